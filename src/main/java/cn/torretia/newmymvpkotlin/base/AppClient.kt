/*
 * Application subclass that, at process start, sets up libraries and restores the saved user
 * profile, prayer counters and custom ids from SharedPf into static holders. The companion fields
 * appContext, userData and sharedPf are assigned only in onCreate, so nothing may read them before
 * it runs. A lifecycle observer then gates an interstitial ad shown when the app goes to the
 * background. isAd and timer together form that gate: showing an ad closes it, and coming back to
 * the foreground reopens it after five seconds.
 */
package cn.torretia.newmymvpkotlin.base

import android.app.Activity
import android.app.Application
import android.graphics.Typeface

import androidx.multidex.MultiDex

import cn.torretia.newmymvpkotlin.activity.OpenScreenActivity
import cn.torretia.newmymvpkotlin.advermanager.AdvertPlaque
import cn.torretia.newmymvpkotlin.config.GlideImageLoader
import cn.torretia.newmymvpkotlin.fragment.PraysFragment
import cn.torretia.newmymvpkotlin.tool.AppConst
import cn.torretia.newmymvpkotlin.tool.AppLifeListenerCustom
import cn.torretia.newmymvpkotlin.tool.AppLifeObserver
import cn.torretia.newmymvpkotlin.user.SharedPf
import cn.torretia.newmymvpkotlin.user.UserData

import com.qweather.sdk.view.HeConfig
import com.rx.img.RxImagePicker

import java.util.Timer
import java.util.TimerTask
import java.util.UUID

import org.litepal.LitePal

class AppClient : Application() {

    private var typeface: Typeface? = null

    override fun onCreate() {
        super.onCreate()

        MultiDex.install(this)
        LitePal.initialize(this)
        HeConfig.init("YOUR_PUBLIC_ID","YOUR_KEY")
        HeConfig.switchToBizService()
        //初始化图片选择器
        RxImagePicker.init(GlideImageLoader())

        // These lateinit fields are assigned only here; reading them earlier throws
        // UninitializedPropertyAccessException.
        appContext = this
        sharedPf = SharedPf()
        var token = sharedPf.getDataString("token")
        var userid = sharedPf.getDataString("userid")
        var status = sharedPf.getDataString("status")
        // A stored value equal to the string "null" counts as absent, so token and userid fall
        // back to "0".
        if (token == "null") {
            token = "0"
        }
        if (userid == "null") {
            userid = "0"
        }
        // The fifth argument is always an empty string and is not read from storage.
        userData = UserData(
            token,
            userid,
            sharedPf.getDataString("userName"),
            sharedPf.getDataString("avatar"),
            "",
            status,
            sharedPf.getDataBoolean("isAgreement"),
            sharedPf.getDataBoolean("isLogin"),
            sharedPf.getDataString("my_device_id"),
            sharedPf.getDataString("userType"),
            sharedPf.getDataString("vipExpireDate")
        )

        // The device id is generated once and written back, so later launches read the same UUID.
        if (userData.my_device_id == "null") {
            userData.my_device_id = UUID.randomUUID().toString()
            sharedPf.setDataString("my_device_id", userData.my_device_id)
        }
        if (userData.userName == "null") {
            userData.userName = "测试账号登录"
        }

        PraysFragment.praysNumber = sharedPf.getDataIntS("PraysNumber")
        PraysFragment.praysNumber1 = sharedPf.getDataIntS("PraysNumber1")
        // A stored count of 0 is replaced by 2 and saved, so both prayer counters start at 2 on
        // first launch.
        if (PraysFragment.praysNumber == 0) {
            PraysFragment.praysNumber = 2
            sharedPf.setDataInts("PraysNumber", 2)
        }
        if (PraysFragment.praysNumber1 == 0) {
            PraysFragment.praysNumber1 = 2
            sharedPf.setDataInts("PraysNumber1", 2)
        }

        AppConst.customId = sharedPf.getDataString("customId")
        AppConst.customNickname = sharedPf.getDataString("customNickname")
        AppConst.customAvatar = sharedPf.getDataString("customAvatar")


        // 应用切到前台和后台事件
        registerActivityLifecycleCallbacks(AppLifeObserver(AppLifeListenerCustom { activity, isForeground, isFirst ->
            if (isForeground && !isAd) {//应用切到前台
                // Coming back after an ad was shown starts a 5-second timer; isAd becomes true
                // only when it fires.
                setAdvertPlaqueTimer()
            }
            if (!isForeground) {//应用切到后台
                // Going to the background 3 s after returning finds isAd false, so no ad is shown
                // and cancel drops the pending timer.
                if (isAd)
                    setAdvertPlaque(activity)
                else cancel()
            }
        }))
    }

    /**
     * Starts true so that the first move to the background can show an ad.
     */
    private var isAd = true

    /**
     * Stops any pending timer and closes the gate; both background paths pass through here.
     */
    private fun cancel() {
        timer?.let {
            it.cancel()
            timer = null
        }
        isAd = false
    }

    private fun setAdvertPlaqueTimer() {
        cancel()
        val time = Timer()
        timer = time
        // After 5000 ms the timer thread reopens the gate.
        timer!!.schedule(object : TimerTask() {
            override fun run() {
                isAd = true
            }
        }, 5000)
    }

    private var timer: Timer? = null
    private fun setAdvertPlaque(activity: Activity) {
        cancel()
        // Classes are compared by name, so the open-screen activity gets no ad, though cancel
        // above has already closed the gate.
        if (activity.javaClass.name != OpenScreenActivity::class.java.name) {//不是启动页面
            AdvertPlaque().advertPlaqueShow(activity, "activemulti")
        }
    }

    companion object {
        lateinit var appContext: Application

        lateinit var userData: UserData
        @JvmName("userDataOf") fun getUserData() = userData
        lateinit var sharedPf: SharedPf

        val activityList: MutableList<Activity> = mutableListOf<Activity>()
    }

}
