package cn.torretia.newmymvpkotlin.data.davertdata

/**
 * f_AlertTime is when the user agreement last changed (epoch millis); a value other than the one
 * last accepted asks the user again.
 */
data class AgreementData(
    val f_AlertTime: Long
)
