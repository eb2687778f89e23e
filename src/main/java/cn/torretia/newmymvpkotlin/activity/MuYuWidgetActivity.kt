/*
 * Lets the user style a home-screen widget and then ask the launcher to pin it. Tapping a swatch
 * in the horizontal list copies the entries at that index from three parallel lists into the
 * preview and into the selection fields, while typing in the edit field updates the preview text
 * and textStr1. The add button runs CountDownWidget at once for VIP users, or after NewVipDialog
 * reports true for others. CountDownWidget saves a MuyuModel built from the current selections,
 * then requests a MyWidget pin on Android O and later.
 */
package cn.torretia.newmymvpkotlin.activity

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.torretia.newmymvpkotlin.R
import cn.torretia.newmymvpkotlin.adapter.ColorAdapter
import cn.torretia.newmymvpkotlin.base.BaseActivity
import cn.torretia.newmymvpkotlin.bean.MuyuModel
import cn.torretia.newmymvpkotlin.databinding.ActivityMuyuBinding
import cn.torretia.newmymvpkotlin.dialog.NewVipDialog
import cn.torretia.newmymvpkotlin.dialog.SetDialog
import cn.torretia.newmymvpkotlin.myinterface.ItemDataOnClickCustom
import cn.torretia.newmymvpkotlin.myinterface.MyItemDecoration
import cn.torretia.newmymvpkotlin.myinterface.TFInterfaceCustom
import cn.torretia.newmymvpkotlin.provider.demo.MyWidget
import cn.torretia.newmymvpkotlin.tool.AppConst
import cn.torretia.newmymvpkotlin.tool.showToast

class MuYuWidgetActivity : BaseActivity<ActivityMuyuBinding>() {
    /**
     * The four lists are parallel: index i in each describes one style, so all must keep the same
     * count (seven) and order. Only backColor is handed to the adapter as swatch images.
     */
    val backColor: MutableList<Any> = ArrayList()
    val topbackColor: MutableList<Any> = ArrayList()
    val Colorlist: MutableList<Any> = ArrayList()
    val textColorlist: MutableList<Any> = ArrayList()

    /**
     * These defaults equal index 0 of topbackColor, Colorlist and textColorlist, so saving before
     * any tap stores the first style.
     */
    var selectColor = R.mipmap.qmy_img_1
    var selectBack = R.drawable.muyu_back_shape
    var selecttextCol = "#333333"
    var textStr1 = "功德+1"
    override fun initData() {
        setOnClickListener(binding.addWidget)
        binding.widgetColor.addItemDecoration(MyItemDecoration(0, 5, 35, 5))
        backColor.add(R.mipmap.qmy_ic_1)
        backColor.add(R.mipmap.qmy_ic_2)
        backColor.add(R.mipmap.qmy_ic_3)
        backColor.add(R.mipmap.qmy_ic_4)
        backColor.add(R.mipmap.qmy_ic_5)
        backColor.add(R.mipmap.qmy_ic_6)
        backColor.add(R.mipmap.qmy_ic_7)

        topbackColor.add(R.mipmap.qmy_img_1)
        topbackColor.add(R.mipmap.qmy_img_2)
        topbackColor.add(R.mipmap.qmy_img_3)
        topbackColor.add(R.mipmap.qmy_img_4)
        topbackColor.add(R.mipmap.qmy_img_5)
        topbackColor.add(R.mipmap.qmy_img_6)
        topbackColor.add(R.mipmap.qmy_img_7)

        // Indices 2 and 4 use the black shape, and textColorlist pairs exactly those indices with
        // white text.
        Colorlist.add(R.drawable.muyu_back_shape)
        Colorlist.add(R.drawable.muyu_back_shape)
        Colorlist.add(R.drawable.muyu_back_shape_black)
        Colorlist.add(R.drawable.muyu_back_shape)
        Colorlist.add(R.drawable.muyu_back_shape_black)
        Colorlist.add(R.drawable.muyu_back_shape)
        Colorlist.add(R.drawable.muyu_back_shape)

        textColorlist.add("#333333")
        textColorlist.add("#333333")
        textColorlist.add("#FFFFFF")
        textColorlist.add("#333333")
        textColorlist.add("#FFFFFF")
        textColorlist.add("#333333")
        textColorlist.add("#333333")
        setAdapter()
        // The text is set before the watcher is attached, so tvText1 keeps its layout text until
        // the user first edits the field.
        binding.tvOpinionPhone1.setText(textStr1)
        binding.tvOpinionPhone1.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            // Each edit goes to both the preview and textStr1, which is what CountDownWidget
            // saves; clearing the field saves an empty string.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                binding.tvText1.setText(s.toString())
                this@MuYuWidgetActivity.textStr1 = s.toString()
            }

