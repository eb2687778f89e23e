package cn.torretia.newmymvpkotlin.api.publicapi

import cn.torretia.newmymvpkotlin.data.publicdata.NewBaseBean
import cn.torretia.newmymvpkotlin.data.publicdata.Noise
import cn.torretia.newmymvpkotlin.data.publicdata.PublicVipData
import cn.torretia.newmymvpkotlin.user.UserData
import com.tencent.mm.opensdk.modelpay.PayReq
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The public API: every call posts a JSON body made from PublicApiConst.baseHaMap plus its own keys.
 */
object PublicRetrofitManager {
    @JvmField
    val apiRequest: PublicApi = PublicApiConst.retrofit("public/").create(PublicApi::class.java)

    fun getApiRequest(): PublicApi = apiRequest
}

interface PublicApi {
    /** true while this package, version and channel are under review. */
    @POST("getStwich")
    fun getStwich(@Body body: RequestBody): Call<NewBaseBean<Boolean>>

    @POST("getVipGoods")
    fun getVipGoods(@Body body: RequestBody): Call<NewBaseBean<List<PublicVipData>>>

    /** Body: token, userId, goodsId, payType, name; answers the WeChat pay request of a new order. */
    @POST("payWx")
    fun payWx(@Body body: RequestBody): Call<NewBaseBean<PayReq>>

    /** As payWx; answers the Alipay pay page of the new order. */
    @POST("payAli")
    fun payAli(@Body body: RequestBody): Call<NewBaseBean<String>>

    /** Body: typeId, the sound category. */
    @POST("getNoise")
    fun getNoise(@Body body: RequestBody): Call<NewBaseBean<List<Noise>>>

    /** Body: loginType (1 test, 2 WeChat, 3 QQ) and openId; answers that account, made on first login. */
    @POST("login")
    fun login(@Body body: RequestBody): Call<NewBaseBean<UserData>>

    /** Body: token, userId, content, phone. */
    @POST("feedback")
    fun feedback(@Body body: RequestBody): Call<NewBaseBean<String>>
}
