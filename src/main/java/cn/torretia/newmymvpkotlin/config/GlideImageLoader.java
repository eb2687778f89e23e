/*
 * Loads a picker image through Glide, resized to the requested width and height.
 */
package cn.torretia.newmymvpkotlin.config;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.util.Util;
import com.rx.img.display.RxImagePickerLoader;

/**
 * Glide 图片加载器实现
 *
 */
public class GlideImageLoader implements RxImagePickerLoader {
   @Override
   public void displayImage(ImageView imageView, String imagePath, int width, int height){
      // Calls made off the main thread are skipped, which leaves the view unchanged.
      if(Util.isOnMainThread()) {
         Glide.with(imageView.getContext()).load(imagePath)
                 .override(width, height)
                 .into(imageView);
      }
   }
}
