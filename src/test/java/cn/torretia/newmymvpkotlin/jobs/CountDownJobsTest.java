/*
 * Walks through each countdown screen the way a user does. The date is picked, then a name and
 * photos where the screen asks for them, then the add button is pressed. The VIP offer is closed,
 * the ad is watched and the pin request is accepted. Successful tests then read the placed
 * widget's views, and for birthdays also the CountDownModel row that LitePal stored. Refusal tests
 * launch the screen directly and check the toast, that no pin is pending and, where a model
 * exists, that no row was saved.
 */
package cn.torretia.newmymvpkotlin.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import cn.torretia.newmymvpkotlin.AppDriver;
import cn.torretia.newmymvpkotlin.R;
import cn.torretia.newmymvpkotlin.activity.CountDownActivity;
import cn.torretia.newmymvpkotlin.activity.IDouCountDownActivity;
import cn.torretia.newmymvpkotlin.activity.MyCountDownActivity;
import cn.torretia.newmymvpkotlin.activity.OpenScreenActivity;
import cn.torretia.newmymvpkotlin.bean.CountDownModel;
import cn.torretia.newmymvpkotlin.bean.IDouCountDownModel;
import cn.torretia.newmymvpkotlin.provider.countdown.CountDownWidget;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The birthday, idol and exam countdowns: from their tiles, through the set-up screen, to the widget. */
@RunWith(RobolectricTestRunner.class)
public class CountDownJobsTest {
  private final AppDriver d = new AppDriver();
  /** A date whose next yearly return is ten days away. */
  private final LocalDate date = LocalDate.now().plusDays(10).minusYears(20);

  /**
   * Launches the first screen, lets 1000 ms pass on the driver, then waits for the tile's text
   * before tapping it.
   */
  private void openTile(String tile) throws Exception {
    d.launch(OpenScreenActivity.class);
    d.later(1000);
    d.await(tile); // the tabs come once the switch request is answered
    d.tap(tile);
  }

  /**
   * Every test using this picker sets the same date, which is why the birthday and idol checks
   * expect 10 days.
   */
  private void pickDate() {
    d.tap("rl_choose_time");
    d.pick(date.getYear(), date.getMonthValue(), date.getDayOfMonth());
  }

  /** Adds the widget as a non-VIP user: closes the VIP offer and watches the ad. */
  private void addWidget() {
    d.tap("添加到桌面");
    d.tap("close");
    d.tap("看视频免费解锁");
  }

  private String text(View root, int id) {
    return ((TextView) root.findViewById(id)).getText().toString();
  }

  @Test
  public void birthdayWidgetShowsDaysToTheNextBirthdayInTheChosenStyle() throws Exception {
    openTile("倒计时");
    assertTrue(d.top() instanceof CountDownActivity);
    pickDate();
    // The picked year lies 20 years back, yet the screen shows 10: it counts to the date's next
    // return, not the days since it.
    assertEquals("10", text(d.screen(), R.id.tv_day));
    RecyclerView styles = d.top().findViewById(R.id.widget_icon);
    // Style position 2 is the one whose icon sz_img_sr and text colour #000000 are checked below.
    styles.findViewHolderForAdapterPosition(2).itemView.performClick();
    addWidget();
    int id = d.acceptPin();

    // The stored row ties the date's month and day and the chosen text colour to the placed
    // widget's id.
    CountDownModel row = LitePal.findAll(CountDownModel.class).get(0);
    assertEquals(id, row.getAppWidgetId());
    assertEquals(date.getMonthValue(), row.getMonth());
    assertEquals(date.getDayOfMonth(), row.getDay());
    assertEquals("#000000", row.getTextColor());
    View w = d.widget(id);
    assertEquals(R.mipmap.sz_img_sr,
        shadowOf(((ImageView) w.findViewById(R.id.iv_icon)).getDrawable()).getCreatedFromResId());
    // tv_day is an ImageView on the widget, so the day count arrives as a bitmap drawable, not as
    // text.
    assertTrue(((ImageView) w.findViewById(R.id.tv_day)).getDrawable() instanceof BitmapDrawable);
  }

