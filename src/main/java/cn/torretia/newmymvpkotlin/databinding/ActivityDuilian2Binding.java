/*
 * Gives typed access to the views of the activity_duilian2 layout. inflate creates a fresh tree
 * from the layout, while bind adopts a tree that is already on screen. Either way control ends in
 * bind, which resolves ten required children by id before the private constructor stores them next
 * to the root LinearLayout. If any id is absent from the tree, the result is a
 * NullPointerException naming it, not a partly filled binding.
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

public final class ActivityDuilian2Binding implements ViewBinding {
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
   * Private so that instances come only from bind, which checks each argument for null first.
   */
  private ActivityDuilian2Binding(@NonNull LinearLayout rootView, @NonNull TextView addWidget,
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
  public static ActivityDuilian2Binding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attach. The new tree is returned
    // unattached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDuilian2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. The call must return the inflated root
    // itself, not parent, so that bind receives the right view.
    View root = inflater.inflate(R.layout.activity_duilian2, parent, false);
    if (attachToParent) {
      // Performs the attach by hand. If attachToParent is true while parent is null, this call
      // throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDuilian2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every search. A failed lookup jumps past the return with id still
    // naming the view that was missing. Lookups run under the bound view in declaration order, so
    // when several views are absent only the first is reported.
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

      // Only reached when none of the ten lookups came back null.
      return new ActivityDuilian2Binding((LinearLayout) rootView, addWidget, ivPic1, llAboutTitle,
          textLine, topEdit1, tvOpinionPhone1, tvText1, tvText2, tvText3, tvText4);
    }
    // Turns the numeric id into its full resource name, for example package:id/text_line when
    // text_line is the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
