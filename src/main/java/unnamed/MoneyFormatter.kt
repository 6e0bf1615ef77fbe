/*
 * Maps a day number to that day's reward text in the config; any day outside 1 to 7, such as 0 or
 * 8, gets signMoney instead.
 */
package unnamed

import com.quaronia.finevideo.module.sign.bean.SignConfig

/**
 * The sign-in reward of a day (1 to 7) as the sign config gives it.
 */
object MoneyFormatter {
    @JvmStatic
    fun moneyText(day: Int, config: SignConfig): String = when (day) {
        1 -> config.firstDay
        2 -> config.secondDay
        3 -> config.thirdDay
        4 -> config.fourthDay
        5 -> config.fifthDay
        6 -> config.sixthDay
        7 -> config.seventhDay
        else -> config.signMoney
    }
}
