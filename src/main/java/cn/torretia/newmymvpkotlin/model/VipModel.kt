/*
 * Drives VIP purchases: a pay type of -1 in the caller's map loads the goods list, and any other
 * type builds an order request whose server reply PayHelper hands to Alipay or WeChat. Results and
 * errors flow out through postSuccessful and postMessage, and the PayHelper success callback also
 * posts an EventBus event naming VipActivity.
 */
package cn.torretia.newmymvpkotlin.model

import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import cn.torretia.newmymvpkotlin.R
import cn.torretia.newmymvpkotlin.VipActivity
import cn.torretia.newmymvpkotlin.api.publicapi.PublicApiConst
import cn.torretia.newmymvpkotlin.api.publicapi.PublicRequsetCallBack
import cn.torretia.newmymvpkotlin.api.publicapi.PublicRetrofitManager
import cn.torretia.newmymvpkotlin.base.AppClient
import cn.torretia.newmymvpkotlin.data.alipay.AliPay
import cn.torretia.newmymvpkotlin.data.publicdata.PublicVipData
import cn.torretia.newmymvpkotlin.eventbustool.EventBus
import cn.torretia.newmymvpkotlin.helper.PayHelper
import cn.torretia.newmymvpkotlin.myinterface.BaseViewCustom

import java.util.HashMap

import okhttp3.RequestBody

class VipModel : BaseModel<List<PublicVipData>>() {
    /**
     * Built by initPayHelper and left null while no activity is available, in which case the
     * payment callbacks below do nothing.
     */
    private var payHelper: PayHelper? = null
    override fun getData(map: HashMap<String, Any>) {
        super.getData(map)
        // Runs on every getData call but creates the helper only once.
        initPayHelper()
        /*当前支付类型*/
        val type = map["0"] as Int
        // Example: {"0":-1} loads goods; {"0":2,"1":15L} requests an Alipay order for goods 15;
        // any other type, such as 1, goes to WeChat.
        if (type == -1)
            /*获取商品*/
            getGoods()
        else {
            // The user's token, id and name from AppClient.userData are added with the goods id
            // and pay type before the map becomes a request body.
            val haMap = PublicApiConst.baseHaMap
            haMap["token"] = AppClient.userData.token
            haMap["userId"] = AppClient.userData.userid

            /*商品id*/
            val commodityId = map["1"] as Long
            haMap["goodsId"] = commodityId

            /*支付方式*/
            haMap["payType"] = type
            haMap["name"] = AppClient.userData.userName
            if (type == 2) {
                /*支付宝*/
                payAli(PublicApiConst.getRequestBody(haMap))
            } else {
                /*微信*/
                payWx(PublicApiConst.getRequestBody(haMap))
            }
        }
    }

    // 调起支付
    private fun initPayHelper() {
        if (payHelper != null) return
        // Without an activity this returns early, so a later getData call tries again.
        val activity = activity?: return
        // The first callback shows PayHelper's text as a short toast; the second broadcasts the
        // payment event and then forwards info to postMessage.
        payHelper = PayHelper(
            activity as AppCompatActivity, BaseViewCustom(
                { s -> Toast.makeText(activity, s.toString(), Toast.LENGTH_SHORT).show() }, { info->
                    // 发送支付成功Eventbus
                    EventBus.postData(activity.getString(R.string.paySuccessful), VipActivity::class.java.name, true, "", 1);
                    // 消息提示界面
                    postMessage(info)
                }
            )
        )
    }

    /*获取商品信息*/
    private fun getGoods() {
        val map=PublicApiConst.baseHaMap
        map["withoutToken"]=1
        map["token"]=AppClient.userData.token
        val vipGoods = PublicRetrofitManager.apiRequest.getVipGoods(PublicApiConst.getRequestBody(map))
        addCall(vipGoods)
        vipGoods.enqueue(PublicRequsetCallBack(
            successful = {list ->
                if (list.isNotEmpty()) {
                    postSuccessful(list)
                } else {
                    /*商品为空*/
                    val goodsNull = AppClient.appContext.getString(R.string.goodsNull)
                    postMessage(goodsNull)
                }
            },
            message = {mess ->
                postMessage(mess)
            }
        ))
    }

    /*微信支付*/
    private fun payWx(requestBody: RequestBody) {
        val wx = PublicRetrofitManager.apiRequest.payWx(requestBody)
        addCall(wx)
        // The WeChat payment data goes straight to PayHelper with no postSuccessful, so success
        // reaches the view only through the helper's callback.
        wx.enqueue(PublicRequsetCallBack(
            successful = {data->
                payHelper?.gotoWxPayPublic(data)
            },
            message = {mess ->
                postMessage(mess)
            }
        ))
    }

    /*支付宝*/
    private fun payAli(requestBody: RequestBody) {
        val publicAliPay = PublicRetrofitManager.apiRequest.payAli(requestBody)
        addCall(publicAliPay)
        // The server replies with a link, which is wrapped in an AliPay object for PayHelper.
        publicAliPay.enqueue(PublicRequsetCallBack(
            successful = {link->
                val pay = AliPay()
                pay.link = link
                payHelper?.gotoAliPay(pay)
            },
            message = {mess->
                postMessage(mess)
            }
        ))
    }
}
