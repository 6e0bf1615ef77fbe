/*
 * Builds JSON request bodies for cloud APIs that edit faces, detect faces and their attributes,
 * segment portraits, moderate images and run video jobs, then signs and posts them on the IO
 * dispatcher. Every network method first calls requestBusinessKey. If no temporary key comes back,
 * it returns null before anything is sent. Otherwise it serializes its body once and feeds that
 * same string, together with one millisecond timestamp, into buildSignRequestInfo and
 * TCSignHelper.sign. It then sets the timestamp in seconds and the action, version, region and
 * token headers, and awaits the typed response. The submit, cancel and fuse methods turn
 * JsonSyntaxException and HttpResponseException into null and rethrow anything else; the other
 * network methods let every failure propagate, and mapNetworkException and mapVisualError can turn
 * failures into ErrorInfo.
 */
package com.quaronia.business.net

import com.blankj.utilcode.util.Utils
import com.drake.net.exception.HttpResponseException
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.quaronia.base.R
import com.quaronia.business.bean.MergeInfo
import com.quaronia.business.bean.TCSegmentPortraitPicRequest
import com.quaronia.business.bean.TCSegmentPortraitPicResponse
import com.quaronia.business.bean.TCServiceFTResponse
import com.quaronia.business.bean.TCServiceFuseFaceResponse
import com.quaronia.business.bean.videofacedriven.TCCancelVideoJobResponse
import com.quaronia.business.net.bean.AgeInfo
import com.quaronia.business.net.bean.FaceRect
import com.quaronia.business.net.bean.GenderInfo
import com.quaronia.business.net.bean.LogoParam
import com.quaronia.business.net.bean.LogoRect
import com.quaronia.business.net.bean.TCCancelVideoFaceFusionRequest
import com.quaronia.business.net.bean.TCCancelVideoFaceFusionResponse
import com.quaronia.business.net.bean.TCChangeAgePicRequest
import com.quaronia.business.net.bean.TCFuseFaceRequest
import com.quaronia.business.net.bean.TCImageModerationRequest
import com.quaronia.business.net.bean.TCImageModerationResponse
import com.quaronia.business.net.bean.TCQueryVideoFaceFusionJobRequest
import com.quaronia.business.net.bean.TCQueryVideoFaceFusionJobResponse
import com.quaronia.business.net.bean.TCStyleImageRequest
import com.quaronia.business.net.bean.TCSubmitVideoFaceFusionJobResponse
import com.quaronia.business.net.bean.TCSubmitVideoFaceFusionRequest
import com.quaronia.business.net.bean.TCSwapGenderRequest
import com.quaronia.business.net.bean.TCTempKeyBean
import com.quaronia.business.net.bean.TCVisualError
import com.quaronia.business.net.bean.detectface.TCDetectFaceAttributesRequest
import com.quaronia.business.net.bean.detectface.TCDetectFaceAttributesResponse
import com.quaronia.business.net.bean.detectface.TCDetectFaceRequest
import com.quaronia.business.net.bean.detectface.TCDetectFaceResponse
import com.quaronia.business.net.bean.videofacedriven.TCCancelVideoJobRequest
import com.quaronia.business.net.bean.videofacedriven.TCQueryVideoJobRequest
import com.quaronia.business.net.bean.videofacedriven.TCQueryVideoJobResponse
import com.quaronia.business.net.bean.videofacedriven.TCSubmitVideoFaceDrivenJobResponse
import com.quaronia.business.net.bean.videofacedriven.TCSubmitVideoFaceDrivenRequest
import com.quaronia.business.net.sign.SignRequestInfo
import com.quaronia.business.net.sign.TCSignHelper
import com.quaronia.finevideo.http.RetrofitHelper
import com.quaronia.finevideo.http.header.BaseRequestData
import com.quaronia.finevideo.mvp.model.bean.HttpResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import unnamed.ApiEndpoints
import unnamed.ErrorInfo
import unnamed.HttpCallback
import com.drake.net.Post
import kotlin.math.max

/**
 * Holds no mutable state of its own: each builder creates a fresh Gson and each network call
 * fetches its own temporary key, so concurrent calls share nothing kept in this object.
 */
object TCNetHelper {

    /**
     * 请求头字段
     */
    object HeaderNames {
        /**
         * 签名
         */
        const val Authorization = "Authorization"

        /**
         * Json 请求
         */
        const val ContentType = "Content-Type"

        /**
         * API 主机
         */
        const val Host = "Host"

        /**
         * 请求的 API 名称。
         */
        const val Action = "X-TC-Action"

        /**
         * 请求的 API 版本号
         */
        const val Version = "X-TC-Version"

        /**
         * 云服务地域代码
         */
        const val Region = "X-TC-Region"

        /**
         * 临时密钥的 Token
         */
        const val Token = "X-TC-Token"

        /**
         * 当前时间戳，即从1970年1月1日（00:00:00 UTC）到当前时间的秒数
         */
        const val Timestamp = "X-TC-Timestamp"
    }

    /**
     * 字段名称
     */
    object ParamNames {
        const val Image = "Image"
    }

    /**
     * 错误码
     */
    object ErrorCodes {
        const val RequestLimitExceeded = "RequestLimitExceeded"
    }

    /**
     * Values sent as the X-TC-Version header. Video job calls use Version20181201. FuseFace and
     * the default for the FT host use Version20200304. Portrait segmentation uses Version20200324,
     * both face detection calls use Version20200303 and moderation uses Version20201229.
     */
    object ApiVersions {
        const val Version20220927 = "2022-09-27"

