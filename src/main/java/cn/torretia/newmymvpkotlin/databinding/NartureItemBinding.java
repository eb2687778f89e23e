/*
 * Binds the narture_item layout to typed fields for its four child views under a FrameLayout root.
 * inflate creates the view tree, optionally adds it to the parent, and passes the root to bind;
 * bind can also be called on a row view that is already inflated, such as one reused by an
 * adapter. Every field is non-null once construction succeeds, because bind calls the constructor
 * only after all four lookups have found a view.
 */
package cn.torretia.newmymvpkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torretia.newmymvpkotlin.R;

/**
 * View handles for narture_item: the selection background (id content, also found by id in
 * NartureAdapter), the picture, the title and the VIP mark.
 */
public final class NartureItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView content;

  @NonNull
  public final ImageView tvPic;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView vipIcon;

  private NartureItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView content,
      @NonNull ImageView tvPic, @NonNull TextView tvText, @NonNull TextView vipIcon) {
    this.rootView = rootView;
    this.content = content;
    this.tvPic = tvPic;
    this.tvText = tvText;
    this.vipIcon = vipIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NartureItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NartureItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still uses parent for layout params; the view joins the
    // parent only through addView, when asked.
    View root = inflater.inflate(R.layout.narture_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NartureItemBinding bind(@NonNull View rootView) {
    // id holds the last id looked up, so a break names the missing view.
    int id;
    // The four lookups run in order, and the first one that finds nothing breaks out with id still
    // set to it; for example, a layout lacking vip_icon gets past content, tv_pic and tv_text and
    // then fails naming vip_icon.
    missingId: {
      id = R.id.content;
      ImageView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.tv_pic;
      ImageView tvPic = ViewBindings.findChildViewById(rootView, id);
      if (tvPic == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.vip_icon;
      TextView vipIcon = ViewBindings.findChildViewById(rootView, id);
      if (vipIcon == null) {
        break missingId;
      }

      return new NartureItemBinding((FrameLayout) rootView, content, tvPic, tvText, vipIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
