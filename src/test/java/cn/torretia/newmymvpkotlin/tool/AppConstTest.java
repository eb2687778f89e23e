/*
 * Checks the VIP rule: status 1 alone is not VIP, a confirmed reward ad opens a window of
 * f_NoAdTimes minutes, and status 2 is VIP on its own.
 */
package cn.torretia.newmymvpkotlin.tool;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import cn.torretia.newmymvpkotlin.R;
import cn.torretia.newmymvpkotlin.activity.AboutActivity;
import cn.torretia.newmymvpkotlin.base.AppClient;
import cn.torretia.newmymvpkotlin.dialog.NewAdDialog;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AppConstTest {
    @Test
    public void vipIsStatusTwoOrTheAdUnlockedWindow() {
        cn.torretia.newmymvpkotlin.AppDriver.freshProcess();
        AppConst vip = AppConst.INSTANCE;
        AppClient.Companion.getUserData().setStatus("1");
        assertFalse(vip.getIsVip());

        // Watching the reward ad opens the window for f_NoAdTimes minutes.
        NewAdDialog dialog = new NewAdDialog(Robolectric.setupActivity(AboutActivity.class), R.style.Dialog_Fullscreen);
        dialog.show();
        // Confirming the dialog is what opens the window here.
        dialog.getBinding().tvConfirm.performClick();
        assertTrue(vip.isVip());
        // One second before the window ends the user is still VIP; the next second closes it.
        ShadowLooper.idleMainLooper(vip.getF_NoAdTimes() * 60 - 1, TimeUnit.SECONDS);
        assertTrue(vip.getIsVip());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertFalse(vip.isVip());

        // Status 2 makes the user VIP even with the window already closed.
        AppClient.Companion.getUserData().setStatus("2");
        assertTrue(vip.getIsVip());
    }
}
