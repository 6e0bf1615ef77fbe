/*
 * Each time the tab resumes, reads every DraftTemplate record from the local database and shows
 * each one by title and file path in the shared CreationList grid. The query runs synchronously on
 * resume, so drafts saved elsewhere appear when the user returns to the tab.
 */
package com.quaronia.finevideo.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.quaronia.finevideo.mvp.model.db.DraftTemplate
import org.litepal.LitePal

/** "Drafts" tab of the mine page: the templates saved before making. */
class DraftFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        CreationList.create(inflater.context)

    override fun onResume() {
        super.onResume()
        val items = LitePal.where().find(DraftTemplate::class.java).map { CreationList.Item(it.title, it.filePath) }
        CreationList.show(requireView(), items)
    }

    companion object {
        @JvmStatic
        fun newInstance() = DraftFragment()
    }
}
