/*
 * Builds each activity's ViewBinding by reflection and hands off to initViews once the content
 * view is set.
 */
package com.quaronia.substitute.base

import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

/**
 * Base of the substitute skin's activities: the binding (class from the type argument) is
 * inflated and set as content, then initViews runs; view models come from createViewModel.
 * Subclasses keep their own view model fields, so this base holds none (unlike BaseVBActivity).
 */
abstract class BaseSubstituteActivity<VB : ViewBinding> : AppCompatActivity() {

    lateinit var binding: VB

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads VB from the direct superclass's type argument. A subclass must therefore extend
        // BaseSubstituteActivity directly with a concrete binding class, or this cast fails.
        val vbClass = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<*>
        @Suppress("UNCHECKED_CAST")
        binding = vbClass.getMethod("inflate", LayoutInflater::class.java).invoke(null, layoutInflater) as VB
        setContentView(binding.root)
        initViews(savedInstanceState)
    }

    abstract fun initViews(savedInstanceState: Bundle?)

    /**
     * Scoped to this activity, so repeated calls with the same class return the same instance.
     * getViewModel makes the same call.
     */
    fun <T : ViewModel> createViewModel(cls: Class<T>): T = ViewModelProvider(this).get(cls)

    fun <T : ViewModel> getViewModel(cls: Class<T>): T = createViewModel(cls)
}
