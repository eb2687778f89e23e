package cn.torretia.newmymvpkotlin.activity

/**
 * The user agreement when started with true, the privacy policy with false.
 */
class AgreementActivity : ServiceH5Activity() {
    override fun page(): Pair<String, String> = if (getBundleData(0) as Boolean)
        "用户协议" to "file:///android_asset/html/user.html"
    else
        "隐私政策" to "file:///android_asset/html/privacy.html"
}
