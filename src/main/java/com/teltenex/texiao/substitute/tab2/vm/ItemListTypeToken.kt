package com.teltenex.texiao.substitute.tab2.vm

import com.teltenex.texiao.substitute.JalraVanImageMattingItem
import com.google.gson.reflect.TypeToken

/**
 * The empty subclass fixes the generic argument so that its type carries List of
 * JalraVanImageMattingItem.
 */
class ItemListTypeToken : TypeToken<List<JalraVanImageMattingItem>>() {

}
