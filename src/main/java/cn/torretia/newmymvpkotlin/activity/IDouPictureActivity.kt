/*
 * Lets the user pick three photos and pin a home-screen widget that shows them. Tapping any photo
 * slot asks for camera permission through PermissionsManager and then opens RxImagePicker. A pick
 * of three images stores their paths in pic1 to pic3 and shows them in the slots. The add-widget
 * button runs CountDownWidget right away for VIP users, or after NewVipDialog reports true for
 * others. CountDownWidget saves the three paths in a myPictureModel and asks the launcher to pin
 * IDouPictureWidget, so the photos must be chosen first or it stops with a toast.
 */
package cn.torretia.newmymvpkotlin.activity

import android.Manifest
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Log
import android.view.View
import cn.torretia.newmymvpkotlin.R
import cn.torretia.newmymvpkotlin.base.BaseActivity
import cn.torretia.newmymvpkotlin.bean.myPictureModel
import cn.torretia.newmymvpkotlin.databinding.ActivityPictureIDouBinding
import cn.torretia.newmymvpkotlin.dialog.NewVipDialog
import cn.torretia.newmymvpkotlin.dialog.SetDialog
import cn.torretia.newmymvpkotlin.myinterface.TFInterfaceCustom
import cn.torretia.newmymvpkotlin.provider.IDouPictureWidget
import cn.torretia.newmymvpkotlin.tool.AppConst
import cn.torretia.newmymvpkotlin.tool.GlideLoadingTool
import cn.torretia.newmymvpkotlin.tool.showToast
import cn.torretia.permissions.manager.PermissionsManager
import com.rx.img.RxImagePicker

/**
 * 爱豆照片桌面小组件设置页面
 * */
class IDouPictureActivity:BaseActivity<ActivityPictureIDouBinding>() {

    private var textString: String = "爱豆"
    var IMAGE_MAX_NUM = 2

    /**
     * Sent as extras in the broadcast to IDouPictureWidget that the launcher fires once the pin
     * request completes.
     */
    private var year:Int? = null
    private var month: Int? = null
    private var day: Int? = null
    private var dateStr: String? = null
    /**
     * Paths of the chosen images; all three must be non-null before CountDownWidget will save and
     * pin.
     */
    private var pic1:String? = null
    private var pic2:String? = null
    private var pic3:String? = null

    override fun initData() {
        setOnClickListener(
            binding.addWidget,
            binding.ivPic1,
            binding.ivPic2,
            binding.ivPic3
        )
    }

    override fun onMyClick(v: View) {
        when(v.id){
            binding.addWidget.id->{
                // For non-VIP users the callback runs CountDownWidget only when the dialog passes
                // true; false leaves the screen as it is.
                if (AppConst.isVip) {
                    CountDownWidget()
                } else {
                    val d = NewVipDialog(this, R.style.Dialog_Fullscreen)
                    d.setMyCall(TFInterfaceCustom { k ->
                        if (k) {
                            CountDownWidget()
                        }
                    })
                    d.show()
                }
            }

            // All three slots share one handler, so tapping any slot replaces all three pictures
            // at once.
            binding.ivPic1.id,
            binding.ivPic2.id,
            binding.ivPic3.id -> {
                // Only CAMERA is listed here; the picker opens only when request reports the
                // permissions granted.
                val permissionsList = ArrayList<String>().apply { add(
                    Manifest.permission.CAMERA
                ) }
                PermissionsManager.init()
                    .setPermissionsData(
                        "存储权限：用于访问和存储本机存储的照片文件。\n" +
                                "相机权限：用于访问本机相机进行拍照。\n",
                        permissionsList)
                    .setPermissionsSdList(true)
                    .request(this) { k->
                        if (k) selectImageAndInsert()
                    }
            }
        }


    }

    private fun selectImageAndInsert(){
        // The picker is asked for one to three images with a camera option; each emission is the
        // list the user confirmed.
        RxImagePicker.with().single(false).minAndMax(1,3).showCamera(true).start(this)
            .subscribe {list->
                Log.d("yxdyxd", "开始" + list)
                // The check needs at least three items, so choosing one or two images only shows
                // the toast and leaves the earlier paths and pictures in place.
                if (list.size > 2) {
                    pic1 = list[0]?.path
                    pic2 = list[1]?.path
                    pic3 = list[2]?.path
                    GlideLoadingTool.glideLoad(binding.ivPic1, pic1)
                    GlideLoadingTool.glideLoad(binding.ivPic2, pic2)
                    GlideLoadingTool.glideLoad(binding.ivPic3, pic3)
                    // The add placeholders are hidden once real images fill the three slots.
                    binding.addButton1.visibility = View.GONE
                    binding.addButton2.visibility = View.GONE
                    binding.addButton3.visibility = View.GONE
                } else {
                    showToast("请选择三张图片")
                }
            }
    }



    private fun CountDownWidget() {
        // Pinning widgets needs API 26 (O); on older versions nothing is saved or requested.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return
        }
        if (pic1 == null|| pic2 == null|| pic3 == null){
            showToast("请设置照片")
            return
        }
        //存储数据
        myPictureModel().apply {
            firstImagePath = pic1!!
            secondImagePath = pic2!!
            thirdImagePath = pic3!!
            save()
        }
        //判断小部件
        val mAppWidgetManager = AppWidgetManager.getInstance(this)

        //判断当前手机是否支持添加小部件
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O || !mAppWidgetManager.isRequestPinAppWidgetSupported) {
            return
        }

        // The PendingIntent uses request code 18 with FLAG_CANCEL_CURRENT, so an earlier pending
        // broadcast with the same code is replaced; FLAG_IMMUTABLE keeps these extras fixed.
        var broadcastIntent = Intent(this, IDouPictureWidget::class.java).apply {
            putExtra("year",year)
            putExtra("month",month)
            putExtra("day",day)
        }
        var mPendingIntent = PendingIntent.getBroadcast(
            this,
            18,
            broadcastIntent,
            PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        // The launcher shows its own confirmation, and the broadcast is sent only if the widget is
        // actually added.
        mAppWidgetManager.requestPinAppWidget(
            ComponentName(this, IDouPictureWidget::class.java),
            null,
            mPendingIntent
        )
    }

    // 检查桌面上是否已有本小组件，没有则弹出设置引导
    private fun showWidgetAddResult() {
        val context: Context = this
        // 如果widgetIds为0表示  没有桌面小部件
        val ids = AppWidgetManager.getInstance(context).getAppWidgetIds(
            ComponentName(context, IDouPictureWidget::class.java)
        )
        if (ids.isEmpty()) {
            val dialog = SetDialog(context)
            dialog.show()
        }else{
            showToast("创建桌面小组件成功！")
        }
    }


}
