package cn.torretia.newmymvpkotlin.listener;

import android.view.View;

/**
 * A dialog's button was clicked.
 */
public interface OnDialogClickListener {
    void onClick(View v);
}
