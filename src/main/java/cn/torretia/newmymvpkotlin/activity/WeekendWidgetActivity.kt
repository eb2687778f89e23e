/*
 * Lets the user choose a background and an icon for a weekend countdown home-screen widget,
 * previews each choice and shows how many weekdays are left before Saturday. initData fills the
 * two resource lists, computes the day count and builds both five-column pickers, whose clicks
 * record selectColor and selectIcon. The add button either goes through a video advert or calls
 * CountDownWidget directly. CountDownWidget saves both selections in a WeekendModel and then asks
 * the launcher to pin a WeekendWidget, so the selections must be set before the button is pressed.
 */
package cn.torretia.newmymvpkotlin.activity

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.os.Build
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import cn.torretia.newmymvpkotlin.R
import cn.torretia.newmymvpkotlin.adapter.ColorAdapter
import cn.torretia.newmymvpkotlin.advermanager.AdvertBanner
import cn.torretia.newmymvpkotlin.advermanager.AdvertVideo
import cn.torretia.newmymvpkotlin.base.AppClient
import cn.torretia.newmymvpkotlin.base.BaseActivity
import cn.torretia.newmymvpkotlin.bean.WeekendModel
import cn.torretia.newmymvpkotlin.databinding.ActivityWeekendBinding
import cn.torretia.newmymvpkotlin.dialog.SetDialog
import cn.torretia.newmymvpkotlin.myinterface.ItemDataOnClickCustom
import cn.torretia.newmymvpkotlin.myinterface.MyItemDecoration
import cn.torretia.newmymvpkotlin.myinterface.TFInterfaceCustom
import cn.torretia.newmymvpkotlin.provider.WeekendWidget
import cn.torretia.newmymvpkotlin.tool.GlideLoadingTool
import cn.torretia.newmymvpkotlin.tool.showToast
import java.util.Calendar

class WeekendWidgetActivity : BaseActivity<ActivityWeekendBinding>() {

    /**
     * Index into backColor, not a resource id; 0 selects the first shape until the user clicks
     * another.
     */
    var selectColor = 0
    /**
     * backColor and myIcon hold drawable resource ids typed as Any so they can go to ColorAdapter;
     * list order is grid order, which lets a clicked position index back into these lists.
     */
    val backColor: MutableList<Any> = arrayListOf()
    val myIcon: MutableList<Any> = arrayListOf()
    /**
     * Holds the resource id itself, unlike selectColor; the default equals the first myIcon entry.
     */
    var selectIcon:Int = R.mipmap.sxdjs_img_ta

    override fun initData() {
        setOnClickListener(binding.addWidget)
        binding.widgetColor.addItemDecoration(MyItemDecoration(0, 25, 0, 15))
        binding.widgetIcon.addItemDecoration(MyItemDecoration(0, 25, 0, 15))
        backColor.add(R.drawable.year_count_shape71)
        backColor.add(R.drawable.year_count_shape7)
        backColor.add(R.drawable.year_count_shape2)
        backColor.add(R.drawable.year_count_shape3)
        backColor.add(R.drawable.year_count_shape4)
        backColor.add(R.drawable.year_count_shape5)
        backColor.add(R.drawable.year_count_shape6)

            myIcon.add(R.mipmap.sxdjs_img_ta)
            myIcon.add(R.mipmap.sxdjs_img_ta1)
            myIcon.add(R.mipmap.sxdjs_img_ta4)
            myIcon.add(R.mipmap.sxdjs_img_ta2)
            myIcon.add(R.mipmap.dgr_img_xsdrl1)
            myIcon.add(R.mipmap.dgr_img_xsdrl2)
            myIcon.add(R.mipmap.dgr_img_xsdrl3)


        setDays()
        // The adapters must be built after both lists are filled because ColorAdapter receives
        // these lists; setDays only reads the calendar, so its position does not matter.
        setAdapter()
        setAdapter2()

        // The banner appears only when the user status is not "2"; the same check gates the video
        // advert in onMyClick.
        if (AppClient.userData.status != "2") {
            AdvertBanner(binding.llBanner, -1).showAdvertBanner("neirong5")
        }
    }

