/*
 * Binds the views of activity_setting to typed fields: a MyTitleLinearLayout title bar and five
 * TextViews. inflate builds the layout and passes the root to bind, which finds all six children
 * by id before it calls the private constructor. So every public field is non-null on an instance.
 * The first child not found stops the lookups, and its resource name goes into the
 * NullPointerException that bind throws.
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
import cn.torretia.newmymvpkotlin.myview.MyTitleLinearLayout;

/**
 * View handles for activity_setting: title bar, the setting rows and the version text.
 */
public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyTitleLinearLayout llAboutTitle;

  @NonNull
  public final TextView tvChangePassword;

  @NonNull
  public final TextView tvPermission;

  @NonNull
  public final TextView tvPrivateUrl;

  @NonNull
  public final TextView tvUserUrl;

  @NonNull
  public final TextView tvVersion;

  /**
   * Private, so the only instances are the ones bind creates after confirming all six views.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView,
      @NonNull MyTitleLinearLayout llAboutTitle, @NonNull TextView tvChangePassword,
      @NonNull TextView tvPermission, @NonNull TextView tvPrivateUrl, @NonNull TextView tvUserUrl,
      @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.llAboutTitle = llAboutTitle;
    this.tvChangePassword = tvChangePassword;
    this.tvPermission = tvPermission;
    this.tvPrivateUrl = tvPrivateUrl;
    this.tvUserUrl = tvUserUrl;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets parent only for the root's layout params. This method attaches the root
   * itself when attachToParent is true, and then parent must be non-null.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // id holds the last id looked up, so a break names the missing view.
    int id;
    // Six lookups in field-name order. With tv_permission and tv_version both missing, the break
    // at tv_permission fires first, so only that id is reported.
    missingId: {
      id = R.id.llAboutTitle;
      MyTitleLinearLayout llAboutTitle = ViewBindings.findChildViewById(rootView, id);
      if (llAboutTitle == null) {
        break missingId;
      }

      id = R.id.tv_change_password;
      TextView tvChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (tvChangePassword == null) {
        break missingId;
      }

      id = R.id.tv_permission;
      TextView tvPermission = ViewBindings.findChildViewById(rootView, id);
      if (tvPermission == null) {
        break missingId;
      }

      // tv_private_url and tv_user_url are the same ids ActivityAboutBinding looks up in its own
      // layout.
      id = R.id.tv_private_url;
      TextView tvPrivateUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivateUrl == null) {
        break missingId;
      }

      id = R.id.tv_user_url;
      TextView tvUserUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvUserUrl == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of activity_setting is not a LinearLayout.
      return new ActivitySettingBinding((LinearLayout) rootView, llAboutTitle, tvChangePassword,
          tvPermission, tvPrivateUrl, tvUserUrl, tvVersion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
