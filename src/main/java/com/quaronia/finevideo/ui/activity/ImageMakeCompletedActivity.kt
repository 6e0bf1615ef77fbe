package com.quaronia.finevideo.ui.activity

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.gyf.barlibrary.ImmersionBar
import com.quaronia.finevideo.AppContext
import com.quaronia.finevideo.R
import com.quaronia.finevideo.base.BaseActivity
import com.quaronia.finevideo.mvp.model.bean.HttpResult
import com.quaronia.finevideo.mvp.model.db.LocalCreation
import com.quaronia.finevideo.mvp.presenter.VideoMakeCompletedPresenter
import com.quaronia.finevideo.utils.DateTimeUtils
import com.quaronia.finevideo.utils.FileUtils
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA

import java.io.File

import org.litepal.LitePal

import unnamed.AppLogger
import unnamed.CacheManager
import unnamed.AnalyticsTracker
import unnamed.ExportContract
import unnamed.ImageLoader
import unnamed.dpToPx
import unnamed.isEmptyString
import unnamed.isNotEmptyString
import unnamed.LoginRouter
import unnamed.MaterialImageManager
import unnamed.ShareHelper
import unnamed.StringDecoder

//图片/表情制作完成页面
class ImageMakeCompletedActivity : BaseActivity(), ExportContract.ExportView, View.OnClickListener {

    private var sourceType = 0
    val completedPresenter by lazy { VideoMakeCompletedPresenter() }
    private var creation: LocalCreation? = null
    private var exportPath: String? = null
    lateinit var shareApi: UMShareAPI
    private var openEditor = false
    private var dateTag: String? = null
    private var mode: Int = 1
    override fun onDataEmpty() {

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_image_make_completed
    }

    override fun getTitleText(): String? {
        return null
    }

    override fun onRequestResult(requestCode: Int, result: HttpResult<*>) {
        if (requestCode == 9) {
            if (dateTag == StringDecoder.decode("", "")) {
                val now = DateTimeUtils.now()
                val formatTime = DateTimeUtils.formatTime(now, DateTimeUtils.FormatTimeType.yyyyMMdd_zh)
                CacheManager.put(StringDecoder.decode("", ""), formatTime)
                val log = StringDecoder.decode("", "") + formatTime
                AppLogger.log(log)
            } else {
                val now = DateTimeUtils.now()
                val formatTime = DateTimeUtils.formatTime(now, DateTimeUtils.FormatTimeType.yyyyMMdd_zh)
                CacheManager.put(StringDecoder.decode("", ""), formatTime)
            }
        }
    }


    override fun goBack() {
        if (mode == 2) {
            setResult(Activity.RESULT_OK)
        }
        super.goBack()
    }

    fun copyToGallery(filePath: String?): String {
        val suffix = if (filePath?.contains(StringDecoder.decode("", "")) == true) {
            StringDecoder.decode("", "")
        } else {
            StringDecoder.decode("", "")
        }
        val path = FileUtils.getSaveDir() + File.separator + System.currentTimeMillis() + suffix
        FileUtils.copyFile(File(filePath), path)
        var uri = Uri.parse(StringDecoder.decode("", "") + path)
        var intent = Intent(
            StringDecoder.decode(
                "",
                ""
            ), uri
        )
        sendBroadcast(intent)
        return path
    }

    override fun getSensorEventId(): String? {
        return when (mode) {
            1 -> getString(R.string.sensor_event_id_image_completed)
            else -> getString(R.string.sensor_event_id_expression_completed)
        }
    }

    override fun getSensorTitle(): String? {
        return when (mode) {
            1 -> getString(R.string.sensor_title_image_completed)
            else -> getString(R.string.sensor_title_expression_completed)
        }
    }

