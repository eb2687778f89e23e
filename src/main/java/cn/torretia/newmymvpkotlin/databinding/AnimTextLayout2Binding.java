/*
 * Binds the anim_text_layout2 layout: a RelativeLayout root holding one required TextView. inflate
 * inflates the tree without attaching it, adds it to parent when asked, and passes it to bind.
 * bind either returns the binding or throws with the missing id's resource name.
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

public final class AnimTextLayout2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView widgetMuyuText;

  /**
   * Called only from bind, after widgetMuyuText was found non-null.
   */
  private AnimTextLayout2Binding(@NonNull RelativeLayout rootView,
      @NonNull TextView widgetMuyuText) {
    this.rootView = rootView;
    this.widgetMuyuText = widgetMuyuText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnimTextLayout2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, or addView throws NullPointerException.
   */
  @NonNull
  public static AnimTextLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the addView below is the only place the view is
    // attached.
    View root = inflater.inflate(R.layout.anim_text_layout2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnimTextLayout2Binding bind(@NonNull View rootView) {
    // Always R.id.widget_muyu_text when the throw runs, since this is the only lookup.
    int id;
    missingId: {
      id = R.id.widget_muyu_text;
      TextView widgetMuyuText = ViewBindings.findChildViewById(rootView, id);
      if (widgetMuyuText == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root and throws ClassCastException for any other type.
      return new AnimTextLayout2Binding((RelativeLayout) rootView, widgetMuyuText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
