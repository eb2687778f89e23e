/*
 * Shows a tabbed set of PaperFragment pages whose categories come from FocusPresenter. initData
 * asks the presenter for data. On success, each TypeData becomes one tab label and one page that
 * carries its cate_id. Failures appear as a toast.
 */
package cn.torretia.newmymvpkotlin.fragment

import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import androidx.fragment.app.Fragment
import cn.torretia.newmymvpkotlin.base.BaseMVPFragment
import cn.torretia.newmymvpkotlin.data.liyaodata.TypeData
import cn.torretia.newmymvpkotlin.databinding.FragmentFocusBinding
import cn.torretia.newmymvpkotlin.databinding.ItemPaperTabBinding
import cn.torretia.newmymvpkotlin.presenter.FocusPresenter
import cn.torretia.newmymvpkotlin.tool.MyBundleData
import cn.torretia.newmymvpkotlin.tool.PaperPageTabTool
import cn.torretia.newmymvpkotlin.tool.showToast

class FocusFragment : BaseMVPFragment<FragmentFocusBinding, List<TypeData>, FocusPresenter>() {
    override fun initData() {
        presenter.startGetData()
    }
    override fun getSuccessful(data: List<TypeData>) {
        initDr(data)
    }
    override fun getMessage(message: String) {
        showToast(message)
    }
    override fun onResume() {
        super.onResume()
    }
    private var tool: PaperPageTabTool<ItemPaperTabBinding>? = null
    val fragments = mutableListOf<Fragment>()
    val tabText = mutableListOf<String>()
    private fun initDr(dataList:List<TypeData>){
        // Clearing first keeps a repeated success from duplicating tabs and pages.
        tabText.clear()
        fragments.clear()
        dataList.forEach {
            tabText.add(it.name)
            fragments.add(PaperFragment().apply {
                arguments=MyBundleData.setKeyData(it.cate_id)
            })
        }
        tool = PaperPageTabTool(
            childFragmentManager,
            lifecycle,
            binding.tabLayout,
            binding.viewPager,
            { ItemPaperTabBinding.inflate(layoutInflater) },
            { v, isSelected, pos,position2 ->
                val binds = ItemPaperTabBinding.bind(v)
                // The selected tab shows its image with blue bold text. The other tabs hide the
                // image and use grey normal text.
                binds.itemHomeImage.visibility = if (isSelected) View.VISIBLE else View.GONE
                binds.itemHomeText.text = tabText[pos]
                binds.itemHomeText.setTextColor(if (isSelected)  Color.parseColor("#0052FF") else Color.parseColor("#333333") )
                binds.itemHomeText.setTypeface(null,if (isSelected)  Typeface.BOLD else Typeface.NORMAL)
            }
        ).apply {
            setContent(fragments, tabText)
        }
        // Swiping is disabled, so the user cannot change pages by dragging the pager.
        binding.viewPager.isUserInputEnabled=false
    }
}
