/* Part of the SwipeRecyclerView stand-in (see SwipeMenuRecyclerView.java): one menu button, an image at a given size (-1 height = the row's). */
package com.yanzhenjie.recyclerview.swipe;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

public class SwipeMenuItem {
    private final Context context;
    Drawable image;
    int width = -2, height = -1;

    public SwipeMenuItem(Context context) {
        this.context = context;
    }

    public SwipeMenuItem setImage(int resId) {
        image = ContextCompat.getDrawable(context, resId);
        return this;
    }

    public SwipeMenuItem setWidth(int width) {
        this.width = width;
        return this;
    }

    public SwipeMenuItem setHeight(int height) {
        this.height = height;
        return this;
    }

    int width() {
        return width > 0 ? width : image != null ? image.getIntrinsicWidth() : 0;
    }
}
