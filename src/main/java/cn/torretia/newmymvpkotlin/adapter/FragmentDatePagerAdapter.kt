package cn.torretia.newmymvpkotlin.adapter

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

/**
 * Pages of an androidx ViewPager with the tab titles TabLayout.setupWithViewPager reads. The
 * screens make a new adapter with new fragments on every resume, so pages are kept per adapter
 * (state adapter), and only the page shown is resumed.
 */
class FragmentDatePagerAdapter(
    fm: FragmentManager,
    context: Context?,
    private val fragments: List<Fragment>,
    private val titles: List<String>
) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(position: Int) = fragments[position]

    override fun getCount() = fragments.size

    override fun getPageTitle(position: Int): CharSequence = titles[position]
}
