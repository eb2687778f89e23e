/*
 * Binds the weekend_widget layout, giving a RelativeLayout root, two ImageViews and three
 * TextViews as fields. The inflate methods create the tree and call bind, which looks the five
 * children up by id in order and builds the holder only if every one is present, otherwise
 * throwing an exception that names the first missing id.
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

public final class WeekendWidgetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final ImageView iconBack;

  @NonNull
  public final TextView isWeekend1;

  @NonNull
  public final TextView isWeekend2;

  /**
   * The same object getRoot returns; bind casts the top view once and passes it both for this
   * field and for the private root.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final ImageView widgetBackColor;

  private WeekendWidgetBinding(@NonNull RelativeLayout rootView_, @NonNull ImageView iconBack,
      @NonNull TextView isWeekend1, @NonNull TextView isWeekend2, @NonNull RelativeLayout rootView,
      @NonNull TextView tvDay, @NonNull ImageView widgetBackColor) {
    this.rootView_ = rootView_;
    this.iconBack = iconBack;
    this.isWeekend1 = isWeekend1;
    this.isWeekend2 = isWeekend2;
    this.rootView = rootView;
    this.tvDay = tvDay;
    this.widgetBackColor = widgetBackColor;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static WeekendWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeekendWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params; attaching, done by addView when asked, requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.weekend_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeekendWidgetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.icon_back;
      ImageView iconBack = ViewBindings.findChildViewById(rootView, id);
      if (iconBack == null) {
        break missingId;
      }

      id = R.id.is_weekend1;
      TextView isWeekend1 = ViewBindings.findChildViewById(rootView, id);
      if (isWeekend1 == null) {
        break missingId;
      }

      id = R.id.is_weekend2;
      TextView isWeekend2 = ViewBindings.findChildViewById(rootView, id);
      if (isWeekend2 == null) {
        break missingId;
      }

      // The cast comes after the first three lookups, so a missing icon_back or weekend text view
      // is reported before a root of the wrong type is.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      // Last lookup; with all earlier views found but widget_backColor absent, id stays
      // R.id.widget_backColor and the message names it.
      id = R.id.widget_backColor;
      ImageView widgetBackColor = ViewBindings.findChildViewById(rootView, id);
      if (widgetBackColor == null) {
        break missingId;
      }

      return new WeekendWidgetBinding((RelativeLayout) rootView, iconBack, isWeekend1, isWeekend2,
          root, tvDay, widgetBackColor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
