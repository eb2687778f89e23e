/*
 * Connects the views of the activity_off_work4 layout to typed, final fields so callers can reach
 * them without their own id lookups. Either inflate overload builds the tree from
 * R.layout.activity_off_work4 and passes it to bind, and bind can also be called on a tree that
 * already exists. bind looks up twenty views in a fixed order and constructs the binding only when
 * every one is found; otherwise it throws, naming the first id that was missing. The object holds
 * only these references, set once in the private constructor.
 */
package cn.torretia.newmymvpkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torretia.newmymvpkotlin.R;
import cn.torretia.newmymvpkotlin.myview.MyTitleLinearLayout;
import cn.torretia.newmymvpkotlin.view.CountDownTimerViews;

public final class ActivityOffWork4Binding implements ViewBinding {
  /**
   * Top-level view of the tree; bind casts whatever root it receives to LinearLayout, so a
   * different top element fails with a ClassCastException.
   */
  private final LinearLayout rootView_;

  public final LinearLayout addWidget;

  public final CheckBox cbPassword;

  public final CheckBox cbPassword2;

  public final TextView endWork;

  public final MyTitleLinearLayout llAboutTitle;

  /**
   * Despite the name, this is not the value returned by getRoot but a RelativeLayout found beneath
   * it by R.id.rootView.
   */
  public final RelativeLayout rootView;

  public final TextView setWorkTime;

  public final TextView startWork;

  public final TextView timeText1;

  public final TextView timeText2;

  public final TextView timeText3;

  public final TextView timeText4;

  public final TextView timeText5;

  public final TextView timeText6;

  public final TextView toSetting;

  public final CountDownTimerViews tvDay;

  public final LinearLayout tvUpdata;

  public final LinearLayout tvUpdata2;

  public final RecyclerView workDate;

  public final TextView workTime;

  /**
   * Private, so only bind creates instances, and only after all twenty lookups return non-null;
   * every field stays non-null for the object's life.
   */
  private ActivityOffWork4Binding(LinearLayout rootView_, LinearLayout addWidget,
      CheckBox cbPassword, CheckBox cbPassword2, TextView endWork, MyTitleLinearLayout llAboutTitle,
      RelativeLayout rootView, TextView setWorkTime, TextView startWork, TextView timeText1,
      TextView timeText2, TextView timeText3, TextView timeText4, TextView timeText5,
      TextView timeText6, TextView toSetting, CountDownTimerViews tvDay, LinearLayout tvUpdata,
      LinearLayout tvUpdata2, RecyclerView workDate, TextView workTime) {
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

  @Override
  public LinearLayout getRoot() {
    return rootView_;
  }

  /**
   * With no parent, the inflater has no parent to take layout params from, and nothing is
   * attached.
   */
  public static ActivityOffWork4Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityOffWork4Binding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so the root gets layout params that suit it; attaching is always
    // refused here and done below, so the view is added at most once.
    View root = inflater.inflate(R.layout.activity_off_work4, parent, false);
    // A null parent with attachToParent true fails here, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing id still throws even though the view is already
    // in the parent.
    return bind(root);
  }

  public static ActivityOffWork4Binding bind(View rootView) {
    // The id being looked up is kept so a missing view can be named in the error.
    int id;
    // Each failed lookup breaks out of this block, skipping the rest and leaving id at the one
    // that failed; leaving the block this way is the only path to the exception below.
    missingId: {
      // Order decides the message: if add_widget is found but cb_password is not, id ends as
      // R.id.cb_password and the error names it, even if later views are missing too.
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

      id = R.id.rootView;
      // This local is the RelativeLayout child, while the field of the same name is the outer
      // root; it goes to the constructor's rootView parameter.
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

      // The lookups above only search beneath rootView, so its own type is checked only by this
      // cast.
      return new ActivityOffWork4Binding((LinearLayout) rootView, addWidget, cbPassword, cbPassword2,
          endWork, llAboutTitle, rootView_, setWorkTime, startWork, timeText1, timeText2, timeText3,
          timeText4, timeText5, timeText6, toSetting, tvDay, tvUpdata, tvUpdata2, workDate,
          workTime);
    }
    // Reached only through a break; turns the numeric id into its resource name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never hold a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
