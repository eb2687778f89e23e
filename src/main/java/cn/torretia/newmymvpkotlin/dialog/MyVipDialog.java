/*
 * A bottom-anchored membership offer that shows the content string as the price text and sends a
 * pay tap to VipActivity. Closing it does not dismiss it. Instead, one second later it opens a
 * MyAdDialog and relays that dialog's successful rewarded-video result to this dialog's own
 * OnPayClickListener. The content travels through the fragment arguments set by newInstance and
 * read in onCreate. convertView stores the view holder before any view is looked up.
 */
package cn.torretia.newmymvpkotlin.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.torretia.newmymvpkotlin.R;
import cn.torretia.newmymvpkotlin.VipActivity;
import cn.torretia.newmymvpkotlin.listener.OnDialogClickListener;

public class MyVipDialog extends BaseNiceDialog {




    private int payType = 1;
    private String content;
    private OnPayClickListener payListener;
    private String sureText;
    RadioButton aliCheckBox ;

    RadioButton  wxCheckBox ;

    RadioGroup  radioGroup  ;
    public static MyVipDialog newInstance(String content) {
        MyVipDialog dialog = new MyVipDialog();
        Bundle bundle = new Bundle();
        bundle.putString("content", content);
        dialog.setArguments(bundle);
        dialog.setGravity(Gravity.BOTTOM);
        return dialog;
    }

    @Override
    public int intLayoutId() {
        return R.layout.dialog_vip2;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArgumentsFromBundle();

    }

    private void getArgumentsFromBundle() {
        Bundle bundle = getArguments();
        // Without arguments, content stays null, and that null is what convertView later writes to
        // the price text.
        if (bundle == null) return;

        content = bundle.getString("content");


    }


    @Override
    public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
        // initialContentAndTitleImage must run first, since it assigns the viewHolder that
        // initialSureButton reads.
        initialContentAndTitleImage(holder);
        initialSureButton(dialog);
    }

    private void initialSureButton(final BaseNiceDialog dialog) {

        TextView pay_now_view = viewHolder.getView(R.id.btn_pay_now);
        ImageView close_view = viewHolder.getView(R.id.close);
        LinearLayout vip_content = viewHolder.getView(R.id.vip_content);
        pay_now_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same pay path as the ad dialog: open VipActivity from mContext, then dismiss.
                startActivity(new Intent(MyVipDialog.this.mContext,VipActivity.class));
                dialog.dismiss();

            }
        });
        close_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // after a short delay, offer the ad dialog instead
                v.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        // The ad dialog gets an empty content string and an empty confirm label.
                        // Its listener is never null, so the video always plays on confirm. The
                        // listener reads payListener only when the reward arrives: a listener set
                        // after the close tap still receives the type, and a missing one drops it.
                        MyAdDialog.newInstance("")
                                .setPayClickListener("", new MyAdDialog.OnPayClickListener() {
                                    @Override
                                    public void onClick(int type) {

                                        if (payListener != null) {
                                            payListener.onClick(type);
                                        }
                                    }
                                })
                                .show(getFragmentManager());


                    }
                },1000);
            }
        });

    }

    private void initialContentAndTitleImage(ViewHolder holder) {
        viewHolder = holder;
        // Writes content straight into the price label, so the caller's string is what the user
        // sees as the price.
        viewHolder.setText(R.id.tv_pay_price, content);

    }

    public  void initialCheckBox(){

    }
    /**
     * Chainable; the stored listener is also the one the ad dialog reports to after a close.
     */
    public BaseNiceDialog setPayClickListener(OnPayClickListener listener) {
        payListener = listener;
        return this;
    }


    public BaseNiceDialog setPayClickListener(String text, OnPayClickListener listener) {
        sureText = text;
        payListener = listener;
        return this;
    }


    @Override
    public BaseNiceDialog setConfirm(OnDialogClickListener listener) {
        return null;
    }

    @Override
    public BaseNiceDialog setConfirm(String text, OnDialogClickListener listener) {
        return null;
    }

    @Override
    public BaseNiceDialog setCancel(OnDialogClickListener listener) {
        return null;
    }

    @Override
    public BaseNiceDialog setCancel(String text, OnDialogClickListener listener) {
        return null;
    }

    @Override
    public BaseNiceDialog setImgCancel(OnDialogClickListener listener) {
        return null;
    }


    /**
     * A separate type from MyAdDialog.OnPayClickListener despite the same shape, which is why the
     * close path wraps one in the other.
     */
    public interface OnPayClickListener {

        /**
         * 点击事件
         */
        void onClick(int type);
    }
}
