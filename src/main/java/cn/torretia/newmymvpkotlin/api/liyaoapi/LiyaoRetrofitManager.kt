package cn.torretia.newmymvpkotlin.api.liyaoapi

import cn.torretia.newmymvpkotlin.api.liyaoapi.aes.InterceptorUtil
import cn.torretia.newmymvpkotlin.api.publicapi.PublicApiConst
import cn.torretia.newmymvpkotlin.data.liyaodata.PaperData
import cn.torretia.newmymvpkotlin.data.liyaodata.TypeData
import cn.torretia.newmymvpkotlin.data.publicdata.NewBaseBean
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.QueryMap

/**
 * The paper (wallpaper) API. InterceptorUtil.tokenInterceptor turns each call's query parameters,
 * with the shared user and device fields, into one encrypted POST field, APIDATA.
 */
object LiyaoRetrofitManager {
    val apiRequest: LiyaoApi = PublicApiConst.retrofit(
        "paper/", InterceptorUtil.tokenInterceptor(), InterceptorUtil.LogInterceptor()
    ).create(LiyaoApi::class.java)
}

interface LiyaoApi {
    @GET("getType")
    fun getType(): Call<NewBaseBean<List<TypeData>>>

    /** Parameters cate_id, page (from 1) and limit. */
    @GET("getPaper")
    fun getPaper(@QueryMap map: HashMap<String, Any>): Call<NewBaseBean<PaperData>>
}
