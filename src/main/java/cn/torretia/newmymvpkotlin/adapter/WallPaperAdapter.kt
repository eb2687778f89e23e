/*
 * Shows wallpaper thumbnails with a VIP badge and gates taps on VIP items. Items with is_vip equal
 * to 0 always report the click; other items report it only when AppClient.userData.status is "2",
 * and otherwise open VipActivity instead.
 */
package cn.torretia.newmymvpkotlin.adapter

import android.content.Intent
import android.view.View
import cn.torretia.newmymvpkotlin.VipActivity
import cn.torretia.newmymvpkotlin.base.AppClient
import cn.torretia.newmymvpkotlin.data.liyaodata.PaperItemData
import cn.torretia.newmymvpkotlin.databinding.ItemWallPaperBinding
import cn.torretia.newmymvpkotlin.myinterface.ItemDataOnClick
import cn.torretia.newmymvpkotlin.tool.GlideLoadingTool

class WallPaperAdapter(dataList: MutableList<PaperItemData>,itemDataOnClick:ItemDataOnClick<PaperItemData>) :
    cn.torretia.newmymvpkotlin.baseadapter.BaseAdapter<PaperItemData,ItemWallPaperBinding>(dataList,itemDataOnClick)
{

    override fun setDataView(binding: ItemWallPaperBinding, data: PaperItemData, position: Int) {
        // The badge appears only for is_vip equal to 1, but the gate below treats any value other
        // than 0 as VIP; an item with is_vip 2 shows no badge yet is still gated.
        binding.ivVipIcon.visibility =(if (data.is_vip==1) View.VISIBLE else View.GONE)
        GlideLoadingTool.glideLoad(binding.wallPaper,data.url,20)
        binding.root.setOnClickListener {
            if (data.is_vip == 0){
                sendOnClick(it,position = position, data = data)
            }else{
                val status = AppClient.userData.status
                if (status == "2"){
                    sendOnClick(it,position = position, data = data)
                }else{
                    // Starts VipActivity from the tapped view's context, and the click is not
                    // reported.
                    it.context.startActivity(Intent(it.context, VipActivity::class.java))
                }
            }
        }
    }

}
