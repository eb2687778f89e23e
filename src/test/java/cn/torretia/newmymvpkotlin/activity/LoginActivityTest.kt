/*
 * Clicks the QQ login on LoginActivity with the agreement box ticked. It checks that the failure
 * message is toasted, that the activity stays open and that AppClient still holds no logged-in
 * user.
 */
package cn.torretia.newmymvpkotlin.activity

import cn.torretia.newmymvpkotlin.base.AppClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {
    @Test
    fun aFailedQqLoginShowsItsMessageAndStays() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.binding.isAgreement.isChecked = true
        login.binding.tvQQLogin.performClick()
        assertEquals("QQ服务不可用", ShadowToast.getTextOfLatestToast())
        assertFalse(login.isFinishing)
        assertFalse(AppClient.userData.isLogin)
    }
}
