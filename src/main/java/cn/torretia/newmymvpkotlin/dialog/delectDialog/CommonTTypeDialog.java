/*
 * Confirmation dialog on the dialog_tip layout. newInstance keeps the message in the fragment's
 * arguments, while the button texts and listeners stay in fields until convertView applies them.
 * They must therefore be set before the view is created to have any effect. Each button calls its
 * listener, when there is one, and then dismisses the dialog.
 */
package cn.torretia.newmymvpkotlin.dialog.delectDialog;

import android.os.Bundle;
import android.widget.TextView;

import cn.torretia.newmymvpkotlin.R;
import cn.torretia.newmymvpkotlin.dialog.BaseNiceDialog;
import cn.torretia.newmymvpkotlin.dialog.ViewHolder;
import cn.torretia.newmymvpkotlin.listener.OnDialogClickListener;

/**
 * Asks to confirm the message given to newInstance. Either button closes the dialog after telling
 * its listener, if one was set; texts given to setCancel/setConfirm replace the buttons' own.
 */
public class CommonTTypeDialog extends BaseNiceDialog {
    private String cancelText, confirmText;
    private OnDialogClickListener cancelListener, confirmListener;

    public static CommonTTypeDialog newInstance(String content) {
        CommonTTypeDialog dialog = new CommonTTypeDialog();
        Bundle bundle = new Bundle();
        bundle.putString("content", content);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public int intLayoutId() {
        return R.layout.dialog_tip;
    }

    @Override
    public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
        viewHolder = holder;
        // With no arguments the message is empty; the arguments survive the fragment being
        // recreated, unlike the fields that hold texts and listeners.
        holder.setText(R.id.tv_content, getArguments() == null ? "" : getArguments().getString("content"));
        initButton(R.id.tv_cancel, cancelText, cancelListener, dialog);
        initButton(R.id.tv_confirm, confirmText, confirmListener, dialog);
    }

    private void initButton(int id, String text, OnDialogClickListener listener, BaseNiceDialog dialog) {
        TextView button = viewHolder.getView(id);
        // A null text keeps the label the layout gives the button.
        if (text != null) {
            button.setText(text);
        }
        button.setOnClickListener(v -> {
            if (listener != null) {
                // The listener runs before dismiss, while the dialog is still shown.
                listener.onClick(v);
            }
            dialog.dismiss();
        });
    }

    @Override
    public BaseNiceDialog setConfirm(OnDialogClickListener listener) {
        confirmListener = listener;
        return this;
    }

    @Override
    public BaseNiceDialog setConfirm(String text, OnDialogClickListener listener) {
        confirmText = text;
        return setConfirm(listener);
    }

    @Override
    public BaseNiceDialog setCancel(OnDialogClickListener listener) {
        cancelListener = listener;
        return this;
    }

    @Override
    public BaseNiceDialog setCancel(String text, OnDialogClickListener listener) {
        cancelText = text;
        return setCancel(listener);
    }

    @Override
    public BaseNiceDialog setImgCancel(OnDialogClickListener listener) {
        // Routes to setCancel, so this listener fires from the tv_cancel button.
        return setCancel(listener);
    }
}
