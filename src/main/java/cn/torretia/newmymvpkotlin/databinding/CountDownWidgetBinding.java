/*
 * Binds the count_down_widget layout. inflate builds the view tree and passes its root to bind,
 * which requires two ImageView children and returns a holder whose fields never change. The root
 * RelativeLayout is stored in both rootView_, which getRoot returns, and the public rootView, so
 * those fields refer to one view.
 */
package cn.torretia.newmymvpkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torretia.newmymvpkotlin.R;

public final class CountDownWidgetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Set from the cast root in bind, so it is the same object as rootView_.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView tvDay;

  private CountDownWidgetBinding(@NonNull RelativeLayout rootView_, @NonNull ImageView ivIcon,
      @NonNull RelativeLayout rootView, @NonNull ImageView tvDay) {
    this.rootView_ = rootView_;
    this.ivIcon = ivIcon;
    this.rootView = rootView;
    this.tvDay = tvDay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static CountDownWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountDownWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params while attachment waits for addView. A null parent with
    // attachToParent true throws NullPointerException at that call.
    View root = inflater.inflate(R.layout.count_down_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountDownWidgetBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // The cast falls between the two lookups: a root that is not a RelativeLayout throws
      // ClassCastException after iv_icon is found but before tv_day is checked.
      RelativeLayout rootView2 = (RelativeLayout) rootView;

      id = R.id.tv_day;
      // tv_day is bound as an ImageView; a view with this id of another type throws
      // ClassCastException on assignment rather than being reported as missing.
      ImageView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      return new CountDownWidgetBinding((RelativeLayout) rootView, ivIcon, rootView2, tvDay);
    }
    // id names the lookup that failed, converted by getResourceName into the text of the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
