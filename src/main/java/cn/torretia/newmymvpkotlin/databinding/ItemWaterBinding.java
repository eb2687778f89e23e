/*
 * Binds the item_water layout to typed fields: inflate builds the view tree from the layout and
 * hands its root to bind, which looks up both text views by id and wraps them with the root. Code
 * that already has an inflated row calls bind directly, and getRoot returns the LinearLayout to
 * add to a list or parent.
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

/**
 * View handles for item_water, one drink row: the amount and the time.
 */
public final class ItemWaterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWater;

  private ItemWaterBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTime,
      @NonNull TextView tvWater) {
    this.rootView = rootView;
    this.tvTime = tvTime;
    this.tvWater = tvWater;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWaterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the layout's params are resolved against it; attaching is left
    // to the addView below, which runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_water, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWaterBinding bind(@NonNull View rootView) {
    // id holds the last id looked up, so a break names the missing view.
    int id;
    missingId: {
      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_water;
      TextView tvWater = ViewBindings.findChildViewById(rootView, id);
      if (tvWater == null) {
        break missingId;
      }

      // The cast holds only while the layout's root is a LinearLayout; the lookups above search
      // within rootView.
      return new ItemWaterBinding((LinearLayout) rootView, tvTime, tvWater);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
