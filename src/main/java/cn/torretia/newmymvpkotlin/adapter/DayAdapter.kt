/*
 * Shows each string as a row and highlights one chosen row with white text and the checked_back
 * background; a tap records the row, reports it, then rebinds every row so only that one stays
 * highlighted.
 */
package cn.torretia.newmymvpkotlin.adapter

import android.graphics.Color
import cn.torretia.newmymvpkotlin.R
import cn.torretia.newmymvpkotlin.baseadapter.BaseAdapter
import cn.torretia.newmymvpkotlin.databinding.ItemDayBinding
import cn.torretia.newmymvpkotlin.myinterface.ItemDataOnClick

class DayAdapter : BaseAdapter<String, ItemDayBinding> {
    /**
     * Starts at 0, so the first row is highlighted before any tap; an empty list highlights
     * nothing.
     */
    private var selectedPositions = 0

    constructor(
        dataList: MutableList<String>,
        itemDataOnClick: ItemDataOnClick<String>
    ) : super(dataList, itemDataOnClick) {
    }

    override fun setDataView(binding: ItemDayBinding, data: String, position: Int) {

        if (position == selectedPositions) {
            binding.root.setTextColor(Color.parseColor("#FFFFFF"))
            binding.root.setBackgroundResource(R.drawable.checked_back)


        } else {
            // Unselected rows get grey text and a transparent background, undoing any earlier
            // highlight on recycled views.
            binding.root.setTextColor(Color.parseColor("#666666"))
            binding.root.setBackgroundResource(R.color.transparent)

        }
        binding.root.text = data.toString()

        binding.root.setOnClickListener {
            selectedPositions = position
            // Unlike the other adapters, the tap is reported before the rebind, with
            // selectedPositions already updated.
            sendOnClick(it, position, data)
            notifyDataSetChanged()
        }


    }

}
