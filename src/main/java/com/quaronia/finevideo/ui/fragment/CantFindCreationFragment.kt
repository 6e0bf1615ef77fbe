/*
 * Shows a single centred text from a string resource, built in code with no layout file.
 */
package com.quaronia.finevideo.ui.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.quaronia.finevideo.R

/** "Can't find my creation" help page shown by SimpleActivity: tells where made files are saved. */
class CantFindCreationFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(inflater.context).apply {
            gravity = Gravity.CENTER
            setText(R.string.text_creation_filepath)
        }

    companion object {
        /**
         * The fragment reads no arguments, so newInstance passes none.
         */
        @JvmStatic
        fun newInstance() = CantFindCreationFragment()
    }
}
