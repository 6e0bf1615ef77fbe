// Stand-in for EasyFloat's OnFloatCallbacks (com.lzf.easyfloat, JitPack-only), member named as the app calls it.
package com.lzf.easyfloat.interfaces

import android.view.View

interface OnFloatCallbacks {
    fun onResult(isCreated: Boolean, msg: String?, view: View?)
}