        const val Version20200303 = "2020-03-03"

        const val Version20200304 = "2020-03-04"

        const val Version20200324 = "2020-03-24"

        const val Version20191213 = "2019-12-13"

        const val Version20201229 = "2020-12-29"

        const val Version20181201 = "2018-12-01"

        /**
         * 华南区
         */
        const val DefaultRegion = "ap-guangzhou"
    }

    /**
     * Each value is sent verbatim as the X-TC-Action header and picks the operation on the host
     * the call posts to. requestFTService and requestSwapGender instead take the action as a
     * parameter, so callers pass one of these strings themselves.
     */
    object ActionNames {
        const val FuseFace = "FuseFace"
        const val ChangeAgePic = "ChangeAgePic"
        const val SwapGenderPic = "SwapGenderPic"
        const val SegmentPortraitPic = "SegmentPortraitPic"
        const val ImageModeration = "ImageModeration"
        const val StyleImage = "StyleImage"
        const val SubmitVideoFaceFusionJob = "SubmitVideoFaceFusionJob"
        const val QueryVideoFaceFusionJob = "QueryVideoFaceFusionJob"
        const val SubmitVideoFaceDrivenJob = "SubmitVideoFaceDrivenJob"
        const val QueryVideoJob = "QueryVideoJob"
        const val CancelVideoJob = "CancelVideoJob"
        const val SubmitVideoMultiFaceFusionJob = "SubmitVideoMultiFaceFusionJob"
        const val CancelVideoFaceFusionJob = "CancelVideoFaceFusionJob"
        const val DetectFaceAttributes = "DetectFaceAttributes"
        const val DetectFace = "DetectFace"

    }

    /**
     * 构造改变年龄的请求信息
     * @param imgBase64 被处理的图片base64信息
     * @param targetAge 期望年龄
     * @param faceRect 人脸框（当前未使用，总是处理所有检测出来的人脸）
     */
    fun buildChangeAgeRequest(
        imgBase64: String,
        targetAge: Int,
        faceRect: FaceRect? = null
    ): String {
        // Wraps targetAge in a one-element list whose AgeInfo sets only the age, then serializes
        // it with the image string. For example, targetAge 60 produces a single entry with age 60.
        return Gson().toJson(
            TCChangeAgePicRequest(
                listOf(
                    AgeInfo(
                        age = targetAge
                    )
                ), imgBase64
            )
        )
    }

    /**
     * 构造改变性别的请求信息
     *
     * @param imgBase64 被处理的图片base64信息
     * @param targetGender 0 表示男性， 1表示女性
     */
    fun buildSwapGenderRequest(
        imgBase64: String,
        targetGender: Int,
    ): String {
        // Sends exactly one GenderInfo with no face rectangle. targetGender is passed through
        // unchecked, so any value other than 0 or 1 reaches the service unchanged.
        return Gson().toJson(
            TCSwapGenderRequest(
                listOf(GenderInfo(targetGender)),
                imgBase64
            )
        )
    }

    /**
     * 构建多人脸形式的年龄转换请求
     *
     * @param imgBase64 被处理的图片base64信息
     * @param targetAge 期望年龄
     * @param faceRectList 需要处理的人脸框列表
     */
    fun buildChangeAgeRequestForFaces(
        imgBase64: String,
        targetAge: Int,
        faceRectList: List<FaceRect>
    ): String {
        // Maps every rectangle to its own AgeInfo carrying the same targetAge, so three rectangles
        // give three entries that differ only in FaceRect. An empty list serializes as an empty
        // array.
        return Gson().toJson(
            TCChangeAgePicRequest(faceRectList.map {
                AgeInfo(age = targetAge, FaceRect = it)
            }, imgBase64)
        )
    }


    /**
     * Chooses the user-facing text by the service error code and always keeps the code and message
     * as debug text. Two different no-face codes share one message, and any code not listed falls
     * back to the caller's toast.
     */
    fun mapVisualError(error: TCVisualError, toast: String): ErrorInfo {
        val debugInfo = "code = ${error.code}, msg = ${error.message}"
        // For example, FailedOperation.ImagePixelExceed gives the image-too-large text,
        // InvalidParameterValue.NoFaceInPhoto gives the no-face text, and an unlisted code such as
        // InternalError returns the toast unchanged.
        val errorText = when (error.code) {
            "FailedOperation.DetectNoFace" -> {
                "无法检测到人脸，试试其他照片吧~"
            }
            "FailedOperation.ImagePixelExceed" -> {
                "输入图片尺寸过大, 请裁剪后重试~"
            }
            "InvalidParameterValue.NoFaceInPhoto" -> {
                "无法检测到人脸，试试其他照片吧~"
            }
            else -> toast
        }

        return ErrorInfo(
            errorText,
            debugInfo
        )
    }

    /**
     * Used by requestImageFaceFusionService. The template size matters only when addWatermark is
     * true; with it false, the logo is null and the template pair is ignored.
     */
    private fun buildFuseFaceRequest(
        mergeInfoList: List<MergeInfo>,
        modelId: String,
        projectId:String,
        templateWidthHeightPair: Pair<Int, Int>,
        addWatermark: Boolean = false
    ): String {
        //构造水印信息
        val logo = if (!addWatermark) {
            null
        } else {
            // The logo rectangle's last two values are template width minus 200 and height minus
            // 100, clamped at zero. For example, 720 by 1280 gives 520 and 1180, a 150-pixel-wide
            // template gives 0 for the first, and the default Pair(0, 0) gives 0 and 0.
            val (templateWidth, templateHeight) = templateWidthHeightPair
            //构造水印位置信息
            val logoRect = LogoRect(95, 194, max(templateWidth - 200, 0), max(templateHeight - 100, 0))
            // The logo image is read from an app string resource through the application that
            // Utils.getApp returns, so this branch depends on that application being available.
            LogoParam(logoRect, Utils.getApp().getString(R.string.watermark_base64))
        }

        // addWaterMark is derived from whether a logo was built, so it is 1 exactly when
        // addWatermark was true, and the flag and logoParam always agree.
        val request = TCFuseFaceRequest(
            addWaterMark = if (logo != null) 1 else 0,
            logoParam = logo,
            mergeInfoList = mergeInfoList,
            modelId = modelId,
            projectId = projectId
        )
        return Gson().toJson(request)
    }

