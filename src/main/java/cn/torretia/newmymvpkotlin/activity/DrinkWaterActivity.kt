package cn.torretia.newmymvpkotlin.activity

import android.view.View
import android.widget.TextView
import cn.torretia.newmymvpkotlin.base.BaseActivity
import cn.torretia.newmymvpkotlin.bean.WaterBean
import cn.torretia.newmymvpkotlin.databinding.ActivityDrinkWaterBinding
import cn.torretia.newmymvpkotlin.tool.showToast
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Records one drink as a WaterBean: the amount in ml, and the time as "yyyy-MM-dd HH:mm", whose
 * day prefix is what DrinkWaterFragment sums by.
 */
class DrinkWaterActivity : BaseActivity<ActivityDrinkWaterBinding>() {

    override fun initData() {
        binding.llAboutTitle.titleView.text = "记录饮水"
        // Each preset cup puts its amount into the field.
        for (i in 0 until binding.llCups.childCount) {
            val cup = binding.llCups.getChildAt(i) as TextView
            cup.setOnClickListener { binding.etWater.setText(cup.text) }
        }
        setOnClickListener(binding.tvSave)
    }

    override fun onMyClick(v: View) {
        val water = binding.etWater.text.toString().toIntOrNull() ?: 0
        if (water <= 0) {
            showToast("请输入饮水量")
            return
        }
        val bean = WaterBean()
        bean.date = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(Date())
        bean.water = water.toString()
        bean.save()
        showToast("记录成功")
        finish()
    }
}
