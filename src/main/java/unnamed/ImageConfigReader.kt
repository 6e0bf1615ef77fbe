package unnamed

import android.app.Activity
import android.text.TextUtils

import com.blankj.utilcode.util.ToastUtils
import com.google.gson.GsonBuilder
import com.quaronia.finevideo.mvp.model.bean.ConfigJson
import com.quaronia.finevideo.mvp.model.bean.ConfigJson.Assets
import com.quaronia.finevideo.mvp.model.bean.ConfigJsonNew
import com.quaronia.finevideo.mvp.model.bean.ConfigJsonNew.AssetsBean
import com.quaronia.finevideo.mvp.model.bean.ExtraJson
import com.quaronia.finevideo.mvp.model.bean.ImageConfigJson
import com.quaronia.finevideo.mvp.model.bean.ImageConfigJson.LayersBean
import com.quaronia.finevideo.mvp.model.bean.ImageUIJson
import com.quaronia.finevideo.mvp.model.bean.Material
import com.quaronia.finevideo.mvp.model.bean.TextUIJson
import com.quaronia.finevideo.mvp.model.bean.UIJson
import com.squareup.moshi.Moshi

import java.io.IOException
import java.util.Collections

import org.json.JSONException
import org.json.JSONObject

object ImageConfigReader {
    @Throws(IOException::class, JSONException::class)
    fun parseUIJson(type: Int, jsonPath: String, node: String): UIJson? {
        val json: String = FileReader.read(jsonPath)
        if (!TextUtils.isEmpty(json)) {
            val jsonObject = JSONObject(json)
            if (jsonObject.has(node)) {
                val moshi = Moshi.Builder().build()
                val uiJson: UIJson? = when (type) {
                    1, 3 -> {
                        val adapter =
                            moshi.adapter(ImageUIJson::class.java)
                        val jsonNode = jsonObject.getString(node)
                        val imageUIJson = adapter.fromJson(jsonNode)!!
                        AppLogger.debug(StringDecoder.decode("", "") + jsonObject.getString(node))
                        imageUIJson
                    }
                    4 -> {
                        val adapter1 =
                            moshi.adapter(TextUIJson::class.java)
                        adapter1.fromJson(
                            jsonObject.getString(node)
                        )!!
                    }
                    else -> {
                        null
                    }
                }
                return uiJson
            }
        }
        return null
    }

    @Throws(IOException::class)
    fun parseImageConfigJson(jsonPath: String): ImageConfigJson? {
        val json: String = FileReader.read(jsonPath)
        if (!TextUtils.isEmpty(json)) {
            AppLogger.debug(StringDecoder.decode("", "") + json)
            val gsonBuilder = GsonBuilder().setLenient().create()
            return gsonBuilder.fromJson(json, ImageConfigJson::class.java)
        }
        return null
    }

