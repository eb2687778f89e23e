package cn.torretia.newmymvpkotlin.dialog

import android.content.Context
import android.view.View
import cn.torretia.newmymvpkotlin.R
import cn.torretia.newmymvpkotlin.databinding.DialogTipBinding

/**
 * A message with cancel and confirm buttons. Either button closes the dialog and tells
 * onChoose (by default tfInterface) which one was pressed.
 */
abstract class TipDialog(context: Context, private val text: CharSequence, themeResId: Int = R.style.Dialog_Fullscreen) :
    BaseDialog<DialogTipBinding>(context, themeResId) {

    override fun initDate() {
        setWindowSize()
        binding.tvContent.text = text
        setOnClickListener(binding.tvCancel, binding.tvConfirm)
    }

    override fun onMyClick(v: View) {
        dismiss()
        onChoose(v.id == binding.tvConfirm.id)
    }

    open fun onChoose(confirm: Boolean) {
        tfInterface?.tfChoose(confirm)
    }
}
