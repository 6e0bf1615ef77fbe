// What the Kotlin Android Extensions plugin generated for layout activity_setting.xml: one view lookup per id.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.activity_setting

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Switch
import android.widget.TextView
import com.quaronia.finevideo.R

/**
 * Every read searches the activity's current view tree again; callers that touch a view often can
 * keep the result in a local value.
 */
val Activity.tv_cache_size: TextView
    get() = findViewById(R.id.tv_cache_size)

val Activity.tv_helpful_msg: TextView
    get() = findViewById(R.id.tv_helpful_msg)

val Activity.tv_version_name: TextView
    get() = findViewById(R.id.tv_version_name)

val Activity.iv_new_version: ImageView
    get() = findViewById(R.id.iv_new_version)

val Activity.btn_logout: Button
    get() = findViewById(R.id.btn_logout)

/**
 * Typed as android.widget.Switch. A different switch class under this id in activity_setting fails
 * the cast when read.
 */
val Activity.sb_export_720p: Switch
    get() = findViewById(R.id.sb_export_720p)

/**
 * The row and the switch inside it are separate lookups, so hiding the row does not change the
 * switch's checked state.
 */
val Activity.ll_wallpaper_float_ball_switcher: LinearLayout
    get() = findViewById(R.id.ll_wallpaper_float_ball_switcher)

val Activity.sb_wallpaper_float_ball: Switch
    get() = findViewById(R.id.sb_wallpaper_float_ball)

/**
 * Rows and the divider lines under them are distinct ids; showing or hiding a row leaves its line
 * as it is unless the caller changes both.
 */
val Activity.ll_account_cancellation: LinearLayout
    get() = findViewById(R.id.ll_account_cancellation)

val Activity.line_under_account_cancellation: View
    get() = findViewById(R.id.line_under_account_cancellation)

val Activity.ll_bind_phone: LinearLayout
    get() = findViewById(R.id.ll_bind_phone)

val Activity.line_bind_phone: View
    get() = findViewById(R.id.line_bind_phone)

val Activity.ll_bind_wechat: LinearLayout
    get() = findViewById(R.id.ll_bind_wechat)

val Activity.line_bind_wechat: View
    get() = findViewById(R.id.line_bind_wechat)

/**
 * The text, line and row of the test switcher are three separate lookups, all in the same content
 * view.
 */
val Activity.tv_test_switcher: TextView
    get() = findViewById(R.id.tv_test_switcher)

val Activity.line_test_switcher: View
    get() = findViewById(R.id.line_test_switcher)

val Activity.ll_test_switcher: LinearLayout
    get() = findViewById(R.id.ll_test_switcher)

val Activity.ll_feedback: LinearLayout
    get() = findViewById(R.id.ll_feedback)

val Activity.ll_contact_us: LinearLayout
    get() = findViewById(R.id.ll_contact_us)

val Activity.ll_assess: LinearLayout
    get() = findViewById(R.id.ll_assess)

val Activity.ll_clear_cache: LinearLayout
    get() = findViewById(R.id.ll_clear_cache)

val Activity.tv_version_check: TextView
    get() = findViewById(R.id.tv_version_check)

val Activity.ll_user_protocol: LinearLayout
    get() = findViewById(R.id.ll_user_protocol)

val Activity.ll_payment_agreement: LinearLayout
    get() = findViewById(R.id.ll_payment_agreement)

val Activity.ll_auto_renewal_agreement: LinearLayout
    get() = findViewById(R.id.ll_auto_renewal_agreement)

val Activity.ll_privacy: LinearLayout
    get() = findViewById(R.id.ll_privacy)

/**
 * The same name is declared in the activity_rank package; importing both into one file makes the
 * reference ambiguous.
 */
val Activity.tv_toolbar_title: TextView
    get() = findViewById(R.id.tv_toolbar_title)

/**
 * Resolves only while activity_setting is the content view; under another layout the id finds no
 * view.
 */
val Activity.tv_wechat_bind_status: TextView
    get() = findViewById(R.id.tv_wechat_bind_status)

val Activity.iv_bind_wechat_more: ImageView
    get() = findViewById(R.id.iv_bind_wechat_more)
