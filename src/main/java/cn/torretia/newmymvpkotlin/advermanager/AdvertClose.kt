package cn.torretia.newmymvpkotlin.advermanager

import android.app.Activity
import android.app.AlertDialog

/**
 * Stand-in for the exit ad: the ad service is not rebuilt, so this shows no ad, only the exit
 * confirmation; confirming finishes the activity and so leaves the app.
 */
class AdvertClose {
    fun showAdvertClose(activity: Activity, posId: String) {
        AlertDialog.Builder(activity)
            .setMessage("确定要退出吗？")
            .setNegativeButton("取消", null)
            .setPositiveButton("退出") { _, _ -> activity.finish() }
            .show()
    }
}
