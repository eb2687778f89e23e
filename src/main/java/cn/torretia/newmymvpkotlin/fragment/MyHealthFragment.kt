package cn.torretia.newmymvpkotlin.fragment

import android.content.Context
import cn.torretia.newmymvpkotlin.base.BaseFragment
import cn.torretia.newmymvpkotlin.bean.WeightBean
import cn.torretia.newmymvpkotlin.databinding.FragmentMyHealthBinding
import org.litepal.LitePal

/**
 * The 食谱 tab of the health screen: the BMI from the height in the personal data and the latest
 * recorded weight (else the weight given there), with diet advice for its range.
 */
class MyHealthFragment : BaseFragment<FragmentMyHealthBinding>() {

    override fun initData() {}

    override fun onResume() {
        super.onResume()
        val info = requireContext().getSharedPreferences("userinfo_preferences", Context.MODE_PRIVATE)
        val height = info.getString("Height", null)?.toFloatOrNull()
        val weight = LitePal.order("id desc").find(WeightBean::class.java).firstOrNull()?.weight?.toFloatOrNull()
            ?: info.getString("WeightInit", null)?.toFloatOrNull()
        if (height == null || weight == null || height <= 0) {
            binding.tvBmi.text = "请先在个人资料中填写身高和体重"
            binding.tvRecipe.text = ""
            return
        }
        val bmi = weight / (height / 100) / (height / 100)
        binding.tvBmi.text = String.format("BMI %.1f", bmi)
        binding.tvRecipe.text = when {
            bmi < 18.5 -> "偏瘦：三餐规律，适当增加主食和鱼、蛋、奶、瘦肉等优质蛋白。"
            bmi < 24 -> "正常：保持均衡饮食，粗细搭配，每天蔬菜水果充足。"
            bmi < 28 -> "偏胖：少油少糖，主食减量换成粗粮，多吃蔬菜，晚餐七分饱。"
            else -> "肥胖：控制总热量，避免油炸和甜饮料，以蔬菜、瘦肉和豆制品为主。"
        }
    }
}
