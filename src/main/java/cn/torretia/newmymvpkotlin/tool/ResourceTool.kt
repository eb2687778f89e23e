package cn.torretia.newmymvpkotlin.tool

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target
import cn.torretia.newmymvpkotlin.base.AppClient

/**
 * The image loads still pending for callbacks (see GlideLoadingTool.getUriBitmap).
 */
object ResourceTool {
    internal val pending = mutableListOf<Target<*>>()

    /**
     * Cancels the pending loads, so none calls back into a screen that is gone.
     */
    fun stopCall() {
        pending.toList().forEach { Glide.with(AppClient.appContext).clear(it) }
        pending.clear()
    }
}
