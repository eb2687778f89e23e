/*
 * Binds the dialog_vip2 layout, a LinearLayout root with pay, close, confirm and price views. The
 * inflate overloads build the tree and pass the root to bind. bind finds four children by id in
 * order and fails with a NullPointerException naming the first absent one. vipContent is not
 * looked up: it is the root itself, so getRoot and vipContent return the same LinearLayout.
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

public final class DialogVip2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnPayNow;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvPayPrice;

  /**
   * Same object as the one getRoot returns, because bind assigns the cast root to both.
   */
  @NonNull
  public final LinearLayout vipContent;

  private DialogVip2Binding(@NonNull LinearLayout rootView, @NonNull TextView btnPayNow,
      @NonNull ImageView close, @NonNull TextView tvConfirm, @NonNull TextView tvPayPrice,
      @NonNull LinearLayout vipContent) {
    this.rootView = rootView;
    this.btnPayNow = btnPayNow;
    this.close = close;
    this.tvConfirm = tvConfirm;
    this.tvPayPrice = tvPayPrice;
    this.vipContent = vipContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVip2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVip2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false, so bind gets the inflated root even when a parent is given for layout
    // parameters; a true attachToParent with a null parent throws in addView.
    View root = inflater.inflate(R.layout.dialog_vip2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVip2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Lookups run btn_pay_now, close, tv_confirm, tv_pay_price, stopping at the first null. If
    // close is missing, id stays at R.id.close and the later two are not searched.
    missingId: {
      id = R.id.btn_pay_now;
      TextView btnPayNow = ViewBindings.findChildViewById(rootView, id);
      if (btnPayNow == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_pay_price;
      TextView tvPayPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPayPrice == null) {
        break missingId;
      }

      // The root is cast only once all four children exist, so a missing child is reported ahead
      // of a root-type mismatch.
      LinearLayout vipContent = (LinearLayout) rootView;

      return new DialogVip2Binding((LinearLayout) rootView, btnPayNow, close, tvConfirm, tvPayPrice,
          vipContent);
    }
    // Gives the exception the resource name of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
