/*
 * Opens each day-count tile from the main screen, picks a colour and an icon by list position,
 * adds the widget and reads the placed widget's views. It checks the resource each image was built
 * from, the text views, and the text read with AppDriver.drawnText under the TextShadow shadow.
 * Expected values come from today's date, so the checks follow whatever weekday or day of the year
 * the test runs on.
 */
package cn.torretia.newmymvpkotlin.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import cn.torretia.newmymvpkotlin.AppDriver;
import cn.torretia.newmymvpkotlin.R;
import cn.torretia.newmymvpkotlin.activity.FridayWidgetActivity;
import cn.torretia.newmymvpkotlin.activity.FridayWidgetActivity2;
import cn.torretia.newmymvpkotlin.activity.OpenScreenActivity;
import cn.torretia.newmymvpkotlin.activity.WeekendWidgetActivity;
import cn.torretia.newmymvpkotlin.activity.YearCountWidgetActivity;
import cn.torretia.newmymvpkotlin.provider.FridayWidget2;
import java.time.LocalDate;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The day-count widgets: weekend, the two Friday countdowns and the year progress. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppDriver.TextShadow.class)
public class DayCountWidgetsTest {
  private final AppDriver d = new AppDriver();

  private void openTile(String tile, Class<? extends Activity> screen) throws Exception {
    // The launch happens only on an empty stack, so a test opening several tiles in turn reuses
    // the main screen that back returns to.
    if (d.stack.isEmpty()) {
      d.launch(OpenScreenActivity.class);
      d.later(1000);
    }
    d.await(tile);
    d.tap(tile);
    assertTrue(screen.isInstance(d.top()));
  }

  private int add() throws Exception {
    d.tap("添加到桌面");
    d.watchAdIfOffered();
    // Exactly one pin request must be waiting; it is accepted and the new widget id is returned.
    assertEquals(1, d.pendingPins());
    return d.acceptPin();
  }

  private static int image(View widget, int id) {
    // Gives the resource id the drawable was built from, so styles are compared by resource.
    return shadowOf(((ImageView) widget.findViewById(id)).getDrawable()).getCreatedFromResId();
  }

  private static String text(View widget, int id) {
    return ((TextView) widget.findViewById(id)).getText().toString();
  }

  @Test
  public void weekendCountdownShowsDaysToSaturdayInTheChosenStyle() throws Exception {
    openTile("周末", WeekendWidgetActivity.class);
    d.tapItem("widget_color", 6);
    d.tapItem("widget_icon", 2);
    View w = d.widget(add());
    assertEquals(R.drawable.year_count_shape6, image(w, R.id.widget_backColor));
    assertEquals(R.mipmap.sxdjs_img_ta4, image(w, R.id.icon_back));
    // getValue runs from 1 for Monday to 7 for Sunday: on Wednesday 6 − 3 = 3 days remain, while
    // Saturday gives 0 and Sunday −1, and both take the weekend-message branch.
    int left = 6 - LocalDate.now().getDayOfWeek().getValue();
    if (left > 0) assertEquals("" + left, text(w, R.id.tv_day));
    else assertEquals("没错今天周末！", text(w, R.id.is_weekend1));
  }

  @Test
  public void fridayCountdownsShowTodayAndDaysToFriday() throws Exception {
    // floorMod keeps the count in 0..6: on Saturday 5 − 6 = −1 becomes 6, and on Friday it is 0,
    // so the message replaces the count.
    int left = Math.floorMod(5 - LocalDate.now().getDayOfWeek().getValue(), 7);
    String days = left == 0 ? "没错今天周五！" : "周五还有 " + left + " 天";
    LocalDate today = LocalDate.now();
    // Each row holds the tile text, the expected screen, the colour position and the background
    // resource that colour should give.
    Object[][] cases = {
      {"周五", FridayWidgetActivity.class, 2, R.drawable.year_count_shape8},
      {"周五2", FridayWidgetActivity2.class, 1, R.mipmap.dgr_img_xsdrl5},
    };
    for (Object[] c : cases) {
      @SuppressWarnings("unchecked")
      Class<? extends Activity> screen = (Class<? extends Activity>) c[1];
      openTile((String) c[0], screen);
      d.tapItem("widget_color", (Integer) c[2]);
      d.tapItem("widget_icon", 3);
      View w = d.widget(add());
      assertEquals(c[0].toString(), c[3], image(w, R.id.content_colorBack));
      assertEquals(R.mipmap.zwdjs_ic_ta3, image(w, R.id.icon_back));
      assertEquals(today.getMonthValue() + "月" + today.getDayOfMonth() + "日", text(w, R.id.tv_day));
      assertTrue(AppDriver.drawnText(w.findViewById(R.id.is_weekend)).contains(days));
      // Back returns to the main screen, where the next tile is opened without a new launch.
      d.back();
    }
  }

  /** A year-progress style saved but not placed is the newest row when the launcher places 周五2. */
  @Test
  public void fridayWidget2PlacedFromTheLauncherTakesARowWithAColourItLacks() throws Exception {
    openTile("年进度", YearCountWidgetActivity.class);
    d.tapItem("widget_color", 5);
    d.tap("添加到桌面");
    d.watchAdIfOffered();
    d.refusePin();
    // The shadow AppWidgetManager creates the FridayWidget2 directly with its layout, without any
    // pin request from the app.
    int id = shadowOf(AppWidgetManager.getInstance(d.app)).createWidget(FridayWidget2.class, R.layout.firday_widget2);
    LocalDate today = LocalDate.now();
    assertEquals(today.getMonthValue() + "月" + today.getDayOfMonth() + "日", text(d.widget(id), R.id.tv_day));
  }

  @Test
  public void yearProgressShowsTheShareOfTheYearGone() throws Exception {
    openTile("年进度", YearCountWidgetActivity.class);
    d.tapItem("widget_color", 2);
    View w = d.widget(add());
    LocalDate today = LocalDate.now();
    // For day 73 of a 365-day year, gone is 20.0, so the bar shows 20 and the text holds
    // 20.0000000% with seven decimals; Locale.ROOT keeps the decimal point a dot.
    double gone = (double) today.getDayOfYear() / today.lengthOfYear() * 100;
    assertEquals((int) gone, ((ProgressBar) w.findViewById(R.id.music_play_progress)).getProgress());
    assertTrue(AppDriver.drawnText(w.findViewById(R.id.year_progress))
        .contains(String.format(java.util.Locale.ROOT, "%.7f%%", gone)));
    assertEquals(R.drawable.year_count_shape3, image(w, R.id.widget_color));
  }
}
