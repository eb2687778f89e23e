/*
 * Covers the clock countdown widget set up on ClockActivity: a chosen date and time, a colour
 * style and the pin request. After that, WidgetService fills in the placed widget's text. Every
 * test starts from the launch screen and opens the 时钟 tile once it appears, and every test ends
 * with d.stopServices().
 */
package cn.torretia.newmymvpkotlin.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;
import cn.torretia.newmymvpkotlin.AppDriver;
import cn.torretia.newmymvpkotlin.R;
import cn.torretia.newmymvpkotlin.activity.ClockActivity;
import cn.torretia.newmymvpkotlin.activity.OpenScreenActivity;
import cn.torretia.newmymvpkotlin.service.WidgetService;
import java.time.LocalDate;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The clock countdown: a target time chosen on its screen ticks down on the widget. */
@RunWith(RobolectricTestRunner.class)
public class ClockWidgetTest {
  private final AppDriver d = new AppDriver();

  @Before
  public void openClockScreen() throws Exception {
    d.launch(OpenScreenActivity.class);
    d.later(1000);
    d.await("时钟");
    d.tap("时钟");
    assertTrue(d.top() instanceof ClockActivity);
  }

  @After
  public void stop() {
    d.stopServices();
  }

  @Test
  public void chosenTimeCountsDownOnTheWidget() throws Exception {
    LocalDate tomorrow = LocalDate.now().plusDays(1);
    d.tap("rl_choose_time");
    d.pick(tomorrow.getYear(), tomorrow.getMonthValue(), tomorrow.getDayOfMonth());
    // For any time today before 23:59, tomorrow at 23:59 lies more than 24 and under 48 hours
    // away, which is what the pattern 1天 \d\d:\d\d:\d\d expects.
    d.pick(23, 59);
    // Colour item 5 is the style checked below: text in #FF4B79 over the xfc_img_six_da
    // background.
    d.tapItem("widget_color", 5);
    d.tap("添加到桌面");
    d.watchAdIfOffered();
    int id = d.acceptPin();
    // The service is run by hand so the widget text gets written, and the await then polls until
    // that text is no longer empty.
    d.runService(WidgetService.class);
    d.await(() -> !text(id).getText().toString().isEmpty());
    assertTrue(text(id).getText().toString(), text(id).getText().toString().matches("1天 \\d\\d:\\d\\d:\\d\\d"));
    assertEquals(Color.parseColor("#FF4B79"), text(id).getCurrentTextColor());
    ImageView back = d.widget(id).findViewById(R.id.back_img);
    assertEquals(R.mipmap.xfc_img_six_da, shadowOf(back.getDrawable()).getCreatedFromResId());
  }

  @Test
  public void noTimeChosenAsksForOne() throws Exception {
    d.tap("添加到桌面");
    assertEquals("请选择时间", AppDriver.lastToast());
    assertEquals(0, d.pendingPins());
  }

  private TextView text(int id) {
    return d.widget(id).findViewById(R.id.count_down_widget);
  }
}
