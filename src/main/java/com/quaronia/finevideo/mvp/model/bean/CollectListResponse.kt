/*
 * The list itself may be null. In each entry, name and cover default to empty strings and the lock
 * type to 0.
 */
package com.quaronia.finevideo.mvp.model.bean

import androidx.annotation.Keep
import java.io.Serializable

/** The templates the user collected, as the server lists them. */
@Keep
data class CollectListResponse(val list: List<CollectBean>? = null) : Serializable {
    @Keep
    data class CollectBean(
        val id: String? = null,
        val name: String = "",
        val coverUrl: String = "",
        val templateLockType: Int = 0
    ) : Serializable
}
