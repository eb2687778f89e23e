/*
 * Binds the muyu_widget layout: a RelativeLayout root containing a text view, a nested
 * RelativeLayout and an image view. The inflate overloads produce the root, attach it to a parent
 * only on request, and pass it to bind. bind resolves the three children in a fixed order and
 * throws a NullPointerException with the resource name of the first missing one.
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

public final class MuyuWidgetBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view passed to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView appwidgetText;

  @NonNull
  public final RelativeLayout muyuRl;

  @NonNull
  public final ImageView widgetMuyuIv;

  private MuyuWidgetBinding(@NonNull RelativeLayout rootView, @NonNull TextView appwidgetText,
      @NonNull RelativeLayout muyuRl, @NonNull ImageView widgetMuyuIv) {
    this.rootView = rootView;
    this.appwidgetText = appwidgetText;
    this.muyuRl = muyuRl;
    this.widgetMuyuIv = widgetMuyuIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MuyuWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view is detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MuyuWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; addView does that below and fails if attachToParent is
    // true while parent is null.
    View root = inflater.inflate(R.layout.muyu_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MuyuWidgetBinding bind(@NonNull View rootView) {
    // Set before every lookup, so its value after a break identifies the missing child. The order
    // of the lookups decides which id is reported when several children are missing.
    int id;
    missingId: {
      id = R.id.appwidget_text;
      TextView appwidgetText = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetText == null) {
        break missingId;
      }

      id = R.id.muyu_rl;
      RelativeLayout muyuRl = ViewBindings.findChildViewById(rootView, id);
      if (muyuRl == null) {
        break missingId;
      }

      id = R.id.widget_muyu_iv;
      ImageView widgetMuyuIv = ViewBindings.findChildViewById(rootView, id);
      if (widgetMuyuIv == null) {
        break missingId;
      }

      // This cast fails with a ClassCastException if the bound root is not a RelativeLayout.
      return new MuyuWidgetBinding((RelativeLayout) rootView, appwidgetText, muyuRl, widgetMuyuIv);
    }
    // Only a break leads here: the id is resolved to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
