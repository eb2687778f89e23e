package cn.torretia.newmymvpkotlin.tool

import com.blankj.utilcode.util.ToastUtils
import com.qweather.sdk.bean.base.Code

/** Tells the user, in a toast, why a QWeather request failed. */
object CodeToStringUtils {
    fun showError(code: Code?) {
        ToastUtils.showShort(
            when (code?.code) {
                "204" -> "该地区暂无数据"
                "400" -> "请求参数错误"
                "404" -> "查询的地区或数据不存在"
                else -> "请求失败(${code?.code})"
            }
        )
    }
}
