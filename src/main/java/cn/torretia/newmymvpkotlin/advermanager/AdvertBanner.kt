package cn.torretia.newmymvpkotlin.advermanager

import android.view.View
import android.view.ViewGroup

/**
 * Stand-in for the banner ad: the ad service is not rebuilt, so no banner is shown and the
 * container is hidden.
 */
class AdvertBanner(private val container: ViewGroup, private val width: Int) {
    fun showAdvertBanner(posId: String) {
        container.visibility = View.GONE
    }
}
