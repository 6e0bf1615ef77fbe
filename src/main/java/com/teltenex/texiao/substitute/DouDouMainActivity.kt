/*
 * Hosts the four tabs and listens on the app event bus for the codes tab 1 posts. A matching event
 * stores the list number and selects the tab-2 item. That fires the navigation listener, whose
 * showTab builds a new tab-2 fragment carrying the number. Each switch creates a fresh fragment
 * and replaces the container, so no tab keeps its state between visits.
 */
package com.teltenex.texiao.substitute

import android.os.Bundle
import androidx.core.os.bundleOf
import com.jalravan.substitute.R
import com.jalravan.substitute.databinding.DoudouFragmentAuditLayoutBinding
import com.quaronia.substitute.base.BaseSubstituteActivity
import com.teltenex.texiao.substitute.tab1.DouDouTab1Fragment
import com.teltenex.texiao.substitute.tab2.DouDouTab2Fragment
import com.teltenex.texiao.substitute.tab3.DouDouTab3Fragment
import com.teltenex.texiao.substitute.tab4.DouDouTab4Fragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import unnamed.AppEventBus
import unnamed.EventMessage

/**
 * The substitute skin's home: the bottom navigation switches the four tabs in the layout's root.
 * Tab 1's tiles post EventMessage codes 0 to 7; each opens tab 2 on the list of that number.
 */
class DouDouMainActivity : BaseSubstituteActivity<DoudouFragmentAuditLayoutBinding>() {

    private val disposables = CompositeDisposable()

    /** The list tab 2 opens on next (its "position" argument); back to 0 once used. */
    private var tab2Position = 0

    override fun initViews(savedInstanceState: Bundle?) {
        binding.bottomNavigation.setOnNavigationItemSelectedListener {
            showTab(it.itemId)
            true
        }
        disposables.add(
            AppEventBus.getDefault().toObservable(EventMessage::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { onEvent(it) }
        )
        // After recreation the fragment manager restores the shown tab, so tab 1 is added only on
        // a first start.
        if (savedInstanceState == null) showTab(R.id.doudou_nav_tab1)
    }

    private fun onEvent(event: EventMessage<*>) {
        // Other codes on the shared bus, such as 10002 from sign-in, are ignored.
        if (event.code in 0..7) {
            tab2Position = event.code
            binding.bottomNavigation.selectedItemId = R.id.doudou_nav_tab2
        }
    }

    private fun showTab(itemId: Int) {
        val tab = when (itemId) {
            R.id.doudou_nav_tab2 -> DouDouTab2Fragment().apply { arguments = bundleOf("position" to tab2Position) }
            R.id.doudou_nav_tab3 -> DouDouTab3Fragment()
            R.id.doudou_nav_tab4 -> DouDouTab4Fragment()
            else -> DouDouTab1Fragment()
        }
        // Reset after every switch so a later plain tap on tab 2 opens list 0. For example, event
        // 3 opens tab 2 at position 3, and a later visit opens it at 0.
        tab2Position = 0
        supportFragmentManager.beginTransaction().replace(R.id.container_layout, tab).commit()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing stops events from reaching an activity that is gone.
        disposables.clear()
    }
}
