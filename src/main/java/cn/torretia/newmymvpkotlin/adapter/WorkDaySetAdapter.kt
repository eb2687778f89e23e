/*
 * Lists the days of a week, each with a 1-based number, a weekday name and a work or rest marker.
 * An item equal to 1 shows "工" on the work shape, and any other item shows "休" on the rest shape;
 * for example, item 0 at position 5 shows 6, 周六 and 休.
 */
package cn.torretia.newmymvpkotlin.adapter

import cn.torretia.newmymvpkotlin.R
import cn.torretia.newmymvpkotlin.baseadapter.BaseAdapter
import cn.torretia.newmymvpkotlin.databinding.ItemWorkDaySetBinding
import cn.torretia.newmymvpkotlin.myinterface.ItemDataOnClick

class WorkDaySetAdapter
    (
    dataList: List<Any>,
    itemDataOnClick: ItemDataOnClick<Any>,
) :
    BaseAdapter<Any, ItemWorkDaySetBinding>(dataList, itemDataOnClick) {

    private var selectedPositions: Int=0

    override fun setDataView(binding: ItemWorkDaySetBinding, data: Any, position:  Int) {
      if (data== 1 ){
          binding.contentIswork.text="工"
      }else{
          binding.contentIswork.text="休"
      }
            // Adding 1 turns positions 0 to 6 into the numbers 1 to 7.
            binding.weekTextNum.setText((position+1).toString())
      when(position){
          0 ->binding.weekText.setText("周一")
          1 ->binding.weekText.setText("周二")
          2 ->binding.weekText.setText("周三")
          3 ->binding.weekText.setText("周四")
          4 ->binding.weekText.setText("周五")
          5 ->binding.weekText.setText("周六")
          6 ->binding.weekText.setText("周日")
      }
        if (data ==1 ){
            binding.contentIswork.setBackgroundResource(R.drawable.mywork_shape)
        }else{
            binding.contentIswork.setBackgroundResource(R.drawable.relax_shape)
        }
        // The tap reports the item unchanged, so the marker and its shape change only when the
        // item at that position changes and the row is bound again.
        binding.root.setOnClickListener {
            selectedPositions = position
            notifyDataSetChanged()
            sendOnClick(it, position, data)
        }
    }

}
