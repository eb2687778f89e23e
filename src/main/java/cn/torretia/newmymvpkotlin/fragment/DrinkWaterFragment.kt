/*
 * Shows a daily water-intake dashboard. Each time the fragment resumes it reads the goal from
 * shared preferences, builds labels and date keys for the last seven days, sums each day's
 * WaterBean records from LitePal, and pushes the totals into the chart, the progress bar and
 * today's list. getCurrentWeek and getDate must run before the per-day sums, because those sums
 * read getDateList by index 0 to 6. Confirming the goal dialog saves the new goal and reruns
 * onResume to refresh everything. The other two buttons open separate activities.
 */
package cn.torretia.newmymvpkotlin.fragment

import android.content.Context
import android.content.SharedPreferences
import android.view.View
import android.view.View.OnTouchListener
import androidx.recyclerview.widget.GridLayoutManager
import cn.torretia.newmymvpkotlin.activity.DrinkWaterActivity
import cn.torretia.newmymvpkotlin.activity.MoreWaterActivity
import cn.torretia.newmymvpkotlin.adapter.WaterListAdapter
import cn.torretia.newmymvpkotlin.base.AppClient
import cn.torretia.newmymvpkotlin.base.BaseFragment
import cn.torretia.newmymvpkotlin.bean.WaterBean
import cn.torretia.newmymvpkotlin.custom.DialogManager
import cn.torretia.newmymvpkotlin.databinding.FragmentDrinkWaterBinding
import cn.torretia.newmymvpkotlin.myinterface.ItemDataOnClickCustom
import cn.torretia.newmymvpkotlin.tool.showToast
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Collections
import java.util.Locale
import org.litepal.LitePal

class DrinkWaterFragment : BaseFragment<FragmentDrinkWaterBinding>() {


