/*
 * Shows a full-screen dialog with an auto-looping carousel of four bundled images and two buttons.
 * One button only dismisses; the other opens the system app-details settings page for a fixed
 * package name and then dismisses. All setup runs in initDate, which also closes the dialog on
 * outside taps and fixes the window height.
 */
package cn.torretia.newmymvpkotlin.dialog

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.provider.Settings
import cn.torretia.newmymvpkotlin.R
import cn.torretia.newmymvpkotlin.databinding.DialogSetBinding
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator

class SetDialog(context: Context) : BaseDialog<DialogSetBinding>(context,
    R.style.Dialog_Fullscreen) {
    override fun initDate() {
        this@SetDialog.setCanceledOnTouchOutside(true)
        val banners:MutableList<Int> = mutableListOf()
        banners.add(R.mipmap.qxsq_img_1)
        banners.add(R.mipmap.qxsq_img_2)
        banners.add(R.mipmap.qxsq_img_3)
        banners.add(R.mipmap.qxsq_img_4)
        // The adapter's data items are drawable resource ids, so each page just sets its image
        // from the id with no loading step.
        binding.mainBanner.setAdapter(object : BannerImageAdapter<Int>(banners) {
            override fun onBindView(
                    holder: BannerImageHolder,
                    data: Int,
                    position: Int,
                    size: Int
                ) {
                    holder.imageView.setImageResource(data)

                }

            })
            .isAutoLoop(true)
            .setIndicator(CircleIndicator(context))
        binding.mainBanner.setScrollBarFadeDuration(1000)
        binding.mainBanner.setIndicatorSelectedColor(Color.parseColor("#3983FE"))
            .start()

        binding.tvBreak.setOnClickListener { dismiss() }
        binding.tvOk.setOnClickListener {
            // If no activity can handle the app-details intent, the exception is caught and the
            // general settings screen opens instead; the dialog is dismissed either way.
            try {
                val uri = Uri.parse("package:cn.zkyx.widget")
                context.startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri))
            } catch (e: Exception) {
                context.startActivity(Intent(Settings.ACTION_SETTINGS))
            }

            dismiss()
        }
        // Only the height is passed here, so the width keeps whatever default setWindowSize uses.
        setWindowSize(height = 1000)
    }
}
