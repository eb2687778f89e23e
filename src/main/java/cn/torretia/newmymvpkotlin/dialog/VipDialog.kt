/*
 * Shows the VIP price from AppConst in a centered, full-width window; both the close view and the
 * pay button dismiss it.
 */
package cn.torretia.newmymvpkotlin.dialog

import android.content.Context
import android.view.View
import cn.torretia.newmymvpkotlin.R
import cn.torretia.newmymvpkotlin.VipActivity
import cn.torretia.newmymvpkotlin.databinding.DialogVip2Binding
import cn.torretia.newmymvpkotlin.tool.AppConst

/** Tells the user that an item is for VIP members only; paying opens VipActivity. */
class VipDialog(context: Context) : BaseDialog<DialogVip2Binding>(context, R.style.Dialog_Fullscreen) {
    override fun initDate() {
        setWindowSize()
        binding.tvPayPrice.text = AppConst.vipPrice
        setOnClickListener(binding.close, binding.btnPayNow)
    }

    override fun onMyClick(v: View) {
        // Only the pay button starts VipActivity; the dialog is dismissed in either case.
        if (v.id == binding.btnPayNow.id) startActivity(VipActivity::class.java)
        dismiss()
    }
}