    fun checkDailyPrompt() {
        val now = DateTimeUtils.now()
        val formatTime = DateTimeUtils.formatTime(now, DateTimeUtils.FormatTimeType.yyyyMMdd_zh)
        val value = CacheManager.get(StringDecoder.decode("", ""), "")
        if (TextUtils.isEmpty(value)) {
            dateTag = StringDecoder.decode("", "")
            completedPresenter.finishTask(StringDecoder.decode("", ""))
        } else {
            if (value == formatTime) {
                //当前是同一天
                val log = StringDecoder.decode("", "") + formatTime
                AppLogger.log(log)
            } else {
                dateTag = StringDecoder.decode("", "")
                completedPresenter.finishTask(StringDecoder.decode("", ""))
            }
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {

        findViewById<ImageView>(R.id.iv_back).setOnClickListener(this)

        findViewById<ImageView>(R.id.iv_toolbar_more).setOnClickListener(this)

        findViewById<ImageView>(R.id.iv_export).setOnClickListener(this)
        findViewById<ImageView>(R.id.iv_share_wechat).setOnClickListener(this)
        findViewById<ImageView>(R.id.iv_share_pyq).setOnClickListener(this)
        findViewById<ImageView>(R.id.iv_share_qq).setOnClickListener(this)
        findViewById<ImageView>(R.id.iv_share_weibo).setOnClickListener(this)
        findViewById<ImageView>(R.id.iv_share_more).setOnClickListener(this)

        completedPresenter.attachView(this)

        shareApi = UMShareAPI.get(this)
        openEditor = intent.getBooleanExtra(StringDecoder.decode("", ""), false)
        mode = intent.getIntExtra(StringDecoder.decode("", ""), 1)
        sourceType = intent.getIntExtra(StringDecoder.decode("", ""), 1)
        if (!intent.hasExtra(StringDecoder.decode("", ""))
            || intent.getSerializableExtra(StringDecoder.decode("", "")) == null) {
            showToast(R.string.toast_material_json_error)
            finish()
        } else {
            creation = intent.getSerializableExtra(
                StringDecoder.decode("", "")
            ) as LocalCreation?
            if (creation?.filePath.isNotEmptyString()) {
                ImageLoader.loadRoundedCorners(
                    activityContext, creation?.filePath, findViewById(R.id.iv_make_completed),
                    4f.dpToPx(Utils.getApp()), 0
                )
            }
        }
        if (mode == 1 && !openEditor) {
            checkDailyPrompt()
        }
    }

    fun checkDailyQuota() {
        val now = DateTimeUtils.now()
        val formatTime = DateTimeUtils.formatTime(now, DateTimeUtils.FormatTimeType.yyyyMMdd_zh)
        val value = CacheManager.get(StringDecoder.decode("", ""), "")
        if (TextUtils.isEmpty(value)) {
            dateTag = StringDecoder.decode("", "")
            completedPresenter.finishTask(StringDecoder.decode("", ""))
        } else {
            if (value == formatTime) {
                //当前是同一天
                val log = StringDecoder.decode("", "") + formatTime
                AppLogger.log(log)
            } else {
                dateTag = StringDecoder.decode("", "")
                completedPresenter.finishTask(StringDecoder.decode("", ""))
            }
        }
    }

    override fun initStatusBar() {
        ImmersionBar.with(this)
            .flymeOSStatusBarFontColor(R.color.black)
            .statusBarDarkFont(false)
            .statusBarColor(R.color.color_1c1924)
            .fitsSystemWindows(true)
            .init()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1017 && resultCode == Activity.RESULT_OK) {
            LoginRouter.openLogin(this)
        } else {
            UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
        }
    }


    fun ensureExported(filePath: String?) {
        val localCreation = queryCreation()
        if (localCreation != null) {
            if (localCreation.exportPath.isEmptyString() || !File(localCreation.exportPath).exists()) {
                localCreation.exportPath = copyToGallery(filePath)
                localCreation.save()
            }
            exportPath = localCreation.exportPath
        }
    }

    fun queryCreation(): LocalCreation? {
        var query = LitePal.where(
            StringDecoder.decode("", ""),
            creation?.filePath
        )
            .order(StringDecoder.decode("", ""))
        val find = query.find(LocalCreation::class.java)
        return if (find.isNotEmpty()) {
            find[0]
        } else {
            null
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_back -> {
                goBack()
                val layerGroup = if (mode == 1) {
                    StringDecoder.decode("", "")
                } else {
                    StringDecoder.decode("", "")
                }
                AnalyticsTracker.reportShare(layerGroup, StringDecoder.decode("", ""), "")
            }
            R.id.iv_toolbar_more -> {
                MaterialImageManager.instance.showMoreMenu(this,
                    v,
                    true,
                    { v: View ->
                        MaterialImageManager.instance.reset()
                        if (creation != null) {
                            if (creation?.templateId.isNotEmptyString() && creation?.title.isNotEmptyString()) {
                                if (openEditor) {
                                    //是否跳转到编辑页
                                    if (mode == 1) {
                                        var intent = Intent(this, ImageEditActivity::class.java)
                                        intent.putExtra(StringDecoder.decode("", ""), creation?.templateId)
                                        intent.putExtra(StringDecoder.decode("", ""), creation?.title)
                                        intent.putExtra(
                                            StringDecoder.decode("", ""), 3
                                        )
                                        intent.putExtra(
                                            StringDecoder.decode("", ""), 1
                                        )
                                        intent.putExtra(StringDecoder.decode("", ""), creation?.categoryName)
                                        intent.putExtra(StringDecoder.decode("", ""), creation?.templateIndex)
                                        startPage(intent, true)
                                    } else if (mode == 2) {
                                        val intent = Intent(this, EmojiEditActivity::class.java)
                                        intent.putExtra(StringDecoder.decode("", ""), creation?.templateId)
                                        intent.putExtra(StringDecoder.decode("", ""), creation?.title)
                                        intent.putExtra(
                                            StringDecoder.decode("", ""), 4
                                        )
                                        intent.putExtra(
                                            StringDecoder.decode("", ""), 15
                                        )
                                        intent.putExtra(StringDecoder.decode("", ""), creation?.categoryName)
                                        intent.putExtra(StringDecoder.decode("", ""), creation?.templateIndex)
                                        startPage(intent, true)
                                    }
                                } else {
                                    finish()
                                }
                            }
                        }
                        AnalyticsTracker.reportCreationOpen(
                            creation?.templateId,
                            4,
                            creation?.title,
                            sourceType,
                        )
                    },
                    { v: View ->
                        showConfirmDialog(
                            StringDecoder.decode("", ""),
                            getString(R.string.confirm), { di, i ->
                                val creation = queryCreation() ?: return@showConfirmDialog
                                val creationTitle = creation.title
                                val resourceMode = if (mode == 1) {
                                    4
                                } else {
                                    5
                                }
                                FileUtils.deleteFile(creation.filePath)
                                creation.delete()
                                AnalyticsTracker.reportDelete(
                                    creation.templateId,
                                    resourceMode,
                                    creationTitle,
                                    2
                                )
                                finish()
                            },
                            getString(R.string.cancel),
                            null
                        )
                        MaterialImageManager.instance.reset()
                        val layerGroup = if (mode == 1) {
                            StringDecoder.decode("", "")
                        } else {
                            StringDecoder.decode("", "")
                        }
                        AnalyticsTracker.reportShare(layerGroup, StringDecoder.decode("", ""), "")
                    },
                    { v: View ->
                        val intent = Intent(this, SimpleActivity::class.java)
                        intent.putExtra(
                            StringDecoder.decode("", ""),
                            StringDecoder.decode("", "")
                        )
                        launchPage(intent)
                        MaterialImageManager.instance.reset()
                        val layerGroup = if (mode == 1) {
                            StringDecoder.decode("", "")
                        } else {
                            StringDecoder.decode("", "")
                        }
                        AnalyticsTracker.reportShare(layerGroup, StringDecoder.decode("", ""), "")
                    }
                )
            }
            R.id.iv_export -> {
                ensureExported(creation?.filePath)
                ToastUtils.showLong(R.string.toast_export_video_success)
                val isFirstVideoExport = creation?.exportPath.isEmptyString()
                AnalyticsTracker.reportExport(
                    "",
                    creation?.templateId,
                    4,
                    creation?.title,
                    isFirstVideoExport,
                    true,
                    creation?.templateLockType ?: 0
                )
                val layerGroup = if (mode == 1) {
                    StringDecoder.decode("", "")
                } else {
                    StringDecoder.decode("", "")
                }
                AnalyticsTracker.reportShare(
                    layerGroup, StringDecoder.decode("", ""), ""
                )
            }
            R.id.iv_share_wechat -> {
                shareToPlatform(2001)
                val layerGroup = if (mode == 1) {
                    StringDecoder.decode("", "")
                } else {
                    StringDecoder.decode("", "")
                }
                val layer = if (mode == 1) {
                    4
                } else {
                    5
                }
                AnalyticsTracker.reportShareDetail(
                    layerGroup,
                    StringDecoder.decode("", ""),
                    "",
                    creation?.templateId,
                    layer,
                    creation?.title,
                    creation?.categoryName,
                    2,
                    1
                )
            }
            R.id.iv_share_pyq -> {
                shareToPlatform(2002)
                val layerGroup = if (mode == 1) {
                    StringDecoder.decode("", "")
                } else {
                    StringDecoder.decode("", "")
                }
                val layer = if (mode == 1) {
                    4
                } else {
                    5
                }
                AnalyticsTracker.reportShareDetail(
                    layerGroup,
                    StringDecoder.decode("", ""),
                    "",
                    creation?.templateId,
                    layer,
                    creation?.title,
                    creation?.categoryName,
                    2,
                    1
                )
            }
            R.id.iv_share_qq -> {
                shareToPlatform(2005)
                val layerGroup = if (mode == 1) {
                    StringDecoder.decode("", "")
                } else {
                    StringDecoder.decode("", "")
                }
                val layer = if (mode == 1) {
                    4
                } else {
                    5
                }
                AnalyticsTracker.reportShareDetail(
                    layerGroup,
                    StringDecoder.decode("", ""),
                    "",
                    creation?.templateId,
                    layer,
                    creation?.title,
                    creation?.categoryName,
                    2,
                    1
                )
            }
            R.id.iv_share_weibo -> {
                shareToPlatform(2007)
                val layerGroup = if (mode == 1) {
                    StringDecoder.decode("", "")
                } else {
                    StringDecoder.decode("", "")
                }
                val layer = if (mode == 1) {
                    4
                } else {
                    5
                }
                AnalyticsTracker.reportShareDetail(
                    layerGroup,
                    StringDecoder.decode("", ""),
                    "",
                    creation?.templateId,
                    layer,
                    creation?.title,
                    creation?.categoryName,
                    2,
                    1
                )
            }
            R.id.iv_share_more -> {
                shareToPlatform(2008)
                val layerGroup = if (mode == 1) {
                    StringDecoder.decode("", "")
                } else {
                    StringDecoder.decode("", "")
                }
                val layer = if (mode == 1) {
                    4
                } else {
                    5
                }
                AnalyticsTracker.reportShareDetail(
                    layerGroup,
                    StringDecoder.decode("", ""),
                    "",
                    creation?.templateId,
                    layer,
                    creation?.title,
                    creation?.categoryName,
                    2,
                    1
                )
            }
        }
    }

    fun shareToPlatform(platformId: Int) {
        ensureExported(creation?.filePath)
        when (platformId) {
            2001 -> {
                checkDailyQuota()
                exportPath?.let {
                    if (mode == 2) {
                        var title = creation?.title
                        if (title.isEmptyString()) {
                            title = getString(R.string.app_name)
                        }
                        ShareHelper.shareEmojiToWeixin(
                            this,
                            it,
                            getString(R.string.app_name),
                            title!!
                        )
                    } else {
                        ShareHelper.shareImageFileToPlatform(
                            this, shareApi, SHARE_MEDIA.WEIXIN, File(it)
                        )
                    }
                }
            }
            2002 -> {
                checkDailyQuota()
                exportPath?.let {
                    ShareHelper.shareImageFileToPlatform(
                        this, shareApi, SHARE_MEDIA.WEIXIN_CIRCLE, File(it)
                    )
                }
            }
            2005 -> {
                checkDailyQuota()
                exportPath?.let {
                    ShareHelper.shareImageFileToPlatform(this, shareApi, SHARE_MEDIA.QQ, File(it))
                }
            }
            2007 -> {
                checkDailyQuota()
                exportPath?.let {
                    ShareHelper.shareImageFileToPlatform(
                        this, shareApi, SHARE_MEDIA.SINA, File(it)
                    )
                }
            }
            2008 -> {
                checkDailyQuota()
                exportPath?.let {
                    ShareHelper.shareImageWithChooser(
                        this, it, getString(R.string.text_share_video)
                    )
                }
            }
        }
    }

    fun showFilePathTips() {
        val builder = AlertDialog.Builder(this, R.style.SystemShareTipsDialog)
        val view: View = View.inflate(
            AppContext.getAppContext(), R.layout.dialog_completed_filepath_tips, null
        )
        builder.setView(view)
        builder.setCancelable(true)
        val dialog: AlertDialog = builder.create()
        dialog.show()
        val tvTitle: TextView = view.findViewById(com.quaronia.base.R.id.tv_title)
        val tvContent: TextView = view.findViewById(com.quaronia.base.R.id.tv_content)
        val tvConfirm: TextView = view.findViewById(R.id.tv_comfirm)
        tvTitle.text = getString(
            if (mode == 1) R.string.text_image_filepath_title
            else R.string.text_emoji_filepath_title
        )
        tvContent.text = getString(R.string.text_creation_filepath)
        tvConfirm.setOnClickListener {
            dialog.dismiss()
        }
    }
}
