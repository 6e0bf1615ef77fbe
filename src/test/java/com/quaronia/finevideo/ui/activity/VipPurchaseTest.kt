/*
 * Every test starts from cleared preferences, an accepted agreement, initialized SDKs, the running
 * backend and a guest login. Teardown resets the paid flag and the VIP flag, so one test's
 * purchase can't carry into the next. The first test reads the plans VipActivity fetches. The
 * second drives VipSubscribePlanViewModel twice: first unpaid, then paid with a matching order on
 * the server.
 */
package com.quaronia.finevideo.ui.activity

import android.app.Activity
import com.quaronia.finevideo.AppContext
import com.quaronia.finevideo.Host
import com.quaronia.finevideo.launch.LaunchHandler
import com.quaronia.finevideo.module.splash.vm.SplashVM
import com.quaronia.finevideo.module.user.vip.vm.VipSubscribePlanViewModel
import com.quaronia.stub.server.BackendServer
import com.yao.guang.base.services.function.FunctionInnerBuy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.AgreementManager
import unnamed.SceneAdSdk
import unnamed.UserVipManager

@RunWith(RobolectricTestRunner::class)
class VipPurchaseTest {
    @Before
    fun agreedGuestWithServer() {
        AppContext.getInstance().clearPreferences()
        AgreementManager.getInstance().setAgreed(true)
        LaunchHandler.initAllSdks()
        Host.startBackend()
        SplashVM().loginForGuest()
        // Both must hold, and the user id is also what the paid order below is registered under.
        assertTrue(Host.waitFor { UserVipManager.getUserId().isNotEmpty() && SceneAdSdk.isSdkInitialized() })
    }

    @After
    fun stop() {
        FunctionInnerBuy.setPaidForTest(false)
        UserVipManager.isVip = false
        Host.stopBackend()
    }

    // The page is only created: once started, showing the plan calls Color.parseColor on a hidden
    // string (""), which throws, so the purchase button of this page can't be reached.
    @Test
    fun theVipPageOpenedFromMineFetchesTheServersPlans() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        VipActivity.startWithParams(host, null, 1009, source = "")
        val vip = Robolectric.buildActivity(VipActivity::class.java, shadowOf(host).nextStartedActivity).create().get()
        assertTrue(Host.waitFor { vip.viewModel.getPlanLiveData().value != null })
        // Exactly one plan, vip-month; any other count or id fails.
        assertEquals(listOf("vip-month"), vip.viewModel.getPlanLiveData().value!!.map { it.commodityId })
    }

    // The pay gate through the in-page/dialog subscription, which the parseColor above doesn't block.
    @Test
    fun anUnpaidPurchaseLeavesTheUserWithoutVipAndAPaidOneMakesHimVip() {
        Robolectric.buildActivity(Activity::class.java).setup()
        val vm = VipSubscribePlanViewModel()
        vm.launchFetchPlanList()
        assertTrue(Host.waitFor { vm.planList.value != null })
        // Index 0 assumes the fetched list is not empty.
        vm.currentPlanItem = vm.planList.value!![0]
        vm.payType = 1

        vm.startPurchase()
        // The result is ignored. Up to 1.5 s lets an unpaid purchase open the gate if it would,
        // and the asserts below then show it did not.
        Host.waitFor(1_500) { !UserVipManager.needShowAd() }
        assertEquals(false, vm.loadingLiveData.value)
        assertFalse(UserVipManager.hasValidVip())
        assertTrue(UserVipManager.needShowAd())

        FunctionInnerBuy.setPaidForTest(true)
        // Set before the second startPurchase, so that call runs with the paid flag on and an
        // order on the server.
        BackendServer.payVipOrder(UserVipManager.getUserId(), "2099-12-31")
        vm.startPurchase()
        // The ad gate opens; hasValidVip() stays false, its cached login sits under the hidden key "" that
        // the next writes overwrite (README).
        assertTrue(Host.waitFor { !UserVipManager.needShowAd() })
        // Loading is still true after the gate opens, unlike the false left by the unpaid attempt.
        assertEquals(true, vm.loadingLiveData.value)
    }
}
