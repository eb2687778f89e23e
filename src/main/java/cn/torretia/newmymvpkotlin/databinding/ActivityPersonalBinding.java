/*
 * Gives typed access to the views of the activity_personal layout: grouping layouts,
 * TextViewTypeFace children, the title bar and a submit TextView. Both inflate overloads inflate
 * the layout and defer to bind. bind resolves all twelve child views by id in a fixed order and
 * hands them, with the outer LinearLayout, to the private constructor. If any child is missing,
 * bind stops there and throws a NullPointerException naming that id, so no binding is built with
 * absent views.
 */
package cn.torretia.newmymvpkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torretia.newmymvpkotlin.R;
import cn.torretia.newmymvpkotlin.myview.MyTitleLinearLayout;
import cn.torretia.newmymvpkotlin.view.TextViewTypeFace;

public final class ActivityPersonalBinding implements ViewBinding {
  /**
   * Outer LinearLayout passed to bind; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bmiBirthday;

  @NonNull
  public final TextViewTypeFace bmiBirthdayDate;

  @NonNull
  public final TextViewTypeFace bmiHeightCm;

  /**
   * The only RelativeLayout among the bound views; a view of another class under bmi_sex fails the
   * typed assignment in bind.
   */
  @NonNull
  public final RelativeLayout bmiSex;

  @NonNull
  public final LinearLayout bmiSexHeight;

  @NonNull
  public final TextViewTypeFace bmiSexName;

  @NonNull
  public final LinearLayout bmiSexWeight;

  @NonNull
  public final LinearLayout bmiTargetWeight;

  @NonNull
  public final TextViewTypeFace bmiWeightKg;

  @NonNull
  public final TextViewTypeFace bmiWeightTarget;

  @NonNull
  public final MyTitleLinearLayout llAboutTitle;

  @NonNull
  public final TextView submitBtn;

  /**
   * Parameters follow the order of the lookups in bind, after the root.
   */
  private ActivityPersonalBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bmiBirthday, @NonNull TextViewTypeFace bmiBirthdayDate,
      @NonNull TextViewTypeFace bmiHeightCm, @NonNull RelativeLayout bmiSex,
      @NonNull LinearLayout bmiSexHeight, @NonNull TextViewTypeFace bmiSexName,
      @NonNull LinearLayout bmiSexWeight, @NonNull LinearLayout bmiTargetWeight,
      @NonNull TextViewTypeFace bmiWeightKg, @NonNull TextViewTypeFace bmiWeightTarget,
      @NonNull MyTitleLinearLayout llAboutTitle, @NonNull TextView submitBtn) {
    this.rootView = rootView;
    this.bmiBirthday = bmiBirthday;
    this.bmiBirthdayDate = bmiBirthdayDate;
    this.bmiHeightCm = bmiHeightCm;
    this.bmiSex = bmiSex;
    this.bmiSexHeight = bmiSexHeight;
    this.bmiSexName = bmiSexName;
    this.bmiSexWeight = bmiSexWeight;
    this.bmiTargetWeight = bmiTargetWeight;
    this.bmiWeightKg = bmiWeightKg;
    this.bmiWeightTarget = bmiWeightTarget;
    this.llAboutTitle = llAboutTitle;
    this.submitBtn = submitBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passing no parent means the root gets no parent-specific layout params.
   */
  @NonNull
  public static ActivityPersonalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the call returns the layout root rather than parent, which is what
    // bind must receive.
    View root = inflater.inflate(R.layout.activity_personal, parent, false);
    // parent must be non-null here, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any already inflated activity_personal root; it must be a LinearLayout because of the
   * cast at construction.
   */
  @NonNull
  public static ActivityPersonalBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with its id set, so the error names the missing view.
    int id;
    missingId: {
      id = R.id.bmi_birthday;
      LinearLayout bmiBirthday = ViewBindings.findChildViewById(rootView, id);
      if (bmiBirthday == null) {
        break missingId;
      }

      id = R.id.bmi_birthday_date;
      // Each TextViewTypeFace lookup needs that custom class; a plain TextView under the same id
      // would fail this assignment with ClassCastException.
      TextViewTypeFace bmiBirthdayDate = ViewBindings.findChildViewById(rootView, id);
      if (bmiBirthdayDate == null) {
        break missingId;
      }

      id = R.id.bmi_height_cm;
      TextViewTypeFace bmiHeightCm = ViewBindings.findChildViewById(rootView, id);
      if (bmiHeightCm == null) {
        break missingId;
      }

      id = R.id.bmi_sex;
      RelativeLayout bmiSex = ViewBindings.findChildViewById(rootView, id);
      if (bmiSex == null) {
        break missingId;
      }

      id = R.id.bmi_sex_height;
      LinearLayout bmiSexHeight = ViewBindings.findChildViewById(rootView, id);
      if (bmiSexHeight == null) {
        break missingId;
      }

      id = R.id.bmi_sex_name;
      TextViewTypeFace bmiSexName = ViewBindings.findChildViewById(rootView, id);
      if (bmiSexName == null) {
        break missingId;
      }

      id = R.id.bmi_sex_weight;
      LinearLayout bmiSexWeight = ViewBindings.findChildViewById(rootView, id);
      if (bmiSexWeight == null) {
        break missingId;
      }

      id = R.id.bmi_target_weight;
      LinearLayout bmiTargetWeight = ViewBindings.findChildViewById(rootView, id);
      if (bmiTargetWeight == null) {
        break missingId;
      }

      id = R.id.bmi_weight_kg;
      TextViewTypeFace bmiWeightKg = ViewBindings.findChildViewById(rootView, id);
      if (bmiWeightKg == null) {
        break missingId;
      }

      id = R.id.bmi_weight_target;
      TextViewTypeFace bmiWeightTarget = ViewBindings.findChildViewById(rootView, id);
      if (bmiWeightTarget == null) {
        break missingId;
      }

      id = R.id.llAboutTitle;
      MyTitleLinearLayout llAboutTitle = ViewBindings.findChildViewById(rootView, id);
      if (llAboutTitle == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      TextView submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed.
      return new ActivityPersonalBinding((LinearLayout) rootView, bmiBirthday, bmiBirthdayDate,
          bmiHeightCm, bmiSex, bmiSexHeight, bmiSexName, bmiSexWeight, bmiTargetWeight, bmiWeightKg,
          bmiWeightTarget, llAboutTitle, submitBtn);
    }
    // Example: with bmi_sex_weight absent, the six earlier lookups succeed, id holds
    // R.id.bmi_sex_weight, and its qualified resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
