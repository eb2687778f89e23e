/*
 * Drives the two note screens and the two goal screens as a user would, and checks the LitePal row
 * each one saves and the widget it places. Each success case opens the tile from the launch page,
 * edits some lines and sometimes taps a style, then adds the widget past the VIP offer and the ad.
 * It then reads the first stored row, ties it to the pin's widget id, and checks the widget's
 * background and that its text views hold drawn bitmaps. The refusal cases launch a screen
 * directly, clear its first line, and check the toast and that no pin request is pending.
 */
package cn.torretia.newmymvpkotlin.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;
import cn.torretia.newmymvpkotlin.AppDriver;
import cn.torretia.newmymvpkotlin.R;
import cn.torretia.newmymvpkotlin.activity.MyFlag2Activity;
import cn.torretia.newmymvpkotlin.activity.MyFlagActivity;
import cn.torretia.newmymvpkotlin.activity.MyNote2Activity;
import cn.torretia.newmymvpkotlin.activity.MyNoteActivity;
import cn.torretia.newmymvpkotlin.activity.OpenScreenActivity;
import cn.torretia.newmymvpkotlin.bean.MyFlagModel;
import cn.torretia.newmymvpkotlin.bean.MyNoteModel;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.RobolectricTestRunner;

/** Both notes and both goal lists: from their tiles, through the set-up screen, to the widget. */
@RunWith(RobolectricTestRunner.class)
public class NoteFlagJobsTest {
  private final AppDriver d = new AppDriver();

  private void openTile(String tile) throws Exception {
    d.launch(OpenScreenActivity.class);
    d.later(1000);
    d.await(tile); // the tabs come once the switch request is answered
    d.tap(tile);
  }

  /** Adds the widget as a non-VIP user: closes the VIP offer and watches the ad. */
  private int addWidget() throws Exception {
    d.tap("添加到桌面");
    d.tap("close");
    d.tap("看视频免费解锁");
    return d.acceptPin();
  }

  /** Taps a style in the set-up screen's style list. */
  private void chooseStyle(int position) {
    RecyclerView list = d.top().findViewById(R.id.widget_icon);
    // findViewHolderForAdapterPosition gives null for a row that is not laid out, so the position
    // must be one the list shows; settle then lets the click's updates run before the next step.
    list.findViewHolderForAdapterPosition(position).itemView.performClick();
    d.settle();
  }

  private static int image(View root, int id) {
    return shadowOf(((ImageView) root.findViewById(id)).getDrawable()).getCreatedFromResId();
  }

  /** Each of these views shows a drawn bitmap. */
  private static void drawn(View root, int... ids) {
    for (int id : ids) {
      // The id's resource entry name is the failure message, so a failing check names the view;
      // these widgets draw their text into image views as bitmaps instead of setting it as text.
      assertTrue(root.getResources().getResourceEntryName(id),
          ((ImageView) root.findViewById(id)).getDrawable() instanceof BitmapDrawable);
    }
  }

  private void refusedWithoutFirstLine(Class<? extends Activity> screen) {
    d.launch(screen);
    // Clearing the field is needed because the screens start with text already in their lines, as
    // the stored rows below show with lines the tests never typed.
    d.type("tvOpinionPhone1", "");
    d.tap("添加到桌面");
    // All four screens answer an empty first line with the same 请输入纪念日名 toast.
    assertEquals("请输入纪念日名", AppDriver.lastToast());
    assertEquals(0, d.pendingPins());
  }

  /**
   * Note widgets draw four lines, each twice under a plain id and an _invisible id, plus the day,
   * date and weekday; goal widgets draw only the four lines.
   */
  private static final int[] NOTE_TEXTS = {R.id.tv_text1, R.id.tv_text2, R.id.tv_text3, R.id.tv_text4,
      R.id.tv_text1_invisible, R.id.tv_text2_invisible, R.id.tv_text3_invisible, R.id.tv_text4_invisible,
      R.id.tv_day, R.id.tv_date, R.id.tv_week};
  private static final int[] FLAG_TEXTS = {R.id.tv_text1, R.id.tv_text2, R.id.tv_text3, R.id.tv_text4};

