package cn.torretia.newmymvpkotlin.tool

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's settings file, shared with PreferenceConfig.
 */
object SPUtils {
    fun sp(context: Context): SharedPreferences = context.getSharedPreferences("sp_data", Context.MODE_PRIVATE)

    /**
     * Stores value under its own type; null removes the key, and other types store their text.
     */
    fun put(context: Context, key: String, value: Any?) {
        val editor = sp(context).edit()
        when (value) {
            null -> editor.remove(key)
            is Boolean -> editor.putBoolean(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            else -> editor.putString(key, value.toString())
        }
        editor.apply()
    }
}
