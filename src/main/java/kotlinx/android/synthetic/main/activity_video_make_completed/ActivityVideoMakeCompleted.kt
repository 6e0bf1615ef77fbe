// What the Kotlin Android Extensions plugin generated for layout activity_video_make_completed.xml: one view lookup per id.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.activity_video_make_completed

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.quaronia.finevideo.R
import com.quaronia.finevideo.ui.widget.paly.DesPlayView
import com.scwang.smartrefresh.layout.SmartRefreshLayout

/**
 * Typed as the custom DesPlayView; the layout must declare that class under this id for the cast
 * to pass.
 */
val Activity.video_view: DesPlayView
    get() = findViewById(R.id.video_view)

val Activity.cv_make_completed: CardView
    get() = findViewById(R.id.cv_make_completed)

val Activity.cv_make_completed_container: CardView
    get() = findViewById(R.id.cv_make_completed_container)

val Activity.iv_export: ImageView
    get() = findViewById(R.id.iv_export)

/**
 * iv_back also exists in the activity_history_creation package, so the two packages cannot be
 * wildcard-imported together.
 */
val Activity.iv_back: ImageView
    get() = findViewById(R.id.iv_back)

val Activity.iv_toolbar_more: ImageView
    get() = findViewById(R.id.iv_toolbar_more)

val Activity.iv_share_wechat: ImageView
    get() = findViewById(R.id.iv_share_wechat)

val Activity.iv_share_pyq: ImageView
    get() = findViewById(R.id.iv_share_pyq)

val Activity.iv_share_douyin: ImageView
    get() = findViewById(R.id.iv_share_douyin)

val Activity.iv_share_kuaishou: ImageView
    get() = findViewById(R.id.iv_share_kuaishou)

val Activity.iv_share_qq: ImageView
    get() = findViewById(R.id.iv_share_qq)

val Activity.iv_share_weibo: ImageView
    get() = findViewById(R.id.iv_share_weibo)

val Activity.iv_share_more: ImageView
    get() = findViewById(R.id.iv_share_more)

/**
 * iv_water_mark and iv_water_mark_tip are different ids; each read returns only its own view.
 */
val Activity.iv_water_mark: ImageView
    get() = findViewById(R.id.iv_water_mark)

val Activity.iv_cant_find_creation2: ImageView
    get() = findViewById(R.id.iv_cant_find_creation2)

val Activity.iv_call_home: ImageView
    get() = findViewById(R.id.iv_call_home)

/**
 * app_layout also exists in the activity_rank package under the same name and type.
 */
val Activity.app_layout: AppBarLayout
    get() = findViewById(R.id.app_layout)

val Activity.iv_cant_find_creation: ImageView
    get() = findViewById(R.id.iv_cant_find_creation)

val Activity.tv_export_save_tip: TextView
    get() = findViewById(R.id.tv_export_save_tip)

/**
 * Typed as a plain View, so callers get only View members unless they cast it themselves.
 */
val Activity.gv_dialog_process: View
    get() = findViewById(R.id.gv_dialog_process)

val Activity.tv_export_tip: TextView
    get() = findViewById(R.id.tv_export_tip)

val Activity.iv_water_mark_tip: ImageView
    get() = findViewById(R.id.iv_water_mark_tip)

/**
 * Each read runs a new lookup in activity_video_make_completed; the refresh layout and the lists
 * inside it are found separately.
 */
val Activity.refresh_layout: SmartRefreshLayout
    get() = findViewById(R.id.refresh_layout)

val Activity.rv_bottom: RecyclerView
    get() = findViewById(R.id.rv_bottom)

val Activity.line_bottom: View
    get() = findViewById(R.id.line_bottom)

/**
 * Like every property here, it searches only this activity's content view, not a fragment's or a
 * dialog's view tree.
 */
val Activity.tv_like: TextView
    get() = findViewById(R.id.tv_like)
