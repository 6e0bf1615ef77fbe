/*
 * Supplies a load-more footer's layout and view ids, with the layout and the child ids taken from
 * two different resource classes. The load-end view id is 0.
 */
package unnamed

import com.chad.library.adapter.base.loadmore.LoadMoreView
import com.teltenex.texiao.R

class QuickLoadMoreView : LoadMoreView() {
    public override fun getLayoutId(): Int = R.layout.brvah_quick_view_load_more3

    public override fun getLoadingViewId(): Int = com.quaronia.base.R.id.load_more_loading_view

    public override fun getLoadFailViewId(): Int = com.quaronia.base.R.id.load_more_load_fail_view

    public override fun getLoadEndViewId(): Int = 0
}
