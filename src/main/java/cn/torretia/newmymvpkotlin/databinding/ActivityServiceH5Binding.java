/*
 * Binds the views of activity_service_h5: a MyTitleLinearLayout title bar and a WebView. inflate
 * builds the layout and calls bind, which finds both children by id and only then builds the
 * binding through the private constructor. The title id llAboutTitle is shared with the drink
 * water and setting layouts. A missing child ends the lookups with a NullPointerException naming
 * its id.
 */
package cn.torretia.newmymvpkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torretia.newmymvpkotlin.R;
import cn.torretia.newmymvpkotlin.myview.MyTitleLinearLayout;

/**
 * View handles for activity_service_h5, the web page screen: title bar over a WebView.
 */
public final class ActivityServiceH5Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyTitleLinearLayout llAboutTitle;

  @NonNull
  public final WebView webView;

  private ActivityServiceH5Binding(@NonNull LinearLayout rootView,
      @NonNull MyTitleLinearLayout llAboutTitle, @NonNull WebView webView) {
    this.rootView = rootView;
    this.llAboutTitle = llAboutTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServiceH5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent shapes the root's layout params even without attaching. With attachToParent true,
   * parent must not be null.
   */
  @NonNull
  public static ActivityServiceH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_service_h5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServiceH5Binding bind(@NonNull View rootView) {
    // id holds the last id looked up, so a break names the missing view.
    int id;
    // llAboutTitle is checked first. If both views are missing, the message names llAboutTitle and
    // web_view is never looked up.
    missingId: {
      id = R.id.llAboutTitle;
      MyTitleLinearLayout llAboutTitle = ViewBindings.findChildViewById(rootView, id);
      if (llAboutTitle == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout for this cast to succeed.
      return new ActivityServiceH5Binding((LinearLayout) rootView, llAboutTitle, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
