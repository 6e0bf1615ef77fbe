package unnamed

import android.content.Context

/**
 * Has no members of its own; all behavior is inherited from StickerElement2.
 */
abstract class EmptySticker(context: Context, stickerType: String) : StickerElement2(context, stickerType)
