package com.teltenex.texiao.substitute.tab1.vm

import com.teltenex.texiao.substitute.JalraVanImageMattingItem
import com.google.gson.reflect.TypeToken

/**
 * A subclass keeps the List element type available at runtime, which Gson needs to build
 * JalraVanImageMattingItem objects instead of generic maps.
 */
class BannerListTypeToken: TypeToken<List<JalraVanImageMattingItem>>()
