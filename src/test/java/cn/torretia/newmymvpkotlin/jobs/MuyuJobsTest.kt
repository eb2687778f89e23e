/*
 * Covers the wooden fish widgets, with the app started through startApp. One path sets a style and
 * a merit text on the 木鱼 screen, adds the widget through the ad, and then taps the placed widget
 * to check the text it shows and then clears. The other path adds both fish widgets from the 我的
 * tab, accepting each pin directly without the ad step, and checks which provider each pin goes
 * to.
 */
package cn.torretia.newmymvpkotlin.jobs

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import cn.torretia.newmymvpkotlin.R
import cn.torretia.newmymvpkotlin.provider.demo.MyWidget
import cn.torretia.newmymvpkotlin.provider.muyu.MuyuWidget
import cn.torretia.newmymvpkotlin.tool.AppConst
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The wooden fish: its set-up screen with the tap effect of its widget, and the 我的 tab's two fish widgets. */
@RunWith(RobolectricTestRunner::class)
class MuyuJobsTest {
    private val d = startApp()

    /** The ad's free window runs out, as it does for the user, so no later test starts inside it. */
    @After
    fun adWindowEnds() = d.later(AppConst.f_NoAdTimes * 60_000L)

    /**
     * Identifies the image by the resource id Robolectric recorded when the drawable was created.
     */
    private fun image(v: View, id: Int) = shadowOf(v.v<ImageView>(id).drawable).createdFromResId

    @Test
    fun fishScreenPinsTheStyleAndATapShowsTheMeritText() {
        d.tap("木鱼")
        d.tapItem("widget_color", 2) // the dark style: white text
        d.type("tvOpinionPhone1", "平安+1")
        d.addThroughAd()
        val id = d.acceptPin()
        // The 木鱼 screen pins MyWidget, the same provider as the 我的 tab's second button, not
        // MuyuWidget.
        assertEquals(MyWidget::class.java, d.widgets[id])
        assertEquals(R.mipmap.qmy_img_3, image(d.widget(id), R.id.widget_muyu_iv))
        assertEquals(R.drawable.muyu_back_shape_black, image(d.widget(id), R.id.muyu_back))

        d.tapWidget(id, "click_content")
        val merit = d.widget(id).v<ViewGroup>(R.id.muyu_text).v<TextView>(R.id.widget_muyu_text)
        assertEquals("平安+1", merit.text.toString())
        assertEquals(Color.WHITE, merit.currentTextColor)
        // Half a second after the tap, the merit text container is empty again, while the fish
        // image keeps the chosen style.
        d.later(500)
        assertEquals(0, d.widget(id).v<ViewGroup>(R.id.muyu_text).childCount)
        assertEquals(R.mipmap.qmy_img_3, image(d.widget(id).v(R.id.muyu_rl), R.id.widget_muyu_iv))
    }

    @Test
    fun myTabPinsBothFishWidgets() {
        d.tap("我的")
        d.tap("添加木鱼小组件")
        val first = d.acceptPin()
        d.tap("添加木鱼小组件2")
        val second = d.acceptPin()
        assertEquals(MuyuWidget::class.java, d.widgets[first])
        assertEquals(MyWidget::class.java, d.widgets[second])
        for (id in listOf(first, second)) assertEquals(R.mipmap.qmy_img_1, image(d.widget(id), R.id.widget_muyu_iv))
    }
}
