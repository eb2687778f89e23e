/*
 * Binds the date_widget2 layout. inflate builds the view tree and passes its root to bind, which
 * looks up five children in a fixed order and stops at the first absent one. On success it returns
 * a holder whose fields never change. The root RelativeLayout appears twice: as the private
 * rootView_ that getRoot returns, and as the public rootView. Both hold the same object.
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

public final class DateWidget2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final TextView allDay;

  @NonNull
  public final ImageView contentColorBack;

  @NonNull
  public final ImageView iconBack;

  /**
   * bind passes the cast root here as well, so this field and rootView_ are identical.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView todayDate;

  @NonNull
  public final TextView tvDay;

  private DateWidget2Binding(@NonNull RelativeLayout rootView_, @NonNull TextView allDay,
      @NonNull ImageView contentColorBack, @NonNull ImageView iconBack,
      @NonNull RelativeLayout rootView, @NonNull TextView todayDate, @NonNull TextView tvDay) {
    this.rootView_ = rootView_;
    this.allDay = allDay;
    this.contentColorBack = contentColorBack;
    this.iconBack = iconBack;
    this.rootView = rootView;
    this.todayDate = todayDate;
    this.tvDay = tvDay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static DateWidget2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DateWidget2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to build layout params, and addView does the attaching. If
    // attachToParent is true and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.date_widget2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DateWidget2Binding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // The order of lookups sets which id is reported: with icon_back and tv_day both missing,
      // the break at icon_back comes first, so the message names icon_back.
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

      // A root that is not a RelativeLayout throws ClassCastException here, after the first three
      // children are found but before today_date and tv_day are looked up.
      RelativeLayout rootView2 = (RelativeLayout) rootView;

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

      return new DateWidget2Binding((RelativeLayout) rootView, allDay, contentColorBack, iconBack,
          rootView2, todayDate, tvDay);
    }
    // id still holds the failed lookup; getResourceName turns it into the readable name in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
