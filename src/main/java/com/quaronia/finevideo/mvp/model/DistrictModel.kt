package com.quaronia.finevideo.mvp.model

/** One district of the address picker. */
data class DistrictModel(var name: String? = null)
