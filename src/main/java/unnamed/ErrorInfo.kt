package unnamed

data class ErrorInfo(
    /**
     * 显示给客户看的提示
     */
    val toastMsg: String,
    /**
     * 服务端返回的错误提示
     */
    val serverMsg: String
) {
    override fun toString(): String {
        return "AIEffectErrorInfo(toastMsg=$toastMsg, serverMsg=$serverMsg)"
    }
}
