package com.quaronia.finevideo.ui.activity

internal val EmptyAdLoadingAction: () -> Unit = {}
