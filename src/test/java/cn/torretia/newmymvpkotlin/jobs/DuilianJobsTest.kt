/*
 * For each of the three couplet tiles, types text into the screen's field and adds the widget. It
 * then checks the preview cells on the screen, the provider the placed widget belongs to and what
 * its four image cells hold. Four characters fill the four cells. Six characters bring a warning
 * yet are still placed, with blank cells. Empty text is refused before any pin.
 */
package cn.torretia.newmymvpkotlin.jobs

import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import android.widget.TextView
import cn.torretia.newmymvpkotlin.R
import cn.torretia.newmymvpkotlin.provider.DuiLian2Widget
import cn.torretia.newmymvpkotlin.provider.DuiLian3Widget
import cn.torretia.newmymvpkotlin.provider.DuiLianWidget
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** The three couplet widgets: up to four characters, one a cell. */
@RunWith(RobolectricTestRunner::class)
class DuilianJobsTest {
    private val d = startApp()
    private val cells = listOf(R.id.tv_text1, R.id.tv_text2, R.id.tv_text3, R.id.tv_text4)

    private fun add(tile: String, text: String) {
        d.tap(tile)
        d.type("tvOpinionPhone1", text)
        d.tap("添加到桌面")
    }

    /** Adds a couplet: the screen previews it a character a cell and the widget draws the four cells. */
    private fun couplet(tile: String, provider: Class<*>) {
        add(tile, "福满人间")
        assertEquals(listOf("福", "满", "人", "间"), cells.map { d.screen().v<TextView>(it).text.toString() })
        val id = d.acceptPin()
        // d.widgets gives each placed id's provider class, which tells the three couplet widgets
        // apart.
        assertEquals(provider, d.widgets[id])
        // Each of the four cells on the widget holds a drawable 80 pixels wide.
        for (cell in cells) assertEquals(80, d.widget(id).v<ImageView>(cell).drawable.intrinsicWidth)
    }

    @Test
    fun couplet1() = couplet("duilian1_widget", DuiLianWidget::class.java)

    @Test
    fun couplet2() = couplet("duilian2_widget", DuiLian2Widget::class.java)

    @Test
    fun couplet3() = couplet("duilian3_widget", DuiLian3Widget::class.java)

    @Test
    fun tooLongACoupletIsToldAndLeavesTheCellsBlank() {
        for (tile in listOf("duilian1_widget", "duilian2_widget", "duilian3_widget")) {
            // Reset so each tile's toast is checked on its own, not one left over from an earlier
            // tile.
            ShadowToast.reset()
            add(tile, "事事顺心如意")
            assertTrue(tile, ShadowToast.showedToast("最多设置四个字符对联噢！"))
            val id = d.acceptPin()
            for (cell in cells) assertNull(tile, (d.widget(id).v<ImageView>(cell).drawable as BitmapDrawable?)?.bitmap)
            d.back()
        }
    }

    @Test
    fun emptyCoupletIsRefused() {
        add("duilian1_widget", "")
        assertEquals("请输入对联", ShadowToast.getTextOfLatestToast())
        assertEquals(0, d.pendingPins())
    }
}
