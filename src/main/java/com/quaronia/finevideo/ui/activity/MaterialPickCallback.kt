package com.quaronia.finevideo.ui.activity

import android.view.View
import com.quaronia.finevideo.ui.widget.ImageEditView
import kotlin.jvm.internal.Ref
import unnamed.AnalyticsTracker
import unnamed.MaterialImageManager
import unnamed.StringDecoder

class MaterialPickCallback(
    private val view: View,
    private val activity: ImageEditActivity,
    private val ref: Ref.IntRef
) : MaterialImageManager.Listener {
    override fun onAddImage() {
        if (view is ImageEditView) {
            activity.processedCount += 1
            view.addImage(false)
            AnalyticsTracker.reportTemplateEvent(
                ImageEditActivity.getVideoDetail(activity)?.id,
                4,
                ImageEditActivity.getVideoDetail(activity)?.name,
                activity.intent.getStringExtra(
                    StringDecoder.decode(
                        "",
                        ""
                    )
                ),
                ImageEditActivity.getSourceType(activity),
                StringDecoder.decode(
                    "",
                    ""
                ),
                ImageEditActivity.getVideoDetail(activity)?.templateLockType ?: 0
            )
        }
    }

    override fun onReplaceImage() {
        if (view is ImageEditView) {
            activity.processedCount += 1
            view.replaceImage()
            AnalyticsTracker.reportTemplateEvent(
                ImageEditActivity.getVideoDetail(activity)?.id,
                4,
                ImageEditActivity.getVideoDetail(activity)?.name,
                activity.intent.getStringExtra(
                    StringDecoder.decode(
                        "",
                        ""
                    )
                ),
                ImageEditActivity.getSourceType(activity),
                StringDecoder.decode(
                    "",
                    ""
                ),
                ImageEditActivity.getVideoDetail(activity)?.templateLockType ?: 0
            )
        }
        AnalyticsTracker.reportShare(
            StringDecoder.decode(
                "",
                ""
            ), StringDecoder.decode(
                "",
                ""
            ), ""
        )
    }

    override fun onPreview() {
        ImageEditActivity.pickImageFromView(activity, view)
        AnalyticsTracker.reportShare(
            StringDecoder.decode(
                "",
                ""
            ), StringDecoder.decode(
                "",
                ""
            ), ""
        )
    }

    override fun onProgress(element: Int) {
        if (element == 0) {
            activity.processedCount += 1
            ImageEditActivity.triggerVibrate(activity)
        }
        if (view is ImageEditView) {
            // ref holds the last progress, so only the change since then is applied
            val diff = element - ref.element
            ref.element = element
            view.applyProgress(diff, true)
            AnalyticsTracker.reportTemplateEvent(
                ImageEditActivity.getVideoDetail(activity)?.id,
                4,
                ImageEditActivity.getVideoDetail(activity)?.name,
                activity.intent.getStringExtra(
                    StringDecoder.decode(
                        "",
                        ""
                    )
                ),
                ImageEditActivity.getSourceType(activity),
                StringDecoder.decode(
                    "",
                    ""
                ),
                ImageEditActivity.getVideoDetail(activity)?.templateLockType ?: 0
            )
        }
    }

    override fun onRemoveImage() {
        if (view is ImageEditView) {
            activity.processedCount += 1
            view.removeImage()
            AnalyticsTracker.reportTemplateEvent(
                ImageEditActivity.getVideoDetail(activity)?.id,
                4,
                ImageEditActivity.getVideoDetail(activity)?.name,
                activity.intent.getStringExtra(
                    StringDecoder.decode(
                        "",
                        ""
                    )
                ),
                ImageEditActivity.getSourceType(activity),
                StringDecoder.decode(
                    "",
                    ""
                ),
                ImageEditActivity.getVideoDetail(activity)?.templateLockType ?: 0
            )
        }
        AnalyticsTracker.reportShare(
            StringDecoder.decode(
                "",
                ""
            ), StringDecoder.decode(
                "",
                ""
            ), ""
        )
    }

    override fun onClear() {
        if (view is ImageEditView) {
            activity.processedCount += 1
            view.clearImage()
            AnalyticsTracker.reportTemplateEvent(
                ImageEditActivity.getVideoDetail(activity)?.id,
                4,
                ImageEditActivity.getVideoDetail(activity)?.name,
                activity.intent.getStringExtra(
                    StringDecoder.decode(
                        "",
                        ""
                    )
                ),
                ImageEditActivity.getSourceType(activity),
                StringDecoder.decode(
                    "",
                    ""
                ),
                ImageEditActivity.getVideoDetail(activity)?.templateLockType ?: 0
            )
        }
    }

    override fun onDismiss() {
        MaterialImageManager.getInstance().dismiss()
    }
}