  /** A second widget the user doesn't place leaves the first, at the launcher's next update, on its own row. */
  @Test
  public void launcherUpdateKeepsAPlacedWidgetOnItsRow() throws Exception {
    openTile("倒计时");
    pickDate();
    addWidget();
    int id = d.acceptPin();
    d.tap("添加到桌面"); // within the ad's free window
    // Refusing the pin leaves a second saved row whose widget id is still 0.
    d.refusePin();
    new CountDownWidget().onReceive(d.app, new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
        .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[] {id})); // as the launcher delivers it
    d.settle();
    List<CountDownModel> rows = LitePal.findAll(CountDownModel.class);
    // Both rows survive the update: the first keeps its id, and the unplaced one stays at 0
    // instead of taking the first's id.
    assertEquals(2, rows.size());
    assertEquals(id, rows.get(0).getAppWidgetId());
    assertEquals(0, rows.get(1).getAppWidgetId());
  }

  @Test
  public void birthdayWithoutADateIsRefused() {
    // Launched directly, without the main screen, because only the refusal before any date is
    // picked is checked.
    d.launch(CountDownActivity.class);
    d.tap("添加到桌面");
    assertEquals("请选择时间", AppDriver.lastToast());
    assertEquals(0, d.pendingPins());
    assertEquals(0, LitePal.findAll(CountDownModel.class).size());
  }

  @Test
  public void idolWidgetShowsNameDateAndBothPhotos() throws Exception {
    openTile("爱豆倒数");
    assertTrue(d.top() instanceof IDouCountDownActivity);
    // tvOpinionPhone1 is the name field on this screen, as the name check on the widget below
    // shows.
    d.type("tvOpinionPhone1", "小明");
    pickDate();
    d.tap("iv_pic1");
    d.tap("确定"); // the reason for the camera and storage permissions
    d.permissions(true);
    pickTwoPhotos();
    addWidget();
    int id = d.acceptPin();

    View w = d.widget(id);
    assertEquals("10", text(w, R.id.tv_day));
    // The date is written year/month/day without zero padding, so month 3 and day 7 read as /3/7,
    // not /03/07.
    assertEquals(date.getYear() + "/" + date.getMonthValue() + "/" + date.getDayOfMonth(),
        text(w, R.id.data_text));
    assertEquals("小明", text(w, R.id.tv_text));
    assertTrue(((ImageView) w.findViewById(R.id.iv_pic1)).getDrawable() instanceof BitmapDrawable);
    assertTrue(((ImageView) w.findViewById(R.id.iv_pic2)).getDrawable() instanceof BitmapDrawable);
  }

  @Test
  public void idolWithoutANameIsRefused() {
    d.launch(IDouCountDownActivity.class);
    d.type("tvOpinionPhone1", "");
    pickDate();
    addWidget();
    assertTrue(ShadowToast.showedToast("请输入名称"));
    assertEquals(0, d.pendingPins());
  }

  @Test
  public void idolWithoutPhotosIsRefused() {
    d.launch(IDouCountDownActivity.class);
    pickDate();
    addWidget();
    assertTrue(ShadowToast.showedToast("请设置照片"));
    assertEquals(0, d.pendingPins());
    assertEquals(0, LitePal.findAll(IDouCountDownModel.class).size());
  }

  @Test
  public void examWidgetShowsNameDateAndDays() throws Exception {
    openTile("倒数日");
    assertTrue(d.top() instanceof MyCountDownActivity);
    d.type("tvOpinionPhone1", "考研");
    LocalDate exam = LocalDate.now().plusYears(2); // still ahead: counts to that date, not its next return
    // Two years from today is 730 days, or 731 when a 29 February lies between.
    String days = "" + ChronoUnit.DAYS.between(LocalDate.now(), exam);
    d.tap("rl_choose_time");
    d.pick(exam.getYear(), exam.getMonthValue(), exam.getDayOfMonth());
    // The screen shows the same count before the widget is added, so screen and widget must agree.
    assertEquals(days, text(d.screen(), R.id.tv_day));
    addWidget();
    int id = d.acceptPin();

    View w = d.widget(id);
    assertEquals(days, text(w, R.id.tv_day));
    assertEquals(exam.getYear() + "/" + exam.getMonthValue() + "/" + exam.getDayOfMonth(),
        text(w, R.id.data_text));
    assertEquals("考研", text(w, R.id.tv_text));
  }

  @Test
  public void examWithoutADateIsRefused() {
    d.launch(MyCountDownActivity.class);
    d.tap("添加到桌面");
    assertEquals("请选择时间", AppDriver.lastToast());
    assertEquals(0, d.pendingPins());
  }

  @Test
  public void examWithoutANameIsRefused() {
    d.launch(MyCountDownActivity.class);
    d.type("tvOpinionPhone1", "");
    pickDate();
    addWidget();
    assertTrue(ShadowToast.showedToast("请输入名称"));
    assertEquals(0, d.pendingPins());
  }

  /** Answers the system image picker with two photos from the gallery, then waits for their copies. */
  private void pickTwoPhotos() {
    // The same gallery photo is chosen twice, one for each of the two picture views the idol
    // widget shows.
    d.choose(JobsCKt.photo(1), JobsCKt.photo(1));
    View added = d.top().findViewById(R.id.add_button1);
    // add_button1 turning GONE is taken as the sign that both copies are in place, and until polls
    // for it.
    assertTrue(d.until(() -> added.getVisibility() == View.GONE));
  }
}
