package cn.torretia.newmymvpkotlin.advermanager

import cn.torretia.newmymvpkotlin.BuildConfig
import cn.torretia.newmymvpkotlin.api.advertapi.AdvRequsetCallBack
import cn.torretia.newmymvpkotlin.api.advertapi.AdvertRetrofitManager
import cn.torretia.newmymvpkotlin.base.AppClient
import cn.torretia.newmymvpkotlin.data.davertdata.AdvertAppSet
import cn.torretia.newmymvpkotlin.tool.AppConst

/**
 * Loads this app's settings from the advert API into AppConst: the daily reward-ad cap, the
 * minutes an ad unlocks, the record number, and the customer-service account (also stored for
 * the next start). On failure the current values stay.
 */
object AdvertDataType {
    @JvmStatic
    fun getHtmlAdvertData() {
        AdvertRetrofitManager.apiRequestUpdate.AppSet(hashMapOf("package" to BuildConfig.APPLICATION_ID))
            .enqueue(AdvRequsetCallBack<AdvertAppSet>().setCall({ set ->
                AppConst.f_ViewJLAdMax = set.F_ViewJLAdMax
                AppConst.f_NoAdTimes = set.F_NoAdTimes
                AppConst.f_BeianCode = set.F_BeianCode
                AppConst.customId = set.custom_id.toString()
                AppConst.customNickname = set.custom_nickname
                AppConst.customAvatar = set.custom_avatar
                AppClient.sharedPf.setDataString("customId", AppConst.customId)
                AppClient.sharedPf.setDataString("customNickname", AppConst.customNickname)
                AppClient.sharedPf.setDataString("customAvatar", AppConst.customAvatar)
            }, {}))
    }
}
