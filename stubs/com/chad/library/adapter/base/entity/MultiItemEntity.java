// Stand-in for BRVAH 2.x (com.chad.library, BaseRecyclerViewAdapterHelper 2.9 is JitPack-only).
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}
