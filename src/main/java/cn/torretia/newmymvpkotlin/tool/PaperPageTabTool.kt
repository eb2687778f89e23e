/*
 * Connects a TabLayout to a ViewPager2 that shows a fixed list of fragments, and gives each tab a
 * custom view built by getView. Tapping a tab jumps the pager to that page without animation. When
 * a page is selected, changeCallback passes every tab's custom view to setView together with its
 * selection state, so the caller can restyle the tabs. setContent has to run before setStop,
 * because setStop uses the mediator and callback that setContent installs.
 */
package cn.torretia.newmymvpkotlin.tool

import android.content.res.ColorStateList
import android.view.View
import androidx.annotation.ColorRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import cn.torretia.newmymvpkotlin.R
import cn.torretia.newmymvpkotlin.base.AppClient
import cn.torretia.newmymvpkotlin.databinding.ItemPaperTabBinding
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class PaperPageTabTool<V : ViewBinding> (
    private val fragmentManager: FragmentManager,
    private val lifecycle: Lifecycle,
    private val tabLayout: TabLayout,
    private val tabViewPager: ViewPager2,
    private val getView: () -> V,
    private val setView: (tab: View, isSelect: Boolean, tabPosition: Int, selectIndex: Int) -> Unit,
) {
    /**
     * Adapts a three-argument setView by dropping selectIndex, so callers that only need the tab's
     * own position can use the simpler form.
     */
    constructor(fragmentManager: FragmentManager, lifecycle: Lifecycle, tabLayout: TabLayout, tabViewPager: ViewPager2, getView: () -> V, setView: (tab: View, isSelect: Boolean, tabPosition: Int) -> Unit) :
        this(fragmentManager, lifecycle, tabLayout, tabViewPager, getView, { tab, isSelect, tabPosition, _ -> setView(tab, isSelect, tabPosition) })

    init {
        tabLayout.setOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                tabViewPager.setCurrentItem(tab.position, false)
                tabViewPager.currentItem = tab.position
            }
            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

    fun setTabLayoutColor(@ColorRes color: Int) {
        tabLayout.tabRippleColor = ColorStateList.valueOf(AppClient.appContext.resources.getColor(color))
    }

    fun tabLayout(){
        tabLayout.tabMode = TabLayout.MODE_SCROLLABLE
    }

    private lateinit var mediator: TabLayoutMediator

    /**
     * The same instance is registered in setContent and unregistered in setStop, and ViewPager2
     * needs that identity to remove it.
     */
    private val changeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            for (tabPosition in 0 until tabLayout.tabCount) {
                val tab = tabLayout.getTabAt(tabPosition)
                // Tabs without a custom view are skipped. Example: selecting page 2 of 4 calls
                // setView four times with selectIndex 2, and isSelect is true only for tabPosition
                // 2.
                tab?.customView?.let { tabView ->
                    setView(tabView, position == tab.position, tabPosition, position)
                }
            }
        }
    }

    fun setContent(fragments: List<Fragment>, titles: List<String>) {
        // If the list sizes differ, nothing is set up and mediator stays uninitialized, so a later
        // setStop throws.
        if (fragments.size != titles.size) return
        tabLayout.setSelectedTabIndicatorHeight(0)
        tabLayout.tabRippleColor = ColorStateList.valueOf(AppClient.appContext.resources.getColor(R.color.nocolor))
        tabViewPager.offscreenPageLimit = ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT
        tabViewPager.adapter = object : FragmentStateAdapter(fragmentManager, lifecycle) {
            override fun createFragment(position: Int): Fragment {
                return fragments[position]
            }

            override fun getItemCount(): Int {
                return fragments.size
            }
        }
        tabViewPager.registerOnPageChangeCallback(changeCallback)
        // autoRefresh true rebuilds the tabs when the adapter's data changes. smoothScroll false
        // makes tab taps jump to the page. Each tab gets a fresh binding root from getView.
        mediator = TabLayoutMediator(tabLayout, tabViewPager,
            true, // 应用自动同步
            false
        ) { tab, position -> tab.customView = getView().root }
        mediator.attach()
        // Keeps every page alive once attached. An empty fragment list keeps the default limit,
        // since ViewPager2 rejects 0 with an exception.
        if (fragments.isNotEmpty()) tabViewPager.offscreenPageLimit = fragments.size
    }

    fun setStop() {
        // Undoes what setContent attached, so the tab layout and pager stop updating each other.
        mediator.detach()
        tabViewPager.unregisterOnPageChangeCallback(changeCallback)
    }

}
