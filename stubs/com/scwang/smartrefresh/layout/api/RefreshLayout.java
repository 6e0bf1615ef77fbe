// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh, not served by any public registry): the layout's API.
package com.scwang.smartrefresh.layout.api;

/**
 * Only the calls the app uses are declared here, while the library's interface has many more.
 */
public interface RefreshLayout {
    RefreshLayout finishRefresh();

    RefreshLayout finishLoadMore();

    RefreshLayout finishLoadMore(boolean success);

    RefreshLayout finishLoadMoreWithNoMoreData();

    RefreshLayout setNoMoreData(boolean noMoreData);
}
