package com.quaronia.finevideo.http.bean

import androidx.annotation.Keep
import com.quaronia.finevideo.http.header.BaseRequestData

/** Asks the server to update the user's points after a making. */
@Keep
class UpdateUserPoint : BaseRequestData()
