/*
 * Declares three callbacks: two carry the RecyclerView's scroll state and scroll deltas, the third
 * the index of the selected page.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/** Page callbacks of BannerPagerController: scroll state, scroll and the selected page. */
public interface PageListener {
    void onScrollStateChanged(RecyclerView recyclerView, int newState);

    void onScrolled(RecyclerView recyclerView, int dx, int dy);

    void onPageSelected(int index);
}
