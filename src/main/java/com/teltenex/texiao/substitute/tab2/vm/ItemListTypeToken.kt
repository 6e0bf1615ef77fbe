package com.teltenex.texiao.substitute.tab2.vm

import com.quaronia.finevideo.mvp.model.bean.VideoItem
import com.google.gson.reflect.TypeToken

/**
 * The empty subclass fixes the generic argument so that its type carries List of
 * VideoItem.
 */
class ItemListTypeToken : TypeToken<List<VideoItem>>() {

}
