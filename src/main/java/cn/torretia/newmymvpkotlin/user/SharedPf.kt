package cn.torretia.newmymvpkotlin.user

import android.content.Context
import cn.torretia.newmymvpkotlin.base.AppClient

/**
 * The stored user data. An unset string reads as "null", an unset number as 0 and an unset flag
 * as false.
 */
class SharedPf {
    private val sp = AppClient.appContext.getSharedPreferences("user_data", Context.MODE_PRIVATE)

    fun getDataString(key: String): String = sp.getString(key, null) ?: "null"

    fun setDataString(key: String, value: String) = sp.edit().putString(key, value).apply()

    fun getDataBoolean(key: String) = sp.getBoolean(key, false)

    fun setDataBoolean(key: String, value: Boolean) = sp.edit().putBoolean(key, value).apply()

    fun getDataIntS(key: String) = sp.getInt(key, 0)

    fun setDataInts(key: String, value: Int) = sp.edit().putInt(key, value).apply()
}
