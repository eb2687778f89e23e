package cn.torretia.newmymvpkotlin.myinterface

/**
 * A yes/no result, such as a finished reward ad or a confirmed dialog.
 */
interface TFInterface {
    fun tfChoose(isChoose: Boolean)
}
