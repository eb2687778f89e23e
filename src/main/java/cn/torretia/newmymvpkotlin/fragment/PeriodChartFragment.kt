package cn.torretia.newmymvpkotlin.fragment

import cn.torretia.newmymvpkotlin.base.BaseFragment
import cn.torretia.newmymvpkotlin.bean.WaterBean
import cn.torretia.newmymvpkotlin.bean.WeightBean
import cn.torretia.newmymvpkotlin.databinding.FragmentPeriodChartBinding
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlin.math.roundToInt
import org.litepal.LitePal

/**
 * A chart of water (ml) or weight (kg) over a period ending today, drawn like DrinkWaterFragment's
 * seven days. The water, weight and period pages below are this one chart with their own data.
 */
open class PeriodChartFragment(private val weight: Boolean, private val period: Int) :
    BaseFragment<FragmentPeriodChartBinding>() {

    override fun initData() {}

    /** Reloaded on every resume, so records added meanwhile show. */
    override fun onResume() {
        super.onResume()
        val rows = if (weight) LitePal.findAll(WeightBean::class.java).map { it.date to it.weight }
        else LitePal.findAll(WaterBean::class.java).map { it.date to it.water }
        val points = points(rows, weight, period, Calendar.getInstance())
        val shown = points.map { it.second }.filter { it > 0 }
        // Weight starts a little under its lowest point so its changes are visible.
        val base = if (weight && shown.isNotEmpty()) maxOf(shown.min() - 5, 0) else 0
        binding.chartLine.updateTime(ArrayList(points.map { it.second }), ArrayList(points.map { it.first }), base)
        val unit = if (weight) "kg" else "ml"
        binding.tvSummary.text = if (shown.isEmpty()) "暂无记录"
        else "最高 ${shown.max()}$unit    最低 ${shown.min()}$unit    平均 ${shown.average().roundToInt()}$unit"
    }

    companion object {
        const val WEEK = 0
        const val MONTH = 1
        const val HALF_YEAR = 2
        const val YEAR = 3

        /**
         * The (label, value) points of the period ending on [today], oldest first: the 7 days of
         * a week, the 4 weeks of a month, the 6 or 12 months of half a year or a year. A row is a
         * date starting "yyyy-MM-dd" and a number. A day's water is its total, its weight the
         * mean; a point is the mean of its days that have records, 0 when none has.
         */
        fun points(rows: List<Pair<String?, String?>>, weight: Boolean, period: Int, today: Calendar): List<Pair<String, Int>> {
            val days = rows.mapNotNull { (date, v) -> v?.toFloatOrNull()?.let { date.orEmpty().take(10) to it } }
                .groupBy({ it.first }, { it.second })
                .mapValues { (_, vs) -> if (weight) vs.average().toFloat() else vs.sum() }
            val monthly = period >= HALF_YEAR
            val dayFormat = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
            val labelFormat = SimpleDateFormat(if (monthly) "M月" else "MM.dd", Locale.CHINA)
            // c walks back from the end (exclusive) of the newest point to the start of each point.
            val c = today.clone() as Calendar
            if (monthly) {
                c.set(Calendar.DAY_OF_MONTH, 1)
                c.add(Calendar.MONTH, 1)
            } else {
                c.add(Calendar.DATE, 1)
            }
            val points = ArrayList<Pair<String, Int>>()
            repeat(if (period == WEEK) 7 else if (period == MONTH) 4 else if (period == HALF_YEAR) 6 else 12) {
                val end = dayFormat.format(c.time)
                if (monthly) c.add(Calendar.MONTH, -1) else c.add(Calendar.DATE, if (period == WEEK) -1 else -7)
                val start = dayFormat.format(c.time)
                val values = days.filterKeys { it >= start && it < end }.values
                points.add(0, labelFormat.format(c.time) to if (values.isEmpty()) 0 else values.average().roundToInt())
            }
            return points
        }
    }
}

/** The 体重 tab of the health screen: the last seven days of weight. */
class WeightFragment : PeriodChartFragment(true, PeriodChartFragment.WEEK)

class WaterWeekFragment : PeriodChartFragment(false, PeriodChartFragment.WEEK)

class WaterMonthFragment : PeriodChartFragment(false, PeriodChartFragment.MONTH)

class WaterHalfYearFragment : PeriodChartFragment(false, PeriodChartFragment.HALF_YEAR)

class WaterYearFragment : PeriodChartFragment(false, PeriodChartFragment.YEAR)

class WeightWeekFragment : PeriodChartFragment(true, PeriodChartFragment.WEEK)

class WeightMonthFragment : PeriodChartFragment(true, PeriodChartFragment.MONTH)

class WeightHalfYearFragment : PeriodChartFragment(true, PeriodChartFragment.HALF_YEAR)

class WeightYearFragment : PeriodChartFragment(true, PeriodChartFragment.YEAR)
