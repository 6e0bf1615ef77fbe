/*
 * onCreate sets up every screen in one fixed sequence: it inflates the binding by reflection and
 * makes it the content view, then calls the status bar, view, listener, observer, data, agreement
 * and page-tracking hooks, which subclasses override as needed. The binding and view model classes
 * both come from the same walk over generic superclasses. A single loading dialog is made on
 * demand, reused, and released before the activity is destroyed.
 */
package com.quaronia.finevideo.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.gyf.barlibrary.ImmersionBar
import com.quaronia.finevideo.ui.widget.LoadingDialog
import me.yokeyword.fragmentation.SupportActivity
import java.lang.reflect.ParameterizedType

/**
 * Base of the view-binding screens. The binding is made by the static inflate(LayoutInflater) of
 * the VB class named in the subclass' type arguments, the view model by ViewModelProvider on the
 * VM class, on first use (so it may be read before onCreate's setup).
 */
abstract class BaseVBActivity<VB : ViewBinding, VM : ViewModel> : SupportActivity() {

    lateinit var binding: VB
        private set

    val viewModel: VM by lazy {
        @Suppress("UNCHECKED_CAST")
        ViewModelProvider(this).get(typeArgument(ViewModel::class.java) as Class<VM>)
    }

    protected val mContext: Context get() = this

    private var loadingDialog: LoadingDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // inflate is static, so it is invoked with a null receiver; a binding class without
        // inflate(LayoutInflater) throws NoSuchMethodException here.
        val inflate = typeArgument(ViewBinding::class.java)
            .getMethod("inflate", LayoutInflater::class.java)
        @Suppress("UNCHECKED_CAST")
        binding = inflate.invoke(null, layoutInflater) as VB
        setContentView(binding.root)
        initStatusBar()
        initImmersionBar()
        initView()
        // observers first: an UnPeekLiveData value that initData sets reaches only those already there
        initListener()
        initObservers()
        initData()
        checkAgreement()
        onTrackPageView()
    }

    /** The first class among the type arguments up the class chain that is a [base] subtype. */
    private fun typeArgument(base: Class<*>): Class<*> {
        // Starting at the direct superclass, each parameterised type's arguments are checked in
        // order, then the walk moves to its raw class's superclass; plain classes just step
        // upward. For example, SomeActivity : BaseVBActivity<SomeBinding, SomeViewModel> with base
        // ViewModel returns SomeViewModel. Reaching the top of the chain (null) throws.
        var type = javaClass.genericSuperclass
        while (type != null) {
            if (type is ParameterizedType) {
                type.actualTypeArguments.forEach {
                    if (it is Class<*> && base.isAssignableFrom(it)) return it
                }
                type = (type.rawType as Class<*>).genericSuperclass
            } else {
                type = (type as Class<*>).genericSuperclass
            }
        }
        throw IllegalStateException("no ${base.simpleName} type argument on $javaClass")
    }

    open fun initData() {}

    open fun initView() {}

    open fun initListener() {}

    open fun initObservers() {}

    open fun checkAgreement() {}

    open fun onTrackPageView() {}

    open fun initStatusBar() {}

    open fun initImmersionBar() {}

    /** Back key and back buttons; by default the Fragmentation back handling. */
    open fun handleBackPressed() {
        // By default this falls through to the Fragmentation handling; an override that skips it
        // consumes the back press.
        super.onBackPressedSupport()
    }

    override fun onBackPressedSupport() {
        handleBackPressed()
    }

    fun showLoading() {
        // A finishing activity gets no new dialog window.
        if (isFinishing) return
        val dialog = loadingDialog ?: LoadingDialog(this).also { loadingDialog = it }
        // Repeated calls reuse the one dialog and never show it twice.
        if (!dialog.isShowing) dialog.show()
    }

    fun dismissLoading() {
        loadingDialog?.dismiss()
    }

    override fun onDestroy() {
        // The dialog is dismissed and released before super.onDestroy, so its window does not
        // outlive the activity.
        loadingDialog?.dismiss()
        loadingDialog = null
        super.onDestroy()
        ImmersionBar.with(this).destroy()
    }
}
