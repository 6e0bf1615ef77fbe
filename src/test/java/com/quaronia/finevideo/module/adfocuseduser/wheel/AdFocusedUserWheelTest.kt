/*
 * Drives the wheel's page model as a new guest: it fetches the activity config and asks for a
 * draw. The reward is checked against the prize the fetched config already named, and the config's
 * counters are checked after the draw.
 */
package com.quaronia.finevideo.module.adfocuseduser.wheel

import androidx.lifecycle.viewModelScope
import com.quaronia.finevideo.Host
import com.quaronia.finevideo.module.adfocuseduser.wheel.bean.AdFocusedUserWheelReward
import com.quaronia.finevideo.module.adfocuseduser.wheel.vm.AdFocusedUserWheelVM
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The wheel page (AdFocusedUserWheelActivity) stops when it makes its pan view, whose paint takes
 * Color.parseColor of a hidden colour, which throws; so this starts at the page model's draw, the step
 * the page takes when the spin ends.
 */
@RunWith(RobolectricTestRunner::class)
class AdFocusedUserWheelTest {
    @After
    fun stop() {
        Host.stopBackend()
    }

    @Test
    fun aDrawGrantsThePrizeTheWheelStopsAt() {
        Host.startAsNewGuest()

        val vm = AdFocusedUserWheelVM()
        var reward: AdFocusedUserWheelReward? = null
        // Both calls run in viewModelScope on the main looper, so they move on only while waitFor
        // idles it.
        vm.viewModelScope.launch { vm.fetchConfigs() }
        assertTrue(Host.waitFor { vm.activityConfig != null })
        val before = vm.activityConfig!!
        vm.viewModelScope.launch { reward = vm.requestReward(false) }
        assertTrue(Host.waitFor { reward != null })

        val prize = before.winConfigResponse
        assertEquals(prize.type, reward!!.type)
        assertEquals(prize.configValue!!.toInt(), reward!!.awardNum)
        val after = vm.activityConfig!!
        // A draw spends one: 3 draws left before it leaves 2 after it, and a prize of 2 raises
        // freeUseMaterial from 0 to 2.
        assertEquals(before.remainDraw - 1, after.remainDraw)
        assertEquals(before.freeUseMaterial + reward!!.awardNum, after.freeUseMaterial)
    }
}
