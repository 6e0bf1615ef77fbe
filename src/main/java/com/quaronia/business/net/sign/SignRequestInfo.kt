package com.quaronia.business.net.sign

import androidx.annotation.Keep

/**
 * 签名相关header和param封装
 */
@Keep
data class SignRequestInfo(var queryList: ArrayList<Pair<String, String>> = arrayListOf(), var signedHeadersList: ArrayList<Pair<String, String>> = arrayListOf(), var requestBodyStr: String = "")
