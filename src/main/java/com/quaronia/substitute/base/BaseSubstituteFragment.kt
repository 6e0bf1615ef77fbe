/*
 * Manages a fragment's binding between onCreateView and onDestroyView and runs the setup hooks
 * once per created view. A subclass overrides inflateBinding or createBinding; if it overrides
 * neither, onCreateView throws.
 */
package com.quaronia.substitute.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding

/**
 * Base of the substitute skin's tab fragments: the subclass inflates its binding (either hook),
 * then the setup hooks run in order: initViews, bindClickListeners, observeViewModel, setupData,
 * loadData.
 */
abstract class BaseSubstituteFragment<VB : ViewBinding> : Fragment() {

    private var _binding: VB? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, for example from a callback that
     * outlives the view.
     */
    val binding: VB get() = _binding!!

    /**
     * Defaults to createBinding, so overriding either one is enough.
     */
    open fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): VB = createBinding(inflater, container)

    open fun createBinding(inflater: LayoutInflater, container: ViewGroup?): VB =
        throw IllegalStateException("${javaClass.simpleName} inflates no binding")

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = inflateBinding(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        bindClickListeners()
        observeViewModel()
        setupData()
        loadData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the view tree be freed while the fragment itself lives on.
        _binding = null
    }

    open fun initViews() {}
    open fun bindClickListeners() {}
    open fun observeViewModel() {}
    open fun setupData() {}
    open fun loadData() {}

    /**
     * Scoped to the fragment, not its activity, so separate fragments do not share instances.
     */
    fun <T : ViewModel> createViewModel(cls: Class<T>): T = ViewModelProvider(this).get(cls)
}
