package cn.torretia.newmymvpkotlin.tool

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import cn.torretia.newmymvpkotlin.config.PreferenceConfig

object MyUtils {
    /**
     * The number-lock password, stored as "cipher_number"; null when none was set.
     */
    fun getNumLockPassword() = PreferenceConfig.getKeyValue("cipher_number", String::class.java)

    /**
     * Whether the number lock is switched on.
     */
    fun isOpenNumLockWindow() = PreferenceConfig.getKeyValue("open_num_lock", Boolean::class.java) ?: false

    fun setOpenNumLockWindow(isOpen: Boolean) = PreferenceConfig.setKeyValue("open_num_lock", isOpen)

    fun startActivity(context: Context?, cls: Class<*>, bundle: Bundle? = null) {
        context ?: return
        val intent = Intent(context, cls)
        bundle?.let { intent.putExtras(it) }
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    /**
     * Seconds as "mm:ss".
     */
    fun getTimeBySecond(second: Int) = String.format("%02d:%02d", second / 60, second % 60)
}
