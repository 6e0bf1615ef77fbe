package unnamed

/**
 * Has no members of its own; all behavior is inherited from StickerBase2.
 */
class EmptySticker : StickerBase2()
