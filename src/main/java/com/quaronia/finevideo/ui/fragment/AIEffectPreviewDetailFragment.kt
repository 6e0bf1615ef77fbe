/*
 * Builds a page in code: a cropped preview image fills the leftover height above a text button
 * showing the effect's name. newInstance stores the effect item in the fragment's arguments as a
 * Serializable, and it is read back on every access, so it survives the fragment being recreated.
 * Tapping the button opens the preview activity with a one-item list holding this effect, its
 * classify URL (or an empty string) and its effect type.
 */
package com.quaronia.finevideo.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.quaronia.finevideo.http.bean.AIEffectClassifyInfoItem
import com.quaronia.finevideo.ui.activity.AIEffectPreviewActivity
import unnamed.ImageLoader

/** One page of the AI-effect detail pager: the effect's preview; the button opens its preview page. */
class AIEffectPreviewDetailFragment : Fragment() {

    private val item: AIEffectClassifyInfoItem?
        get() = arguments?.getSerializable(ARG_ITEM) as? AIEffectClassifyInfoItem

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val image = ImageView(context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }
        val button = TextView(context).apply {
            text = item?.name
            setPadding(32, 32, 32, 32)
            setOnClickListener {
                // Without an item in the arguments, the tap does nothing.
                val info = item ?: return@setOnClickListener
                AIEffectPreviewActivity.startWithList(context, listOf(info), info.classifyUrl ?: "", info.effectType)
            }
        }
        ImageLoader.loadImagePlain(context, item?.previewUrl, image)
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(image, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
            addView(button)
        }
    }

    companion object {
        private const val ARG_ITEM = "item"

        @JvmStatic
        fun newInstance(item: AIEffectClassifyInfoItem): AIEffectPreviewDetailFragment =
            AIEffectPreviewDetailFragment().apply {
                arguments = Bundle().apply { putSerializable(ARG_ITEM, item) }
            }
    }
}
