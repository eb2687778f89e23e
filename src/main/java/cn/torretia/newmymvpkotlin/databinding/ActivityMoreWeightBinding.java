/*
 * Binds the two views of activity_more_weight: a Material TabLayout over an androidx ViewPager.
 * inflate builds the layout and passes its root to bind, which needs both children before it calls
 * the private constructor. Its ids match the ones in ActivityMoreWaterBinding, but the lookup runs
 * against this layout's own tree. If either view is missing, bind throws a NullPointerException
 * with that id's name.
 */
package cn.torretia.newmymvpkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import cn.torretia.newmymvpkotlin.R;

import com.google.android.material.tabs.TabLayout;

/**
 * View handles for activity_more_weight: the period tabs over an androidx ViewPager (not ViewPager2).
 */
public final class ActivityMoreWeightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout dateTab;

  @NonNull
  public final ViewPager dateViewPager;

  private ActivityMoreWeightBinding(@NonNull LinearLayout rootView, @NonNull TabLayout dateTab,
      @NonNull ViewPager dateViewPager) {
    this.rootView = rootView;
    this.dateTab = dateTab;
    this.dateViewPager = dateViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoreWeightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent so the root's layout params fit it, then adds the root only if
   * attachToParent is true. That case needs a non-null parent.
   */
  @NonNull
  public static ActivityMoreWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_more_weight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoreWeightBinding bind(@NonNull View rootView) {
    // id holds the last id looked up, so a break names the missing view.
    int id;
    // Two lookups in order. With date_tab present and date_view_pager absent, the second check
    // breaks and the message names date_view_pager.
    missingId: {
      id = R.id.date_tab;
      TabLayout dateTab = ViewBindings.findChildViewById(rootView, id);
      if (dateTab == null) {
        break missingId;
      }

      id = R.id.date_view_pager;
      ViewPager dateViewPager = ViewBindings.findChildViewById(rootView, id);
      if (dateViewPager == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout root is a LinearLayout.
      return new ActivityMoreWeightBinding((LinearLayout) rootView, dateTab, dateViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
