package com.quaronia.finevideo.ui.activity

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.MenuItem
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.RelativeLayout

import androidx.recyclerview.widget.GridLayoutManager

import com.aliyun.vodplayer.media.IAliyunVodPlayer
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.Utils
import com.google.android.material.appbar.AppBarLayout
import com.gyf.barlibrary.ImmersionBar
import com.quaronia.finevideo.AppContext
import com.quaronia.finevideo.R
import com.quaronia.finevideo.base.BaseActivity
import com.quaronia.finevideo.http.RetrofitHelper
import com.quaronia.finevideo.http.bean.CompletedNotifyResponse
import com.quaronia.finevideo.http.bean.RecommendVideoResponse
import com.quaronia.finevideo.http.bean.SaveGroupRequest
import com.quaronia.finevideo.http.bean.VideoListRequest
import com.quaronia.finevideo.module.detail.video.VideoDetailActivity
import com.quaronia.finevideo.module.videoeffect.VideoEffectTrackInfo
import com.quaronia.finevideo.mvp.model.VideoDetailModel
import com.quaronia.finevideo.mvp.model.VideoTemplateItem
import com.quaronia.finevideo.mvp.model.bean.EventBusClose
import com.quaronia.finevideo.mvp.model.bean.HttpResult
import com.quaronia.finevideo.mvp.model.bean.VideoItem
import com.quaronia.finevideo.mvp.model.db.UploadVideo
import com.quaronia.finevideo.mvp.presenter.VideoMakeCompletedPresenter
import com.quaronia.finevideo.ui.adapter.VideoListAdapter
import com.quaronia.finevideo.ui.widget.ScrollViewHasListener
import com.quaronia.finevideo.ui.widget.VideoListItemDecoration
import com.quaronia.finevideo.utils.ArithHelper
import com.quaronia.finevideo.utils.DateTimeUtils
import com.quaronia.finevideo.utils.FileUtils
import com.umeng.socialize.UMShareAPI

import io.reactivex.disposables.Disposable

import java.io.File

import kotlinx.android.synthetic.main.activity_video_make_completed.*

import org.litepal.LitePal

import unnamed.AdLoader2
import unnamed.AppLogger
import unnamed.AnalyticsTracker
import unnamed.AppConstants
import unnamed.AppEventBus
import unnamed.BitmapScaler
import unnamed.CacheManager
import unnamed.ConfigStore
import unnamed.ClickFilter
import unnamed.EventMessage
import unnamed.ExportContract
import unnamed.ExportTask
import unnamed.JumpInfoConverter
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import unnamed.LoginRouter
import unnamed.MaterialImageManager
import unnamed.NetworkHelper
import com.scwang.smartrefresh.layout.api.RefreshLayout
import unnamed.ShareHelper
import unnamed.StringDecoder
import unnamed.UserVipManager
import unnamed.ViewUtils2
import unnamed.dpToPx
import unnamed.intDpToPx

