/*
 * Hosts a three-tab pager (weight, recipe, water) with one shared action button, and changes what
 * that button does according to the selected tab. On every resume it reloads the saved weight
 * records from LitePal and then rebuilds the tab titles, child fragments and adapter. On the
 * weight tab the button opens a dialog and saves the entered record, then refreshes through
 * onResume. On the water tab it opens DrinkWaterActivity, and on the recipe tab the button is
 * hidden.
 */
package cn.torretia.newmymvpkotlin.fragment

import android.view.View
import androidx.fragment.app.Fragment
import cn.torretia.newmymvpkotlin.activity.DrinkWaterActivity
import cn.torretia.newmymvpkotlin.adapter.FragmentDatePagerAdapter
import cn.torretia.newmymvpkotlin.base.BaseFragment
import cn.torretia.newmymvpkotlin.bean.WeightBean
import cn.torretia.newmymvpkotlin.custom.DialogManager
import cn.torretia.newmymvpkotlin.databinding.FragmentHealthBinding
import com.google.android.material.tabs.TabLayout
import org.litepal.LitePal

class HealthFragment:BaseFragment<FragmentHealthBinding>() {
    //标题
    private val listbar = ArrayList<String>()
    /**
     * Index of the selected tab, set by the tab listener; 0 adds a weight record, 2 opens the
     * water screen, and 1 has no action in onMyClick.
     */
    var mPositio = 0
    //体重数据
    private var weightbean : WeightBean? = null

    /**
     * Filled by getDataFromDB at the start of each onResume, so reading it before the first resume
     * throws.
     */
    lateinit var weightData  : List<WeightBean>

    //列表
    private val list = ArrayList<Fragment>()

    private var adapter: FragmentDatePagerAdapter? = null
    /**
     * Titles and fragments are rebuilt first so that title i and fragment i line up when the
     * adapter is created.
     */
    override fun initData() {
       initTab()
       initTabList()
        adapter = FragmentDatePagerAdapter(childFragmentManager,context,list,listbar)
        binding.dateViewPager.adapter = adapter
        binding.dateViewPager.setCurrentItem(0)
        // initData runs on every resume, so removing the earlier listeners keeps them from piling
        // up before setupWithViewPager and the new listener are added.
        binding.dateTab.clearOnTabSelectedListeners()
        binding.dateTab.setupWithViewPager(binding.dateViewPager)
        binding.dateTab.setTabMode(TabLayout.MODE_AUTO)
        binding.dateTab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                mPositio = tab.position
                //食谱页不显示添加按钮
                if (tab.position == 1){
                    binding.statistics.visibility = View.GONE
                }else{
                    binding.statistics.visibility = View.VISIBLE
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}
            override fun onTabUnselected(tab: TabLayout.Tab) {}
        })
        setOnClickListener(binding.statistics)
    }

    private fun initTabList() {
        // Clearing first keeps the list at exactly three fragments across repeated resumes.
        list.clear()
        list.add(WeightFragment())
        list.add(MyHealthFragment())
        list.add(DrinkWaterFragment())
    }

    private fun initTab() {
        listbar.clear()
        listbar.add("体重")
        listbar.add("食谱")
        listbar.add("喝水")
    }
    override fun onDestroy() {
        super.onDestroy()
        adapter = null
    }

    override fun onResume() {
        super.onResume()
        getDataFromDB()
        initData()
    }

    override fun onMyClick(v: View) {
        super.onMyClick(v)
        when(v.id){
            binding.statistics.id -> {
                when(mPositio){
                    0 -> {
                        DialogManager.addWeightDialog(
                            activity,
                            "",
                            object : DialogManager.OnDialogListeners{
                                override fun clickFirm(o: Any?) {
                                    weightbean = WeightBean()
                                    // The cast and indexes expect at least three strings, in the
                                    // order date, weight, since.
                                    val list = o as List<String>
                                    weightbean!!.date =  list[0]
                                    weightbean!!.weight = list[1]
                                    weightbean!!.since = list[2]
                                    weightbean!!.save()
                                    // Re-running onResume reloads the records and rebuilds the
                                    // pager.
                                    onResume()
                                }
                                override fun clickCancel(o: Any?) {

                                }

                            })
                    }
                    2 -> {
                        startActivity(DrinkWaterActivity::class.java)
                    }
                }
            }
        }
    }
    fun getDataFromDB(){
        // Sorted by id descending, so the highest id comes first.
        val  list = LitePal.order("id desc").find(WeightBean::class.java)
        weightData = list
    }
}
