/*
 * Binds the anim_text_layout layout: a RelativeLayout root with two required TextViews. The
 * inflate overloads build the tree and pass it to bind, which looks up widget_muyu_text first and
 * widget_muyu_text2 second. bind constructs the binding only when both are found and otherwise
 * throws, naming the first one missing.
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

public final class AnimTextLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView widgetMuyuText;

  @NonNull
  public final TextView widgetMuyuText2;

  /**
   * Private, and reached only from bind after both text views were found.
   */
  private AnimTextLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView widgetMuyuText,
      @NonNull TextView widgetMuyuText2) {
    this.rootView = rootView;
    this.widgetMuyuText = widgetMuyuText;
    this.widgetMuyuText2 = widgetMuyuText2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnimTextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent with attachToParent true causes a NullPointerException at addView.
   */
  @NonNull
  public static AnimTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.anim_text_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnimTextLayoutBinding bind(@NonNull View rootView) {
    // Holds whichever of the two ids was looked up last, which is the one reported on failure.
    int id;
    missingId: {
      id = R.id.widget_muyu_text;
      TextView widgetMuyuText = ViewBindings.findChildViewById(rootView, id);
      if (widgetMuyuText == null) {
        break missingId;
      }

      // Example: if only widget_muyu_text2 is absent, the first check passes, id becomes
      // R.id.widget_muyu_text2, and the message names widget_muyu_text2.
      id = R.id.widget_muyu_text2;
      TextView widgetMuyuText2 = ViewBindings.findChildViewById(rootView, id);
      if (widgetMuyuText2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new AnimTextLayoutBinding((RelativeLayout) rootView, widgetMuyuText, widgetMuyuText2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
