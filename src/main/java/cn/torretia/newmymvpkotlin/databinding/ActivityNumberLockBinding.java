/*
 * Binds the views of activity_number_lock to typed fields: the digit EditText, the confirm
 * TextView and the prompt TextView. inflate builds the layout and hands the root to bind, which
 * finds the three children by id and only then calls the private constructor. So an instance never
 * holds a null view. The first missing id stops the lookups and is named in the
 * NullPointerException.
 */
package cn.torretia.newmymvpkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torretia.newmymvpkotlin.R;

/**
 * View handles for activity_number_lock: the prompt, the digit field and the confirm button.
 */
public final class ActivityNumberLockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvLockTitle;

  private ActivityNumberLockBinding(@NonNull LinearLayout rootView, @NonNull EditText etPassword,
      @NonNull TextView tvConfirm, @NonNull TextView tvLockTitle) {
    this.rootView = rootView;
    this.etPassword = etPassword;
    this.tvConfirm = tvConfirm;
    this.tvLockTitle = tvLockTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNumberLockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches; this method adds the root itself when attachToParent is true. A
   * null parent in that case throws.
   */
  @NonNull
  public static ActivityNumberLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_number_lock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNumberLockBinding bind(@NonNull View rootView) {
    // id holds the last id looked up, so a break names the missing view.
    int id;
    // Order is et_password, tv_confirm, tv_lock_title. With tv_confirm missing, only et_password
    // is found before the break, and tv_confirm is named.
    missingId: {
      id = R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_lock_title;
      TextView tvLockTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLockTitle == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout, or this cast throws.
      return new ActivityNumberLockBinding((LinearLayout) rootView, etPassword, tvConfirm,
          tvLockTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
