/*
 * Lets the user type couplet text, shows its first four characters one per view in tvText1 to
 * tvText4, and on addWidget saves an IDouCountDownModel holding the text and asks the launcher to
 * pin a DuiLianWidget. The TextWatcher in initData keeps textString in step with the input field.
 * CountDownWidget() reads textString when saving, so the saved text is whatever the field held at
 * the last change.
 */
package cn.torretia.newmymvpkotlin.activity

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.annotation.RequiresApi
import cn.torretia.newmymvpkotlin.base.BaseActivity
import cn.torretia.newmymvpkotlin.bean.IDouCountDownModel
import cn.torretia.newmymvpkotlin.databinding.ActivityDuilian1Binding
import cn.torretia.newmymvpkotlin.dialog.SetDialog
import cn.torretia.newmymvpkotlin.provider.DuiLianWidget
import cn.torretia.newmymvpkotlin.tool.showToast
import cn.torretia.newmymvpkotlin.tool.TypefaceUtils

class Duilian1Activity : BaseActivity<ActivityDuilian1Binding>() {

    private var pic1: String? = null
    private var pic2: String? = null
    private var pic3: String? = null
    /**
     * Matches the initial field text, so adding a widget without editing saves this value.
     */
    private var textString: String = "事事顺心"
    private var year: Int? = null
    private var month: Int? = null
    private var day: Int ? = null
    private var dateStr: String? = null
    override fun initData() {


        TypefaceUtils.setCustomTypeface1(binding.tvText1)
        TypefaceUtils.setCustomTypeface1(binding.tvText2)
        TypefaceUtils.setCustomTypeface1(binding.tvText3)
        TypefaceUtils.setCustomTypeface1(binding.tvText4)

        // Set before the watcher is attached, so this initial text does not trigger onTextChanged.
        binding.tvOpinionPhone1.setText("事事顺心")
        binding.tvOpinionPhone1.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Longer input only triggers a warning. The text is not truncated, and only its
                // first four characters reach the views.
                if (s.length>4){
                    showToast("最多设置四个字符对联噢！")
                }
                textString = s.toString()
                // Each branch fills the views from the front and blanks the rest. For example,
                // "ab" puts "a" in tvText1 and "b" in tvText2 and empties tvText3 and tvText4. A
                // five-character string shows its first four and raises the toast.
                if (textString.length>=4){
                    binding.tvText1.text = textString[0].toString()
                    binding.tvText2.text = textString[1].toString()
                    binding.tvText3.text = textString[2].toString()
                    binding.tvText4.text = textString[3].toString()
                }else if (textString.length>=3){
                    binding.tvText1.text = textString[0].toString()
                    binding.tvText2.text = textString[1].toString()
                    binding.tvText3.text = textString[2].toString()
                    binding.tvText4.text = ""
                }else if (textString.length>=2){
                    binding.tvText1.text = textString[0].toString()
                    binding.tvText2.text = textString[1].toString()
                    binding.tvText3.text =""
                    binding.tvText4.text =""
                }else if (textString.length>=1){
                    binding.tvText1.text = textString[0].toString()
                    binding.tvText2.text = ""
                    binding.tvText3.text =""
                    binding.tvText4.text =""
                }else{
                    binding.tvText1.text = ""
                    binding.tvText2.text = ""
                    binding.tvText3.text =""
                    binding.tvText4.text =""
                }
            }

            override fun afterTextChanged(s: Editable) {}
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }
        })


        // Both clicks are routed to onMyClick, where only addWidget has a branch.
        setOnClickListener(binding.addWidget, binding.ivPic1)
    }





    override fun onMyClick(v: View) {
        when (v.id) {
            binding.addWidget.id -> {
                CountDownWidget()
            }
        }
    }

    //添加小组件
    @RequiresApi(Build.VERSION_CODES.O)
    private fun CountDownWidget() {
        // requestPinAppWidget needs API 26 (O); older devices return before saving.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return
        }
        // Clearing the field makes the watcher store "", which blocks the save here.
        if (textString=="") {
            showToast("请输入对联")
            return
        }

        val widgetData = IDouCountDownModel()
        widgetData.text = textString


        // Saved before the pin request, so the record stays whether or not pinning succeeds.
        widgetData.save() //添加进数据库


        val context = this
        val mAppWidgetManager: AppWidgetManager =
            AppWidgetManager.getInstance(context)
        // 发起添加小组件
        val isRequestPinAppWidgetSupported: Boolean =
            mAppWidgetManager.isRequestPinAppWidgetSupported
        // Without launcher pin support, the save above is the only effect.
        if (isRequestPinAppWidgetSupported) {
            // Success callback broadcast to DuiLianWidget. It uses request code 18 with
            // FLAG_CANCEL_CURRENT, so an earlier pending intent with that code is replaced.
            val pinnedWidgetCallbackIntent = Intent(context, DuiLianWidget::class.java)

            pinnedWidgetCallbackIntent.putExtra("year", year)
            pinnedWidgetCallbackIntent.putExtra("month", month)
            pinnedWidgetCallbackIntent.putExtra("day", day)
            val successCallback = PendingIntent.getBroadcast(
                context, 18, pinnedWidgetCallbackIntent,
                PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            mAppWidgetManager.requestPinAppWidget(
                ComponentName(
                    context,
                    DuiLianWidget::class.java
                ), null, successCallback
            )
        }

    }

    companion object{
        /**
         * Checks for placed DuiLianWidget instances: an empty id list shows SetDialog, otherwise a
         * success toast.
         */
        private fun showWidgetResult(activity: Duilian1Activity) {
            val currentContext: Context = activity
            val appWidgetManager: AppWidgetManager = AppWidgetManager.getInstance(currentContext)

            val ids = appWidgetManager.getAppWidgetIds(ComponentName(currentContext, DuiLianWidget::class.java))
            if(ids.isEmpty()){

                var setDialog = SetDialog(currentContext)
                setDialog.show()

            }else{
                showToast("创建桌面小组件成功！")
            }
        }
    }


}
