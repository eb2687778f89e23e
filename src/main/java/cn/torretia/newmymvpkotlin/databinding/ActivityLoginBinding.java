/*
 * Binds the views of activity_login to typed fields: an image, the agreement CheckBox and five
 * TextViews. inflate builds the layout and calls bind, which finds each of the seven children by
 * id in turn and passes all of them to the private constructor. Because bind returns only after
 * every lookup succeeds, none of the public fields is ever null on an instance. The first id not
 * found ends the lookups with a NullPointerException carrying that id's resource name.
 */
package cn.torretia.newmymvpkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torretia.newmymvpkotlin.R;

/**
 * View handles for activity_login: icon, login buttons, agreement box and links.
 */
public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final CheckBox isAgreement;

  @NonNull
  public final TextView tvLoginPrivate;

  @NonNull
  public final TextView tvLoginUser;

  @NonNull
  public final TextView tvQQLogin;

  @NonNull
  public final TextView tvTest;

  @NonNull
  public final TextView tvWxLogin;

  /**
   * Reached only from bind, once all seven views are known to exist.
   */
  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull CheckBox isAgreement, @NonNull TextView tvLoginPrivate,
      @NonNull TextView tvLoginUser, @NonNull TextView tvQQLogin, @NonNull TextView tvTest,
      @NonNull TextView tvWxLogin) {
    this.rootView = rootView;
    this.icon = icon;
    this.isAgreement = isAgreement;
    this.tvLoginPrivate = tvLoginPrivate;
    this.tvLoginUser = tvLoginUser;
    this.tvQQLogin = tvQQLogin;
    this.tvTest = tvTest;
    this.tvWxLogin = tvWxLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated against parent but not attached by the inflater, so its layout params fit
   * parent. The root is added by hand only when attachToParent is true, and then parent must be
   * non-null.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // id holds the last id looked up, so a break names the missing view.
    int id;
    // Seven lookups in field-name order, icon first and tv_wx_login last. If only tv_test is
    // missing, the first five succeed and the sixth breaks with tv_test named.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // findChildViewById is generic, so a view under is_agreement that is not a CheckBox throws
      // ClassCastException on this assignment rather than returning null.
      id = R.id.is_agreement;
      CheckBox isAgreement = ViewBindings.findChildViewById(rootView, id);
      if (isAgreement == null) {
        break missingId;
      }

      id = R.id.tv_login_private;
      TextView tvLoginPrivate = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginPrivate == null) {
        break missingId;
      }

      id = R.id.tv_login_user;
      TextView tvLoginUser = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginUser == null) {
        break missingId;
      }

      id = R.id.tv_qq_login;
      TextView tvQQLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvQQLogin == null) {
        break missingId;
      }

      id = R.id.tv_test;
      TextView tvTest = ViewBindings.findChildViewById(rootView, id);
      if (tvTest == null) {
        break missingId;
      }

      id = R.id.tv_wx_login;
      TextView tvWxLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvWxLogin == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, or this cast throws.
      return new ActivityLoginBinding((LinearLayout) rootView, icon, isAgreement, tvLoginPrivate,
          tvLoginUser, tvQQLogin, tvTest, tvWxLogin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
