/*
 * Binds the duilian2_widget layout: a RelativeLayout root holding the iv_pic1 image, a text_line
 * LinearLayout and four image views named tvText1 to tvText4. The inflate overloads create the
 * tree and hand its root to bind. bind resolves six children in order and throws a
 * NullPointerException naming the first one absent. The public rootView field is the same object
 * getRoot returns.
 */
package cn.torretia.newmymvpkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torretia.newmymvpkotlin.R;

public final class Duilian2WidgetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView ivPic1;

  /**
   * Assigned from the cast root inside bind, so it aliases root rather than naming a child view.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout textLine;

  /**
   * Although named like a text view, this and the next three fields are ImageViews, and bind looks
   * them up as such.
   */
  @NonNull
  public final ImageView tvText1;

  @NonNull
  public final ImageView tvText2;

  @NonNull
  public final ImageView tvText3;

  @NonNull
  public final ImageView tvText4;

  private Duilian2WidgetBinding(@NonNull RelativeLayout root, @NonNull ImageView ivPic1,
      @NonNull RelativeLayout rootView, @NonNull LinearLayout textLine,
      @NonNull ImageView tvText1, @NonNull ImageView tvText2, @NonNull ImageView tvText3,
      @NonNull ImageView tvText4) {
    this.root = root;
    this.ivPic1 = ivPic1;
    this.rootView = rootView;
    this.textLine = textLine;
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
  public static Duilian2WidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Duilian2WidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, so bind always receives the layout root;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.duilian2_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Duilian2WidgetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // id is updated before every search, so after a break it names the view that was missing. A
    // layout with iv_pic1 and text_line but no tv_text1 reports tv_text1, and tv_text2 to tv_text4
    // are never searched.
    missingId: {
      id = R.id.iv_pic1;
      ImageView ivPic1 = ViewBindings.findChildViewById(rootView, id);
      if (ivPic1 == null) {
        break missingId;
      }

      // The cast comes right after iv_pic1 is found; a non-RelativeLayout root throws
      // ClassCastException here before the later children are checked.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      id = R.id.text_line;
      LinearLayout textLine = ViewBindings.findChildViewById(rootView, id);
      if (textLine == null) {
        break missingId;
      }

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

      return new Duilian2WidgetBinding((RelativeLayout) rootView, ivPic1, rootView_, textLine,
          tvText1, tvText2, tvText3, tvText4);
    }
    // Looks up the resource name of the failing id so the message shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
