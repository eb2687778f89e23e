/*
 * Checks that EventBus.postData delivers a value only to live screens of the exact class named,
 * not to a subclass. It also checks that a destroyed screen leaves AppClient.activityList and gets
 * nothing more. FirstScreen records each value it receives in eventData, and SecondScreen extends
 * it unchanged, so both record in the same way.
 */
package cn.torretia.newmymvpkotlin.eventbustool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import cn.torretia.newmymvpkotlin.base.AppClient;
import cn.torretia.newmymvpkotlin.base.BaseActivity;
import cn.torretia.newmymvpkotlin.databinding.ItemPaperTabBinding;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class EventBusTest {
    public static class FirstScreen extends BaseActivity<ItemPaperTabBinding> {
        final List<Object> got = new ArrayList<>();

        @Override
        public void initData() {
        }

        @Override
        public void eventData(Object data, String postName, String sendName, int eventNumber) {
            got.add(data);
        }
    }

    public static class SecondScreen extends FirstScreen {
    }

    @Test
    public void deliversToTheAddressedLiveScreenOnly() {
        ActivityController<FirstScreen> first = Robolectric.buildActivity(FirstScreen.class).setup();
        SecondScreen second = Robolectric.buildActivity(SecondScreen.class).setup().get();
        // The class name is matched exactly: SecondScreen is also a FirstScreen, yet its list
        // stays empty.
        EventBus.INSTANCE.postData("x", FirstScreen.class.getName(), true, "", 0);
        assertEquals(List.of("x"), first.get().got);
        assertTrue(second.got.isEmpty());

        first.destroy();
        assertFalse(AppClient.Companion.getActivityList().contains(first.get()));
        // Posted after the destroy, y reaches no live FirstScreen, and the old instance's list
        // still holds only x.
        EventBus.INSTANCE.postData("y", FirstScreen.class.getName(), false, "", 0);
        assertEquals(List.of("x"), first.get().got);
    }
}
