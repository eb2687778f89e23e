/*
 * Binds R.layout.fragment_health to a LinearLayout root with a TabLayout, an androidx.viewpager
 * ViewPager and an ImageView. inflate builds the tree and passes its root to bind. bind returns a
 * binding only when all three ids are found, and otherwise throws, naming the first missing one.
 */
package cn.torretia.newmymvpkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import cn.torretia.newmymvpkotlin.R;

import com.google.android.material.tabs.TabLayout;

public final class FragmentHealthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout dateTab;

  @NonNull
  public final ViewPager dateViewPager;

  @NonNull
  public final ImageView statistics;

  private FragmentHealthBinding(@NonNull LinearLayout rootView, @NonNull TabLayout dateTab,
      @NonNull ViewPager dateViewPager, @NonNull ImageView statistics) {
    this.rootView = rootView;
    this.dateTab = dateTab;
    this.dateViewPager = dateViewPager;
    this.statistics = statistics;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHealthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root. When attachToParent is true, addView is
    // called on parent directly, so parent must not be null then.
    View root = inflater.inflate(R.layout.fragment_health, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHealthBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported after the block.
    int id;
    missingId: {
      id = R.id.date_tab;
      TabLayout dateTab = ViewBindings.findChildViewById(rootView, id);
      if (dateTab == null) {
        break missingId;
      }

      id = R.id.date_viewPager;
      // This id must resolve to androidx.viewpager.widget.ViewPager. A ViewPager2 with this id
      // would throw ClassCastException at this typed assignment.
      ViewPager dateViewPager = ViewBindings.findChildViewById(rootView, id);
      if (dateViewPager == null) {
        break missingId;
      }

      id = R.id.statistics;
      ImageView statistics = ViewBindings.findChildViewById(rootView, id);
      if (statistics == null) {
        break missingId;
      }

      // All three children exist at this point. The cast still throws ClassCastException if the
      // root is not a LinearLayout.
      return new FragmentHealthBinding((LinearLayout) rootView, dateTab, dateViewPager, statistics);
    }
    // id holds the failed lookup. For example, if statistics is absent, date_tab and
    // date_viewPager were found and the message names id/statistics.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
