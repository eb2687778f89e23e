/*
 * Lets the user choose a background style and pin a picture widget to the home screen. initData
 * fills two parallel resource lists: backColor holds thumbnails shown in a horizontal
 * RecyclerView, and topbackColor holds the matching full backgrounds. Tapping thumbnail i previews
 * topbackColor[i] on the root view and records it in selectColor. The add button saves a
 * PictureModel with that resource and asks the launcher to pin PictureWidget, but only when
 * AppConst.isVip is true or the NewVipDialog callback reports true.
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
import cn.torretia.newmymvpkotlin.databinding.ActivityPictureBinding
import cn.torretia.newmymvpkotlin.dialog.NewVipDialog
import cn.torretia.newmymvpkotlin.dialog.SetDialog
import cn.torretia.newmymvpkotlin.myinterface.ItemDataOnClickCustom
import cn.torretia.newmymvpkotlin.myinterface.MyItemDecoration
import cn.torretia.newmymvpkotlin.myinterface.TFInterfaceCustom
import cn.torretia.newmymvpkotlin.provider.PictureWidget
import cn.torretia.newmymvpkotlin.tool.AppConst
import cn.torretia.newmymvpkotlin.tool.showToast

class PictureWidgetActivity : BaseActivity<ActivityPictureBinding>() {
    /**
     * Both lists must keep the same length and order, because the index tapped in backColor is
     * used to read topbackColor.
     */
    val backColor = mutableListOf<Any>()
    val topbackColor = mutableListOf<Any>()
    /**
     * Starts as the first entry of topbackColor, so adding a widget without tapping a thumbnail
     * uses the first style.
     */
    var selectColor = R.mipmap.lndj_img_one
    override fun initData() {

        setOnClickListener(binding.addWidget)
        binding.widgetColor.addItemDecoration(MyItemDecoration(0,5,35,5))
        backColor.add(R.mipmap.lndj_ic_one)
        backColor.add(R.mipmap.lndj_ic_twos)
        backColor.add(R.mipmap.lndj_ic_threew)
        topbackColor.add(R.mipmap.lndj_img_one)
        topbackColor.add(R.mipmap.lndj_img_two)
        topbackColor.add(R.mipmap.lndj_img_three)
        setAdapter()
    }
    fun setAdapter(){
        // The item index i chooses the background, and the view and item arguments are ignored.
        val colorAdapter = ColorAdapter(backColor,ItemDataOnClickCustom { view, i, any ->
            binding.rootView.setBackgroundResource(topbackColor[i] as Int)
            selectColor = topbackColor[i] as Int
        })
        binding.widgetColor.adapter = colorAdapter
        binding.widgetColor.layoutManager = LinearLayoutManager(binding.widgetColor.context,RecyclerView.HORIZONTAL,false)
    }
    override fun onMyClick(v: View) {
        when(v.id){
            binding.addWidget.id->{
                if(AppConst.isVip){
                    countDownWidget()
                }else{
                    // If the callback reports false, nothing is saved and no widget is requested.
                    val newVipDialog = NewVipDialog(this, R.style.Dialog_Fullscreen)
                    newVipDialog.setMyCall(TFInterfaceCustom {
                        if(it){
                            countDownWidget()
                        }
                    })
                    newVipDialog.show()
                }
            }
        }
    }

    private fun countDownWidget() {
        var pictureModel = PictureModel()
        pictureModel.colorBack = selectColor
        // The model is saved before the API-level and pin-support checks, so a record is stored
        // even when no pin request follows.
        pictureModel.save()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val mAppWidgetManager = AppWidgetManager.getInstance(this)
            if (mAppWidgetManager.isRequestPinAppWidgetSupported) {
                // This broadcast goes to PictureWidget only after the launcher confirms pinning.
                val pendingIntent = PendingIntent.getBroadcast(
                    this,
                    18,
                    Intent(this, PictureWidget::class.java),
                    PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE // 取消已存在的同一 pendingIntent 后重新创建
                )
                // A null extras bundle is passed; the system shows its own confirmation before
                // placing the widget.
                mAppWidgetManager.requestPinAppWidget(ComponentName(this,PictureWidget::class.java), null, pendingIntent)
            }
        }

    }

    // 未添加小组件时显示设置提示，否则提示创建成功
    private fun checkWidgetAdded() {
        // This counts the placed instances of PictureWidget, and an empty array means none are on
        // the home screen.
        val appWidgetIds = AppWidgetManager.getInstance(this).getAppWidgetIds(ComponentName(this, PictureWidget::class.java))
        if (appWidgetIds.isEmpty()) {
            SetDialog(this).show()
        } else {
            showToast("创建桌面小组件成功！")
        }
    }
}
