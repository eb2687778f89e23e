/*
 * Wraps the off_work_widget3 layout: a RelativeLayout root that must hold an ImageView with id
 * tv_day. Both inflate overloads inflate it and call bind, which casts the root, finds tv_day, and
 * returns a binding or throws with the missing id's name.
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

public final class OffWorkWidget3Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView tvDay;

  private OffWorkWidget3Binding(@NonNull RelativeLayout rootView_,
      @NonNull RelativeLayout rootView, @NonNull ImageView tvDay) {
    this.rootView_ = rootView_;
    this.rootView = rootView;
    this.tvDay = tvDay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static OffWorkWidget3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OffWorkWidget3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters here; a true attachToParent with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.off_work_widget3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OffWorkWidget3Binding bind(@NonNull View rootView) {
    // Casting before the lookup means a wrongly typed root fails with ClassCastException, not with
    // the missing-id error.
    RelativeLayout rootView_ = (RelativeLayout) rootView;

    int id;
    missingId: {
      id = R.id.tv_day;
      ImageView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      return new OffWorkWidget3Binding((RelativeLayout) rootView, rootView_, tvDay);
    }
    // id still holds R.id.tv_day, the only lookup, so the message always names tv_day.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
