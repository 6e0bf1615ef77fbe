package com.quaronia.finevideo.ui.activity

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
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.Fragment

import com.blankj.utilcode.util.RegexUtils
import com.gyf.barlibrary.ImmersionBar
import com.quaronia.finevideo.AppContext
import com.quaronia.finevideo.R
import com.quaronia.finevideo.base.BaseVBActivity
import com.quaronia.finevideo.databinding.ActivityLoginBinding
import com.quaronia.finevideo.http.bean.LoginResponse
import com.quaronia.finevideo.ui.widget.dialog.ReadAgreementDialog
import com.quaronia.finevideo.utils.DateTimeUtils
import com.quaronia.finevideo.vm.LoginVM
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.umeng.socialize.UMShareAPI

import java.lang.ref.WeakReference
import java.lang.reflect.Method

import unnamed.AgreementNavigator
import unnamed.AnalyticsTracker
import unnamed.CacheManager
import unnamed.ClickFilter
import unnamed.KeyboardHelper2
import unnamed.NetworkHelper
import unnamed.ServiceLocator
import unnamed.StringDecoder.decode
import unnamed.StringUtils
import unnamed.ToastUtils2

/**
 * 登录页面 负责手机号登陆 和 一键登陆 的布局显示
 */
class LoginActivity : BaseVBActivity<ActivityLoginBinding, LoginVM>(), View.OnClickListener {

    private val codeCountDownTimer =
        object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                try {
                    if (!isFinishing) {
                        val remainTime =
                            DateTimeUtils.millisToSeconds(millisUntilFinished).toString() +
                                    decode("", "")
                        binding.tvLoginGetCode.text = remainTime
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onFinish() {
                updateGetCodeState(false)
            }
        }
    private val phoneTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            //手机号满11位时才可获取验证码
            val last = binding.etLoginPhone.text.length
            if (!binding.tvLoginGetCode
                    .text
                    .contains(decode("", ""))
            ) {
                binding.tvLoginGetCode.isEnabled = last == 11
            }
        }