    /**
     * 将网络异常转换成错误信息，会添加错误提示和调试信息
     * @param exception 当前异常
     * @param toast 通用错误提示
     */
    fun mapNetworkException(exception: Throwable, toast: String): ErrorInfo {
        // Any HTTP status error replaces the caller's toast with a fixed connection message and
        // records the response status code. Every other Throwable keeps the toast and uses the
        // exception's toString as debug text.
        return when (exception) {
            is HttpResponseException -> {
                ErrorInfo("网络连接有问题，请检查后重试~", "code = ${exception.response.code}, msg = ${exception.message}")
            }
            else -> ErrorInfo(toast, exception.toString())
        }
    }

    /**
     * 获取换肤图
     * @param filterType
     * @param image64
     */
    suspend fun requestStyleImageService(filterType: Int, image64: String):
            TCServiceFTResponse? {
        // Builds the body here, then delegates to requestFTService with the StyleImage action and
        // that method's default version and region. A missing key therefore yields null and every
        // request failure propagates from there; the nested IO context is harmless.
        return withContext(Dispatchers.IO) {
            val requestBodyJson = buildStyleImageRequest(filterType, image64)
            requestFTService(ActionNames.StyleImage, requestBodyJson = requestBodyJson)
        }
    }

    /**
     * 构建换肤图的json请求
     * @param filterType 皮肤类型
     * @param imgBase64 待处理图片
     */
    fun buildStyleImageRequest(filterType: Int, imgBase64: String): String {
        // Serializes filterType and the image into one bean with Gson. No range check on
        // filterType happens here; whatever integer the caller passes is sent.
        return Gson().toJson(TCStyleImageRequest(filterType, Image = imgBase64))
    }

    /**
     * 提交视频人脸融合任务
     * @param mergeInfoList
     * @param modelId
     * @param templateWidthHeightPair 模板视频的宽高信息
     * @param addWatermark 是否添加水印
     */
    suspend fun submitVideoFaceFusionJob(
        mergeInfoList: List<MergeInfo>,
        modelId: String,
        projectId:String,
        templateWidthHeightPair: Pair<Int, Int> = Pair(0, 0),
        addWatermark: Boolean = false
    ): TCSubmitVideoFaceFusionJobResponse? {
        // The key is fetched before the body is built, so a key failure returns null without any
        // serialization. The body is then built once, and that one string is both signed and
        // posted.
        return withContext(Dispatchers.IO) {
            val keyBean = requestBusinessKey() ?: return@withContext null

            //构造请求的jsonBody
            val bodyJson = buildSubmitVideoFaceFusionRequest(
                mergeInfoList = mergeInfoList,
                modelId = modelId,
                projectId = projectId,
                templateWidthHeightPair = templateWidthHeightPair,
                addWatermark = addWatermark
            )

            //发起请求，并处理异常
            try {
                // Only a parse failure or an HTTP status error becomes null. Every other
                // Throwable, including coroutine cancellation, is rethrown, so callers must handle
                // those themselves.
                Post<TCSubmitVideoFaceFusionJobResponse>("https://facefusion.tencentcloudapi.com") {
                    // One millisecond reading feeds both the signature and the X-TC-Timestamp
                    // header. Reading the clock twice could let the two values fall on different
                    // seconds.
                    val timestamp = System.currentTimeMillis()
                    header(
                        HeaderNames.Authorization, TCSignHelper.sign(
                            timestamp,
                            keyBean.tmpSecretId,
                            keyBean.tmpSecretKey,
                            buildSignRequestInfo("facefusion.tencentcloudapi.com", bodyJson),
                            "facefusion"
                        )
                    )
                    // Content-Type and Host must carry exactly the strings that
                    // buildSignRequestInfo lists as signed headers. Changing either one here needs
                    // the same change there.
                    header(HeaderNames.ContentType, "application/json; charset=utf-8")
                    header(HeaderNames.Action, ActionNames.SubmitVideoFaceFusionJob)
                    header(HeaderNames.Host, "facefusion.tencentcloudapi.com")
                    header(HeaderNames.Version, ApiVersions.Version20181201)
                    // Milliseconds divided by 1000 with integer division give whole seconds; for
                    // example, 12345 ms becomes 12.
                    header(HeaderNames.Timestamp, "${timestamp / 1000}")
                    header(HeaderNames.Region, ApiVersions.DefaultRegion)
                    header(HeaderNames.Token, keyBean.token)

                    //设置请求体
                    contentType("application/json; charset=utf-8".toMediaType())
                    // Posts the same bodyJson string that was passed to buildSignRequestInfo, so
                    // the signed body and the sent body cannot differ.
                    body(bodyJson.toRequestBody("application/json; charset=utf-8".toMediaType()))
                }.await()
            } catch (e: Throwable) {
                //如果是JsonSyntaxException则表示解析返回信息失败，如果是HttpResponseException则是由于http状态码异常导致的。这两类异常均是严重问题，直接返回null（外层不进行重试）
                if (e is JsonSyntaxException || e is HttpResponseException) return@withContext null

                //如果是超频异常，直接外层捕获并进行异常提示（避免无用的重试）
                throw e
            }
        }
    }

