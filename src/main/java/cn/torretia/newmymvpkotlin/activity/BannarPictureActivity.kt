/*
 * Lets the user pick images into a grid and pin a home-screen widget that shows them. pictureList
 * drives the grid: index 0 holds the add tile's resource id and later entries are picked image
 * paths, and setAdapter rebuilds the grid from it. Tapping the add tile requests camera permission
 * and then opens the picker, whose result replaces the list. The add-widget button runs
 * CountDownWidget directly for VIP users, or after NewVipDialog reports true. CountDownWidget
 * saves the paths in a BannarPictureModel and, on Android 8.0+, asks the launcher to pin
 * BannarPictureWidget.
 */
package cn.torretia.newmymvpkotlin.activity

import android.Manifest
import android.appwidget.AppWidgetManager
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Intent
import android.os.Build
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import cn.torretia.newmymvpkotlin.R
import cn.torretia.newmymvpkotlin.adapter.PictureAdapter
import cn.torretia.newmymvpkotlin.base.BaseActivity
import cn.torretia.newmymvpkotlin.bean.BannarPictureModel
import cn.torretia.newmymvpkotlin.bean.ImagePath
import cn.torretia.newmymvpkotlin.databinding.ActivityPictureBannarBinding
import cn.torretia.newmymvpkotlin.dialog.NewVipDialog
import cn.torretia.newmymvpkotlin.dialog.SetDialog
import cn.torretia.newmymvpkotlin.myinterface.ItemDataOnClickCustom
import cn.torretia.newmymvpkotlin.myinterface.MyItemDecoration
import cn.torretia.newmymvpkotlin.myinterface.TFInterfaceCustom
import cn.torretia.newmymvpkotlin.provider.BannarPictureWidget
import cn.torretia.newmymvpkotlin.tool.AppConst
import cn.torretia.newmymvpkotlin.tool.showToast
import cn.torretia.permissions.manager.PermissionsManager
import com.rx.img.RxImagePicker

class BannarPictureActivity : BaseActivity<ActivityPictureBannarBinding>() {
    /**
     * Holds mixed types: the add tile's Int resource id first, then image path strings. Both the
     * adapter and CountDownWidget depend on this order.
     */
    val pictureList: MutableList<Any> = mutableListOf()
    val mypictureList:MutableList<ImagePath> = mutableListOf()
    /**
     * year, month and day are passed as extras on the pin callback intent.
     */
    private var year: Int? = null
    private var month: Int? = null
    private var day: Int? = null
    private var dateStr: String? = null
    private var pic1: String? = null
    private var pic2: String? = null
    private var pic3: String? = null

    /**
     * Counts placed BannarPictureWidget instances. It shows SetDialog when there are none and a
     * success toast otherwise.
     */
    private fun countDownWidgetLambda0(bannarPictureActivity: BannarPictureActivity) {
        val appWidgetManager = AppWidgetManager.getInstance(bannarPictureActivity)
        val ids = appWidgetManager.getAppWidgetIds(ComponentName(bannarPictureActivity, BannarPictureWidget::class.java))

        if (ids.isEmpty()) {
            SetDialog(bannarPictureActivity).show()
        } else {
            showToast("创建桌面小组件成功！")
        }
    }

    override fun initData() {
        // Adds the add tile before the first setAdapter call, so the grid starts with that single
        // tile.
        pictureList.add(R.mipmap.zpq_ic_tj)
        binding.widgetPicture.addItemDecoration(
            MyItemDecoration(0, 35, 0, 25)
        )
        setOnClickListener(binding.addWidget,binding.ivPic1)
        setAdapter()
    }

    override fun onMyClick(v: View) {
        // Only the add-widget button has a branch here. A click on any other view, including
        // ivPic1, does nothing.
        when (v.id) {
            binding.addWidget.id -> {
                if (AppConst.isVip){
                    CountDownWidget()
                }else{
                    val dialog =
                        NewVipDialog(this@BannarPictureActivity, R.style.Dialog_Fullscreen)
                    dialog.myCall = TFInterfaceCustom {
                        // The widget is created only when the dialog reports true.
                        if (it ){
                            CountDownWidget()
                        }
                    }
                    dialog.show()
                }

            }

        }
    }

