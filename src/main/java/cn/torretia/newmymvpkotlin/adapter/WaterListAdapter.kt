/*
 * Binds each WaterBean to a row and passes row taps, with the row's position and bean, to the
 * ItemDataOnClick given.
 */
package cn.torretia.newmymvpkotlin.adapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import cn.torretia.newmymvpkotlin.baseadapter.BaseAdapter
import cn.torretia.newmymvpkotlin.bean.WaterBean
import cn.torretia.newmymvpkotlin.databinding.ItemWaterBinding
import cn.torretia.newmymvpkotlin.myinterface.ItemDataOnClick

/**
 * Drink rows: the amount and the time of day ("yyyy-MM-dd HH:mm" shows as HH:mm).
 */
class WaterListAdapter(
    data: List<WaterBean>,
    context: Context,
    recyclerView: RecyclerView,
    itemDataOnClick: ItemDataOnClick<WaterBean>
) : BaseAdapter<WaterBean, ItemWaterBinding>(data.toMutableList(), itemDataOnClick) {

    override fun setDataView(binding: ItemWaterBinding, data: WaterBean, position: Int) {
        binding.tvWater.text = "${data.water}ml"
        // drop(11) removes the first 11 characters, the "yyyy-MM-dd " part, and leaves HH:mm; a
        // null or shorter date shows as empty.
        binding.tvTime.text = data.date.orEmpty().drop(11)
        binding.root.setOnClickListener { sendOnClick(it, position, data) }
    }
}
