package unnamed

import com.chad.library.adapter.base.entity.MultiItemEntity

data class SignInDayItem(
    val index: Int,
    val signedDays: Int,
    val todayReward: String,
    val userStatus: Int,
) : MultiItemEntity {

    override fun getItemType(): Int {
        return if (index < 7) {
            if (signedDays >= index) {
                11
            } else {
                1
            }
        } else {
            if (signedDays == 7) {
                21
            } else {
                2
            }
        }
    }

}
