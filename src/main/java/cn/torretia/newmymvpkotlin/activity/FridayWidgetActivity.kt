/*
 * Lets the user choose a background and an icon for a Friday countdown home-screen widget, shows a
 * live preview, and asks the launcher to pin the widget. initData fills the two resource lists and
 * hands them to the two grid adapters. The adapters' click callbacks update selectColor and
 * selectIcon and redraw the preview views. setDays writes today's date and the number of days left
 * until Friday. Tapping addWidget pins at once for VIP users; other users see NewVipDialog, and
 * pinning happens only if its callback reports true. Pinning first saves a YearCountModel holding
 * the current choice.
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
import cn.torretia.newmymvpkotlin.databinding.ActivityFridayBinding
import cn.torretia.newmymvpkotlin.dialog.NewVipDialog
import cn.torretia.newmymvpkotlin.dialog.SetDialog
import cn.torretia.newmymvpkotlin.myinterface.ItemDataOnClickCustom
import cn.torretia.newmymvpkotlin.myinterface.MyItemDecoration
import cn.torretia.newmymvpkotlin.myinterface.TFInterfaceCustom
import cn.torretia.newmymvpkotlin.provider.FridayWidget
import cn.torretia.newmymvpkotlin.tool.AppConst
import cn.torretia.newmymvpkotlin.tool.GlideLoadingTool
import cn.torretia.newmymvpkotlin.tool.showToast
import cn.torretia.newmymvpkotlin.tool.TypefaceUtils
import java.util.Calendar

class FridayWidgetActivity : BaseActivity<ActivityFridayBinding>() {
    /**
     * Holds the position of the tapped entry in backColor, not a drawable id. It is saved as
     * colorBack, and its default of 0 matches the first entry.
     */
    var selectColor = 0
    val backColor = mutableListOf<Any>()
    val backIcon = mutableListOf<Any>()
    /**
     * Unlike selectColor, this holds a drawable id. It starts as the first backIcon entry, so a
     * widget created without tapping an icon still has one.
     */
    var selectIcon = R.mipmap.zwdjs_ic_ta
    override fun initData() {
        setOnClickListener(binding.addWidget)
        binding.widgetColor.addItemDecoration(MyItemDecoration(0, 15, 0, 15))
        binding.widgetIcon.addItemDecoration(MyItemDecoration(0, 15, 0, 15))
        // The order of these adds defines the positions that selectColor records, so reordering
        // them changes what saved widgets refer to.
        backColor.add(R.drawable.year_count_shape3)
        backColor.add(R.drawable.year_count_shape2)
        backColor.add(R.drawable.year_count_shape8)
        backColor.add(R.drawable.year_count_shape4)
        backColor.add(R.drawable.year_count_shape5)
        backColor.add(R.drawable.year_count_shape6)
        backIcon.add(R.mipmap.zwdjs_ic_ta)
        backIcon.add(R.mipmap.zwdjs_ic_ta1)
        backIcon.add(R.mipmap.zwdjs_ic_ta2)
        backIcon.add(R.mipmap.zwdjs_ic_ta3)
        // The lists are filled above, before the adapters are built from them.
        setDays()
        setAdapter()
        setAdapter2()
        TypefaceUtils.setCustomTypeface1(binding.isWeekend)
        // The banner is shown for every status except "2".
        if (AppClient.userData.status != "2") {
            AdvertBanner(binding.llBanner, -1).showAdvertBanner("neirong5")
        }
    }

    fun setAdapter() {
        val widgetColor = binding.widgetColor
        // The callback gets the position i and the item. The item is cast to Int because every
        // entry in the list is a resource id.
        widgetColor.adapter = ColorAdapter(backColor, ItemDataOnClickCustom<Any> { _, i, any ->
                binding.rootView.setBackgroundResource(any as Int)
                selectColor = i
                GlideLoadingTool.glideLoad(binding.contentColorBack,backColor[i])
        })
        // With five columns, the six colours wrap into two rows.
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

        // On Friday the count above is 0, so this branch shows its own message instead of "0 days".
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
                    // A false result leaves nothing saved and nothing pinned.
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
     * The record is saved before any version check. Below API 26, or on a launcher without pin
     * support, saving is the only effect.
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
                val successCallback = Intent(this, FridayWidget::class.java)
                // This broadcast is delivered to FridayWidget only after the user accepts the pin.
                // FLAG_CANCEL_CURRENT drops any earlier PendingIntent with the same request code
                // and intent.
                val successPendingIntent = PendingIntent.getBroadcast(
                    this, 18,
                    successCallback, PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
                val myAppWidgetProviderInfo =
                    ComponentName(this, FridayWidget::class.java)

                // Passing null means no extras bundle is sent to the provider.
                appWidgetManager.requestPinAppWidget(
                    myAppWidgetProviderInfo,
                    null,
                    successPendingIntent
                )
            }
        }
    }

    /**
     * Reads the ids of placed FridayWidget instances. An empty array opens SetDialog, and any id
     * shows a success toast.
     */
    private fun showCreateResult(activity: FridayWidgetActivity) {
        val appWidgetIds =
            AppWidgetManager.getInstance(activity).getAppWidgetIds(ComponentName(activity, FridayWidget::class.java))
        if (appWidgetIds.isEmpty()) {
            SetDialog(activity).show()
        } else {
            showToast("创建桌面小组件成功！")
        }
    }
}
