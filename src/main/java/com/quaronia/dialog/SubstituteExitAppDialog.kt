package com.quaronia.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.quaronia.finevideo.databinding.DialogExitAppBinding

/**
 * The exit question of the substitute pages: leaving runs [onExit] (or, in a dialog the system
 * restored without it, finishes the page), staying closes the dialog.
 */
class SubstituteExitAppDialog(private val onExit: (() -> Unit)? = null) : DialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogExitAppBinding.inflate(inflater, container, false)
        binding.tvBtnExit.setOnClickListener {
            dismiss()
            onExit?.invoke() ?: requireActivity().finish()
        }
        binding.tvBtnStay.setOnClickListener { dismiss() }
        return binding.root
    }
}
