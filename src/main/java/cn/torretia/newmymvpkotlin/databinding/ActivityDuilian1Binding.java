/*
 * Wraps the activity_duilian1 layout in typed, final view references. The inflate methods build a
 * new view tree from that layout; bind works on a tree that already exists. Both paths end in
 * bind, which looks up ten required children by id and hands them, with the root LinearLayout, to
 * the private constructor. A layout missing any of those ids makes bind throw a
 * NullPointerException naming the first one not found.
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

public final class ActivityDuilian1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addWidget;

  @NonNull
  public final ImageView ivPic1;

  @NonNull
  public final MyTitleLinearLayout llAboutTitle;

  @NonNull
  public final LinearLayout textLine;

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
   * Only bind calls this, and only after every lookup has succeeded, so no field is ever null.
   */
  private ActivityDuilian1Binding(@NonNull LinearLayout rootView, @NonNull TextView addWidget,
      @NonNull ImageView ivPic1, @NonNull MyTitleLinearLayout llAboutTitle,
      @NonNull LinearLayout textLine, @NonNull LinearLayout topEdit1,
      @NonNull EditText tvOpinionPhone1, @NonNull TextView tvText1, @NonNull TextView tvText2,
      @NonNull TextView tvText3, @NonNull TextView tvText4) {
    this.rootView = rootView;
    this.addWidget = addWidget;
    this.ivPic1 = ivPic1;
    this.llAboutTitle = llAboutTitle;
    this.textLine = textLine;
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
  public static ActivityDuilian1Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not applied and the view is left detached;
    // the caller must add it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDuilian1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached so that the call returns the layout's own root,
    // which bind needs, rather than parent. Passing parent still makes the root's layout params
    // fit that container.
    View root = inflater.inflate(R.layout.activity_duilian1, parent, false);
    if (attachToParent) {
      // Attaching is done here instead. A null parent with attachToParent true throws at this
      // call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDuilian1Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before it searches. When a lookup fails and breaks out of the block, id
    // still holds that view's id for the message below. Views are checked in field order, so only
    // the first absent one is reported.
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

      id = R.id.text_line;
      LinearLayout textLine = ViewBindings.findChildViewById(rootView, id);
      if (textLine == null) {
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

      // Reached only when all ten views were found. The cast throws ClassCastException if the
      // bound view is not a LinearLayout.
      return new ActivityDuilian1Binding((LinearLayout) rootView, addWidget, ivPic1, llAboutTitle,
          textLine, topEdit1, tvOpinionPhone1, tvText1, tvText2, tvText3, tvText4);
    }
    // Example: add_widget is found but iv_pic1 is absent. Then id is R.id.iv_pic1, and the message
    // ends in a name of the form package:id/iv_pic1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
