package cn.torretia.newmymvpkotlin.tool

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import cn.torretia.newmymvpkotlin.myinterface.DataCall
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

object GlideLoadingTool {
    /**
     * Shows model (a url, a file path or a resource id) in iv.
     */
    fun glideLoad(iv: ImageView, model: Any?) {
        Glide.with(iv).load(model).into(iv)
    }

    /**
     * Shows model cropped with rounded corners of radius pixels.
     */
    fun glideLoad(iv: ImageView, model: Any?, radius: Int) {
        Glide.with(iv).load(model).transform(CenterCrop(), RoundedCorners(radius)).into(iv)
    }

    /**
     * Loads the image resId and hands the bitmap to call; ResourceTool.stopCall() cancels it.
     */
    fun getUriBitmap(context: Context, resId: Any, call: DataCall<Bitmap>) {
        val target = object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                ResourceTool.pending.remove(this)
                call.dataCall(resource)
            }

            override fun onLoadCleared(placeholder: Drawable?) {}
        }
        ResourceTool.pending.add(target)
        Glide.with(context).asBitmap().load(resId).into(target)
    }
}
