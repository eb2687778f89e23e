/*
 * Binds R.layout.fragment_focus, whose RelativeLayout root holds a TabLayout, a TextView and a
 * ViewPager2 found by id. inflate creates the tree and defers to bind. bind returns a binding only
 * when all three views are present; otherwise it throws, naming the first missing id.
 */
package cn.torretia.newmymvpkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import cn.torretia.newmymvpkotlin.R;

import com.google.android.material.tabs.TabLayout;

public final class FragmentFocusBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvLoginName;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentFocusBinding(@NonNull RelativeLayout rootView, @NonNull TabLayout tabLayout,
      @NonNull TextView tvLoginName, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.tvLoginName = tvLoginName;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFocusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFocusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for the root's layout params only. If attachToParent is true, parent must
    // be non-null because addView is then called on it directly.
    View root = inflater.inflate(R.layout.fragment_focus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFocusBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported after the block.
    int id;
    missingId: {
      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvLoginName;
      TextView tvLoginName = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginName == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast is the last check. A root that is not a RelativeLayout throws
      // ClassCastException even when all three children exist.
      return new FragmentFocusBinding((RelativeLayout) rootView, tabLayout, tvLoginName, viewPager);
    }
    // id still holds the lookup that failed. For example, if viewPager is absent the message ends
    // with id/viewPager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
