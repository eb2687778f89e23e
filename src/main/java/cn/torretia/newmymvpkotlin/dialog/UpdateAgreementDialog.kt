package cn.torretia.newmymvpkotlin.dialog

import android.app.Activity
import android.content.Intent
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import cn.torretia.newmymvpkotlin.activity.AgreementActivity
import cn.torretia.newmymvpkotlin.myinterface.NumberInterface
import cn.torretia.newmymvpkotlin.tool.MyBundleData

/**
 * Tells that the user agreement and privacy policy were updated; each title opens that text in
 * AgreementActivity. Agreeing tells the NumberInterface given to setMyCall (with 1); declining only
 * closes the dialog.
 */
class UpdateAgreementDialog(activity: Activity) : TipDialog(activity, TEXT) {
    private var numberInterface: NumberInterface? = null

    fun setMyCall(call: NumberInterface): UpdateAgreementDialog {
        numberInterface = call
        return this
    }

    override fun initDate() {
        super.initDate()
        setCancelable(false)
        binding.tvCancel.text = "不同意"
        binding.tvConfirm.text = "同意"
        binding.tvContent.text = SpannableString(TEXT).apply {
            link(TEXT.indexOf("《用户协议》"), 6, true)
            link(TEXT.indexOf("《隐私政策》"), 6, false)
        }
        binding.tvContent.movementMethod = LinkMovementMethod.getInstance()
    }

    /** The title at start, of length length, opens the user agreement (true) or the privacy policy. */
    private fun SpannableString.link(start: Int, length: Int, userAgreement: Boolean) = setSpan(object : ClickableSpan() {
        override fun onClick(widget: View) {
            context.startActivity(Intent(context, AgreementActivity::class.java).putExtras(MyBundleData.setKeyData(userAgreement)))
        }
    }, start, start + length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

    override fun onChoose(confirm: Boolean) {
        if (confirm) numberInterface?.numberChoose(1)
    }

    private companion object {
        const val TEXT = "我们更新了《用户协议》和《隐私政策》，请阅读并同意后继续使用。"
    }
}
