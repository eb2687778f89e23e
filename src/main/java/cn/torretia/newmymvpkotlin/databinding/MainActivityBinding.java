/*
 * Binds the main_activity layout: a RelativeLayout root plus two image views, three relative
 * layouts and two text views found by id. The inflate overloads inflate the layout without
 * attaching it, add it to the parent only when asked, and hand the root to bind. bind may also be
 * called directly on a view that is already built. It checks the seven children in a fixed order
 * and throws a NullPointerException with the resource name of the first one not found, so a
 * returned binding has every field set.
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

public final class MainActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as the root that getRoot returns, not a child view. bind obtains it by casting
   * the root, not by an id lookup.
   */
  @NonNull
  public final RelativeLayout clickContent;

  @NonNull
  public final ImageView muyuBack;

  @NonNull
  public final RelativeLayout muyuRl;

  @NonNull
  public final RelativeLayout muyuText;

  @NonNull
  public final RelativeLayout muyuText2;

  @NonNull
  public final ImageView widgetMuyuIv;

  @NonNull
  public final TextView widgetMuyuText;

  @NonNull
  public final TextView widgetMuyuText2;

  private MainActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout clickContent, @NonNull ImageView muyuBack,
      @NonNull RelativeLayout muyuRl, @NonNull RelativeLayout muyuText,
      @NonNull RelativeLayout muyuText2, @NonNull ImageView widgetMuyuIv,
      @NonNull TextView widgetMuyuText, @NonNull TextView widgetMuyuText2) {
    this.rootView = rootView;
    this.clickContent = clickContent;
    this.muyuBack = muyuBack;
    this.muyuRl = muyuRl;
    this.muyuText = muyuText;
    this.muyuText2 = muyuText2;
    this.widgetMuyuIv = widgetMuyuIv;
    this.widgetMuyuText = widgetMuyuText;
    this.widgetMuyuText2 = widgetMuyuText2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent with attachToParent false means the layout gets no parent layout
    // params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself; addView below does it, which throws if
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.main_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so when a break leaves the labeled block it still holds
    // the id that failed.
    int id;
    missingId: {
      // No lookup happens here, so clickContent can never trigger the missing-id path. A root that
      // is not a RelativeLayout fails with a ClassCastException before any child is checked.
      RelativeLayout clickContent = (RelativeLayout) rootView;

      id = R.id.muyu_back;
      ImageView muyuBack = ViewBindings.findChildViewById(rootView, id);
      if (muyuBack == null) {
        break missingId;
      }

      id = R.id.muyu_rl;
      RelativeLayout muyuRl = ViewBindings.findChildViewById(rootView, id);
      if (muyuRl == null) {
        break missingId;
      }

      id = R.id.muyu_text;
      RelativeLayout muyuText = ViewBindings.findChildViewById(rootView, id);
      if (muyuText == null) {
        break missingId;
      }

      id = R.id.muyu_text2;
      RelativeLayout muyuText2 = ViewBindings.findChildViewById(rootView, id);
      if (muyuText2 == null) {
        break missingId;
      }

      id = R.id.widget_muyu_iv;
      ImageView widgetMuyuIv = ViewBindings.findChildViewById(rootView, id);
      if (widgetMuyuIv == null) {
        break missingId;
      }

      id = R.id.widget_muyu_text;
      TextView widgetMuyuText = ViewBindings.findChildViewById(rootView, id);
      if (widgetMuyuText == null) {
        break missingId;
      }

      id = R.id.widget_muyu_text2;
      TextView widgetMuyuText2 = ViewBindings.findChildViewById(rootView, id);
      if (widgetMuyuText2 == null) {
        break missingId;
      }

      // The root is passed twice, once as the private root and once as clickContent, so both
      // fields refer to one view.
      return new MainActivityBinding((RelativeLayout) rootView, clickContent, muyuBack, muyuRl,
          muyuText, muyuText2, widgetMuyuIv, widgetMuyuText, widgetMuyuText2);
    }
    // The code only gets here after a break. The stored id is converted to its resource name so
    // the message names the layout entry instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
