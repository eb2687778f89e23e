/*
 * Presents WaterWeekFragment, WaterMonthFragment, WaterHalfYearFragment and WaterYearFragment as
 * four titled tabs over a ViewPager. initData refills the title and fragment lists in matching
 * order, builds a FragmentDatePagerAdapter from them, and binds the TabLayout to the pager.
 * onResume calls initData again, so each resume replaces the adapter and the fragments and returns
 * to the first tab.
 */
package cn.torretia.newmymvpkotlin.activity

import androidx.fragment.app.Fragment

import cn.torretia.newmymvpkotlin.adapter.FragmentDatePagerAdapter
import cn.torretia.newmymvpkotlin.base.BaseActivity
import cn.torretia.newmymvpkotlin.bean.WeightBean
import cn.torretia.newmymvpkotlin.databinding.ActivityMoreWaterBinding
import cn.torretia.newmymvpkotlin.fragment.WaterHalfYearFragment
import cn.torretia.newmymvpkotlin.fragment.WaterWeekFragment
import cn.torretia.newmymvpkotlin.fragment.WaterYearFragment
import cn.torretia.newmymvpkotlin.fragment.WaterMonthFragment

import com.google.android.material.tabs.TabLayout

import java.util.ArrayList

class MoreWaterActivity : BaseActivity<ActivityMoreWaterBinding>() {
    private var weightbean: WeightBean? = null

    private var adapter: FragmentDatePagerAdapter? = null
    private val list: ArrayList<Fragment> = ArrayList()
    private val listbar: ArrayList<String> = ArrayList()
    private var tabSelectedListener: TabLayout.OnTabSelectedListener? = null
    lateinit var weightData: List<WeightBean>
    override fun initData() {
        // Both lists must be filled before the adapter is built; their matching order pairs each
        // title with the fragment at the same index.
        initTab()
        initTabList()

        adapter = FragmentDatePagerAdapter(supportFragmentManager, this, list, listbar)
        binding.dateViewPager.adapter = adapter
        binding.dateViewPager.currentItem = 0
        // setupWithViewPager takes tab titles from the adapter and drives tab switching, so the
        // listener below needs no code.
        binding.dateTab.setupWithViewPager(binding.dateViewPager)

        binding.dateTab.tabMode = TabLayout.MODE_AUTO

        // Each call to initData replaces the previous listener, and all of its methods are empty.
        tabSelectedListener?.let { binding.dateTab.removeOnTabSelectedListener(it) }
        val listener = object : TabLayout.OnTabSelectedListener{
            override fun onTabSelected(tab: TabLayout.Tab) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        }
        // Stored so the next initData call can remove this exact instance.
        tabSelectedListener = listener
        binding.dateTab.addOnTabSelectedListener(listener)
    }
    private fun initTabList() {
        // clear() keeps repeated onResume calls from appending a second set of fragments.
        list.clear()
        list.add(WaterWeekFragment())
        list.add(WaterMonthFragment())
        list.add(WaterHalfYearFragment())
        list.add(WaterYearFragment())
    }
    private fun initTab() {

        listbar.clear()
        listbar.add("周")
        listbar.add("月")
        listbar.add("半年")
        listbar.add("年")
    }

    /**
     * Drops only the adapter reference; the list field still holds its fragments.
     */
    override fun onDestroy() {
        super.onDestroy()
        adapter  = null
    }

    /**
     * Reruns the whole setup on every resume, so the pager goes back to position 0.
     */
    override fun onResume() {
        super.onResume()
        initData()
    }
}
