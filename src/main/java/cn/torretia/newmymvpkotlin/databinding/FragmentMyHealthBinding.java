/*
 * Binds the fragment_my_health layout to a LinearLayout root and two required TextViews. inflate
 * loads the layout and hands its root to bind, which looks up tv_bmi and then tv_recipe and either
 * calls the private constructor or throws a NullPointerException naming the first one missing.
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
 * View handles for fragment_my_health: the BMI line and the diet advice under it.
 */
public final class FragmentMyHealthBinding implements ViewBinding {
  /**
   * Returned by getRoot; set by casting the view given to bind, so a root that is not a
   * LinearLayout fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBmi;

  @NonNull
  public final TextView tvRecipe;

  private FragmentMyHealthBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBmi,
      @NonNull TextView tvRecipe) {
    this.rootView = rootView;
    this.tvBmi = tvBmi;
    this.tvRecipe = tvRecipe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyHealthBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so inflate returns the new root rather than the parent; the optional
    // attach happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_my_health, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyHealthBinding bind(@NonNull View rootView) {
    // id holds the last id looked up, so a break names the missing view.
    int id;
    // Any break skips the return and falls to the throw. tv_bmi is checked first, so when both
    // views are absent the message names tv_bmi.
    missingId: {
      id = R.id.tv_bmi;
      TextView tvBmi = ViewBindings.findChildViewById(rootView, id);
      if (tvBmi == null) {
        break missingId;
      }

      id = R.id.tv_recipe;
      TextView tvRecipe = ViewBindings.findChildViewById(rootView, id);
      if (tvRecipe == null) {
        break missingId;
      }

      return new FragmentMyHealthBinding((LinearLayout) rootView, tvBmi, tvRecipe);
    }
    // Turns the int id of the missing view into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
