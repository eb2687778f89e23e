package cn.torretia.newmymvpkotlin.view

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * Text that counts down: init(total, interval) sets the length, start() runs it, stop() freezes it.
 * Shows the time left as HH:mm:ss. A length of zero or less starts nothing and leaves the text as
 * it is (the off-work screens set "下班啦" before doing so).
 */
open class CountDownTimerViews @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {
    private var total = 0L
    private var interval = 1000L
    private var timer: CountDownTimer? = null

    fun init(total: Long, interval: Long) {
        this.total = total
        this.interval = interval
    }

    fun start() {
        stop()
        if (total <= 0) return onEmpty()
        text = format(total)
        timer = object : CountDownTimer(total, interval) {
            override fun onTick(left: Long) {
                text = format(left)
            }

            override fun onFinish() {
                text = format(0)
            }
        }.start()
    }

    fun stop() {
        timer?.cancel()
        timer = null
    }

    protected open fun onEmpty() {}

    protected open fun format(left: Long): String {
        val s = (left + 999) / 1000
        return String.format("%02d:%02d:%02d", s / 3600, s / 60 % 60, s % 60)
    }

    override fun onDetachedFromWindow() {
        stop()
        super.onDetachedFromWindow()
    }
}
