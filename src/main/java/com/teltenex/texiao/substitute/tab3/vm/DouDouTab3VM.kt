/*
 * Reads three item lists from JSON assets on an IO coroutine and signals completion through
 * loadState. The screen then stores a chosen item in selectedItem, and itemType maps that item's
 * name to a DouDouTab3ItemType. The lists are plain mutable lists filled on a background thread,
 * so readers should wait until loadState turns true before using them.
 */
package com.teltenex.texiao.substitute.tab3.vm

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.teltenex.texiao.substitute.tab3.bean.DouDouTab3Item
import com.teltenex.texiao.substitute.tab3.bean.DouDouTab3ItemType
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.IOException
import java.io.InputStreamReader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class DouDouTab3VM : ViewModel() {
    /**
     * Only ever posted true, after all three lists are filled. If the coroutine throws first, it
     * is never posted.
     */
    val loadState = MutableLiveData<Boolean>()

    val genderItems = mutableListOf<DouDouTab3Item>()

    val cartoonItems = mutableListOf<DouDouTab3Item>()

    val ageItems = mutableListOf<DouDouTab3Item>()

    /**
     * Read by itemType; nothing in this class sets it.
     */
    var selectedItem: DouDouTab3Item? = null

    val itemType: DouDouTab3ItemType
        get() {
            // Names must match exactly. A null selection or an unknown name falls back to
            // JPCARTOON_HEAD, the same result as "日漫人像".
            return when (selectedItem?.name) {
                "复古漫画" -> com.teltenex.texiao.substitute.tab3.bean.DouDouTab3ItemType.CLASSIC_CARTOON
                "国漫漫画" -> com.teltenex.texiao.substitute.tab3.bean.DouDouTab3ItemType.HKCARTOON
                "萌漫" -> com.teltenex.texiao.substitute.tab3.bean.DouDouTab3ItemType.TCCARTOON
                "日漫全图" -> com.teltenex.texiao.substitute.tab3.bean.DouDouTab3ItemType.JPCARTOON
                "男性" -> com.teltenex.texiao.substitute.tab3.bean.DouDouTab3ItemType.MASCULINE
                "女性" -> com.teltenex.texiao.substitute.tab3.bean.DouDouTab3ItemType.FEMININE
                "日漫人像" -> com.teltenex.texiao.substitute.tab3.bean.DouDouTab3ItemType.JPCARTOON_HEAD
                "中老年" -> com.teltenex.texiao.substitute.tab3.bean.DouDouTab3ItemType.MIDDLE_AGED_AND_ELDERLY
                "青年" -> com.teltenex.texiao.substitute.tab3.bean.DouDouTab3ItemType.YOUTH
                "老年" -> com.teltenex.texiao.substitute.tab3.bean.DouDouTab3ItemType.ELDER
                "中年" -> com.teltenex.texiao.substitute.tab3.bean.DouDouTab3ItemType.MIDDLE_AGED
                "儿童" -> com.teltenex.texiao.substitute.tab3.bean.DouDouTab3ItemType.CHILD
                else -> com.teltenex.texiao.substitute.tab3.bean.DouDouTab3ItemType.JPCARTOON_HEAD
            }
        }

    /**
     * Returns a reader over the named asset. If the asset cannot be opened, it prints the stack
     * trace and returns null.
     */
    private fun Context.openAssetReader(jsonName: String): InputStreamReader? {
        return try {
            val assetManager = resources.assets
            val inputStream = assetManager.open(jsonName)
            InputStreamReader(inputStream)
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Each call appends to the lists without clearing them, so a second call duplicates every
     * item. The returned Job lets the caller wait for or cancel the load.
     */
    fun setupList(context: Context): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            val gson = Gson()

            // The TypeToken keeps the generic List<DouDouTab3Item> type, so Gson builds
            // DouDouTab3Item objects rather than generic maps.
            val listType = object : TypeToken<List<DouDouTab3Item>>() {}.type
            genderItems.addAll(
                gson.fromJson<List<DouDouTab3Item>>(
                    context.openAssetReader("doudou_tab3_swap_gender.json"),
                    listType
                )
            )
            cartoonItems.addAll(
                gson.fromJson<List<DouDouTab3Item>>(
                    context.openAssetReader("doudou_tab3_jpcartoon.json"),
                    listType
                )
            )
            ageItems.addAll(
                gson.fromJson<List<DouDouTab3Item>>(
                    context.openAssetReader("doudou_tab3_age_generation.json"),
                    listType
                )
            )
            // postValue is used because this runs on an IO thread, and LiveData's setValue is
            // allowed only on the main thread.
            loadState.postValue(true)
        }
    }
}
