package cn.torretia.newmymvpkotlin.tool

import cn.torretia.newmymvpkotlin.base.AppClient

/**
 * The app's VIP state, ad and price settings, and the app ids of the share and login SDKs.
 */
object AppConst {
    /**
     * A member is a user whose stored status is "2"; anyone else only while an ad-unlocked window
     * is open.
     */
    val isVip: Boolean
        get() = AppClient.userData.status == "2" || open

    fun getIsVip() = isVip

    /**
     * The ad-unlocked window: set when a reward ad was watched, cleared after f_NoAdTimes minutes.
     */
    var open = false

    /**
     * The lifetime membership price; "0.01" until the goods list has been loaded.
     */
    var vipPrice = "0.01"

    /** Reward ads offered per day. */
    var f_ViewJLAdMax = 3

    /** Minutes of the ad-unlocked window. */
    var f_NoAdTimes = 30

    var f_BeianCode = ""

    val wxAPP_ID = "YOUR_WX_APP_ID"
    val qqAPP_ID = "YOUR_QQ_APP_ID"

    var customId = ""
    var customNickname = ""
    var customAvatar = ""
}
