/*
 * Shows a centered, full-width dialog that either unlocks free use through a rewarded video or
 * sends the user to VipActivity. The close button only dismisses. The confirm button plays the
 * video, and its callback acts only when the result is true. It then forwards true to this
 * dialog's tfInterface, sets AppConst.open and dismisses. It also posts mRunnable on mHandler, so
 * the unlock ends after a delay.
 */
package cn.torretia.newmymvpkotlin.dialog

import android.app.Activity
import android.os.Handler
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import cn.torretia.newmymvpkotlin.VipActivity
import cn.torretia.newmymvpkotlin.advermanager.AdvertVideo
import cn.torretia.newmymvpkotlin.base.AppClient
import cn.torretia.newmymvpkotlin.databinding.DialogAdBinding
import cn.torretia.newmymvpkotlin.myinterface.TFInterfaceCustom
import cn.torretia.newmymvpkotlin.tool.AppConst
import cn.torretia.newmymvpkotlin.tool.showToast

class NewAdDialog(var content: Activity, themeResId: Int) :
    BaseDialog<DialogAdBinding>(content, themeResId) {
    var mactivity: Activity? = null
    val mHandler = Handler()

    override fun initListener() {
        setOnClickListener(
            binding.close,
            binding.tvConfirm,
            binding.btnPayNow
        )
    }

    override fun initDate() {
        mactivity = content

        setWindowSize(Gravity.CENTER, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onMyClick(v: View) {
        super.onMyClick(v)
        when (v.id) {
            binding.close.id -> {
                dismiss()
            }

            binding.tvConfirm.id -> {
                val tfi = TFInterfaceCustom {
                    if (it) {
                        tfInterface?.tfChoose(true)
                        AppConst.open = true
                        dismiss()
                        // The delay is f_NoAdTimes minutes in milliseconds, e.g. 5 gives 5 * 60 *
                        // 1000 = 300000 ms. Dismissing the dialog does not remove this post.
                        mHandler.postDelayed(mRunnable, AppConst.f_NoAdTimes * 60 * 1000L)
                        showToast("恭喜解锁奖励成功，已解锁免费体验")
                    }
                }
                // The video runs on the first entry of AppClient.activityList, not on content.
                // That list must be non-empty, and its first entry must be an AppCompatActivity,
                // or the cast fails.
                val av = AdvertVideo(AppClient.activityList.get(0) as AppCompatActivity, tfi)
                av.showAdvertVideo("Lock")
            }

            else -> {
                // Reached by btnPayNow, the only other registered view.
                startActivity(VipActivity::class.java)
                dismiss()
            }
        }
    }

    /**
     * Clears the flag set on a successful unlock.
     */
    val mRunnable = Runnable {
        AppConst.open = false
    }

}
