/*
 * Wraps a lambda as a NumberInterface; numberChoose passes the number on.
 */
package cn.torretia.newmymvpkotlin.myinterface

class NumberInterfaceCustom(private val call: (number: Int) -> Unit) : NumberInterface {
    override fun numberChoose(number: Int) = call(number)
}
