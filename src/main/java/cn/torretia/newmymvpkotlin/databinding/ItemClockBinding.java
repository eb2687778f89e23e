/*
 * Holds the item_clock layout's RelativeLayout root and its two ImageViews, content_back and
 * select_icon, as fields. Either inflate overload creates the tree and passes it to bind, which
 * resolves both ids in that order before the constructor runs, so a built binding never carries a
 * null view.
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

public final class ItemClockBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView contentBack;

  @NonNull
  public final ImageView selectIcon;

  private ItemClockBinding(@NonNull RelativeLayout rootView, @NonNull ImageView contentBack,
      @NonNull ImageView selectIcon) {
    this.rootView = rootView;
    this.contentBack = contentBack;
    this.selectIcon = selectIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view below keeps layout params from parent while leaving
    // attachment to the caller.
    View root = inflater.inflate(R.layout.item_clock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClockBinding bind(@NonNull View rootView) {
    int id;
    // If content_back is absent the block exits before select_icon is searched, so only the first
    // missing id is reported.
    missingId: {
      id = R.id.content_back;
      ImageView contentBack = ViewBindings.findChildViewById(rootView, id);
      if (contentBack == null) {
        break missingId;
      }

      id = R.id.select_icon;
      ImageView selectIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectIcon == null) {
        break missingId;
      }

      // The cast requires the passed tree's root to be a RelativeLayout; any other type throws
      // ClassCastException.
      return new ItemClockBinding((RelativeLayout) rootView, contentBack, selectIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
