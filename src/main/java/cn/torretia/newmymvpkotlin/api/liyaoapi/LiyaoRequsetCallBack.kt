package cn.torretia.newmymvpkotlin.api.liyaoapi

import cn.torretia.newmymvpkotlin.api.publicapi.PublicRequsetCallBack

/**
 * Callback for the paper API, which answers in the same NewBaseBean envelope as the public API.
 */
class LiyaoRequsetCallBack<T>(successful: (T) -> Unit, message: (String) -> Unit) :
    PublicRequsetCallBack<T>(successful, message)
