/*
 * Wraps a lambda as a DataCall; dataCall just calls it.
 */
package cn.torretia.newmymvpkotlin.myinterface

class DataCallCustom<T>(private val call: (data: T) -> Unit) : DataCall<T> {
    override fun dataCall(data: T) = call(data)
}
