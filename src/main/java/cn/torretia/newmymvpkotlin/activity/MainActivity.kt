/*
 * Runs the app's main screen. On setup it shows an interstitial and a banner ad unless the user's
 * status is "2", and it intercepts back presses to show an exit ad. Data loading sends a switch
 * request whose reply, success or failure, builds the three-tab pager. It also reads a
 * first-launch flag to decide whether to check for an updated agreement, and loads VIP goods to
 * set the displayed price. Each resume refreshes every home-screen widget provider, each stop
 * saves four counters, and destroy stops the tab tool and cancels the pending switch call.
 */
package cn.torretia.newmymvpkotlin.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.provider.Settings
import android.text.TextUtils

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment

import cn.torretia.newmymvpkotlin.R
import cn.torretia.newmymvpkotlin.advermanager.AdvertBanner
import cn.torretia.newmymvpkotlin.advermanager.AdvertClose
import cn.torretia.newmymvpkotlin.advermanager.AdvertDataType
import cn.torretia.newmymvpkotlin.advermanager.AdvertPlaque
import cn.torretia.newmymvpkotlin.api.advertapi.AdvRequsetCallBack
import cn.torretia.newmymvpkotlin.api.advertapi.AdvertRetrofitManager
import cn.torretia.newmymvpkotlin.api.publicapi.PublicApiConst
import cn.torretia.newmymvpkotlin.api.publicapi.PublicRequsetCallBack
import cn.torretia.newmymvpkotlin.api.publicapi.PublicRetrofitManager
import cn.torretia.newmymvpkotlin.base.AppClient
import cn.torretia.newmymvpkotlin.base.BaseActivity
import cn.torretia.newmymvpkotlin.data.davertdata.AgreementData
import cn.torretia.newmymvpkotlin.data.publicdata.NewBaseBean
import cn.torretia.newmymvpkotlin.databinding.ActivityMainBinding
import cn.torretia.newmymvpkotlin.databinding.ItemHomeTabBinding
import cn.torretia.newmymvpkotlin.dialog.UpdateAgreementDialog
import cn.torretia.newmymvpkotlin.fragment.FocusFragment
import cn.torretia.newmymvpkotlin.fragment.MyFragment
import cn.torretia.newmymvpkotlin.fragment.WidgetFragment
import cn.torretia.newmymvpkotlin.myinterface.DataCallCustom
import cn.torretia.newmymvpkotlin.myinterface.NumberInterfaceCustom
import cn.torretia.newmymvpkotlin.provider.BannarPictureWidget
import cn.torretia.newmymvpkotlin.provider.FridayWidget
import cn.torretia.newmymvpkotlin.provider.IDouPictureWidget
import cn.torretia.newmymvpkotlin.provider.MyFlagWidget
import cn.torretia.newmymvpkotlin.provider.MyNoteWidget
import cn.torretia.newmymvpkotlin.provider.OffWorkWidget
import cn.torretia.newmymvpkotlin.provider.PictureWidget
import cn.torretia.newmymvpkotlin.provider.WeekendWidget
import cn.torretia.newmymvpkotlin.provider.YearCountWidget
import cn.torretia.newmymvpkotlin.provider.battery.BatteryWidget
import cn.torretia.newmymvpkotlin.provider.countdown.CountDownWidget
import cn.torretia.newmymvpkotlin.provider.countdown.IDouCountDownWidget
import cn.torretia.newmymvpkotlin.provider.demo.MyWidget
import cn.torretia.newmymvpkotlin.provider.memo.MemoWidget
import cn.torretia.newmymvpkotlin.provider.weather.WeatherAppWidget
import cn.torretia.newmymvpkotlin.tool.AppConst
import cn.torretia.newmymvpkotlin.tool.GetTypeTool
import cn.torretia.newmymvpkotlin.tool.GlideLoadingTool
import cn.torretia.newmymvpkotlin.tool.MyUtils
import cn.torretia.newmymvpkotlin.tool.ResourceTool
import cn.torretia.newmymvpkotlin.tool.ViewPageFrTabTool
import cn.torretia.newmymvpkotlin.tool.showLog

import retrofit2.Call

