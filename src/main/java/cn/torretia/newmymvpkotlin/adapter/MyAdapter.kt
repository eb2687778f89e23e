package cn.torretia.newmymvpkotlin.adapter

import cn.torretia.newmymvpkotlin.baseadapter.BaseAdapter
import cn.torretia.newmymvpkotlin.databinding.ItemTitleBinding
import cn.torretia.newmymvpkotlin.myinterface.ItemDataOnClick

/**
 * The 我的 menu: one row per title, with the icon of the same index. Any post to this adapter
 * redraws the rows.
 */
class MyAdapter(
    private val heads: List<Int>,
    titles: List<String>,
    itemDataOnClick: ItemDataOnClick<String>
) : BaseAdapter<String, ItemTitleBinding>(titles.toMutableList(), itemDataOnClick) {

    override fun setDataView(binding: ItemTitleBinding, data: String, position: Int) {
        binding.itIcBackBlack.text = data
        binding.itIcBackBlack.setCompoundDrawablesWithIntrinsicBounds(heads[position], 0, 0, 0)
        binding.root.setOnClickListener { sendOnClick(it, position, data) }
    }

    override fun eventData(data: Any, postName: String, sendName: String, eventNumber: Int) {
        notifyDataSetChanged()
    }
}
