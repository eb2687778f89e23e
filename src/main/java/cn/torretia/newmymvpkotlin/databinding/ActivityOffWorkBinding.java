/*
 * Holds typed references to the views of the activity_off_work layout so callers can reach them
 * without repeated lookups. Both inflate overloads build the view tree and pass it to bind. bind
 * resolves every required child by id and hands them, with the outer LinearLayout, to the private
 * constructor. A caller that already has an inflated tree can call bind directly. Every reference
 * is final and set once, and bind throws at the first absent view, so an instance is never partly
 * filled.
 */
package cn.torretia.newmymvpkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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
import cn.torretia.newmymvpkotlin.view.CountDownTimerViews;

public final class ActivityOffWorkBinding implements ViewBinding {
  /**
   * Outer LinearLayout that bind received and getRoot returns; the trailing underscore keeps it
   * apart from the public rootView field, which is a different view.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final LinearLayout addWidget;

  @NonNull
  public final CheckBox cbPassword;

  @NonNull
  public final CheckBox cbPassword2;

  @NonNull
  public final TextView endWork;

  @NonNull
  public final MyTitleLinearLayout llAboutTitle;

  /**
   * Child RelativeLayout found under R.id.rootView, not the layout root; use getRoot() for the
   * outer view.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView setWorkTime;

  @NonNull
  public final TextView startWork;

  @NonNull
  public final TextView timeText1;

  @NonNull
  public final TextView timeText2;

  @NonNull
  public final TextView timeText3;

  @NonNull
  public final TextView timeText4;

  @NonNull
  public final TextView timeText5;

  @NonNull
  public final TextView timeText6;

  @NonNull
  public final TextView toSetting;

  @NonNull
  public final CountDownTimerViews tvDay;

  @NonNull
  public final LinearLayout tvUpdata;

  @NonNull
  public final LinearLayout tvUpdata2;

  @NonNull
  public final RecyclerView workDate;

  @NonNull
  public final TextView workTime;

  /**
   * Views arrive in bind's lookup order, after the outer root; the RelativeLayout found under
   * R.id.rootView arrives as the rootView parameter.
   */
  private ActivityOffWorkBinding(@NonNull LinearLayout rootView_, @NonNull LinearLayout addWidget,
      @NonNull CheckBox cbPassword, @NonNull CheckBox cbPassword2, @NonNull TextView endWork,
      @NonNull MyTitleLinearLayout llAboutTitle, @NonNull RelativeLayout rootView,
      @NonNull TextView setWorkTime, @NonNull TextView startWork, @NonNull TextView timeText1,
      @NonNull TextView timeText2, @NonNull TextView timeText3, @NonNull TextView timeText4,
      @NonNull TextView timeText5, @NonNull TextView timeText6, @NonNull TextView toSetting,
      @NonNull CountDownTimerViews tvDay, @NonNull LinearLayout tvUpdata,
      @NonNull LinearLayout tvUpdata2, @NonNull RecyclerView workDate, @NonNull TextView workTime) {
    this.rootView_ = rootView_;
    this.addWidget = addWidget;
    this.cbPassword = cbPassword;
    this.cbPassword2 = cbPassword2;
    this.endWork = endWork;
    this.llAboutTitle = llAboutTitle;
    this.rootView = rootView;
    this.setWorkTime = setWorkTime;
    this.startWork = startWork;
    this.timeText1 = timeText1;
    this.timeText2 = timeText2;
    this.timeText3 = timeText3;
    this.timeText4 = timeText4;
    this.timeText5 = timeText5;
    this.timeText6 = timeText6;
    this.toSetting = toSetting;
    this.tvDay = tvDay;
    this.tvUpdata = tvUpdata;
    this.tvUpdata2 = tvUpdata2;
    this.workDate = workDate;
    this.workTime = workTime;
  }

