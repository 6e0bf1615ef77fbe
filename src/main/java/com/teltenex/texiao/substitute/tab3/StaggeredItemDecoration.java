/*
 * Sets item margins for a two-column staggered grid. Even span indexes get leftEdge outside and
 * half the spacing inside, odd ones the reverse with rightEdge, and every item gets spacing plus
 * bottomExtra below.
 */
package com.teltenex.texiao.substitute.tab3;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class StaggeredItemDecoration extends RecyclerView.ItemDecoration {

    public int bottomExtra;
    public int spacing; // item间距
    public int leftEdge; // 边缘距离
    public int rightEdge;

    public StaggeredItemDecoration(int spacing, int leftEdge, int rightEdge) {
        this.spacing = spacing;
        this.leftEdge = leftEdge;
        this.rightEdge = rightEdge;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                               @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        // Requires the RecyclerView to use StaggeredGridLayoutManager, because any other layout
        // params make this cast throw.
        StaggeredGridLayoutManager.LayoutParams lp =
                (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
        if ((lp.getSpanIndex() % 2) == 0) {
            // 左列
            outRect.left = leftEdge;
            // Integer halving: spacing 10 gives 5 on each inner side, a gap of 10, and spacing 11
            // also gives 5 each, still a gap of 10.
            outRect.right = spacing / 2;
        } else {
            // 右列
            outRect.left = spacing / 2;
            outRect.right = rightEdge;
        }
        // top stays 0 because super clears the rect. bottomExtra is 0 until setBottomExtra is
        // called.
        outRect.bottom = spacing + bottomExtra;
    }

    public void setBottomExtra(int extra) {
        this.bottomExtra = extra;
    }

    public final boolean isEven(int num) {
        return (num & 1) != 1;
    }
}
