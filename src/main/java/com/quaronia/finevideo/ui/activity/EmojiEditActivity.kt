/*
 * Overrides only mode, setting it to 2, which saveCreation turns into PNG output.
 */
package com.quaronia.finevideo.ui.activity

/** The editor of an emoji template: as the image editor, and what it makes is an emoji (PNG). */
class EmojiEditActivity : ImageEditActivity() {
    override val mode: Int get() = 2
}
