package com.quaronia.finevideo.ui.activity

import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.blankj.utilcode.util.RegexUtils
import com.gyf.barlibrary.ImmersionBar
import com.quaronia.finevideo.AppContext
import com.quaronia.finevideo.R
import com.quaronia.finevideo.base.BaseVBActivity
import com.quaronia.finevideo.databinding.ActivityBindPhoneBinding
import com.quaronia.finevideo.http.bean.LoginResponse
import com.quaronia.finevideo.utils.DateTimeUtils
import com.quaronia.finevideo.vm.LoginVM
import unnamed.AnalyticsTracker
import unnamed.KeyboardHelper2
import unnamed.NetworkHelper
import unnamed.StringDecoder
import unnamed.StringUtils
import unnamed.ToastUtils2

/**
 * @Description 绑定手机号
 */
class BindPhoneActivity : BaseVBActivity<ActivityBindPhoneBinding, LoginVM>(),
    View.OnClickListener {

    // 倒计时对象
    private val codeTimer: CountDownTimer = object : CountDownTimer(60000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            try {
                if (isFinishing) return
                val time = DateTimeUtils.millisToSeconds(millisUntilFinished).toString() +
                        StringDecoder.decode("", "")
                binding.tvLoginGetCode.text = time
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        override fun onFinish() {
            setCodeButtonState(false)
        }
    }

    private val inputWatcher = PhoneInputWatcher()

    override fun initData() {
        viewModel.isBindMode = intent?.getBooleanExtra(
            StringDecoder.decode("", ""),
            false
        ) ?: false
        if (viewModel.isBindMode == true) {
            binding.tvTitle.text = StringDecoder.decode("", "")
            binding.btnBind.text = StringDecoder.decode("", "")
            viewModel.phoneHint = StringDecoder.decode("", "")
            viewModel.codeHint = StringDecoder.decode("", "")
        } else {
            binding.tvTitle.text = StringDecoder.decode("", "")
            binding.btnBind.text = StringDecoder.decode("", "")
            viewModel.phoneHint = StringDecoder.decode("", "")
            viewModel.codeHint = StringDecoder.decode("", "")
        }
        AnalyticsTracker.trackPage(viewModel.pageName)
    }

    override fun initListener() {
        binding.etLoginPhone.addTextChangedListener(inputWatcher)
        binding.etLoginPhoneCode.addTextChangedListener(inputWatcher)
        binding.ivLoginClose.setOnClickListener(this)
        binding.tvLoginGetCode.setOnClickListener(this)
        binding.btnBind.setOnClickListener(this)

        viewModel.codeError.observe(this) { value -> handleCodeError(value ?: "") }
        viewModel.loginError.observe(this) { value -> handleLoginError(value ?: "") }
        viewModel.bindSuccess.observe(this) { value -> handleBindSuccess(value) }
        viewModel.loginResponse.observe(this) { value -> handleLoginResponse(value) }
    }

    private fun handleCodeError(it: String) {
        dismissLoading()
        KeyboardHelper2.hideKeyboard(this, this.currentFocus)
        if (StringUtils.isNotEmpty(it)) {
            ToastUtils2.showToast(it, this)
        }
    }

    private fun handleLoginError(it: String) {
        dismissLoading()
        if (StringUtils.isNotEmpty(it)) {
            ToastUtils2.showToast(it, this)
        }
    }

    private fun handleBindSuccess(it: String) {
        dismissLoading()
        KeyboardHelper2.hideKeyboard(this, this.currentFocus)
        ToastUtils2.showToast(it, this)
        setResult(RESULT_OK)
        finish()
    }

    private fun handleLoginResponse(it: LoginResponse?) {
        dismissLoading()
        KeyboardHelper2.hideKeyboard(this, this.currentFocus)
        setResult(RESULT_OK)
        finish()
    }

    override fun initStatusBar() {
        ImmersionBar.with(this)
            .flymeOSStatusBarFontColor(R.color.black)
            .statusBarDarkFont(true, 0.2f)
            .transparentStatusBar()
            .init()
    }

    /**
     * @param isCountingDown 是否倒计时中
     */
    private fun setCodeButtonState(isCountingDown: Boolean) {
        if (isCountingDown) {
            binding.tvLoginGetCode.isEnabled = false
        } else {
            binding.tvLoginGetCode.isEnabled = true
            binding.tvLoginGetCode.text = StringDecoder.decode("", "")
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            com.teltenex.texiao.R.id.iv_login_close -> {
                AnalyticsTracker.trackEvent(viewModel.pageName, StringDecoder.decode("", ""))
                finish()
            }
            R.id.tv_login_get_code -> {
                AnalyticsTracker.trackEvent(
                    viewModel.pageName,
                    StringDecoder.decode("", "")
                )
                if (!RegexUtils.isMobileExact(binding.etLoginPhone.text)) {
                    ToastUtils2.showToastRes(R.string.toast_login_input_correct_phone, this)
                    return
                }
                if (NetworkHelper.isNetworkAvailable(AppContext.instance)) {
                    ToastUtils2.showToastRes(R.string.text_login_message_sended, this)
                    setCodeButtonState(true)
                    codeTimer.start()
                    viewModel.sendCode(binding.etLoginPhone.text.toString())
                    AnalyticsTracker.reportShare(
                        StringDecoder.decode("", ""),
                        StringDecoder.decode("", ""),
                        ""
                    )
                } else {
                    ToastUtils2.showToastRes(R.string.toast_network_error, this)
                }
            }
            R.id.btn_bind -> {
                AnalyticsTracker.trackEvent(viewModel.pageName, viewModel.eventName)
                val phone = binding.etLoginPhone.text.toString()
                val code = binding.etLoginPhoneCode.text.toString()
                if (!RegexUtils.isMobileExact(phone)) {
                    ToastUtils2.showToastRes(R.string.toast_login_input_correct_phone, this)
                    return
                }
                if (StringUtils.isEmpty(code)) {
                    ToastUtils2.showToastRes(R.string.toast_login_input_correct_code, this)
                    return
                }
                if (NetworkHelper.isNetworkAvailable(AppContext.instance)) {
                    showLoading()
                    if (viewModel.isBindMode == true) {
                        viewModel.bindPhone(phone, code)
                    } else {
                        viewModel.login(phone, code)
                    }
                    AnalyticsTracker.reportShare(
                        StringDecoder.decode("", ""),
                        StringDecoder.decode("", ""),
                        ""
                    )
                } else {
                    ToastUtils2.showToastRes(R.string.toast_network_error, this)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        codeTimer.cancel()
    }

    /**
     * 监听手机号和验证码输入，更新按钮状态
     */
    inner class PhoneInputWatcher : TextWatcher {
        override fun beforeTextChanged(
            s: CharSequence?,
            start: Int,
            count: Int,
            after: Int
        ) {
        }

        override fun onTextChanged(
            s: CharSequence?,
            start: Int,
            before: Int,
            count: Int
        ) {
            val phoneLength: Int = binding.etLoginPhone.text.length
            val phoneCodeLength: Int = binding.etLoginPhoneCode.text.length
            binding.btnBind.isEnabled = phoneLength == 11 && phoneCodeLength == 6
            val currentText = binding.tvLoginGetCode.text
            if (!currentText.contains(StringDecoder.decode("", ""))) {
                binding.tvLoginGetCode.isEnabled = phoneLength == 11
            }
        }

        override fun afterTextChanged(s: Editable?) {}
    }
}
