/*
 * Binds the views of activity_about to typed fields. inflate builds the view tree from the layout
 * and passes its root to bind, which looks up the five required children by id and hands them to
 * the private constructor. bind is the only route to an instance, so every public field is
 * non-null once an object exists. A missing child stops the lookups at once and raises a
 * NullPointerException naming its id; no partial binding is ever returned.
 */
package cn.torretia.newmymvpkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torretia.newmymvpkotlin.R;

/**
 * View handles for activity_about: version text, the two agreement links and the filing row.
 */
public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout beian;

  @NonNull
  public final TextView beianCode;

  @NonNull
  public final TextView tvPrivateUrl;

  @NonNull
  public final TextView tvServerCode;

  @NonNull
  public final TextView tvUserUrl;

  /**
   * Private, so the only instances are the ones bind builds after it has found every view.
   */
  private ActivityAboutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout beian,
      @NonNull TextView beianCode, @NonNull TextView tvPrivateUrl, @NonNull TextView tvServerCode,
      @NonNull TextView tvUserUrl) {
    this.rootView = rootView;
    this.beian = beian;
    this.beianCode = beianCode;
    this.tvPrivateUrl = tvPrivateUrl;
    this.tvServerCode = tvServerCode;
    this.tvUserUrl = tvUserUrl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent false and adds the root itself afterwards. parent is still passed
   * so that the root's layout params are made for that parent. If attachToParent is true, parent
   * must not be null, or addView throws.
   */
  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // id holds the last id looked up, so a break names the missing view.
    int id;
    // Lookups run in field-name order. If both beian_code and tv_user_url were absent, the break
    // at beian_code fires first and the message names only that id.
    missingId: {
      id = R.id.beian;
      LinearLayout beian = ViewBindings.findChildViewById(rootView, id);
      if (beian == null) {
        break missingId;
      }

      id = R.id.beian_code;
      TextView beianCode = ViewBindings.findChildViewById(rootView, id);
      if (beianCode == null) {
        break missingId;
      }

      id = R.id.tv_private_url;
      TextView tvPrivateUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivateUrl == null) {
        break missingId;
      }

      id = R.id.tv_server_code;
      TextView tvServerCode = ViewBindings.findChildViewById(rootView, id);
      if (tvServerCode == null) {
        break missingId;
      }

      id = R.id.tv_user_url;
      TextView tvUserUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvUserUrl == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityAboutBinding((LinearLayout) rootView, beian, beianCode, tvPrivateUrl,
          tvServerCode, tvUserUrl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
