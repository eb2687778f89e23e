/*
 * Binds R.layout.firday_widget to typed final fields. It has the same members, lookup order and
 * failure handling as FirdayWidget2Binding; the only difference is the layout resource that
 * inflate uses. inflate creates the tree and calls bind, which finds the five child views and
 * passes them to the private constructor. A binding exists only when every lookup succeeded.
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

public final class FirdayWidgetBinding implements ViewBinding {
  /**
   * Returned by getRoot. This is the same RelativeLayout instance as the public rootView field,
   * since bind passes the cast argument into both constructor slots.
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

  private FirdayWidgetBinding(@NonNull RelativeLayout rootView,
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
  public static FirdayWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build the root's layout params from. The
    // false flag means addView is never called on that null parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FirdayWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.firday_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FirdayWidgetBinding bind(@NonNull View rootView) {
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

      // The cast that fills rootView runs after the ImageView lookups. A wrong root type therefore
      // surfaces as ClassCastException only when those three ids were found.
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

      return new FirdayWidgetBinding((RelativeLayout) rootView, contentColorBack, iconBack,
          isWeekend, rootView2, topText, tvDay);
    }
    // This line is reached only through a break, so id holds the first id, in the order above,
    // that was not found. Later ids are never checked: if both icon_back and tv_day are absent,
    // only icon_back is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
