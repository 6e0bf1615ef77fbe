package com.quaronia.finevideo.ui.activity

import android.os.Bundle
import com.gyf.barlibrary.ImmersionBar
import com.quaronia.finevideo.R
import com.quaronia.finevideo.base.BaseActivity
import com.quaronia.finevideo.ui.fragment.CantFindCreationFragment
import com.sensorsdata.analytics.android.sdk.SensorsDataIgnoreTrackAppViewScreen
import unnamed.StringDecoder

@SensorsDataIgnoreTrackAppViewScreen
class SimpleActivity : BaseActivity() {

    override fun getLayoutId(): Int = R.layout.activity_simple

    override fun getSensorTitle(): String? = null
    override fun getSensorEventId(): String? = null

    override fun getToolbarTitle(): String? = intent.getStringExtra(StringDecoder.decode("", ""))
            ?: getString(R.string.app_name)

    override fun initData(savedInstanceState: Bundle?) {
        loadFragment(R.id.fl_simple, CantFindCreationFragment.newInstance())
    }

    override fun initImmersionBar() {
        ImmersionBar
            .with(this)
            .flymeOSStatusBarFontColor(R.color.black)
            .statusBarDarkFont(true, 0.2f)
            .statusBarColor(R.color.white)
            .fitsSystemWindows(true)
            .init()
    }
}
