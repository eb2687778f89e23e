/*
 * Collects feedback text and a phone number, sends them through the presenter and closes on either
 * reply callback.
 */
package cn.torretia.newmymvpkotlin.activity

import android.view.View
import cn.torretia.newmymvpkotlin.base.BaseMVPActivity
import cn.torretia.newmymvpkotlin.databinding.ActivityOpinionBinding
import cn.torretia.newmymvpkotlin.presenter.OpinionPresenter
import cn.torretia.newmymvpkotlin.tool.showToast

class OpinionActivity : BaseMVPActivity<ActivityOpinionBinding?, String, OpinionPresenter?>() {
    /**
     * Last submitted text, so the same text cannot be sent twice in a row.
     */
    private var content = ""
    
    override fun initData() {
        binding!!.tvPostOk.setOnClickListener { view: View? ->
            val tem = binding!!.tvOpinionContent.text.toString()
            val phone = binding!!.tvOpinionPhone.text.toString()
            // Only the feedback text is required; an empty phone number still goes through.
            if (tem.isEmpty()) {
                showToast("请输入完整信息！")
                return@setOnClickListener
            }
            if (tem == content) {
                showToast("请输入不同的建议哦！")
                return@setOnClickListener
            }
            // Stored before the request, so the same text stays blocked even if sending fails.
            content = tem
            presenter!!.startGetData(content, phone)
        }
    }

    /**
     * Shows the same success toast and closes, just as getSuccessful does.
     */
    override fun getMessage(message: String) {
        showToast("反馈成功")
        finish()
    }

    override fun getSuccessful(data: String) {
        showToast("反馈成功")
        finish()
    }
}
