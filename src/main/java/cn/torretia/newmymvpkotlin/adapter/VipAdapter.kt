/*
 * Lists PublicVipData plans, each with a title, a discounted price, a struck-through original
 * price and a recommended badge, and highlights one selected plan. selectedPosition starts at 0,
 * so the first plan is highlighted until another is tapped. A tap stores the new position, rebinds
 * every row and then reports the click.
 */
package cn.torretia.newmymvpkotlin.adapter

import android.graphics.Color
import android.graphics.Paint
import android.view.View
import cn.torretia.newmymvpkotlin.R
import cn.torretia.newmymvpkotlin.baseadapter.BaseAdapter
import cn.torretia.newmymvpkotlin.data.publicdata.PublicVipData
import cn.torretia.newmymvpkotlin.databinding.ItemVipBinding
import cn.torretia.newmymvpkotlin.myinterface.ItemDataOnClick

class VipAdapter(dataList: MutableList<PublicVipData>, itemDataOnClick: ItemDataOnClick<PublicVipData>) :
    BaseAdapter<PublicVipData, ItemVipBinding>(dataList, itemDataOnClick)
{
    private var selectedPosition: Int =0
    private lateinit var view: View

    override fun setDataView(binding: ItemVipBinding, data: PublicVipData, position: Int) {
        if (position==0){
            view = binding.itemRoot
            binding.itemRoot.setBackgroundResource(R.drawable.shape_vipchoose)
            binding.tvDisPrice.setTextColor(Color.parseColor("#F5434A"))
            binding.icon.setTextColor(Color.parseColor("#F5434A"))
        }

        // Only recommend equal to 1 shows the badge.
        binding.llIsPreferential.visibility =(if (data.recommend==1) View.VISIBLE else View.GONE)
        binding.tvItemTitle.text=data.title
        binding.tvDisPrice.text=data.disPrice.toString()
        binding.tvOrgPrice.text="原价￥ ${data.orgPrice}"
        binding.tvOrgPrice.paint.apply {
            flags = Paint.STRIKE_THRU_TEXT_FLAG
            // This second assignment replaces the first, so the paint ends up with exactly the
            // strike-through and anti-alias flags, and any other flags are cleared.
            flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
        }
        binding.root.setOnClickListener {
            selectedPosition = position
            notifyDataSetChanged()
            sendOnClick(it, position = position, data = data)
        }

        // This runs after the position-0 block, so when another plan is selected, row 0's red text
        // and chosen shape are replaced here with gray text and the plain shape.
        if(selectedPosition == position){
            binding.tvDisPrice.setTextColor(Color.parseColor("#F5434A"))
            binding.icon.setTextColor(Color.parseColor("#F5434A"))
            binding.itemRoot.setBackgroundResource(R.drawable.shape_vipchoose)
        }
        else{
            binding.tvDisPrice.setTextColor(Color.parseColor("#333333"))
            binding.icon.setTextColor(Color.parseColor("#333333"))
            binding.itemRoot.setBackgroundResource(R.drawable.shape_black)
        }
    }
}
