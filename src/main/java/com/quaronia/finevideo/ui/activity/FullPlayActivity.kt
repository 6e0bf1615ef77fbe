package com.quaronia.finevideo.ui.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View

import com.aliyun.vodplayer.media.AliyunPlayAuth
import com.gyf.barlibrary.ImmersionBar
import com.quaronia.finevideo.R
import com.quaronia.finevideo.base.BaseActivity
import com.quaronia.finevideo.http.RetrofitHelper
import com.quaronia.finevideo.http.bean.PlayRequest
import com.quaronia.finevideo.http.bean.PlayResponse
import com.quaronia.finevideo.mvp.model.bean.HttpResult
import com.quaronia.finevideo.mvp.model.db.UploadVideo
import com.quaronia.finevideo.ui.widget.paly.DesPlayView
import com.quaronia.finevideo.utils.FileUtils

import io.reactivex.disposables.Disposable

import kotlinx.android.synthetic.main.actvity_full_start.*

import org.litepal.LitePal

import unnamed.HttpCallback
import unnamed.StringDecoder

class FullPlayActivity : BaseActivity() {

    var requestDisposable: Disposable? = null

    companion object {
        @JvmField
        val TAG: String = StringDecoder.decode("", "")
    }

    override fun getLayoutId(): Int {
        return R.layout.actvity_full_start
    }

    override fun initPlayer(savedInstanceState: Bundle?) {
        video_view.setPlayingCache(
            true, FileUtils.getVideoCacheDir(),
            60 * 60, 50L
        )
        video_view.setAutoPlay(true)
        val videoId = intent.getStringExtra(StringDecoder.decode("", ""))
        val coverUrl = intent.getStringExtra(StringDecoder.decode("", ""))
        val requestId = intent.getStringExtra(StringDecoder.decode("", ""))
        video_view.mDesTopView?.setClickListener(View.OnClickListener { finish() })
        video_view.mCurrentScreenMode = DesPlayView.ScreenMode.Full
        video_view.mBottomView?.mFullStateBtn?.visibility = View.GONE
        video_view.mBottomProgress?.visibility = View.GONE
        video_view.mBottomView?.visibility = View.VISIBLE
        video_view.mDesTopView?.hideTitleText(false)
        video_view.setCoverUrl(coverUrl)
        if (videoId == null) {
            if (!TextUtils.isEmpty(requestId)) {
                val listUploadvideos = LitePal.where(StringDecoder.decode("", ""), requestId).find(UploadVideo::class.java)
                if (listUploadvideos.isNotEmpty()) {
                    val uploadVideo: UploadVideo = listUploadvideos[0]
                    video_view.setUp(uploadVideo.filePath)
                } else {
                    showToast(R.string.toast_video_no_upload)
                        finish()
                }
            }
        } else {
            requestDisposable = RetrofitHelper.request(
                StringDecoder.decode("", ""),
                PlayRequest(videoId, requestId, 2),
                object : HttpCallback<HttpResult<PlayResponse>>() {
                    override fun onSuccess(result: HttpResult<PlayResponse>) {
                        var authInfoBuilder = AliyunPlayAuth.AliyunPlayAuthBuilder()
                        authInfoBuilder.setVid(result.data.videoMeta.videoId)
                        authInfoBuilder.setPlayAuth(result.data.playAuth)
                        video_view.prepareWithAuth(authInfoBuilder.build());
                    }
                }
            )
        }
    }

    override fun initStatusBar() {
        val immersionBar = ImmersionBar.with(this)
        immersionBar.reset()
        immersionBar.flymeOSStatusBarFontColor(R.color.white)
        immersionBar.statusBarDarkFont(false, 0.2f)
        immersionBar.init()
    }

    override fun onDestroy() {
        if (requestDisposable != null && !requestDisposable!!.isDisposed()) {
            requestDisposable!!.dispose()
        }
        video_view.release()
        super.onDestroy()
    }

    override fun onPause() {
        video_view.pause()
        super.onPause()
    }

    override fun getSensorEventId(): String? {
        return getString(R.string.sensor_event_id_my_play_full)
    }

    override fun getSensorTitle(): String? {
        return getString(R.string.sensor_title_my_play_full)
    }

    override fun getSensorPageUrl(): String? {
        return null
    }

}
