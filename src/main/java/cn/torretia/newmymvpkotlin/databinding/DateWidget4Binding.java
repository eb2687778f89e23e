/*
 * Binds the date_widget4 layout. inflate builds the view tree and passes its root to bind, which
 * requires five children and checks them in a fixed order, failing at the first gap. A successful
 * bind returns a holder whose fields never change. The root RelativeLayout fills the private
 * rootView_, which getRoot returns, and the public rootView, so both fields point to the same
 * object.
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

public final class DateWidget4Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final TextView allDay;

  @NonNull
  public final ImageView contentColorBack;

  @NonNull
  public final ImageView iconBack;

  /**
   * bind supplies the cast root for this field too, making it identical to rootView_.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView todayDate;

  @NonNull
  public final TextView tvDay;

  private DateWidget4Binding(@NonNull RelativeLayout rootView_, @NonNull TextView allDay,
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
  public static DateWidget4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DateWidget4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends its layout params, but the inflater does not attach; addView does. With
    // attachToParent true, a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.date_widget4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DateWidget4Binding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // Each step sets id before searching, so the first missing child in this order is the one
      // reported. With all_day and tv_day both missing, the message names all_day.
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

      // The cast sits after icon_back and before today_date. A non-RelativeLayout root throws
      // ClassCastException at this point instead of reaching the remaining lookups.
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

      return new DateWidget4Binding((RelativeLayout) rootView, allDay, contentColorBack, iconBack,
          rootView2, todayDate, tvDay);
    }
    // id is the lookup that broke out; getResourceName gives the readable name used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
