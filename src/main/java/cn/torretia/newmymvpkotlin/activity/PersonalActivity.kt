/*
 * Shows and edits a personal profile (sex, height, starting weight, target weight and birthday)
 * kept as strings in the "userinfo_preferences" SharedPreferences file. initData registers the
 * click handlers and fills the text views from stored values, with defaults for anything never
 * saved. Each row opens a picker whose result only changes its text view, so the text views hold
 * the unsaved edits. Nothing is written until the submit button copies every text view into the
 * editor and applies the batch.
 */
package cn.torretia.newmymvpkotlin.activity

import android.content.Context
import android.content.SharedPreferences
import android.view.View
import cn.torretia.newmymvpkotlin.base.BaseActivity
import cn.torretia.newmymvpkotlin.custom.ChooseBmiDialog
import cn.torretia.newmymvpkotlin.custom.DialogManager
import cn.torretia.newmymvpkotlin.databinding.ActivityPersonalBinding
import cn.torretia.newmymvpkotlin.tool.showToast
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class PersonalActivity : BaseActivity<ActivityPersonalBinding>() {
    lateinit var sharedPreferences : SharedPreferences
    /**
     * Created once in initData and reused for every submit; the submit branch needs both lateinit
     * fields to have been set there first.
     */
    lateinit var editor : SharedPreferences.Editor
    private val sexList = ArrayList<String>()
    private val heightList = ArrayList<String>()
    private val weightList = ArrayList<String>()
    override fun initData() {
        setOnClickListener(
            binding.bmiSex,binding.bmiSexHeight
            ,binding.bmiBirthday,binding.bmiSexWeight,
            binding.bmiTargetWeight,binding.submitBtn)
        sharedPreferences = getSharedPreferences("userinfo_preferences", Context.MODE_PRIVATE)
        editor = sharedPreferences.edit()
        val sex = sharedPreferences.getString("Sex","男")
        val height = sharedPreferences.getString("Height","170")
        val weightInit = sharedPreferences.getString("WeightInit","60")
        val weightTarget = sharedPreferences.getString("WeightTarget","60")
        // With no saved birthday the field shows today's date.
        val birth = sharedPreferences.getString("Birthday",getCurrentDate())
        binding.bmiSexName.text = "${sex}"
        binding.bmiHeightCm.text = "${height}"
        binding.bmiWeightKg.text = "${weightInit}"
        binding.bmiWeightTarget.text = "${weightTarget}"
        binding.bmiBirthdayDate.text = "${birth}"
    }

    /**
     * Builds today's date as a dash-separated string with four-digit year and two-digit month and
     * day; it is also used to stamp WeightInitDate on submit.
     */
    fun getCurrentDate(): String {
        val calendar = Calendar.getInstance()
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
        return sdf.format(calendar.time)
    }

    override fun onMyClick(v: View) {
        super.onMyClick(v)
        when(v.id){
            binding.bmiSex.id->{
                // The list is cleared before refilling so that repeated clicks do not pile up
                // duplicate entries.
                sexList.clear()
                sexList.add("男")
                sexList.add("女")
                // The initial index 0 preselects the first entry.
                ChooseBmiDialog("性别",activity,sexList,0,object : ChooseBmiDialog.ChooseOkListener{
                    override fun OnChooseOkCLick(chooseSelected: String?) {
                        binding.bmiSexName.text = chooseSelected
                    }

                })
                    .show()
            }
            binding.bmiSexHeight.id->{
                heightList.clear()
                for (i in 20..280){
                    heightList.add(String.format("%d",i))
                }
                // The list runs from 20 to 280, so index 150 is 20 + 150 = 170, which matches the
                // default height.
                ChooseBmiDialog("身高(cm)",activity,heightList,150){
                    binding.bmiHeightCm.text = it
                }.show()
            }
            binding.bmiSexWeight.id->{
                weightList.clear()
                for (i in 5..700){
                    weightList.add(String.format("%d",i))
                }
                // The list runs from 5 to 700, so index 55 is 5 + 55 = 60, which matches the
                // default weight.
                ChooseBmiDialog("体重(kg)",activity,weightList,55){
                    binding.bmiWeightKg.text = it
                }.show()
            }
            // The target weight reuses weightList and refills it the same way.
            binding.bmiTargetWeight.id->{
                weightList.clear()
                for (i in 5..700){
                    weightList.add(String.format("%d",i))
                }
                ChooseBmiDialog("体重(kg)",activity,weightList,55){
                    binding.bmiWeightTarget.text = it
                }.show()
            }
            binding.bmiBirthday.id->{
                DialogManager.addTime(activity,object : DialogManager.OnDialogListeners {
                    override fun clickFirm(o: Any) {
                        binding.bmiBirthdayDate.text = o.toString()
                    }
                    // Cancelling leaves the displayed birthday unchanged.
                    override fun clickCancel(o: Any?) {

                    }

                })
            }
            binding.submitBtn.id -> {

                editor.putString("Sex", binding.bmiSexName.text.toString())
                editor.putString("Height", binding.bmiHeightCm.text.toString())
                editor.putString("WeightInit", binding.bmiWeightKg.text.toString())
                // This reads the stored value before apply runs, so the date is stamped only when
                // the new starting weight differs from the saved one, or from "60" if none was
                // saved. For example, stored "60" and picked "65" stamps the date, but submitting
                // "65" again does not.
                if (sharedPreferences.getString("WeightInit","60") != binding.bmiWeightKg.text.toString()){
                    editor.putString("WeightInitDate",getCurrentDate())
                }
                editor.putString("WeightTarget", binding.bmiWeightTarget.text.toString())
                editor.putString("Birthday", binding.bmiBirthdayDate.text.toString())
                showToast("设置成功")
                // apply writes asynchronously, and every key above is saved in this one batch.
                editor.apply()
            }
        }
    }

}
