package cn.torretia.newmymvpkotlin.jobs

import cn.torretia.newmymvpkotlin.AppDriver
import cn.torretia.newmymvpkotlin.activity.OpenScreenActivity
import cn.torretia.newmymvpkotlin.awaitMain
import cn.torretia.newmymvpkotlin.dialog.NewVipDialog
import org.robolectric.shadows.ShadowDialog

/** The app started from its launch page, once the main screen shows its widget tiles. */
fun startApp(): AppDriver = AppDriver().apply {
    launch(OpenScreenActivity::class.java)
    later(1000)
    awaitMain<Any> { settle(); runCatching { find("节日") }.getOrNull() }
}

/**
 * Presses 添加到桌面 and passes the VIP gate as a non-VIP user: closes the VIP offer and watches the
 * ad, unless an ad watched earlier still holds the gate open.
 */
fun AppDriver.addThroughAd() {
    tap("添加到桌面")
    if (ShadowDialog.getLatestDialog() is NewVipDialog && ShadowDialog.getLatestDialog().isShowing) {
        tap("close")
        tap("tv_confirm")
    }
}

/** A view inside a screen or a placed widget, which must be there. */
fun <T : android.view.View> android.view.View.v(id: Int): T = findViewById<T>(id)!!

/** A photo in the gallery: a real PNG [size] pixels wide, so the widget's picture tells which one it shows. */
fun photo(size: Int): android.net.Uri {
    val f = java.io.File.createTempFile("photo$size-", ".png").apply { deleteOnExit() }
    javax.imageio.ImageIO.write(java.awt.image.BufferedImage(size, size, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", f)
    return android.net.Uri.fromFile(f)
}
