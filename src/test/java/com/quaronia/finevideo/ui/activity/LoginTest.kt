/*
 * Tests phone login. It covers the screen's own checks for a bad phone and a missing code, and
 * LoginVM's send-code and login against the test backend. Each test clears preferences and starts
 * the backend, so no one is logged in at the start. sentCode asks the view model to send a code
 * and reads it back from the backend's store. That lets the tests log in with the right code or
 * with a different one.
 */
package com.quaronia.finevideo.ui.activity

import android.app.Activity
import com.quaronia.finevideo.AppContext
import com.quaronia.finevideo.Host
import com.quaronia.finevideo.R
import com.quaronia.finevideo.vm.LoginVM
import com.quaronia.stub.server.BackendServer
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
import org.robolectric.shadows.ShadowToast
import unnamed.AppEventBus
import unnamed.EventMessage
import unnamed.UserVipManager
import java.util.concurrent.CopyOnWriteArrayList

@RunWith(RobolectricTestRunner::class)
class LoginTest {
    @Before
    fun freshInstallAndServer() {
        AppContext.getInstance().clearPreferences()
        Host.startBackend()
    }

    @After
    fun stop() {
        Host.stopBackend()
    }

    @Test
    fun aWrongPhoneOrAMissingCodeIsStoppedOnTheScreen() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        LoginActivity.startFromActivity(host)
        val login = Robolectric.buildActivity(LoginActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        // Seven digits, so the confirm tap is refused with the correct-phone toast.
        login.binding.etLoginPhone.setText("1380013")
        // A 600 ms pause after each text change lets work posted by that change run before the
        // tap.
        Host.waitFor(600) { false }
        login.binding.tvConfirm.performClick()
        assertEquals(login.getString(R.string.toast_login_input_correct_phone), ShadowToast.getTextOfLatestToast())
        // A full eleven-digit number passes the phone check, so the missing code is the next thing
        // refused.
        login.binding.etLoginPhone.setText("13800138000")
        Host.waitFor(600) { false }
        login.binding.tvConfirm.performClick()
        assertEquals(login.getString(R.string.toast_login_input_correct_code), ShadowToast.getTextOfLatestToast())
        assertFalse(login.isFinishing)
        assertFalse(UserVipManager.isLogin())
    }

    @Test
    fun phoneAndCodeLogInAsTheBackendsUserOfThatPhone() {
        // The screen's tap stops at its network check (a system service asked for by a hidden
        // name), so its view model's login is called as the tap would call it.
        val events = CopyOnWriteArrayList<Int>()
        // Every event code seen on the bus is collected. The list is read by waitFor while the
        // subscription adds to it.
        val sub = AppEventBus.getDefault().toObservable(EventMessage::class.java).subscribe { events += it.code }
        val vm = LoginVM()
        vm.login("13800138000", sentCode(vm, "13800138000"))
        // Waits for both the login response and event 10002 on the bus.
        assertTrue(Host.waitFor { vm.loginResponse.value != null && 10002 in events })
        // Disposed before the asserts so the subscription does not outlive the test.
        sub.dispose()
        assertTrue(UserVipManager.isLogin())
        // The stored user id is the one the backend returned.
        assertEquals(vm.loginResponse.value!!.userId, UserVipManager.getUserId())
    }

    @Test
    fun aCodeOtherThanTheOneSentIsRefused() {
        val vm = LoginVM()
        // Picks whichever of 0000 and 1111 differs from the sent code, so the login is sure to
        // carry a wrong code.
        val other = if (sentCode(vm, "13800138000") == "0000") "1111" else "0000"
        vm.login("13800138000", other)
        assertTrue(Host.waitFor { vm.loginError.value != null })
        assertEquals(AppContext.getInstance().getString(R.string.toast_login_failed_check_code), vm.loginError.value)
        assertFalse(UserVipManager.isLogin())
    }

    /** Asks for a code as the screen's "get code" does; the server's store is what the phone's SMS would show. */
    private fun sentCode(vm: LoginVM, phone: String): String {
        vm.sendCode(phone)
        // smsCode is null until the backend has handled the send request.
        assertTrue(Host.waitFor { BackendServer.smsCode(phone) != null })
        return BackendServer.smsCode(phone)!!
    }
}
