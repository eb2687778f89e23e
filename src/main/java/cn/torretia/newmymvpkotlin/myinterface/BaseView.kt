package cn.torretia.newmymvpkotlin.myinterface

/**
 * The screen side of a request: its data, or a message when it failed.
 */
interface BaseView<D> {
    fun getSuccessful(data: D)
    fun getMessage(message: String)
}
