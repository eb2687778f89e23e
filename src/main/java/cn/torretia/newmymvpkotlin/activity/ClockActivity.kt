/*
 * Lets the user pick a countdown target time and a widget theme, previews the countdown live, and
 * asks the launcher to pin a ClockAppWidget with that setup. initData fills two parallel palette
 * lists and shows the backgrounds in a two-column grid. A tap on the grid updates the preview and
 * the shared fields mybackColor, myColor and selectColor. Picking a time stores it in myclockmodel
 * and restarts the preview. The add button needs a chosen time first. VIP users then save a
 * ClockModel and request the pin at once, and other users do so only after NewVipDialog reports
 * true.
 */
package cn.torretia.newmymvpkotlin.activity

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import cn.torretia.newmymvpkotlin.R
import cn.torretia.newmymvpkotlin.adapter.ClockAdapter
import cn.torretia.newmymvpkotlin.base.BaseActivity
import cn.torretia.newmymvpkotlin.bean.ClockModel
import cn.torretia.newmymvpkotlin.databinding.ActivityClockBinding
import cn.torretia.newmymvpkotlin.dialog.NewVipDialog
import cn.torretia.newmymvpkotlin.dialog.SetDialog
import cn.torretia.newmymvpkotlin.myinterface.ItemDataOnClickCustom
import cn.torretia.newmymvpkotlin.myinterface.MyItemDecoration
import cn.torretia.newmymvpkotlin.myinterface.TFInterfaceCustom
import cn.torretia.newmymvpkotlin.provider.ClockAppWidget
import cn.torretia.newmymvpkotlin.tool.AppConst
import cn.torretia.newmymvpkotlin.tool.showLog
import cn.torretia.newmymvpkotlin.tool.showToast
import com.blankj.utilcode.util.ObjectUtils
import com.loper7.date_time_picker.dialog.CardDatePickerDialog
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ClockActivity : BaseActivity<ActivityClockBinding>() {

    private var year: Int? = null
    private var month: Int? = null
    private var day: Int? = null
    private var dateStr: String? = null
    /**
     * The chosen target time in epoch milliseconds; it stays null until the picker returns, and
     * the add-widget branch refuses to continue while it is null.
     */
    private var myclockmodel: Long? = null
    /**
     * The defaults equal index 0 of textColor and backColor, so an untouched palette gives the
     * same theme as tapping the first item.
     */
    private var myColor: String = "#FFFFFF"
    private var mybackColor: Int = R.mipmap.xfc_img_two_da

    /**
     * backColor and textColor are parallel: the background at index i is paired with the text
     * colour at the same index, so both lists must keep the same length and order.
     */
    val backColor = mutableListOf<Any>()
    val textColor = mutableListOf<Any>()

    override fun initData() {
        // Taps on these two views reach onMyClick, which branches on the view id.
        setOnClickListener(binding.rlChooseTime, binding.addWidget)
        val now = System.currentTimeMillis()
        binding.tvTvChooseTime.text = formatTime(now)
        binding.widgetColor.addItemDecoration(MyItemDecoration(0, 0, 0, 0))
        backColor.add(R.mipmap.xfc_img_two_da)
        backColor.add(R.mipmap.xfc_img_one_da)
        backColor.add(R.mipmap.xfc_img_three_da)
        backColor.add(R.mipmap.xfc_img_four_da)
        backColor.add(R.mipmap.xfc_img_five_da)
        backColor.add(R.mipmap.xfc_img_six_da)
        backColor.add(R.mipmap.xfc_img_seven_da)
        backColor.add(R.mipmap.xfc_img_eight_da)
        textColor.add("#FFFFFF")
        textColor.add("#242830")
        textColor.add("#FFFFFF")
        textColor.add("#BDBDBD")
        textColor.add("#242830")
        textColor.add("#FF4B79")
        textColor.add("#3C306D")
        textColor.add("#0A5745")
        setAdapter()
    }

    fun setAdapter() {

        // The adapter gets the background ids, and the click callback receives the position, which
        // indexes the matching entry in textColor.
        binding.widgetColor.adapter = ClockAdapter(backColor,
            ItemDataOnClickCustom { view, pos, data ->
                binding.countDownWidget.setBackgroundResource(data as Int)
                mybackColor = data
                binding.countDownWidget.setTextColor(Color.parseColor(textColor[pos].toString()))
                myColor = textColor[pos].toString()
                selectColor = pos
            })

        // 创建一个 GridLayoutManager，并设置列数为 2
        val layoutManager =
            GridLayoutManager(binding.widgetColor.context /* 上下文对象 */, 2 /* 列数 */)

// 将 GridLayoutManager 设置为 RecyclerView 的 LayoutManager
        binding.widgetColor.layoutManager = layoutManager
    }

    /**
     * Index of the last tapped palette item, written by the adapter click callback above.
     */
    var selectColor: Int = 0

    override fun onMyClick(v: View) {
        when (v.id) {
            binding.rlChooseTime.id -> {
                CardDatePickerDialog.builder(this)
                    .showBackNow(false)
                    .setTitle("请选择时间")
                    .setOnChoose {
                        showLog("$it","yxdyxdyxd")
                        // Keeps the chosen time so CountDownWidget can copy it into the saved
                        // model.
                        myclockmodel= it
                        binding.tvTvChooseTime.text = formatTime(it)
                        val now = System.currentTimeMillis()
                        // The countdown length is the target time minus now, so choosing the time
                        // again restarts the preview from the new remaining span.
                        binding.countDownWidget.init(it - now, 50)
                        // Stopping before starting resets a countdown that is already running from
                        // an earlier choice.
                        binding.countDownWidget.stop()
                        binding.countDownWidget.start()
                    }
                    .build()
                    .show()
            }

            binding.addWidget.id -> {
              // ObjectUtils.isEmpty is true for null, so this stops the flow until a time has been
              // picked, which makes the later non-null assertion in CountDownWidget hold.
              if (ObjectUtils.isEmpty(myclockmodel)){
                  binding.tvTvChooseTime.error = "请选择时间"
                  showToast("请选择时间")
              return

              }
                if (ObjectUtils.isEmpty(myclockmodel)){
                    showToast("请主题色")
                    return
                }
                if (AppConst.isVip) {
                    CountDownWidget()
                } else {
                    var dialog = NewVipDialog(this, R.style.Dialog_Fullscreen)
                    // The widget is created only when the dialog reports true; a false result does
                    // nothing.
                    dialog.setMyCall(TFInterfaceCustom {if (it)
                        CountDownWidget()

                    })
                    dialog.show()
                }
            }
        }
    }

    private fun formatTime(now: Long): String {
        // Gives hour, minute, second and unpadded milliseconds, for example 09:05:03 7; the space
        // is then turned into a colon so a single split yields four parts.
        val sdf = SimpleDateFormat("HH:mm:ss S", Locale.CHINA)
        var format: String = sdf.format(Date(now)).replace(" ", ":")
        val date = SimpleDateFormat("yyyy年MM月dd日 ", Locale.CHINA)
        val msg = date.format(Date(now))
        val res = format.split(":".toRegex()).dropLastWhile { it.isEmpty() }
            .toTypedArray()
        // HH is already zero-padded, so for 9 this rebuilds the same "09" that was parsed.
        val h = res[0].toInt()
        if (h < 10) {
            res[0] = "0$h"
        } else {
            res[0] = "" + h
        }
        // Only the first three parts are used, so the milliseconds are dropped; the date pattern
        // ends in a space and the template adds another, giving the date, two spaces, then
        // 09:05:03.
        format = "$msg ${res[0]}:${res[1]}:${res[2]}"
        return format
    }

    private fun CountDownWidget() {
        // 保存小组件的倒计时信息
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            var myclockmodel = ClockModel()
                    // Non-null is guaranteed by the empty check in onMyClick, the only shown
                    // caller path.
                    myclockmodel.millisecond =  this.myclockmodel!!
            myclockmodel.color = myColor
                myclockmodel.backcolor = mybackColor
                // The model is saved before the pin-support check, so it is stored even when the
                // launcher cannot pin widgets.
                myclockmodel.save()
            val context: Context = this@ClockActivity
            val appWidgetManager = AppWidgetManager.getInstance(context)
            // Launchers may refuse pin requests; in that case no request is sent and no callback
            // fires.
            if (appWidgetManager.isRequestPinAppWidgetSupported) {
                val myProvider = ComponentName(context, ClockAppWidget::class.java)

                // 创建 Intent 以发送小组件添加成功的广播
                val intent =
                    Intent(context, ClockAppWidget::class.java)
                intent.putExtra("year", year as Serializable?)
                intent.putExtra("month", month as Serializable?)
                intent.putExtra("day", day as Serializable?)

                // 创建 PendingIntent 以在小组件添加成功后发送广播
                val successCallback = PendingIntent.getBroadcast(
                    context,
                    18,
                    intent,
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_CANCEL_CURRENT
                )

                // 请求在桌面上添加小组件
                appWidgetManager.requestPinAppWidget(
                    myProvider,
                    null,
                    successCallback
                )
            }
        }
    }

    // 检查桌面上是否已有本应用的小组件
    private fun check() {
        val context: Context = this
        val appWidgetIds = AppWidgetManager.getInstance(context)
            .getAppWidgetIds(ComponentName(context, ClockAppWidget::class.java))
        // An empty id list means no ClockAppWidget instance is on the home screen yet, so the
        // settings dialog is shown instead of the success toast.
        if (appWidgetIds.isEmpty()) {
            SetDialog(context).show()
        } else {
            showToast("创建桌面小组件成功！")
        }
    }
}
