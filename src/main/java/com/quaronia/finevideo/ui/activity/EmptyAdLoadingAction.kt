package com.quaronia.finevideo.ui.activity

private val EmptyAdLoadingAction: () -> Unit = {}
