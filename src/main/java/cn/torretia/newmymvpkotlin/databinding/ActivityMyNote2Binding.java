/*
 * Binds the views of the activity_my_note2 layout to typed fields so callers avoid repeated
 * lookups and casts. Callers either inflate the layout through one of the two inflate methods or
 * pass an existing view tree to bind. Each path ends in bind, which looks up every required child
 * by its resource id in a fixed order. bind then hands all of them to the private constructor, or
 * throws on the first id that is absent. The resulting object is immutable and exposes the outer
 * LinearLayout through getRoot.
 */
package cn.torretia.newmymvpkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class ActivityMyNote2Binding implements ViewBinding {
  /**
   * Outer view of the layout, returned by getRoot; it is distinct from the public rootView field
   * below.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final TextView addWidget;

  @NonNull
  public final LinearLayout dateLine;

  @NonNull
  public final MyTitleLinearLayout llAboutTitle;

  /**
   * Not the binding's root: this is a RelativeLayout found inside the root by R.id.rootView, while
   * the actual root is rootView_.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout textLine;

  @NonNull
  public final LinearLayout textLineInvisible;

  @NonNull
  public final LinearLayout topEdit1;

  @NonNull
  public final LinearLayout topEdit2;

  @NonNull
  public final LinearLayout topEdit3;

  @NonNull
  public final LinearLayout topEdit4;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final ImageView tvImage;

  @NonNull
  public final EditText tvOpinionPhone1;

  @NonNull
  public final EditText tvOpinionPhone2;

  @NonNull
  public final EditText tvOpinionPhone3;

  @NonNull
  public final EditText tvOpinionPhone4;

  @NonNull
  public final TextView tvText1;

  @NonNull
  public final TextView tvText1Invisible;

  @NonNull
  public final TextView tvText2;

  @NonNull
  public final TextView tvText2Invisible;

  @NonNull
  public final TextView tvText3;

  @NonNull
  public final TextView tvText3Invisible;

  @NonNull
  public final TextView tvText4;

  @NonNull
  public final TextView tvText4Invisible;

  @NonNull
  public final TextView tvWeek;

  /**
   * The one view this binding holds that ActivityMyNoteBinding lacks; bind fails if the layout has
   * no R.id.widget_icon.
   */
  @NonNull
  public final RecyclerView widgetIcon;

  /**
   * Private so instances come only from bind, which passes a non-null view for every one of the 28
   * parameters, so no field is ever null afterwards.
   */
  private ActivityMyNote2Binding(@NonNull LinearLayout rootView_, @NonNull TextView addWidget,
      @NonNull LinearLayout dateLine, @NonNull MyTitleLinearLayout llAboutTitle,
      @NonNull RelativeLayout rootView, @NonNull LinearLayout textLine,
      @NonNull LinearLayout textLineInvisible, @NonNull LinearLayout topEdit1,
      @NonNull LinearLayout topEdit2, @NonNull LinearLayout topEdit3, @NonNull LinearLayout topEdit4,
      @NonNull TextView tvDate, @NonNull TextView tvDay, @NonNull ImageView tvImage,
      @NonNull EditText tvOpinionPhone1, @NonNull EditText tvOpinionPhone2,
      @NonNull EditText tvOpinionPhone3, @NonNull EditText tvOpinionPhone4,
      @NonNull TextView tvText1, @NonNull TextView tvText1Invisible, @NonNull TextView tvText2,
      @NonNull TextView tvText2Invisible, @NonNull TextView tvText3,
      @NonNull TextView tvText3Invisible, @NonNull TextView tvText4,
      @NonNull TextView tvText4Invisible, @NonNull TextView tvWeek,
      @NonNull RecyclerView widgetIcon) {
    this.rootView_ = rootView_;
    this.addWidget = addWidget;
    this.dateLine = dateLine;
    this.llAboutTitle = llAboutTitle;
    this.rootView = rootView;
    this.textLine = textLine;
    this.textLineInvisible = textLineInvisible;
    this.topEdit1 = topEdit1;
    this.topEdit2 = topEdit2;
    this.topEdit3 = topEdit3;
    this.topEdit4 = topEdit4;
    this.tvDate = tvDate;
    this.tvDay = tvDay;
    this.tvImage = tvImage;
    this.tvOpinionPhone1 = tvOpinionPhone1;
    this.tvOpinionPhone2 = tvOpinionPhone2;
    this.tvOpinionPhone3 = tvOpinionPhone3;
    this.tvOpinionPhone4 = tvOpinionPhone4;
    this.tvText1 = tvText1;
    this.tvText1Invisible = tvText1Invisible;
    this.tvText2 = tvText2;
    this.tvText2Invisible = tvText2Invisible;
    this.tvText3 = tvText3;
    this.tvText3Invisible = tvText3Invisible;
    this.tvText4 = tvText4;
    this.tvText4Invisible = tvText4Invisible;
    this.tvWeek = tvWeek;
    this.widgetIcon = widgetIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that was passed to bind, cast from its View argument.
    return rootView_;
  }

  @NonNull
  public static ActivityMyNote2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyNote2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false but a parent given lets the inflater build layout params
    // for the root from the parent, while the attach is left to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_my_note2, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws only once the root is already in the
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMyNote2Binding bind(@NonNull View rootView) {
    // Holds the id currently being looked up; when a lookup fails the break leaves it set to that
    // id, which the exception message then names.
    int id;
    // Every failed lookup breaks out of this labeled block, skipping the return and falling
    // through to the throw at its end; only a complete set of views reaches the constructor.
    missingId: {
      id = R.id.add_widget;
      // findChildViewById searches the views beneath rootView for the id and returns null when
      // none matches; the assignment to a TextView variable fixes the expected type.
      TextView addWidget = ViewBindings.findChildViewById(rootView, id);
      if (addWidget == null) {
        break missingId;
      }

      id = R.id.date_line;
      LinearLayout dateLine = ViewBindings.findChildViewById(rootView, id);
      if (dateLine == null) {
        break missingId;
      }

      id = R.id.llAboutTitle;
      MyTitleLinearLayout llAboutTitle = ViewBindings.findChildViewById(rootView, id);
      if (llAboutTitle == null) {
        break missingId;
      }

      // The local is named rootView2 because the parameter already uses rootView; it becomes the
      // rootView field, not the binding's root.
      id = R.id.rootView;
      RelativeLayout rootView2 = ViewBindings.findChildViewById(rootView, id);
      if (rootView2 == null) {
        break missingId;
      }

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

      id = R.id.top_edit1;
      LinearLayout topEdit1 = ViewBindings.findChildViewById(rootView, id);
      if (topEdit1 == null) {
        break missingId;
      }

      id = R.id.top_edit2;
      LinearLayout topEdit2 = ViewBindings.findChildViewById(rootView, id);
      if (topEdit2 == null) {
        break missingId;
      }

      id = R.id.top_edit3;
      LinearLayout topEdit3 = ViewBindings.findChildViewById(rootView, id);
      if (topEdit3 == null) {
        break missingId;
      }

      id = R.id.top_edit4;
      LinearLayout topEdit4 = ViewBindings.findChildViewById(rootView, id);
      if (topEdit4 == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_image;
      ImageView tvImage = ViewBindings.findChildViewById(rootView, id);
      if (tvImage == null) {
        break missingId;
      }

      id = R.id.tvOpinionPhone1;
      EditText tvOpinionPhone1 = ViewBindings.findChildViewById(rootView, id);
      if (tvOpinionPhone1 == null) {
        break missingId;
      }

      id = R.id.tvOpinionPhone2;
      EditText tvOpinionPhone2 = ViewBindings.findChildViewById(rootView, id);
      if (tvOpinionPhone2 == null) {
        break missingId;
      }

      id = R.id.tvOpinionPhone3;
      EditText tvOpinionPhone3 = ViewBindings.findChildViewById(rootView, id);
      if (tvOpinionPhone3 == null) {
        break missingId;
      }

      id = R.id.tvOpinionPhone4;
      EditText tvOpinionPhone4 = ViewBindings.findChildViewById(rootView, id);
      if (tvOpinionPhone4 == null) {
        break missingId;
      }

      id = R.id.tv_text1;
      TextView tvText1 = ViewBindings.findChildViewById(rootView, id);
      if (tvText1 == null) {
        break missingId;
      }

      id = R.id.tv_text1_invisible;
      TextView tvText1Invisible = ViewBindings.findChildViewById(rootView, id);
      if (tvText1Invisible == null) {
        break missingId;
      }

      id = R.id.tv_text2;
      TextView tvText2 = ViewBindings.findChildViewById(rootView, id);
      if (tvText2 == null) {
        break missingId;
      }

      id = R.id.tv_text2_invisible;
      TextView tvText2Invisible = ViewBindings.findChildViewById(rootView, id);
      if (tvText2Invisible == null) {
        break missingId;
      }

      id = R.id.tv_text3;
      TextView tvText3 = ViewBindings.findChildViewById(rootView, id);
      if (tvText3 == null) {
        break missingId;
      }

      id = R.id.tv_text3_invisible;
      TextView tvText3Invisible = ViewBindings.findChildViewById(rootView, id);
      if (tvText3Invisible == null) {
        break missingId;
      }

      id = R.id.tv_text4;
      TextView tvText4 = ViewBindings.findChildViewById(rootView, id);
      if (tvText4 == null) {
        break missingId;
      }

      id = R.id.tv_text4_invisible;
      TextView tvText4Invisible = ViewBindings.findChildViewById(rootView, id);
      if (tvText4Invisible == null) {
        break missingId;
      }

      id = R.id.tv_week;
      TextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      // Last lookup: lookups run in field order, so if several ids are absent the error names the
      // earliest one, e.g. add_widget before widget_icon.
      id = R.id.widget_icon;
      RecyclerView widgetIcon = ViewBindings.findChildViewById(rootView, id);
      if (widgetIcon == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a LinearLayout, even
      // when all children were found.
      return new ActivityMyNote2Binding((LinearLayout) rootView, addWidget, dateLine, llAboutTitle,
          rootView2, textLine, textLineInvisible, topEdit1, topEdit2, topEdit3, topEdit4, tvDate,
          tvDay, tvImage, tvOpinionPhone1, tvOpinionPhone2, tvOpinionPhone3, tvOpinionPhone4,
          tvText1, tvText1Invisible, tvText2, tvText2Invisible, tvText3, tvText3Invisible, tvText4,
          tvText4Invisible, tvWeek, widgetIcon);
    }
    // getResourceName turns the failed numeric id into its readable package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException carrying that name, so a layout that lacks any required id
    // fails here at bind time instead of on later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
