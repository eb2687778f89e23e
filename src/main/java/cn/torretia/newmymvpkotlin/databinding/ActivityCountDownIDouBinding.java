/*
 * Binds the activity_count_down_i_dou layout to typed fields. inflate builds the tree and bind
 * finds fourteen required children in a fixed order. If any one is missing, binding stops with a
 * NullPointerException that names the first absent ID. Otherwise the private constructor stores
 * all of them, so every field of an instance is non-null. The outer view returned by getRoot is
 * kept in rootView_. The public rootView is a child LinearLayout whose ID is rootView.
 */
package cn.torretia.newmymvpkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torretia.newmymvpkotlin.R;
import cn.torretia.newmymvpkotlin.myview.MyTitleLinearLayout;

public final class ActivityCountDownIDouBinding implements ViewBinding {
  /**
   * Outer LinearLayout of the layout, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final ImageView addButton1;

  @NonNull
  public final ImageView addButton2;

  @NonNull
  public final LinearLayout addWidget;

  @NonNull
  public final TextView dataText;

  @NonNull
  public final ImageView ivPic1;

  @NonNull
  public final ImageView ivPic2;

  @NonNull
  public final MyTitleLinearLayout llAboutTitle;

  @NonNull
  public final RelativeLayout rlChooseTime;

  /**
   * Inner LinearLayout with the ID rootView. It has the same type as the outer root, so using it
   * where getRoot() was meant still compiles and fails quietly.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout topEdit;

  @NonNull
  public final TextView tvDay;

  /**
   * Text input view found by the ID tvOpinionPhone1. It is the only EditText in this binding.
   */
  @NonNull
  public final EditText tvOpinionPhone1;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTvChooseTime;

  /**
   * Only bind calls this, after every lookup has succeeded, so all fifteen fields, the root plus
   * fourteen children, are non-null.
   */
  private ActivityCountDownIDouBinding(@NonNull LinearLayout rootView_,
      @NonNull ImageView addButton1, @NonNull ImageView addButton2,
      @NonNull LinearLayout addWidget, @NonNull TextView dataText, @NonNull ImageView ivPic1,
      @NonNull ImageView ivPic2, @NonNull MyTitleLinearLayout llAboutTitle,
      @NonNull RelativeLayout rlChooseTime, @NonNull LinearLayout rootView,
      @NonNull LinearLayout topEdit, @NonNull TextView tvDay,
      @NonNull EditText tvOpinionPhone1, @NonNull TextView tvText,
      @NonNull TextView tvTvChooseTime) {
    this.rootView_ = rootView_;
    this.addButton1 = addButton1;
    this.addButton2 = addButton2;
    this.addWidget = addWidget;
    this.dataText = dataText;
    this.ivPic1 = ivPic1;
    this.ivPic2 = ivPic2;
    this.llAboutTitle = llAboutTitle;
    this.rlChooseTime = rlChooseTime;
    this.rootView = rootView;
    this.topEdit = topEdit;
    this.tvDay = tvDay;
    this.tvOpinionPhone1 = tvOpinionPhone1;
    this.tvText = tvText;
    this.tvTvChooseTime = tvTvChooseTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityCountDownIDouBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCountDownIDouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, because bind needs the inflated top view and LayoutInflater
    // returns the parent when it attaches.
    View root = inflater.inflate(R.layout.activity_count_down_i_dou, parent, false);
    // Manual attach step. A true attachToParent with a null parent fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCountDownIDouBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block and skips the return. The last value
    // assigned to id is the ID reported in the exception.
    missingId: {
      id = R.id.add_button1;
      ImageView addButton1 = ViewBindings.findChildViewById(rootView, id);
      if (addButton1 == null) {
        break missingId;
      }

      id = R.id.add_button2;
      ImageView addButton2 = ViewBindings.findChildViewById(rootView, id);
      if (addButton2 == null) {
        break missingId;
      }

      id = R.id.add_widget;
      LinearLayout addWidget = ViewBindings.findChildViewById(rootView, id);
      if (addWidget == null) {
        break missingId;
      }

      id = R.id.data_text;
      TextView dataText = ViewBindings.findChildViewById(rootView, id);
      if (dataText == null) {
        break missingId;
      }

      id = R.id.iv_pic1;
      ImageView ivPic1 = ViewBindings.findChildViewById(rootView, id);
      if (ivPic1 == null) {
        break missingId;
      }

      id = R.id.iv_pic2;
      ImageView ivPic2 = ViewBindings.findChildViewById(rootView, id);
      if (ivPic2 == null) {
        break missingId;
      }

      id = R.id.llAboutTitle;
      MyTitleLinearLayout llAboutTitle = ViewBindings.findChildViewById(rootView, id);
      if (llAboutTitle == null) {
        break missingId;
      }

      id = R.id.rl_choose_time;
      RelativeLayout rlChooseTime = ViewBindings.findChildViewById(rootView, id);
      if (rlChooseTime == null) {
        break missingId;
      }

      // This local rootView_ is the inner child with ID rootView. It ends up in the public
      // rootView field, while the method's rootView parameter becomes the private rootView_.
      id = R.id.rootView;
      LinearLayout rootView_ = ViewBindings.findChildViewById(rootView, id);
      if (rootView_ == null) {
        break missingId;
      }

      id = R.id.top_edit;
      LinearLayout topEdit = ViewBindings.findChildViewById(rootView, id);
      if (topEdit == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tvOpinionPhone1;
      EditText tvOpinionPhone1 = ViewBindings.findChildViewById(rootView, id);
      if (tvOpinionPhone1 == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tv_tv_choose_time;
      TextView tvTvChooseTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTvChooseTime == null) {
        break missingId;
      }

      // Reached only when all fourteen children were found. The cast requires the bound view
      // itself to be a LinearLayout, or it throws ClassCastException.
      return new ActivityCountDownIDouBinding((LinearLayout) rootView, addButton1, addButton2,
          addWidget, dataText, ivPic1, ivPic2, llAboutTitle, rlChooseTime, rootView_, topEdit,
          tvDay, tvOpinionPhone1, tvText, tvTvChooseTime);
    }
    // Looks up the readable resource name of the missing ID, for example
    // cn.torretia.newmymvpkotlin:id/tv_text, for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
