package com.quaronia.finevideo.mvp.model

/** One province of the address picker. */
data class ProvinceModel(var name: String? = null)
