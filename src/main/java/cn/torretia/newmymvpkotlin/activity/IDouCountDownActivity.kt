/*
 * Builds a home-screen countdown widget from a name, a picked date and two photos. Typing updates
 * a preview label and textString, the date picker fills year, month, day and dateStr, and the
 * image picker fills pic1 and pic2. The add button checks that a date was picked and that the VIP
 * flag is set, offering NewVipDialog otherwise, before CountDownWidget validates the rest.
 * CountDownWidget then saves an IDouCountDownModel and asks the launcher to pin an
 * IDouCountDownWidget, so a date must be picked before that path runs.
 */
package cn.torretia.newmymvpkotlin.activity

import android.Manifest
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.graphics.Color
import android.app.PendingIntent
import android.os.Build
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import cn.torretia.newmymvpkotlin.R
import cn.torretia.newmymvpkotlin.base.BaseActivity
import cn.torretia.newmymvpkotlin.bean.IDouCountDownModel
import cn.torretia.newmymvpkotlin.databinding.ActivityCountDownIDouBinding
import cn.torretia.newmymvpkotlin.dialog.NewVipDialog
import cn.torretia.newmymvpkotlin.dialog.SetDialog
import cn.torretia.newmymvpkotlin.myinterface.TFInterfaceCustom
import cn.torretia.newmymvpkotlin.provider.countdown.IDouCountDownWidget
import cn.torretia.newmymvpkotlin.tool.AppConst
import cn.torretia.newmymvpkotlin.tool.BaseCalendar
import cn.torretia.newmymvpkotlin.tool.GlideLoadingTool
import cn.torretia.newmymvpkotlin.tool.showToast
import cn.torretia.permissions.manager.PermissionsManager
import com.bigkoo.pickerview.TimePickerView
import com.bigkoo.pickerview.TimePickerView.OnTimeSelectListener
import com.blankj.utilcode.util.ObjectUtils
import com.rx.img.RxImagePicker
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class IDouCountDownActivity : BaseActivity<ActivityCountDownIDouBinding>() {

    /**
     * Set in the same steps as year, month and day, so a non-empty value means those three are
     * also set; the add button relies on this before CountDownWidget dereferences them with !!.
     */
    private var dateStr: String? = null
    private var year: Int? = null
    private var month: Int? = null
    private var day: Int? = null
    /**
     * Starts equal to the text placed in the input by initData, so the preview and this field
     * agree before any typing.
     */
    private var textString = "爱豆"
    var IMAGE_MAX_NUM = 2
    private var pic1: String?=null
    private var pic2: String?=null


    override fun initData() {
        binding.tvOpinionPhone1.setText("爱豆")
        binding.tvOpinionPhone1.addTextChangedListener( object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Each keystroke updates both the preview label and the value later saved into the
                // model.
                binding.tvText.text = s.toString()
                textString = s.toString()
            }

            override fun afterTextChanged(s: Editable) {
            }

        })
        setOnClickListener(binding.rlChooseTime,binding.addWidget,binding.ivPic1,binding.ivPic2)
    }

    override fun onMyClick(v: View) {
        when(v.id){
            binding.rlChooseTime.id ->{
                // The type array enables only the year, month and day columns. The callback runs
                // both formatters, and each stores the same year, month, day and dateStr, so the
                // second call simply rewrites identical values.
                TimePickerView.Builder(activity,OnTimeSelectListener{date,v->
                    binding.tvTvChooseTime.text = getData(date.time)
                    binding.dataText.text = getData2(date.time)
                })
                    .setType(booleanArrayOf(true, true, true, false, false, false))
                    .setCancelText("取消")
                    .setSubmitText("确定")
                    .setCancelColor(Color.GRAY)
                    .setSubmitColor(Color.parseColor("#8587f1"))
                    .isCenterLabel(false)
                    .build().show()
            }
            binding.addWidget.id ->{
               if (ObjectUtils.isEmpty(dateStr)){
                   binding.tvTvChooseTime.error = "请选择时间"
                   showToast("请选择时间")
               }else{
                   // Comparing with true lets a null isVip count as not VIP. For non-VIP users the
                   // widget is created only if the dialog reports true through its callback.
                   if (true == AppConst.isVip){
                       CountDownWidget()
                   }else{
                       NewVipDialog(this ,R.style.Dialog_Fullscreen).also { dialog ->
                           dialog.setMyCall(TFInterfaceCustom {b: Boolean ->
                               if (b){
                                   CountDownWidget()
                               }
                           })
                           dialog.show()
                       }
                   }

               }
            }
            // Both photo slots share one handler because a single pick fills both images at once.
            binding.ivPic1.id,binding.ivPic2.id ->{

                val list = ArrayList<String>()
                list.add(Manifest.permission.CAMERA)

                PermissionsManager
                    .init()
                    .setPermissionsData("存储权限：用于访问和存储本机存储的照片文件。"
                        + "\n"+"相机权限：用于访问本机相机进行拍照。"
                        + "\n"
                        ,list)
                    .setPermissionsSdList(true)
                    .request(this) { flag: Boolean -> if (flag){
                        selectImageAndInsert()
                    } }


            }
        }
    }

    private fun CountDownWidget(){

        // Pinning widgets from the app needs API 26, so on older devices nothing happens, not even
        // the checks or the save.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){

            if (""== textString) {
                showToast("请输入名称")
                return
            }
            if (null==pic1||null== pic2) {
                showToast("请设置照片")
                return
            }
            // The model is saved before the pin request, so it is stored even if the launcher
            // lacks pin support or the user declines.
            IDouCountDownModel().also { model->
                model.year = year!!
                model.month = month!!
                model.day = day!!
                model.text = textString
                model.firstImagePath = pic1!!
                model.secondImagePath = pic2!!
                model.save()
            }
            val appWidgetManager = AppWidgetManager.getInstance(this)
            // Ask the launcher to pin the widget, passing the chosen date along
            if (appWidgetManager.isRequestPinAppWidgetSupported) {
                val intent = Intent(this, IDouCountDownWidget::class.java)
                intent.putExtra("year", year as Serializable?)
                intent.putExtra("month", month as Serializable?)
                intent.putExtra("day", day as Serializable?)
                // Request code 18 together with FLAG_CANCEL_CURRENT replaces any earlier pending
                // broadcast, so only the newest date extras reach the widget provider once pinning
                // succeeds.
                val broadcast = PendingIntent.getBroadcast(
                    this, 18, intent,
                    PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
                appWidgetManager.requestPinAppWidget(
                    ComponentName(this, IDouCountDownWidget::class.java), null, broadcast
                )
            }
        }

    }

    companion object {

        /**
         * Counts the placed instances of the widget provider; with none placed it shows SetDialog,
         * otherwise a success toast.
         */
        private fun IDouCountDownActivity.checkWidgetCreated() {
            val appWidgetIds = AppWidgetManager.getInstance(this)
                .getAppWidgetIds(ComponentName(this, IDouCountDownWidget::class.java))

            if (appWidgetIds.isEmpty()) {
                SetDialog(this).show()
            } else {
                showToast("创建桌面小组件成功！")
            }
        }

    }

    /**
     * Formats the pick as year-month-day with dashes for the time label and records its parts. The
     * formatter's own Calendar is reused, so the default time zone decides the day.
     */
    fun getData(timestamp: Long): String{
        val d = Date(timestamp)
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        val time = sdf.format(d)
        val calendar = sdf.calendar
        calendar.setTime(d)
        year = calendar.get(Calendar.YEAR)
        // Calendar.MONTH counts from zero, so a March pick reads 2 and is stored as 3.
        month = 1 + calendar.get(Calendar.MONTH)
        day = calendar.get(Calendar.DAY_OF_MONTH)

        dateStr = getDateStr(year!!, month!!, day!!, true)

        // Whatever BaseCalendar.getBirthday returns for the picked day is shown as text in the day
        // counter.
        binding.tvDay.text = BaseCalendar.getBirthday(1,year!!, month!!, day!!, true).toString()
        return time
    }
    /**
     * Same as getData but with slashes, for the date line on the preview.
     */
    fun getData2(timestamp: Long): String{
        val d = Date(timestamp)
        val sdf = SimpleDateFormat("yyyy/MM/dd")
        val time = sdf.format(d)
        val calendar = sdf.calendar
        calendar.setTime(d)
        year = calendar.get(Calendar.YEAR)
        month = 1 + calendar.get(Calendar.MONTH)
        day = calendar.get(Calendar.DAY_OF_MONTH)

        dateStr = getDateStr(year!!, month!!, day!!, true)

        binding.tvDay.text = BaseCalendar.getBirthday(1,year!!, month!!, day!!, true).toString()
        return time
    }

    fun getDateStr(year: Int, month: Int, day: Int, isCycle: Boolean): String? {
        return getDay(year, month, day, isCycle)
    }

    /**
     * With isCycle true the year is left out, so month 3 and day 5 give "3月5日". With false the
     * year and "年" come first.
     */
    fun getDay(year: Int, month: Int, day: Int, isCycle: Boolean): String? {
        val buffer = StringBuffer()

        try {
            if (!isCycle) {
                buffer.append(year)
                buffer.append("年")
            }
            buffer.append(month)
            buffer.append("月")
            buffer.append(day).append("日")
        } catch (e: Throwable) {
            throw e
        }

        return buffer.toString()
    }


    private fun selectImageAndInsert() {
        val observable = RxImagePicker.with()
            .single(false)
            .minAndMax(1, 2)
            .showCamera(true)
            .start(this)

        observable
            .subscribe { result ->
                Log.d("yxdyxd", "开始" + result)
                // With fewer than two images, pic1 and pic2 keep their earlier values and the add
                // buttons stay visible.
                if (result.size > 1) {
                    // Paths are stored in selection order, so the first pick fills the first slot.
                    pic1 = result?.get(0)?.path
                    pic2 = result?.get(1)?.path
                    GlideLoadingTool.glideLoad(binding.ivPic1,pic1)
                    GlideLoadingTool.glideLoad(binding.ivPic2,pic2)
                    binding.addButton1.visibility = View.GONE
                    binding.addButton2.visibility = View.GONE
                } else {
                    showToast("请选择两张图片")
                }
            }
    }
}
