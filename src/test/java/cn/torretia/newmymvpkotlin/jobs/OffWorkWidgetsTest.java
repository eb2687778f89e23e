/*
 * Runs each of the six off-work screens through the same steps: set the start of work and the work
 * time, sometimes change the work days on the settings screen, add the widget, run the matching
 * service, and read the text drawn into the widget's tv_day image. Whether the widget shows a
 * countdown or the rest-day label depends on TODAY, the weekday of the run, so the assertions
 * branch on it. The class runs with AppDriver.TextShadow installed, and the checks match the end
 * of the string that drawnText returns for the image. Services are stopped after each test. One
 * test calls each provider's onUpdate with a context that refuses every service start.
 */
package cn.torretia.newmymvpkotlin.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Service;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.widget.ImageView;
import cn.torretia.newmymvpkotlin.AppDriver;
import cn.torretia.newmymvpkotlin.R;
import cn.torretia.newmymvpkotlin.activity.OffWorkActivity;
import cn.torretia.newmymvpkotlin.activity.OffWorkActivity2;
import cn.torretia.newmymvpkotlin.activity.OffWorkActivity3;
import cn.torretia.newmymvpkotlin.activity.OffWorkActivity4;
import cn.torretia.newmymvpkotlin.activity.OffWorkActivity5;
import cn.torretia.newmymvpkotlin.activity.OffWorkActivity6;
import cn.torretia.newmymvpkotlin.activity.OffWorkSettingActivity;
import cn.torretia.newmymvpkotlin.activity.OpenScreenActivity;
import cn.torretia.newmymvpkotlin.provider.ClockAppWidget;
import cn.torretia.newmymvpkotlin.provider.OffWorkWidget;
import cn.torretia.newmymvpkotlin.provider.OffWorkWidget2;
import cn.torretia.newmymvpkotlin.provider.OffWorkWidget3;
import cn.torretia.newmymvpkotlin.provider.OffWorkWidget4;
import cn.torretia.newmymvpkotlin.provider.OffWorkWidget5;
import cn.torretia.newmymvpkotlin.provider.OffWorkWidget6;
import cn.torretia.newmymvpkotlin.provider.muyu.MuyuWidget;
import cn.torretia.newmymvpkotlin.service.OffWorkService;
import cn.torretia.newmymvpkotlin.service.OffWorkService2;
import cn.torretia.newmymvpkotlin.service.OffWorkService3;
import cn.torretia.newmymvpkotlin.service.OffWorkService4;
import cn.torretia.newmymvpkotlin.service.OffWorkService5;
import cn.torretia.newmymvpkotlin.service.OffWorkService6;
import java.time.LocalDate;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

