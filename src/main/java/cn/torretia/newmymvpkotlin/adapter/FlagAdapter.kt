/*
 * Draws each item as a background and outlines one chosen row with color_stork; a tap moves the
 * outline, rebinds all rows, then reports the tap.
 */
package cn.torretia.newmymvpkotlin.adapter

import cn.torretia.newmymvpkotlin.R
import cn.torretia.newmymvpkotlin.baseadapter.BaseAdapter
import cn.torretia.newmymvpkotlin.databinding.ItemFlagBinding
import cn.torretia.newmymvpkotlin.myinterface.ItemDataOnClick

class FlagAdapter: BaseAdapter<Any, ItemFlagBinding> {
    /**
     * Starts at 0, so the first row is outlined until another is tapped.
     */
    private var selectedPositions = 0
    constructor(
        dataList: List<Any>,
        itemDataOnClick: ItemDataOnClick<Any>
    ) : super(dataList, itemDataOnClick) {
    }

    override fun setDataView(binding: ItemFlagBinding, data: Any, position: Int) {

        // Every element must be an Int resource id, or this cast throws ClassCastException.
        binding.contentBack.setBackgroundResource(data as Int)
        if (position == selectedPositions) {
            binding.contentView.setBackgroundResource(R.drawable.color_stork)

        } else {
            binding.contentView.setBackgroundResource(R.color.transparent)

        }
        binding.root.setOnClickListener {
            selectedPositions = position
            notifyDataSetChanged()

            sendOnClick(it, position, data)
        }
    }
}
