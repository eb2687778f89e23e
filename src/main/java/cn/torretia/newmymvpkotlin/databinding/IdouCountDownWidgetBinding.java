/*
 * Binds the idou_count_down_widget layout: a RelativeLayout root holding three TextViews and two
 * ImageViews. The flow matches the other bindings, with both inflate overloads ending in bind.
 * bind looks up each child by ID in order and either returns a binding with final fields or throws
 * an exception naming the first missing ID.
 */
package cn.torretia.newmymvpkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torretia.newmymvpkotlin.R;

public final class IdouCountDownWidgetBinding implements ViewBinding {
  /**
   * The trailing underscore keeps this private root distinct from the public rootView field. Both
   * end up referring to the same view.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final TextView dataText;

  @NonNull
  public final ImageView ivPic1;

  @NonNull
  public final ImageView ivPic2;

  /**
   * This public field is the same object as rootView_ and getRoot(). bind casts the root view
   * itself here rather than looking up a child, so this field has no lookup and no missing-ID
   * case.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvText;

  private IdouCountDownWidgetBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView dataText, @NonNull ImageView ivPic1, @NonNull ImageView ivPic2,
      @NonNull RelativeLayout rootView2, @NonNull TextView tvDay, @NonNull TextView tvText) {
    this.rootView_ = rootView;
    this.dataText = dataText;
    this.ivPic1 = ivPic1;
    this.ivPic2 = ivPic2;
    this.rootView = rootView2;
    this.tvDay = tvDay;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static IdouCountDownWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IdouCountDownWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.idou_count_down_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IdouCountDownWidgetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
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

      // The cast happens partway through the lookups. A root that is not a RelativeLayout throws
      // ClassCastException once data_text and both images have been found, before tv_day is
      // checked.
      RelativeLayout rootView2 = (RelativeLayout) rootView;

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new IdouCountDownWidgetBinding((RelativeLayout) rootView, dataText, ivPic1, ivPic2,
          rootView2, tvDay, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
