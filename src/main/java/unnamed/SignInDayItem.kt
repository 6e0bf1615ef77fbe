package unnamed

import com.chad.library.adapter.base.entity.MultiItemEntity

data class SignInDayItem(
    val indexValue: Int,
    val signedDays: Int,
    val rewardLabel: String,
    val userStatus: Int,
) : MultiItemEntity {

    override fun getItemType(): Int {
        return if (indexValue < 7) {
            if (signedDays >= indexValue) {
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
