package cn.torretia.newmymvpkotlin.tool;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import cn.torretia.newmymvpkotlin.base.AppClient;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppConstTest {
    @Test
    public void vipIsStatusTwoOrAnOpenAdWindow() {
        AppConst vip = AppConst.INSTANCE;
        AppClient.Companion.getUserData().setStatus("1");
        assertFalse(vip.getIsVip());
        vip.setOpen(true);      // a reward ad was watched
        assertTrue(vip.isVip());
        vip.setOpen(false);     // its window is over
        assertFalse(vip.isVip());
        AppClient.Companion.getUserData().setStatus("2");
        assertTrue(vip.getIsVip());
    }
}