class VideoMakeCompletedActivity : BaseActivity(), ExportContract.ExportView, View.OnClickListener,
    ScrollViewHasListener.OnScrollListener, AppBarLayout.OnOffsetChangedListener,
    OnLoadMoreListener, VideoListAdapter.OnVideoItemClickListener {
    private val mCompletedPresenter by lazy { VideoMakeCompletedPresenter() }
    private var sourceType = 0
    var showWaterMark = true
    private var shareInProgress = false
    var pendingAction = 0
    var sharePath: String? = null
    private val videoItems = arrayListOf<VideoItem>()
    private var videoTemplates = arrayListOf<VideoTemplateItem>()
    private var needPopupCheck = false
    private var isPageResumed = false
    private var focusTipShown = false
    var videoWidth = 544
    var videoHeight = 960
    private var adapter: VideoListAdapter? = null
    private var disposable: Disposable? = null
    private var pageNumber = 1
    private var isSaveMode = false
    private var jobOne: AdLoader2? = null
    private var jobTwo: AdLoader2? = null
    private var jobThree: AdLoader2? = null
    private var jobFour: AdLoader2? = null
    var trackingType: String? = null
    var videoDetail: VideoDetailModel? = null
    var exportTask: ExportTask? = null

    override fun getSensorTitle(): String {
        return getString(
            when (intent.getIntExtra(
                StringDecoder.decode("", ""),
                2000
            )) {
                2001 -> R.string.sensor_title_camera_completed
                AppConstants.requestCode5003 -> R.string.sensor_title_clip_completed
                AppConstants.requestCode5004 -> R.string.sensor_title_mv_clip_completed
                else -> R.string.sensor_title_video_completed
            }
        )
    }

    override fun getSensorEventId(): String? {
        return getString(
            when (intent.getIntExtra(
                StringDecoder.decode("", ""),
                2000
            )) {
                2001 -> R.string.sensor_event_id_camera_completed
                AppConstants.requestCode5003 -> R.string.sensor_event_id_clip_completed
                AppConstants.requestCode5004 -> R.string.sensor_event_id_mv_clip_completed
                else -> R.string.sensor_event_id_video_completed
            }
        )
    }

    override fun getSensorPageName(): String? {
        return null
    }

    override fun onNavigateBack() {
        if (video_view.isFullScreen()) {
            return
        }
        when (sourceType) {
            AppConstants.requestCode5003,
            AppConstants.requestCode5004,
            AppConstants.requestCode5001,
            AppConstants.requestCode5000 -> {
                AppEventBus.getDefault().post(EventBusClose())
            }
        }
        super.onNavigateBack()
    }

    override fun getContentViewResId(): Int {
        return R.layout.activity_video_make_completed
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        isSaveMode = intent.getBooleanExtra(StringDecoder.decode("", ""), false)
        AnalyticsTracker.trackPage(StringDecoder.decode("", ""))
        if (!intent.hasExtra(StringDecoder.decode("", "")) || intent.getSerializableExtra(
                StringDecoder.decode("", "")
            ) == null
        ) {
            showToast(R.string.toast_merge_video_faild)
            finish()
        } else {
            videoDetail =
                intent.getSerializableExtra(StringDecoder.decode("", "")) as VideoDetailModel
        }
        if (sourceType == 0 && intent.hasExtra(StringDecoder.decode("", ""))) {
            sourceType = intent.getIntExtra(StringDecoder.decode("", ""), 0)
        }
        try {
            // 播放视频
            video_view.setVideoScalingMode(IAliyunVodPlayer.VideoScalingMode.VIDEO_SCALING_MODE_SCALE_TO_FIT)
            video_view.setContainer(cv_make_completed)
            video_view.setVideoPath(videoDetail?.outputPath!!)
            video_view.setAutoPlay(true)
        } catch (e: Exception) {
            e.printStackTrace()
            showToast(R.string.toast_merge_video_faild)
            finish()
        }
        videoWidth = intent.getIntExtra(StringDecoder.decode("", ""), 544)
        videoHeight = intent.getIntExtra(StringDecoder.decode("", ""), 960)
        
        cv_make_completed_container.post { adjustLayout() }
        mCompletedPresenter.attachView(this)
        mCompletedPresenter.addMakeNum(videoDetail?.templateId ?: "")
        if (sourceType == AppConstants.requestCode5002) {
            iv_export.visibility = View.VISIBLE
        } else {
            iv_export.visibility = View.GONE
        }
        initRefreshLayout()
        initRecyclerView()
        loadRecommendVideos()
        
        iv_back.setOnClickListener(this)
        iv_toolbar_more.setOnClickListener(this)
        iv_export.setOnClickListener(this)
        iv_share_wechat.setOnClickListener(this)
        iv_share_pyq.setOnClickListener(this)
        iv_share_douyin.setOnClickListener(this)
        iv_share_kuaishou.setOnClickListener(this)
        iv_share_qq.setOnClickListener(this)
        iv_share_weibo.setOnClickListener(this)
        iv_share_more.setOnClickListener(this)
        iv_water_mark.setOnClickListener(this)
        iv_cant_find_creation2.setOnClickListener(this)
        iv_call_home.setOnClickListener(this)
        
        // 添加AppBarLayout滑动监听
        app_layout.addOnOffsetChangedListener(this)
        iv_cant_find_creation.setOnClickListener(this)
        
        if (sourceType != AppConstants.requestCode5002) {
            checkDailyPopup()
        }
    }
    
    override fun onClick(view: View) {
        if (ClickFilter.isFastClick()) {
            return
        }
        when (view.id) {
            com.teltenex.texiao.R.id.iv_back -> {
                onNavigateBack()
                trackClick(StringDecoder.decode("", ""))
            }
            com.teltenex.texiao.R.id.iv_call_home -> {
                AppContext.instance.unregisterActivity(MainActivity::class.java)
                AppEventBus.getDefault().post(EventMessage<Any>(10025))
                trackClick(StringDecoder.decode("", ""))
                if (isSaveMode) {
                    AnalyticsTracker.trackPageEvent(StringDecoder.decode("", ""), StringDecoder.decode("", ""), null, "", AnalyticsTracker.trackInfo)
                }
            }
            com.teltenex.texiao.R.id.iv_export -> onShareClick(view)
            com.teltenex.texiao.R.id.iv_toolbar_more -> {
                val isExportMode = intent.getIntExtra(StringDecoder.decode("", ""), 2000) == 2000
                val canShowSave = sourceType != AppConstants.requestCode5002
                MaterialImageManager.getInstance().showMoreMenu(this, view, isExportMode, canShowSave,
                    { v ->
                        MaterialImageManager.getInstance().reset()
                        // 编辑 - 重新打开素材编辑页面
                        intent.getIntExtra(StringDecoder.decode("", ""), 2000)
                        // 根据文件路径查找保存的视频
                        val videoToEdit = findUploadVideo()
                        if (videoToEdit != null && isNotEmpty(videoToEdit.templateId) && isNotEmpty(videoToEdit.title)) {
                            if(sourceType == AppConstants.requestCode5002){
                                // 创建 VideoTemplateItem 对象
                                val templateItem = VideoTemplateItem().apply {
                                    this.templateId = videoToEdit.templateId
                                    this.templateName = videoToEdit.title
                                    this.coverUrl = videoToEdit.coverUrl
                                    this.templateLockType = videoToEdit.templateLockType ?: 0
                                }
                                val intent = Intent(this, VideoDetailActivity::class.java)
                                intent.putExtra(StringDecoder.decode("", ""), arrayListOf(templateItem))
                                intent.putExtra(StringDecoder.decode("", ""), videoToEdit.categoryName)
                                intent.putExtra(StringDecoder.decode("", ""), 0)
                                intent.putExtra(StringDecoder.decode("", ""), 0)
                                launch(intent, true)
                            } else {
                                finish()
                            }
                        }
                    },
                    { v ->
                        showConfirmDialog(StringDecoder.decode("", ""), getString(R.string.confirm), DialogInterface.OnClickListener { dialog, which ->
                            val videoToDelete = findUploadVideo()
                            if (videoToDelete != null) {
                                val categoryName: String? =  videoDetail?.templateName
                                FileUtils.deleteFile(videoToDelete.filePath)
                                try {
                                    if (File(videoToDelete.coverUrl).exists()) {
                                        FileUtils.deleteFile(videoToDelete.coverUrl)
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                                videoToDelete.delete()
                                AppEventBus.getDefault().post(EventMessage<Any>(20018))
                                finish()
                            }
                        }, getString(R.string.cancel), null)
                        MaterialImageManager.getInstance().reset()
                    },
                    { v ->
                        startExport(videoDetail?.outputPath!!, 2000)
                        MaterialImageManager.getInstance().reset()
                    }
                )
            }
            com.teltenex.texiao.R.id.iv_water_mark -> {
                VipActivity.startWithParams(this, null, REQUEST_CODE_VIP, source = StringDecoder.decode("", ""))
                val hasFormatData = AnalyticsTracker.trackInfo
                hasFormatData?.let {
                    AnalyticsTracker.trackEventWithInfo(StringDecoder.decode("", ""), StringDecoder.decode("", ""), it)
                }
            }
            com.teltenex.texiao.R.id.iv_cant_find_creation, com.teltenex.texiao.R.id.iv_cant_find_creation2 -> {
                val intent = Intent(this, SimpleActivity::class.java)
                intent.putExtra(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                openActivity(intent)
                MaterialImageManager.getInstance().reset()
            }
            com.teltenex.texiao.R.id.iv_share_douyin,
            com.teltenex.texiao.R.id.iv_share_kuaishou,
            com.teltenex.texiao.R.id.iv_share_more,
            com.teltenex.texiao.R.id.iv_share_pyq,
            com.teltenex.texiao.R.id.iv_share_qq,
            com.teltenex.texiao.R.id.iv_share_wechat,
            com.teltenex.texiao.R.id.iv_share_weibo -> onShareClick(view)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_VIP && resultCode == RESULT_OK) {
            updateWatermark()
            tv_export_save_tip.text = StringDecoder.decode("", "")
            pageNumber = 1
            loadRecommendVideos()
        } else if (requestCode == REQUEST_CODE_WECHAT_SHARE && resultCode == RESULT_OK) {
            showToast(R.string.toast_share_success)
        } else if (requestCode == REQUEST_CODE_GO_LOGIN && resultCode == RESULT_OK) {
            LoginRouter.openLogin(this)
        } else {
            UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        video_view.release()
        disposable?.dispose()
        exportTask?.cancel()
        jobOne?.destroy()
        jobTwo?.destroy()
        jobThree?.destroy()
        jobFour?.destroy()
        UMShareAPI.get(this).release()
    }
    
    override fun onOffsetChanged(p0: AppBarLayout?, verticalOffset: Int) {
        val containerHeight = video_view.bottom
        AppLogger.log(
            StringDecoder.decode("", "") + Math.abs(verticalOffset) + StringDecoder.decode("", "") + containerHeight
        )
        // 播放器滑出屏幕时暂停播放
        if ((Math.abs(verticalOffset) >= containerHeight) && containerHeight != 0) {
            video_view.pause()
        }
    }
    
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                when (sourceType) {
                    AppConstants.requestCode5003,
                    AppConstants.requestCode5004,
                    AppConstants.requestCode5001 -> {
                        AppEventBus.getDefault().post(EventBusClose())
                    }
                }
            }
        }
        return true
    }

    override fun onPause() {
        super.onPause()
        isPageResumed = false
        if (video_view.isPlaying()) {
            video_view.pause()
            video_view.setCanPlay(false)
        }
    }

    override fun onRestart() {
        super.onRestart()
        if (needPopupCheck) {
            needPopupCheck = false
            video_view.postDelayed({ showPendingPopup() }, 200L)
        }
    }

    override fun onResume() {
        super.onResume()
        needPopupCheck = false
        isPageResumed = true
        try {
            video_view.resume()
            video_view.setCanPlay(true)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus && !focusTipShown) {
            trackPageView(StringDecoder.decode("", ""))
        }
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .flymeOSStatusBarFontColor(R.color.white)
            .statusBarDarkFont(false)
            .transparentStatusBar()
            .keyboardEnable(true).init()
    }

    private fun adjustLayout() {
        val cardHeight = (ScreenUtils.getScreenHeight() * 0.47).toInt()
        val cardWidth = videoWidth * cardHeight / videoHeight
        val appBarLayoutParams = cv_make_completed_container.layoutParams as AppBarLayout.LayoutParams
        val cardViewLayoutParams = cv_make_completed.layoutParams as RelativeLayout.LayoutParams
        appBarLayoutParams.height = cardHeight
        cardViewLayoutParams.height = cardHeight
        cardViewLayoutParams.width = cardWidth

        val scaleWith = ArithHelper.divide(cardWidth, videoWidth, 2).toFloat()
        val scaleHeight = ArithHelper.divide(cardHeight, videoHeight, 2).toFloat()
        val picSize = BitmapScaler.getBitmapSize(R.drawable.ic_video_mark_logo)
        video_view.setOverlaySize(ArithHelper.multiply(picSize[0], scaleWith).toInt(), ArithHelper.multiply(picSize[1], scaleHeight).toInt())
        updateWatermark()
        updateExportProgress(cardHeight)
    }

    private fun updateExportProgress(height: Int) {
        if (sourceType != AppConstants.requestCode5002) {
            iv_toolbar_more.visibility = View.GONE
            iv_call_home.visibility = View.VISIBLE
            val load = AnimationUtils.loadAnimation(this, R.anim.anim_loading)
            val tempInterpolator = LinearInterpolator()
            load.interpolator = tempInterpolator
            gv_dialog_process.visibility = View.VISIBLE
            tv_export_save_tip.text = StringDecoder.decode("", "")
            gv_dialog_process.startAnimation(load)
            mCompletedPresenter.scheduleWatermarkUpdate(videoDetail?.outputPath) {
                gv_dialog_process.clearAnimation()
                gv_dialog_process.visibility = View.GONE
                tv_export_tip.visibility = View.VISIBLE
                updateExportTip()
            }
        } else {
            gv_dialog_process.visibility = View.GONE
            iv_toolbar_more.visibility = View.VISIBLE
            iv_call_home.visibility = View.GONE
        }
    }

    private fun updateWatermark() {
        showWaterMark = !UserVipManager.hasValidVip() && !isClipVideo()
        if (showWaterMark && !ConfigStore.isSubstituteMode() && !isClipVideo()) {
            // 水印图标左右摆动提示
            val animation = RotateAnimation(-10.0f, 10.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
            animation.interpolator = LinearInterpolator()
            animation.duration = 400L
            animation.repeatCount = Animation.INFINITE
            animation.repeatMode = Animation.REVERSE
            iv_water_mark?.startAnimation(animation)
            iv_water_mark_tip?.visibility = View.VISIBLE
            iv_water_mark?.setImageResource(R.mipmap.ic_has_water_mask_new)
        } else {
            iv_water_mark?.clearAnimation()
            iv_water_mark?.visibility = View.GONE
            iv_water_mark_tip?.visibility = View.GONE
        }
        video_view.setWaterMark(showWaterMark)
    }

    private fun startExport(path: String, channel: Int) {
        pendingAction = channel
        video_view.pause()
        checkDailyShare()
        val exportEvent = VideoMakeCompletedPresenter.ExportEvent<String>()
            .withFilePath(path)
            .withCallbackType(channel)
            .withDouYinWaterMark(2003 == channel)
            .withFallbackWidth(videoWidth)
            .withMaterialWidth(videoWidth)
            .withHasWaterMask(showWaterMark)
        mCompletedPresenter.prepareExportFile(exportEvent) {
            onExportCallback(channel, it)
        }
    }

    private fun onExportCallback(channel: Int, result: VideoMakeCompletedPresenter.ExportEvent<String>) {
        val shareType = if (result.materialWidth == 720) 2 else 1
        handleExportResult(result.data!!, channel, shareType)
    }

    private fun handleExportResult(path: String, channel: Int, shareType: Int) {
        findUploadVideo() ?: return
        when (channel) {
            2000 -> {
                dismissProgress()
                showExportSuccessDialog()
            }
            2001 -> {
                dismissProgress()
                pendingAction = 2001
                sharePath = path
                shareByPlatform(channel, path)
            }
            2002 -> {
                pendingAction = 2002
                sharePath = path
                shareByPlatform(channel, path)
            }
            2003,
            2004,
            2005,
            2006,
            2007 -> {
                dismissProgress()
                shareByPlatform(channel, path)
            }
            2008 -> {
                dismissProgress()
                ShareHelper.listShareActivities(this, path, getString(R.string.text_share_video))
                trackShare(StringDecoder.decode("", ""))
            }
        }
    }

    private fun shareByPlatform(channel: Int, path: String) {
        when (channel) {
            2001 -> {
                ShareHelper.shareFileToFirstTarget(this, path, getString(R.string.text_share_video))
                trackShare(StringDecoder.decode("", ""))
            }
            2002 -> {
                ShareHelper.launchFirstPlatformApp(this)
                trackShare(StringDecoder.decode("", ""))
            }
            2003 -> {
                ShareHelper.shareFileToFourthTarget(this, path, getString(R.string.text_share_video))
                trackShare(StringDecoder.decode("", ""))
                val params = SaveGroupRequest(videoDetail?.templateId ?: "")
                RetrofitHelper.post(StringDecoder.decode("", ""), params)
            }
            2004 -> {
                ShareHelper.shareFileToFifthPlatform(this, path, getString(R.string.text_share_video))
                trackShare(StringDecoder.decode("", ""))
            }
            2005 -> {
                ShareHelper.shareFileToSecondPlatform(this, path, getString(R.string.text_share_video))
                trackShare(StringDecoder.decode("", ""))
            }
            2007 -> {
                ShareHelper.shareToThirdPlatformAlt(this, path, getString(R.string.text_share_video))
                trackShare(StringDecoder.decode("", ""))
            }
        }
    }

    private fun initRefreshLayout() {
        refresh_layout?.apply {
            setEnableRefresh(false)
            setEnableLoadMoreWhenContentNotFull(false)
            setEnableOverScrollBounce(false)
            setEnableOverScrollDrag(false)
            setEnableLoadMore(true)
            setEnableAutoLoadMore(true)
            setNoMoreData(false)
            setOnLoadMoreListener(this@VideoMakeCompletedActivity)
        }
        ViewUtils2.applyTopInset(this, refresh_layout, false)
    }

    private fun initRecyclerView() {
        adapter = VideoListAdapter(R.layout.item_video_list, videoItems, StringDecoder.decode("", ""), 1)
        val mLayoutManage = GridLayoutManager(getActivityContext(), 2)
        rv_bottom.layoutManager = mLayoutManage
        val topBottom = 16F.dpToPx(Utils.getApp())
        val itemDecoration = VideoListItemDecoration(topBottom, topBottom, topBottom)
        itemDecoration.setDivider(4.intDpToPx(this))
        rv_bottom.addItemDecoration(itemDecoration)
        rv_bottom.setHasFixedSize(true)
        rv_bottom.isNestedScrollingEnabled = false
        adapter?.setAnimationEnabled(true)
        adapter?.bindToRecyclerView(rv_bottom)
        adapter?.setOnVideoItemClickListener(this)
    }
    
    override fun onVideoItemClick(view: View?, pos: Int) {
        if (pos < 0 || pos >= videoItems.size) {
            return
        }

        val item = videoItems[pos]
        if (item.itemType == 1) {
            openTemplateDetail(item, pos)
        } else if (item.itemType == 2) {
            openVideoItem(item, pos)
        }
    }
    
    /**
     * 打开广告视频播放页
     */
    private fun openVideoItem(item: VideoItem, pos: Int) {
        item.id
        item.redirectUrl
        handleJumpInfo(JumpInfoConverter.fromVideoItem(item))
    }

    private fun showExportSuccessDialog() {
        showAlert(getString(R.string.toast_export_video_success), getString(R.string.confirm), DialogInterface.OnClickListener { dialog, which ->
            dismissDialog(dialog, which)
        })
    }
    
    private fun loadRecommendVideos() {
        val request = VideoListRequest(
            pageNumber,
            10,
            videoDetail?.templateId ?: ""
        )
        mCompletedPresenter.loadRecommendVideos(request)
    }

    override fun onPresenterResult(tag: Int, response: HttpResult<*>) {
        when (tag) {
            7 -> {
                handleRecommendResponse(response)
            }
            8 -> {
                handleCompletedNotify(response)
            }
            9 -> {
                if (trackingType == StringDecoder.decode("", "")) {
                    val currentDate = DateTimeUtils.formatTime(DateTimeUtils.now(), DateTimeUtils.FormatTimeType.yyyyMMdd_zh)
                    CacheManager.put(StringDecoder.decode("", ""), currentDate)
                    AppLogger.log(StringDecoder.decode("", "") + currentDate)
                } else {
                    val currentDate = DateTimeUtils.formatTime(DateTimeUtils.now(), DateTimeUtils.FormatTimeType.yyyyMMdd_zh)
                    CacheManager.put(StringDecoder.decode("", ""), currentDate)
                }
            }
            else -> {
            }
        }
    }

    override fun onRequestFinished() {
        refresh_layout?.apply {
            finishRefresh()
            finishLoadMore()
        }
    }

    override fun onError(errMsg: String) {
    }

    private fun handleRecommendResponse(response: HttpResult<*>) {
        val recommendResult = response.data as RecommendVideoResponse
        updateRefreshState(recommendResult.isHasNext)

        if (isListNotEmpty(recommendResult.videos)) {
            if (pageNumber == 1) {
                videoTemplates.clear()
                videoItems.clear()
                adapter?.notifyDataSetChanged()
            }

            val temp = ArrayList<VideoItem>()
            recommendResult.videos.forEach { videoItem ->
                if (isListNotEmpty(videoItem.videoTemplates)) {
                    videoItem.videoTemplates.forEachIndexed { _, item ->
                        temp.add(item)
                        if (item.itemType == 1 || item.itemType == 3) {
                            val itemTemplate = VideoTemplateItem()
                            itemTemplate.exchangeByVideoItem(item)
                            videoTemplates.add(itemTemplate)
                        }
                    }
                }
            }
            adapter?.addData(temp)

            line_bottom.visibility = View.VISIBLE
            tv_like.visibility = View.VISIBLE
            rv_bottom.visibility = View.VISIBLE
        } else {
            rv_bottom.visibility = View.GONE
        }
    }

    private fun updateRefreshState(hasNext: Boolean) {
        refresh_layout.apply {
            finishRefresh()
            finishLoadMore()
            if (!hasNext) {
                finishLoadMore(true)
                finishLoadMoreWithNoMoreData()
                setNoMoreData(true)
            } else {
                setNoMoreData(false)
            }
        }
    }

    private fun handleCompletedNotify(response: HttpResult<*>) {
        val notifyResult = response.data as CompletedNotifyResponse
        if (isNotEmpty(notifyResult.userWorkId)) {
            videoDetail?.userWorkId = notifyResult.userWorkId
            videoDetail?.popupType = notifyResult.popupType
            val userWorkId = notifyResult.userWorkId
            saveUserWorkId(userWorkId!!)
        }
    }

    private fun saveUserWorkId(userWorkId: String) {
        // 更新数据库中的记录
        val videoToUpdate = findUploadVideo()
        if (videoToUpdate != null) {
            videoToUpdate.userWorkId = userWorkId
            videoToUpdate.save()
        }
    }
    
    private fun checkDailyPopup() {
        val currentDate = DateTimeUtils.formatTime(DateTimeUtils.now(), DateTimeUtils.FormatTimeType.yyyyMMdd_zh)
        val cachedDate = CacheManager.get(StringDecoder.decode("", ""), "")
        if (TextUtils.isEmpty(cachedDate)) {
            trackingType = StringDecoder.decode("", "")
            mCompletedPresenter.finishTask(StringDecoder.decode("", ""))
        } else {
            if (cachedDate == currentDate) {
                AppLogger.log(StringDecoder.decode("", "") + currentDate)
            } else {
                trackingType = StringDecoder.decode("", "")
                mCompletedPresenter.finishTask(StringDecoder.decode("", ""))
            }
        }
    }
    
    private fun checkDailyShare() {
        val currentDate = DateTimeUtils.formatTime(DateTimeUtils.now(), DateTimeUtils.FormatTimeType.yyyyMMdd_zh)
        val cachedDate = CacheManager.get(StringDecoder.decode("", ""), "")
        if (TextUtils.isEmpty(cachedDate)) {
            trackingType = StringDecoder.decode("", "")
            mCompletedPresenter.finishTask(StringDecoder.decode("", ""))
        } else {
            if (cachedDate == currentDate) {
                AppLogger.log(StringDecoder.decode("", "") + currentDate)
            } else {
                trackingType = StringDecoder.decode("", "")
                mCompletedPresenter.finishTask(StringDecoder.decode("", ""))
            }
        }
    }
    
    override fun onScrollChanged(hasNavigationIconY: Int) {
        val containerHeight = video_view.bottom
        if ((hasNavigationIconY > containerHeight) && containerHeight != 0) {
            video_view.pause()
        }
    }

    override fun onLoadMore(layout: RefreshLayout) {
        pageNumber++
        loadRecommendVideos()
        refresh_layout?.setEnableLoadMore(true)
    }
    
    /**
     * 导出及分享按钮点击事件
     */
    fun onShareClick(view: View?) {
        when (view?.id) {
            com.teltenex.texiao.R.id.iv_export -> {
                //导出
                startExport(videoDetail?.outputPath!!, 2000)
            }
            com.teltenex.texiao.R.id.iv_share_wechat -> {
                //分享微信
                if (!NetworkHelper.isNetworkAvailable(AppContext.instance)) {
                    showToast(R.string.toast_network_error)
                    return
                }
                shareInProgress = false
                startExport(videoDetail?.outputPath!!, 2001)
            }
            com.teltenex.texiao.R.id.iv_share_pyq -> {
                //分享朋友圈
                if (!NetworkHelper.isNetworkAvailable(AppContext.instance)) {
                    showToast(R.string.toast_network_error)
                    return
                }
                shareInProgress = false
                startExport(videoDetail?.outputPath!!, 2002)
            }
            com.teltenex.texiao.R.id.iv_share_douyin -> {
                //分享抖音
                startExport(videoDetail?.outputPath!!, 2003)
            }
            com.teltenex.texiao.R.id.iv_share_kuaishou -> {
                //分享快手
                startExport(videoDetail?.outputPath!!, 2004)
            }
            com.teltenex.texiao.R.id.iv_share_qq -> {
                //分享qq
                startExport(videoDetail?.outputPath!!, 2005)
            }
            com.teltenex.texiao.R.id.iv_share_weibo -> {
                //分享微博
                startExport(videoDetail?.outputPath!!, 2007)
            }
            com.teltenex.texiao.R.id.iv_share_more -> {
                //分享更多
                startExport(videoDetail?.outputPath!!, 2008)
            }
        }
    }
    
    private fun openTemplateDetail(template: VideoItem, position: Int) {
        var currentIndex = -1
        for (i in videoTemplates.indices) {
            if (videoTemplates[i].templateId == template.id) {
                currentIndex = i
                break
            }
        }

        template.name
        val intent = Intent(getActivityContext(), VideoDetailActivity::class.java)
        intent.putExtra(StringDecoder.decode("", ""), videoTemplates)
        intent.putExtra(StringDecoder.decode("", ""), 3)
        intent.putExtra(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
        intent.putExtra(StringDecoder.decode("", ""), position)
        intent.putExtra(StringDecoder.decode("", ""), currentIndex)
        openActivity(intent)
        AnalyticsTracker.trackInfo = VideoEffectTrackInfo.fromFaceVideoItem(template, StringDecoder.decode("", ""), isClipVideo())

        AnalyticsTracker.trackInfo?.let {
            AnalyticsTracker.trackAction(if (isClipVideo()) StringDecoder.decode("", "") else StringDecoder.decode("", ""), it)
        }
    }

    private fun isClipVideo(): Boolean {
        return videoDetail != null && (videoDetail!!.videoType == 2 || videoDetail!!.videoType == 3)
    }
    
    private fun findUploadVideo(): UploadVideo? {
        val videos = LitePal.where(StringDecoder.decode("", ""), videoDetail?.outputPath).order(StringDecoder.decode("", "")).find(UploadVideo::class.java)
        if (videos.isNotEmpty()) {
            return videos[0]
        }
        return null
    }

    private fun updateExportTip() {
        if (isSaveMode) {
            tv_export_save_tip.text = StringDecoder.decode("", "")
            return
        }
        if (UserVipManager.hasValidVip()) {
            tv_export_tip.text = StringDecoder.decode("", "")
            tv_export_save_tip.text = StringDecoder.decode("", "")
        } else {
            tv_export_save_tip.text = StringDecoder.decode("", "")
        }
    }

    private fun trackClick(path: String) {
        AnalyticsTracker.trackInfo?.let {
            AnalyticsTracker.trackAction(path, it)
        }
    }

    private fun trackShare(path: String) {
        AnalyticsTracker.trackInfo?.let {
            AnalyticsTracker.trackEvent(StringDecoder.decode("", ""), it, path)
        }
    }

    companion object {
        private const val REQUEST_CODE_GO_LOGIN = 1007
        private const val REQUEST_CODE_VIP = 1009
        private const val REQUEST_CODE_WECHAT_SHARE = 1012
    }

    private fun dismissDialog(dialog: DialogInterface?, which: Int) {
        dialog?.dismiss()
    }

    private fun showPendingPopup() {
        if (isPageResumed) return
        logMessage(StringDecoder.decode("", ""))
        val userWorkId = videoDetail?.userWorkId
        val popupType = videoDetail?.popupType
        if (isNotEmpty(userWorkId) && isNotEmpty(popupType)) {
            if (popupType == StringDecoder.decode("", "") || popupType == StringDecoder.decode("", "")) {
                getCommonPresenter().bindPopup(userWorkId, popupType)
            }
        }
    }
}
