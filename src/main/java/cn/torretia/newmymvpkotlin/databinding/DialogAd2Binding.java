/*
 * Wraps the dialog_ad2 layout, whose root is a LinearLayout, and exposes its close2 image and two
 * text views as fields. The inflate overloads create the tree and pass the root to bind. bind
 * resolves the children in declaration order and either returns a binding with all three or throws
 * on the first one it cannot find.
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

public final class DialogAd2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close2;

  @NonNull
  public final TextView payNow;

  @NonNull
  public final TextView tvConfirm;

  private DialogAd2Binding(@NonNull LinearLayout rootView, @NonNull ImageView close2,
      @NonNull TextView payNow, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.close2 = close2;
    this.payNow = payNow;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAd2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAd2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view, so bind always receives the inflated root. A true
    // attachToParent with a null parent fails inside addView.
    View root = inflater.inflate(R.layout.dialog_ad2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAd2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Lookups stop at the first null. For example, a layout lacking pay_now leaves id at
    // R.id.pay_now, and tv_confirm is not searched.
    missingId: {
      id = R.id.close2;
      ImageView close2 = ViewBindings.findChildViewById(rootView, id);
      if (close2 == null) {
        break missingId;
      }

      id = R.id.pay_now;
      TextView payNow = ViewBindings.findChildViewById(rootView, id);
      if (payNow == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      return new DialogAd2Binding((LinearLayout) rootView, close2, payNow, tvConfirm);
    }
    // The resource name of the last id tried becomes part of the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
