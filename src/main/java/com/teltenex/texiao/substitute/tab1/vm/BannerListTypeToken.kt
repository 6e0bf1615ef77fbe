package com.teltenex.texiao.substitute.tab1.vm

import com.quaronia.finevideo.mvp.model.bean.VideoItem
import com.google.gson.reflect.TypeToken

/**
 * A subclass keeps the List element type available at runtime, which Gson needs to build
 * VideoItem objects instead of generic maps.
 */
class BannerListTypeToken: TypeToken<List<VideoItem>>()
