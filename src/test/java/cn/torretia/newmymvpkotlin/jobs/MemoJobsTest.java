/*
 * Drives the two anniversary set-up screens, MemoDateActivity and MemoDateActivity2, through an
 * AppDriver as a user would, and checks either the placed widget or the refusal toast. Each
 * success case opens the tile from the launch page, picks a date 100 days back, adds the widget
 * past the VIP offer and the ad, accepts the pin request and reads the widget's views by id. Each
 * refusal case launches the screen directly, without the launch page, and checks that no pin
 * request is left pending.
 */
package cn.torretia.newmymvpkotlin.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import cn.torretia.newmymvpkotlin.AppDriver;
import cn.torretia.newmymvpkotlin.R;
import cn.torretia.newmymvpkotlin.activity.MemoDateActivity;
import cn.torretia.newmymvpkotlin.activity.MemoDateActivity2;
import cn.torretia.newmymvpkotlin.activity.OpenScreenActivity;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Locale;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Both anniversaries: from their tiles, through the set-up screen, to the widget. */
@RunWith(RobolectricTestRunner.class)
public class MemoJobsTest {
  private final AppDriver d = new AppDriver();
  /**
   * A hundred days before today, so the widget's day count is 100 on whatever date the tests run;
   * the refusal cases use three days ahead instead.
   */
  private final LocalDate past = LocalDate.now().minusDays(100);

  private void openTile(String tile) throws Exception {
    d.launch(OpenScreenActivity.class);
    d.later(1000);
    d.await(tile); // the tabs come once the switch request is answered
    d.tap(tile);
  }

  private void pick(LocalDate date) {
    d.tap("rl_choose_time");
    d.pick(date.getYear(), date.getMonthValue(), date.getDayOfMonth());
  }

  /** Adds the widget as a non-VIP user: closes the VIP offer and watches the ad. */
  private void addWidget() {
    d.tap("添加到桌面");
    d.tap("close");
    d.tap("看视频免费解锁");
  }

  private static String text(View root, int id) {
    return ((TextView) root.findViewById(id)).getText().toString();
  }

  private static int image(View root, int id) {
    // Images are compared by the resource id that Robolectric's shadow recorded when the drawable
    // was created, not by pixels.
    return shadowOf(((ImageView) root.findViewById(id)).getDrawable()).getCreatedFromResId();
  }

  @Test
  public void anniversaryWidgetShowsNameAndDaysSince() throws Exception {
    openTile("纪念日");
    assertTrue(d.top() instanceof MemoDateActivity);
    pick(past);
    d.type("tvOpinionPhone", "相识");
    addWidget();
    View w = d.widget(d.acceptPin());
    // The first screen's widget writes the count with 天。 after it, while the second shows the bare
    // number.
    assertEquals("100天。", text(w, R.id.tv_day));
    assertEquals("相识", text(w, R.id.tv_name));
    assertEquals(R.mipmap.jnr_img_bg, image(w, R.id.iv_icon));
  }

  @Test
  public void anniversaryInTheFutureIsRefused() {
    d.launch(MemoDateActivity.class);
    pick(LocalDate.now().plusDays(3));
    assertEquals("所选纪念日不能大于现在时刻", AppDriver.lastToast());
    d.type("tvOpinionPhone", "相识");
    d.tap("添加到桌面");
    // The future date is not kept: adding then asks for a time first, even though a name was
    // typed.
    assertEquals("请选择时间", AppDriver.lastToast());
    assertEquals(0, d.pendingPins());
  }

  @Test
  public void anniversaryWithoutANameIsRefused() {
    d.launch(MemoDateActivity.class);
    pick(past);
    d.tap("添加到桌面");
    assertEquals("请输入纪念日名", AppDriver.lastToast());
    assertEquals(0, d.pendingPins());
  }

  @Test
  public void secondAnniversaryWidgetShowsDaysDateAndWeekday() throws Exception {
    openTile("倒数日2");
    assertTrue(d.top() instanceof MemoDateActivity2);
    pick(past);
    addWidget();
    View w = d.widget(d.acceptPin());
    assertEquals("100", text(w, R.id.tv_day));
    // No name was typed, so the widget shows 纪念日, the text the second screen's name field starts
    // with.
    assertEquals("纪念日", text(w, R.id.tv_name));
    assertEquals(past.toString(), text(w, R.id.memo_day));
    // The weekday is the full day name in the CHINA locale, for example 星期三 for a Wednesday.
    assertEquals(past.format(DateTimeFormatter.ofPattern("EEEE", Locale.CHINA)), text(w, R.id.memo_week));
    assertEquals(R.mipmap.sz_img_jnr1, image(w, R.id.iv_icon));
  }

  @Test
  public void secondAnniversaryInTheFutureIsRefused() {
    d.launch(MemoDateActivity2.class);
    pick(LocalDate.now().plusDays(3));
    assertEquals("所选纪念日不能大于现在时刻", AppDriver.lastToast());
    d.tap("添加到桌面");
    assertEquals("请选择时间", AppDriver.lastToast());
    assertEquals(0, d.pendingPins());
  }

  @Test
  public void secondAnniversaryWithTheNameClearedIsRefused() {
    d.launch(MemoDateActivity2.class);
    pick(past);
    // Typing and then clearing the name is what reaches the refusal, because the untouched field
    // still holds 纪念日, as the test above shows.
    d.type("tvOpinionPhone", "x");
    d.type("tvOpinionPhone", "");
    d.tap("添加到桌面");
    assertTrue(ShadowToast.showedToast("请输入纪念日名"));
    assertEquals(0, d.pendingPins());
  }
}
