/*
 * Wraps the my_note2_widget layout: a RelativeLayout root with three LinearLayouts and twelve
 * ImageViews found beneath it, each kept in a final field. Both inflate overloads inflate that
 * layout and pass the result to bind. bind looks up every required child in a fixed order and
 * either builds the binding or throws, naming the first id it could not find. Callers read the
 * public fields once inflate or bind returns.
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

public final class MyNote2WidgetBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same root object here and to the public rootView field,
   * so both refer to one view.
   */
  private final RelativeLayout rootView_;

  public final LinearLayout dateLine;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout textLine;

  /**
   * textLineInvisible and the tvTextNInvisible fields are looked up like their plain counterparts,
   * and bind treats each as required.
   */
  @NonNull
  public final LinearLayout textLineInvisible;

  @NonNull
  public final ImageView tvDate;

  @NonNull
  public final ImageView tvDay;

  @NonNull
  public final ImageView tvImage;

  @NonNull
  public final ImageView tvText1;

  @NonNull
  public final ImageView tvText1Invisible;

  @NonNull
  public final ImageView tvText2;

  @NonNull
  public final ImageView tvText2Invisible;

  @NonNull
  public final ImageView tvText3;

  @NonNull
  public final ImageView tvText3Invisible;

  @NonNull
  public final ImageView tvText4;

  @NonNull
  public final ImageView tvText4Invisible;

  @NonNull
  public final ImageView tvWeek;

  private MyNote2WidgetBinding(RelativeLayout rootView_, LinearLayout dateLine,
      RelativeLayout rootView, LinearLayout textLine, LinearLayout textLineInvisible,
      ImageView tvDate, ImageView tvDay, ImageView tvImage, ImageView tvText1,
      ImageView tvText1Invisible, ImageView tvText2, ImageView tvText2Invisible, ImageView tvText3,
      ImageView tvText3Invisible, ImageView tvText4, ImageView tvText4Invisible, ImageView tvWeek) {
    this.rootView_ = rootView_;
    this.dateLine = dateLine;
    this.rootView = rootView;
    this.textLine = textLine;
    this.textLineInvisible = textLineInvisible;
    this.tvDate = tvDate;
    this.tvDay = tvDay;
    this.tvImage = tvImage;
    this.tvText1 = tvText1;
    this.tvText1Invisible = tvText1Invisible;
    this.tvText2 = tvText2;
    this.tvText2Invisible = tvText2Invisible;
    this.tvText3 = tvText3;
    this.tvText3Invisible = tvText3Invisible;
    this.tvText4 = tvText4;
    this.tvText4Invisible = tvText4Invisible;
    this.tvWeek = tvWeek;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static MyNote2WidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyNote2WidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout parameters and inflate returns the
    // layout root itself; attaching happens explicitly below.
    View root = inflater.inflate(R.layout.my_note2_widget, parent, false);
    // When attachToParent is true, the caller must also pass a non-null parent, because addView is
    // called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyNote2WidgetBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the missing view for
    // the error message.
    int id;
    // Any failed lookup breaks to the error code after this block; reaching the return means all
    // fifteen lookups succeeded.
    missingId: {
      id = R.id.date_line;
      // findChildViewById searches the views below rootView and returns null when none has this
      // id.
      LinearLayout dateLine = ViewBindings.findChildViewById(rootView, id);
      if (dateLine == null) {
        break missingId;
      }

      // The cast comes after the date_line check, so a root lacking date_line reports the missing
      // id before a wrongly typed root would throw ClassCastException.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      id = R.id.text_line;
      LinearLayout textLine = ViewBindings.findChildViewById(rootView, id);
      if (textLine == null) {
        break missingId;
      }

      id = R.id.text_line_invisible;
      LinearLayout textLineInvisible = ViewBindings.findChildViewById(rootView, id);
      if (textLineInvisible == null) {
        break missingId;
      }

      id = R.id.tv_date;
      ImageView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_day;
      ImageView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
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

      id = R.id.tv_text1_invisible;
      ImageView tvText1Invisible = ViewBindings.findChildViewById(rootView, id);
      if (tvText1Invisible == null) {
        break missingId;
      }

      id = R.id.tv_text2;
      ImageView tvText2 = ViewBindings.findChildViewById(rootView, id);
      if (tvText2 == null) {
        break missingId;
      }

      id = R.id.tv_text2_invisible;
      ImageView tvText2Invisible = ViewBindings.findChildViewById(rootView, id);
      if (tvText2Invisible == null) {
        break missingId;
      }

      id = R.id.tv_text3;
      ImageView tvText3 = ViewBindings.findChildViewById(rootView, id);
      if (tvText3 == null) {
        break missingId;
      }

      id = R.id.tv_text3_invisible;
      ImageView tvText3Invisible = ViewBindings.findChildViewById(rootView, id);
      if (tvText3Invisible == null) {
        break missingId;
      }

      id = R.id.tv_text4;
      ImageView tvText4 = ViewBindings.findChildViewById(rootView, id);
      if (tvText4 == null) {
        break missingId;
      }

      id = R.id.tv_text4_invisible;
      ImageView tvText4Invisible = ViewBindings.findChildViewById(rootView, id);
      if (tvText4Invisible == null) {
        break missingId;
      }

      id = R.id.tv_week;
      ImageView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      return new MyNote2WidgetBinding((RelativeLayout) rootView, dateLine, rootView_, textLine,
          textLineInvisible, tvDate, tvDay, tvImage, tvText1, tvText1Invisible, tvText2,
          tvText2Invisible, tvText3, tvText3Invisible, tvText4, tvText4Invisible, tvWeek);
    }
    // Resolves the numeric id to its full resource name, e.g. package:id/tv_week when tv_week was
    // the one missing.
    String missingId = rootView.getResources().getResourceName(id);
    // It is an unchecked exception, so callers need not catch it; it signals a layout without a
    // required id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
