/*
 * Each time the tab resumes, reads every UploadVideo record and then every LocalCreation record
 * from the local database. Each record is mapped to its title and file path, and the joined list
 * goes to the shared CreationList grid. The queries run synchronously in onResume, and uploaded
 * videos always come before local creations in the grid.
 */
package com.quaronia.finevideo.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.quaronia.finevideo.mvp.model.db.LocalCreation
import com.quaronia.finevideo.mvp.model.db.UploadVideo
import org.litepal.LitePal

/** "My creations" tab of the mine page: the videos and pictures made on this device. */
class CreationFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        CreationList.create(inflater.context)

    override fun onResume() {
        super.onResume()
        val items = LitePal.where().find(UploadVideo::class.java).map { CreationList.Item(it.title, it.filePath) } +
                LitePal.where().find(LocalCreation::class.java).map { CreationList.Item(it.title, it.filePath) }
        CreationList.show(requireView(), items)
    }

    companion object {
        @JvmStatic
        fun newInstance() = CreationFragment()
    }
}