    @Throws(IOException::class)
    fun parseConfigJson(jsonPath: String): ConfigJson? {
        val json: String = FileReader.read(jsonPath)
        if (!TextUtils.isEmpty(json)) {
            AppLogger.debug(StringDecoder.decode("", "") + json)
            val moshi = Moshi.Builder().build()
            val adapter =
                moshi.adapter(ConfigJson::class.java)
            try {
                return adapter.fromJson(json)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return null
    }

    @Throws(IOException::class)
    fun parseExtraJson(activity: Activity, jsonPath: String, node: String): ExtraJson? {
        val json: String = FileReader.read(jsonPath)
        if (!TextUtils.isEmpty(json)) {
            try {
                val jsonObject = JSONObject(json)
                if (jsonObject.has(node)) {
                    val moshi = Moshi.Builder().build()
                    val adapter =
                        moshi.adapter(ExtraJson::class.java)
                    AppLogger.debug(StringDecoder.decode("", "") + jsonObject.getString(node))
                    val extraJson =
                        adapter.fromJson(jsonObject.getString(node))
                    return extraJson
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
        if (ChannelConfig.isShowTestMode()) {
            activity.runOnUiThread(Runnable { showToastMessage() })
        }
        return null
    }

    private fun showToastMessage() {
        ToastUtils.showShort(StringDecoder.decode("", ""))
    }

    fun convertConfigJsonNew(jsonString: String): ConfigJson? {
        if (TextUtils.isEmpty(jsonString)) {
            return null
        }
        AppLogger.debug(StringDecoder.decode("", "") + jsonString)
        val moshi = Moshi.Builder().build()
        val adapter =
            moshi.adapter(ConfigJsonNew::class.java)
        var configJsonNew: ConfigJsonNew? = null
        try {
            configJsonNew = adapter.fromJson(jsonString)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (configJsonNew == null) return null
        val ConfigJson = ConfigJson()
        ConfigJson.fps = configJsonNew.fps
        ConfigJson.snap = configJsonNew.snap
        val assetsList: MutableList<Assets> =
            ArrayList<Assets>()
        val assetsBeans: List<AssetsBean?>? = configJsonNew.assets
        if (assetsBeans != null) {
            for (assetsBean in assetsBeans) {
                if (ConfigJson.size == null && configJsonNew.ui_group != null && configJsonNew.ui_group.size > 0) {
                    ConfigJson.size = configJsonNew.ui_group[0].size
                }
                if (assetsBean == null || assetsBean.ui == null) continue
                val assets = Assets()
                assets.duration = assetsBean.ui.duration
                assets.assetIndex = assetsBean.ui.index
                assets.group = assetsBean.ui.group
                assets.link = assetsBean.ui.link
                assets.uiIndex = assetsBean.ui.index
                assets.uiFile = assetsBean.ui.f
                assets.key = assetsBean.key
                assets.name = assetsBean.name
                assets.type = if (assetsBean.ui.type == 2) 4 else assetsBean.ui.type
                assets.ui = assetsBean.ui
                assetsBean.ui.editSize
                assetsList.add(assets)
            }
        }
        ConfigJson.assets = assetsList
        return ConfigJson
    }

    fun sortMaterials(materials: List<Material?>) {
        Collections.sort(materials) { o1, o2 ->
            compareMaterials(
                o1,
                o2
            )
        }
    }

    /**
     * 按 zIndex 从小到大排序图层
     */
    fun sortLayers(layers: List<LayersBean>) {
        Collections.sort(
            layers
        ) { o1, o2 -> compareLayers(o1, o2) }
    }

    fun sordAssets(assetsList: List<Assets>) {
        Collections.sort(
            assetsList
        ) { o1, o2 -> compareAssets(o1, o2) }
    }

    private fun compareMaterials(material1: Material?, material2: Material?): Int {
        if (material1 == null || material2 == null) return 0
        return if (material1.group < material2.group || material1.group == material2.group
            && material1.uiIndex < material2.uiIndex) {
            -1
        } else if (material1.group > material2.group || material1.group == material2.group
            && material1.uiIndex > material2.uiIndex
        ) {
            1
        } else 0
    }

    private fun compareAssets(assets1: Assets?, assets2: Assets?): Int {
        if (assets1 == null || assets2 == null) return 0
        return if (assets1.group < assets2.group || assets1.group == assets2.group
            && assets1.uiIndex < assets2.uiIndex) {
            -1
        } else if (assets1.group > assets2.group || assets1.group == assets2.group
            && assets1.uiIndex > assets2.uiIndex
        ) {
            1
        } else 0
    }

    private fun compareLayers(layers1: LayersBean?, layers2: LayersBean?): Int {
        if (layers1 == null || layers2 == null) return 0
        return if (layers1.zIndex < layers2.zIndex) {
            -1
        } else if (layers1.zIndex > layers2.zIndex) {
            1
        } else 0
    }

    fun sameLinks(link1: List<Int>?, link2: List<Int>?): Boolean {
        if (link1 == null || link2 == null || link1.size <= 0 || link1.size != link2.size) return false
        var same = true
        for ((i, linkA) in link1.withIndex()) {
            same = if (same && link2[i] == linkA) {
                true
            } else {
                false
            }
        }
        return same
    }
}