            override fun afterTextChanged(s: Editable) {
            }

        })

    }

    fun setAdapter() {
        val rv: RecyclerView = binding.widgetColor
        // Only position is used: it indexes the three other lists, so the adapter must never
        // report a position past their seven entries, and the casts rely on what initData stored.
        rv.setAdapter(ColorAdapter(backColor, (ItemDataOnClickCustom { _, position, data ->
            binding.rootView.setImageResource(topbackColor[position] as Int)
            binding.contentView.setBackgroundResource(Colorlist[position] as Int)
            // Color.parseColor throws on a malformed string; every entry here uses the #RRGGBB
            // form.
            binding.tvText1.setTextColor(Color.parseColor(textColorlist[position] as String))
            selectColor = topbackColor[position] as Int
            selectBack = Colorlist[position] as Int
            selecttextCol = textColorlist[position] as String
        })))

        val layoutManager = LinearLayoutManager(rv.context)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        rv.layoutManager = layoutManager
    }

    override fun onMyClick(v: View) {
        when (v.id) {
            binding.addWidget.id -> {
                // Non-VIP users see the dialog, and the widget is added only if its callback
                // passes true.
                if (AppConst.getIsVip()){
                    CountDownWidget()
                }else{
                    NewVipDialog(this,R.style.Dialog_Fullscreen).apply {
                        setMyCall (TFInterfaceCustom{
                            if (it){
                                CountDownWidget()
                            }
                        })
                    } .show()
                }
            }
        }
    }

    private fun CountDownWidget() {
        val mylist =
            MuyuModel()
        mylist.setColorBack(selectColor)
        mylist.setText(textStr1)
        mylist.setBackShape(selectBack)
        mylist.setTextColor(selecttextCol)
        // The record is saved before any pin request, so it persists even when the device is below
        // O, the launcher can't pin, or the user declines.
        mylist.save()


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val appWidgetManager = AppWidgetManager.getInstance(this)
            // When the check fails, nothing more happens and the user gets no message.
            if (appWidgetManager.isRequestPinAppWidgetSupported) {
                val myProvider =
                    ComponentName(
                        this,
                        MyWidget::class.java
                    )
                // Broadcast to MyWidget once the user allows the widget to be pinned.
                val successCallback = PendingIntent.getBroadcast(
                    /* context = */ this,
                    /* requestCode = */ 18,
                    /* intent = */ Intent(this, MyWidget::class.java),
                    /* flags = */ PendingIntent.FLAG_CANCEL_CURRENT or
                            PendingIntent.FLAG_IMMUTABLE
                )

                // Null extras means no configuration bundle is sent with the pin request.
                appWidgetManager.requestPinAppWidget(myProvider, null, successCallback)
            }
        }
    }

    /**
     * Decides success by whether any MyWidget instance exists: none opens SetDialog, one or more
     * shows the success toast.
     */
    private fun countDownWidgetCallback() {
        val appWidgetManager = AppWidgetManager.getInstance(this)
        val myProvider =
            ComponentName(
                this,
                MyWidget::class.java
            )
        val appWidgetIds = appWidgetManager.getAppWidgetIds(myProvider)
        if (appWidgetIds.isEmpty()) {
            // 说明没有创建成功
            SetDialog(this).show()
        } else {

            showToast("创建桌面小组件成功！")

        }
    }
}
