/*
 * Gives typed access to the views of the activity_memo_date2 layout. Construction runs inflate,
 * then bind, then the private constructor: inflate creates the tree, bind resolves thirteen
 * required child IDs one after another, and the constructor stores them as final fields. The set
 * matches the activity_memo_date binding plus two extra TextViews, memo_day and memo_week. A
 * layout missing any one of the thirteen is rejected rather than partially bound.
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

public final class ActivityMemoDate2Binding implements ViewBinding {
  /**
   * Root of the tree passed to bind; getRoot returns it, while the public rootView field is a
   * LinearLayout child with that ID.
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
  public final TextView memoDay;

  @NonNull
  public final TextView memoWeek;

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
   * Typed as EditText, so callers can read or change its editable text.
   */
  @NonNull
  public final EditText tvOpinionPhone;

  @NonNull
  public final TextView tvTvChooseTime;

  @NonNull
  public final RecyclerView widgetIcon;

  /**
   * Only bind calls this, after checking every argument.
   */
  private ActivityMemoDate2Binding(@NonNull LinearLayout rootView_,
      @NonNull LinearLayout addWidget, @NonNull ImageView ivIcon,
      @NonNull MyTitleLinearLayout llAboutTitle, @NonNull TextView memoDay,
      @NonNull TextView memoWeek, @NonNull RelativeLayout rlChooseTime,
      @NonNull LinearLayout rootView, @NonNull LinearLayout topEdit, @NonNull TextView tvDay,
      @NonNull TextView tvName, @NonNull EditText tvOpinionPhone, @NonNull TextView tvTvChooseTime,
      @NonNull RecyclerView widgetIcon) {
    this.rootView_ = rootView_;
    this.addWidget = addWidget;
    this.ivIcon = ivIcon;
    this.llAboutTitle = llAboutTitle;
    this.memoDay = memoDay;
    this.memoWeek = memoWeek;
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
  public static ActivityMemoDate2Binding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the returned root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemoDate2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the single addView below is the only attach, and the
    // inflater still derives layout params from parent.
    View root = inflater.inflate(R.layout.activity_memo_date2, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemoDate2Binding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order; the first null breaks out and skips the rest, so only one missing
    // ID is reported per call.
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

      id = R.id.memo_day;
      TextView memoDay = ViewBindings.findChildViewById(rootView, id);
      if (memoDay == null) {
        break missingId;
      }

      id = R.id.memo_week;
      TextView memoWeek = ViewBindings.findChildViewById(rootView, id);
      if (memoWeek == null) {
        break missingId;
      }

      id = R.id.rl_choose_time;
      RelativeLayout rlChooseTime = ViewBindings.findChildViewById(rootView, id);
      if (rlChooseTime == null) {
        break missingId;
      }

      id = R.id.rootView;
      // Named rootView2 to avoid clashing with the parameter; this child is a LinearLayout in this
      // layout.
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

      // The root cast assumes the layout's top element is a LinearLayout; otherwise
      // ClassCastException is thrown after all thirteen lookups succeeded.
      return new ActivityMemoDate2Binding((LinearLayout) rootView, addWidget, ivIcon, llAboutTitle,
          memoDay, memoWeek, rlChooseTime, rootView2, topEdit, tvDay, tvName, tvOpinionPhone,
          tvTvChooseTime, widgetIcon);
    }
    // Turns the numeric id left by the break into its resource name; for example, a missing
    // memo_week, after the first four lookups passed, yields a message naming R.id.memo_week.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than null being returned, so callers get either a
    // complete binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
