/*
 * Binds the anim_layout2 layout, whose RelativeLayout root holds a single required ImageView.
 * inflate inflates without attaching, optionally adds the view to parent, then calls bind. bind
 * returns the binding only if widget_muyu_iv is found, and otherwise throws with that id's name.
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

public final class AnimLayout2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView widgetMuyuIv;

  /**
   * Private, so construction happens only in bind once the ImageView has been found.
   */
  private AnimLayout2Binding(@NonNull RelativeLayout rootView, @NonNull ImageView widgetMuyuIv) {
    this.rootView = rootView;
    this.widgetMuyuIv = widgetMuyuIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnimLayout2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent combined with attachToParent true throws NullPointerException at addView.
   */
  @NonNull
  public static AnimLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.anim_layout2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnimLayout2Binding bind(@NonNull View rootView) {
    // With only one lookup, id always equals R.id.widget_muyu_iv whenever the throw is reached.
    int id;
    missingId: {
      id = R.id.widget_muyu_iv;
      ImageView widgetMuyuIv = ViewBindings.findChildViewById(rootView, id);
      if (widgetMuyuIv == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new AnimLayout2Binding((RelativeLayout) rootView, widgetMuyuIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
