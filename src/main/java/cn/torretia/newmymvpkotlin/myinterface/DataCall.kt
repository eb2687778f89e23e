package cn.torretia.newmymvpkotlin.myinterface

/**
 * Hands over a result that arrives later, such as a loaded bitmap.
 */
interface DataCall<T> {
    fun dataCall(data: T)
}
