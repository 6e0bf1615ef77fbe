/*
 * A horizontal scroll view wrapped around a single LinearLayout strip. updateTabs rebuilds the
 * strip with one centered tab view per title. The titles come from the pager's adapter or, when
 * there is no pager or adapter, from the string form of each classify-list item. Selection always
 * runs through selectTab, which restyles the old and new tab text, notifies listeners (unselected
 * first) and scrolls the new tab toward the center. setupWithViewPager makes page changes call
 * selectTab, and a tap changes the page, so the two stay in step. The style setters only store
 * values and take effect the next time a tab is styled, so they belong before setup or updateTabs.
 */
package com.quaronia.finevideo.ui.widget.tablayout;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.quaronia.finevideo.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's own scrolling tab strip: one tab (a custom view holding a tv_tab_title text) per page of
 * the ViewPager it is set up with; the selected tab follows the pager and a tap selects its page.
 */
public class TabLayout extends HorizontalScrollView {

    public interface OnTabSelectedListener {
        void onTabSelected(Tab tab);

        void onTabUnselected(Tab tab);

        void onTabReselected(Tab tab);
    }

    /**
     * Static, so it keeps its own parent reference; select() calls the parent's selectTab directly
     * and does not move the pager's page.
     */
    public static class Tab {
        private final TabLayout parent;
        private final int position;
        /**
         * The wrapper LinearLayout, not the TextView; the text inside is found by tv_tab_title.
         */
        private final View customView;

        Tab(TabLayout parent, int position, View customView) {
            this.parent = parent;
            this.position = position;
            this.customView = customView;
        }

        public View getCustomView() {
            return customView;
        }

        public int getPosition() {
            return position;
        }

        public void select() {
            parent.selectTab(position);
        }
    }

    /**
     * The scroll view's only child; all tabs go into it.
     */
    private final LinearLayout strip;
    private final List<Tab> tabs = new ArrayList<>();
    private final List<OnTabSelectedListener> listeners = new ArrayList<>();
    private ViewPager viewPager;
    /**
     * -1 means no tab is selected; updateTabs resets it so the first selectTab is not a reselect.
     */
    private int selected = -1;
    /**
     * Both sizes default to 14 sp, so without setmTabSelectedTextSize the selected tab differs
     * only in color and, if asked, weight.
     */
    private float textSize = 14f;
    private float selectedTextSize = 14f;
    private int textColor = Color.GRAY;
    private int selectedTextColor = Color.BLACK;
    private boolean selectedBold;
    private boolean needRedPointStyle;
    /**
     * Supplies the titles when no adapter is present; each item's toString is shown.
     */
    private List<?> classifyListBeans = new ArrayList<>();

    public TabLayout(Context context) {
        this(context, null);
    }

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        strip = new LinearLayout(context);
        strip.setOrientation(LinearLayout.HORIZONTAL);
        addView(strip, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    public void setTabTextSize(float size) {
        textSize = size;
    }

    public void setmTabSelectedTextSize(float size) {
        selectedTextSize = size;
    }

    public void setTextSelectedColor(int color) {
        selectedTextColor = color;
    }

    public void setIsSelectedBold(boolean bold) {
        selectedBold = bold;
    }

    public void setNeedRedPointStyle(boolean need) {
        needRedPointStyle = need;
    }

    public void setClassifyListBeans(List<?> beans) {
        // Null becomes an empty list, so updateTabs can always read its size. The tabs are not
        // rebuilt here; call updateTabs afterwards.
        classifyListBeans = beans == null ? new ArrayList<>() : beans;
    }

    /**
     * Replaces all listeners with this one; null just clears them.
     */
    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        listeners.clear();
        if (listener != null) listeners.add(listener);
    }

    public void addOnTabSelectedListener(OnTabSelectedListener listener) {
        listeners.add(listener);
    }

    public void clearOnTabSelectedListeners() {
        listeners.clear();
    }

    public int getTabCount() {
        return tabs.size();
    }

    public Tab getTabAt(int index) {
        // An out-of-range index gives null rather than throwing.
        return index >= 0 && index < tabs.size() ? tabs.get(index) : null;
    }

