/*
 * Typed access to the thirteen required child views of the activity_friday2 layout. These include
 * two RecyclerViews and an inner RelativeLayout whose id is rootView. inflate builds the tree and
 * hands it to bind. bind resolves every child by id, then passes them with the outer LinearLayout
 * to the private constructor. A missing id stops binding with a NullPointerException naming it.
 * The inner view's id clashes with the usual root name, so the outer root is kept in rootView_ and
 * the public rootView is the RelativeLayout child.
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

public final class ActivityFriday2Binding implements ViewBinding {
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
   * The RelativeLayout child found by R.id.rootView, not the layout's root. Code wanting the
   * outermost view must call getRoot instead.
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

  /**
   * Parameter names mirror the fields: rootView_ is the outer LinearLayout and rootView is the
   * RelativeLayout child. In bind those two names are swapped, so arguments must be matched by
   * position.
   */
  private ActivityFriday2Binding(@NonNull LinearLayout rootView_, @NonNull TextView addWidget,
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
  public static ActivityFriday2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the result detached. Root layout params from XML are
    // therefore not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFriday2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the returned view is this layout's root rather than
    // parent, as bind requires.
    View root = inflater.inflate(R.layout.activity_friday2, parent, false);
    if (attachToParent) {
      // Manual attach. attachToParent true with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFriday2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first records its id in id. The first null result breaks out with id still
    // naming that view, so only the earliest missing view in this order is reported.
    missingId: {
      id = R.id.add_widget;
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
      // Inside bind, rootView is the view passed in, and rootView_ is the child RelativeLayout
      // with id rootView. This is the reverse of the field names.
      RelativeLayout rootView_ = ViewBindings.findChildViewById(rootView, id);
      if (rootView_ == null) {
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

      // The outer view is cast to LinearLayout and becomes the private rootView_ field. The local
      // rootView_, the RelativeLayout child, becomes the public rootView field.
      return new ActivityFriday2Binding((LinearLayout) rootView, addWidget, contentColorBack,
          isWeekend, ivIcon, lineText, llAboutTitle, llBanner, rootView_, topEdit1, topText, tvDay,
          widgetColor, widgetIcon);
    }
    // Example: with widget_color absent and all earlier views present, id is R.id.widget_color.
    // The message then ends in a name of the form package:id/widget_color.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
