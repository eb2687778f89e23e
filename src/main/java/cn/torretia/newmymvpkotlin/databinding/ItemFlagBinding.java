/*
 * Binds the item_flag layout, a RelativeLayout root containing an ImageView content_back and a
 * RelativeLayout content_view. Callers use inflate to build and bind in one step, or bind on a
 * tree they already hold; bind checks content_back before content_view and returns only once both
 * are present.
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

public final class ItemFlagBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView contentBack;

  @NonNull
  public final RelativeLayout contentView;

  private ItemFlagBinding(@NonNull RelativeLayout rootView, @NonNull ImageView contentBack,
      @NonNull RelativeLayout contentView) {
    this.rootView = rootView;
    this.contentBack = contentBack;
    this.contentView = contentView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFlagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFlagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added to parent afterwards if asked; parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_flag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFlagBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id holding the lookup that failed, which the code after the block turns
    // into a resource name for the exception.
    missingId: {
      id = R.id.content_back;
      ImageView contentBack = ViewBindings.findChildViewById(rootView, id);
      if (contentBack == null) {
        break missingId;
      }

      id = R.id.content_view;
      RelativeLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      // Casting the root requires a RelativeLayout; other types throw here.
      return new ItemFlagBinding((RelativeLayout) rootView, contentBack, contentView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