        override fun afterTextChanged(s: Editable?) {

        }
    }

    private fun onLoginError(errMsg: String) {
        dismissLoading()
        ToastUtils2.showToast(errMsg, this)
    }

    private fun onLoginSuccess(response: LoginResponse) {
        //登录成功
        ToastUtils2.showToast(decode("", ""), AppContext.instance)
        dismissLoading()
        //回传结果码
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun checkAgreement() {
        val flag = intent.getBooleanExtra(EXTRA_LOGIN_FLAG, false)
        //已同意过协议或携带标识时才交由父类处理
        if (CacheManager.getBoolean(
                decode("", ""),
                false
            ) || flag
        ) {
            super.checkAgreement()
        }
    }

    override fun initView() {
        val flag = intent.getBooleanExtra(EXTRA_LOGIN_FLAG, false)
        //设置文案及标题
        if (flag) {
            binding.tvConfirm.text = decode("", "")
            binding.tvTitle.text =
                decode("", "") + AppContext.instance.getString(
                    R.string.app_name
                )
            binding.tvContent.text =
                decode("", "")
        } else {
            binding.tvConfirm.text = decode("", "")
            binding.tvTitle.text = decode("", "")
            binding.tvContent.text = Html.fromHtml(decode("", ""))
        }
        //已同意过协议或携带标识时显示关闭按钮
        val mIsAgreedProtocol = CacheManager.getBoolean(
            decode("", ""),
            false
        )
        binding.ivLoginClose.visibility = if (mIsAgreedProtocol || flag) View.VISIBLE else View.GONE
        //设置协议复选按钮 不需要检查协议的版本 入口 隐藏选中按钮
        if (viewModel.isAgreementRequired) {
            binding.cbLoginBottomTips.setButtonDrawable(R.drawable.ic_agreement_check)
        } else {
            binding.cbLoginBottomTips.buttonDrawable = null
        }
        //重置到手机号登陆页面
        resetToPhoneLogin()
        //设置此次的埋点pageid
        viewModel.pageId = if (flag) decode(
            "",
            ""
        ) else decode("", "")
        //设置协议及隐私协议文案 使能点击
        setupAgreementText()
        AnalyticsTracker.trackPage(viewModel.pages)
    }

    override fun initListener() {
        binding.apply {
            mask.setOnClickListener(this@LoginActivity) // 背景蒙层点击
            ivLoginClose.setOnClickListener(this@LoginActivity) // 关闭登陆页面
            tvConfirm.setOnClickListener(this@LoginActivity) // 确认登陆
            tvLoginGetCode.setOnClickListener(this@LoginActivity) // 获取验证码
            etLoginPhone.addTextChangedListener(phoneTextWatcher)
            etLoginPhoneCode.addTextChangedListener(phoneTextWatcher)
        }
        //监听失败
        viewModel.errorMessage.observe(this) { errMsg ->
            onLoginError(errMsg)
        }
        //监听成功
        viewModel.loginResponse.observe(this) { response ->
            onLoginSuccess(response)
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
        hideKeyboard() // 隐藏键盘
        super.finish()
        overridePendingTransition(0, 0)
    }

    @SensorsDataInstrumented
    override fun onClick(v: View?) {
        if (ClickFilter.isFastClick()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
            return
        }

        val flag = intent.getBooleanExtra(EXTRA_LOGIN_FLAG, false)
        when (v?.id) {
            R.id.mask -> { // 背景蒙层点击
                if (flag) {
                    setResult(Activity.RESULT_OK, Intent().putExtra(
                        decode("", ""),
                        true
                    ))
                    finish()
                }
            }
            com.teltenex.texiao.R.id.iv_login_close -> { // 关闭登陆页面
                setResult(Activity.RESULT_OK, Intent().putExtra(
                    decode("", ""),
                    true
                ))
                finish()
            }
            com.quaronia.base.R.id.tv_confirm -> {
                viewModel.buttonId = if (flag) decode(
                    "",
                    ""
                ) else decode("", "")
                if (binding.clLoginPhone.visibility == View.VISIBLE) {
                    KeyboardHelper2.hideKeyboard(this, currentFocus)
                    AnalyticsTracker.trackClick(viewModel.pages, viewModel.eventName)
                    //获取手机号和验证码
                    val phone = binding.etLoginPhone.text.toString()
                    val code = binding.etLoginPhoneCode.text.toString()
                    //检验手机号是否正确
                    if (!RegexUtils.isMobileExact(phone)) {
                        ToastUtils2.showToastRes(R.string.toast_login_input_correct_phone, this)
                        SensorsDataAutoTrackHelper.trackViewOnClick(v)
                        return
                    }
                    //检验验证码是否为空
                    if (StringUtils.isEmpty(code)) {
                        ToastUtils2.showToastRes(R.string.toast_login_input_correct_code, this)
                        SensorsDataAutoTrackHelper.trackViewOnClick(v)
                        return
                    }

                    //判断是否有网
                    if (!NetworkHelper.isNetworkAvailable(AppContext.instance)) {
                        ToastUtils2.showToastRes(R.string.toast_network_error, this)
                        SensorsDataAutoTrackHelper.trackViewOnClick(v)
                        return
                    }

                    //未同意协议 弹出协议弹窗二次处理
                    if (!binding.cbLoginBottomTips.isChecked && viewModel.isAgreementRequired) {
                        showAgreementDialog(v!!)
                        AnalyticsTracker.trackEvent(decode("", ""))
                        SensorsDataAutoTrackHelper.trackViewOnClick(v)
                        return
                    }
                    showLoading()
                    viewModel.login(phone, code)
                }
            }
            R.id.tv_login_get_code -> {
                AnalyticsTracker.trackClick(viewModel.pages, decode("", ""))
                //校验手机号
                if (!RegexUtils.isMobileExact(binding.etLoginPhone.text)) {
                    ToastUtils2.showToastRes(R.string.toast_login_input_correct_phone, this)
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    return
                }
                //如果无网 提示后返回
                if (!NetworkHelper.isNetworkAvailable(AppContext.instance)) {
                    ToastUtils2.showToastRes(R.string.toast_network_error, this)
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    return
                }
                ToastUtils2.showToastRes(R.string.text_login_message_sended, this)
                updateGetCodeState(true)
                codeCountDownTimer.start()
                viewModel.sendCode(binding.etLoginPhone.text.toString())
            }
            R.id.tv_change_phone -> {
                // 重置到短信登录状态
                binding.etLoginPhone.setText("")
                binding.etLoginPhoneCode.setText("")
                binding.tvLoginGetCode.isEnabled = true
                binding.tvLoginGetCode.text = decode("", "")
                binding.clLoginPhone.visibility = View.VISIBLE
                binding.llOnekeyPhoneInfo.visibility = View.GONE
                val set =
                    ConstraintSet()
                set.clone(
                    binding.clDialogContainer
                )
                set.connect(com.quaronia.base.R.id.tv_confirm, ConstraintSet.TOP, R.id.cl_login_phone, ConstraintSet.BOTTOM)
                set.applyTo(
                    binding.clDialogContainer
                )
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        //Android 8.0 上透明主题的 Activity 重置屏幕方向
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentOrFloating()) {
            unlockOrientation(this)
        }
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        UMShareAPI.get(this).release()
    }

    /** 显示一键登陆页面 */
    private fun showOneKeyLogin() {
        binding.llOnekeyPhoneInfo.visibility = View.VISIBLE
        binding.clLoginPhone.visibility = View.GONE

        //调整确认按钮位置
        val set = ConstraintSet()
        //设置约束 调整确认按钮到 手机号文案下
        set.clone(binding.clDialogContainer)
        set.connect(
            com.quaronia.base.R.id.tv_confirm,
            ConstraintSet.TOP,
            R.id.ll_onekey_phone_info,
            ConstraintSet.BOTTOM
        )
        set.applyTo(binding.clDialogContainer)
    }

    /** 重置到手机号登录状态 */
    private fun resetToPhoneLogin() {
        binding.etLoginPhone.setText("")
        binding.etLoginPhoneCode.setText("")
        binding.tvLoginGetCode.isEnabled = true
        binding.tvLoginGetCode.text = decode("", "")
        binding.llOnekeyPhoneInfo.visibility = View.GONE
        binding.clLoginPhone.visibility = View.VISIBLE

        //调整确认按钮位置
        val set = ConstraintSet()
        //设置约束 调整确认按钮到 手机号输入区域下
        set.clone(binding.clDialogContainer)
        set.connect(
            com.quaronia.base.R.id.tv_confirm,
            ConstraintSet.TOP,
            R.id.cl_login_phone,
            ConstraintSet.BOTTOM
        )
        set.applyTo(binding.clDialogContainer)
    }

    /** 显示协议阅读提示弹窗 */
    private fun showAgreementDialog(v: View) {
        ReadAgreementDialog(this, object : ReadAgreementDialog.OnAgreeListener {
            override fun onAgree() {
                if (!isFinishing && !isDestroyed) {
                    //同意用户协议
                    //重新触发点击
                    binding.cbLoginBottomTips.isChecked = true
                    v.performClick()
                }
            }
        }).show()
    }

    /** 判断 当前Activity 是否是 透明主题的 */
    private fun isTranslucentOrFloating(): Boolean {
        var isTranslucentOrFloating = false
        try {
            var styleableRes =
                Class.forName(
                    decode(
                        "",
                        ""
                    )
                )
                    .getField(decode("", ""))
                    .get(null) as IntArray
            val ta = obtainStyledAttributes(styleableRes)
            val m: Method = ActivityInfo::class.java.getMethod(
                decode(
                    "",
                    ""
                ), TypedArray::class.java
            )
            m.isAccessible = true
            isTranslucentOrFloating = m.invoke(null, ta) as Boolean
            m.isAccessible = false
        } catch (ignored: Exception) {
        }
        return isTranslucentOrFloating
    }

    /**
     * 更新获取验证码按钮状态
     * @param disable 是否禁用
     */
    private fun updateGetCodeState(disable: Boolean) {
        if (disable) {
            //禁用点击事件
            binding.tvLoginGetCode.isEnabled = false
        } else {
            //获取验证码重置文案
            binding.tvLoginGetCode.isEnabled = true
            binding.tvLoginGetCode.text = decode("", "")
        }
    }

    /** 通过反射将屏幕方向重置为未指定 */
    private fun unlockOrientation(activity: Activity) {
        try {
            val aField = Activity::class.java.getDeclaredField(
                decode(
                    "",
                    ""
                )
            )
            aField.isAccessible = true
            val obj = aField[activity] ?: throw NullPointerException(
               decode(
                    "",
                    ""
                )
            )
            (obj as ActivityInfo).screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        } catch (ignored: Exception) {
        }
    }

    /** 隐藏键盘 */
    private fun hideKeyboard() {
        getSystemService(decode("", ""))?.let { getSystemService ->
            val manager = getSystemService as InputMethodManager

            manager.hideSoftInputFromWindow(binding.root.windowToken, 0)
        } ?: throw NullPointerException(
           decode(
                "",
                ""
            )
        )
    }

    /** 设置用户协议和隐私协议文案 */
    private fun setupAgreementText() {
        // 协议全文
        val agreementAllText = decode(
            "",
            ""
        ) + decode(
            "",
            ""
        ) + getString(R.string.text_login_phone_protocol) + decode(
            "",
            ""
        ) + decode(
            "", ""
        ) + decode(
            "",
            ""
        ) + getString(R.string.text_login_phone_privacy)

        binding.cbLoginBottomTips.text = Html.fromHtml(agreementAllText)
        binding.cbLoginBottomTips.highlightColor =
            Color.TRANSPARENT //去掉TextView的点击背景
        binding.cbLoginBottomTips.movementMethod = LinkMovementMethod.getInstance()
        // 解析后的内容
        val text: CharSequence = binding.cbLoginBottomTips.text
        val length = text.length
        val spanText =
            binding.cbLoginBottomTips.text
                ?: throw NullPointerException(
                    decode(
                        "",
                        ""
                    )
                )
        val spanSp = spanText as Spannable
        val spans = spanSp.getSpans(0, length, URLSpan::class.java)
        val spannableString = SpannableStringBuilder(text)
        spannableString.clearSpans()
        spans.forEach { span ->
            spannableString.setSpan(
                AgreementSpan(span.url, this, currentFocus),
                spanSp.getSpanStart(span),
                spanSp.getSpanEnd(span),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        binding.cbLoginBottomTips.text = spannableString
    }

    companion object LoginLauncher {
        @JvmField
        val EXTRA_LOGIN_FLAG =
            decode("", "") //登录页面标识 为true时始终允许关闭

        /** 供fragment 拉起 */
        fun startFromFragment(fragment: Fragment) {
            val mIntent = Intent().putExtra(EXTRA_LOGIN_FLAG, false)
            fragment.activity?.let {
                mIntent.setClass(it, LoginActivity::class.java)
                it.startActivityForResult(mIntent, 1026)
            }
            //消除登陆页面过度动画
            fragment.requireActivity().overridePendingTransition(0, 0)
        }

        /** 供fragment 拉起 携带标识 */
        fun startFromFragmentWithFlag(fragment: Fragment) {
            val mIntent = Intent().putExtra(EXTRA_LOGIN_FLAG, true)
            fragment.activity?.let {
                mIntent.setClass(it, LoginActivity::class.java)
                it.startActivityForResult(mIntent, 1007)
            }
            //消除登陆页面过度动画
            fragment.requireActivity().overridePendingTransition(0, 0)
        }

        /** 供activity 拉起 携带标识 */
        fun startFromActivityWithFlag(activity: Activity) {
            val mIntent = Intent().putExtra(EXTRA_LOGIN_FLAG, true)
            mIntent.setClass(activity, LoginActivity::class.java)
            activity.startActivityForResult(mIntent, 1007)
            //消除登陆页面过度动画
            activity.overridePendingTransition(0, 0)
        }

        /** 供activity 拉起 */
        fun startFromActivity(activity: Activity) {
            val mIntent = Intent().putExtra(EXTRA_LOGIN_FLAG, false)
            mIntent.setClass(activity, LoginActivity::class.java)
            activity.startActivityForResult(mIntent, 1026)
            //消除登陆页面过度动画
            activity.overridePendingTransition(0, 0)
        }
    }

    /** 处理用户协议和隐私协议点击 */
    class AgreementSpan(
        clickString: String,
        mContext: Context,
        currentFocus: View?
    ) : ClickableSpan() {
        private val clickUrl =
            clickString // 用于区分是谁的点击事件
        private var contextRef: WeakReference<Context>? = WeakReference(mContext) //使用弱引用 避免OOM
        private val focusView = currentFocus
        @SensorsDataInstrumented
        override fun onClick(v: View) {
            if (clickUrl == decode(
                    "",
                    ""
                )
            ) { // 跳转用户协议页面
                val context = contextRef?.get()
                if (context != null) {
                    KeyboardHelper2.hideKeyboard(context, focusView)
                    val navigator = ServiceLocator.getService(
                        AgreementNavigator::class.java
                    )
                    navigator?.openUserAgreement(context)
                }
            } else if (clickUrl == decode("", "")) { // 跳转隐私协议页面
                val context = contextRef?.get()
                if (context != null) {
                    KeyboardHelper2.hideKeyboard(context, focusView)
                    val navigator = ServiceLocator.getService(
                        AgreementNavigator::class.java
                    )
                    navigator?.openPrivacyPolicy(context)
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }

        override fun updateDrawState(ds: TextPaint) {
            // 去掉下划线
            ds.isUnderlineText = false
            ds.color = Color.parseColor(decode("", ""))
        }

    }

}
