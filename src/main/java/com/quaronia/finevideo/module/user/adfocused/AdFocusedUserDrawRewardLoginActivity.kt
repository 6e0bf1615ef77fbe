package com.quaronia.finevideo.module.user.adfocused

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.TypedArray
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.Html
import android.text.TextPaint
import android.text.TextWatcher
import android.text.style.ClickableSpan
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.blankj.utilcode.util.RegexUtils
import com.gyf.barlibrary.ImmersionBar
import com.quaronia.finevideo.AppContext
import com.quaronia.finevideo.R
import com.quaronia.finevideo.base.BaseVBActivity
import com.quaronia.finevideo.databinding.ActivityAdFocusedUserDrawRewardLoginBinding
import com.quaronia.finevideo.utils.DateTimeUtils
import com.umeng.socialize.UMShareAPI
import java.lang.ref.WeakReference
import java.lang.reflect.Field
import java.lang.reflect.Method
import unnamed.AgreementNavigator
import unnamed.AnalyticsTracker
import unnamed.ClickFilter
import unnamed.KeyboardHelper2
import unnamed.NetworkHelper
import unnamed.ServiceLocator
import unnamed.StringDecoder
import unnamed.StringUtils
import unnamed.ToastUtils2

class AdFocusedUserDrawRewardLoginActivity :
    BaseVBActivity<ActivityAdFocusedUserDrawRewardLoginBinding, AdFocusedUserDrawRewardLoginVM>(),
    View.OnClickListener {

    companion object Starter {
        @JvmField
        val EXTRA_FROM_REWARD_DRAW: String = StringDecoder.decode("", "")

        fun start(activity: Activity) {
            val intent = Intent().apply {
                putExtra(StringDecoder.decode("", ""), true)
                setClass(activity, AdFocusedUserDrawRewardLoginActivity::class.java)
            }
            activity.startActivityForResult(intent, 1007)
            activity.overridePendingTransition(0, 0)
        }
    }

    private val codeTimer = object : CountDownTimer(60_000L, 1_000L) {
        override fun onTick(millisUntilFinished: Long) {
            try {
                if (!isFinishing) {
                    binding.tvLoginGetCode.text =
                        DateTimeUtils.millisToSeconds(millisUntilFinished).toString() + StringDecoder.decode("", "")
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        override fun onFinish() {
            setGetCodeEnabled(false)
        }
    }

    private val inputWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            val phoneValid = binding.etLoginPhone.text?.length == 11
            if (!binding.tvLoginGetCode.text.contains(StringDecoder.decode("", ""))) {
                binding.tvLoginGetCode.isEnabled = phoneValid
            }
        }
        override fun afterTextChanged(s: Editable?) = Unit
    }

    override fun handleBackPressed() {
        if (viewModel.shouldShowLoginPop()) {
            super.handleBackPressed()
        }
    }

    override fun initView() {
        if (viewModel.shouldShowLoginPop()) {
            binding.ivBtnClose.visibility = View.VISIBLE
        }
        binding.tvBindVipTip.text = Html.fromHtml(
            StringDecoder.decode(
                "",
                ""
            )
        )
        resetLoginForm()
        AnalyticsTracker.trackLoginPage(viewModel.phoneNumber)
    }

    override fun initListener() {
        binding.run {
            mask.setOnClickListener(this@AdFocusedUserDrawRewardLoginActivity)
            ivBtnClose.setOnClickListener(this@AdFocusedUserDrawRewardLoginActivity)
            tvChangePhone.setOnClickListener(this@AdFocusedUserDrawRewardLoginActivity)
            ivBtnLogin.setOnClickListener(this@AdFocusedUserDrawRewardLoginActivity)
            tvLoginGetCode.setOnClickListener(this@AdFocusedUserDrawRewardLoginActivity)
            etLoginPhone.addTextChangedListener(inputWatcher)
            etLoginPhoneCode.addTextChangedListener(inputWatcher)
        }
        viewModel.toastMessage.observe(this) { message ->
            dismissLoading()
            ToastUtils2.showToast(message, this)
        }
        viewModel.loginResult.observe(this) {
            ToastUtils2.showToast(
                StringDecoder.decode("", ""),
                AppContext.getContext()
            )
            dismissLoading()
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    override fun initStatusBar() {
        ImmersionBar.with(this)
            .flymeOSStatusBarFontColor(R.color.black)
            .statusBarDarkFont(true, 0.2f)
            .transparentStatusBar()
            .init()
    }

    override fun finish() {
        hideKeyboard()
        super.finish()
        overridePendingTransition(0, 0)
    }

    /**
     * 通过反射清除 Activity 的固定屏幕方向
     */
    private fun fixOrientationBug(activity: Activity) {
        try {
            val field: Field = Activity::class.java.getDeclaredField(
                StringDecoder.decode("", "")
            )
            field.isAccessible = true
            val screenOrientation = field.get(activity) ?: throw NullPointerException(
                StringDecoder.decode(
                    "",
                    ""
                )
            )
            (screenOrientation as ActivityInfo).screenOrientation =
                ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        } catch (e: Exception) {
        }
    }

    /**
     * 判断界面是否透明
     */
    private fun isWindowTranslucent(): Boolean {
        try {
            val rootStyle = Class.forName(
                StringDecoder.decode("", "")
            ).getField(StringDecoder.decode("", ""))
                .get(null) ?: throw NullPointerException(
                StringDecoder.decode(
                    "",
                    ""
                )
            )
            val typedArray = obtainStyledAttributes(rootStyle as IntArray)
            val method: Method = ActivityInfo::class.java.getMethod(
                StringDecoder.decode("", ""),
                TypedArray::class.java
            )
            method.isAccessible = true
            val result = method.invoke(null, typedArray)
                ?: throw NullPointerException(
                    StringDecoder.decode(
                        "",
                        ""
                    )
                )
            val isTranslucent = result as Boolean
            method.isAccessible = false
            return isTranslucent
        } catch (e: Exception) {
        }
        return false
    }

    private fun hideKeyboard() {
        val imm = getSystemService(StringDecoder.decode("", ""))
            ?: throw NullPointerException(
                StringDecoder.decode(
                    "",
                    ""
                )
            )
        (imm as InputMethodManager).hideSoftInputFromWindow(binding.root.windowToken, 0)
    }

    private fun setGetCodeEnabled(isEnable: Boolean) {
        if (isEnable) {
//            样式切换
            binding.tvLoginGetCode.isEnabled = false
        } else {
//            样式切换
            binding.tvLoginGetCode.isEnabled = true
            binding.tvLoginGetCode.text = StringDecoder.decode("", "")
        }
    }

    private fun resetLoginForm() {
        binding.etLoginPhone.setText("")
        binding.etLoginPhoneCode.setText("")
        binding.tvLoginGetCode.isEnabled = true
        binding.tvLoginGetCode.text = StringDecoder.decode("", "")
        binding.llOnekeyPhoneInfo.visibility = View.GONE
        binding.clLoginPhone.visibility = View.VISIBLE
        binding.ivBtnLogin.setImageResource(R.mipmap.bg_ad_focused_user_draw_reward_login_btn_register_and_login)
    }

    private fun showOneKeyLogin() {
        binding.llOnekeyPhoneInfo.visibility = View.VISIBLE
        binding.clLoginPhone.visibility = View.GONE
        binding.ivBtnLogin.setImageResource(R.mipmap.bg_ad_focused_user_draw_reward_login_btn_one_key_bind)
    }

    override fun onClick(v: View?) {
        if (ClickFilter.isFastClick()) return
        when (v?.id) {
            R.id.mask -> {
                if (viewModel.shouldShowLoginPop()) {
                    AnalyticsTracker.trackEvent(
                        viewModel.phoneNumber + if (
                            binding.clLoginPhone.visibility == View.VISIBLE
                        ) StringDecoder.decode("", "")
                        else StringDecoder.decode("", ""),
                        StringDecoder.decode("", ""),
                        null
                    )
                    setResult(
                        Activity.RESULT_OK,
                        Intent().putExtra(StringDecoder.decode("", ""), true)
                    )
                    finish()
                }
            }

            binding.ivBtnClose.id -> {
                setResult(
                    Activity.RESULT_OK,
                    Intent().putExtra(StringDecoder.decode("", ""), true)
                )
                finish()
            }

            R.id.tv_change_phone -> {
                binding.etLoginPhone.setText("")
                binding.etLoginPhoneCode.setText("")
                binding.tvLoginGetCode.isEnabled = true
                binding.tvLoginGetCode.text = StringDecoder.decode("", "")
                binding.clLoginPhone.visibility = View.VISIBLE
                binding.llOnekeyPhoneInfo.visibility = View.GONE
            }

            R.id.tv_login_get_code -> {
                AnalyticsTracker.trackClick(
                    viewModel.phoneNumber,
                    StringDecoder.decode("", "")
                )
                if (!RegexUtils.isMobileExact(binding.etLoginPhone.text)) {
                    ToastUtils2.showToastRes(R.string.toast_login_input_correct_phone, this)
                    return
                }
                if (!NetworkHelper.isNetworkAvailable(AppContext.getContext())) {
                    ToastUtils2.showToastRes(R.string.toast_network_error, this)
                    return
                }
                ToastUtils2.showToastRes(R.string.text_login_message_sended, this)
                setGetCodeEnabled(true)
                codeTimer.start()
                viewModel.getCode(binding.etLoginPhone.text.toString())
            }

            binding.ivBtnLogin.id -> {
                viewModel.authCode = if (intent.getBooleanExtra(EXTRA_FROM_REWARD_DRAW, false)) {
                    StringDecoder.decode("", "")
                } else {
                    StringDecoder.decode("", "")
                }
                if (binding.clLoginPhone.visibility == View.VISIBLE) {
                    KeyboardHelper2.hideKeyboard(this, currentFocus)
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
                    if (!NetworkHelper.isNetworkAvailable(AppContext.getContext())) {
                        ToastUtils2.showToastRes(R.string.toast_network_error, this)
                        return
                    }
                    showLoading()
                    viewModel.loginPhone(phone, code)
                    AnalyticsTracker.trackEvent(
                        viewModel.phoneNumber + StringDecoder.decode("", ""),
                        StringDecoder.decode("", ""),
                        null
                    )
                }
            }

        }
    }

    class PolicySpan(
        private val clickText: String,
        mContext: Context,
        currentFocus: View?
    ) : ClickableSpan() {

        private var contextRef: WeakReference<Context>? = WeakReference(mContext)
        private val focusView = currentFocus

        override fun onClick(widget: View) {
            if (clickText == StringDecoder.decode("", "")) {
                contextRef?.get()?.let { context ->
                    KeyboardHelper2.hideKeyboard(context, focusView)
                    ServiceLocator.getService(AgreementNavigator::class.java)?.openUserAgreement(context)
                }
            } else if (clickText == StringDecoder.decode("", "")) {
                contextRef?.get()?.let { context ->
                    KeyboardHelper2.hideKeyboard(context, focusView)
                    ServiceLocator.getService(AgreementNavigator::class.java)?.openPrivacyPolicy(context)
                }
            }
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.isUnderlineText = false
            ds.color = Color.parseColor(StringDecoder.decode("", ""))
        }
    }

    /**
     * Android 8.0 上透明界面在 onCreate 之前先清除固定屏幕方向
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isWindowTranslucent()) {
            fixOrientationBug(this)
        }
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        UMShareAPI.get(this).release()
    }
}
