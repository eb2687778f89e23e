/*
 * Checks under Robolectric that SharedPf reads a key never set as the text "null", that the app's
 * user data then gives the token "0", and that a stored string reads back unchanged.
 */
package cn.torretia.newmymvpkotlin.user;

import static org.junit.Assert.assertEquals;

import cn.torretia.newmymvpkotlin.base.AppClient;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SharedPfTest {
    @Test
    public void unsetStringReadsNull() {
        SharedPf pf = new SharedPf();
        assertEquals("null", pf.getDataString("token"));
        assertEquals("0", AppClient.Companion.getUserData().getToken()); // the app's fallback for "null"
        pf.setDataString("token", "abc");
        assertEquals("abc", pf.getDataString("token"));
    }
}