    /**
     * 创建桌面实时小组件
     */
    private fun CountDownWidget() {
        // Below Android 8.0 the method does nothing, and no paths are saved.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // 针对8.0及以上设备
            val activity=this@BannarPictureActivity
            val savedPath = BannarPictureModel()
            // Drop the add tile at index 0 of a copy so only picked image paths are saved. With no
            // picks, the copy is now empty and the method stops here.
            val pickedList: MutableList<Any> = pictureList.toMutableList()
            if (pickedList.isNotEmpty()){
                pickedList.removeAt(0)
            }
            if (pickedList.isNullOrEmpty()){
                showToast("请设置照片")
                return
            }

            // Each remaining entry is a path string, so toString keeps it as is.
            val imagePaths: MutableList<String> = pickedList.map { it.toString() }.toMutableList()
            // 设置列表并保存
            Log.d("yxdyxd mypictureList","开始"+imagePaths)
            savedPath.imagePaths = imagePaths
            // The paths are saved before the pin request. They stay stored even if pinning is
            // unsupported or the user cancels.
            savedPath.save() //保存 所有配图
            //此时所有配图地址保存成功
            val context=activity
            val appWidgetManager = AppWidgetManager.getInstance(context)

            // When the launcher cannot pin widgets, the user gets no message.
            if (appWidgetManager.isRequestPinAppWidgetSupported) {
                // 1. 设置广播触发器，也就是点击执行按钮的intent跳转
                val pinnedWidgetCallbackIntent =
                    Intent(
                        context,
                        // 这边指向一个自定义的广播对象BannarPictureWidget，也就是桌面widget对应类。
                        BannarPictureWidget::class.java
                    )

                pinnedWidgetCallbackIntent.putExtra("year", year)
                pinnedWidgetCallbackIntent.putExtra("month", month)
                pinnedWidgetCallbackIntent.putExtra("day", day)

                // 2. 接下来设置一个成功回调的广播PendingIntent
                val successCallback = PendingIntent.getBroadcast(
                    context,
                    18,
                    pinnedWidgetCallbackIntent,
                    // update当前的PendingIntent。
                    PendingIntent.FLAG_UPDATE_CURRENT or
                            PendingIntent.FLAG_IMMUTABLE
                )

                appWidgetManager.requestPinAppWidget(
                    ComponentName(context, BannarPictureWidget::class.java),
                    null,
                    successCallback)
            }
        }
    }

    /**
     * Allows picking 1 to 10 images with a camera option. Each result rebuilds the list from
     * scratch, so new picks replace earlier ones. For example, picking 3 images gives a list of 4
     * entries: the tile plus 3 paths.
     */
    fun selectImageAndInsert() {
        RxImagePicker.with()
            .single(false)
            .minAndMax(1, 10)
            .showCamera(true).start(this)
            .subscribe {
                pictureList.clear()
                pictureList.add(R.mipmap.zpq_ic_tj)
                it.forEach { image ->
                    pictureList.addAll(listOf(image.path))
                }
                setAdapter()
            }
    }

    fun setAdapter() {
        // Each call creates a new 5-column layout manager and a new adapter over the same
        // pictureList.
        var manag = GridLayoutManager(binding.widgetPicture.context, 5)
        binding.widgetPicture.setLayoutManager(manag) // Set the layout manager.
        val adapter = PictureAdapter(
            pictureList,  ItemDataOnClickCustom<Any> { view, integer, o ->

                 when(integer){
                       // Only position 0, the add tile, responds. Taps on picked images are
                       // ignored.
                       0->{
                           var permissionList = ArrayList<String>()
                           permissionList.add(Manifest.permission.CAMERA)
                           PermissionsManager.init().setPermissionsData("存储权限：用于访问和存储本机存储的照片文件。\n" +
                                   "相机权限：用于访问本机相机进行拍照。\n",
                           permissionList).setPermissionsSdList(true).request(this@BannarPictureActivity) {

                               // The picker opens only when the permission request reports
                               // success.
                               if (it) {
                                   //流程处理
                                   selectImageAndInsert()
                               }
                           }
                       }

                }

            })
        binding.widgetPicture.setAdapter(adapter) // Set the adapter.
    }
}
