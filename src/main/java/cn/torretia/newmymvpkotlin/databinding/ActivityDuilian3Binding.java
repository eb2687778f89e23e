/*
 * Binds the activity_duilian3 layout to typed final fields. Unlike the other layouts it has no
 * text_line child, so nine children are required. inflate constructs the tree and passes it on;
 * bind can also be called directly on an existing tree. bind looks up each child by id and either
 * builds the binding or throws a NullPointerException naming the first id it could not find.
 */
package cn.torretia.newmymvpkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torretia.newmymvpkotlin.R;
import cn.torretia.newmymvpkotlin.myview.MyTitleLinearLayout;

public final class ActivityDuilian3Binding implements ViewBinding {
  /**
   * The view bind was called with, cast to LinearLayout. getRoot exposes it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addWidget;

  @NonNull
  public final ImageView ivPic1;

  @NonNull
  public final MyTitleLinearLayout llAboutTitle;

  @NonNull
  public final LinearLayout topEdit1;

  @NonNull
  public final EditText tvOpinionPhone1;

  @NonNull
  public final TextView tvText1;

  @NonNull
  public final TextView tvText2;

  @NonNull
  public final TextView tvText3;

  @NonNull
  public final TextView tvText4;

  /**
   * Reachable only through bind, which guarantees none of the nine child arguments is null.
   */
  private ActivityDuilian3Binding(@NonNull LinearLayout rootView, @NonNull TextView addWidget,
      @NonNull ImageView ivPic1, @NonNull MyTitleLinearLayout llAboutTitle,
      @NonNull LinearLayout topEdit1, @NonNull EditText tvOpinionPhone1, @NonNull TextView tvText1,
      @NonNull TextView tvText2, @NonNull TextView tvText3, @NonNull TextView tvText4) {
    this.rootView = rootView;
    this.addWidget = addWidget;
    this.ivPic1 = ivPic1;
    this.llAboutTitle = llAboutTitle;
    this.topEdit1 = topEdit1;
    this.tvOpinionPhone1 = tvOpinionPhone1;
    this.tvText1 = tvText1;
    this.tvText2 = tvText2;
    this.tvText3 = tvText3;
    this.tvText4 = tvText4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDuilian3Binding inflate(@NonNull LayoutInflater inflater) {
    // Null parent, no attach. Layout params declared on the root element are not applied, and the
    // tree stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDuilian3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the inflater returns this layout's root rather than parent.
    // bind depends on that.
    View root = inflater.inflate(R.layout.activity_duilian3, parent, false);
    if (attachToParent) {
      // Attaching here is optional. Requesting it with a null parent throws at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDuilian3Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, and each one stores its id in id first. A missing view breaks
    // out of this block, leaving id pointing at it for the error message. Adding or reordering
    // views changes which id is reported when several are absent.
    missingId: {
      id = R.id.add_widget;
      TextView addWidget = ViewBindings.findChildViewById(rootView, id);
      if (addWidget == null) {
        break missingId;
      }

      id = R.id.iv_pic1;
      ImageView ivPic1 = ViewBindings.findChildViewById(rootView, id);
      if (ivPic1 == null) {
        break missingId;
      }

      id = R.id.llAboutTitle;
      MyTitleLinearLayout llAboutTitle = ViewBindings.findChildViewById(rootView, id);
      if (llAboutTitle == null) {
        break missingId;
      }

      id = R.id.top_edit1;
      LinearLayout topEdit1 = ViewBindings.findChildViewById(rootView, id);
      if (topEdit1 == null) {
        break missingId;
      }

      id = R.id.tvOpinionPhone1;
      EditText tvOpinionPhone1 = ViewBindings.findChildViewById(rootView, id);
      if (tvOpinionPhone1 == null) {
        break missingId;
      }

      id = R.id.tv_text1;
      TextView tvText1 = ViewBindings.findChildViewById(rootView, id);
      if (tvText1 == null) {
        break missingId;
      }

      id = R.id.tv_text2;
      TextView tvText2 = ViewBindings.findChildViewById(rootView, id);
      if (tvText2 == null) {
        break missingId;
      }

      id = R.id.tv_text3;
      TextView tvText3 = ViewBindings.findChildViewById(rootView, id);
      if (tvText3 == null) {
        break missingId;
      }

      id = R.id.tv_text4;
      TextView tvText4 = ViewBindings.findChildViewById(rootView, id);
      if (tvText4 == null) {
        break missingId;
      }

      // Every lookup succeeded. A bound view that is not a LinearLayout fails this cast with
      // ClassCastException.
      return new ActivityDuilian3Binding((LinearLayout) rootView, addWidget, ivPic1, llAboutTitle,
          topEdit1, tvOpinionPhone1, tvText1, tvText2, tvText3, tvText4);
    }
    // Example: if top_edit1 is the first id not found, the name has the form package:id/top_edit1
    // and ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
