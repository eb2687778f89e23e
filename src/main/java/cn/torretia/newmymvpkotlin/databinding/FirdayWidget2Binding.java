/*
 * Binds the views of R.layout.firday_widget2 to typed final fields. inflate builds the view tree
 * from that layout and passes its root to bind. bind looks up five child views by id and hands
 * them to the private constructor. bind also works on a tree inflated elsewhere, as long as its
 * root is a RelativeLayout holding those ids. The instance holds nothing else, so callers read the
 * fields directly once any entry point returns.
 */
package cn.torretia.newmymvpkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torretia.newmymvpkotlin.R;

public final class FirdayWidget2Binding implements ViewBinding {
  /**
   * The root given to bind, and the object getRoot returns. It is the same object as the public
   * rootView field, because bind casts its argument once for each of them.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final ImageView contentColorBack;

  @NonNull
  public final ImageView iconBack;

  @NonNull
  public final ImageView isWeekend;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout topText;

  @NonNull
  public final TextView tvDay;

  private FirdayWidget2Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView contentColorBack, @NonNull ImageView iconBack,
      @NonNull ImageView isWeekend, @NonNull RelativeLayout rootView2,
      @NonNull LinearLayout topText, @NonNull TextView tvDay) {
    this.rootView_ = rootView;
    this.contentColorBack = contentColorBack;
    this.iconBack = iconBack;
    this.isWeekend = isWeekend;
    this.rootView = rootView2;
    this.topText = topText;
    this.tvDay = tvDay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static FirdayWidget2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FirdayWidget2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build the root's layout
    // params from it, while attaching is left to the next step. If attachToParent is true and
    // parent is null, addView throws.
    View root = inflater.inflate(R.layout.firday_widget2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FirdayWidget2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported after the block.
    int id;
    missingId: {
      id = R.id.content_colorBack;
      ImageView contentColorBack = ViewBindings.findChildViewById(rootView, id);
      if (contentColorBack == null) {
        break missingId;
      }

      id = R.id.icon_back;
      ImageView iconBack = ViewBindings.findChildViewById(rootView, id);
      if (iconBack == null) {
        break missingId;
      }

      id = R.id.is_weekend;
      ImageView isWeekend = ViewBindings.findChildViewById(rootView, id);
      if (isWeekend == null) {
        break missingId;
      }

      // The root itself fills the public rootView field. A root that is not a RelativeLayout
      // throws ClassCastException here, which is reached only after the three ImageView lookups
      // above succeed.
      RelativeLayout rootView2 = (RelativeLayout) rootView;

      id = R.id.top_text;
      LinearLayout topText = ViewBindings.findChildViewById(rootView, id);
      if (topText == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      return new FirdayWidget2Binding((RelativeLayout) rootView, contentColorBack, iconBack,
          isWeekend, rootView2, topText, tvDay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
