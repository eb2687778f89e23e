package cn.torretia.newmymvpkotlin.jobs

import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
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

/** The photo slideshow widget: the picked photos take turns on it every 3 s. */
@RunWith(RobolectricTestRunner::class)
class BannarPictureJobsTest {
    private val d = startApp().apply { tap("轮播相册") }

    /** The ad's free window runs out, as it does for the user, so no later test starts inside it. */
    @After
    fun adWindowEnds() = d.later(AppConst.f_NoAdTimes * 60_000L)

    private fun shown(id: Int) = (d.widget(id).v<ImageView>(R.id.iv_pic1).drawable as BitmapDrawable).bitmap.width

    @Test
    fun pickedPhotosTakeTurnsEveryThreeSeconds() {
        d.tap("content_back") // the add tile
        d.tap("确定") // the explanation of the camera and photo permissions
        d.permissions(true)
        d.choose(photo(7), photo(8))
        awaitMain { if ((d.find("widget_picture") as RecyclerView).adapter!!.itemCount == 3) true else null }
        d.addThroughAd()
        val id = d.acceptPin()
        // The add tile and both photos stay, so adding once more saves the same two photos.
        assertEquals(3, (d.find("widget_picture") as RecyclerView).adapter!!.itemCount)
        d.back()
        d.leaveAndReturn() // a look at the home screen and back: the main screen refreshes the widgets
        Thread.sleep(1500)
        val first = shown(id)
        Thread.sleep(3000)
        assertEquals(if (first == 7) 8 else 7, shown(id))
    }

    @Test
    fun addingWithoutPhotosIsRefused() {
        d.addThroughAd()
        assertTrue(ShadowToast.showedToast("请设置照片"))
        assertEquals(0, d.pendingPins())
    }
}
