package cn.torretia.newmymvpkotlin.helper

import androidx.annotation.VisibleForTesting
import androidx.appcompat.app.AppCompatActivity
import cn.torretia.newmymvpkotlin.R
import cn.torretia.newmymvpkotlin.data.alipay.AliPay
import cn.torretia.newmymvpkotlin.myinterface.BaseView
import com.tencent.mm.opensdk.modelpay.PayReq

/**
 * Stand-in for WeChat Pay and Alipay: billing is not rebuilt, so no payment is made and every order
 * is answered as unpaid through call.getMessage; the user stays without VIP. Only a test's own call
 * of [setPaidForTest] makes the next orders answer paid.
 */
class PayHelper(private val activity: AppCompatActivity, private val call: BaseView<String>) {

    fun gotoWxPayPublic(data: PayReq) = answer()

    fun gotoAliPay(pay: AliPay) = answer()

    private fun answer() {
        if (paidForTest) call.getSuccessful(activity.getString(R.string.paySuccessful))
        else call.getMessage("支付未完成")
    }

    companion object {
        private var paidForTest = false

        @VisibleForTesting
        @JvmStatic
        fun setPaidForTest(paid: Boolean) {
            paidForTest = paid
        }
    }
}