  @Test
  public void noteWidgetDrawsTheLinesGivenAndToday() throws Exception {
    openTile("便签");
    assertTrue(d.top() instanceof MyNoteActivity);
    d.type("tvOpinionPhone2", "多读书");
    d.type("tvOpinionPhone3", ""); // only the first line is required
    int id = addWidget();
    // get(0) relies on the row saved by this test being the first one in the table.
    MyNoteModel row = LitePal.findAll(MyNoteModel.class).get(0);
    assertEquals(id, row.getAppWidgetId());
    // 早睡早起 and 期待惊喜 are the screen's prefilled lines; the cleared third line is stored as an empty
    // string.
    assertEquals("早睡早起|多读书||期待惊喜",
        row.getText1() + "|" + row.getText2() + "|" + row.getText3() + "|" + row.getText4());
    drawn(d.widget(id), NOTE_TEXTS);
  }

  @Test
  public void noteWithoutFirstLineIsRefused() {
    refusedWithoutFirstLine(MyNoteActivity.class);
  }

  @Test
  public void secondNoteWidgetUsesTheChosenStyle() throws Exception {
    openTile("便签2");
    assertTrue(d.top() instanceof MyNote2Activity);
    chooseStyle(2);
    d.type("tvOpinionPhone4", "去旅行");
    d.type("tvOpinionPhone2", "");
    int id = addWidget();
    MyNoteModel row = LitePal.findAll(MyNoteModel.class).get(0);
    assertEquals("", row.getText2());
    assertEquals("去旅行", row.getText4());
    // Style 2 of the note list stores #36270A as its text colour and shows bq_img_bg3 behind the
    // lines.
    assertEquals("#36270A", row.getTextColor());
    View w = d.widget(id);
    assertEquals(R.mipmap.bq_img_bg3, image(w, R.id.tv_image));
    drawn(w, NOTE_TEXTS);
  }

  @Test
  public void secondNoteWithoutFirstLineIsRefused() {
    refusedWithoutFirstLine(MyNote2Activity.class);
  }

  @Test
  public void goalWidgetUsesTheChosenStyle() throws Exception {
    openTile("立Flag");
    assertTrue(d.top() instanceof MyFlagActivity);
    chooseStyle(1);
    d.type("tvOpinionPhone3", "3、跑一次马拉松");
    d.type("tvOpinionPhone4", "");
    int id = addWidget();
    MyFlagModel row = LitePal.findAll(MyFlagModel.class).get(0);
    assertEquals(id, row.getAppWidgetId());
    assertEquals("3、跑一次马拉松", row.getText3());
    // Style 1 of the goal list stores #F17FC5 as its text colour.
    assertEquals("#F17FC5", row.getTextColor());
    View w = d.widget(id);
    assertEquals(R.mipmap.flag_img_bg, image(w, R.id.tv_image));
    drawn(w, FLAG_TEXTS);
  }

  @Test
  public void goalWithoutFirstLineIsRefused() {
    refusedWithoutFirstLine(MyFlagActivity.class);
  }

  @Test
  public void secondGoalWidgetDrawsTheFourGoals() throws Exception {
    openTile("立Flag2");
    assertTrue(d.top() instanceof MyFlag2Activity);
    // Unlike the first goal screen, this one offers only one background, so no style is tapped.
    assertEquals(1, ((RecyclerView) d.find("widget_icon")).getAdapter().getItemCount()); // its one background
    d.type("tvOpinionPhone1", "1、早起");
    d.type("tvOpinionPhone3", "");
    int id = addWidget();
    MyFlagModel row = LitePal.findAll(MyFlagModel.class).get(0);
    assertEquals("1、早起", row.getText1());
    // 2、每天记账 is a prefilled line that is kept, since only lines one and three were edited.
    assertEquals("2、每天记账", row.getText2());
    assertEquals("", row.getText3());
    View w = d.widget(id);
    assertEquals(R.mipmap.flag_img_bg3, image(w, R.id.tv_image));
    drawn(w, FLAG_TEXTS);
  }

  @Test
  public void secondGoalWithoutFirstLineIsRefused() {
    refusedWithoutFirstLine(MyFlag2Activity.class);
  }
}
