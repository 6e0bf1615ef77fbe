/*
 * Reads banner items from a bundled JSON asset on the IO dispatcher, parses them with Gson into
 * VideoItem objects and publishes the list through bannerList. postValue is used because this work
 * runs off the main thread.
 */
package com.teltenex.texiao.substitute.tab1.vm

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quaronia.finevideo.mvp.model.bean.VideoItem
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.io.IOException
import java.io.InputStreamReader

class DouDouTab1VM : ViewModel() {

    val bannerList = MutableLiveData<List<VideoItem>>()

    /**
     * Returns null after printing the stack trace when the asset cannot be opened.
     */
    private fun openJsonReader(context: Context, jsonName: String): InputStreamReader? {
        return try {
            val inputStream = context.resources.assets.open(jsonName)
            InputStreamReader(inputStream)
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
    }

    /**
     * The job runs in viewModelScope, so it is cancelled when the view model is cleared.
     */
    fun loadBannerList(context: Context): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            val gson = Gson()
            val type = BannerListTypeToken().type
            val jsonData: List<VideoItem>? = gson.fromJson(
                openJsonReader(context, "doudou_tab1_banner_data.json"), type
            )
            // A null result and an empty result both post an empty list, so observers always
            // receive a list.
            if (jsonData.isNullOrEmpty()) {
                bannerList.postValue(emptyList())
            } else {
                bannerList.postValue(jsonData)
            }
        }
    }

}
