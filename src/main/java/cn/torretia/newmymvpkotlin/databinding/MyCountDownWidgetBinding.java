/*
 * Binds the my_count_down_widget layout: a RelativeLayout root with three text views. The inflate
 * overloads inflate the layout detached, optionally add it to a parent, and call bind. bind checks
 * the three text views by id, in order, and throws a NullPointerException naming the first missing
 * one. The public rootView field is not a child but the root itself.
 */
package cn.torretia.newmymvpkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torretia.newmymvpkotlin.R;

public final class MyCountDownWidgetBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same instance as the public rootView field.
   */
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final TextView dataText;

  /**
   * Filled by casting the bound root, not by an id lookup, so it is the same view as rootLayout.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvText;

  private MyCountDownWidgetBinding(@NonNull RelativeLayout rootLayout,
      @NonNull TextView dataText, @NonNull RelativeLayout rootView, @NonNull TextView tvDay,
      @NonNull TextView tvText) {
    this.rootLayout = rootLayout;
    this.dataText = dataText;
    this.rootView = rootView;
    this.tvDay = tvDay;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static MyCountDownWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the view detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyCountDownWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; addView does, and it requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.my_count_down_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyCountDownWidgetBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up; after a break it names the missing view.
    int id;
    missingId: {
      id = R.id.data_text;
      TextView dataText = ViewBindings.findChildViewById(rootView, id);
      if (dataText == null) {
        break missingId;
      }

      // A cast rather than a lookup, so this step cannot reach the missing-id path. If the root is
      // not a RelativeLayout, it throws a ClassCastException, but only after data_text has been
      // found.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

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

      // The root is passed twice, filling both rootLayout and rootView with the same view.
      return new MyCountDownWidgetBinding((RelativeLayout) rootView, dataText, rootView_, tvDay,
          tvText);
    }
    // Reached only through a break; the id becomes its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
