// Stand-in for EasyFloat's FloatCallbacks DSL holder (com.lzf.easyfloat, JitPack-only), members named as the app calls them.
package com.lzf.easyfloat.interfaces

import android.view.View

class FloatCallbacks {
    var holder: Builder? = null

    fun registerCallback(builder: Builder.() -> Unit) {
        holder = Builder().also(builder)
    }

    class Builder {
        var callback: ((Boolean, String?, View?) -> Unit)? = null
    }
}
