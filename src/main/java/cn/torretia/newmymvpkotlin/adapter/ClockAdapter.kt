/*
 * Shows each item as a background resource and marks one chosen row with the zhuti_ic_selected
 * icon; tapping a row makes it the chosen one, rebinds every row, then reports the tap.
 */
package cn.torretia.newmymvpkotlin.adapter

import cn.torretia.newmymvpkotlin.R
import cn.torretia.newmymvpkotlin.baseadapter.BaseAdapter
import cn.torretia.newmymvpkotlin.databinding.ItemClockBinding
import cn.torretia.newmymvpkotlin.myinterface.ItemDataOnClick

class ClockAdapter: BaseAdapter<Any, ItemClockBinding> {
    /**
     * Starts at 0, so the first row is marked before any tap.
     */
    private var selectedPositions = 0
    constructor(
        dataList: List<Any>,
        itemDataOnClick: ItemDataOnClick<Any>
    ) : super(dataList, itemDataOnClick) {
    }

    override fun setDataView(binding: ItemClockBinding, data: Any, position: Int) {

        // Every element must be an Int resource id; any other type throws ClassCastException here.
        binding.contentBack.setBackgroundResource(data as Int)
        if (position == selectedPositions) {
            binding.selectIcon.setBackgroundResource(R.mipmap.zhuti_ic_selected)

        } else {
            binding.selectIcon.setBackgroundResource(R.color.transparent)

        }
        binding.root.setOnClickListener {
            selectedPositions = position
            notifyDataSetChanged()

            sendOnClick(it, position, data)
        }
    }
}
