package cn.torretia.newmymvpkotlin.data.alipay

/**
 * The Alipay order returned by the public API's payAli: link is the order's pay page.
 */
class AliPay {
    var link: String = ""
}
