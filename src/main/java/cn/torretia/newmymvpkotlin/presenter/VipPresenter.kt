package cn.torretia.newmymvpkotlin.presenter

import cn.torretia.newmymvpkotlin.data.publicdata.PublicVipData
import cn.torretia.newmymvpkotlin.model.VipModel

/**
 * startGetData(-1) lists the VIP goods; startGetData(payType, goodsId: Long) orders one (payType 2
 * Alipay, else WeChat).
 */
class VipPresenter : ModelPresenter<List<PublicVipData>>(VipModel())
