/*
 * Pins the battery widget and each of the five calendar widgets from their tiles, then checks what
 * the pinned widget's views show. Every test starts from OpenScreenActivity and lets time move on
 * until the 电量 tile is there. The battery test reads the progress, the band icon and the drawn
 * text at three levels. The calendar test works out today's year and month, weekday and days to
 * Friday from LocalDate and compares each widget against them.
 */
package cn.torretia.newmymvpkotlin.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import cn.torretia.newmymvpkotlin.AppDriver;
import cn.torretia.newmymvpkotlin.R;
import cn.torretia.newmymvpkotlin.activity.OpenScreenActivity;
import cn.torretia.newmymvpkotlin.provider.DateWidget;
import cn.torretia.newmymvpkotlin.provider.DateWidget2;
import cn.torretia.newmymvpkotlin.provider.DateWidget3;
import cn.torretia.newmymvpkotlin.provider.DateWidget4;
import cn.torretia.newmymvpkotlin.provider.DateWidget5;
import cn.torretia.newmymvpkotlin.provider.battery.BatteryWidget;
import java.time.LocalDate;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Widgets pinned straight from their tiles: the battery and the five calendars. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppDriver.TextShadow.class)
public class PinnedWidgetsTest {
  private final AppDriver d = new AppDriver();

  @Before
  public void start() throws Exception {
    d.launch(OpenScreenActivity.class);
    d.later(1000);
    d.await("电量");
  }

  private static String text(View widget, int id) {
    return ((TextView) widget.findViewById(id)).getText().toString();
  }

  @Test
  public void batteryWidgetShowsTheLevelWithTheIconOfItsBand() throws Exception {
    // The level is set before pinning, so the widget's first draw already shows 35 and the loop's
    // first row needs no refresh.
    d.battery(35);
    d.tap("电量");
    int id = d.acceptPin();
    // Each row pairs a level with the icon of its band: 35 expects dl_img_50, 15 expects dl_img_20
    // and 80 expects dl_img_100.
    int[][] levels = {{35, R.mipmap.dl_img_50}, {15, R.mipmap.dl_img_20}, {80, R.mipmap.dl_img_100}};
    for (int[] l : levels) {
      if (l[0] != 35) {
        d.battery(l[0]);
        d.stack.get(0).pause().resume(); // back on the main screen, which refreshes the widget
        d.settle();
      }
      View w = d.widget(id);
      assertEquals(l[0], ((ProgressBar) w.findViewById(R.id.music_play_progress)).getProgress());
      ImageView icon = w.findViewById(R.id.tv_image);
      assertEquals(l[1], shadowOf(icon.getDrawable()).getCreatedFromResId());
      assertTrue(AppDriver.drawnText(w.findViewById(R.id.tv_battery)).endsWith("Text: " + l[0] + "%"));
    }
    assertEquals(BatteryWidget.class, d.widgets.get(id));
  }

  @Test
  public void calendarTilesPinWidgetsShowingToday() throws Exception {
    List<Class<?>> providers = List.of(DateWidget.class, DateWidget2.class, DateWidget3.class,
        DateWidget4.class, DateWidget5.class);
    LocalDate today = LocalDate.now();
    // getValue runs from 1 for Monday to 7 for Sunday, so subtracting one indexes the seven
    // characters, and Sunday picks 日.
    String weekday = "星期" + "一二三四五六日".charAt(today.getDayOfWeek().getValue() - 1);
    // floorMod keeps the count between 0 and 6: Friday gives 0, Saturday gives floorMod(-1, 7) = 6
    // and Monday gives 4.
    int left = Math.floorMod(5 - today.getDayOfWeek().getValue(), 7);
    for (int n = 1; n <= 5; n++) {
      d.tap("日历" + n);
      d.watchAdIfOffered();
      int id = d.acceptPin();
      assertEquals(providers.get(n - 1), d.widgets.get(id));
      View w = d.widget(id);
      // The month is not zero-padded, so March 2024 is expected as 2024年3月.
      assertEquals(today.getYear() + "年" + today.getMonthValue() + "月", text(w, R.id.tv_day));
      assertTrue(text(w, R.id.today_date), text(w, R.id.today_date).trim().endsWith(weekday));
      String friday = left == 0 ? "没错今天周五！" : "周五还有 " + left + " 天";
      assertTrue(AppDriver.drawnText(w.findViewById(R.id.is_weekend)).contains("Text: " + friday));
      // Only the first calendar is checked for the day of the month, the day of the year and the
      // bracketed date form.
      if (n == 1) {
        assertEquals("" + today.getDayOfMonth(), text(w, R.id.iv_day));
        assertTrue(text(w, R.id.all_day).startsWith("第" + today.getDayOfYear() + "天"));
        assertTrue(text(w, R.id.today_date), text(w, R.id.today_date).matches(".+ \\[.+\\] " + weekday));
      }
    }
  }
}
