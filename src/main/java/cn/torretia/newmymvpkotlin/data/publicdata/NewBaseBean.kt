package cn.torretia.newmymvpkotlin.data.publicdata

/**
 * Envelope of every answer of the three APIs: code 200 means success and data holds the payload;
 * any other code is a failure described by msg.
 */
data class NewBaseBean<T>(
    val code: Int,
    val msg: String?,
    val data: T?
)
