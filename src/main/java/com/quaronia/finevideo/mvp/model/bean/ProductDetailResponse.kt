/*
 * Three string fields, productId, name and price, each an empty string by default.
 */
package com.quaronia.finevideo.mvp.model.bean

import androidx.annotation.Keep

@Keep
data class ProductDetailResponse(val productId: String = "", val name: String = "", val price: String = "")
