package com.quaronia.finevideo.vm

import androidx.lifecycle.ViewModel

class VipVM : ViewModel() {
}
