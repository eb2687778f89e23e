package cn.torretia.newmymvpkotlin.jobs

import android.widget.ImageView
import cn.torretia.newmymvpkotlin.AppDriver
import cn.torretia.newmymvpkotlin.R
import cn.torretia.newmymvpkotlin.provider.PictureWidget
import cn.torretia.newmymvpkotlin.provider.PictureWidget2
import cn.torretia.newmymvpkotlin.provider.PictureWidget3
import cn.torretia.newmymvpkotlin.provider.PictureWidget4
import cn.torretia.newmymvpkotlin.tool.AppConst
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The picture widgets: festival, 福 and 财神 set-up screens, and the tiles that pin a picture at once. */
@RunWith(RobolectricTestRunner::class)
class PictureJobsTest {
    private val d = startApp()

    /** The ad's free window runs out, as it does for the user, so no later test starts inside it. */
    @After
    fun adWindowEnds() = d.later(AppConst.f_NoAdTimes * 60_000L)

    /** Presses a tile's set-up screen: picks the picture at [item], adds the widget through the VIP gate's ad. */
    private fun setUp(tile: String, item: Int): Int {
        d.tap(tile)
        d.tapItem("widget_color", item)
        d.addThroughAd()
        return d.acceptPin()
    }

    private fun shown(id: Int) =
        shadowOf(d.widget(id).findViewById<ImageView>(R.id.widget_backColor)!!.drawable).createdFromResId

    @Test
    fun festivalFuAndCaishenScreensPinTheChosenPicture() {
        assertEquals(R.mipmap.lndj_img_two, shown(setUp("节日", 1)))
        assertEquals("已添加至桌面", AppDriver.lastToast())
        d.back()
        assertEquals(R.mipmap.fuzi_img_bg1, shown(setUp("福字1", 2)))
        d.back()
        assertEquals(R.mipmap.fuzi_img_bg5, shown(setUp("福字3", 5)))
        assertEquals(listOf(PictureWidget::class.java), d.widgets.values.distinct())
    }

    @Test
    fun tilesPinTheirPictureWidgetDirectly() {
        for ((tile, provider, picture) in listOf(
            Triple("fuzi_widget2", PictureWidget::class.java, R.mipmap.fz_img_bg),
            Triple("duilian_widget3", PictureWidget2::class.java, R.mipmap.jqxzj_img_sssx3),
            Triple("duilian_widget10", PictureWidget3::class.java, R.mipmap.jqxzj_img_sssx8),
            Triple("shaoxiang_widget", PictureWidget4::class.java, R.mipmap.rm_img_dzsx),
        )) {
            d.tap(tile)
            val id = d.acceptPin()
            assertEquals(provider, d.widgets[id])
            assertEquals(tile, picture, shown(id))
        }
    }
}
