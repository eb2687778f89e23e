/*
 * Collects the required child views of the activity_picture_i_dou layout into typed final fields,
 * so callers need no repeated lookups. Both inflate overloads end in bind, which can also be given
 * a root that is already inflated. bind looks each child up by id in a fixed order and builds the
 * object only when all eight are found; otherwise it throws, naming the first id that was missing.
 */
package cn.torretia.newmymvpkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torretia.newmymvpkotlin.R;
import cn.torretia.newmymvpkotlin.myview.MyTitleLinearLayout;

/**
 * A view binding class for the layout 'activity_picture_i_dou.xml'.
 */
public final class ActivityPictureIDouBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addButton1;

  @NonNull
  public final ImageView addButton2;

  @NonNull
  public final ImageView addButton3;

  @NonNull
  public final TextView addWidget;

  @NonNull
  public final ImageView ivPic1;

  @NonNull
  public final ImageView ivPic2;

  @NonNull
  public final ImageView ivPic3;

  @NonNull
  public final MyTitleLinearLayout llAboutTitle;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private ActivityPictureIDouBinding(@NonNull LinearLayout rootView, @NonNull ImageView addButton1,
      @NonNull ImageView addButton2, @NonNull ImageView addButton3, @NonNull TextView addWidget,
      @NonNull ImageView ivPic1, @NonNull ImageView ivPic2, @NonNull ImageView ivPic3,
      @NonNull MyTitleLinearLayout llAboutTitle) {
    this.rootView = rootView;
    this.addButton1 = addButton1;
    this.addButton2 = addButton2;
    this.addButton3 = addButton3;
    this.addWidget = addWidget;
    this.ivPic1 = ivPic1;
    this.ivPic2 = ivPic2;
    this.ivPic3 = ivPic3;
    this.llAboutTitle = llAboutTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPictureIDouBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPictureIDouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching: the parent is used only to build layout parameters for the
    // root. The add is done below, so bind always receives the layout's own root view.
    View root = inflater.inflate(R.layout.activity_picture_i_dou, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPictureIDouBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found, for the error message.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below, with id still set to
    // that view. For example, if add_button2 is missing, id is R.id.add_button2 and add_button3
    // onward are never searched.
    missingId: {
      id = R.id.add_button1;
      ImageView addButton1 = ViewBindings.findChildViewById(rootView, id);
      if (addButton1 == null) {
        break missingId;
      }

      id = R.id.add_button2;
      ImageView addButton2 = ViewBindings.findChildViewById(rootView, id);
      if (addButton2 == null) {
        break missingId;
      }

      id = R.id.add_button3;
      ImageView addButton3 = ViewBindings.findChildViewById(rootView, id);
      if (addButton3 == null) {
        break missingId;
      }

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

      id = R.id.iv_pic2;
      ImageView ivPic2 = ViewBindings.findChildViewById(rootView, id);
      if (ivPic2 == null) {
        break missingId;
      }

      id = R.id.iv_pic3;
      ImageView ivPic3 = ViewBindings.findChildViewById(rootView, id);
      if (ivPic3 == null) {
        break missingId;
      }

      id = R.id.llAboutTitle;
      MyTitleLinearLayout llAboutTitle = ViewBindings.findChildViewById(rootView, id);
      if (llAboutTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The cast throws ClassCastException if the
      // given root is not a LinearLayout.
      return new ActivityPictureIDouBinding((LinearLayout) rootView, addButton1, addButton2,
          addButton3, addWidget, ivPic1, ivPic2, ivPic3, llAboutTitle);
    }
    // Turns the numeric id into its full resource name so the exception message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
