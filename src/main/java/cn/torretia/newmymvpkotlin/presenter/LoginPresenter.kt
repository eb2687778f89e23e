package cn.torretia.newmymvpkotlin.presenter

import android.app.Activity
import cn.torretia.newmymvpkotlin.api.publicapi.PublicApiConst
import cn.torretia.newmymvpkotlin.api.publicapi.PublicRequsetCallBack
import cn.torretia.newmymvpkotlin.api.publicapi.PublicRetrofitManager
import cn.torretia.newmymvpkotlin.base.AppClient
import cn.torretia.newmymvpkotlin.contract.BasePresenter
import cn.torretia.newmymvpkotlin.myinterface.BaseView
import cn.torretia.newmymvpkotlin.tool.AppConst
import cn.torretia.newmymvpkotlin.user.UserData
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import com.tencent.tauth.UiError
import org.json.JSONObject

/**
 * Login: 1 the test login by this device's id, 2 WeChat, 3 QQ. The account comes from the public
 * API's login; it is kept in AppClient.userData and SharedPf, then the view is told getSuccessful.
 * WeChat sign-in is not rebuilt (its reply would come to an entry activity the app lacks), so it is
 * reported as not installed; QQ's sign-in answers through iUiListener.
 */
class LoginPresenter : BasePresenter<BaseView<String>>() {
    val iUiListener: IUiListener = object : IUiListener {
        override fun onComplete(response: Any?) {
            (response as? JSONObject)?.optString("openid")?.takeIf { it.isNotEmpty() }?.let { login(3, it) }
                ?: view?.getMessage("QQ登录失败")
        }

        override fun onError(error: UiError) {
            view?.getMessage(error.errorMessage)
        }

        override fun onCancel() {
            view?.getMessage("已取消登录")
        }

        override fun onWarning(code: Int) {}
    }

    fun startGetData(id: Int) {
        when (id) {
            1 -> login(1, AppClient.userData.my_device_id)
            2 -> view?.getMessage("请先安装微信客户端")
            3 -> (view as? Activity)?.let { Tencent.createInstance(AppConst.qqAPP_ID, it).login(it, "all", iUiListener) }
        }
    }

    private fun login(loginType: Int, openId: String) {
        val map = PublicApiConst.getBaseHaMap()
        map["loginType"] = loginType
        map["openId"] = openId
        PublicRetrofitManager.apiRequest.login(PublicApiConst.getRequestBody(map))
            .enqueue(PublicRequsetCallBack({ user: UserData ->
                save(user)
                view?.getSuccessful(user.userName)
            }, { view?.getMessage(it) }))
    }

    private fun save(user: UserData) {
        AppClient.userData.apply {
            token = user.token
            userid = user.userid
            userName = user.userName
            avatar = user.avatar
            status = user.status
            userType = user.userType
            vipExpireDate = user.vipExpireDate
            isLogin = true
        }
        val pf = AppClient.sharedPf
        for ((key, value) in listOf("token" to user.token, "userid" to user.userid, "userName" to user.userName,
            "avatar" to user.avatar, "status" to user.status, "userType" to user.userType, "vipExpireDate" to user.vipExpireDate)) {
            pf.setDataString(key, value)
        }
        pf.setDataBoolean("isLogin", true)
    }
}
