package cn.torretia.newmymvpkotlin.api.publicapi

import android.os.Handler
import android.os.Looper
import cn.torretia.newmymvpkotlin.BuildConfig
import com.google.gson.Gson
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Request settings shared by the public, advert and paper APIs. The servers' root is the one
 * setting: system property api.host, else the stand-in server of stubs/server on this machine. Each
 * API answers under its own path below it (public/, advert/, paper/).
 */
object PublicApiConst {
    val host: String get() = System.getProperty("api.host") ?: "http://127.0.0.1:8321/"

    /** A new map on every read, so keys put for one request never reach another. */
    val baseHaMap: HashMap<String, Any> @JvmName("baseHaMapField") get() = getBaseHaMap()

    fun getBaseHaMap(): HashMap<String, Any> = hashMapOf(
        "package_name" to BuildConfig.APPLICATION_ID,
        "version" to BuildConfig.VERSION_NAME,
        "channel" to BuildConfig.FLAVOR
    )

    /** The map as a JSON body. */
    fun getRequestBody(map: Map<String, Any>): RequestBody =
        RequestBody.create(MediaType.get("application/json; charset=utf-8"), Gson().toJson(map))

    /** The review switch is asked for this app's package, version and channel. */
    fun getSwitchRequestBody(): RequestBody = getRequestBody(getBaseHaMap())

    /** Retrofit for one API under host; callbacks run on the main thread. */
    fun retrofit(path: String, vararg interceptors: Interceptor): Retrofit {
        val client = OkHttpClient.Builder()
        interceptors.forEach { client.addInterceptor(it) }
        val main = Handler(Looper.getMainLooper())
        return Retrofit.Builder().baseUrl(host + path).client(client.build())
            .addConverterFactory(GsonConverterFactory.create())
            .callbackExecutor { main.post(it) }.build()
    }
}
