/*
 * Binds the activity_muyu layout to nine typed child-view fields plus its root. The inflate
 * methods create the tree and call bind, which resolves the IDs one by one in a fixed order. bind
 * either constructs the immutable binding or throws with the name of the first ID it could not
 * find. In this layout the rootView child is an ImageView and content_view is a RelativeLayout.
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

public final class ActivityMuyuBinding implements ViewBinding {
  /**
   * Root of the whole tree, returned by getRoot; not the ImageView held in rootView.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final TextView addWidget;

  @NonNull
  public final RelativeLayout contentView;

  @NonNull
  public final MyTitleLinearLayout llAboutTitle;

  @NonNull
  public final ImageView rootView;

  @NonNull
  public final LinearLayout topEdit;

  @NonNull
  public final LinearLayout topEdit1;

  /**
   * An EditText, so text entered here can be read back by callers.
   */
  @NonNull
  public final EditText tvOpinionPhone1;

  @NonNull
  public final TextView tvText1;

  @NonNull
  public final RecyclerView widgetColor;

  private ActivityMuyuBinding(@NonNull LinearLayout rootView_, @NonNull TextView addWidget,
      @NonNull RelativeLayout contentView, @NonNull MyTitleLinearLayout llAboutTitle,
      @NonNull ImageView rootView, @NonNull LinearLayout topEdit, @NonNull LinearLayout topEdit1,
      @NonNull EditText tvOpinionPhone1, @NonNull TextView tvText1,
      @NonNull RecyclerView widgetColor) {
    this.rootView_ = rootView_;
    this.addWidget = addWidget;
    this.contentView = contentView;
    this.llAboutTitle = llAboutTitle;
    this.rootView = rootView;
    this.topEdit = topEdit;
    this.topEdit1 = topEdit1;
    this.tvOpinionPhone1 = tvOpinionPhone1;
    this.tvText1 = tvText1;
    this.widgetColor = widgetColor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityMuyuBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMuyuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches manually below, so parent only informs layout params.
    View root = inflater.inflate(R.layout.activity_muyu, parent, false);
    // With attachToParent true, a null parent causes a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMuyuBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out here, with id recording the ID that was not found.
    missingId: {
      id = R.id.add_widget;
      TextView addWidget = ViewBindings.findChildViewById(rootView, id);
      if (addWidget == null) {
        break missingId;
      }

      id = R.id.content_view;
      RelativeLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.llAboutTitle;
      MyTitleLinearLayout llAboutTitle = ViewBindings.findChildViewById(rootView, id);
      if (llAboutTitle == null) {
        break missingId;
      }

      id = R.id.rootView;
      // Typed as ImageView in this layout; the generic lookup would throw ClassCastException if
      // the view with this ID had another type.
      ImageView rootView2 = ViewBindings.findChildViewById(rootView, id);
      if (rootView2 == null) {
        break missingId;
      }

      id = R.id.top_edit;
      LinearLayout topEdit = ViewBindings.findChildViewById(rootView, id);
      if (topEdit == null) {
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

      id = R.id.tvText1;
      TextView tvText1 = ViewBindings.findChildViewById(rootView, id);
      if (tvText1 == null) {
        break missingId;
      }

      id = R.id.widget_color;
      RecyclerView widgetColor = ViewBindings.findChildViewById(rootView, id);
      if (widgetColor == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout for the cast; all nine children are known to be
      // non-null at this point.
      return new ActivityMuyuBinding((LinearLayout) rootView, addWidget, contentView, llAboutTitle,
          rootView2, topEdit, topEdit1, tvOpinionPhone1, tvText1, widgetColor);
    }
    // For example, if tvOpinionPhone1 is missing, the six earlier lookups succeed, id is
    // R.id.tvOpinionPhone1, and its resource name becomes part of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
