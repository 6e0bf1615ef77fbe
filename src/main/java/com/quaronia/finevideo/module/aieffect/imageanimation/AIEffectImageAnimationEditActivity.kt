/*
 * Gives the common AI-effect edit screen the views of the shared layout binding. All behaviour
 * comes from the base activity and the image-animation view model.
 */
package com.quaronia.finevideo.module.aieffect.imageanimation

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quaronia.finevideo.databinding.ActivityAiEffectCommonEditBinding
import com.quaronia.finevideo.databinding.LayoutToolbarBinding
import com.quaronia.finevideo.module.aieffect.common.view.AIEffectCommonEditActivity

/** 图片动起来编辑页面容器 */
class AIEffectImageAnimationEditActivity :
    AIEffectCommonEditActivity<ActivityAiEffectCommonEditBinding, AIEffectImageAnimationViewModel>() {

    override fun getLoadingContainer(): ViewGroup = binding.clLoading

    override fun getProgressBar(): ProgressBar = binding.pbLoading

    override fun getProgressText(): TextView = binding.tvLoadingProgress

    /**
     * Its tap saves the current result through the view model.
     */
    override fun getBottomButton(): TextView = binding.tvSaveBtn

    override fun getToolbarBinding(): LayoutToolbarBinding = binding.tbTitle

    override fun getClassifyRecyclerView(): RecyclerView = binding.rvTypeList

    override fun getCoverImageView(): ImageView = binding.ivExhibit
}