    /**
     * 取消视频任务
     * @param jobId 任务id
     */
    suspend fun cancelVideoJob(jobId: String): TCCancelVideoJobResponse? {
        return withContext(Dispatchers.IO) {
            // Without a temporary key, nothing is sent and the caller gets null, the same result
            // as a parse or status failure below, so null alone does not show which one happened.
            val keyBean = requestBusinessKey() ?: return@withContext null
            // The body carries only jobId. It is serialized once, and that string is both signed
            // and posted.
            val bodyJson = Gson().toJson(
                TCCancelVideoJobRequest(jobId)
            )
            // Error handling matches submitVideoFaceFusionJob: JsonSyntaxException and
            // HttpResponseException become null, and everything else, cancellation included, is
            // rethrown.
            try {
                Post<TCCancelVideoJobResponse>("https://facefusion.tencentcloudapi.com")
                {
                    val timestamp = System.currentTimeMillis()
                    header(
                        HeaderNames.Authorization, TCSignHelper.sign(
                            timestamp,
                            keyBean.tmpSecretId,
                            keyBean.tmpSecretKey,
                            buildSignRequestInfo("facefusion.tencentcloudapi.com", bodyJson),
                            "facefusion"
                        )
                    )
                    header(HeaderNames.ContentType, "application/json; charset=utf-8")
                    header(HeaderNames.Action, ActionNames.CancelVideoJob)
                    header(HeaderNames.Host, "facefusion.tencentcloudapi.com")
                    header(HeaderNames.Version, ApiVersions.Version20181201)
                    header(HeaderNames.Timestamp, "${timestamp / 1000}")
                    header(HeaderNames.Region, ApiVersions.DefaultRegion)
                    header(HeaderNames.Token, keyBean.token)

                    //设置请求体
                    contentType("application/json; charset=utf-8".toMediaType())
                    body(bodyJson.toRequestBody("application/json; charset=utf-8".toMediaType()))
                }.await()
            } catch (e: Throwable) {
                //如果是JsonSyntaxException则表示解析返回信息失败，如果是HttpResponseException则是由于http状态码异常导致的。这两类异常均是严重问题，直接返回null（外层不进行重试）
                if (e is JsonSyntaxException || e is HttpResponseException) return@withContext null

                //如果是超频异常，直接外层捕获并进行异常提示（避免无用的重试）
                throw e
            }
        }
    }

    /**
     * 取消视频人脸融合任务
     * @param jobId 任务id
     */
    suspend fun cancelVideoFaceFusionJob(jobId: String): TCCancelVideoFaceFusionResponse? {
        // Same flow as cancelVideoJob, on the same host and with Version20181201, but it sends the
        // CancelVideoFaceFusionJob action with its own request and response beans.
        return withContext(Dispatchers.IO) {
            val keyBean = requestBusinessKey() ?: return@withContext null
            val requestBodyJson = Gson().toJson(
                TCCancelVideoFaceFusionRequest(jobId)
            )
            // A parse or HTTP status failure returns null; any other Throwable is rethrown to the
            // caller.
            try {
                Post<TCCancelVideoFaceFusionResponse>("https://facefusion.tencentcloudapi.com")
                {
                    val timestamp = System.currentTimeMillis()
                    header(
                        HeaderNames.Authorization, TCSignHelper.sign(
                            timestamp,
                            keyBean.tmpSecretId,
                            keyBean.tmpSecretKey,
                            buildSignRequestInfo("facefusion.tencentcloudapi.com", requestBodyJson),
                            "facefusion"
                        )
                    )
                    header(HeaderNames.ContentType, "application/json; charset=utf-8")
                    header(HeaderNames.Action, ActionNames.CancelVideoFaceFusionJob)
                    header(HeaderNames.Host, "facefusion.tencentcloudapi.com")
                    header(HeaderNames.Version, ApiVersions.Version20181201)
                    header(HeaderNames.Timestamp, "${timestamp / 1000}")
                    header(HeaderNames.Region, ApiVersions.DefaultRegion)
                    header(HeaderNames.Token, keyBean.token)

                    //设置请求体
                    contentType("application/json; charset=utf-8".toMediaType())
                    body(requestBodyJson.toRequestBody("application/json; charset=utf-8".toMediaType()))
                }.await()
            } catch (e: Throwable) {
                //如果是JsonSyntaxException则表示解析返回信息失败，如果是HttpResponseException则是由于http状态码异常导致的。这两类异常均是严重问题，直接返回null（外层不进行重试）
                if (e is JsonSyntaxException || e is HttpResponseException) return@withContext null

                //如果是超频异常，直接外层捕获并进行异常提示（避免无用的重试）
                throw e
            }
        }
    }

