/*
 * The subclass builds its binding in onCreateView; the base keeps it only until onDestroyView and
 * routes lifecycle and visibility callbacks into overridable hooks. The view model is scoped to
 * this fragment, while getActivityViewModel returns the one shared with the host activity and its
 * other fragments.
 */
package com.quaronia.finevideo.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import me.yokeyword.fragmentation.SupportFragment
import java.lang.reflect.ParameterizedType

/**
 * Base of the view-binding fragments: the subclass inflates its binding, the view model (class
 * from the type arguments) is made by ViewModelProvider on first use. Visibility hooks come from
 * SupportFragment: onFirstUserVisible once, onUserVisible each time the page shows.
 */
abstract class BaseVBFragment<VB : ViewBinding, VM : ViewModel> : SupportFragment() {

    private var _binding: VB? = null
    /**
     * Throws NullPointerException when read before onCreateView or after onDestroyView; check
     * isViewAvailable first where timing is uncertain.
     */
    val binding: VB get() = _binding!!

    val viewModel: VM by lazy {
        @Suppress("UNCHECKED_CAST")
        ViewModelProvider(this).get(vmClass() as Class<VM>)
    }

    abstract fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): VB

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = inflateBinding(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Released so the fragment, which can outlive its view, holds no destroyed views.
        _binding = null
    }

    /**
     * Same superclass walk as the activity base, but only for the ViewModel argument; the binding
     * needs none because the subclass inflates it.
     */
    private fun vmClass(): Class<*> {
        var type = javaClass.genericSuperclass
        while (type != null) {
            if (type is ParameterizedType) {
                type.actualTypeArguments.forEach {
                    if (it is Class<*> && ViewModel::class.java.isAssignableFrom(it)) return it
                }
                type = (type.rawType as Class<*>).genericSuperclass
            } else {
                type = (type as Class<*>).genericSuperclass
            }
        }
        throw IllegalStateException("no ViewModel type argument on $javaClass")
    }

    open fun initView(savedInstanceState: Bundle?) {}

    open fun onFirstUserVisible(savedInstanceState: Bundle?) {}

    open fun onUserVisible() {}

    open fun initImmersionBar() {}

    /** Back key handed down by the host; true when the page used it. */
    open fun onBackPressed(): Boolean = false

    override fun onLazyInitView(savedInstanceState: Bundle?) {
        super.onLazyInitView(savedInstanceState)
        onFirstUserVisible(savedInstanceState)
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
        // Status bar setup runs on every show, before the subclass' own visibility hook.
        initImmersionBar()
        onUserVisible()
    }

    fun <T : ViewModel> getActivityViewModel(cls: Class<T>): T = ViewModelProvider(requireActivity()).get(cls)

    /**
     * True only while attached and between view creation and view destruction.
     */
    fun isViewAvailable(): Boolean = isAdded && _binding != null

    fun showMessage(msg: String?) {
        // Null or empty text and a detached fragment show nothing, so requireContext never throws
        // here.
        if (!msg.isNullOrEmpty() && isAdded) Toast.makeText(requireContext(), msg, Toast.LENGTH_SHORT).show()
    }
}
