/*
 * One page of the face-fusion detail pager: it shows a template cover and opens the edit page with
 * its detail. The host may hand over an id and detail through updateVideoDetail before or after
 * the view exists; detail is stored either way and is drawn only while coverView is set.
 * onViewCreated draws a detail already known or asks the view model to load one for templateId,
 * and the loaded detail comes back through the observer to showDetail. showDetail also stores the
 * detail, which the make button needs.
 */
package com.quaronia.finevideo.module.fuseface.page

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.quaronia.finevideo.R
import com.quaronia.finevideo.http.bean.VideoDetailResponse
import com.quaronia.finevideo.module.fuseface.vm.FuseFaceDetailFragmentVM

/**
 * One page of the face-fusion detail pager: shows the template's cover, loading its detail when not given;
 * its make button opens the edit page with the detail.
 */
class FuseFaceDetailFragment : Fragment() {

    private var templateId: String? = null
    private var detail: VideoDetailResponse? = null
    private var coverView: ImageView? = null

    private val viewModel by lazy { ViewModelProvider(this)[FuseFaceDetailFragmentVM::class.java] }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_fuse_face_detail, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        coverView = view.findViewById(R.id.iv_cover)
        view.findViewById<View>(R.id.tv_btn_make).setOnClickListener {
            // Does nothing until a detail has been given or loaded.
            detail?.let { FuseFaceEditActivity.start(requireActivity(), it) }
        }
        viewModel.initArguments(arguments)
        viewModel.getDetailData().observe(viewLifecycleOwner) { showDetail(it) }
        val known = detail
        // templateId is set only through updateVideoDetail, so the load uses whatever id the host
        // passed before the view was created.
        if (known != null) showDetail(known) else viewModel.loadDetail(templateId)
    }

    override fun onDestroyView() {
        // Cleared so isViewReady turns false and showDetail stops drawing until the view is
        // recreated.
        coverView = null
        super.onDestroyView()
    }

    fun isViewReady(): Boolean = coverView != null

    fun updateVideoDetail(id: String?, response: VideoDetailResponse?) {
        templateId = id
        detail = response
        if (response != null && isViewReady()) showDetail(response)
    }

    private fun showDetail(response: VideoDetailResponse) {
        detail = response
        val view = coverView ?: return
        // An empty GIF url counts as absent and the static cover is loaded instead.
        Glide.with(this).load(response.coverGifUrl?.ifEmpty { null } ?: response.coverUrl).into(view)
    }

    companion object {
        /**
         * The arguments are read by the view model through initArguments in onViewCreated.
         */
        fun newInstance(sourceTag: String, fromType: Int, index: Int) = FuseFaceDetailFragment().apply {
            arguments = Bundle().apply {
                putString("sourceTag", sourceTag)
                putInt("fromType", fromType)
                putInt("index", index)
            }
        }
    }
}
