/*
 * Base for dialog fragments whose content comes from a layout id. onCreateView inflates
 * intLayoutId, wraps the view in a new ViewHolder and passes it with this dialog to convertView,
 * where subclasses set texts and clicks. The confirm and cancel setters are chainable; subclasses
 * such as CommonTTypeDialog read what they store only when the view is built.
 */
package cn.torretia.newmymvpkotlin.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import cn.torretia.newmymvpkotlin.listener.OnDialogClickListener;

/**
 * A DialogFragment built from the layout intLayoutId names; convertView wires its views. The window
 * spans the screen's width at the gravity given to setGravity.
 */
public abstract class BaseNiceDialog extends DialogFragment {
    protected ViewHolder viewHolder;
    protected Context mContext;
    /**
     * Read in onStart, so a value set after the dialog has started takes effect only at the next
     * start.
     */
    private int gravity = Gravity.CENTER;

    public abstract int intLayoutId();

    public abstract void convertView(ViewHolder holder, BaseNiceDialog dialog);

    public abstract BaseNiceDialog setConfirm(OnDialogClickListener listener);

    public abstract BaseNiceDialog setConfirm(String text, OnDialogClickListener listener);

    public abstract BaseNiceDialog setCancel(OnDialogClickListener listener);

    public abstract BaseNiceDialog setCancel(String text, OnDialogClickListener listener);

    public abstract BaseNiceDialog setImgCancel(OnDialogClickListener listener);

    public BaseNiceDialog setGravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(intLayoutId(), container, false);
        convertView(new ViewHolder(view), this);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Done after super.onStart so the dialog's window exists; getDialog can be null, and then
        // nothing is changed.
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window != null) {
            window.setGravity(gravity);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public BaseNiceDialog show(FragmentManager manager) {
        // Uses the class name as the fragment tag.
        show(manager, getClass().getName());
        return this;
    }
}
