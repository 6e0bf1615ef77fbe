package unnamed

/** The picture of an ad: the first of its picture list, else its single picture. */
object AdInfoHelper {
    @JvmStatic
    fun getFirstPicUrl(picUrlList: List<String>?, picUrl: String?): String? =
        picUrlList?.firstOrNull { it.isNotEmpty() } ?: picUrl
}
