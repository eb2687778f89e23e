/*
 * Walks a non-VIP user through NewVipDialog. Closing it offers a NewAdDialog, and confirming that
 * turns AppConst.isVip on for f_NoAdTimes minutes of main-looper time. The loop repeats this
 * f_ViewJLAdMax times and counts unlocks through the TFInterfaceCustom callback. One more close
 * then offers no ad and leaves the user without VIP.
 */
package cn.torretia.newmymvpkotlin.dialog

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import cn.torretia.newmymvpkotlin.R
import cn.torretia.newmymvpkotlin.base.AppClient
import cn.torretia.newmymvpkotlin.myinterface.TFInterfaceCustom
import cn.torretia.newmymvpkotlin.tool.AppConst
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class VipGateTest {
    @Test
    fun notVipGetsTheVipDialogThenAdsUnlockForTheWindowUntilTheDailyCap() {
        cn.torretia.newmymvpkotlin.AppDriver.freshProcess()
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The test activity goes to the front of AppClient.activityList before any dialog is
        // shown.
        AppClient.activityList.add(0, activity)
        assertFalse(AppConst.isVip)
        var unlocked = 0
        repeat(AppConst.f_ViewJLAdMax) {
            val vip = NewVipDialog(activity, R.style.Dialog_Fullscreen)
            vip.setMyCall(TFInterfaceCustom { if (it) unlocked++ })
            vip.show()
            vip.binding.close.performClick()
            val ad = ShadowDialog.getLatestDialog() as NewAdDialog
            ad.binding.tvConfirm.performClick()
            assertTrue("the watched ad opens the window", AppConst.isVip)
            // Advancing the main looper by f_NoAdTimes minutes is what ends the window here; no
            // real time passes.
            shadowOf(Looper.getMainLooper()).idleFor(AppConst.f_NoAdTimes.toLong(), TimeUnit.MINUTES)
            assertFalse("the window closes after f_NoAdTimes minutes", AppConst.isVip)
        }
        assertEquals(AppConst.f_ViewJLAdMax, unlocked)

        val capped = NewVipDialog(activity, R.style.Dialog_Fullscreen)
        capped.show()
        capped.binding.close.performClick()
        // The latest dialog is still the capped VIP dialog itself, so closing it opened nothing
        // new.
        assertSame("no ad is offered past the daily cap", capped, ShadowDialog.getLatestDialog())
        assertFalse(AppConst.isVip)
    }
}
