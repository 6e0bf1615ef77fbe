package com.quaronia.finevideo.ui.activity

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.FileProvider

import com.alibaba.sdk.android.oss.model.ObjectMetadata
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.UriUtils
import com.quaronia.finevideo.AppContext
import com.quaronia.finevideo.base.BaseMvpActivity
import com.quaronia.finevideo.http.bean.GetConfigResponse
import com.quaronia.finevideo.http.bean.LoginResponse
import com.quaronia.finevideo.http.bean.UpdateUserRequest
import com.quaronia.finevideo.http.bean.UserDeRequest
import com.quaronia.finevideo.mvp.model.CityModel
import com.quaronia.finevideo.mvp.model.DistrictModel
import com.quaronia.finevideo.mvp.model.ProvinceModel
import com.quaronia.finevideo.mvp.model.bean.HttpResult
import com.quaronia.finevideo.mvp.model.bean.IHttpResult
import com.quaronia.finevideo.mvp.presenter.PersonEdPresenter
import com.quaronia.finevideo.utils.DialogUtils
import com.quaronia.finevideo.utils.EasyPhoto

import org.json.JSONObject

import top.zibin.luban.OnCompressListener

import java.io.File

import unnamed.AddressPicker
import unnamed.CacheManager
import unnamed.ConfigStore
import unnamed.EventMessage
import unnamed.HttpContract
import unnamed.ImageCompressor
import unnamed.ImageLoader
import unnamed.KeyboardHelper2
import unnamed.MaterialImageManager
import unnamed.AppEventBus
import unnamed.NetworkHelper
import unnamed.StringDecoder
import unnamed.UserVipManager

/**
 * 性别-修改昵称-地址
 */
class PersonalEdActivity : BaseMvpActivity(), View.OnClickListener, HttpContract.HttpCallback {
    private var loginResponse: LoginResponse? = null
    private var isVip: Boolean = false
    private var pendingPhotoFile: File? = null
    private var uploadedAvatarUrl: String? = null
    private var hasChanges: Boolean = false
    private var clickedView: View? = null
    private var province: String? = null
    private var city: String? = null
    private var district: String? = null

    private val photoHelper by lazy {
        EasyPhoto().setOnPhotoSelectedListener { file ->
            ImageCompressor.compress(this@PersonalEdActivity, file.absolutePath, object : OnCompressListener {
                override fun onStart() = Unit

                override fun onSuccess(compressedFile: File?) {
                    if (compressedFile != null && compressedFile.exists()) {
                        pendingPhotoFile = compressedFile
                        uploadPhoto()
                    }
                }

                override fun onError(error: Throwable?) = Unit
            })
        }
    }

    private val presenter by lazy { PersonEdPresenter() }

    override fun getLayoutId(): Int = com.quaronia.finevideo.R.layout.activity_person_info

    override fun initViews(savedInstanceState: Bundle?) {
        findViewById<LinearLayout>(com.quaronia.finevideo.R.id.ll_mine_nike).setOnClickListener(this)
        findViewById<LinearLayout>(com.quaronia.finevideo.R.id.ll_mine_sex).setOnClickListener(this)
        findViewById<ImageView>(com.quaronia.finevideo.R.id.iv_mine_close).setOnClickListener(this)
        findViewById<ImageView>(com.quaronia.finevideo.R.id.iv_mine_head).setOnClickListener(this)
        findViewById<TextView>(com.quaronia.finevideo.R.id.tv_mine_address).setOnClickListener(this)
        findViewById<TextView>(com.quaronia.finevideo.R.id.iv_mine_ok).setOnClickListener(this)
        presenter.attachView(this)
        setTitle(StringDecoder.decode("", ""))

        findViewById<EditText>(com.quaronia.finevideo.R.id.et_mine_des).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                findViewById<TextView>(com.quaronia.finevideo.R.id.tv_mine_number).text =
                    "${findViewById<EditText>(com.quaronia.finevideo.R.id.et_mine_des).text.length}" +
                            StringDecoder.decode("", "")
                hasChanges = true
            }

