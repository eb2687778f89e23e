/*
 * Binds the item_wall_paper layout, a ConstraintLayout root with two ImageViews, ivVipIcon and
 * wall_paper. inflate builds the tree and calls bind, which finds ivVipIcon, then wall_paper, and
 * throws with the resource name of whichever is missing first.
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

public final class ItemWallPaperBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivVipIcon;

  @NonNull
  public final ImageView wallPaper;

  /**
   * Private, so each instance holds views that bind has already found.
   */
  private ItemWallPaperBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivVipIcon,
      @NonNull ImageView wallPaper) {
    this.rootView = rootView;
    this.ivVipIcon = ivVipIcon;
    this.wallPaper = wallPaper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWallPaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWallPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so parent only shapes layout params; attaching happens below when
    // asked.
    View root = inflater.inflate(R.layout.item_wall_paper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWallPaperBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If ivVipIcon is missing, wall_paper is never searched and the message names ivVipIcon.
      id = R.id.ivVipIcon;
      ImageView ivVipIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivVipIcon == null) {
        break missingId;
      }

      id = R.id.wall_paper;
      ImageView wallPaper = ViewBindings.findChildViewById(rootView, id);
      if (wallPaper == null) {
        break missingId;
      }

      // The root must be an androidx ConstraintLayout, or this cast throws.
      return new ItemWallPaperBinding((ConstraintLayout) rootView, ivVipIcon, wallPaper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
