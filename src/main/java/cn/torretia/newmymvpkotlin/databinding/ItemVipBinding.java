/*
 * Binds the item_vip layout to a LinearLayout root and its required children: the icon text, the
 * llIsPreferential layout and the tvDisPrice, tvItemTitle and tvOrgPrice texts. itemRoot is the
 * root itself rather than a found child. inflate loads the layout and passes its root to bind.
 * bind looks the children up in order and either builds the binding or throws a
 * NullPointerException naming the first one missing.
 */
package cn.torretia.newmymvpkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torretia.newmymvpkotlin.R;

public final class ItemVipBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind sets it from the same view it casts for itemRoot, so the two fields
   * hold one object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView icon;

  /**
   * Set from the root view, not from a lookup, so this field never causes bind to throw; it is the
   * same object as rootView.
   */
  @NonNull
  public final LinearLayout itemRoot;

  @NonNull
  public final LinearLayout llIsPreferential;

  @NonNull
  public final TextView tvDisPrice;

  @NonNull
  public final TextView tvItemTitle;

  @NonNull
  public final TextView tvOrgPrice;

  private ItemVipBinding(@NonNull LinearLayout rootView, @NonNull TextView icon,
      @NonNull LinearLayout itemRoot, @NonNull LinearLayout llIsPreferential,
      @NonNull TextView tvDisPrice, @NonNull TextView tvItemTitle, @NonNull TextView tvOrgPrice) {
    this.rootView = rootView;
    this.icon = icon;
    this.itemRoot = itemRoot;
    this.llIsPreferential = llIsPreferential;
    this.tvDisPrice = tvDisPrice;
    this.tvItemTitle = tvItemTitle;
    this.tvOrgPrice = tvOrgPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row root is detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns this row root and not the parent; a requested attach
    // follows and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so the throw below names the view that was missing.
    int id;
    // Lookups run in this order and stop at the first null: with icon and ll_is_preferential
    // present but tv_dis_price absent, the last two lookups never run and the message names
    // tv_dis_price.
    missingId: {
      id = R.id.icon;
      TextView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The root is cast rather than looked up because the child lookup searches only below the
      // root; a root that is not a LinearLayout fails here with ClassCastException.
      LinearLayout itemRoot = (LinearLayout) rootView;

      id = R.id.ll_is_preferential;
      LinearLayout llIsPreferential = ViewBindings.findChildViewById(rootView, id);
      if (llIsPreferential == null) {
        break missingId;
      }

      id = R.id.tv_dis_price;
      TextView tvDisPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDisPrice == null) {
        break missingId;
      }

      id = R.id.tv_item_title;
      TextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTitle == null) {
        break missingId;
      }

      id = R.id.tv_org_price;
      TextView tvOrgPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOrgPrice == null) {
        break missingId;
      }

      return new ItemVipBinding((LinearLayout) rootView, icon, itemRoot, llIsPreferential,
          tvDisPrice, tvItemTitle, tvOrgPrice);
    }
    // getResourceName turns the failing int id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
