/*
 * A horizontal LinearLayout that setupWithViewPager fills with one equal-width TextView per
 * adapter page, replacing its old children. Selection is kept in step both ways: a tap sets the
 * pager's current item, and the pager's page-change callback calls select. select is the only
 * place that moves the selected index, restyles the tabs and notifies listeners, always with
 * unselected before selected. The style setters restyle at once, so they work before or after
 * setup.
 */
package com.quaronia.finevideo.ui.widget.tablayout

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager.widget.ViewPager

/** A row of text tabs bound to a ViewPager; the selected tab is drawn larger and, if asked, bold. */
class MineTabLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    interface OnTabSelectedListener {
        fun onTabSelected(tab: Tab)
        fun onTabUnselected(tab: Tab)
        fun onTabReselected(tab: Tab)
    }

    /**
     * Inner, so each tab belongs to this layout; its position is fixed at creation and equals its
     * pager page.
     */
    inner class Tab(private val position: Int, val view: TextView) {
        fun getPosition(): Int = position

        fun setText(text: CharSequence?): Tab {
            view.text = text
            return this
        }
    }

    /**
     * The index in this list equals the page index; each setup clears and refills it.
     */
    private val tabs = ArrayList<Tab>()
    private val listeners = ArrayList<OnTabSelectedListener>()
    /**
     * -1 means no tab is selected, so the first select is never a reselect.
     */
    private var selected = -1
    private var selectedTextSize = 16f
    private var normalTextSize = 14f
    private var selectedBold = false
    private var viewPager: ViewPager? = null

    init {
        orientation = HORIZONTAL
    }

    fun addOnTabSelectedListener(listener: OnTabSelectedListener) {
        listeners.add(listener)
    }

    fun getTabAt(index: Int): Tab? = tabs.getOrNull(index)

    fun setmTabSelectedTextSize(size: Float) {
        selectedTextSize = size
        updateTabViews()
    }

    fun setIsSelectedBold(bold: Boolean) {
        selectedBold = bold
        updateTabViews()
    }

    /** Makes one tab per page, titled by the adapter, and keeps tab and page in step. */
    fun setupWithViewPager(pager: ViewPager) {
        viewPager = pager
        removeAllViews()
        tabs.clear()
        // Without an adapter the layout stays empty; the pager is stored but no page listener is
        // added.
        val adapter = pager.adapter ?: return
        // A count of 0 adds no tabs, and the later select finds nothing and returns.
        for (i in 0 until adapter.count) {
            val view = TextView(context).apply {
                gravity = Gravity.CENTER
                text = adapter.getPageTitle(i)
                setOnClickListener { pager.currentItem = i }
            }
            addView(view, LayoutParams(0, LayoutParams.MATCH_PARENT, 1f))
            tabs.add(Tab(i, view))
        }
        // The pager drives selection: a tab tap changes the page, and this callback then restyles
        // and notifies.
        pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) = select(position)
        })
        // Reset after the rebuild so the pager's current page counts as a fresh pick and listeners
        // get onTabSelected.
        selected = -1
        select(pager.currentItem)
    }

    private fun select(index: Int) {
        // An index with no tab is ignored.
        val tab = tabs.getOrNull(index) ?: return
        // For the same index, listeners get onTabReselected and the styles stay as they are.
        if (index == selected) {
            listeners.forEach { it.onTabReselected(tab) }
            return
        }
        // The previous tab, if there is one, is reported unselected before the index moves.
        tabs.getOrNull(selected)?.let { old -> listeners.forEach { it.onTabUnselected(old) } }
        selected = index
        updateTabViews()
        listeners.forEach { it.onTabSelected(tab) }
    }

    private fun updateTabViews() {
        tabs.forEachIndexed { i, tab ->
            val isSelected = i == selected
            // Sizes are in sp: with the defaults the selected tab is 16 sp and the others 14 sp.
            tab.view.setTextSize(TypedValue.COMPLEX_UNIT_SP, if (isSelected) selectedTextSize else normalTextSize)
            tab.view.typeface = if (isSelected && selectedBold) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        }
    }
}
