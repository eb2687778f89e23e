/*
 * Holds typed references to thirteen required views of the activity_friday layout, plus its root,
 * so callers need no findViewById calls of their own. Both inflate methods build the tree and hand
 * it to bind, and bind can also take an existing tree. bind looks the IDs up in a fixed order and
 * constructs the binding only when every one is found; otherwise it throws, naming the first one
 * absent.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torretia.newmymvpkotlin.R;
import cn.torretia.newmymvpkotlin.myview.MyTitleLinearLayout;

public final class ActivityFridayBinding implements ViewBinding {
  /**
   * Top-level view of the inflated layout, returned by getRoot; it is not the same view as the
   * public rootView field.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final TextView addWidget;

  @NonNull
  public final ImageView contentColorBack;

  @NonNull
  public final TextView isWeekend;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout lineText;

  @NonNull
  public final MyTitleLinearLayout llAboutTitle;

  @NonNull
  public final LinearLayout llBanner;

  /**
   * Child found under the layout ID rootView and typed as a RelativeLayout here; it sits below the
   * root rather than being it.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout topEdit1;

  @NonNull
  public final LinearLayout topText;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final RecyclerView widgetColor;

  @NonNull
  public final RecyclerView widgetIcon;

  private ActivityFridayBinding(@NonNull LinearLayout rootView_, @NonNull TextView addWidget,
      @NonNull ImageView contentColorBack, @NonNull TextView isWeekend, @NonNull ImageView ivIcon,
      @NonNull LinearLayout lineText, @NonNull MyTitleLinearLayout llAboutTitle,
      @NonNull LinearLayout llBanner, @NonNull RelativeLayout rootView,
      @NonNull LinearLayout topEdit1, @NonNull LinearLayout topText, @NonNull TextView tvDay,
      @NonNull RecyclerView widgetColor, @NonNull RecyclerView widgetIcon) {
    this.rootView_ = rootView_;
    this.addWidget = addWidget;
    this.contentColorBack = contentColorBack;
    this.isWeekend = isWeekend;
    this.ivIcon = ivIcon;
    this.lineText = lineText;
    this.llAboutTitle = llAboutTitle;
    this.llBanner = llBanner;
    this.rootView = rootView;
    this.topEdit1 = topEdit1;
    this.topText = topText;
    this.tvDay = tvDay;
    this.widgetColor = widgetColor;
    this.widgetIcon = widgetIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityFridayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached and the caller must place it in a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFridayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when attachToParent is true; parent still supplies
    // layout params, and attaching happens by hand below.
    View root = inflater.inflate(R.layout.activity_friday, parent, false);
    // If attachToParent is true, parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFridayBinding bind(@NonNull View rootView) {
    int id;
    // Each missing view breaks out of this labeled block, leaving id set to the ID that failed so
    // the code after the block can report it.
    missingId: {
      id = R.id.add_widget;
      // findChildViewById searches the descendants of rootView and returns null when none carries
      // the ID.
      TextView addWidget = ViewBindings.findChildViewById(rootView, id);
      if (addWidget == null) {
        break missingId;
      }

      id = R.id.content_colorBack;
      ImageView contentColorBack = ViewBindings.findChildViewById(rootView, id);
      if (contentColorBack == null) {
        break missingId;
      }

      id = R.id.is_weekend;
      TextView isWeekend = ViewBindings.findChildViewById(rootView, id);
      if (isWeekend == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.line_text;
      LinearLayout lineText = ViewBindings.findChildViewById(rootView, id);
      if (lineText == null) {
        break missingId;
      }

      id = R.id.llAboutTitle;
      MyTitleLinearLayout llAboutTitle = ViewBindings.findChildViewById(rootView, id);
      if (llAboutTitle == null) {
        break missingId;
      }

      id = R.id.llBanner;
      LinearLayout llBanner = ViewBindings.findChildViewById(rootView, id);
      if (llBanner == null) {
        break missingId;
      }

      id = R.id.rootView;
      RelativeLayout rootView2 = ViewBindings.findChildViewById(rootView, id);
      if (rootView2 == null) {
        break missingId;
      }

      id = R.id.top_edit1;
      LinearLayout topEdit1 = ViewBindings.findChildViewById(rootView, id);
      if (topEdit1 == null) {
        break missingId;
      }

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

      id = R.id.widget_color;
      RecyclerView widgetColor = ViewBindings.findChildViewById(rootView, id);
      if (widgetColor == null) {
        break missingId;
      }

      id = R.id.widget_icon;
      RecyclerView widgetIcon = ViewBindings.findChildViewById(rootView, id);
      if (widgetIcon == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a tree whose top view is another type fails here with
      // ClassCastException even when all children were found.
      return new ActivityFridayBinding((LinearLayout) rootView, addWidget, contentColorBack,
          isWeekend, ivIcon, lineText, llAboutTitle, llBanner, rootView2, topEdit1, topText, tvDay,
          widgetColor, widgetIcon);
    }
    // Example: if add_widget, content_colorBack and is_weekend exist but iv_icon does not, id is
    // R.id.iv_icon here and the message names that resource; later IDs are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
