/*
 * Keeps typed references to six views of the activity_picture_bannar layout under an outer
 * LinearLayout, including an ImageView, a RecyclerView and the custom title layout. The inflate
 * overloads build the tree and defer to bind. bind resolves the views by id in a fixed order and
 * either builds the binding through the private constructor or throws naming the first missing id.
 * Every reference is final, so each instance stays tied to one view tree.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torretia.newmymvpkotlin.R;
import cn.torretia.newmymvpkotlin.myview.MyTitleLinearLayout;

public final class ActivityPictureBannarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addWidget;

  @NonNull
  public final ImageView ivPic1;

  @NonNull
  public final MyTitleLinearLayout llAboutTitle;

  @NonNull
  public final TextView pictureSize;

  @NonNull
  public final LinearLayout topEdit1;

  @NonNull
  public final RecyclerView widgetPicture;

  private ActivityPictureBannarBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addWidget, @NonNull ImageView ivPic1,
      @NonNull MyTitleLinearLayout llAboutTitle, @NonNull TextView pictureSize,
      @NonNull LinearLayout topEdit1, @NonNull RecyclerView widgetPicture) {
    this.rootView = rootView;
    this.addWidget = addWidget;
    this.ivPic1 = ivPic1;
    this.llAboutTitle = llAboutTitle;
    this.pictureSize = pictureSize;
    this.topEdit1 = topEdit1;
    this.widgetPicture = widgetPicture;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the returned root has no parent until a caller adds
   * it.
   */
  @NonNull
  public static ActivityPictureBannarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPictureBannarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout root, not parent; attachment follows
    // only on request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_picture_bannar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is add_widget, iv_pic1, llAboutTitle, picture_size, top_edit1, widget_picture;
   * only the first absent one is reported.
   */
  @NonNull
  public static ActivityPictureBannarBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with its id set, so the error names the missing view.
    int id;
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

      id = R.id.picture_size;
      TextView pictureSize = ViewBindings.findChildViewById(rootView, id);
      if (pictureSize == null) {
        break missingId;
      }

      id = R.id.top_edit1;
      LinearLayout topEdit1 = ViewBindings.findChildViewById(rootView, id);
      if (topEdit1 == null) {
        break missingId;
      }

      id = R.id.widget_picture;
      RecyclerView widgetPicture = ViewBindings.findChildViewById(rootView, id);
      if (widgetPicture == null) {
        break missingId;
      }

      // The cast requires bind's argument to be a LinearLayout, otherwise it throws
      // ClassCastException.
      return new ActivityPictureBannarBinding((LinearLayout) rootView, addWidget, ivPic1,
          llAboutTitle, pictureSize, topEdit1, widgetPicture);
    }
    // If iv_pic1 is missing, only add_widget has been found, and the message carries iv_pic1's
    // qualified resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
