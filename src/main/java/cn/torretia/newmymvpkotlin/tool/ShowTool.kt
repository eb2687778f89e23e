/*
 * Top-level logging and toast helpers; toasts use the application context, so no activity is
 * needed.
 */
package cn.torretia.newmymvpkotlin.tool

import android.util.Log
import android.widget.Toast
import cn.torretia.newmymvpkotlin.base.AppClient

fun showLog(message: String, tag: String) {
    Log.d(tag, message)
}

fun showToast(message: String) {
    Toast.makeText(AppClient.appContext, message, Toast.LENGTH_SHORT).show()
}

/**
 * Both functions compile to a static showToast(String), so the JVM name is changed to avoid a
 * clash.
 */
@JvmName("showToastOf")
fun String.showToast() = showToast(this)
