package cn.torretia.newmymvpkotlin.myinterface

/**
 * Hands over a number, such as the button a dialog was closed with.
 */
interface NumberInterface {
    fun numberChoose(number: Int)
}
