package unnamed

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.widget.TextView

import com.quaronia.finevideo.module.main.play_ways.bean.Banner
import com.quaronia.finevideo.ui.widget.LoadingDialog

import top.zibin.luban.OnCompressListener

/**
 * 页面视图接口
 */
interface PageView {
    // 页面显示加载对话框
    fun showLoading()

    // 页面隐藏加载对话框
    fun dismissLoading()

    // 页面跳转
    fun startActivity(clz: Class<*>)

    // 结束当前页面
    fun finishActivity()

    // 页面跳转，可选择是否销毁当前页面
    fun startActivityClass(clz: Class<*>, finishSelf: Boolean)

    fun startIntentWithFlag(intent: Intent, finishSelf: Boolean)

    val activity: Activity?

    //显示toast
    fun showToast(message: String)

    fun showErrorMessage(msg: String?)

    fun getHostActivity(): Activity?

    fun compressImage(imagePath: String, listener: OnCompressListener)

    fun showToastWithFlag(message: String?, isLong: Boolean)

    fun showToastRes(resId: Int)

    fun showConfirmDialog(title: String?, message: String?, listener: DialogInterface.OnClickListener?)

    fun showTwoButtonDialog(
        title: String?,
        message: String?,
        positiveListener: DialogInterface.OnClickListener?,
        negativeListener: DialogInterface.OnClickListener?
    )

    fun showDialogWithCallback(
        title: String?,
        message: String?,
        listener: DialogInterface.OnClickListener?
    )

    fun showDialogWithTitle(
        title: String?,
        message: String?,
        positiveButtonText: String?,
        positiveListener: DialogInterface.OnClickListener?
    )

    fun showDialogByRes(resId: Int, listener: DialogInterface.OnClickListener?)

    fun showTitledItemsDialog(
        title: String?,
        itemsArray: Array<String>,
        listener: DialogInterface.OnClickListener?
    )

    fun showDialogWithCancel(
        title: String?,
        message: String?,
        positiveListener: DialogInterface.OnClickListener?,
        negativeListener: DialogInterface.OnClickListener?
    )

    fun showDialogWithAction(title: String?, listener: DialogInterface.OnClickListener?)

    fun showItemsDialog(itemsArray: Array<String>, listener: DialogInterface.OnClickListener?)

    //显示错误
    fun showError(errorMsg: String)

    //显示信息
    fun showMessage(msg: String)

    //获取TextView内容
    fun getTextString(view: TextView): String?

    //设置TextView内容
    fun setTextViewText(textView: TextView, text: String)

    //检查文本是否为空
    fun isTextEmpty(text: String?): Boolean

    //检查输入是否有效
    fun isValidInput(text: String?): Boolean

    // 带图标的对话框
    fun showDialogWithIcon(
        title: String?,
        iconRes: Int,
        listener: DialogInterface.OnClickListener?
    )

    //两个操作的对话框
    fun showDialogWithTwoActions(
        title: String?,
        message: String?,
        negativeListener: DialogInterface.OnClickListener?,
        positiveButtonText: String?,
        positiveListener: DialogInterface.OnClickListener?
    )

    // 显示对话框，包含标题、消息和两个按钮，每个按钮可以有自己的文本和监听器
    fun showDialogWithThreeActions(
        title: String?,
        message: String?,
        button1Text: String?,
        button1Listener: DialogInterface.OnClickListener?,
        button2Text: String?,
        button2Listener: DialogInterface.OnClickListener?
    )

    //播放视频
    fun playVideo(url: String)

    //显示广告
    fun showAd(adInfo: Banner?)

    fun showAdWithFlag(adInfo: Banner?, showDownloadDialog: Boolean)

    fun showAdWithTag(adInfo: Banner?, showDownloadDialog: Boolean, tag: String?)

    //加载框
    fun getLoadingDialog(): LoadingDialog?

    // 启动Activity
    fun startActivity(intent: Intent)

    // 带返回值的启动Activity
    fun startActivityForResult(clz: Class<*>, requestCode: Int)

    // 带返回值的启动Activity
    fun startIntentForResult(intent: Intent, requestCode: Int)

    fun startIntent(intent: Intent)

    // 隐藏键盘
    fun hideKeyboard()

    // 检查集合是否为空
    fun isListEmpty(list: MutableList<*>?): Boolean

    // 检查集合是否不为空
    fun hasListItems(list: MutableList<*>?): Boolean

    // 返回页面是否可见
    fun isActive(): Boolean
}
