package cn.torretia.newmymvpkotlin

import android.os.Looper
import cn.torretia.newmymvpkotlin.api.publicapi.PublicApiConst
import org.robolectric.Shadows.shadowOf
import stubs.server.ApiServer
import java.net.URI

/**
 * The API stand-in at the address the app's clients use (PublicApiConst.host), started once. Only
 * tests of Robolectric's default modes start it: a test in another mode runs in another class
 * loader, whose start would find the port taken.
 */
object StandInServer {
    val server: ApiServer by lazy { ApiServer(URI(PublicApiConst.host).port) }

    fun start() {
        server
    }

    /** Runs the main looper until done() holds, waiting at most 10 s for the server's answers. */
    fun await(done: () -> Boolean) {
        awaitMain { if (done()) true else null }
    }
}

/** Runs the main looper, where the clients' callbacks arrive, until value() is not null. */
fun <T> awaitMain(value: () -> T?): T {
    val end = System.currentTimeMillis() + 10_000
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        value()?.let { return it }
        Thread.sleep(10)
    }
    throw AssertionError("no answer from the stand-in server in 10 s")
}
