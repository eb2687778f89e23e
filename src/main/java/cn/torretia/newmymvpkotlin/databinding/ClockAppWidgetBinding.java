/*
 * Binds the clock_app_widget layout. inflate builds the view tree and hands its root to bind,
 * which requires an ImageView and a TextView and fails on the first one missing. The root
 * RelativeLayout is kept as both rootView_, returned by getRoot, and the public rootView, so the
 * two fields are one object.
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

public final class ClockAppWidgetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final TextView countDownWidget;

  /**
   * bind assigns the cast root here, so this field is the same view as rootView_.
   */
  @NonNull
  public final RelativeLayout rootView;

  private ClockAppWidgetBinding(@NonNull RelativeLayout rootView_, @NonNull ImageView backImg,
      @NonNull TextView countDownWidget, @NonNull RelativeLayout rootView) {
    this.rootView_ = rootView_;
    this.backImg = backImg;
    this.countDownWidget = countDownWidget;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ClockAppWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClockAppWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done by addView. With attachToParent
    // true, parent must not be null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.clock_app_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClockAppWidgetBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // back_img is checked before count_down_widget, so if both are missing the message names
      // back_img.
      id = R.id.back_img;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.count_down_widget;
      // The generic result is cast on assignment, so a view with this id that is not a TextView
      // throws ClassCastException instead of taking the missing-view path.
      TextView countDownWidget = ViewBindings.findChildViewById(rootView, id);
      if (countDownWidget == null) {
        break missingId;
      }

      // The cast comes after both lookups, so a missing child is reported before a root of the
      // wrong type would be.
      RelativeLayout rootView1 = (RelativeLayout) rootView;

      return new ClockAppWidgetBinding((RelativeLayout) rootView, backImg, countDownWidget,
          rootView1);
    }
    // id is the lookup that broke out; getResourceName makes it readable for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
