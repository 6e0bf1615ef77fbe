package com.quaronia.finevideo.ui.activity

/** True when the list is there and holds at least one item. */
fun <T> Collection<T>?.hasItems(): Boolean = this != null && isNotEmpty()
