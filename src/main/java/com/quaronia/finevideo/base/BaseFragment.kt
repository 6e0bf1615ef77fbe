/*
 * A base for fragments built on Fragmentation's SupportFragment. It inflates a layout, runs
 * one-time data setup on lazy init, and forwards most PageView calls (toasts, loading, navigation,
 * ads, some dialogs) to the host activity when that host is a BaseActivity. The order is fixed:
 * onAttach stores the host in mActivity, onCreateView inflates and keeps rootView, and
 * onLazyInitView runs initData and then clears firstLoad. After that, each time the fragment is
 * shown again, onHiddenChanged calls onLazyLoad. Calls that need a BaseActivity do nothing, or
 * return null or false, on any other host. The fragment also builds its own AlertDialogs,
 * dismissing any still-showing one first, and caches views by id until its view is destroyed.
 */
package com.quaronia.finevideo.base

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.Utils
import com.gyf.barlibrary.ImmersionBar
import com.quaronia.finevideo.AppContext
import com.quaronia.finevideo.R
import com.quaronia.finevideo.module.main.play_ways.bean.Banner
import com.quaronia.finevideo.ui.widget.LoadingDialog
import me.yokeyword.fragmentation.SupportFragment
import top.zibin.luban.OnCompressListener
import unnamed.PageView
import unnamed.UserVipManager
import unnamed.dpToPx

abstract class BaseFragment() : SupportFragment(), PageView {
    /**
     * Set only by onCreateView; findViewById dereferences it with !!, so calling that before the
     * view is inflated throws NullPointerException.
     */
    private var rootView: View? = null
    private var lastClickTime = 0L
    /**
     * The dialog last built by showAlertDialog, showAlertDialogWithNegative or
     * showDialogWithThreeActions; each of them dismisses it if it is still showing before
     * replacing it, so these builders put at most one dialog on screen at a time.
     */
    private var dialog: AlertDialog? = null
    /**
     * Maps view ids to views found under the fragment's current view; filled lazily by
     * getCachedView and emptied in onDestroyView.
     */
    private var viewCache: MutableMap<Int, View> = mutableMapOf()
    /**
     * Stays true until onLazyInitView has run initData, so onHiddenChanged cannot trigger onLazyLoad before
     * the first data setup.
     */
    private var firstLoad = true
    /**
     * Null until onAttach; the private setter lets subclasses read the host but not replace it,
     * and every forwarding method below tests this field first.
     */
    protected var mActivity: Activity? = null
        private set

