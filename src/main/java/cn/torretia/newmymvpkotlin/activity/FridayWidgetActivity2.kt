/*
 * Provides a second Friday countdown widget setup screen. It offers only two background images,
 * previews the choice, and pins FridayWidget2. initData loads the resource lists, and the two grid
 * adapters write the tapped entries into selectColor and selectIcon while updating the preview.
 * setDays shows the date and how many days remain until Friday. The addWidget button either pins
 * directly for VIP users or routes through NewVipDialog, and CountDownWidget saves a
 * YearCountModel before requesting the pin.
 */
package cn.torretia.newmymvpkotlin.activity

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.os.Build
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import cn.torretia.newmymvpkotlin.R
import cn.torretia.newmymvpkotlin.adapter.ColorAdapter
import cn.torretia.newmymvpkotlin.advermanager.AdvertBanner
import cn.torretia.newmymvpkotlin.base.AppClient
import cn.torretia.newmymvpkotlin.base.BaseActivity
import cn.torretia.newmymvpkotlin.bean.YearCountModel
import cn.torretia.newmymvpkotlin.databinding.ActivityFriday2Binding
import cn.torretia.newmymvpkotlin.dialog.NewVipDialog
import cn.torretia.newmymvpkotlin.dialog.SetDialog
import cn.torretia.newmymvpkotlin.myinterface.ItemDataOnClickCustom
import cn.torretia.newmymvpkotlin.myinterface.MyItemDecoration
import cn.torretia.newmymvpkotlin.myinterface.TFInterfaceCustom
import cn.torretia.newmymvpkotlin.provider.FridayWidget2
import cn.torretia.newmymvpkotlin.tool.AppConst
import cn.torretia.newmymvpkotlin.tool.GlideLoadingTool
import cn.torretia.newmymvpkotlin.tool.showToast
import cn.torretia.newmymvpkotlin.tool.TypefaceUtils
import java.util.Calendar

class FridayWidgetActivity2 : BaseActivity<ActivityFriday2Binding>() {
    /**
     * Stores a list position into backColor, which here is 0 or 1, and is saved as colorBack.
     */
    var selectColor = 0
    val backColor = mutableListOf<Any>()
    val backIcon = mutableListOf<Any>()
    /**
     * Stores a drawable id, defaulting to the first icon.
     */
    var selectIcon = R.mipmap.zwdjs_ic_ta
    override fun initData() {
        setOnClickListener(binding.addWidget)
        binding.widgetColor.addItemDecoration(MyItemDecoration(0, 15, 0, 15))
        binding.widgetIcon.addItemDecoration(MyItemDecoration(0, 15, 0, 15))
        // Here the backgrounds are mipmap images rather than shape drawables. Their order fixes
        // the positions that selectColor stores.
        backColor.add(R.mipmap.dgr_img_xsdrl4)
        backColor.add(R.mipmap.dgr_img_xsdrl5)
        backIcon.add(R.mipmap.zwdjs_ic_ta)
        backIcon.add(R.mipmap.zwdjs_ic_ta1)
        backIcon.add(R.mipmap.zwdjs_ic_ta2)
        backIcon.add(R.mipmap.zwdjs_ic_ta3)
        setDays()
        setAdapter()
        setAdapter2()
        TypefaceUtils.setCustomTypeface1(binding.isWeekend)
        // Skips the banner only when status equals "2".
        if (AppClient.userData.status != "2") {
            AdvertBanner(binding.llBanner, -1).showAdvertBanner("neirong5")
        }
    }

    fun setAdapter() {
        val widgetColor = binding.widgetColor
        // The cast to Int relies on the list holding only resource ids. The background is applied
        // to the root view and drawn into the preview.
        widgetColor.adapter = ColorAdapter(backColor, ItemDataOnClickCustom<Any> { _, i, any ->
                binding.rootView.setBackgroundResource(any as Int)
                selectColor = i
                GlideLoadingTool.glideLoad(binding.contentColorBack,backColor[i])
        })
        // Both backgrounds fit in the first row of five columns.
        widgetColor.layoutManager = GridLayoutManager(widgetColor.context, 5)
    }

    fun setAdapter2() {
        val widgetIcon = binding.widgetIcon
        widgetIcon.adapter = ColorAdapter(backIcon, ItemDataOnClickCustom<Any> { _, i, any ->
            selectIcon = any as Int
            GlideLoadingTool.glideLoad(binding.ivIcon,backIcon[i])
        })
        widgetIcon.layoutManager = GridLayoutManager(widgetIcon.context, 5)
    }

    fun setDays() {
        // 获取当前日期
        val calendar = Calendar.getInstance()
        val dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH)  // 获取当前日期的号数

// 获取当前月份（0-11，0表示1月，11表示12月，需要+1）
        val month = calendar.get(Calendar.MONTH) + 1
        val date = "${month}月${dayOfMonth}日"
        binding.tvDay.setText(date)
        // 获取当前日期是一周中的第几天
        val dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK)

// 计算距离星期五还有多少天
        val daysUntilFriday = (Calendar.FRIDAY - dayOfWeek + 7) % 7

// 输出结果
        println("距离星期五还有 $daysUntilFriday 天")

        // The count is 0 on Friday, so a dedicated message replaces "0 days".
        if (dayOfWeek == Calendar.FRIDAY) {
            binding.isWeekend.text = "没错今天周五！"
        } else {
            // 输出结果
            binding.isWeekend.text = "周五还有 $daysUntilFriday 天"

        }
    }

    override fun onMyClick(v: View) {
        when (v.id) {
            binding.addWidget.id -> {
                if (AppConst.getIsVip()) {
                    CountDownWidget()
                } else {
                    val newVipDialog = NewVipDialog(this, R.style.Dialog_Fullscreen)
                    // Pinning runs only when the dialog reports true.
                    newVipDialog.myCall = TFInterfaceCustom { tf ->
                        if (tf) {
                            CountDownWidget()
                        }
                    }
                    newVipDialog.show()
                }
            }
        }
    }

    /**
     * The selection is saved even when the launcher cannot pin, so a record may exist without a
     * widget.
     */
    private fun CountDownWidget() {
        val yearCountModel = YearCountModel()
        yearCountModel.colorBack = selectColor
        yearCountModel.iconBack = selectIcon
        yearCountModel.save()
        if (Build.VERSION.SDK_INT >= 26) {
            val appWidgetManager: AppWidgetManager =
                AppWidgetManager.getInstance(this)
            if (appWidgetManager.isRequestPinAppWidgetSupported) {
                val successCallback = Intent(this, FridayWidget2::class.java)
                // The callback intent targets FridayWidget2, so it differs from any intent built
                // for another provider class even with the same request code 18.
                val successPendingIntent = PendingIntent.getBroadcast(
                    this, 18,
                    successCallback, PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
                val myAppWidgetProviderInfo =
                    ComponentName(this, FridayWidget2::class.java)

                // The system asks the user to confirm; the success broadcast fires only after
                // acceptance.
                appWidgetManager.requestPinAppWidget(
                    myAppWidgetProviderInfo,
                    null,
                    successPendingIntent
                )
            }
        }
    }

    /**
     * Counts placed FridayWidget2 instances. With none it shows SetDialog, otherwise the success
     * toast.
     */
    private fun showCreateResult(activity: FridayWidgetActivity2) {
        val appWidgetIds =
            AppWidgetManager.getInstance(activity).getAppWidgetIds(ComponentName(activity, FridayWidget2::class.java))
        if (appWidgetIds.isEmpty()) {
            SetDialog(activity).show()
        } else {
            showToast("创建桌面小组件成功！")
        }
    }
}
