/*
 * Wraps a lambda so AppLifeObserver can report foreground and background changes; onChange passes
 * its arguments straight through.
 */
package cn.torretia.newmymvpkotlin.tool

import android.app.Activity

class AppLifeListenerCustom(
    private val call: (activity: Activity, isForeground: Boolean, isFirst: Boolean) -> Unit
) {
    fun onChange(activity: Activity, isForeground: Boolean, isFirst: Boolean) = call(activity, isForeground, isFirst)
}
