/*
 * Shows each item as an image loaded through GlideLoadingTool on a transparent row, and forwards
 * taps to the item click callback. Items are typed Any and are handed unchanged to glideLoad.
 */
package cn.torretia.newmymvpkotlin.adapter

import cn.torretia.newmymvpkotlin.R
import cn.torretia.newmymvpkotlin.baseadapter.BaseAdapter
import cn.torretia.newmymvpkotlin.databinding.ItemPictureBinding
import cn.torretia.newmymvpkotlin.myinterface.ItemDataOnClick
import cn.torretia.newmymvpkotlin.tool.GlideLoadingTool

class PictureAdapter(dataList: List<Any>,itemDataOnClick: ItemDataOnClick<Any>) :
    BaseAdapter<Any, ItemPictureBinding>(
        dataList, itemDataOnClick
    )
{


    override fun setDataView(binding: ItemPictureBinding, data: Any, position: Int) {
        binding.apply {
            GlideLoadingTool.glideLoad(binding.contentBack,data)
            root.setBackgroundResource(R.color.transparent)
            root.setOnClickListener {
                // A tap asks for every row to be rebound before it reports the clicked position
                // and item.
                notifyDataSetChanged()
                sendOnClick(it,position, data)
            }
        }
    }

}
