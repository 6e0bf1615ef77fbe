// What the Kotlin Android Extensions plugin generated for layout activity_emoji_classify.xml: one view lookup per id.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.activity_emoji_classify

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import com.quaronia.finevideo.R
import com.scwang.smartrefresh.layout.SmartRefreshLayout

val Activity.rv_emoji: RecyclerView
    get() = findViewById(R.id.rv_emoji)

val Activity.refresh_layout: SmartRefreshLayout
    get() = findViewById(R.id.refresh_layout)