/** The six off-work countdowns: work hours and days set on the screen, time left on the widget. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppDriver.TextShadow.class)
public class OffWorkWidgetsTest {
  /**
   * SCREENS and SERVICES are paired by index: the widget added from screen n is drawn by service
   * n.
   */
  private static final List<Class<? extends Activity>> SCREENS = List.of(OffWorkActivity.class,
      OffWorkActivity2.class, OffWorkActivity3.class, OffWorkActivity4.class,
      OffWorkActivity5.class, OffWorkActivity6.class);
  private static final List<Class<? extends Service>> SERVICES = List.of(OffWorkService.class,
      OffWorkService2.class, OffWorkService3.class, OffWorkService4.class, OffWorkService5.class,
      OffWorkService6.class);
  /** Monday 0 to Sunday 6, as the work-day lists count. */
  private static final int TODAY = LocalDate.now().getDayOfWeek().getValue() - 1;
  /**
   * A countdown as two-digit hours, minutes and seconds, for example 08:30:05.
   */
  private static final String LEFT = "\\d\\d:\\d\\d:\\d\\d";

  private final AppDriver d = new AppDriver();

  @Before
  public void start() {
    d.launch(OpenScreenActivity.class);
    d.later(1000);
  }

  @After
  public void stop() {
    // Stops the services that runService started, so that none runs on into the next test.
    d.stopServices();
  }

  private void open(int n) throws Exception {
    // n 0 opens the tile 下班, and n 1 to 5 open 下班2 to 下班6.
    String tile = n == 0 ? "下班" : "下班" + (n + 1);
    d.await(tile);
    d.tap(tile);
    assertTrue(SCREENS.get(n).isInstance(d.top()));
  }

  /** Work from 00:00 for 23:59, so the end of work, 23:59, is still ahead. */
  private void workAllDay() {
    d.tap("start_work");
    d.pick(0, 0);
    d.tap("work_time");
    d.pick(23, 59);
    assertEquals("23:59", text("end_work"));
  }

  /** Adds the widget, runs the service it starts and returns what the widget shows. */
  private String addAndRead(int n) throws Exception {
    d.tap("添加到桌面");
    // Whether the ad is offered is left open here, since a single test adds up to six widgets in a
    // row.
    d.watchAdIfOffered();
    int id = d.acceptPin();
    // The service, not the pin, draws the countdown, so the test runs the service and waits until
    // the image has a drawable.
    d.runService(SERVICES.get(n));
    d.await(() -> image(id).getDrawable() != null);
    return AppDriver.drawnText(image(id));
  }

  private ImageView image(int id) {
    return d.widget(id).findViewById(R.id.tv_day);
  }

  private String text(String id) {
    return ((android.widget.TextView) d.find(id)).getText().toString();
  }

  @Test
  public void eachCountdownShowsTheTimeLeftOnWorkDays() throws Exception {
    for (int n = 0; n < 6; n++) {
      open(n);
      workAllDay();
      String shown = addAndRead(n);
      // TODAY 0 to 4 means Monday to Friday, the default work days, so the widget counts down; on
      // 5 or 6 it ends with 休息日. For example, a run on a Wednesday gives TODAY 2 and expects a
      // countdown such as 12:34:56.
      assertTrue(n + ": " + shown, TODAY < 5 ? shown.matches("(?s).*Text: " + LEFT + "$") : shown.endsWith("休息日"));
      d.back();
    }
  }

  @Test
  public void workDaysSetOnTheSettingsScreenDecideTheRestDays() throws Exception {
    for (int n = 0; n < 6; n++) {
      open(n);
      workAllDay();
      d.tap("to_setting");
      assertTrue(d.top() instanceof OffWorkSettingActivity);
      // Tapping today's entry in work_date toggles it, which flips the expected result: a weekday
      // becomes a rest day and a weekend day becomes a work day, as the assertion below reverses
      // the check on TODAY.
      d.tapItem("work_date", TODAY);
      // On the settings screen, 添加到桌面 returns to the countdown screen instead of pinning, as the
      // next assertion checks.
      d.tap("添加到桌面");
      assertTrue(SCREENS.get(n).isInstance(d.top()));
      String shown = addAndRead(n);
      assertTrue(n + ": " + shown, TODAY >= 5 ? shown.matches("(?s).*Text: " + LEFT + "$") : shown.endsWith("休息日"));
      d.back();
    }
  }

  /** From this minute for 23 h 59 min, so the shift ends the minute before it started, past midnight. */
  @Test
  public void aShiftPastMidnightCountsDownToTheNextDay() throws Exception {
    for (int n = 0; n < 6; n++) {
      open(n);
      d.tap("start_work");
      java.time.LocalTime now = java.time.LocalTime.now();
      // Starting this minute with a work time of 23:59 puts the end one minute before the start,
      // on the next day: a start of 14:20 ends at 14:19 tomorrow, so the time left is nearly a
      // full day and still fits hh:mm:ss.
      d.pick(now.getHour(), now.getMinute());
      d.tap("work_time");
      d.pick(23, 59);
      assertTrue(n + ": " + text("tv_day"), text("tv_day").matches(LEFT));
      String shown = addAndRead(n);
      assertTrue(n + ": " + shown, TODAY < 5 ? shown.matches("(?s).*Text: " + LEFT + "$") : shown.endsWith("休息日"));
      d.back();
    }
  }

  /** Android 8 and later refuse a service start from an app in the background, as when the launcher's update comes. */
  @Test
  public void anUpdateWhileTheAppIsInTheBackgroundDoesNotCrash() {
    // Every startService through this context throws the exception that Android gives a background
    // app, so the test passes only if each onUpdate below keeps that exception from escaping.
    Context background = new ContextWrapper(d.app) {
      @Override
      public ComponentName startService(Intent service) {
        throw new IllegalStateException("Not allowed to start service " + service + ": app is in background");
      }
    };
    AppWidgetManager manager = AppWidgetManager.getInstance(d.app);
    for (Class<? extends AppWidgetProvider> cls : List.of(OffWorkWidget.class, OffWorkWidget2.class,
        OffWorkWidget3.class, OffWorkWidget4.class, OffWorkWidget5.class, OffWorkWidget6.class,
        ClockAppWidget.class, MuyuWidget.class)) {
      int id = shadowOf(manager).createWidget(cls, R.layout.off_work_widget);
      // Calls onUpdate directly on a fresh instance of each provider, given a widget created with
      // the off_work_widget layout.
      ReflectionHelpers.callConstructor(cls).onUpdate(background, manager, new int[] {id});
    }
  }

  /** 09:00 to 17:45 is 8 h 45 min, longer than a work time of 8 h 30 min. */
  @Test
  public void endOfWorkWithMinutesPastTheWorkTimeIsTaken() throws Exception {
    open(0);
    d.tap("start_work");
    d.pick(9, 0);
    d.tap("work_time");
    d.pick(8, 30);
    d.tap("end_work");
    d.pick(17, 45);
    assertEquals("17:45", text("end_work"));
  }

  @Test
  public void endOfWorkBeforeTheWorkTimeIsOverIsRefused() throws Exception {
    for (int n = 0; n < 6; n++) {
      open(n);
      workAllDay();
      d.tap("end_work");
      // 10:00 comes before the start of 00:00 plus the 23:59 work time, so the pick is refused and
      // end_work keeps 23:59.
      d.pick(10, 0);
      assertEquals("需要大于工作时长23:59噢！", AppDriver.lastToast());
      assertEquals("23:59", text("end_work"));
      d.back();
    }
  }
}