    /**
     * Layout resource that onCreateView inflates.
     */
    abstract fun getLayoutId(): Int
    abstract fun getPageTitle(): String?
    abstract fun getSubtitle(): String?
    open fun needsLazyLoad(): Boolean = true

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException if the fragment is attached with a context that is
        // not an Activity.
        mActivity = context as Activity // 获取 Activity context
    }

    /**
     * Runs when the fragment is shown or hidden by a transaction; while firstLoad is still true,
     * initData has not run yet, so an early show does not reach onLazyLoad.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!firstLoad && !hidden) {
            onLazyLoad()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; attaching here as well would give the view a parent twice.
        rootView = inflater.inflate(getLayoutId(), container, false)
        return rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Done after the view hierarchy is gone so getCachedView cannot hand back views from the
        // destroyed layout when a new one is inflated.
        clearViewCache()
    }
    /**
     * Starts the intent from the host, then finishes the host when finish is true, so the new
     * screen is launched before the current one closes.
     */
    override fun startIntentWithFlag(intent: Intent, finish: Boolean) {
        if (mActivity != null) {
            mActivity?.startActivity(intent)
        }
        if (finish) {
            mActivity?.finish()
        }


    }

    override fun compressImage(imgPath: String, listener: OnCompressListener) {

        // Compression runs only through a BaseActivity host; with any other host the listener is
        // never called.
        if (mActivity is BaseActivity) {
            (mActivity as BaseActivity).compressImage(imgPath,listener)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the ImmersionBar state bound to this fragment when the fragment itself is
        // destroyed.
        ImmersionBar.with(this).destroy()
    }

    /**
     * Builds an explicit intent with the host as the context.
     */
    override fun startActivity(mClass: Class<*>) {
        if (mActivity != null) {
            mActivity?.startActivity(Intent(mActivity, mClass))
        }

    }

    override fun startActivityForResult(mClass: Class<*>, requestCode: Int) {
        if (mActivity != null) {
            mActivity?.startActivityForResult(Intent(mActivity, mClass), requestCode)
        }
    }

    /**
     * The return type T is inferred at the call site; each call searches rootView again, unlike
     * getCachedView.
     */
    fun <T : View> findViewById(@IdRes id: Int): T {
        return rootView!!.findViewById(id)
    }

    fun getStringRes(@StringRes resId: Int): String {
        // Reads through the application context, so it works even while the fragment is not
        // attached.
        return AppContext.instance.getString(resId)
    }

    override fun showMessage(text: String) {
        if (mActivity is BaseActivity) {
            (mActivity as BaseActivity).showMessage(text)
        }
    }

    private fun getClassName(): String = javaClass.name

    /**
     * False before attach and for any host that is not a BaseActivity.
     */
    override fun isActive(): Boolean {
        return if (mActivity is BaseActivity) {
            (mActivity as BaseActivity).isActive()
        } else {
            false
        }

    }

    override fun finishActivity() {

    }

    override fun dismissLoading() {

    }

    /**
     * Returns the host's loadingDialog, or null when the host is not a BaseActivity.
     */
    override fun getLoadingDialog(): LoadingDialog? {
        return if (mActivity is BaseActivity) {
            (mActivity as BaseActivity).loadingDialog
        } else {
            null
        }
    }

    override fun getTextString(view: TextView): String? {
        return if (mActivity is BaseActivity) {
            (mActivity as BaseActivity).getTextString(view)
        } else {
            null
        }
    }

    override fun showLoading() {
        if (mActivity is BaseActivity) {
            (mActivity as BaseActivity).showLoading()
        }
    }


    /**
     * Called exactly once per fragment instance, from onLazyInitView, before firstLoad is cleared.
     */
    abstract fun initData(savedInstanceState: Bundle?)

    override fun getHostActivity(): Activity? {
        return mActivity
    }

    override fun showToast(text: String) {
        if (mActivity is BaseActivity) {
            (mActivity as BaseActivity).showToast(text)
        }
    }

    override fun showToastRes(stringId: Int) {
        if (mActivity is BaseActivity) {
            (mActivity as BaseActivity).showToastRes(stringId)
        }
    }


    override fun showErrorMessage(msg: String?) {
        if (mActivity is BaseActivity) {
            (mActivity as BaseActivity).showErrorMessage(msg)
        }
    }

    override fun showToastWithFlag(msg: String?, length: Boolean) {
        if (mActivity is BaseActivity) {
            (mActivity as BaseActivity).showToastWithFlag(msg,length)
        }
    }

    override fun startIntent(intent: Intent) {
        if (mActivity != null) {
            mActivity?.startActivity(intent)
        }
    }

    override fun startIntentForResult(intent: Intent, requestCode: Int) {
        if (mActivity != null) {
            mActivity?.startActivityForResult(intent, requestCode)
        }
    }

    /**
     * Hook for refreshing on re-show; it is not called on the first lazy init, where initData does
     * the setup, only on later unhides.
     */
    open fun onLazyLoad() {

    }

    /**
     * Fragmentation calls this on the first time the fragment becomes visible; running initData
     * before clearing firstLoad guarantees onLazyLoad never precedes the initial setup.
     */
    override fun onLazyInitView(savedInstanceState: Bundle?) {
        super.onLazyInitView(savedInstanceState)
        initData(savedInstanceState)
        firstLoad = false
    }

    /**
     * Runs on every visible event, not only the first, so the status bar style is applied again
     * each time this fragment comes into view.
     */
    override fun onSupportVisible() {
        super.onSupportVisible()
        if (needsLazyLoad()) {
            initImmersionBar()
        }
    }

    /**
     * Transparent status bar with dark icons and keyboard handling enabled; subclasses override
     * this to style the bar differently.
     */
    open fun initImmersionBar() {
        ImmersionBar.with(this)
            .flymeOSStatusBarFontColor(R.color.black)
            .statusBarDarkFont(true, 0.2f)
            .transparentStatusBar()
            .keyboardEnable(true)
            .init()
    }


    override fun hideKeyboard() {
        if (mActivity is BaseActivity) {
            (mActivity as BaseActivity).hideKeyboard()
        }
    }

    /**
     * The result is computed here: true for null or size 0.
     */
    override fun isListEmpty(list: MutableList<*>?): Boolean {
        if (mActivity is BaseActivity) {
            (mActivity as BaseActivity).isListEmpty(list)
        }
        return list == null || list.isEmpty()
    }

    /**
     * The exact opposite of isListEmpty: true only for a non-null list with at least one element.
     */
    override fun hasListItems(list: MutableList<*>?): Boolean {
        if (mActivity is BaseActivity) {
            (mActivity as BaseActivity).hasListItems(list)
        }
        return list != null && list.size > 0
    }


    /**
     * The literal text "null" also counts as empty; for example "" and "null" give true, while " "
     * gives false because TextUtils.isEmpty does not trim.
     */
    override fun isTextEmpty(text: String?): Boolean {
        if (mActivity is BaseActivity) {
            (mActivity as BaseActivity).isTextEmpty(text)
        }
        return TextUtils.isEmpty(text) || "null" == text

    }

    /**
     * The negation of isTextEmpty; the dialog builders use it to decide whether a title or a
     * negative button is set.
     */
    override fun isValidInput(text: String?): Boolean {
        if (mActivity is BaseActivity) {
            (mActivity as BaseActivity).isValidInput(text)
        }
        return !TextUtils.isEmpty(text) && "null" != text
    }

    override fun setTextViewText(view: TextView, content: String) {
        if (mActivity is BaseActivity) {
            (mActivity as BaseActivity).setTextViewText(view, content)
        }
    }

    /**
     * Passes every argument unchanged to the host's startFragment, with launchMode -1 and null to
     * and bundles as defaults; it does nothing on a host that is not a BaseActivity.
     */
    fun buyVipActivity(
        fragment: Fragment,
        containerId: Int,
        fromTag: String?,
        toTag: Int,
        to: String? = null,
        launchMode: Int = -1,
        bundles: String? = null
    ) {
        if (mActivity is BaseActivity) {
            (mActivity as BaseActivity).startFragment(
                fragment,
                containerId,
                fromTag,
                toTag,
                to,
                launchMode,
                bundles
            )
        }

    }

    /**
     * Forwards the log string to the host; showError in BaseMvpActivity also routes its error text
     * through playVideo.
     */
    override fun playVideo(log: String) {
        if (mActivity is BaseActivity) {
            (mActivity as BaseActivity).playVideo(log)
        }

    }

    /**
     * The ad calls chain inward: showAd passes flag true, showAdWithFlag adds a null title, and
     * only showAdWithTag reaches the host.
     */
    override fun showAd(adInfo: Banner?) {
        showAdWithFlag(adInfo, true)
    }

    override fun showAdWithFlag(adInfo: Banner?, flag: Boolean) {
        showAdWithTag(adInfo, flag, null)
    }

    override fun showAdWithTag(adInfo: Banner?, flag: Boolean, title: String?) {
        if (mActivity is BaseActivity) {
            (mActivity as BaseActivity).showAdWithTag(adInfo, flag, title)
        }
    }

    /**
     * Shown by the host, not the fragment's own dialog field; showDialogByRes reaches it with a
     * null message.
     */
    override fun showDialogWithIcon(message: String?, resId: Int, listener: DialogInterface.OnClickListener?) {
        if (mActivity is BaseActivity) {
            (mActivity as BaseActivity).showDialogWithIcon(message, resId, listener)
        }
    }

    /**
     * Single-button dialog that the user cannot dismiss by back press or outside tap; only the
     * positive button closes it.
     */
    fun showAlertDialog(
        title: String?,
        message: String?,
        posBText: String?,
        posBListener: DialogInterface.OnClickListener?
    ) {
        // requireActivity throws IllegalStateException when the fragment is not attached; the
        // finishing or destroyed check returns early because adding a dialog window to a dead
        // activity fails.
        if (requireActivity().isFinishing || requireActivity().isDestroyed) {
            return
        }
        // Dismisses the previous dialog so it is not left on screen after the field is
        // overwritten.
        if (dialog != null && dialog!!.isShowing) {
            dialog!!.dismiss()
        }
        val builder: AlertDialog.Builder = AlertDialog.Builder(
            requireActivity()
        )
        // A title is set only when it is not null, empty or "null", so no empty title row appears.
        if (isValidInput(title)) {
            builder.setTitle(title)
        }
        builder.setMessage(message)
        builder.setPositiveButton(posBText, posBListener)
        builder.setCancelable(false)
        dialog = builder.create()
        if (dialog != null) {
            // The window attributes are adjusted after show() and written back at the end with
            // window.attributes = params, so the width and gravity take effect on the displayed
            // window.
            dialog!!.show()
            val window = dialog!!.window
            val params = window?.attributes
            // Example: if dpToPx gives 30 px for 10f, a 1080 px wide screen yields a dialog width
            // of 1080 - 30 * 2 = 1020 px.
            if (params != null) {
                // 宽度为屏幕宽度-左右边距10dp
                params.width = ScreenUtils.getScreenWidth() - 10f.dpToPx(Utils.getApp()) * 2;
            }
            // 内容居中显示
            params?.gravity = Gravity.CENTER
            // 开启安全模式，禁止截屏
            if (UserVipManager.needShowAd() && params != null) {
                // Applied only when UserVipManager.needShowAd() returns true; otherwise the flags
                // are left untouched.
                params.flags = WindowManager.LayoutParams.FLAG_SECURE
            }
            // Writing the attributes back is what applies the width, gravity and flag changes to
            // the window.
            window?.attributes = params
        }
    }

    /**
     * Same flow as showAlertDialog, plus a negative button added only when negBText passes
     * isValidInput; a null negBText gives a one-button dialog.
     */
    fun showAlertDialogWithNegative(
        title: String?,
        message: String?,
        posBText: String?,
        posBListener: DialogInterface.OnClickListener?,
        negBText: String?,
        negBListener: DialogInterface.OnClickListener?
    ) {
        if (requireActivity().isFinishing || requireActivity().isDestroyed) {
            return
        }
        if (dialog != null && dialog!!.isShowing) {
            dialog!!.dismiss()
        }
        val builder: AlertDialog.Builder = AlertDialog.Builder(
            requireActivity()
        )
        if (isValidInput(title)) {
            builder.setTitle(title)
        }
        builder.setMessage(message)
        builder.setPositiveButton(posBText, posBListener)
        builder.setCancelable(false)
        // For example, negBText "null" adds no negative button, and negBListener is then not
        // attached.
        if (isValidInput(negBText)) {
            builder.setNegativeButton(negBText, negBListener)
        }
        dialog = builder.create()
        if (dialog != null) {
            dialog!!.show()
            val window = dialog!!.window
            val params = window?.attributes
            if (params != null) {
                // 宽度为屏幕宽度-左右边距10dp
                params.width = ScreenUtils.getScreenWidth() - 10f.dpToPx(Utils.getApp()) * 2;
            }
            // 内容居中显示
            params?.gravity = Gravity.CENTER
            // 开启安全模式，禁止截屏
            if (UserVipManager.needShowAd() && params != null) {
                params.flags = WindowManager.LayoutParams.FLAG_SECURE
            }
            window?.attributes = params
        }
    }

    /**
     * Like startIntentWithFlag, but builds an explicit intent from the class; the host is finished
     * after the launch when finish is true.
     */
    override fun startActivityClass(mClass: Class<*>, finish: Boolean) {
        if (mActivity != null) {
            mActivity?.startActivity(Intent(mActivity, mClass))
        }
        if (finish) {
            mActivity?.finish()
        }


    }

    /**
     * Arguments fill showDialogWithThreeActions by position: message becomes the title, cancel the
     * message text, and the confirm string the positive button that runs callback.
     */
    override fun showDialogWithCallback(
        message: String?, cancel: String?, callback: DialogInterface.OnClickListener?
    ) {
        showDialogWithThreeActions(
            message, cancel, getStringRes(R.string.confirm),
            callback, null, null
        )
    }

    /**
     * title and message pass through; cancel becomes the positive button text that runs callback,
     * and no negative button is added.
     */
    override fun showDialogWithTitle(
        title: String?,
        message: String?,
        cancel: String?,
        callback: DialogInterface.OnClickListener?
    ) {
        showDialogWithThreeActions(title, message, cancel, callback, null, null)
    }

    /**
     * There is no title; the title argument becomes the message text and the message argument the
     * positive button text.
     */
    override fun showConfirmDialog(
        title: String?, message: String?, callback: DialogInterface.OnClickListener?
    ) {
        showDialogWithThreeActions(
            null, title, message, callback, null, null
        )
    }

    /**
     * Delegates to the host through showDialogWithIcon with no message text.
     */
    override fun showDialogByRes(resId: Int, callback: DialogInterface.OnClickListener?) {
        showDialogWithIcon(null, resId, callback)
    }

    /**
     * The empty title fails isValidInput, so the dialog has no title; thirdText and thirdCallback
     * become the negative button, which appears only if thirdText is valid.
     */
    override fun showDialogWithTwoActions(
        message: String?,
        positiveText: String?,
        positiveCallback: DialogInterface.OnClickListener?,
        thirdText: String?,
        thirdCallback: DialogInterface.OnClickListener?
    ) {
        showDialogWithThreeActions(
            "", message, positiveText, positiveCallback,
            thirdText, thirdCallback
        )
    }


    /**
     * No title; one confirm button that runs callback.
     */
    override fun showDialogWithAction(
        message: String?,
        callback: DialogInterface.OnClickListener?
    ) {
        showDialogWithThreeActions(
            null, message, getStringRes(R.string.confirm), callback,
            null, null
        )
    }

    /**
     * title and message pass through; the positive button reads the confirm string and invokes
     * cancelCallback.
     */
    override fun showDialogWithCancel(
        title: String?,
        message: String?,
        cancelCallback: DialogInterface.OnClickListener?,
        listener: DialogInterface.OnClickListener?
    ) {
        showDialogWithThreeActions(
            title, message, getStringRes(R.string.confirm), cancelCallback,
            null, listener
        )
    }

    /**
     * The common builder most show*Dialog methods funnel into; it never calls
     * setCancelable(false), so the dialog keeps AlertDialog's default and back press or an outside
     * tap can close it without running a listener.
     */
    override fun showDialogWithThreeActions(
        title: String?,
        message: String?,
        posBText: String?,
        posBListener: DialogInterface.OnClickListener?,
        negBText: String?,
        negBListener: DialogInterface.OnClickListener?
    ) {
        if (requireActivity().isFinishing || requireActivity().isDestroyed) {
            return
        }
        if (dialog != null && dialog!!.isShowing) {
            dialog!!.dismiss()
        }
        val builder: AlertDialog.Builder = AlertDialog.Builder(
            requireActivity()
        )
        if (isValidInput(title)) {
            builder.setTitle(title)
        }
        builder.setMessage(message)
        builder.setPositiveButton(posBText, posBListener)
        if (isValidInput(negBText)) {
            builder.setNegativeButton(negBText, negBListener)
        }
        dialog = builder.create()
        if (dialog != null) {
            dialog!!.show()
            val window = dialog!!.window
            val params = window?.attributes
            if (params != null) {
                // 宽度为屏幕宽度-左右边距10dp
                params.width = ScreenUtils.getScreenWidth() - 10f.dpToPx(Utils.getApp()) * 2;
            }
            // 内容居中显示
            params?.gravity = Gravity.CENTER
            // Attributes are written once before the secure flag is added and again afterwards.
            window?.attributes = params
            // 开启安全模式，禁止截屏
            if (UserVipManager.needShowAd()) {
                // addFlags ORs FLAG_SECURE into the window's current flags.
                window?.addFlags(
                    WindowManager.LayoutParams.FLAG_SECURE
                )

            }
            window?.attributes = params
        }
    }

    /**
     * No title; confirmText is the positive button, and the cancel string resource is the negative
     * button that runs cancelCallback.
     */
    override fun showTwoButtonDialog(
        message: String?,
        confirmText: String?,
        confirmCallback: DialogInterface.OnClickListener?,
        cancelCallback: DialogInterface.OnClickListener?
    ) {
        showDialogWithThreeActions(
            null, message, confirmText, confirmCallback,
            getStringRes(R.string.cancel), cancelCallback
        )
    }

    /**
     * Same as showTitledItemsDialog with no title.
     */
    override fun showItemsDialog(
        itemsArray: Array<String>,
        listener: DialogInterface.OnClickListener?
    ) {
        showTitledItemsDialog(null, itemsArray, listener)
    }

    /**
     * The host builds the list dialog; nothing is shown for a host that is not a BaseActivity.
     */
    override fun showTitledItemsDialog(
        title: String?,
        itemsArray: Array<String>,
        listener: DialogInterface.OnClickListener?
    ) {
        if (mActivity is BaseActivity) {
            (mActivity as BaseActivity).showTitledItemsDialog(title, itemsArray, listener)
        }
    }

    /**
     * Returns the same value as getHostActivity.
     */
    fun getAttachedActivity(): Activity? {
        return mActivity
    }

    /**
     * Open so subclasses can extend it; it runs from onDestroyView.
     */
    open fun clearViewCache() {
        viewCache.clear()
    }

    /**
     * Looks up under Fragment.getView rather than rootView, and returns null when the view is gone
     * or the id is not found. Misses are not stored, so they are retried. Example: the first call
     * for an id finds and stores the view, and a second call returns it without searching the
     * hierarchy.
     */
    open fun getCachedView(id: Int): View? {
        var v = viewCache[id]
        if (v == null) {
            v = view?.findViewById(id)
            if (v != null) {
                viewCache[id] = v
            }
        }
        return v
    }
}
