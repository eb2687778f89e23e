/*
 * Binds the my_flag_widget layout: a RelativeLayout root holding a LinearLayout and five image
 * views, four of them named tvText1 to tvText4. The inflate overloads inflate the layout detached,
 * attach it through addView only when asked, and pass the root to bind. bind casts the root first,
 * then resolves six children in a fixed order and throws a NullPointerException naming the first
 * missing id. The public rootView field is that same root, not a child.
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

public final class MyFlagWidgetBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same instance as rootView.
   */
  @NonNull
  private final RelativeLayout rootLayout;

  /**
   * Filled by casting the bound root, so no id lookup can fail for it.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout textLine;

  @NonNull
  public final ImageView tvImage;

  /**
   * tvText1 to tvText4 are ImageViews; bind looks them up with that type.
   */
  @NonNull
  public final ImageView tvText1;

  @NonNull
  public final ImageView tvText2;

  @NonNull
  public final ImageView tvText3;

  @NonNull
  public final ImageView tvText4;

  private MyFlagWidgetBinding(@NonNull RelativeLayout rootLayout,
      @NonNull RelativeLayout rootView, @NonNull LinearLayout textLine,
      @NonNull ImageView tvImage, @NonNull ImageView tvText1, @NonNull ImageView tvText2,
      @NonNull ImageView tvText3, @NonNull ImageView tvText4) {
    this.rootLayout = rootLayout;
    this.rootView = rootView;
    this.textLine = textLine;
    this.tvImage = tvImage;
    this.tvText1 = tvText1;
    this.tvText2 = tvText2;
    this.tvText3 = tvText3;
    this.tvText4 = tvText4;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static MyFlagWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the view has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyFlagWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the result is this layout's root. If attachToParent is true,
    // addView attaches it below and a null parent would throw.
    View root = inflater.inflate(R.layout.my_flag_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyFlagWidgetBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it holds the id that was not found.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of another type fails with a
      // ClassCastException before any child id is checked.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      // The lookup order decides which id is reported when several children are absent: text_line
      // comes first and tv_text4 comes last.
      id = R.id.text_line;
      LinearLayout textLine = ViewBindings.findChildViewById(rootView, id);
      if (textLine == null) {
        break missingId;
      }

      id = R.id.tv_image;
      ImageView tvImage = ViewBindings.findChildViewById(rootView, id);
      if (tvImage == null) {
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

      // The root is passed as both the private root and the public rootView, so the two fields
      // refer to one view.
      return new MyFlagWidgetBinding((RelativeLayout) rootView, rootView_, textLine, tvImage,
          tvText1, tvText2, tvText3, tvText4);
    }
    // Reached only via a break; the id is converted to a resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
