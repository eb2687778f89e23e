/*
 * A bottom-anchored dialog that gives two ways past a locked feature: a pay button that opens
 * VipActivity, and a confirm button that plays a rewarded video. When the video reports success,
 * the confirm path passes the payment type to the registered listener. Callers build it through
 * newInstance, which stores the content string in the arguments bundle that onCreate reads back.
 * They then attach an OnPayClickListener with either setPayClickListener overload before showing
 * it. convertView must store the holder before the click wiring runs, because initialSureButton
 * looks up its views through that holder.
 */
package cn.torretia.newmymvpkotlin.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import cn.torretia.newmymvpkotlin.R;
import cn.torretia.newmymvpkotlin.VipActivity;
import cn.torretia.newmymvpkotlin.advermanager.AdvertVideo;
import cn.torretia.newmymvpkotlin.base.AppClient;
import cn.torretia.newmymvpkotlin.listener.OnDialogClickListener;
import cn.torretia.newmymvpkotlin.myinterface.TFInterface;

public class MyAdDialog extends BaseNiceDialog {


    RadioButton aliCheckBox;

    RadioButton wxCheckBox;

    RadioGroup radioGroup;

    private int payType = 1;
    private String content;
    private OnPayClickListener payListener;
    private String sureText;

    /**
     * Puts content into the fragment arguments rather than a field, so getArgumentsFromBundle
     * recovers it when onCreate runs, including after the fragment is recreated.
     */
    public static MyAdDialog newInstance(String content) {
        MyAdDialog dialog = new MyAdDialog();
        Bundle bundle = new Bundle();
        bundle.putString("content", content);
        dialog.setArguments(bundle);
        dialog.setGravity(Gravity.BOTTOM);
        return dialog;
    }

    @Override
    public int intLayoutId() {
        return R.layout.dialog_ad2;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArgumentsFromBundle();

    }

    private void getArgumentsFromBundle() {
        Bundle bundle = getArguments();
        // With no arguments, content keeps its null default.
        if (bundle == null) {
            return;
        }

        content = bundle.getString("content");


    }


    @Override
    public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
        // Order matters: initialContentAndTitleImage assigns viewHolder, which initialSureButton
        // dereferences; swapping the calls would read whatever viewHolder held before.
        initialContentAndTitleImage(holder);
        initialSureButton(dialog);
    }

    private void initialSureButton(final BaseNiceDialog dialog) {

        TextView pay_now = viewHolder.getView(R.id.pay_now);
        TextView tv_confirm = viewHolder.getView(R.id.tv_confirm);
        ImageView close2 = viewHolder.getView(R.id.close2);
        pay_now.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the membership screen from the dialog's context and closes the dialog in
                // the same click.
                startActivity(new Intent(MyAdDialog.this.mContext, VipActivity.class));
                dialog.dismiss();

            }
        });
        close2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

            }
        });
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no pay listener registered, the confirm click does nothing and no video is
                // loaded.
                if (payListener != null) {

                    // The ad is shown against the first activity in AppClient's list, so that list
                    // must be non-empty when the user confirms.
                    AppCompatActivity windowActivity = (AppCompatActivity) AppClient.Companion.getActivityList().get(0);

                    // the pay callback only fires once the rewarded video has been watched
                    AdvertVideo advertVideo = new AdvertVideo(windowActivity, new TFInterface() {
                        @Override
                        public void tfChoose(boolean isChoose) {
                            // A false result leaves the dialog open; a true one reports payType,
                            // which starts at 1, then dismisses.
                            if (isChoose) {
                                payListener.onClick(payType);
                                dialog.dismiss();

                            }

                        }
                    });
                    advertVideo.showAdvertVideo("Lock");

                }
            }
        });
    }

    private void initialContentAndTitleImage(ViewHolder holder) {
        viewHolder = holder;


    }


    /**
     * Returns the dialog itself so the call can be chained into show.
     */
    public BaseNiceDialog setPayClickListener(OnPayClickListener listener) {
        payListener = listener;
        return this;
    }


    /**
     * Also records the confirm label in sureText alongside the listener.
     */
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
     * Receives the payment type once the rewarded video completes.
     */
    public interface OnPayClickListener {

        /**
         * 点击事件
         */
        void onClick(int type);
    }
}
