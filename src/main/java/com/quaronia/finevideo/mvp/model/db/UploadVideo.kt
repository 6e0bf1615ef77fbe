/*
 * A LitePal model with public mutable properties. Reference fields start null, while creationType,
 * needPonit and materialWidth start at 0 or false. templateIndex, templateLockType and tryType are
 * boxed, so unset ones stay null, and createDate is a java.util.Date.
 */
package com.quaronia.finevideo.mvp.model.db

import androidx.annotation.Keep
import java.util.Date
import org.litepal.crud.LitePalSupport

/** A made or downloaded video kept in the local database (the "my creations" list). */
@Keep
class UploadVideo : LitePalSupport() {
    var title: String? = null
    var templateId: String? = null
    var templateIndex: Int? = null
    var templateLockType: Int? = null
    var categoryName: String? = null
    var creationType: Int = 0
    var fileName: String? = null
    var filePath: String? = null
    var coverUrl: String? = null
    var createDate: Date? = null
    var needPonit: Boolean = false
    var faceMakingInfoJson: String? = null
    var originalId: String? = null
    var sharePath: String? = null
    var sharePicUrl: String? = null
    var tryType: Int? = null
    var userWorkId: String? = null
    var materialWidth: Int = 0
    var albumWaterMaskFilePath: String? = null
    var albumNoWaterMaskFilePath: String? = null
    var album720WaterMaskFilePath: String? = null
    var albumNo720WaterMaskFilePath: String? = null
}
