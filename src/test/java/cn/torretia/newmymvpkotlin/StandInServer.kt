package cn.torretia.newmymvpkotlin

import android.os.Looper
import cn.torretia.newmymvpkotlin.api.publicapi.PublicApiConst
import org.robolectric.Shadows.shadowOf
import stubs.server.ApiServer
import java.net.BindException
import java.net.URI

/** The API stand-in at the address the app's clients use (PublicApiConst.host), started once. */
object StandInServer {
    private var started = false

    @Synchronized
    fun start() {
        if (started) return
        started = true
        try {
            ApiServer(URI(PublicApiConst.host).port)
        } catch (e: BindException) {
            // another test has started it already
        }
    }

    /** Runs the main looper until done() holds, waiting at most 10 s for the server's answers. */
    fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        check(done()) { "no answer from the stand-in server" }
    }
}
