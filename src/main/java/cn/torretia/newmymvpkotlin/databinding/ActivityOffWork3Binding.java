/*
 * Binds the second off-work screen layout to typed references for twenty child views and the root
 * view. Either inflate overload builds the tree from R.layout.activity_off_work3 and hands the
 * root to bind. bind resolves each child by id in a set order, and returns a binding only if all
 * twenty resolve; otherwise it throws, naming the first missing id. Every field is final and
 * assigned once in the constructor, so a binding never holds a null reference. The private
 * rootView_ field is the whole layout, while the public rootView field is a RelativeLayout child
 * with the id R.id.rootView.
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

public final class ActivityOffWork3Binding implements ViewBinding {
  /**
   * The top-level LinearLayout handed out by getRoot. The underscore separates it from the public
   * rootView field, which refers to a child RelativeLayout.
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
   * A child RelativeLayout looked up by R.id.rootView; despite its name it is not what getRoot
   * returns.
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
   * Only bind calls this, after all lookups succeed. The first argument is the top-level layout;
   * the seventh, named rootView, is the child RelativeLayout.
   */
  private ActivityOffWork3Binding(@NonNull LinearLayout rootView_,
      @NonNull LinearLayout addWidget, @NonNull CheckBox cbPassword, @NonNull CheckBox cbPassword2,
      @NonNull TextView endWork, @NonNull MyTitleLinearLayout llAboutTitle,
      @NonNull RelativeLayout rootView, @NonNull TextView setWorkTime, @NonNull TextView startWork,
      @NonNull TextView timeText1, @NonNull TextView timeText2, @NonNull TextView timeText3,
      @NonNull TextView timeText4, @NonNull TextView timeText5, @NonNull TextView timeText6,
      @NonNull TextView toSetting, @NonNull CountDownTimerViews tvDay,
      @NonNull LinearLayout tvUpdata, @NonNull LinearLayout tvUpdata2,
      @NonNull RecyclerView workDate, @NonNull TextView workTime) {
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
   * Covariant override: callers get the LinearLayout type instead of the plain View declared by
   * ViewBinding.
   */
  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityOffWork3Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container supplies layout params and the root is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOffWork3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create suitable layout params. Because
    // attachToRoot is false the inflated root is returned directly, and any attaching happens in
    // the step below.
    View root = inflater.inflate(R.layout.activity_off_work3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOffWork3Binding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view can be named in the exception.
    int id;
    // A lookup that yields null jumps past this labelled block to the throw. The return at the end
    // of the block is reached only when every view is present, so the exception names only the
    // first missing id.
    missingId: {
      id = R.id.add_widget;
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

      // In this method the names are reversed: the local rootView_ is the child RelativeLayout,
      // and the parameter rootView is the top-level view being bound.
      id = R.id.rootView;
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

      // The view under tv_day must be the app's CountDownTimerViews class to match this typed
      // reference.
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

      // The cast requires the bound view to be a LinearLayout, failing with a ClassCastException
      // otherwise. That view fills the private rootView_, and the local rootView_ fills the public
      // rootView field.
      return new ActivityOffWork3Binding((LinearLayout) rootView, addWidget, cbPassword,
          cbPassword2, endWork, llAboutTitle, rootView_, setWorkTime, startWork, timeText1,
          timeText2, timeText3, timeText4, timeText5, timeText6, toSetting, tvDay, tvUpdata,
          tvUpdata2, workDate, workTime);
    }
    // Only a break leads here, so id is the lookup that failed. getResourceName renders it as a
    // package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
