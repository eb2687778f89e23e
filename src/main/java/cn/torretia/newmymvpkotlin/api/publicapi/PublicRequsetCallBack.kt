package cn.torretia.newmymvpkotlin.api.publicapi

import cn.torretia.newmymvpkotlin.data.publicdata.NewBaseBean
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Unwraps NewBaseBean: code 200 with data goes to successful; an HTTP error, another code (with the
 * server's msg) or a network failure goes to message. A cancelled call reports nothing.
 */
open class PublicRequsetCallBack<T>(
    private val successful: (T) -> Unit,
    private val message: (String) -> Unit
) : Callback<NewBaseBean<T>> {
    override fun onResponse(call: Call<NewBaseBean<T>>, response: Response<NewBaseBean<T>>) {
        val body = response.body()
        val data = body?.data
        when {
            body == null -> message("HTTP ${response.code()}")
            body.code != 200 || data == null -> message(body.msg ?: "code ${body.code}")
            else -> successful(data)
        }
    }

    override fun onFailure(call: Call<NewBaseBean<T>>, t: Throwable) {
        if (!call.isCanceled) message(t.message ?: t.toString())
    }
}
