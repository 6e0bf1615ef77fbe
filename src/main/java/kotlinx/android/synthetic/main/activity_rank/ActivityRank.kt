// What the Kotlin Android Extensions plugin generated for layout activity_rank.xml: one view lookup per id.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.activity_rank

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.quaronia.finevideo.R
import com.scwang.smartrefresh.layout.SmartRefreshLayout

/**
 * Each of these properties runs findViewById on every read and keeps nothing. It finds a view only
 * after activity_rank is the content view. The declared type must match the view class in the
 * layout, or the read fails its cast.
 */
val Activity.tv_category_title: TextView
    get() = findViewById(R.id.tv_category_title)

val Activity.tv_category_desc_1: TextView
    get() = findViewById(R.id.tv_category_desc_1)

val Activity.tv_toolbar_title: TextView
    get() = findViewById(R.id.tv_toolbar_title)

val Activity.tb_toolbar: Toolbar
    get() = findViewById(R.id.tb_toolbar)

val Activity.iv_category_bg: ImageView
    get() = findViewById(R.id.iv_category_bg)

/**
 * Other synthetic packages declare refresh_layout too, so a file that imports two of these
 * packages by wildcard gets an ambiguous reference.
 */
val Activity.refresh_layout: SmartRefreshLayout
    get() = findViewById(R.id.refresh_layout)

val Activity.app_layout: AppBarLayout
    get() = findViewById(R.id.app_layout)

val Activity.rv_list: RecyclerView
    get() = findViewById(R.id.rv_list)
