/*
 * Wraps activity_open_screen, whose whole layout is one TextView. inflate builds it and bind casts
 * the root, with no child lookups because there are no children to find.
 */
package cn.torretia.newmymvpkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.torretia.newmymvpkotlin.R;

/**
 * Holds the views of R.layout.activity_open_screen, the launch page: a single TextView root.
 */
public final class ActivityOpenScreenBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ActivityOpenScreenBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOpenScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpenScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_open_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Unlike the other bindings, bind here only checks for a null root. A root that is not a
   * TextView throws ClassCastException at the cast.
   */
  @NonNull
  public static ActivityOpenScreenBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityOpenScreenBinding((TextView) rootView);
  }
}