    /**
     * Unlike the submit and cancel calls, there is no catch here. JsonSyntaxException,
     * HttpResponseException and every other failure reach the caller, and null comes back only
     * when no key is available.
     */
    suspend fun queryVideoJob(jobId: String): TCQueryVideoJobResponse? {
        return withContext(Dispatchers.IO) {
            // The key is fetched on every query, so polling a job repeatedly also repeats the key
            // request each time.
            val keyBean = requestBusinessKey() ?: return@withContext null
            val requestBodyJson = Gson().toJson(TCQueryVideoJobRequest(jobId))
            Post<TCQueryVideoJobResponse>("https://facefusion.tencentcloudapi.com") {
                val timestamp = System.currentTimeMillis()
                header(
                    HeaderNames.Authorization, TCSignHelper.sign(
                        timestamp,
                        keyBean.tmpSecretId,
                        keyBean.tmpSecretKey,
                        buildSignRequestInfo("facefusion.tencentcloudapi.com", requestBodyJson),
                        "facefusion"
                    )
                )
                header(HeaderNames.ContentType, "application/json; charset=utf-8")
                header(HeaderNames.Action, ActionNames.QueryVideoJob)
                header(HeaderNames.Host, "facefusion.tencentcloudapi.com")
                header(HeaderNames.Version, ApiVersions.Version20181201)
                header(HeaderNames.Timestamp, "${timestamp / 1000}")
                header(HeaderNames.Region, ApiVersions.DefaultRegion)
                header(HeaderNames.Token, keyBean.token)

                //设置请求体
                contentType("application/json; charset=utf-8".toMediaType())
                body(requestBodyJson.toRequestBody("application/json; charset=utf-8".toMediaType()))
            }.await()
        }
    }

    /**
     * 根据任务id查询人脸融合结果
     */
    suspend fun queryVideoFaceFusionJob(jobId: String): TCQueryVideoFaceFusionJobResponse? {
        // Polling counterpart of submitVideoFaceFusionJob. It signs and posts only the jobId, has
        // no catch, and returns null only when no temporary key is available.
        return withContext(Dispatchers.IO) {
            val keyBean = requestBusinessKey() ?: return@withContext null
            val requestBodyJson = Gson().toJson(TCQueryVideoFaceFusionJobRequest(jobId))
            Post<TCQueryVideoFaceFusionJobResponse>("https://facefusion.tencentcloudapi.com") {
                val timestamp = System.currentTimeMillis()
                header(
                    HeaderNames.Authorization, TCSignHelper.sign(
                        timestamp,
                        keyBean.tmpSecretId,
                        keyBean.tmpSecretKey,
                        buildSignRequestInfo("facefusion.tencentcloudapi.com", requestBodyJson),
                        "facefusion"
                    )
                )
                header(HeaderNames.ContentType, "application/json; charset=utf-8")
                header(HeaderNames.Action, ActionNames.QueryVideoFaceFusionJob)
                header(HeaderNames.Host, "facefusion.tencentcloudapi.com")
                header(HeaderNames.Version, ApiVersions.Version20181201)
                header(HeaderNames.Timestamp, "${timestamp / 1000}")
                header(HeaderNames.Region, ApiVersions.DefaultRegion)
                header(HeaderNames.Token, keyBean.token)

                //设置请求体
                contentType("application/json; charset=utf-8".toMediaType())
                body(requestBodyJson.toRequestBody("application/json; charset=utf-8".toMediaType()))
            }.await()
        }
    }

    /**
     * 静态人脸融合
     * @param mergeInfoList
     * @param modelId
     * @param templateWidthHeightPair
     * @param addWatermark
     */
    suspend fun requestImageFaceFusionService(
        mergeInfoList: List<MergeInfo>,
        modelId: String,
        projectId: String,
        templateWidthHeightPair: Pair<Int, Int> = Pair(0, 0),
        addWatermark: Boolean = false
    ): TCServiceFuseFaceResponse? {
        // The FuseFace body comes from buildFuseFaceRequest, so the template size is needed only
        // with addWatermark true; otherwise the default Pair(0, 0) is fine.
        return withContext(Dispatchers.IO) {
            val keyBean = requestBusinessKey() ?: return@withContext null
            val requestBodyJson = buildFuseFaceRequest(
                mergeInfoList = mergeInfoList,
                modelId = modelId,
                projectId = projectId,
                templateWidthHeightPair = templateWidthHeightPair,
                addWatermark = addWatermark
            )
            // JsonSyntaxException and HttpResponseException become null; any other Throwable,
            // cancellation included, propagates to the caller.
            try {
                Post<TCServiceFuseFaceResponse>("https://facefusion.tencentcloudapi.com") {
                    val timestamp = System.currentTimeMillis()
                    header(
                        HeaderNames.Authorization, TCSignHelper.sign(
                            timestamp,
                            keyBean.tmpSecretId,
                            keyBean.tmpSecretKey,
                            buildSignRequestInfo("facefusion.tencentcloudapi.com", requestBodyJson),
                            "facefusion"
                        )
                    )
                    header(HeaderNames.ContentType, "application/json; charset=utf-8")
                    header(HeaderNames.Action, ActionNames.FuseFace)
                    header(HeaderNames.Host, "facefusion.tencentcloudapi.com")
                    // FuseFace is the only call on this host that uses Version20200304; the video
                    // job calls here use Version20181201.
                    header(HeaderNames.Version, ApiVersions.Version20200304)
                    header(HeaderNames.Timestamp, "${timestamp / 1000}")
                    header(HeaderNames.Region, ApiVersions.DefaultRegion)
                    header(HeaderNames.Token, keyBean.token)

                    //设置请求体
                    contentType("application/json; charset=utf-8".toMediaType())
                    body(requestBodyJson.toRequestBody("application/json; charset=utf-8".toMediaType()))
                }.await()
            } catch (e: Throwable) {
                //如果是JsonSyntaxException则表示解析返回信息失败，如果是HttpResponseException则是由于http状态码异常导致的。这两类异常均是严重问题，直接返回null（外层不进行重试）
                if (e is JsonSyntaxException || e is HttpResponseException) return@withContext null
                //如果是超频异常，直接外层捕获并进行异常提示（避免无用的重试）
                throw e
            }
        }
    }

