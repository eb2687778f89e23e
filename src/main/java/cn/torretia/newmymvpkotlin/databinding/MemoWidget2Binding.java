/*
 * Binds the memo_widget2 layout, whose RelativeLayout root holds an icon, four text views and a
 * LinearLayout child with the id rootView. The inflate overloads inflate the layout without
 * attaching it, optionally add it to a parent, and then call bind. bind looks up the six children
 * in a fixed order and throws a NullPointerException naming the first missing id, so every public
 * field of a returned binding is non-null.
 */
package cn.torretia.newmymvpkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torretia.newmymvpkotlin.R;

public final class MemoWidget2Binding implements ViewBinding {
  /**
   * This is the actual root, returned by getRoot; it is a different view from the public rootView
   * field.
   */
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView memoDay;

  @NonNull
  public final TextView memoWeek;

  /**
   * A LinearLayout child found by the id rootView, not the layout's root.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvName;

  private MemoWidget2Binding(@NonNull RelativeLayout rootLayout, @NonNull ImageView ivIcon,
      @NonNull TextView memoDay, @NonNull TextView memoWeek, @NonNull LinearLayout rootView,
      @NonNull TextView tvDay, @NonNull TextView tvName) {
    this.rootLayout = rootLayout;
    this.ivIcon = ivIcon;
    this.memoDay = memoDay;
    this.memoWeek = memoWeek;
    this.rootView = rootView;
    this.tvDay = tvDay;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static MemoWidget2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemoWidget2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; when attachToParent is true, addView does it and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.memo_widget2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemoWidget2Binding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the error path below can report which view was missing.
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.memo_day;
      TextView memoDay = ViewBindings.findChildViewById(rootView, id);
      if (memoDay == null) {
        break missingId;
      }

      id = R.id.memo_week;
      TextView memoWeek = ViewBindings.findChildViewById(rootView, id);
      if (memoWeek == null) {
        break missingId;
      }

      id = R.id.rootView;
      // The underscore keeps this local separate from the rootView parameter, which the remaining
      // lookups and the final cast still use.
      LinearLayout rootView_ = ViewBindings.findChildViewById(rootView, id);
      if (rootView_ == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires the bound root to be a RelativeLayout; otherwise a ClassCastException is
      // thrown even after all children were found.
      return new MemoWidget2Binding((RelativeLayout) rootView, ivIcon, memoDay, memoWeek, rootView_,
          tvDay, tvName);
    }
    // Only reached through a break. The numeric id becomes a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
