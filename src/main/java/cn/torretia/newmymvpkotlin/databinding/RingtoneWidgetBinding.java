/*
 * Gives typed access to the ringtone_widget layout: a ConstraintLayout root holding the
 * ringtone_image ImageView. The inflate methods create the tree and hand it to bind, which finds
 * the image and builds the holder.
 */
package cn.torretia.newmymvpkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torretia.newmymvpkotlin.R;

public final class RingtoneWidgetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ringtoneImage;

  private RingtoneWidgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ringtoneImage) {
    this.rootView = rootView;
    this.ringtoneImage = ringtoneImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RingtoneWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RingtoneWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params and attaching is left false here; when
    // attachToParent is true the view is added by hand, so parent must then be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.ringtone_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RingtoneWidgetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ringtone_image;
      ImageView ringtoneImage = ViewBindings.findChildViewById(rootView, id);
      if (ringtoneImage == null) {
        break missingId;
      }

      // Casting the root fails with ClassCastException if the tree's top view is not a
      // ConstraintLayout.
      return new RingtoneWidgetBinding((ConstraintLayout) rootView, ringtoneImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
