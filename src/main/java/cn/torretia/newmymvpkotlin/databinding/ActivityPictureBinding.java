/*
 * Binds the activity_picture layout: bind finds four required children by id and wraps them, with
 * the outer LinearLayout, in an instance whose getRoot returns that outer view. The inflate
 * overloads inflate the layout unattached, optionally add it to a parent, then call bind. A
 * missing child stops bind at that id with a NullPointerException carrying its resource name.
 */
package cn.torretia.newmymvpkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torretia.newmymvpkotlin.R;
import cn.torretia.newmymvpkotlin.myview.MyTitleLinearLayout;

public final class ActivityPictureBinding implements ViewBinding {
  /**
   * Outer layout root; the underscore keeps it apart from the public rootView field, which is a
   * child view.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final TextView addWidget;

  @NonNull
  public final MyTitleLinearLayout llAboutTitle;

  /**
   * Child LinearLayout found under R.id.rootView; it is not what getRoot returns.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout topEdit1;

  @NonNull
  public final RecyclerView widgetColor;

  private ActivityPictureBinding(@NonNull LinearLayout rootView_, @NonNull TextView addWidget,
      @NonNull MyTitleLinearLayout llAboutTitle, @NonNull LinearLayout rootView,
      @NonNull LinearLayout topEdit1, @NonNull RecyclerView widgetColor) {
    this.rootView_ = rootView_;
    this.addWidget = addWidget;
    this.llAboutTitle = llAboutTitle;
    this.rootView = rootView;
    this.topEdit1 = topEdit1;
    this.widgetColor = widgetColor;
  }

  /**
   * Returns the outer view cast from bind's argument, not the rootView field.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only guides the root's layout params here; the root is attached next only if asked,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPictureBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with its id set, so the error names the missing view.
    int id;
    missingId: {
      id = R.id.add_widget;
      TextView addWidget = ViewBindings.findChildViewById(rootView, id);
      if (addWidget == null) {
        break missingId;
      }

      id = R.id.llAboutTitle;
      MyTitleLinearLayout llAboutTitle = ViewBindings.findChildViewById(rootView, id);
      if (llAboutTitle == null) {
        break missingId;
      }

      id = R.id.rootView;
      // This local is the child under R.id.rootView; it fills the constructor's rootView
      // parameter, while the cast method argument becomes rootView_.
      LinearLayout rootView_ = ViewBindings.findChildViewById(rootView, id);
      if (rootView_ == null) {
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

      return new ActivityPictureBinding((LinearLayout) rootView, addWidget, llAboutTitle, rootView_,
          topEdit1, widgetColor);
    }
    // For example, a missing widget_color, the last lookup, is reported only after the other four
    // succeed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
