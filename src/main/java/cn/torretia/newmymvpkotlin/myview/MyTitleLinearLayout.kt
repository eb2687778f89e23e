package cn.torretia.newmymvpkotlin.myview

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView

/**
 * A screen's title bar: a back control that finishes the screen, and the title in titleView.
 */
class MyTitleLinearLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {
    val titleView = TextView(context)

    init {
        gravity = Gravity.CENTER_VERTICAL
        val pad = (12 * resources.displayMetrics.density).toInt()
        setPadding(pad, pad, pad, pad)
        addView(TextView(context).apply {
            text = "‹ 返回"
            setTextColor(Color.parseColor("#333333"))
            setOnClickListener {
                // Views inflated with a theme get a wrapper around the activity.
                var host = context
                while (host is ContextWrapper && host !is Activity) host = host.baseContext
                (host as? Activity)?.finish()
            }
        })
        titleView.textSize = 18f
        titleView.gravity = Gravity.CENTER
        titleView.setTextColor(Color.parseColor("#333333"))
        addView(titleView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
    }
}
