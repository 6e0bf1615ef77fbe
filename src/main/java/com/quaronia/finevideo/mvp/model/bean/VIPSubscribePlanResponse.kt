/*
 * As an ArrayList subclass, the response is the plan list itself, with no wrapper object.
 */
package com.quaronia.finevideo.mvp.model.bean

import androidx.annotation.Keep

/** The VIP offers: a list of plan items. */
@Keep
class VIPSubscribePlanResponse : ArrayList<VIPSubscribePlanItem>() {
    val lamps: List<RecentVipRecordResponse.LampsBean> get() = emptyList()
}
