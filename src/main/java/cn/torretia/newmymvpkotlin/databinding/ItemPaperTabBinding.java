/*
 * Binds the item_paper_tab layout, a LinearLayout root with an ImageView itemHomeImage and a
 * TextView itemHomeText, and exposes them as fields. inflate produces the tree and delegates to
 * bind, which resolves the image first and the text second and throws naming the first id it
 * cannot find.
 */
package cn.torretia.newmymvpkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torretia.newmymvpkotlin.R;

public final class ItemPaperTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemHomeImage;

  @NonNull
  public final TextView itemHomeText;

  /**
   * Private, so instances come only from bind after every view has been found.
   */
  private ItemPaperTabBinding(@NonNull LinearLayout rootView, @NonNull ImageView itemHomeImage,
      @NonNull TextView itemHomeText) {
    this.rootView = rootView;
    this.itemHomeImage = itemHomeImage;
    this.itemHomeText = itemHomeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaperTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaperTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent only for layout params; attachment, if requested, happens in the next
    // step.
    View root = inflater.inflate(R.layout.item_paper_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaperTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.itemHomeImage;
      ImageView itemHomeImage = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeImage == null) {
        break missingId;
      }

      id = R.id.itemHomeText;
      // Reached only when itemHomeImage was found, so a failure here reports itemHomeText.
      TextView itemHomeText = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeText == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws.
      return new ItemPaperTabBinding((LinearLayout) rootView, itemHomeImage, itemHomeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
