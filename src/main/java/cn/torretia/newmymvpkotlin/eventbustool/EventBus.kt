package cn.torretia.newmymvpkotlin.eventbustool

import android.os.Handler
import android.os.Looper
import java.lang.ref.WeakReference

/**
 * Receives the events that EventBus addresses to its class.
 */
interface EventReceiver {
    fun eventData(data: Any, postName: String, sendName: String, eventNumber: Int)
}

/**
 * The app's own event bus. An event is addressed by class name (postName) and goes to every
 * registered receiver of exactly that class. Receivers are held weakly, so one that is never
 * unregistered is dropped once it is collected.
 */
object EventBus {
    private val receivers = mutableListOf<WeakReference<EventReceiver>>()
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    @Synchronized
    fun registerClass(receiver: EventReceiver) {
        if (receivers.none { it.get() === receiver }) receivers.add(WeakReference(receiver))
    }

    @Synchronized
    fun unregisterClass(receiver: EventReceiver) {
        receivers.removeAll { it.get() == null || it.get() === receiver }
    }

    /**
     * isMain: deliver on the main thread, posting there when sent from another thread; otherwise
     * the receivers are called on the sending thread.
     */
    fun postData(data: Any, postName: String, isMain: Boolean, sendName: String = "", eventNumber: Int = 0) {
        if (isMain && Looper.myLooper() != Looper.getMainLooper()) {
            mainHandler.post { postData(data, postName, false, sendName, eventNumber) }
            return
        }
        // A copy, so receivers may register or unregister while the event is delivered.
        val targets = synchronized(this) { receivers.mapNotNull { it.get() } }
        targets.filter { it.javaClass.name == postName }
            .forEach { it.eventData(data, postName, sendName, eventNumber) }
    }
}
