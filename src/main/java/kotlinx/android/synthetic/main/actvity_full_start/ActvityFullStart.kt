// What the Kotlin Android Extensions plugin generated for layout actvity_full_start.xml: one view lookup per id.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.actvity_full_start

import android.app.Activity
import com.quaronia.finevideo.R
import com.quaronia.finevideo.ui.widget.paly.DesPlayView

val Activity.video_view: DesPlayView
    get() = findViewById(R.id.video_view)
