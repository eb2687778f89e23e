/*
 * Binds the activity_count_down_my layout to typed fields. inflate builds the tree and bind finds
 * ten required children by ID in a fixed order. If one is missing, binding stops with a
 * NullPointerException that names the first absent ID. Otherwise the private constructor stores
 * them all, so an instance never has a null field. getRoot returns the outer LinearLayout, kept in
 * rootView_. The public rootView field is a separate child LinearLayout whose ID is rootView.
 */
package cn.torretia.newmymvpkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torretia.newmymvpkotlin.R;
import cn.torretia.newmymvpkotlin.myview.MyTitleLinearLayout;

public final class ActivityCountDownMyBinding implements ViewBinding {
  /**
   * Outer LinearLayout returned by getRoot. The underscore separates it from the public rootView
   * child.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final LinearLayout addWidget;

  @NonNull
  public final TextView dataText;

  @NonNull
  public final MyTitleLinearLayout llAboutTitle;

  @NonNull
  public final RelativeLayout rlChooseTime;

  /**
   * Inner child with the ID rootView, which is not the layout's top view. It has the same type as
   * getRoot(), so the compiler will not catch a mix-up between the two.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout topEdit;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final EditText tvOpinionPhone1;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTvChooseTime;

  /**
   * Called only from bind once all ten lookups have succeeded, which is what makes every field
   * non-null.
   */
  private ActivityCountDownMyBinding(@NonNull LinearLayout rootView_,
      @NonNull LinearLayout addWidget, @NonNull TextView dataText,
      @NonNull MyTitleLinearLayout llAboutTitle, @NonNull RelativeLayout rlChooseTime,
      @NonNull LinearLayout rootView, @NonNull LinearLayout topEdit, @NonNull TextView tvDay,
      @NonNull EditText tvOpinionPhone1, @NonNull TextView tvText, @NonNull TextView tvTvChooseTime) {
    this.rootView_ = rootView_;
    this.addWidget = addWidget;
    this.dataText = dataText;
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
  public static ActivityCountDownMyBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: inflates without a parent and never attaches.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCountDownMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that the returned view is the layout's own top view. When
    // LayoutInflater attaches, it returns the parent, which bind could not use.
    View root = inflater.inflate(R.layout.activity_count_down_my, parent, false);
    // Attaching happens by hand, so a true attachToParent needs a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCountDownMyBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below. id keeps the ID that
    // was not found, so the message names the first missing view in lookup order.
    missingId: {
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

      // This local rootView_ is the inner child. It is passed as the constructor's rootView
      // argument, and the method's rootView parameter becomes the private rootView_ field.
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

      // Reached only when all ten children were found. The cast requires the bound view itself to
      // be a LinearLayout, or a ClassCastException is thrown.
      return new ActivityCountDownMyBinding((LinearLayout) rootView, addWidget, dataText,
          llAboutTitle, rlChooseTime, rootView_, topEdit, tvDay, tvOpinionPhone1, tvText,
          tvTvChooseTime);
    }
    // Converts the missing numeric ID to its resource name, for example
    // cn.torretia.newmymvpkotlin:id/top_edit, so the exception says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
