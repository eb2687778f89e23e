package cn.torretia.newmymvpkotlin.config

import cn.torretia.newmymvpkotlin.base.AppClient
import cn.torretia.newmymvpkotlin.tool.SPUtils

/**
 * Typed access to the app's settings file (see SPUtils).
 */
object PreferenceConfig {
    /**
     * The stored value, or null when the key is unset or holds another type.
     */
    fun <T : Any> getKeyValue(key: String, clazz: Class<T>): T? {
        val type = clazz.kotlin.javaObjectType
        return SPUtils.sp(AppClient.appContext).all[key]?.let { if (type.isInstance(it)) type.cast(it) else null }
    }

    fun setKeyValue(key: String, value: Any?) = SPUtils.put(AppClient.appContext, key, value)
}
