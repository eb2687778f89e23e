/*
 * Holds typed handles to the views of the activity_vip layout: the rbAli and rbWx radio buttons,
 * the rvVip list and the tvPay and tvVipState texts, under a LinearLayout root. Both inflate
 * overloads load the layout and pass its root to bind. bind looks up each required child in a
 * fixed order, then either calls the private constructor or throws a NullPointerException naming
 * the first child it could not find.
 */
package cn.torretia.newmymvpkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torretia.newmymvpkotlin.R;

public final class ActivityVipBinding implements ViewBinding {
  /**
   * The root of the bound tree, returned by getRoot; bind casts whatever view it is given to
   * LinearLayout, so a root of another type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton rbAli;

  @NonNull
  public final RadioButton rbWx;

  @NonNull
  public final RecyclerView rvVip;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvVipState;

  private ActivityVipBinding(@NonNull LinearLayout rootView, @NonNull RadioButton rbAli,
      @NonNull RadioButton rbWx, @NonNull RecyclerView rvVip, @NonNull TextView tvPay,
      @NonNull TextView tvVipState) {
    this.rootView = rootView;
    this.rbAli = rbAli;
    this.rbWx = rbWx;
    this.rvVip = rvVip;
    this.tvPay = tvPay;
    this.tvVipState = tvVipState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call, so inflate returns the new root rather than the parent,
    // while the parent still supplies layout params; the add is done by hand below, so a null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it still names the missing view.
    int id;
    // Any break jumps past this labelled block to the throw; only a full set of views returns from
    // inside it. Lookups run top to bottom, so if tv_pay and tv_vip_state are both absent the
    // message names tv_pay.
    missingId: {
      id = R.id.rb_ali;
      RadioButton rbAli = ViewBindings.findChildViewById(rootView, id);
      if (rbAli == null) {
        break missingId;
      }

      id = R.id.rb_wx;
      RadioButton rbWx = ViewBindings.findChildViewById(rootView, id);
      if (rbWx == null) {
        break missingId;
      }

      id = R.id.rv_vip;
      RecyclerView rvVip = ViewBindings.findChildViewById(rootView, id);
      if (rvVip == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_vip_state;
      TextView tvVipState = ViewBindings.findChildViewById(rootView, id);
      if (tvVipState == null) {
        break missingId;
      }

      return new ActivityVipBinding((LinearLayout) rootView, rbAli, rbWx, rvVip, tvPay,
          tvVipState);
    }
    // getResourceName turns the int id into its full resource name, so the message shows a
    // readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