            override fun afterTextChanged(s: Editable?) = Unit
        })

        UserVipManager.getCachedLoginResponse()?.let {
            loginResponse = it
            if (!NetworkHelper.isConnected(AppContext.getInstance())) {
                bindUserInfo(it)
            } else {
                presenter.requestUserInfo(UserDeRequest(UserVipManager.getUserId()))
            }
        }
    }

    private fun isVipUser(loginResponse: LoginResponse?): Boolean =
        loginResponse != null && loginResponse.vip > 0 && isNotEmptyText(loginResponse.vipExpireTime)

    override fun getSensorEventId(): String? = getString(com.quaronia.finevideo.R.string.sensor_event_id_edit_info)

    override fun getSensorTitle(): String? = getString(com.quaronia.finevideo.R.string.sensor_title_edit_info)

    override fun getPageTitle(): String? = null

    override fun onClick(v: View?) {
        when (v?.id) {
            com.quaronia.finevideo.R.id.ll_mine_nike -> { //修改用户名
                val currentName = findViewById<TextView>(com.quaronia.finevideo.R.id.tv_mine_nike).text.toString()
                DialogUtils.showInputDialog(v!!.context,
                    currentName,
                    object : DialogUtils.InputCallback {
                        override fun onConfirm(inputText: String?): Boolean {
                            if (isEmptyText(inputText)) {
                                showToast(
                                    getString(com.quaronia.finevideo.R.string.toast_nickname_can_not_null)
                                )
                                return false
                            }
                            if (10 < inputText!!.length) {
                                showToast(
                                    getString(com.quaronia.finevideo.R.string.toast_nickname_can_not_more_than8)
                                )
                                return false
                            }
                            findViewById<TextView>(com.quaronia.finevideo.R.id.tv_mine_nike).text =
                                inputText
                            hasChanges = true
                            return true
                        }

                        override fun onDismiss() {

                        }
                    })
            }

            com.quaronia.finevideo.R.id.ll_mine_sex -> { //修改性别
                showListDialog(com.quaronia.finevideo.R.array.gender) { dialog, which ->
                    onGenderSelected(dialog, which)
                }
            }

            com.quaronia.finevideo.R.id.tv_mine_address -> { //选择地址
                val picker = AddressPicker(this@PersonalEdActivity) { province, city, district ->
                    onAddressSelected(province, city, district)
                }
                picker.show()
            }

            com.quaronia.finevideo.R.id.iv_mine_head -> { //更换头像
                requestPhotoPermission(v!!)
            }

            com.quaronia.finevideo.R.id.iv_mine_close -> {
                if (handleUnsavedChanges()) return
                finish()
            }

            com.quaronia.finevideo.R.id.iv_mine_ok -> { //确定
                if (hasChanges) {
                    var sex = 0
                    val sexStr =
                        findViewById<TextView>(com.quaronia.finevideo.R.id.tv_mine_sex).text.toString()
                    if (sexStr == StringDecoder.decode("", "")) {
                        sex = 1
                    } else if (sexStr == StringDecoder.decode("", "")) {
                        sex = 2
                    }
                    val updateRequest = UpdateUserRequest(
                        uploadedAvatarUrl,
                        sex,
                        findViewById<TextView>(com.quaronia.finevideo.R.id.tv_mine_nike).text.toString(),
                        province,
                        city,
                        district,
                        findViewById<EditText>(com.quaronia.finevideo.R.id.et_mine_des).text.toString()
                    )
                    presenter.updateUserInfo(updateRequest)
                } else {
                    showToast(StringDecoder.decode("", ""))
                }
            }
        }
    }

    private fun onGenderSelected(dialog: DialogInterface, which: Int) {
        findViewById<TextView>(com.quaronia.finevideo.R.id.tv_mine_sex).text =
            StringDecoder.decode("", "")
        if (which == 0) {
            findViewById<TextView>(com.quaronia.finevideo.R.id.tv_mine_sex).text =
                StringDecoder.decode("", "")
        }
        if (which == 1) {
            findViewById<TextView>(com.quaronia.finevideo.R.id.tv_mine_sex).text =
                StringDecoder.decode("", "")
        }
        hasChanges = true
    }

    private fun onAddressSelected(
        province: ProvinceModel,
        city: CityModel,
        district: DistrictModel?
    ) {
        this@PersonalEdActivity.province = province.name
        this@PersonalEdActivity.city = city.name
        if (district != null) {
            this@PersonalEdActivity.district = district.name
        }
        if (province.name != null && city.name != null) {
            findViewById<TextView>(com.quaronia.finevideo.R.id.tv_mine_address).text =
                "${province.name}${city.name}"
        }
        hasChanges = true
    }

    private fun requestPhotoPermission(view: View) {
        MaterialImageManager.getInstance().requestPermission(this@PersonalEdActivity, view) {
            showPhotoSelector(it)
        }
    }

    private fun showPhotoSelector(view: View) {
        MaterialImageManager.getInstance().reset()
        clickedView = view
        showOptionSheet(
            listOf(
                StringDecoder.decode("", ""),
                StringDecoder.decode("", "")
            ),
            StringDecoder.decode(
                "",
                ""
            ),
            {
                if (clickedView?.id == com.quaronia.finevideo.R.id.tv_take_photo) {
                    createPhotoFile()?.let {
                        pendingPhotoFile = it
                        startCamera(it)
                    }
                } else if (clickedView?.id == com.quaronia.finevideo.R.id.tv_select_album) {
                    photoHelper.openAlbum(this@PersonalEdActivity)
                }
            },
            {},
            true
        )
    }

    fun uploadPhoto() {
        val bucketName = CacheManager.getString(StringDecoder.decode("", ""))
        val imgeName = FileUtils.getFileName(pendingPhotoFile!!)
        val path = pendingPhotoFile!!.absolutePath
        uploadToOss(bucketName, imgeName, path)
    }


    private fun uploadToOss(bucketName: String, imgeName: String, path: String) {
        val endpoint = CacheManager.getString(StringDecoder.decode("", ""))
        // 构造上传请求。
        val ossFileName = StringDecoder.decode("", "") + System.currentTimeMillis() + "." +
                FileUtils.getFileExtension(path)
        val put = PutObjectRequest(bucketName, ossFileName, path)
        val metadata = ObjectMetadata()
        metadata.setHeader(
            StringDecoder.decode("", ""),
            StringDecoder.decode("", "")
        )
        metadata.setHeader(
            StringDecoder.decode("", ""),
            StringDecoder.decode("", "")
        )
        put.setMetadata(
            metadata
        )
        Thread {
            try {
                val result = AppContext.getInstance().oss?.putObject(put)
                if (result != null) {
                    val avatarUrl =
                        StringDecoder.decode("", "") + bucketName + "." + endpoint + "/" +
                                ossFileName
                    runOnUiThread {
                        if (isFinishing || isDestroyed) return@runOnUiThread
                        uploadedAvatarUrl = avatarUrl
                        hasChanges = true
                        ImageLoader.loadBorderedImage(
                            this, avatarUrl,
                            findViewById(com.quaronia.finevideo.R.id.iv_mine_head), true, isVip
                        )
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }.start()


    }

    private fun buildCropIntent(backgroundFile: File): Intent? {
        val cropUri = getCropFileUri(backgroundFile) ?: return null
        val intent = Intent(StringDecoder.decode("", ""))
        intent.setDataAndType(cropUri, StringDecoder.decode("", ""))
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        }
        intent.putExtra(StringDecoder.decode("", ""), cropUri)
        intent.putExtra(
            StringDecoder.decode("", ""),
            StringDecoder.decode("", "")
        )
        intent.putExtra(StringDecoder.decode("", ""), true)
        intent.putExtra(StringDecoder.decode("", ""), 1)
        intent.putExtra(StringDecoder.decode("", ""), 1)
        intent.putExtra(StringDecoder.decode("", ""), false)
        intent.putExtra(
            StringDecoder.decode("", ""),
            Bitmap.CompressFormat.JPEG.toString()
        )
        return intent
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1001) {
            if (pendingPhotoFile?.exists() == true) {
                pendingPhotoFile?.let { startCrop(it) }
            }
        } else if (requestCode == 1000 && resultCode == Activity.RESULT_OK && data?.data != null) {
            val photoUri = data.data ?: return
            UriUtils.uri2File(photoUri)?.takeIf { it.exists() }?.let {
                pendingPhotoFile = it
                startCrop(it)
            }
        } else if (requestCode == 1002) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                if (pendingPhotoFile?.exists() == true) {
                    uploadPhoto()
                }
            }
        }
    }

    override fun onResult(tag: String, result: IHttpResult<*>) {
        if (tag == StringDecoder.decode("", "")) {
            loginResponse = (result as HttpResult<*>).data as LoginResponse?
            loginResponse?.let { bindUserInfo(it) }
        } else if (tag == StringDecoder.decode(
                "",
                ""
            )
        ) {
            if (result.code == 0) {
                showToast(StringDecoder.decode("", ""))
                AppEventBus.getDefault().post(EventMessage<Any>(10002))
                hasChanges = false
                finish()
            }
        }
    }

    override fun onSuccess(tag: String, action: String, result: HttpResult<*>) {
        if (tag == ConfigStore.getConfigTag()) {
            val getConfigResponse = result.data as GetConfigResponse
            if (isNotEmptyText(getConfigResponse.value) &&
                action == StringDecoder.decode("", "")
            ) {
                try {
                    val jsonObject = JSONObject(getConfigResponse.value)
                    CacheManager.putString(
                        StringDecoder.decode("", ""),
                        jsonObject.optString(StringDecoder.decode("", ""))
                    )
                    CacheManager.putString(
                        StringDecoder.decode("", ""),
                        jsonObject.optString(StringDecoder.decode("", ""))
                    )
                    CacheManager.putString(
                        StringDecoder.decode("", ""),
                        jsonObject.optString(StringDecoder.decode("", ""))
                    )
                    CacheManager.putString(
                        StringDecoder.decode("", ""),
                        jsonObject.optString(StringDecoder.decode("", ""))
                    )
                    CacheManager.putString(
                        StringDecoder.decode("", ""),
                        jsonObject.optString(StringDecoder.decode("", ""))
                    )
                    CacheManager.putString(
                        StringDecoder.decode("", ""),
                        jsonObject.optString(StringDecoder.decode("", ""))
                    )
                    AppContext.getInstance().initOssClient()
                } catch (ignored: Exception) {
                }
            }
        }
    }

    /**
     * 处理未保存的更改
     * @return 是否消费了返回动作
     */
    private fun handleUnsavedChanges(): Boolean {
        if (hasChanges) {
            // 判断用户是否有修改
            showConfirmDialog(
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                { dialog, which ->
                    discardChangesAndExit(
                        dialog,
                        which
                    )
                },
                StringDecoder.decode("", ""),
                null
            )
            return true
        }
        return false
    }

    private fun discardChangesAndExit(dialog: DialogInterface, which: Int) {
        hasChanges = false
        finish()
    }

    private fun startCrop(sourceFile: File) {
        val cropIntent = buildCropIntent(sourceFile) ?: return
        startActivityForResult(cropIntent, 1002)
    }

    private fun bindUserInfo(loginResponse: LoginResponse) {
        isVip = isVipUser(loginResponse)
        if (isNotEmptyText(loginResponse.avatarUrl)) {
            ImageLoader.loadBorderedImage(
                this,
                loginResponse.avatarUrl,
                findViewById(com.quaronia.finevideo.R.id.iv_mine_head),
                true,
                isVip
            )
        } else {
            findViewById<ImageView>(com.quaronia.finevideo.R.id.iv_mine_head).setImageResource(com.quaronia.finevideo.R.mipmap.ic_empty_head)
        }
        if (!isEmptyText(loginResponse.nickname)) {
            findViewById<TextView>(com.quaronia.finevideo.R.id.tv_mine_nike).text =
                loginResponse.nickname
        }
        val sex = when (loginResponse.gender) {
            1 -> {
                StringDecoder.decode("", "")
            }

            2 -> {
                StringDecoder.decode("", "")
            }

            else -> {
                StringDecoder.decode("", "")
            }
        }
        findViewById<TextView>(com.quaronia.finevideo.R.id.tv_mine_sex).text = sex
        if (!isEmptyText(loginResponse.province) && !isEmptyText(loginResponse.city)) {
            findViewById<TextView>(com.quaronia.finevideo.R.id.tv_mine_address).text =
                "${loginResponse.province}${loginResponse.city}"
        }
        if (!isEmptyText(loginResponse.describe)) {
            findViewById<EditText>(com.quaronia.finevideo.R.id.et_mine_des).setText(loginResponse.describe)
            hasChanges = false
        }
    }

    private fun getPhotoDir(): File? {
        val dir = AppContext.getInstance().getExternalFilesDir(StringDecoder.decode("", ""))
            ?: return null
        if (!dir.exists()) {
            dir.mkdirs()
        }
        return dir
    }

    private fun createPhotoFile(): File? {
        val dir = getPhotoDir() ?: return null
        return File(
            dir,
            StringDecoder.decode("", "") + System.currentTimeMillis() +
                    StringDecoder.decode("", "")
        )
    }

    private fun startCamera(photoFile: File) {
        val intent = Intent(StringDecoder.decode("", ""))
        intent.putExtra(
            StringDecoder.decode("", ""),
            getFileUri(photoFile)
        )
        startActivityForResult(intent, 1001)
    }

    private fun openGallery() {
        val openAlbumIntent =
            Intent(
                StringDecoder.decode("", ""),
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            )
        openAlbumIntent.setDataAndType(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            StringDecoder.decode("", "")
        )
        startActivityForResult(openAlbumIntent, 1000)
    }

    private fun getFileUri(file: File): Uri {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return FileProvider.getUriForFile(
                AppContext.getInstance(),
                AppContext.getInstance()
                    .packageName + StringDecoder.decode("", ""),
                file
            )
        }
        return Uri.fromFile(file)
    }

    private fun getCropFileUri(file: File): Uri {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return FileProvider.getUriForFile(
                AppContext.getInstance(),
                AppContext.getInstance()
                    .packageName + StringDecoder.decode("", ""),
                file
            )
        }
        return Uri.fromFile(file)
    }

    override fun onBackClick() {
        if (handleUnsavedChanges()) return
        super.onBackClick()
    }

    override fun onPause() {
        super.onPause()
        KeyboardHelper2.hideKeyboard(this, currentFocus)
    }
}
