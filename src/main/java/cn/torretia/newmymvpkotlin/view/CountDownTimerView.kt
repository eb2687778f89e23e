package cn.torretia.newmymvpkotlin.view

import android.content.Context
import android.util.AttributeSet

/**
 * The clock screen's countdown: days, then HH:mm:ss and hundredths, for its 50 ms ticks. A time
 * already passed shows all zeros.
 */
class CountDownTimerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    CountDownTimerViews(context, attrs) {

    override fun onEmpty() {
        text = format(0)
    }

    override fun format(left: Long): String {
        val s = left / 1000
        val time = String.format("%02d:%02d:%02d.%02d", s / 3600 % 24, s / 60 % 60, s % 60, left % 1000 / 10)
        return if (s >= 86400) "${s / 86400}天 $time" else time
    }
}
