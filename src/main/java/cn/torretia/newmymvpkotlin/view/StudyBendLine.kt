package cn.torretia.newmymvpkotlin.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View

/**
 * Line chart of a few values (the water screen's seven daily totals), one point per label, from
 * the given base value at the bottom up to the largest value at the top, each point labelled.
 */
class StudyBendLine @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {
    private var values: List<Int> = emptyList()
    private var labels: List<String> = emptyList()
    private var base = 0
    private val density = resources.displayMetrics.density
    private val text = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.GRAY; textSize = 11 * density; textAlign = Paint.Align.CENTER
    }
    private val line = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#3FA9F5"); strokeWidth = 2 * density; style = Paint.Style.STROKE
    }
    private val dot = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#3FA9F5") }
    private val grid = Paint().apply { color = Color.parseColor("#E5E5E5"); strokeWidth = density }

    /** Shows values against labels (same order, oldest first); base is the value at the bottom. */
    fun updateTime(values: List<Int>, labels: List<String>, base: Int) {
        this.values = ArrayList(values)
        this.labels = ArrayList(labels)
        this.base = base
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val n = maxOf(values.size, labels.size)
        if (n == 0) return
        val pad = 16 * density
        val top = pad + text.textSize
        val bottom = height - pad - text.textSize
        val step = (width - 2 * pad) / n
        val range = maxOf((values.maxOrNull() ?: base) - base, 1).toFloat()
        for (i in 0..3) canvas.drawLine(pad, top + (bottom - top) * i / 3, width - pad, top + (bottom - top) * i / 3, grid)
        val path = Path()
        for (i in 0 until n) {
            val x = pad + step * (i + 0.5f)
            labels.getOrNull(i)?.let { canvas.drawText(it, x, height - pad, text) }
            val v = values.getOrNull(i) ?: continue
            val y = bottom - (bottom - top) * ((v - base).coerceAtLeast(0) / range).coerceAtMost(1f)
            if (i == 0) path.moveTo(x, y) else path.lineTo(x, y)
            canvas.drawCircle(x, y, 3 * density, dot)
            canvas.drawText(v.toString(), x, y - 6 * density, text)
        }
        canvas.drawPath(path, line)
    }
}
