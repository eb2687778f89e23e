package cn.torretia.newmymvpkotlin.jobs

import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import cn.torretia.newmymvpkotlin.R
import cn.torretia.newmymvpkotlin.awaitMain
import cn.torretia.newmymvpkotlin.tool.AppConst
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** The idol photos widget: three photos picked on its set-up screen show side by side. */
@RunWith(RobolectricTestRunner::class)
class IDouPictureJobsTest {
    private val d = startApp().apply { tap("相册") }

    /** The ad's free window runs out, as it does for the user, so no later test starts inside it. */
    @After
    fun adWindowEnds() = d.later(AppConst.f_NoAdTimes * 60_000L)

    private fun pick(vararg photos: android.net.Uri) {
        d.tap("iv_pic1")
        d.tap("确定") // the explanation of the camera and photo permissions
        d.permissions(true)
        d.choose(*photos)
        awaitMain { if (ShadowToast.showedToast("请选择三张图片") ||
            d.top()!!.window.decorView.v<View>(R.id.add_button1).visibility == View.GONE) true else null }
    }

    @Test
    fun threePickedPhotosShowOnTheWidget() {
        val slot = d.find("iv_pic1").height
        pick(photo(7), photo(8), photo(9))
        assertEquals(slot, d.find("iv_pic1").height) // the photo is drawn inside its slot
        d.addThroughAd()
        val id = d.acceptPin()
        assertEquals(listOf(7, 8, 9), listOf(R.id.iv_pic1, R.id.iv_pic2, R.id.iv_pic3)
            .map { (d.widget(id).v<ImageView>(it).drawable as BitmapDrawable).bitmap.width })
    }

    @Test
    fun twoPhotosAreRefused() {
        pick(photo(7), photo(8))
        assertTrue(ShadowToast.showedToast("请选择三张图片"))
    }

    @Test
    fun addingWithoutPhotosIsRefused() {
        d.addThroughAd()
        assertTrue(ShadowToast.showedToast("请设置照片"))
        assertEquals(0, d.pendingPins())
    }
}
