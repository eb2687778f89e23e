package cn.torretia.newmymvpkotlin.presenter

import android.os.Looper
import org.robolectric.Shadows.shadowOf
import stubs.server.ApiServer

/** The API stand-in (stubs/server) on a free port, started once; the clients are pointed at it. */
object TestServer {
    val server: ApiServer by lazy { ApiServer(0).also { System.setProperty("api.host", it.host()) } }
}

/** Runs the main looper, where the clients' callbacks arrive, until value() is not null. */
fun <T> awaitMain(value: () -> T?): T {
    val end = System.currentTimeMillis() + 10_000
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        value()?.let { return it }
        Thread.sleep(10)
    }
    throw AssertionError("no answer in 10 s")
}