  /**
   * Returns the outer LinearLayout cast from bind's argument, not the RelativeLayout in the public
   * rootView field.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  /**
   * Same as inflate(inflater, null, false), so the root has no parent and no parent-derived layout
   * params until a caller adds it to a container.
   */
  @NonNull
  public static ActivityOffWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so the call returns the layout root itself rather than parent,
   * which bind needs; the root is added by hand only when attachToParent is true, and then parent
   * must be non-null because addView is called on it.
   */
  @NonNull
  public static ActivityOffWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_off_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view in a fixed order and stops at the first one missing, so only that
   * id is reported and later ids go unchecked; the argument must be the outer LinearLayout of
   * activity_off_work, because it is cast when the binding is built.
   */
  @NonNull
  public static ActivityOffWorkBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with its id set, so the error names the missing view.
    int id;
    missingId: {
      id = R.id.add_widget;
      // The variable's type fixes the expected view class, so a view of another class under this
      // id fails here with ClassCastException.
      LinearLayout addWidget = ViewBindings.findChildViewById(rootView, id);
      if (addWidget == null) {
        break missingId;
      }

      id = R.id.cb_password;
      CheckBox cbPassword = ViewBindings.findChildViewById(rootView, id);
      if (cbPassword == null) {
        break missingId;
      }

      id = R.id.cb_password2;
      CheckBox cbPassword2 = ViewBindings.findChildViewById(rootView, id);
      if (cbPassword2 == null) {
        break missingId;
      }

      id = R.id.end_work;
      TextView endWork = ViewBindings.findChildViewById(rootView, id);
      if (endWork == null) {
        break missingId;
      }

      id = R.id.llAboutTitle;
      MyTitleLinearLayout llAboutTitle = ViewBindings.findChildViewById(rootView, id);
      if (llAboutTitle == null) {
        break missingId;
      }

      id = R.id.rootView;
      // This local is the RelativeLayout child, not the root; it fills the constructor's rootView
      // parameter, while the cast method argument becomes the rootView_ field.
      RelativeLayout rootView_ = ViewBindings.findChildViewById(rootView, id);
      if (rootView_ == null) {
        break missingId;
      }

      id = R.id.set_work_time;
      TextView setWorkTime = ViewBindings.findChildViewById(rootView, id);
      if (setWorkTime == null) {
        break missingId;
      }

      id = R.id.start_work;
      TextView startWork = ViewBindings.findChildViewById(rootView, id);
      if (startWork == null) {
        break missingId;
      }

      id = R.id.time_text1;
      TextView timeText1 = ViewBindings.findChildViewById(rootView, id);
      if (timeText1 == null) {
        break missingId;
      }

      id = R.id.time_text2;
      TextView timeText2 = ViewBindings.findChildViewById(rootView, id);
      if (timeText2 == null) {
        break missingId;
      }

      id = R.id.time_text3;
      TextView timeText3 = ViewBindings.findChildViewById(rootView, id);
      if (timeText3 == null) {
        break missingId;
      }

      id = R.id.time_text4;
      TextView timeText4 = ViewBindings.findChildViewById(rootView, id);
      if (timeText4 == null) {
        break missingId;
      }

      id = R.id.time_text5;
      TextView timeText5 = ViewBindings.findChildViewById(rootView, id);
      if (timeText5 == null) {
        break missingId;
      }

      id = R.id.time_text6;
      TextView timeText6 = ViewBindings.findChildViewById(rootView, id);
      if (timeText6 == null) {
        break missingId;
      }

      id = R.id.to_setting;
      TextView toSetting = ViewBindings.findChildViewById(rootView, id);
      if (toSetting == null) {
        break missingId;
      }

      id = R.id.tv_day;
      CountDownTimerViews tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_updata;
      LinearLayout tvUpdata = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdata == null) {
        break missingId;
      }

      id = R.id.tv_updata2;
      LinearLayout tvUpdata2 = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdata2 == null) {
        break missingId;
      }

      id = R.id.work_date;
      RecyclerView workDate = ViewBindings.findChildViewById(rootView, id);
      if (workDate == null) {
        break missingId;
      }

      id = R.id.work_time;
      TextView workTime = ViewBindings.findChildViewById(rootView, id);
      if (workTime == null) {
        break missingId;
      }

      return new ActivityOffWorkBinding((LinearLayout) rootView, addWidget, cbPassword, cbPassword2,
          endWork, llAboutTitle, rootView_, setWorkTime, startWork, timeText1, timeText2, timeText3,
          timeText4, timeText5, timeText6, toSetting, tvDay, tvUpdata, tvUpdata2, workDate, workTime);
    }
    // getResourceName gives a qualified name of the form package:id/entry; for example, if
    // add_widget is found but cb_password is not, id still holds R.id.cb_password, so the message
    // ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