    fun setAdapter(){
        val adapter = ColorAdapter(backColor, ItemDataOnClickCustom({ _, position, data ->
            binding.rootView.setBackgroundResource(data as Int)
            selectColor = position
            // The preview loads backColor[position], the same id that arrives as data.
            GlideLoadingTool.glideLoad(binding.widgetBackColor, backColor[position])
        }))
        binding.widgetColor.apply {
            this.adapter = adapter
            layoutManager = GridLayoutManager(this.context, 5)
        }
    }
    fun setAdapter2(){
        val adapter = ColorAdapter(myIcon, ItemDataOnClickCustom({ _, position, data ->
            binding.rootView.setBackgroundResource(data as Int)
            // The icon is kept by resource id, while the colour is kept by position.
            selectIcon = data as Int
            GlideLoadingTool.glideLoad(binding.ivIcon, myIcon[position])
        }))
        binding.widgetIcon.apply {
            this.adapter = adapter
            layoutManager = GridLayoutManager(this.context, 5)
        }
    }

    fun setDays() {
        val date = Calendar.getInstance()
        // DAY_OF_WEEK runs from Sunday = 1 to Saturday = 7, so Saturday and Sunday leave chaValue
        // at 0.
        val week = date[Calendar.DAY_OF_WEEK]
        var chaValue: Int = 0
        if (week == Calendar.SUNDAY || week == Calendar.SATURDAY) {
        } else {
            // This gives the days until Saturday: Monday (2) gives 5 and Friday (6) gives 1.
            chaValue = 7 - week
        }
        // On a weekend, the weekend message replaces the number and the two other labels are
        // cleared.
        if (chaValue == 0) {
            binding.isWeekend1.text = "没错今天周末！"
            binding.tvDay.text = ""
            binding.isWeekend2.text = ""
        } else {
            binding.tvDay.text = chaValue.toString()
        }
    }


    override fun onMyClick(v: View) {
        if (v.id == binding.addWidget.id) {
            // Without status "2", the widget is created only from the advert callback; the return
            // prevents a second, direct call.
            if (AppClient.userData.status != "2") {
                AdvertVideo(
                    AppClient.activityList[0] as AppCompatActivity,
                    TFInterfaceCustom({
                        CountDownWidget()
                    })
                ).showAdvertVideo("Lock")
                return
            }
            CountDownWidget()
        }

    }

    private fun CountDownWidget() {
        val info = WeekendModel()
        info.colorBack = selectColor
        info.iconBack = selectIcon
        // The model is saved before the pin request, so the choice is stored even when pinning is
        // unsupported or below Android O.
        info.save()

        // requestPinAppWidget exists only from API 26, so on older devices no widget is requested.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val mAppWidgetManager: AppWidgetManager = AppWidgetManager.getInstance(this)
            if (mAppWidgetManager.isRequestPinAppWidgetSupported) {
                val intent = Intent(this, WeekendWidget::class.java)
                // FLAG_CANCEL_CURRENT replaces any earlier pending intent with request code 18 for
                // this receiver, and FLAG_IMMUTABLE keeps the launcher from altering it.
                val flag = PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_CANCEL_CURRENT
                val pendingIntent =
                    PendingIntent.getBroadcast(this, 18, intent, flag)
                // The launcher sends the broadcast to WeekendWidget only after the widget is
                // pinned; null passes no extra options.
                mAppWidgetManager.requestPinAppWidget(
                    ComponentName(this, WeekendWidget::class.java),
                    null, pendingIntent
                )
            }
        }
    }

    private fun showWidgetResult() {
        val mAppWidgetManager = AppWidgetManager.getInstance(this)
        val remoteViews = ComponentName(this, WeekendWidget::class.java)
        val widgetIDs = mAppWidgetManager.getAppWidgetIds(remoteViews)
        if (widgetIDs.isEmpty()) {
            SetDialog(this).show()
        } else {
            showToast("创建桌面小组件成功！")
        }
    }

}
