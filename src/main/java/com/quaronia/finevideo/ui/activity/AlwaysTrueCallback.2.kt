package com.quaronia.finevideo.ui.activity

private val AlwaysTrueCallback: (Boolean) -> Boolean = {
    true
}
