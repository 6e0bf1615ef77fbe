/*
 * Loads the content of a tab from bundled JSON assets into in-memory lists and signals completion
 * through a LiveData flag. setupList runs on the IO dispatcher inside viewModelScope, fills
 * tagNames with fixed labels, then parses eight asset files with one Gson instance and the shared
 * List-of-VideoItem type token, and only after that posts true to loaded. Observers should read
 * the lists only after loaded turns true, because they are filled off the main thread.
 */
package com.teltenex.texiao.substitute.tab2.vm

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

class DouDouTab2VM : ViewModel() {
    /**
     * Set only once all eight lists are filled; postValue is used because the coroutine runs off
     * the main thread, where setValue is not allowed.
     */
    val loaded = MutableLiveData<Boolean>()

    val tagNames = mutableListOf<String>()
    val item1List = mutableListOf<VideoItem>()
    val item2List = mutableListOf<VideoItem>()

    val item3List = mutableListOf<VideoItem>()
    val item4List = mutableListOf<VideoItem>()
    val item5List = mutableListOf<VideoItem>()

    val item6List = mutableListOf<VideoItem>()
    val item7List = mutableListOf<VideoItem>()

    val item8List = mutableListOf<VideoItem>()

    /**
     * Returns null instead of throwing when the asset cannot be opened, after printing the stack
     * trace.
     */
    private fun openJsonAsset(context: Context, jsonName: String): InputStreamReader? {
        var isr: InputStreamReader? = null
        try {
            val `is` = context.resources.assets.open(jsonName)
            isr = InputStreamReader(`is`)
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return isr
    }

    fun setupList(context: Context): Job {
        // Nothing clears the lists first, so each call appends another copy of the labels and
        // items.
        return viewModelScope.launch (Dispatchers.IO) {

            tagNames.add("旅行")
            tagNames.add("季节")
            tagNames.add("节日")
            tagNames.add("祝福")
            tagNames.add("科幻")
            tagNames.add("生日")
            tagNames.add("相框")
            tagNames.add("季节")


            val gson = Gson()
            val type = ItemListTypeToken().type
            item1List.addAll(gson.fromJson(openJsonAsset(context, "doudou_tab2_item1_list.json"), type))
            item2List.addAll(gson.fromJson(openJsonAsset(context, "doudou_tab2_item2_list.json"), type))

            item3List.addAll(gson.fromJson(openJsonAsset(context, "doudou_tab2_item3_list.json"), type))
            item4List.addAll(gson.fromJson(openJsonAsset(context, "doudou_tab2_item4_list.json"), type))
            item5List.addAll(gson.fromJson(openJsonAsset(context, "doudou_tab2_item5_list.json"), type))

            item6List.addAll(gson.fromJson(openJsonAsset(context, "doudou_tab2_item6_list.json"), type))
            item7List.addAll(gson.fromJson(openJsonAsset(context, "doudou_tab2_item7_list.json"), type))
            item8List.addAll(gson.fromJson(openJsonAsset(context, "doudou_tab2_item8_list.json"), type))

            loaded.postValue(true)
        }
    }
}
