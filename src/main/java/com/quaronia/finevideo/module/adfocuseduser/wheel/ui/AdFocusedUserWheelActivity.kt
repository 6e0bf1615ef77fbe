package com.quaronia.finevideo.module.adfocuseduser.wheel.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.quaronia.finevideo.module.adfocuseduser.wheel.view.AdFocusedUserWheelView
import com.quaronia.finevideo.module.adfocuseduser.wheel.vm.AdFocusedUserWheelVM
import kotlinx.coroutines.launch

/** The lucky wheel of ad-focused users: shows the wheel with the server's prizes and remaining draws. */
class AdFocusedUserWheelActivity : AppCompatActivity() {

    private val viewModel by lazy { ViewModelProvider(this).get(AdFocusedUserWheelVM::class.java) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val wheelView = AdFocusedUserWheelView(this)
        setContentView(wheelView)
        viewModel.rewardSource = intent.getStringExtra(KEY_SOURCE).orEmpty()
        viewModel.configLiveData.observe(this) { config -> if (config != null) wheelView.updateConfig(config) }
        lifecycleScope.launch { viewModel.fetchConfigs() }
    }

    companion object {
        private const val KEY_SOURCE = "source"

        fun start(context: Context, source: String) {
            context.startActivity(Intent(context, AdFocusedUserWheelActivity::class.java).putExtra(KEY_SOURCE, source))
        }
    }
}
