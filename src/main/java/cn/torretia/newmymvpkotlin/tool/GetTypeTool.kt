package cn.torretia.newmymvpkotlin.tool

import cn.torretia.newmymvpkotlin.R
import cn.torretia.newmymvpkotlin.base.AppClient

object GetTypeTool {
    /* The wooden-fish merit counters, as stored. */
    fun getHomeMeritsAndVirtues() = AppClient.sharedPf.getDataIntS("homeMeritsAndVirtues")
    fun getHandMeritsAndVirtues() = AppClient.sharedPf.getDataIntS("handMeritsAndVirtues")
    fun getAllMeritsAndVirtues() = AppClient.sharedPf.getDataIntS("allMeritsAndVirtues")
    fun getUseMeritsAndVirtues() = AppClient.sharedPf.getDataIntS("useMeritsAndVirtues")

    /**
     * The icons of the 我的 list, in the order MyFragment opens them: feedback, customer
     * service, about, settings.
     */
    fun getMyItemHeadList() = listOf(R.mipmap.my_ic_opinion, R.mipmap.my_ic_service, R.mipmap.my_ic_about, R.mipmap.my_ic_setting)

    fun getMyItemTitleList() = listOf("意见反馈", "联系客服", "关于我们", "设置")
}
