/*
 * Buys VIP on VipActivity with a payment that never completes and checks that the purchase leaves
 * no VIP. A login through LoginPresenter comes first, then the Ali option is chosen and tvPay
 * clicked. The test then checks the payment toast, that the user's status is not "2" and that
 * AppConst.isVip stays false.
 */
package cn.torretia.newmymvpkotlin

import cn.torretia.newmymvpkotlin.base.AppClient
import cn.torretia.newmymvpkotlin.myinterface.BaseView
import cn.torretia.newmymvpkotlin.presenter.LoginPresenter
import cn.torretia.newmymvpkotlin.tool.AppConst
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class VipActivityTest {
    @Test
    fun anOrderThatIsNotPaidLeavesTheUserWithoutVip() {
        AppDriver.freshProcess()
        StandInServer.start()
        var loggedIn = false
        LoginPresenter().apply {
            attachView(object : BaseView<String> {
                override fun getSuccessful(data: String) { loggedIn = true }
                // Any error message fails the test at once, because error throws
                // IllegalStateException.
                override fun getMessage(message: String) = error(message)
            })
            startGetData(1)
        }
        StandInServer.await { loggedIn }

        val vip = Robolectric.buildActivity(VipActivity::class.java).setup().get()
        // StandInServer.await polls its condition, here until rvVip holds an adapter, before the
        // payment option is chosen.
        StandInServer.await { vip.binding.rvVip.adapter != null }
        vip.binding.rbAli.isChecked = true
        vip.binding.tvPay.performClick()
        StandInServer.await { ShadowToast.getTextOfLatestToast() != null }

        assertEquals("支付未完成", ShadowToast.getTextOfLatestToast())
        assertNotEquals("2", AppClient.userData.status)
        assertFalse(AppConst.isVip)
    }
}