    /**
     * 人像分割
     */
    suspend fun detectSegmentPortraitPic(image64: String): TCSegmentPortraitPicResponse? {
        // Sends the image to the bda host. It has no catch, so every request failure propagates,
        // and null means only that no key was fetched.
        return withContext(Dispatchers.IO) {
            val keyBean = requestBusinessKey() ?: return@withContext null
            val requestBodyJson = Gson().toJson(TCSegmentPortraitPicRequest(image64))
            Post<TCSegmentPortraitPicResponse>("https://bda.tencentcloudapi.com") {
                val timestamp = System.currentTimeMillis()
                // The service string given to sign matches the first label of the host the request
                // goes to, as in every other call in this object.
                header(
                    HeaderNames.Authorization, TCSignHelper.sign(
                        timestamp,
                        keyBean.tmpSecretId,
                        keyBean.tmpSecretKey,
                        buildSignRequestInfo("bda.tencentcloudapi.com", requestBodyJson),
                        "bda"
                    )
                )
                header(HeaderNames.ContentType, "application/json; charset=utf-8")
                header(HeaderNames.Action, ActionNames.SegmentPortraitPic)
                header(HeaderNames.Host, "bda.tencentcloudapi.com")
                header(HeaderNames.Version, ApiVersions.Version20200324)
                header(HeaderNames.Timestamp, "${timestamp / 1000}")
                header(HeaderNames.Region, ApiVersions.DefaultRegion)
                header(HeaderNames.Token, keyBean.token)

                //设置请求体
                contentType("application/json; charset=utf-8".toMediaType())
                body(requestBodyJson.toRequestBody("application/json; charset=utf-8".toMediaType()))
            }.await()
        }
    }

    /**
     * 性别转换接口
     */
    suspend fun requestSwapGender(
        action: String,
        version: String = ApiVersions.Version20200304,
        region: String = ApiVersions.DefaultRegion,
        requestBodyJson: String
    ): TCServiceFTResponse? {
        // The same code as requestFTService. The caller supplies the action and a prebuilt body,
        // for example from buildSwapGenderRequest, and may override version and region. Every
        // request failure propagates.
        return withContext(Dispatchers.IO) {
            val keyBean = requestBusinessKey() ?: return@withContext null
            Post<TCServiceFTResponse>("https://ft.tencentcloudapi.com") {
                val timestamp = System.currentTimeMillis()
                header(
                    HeaderNames.Authorization, TCSignHelper.sign(
                        timestamp,
                        keyBean.tmpSecretId,
                        keyBean.tmpSecretKey,
                        buildSignRequestInfo("ft.tencentcloudapi.com", requestBodyJson),
                        "ft"
                    )
                )
                header(HeaderNames.ContentType, "application/json; charset=utf-8")
                header(HeaderNames.Action, action)
                header(HeaderNames.Host, "ft.tencentcloudapi.com")
                header(HeaderNames.Version, version)
                header(HeaderNames.Timestamp, "${timestamp / 1000}")
                // Region comes from the parameter, so a caller overriding it changes the header
                // here; the signed headers list built below does not include region.
                header(HeaderNames.Region, region)
                header(HeaderNames.Token, keyBean.token)

                //设置请求体
                contentType("application/json; charset=utf-8".toMediaType())
                body(requestBodyJson.toRequestBody("application/json; charset=utf-8".toMediaType()))
            }.await()
        }
    }

    /**
     * 向腾讯云请求处理服务
     */
    suspend fun requestFTService(
        action: String,
        version: String = ApiVersions.Version20200304,
        region: String = ApiVersions.DefaultRegion,
        requestBodyJson: String
    ): TCServiceFTResponse? {
        // Generic caller for the ft host. Action and body come from the caller, version defaults
        // to Version20200304 and region to DefaultRegion, and both headers follow those
        // parameters. It returns null only when no key is fetched.
        return withContext(Dispatchers.IO) {
            val keyBean = requestBusinessKey() ?: return@withContext null
            Post<TCServiceFTResponse>("https://ft.tencentcloudapi.com") {
                val timestamp = System.currentTimeMillis()
                header(
                    HeaderNames.Authorization, TCSignHelper.sign(
                        timestamp,
                        keyBean.tmpSecretId,
                        keyBean.tmpSecretKey,
                        buildSignRequestInfo("ft.tencentcloudapi.com", requestBodyJson),
                        "ft"
                    )
                )
                header(HeaderNames.ContentType, "application/json; charset=utf-8")
                // Whatever action string the caller passes is sent unchecked, so it must be one
                // the ft host accepts with the given version.
                header(HeaderNames.Action, action)
                header(HeaderNames.Host, "ft.tencentcloudapi.com")
                header(HeaderNames.Version, version)
                header(HeaderNames.Timestamp, "${timestamp / 1000}")
                header(HeaderNames.Region, region)
                header(HeaderNames.Token, keyBean.token)

                //设置请求体
                contentType("application/json; charset=utf-8".toMediaType())
                body(requestBodyJson.toRequestBody("application/json; charset=utf-8".toMediaType()))
            }.await()
        }
    }


