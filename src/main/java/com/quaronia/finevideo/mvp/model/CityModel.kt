package com.quaronia.finevideo.mvp.model

/** One city of the address picker. */
data class CityModel(var name: String? = null)
