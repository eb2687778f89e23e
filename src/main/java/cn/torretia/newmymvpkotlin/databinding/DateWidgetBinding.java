/*
 * Holds typed references to the root and the five named children of the date_widget layout, so
 * callers reach each view without their own lookups. Both inflate overloads build the view tree
 * and hand its root to bind. bind finds each required child by id in a fixed order and throws a
 * NullPointerException naming the first one that is absent. The root must be a RelativeLayout.
 */
package cn.torretia.newmymvpkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torretia.newmymvpkotlin.R;

public final class DateWidgetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final TextView allDay;

  @NonNull
  public final ImageView contentColorBack;

  @NonNull
  public final ImageView iconBack;

  @NonNull
  public final TextView ivDay;

  /**
   * Set from the same cast root that bind also passes as the first constructor argument, so it is
   * the very object getRoot returns, not a separate child.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView todayDate;

  @NonNull
  public final TextView tvDay;

  private DateWidgetBinding(@NonNull RelativeLayout root, @NonNull TextView allDay,
      @NonNull ImageView contentColorBack, @NonNull ImageView iconBack, @NonNull TextView ivDay,
      @NonNull RelativeLayout rootView, @NonNull TextView todayDate, @NonNull TextView tvDay) {
    this.root = root;
    this.allDay = allDay;
    this.contentColorBack = contentColorBack;
    this.iconBack = iconBack;
    this.ivDay = ivDay;
    this.rootView = rootView;
    this.todayDate = todayDate;
    this.tvDay = tvDay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static DateWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the new root is attached to no container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DateWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater never attaches the view itself, which keeps bind receiving the
    // layout's own root rather than the parent. When attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.date_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DateWidgetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Each step stores its id before searching, so after a break id names the missing view. For
    // example, if all_day and content_colorBack are found but icon_back is absent, the error names
    // icon_back and iv_day is never searched.
    missingId: {
      id = R.id.all_day;
      TextView allDay = ViewBindings.findChildViewById(rootView, id);
      if (allDay == null) {
        break missingId;
      }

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

      id = R.id.iv_day;
      TextView ivDay = ViewBindings.findChildViewById(rootView, id);
      if (ivDay == null) {
        break missingId;
      }

      // The cast runs only after the first four children are found, so a missing child is reported
      // before a root of the wrong type raises a ClassCastException.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      id = R.id.today_date;
      TextView todayDate = ViewBindings.findChildViewById(rootView, id);
      if (todayDate == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      return new DateWidgetBinding((RelativeLayout) rootView, allDay, contentColorBack, iconBack,
          ivDay, rootView_, todayDate, tvDay);
    }
    // Turns the numeric id into its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
