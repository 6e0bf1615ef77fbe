package com.quaronia.finevideo.module.vip.vipcenter.vm

import androidx.lifecycle.ViewModel

/** View model of the VIP centre page; the page keeps no state of its own here. */
class VipCenterVM : ViewModel()
