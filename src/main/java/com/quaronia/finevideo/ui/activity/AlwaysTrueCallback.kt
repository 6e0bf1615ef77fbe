package com.quaronia.finevideo.ui.activity

private object AlwaysTrueCallback : (Boolean) -> Boolean {
    override fun invoke(value: Boolean): Boolean = true
}
