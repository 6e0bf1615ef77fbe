package com.quaronia.finevideo.module.main.specialeffects.bean

import androidx.annotation.Keep
import com.quaronia.finevideo.http.header.BaseRequestData

/** Asks for the banners of one page type. */
@Keep
class SpecialEffectTopBannerRequest(val type: Int) : BaseRequestData()
