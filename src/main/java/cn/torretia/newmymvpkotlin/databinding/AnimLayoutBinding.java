/*
 * Binds the anim_layout layout: a RelativeLayout root and one required ImageView. Both inflate
 * overloads pass the inflated tree to bind. bind returns an instance when widget_muyu_iv exists
 * and otherwise throws, naming that id.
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

/**
 * getRoot returns the RelativeLayout given to bind. The only other field is the ImageView.
 */
public final class AnimLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView widgetMuyuIv;

  private AnimLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView widgetMuyuIv) {
    this.rootView = rootView;
    this.widgetMuyuIv = widgetMuyuIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnimLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Setting attachToParent true with a null parent makes addView throw NullPointerException.
   */
  @NonNull
  public static AnimLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is decided below, not by the inflater, so the view is added to parent at most
    // once.
    View root = inflater.inflate(R.layout.anim_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnimLayoutBinding bind(@NonNull View rootView) {
    // Because there is just one lookup, the error path can only ever report widget_muyu_iv.
    int id;
    missingId: {
      id = R.id.widget_muyu_iv;
      ImageView widgetMuyuIv = ViewBindings.findChildViewById(rootView, id);
      if (widgetMuyuIv == null) {
        break missingId;
      }

      // Binding a tree whose root is not a RelativeLayout throws ClassCastException at this cast.
      return new AnimLayoutBinding((RelativeLayout) rootView, widgetMuyuIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