    /**
     * Applies the same logo rule as buildFuseFaceRequest; for example, a template of 1080 by 1920
     * gives 880 and 1820. Unlike that builder, it sets no addWaterMark value, so only logoParam
     * differs between watermarked and plain jobs.
     */
    internal fun buildSubmitVideoFaceFusionRequest(
        mergeInfoList: List<MergeInfo>,
        modelId: String,
        projectId: String,
        templateWidthHeightPair: Pair<Int, Int>,
        addWatermark: Boolean = false
    ): String {
        //构造水印信息
        val logo = if (!addWatermark) {
            null
        } else {
            val (templateWidth, templateHeight) = templateWidthHeightPair
            //构造水印位置信息
            val logoRect = LogoRect(95, 194, max(templateWidth - 200, 0), max(templateHeight - 100, 0))
            // Reads the same string resource as buildFuseFaceRequest, so both builders send the
            // same logo image.
            LogoParam(logoRect, Utils.getApp().getString(R.string.watermark_base64))
        }

        val request = TCSubmitVideoFaceFusionRequest(

            logoParam = logo,
            mergeInfoList = mergeInfoList,
            modelId = modelId,
            projectId = projectId
        )


        return Gson().toJson(request)
    }

    /**
     * 系列请求均需要签名
     * @param host 请求的 API 主机
     * @param requestBodyJson 请求的json串
     */
    private fun buildSignRequestInfo(host: String, requestBodyJson: String): SignRequestInfo {
        val signRequestInfo = SignRequestInfo()
        // These are all POST requests with no query string, so the query list is set empty rather
        // than left to any default.
        signRequestInfo.queryList = arrayListOf()

        // Appends to the list that signRequestInfo already holds; it does not assign a new one, so
        // the entries land on the object that is returned.
        val signedHeaderList = signRequestInfo.signedHeadersList
        //需要进行签名的头部信息: 同post请求中的头部一致
        signedHeaderList.add(Pair(HeaderNames.ContentType, "application/json; charset=utf-8"))
        // Host is the one value that varies by call. It must equal the Host header the caller
        // sets, and every caller passes the same literal to both.
        signedHeaderList.add(Pair(HeaderNames.Host, host))

        // Records the exact body string the caller then posts, keeping the signature input and the
        // request body identical.
        signRequestInfo.requestBodyStr = requestBodyJson

        return signRequestInfo
    }

    /**
     * 检查人脸
     */
    suspend fun detectFace(base64: String, maxFaceNum: Int = 1): TCDetectFaceResponse? {
        // maxFaceNum defaults to 1 and is copied straight into the request bean. There is no
        // catch, so every request failure propagates.
        return withContext(Dispatchers.IO) {
            val keyBean = requestBusinessKey() ?: return@withContext null
            val bodyJson = Gson().toJson(TCDetectFaceRequest(base64, maxFaceNum))

            //如果出现异常，会返回合适的异常对象
            Post<TCDetectFaceResponse>("https://iai.tencentcloudapi.com") {
                val timestamp = System.currentTimeMillis()
                header(
                    HeaderNames.Authorization, TCSignHelper.sign(
                        timestamp,
                        keyBean.tmpSecretId,
                        keyBean.tmpSecretKey,
                        buildSignRequestInfo("iai.tencentcloudapi.com", bodyJson),
                        "iai"
                    )
                )
                header(HeaderNames.ContentType, "application/json; charset=utf-8")
                header(HeaderNames.Action, ActionNames.DetectFace)
                header(HeaderNames.Host, "iai.tencentcloudapi.com")
                // Both calls to the iai host, detectFace and detectFaceAttributes, use
                // Version20200303.
                header(HeaderNames.Version, ApiVersions.Version20200303)
                header(HeaderNames.Timestamp, "${timestamp / 1000}")
                header(HeaderNames.Region, ApiVersions.DefaultRegion)
                header(HeaderNames.Token, keyBean.token)

                //设置请求体
                contentType("application/json; charset=utf-8".toMediaType())
                body(bodyJson.toRequestBody("application/json; charset=utf-8".toMediaType()))
            }.await()
        }
    }

    /**
     * 检测人脸属性
     */
    suspend fun detectFaceAttributes(
        base64: String,
        maxFaceNum: Int = 1
    ): TCDetectFaceAttributesResponse? {
        // Same flow as detectFace but with the DetectFaceAttributes action and its own beans.
        // maxFaceNum defaults to 1, and failures are not caught here.
        return withContext(Dispatchers.IO) {
            val keyBean = requestBusinessKey() ?: return@withContext null
            val requestJson = Gson().toJson(TCDetectFaceAttributesRequest(base64, maxFaceNum))
            //如果出现异常，会返回合适的异常对象
            Post<TCDetectFaceAttributesResponse>("https://iai.tencentcloudapi.com") {
                val timestamp = System.currentTimeMillis()
                header(
                    HeaderNames.Authorization, TCSignHelper.sign(
                        timestamp,
                        keyBean.tmpSecretId,
                        keyBean.tmpSecretKey,
                        buildSignRequestInfo("iai.tencentcloudapi.com", requestJson),
                        "iai"
                    )
                )
                header(HeaderNames.ContentType, "application/json; charset=utf-8")
                header(HeaderNames.Action, ActionNames.DetectFaceAttributes)
                header(HeaderNames.Host, "iai.tencentcloudapi.com")
                header(HeaderNames.Version, ApiVersions.Version20200303)
                header(HeaderNames.Timestamp, "${timestamp / 1000}")
                header(HeaderNames.Region, ApiVersions.DefaultRegion)
                header(HeaderNames.Token, keyBean.token)

                //设置请求体
                contentType("application/json; charset=utf-8".toMediaType())
                body(requestJson.toRequestBody("application/json; charset=utf-8".toMediaType()))
            }.await()
        }
    }

