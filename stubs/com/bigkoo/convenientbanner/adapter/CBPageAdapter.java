// Stand-in for ConvenientBanner's CBPageAdapter (com.bigkoo.convenientbanner, not served; obfuscated in the app):
// OkWP() = getRealItemCount, DR0aQ() = isCanLoop. A looping adapter shows its pages three times over.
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

    public int OkWP() { return datas == null ? 0 : datas.size(); }

    public boolean DR0aQ() { return canLoop; }

    public void setCanLoop(boolean canLoop) { this.canLoop = canLoop; }

    @Override
    public int getItemCount() { return canLoop ? OkWP() * 3 : OkWP(); }
}
