package cn.torretia.newmymvpkotlin.advermanager

import androidx.appcompat.app.AppCompatActivity
import cn.torretia.newmymvpkotlin.myinterface.TFInterface

/**
 * Stand-in for the rewarded video ad: the ad service is not rebuilt, so no video plays and the
 * view is reported as finished. The callers' own limits (the daily cap) still apply.
 */
class AdvertVideo(private val activity: AppCompatActivity, private val call: TFInterface) {
    fun showAdvertVideo(posId: String) {
        call.tfChoose(true)
    }
}
