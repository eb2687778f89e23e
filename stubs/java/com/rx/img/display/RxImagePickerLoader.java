/* Part of the RxImagePicker stand-in (see ../RxImagePicker.java): loads a picked image into a view. */
package com.rx.img.display;

import android.widget.ImageView;

public interface RxImagePickerLoader {
    void displayImage(ImageView imageView, String path, int width, int height);
}
