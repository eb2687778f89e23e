/*
 * Wraps the tv_com_city layout, whose root is itself a TextView, so binding needs no child
 * lookups; the inflate methods inflate it and pass the result to bind.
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

public final class TvComCityBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private TvComCityBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TvComCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TvComCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tv_com_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TvComCityBinding bind(@NonNull View rootView) {
    // A null root is rejected with an exception named after the parameter; any other root must be
    // a TextView or the cast below throws.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new TvComCityBinding((TextView) rootView);
  }
}
