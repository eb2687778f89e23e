package cn.torretia.newmymvpkotlin.advermanager

import android.app.Activity

/**
 * Stand-in for the interstitial ad: the ad service is not rebuilt and no ad SDK is in the code, so
 * this shows no ad.
 */
class AdvertPlaque {
    fun advertPlaqueShow(activity: Activity, posId: String) {}
}
