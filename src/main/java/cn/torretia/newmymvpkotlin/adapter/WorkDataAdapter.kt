/*
 * Shows seven weekday cells, naming each one from its position, from 0 for Monday through 6 for
 * Sunday, and styling it from its data value. An item equal to 1 gets the selected shape, and any
 * other item gets the plain one. A tap rebinds every row and reports the position and item.
 */
package cn.torretia.newmymvpkotlin.adapter

import cn.torretia.newmymvpkotlin.R
import cn.torretia.newmymvpkotlin.baseadapter.BaseAdapter
import cn.torretia.newmymvpkotlin.databinding.ItemWorkDayBinding
import cn.torretia.newmymvpkotlin.myinterface.ItemDataOnClick

class WorkDataAdapter
    (
    dataList: List<Any>,
    itemDataOnClick: ItemDataOnClick<Any>,
) :
    BaseAdapter<Any, ItemWorkDayBinding>(dataList, itemDataOnClick) {

    private var selectedPositions: Int=0

    override fun setDataView(binding: ItemWorkDayBinding, data: Any, position: Int) {
        // Positions above 6 match no branch, so their text is not set here.
        when(position){
            0 ->binding.contentText.setText("周一")
            1 ->binding.contentText.setText("周二")
            2 ->binding.contentText.setText("周三")
            3 ->binding.contentText.setText("周四")
            4 ->binding.contentText.setText("周五")
            5 ->binding.contentText.setText("周六")
            6 ->binding.contentText.setText("周日")
        }
       // data is Any, so this equality holds only for an Int 1; a Long 1 or the string "1" gets
       // the plain shape.
       if (data ==1){
           binding.root.setBackgroundResource(R.drawable.work_day_shape_select)
       }else{
           binding.root.setBackgroundResource(R.drawable.work_day_shape)
       }
        binding.root.setOnClickListener {
            selectedPositions = position
            notifyDataSetChanged()
            sendOnClick(it, position, data)
        }
    }

}
