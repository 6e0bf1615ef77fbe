/*
 * Request body that adds one integer reward type to what BaseRequestData carries.
 */
package com.quaronia.finevideo.module.newuser.bean

import androidx.annotation.Keep
import com.quaronia.finevideo.http.header.BaseRequestData

@Keep
class NewUserCashRewardTypeRequest(val rewardType: Int) : BaseRequestData()
