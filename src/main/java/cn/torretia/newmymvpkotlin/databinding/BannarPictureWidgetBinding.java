/*
 * Binds the bannar_picture_widget layout, giving typed access to one required ImageView and to the
 * RelativeLayout root. inflate calls bind, which throws with the id's name if iv_pic1 is absent.
 * Otherwise bind stores the root twice: once in root for getRoot and once in the public rootView
 * field.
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

public final class BannarPictureWidgetBinding implements ViewBinding {
  /**
   * Returned by getRoot. It holds the same object as rootView below, because bind passes the one
   * parameter into both fields.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView ivPic1;

  @NonNull
  public final RelativeLayout rootView;

  private BannarPictureWidgetBinding(@NonNull RelativeLayout root, @NonNull ImageView ivPic1,
      @NonNull RelativeLayout rootView) {
    this.root = root;
    this.ivPic1 = ivPic1;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static BannarPictureWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static BannarPictureWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bannar_picture_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannarPictureWidgetBinding bind(@NonNull View rootView) {
    // Only one id is ever looked up, so a failure always names iv_pic1.
    int id;
    missingId: {
      id = R.id.iv_pic1;
      ImageView ivPic1 = ViewBindings.findChildViewById(rootView, id);
      if (ivPic1 == null) {
        break missingId;
      }

      // No lookup happens here; the root itself is reused, so this cast cannot come back null.
      RelativeLayout rootView1 = (RelativeLayout) rootView;

      // Both casts require a RelativeLayout root; any other type throws ClassCastException before
      // construction.
      return new BannarPictureWidgetBinding((RelativeLayout) rootView, ivPic1, rootView1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
