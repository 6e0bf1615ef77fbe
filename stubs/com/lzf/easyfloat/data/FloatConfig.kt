// Stand-in for EasyFloat's FloatConfig (com.lzf.easyfloat, JitPack-only): the members the app reads.
package com.lzf.easyfloat.data

import com.lzf.easyfloat.interfaces.FloatCallbacks
import com.lzf.easyfloat.interfaces.OnFloatCallbacks

/**
 * Only four of EasyFloat's many settings.
 */
data class FloatConfig(
    var floatTag: String? = null,
    var needShow: Boolean = true,
    var callbacks: OnFloatCallbacks? = null,
    var floatCallbacks: FloatCallbacks? = null
)
