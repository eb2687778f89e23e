/*
 * Binds the activity_weekend layout, exposing thirteen id-bearing children as typed final fields.
 * inflate builds the view tree and passes it to bind, which checks each required id in turn. It
 * constructs the binding only if none is missing and otherwise throws for the first gap it meets.
 * getRoot returns the outer LinearLayout, not the field named rootView.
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

public final class ActivityWeekendBinding implements ViewBinding {
  /**
   * The outer view of the bound tree. It is a LinearLayout, while the rootView field is a
   * RelativeLayout found by id, so the two can never be the same object.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView addWidget;

  @NonNull
  public final TextView isWeekend1;

  @NonNull
  public final TextView isWeekend2;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout lineText;

  @NonNull
  public final MyTitleLinearLayout llAboutTitle;

  @NonNull
  public final LinearLayout llBanner;

  /**
   * Filled from the child whose id is rootView, not from the argument bind receives.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout topEdit1;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final ImageView widgetBackColor;

  @NonNull
  public final RecyclerView widgetColor;

  @NonNull
  public final RecyclerView widgetIcon;

  /**
   * Reached only through bind, after all thirteen child lookups have returned non-null views.
   */
  private ActivityWeekendBinding(@NonNull LinearLayout root, @NonNull TextView addWidget,
      @NonNull TextView isWeekend1, @NonNull TextView isWeekend2, @NonNull ImageView ivIcon,
      @NonNull LinearLayout lineText, @NonNull MyTitleLinearLayout llAboutTitle,
      @NonNull LinearLayout llBanner, @NonNull RelativeLayout rootView,
      @NonNull LinearLayout topEdit1, @NonNull TextView tvDay, @NonNull ImageView widgetBackColor,
      @NonNull RecyclerView widgetColor, @NonNull RecyclerView widgetIcon) {
    this.root = root;
    this.addWidget = addWidget;
    this.isWeekend1 = isWeekend1;
    this.isWeekend2 = isWeekend2;
    this.ivIcon = ivIcon;
    this.lineText = lineText;
    this.llAboutTitle = llAboutTitle;
    this.llBanner = llBanner;
    this.rootView = rootView;
    this.topEdit1 = topEdit1;
    this.tvDay = tvDay;
    this.widgetBackColor = widgetBackColor;
    this.widgetColor = widgetColor;
    this.widgetIcon = widgetIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityWeekendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Calling this with a null parent and attachToParent true fails at addView with a
   * NullPointerException.
   */
  @NonNull
  public static ActivityWeekendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so attachment happens at most once, through the
    // addView below.
    View root = inflater.inflate(R.layout.activity_weekend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWeekendBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so the throw below can report which one was absent.
    int id;
    // A break anywhere in this block exits to the error path; only a full pass reaches the return.
    missingId: {
      id = R.id.add_widget;
      TextView addWidget = ViewBindings.findChildViewById(rootView, id);
      if (addWidget == null) {
        break missingId;
      }

      id = R.id.is_weekend1;
      TextView isWeekend1 = ViewBindings.findChildViewById(rootView, id);
      if (isWeekend1 == null) {
        break missingId;
      }

      id = R.id.is_weekend2;
      TextView isWeekend2 = ViewBindings.findChildViewById(rootView, id);
      if (isWeekend2 == null) {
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

      // Stored as rootView1 so it does not shadow the method parameter rootView, which is still
      // needed for the cast and the error path.
      id = R.id.rootView;
      RelativeLayout rootView1 = ViewBindings.findChildViewById(rootView, id);
      if (rootView1 == null) {
        break missingId;
      }

      id = R.id.top_edit1;
      LinearLayout topEdit1 = ViewBindings.findChildViewById(rootView, id);
      if (topEdit1 == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.widget_backColor;
      ImageView widgetBackColor = ViewBindings.findChildViewById(rootView, id);
      if (widgetBackColor == null) {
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

      // The parameter is cast to LinearLayout to become root; a differently typed root throws
      // ClassCastException.
      return new ActivityWeekendBinding((LinearLayout) rootView, addWidget, isWeekend1, isWeekend2,
          ivIcon, lineText, llAboutTitle, llBanner, rootView1, topEdit1, tvDay, widgetBackColor,
          widgetColor, widgetIcon);
    }
    // Example: with is_weekend2 missing, add_widget and is_weekend1 pass, id stays
    // R.id.is_weekend2, and getResourceName turns it into the text appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
