/*
 * Binds the memo_widget layout: a RelativeLayout root with an icon, two text views and a
 * LinearLayout child whose id is rootView. The inflate overloads inflate detached, attach through
 * addView only on request, and then call bind. bind checks four children in order and throws a
 * NullPointerException naming the first absent one, so a returned binding never holds a null view.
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

public final class MemoWidgetBinding implements ViewBinding {
  /**
   * The true root, returned by getRoot, as opposed to the public rootView child.
   */
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final ImageView ivIcon;

  /**
   * A LinearLayout child looked up by the id rootView; it is not the root of the layout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvName;

  private MemoWidgetBinding(@NonNull RelativeLayout rootLayout, @NonNull ImageView ivIcon,
      @NonNull LinearLayout rootView, @NonNull TextView tvDay, @NonNull TextView tvName) {
    this.rootLayout = rootLayout;
    this.ivIcon = ivIcon;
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
  public static MemoWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemoWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the call returns this layout's root. Attaching is left to
    // addView, which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.memo_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemoWidgetBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it names the view that was not found.
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.rootView;
      // The suffixed name avoids shadowing the rootView parameter, which the later lookups and the
      // cast still need.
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

      // The cast expects a RelativeLayout root and throws a ClassCastException for any other root
      // type.
      return new MemoWidgetBinding((RelativeLayout) rootView, ivIcon, rootView_, tvDay, tvName);
    }
    // Reached only via a break; the id is resolved to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
