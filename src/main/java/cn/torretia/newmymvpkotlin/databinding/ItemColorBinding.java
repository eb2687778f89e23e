/*
 * Binds the item_color layout: a RelativeLayout root with an ImageView content_back and a nested
 * RelativeLayout content_view. bind finds both children by id, in that order, and only then builds
 * the object; inflate is a shortcut that creates the tree first. The fields are final, so one
 * instance stays tied to one tree.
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

public final class ItemColorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView contentBack;

  @NonNull
  public final RelativeLayout contentView;

  private ItemColorBinding(@NonNull RelativeLayout rootView, @NonNull ImageView contentBack,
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

  /**
   * With a null parent the inflater has no container to build layout params for the root, and the
   * view is left unattached.
   */
  @NonNull
  public static ItemColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemColorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content_back;
      ImageView contentBack = ViewBindings.findChildViewById(rootView, id);
      if (contentBack == null) {
        break missingId;
      }

      id = R.id.content_view;
      // content_view is typed RelativeLayout here, so a view of another type under that id throws
      // ClassCastException on assignment.
      RelativeLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      return new ItemColorBinding((RelativeLayout) rootView, contentBack, contentView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the resource name of the first id not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
