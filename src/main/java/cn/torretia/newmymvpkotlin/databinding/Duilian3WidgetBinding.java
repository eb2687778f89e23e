/*
 * Binds the duilian3_widget layout: a RelativeLayout root with the iv_pic1 image and four
 * ImageViews named tvText1 to tvText4. Unlike the other two duilian widget bindings, it has no
 * text_line container. Both inflate overloads build the tree and pass its root to bind. bind finds
 * five children by id in a fixed order and fails on the first absent one. The rootView field and
 * getRoot refer to the same RelativeLayout.
 */
package cn.torretia.newmymvpkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torretia.newmymvpkotlin.R;

public final class Duilian3WidgetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView ivPic1;

  /**
   * bind fills this with the cast root, so it is identical to the value of getRoot.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView tvText1;

  @NonNull
  public final ImageView tvText2;

  @NonNull
  public final ImageView tvText3;

  @NonNull
  public final ImageView tvText4;

  private Duilian3WidgetBinding(@NonNull RelativeLayout root, @NonNull ImageView ivPic1,
      @NonNull RelativeLayout rootView, @NonNull ImageView tvText1, @NonNull ImageView tvText2,
      @NonNull ImageView tvText3, @NonNull ImageView tvText4) {
    this.root = root;
    this.ivPic1 = ivPic1;
    this.rootView = rootView;
    this.tvText1 = tvText1;
    this.tvText2 = tvText2;
    this.tvText3 = tvText3;
    this.tvText4 = tvText4;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static Duilian3WidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Duilian3WidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never lets the inflater attach, so bind always gets the layout root. Attaching through
    // addView requires parent to be non-null.
    View root = inflater.inflate(R.layout.duilian3_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Duilian3WidgetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // The search order is iv_pic1 and then tv_text1 to tv_text4. id carries the current target, so
    // on a break it identifies the missing view; for example, a missing tv_text3 means tv_text4 is
    // never searched.
    missingId: {
      id = R.id.iv_pic1;
      ImageView ivPic1 = ViewBindings.findChildViewById(rootView, id);
      if (ivPic1 == null) {
        break missingId;
      }

      // Runs after the first lookup succeeds; if the root is not a RelativeLayout this throws
      // ClassCastException before the remaining children are checked.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      id = R.id.tv_text1;
      ImageView tvText1 = ViewBindings.findChildViewById(rootView, id);
      if (tvText1 == null) {
        break missingId;
      }

      id = R.id.tv_text2;
      ImageView tvText2 = ViewBindings.findChildViewById(rootView, id);
      if (tvText2 == null) {
        break missingId;
      }

      id = R.id.tv_text3;
      ImageView tvText3 = ViewBindings.findChildViewById(rootView, id);
      if (tvText3 == null) {
        break missingId;
      }

      id = R.id.tv_text4;
      ImageView tvText4 = ViewBindings.findChildViewById(rootView, id);
      if (tvText4 == null) {
        break missingId;
      }

      return new Duilian3WidgetBinding((RelativeLayout) rootView, ivPic1, rootView_, tvText1,
          tvText2, tvText3, tvText4);
    }
    // Converts the failing id to its resource name for the NullPointerException text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
