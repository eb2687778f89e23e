/*
 * Offers six background choices for a picture home-screen widget under a fixed title, previews the
 * chosen one on the root view and asks the launcher to pin the widget. initData fills parallel
 * thumbnail and background lists and shows the first background. setAdapter makes each tap update
 * both the preview and selectColor. Pressing add calls CountDownWidget at once for VIP users, or
 * after NewVipDialog reports true. CountDownWidget saves selectColor in a PictureModel and, on
 * Android O and later with pin support, requests the pin with a broadcast to PictureWidget.
 */
package cn.torretia.newmymvpkotlin.activity

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.os.Build
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.torretia.newmymvpkotlin.R
import cn.torretia.newmymvpkotlin.adapter.ColorAdapter
import cn.torretia.newmymvpkotlin.base.BaseActivity
import cn.torretia.newmymvpkotlin.bean.PictureModel
import cn.torretia.newmymvpkotlin.databinding.ActivityFuPictureBinding
import cn.torretia.newmymvpkotlin.dialog.NewVipDialog
import cn.torretia.newmymvpkotlin.dialog.SetDialog
import cn.torretia.newmymvpkotlin.myinterface.ItemDataOnClickCustom
import cn.torretia.newmymvpkotlin.myinterface.MyItemDecoration
import cn.torretia.newmymvpkotlin.myinterface.TFInterfaceCustom
import cn.torretia.newmymvpkotlin.provider.PictureWidget
import cn.torretia.newmymvpkotlin.tool.AppConst
import cn.torretia.newmymvpkotlin.tool.showToast

class FusPictureWidgetActivity  : BaseActivity<ActivityFuPictureBinding>() {
    //创建小组件的功能互相之间是复制粘贴的。
    //可以封装成共同使用的方法。

    val backColor = mutableListOf<Any>()
    /**
     * Indexed in step with backColor, six entries each. A tap at position p1 reads
     * topbackColor[p1], so adding a thumbnail without a matching background makes that tap throw
     * IndexOutOfBoundsException.
     */
    val topbackColor = mutableListOf<Any>()
    /**
     * Matches topbackColor[0], so the preview set in initData and the saved value agree until the
     * user taps another entry.
     */
    var selectColor = R.mipmap.csd_img_bg

    override fun initData() {
        binding.llAboutTitle.titleView.text = "财神到"
        setOnClickListener(binding.addWidget)
        binding.widgetColor.addItemDecoration(MyItemDecoration(0,5,35,5))

        backColor.add(R.mipmap.jqxzj_ic_csd)
        backColor.add(R.mipmap.lndj_ic_two)
        backColor.add(R.mipmap.lndj_ic_three)
        backColor.add(R.mipmap.lndj_ic_four)
        backColor.add(R.mipmap.lndj_ic_five)
        backColor.add(R.mipmap.lndj_ic_six)



        topbackColor.add(R.mipmap.csd_img_bg)
        topbackColor.add(R.mipmap.csd_img_bg1)
        topbackColor.add(R.mipmap.csd_img_bg2)
        topbackColor.add(R.mipmap.csd_img_bg3)
        topbackColor.add(R.mipmap.csd_img_bg4)
        topbackColor.add(R.mipmap.fuzi_img_bg5)

        // Shows the default choice immediately, because the picker changes the background only on
        // a tap.
        binding.rootView.setBackgroundResource(topbackColor[0] as Int)

        setAdapter()
    }

    fun setAdapter() {
        // The tapped position arrives as the second argument. Casting to Int is valid because the
        // lists hold only mipmap ids.
        val adapter = ColorAdapter(backColor, ItemDataOnClickCustom<Any> { _, p1, _ ->
            binding.rootView.setBackgroundResource(topbackColor[p1] as Int)
            selectColor = topbackColor[p1] as Int
        })
        binding.widgetColor.adapter = adapter
        binding.widgetColor.layoutManager = LinearLayoutManager(binding.widgetColor.context,RecyclerView.HORIZONTAL,false)
    }

    override fun onMyClick(v: View) {
        when (v.id) {
            binding.addWidget.id -> {
                // Non-VIP users must pass NewVipDialog, and its callback creates the widget only
                // on true.
                if (AppConst.isVip){
                    CountDownWidget()
                }else{
                    NewVipDialog(this@FusPictureWidgetActivity, R.style.Dialog_Fullscreen).apply {
                        setMyCall(TFInterfaceCustom { zero ->
                                if (zero) {
                                    CountDownWidget()
                                }
                            })
                        show()
                    }
                }
            }
        }
    }

    /** 生成图片小组件 */
    private fun CountDownWidget() {
        // The record is written before the SDK and pin-support checks, so it is saved even when no
        // pin request is made.
        PictureModel().apply {
            colorBack = selectColor
        }.save()

        //Android O版本以上的处理方式
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            val appWidgetManager = AppWidgetManager.getInstance(this@FusPictureWidgetActivity)
            //判断当前Launcher 是否支持创建应用小组件
            if (appWidgetManager.isRequestPinAppWidgetSupported){
                //应用小组件的提供者
                val componentName = ComponentName(this,PictureWidget::class.java)
                // Request code 18 and the PictureWidget target match FuPictureWidgetActivity, so
                // FLAG_CANCEL_CURRENT replaces any earlier callback from either screen.
                // FLAG_IMMUTABLE keeps the broadcast intent from being altered by whoever fires
                // the PendingIntent.
                val pinnedWidgetCallbackIntent = Intent(this,PictureWidget::class.java)
                //pendingIntent 标识为FLAG_CANCEL_CURRENT | FLAG_IMMUTABLE
                val successCallback = PendingIntent.getBroadcast(
                    this@FusPictureWidgetActivity,
                    18,
                    pinnedWidgetCallbackIntent,
                    PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
                //请求创建应用小组件
                appWidgetManager.requestPinAppWidget(componentName,null,successCallback)
            }
        }
    }

    /** 检查桌面上是否已有该小组件，没有则显示设置对话框 */
    private fun checkWidgetAdded() {
        // getAppWidgetIds lists every placed PictureWidget instance. When none exists, SetDialog
        // is shown; otherwise the success toast shows.
        val appWidgetIds = AppWidgetManager.getInstance(this)
            .getAppWidgetIds(ComponentName(this, PictureWidget::class.java))
        if (appWidgetIds.isEmpty()) {
            SetDialog(this).show()
        } else {
            showToast("创建桌面小组件成功！")
        }
    }
}
