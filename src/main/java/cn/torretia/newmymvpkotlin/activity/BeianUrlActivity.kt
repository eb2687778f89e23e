package cn.torretia.newmymvpkotlin.activity

/**
 * The ICP filing page, where the filing number shown in About can be looked up.
 */
class BeianUrlActivity : ServiceH5Activity() {
    override fun page(): Pair<String, String> = "ICP备案查询" to "https://beian.miit.gov.cn/"
}
