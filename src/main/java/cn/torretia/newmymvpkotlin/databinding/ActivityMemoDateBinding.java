/*
 * Exposes eleven required views of the activity_memo_date layout, plus its root, as final fields.
 * Either inflate variant inflates the layout and passes the result to bind. bind resolves the IDs
 * in sequence and builds the instance only when all are present; otherwise it throws, naming the
 * first missing one. Once built, the references do not change.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torretia.newmymvpkotlin.R;
import cn.torretia.newmymvpkotlin.myview.MyTitleLinearLayout;

public final class ActivityMemoDateBinding implements ViewBinding {
  /**
   * The layout's root as supplied to bind; separate from the rootView child field.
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

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout topEdit;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvName;

  /**
   * An EditText, unlike the other text fields here, so its content can be edited by the user.
   */
  @NonNull
  public final EditText tvOpinionPhone;

  @NonNull
  public final TextView tvTvChooseTime;

  @NonNull
  public final RecyclerView widgetIcon;

  /**
   * Reached only through bind, which supplies non-null views for every parameter.
   */
  private ActivityMemoDateBinding(@NonNull LinearLayout rootView_, @NonNull LinearLayout addWidget,
      @NonNull ImageView ivIcon, @NonNull MyTitleLinearLayout llAboutTitle,
      @NonNull RelativeLayout rlChooseTime, @NonNull LinearLayout rootView,
      @NonNull LinearLayout topEdit, @NonNull TextView tvDay, @NonNull TextView tvName,
      @NonNull EditText tvOpinionPhone, @NonNull TextView tvTvChooseTime,
      @NonNull RecyclerView widgetIcon) {
    this.rootView_ = rootView_;
    this.addWidget = addWidget;
    this.ivIcon = ivIcon;
    this.llAboutTitle = llAboutTitle;
    this.rlChooseTime = rlChooseTime;
    this.rootView = rootView;
    this.topEdit = topEdit;
    this.tvDay = tvDay;
    this.tvName = tvName;
    this.tvOpinionPhone = tvOpinionPhone;
    this.tvTvChooseTime = tvTvChooseTime;
    this.widgetIcon = widgetIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityMemoDateBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the caller to place the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemoDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root layout params suited to that parent
    // without adding it yet.
    View root = inflater.inflate(R.layout.activity_memo_date, parent, false);
    // Attaching needs parent to be non-null; addView on a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemoDateBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block stands in for nested ifs: every failed lookup breaks to the shared error
    // path below, with id pointing at the failure.
    missingId: {
      id = R.id.add_widget;
      // Searches the tree under rootView for the ID; a null result means the layout lacks it.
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

      id = R.id.rootView;
      // Held as rootView2 because rootView already names the method's parameter.
      LinearLayout rootView2 = ViewBindings.findChildViewById(rootView, id);
      if (rootView2 == null) {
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

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvOpinionPhone;
      EditText tvOpinionPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvOpinionPhone == null) {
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

      // The root is cast to LinearLayout; a different root type throws ClassCastException here.
      return new ActivityMemoDateBinding((LinearLayout) rootView, addWidget, ivIcon, llAboutTitle,
          rlChooseTime, rootView2, topEdit, tvDay, tvName, tvOpinionPhone, tvTvChooseTime,
          widgetIcon);
    }
    // For example, a layout with the first six IDs but no tv_day leaves id equal to R.id.tv_day,
    // and that resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
