package cn.torretia.newmymvpkotlin.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.viewpager2.widget.ViewPager2;
import cn.torretia.newmymvpkotlin.AppDriver;
import cn.torretia.newmymvpkotlin.activity.MainActivity;
import cn.torretia.newmymvpkotlin.activity.OpenScreenActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app starts on its launch page and goes on to the main screen with its three tabs. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
  @Test
  public void launchPageLeadsToThreeTabs() {
    AppDriver d = new AppDriver();
    d.launch(OpenScreenActivity.class);
    d.later(1000);
    assertTrue(d.top() instanceof MainActivity);
    for (String tab : new String[] {"组件", "壁纸", "我的"}) { // shown once the tab icons have loaded
      assertTrue(tab, d.until(() -> AppDriver.describe(d.screen()).contains("\"" + tab + "\"")));
    }
    d.tap("我的");
    assertEquals(2, ((ViewPager2) d.find("view_pager")).getCurrentItem());
    d.find("意见反馈");
    assertEquals(1, d.stack.size());
  }
}
