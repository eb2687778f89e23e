/*
 * Binds the item_first_tab layout to a LinearLayout root, a plain View under item_first_view and
 * an ImageView under item_icon. inflate loads the layout and passes its root to bind. bind finds
 * the two children in order and either builds the binding or throws a NullPointerException naming
 * the first one not found.
 */
package cn.torretia.newmymvpkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torretia.newmymvpkotlin.R;

/**
 * View handles for item_first_tab, one to-do tab: its icon and the dot under it.
 */
public final class ItemFirstTabBinding implements ViewBinding {
  /**
   * Returned by getRoot; set by casting the view given to bind, so a root of another type fails
   * with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as View, so any widget under item_first_view satisfies bind; only its absence makes bind
   * throw.
   */
  @NonNull
  public final View itemFirstView;

  @NonNull
  public final ImageView itemIcon;

  private ItemFirstTabBinding(@NonNull LinearLayout rootView, @NonNull View itemFirstView,
      @NonNull ImageView itemIcon) {
    this.rootView = rootView;
    this.itemFirstView = itemFirstView;
    this.itemIcon = itemIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFirstTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFirstTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so inflate returns this root and not the parent; an attach, when asked
    // for, follows and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_first_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFirstTabBinding bind(@NonNull View rootView) {
    // id holds the last id looked up, so a break names the missing view.
    int id;
    // Each failed lookup breaks to the throw; if item_first_view is missing, item_icon is never
    // looked up and the message names item_first_view.
    missingId: {
      id = R.id.item_first_view;
      View itemFirstView = ViewBindings.findChildViewById(rootView, id);
      if (itemFirstView == null) {
        break missingId;
      }

      id = R.id.item_icon;
      ImageView itemIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemIcon == null) {
        break missingId;
      }

      return new ItemFirstTabBinding((LinearLayout) rootView, itemFirstView, itemIcon);
    }
    // getResourceName turns the failing int id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
