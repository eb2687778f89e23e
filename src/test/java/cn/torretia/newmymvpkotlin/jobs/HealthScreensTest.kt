/*
 * Shows each screen through AppDriver, either by launching an activity or by hosting its fragments
 * with host, then taps, types and reads views by id or by text. ShadowMediaPlayer records every
 * data source asked for in played, which is how playback is checked. The sound-list tests first
 * start StandInServer and wait for its rows. The record-and-history tests save a single value and
 * expect the highest, lowest and average to equal it in each of the four periods.
 */
package cn.torretia.newmymvpkotlin.jobs

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import cn.torretia.newmymvpkotlin.AppDriver
import cn.torretia.newmymvpkotlin.R
import cn.torretia.newmymvpkotlin.StandInServer
import cn.torretia.newmymvpkotlin.activity.MoreWaterActivity
import cn.torretia.newmymvpkotlin.activity.MoreWeightActivity
import cn.torretia.newmymvpkotlin.activity.NoteInfoActivity
import cn.torretia.newmymvpkotlin.api.publicapi.PublicApiConst
import cn.torretia.newmymvpkotlin.dialog.VipDialog
import cn.torretia.newmymvpkotlin.fragment.CommonArfFragment
import cn.torretia.newmymvpkotlin.fragment.CommonNoiseFragment
import cn.torretia.newmymvpkotlin.fragment.CommonSleepFragment
import cn.torretia.newmymvpkotlin.fragment.DrinkWaterFragment
import cn.torretia.newmymvpkotlin.fragment.HealthFragment
import cn.torretia.newmymvpkotlin.fragment.PeriodChartFragment
import cn.torretia.newmymvpkotlin.fragment.ToDoFragment
import cn.torretia.newmymvpkotlin.fragment.WhiteFragment
import cn.torretia.newmymvpkotlin.tool.MyBundleData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The health, water, weight, to-do and noise screens. No screen of the app opens them, so each is
 * shown directly: its activity launched, or its fragment in a plain FragmentActivity.
 */
@RunWith(RobolectricTestRunner::class)
class HealthScreensTest {
    private val d = AppDriver().apply { lifecycle = true }
    /**
     * Today's date as yyyy-MM-dd, the same form data_checked shows, as with 2000-01-01 below.
     */
    private val today = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(Date())

    /** What the phone's media player was asked to play; every source plays. */
    private val played = ArrayList<DataSource>()

    @Before
    fun playableMedia() {
        // Each requested source gets a duration of 60 000 ms and no preparation delay, and is
        // recorded, so playback can start and be checked.
        ShadowMediaPlayer.setMediaInfoProvider { played.add(it); ShadowMediaPlayer.MediaInfo(60_000, 0) }
    }

    /** The fragments one above the other in a plain FragmentActivity. */
    private fun host(vararg fragments: Fragment) {
        val a = d.launch(FragmentActivity::class.java) as FragmentActivity
        val column = LinearLayout(a).apply { orientation = LinearLayout.VERTICAL }
        a.setContentView(column)
        for (f in fragments) {
            val box = FrameLayout(a).apply { id = View.generateViewId() }
            // A height of zero with weight 1 splits the column evenly, so each hosted fragment
            // gets room to lay out its views.
            column.addView(box, LinearLayout.LayoutParams(MATCH_PARENT, 0, 1f))
            // commitNow attaches the fragment at once, before the next box is added and before
            // settle runs.
            a.supportFragmentManager.beginTransaction().add(box.id, f).commitNow()
        }
        d.settle()
    }

    private fun text(id: String) = (d.find(id) as TextView).text.toString()

    /** The summary of the chart page that the pager shows (the only page resumed). */
    private fun chartSummary() = (d.top() as FragmentActivity).supportFragmentManager.fragments
        .filterIsInstance<PeriodChartFragment>().single { it.isResumed }.binding.tvSummary.text.toString()

    /** Shows the sound list (and the fragments with it) once the stand-in server has sent its rows. */
    private fun showList(rows: Int, vararg fragments: Fragment) {
        StandInServer.start()
        host(*fragments)
        // Each poll settles the driver before counting rows, and a list with no adapter yet counts
        // as 0.
        StandInServer.await { d.settle(); ((d.find("fn_rv") as RecyclerView).adapter?.itemCount ?: 0) == rows }
        d.later(100)
    }

