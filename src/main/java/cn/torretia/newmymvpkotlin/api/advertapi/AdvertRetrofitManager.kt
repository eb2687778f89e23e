package cn.torretia.newmymvpkotlin.api.advertapi

import cn.torretia.newmymvpkotlin.api.publicapi.PublicApiConst
import cn.torretia.newmymvpkotlin.data.davertdata.AdvertAppSet
import cn.torretia.newmymvpkotlin.data.davertdata.AgreementData
import cn.torretia.newmymvpkotlin.data.publicdata.NewBaseBean
import retrofit2.Call
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * The advert/app-config API; its calls post form fields.
 */
object AdvertRetrofitManager {
    val apiRequestUpdate: AdvertApi = PublicApiConst.retrofit("advert/").create(AdvertApi::class.java)
}

interface AdvertApi {
    /** Field package: answers when that app's user agreement last changed. */
    @FormUrlEncoded
    @POST("Agreement")
    fun Agreement(@FieldMap map: HashMap<String, Any>): Call<NewBaseBean<AgreementData>>

    /** Field package: answers that app's settings (ad limits, record number, service account). */
    @FormUrlEncoded
    @POST("AppSet")
    fun AppSet(@FieldMap map: HashMap<String, Any>): Call<NewBaseBean<AdvertAppSet>>
}
