// Stand-in for ConvenientBanner's CBPageAdapter (com.bigkoo.convenientbanner, not served).
// A looping adapter shows its pages three times over.
package com.bigkoo.convenientbanner.adapter;

import androidx.recyclerview.widget.RecyclerView;
import java.util.List;

public abstract class CBPageAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    protected List<T> datas;
    private boolean canLoop;

    public CBPageAdapter(List<T> datas, boolean canLoop) {
        this.datas = datas;
        this.canLoop = canLoop;
    }

    public int getRealItemCount() { return datas == null ? 0 : datas.size(); }

    public boolean isCanLoop() { return canLoop; }

    public void setCanLoop(boolean canLoop) { this.canLoop = canLoop; }

    @Override
    public int getItemCount() { return canLoop ? getRealItemCount() * 3 : getRealItemCount(); }
}
