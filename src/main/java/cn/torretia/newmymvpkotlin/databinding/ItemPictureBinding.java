/*
 * Binds the item_picture layout, a RelativeLayout root with one ImageView, content_back. inflate
 * creates the tree and calls bind, which looks up that single view and throws with its resource
 * name when it is absent.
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

public final class ItemPictureBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView contentBack;

  /**
   * Private: only bind creates instances, after the lookup succeeds.
   */
  private ItemPictureBinding(@NonNull RelativeLayout rootView, @NonNull ImageView contentBack) {
    this.rootView = rootView;
    this.contentBack = contentBack;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; addView below does the attaching when requested.
    View root = inflater.inflate(R.layout.item_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPictureBinding bind(@NonNull View rootView) {
    int id;
    // With just one lookup the labeled block has one exit, so a failure always reports
    // content_back.
    missingId: {
      id = R.id.content_back;
      ImageView contentBack = ViewBindings.findChildViewById(rootView, id);
      if (contentBack == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; another type throws ClassCastException.
      return new ItemPictureBinding((RelativeLayout) rootView, contentBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
