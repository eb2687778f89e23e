/*
 * Builds a countdown from a name and a picked date, shows a preview, saves it and asks the
 * launcher to pin a countdown home-screen widget. Edits to the name field are copied into the
 * preview label and textString. Confirming a date in the picker runs getData and getData2. Both
 * set year, month, day and dateStr and refresh tvDay. The add button needs dateStr to be set
 * first, so the date fields are filled before CountDownWidget unwraps them. It then builds the
 * widget directly for VIP users, or only after the VIP dialog reports true.
 */
package cn.torretia.newmymvpkotlin.activity

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import cn.torretia.newmymvpkotlin.R
import cn.torretia.newmymvpkotlin.base.BaseActivity
import cn.torretia.newmymvpkotlin.bean.IDouCountDownModel
import cn.torretia.newmymvpkotlin.databinding.ActivityCountDownMyBinding
import cn.torretia.newmymvpkotlin.dialog.NewVipDialog
import cn.torretia.newmymvpkotlin.dialog.SetDialog
import cn.torretia.newmymvpkotlin.myinterface.TFInterfaceCustom
import cn.torretia.newmymvpkotlin.provider.countdown.MyCountDownWidget
import cn.torretia.newmymvpkotlin.tool.AppConst
import cn.torretia.newmymvpkotlin.tool.BaseCalendar
import cn.torretia.newmymvpkotlin.tool.showToast
import com.bigkoo.pickerview.TimePickerView
import com.bigkoo.pickerview.TimePickerView.OnTimeSelectListener
import com.blankj.utilcode.util.ObjectUtils
import com.rx.img.RxImagePicker
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class MyCountDownActivity : BaseActivity<ActivityCountDownMyBinding>() {
    var IMAGE_MAX_NUM: Int = 2
    private var pic1: String? = null
    private var pic2: String? = null
    private var dateStr: String? = null
    /**
     * Starts equal to the text initData puts in the field, so the empty-name check in
     * CountDownWidget passes even if the user never types.
     */
    private var textString: String = "高考"
    /**
     * These stay null until a date is confirmed. getData and getData2 fill them, and
     * CountDownWidget reads them with non-null assertions.
     */
    private var year: Int? = null
    private var month: Int? = null
    private var day: Int? = null

    override fun initData() {
        binding.tvOpinionPhone1.setText("高考")
        binding.tvOpinionPhone1.addTextChangedListener(object : TextWatcher {
            // Receives the whole current field text, so the preview and textString always mirror
            // the full contents. Clearing the field leaves textString empty, which CountDownWidget
            // rejects.
            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                binding.tvText.text = charSequence.toString()
                textString = charSequence.toString()
            }

            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(editable: Editable) {
            }
        })
        setOnClickListener(binding.rlChooseTime, binding.addWidget);

    }


    override fun onMyClick(v: View) {
        when (v.id) {
            binding.rlChooseTime.id -> {
                // Only the year, month and day columns are shown. On confirm, both getData and
                // getData2 recompute the same fields from one timestamp, so their order does not
                // change the stored values.
                TimePickerView.Builder(activity,
                    object : OnTimeSelectListener {
                        override fun onTimeSelect(date: Date, v: View?) {
                            binding.apply {
                                tvTvChooseTime.text = getData(date.time);
                                dataText.text = getData2(date.time);
                            }
                        }
                    })
                    .setType(booleanArrayOf(true, true, true, false, false, false)) //年月日时分秒 的显示与否，不设置则默认全部显示
                    .setCancelText("取消")
                    .setSubmitText("确定")
                    .setCancelColor(Color.GRAY)
                    .setSubmitColor(Color.parseColor("#8587f1"))
                    .isCenterLabel(false)
                    .build().show()


            }

            binding.addWidget.id -> {
                // dateStr is only set by a date pick, so this check guarantees year, month and day
                // are non-null before CountDownWidget runs.
                if (ObjectUtils.isEmpty(dateStr)) {
                    binding.tvTvChooseTime.error = "请选择时间"
                    showToast("请选择时间")
                } else {
                    if (AppConst.isVip) {
                        CountDownWidget();
                    } else {
                        NewVipDialog(this, R.style.Dialog_Fullscreen).apply {
                            // The callback gets a Boolean, and the widget is built only when it is
                            // true.
                            setMyCall(TFInterfaceCustom({
                                if (it) CountDownWidget()
                            }))
                            show();
                        }
                    }
                }

            }
        }
    }

    private fun CountDownWidget() {
        // Pinning APIs exist from API 26, so below that nothing happens, not even saving the
        // record.
        if (Build.VERSION.SDK_INT >= 26) {
            if (textString == "") {
                showToast("请输入名称");
                return;
            }

            // The record is saved before pin support is checked, so it is kept even if the
            // launcher cannot pin.
            IDouCountDownModel().apply {
                this.year = this@MyCountDownActivity.year!!;
                this.month = this@MyCountDownActivity.month!!;
                this.day = this@MyCountDownActivity.day!!;
                this.text = textString;
                this.save();
            }


            val activity: Context = this;

            // 获取小部件管理者
            val appWidgetManager = AppWidgetManager.getInstance(activity);
            // 判断是否支持将小部件固定到桌面
            val isRequestPinAppWidgetSupported = appWidgetManager.isRequestPinAppWidgetSupported;
            if (isRequestPinAppWidgetSupported) {
                val componentName2 = ComponentName(activity, MyCountDownWidget::class.java)

                // 获取回调意图
                val intent = Intent(activity, MyCountDownWidget::class.java)
                intent.putExtra("year", year)
                intent.putExtra("month", month)
                intent.putExtra("day", day)
                // FLAG_CANCEL_CURRENT drops any earlier pending intent with this request code, so
                // old date extras are never reused. FLAG_IMMUTABLE gives the explicit mutability
                // flag that newer Android versions demand.
                val requestCode = 18;
                val pendingIntent = PendingIntent.getBroadcast(
                    activity,
                    requestCode,
                    intent,
                    PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )

                // The configuration bundle is null. The call only asks the launcher and returns
                // without waiting for the user's answer.
                appWidgetManager.requestPinAppWidget(componentName2, null, pendingIntent);
            }

        }
    }

    companion object {
        /**
         * Counts the placed instances of the widget provider. If there are none it opens
         * SetDialog; otherwise it shows a success toast.
         */
        private fun showWidgetCreated(activity: MyCountDownActivity) {
            val appWidgetManager = AppWidgetManager.getInstance(activity);
            val componentName = ComponentName(activity, MyCountDownWidget::class.java);
            val widgetIds = appWidgetManager.getAppWidgetIds(componentName);
            if (widgetIds.size <= 0) {
                SetDialog(activity).show();
            } else showToast("创建桌面小组件成功！");
        }


    }


    /**
     * Formats the date as year-month-day with dashes. It reads the fields through the formatter's
     * own calendar. Calendar.MONTH counts from 0, so June comes back as 5 and is stored as 6. With
     * isCycle true, dateStr for month 6, day 7 becomes "6月7日".
     */
    fun getData(timestamp: Long): String {
        val date = Date(timestamp)
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
        val format = simpleDateFormat.format(date)
        val calendar = simpleDateFormat.calendar;
        calendar.time = date
        year = calendar[Calendar.YEAR]
        month = calendar[Calendar.MONTH] + 1
        day = calendar[Calendar.DATE]
        dateStr = getDateStr(year!!, month!!, day!!, true)
        // The result of BaseCalendar.getBirthday for the picked date is shown as text in tvDay.
        binding.tvDay.setText(
            BaseCalendar.getBirthday(
                1,
                year!!,
                month!!,
                day!!,
                true
            ).toString()
        )
        return format
    }

    /**
     * Same work as getData, but it returns the date with slashes for dataText. It sets the same
     * fields again, with identical values for the same timestamp.
     */
    fun getData2(timestamp: Long): String {
        val date = Date(timestamp)
        val simpleDateFormat = SimpleDateFormat("yyyy/MM/dd")
        val format = simpleDateFormat.format(date)
        val calendar = simpleDateFormat.calendar;
        calendar.time = date
        year = calendar[Calendar.YEAR]
        month = calendar[Calendar.MONTH] + 1
        day = calendar[Calendar.DATE]
        dateStr = getDateStr(year!!, month!!, day!!, true)
        binding.tvDay.setText(
            BaseCalendar.getBirthday(
                1,
                year!!,
                month!!,
                day!!,
                true
            ).toString()
        )
        return format
    }


    /**
     * 根据传入的年月日生成日期字符串
     *
     * @param month    (1-12)
     * @param isCycle  是否循环日历
     */
    fun getDateStr(year: Int, month: Int, day: Int, isCycle: Boolean): String {
        // Plain delegation to getDay, with the same arguments.
        return getDay(year, month, day, isCycle)
    }

    /**
     * 获取阳历日期
     *
     * @param month    (1-12)
     * @param isCycle  是否循环日历,即每年都同月同日
     */
    fun getDay(year: Int, month: Int, day: Int, isCycle: Boolean): String {
        val buffer = StringBuffer()
        // A cycling date repeats every year, so the year is left out. Month 3, day 9 gives "3月9日"
        // when cycling, and the year followed by 年 and then "3月9日" otherwise.
        if (!isCycle) {
            buffer.append(year).append("年")
        }
        buffer.append(month).append("月")
        return buffer.append(day).append("日").toString()
    }

    private fun selectImageAndInsert() {
        var activity = this;
        // The picker allows one or two images and offers the camera. The result list is handled in
        // the subscriber.
        RxImagePicker.with().single(false).minAndMax(1, 2)
            .showCamera(true)
            .start(
                activity
            )
            .subscribe { results ->
                Log.d("yxdyxd", "开始$results")
                // Both paths are stored only when at least two results come back. With a single
                // image, the toast is shown and pic1 and pic2 keep their earlier values.
                if (results.size > 1) {
                    pic1 = results.get(0)?.path
                    pic2 = results.get(1)?.path
                } else {
                    showToast("请选择两张图片");
                }

            }
    }
}
