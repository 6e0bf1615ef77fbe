/*
 * onCreate builds the view in code: the pool amount as a heading, a four-column grid of seven day
 * items and one button. Each day item gets its index from 1 to 7, the sign day, a money text and
 * the user status. sign posts an empty BaseRequestData and, on success, hands
 * SignDoubleRewardDialog a locally updated copy of the config.
 */
package com.quaronia.finevideo.module.sign

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quaronia.finevideo.R
import com.quaronia.finevideo.http.RetrofitHelper
import com.quaronia.finevideo.http.header.BaseRequestData
import com.quaronia.finevideo.module.sign.bean.SignConfig
import com.quaronia.finevideo.module.sign.bean.SignReward
import com.quaronia.finevideo.module.sign.view.SignDashBoardAdapter
import com.quaronia.finevideo.mvp.model.bean.HttpResult
import unnamed.ApiEndpoints
import unnamed.HttpCallback
import unnamed.MoneyFormatter
import unnamed.SignInDayItem
import unnamed.intDpToPx

/**
 * 签到看板弹窗：奖池金额与 7 天签到进度；今天未签到（userStatus 0）时按钮签到，
 * 签到成功后换成翻倍奖励弹窗（其关闭时经 MainVM 再打开本弹窗，显示新的进度）。
 */
class SignDialog(
    private val activity: FragmentActivity,
    private val popupSource: String,
    private val signConfig: SignConfig
) : Dialog(activity) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val pad = 16.intDpToPx(context)
        val days = (1..7).map {
            SignInDayItem(it, signConfig.signDay, MoneyFormatter.moneyText(it, signConfig), signConfig.userStatus)
        }
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(pad, pad, pad, pad)
            setBackgroundColor(Color.WHITE)
        }
        root.addView(TextView(context).apply {
            text = signConfig.signMoney
            textSize = 24f
            gravity = Gravity.CENTER
        })
        root.addView(RecyclerView(context).apply {
            layoutManager = GridLayoutManager(context, 4)
            // The adapter takes a mutable list of nullable items, hence the typed copy.
            adapter = SignDashBoardAdapter(days.toMutableList<SignInDayItem?>())
        })
        root.addView(TextView(context).apply {
            setText(R.string.confirm)
            gravity = Gravity.CENTER
            setPadding(pad, pad / 2, pad, pad / 2)
            // One button both signs and closes, and the userStatus of the config given at
            // construction decides which.
            setOnClickListener { if (signConfig.userStatus == 0) sign() else dismiss() }
        })
        setContentView(root)
        setCanceledOnTouchOutside(true)
    }

    private fun sign() {
        RetrofitHelper.post(
            ApiEndpoints.addSignNumberPath,
            BaseRequestData(),
            object : HttpCallback<HttpResult<SignReward>>() {
                override fun onSuccess(result: HttpResult<SignReward>) {
                    // This dialog closes before the reward dialog is shown, so the two are not on
                    // screen together.
                    dismiss()
                    val money = result.data?.money ?: "0"
                    // The new pool is the old pool plus the reward, and text that does not parse
                    // counts as 0. For example, pool "10" and reward "2" give 12.0, written back
                    // as "12.0". Missing data gives a reward of "0" and leaves the pool amount the
                    // same.
                    val pool = (signConfig.signMoney.toFloatOrNull() ?: 0f) + (money.toFloatOrNull() ?: 0f)
                    // The sign day goes up by one and userStatus becomes 1, so a SignDialog given
                    // this copy passes one more sign day to the grid, and its button only closes.
                    val signed = signConfig.copy(signDay = signConfig.signDay + 1, userStatus = 1, signMoney = pool.toString())
                    SignDoubleRewardDialog(activity, popupSource, money, signed).showPopupWindow()
                }
            }
        )
    }
}
