package com.quaronia.finevideo.ui.activity

/** True when the list has at least one element. */
fun Collection<*>?.hasElements(): Boolean = !this.isNullOrEmpty()

/** True when the text has at least one character. */
fun CharSequence?.hasText(): Boolean = !this.isNullOrEmpty()