class MainActivity : BaseActivity<ActivityMainBinding>() {
    /**
     * Kept in a field so onDestroy can cancel the request if the screen closes before the reply
     * arrives.
     */
    private var stwich: Call<NewBaseBean<Boolean>>? = null
    /**
     * Set on the first back press. Because the handler only acts while this is null, the exit ad
     * appears at most once per activity instance. Later back presses are consumed by the
     * still-enabled callback and do nothing.
     */
    private var advertClose: AdvertClose? = null
    /**
     * Created in initDr once the switch reply arrives, so it stays null until then; onDestroy
     * calls setStop through a safe call for that reason.
     */
    private var tool: ViewPageFrTabTool<ItemHomeTabBinding>? = null
    object numManger{
        var i:Int = 0
    }
    override fun initOnclick() {
        // Users with status "2" get no interstitial or banner; every other status value, including
        // an empty one, shows both ads.
        if (AppClient.userData.status!="2"){
            AdvertPlaque().advertPlaqueShow(this,"mainadmulti")
            AdvertBanner(binding.llBanner,-1).showAdvertBanner("neirong5")
        }
        val onBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (advertClose == null) {
                    val close = AdvertClose()
                    advertClose = close
                    close.showAdvertClose(
                        this@MainActivity,
                        "quitmulti"
                    )
                }
            }
        }
        // Passing the activity as lifecycle owner ties the callback to this screen's lifecycle, so
        // it is removed when the activity is destroyed.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }


    override fun initData() {
        stwich = PublicRetrofitManager.apiRequest.getStwich(PublicApiConst.getSwitchRequestBody())
        // The success path passes the negated switch value and the failure path passes false, so
        // the tabs are built either way and the screen never stays empty because the request
        // failed.
        stwich?.enqueue(PublicRequsetCallBack({
            initDr(!it)
        }) {initDr(false)})
        val sp = getSharedPreferences("isfirst", Context.MODE_PRIVATE)
        val isfirst = sp.getBoolean("isfirst", true)
        // On the very first launch this only stores false and skips the agreement check. From the
        // second launch on, the flag reads false and getAgreement runs on every start.
        if (isfirst) {
            val edit = sp.edit()
            edit.putBoolean("isfirst", false)
            edit.apply()
        } else {
            getAgreement()
        }
        getGoods()
    }

    @SuppressLint("BatteryLife")
    private fun requestIgnoreBatteryOptimizations() {
        // startActivity throws if no settings screen handles this action; the exception is caught
        // and printed so the app keeps running.
        try {
            val intent = Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS)
            intent.data = Uri.parse("package:$packageName")
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun onResume() {
        super.onResume()
        updateAppWidget()
    }
    /**
     * Runs on every resume so that widgets placed on the home screen pick up changes made inside
     * the app, one provider after another.
     */
    private fun updateAppWidget() {
        WeatherAppWidget.updateAllAppWidgets(this)
        MyWidget.updateAllAppWidgets(this)
        CountDownWidget.updateAllAppWidgets(this)
        MemoWidget.updateAllAppWidgets(this)
        BatteryWidget.updateAllAppWidgets(this)
        MyNoteWidget.updateAllAppWidgets(this)
        MyFlagWidget.updateAllAppWidgets(this)
        WeekendWidget.updateAllAppWidgets(this)
        FridayWidget.updateAllAppWidgets(this)
        YearCountWidget.updateAllAppWidgets(this)
        IDouCountDownWidget.updateAllAppWidgets(this)
        PictureWidget.updateAllAppWidgets(this)
        IDouPictureWidget.updateAllAppWidgets(this)
        BannarPictureWidget.updateAllAppWidgets(this)
        OffWorkWidget.updateAllAppWidgets(this)
    }
    fun showNumLockActivity(context: Context){
        val numLockPassword = MyUtils.getNumLockPassword()
        // The lock screen opens only when both conditions hold: a stored password that is neither
        // null nor empty, and the lock window option switched on.
        if (!TextUtils.isEmpty(numLockPassword) && MyUtils.isOpenNumLockWindow()){
            MyUtils.startActivity(context, NumberLockActivity::class.java)
        }
    }


    private fun initDr(isOpen: Boolean) {
        AdvertDataType.getHtmlAdvertData()
        val fragments: MutableList<Fragment> = ArrayList()
        val tabs: MutableList<String> = ArrayList()
        val icons: MutableList<Int> = ArrayList()
        val iconsSelect: MutableList<Int> = ArrayList()
        fragments.add(WidgetFragment())
        fragments.add(FocusFragment())
        fragments.add(MyFragment())
        tabs.add("组件");tabs.add("壁纸");tabs.add(getString(R.string.tab_mine))
        icons.add(R.mipmap.tab_ic_xzj_selected_un)
        icons.add(R.mipmap.tab_ic_qwsz_selected_un)
        icons.add(R.mipmap.tab_ic_grzx_selected_un)
        iconsSelect.add(R.mipmap.tab_ic_xzj_selected)
        iconsSelect.add(R.mipmap.tab_ic_qwsz_selected)
        iconsSelect.add(R.mipmap.tab_ic_grzx_selected)
        // The first lambda inflates a tab view. The second is given that view, a selected flag and
        // the tab index, and picks the icon and text colour by that index. Because of this, tabs,
        // icons and iconsSelect must keep the same order and length as fragments. For example,
        // index 1 selected shows tab_ic_qwsz_selected with #333333.
        tool = ViewPageFrTabTool(supportFragmentManager, lifecycle, binding.tabLayout, binding.viewPager,{ ItemHomeTabBinding.inflate(layoutInflater) }, {it, b, i ->
            val bind = ItemHomeTabBinding.bind(it)
            GlideLoadingTool.getUriBitmap(it.context, if (b) iconsSelect[i] else icons[i], DataCallCustom<Bitmap> { bitmap ->
                bind.itemHomeImage.setImageBitmap(bitmap)
            })
            bind.itemHomeText.text = tabs[i]
            bind.itemHomeText.setTextColor(Color.parseColor(if (b) "#333333" else "#999999"))
        })
        tool?.setContent(fragments, tabs)
        // Disables swiping, so pages change only through code, not by a drag on the pager.
        binding.viewPager.isUserInputEnabled = false

    }

    override fun onStop() {
        super.onStop()
        // The four counters are written on every stop, so their values survive the process being
        // killed while the app is in the background.
        AppClient.sharedPf.setDataInts("homeMeritsAndVirtues",GetTypeTool.getHomeMeritsAndVirtues())
        AppClient.sharedPf.setDataInts("handMeritsAndVirtues",GetTypeTool.getHandMeritsAndVirtues())
        AppClient.sharedPf.setDataInts("allMeritsAndVirtues",GetTypeTool.getAllMeritsAndVirtues())
        AppClient.sharedPf.setDataInts("useMeritsAndVirtues",GetTypeTool.getUseMeritsAndVirtues())

    }

    override fun onDestroy() {
        // Cleanup runs before super.onDestroy so the calls and the tab tool are released while the
        // activity is still valid.
        ResourceTool.stopCall()
        tool?.setStop()
        stwich?.cancel()
        super.onDestroy()
    }

    private fun getAgreement(){
        // A failed request is ignored by the empty failure lambda, and no dialog is shown in that
        // case.
        AdvertRetrofitManager.apiRequestUpdate.Agreement(
            HashMap<String, Any>().apply {
                put("package", "cn.zkyx.widget")
            }
        ).enqueue(AdvRequsetCallBack<AgreementData >().setCall({ agreement ->
            val sp = getSharedPreferences("updateAgreement", Context.MODE_PRIVATE)
            // The default of 1000000 applies when nothing has been stored yet. For example, if the
            // server sends f_AlertTime 1700 and nothing is stored, the values differ and the
            // dialog shows.
            val time = sp.getLong("key",1000000)
            // Show the dialog only when the agreement changed since it was last accepted
            if (time != agreement.f_AlertTime){
                UpdateAgreementDialog(this).setMyCall(NumberInterfaceCustom {
                    // The new time is stored only when the dialog invokes this callback. Until
                    // then, every later check finds the old value and shows the dialog again.
                    sp.edit().putLong("key", agreement.f_AlertTime).apply()
                }).show()
            }
        }, {}))
    }
    private fun getGoods(){
        PublicRetrofitManager.apiRequest.getVipGoods(
            PublicApiConst.getRequestBody(
                PublicApiConst.getBaseHaMap().also {
                    // Both withoutToken=1 and the current token are added to the base map before
                    // it is turned into the request body.
                    it["withoutToken"] = 1
                    it["token"] = AppClient.userData.token}
            )
        ).enqueue(PublicRequsetCallBack({
            showLog("$it", "获取商品信息")
            // Takes the first item whose title matches either membership title. If no item
            // matches, the price falls back to 0.0, so vipPrice becomes the string "0.0".
            AppConst.vipPrice = (it.find { got-> got.title == "终身会员" || got.title == "永久会员"}?.disPrice ?: 0.0).toString()
        }) {
            showLog("$it", "获取商品信息")
        })
    }

}
