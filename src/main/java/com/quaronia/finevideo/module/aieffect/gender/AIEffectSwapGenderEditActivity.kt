package com.quaronia.finevideo.module.aieffect.gender

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quaronia.finevideo.databinding.ActivityAiEffectCommonEditBinding
import com.quaronia.finevideo.databinding.LayoutToolbarBinding
import com.quaronia.finevideo.module.aieffect.common.view.AIEffectCommonEditActivity

class AIEffectSwapGenderEditActivity :
    AIEffectCommonEditActivity<ActivityAiEffectCommonEditBinding, AIEffectSwapGenderViewModel>() {

    override fun getLoadingContainer(): ViewGroup = binding.clLoading

    override fun getProgressBar(): ProgressBar = binding.pbLoading

    override fun getProgressText(): TextView = binding.tvLoadingProgress

    override fun getBottomButton(): TextView = binding.tvSaveBtn

    override fun getToolbarBinding(): LayoutToolbarBinding = binding.tbTitle

    override fun getClassifyRecyclerView(): RecyclerView = binding.rvTypeList

    val viewCache = mutableMapOf<Int, View>()

    override fun clearViewCache() {
        viewCache.clear()
    }

    override fun findViewCached(id: Int): View? =
        viewCache.getOrPut(id) { findViewById(id) ?: return null }

    override fun getCoverImageView(): ImageView = binding.ivExhibit
}
