/*
 * Holds pager pages as two parallel lists, fragments and titles. addFragment appends to both and
 * then notifies the pager. Only the current page's fragment is resumed; the other pages stay
 * started.
 */
package com.quaronia.finevideo.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

/** ViewPager adapter over a list of fragments added one by one, each with an optional title. */
class FragmentPagerAdapter(fm: FragmentManager) :
    FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val fragments = ArrayList<Fragment>()
    /**
     * This list is public and mutable, so changing it other than through addFragment breaks the
     * index match that getPageTitle relies on.
     */
    val titles = ArrayList<String>()

    fun addFragment(fragment: Fragment, title: String = "") {
        fragments.add(fragment)
        titles.add(title)
        notifyDataSetChanged()
    }

    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getCount(): Int = fragments.size

    override fun getPageTitle(position: Int): CharSequence = titles[position]
}