    /**
     * If the pager has no adapter yet, updateTabs takes its titles from the classify list instead.
     * Each call adds another page listener.
     */
    public void setupWithViewPager(ViewPager pager) {
        viewPager = pager;
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }
        });
        updateTabs();
    }

    /** Rebuilds the tabs from the pager's page titles (or the classify list before a pager is set). */
    public void updateTabs() {
        // Listeners stay attached through the rebuild.
        strip.removeAllViews();
        tabs.clear();
        selected = -1;
        PagerAdapter adapter = viewPager == null ? null : viewPager.getAdapter();
        // The adapter's count wins over the classify list; with neither, the strip stays empty and
        // nothing is selected.
        int count = adapter != null ? adapter.getCount() : classifyListBeans.size();
        for (int i = 0; i < count; i++) {
            CharSequence title = adapter != null ? adapter.getPageTitle(i) : String.valueOf(classifyListBeans.get(i));
            TextView text = new TextView(getContext());
            // Every tab's text shares this id, which works because each lookup starts from that
            // tab's own view.
            text.setId(R.id.tv_tab_title);
            text.setText(title);
            text.setGravity(Gravity.CENTER);
            // 12 dp of side padding, e.g. 36 px at density 3.0.
            int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
            text.setPadding(pad, 0, pad, 0);
            LinearLayout tabView = new LinearLayout(getContext());
            tabView.setGravity(Gravity.CENTER);
            tabView.addView(text, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
            final int position = i;
            // When the pager has to move, its page callback does the selecting. Otherwise, with no
            // pager or the tab's page already current, selectTab runs directly, and tapping the
            // current tab gives a reselect.
            tabView.setOnClickListener(v -> {
                if (viewPager != null && viewPager.getCurrentItem() != position) viewPager.setCurrentItem(position);
                else selectTab(position);
            });
            strip.addView(tabView, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
            tabs.add(new Tab(this, i, tabView));
            // Every tab starts in the unselected style; selectTab then styles the chosen one.
            style(text, false);
        }
        // With a pager the selection starts at its current page, otherwise at the first tab.
        if (!tabs.isEmpty()) selectTab(viewPager != null ? viewPager.getCurrentItem() : 0);
    }

    /**
     * Package-private; reached from Tab.select, from tab taps and from the page listener.
     */
    void selectTab(int position) {
        if (position < 0 || position >= tabs.size()) return;
        if (position == selected) {
            // Listeners are copied before the loop so a callback may add or remove listeners
            // without breaking the iteration.
            for (OnTabSelectedListener l : new ArrayList<>(listeners)) l.onTabReselected(tabs.get(position));
            return;
        }
        // The range check skips the -1 state left by a rebuild.
        if (selected >= 0 && selected < tabs.size()) {
            Tab old = tabs.get(selected);
            style(old.getCustomView().findViewById(R.id.tv_tab_title), false);
            for (OnTabSelectedListener l : new ArrayList<>(listeners)) l.onTabUnselected(old);
        }
        selected = position;
        Tab tab = tabs.get(position);
        style(tab.getCustomView().findViewById(R.id.tv_tab_title), true);
        for (OnTabSelectedListener l : new ArrayList<>(listeners)) l.onTabSelected(tab);
        View view = tab.getCustomView();
        // Scrolls to the tab's left edge minus half the spare width, never below 0. E.g. a tab at
        // left 500 and width 100 in a 400-wide view gives 500 - 150 = 350. Right after updateTabs,
        // before layout, these values are 0 and the scroll goes to 0.
        smoothScrollTo(Math.max(0, view.getLeft() - (getWidth() - view.getWidth()) / 2), 0);
    }

    /**
     * Size in sp, color and weight are set together, so a tab's look depends only on isSelected
     * and the current settings.
     */
    private void style(TextView text, boolean isSelected) {
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, isSelected ? selectedTextSize : textSize);
        text.setTextColor(isSelected ? selectedTextColor : textColor);
        text.setTypeface(Typeface.defaultFromStyle(isSelected && selectedBold ? Typeface.BOLD : Typeface.NORMAL));
    }
}
