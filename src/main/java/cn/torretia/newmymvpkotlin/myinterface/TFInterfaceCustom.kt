/*
 * Wraps a lambda as a TFInterface; tfChoose passes the flag on.
 */
package cn.torretia.newmymvpkotlin.myinterface

class TFInterfaceCustom(private val call: (isChoose: Boolean) -> Unit) : TFInterface {
    override fun tfChoose(isChoose: Boolean) = call(isChoose)
}
