/*
 * Lets the user type a short couplet text, previews it one character per view in four text views,
 * and on the add-widget click saves the text and asks the launcher to pin DuiLian2Widget. The
 * TextWatcher keeps textString current, and CountDownWidget reads that shared field later, so what
 * gets saved is whatever the watcher last stored. The save happens through IDouCountDownModel
 * before the pin request. The pin request also carries a PendingIntent broadcast aimed at the same
 * provider.
 */
package cn.torretia.newmymvpkotlin.activity

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.os.Build
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import cn.torretia.newmymvpkotlin.base.BaseActivity
import cn.torretia.newmymvpkotlin.bean.IDouCountDownModel
import cn.torretia.newmymvpkotlin.databinding.ActivityDuilian2Binding
import cn.torretia.newmymvpkotlin.dialog.SetDialog
import cn.torretia.newmymvpkotlin.provider.DuiLian2Widget
import cn.torretia.newmymvpkotlin.tool.TypefaceUtils
import cn.torretia.newmymvpkotlin.tool.showToast

class Duilian2Activity : BaseActivity<ActivityDuilian2Binding>() {

    private var pic1: String? = null
    private var pic2: String? = null
    private var pic3: String? = null

    private var year: Int? = null
    private var month: Int? = null
    private var day: Int? = null
    private var dateStr: String? = null
    /**
     * Starts equal to the input field's initial text, because that text is set before the watcher
     * is attached and so never passes through onTextChanged.
     */
    private var textString: String = "岁岁平安"
    override fun initData() {

        TypefaceUtils.setCustomTypeface1(binding.tvText1)
        TypefaceUtils.setCustomTypeface1(binding.tvText2)
        TypefaceUtils.setCustomTypeface1(binding.tvText3)
        TypefaceUtils.setCustomTypeface1(binding.tvText4)

        binding.tvOpinionPhone1.setText("岁岁平安")
        binding.tvOpinionPhone1.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Input longer than four characters only triggers a warning: textString keeps the
                // whole string while the preview shows its first four characters, so for "abcde"
                // the views show a, b, c, d and all five characters are saved.
                if (s.length > 4) {
                    showToast("最多设置四个字符对联噢！")
                }
                textString = s.toString()// 获取输入框中的文本
                // Fills the preview from the left and clears the remaining views so characters
                // from a longer earlier value do not linger; for "ab", tvText1 and tvText2 show a
                // and b while tvText3 and tvText4 become empty.
                if (textString.length >= 4) {
                    binding.tvText1.setText(textString[0].toString())
                    binding.tvText2.setText(textString[1].toString())
                    binding.tvText3.setText(textString[2].toString())
                    binding.tvText4.setText(textString[3].toString())
                } else {
                    if (textString.length >= 3) {
                        binding.tvText1.setText(textString[0].toString())
                        binding.tvText2.setText(textString[1].toString())
                        binding.tvText3.setText(textString[2].toString())
                        binding.tvText4.setText("")
                    } else if (textString.length >= 2) {
                        binding.tvText1.setText(textString[0].toString())
                        binding.tvText2.setText(textString[1].toString())
                        binding.tvText3.setText("")
                        binding.tvText4.setText("")
                    } else if (textString.length >= 1) {
                        binding.tvText1.setText(textString[0].toString())
                        binding.tvText2.setText("")
                        binding.tvText3.setText("")
                        binding.tvText4.setText("")
                    } else {
                        binding.tvText1.setText("")
                        binding.tvText2.setText("")
                        binding.tvText3.setText("")
                        binding.tvText4.setText("")
                    }
                }


            }
        })


        // Both views are handed to the base class listener setup, but onMyClick acts only on the
        // add-widget id.
        setOnClickListener(binding.addWidget, binding.ivPic1)
    }


    override fun onMyClick(v: View) {
        when (v.id) {
            binding.addWidget.id -> {
                CountDownWidget()
            }

        }
    }

    /**
     * Does nothing below API 26, where pin requests do not exist. An empty text stops with a toast
     * before anything is saved. Otherwise the model is saved first, so the text is stored even if
     * the launcher cannot pin or the user declines.
     */
    private fun CountDownWidget() {
        // 检查系统版本是否支持，Android 8.0 Oreo 是 API 级别 26
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (textString == "") {
                showToast("请输入对联")
            } else {
                val model = IDouCountDownModel()
                model.text = textString
                model.save()

                // 获取AppWidgetManager实例
                val appWidgetManager = AppWidgetManager.getInstance(this)

                // 检查是否可以固定小组件
                if (appWidgetManager.isRequestPinAppWidgetSupported) {
                    // 小组件的 ComponentName
                    val appWidgetProvider =
                            ComponentName(this, DuiLian2Widget::class.java)

                    // 创建一个发往小组件的广播 Intent
                    val intent = Intent(this, DuiLian2Widget::class.java)
                    intent.putExtra("year", year)
                    intent.putExtra("month", month)
                    intent.putExtra("day", day)
                    // The system sends this broadcast to DuiLian2Widget when the pinned widget is
                    // created. FLAG_CANCEL_CURRENT replaces any earlier pending broadcast with
                    // request code 18 and a matching intent, so the extras are the ones set just
                    // above. FLAG_IMMUTABLE stops the sender from changing its contents.
                    val successCallback =
                            PendingIntent.getBroadcast(
                                    this,
                                    18,
                                    intent,
                                    PendingIntent.FLAG_CANCEL_CURRENT or
                                            PendingIntent.FLAG_IMMUTABLE
                            )

                    // 请求pin小组件到桌面
                    appWidgetManager.requestPinAppWidget(
                            appWidgetProvider,
                            null,
                            successCallback
                    )

                }
            }
        }
    }

    private fun countDownWidgetLambda(activity: Duilian2Activity) {
        //通过AppWidgetManager获取当前桌面所有的小部件并放到数组里
        val appWidgetManager = AppWidgetManager.getInstance(activity)
        // Collects the ids of every placed DuiLian2Widget instance. An empty array means none is
        // on the home screen and opens SetDialog, while any instance gives a success toast.
        val appWidgetIds = appWidgetManager.getAppWidgetIds(ComponentName(activity, DuiLian2Widget::class.java))

        if (appWidgetIds.isEmpty()) {
            // 当前桌面上没有该小部件时弹出设置对话框
            SetDialog(activity).show()
        } else {
            showToast("创建桌面小组件成功！")
        }
    }
}
