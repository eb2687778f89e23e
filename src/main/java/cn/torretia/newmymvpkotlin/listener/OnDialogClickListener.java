package cn.torretia.newmymvpkotlin.listener;

import android.view.View;

/** Click of a BaseNiceDialog button. */
public interface OnDialogClickListener {
    void onClick(View v);
}
