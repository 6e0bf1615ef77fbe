// Stand-in for Drake Net's download progress listener and progress (obfuscated member names as the
// app calls them: sdJ = onProgress, QQ4yG = progress percent).
package com.drake.net.interfaces

import com.drake.net.component.Progress

abstract class ProgressListener {
    abstract fun sdJ(p: Progress)
}
