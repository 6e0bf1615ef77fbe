package com.quaronia.finevideo.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.ImageButton
import android.widget.ImageView
import com.quaronia.finevideo.R
import com.quaronia.finevideo.base.BaseMvpActivity
import com.quaronia.finevideo.http.bean.LoginResponse
import com.quaronia.finevideo.mvp.model.bean.HttpResult
import com.quaronia.finevideo.mvp.presenter.LoginPresenter
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import unnamed.AppLogger
import unnamed.AppEventBus
import unnamed.EventMessage
import unnamed.AnalyticsTracker
import unnamed.LoginContract
import unnamed.StringDecoder
import unnamed.UserVipManager

class WeChartBindActivity : BaseMvpActivity(), LoginContract.View {

    val loginPresenter by lazy { LoginPresenter() }

    var sourceType: Int = 0
    var postEventOnSuccess: Boolean = false

    var openId: String? = null
    var accessToken: String? = null

    override fun showLoginMessage(status: Int) {
        val message = when (status) {
            0 -> StringDecoder.decode("", "")
            1 -> getString(R.string.toast_login_failed_check_code)
            2 -> StringDecoder.decode("", "")
            else -> ""
        }
        showToast(message)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_login_wechart
    }

    override fun initData(savedInstanceState: Bundle?) {
        attachPresenter(this, loginPresenter)
        sourceType = intent.getIntExtra(StringDecoder.decode("", ""), 0)
        postEventOnSuccess = intent.getBooleanExtra(StringDecoder.decode("", ""), false)
        openId = intent.getStringExtra(StringDecoder.decode("", ""))
        accessToken = intent.getStringExtra(StringDecoder.decode("", ""))

        findViewById<ImageButton>(R.id.btn_bind_wechart).setOnClickListener {
            onBindClick()
        }
        findViewById<ImageView>(R.id.iv_login_close).setOnClickListener {
            finish()
        }
    }

    override fun getSensorEventId(): String? {
        return getString(R.string.sensor_event_id_wechat_bind)
    }

    override fun getSensorTitle(): String? {
        return getString(R.string.sensor_title_wechat_bind)
    }

    override fun getSensorExtra(): String? {
        return null
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }

    override fun onHttpResult(action: String, result: HttpResult<*>) {
        AppLogger.log(StringDecoder.decode("", "") + action + StringDecoder.decode("", "") + result.code)
        when (result.code) {
            0 -> {
                val userInfo = result.data as LoginResponse
                UserVipManager.saveLoginResponse(userInfo)
                if (postEventOnSuccess) AppEventBus.getDefault().post(EventMessage<Any>(10002))
                setResult(Activity.RESULT_OK)
                finish()
            }
            -1, 500, 10000 -> showToast(result.message)
        }
    }

    private fun onBindClick() {
        loginPresenter.login(2, accessToken, openId, null, SHARE_MEDIA.WEIXIN)
        AnalyticsTracker.reportShare(StringDecoder.decode("", ""),StringDecoder.decode("", ""),"")
    }
}
