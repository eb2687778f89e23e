/*
 * Wraps the dialog_set layout: a LinearLayout root holding a Banner and the tvBreak and tvOk text
 * views. The inflate overloads create the tree and call bind. bind resolves each child by id, in
 * the order the fields are declared, and fails fast with a NullPointerException naming the first
 * absent id. Callers then work through the public fields, for example to feed mainBanner.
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

import com.youth.banner.Banner;

public final class DialogSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner mainBanner;

  @NonNull
  public final TextView tvBreak;

  @NonNull
  public final TextView tvOk;

  private DialogSetBinding(@NonNull LinearLayout rootView, @NonNull Banner mainBanner,
      @NonNull TextView tvBreak, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.mainBanner = mainBanner;
    this.tvBreak = tvBreak;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view the layout root, and the optional
    // addView follows. Passing true with a null parent throws from addView.
    View root = inflater.inflate(R.layout.dialog_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // The Banner lookup comes first, so a layout missing both main_banner and tvOk reports
    // main_banner.
    missingId: {
      id = R.id.main_banner;
      Banner mainBanner = ViewBindings.findChildViewById(rootView, id);
      if (mainBanner == null) {
        break missingId;
      }

      id = R.id.tvBreak;
      TextView tvBreak = ViewBindings.findChildViewById(rootView, id);
      if (tvBreak == null) {
        break missingId;
      }

      id = R.id.tvOk;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; any other root type raises a
      // ClassCastException here.
      return new DialogSetBinding((LinearLayout) rootView, mainBanner, tvBreak, tvOk);
    }
    // Converts the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