    /**
     * 审核接口
     */
    suspend fun detectImageModeration(image64: String): TCImageModerationResponse? {
        // Sends the image to the ims host with Version20201229. There is no catch, so any request
        // failure reaches the caller, and null means only that no key was fetched.
        return withContext(Dispatchers.IO) {
            val keyBean = requestBusinessKey() ?: return@withContext null
            val bodyJson = Gson().toJson(TCImageModerationRequest(image64))

            Post<TCImageModerationResponse>("https://ims.tencentcloudapi.com") {
                val timestamp = System.currentTimeMillis()
                header(
                    HeaderNames.Authorization, TCSignHelper.sign(
                        timestamp,
                        keyBean.tmpSecretId,
                        keyBean.tmpSecretKey,
                        buildSignRequestInfo("ims.tencentcloudapi.com", bodyJson),
                        "ims"
                    )
                )
                header(HeaderNames.ContentType, "application/json; charset=utf-8")
                header(HeaderNames.Action, ActionNames.ImageModeration)
                header(HeaderNames.Host, "ims.tencentcloudapi.com")
                header(HeaderNames.Version, ApiVersions.Version20201229)
                header(HeaderNames.Timestamp, "${timestamp / 1000}")
                header(HeaderNames.Region, ApiVersions.DefaultRegion)
                header(HeaderNames.Token, keyBean.token)

                //设置请求体
                contentType("application/json; charset=utf-8".toMediaType())
                body(bodyJson.toRequestBody("application/json; charset=utf-8".toMediaType()))
            }.await()
        }
    }

    /**
     * 任务提交请求
     */
    suspend fun submitVideoFaceDrivenJob(
        base64: String,
        modelId: String,
        projectId: String,
        disableGlobalDriven: Boolean = false
    ): TCSubmitVideoFaceDrivenJobResponse? {
        // modelId and projectId reach the service through buildSubmitVideoFaceDrivenRequest.
        // JsonSyntaxException and HttpResponseException become null, and everything else is
        // rethrown.
        return withContext(Dispatchers.IO) {
            val keyBean = requestBusinessKey() ?: return@withContext null
            //构造请求的jsonBody
            val bodyJson = buildSubmitVideoFaceDrivenRequest(
                base64,
                modelId,
                projectId,
                disableGlobalDriven
            )
            //发起请求，并处理异常
            try {
                Post<TCSubmitVideoFaceDrivenJobResponse>("https://facefusion.tencentcloudapi.com") {
                    val timestamp = System.currentTimeMillis()
                    header(
                        HeaderNames.Authorization, TCSignHelper.sign(
                            timestamp,
                            keyBean.tmpSecretId,
                            keyBean.tmpSecretKey,
                            buildSignRequestInfo("facefusion.tencentcloudapi.com", bodyJson),
                            "facefusion"
                        )
                    )
                    header(HeaderNames.ContentType, "application/json; charset=utf-8")
                    header(HeaderNames.Action, ActionNames.SubmitVideoFaceDrivenJob)
                    header(HeaderNames.Host, "facefusion.tencentcloudapi.com")
                    header(HeaderNames.Version, ApiVersions.Version20181201)
                    header(HeaderNames.Timestamp, "${timestamp / 1000}")
                    header(HeaderNames.Region, ApiVersions.DefaultRegion)
                    header(HeaderNames.Token, keyBean.token)

                    //设置请求体
                    contentType("application/json; charset=utf-8".toMediaType())
                    body(bodyJson.toRequestBody("application/json; charset=utf-8".toMediaType()))
                }.await()
            } catch (e: Throwable) {
                //如果是JsonSyntaxException则表示解析返回信息失败，如果是HttpResponseException则是由于http状态码异常导致的。这两类异常均是严重问题，直接返回null（外层不进行重试）
                if (e is JsonSyntaxException || e is HttpResponseException) return@withContext null

                //如果是超频异常，直接外层捕获并进行异常提示（避免无用的重试）
                throw e
            }
        }
    }

    /**
     * modelId goes into Name, projectId into Description, and the flag is sent as the text "true"
     * or "false" rather than as a JSON boolean.
     */
    private fun buildSubmitVideoFaceDrivenRequest(
        base64: String,
        modelId: String,
        projectId: String,
        disableGlobalDriven: Boolean = false
    ): String {
        return Gson().toJson(
            TCSubmitVideoFaceDrivenRequest(
                Image = base64,
                Name = modelId,
                Description = projectId,
                DisableGlobalDrivenMode = disableGlobalDriven.toString()
            )
        )
    }

    /**
     * 获取调用云服务所需的临时密钥，获取失败时返回null
     */
    internal suspend fun requestBusinessKey(): TCTempKeyBean? {
        // Turns the callback-based RetrofitHelper call into a suspend call. The success callback
        // resumes with the result's data and the trailing error lambda resumes with null, so
        // callers see null for any failure.
        return withContext(Dispatchers.IO) {
            suspendCancellableCoroutine { cont ->
                val call = RetrofitHelper.request(ApiEndpoints.tencentStsPath, BaseRequestData(),
                    object : HttpCallback<HttpResult<TCTempKeyBean>>() {
                        // Passes data through unchanged; this function does not look at any other
                        // part of HttpResult.
                        override fun onSuccess(t: HttpResult<TCTempKeyBean>) = cont.resume(t.data)
                    }) { cont.resume(null) }
                // Disposes the underlying call if the waiting coroutine is cancelled. A callback
                // that fires after cancellation resumes a continuation that is already cancelled,
                // and that result is dropped.
                cont.invokeOnCancellation { call.dispose() }
            }
        }
    }

}
