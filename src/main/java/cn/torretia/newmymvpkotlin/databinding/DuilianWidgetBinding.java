/*
 * Binds the duilian_widget layout: a RelativeLayout root with the iv_pic1 image, the text_line
 * LinearLayout and four ImageViews tvText1 to tvText4. inflate creates the tree and calls bind.
 * bind resolves six children in order and returns a binding only when all exist; otherwise it
 * throws a NullPointerException naming the first missing id. The rootView field is the same object
 * as getRoot.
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

public final class DuilianWidgetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView ivPic1;

  /**
   * Holds the cast root assigned in bind, so it aliases root rather than referring to a child.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout textLine;

  /**
   * Typed and looked up as an ImageView despite the text-style name, as are the following three.
   */
  @NonNull
  public final ImageView tvText1;

  @NonNull
  public final ImageView tvText2;

  @NonNull
  public final ImageView tvText3;

  @NonNull
  public final ImageView tvText4;

  private DuilianWidgetBinding(@NonNull RelativeLayout root, @NonNull ImageView ivPic1,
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
  public static DuilianWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DuilianWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root; with attachToParent
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.duilian_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DuilianWidgetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Children are searched as iv_pic1, text_line, then tv_text1 to tv_text4. Each step sets id
    // first, so if text_line is missing the error names text_line and no tv_text view is searched.
    missingId: {
      id = R.id.iv_pic1;
      ImageView ivPic1 = ViewBindings.findChildViewById(rootView, id);
      if (ivPic1 == null) {
        break missingId;
      }

      // Placed after the iv_pic1 check, so a missing iv_pic1 is reported before any
      // ClassCastException from a wrong root type.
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

      return new DuilianWidgetBinding((RelativeLayout) rootView, ivPic1, rootView_, textLine,
          tvText1, tvText2, tvText3, tvText4);
    }
    // Uses the resource name of the last id tried in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
