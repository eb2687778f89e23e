/*
 * Binds the activity_fu_picture layout: the inflate methods build the tree and pass it to bind,
 * which resolves five child views by ID in order. bind either wraps them with the root in an
 * immutable instance or throws for the first one absent. Here addWidget and the rootView child are
 * both LinearLayouts.
 */
package cn.torretia.newmymvpkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torretia.newmymvpkotlin.R;
import cn.torretia.newmymvpkotlin.myview.MyTitleLinearLayout;

public final class ActivityFuPictureBinding implements ViewBinding {
  /**
   * The whole inflated tree as handed to bind, exposed through getRoot.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final LinearLayout addWidget;

  @NonNull
  public final MyTitleLinearLayout llAboutTitle;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout topEdit1;

  @NonNull
  public final RecyclerView widgetColor;

  private ActivityFuPictureBinding(@NonNull LinearLayout rootView_, @NonNull LinearLayout addWidget,
      @NonNull MyTitleLinearLayout llAboutTitle, @NonNull LinearLayout rootView,
      @NonNull LinearLayout topEdit1, @NonNull RecyclerView widgetColor) {
    this.rootView_ = rootView_;
    this.addWidget = addWidget;
    this.llAboutTitle = llAboutTitle;
    this.rootView = rootView;
    this.topEdit1 = topEdit1;
    this.widgetColor = widgetColor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityFuPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFuPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to the explicit addView below, so the inflater only uses parent for
    // layout params.
    View root = inflater.inflate(R.layout.activity_fu_picture, parent, false);
    // A true flag with a null parent reaches addView on null and throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFuPictureBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup jumps past the constructor call to the error path, with id still holding the
    // failing ID.
    missingId: {
      id = R.id.add_widget;
      LinearLayout addWidget = ViewBindings.findChildViewById(rootView, id);
      if (addWidget == null) {
        break missingId;
      }

      id = R.id.llAboutTitle;
      MyTitleLinearLayout llAboutTitle = ViewBindings.findChildViewById(rootView, id);
      if (llAboutTitle == null) {
        break missingId;
      }

      id = R.id.rootView;
      LinearLayout rootView2 = ViewBindings.findChildViewById(rootView, id);
      if (rootView2 == null) {
        break missingId;
      }

      id = R.id.top_edit1;
      LinearLayout topEdit1 = ViewBindings.findChildViewById(rootView, id);
      if (topEdit1 == null) {
        break missingId;
      }

      id = R.id.widget_color;
      RecyclerView widgetColor = ViewBindings.findChildViewById(rootView, id);
      if (widgetColor == null) {
        break missingId;
      }

      // Reached only once all five lookups returned non-null; the root must itself be a
      // LinearLayout for the cast to succeed.
      return new ActivityFuPictureBinding((LinearLayout) rootView, addWidget, llAboutTitle,
          rootView2, topEdit1, widgetColor);
    }
    // For instance, if top_edit1 is absent, id equals R.id.top_edit1 here, so the thrown message
    // carries that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
