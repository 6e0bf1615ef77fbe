package com.quaronia.finevideo.module.camera.vm

import android.net.Uri
import android.os.Environment
import android.util.Base64
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.Utils
import com.quaronia.finevideo.R
import com.quaronia.business.net.TCNetHelper
import com.quaronia.business.net.bean.detectface.FaceAttributesInfo
import com.quaronia.finevideo.common.db.NiceDatabase
import com.quaronia.finevideo.module.videoeffect.VideoEffectTrackInfo
import com.quaronia.finevideo.mvp.model.bean.CommonResult
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import top.zibin.luban.Luban
import unnamed.AnalyticsTracker
import unnamed.LocalFace
import unnamed.StringDecoder

class FaceCameraVM : ViewModel() {

    var isReady = true
    var saveRecord: Boolean = true

    var imagePath: String? = null

    private val faceValidLiveData = MutableLiveData<Boolean>()
    private val checkLiveData = MutableLiveData<CommonResult>()

    val faceValidResult: LiveData<Boolean>
        get() = faceValidLiveData
    val checkResult: LiveData<CommonResult>
        get() = checkLiveData

    private val picturesDir: String
        get() {
            val file =
                File(
                    Utils.getApp().getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                    StringDecoder.decode("", "")
                )
            if (file.exists().not()) file.mkdirs()
            return file.absolutePath
        }

    fun compressFile(uri: File) = viewModelScope.launch(Dispatchers.IO) {
        val files = try {
            Luban.with(Utils.getApp())
                .setTargetDir(picturesDir)
                .load(uri).get()
        } catch (e: Exception) {
            e.printStackTrace()
            faceValidLiveData.postValue(false)
            return@launch
        }
        if (files.isNotEmpty()) {
            try {
                val targetFile = files[0]
                targetFile?.let {
                    imagePath = Uri.fromFile(it).path
                    faceValidLiveData.postValue(true)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                faceValidLiveData.postValue(false)
            }
        } else {
            faceValidLiveData.postValue(false)
        }
    }

    /**
     * 检测人脸信息
     */
    fun checkAIFaceValid() = viewModelScope.launch(Dispatchers.IO) {
        val netFile =
            FileUtils.getFileByPath(imagePath)
        val imageData =
            Base64.encodeToString(netFile.readBytes(), Base64.NO_WRAP)

        val netDetectFaceResponse =
            TCNetHelper.detectFace(imageData) ?: run {
                checkLiveData.postValue(CommonResult(false, Utils.getApp().getString(R.string.toast_network_error)))
                return@launch
            }
        if (netDetectFaceResponse.response.error == null) {
            if (!netDetectFaceResponse.response.faceInfos.isNullOrEmpty()) {
                val faceInfos =
                    mutableListOf<FaceAttributesInfo>()
                netDetectFaceResponse.response.faceInfos!!.forEach {
                    if (it.faceAttributesInfo != null) {
                        faceInfos.add(it.faceAttributesInfo!!)
                    }
                }
                trackFaceAttributes(faceInfos)

                if (saveRecord) {
                    val faceDao =
                        NiceDatabase.getInstance().localFaceDao()
                    faceDao.insert(
                        LocalFace(
                            filePath = imagePath!!,
                            createTime = System.currentTimeMillis()
                        )
                    )
                    // keep at most five local face records
                    val localFaceCount = faceDao.count()
                    if (localFaceCount > 5) {
                        faceDao.delete(
                            faceDao.queryAll().take(localFaceCount - 5)
                        )
                    }
                }
            }
            checkLiveData.postValue(CommonResult(true))
        } else {
            checkLiveData.postValue(
                CommonResult(
                    false,
                    netDetectFaceResponse.response.error!!.message
                )
            )
        }
    }

    private fun trackFaceAttributes(faceInfos: List<FaceAttributesInfo>) {
        faceInfos.forEach { attrInfo ->
            AnalyticsTracker.trackFaceEvent(
                StringDecoder.decode(
                    "",
                    ""
                ),
                VideoEffectTrackInfo(
                    4,
                    "",
                    "",
                    StringDecoder.decode(
                        "",
                        ""
                    ),
                    StringDecoder.decode(
                        "",
                        ""
                    ),
                    ""
                ),
                null,
                null,
                attrInfo.age,
                if (attrInfo.gender >= 50) StringDecoder.decode(
                    "",
                    ""
                ) else StringDecoder.decode("", ""),
                faceInfos.size
            )
        }
    }
}
