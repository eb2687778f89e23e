/*
 * Calls WidgetService.updateWidgets at chosen times for one saved ClockModel bound to a created
 * ClockAppWidget, then reads the countdown text the widget is given.
 */
package cn.torretia.newmymvpkotlin.service

import android.appwidget.AppWidgetManager
import android.graphics.Color
import android.widget.TextView
import cn.torretia.newmymvpkotlin.R
import cn.torretia.newmymvpkotlin.bean.ClockModel
import cn.torretia.newmymvpkotlin.provider.ClockAppWidget
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WidgetServiceTest {

    @Test
    fun clockCountsDownToItsTarget() {
        val manager = shadowOf(AppWidgetManager.getInstance(RuntimeEnvironment.getApplication()))
        val id = manager.createWidget(ClockAppWidget::class.java, R.layout.clock_app_widget)
        // A fixed now keeps the countdown independent of the real clock.
        val now = 1_700_000_000_000L
        val clock = ClockModel()
        // The target lies 26 h 1 min 5 s ahead, which the widget shows as 1天 02:01:05.
        clock.millisecond = now + ((26 * 60 + 1) * 60 + 5) * 1000L
        clock.color = "#FF4B79"
        clock.backcolor = R.mipmap.xfc_img_two_da
        clock.appWidgetId = id
        clock.save()
        // Not created, so no timer ticks beside the calls below.
        val service = Robolectric.buildService(WidgetService::class.java).get()
        val text = { manager.getViewFor(id).findViewById<TextView>(R.id.count_down_widget)!! }

        service.updateWidgets(now)
        assertEquals("1天 02:01:05", text().text.toString())
        assertEquals(Color.parseColor("#FF4B79"), text().currentTextColor)
        // 3 h 2 s later the remainder is 23 h 1 min 3 s; under a day, the day part is dropped.
        service.updateWidgets(now + 3 * 60 * 60 * 1000L + 2000)
        assertEquals("23:01:03", text().text.toString())
        // 30 h is past the target, and the text stops at zero instead of going negative.
        service.updateWidgets(now + 30 * 60 * 60 * 1000L)
        assertEquals("00:00:00", text().text.toString())
    }
}