    /**
     * Chart axis labels in MM.dd form, oldest day first; rebuilt on every resume.
     */
    var dataList = ArrayList<String>()
    /**
     * Query keys in yyyy-MM-dd form: index 0 is six days ago and index 6 is today. Rebuilt on
     * every resume.
     */
    var getDateList = ArrayList<String>()
    var targetWater = "1000"
    lateinit var sharedPreferences: SharedPreferences
    lateinit var editor: SharedPreferences.Editor
    lateinit var waterData: List<WaterBean>
    lateinit var toDaytList: List<WaterBean>
    lateinit var allWaterData: List<WaterBean>
    override fun onResume() {
        super.onResume()
        sharedPreferences = AppClient.appContext.getSharedPreferences("waterInfo_preferences", Context.MODE_PRIVATE)
        editor = sharedPreferences.edit()
        // Falls back to "1000" ml when no goal has been saved under "water".
        targetWater = sharedPreferences.getString("water", "1000").toString()
        binding.targetWater.setText(targetWater)
        // Fresh lists are created so repeated resumes do not keep appending to the previous seven
        // entries.
        dataList = ArrayList<String>()
        getCurrentWeek()
        getDateList = ArrayList<String>()
        getDate()
        val list = ArrayList<Int>()
        list.add(getDayDataFromDB(getDateList[0]))
        list.add(getDayDataFromDB(getDateList[1]))
        list.add(getDayDataFromDB(getDateList[2]))
        list.add(getDayDataFromDB(getDateList[3]))
        list.add(getDayDataFromDB(getDateList[4]))
        list.add(getDayDataFromDB(getDateList[5]))
        list.add(getDayDataFromDB(getDateList[6]))
        // 获取最大值
        val maximum = Collections.max(list)
        // 获取最小值
        val minimum = Collections.min(list)
        binding.maxWeight.setText(maximum.toString())
        binding.minWeight.setText(minimum.toString())
        // The seven totals line up, index by index, with the seven dataList labels.
        binding.weightLine.updateTime(list, dataList, 0)
        binding.drinkWater.setText("已饮水:" + getDayDataFromDB(getCurrentDate()) + "ml")
        // The bar's maximum is the goal, so its progress value can stay in millilitres.
        binding.musicPlayProgress.max = binding.targetWater.text.toString()
            .toInt()
        binding.musicPlayProgress.progress = getDayDataFromDB(getCurrentDate())
        // Integer division truncates: 750 ml drunk against a 1000 ml goal gives 75%, and 999 of
        // 1000 shows 99%.
        binding.drinkWaterProgress.setText("${(binding.musicPlayProgress.progress * 100
                / binding.targetWater.text.toString().toInt())}%")
        // Consuming every touch keeps the user from dragging the bar, so it only reflects recorded
        // intake.
        binding.musicPlayProgress.setOnTouchListener(OnTouchListener { v, event ->
            // 返回true表示事件已被处理，不再进行默认处理
            return@OnTouchListener true
        })
        var i =
            binding.targetWater.text.toString().toInt() - getDayDataFromDB(getCurrentDate())
        // Once intake passes the goal, for example 1200 of 1000 ml, the remaining amount shows 0ml
        // instead of a negative number.
        if (i < 0) i = 0
        binding.needDrink.setText("${i}ml")
        getDataFromDB(getDateList[0], getDateList[6])
        getToDayDataFromDB(getDateList[6])
    }

    fun getDate() {
        val instance = Calendar.getInstance()
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
        getDateList.add(format.format(instance.time))
        // Six steps back from today give seven dates in total, newest first until the reverse
        // below.
        for (i in 5 downTo 0) {
            instance.add(Calendar.DATE, -1)

            getDateList.add(format.format(instance.time))
        }
        Collections.reverse(getDateList)
    }

    fun getDayDataFromDB(selectedDate: String): Int {
        // The prefix match counts every record whose Date starts with the day, so stored dates
        // that carry a time after the day still match. Each call also overwrites waterData.
        waterData = LitePal.where("Date LIKE ?", "$selectedDate%")
            .order("id desc")
            .find(WaterBean::class.java)
        if (waterData.size == 0) return 0
        var total = 0
        for (water in waterData) {
            total += water.water.toInt()
        }
        return total
    }

    fun getDataFromDB(startDate: String, endDate: String) {
        // Date strings in yyyy-MM-dd form sort in the same order as the dates they name, so string
        // comparison selects the range. CAST sorts amounts as numbers, so 500 ranks above 90.
        allWaterData = LitePal.order("CAST(water AS INTEGER) desc")
            .where("Date >= ? and Date <= ?", startDate, endDate)
            .find(WaterBean::class.java)
    }

    fun getToDayDataFromDB(selectedDate: String) {
        // Uses the same prefix match as getDayDataFromDB but keeps the records themselves, largest
        // amount first, and hands them to the list.
        toDaytList = LitePal.where("Date LIKE ?", "$selectedDate%")
            .order("CAST(water AS INTEGER) desc")
            .find(WaterBean::class.java)
        setAdapter()
    }

    fun setAdapter() {
        binding.drinkList.adapter = WaterListAdapter(
            toDaytList,
            binding.drinkList.context,
            binding.drinkList,
            ItemDataOnClickCustom<WaterBean> { _, _, _ -> }
        )
        // A span count of 1 lays the records out in a single column.
        binding.drinkList.layoutManager = GridLayoutManager(binding.drinkList.context, 1)
    }

    fun getCurrentWeek() {

        val instance = Calendar.getInstance()
        val format = SimpleDateFormat("MM.dd", Locale.CHINA)
        dataList.add(format.format(instance.time))
        for (i in 5 downTo 0) {
            instance.add(Calendar.DATE, -1)

            dataList.add(format.format(instance.time))
        }
        Collections.reverse(dataList)

    }

    override fun initData() {

    }
    override fun initOnclick() {
        val setOnclick =
            arrayOf<View>(
                binding.targetWater, binding.addWater, binding.getMoreWater
            )
        setOnClickListener(setOnclick)
    }

    override fun onMyClick(v: View) {
        when (v.id) {
            binding.targetWater.id -> {
                DialogManager.showWaterDialog(
                    activity as Context,
                    true,
                    object : DialogManager.OnDialogListeners {
                        override fun clickFirm(data: Any?) {
                            //确定
                            binding.targetWater.setText((data as List<String>)[0])
                            editor.putString(
                                "water", data[0]
                            )
                            showToast("设置成功")
                            editor.apply()
                            // Calling onResume directly reruns the whole refresh, so the progress,
                            // percentage and remaining amount all use the new goal.
                            onResume()
                        }

                        override fun clickCancel(data: Any?) {
                        }

                    })


            }
            binding.addWater.id -> {
                startActivity(DrinkWaterActivity::class.java)
            }
            binding.getMoreWater.id -> {
                startActivity(MoreWaterActivity::class.java)
            }
        }

    }

    fun getCurrentDate(): String {

        // 创建日历对象
        val calendar = Calendar.getInstance()

        // 创建日期格式化对象
        val dateFormat = android.icu.text.SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)

        // 格式化日期为字符串并返回
        return dateFormat.format(calendar.time)
    }

}
