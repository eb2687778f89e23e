package cn.torretia.newmymvpkotlin.api.advertapi

import cn.torretia.newmymvpkotlin.api.publicapi.PublicRequsetCallBack
import cn.torretia.newmymvpkotlin.data.publicdata.NewBaseBean
import retrofit2.Callback

/**
 * Callback for the advert API: setCall gives the callback that hands the unwrapped data to success
 * and any failure text to failure.
 */
class AdvRequsetCallBack<T> {
    fun setCall(success: (T) -> Unit, failure: (String) -> Unit): Callback<NewBaseBean<T>> =
        PublicRequsetCallBack(success, failure)
}
