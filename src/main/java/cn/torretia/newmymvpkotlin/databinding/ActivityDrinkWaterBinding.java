/*
 * Binds the views of activity_drink_water to typed fields. inflate turns the layout into views and
 * passes the root to bind, which finds the four required children and gives them to the private
 * constructor. Every child is checked before construction, so a built object never holds a null
 * field. The title bar is the custom MyTitleLinearLayout, found under the same llAboutTitle id
 * that the setting and web page bindings look up.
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
import cn.torretia.newmymvpkotlin.myview.MyTitleLinearLayout;

/**
 * View handles for activity_drink_water: title bar, the amount field, the row of preset
 * amounts (its children are plain TextViews) and the save button.
 */
public final class ActivityDrinkWaterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etWater;

  @NonNull
  public final MyTitleLinearLayout llAboutTitle;

  @NonNull
  public final LinearLayout llCups;

  @NonNull
  public final TextView tvSave;

  private ActivityDrinkWaterBinding(@NonNull LinearLayout rootView, @NonNull EditText etWater,
      @NonNull MyTitleLinearLayout llAboutTitle, @NonNull LinearLayout llCups,
      @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.etWater = etWater;
    this.llAboutTitle = llAboutTitle;
    this.llCups = llCups;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDrinkWaterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent only so the root gets layout params suited to it, then attaches by hand when
   * asked. attachToParent true with a null parent throws at addView.
   */
  @NonNull
  public static ActivityDrinkWaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_drink_water, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDrinkWaterBinding bind(@NonNull View rootView) {
    // id holds the last id looked up, so a break names the missing view.
    int id;
    // Checks run etWater, llAboutTitle, llCups, tvSave. With ll_cups missing, the first two pass,
    // the third breaks, and the exception names ll_cups even if tv_save is missing too.
    missingId: {
      id = R.id.et_water;
      EditText etWater = ViewBindings.findChildViewById(rootView, id);
      if (etWater == null) {
        break missingId;
      }

      id = R.id.llAboutTitle;
      MyTitleLinearLayout llAboutTitle = ViewBindings.findChildViewById(rootView, id);
      if (llAboutTitle == null) {
        break missingId;
      }

      id = R.id.ll_cups;
      LinearLayout llCups = ViewBindings.findChildViewById(rootView, id);
      if (llCups == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityDrinkWaterBinding((LinearLayout) rootView, etWater, llAboutTitle, llCups,
          tvSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