    /**
     * audio(120) is the source expected for 雨声, and audio(60) the one for 猫咪呼噜.
     */
    private fun audio(seconds: Int) = DataSource.toDataSource(PublicApiConst.host + "audio/$seconds.wav")

    @Test
    fun aDrinkShowsInTodaysTotalAndItsHistory() {
        host(DrinkWaterFragment())
        assertEquals("已饮水:0ml", text("drink_water"))
        d.tap("喝一杯")
        d.tap("300")
        d.tap("记录")
        assertEquals("已饮水:300ml", text("drink_water"))
        // 300 ml drunk and 700 ml left put the day's goal at 1000 ml, so 300 / 1000 shows as 30%.
        assertEquals("700ml", text("need_drink"))
        assertEquals("30%", text("drink_water_progress"))
        d.tap("查看更多")
        assertTrue(d.top() is MoreWaterActivity)
        for (period in listOf("周", "月", "半年", "年")) {
            d.tap(period)
            d.later(1000)
            assertEquals(period, "最高 300ml    最低 300ml    平均 300ml", chartSummary())
        }
    }

    @Test
    fun aWeightShowsOnTheHealthScreenAndItsHistory() {
        host(HealthFragment())
        d.tap("statistics")
        d.type("体重(kg)", "65")
        d.tap("确定")
        assertEquals("最高 65kg    最低 65kg    平均 65kg", text("tv_summary"))
        // The history screen is launched directly, and its summaries must match the single 65 kg
        // record.
        d.launch(MoreWeightActivity::class.java)
        for (period in listOf("周", "月", "半年", "年")) {
            d.tap(period)
            d.later(1000)
            assertEquals(period, "最高 65kg    最低 65kg    平均 65kg", chartSummary())
        }
    }

    @Test
    fun aToDoIsListedAndShownForItsDay() {
        host(ToDoFragment())
        d.tap("添加")
        d.type("内容", "跑步三公里")
        d.type("提醒", "07:00")
        d.tap("确定")
        d.find("跑步三公里")
        // MyBundleData.setKeyData(today) hands today's date to NoteInfoActivity, which shows it in
        // data_checked.
        d.open(Intent(d.app, NoteInfoActivity::class.java).putExtras(MyBundleData.setKeyData(today)))
        assertEquals(today, text("data_checked"))
        d.find("跑步三公里")
        d.tap("data_checked")
        // A day with no entries, such as this one, shows 暂无数据 instead of the to-do.
        d.pick(2000, 1, 1)
        assertEquals("2000-01-01", text("data_checked"))
        d.find("暂无数据")
    }

    @Test
    fun aNoiseFromTheServersListPlaysAndStops() {
        showList(5, CommonNoiseFragment())
        // The play button is looked up in the same row as the 雨声 title, through the title's
        // parent.
        val play = (d.find("雨声").parent as View).findViewById<View>(R.id.im_iv_play)!!
        play.performClick()
        d.later(100)
        assertEquals(listOf(audio(120)), played)
        val bar = d.find("audio_line")
        // A second click on the same button stops the sound, and audio_line is no longer shown.
        play.performClick()
        d.settle()
        assertFalse("the player bar hides", bar.isShown)
    }

    @Test
    fun aChosenNoisePlaysOnTheWhiteNoisePlayer() {
        showList(4, CommonArfFragment(), WhiteFragment())
        d.tap("猫咪呼噜")
        assertEquals("选择成功", AppDriver.lastToast())
        assertEquals("猫咪呼噜", text("tv_title"))
        d.tap("iv_play")
        d.later(100)
        assertEquals(listOf(audio(60)), played)
    }

    @Test
    fun aVipSoundAsksANonMemberToJoin() {
        showList(3, CommonSleepFragment())
        (d.find("fn_rv") as RecyclerView).scrollToPosition(2)
        d.settle()
        d.tap("深海")
        assertTrue(ShadowDialog.getLatestDialog() is VipDialog)
        // Nothing was saved under title in my_audio_preferences and no source reached the player,
        // so the VIP sound was not chosen.
        assertNull(d.app.getSharedPreferences("my_audio_preferences", Context.MODE_PRIVATE).getString("title", null))
        assertTrue(played.isEmpty())
    }
}
