/*
 * Binds the activity_clock layout to typed fields. inflate builds the view tree, bind finds each
 * required child by ID, and the private constructor stores the results so callers need no
 * findViewById. Every one of the seven lookups must succeed. The first missing ID aborts binding
 * with a NullPointerException that names it, so no field is null once an instance exists. The
 * layout's top view must be a LinearLayout, because bind casts it to one and getRoot returns it.
 */
package cn.torretia.newmymvpkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import cn.torretia.newmymvpkotlin.view.CountDownTimerView;

public final class ActivityClockBinding implements ViewBinding {
  /**
   * The layout's outer view, which getRoot returns. All the public fields are views found
   * underneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addWidget;

  @NonNull
  public final CountDownTimerView countDownWidget;

  @NonNull
  public final MyTitleLinearLayout llAboutTitle;

  @NonNull
  public final RelativeLayout rlChooseTime;

  @NonNull
  public final LinearLayout topEdit1;

  @NonNull
  public final TextView tvTvChooseTime;

  @NonNull
  public final RecyclerView widgetColor;

  private ActivityClockBinding(@NonNull LinearLayout rootView, @NonNull TextView addWidget,
      @NonNull CountDownTimerView countDownWidget, @NonNull MyTitleLinearLayout llAboutTitle,
      @NonNull RelativeLayout rlChooseTime, @NonNull LinearLayout topEdit1,
      @NonNull TextView tvTvChooseTime, @NonNull RecyclerView widgetColor) {
    this.rootView = rootView;
    this.addWidget = addWidget;
    this.countDownWidget = countDownWidget;
    this.llAboutTitle = llAboutTitle;
    this.rlChooseTime = rlChooseTime;
    this.topEdit1 = topEdit1;
    this.tvTvChooseTime = tvTvChooseTime;
    this.widgetColor = widgetColor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClockBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent, so nothing is attached and no parent is used when
    // inflating.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when the caller wants attaching. When LayoutInflater
    // attaches, it returns the parent instead of the inflated view, and bind needs the layout's
    // own top view. Attaching is done by hand below instead.
    View root = inflater.inflate(R.layout.activity_clock, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClockBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block and skips the return. At that point id
    // still holds the ID being searched for, so the error below names the first missing view in
    // this fixed lookup order.
    missingId: {
      id = R.id.add_widget;
      TextView addWidget = ViewBindings.findChildViewById(rootView, id);
      if (addWidget == null) {
        break missingId;
      }

      id = R.id.count_down_widget;
      CountDownTimerView countDownWidget = ViewBindings.findChildViewById(rootView, id);
      if (countDownWidget == null) {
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

      id = R.id.top_edit1;
      LinearLayout topEdit1 = ViewBindings.findChildViewById(rootView, id);
      if (topEdit1 == null) {
        break missingId;
      }

      id = R.id.tv_tv_choose_time;
      TextView tvTvChooseTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTvChooseTime == null) {
        break missingId;
      }

      id = R.id.widget_color;
      RecyclerView widgetColor = ViewBindings.findChildViewById(rootView, id);
      if (widgetColor == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view. The cast throws ClassCastException
      // unless the bound view itself is a LinearLayout.
      return new ActivityClockBinding((LinearLayout) rootView, addWidget, countDownWidget,
          llAboutTitle, rlChooseTime, topEdit1, tvTvChooseTime, widgetColor);
    }
    // getResourceName turns the numeric ID into its full resource name, for example
    // cn.torretia.newmymvpkotlin:id/add_widget, which makes the error message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
