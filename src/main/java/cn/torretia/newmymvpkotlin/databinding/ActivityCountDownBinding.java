/*
 * Binds the activity_count_down layout to typed fields. inflate builds the tree, bind finds eight
 * required children by ID in a fixed order, and the constructor stores them. A missing child stops
 * binding with a NullPointerException that names the first absent ID, so an instance always has
 * every field set. Two views carry "root" in their names. getRoot returns the outer LinearLayout,
 * and the public rootView field is a RelativeLayout child whose ID is rootView.
 */
package cn.torretia.newmymvpkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torretia.newmymvpkotlin.R;
import cn.torretia.newmymvpkotlin.myview.MyTitleLinearLayout;

public final class ActivityCountDownBinding implements ViewBinding {
  /**
   * Outer LinearLayout returned by getRoot. The trailing underscore keeps it apart from the public
   * rootView field, which is a different view.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final LinearLayout addWidget;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final MyTitleLinearLayout llAboutTitle;

  @NonNull
  public final RelativeLayout rlChooseTime;

  /**
   * Inner RelativeLayout found by the ID rootView, not the layout's top view. Use getRoot() to get
   * the outer one.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvTvChooseTime;

  @NonNull
  public final RecyclerView widgetIcon;

  private ActivityCountDownBinding(@NonNull LinearLayout rootView_,
      @NonNull LinearLayout addWidget, @NonNull ImageView ivIcon,
      @NonNull MyTitleLinearLayout llAboutTitle, @NonNull RelativeLayout rlChooseTime,
      @NonNull RelativeLayout rootView, @NonNull TextView tvDay, @NonNull TextView tvTvChooseTime,
      @NonNull RecyclerView widgetIcon) {
    this.rootView_ = rootView_;
    this.addWidget = addWidget;
    this.ivIcon = ivIcon;
    this.llAboutTitle = llAboutTitle;
    this.rlChooseTime = rlChooseTime;
    this.rootView = rootView;
    this.tvDay = tvDay;
    this.tvTvChooseTime = tvTvChooseTime;
    this.widgetIcon = widgetIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityCountDownBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCountDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that the layout's own top view comes back for bind. When attaching,
    // LayoutInflater would return the parent instead.
    View root = inflater.inflate(R.layout.activity_count_down, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCountDownBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block to the throw below. id still holds the ID
    // that was not found.
    missingId: {
      id = R.id.add_widget;
      LinearLayout addWidget = ViewBindings.findChildViewById(rootView, id);
      if (addWidget == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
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

      // The names swap here. This local rootView_ is the inner child and goes to the constructor's
      // rootView parameter, while the method's parameter rootView becomes the private rootView_
      // field.
      id = R.id.rootView;
      RelativeLayout rootView_ = ViewBindings.findChildViewById(rootView, id);
      if (rootView_ == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_tv_choose_time;
      TextView tvTvChooseTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTvChooseTime == null) {
        break missingId;
      }

      id = R.id.widget_icon;
      RecyclerView widgetIcon = ViewBindings.findChildViewById(rootView, id);
      if (widgetIcon == null) {
        break missingId;
      }

      // Reached only when all eight children were found. The children are passed in the order they
      // were looked up, and the cast requires the bound view to be a LinearLayout.
      return new ActivityCountDownBinding((LinearLayout) rootView, addWidget, ivIcon, llAboutTitle,
          rlChooseTime, rootView_, tvDay, tvTvChooseTime, widgetIcon);
    }
    // Converts the failing numeric ID into its resource name, for example
    // cn.torretia.newmymvpkotlin:id/tv_day, to use in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
