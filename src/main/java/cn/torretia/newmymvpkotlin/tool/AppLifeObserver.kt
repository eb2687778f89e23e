package cn.torretia.newmymvpkotlin.tool

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Tells the listener when the app comes to the foreground (its first activity starts; isFirst the
 * first time) and when it goes to the background (its last started activity stops).
 */
class AppLifeObserver(private val listener: AppLifeListenerCustom) : Application.ActivityLifecycleCallbacks {
    private var started = 0
    private var isFirst = true

    override fun onActivityStarted(activity: Activity) {
        if (started++ == 0) {
            listener.onChange(activity, true, isFirst)
            isFirst = false
        }
    }

    override fun onActivityStopped(activity: Activity) {
        if (--started == 0) listener.onChange(activity, false, false)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
