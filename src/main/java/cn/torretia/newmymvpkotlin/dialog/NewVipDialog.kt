/*
 * Offers a lifetime VIP purchase and, when the dialog is closed, a limited number of
 * rewarded-video unlocks per day. The shown price comes from AppConst.vipPrice. It is refreshed
 * from the server only while it still equals "0.01", and the response updates both the shared
 * value and the label. Closing dismisses this dialog and, if today's count is below
 * AppConst.f_ViewJLAdMax, opens a NewAdDialog. That dialog's success bumps the count kept in
 * SharedPreferences and passes true on to this dialog's own tfInterface.
 */
package cn.torretia.newmymvpkotlin.dialog

import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import cn.torretia.newmymvpkotlin.R
import cn.torretia.newmymvpkotlin.VipActivity
import cn.torretia.newmymvpkotlin.api.publicapi.PublicApiConst
import cn.torretia.newmymvpkotlin.api.publicapi.PublicRequsetCallBack
import cn.torretia.newmymvpkotlin.api.publicapi.PublicRetrofitManager
import cn.torretia.newmymvpkotlin.base.AppClient
import cn.torretia.newmymvpkotlin.data.publicdata.PublicVipData
import cn.torretia.newmymvpkotlin.databinding.DialogVip2Binding
import cn.torretia.newmymvpkotlin.myinterface.TFInterfaceCustom
import cn.torretia.newmymvpkotlin.tool.AppConst
import cn.torretia.newmymvpkotlin.tool.showLog
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class NewVipDialog(var content: Activity, themeResId: Int) :
    BaseDialog<DialogVip2Binding>(content, themeResId) {
    var mactivity: Activity? = null

    override fun initListener() {
        setOnClickListener(
            binding.close,
            binding.btnPayNow,
        )
    }

    override fun initDate() {
        mactivity = content

        setWindowSize(Gravity.CENTER, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        if (AppConst.vipPrice == "0.01") {
            getGoods()
        }
        binding.tvPayPrice.text = AppConst.vipPrice
    }

    override fun onMyClick(v: View) {
        super.onMyClick(v)
        when (v.id) {
            binding.close.id -> {
                dismiss()
                //关闭
                val todayCount = getTodayViewCount()
                // With f_ViewJLAdMax 3 and todayCount 2, the offer still appears. A success stores
                // 3, so the next close today shows nothing.
                if (todayCount < AppConst.f_ViewJLAdMax) {
                    val newAdDialog = NewAdDialog(content, R.style.Dialog_Fullscreen)
                    val tfi = TFInterfaceCustom {
                        if (it) {
                            // This writes one more than the value read before the ad dialog
                            // opened; it does not reread the stored count.
                            saveTodayViewCount(todayCount + 1)
                            tfInterface?.tfChoose(true)
                        }
                    }
                    newAdDialog.setMyCall(tfi)
                    newAdDialog.show()
                }
            }
            else -> {
                // Reached by btnPayNow.
                startActivity(VipActivity::class.java)
                dismiss()
            }
        }
    }

    private fun getTodayViewCount(): Int {
        val sharedPreferences = context.getSharedPreferences("ViewCountPrefs", Context.MODE_PRIVATE)
        // The key is the local calendar date as eight digits. A new day reads a fresh key that
        // defaults to 0, while older keys stay stored.
        val today = SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(Date())
        return sharedPreferences.getInt(today, 0)
    }

    private fun saveTodayViewCount(count: Int) {
        val sharedPreferences = context.getSharedPreferences("ViewCountPrefs", Context.MODE_PRIVATE)
        val today = SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(Date())
        val editor = sharedPreferences.edit()
        editor.putInt(today, count)
        // apply commits in the background, so the method returns before the write reaches disk.
        editor.apply()
    }

    private fun getGoods() {
        val decorated = PublicApiConst.getBaseHaMap()
        // Marks the call as not needing a token, yet still sends the current user's token.
        decorated["withoutToken"] = 1
        decorated["token"] = AppClient.userData.token
        val requestBody = PublicApiConst.getRequestBody(decorated)
        PublicRetrofitManager.getApiRequest().getVipGoods(requestBody)
            .enqueue(PublicRequsetCallBack({ it: List<PublicVipData> ->
                showLog(it.toString(), "获取商品信息")
                // Takes the first goods item whose title is one of the two lifetime-membership
                // names.
                val data = it.find { it.title == "终身会员" || it.title == "永久会员" }
                // If no such item exists, the price becomes "0.0", which no longer matches "0.01",
                // so later dialogs skip the fetch.
                AppConst.vipPrice = (data?.disPrice ?: 0.0).toString()
                binding.tvPayPrice.text = AppConst.vipPrice
            }, {
                // On failure the error is only logged, and the earlier price stays on screen.
                showLog(it.toString(), "获取商品信息")
            }))
    }
}
