/*
 * Wraps the picture_widget layout so callers reach its RelativeLayout root and the
 * widget_backColor ImageView as typed fields. The inflate methods build the tree and pass it to
 * bind, which looks up the child and builds the holder; bind also works on a tree inflated
 * elsewhere.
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

public final class PictureWidgetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView_;

  /**
   * Refers to the same object getRoot returns, because bind passes one cast root for both
   * constructor arguments.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView widgetBackColor;

  private PictureWidgetBinding(@NonNull RelativeLayout rootView_, @NonNull RelativeLayout rootView,
      @NonNull ImageView widgetBackColor) {
    this.rootView_ = rootView_;
    this.rootView = rootView;
    this.widgetBackColor = widgetBackColor;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static PictureWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PictureWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.picture_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PictureWidgetBinding bind(@NonNull View rootView) {
    RelativeLayout root = (RelativeLayout) rootView;

    int id;
    // If the lookup fails, control breaks out with id still naming the missing view, and the code
    // after the block turns it into an exception message.
    missingId: {
      id = R.id.widget_backColor;
      ImageView widgetBackColor = ViewBindings.findChildViewById(rootView, id);
      if (widgetBackColor == null) {
        break missingId;
      }

      return new PictureWidgetBinding((RelativeLayout) rootView, root, widgetBackColor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
