/*
 * Binds the fragment_paper layout, whose root must be a RelativeLayout, to a single RecyclerView
 * field. inflate builds the tree and passes its root to bind, which looks up that one child by ID
 * and either builds the binding or throws an exception naming the missing ID.
 */
package cn.torretia.newmymvpkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torretia.newmymvpkotlin.R;

public final class FragmentPaperBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView ivWallPagerList;

  private FragmentPaperBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView ivWallPagerList) {
    this.rootView = rootView;
    this.ivWallPagerList = ivWallPagerList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the returned view is the layout root itself; when
    // attachment is requested, it happens afterwards through addView.
    View root = inflater.inflate(R.layout.fragment_paper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaperBinding bind(@NonNull View rootView) {
    // The lookup records its ID first, so a missing view can be reported by name.
    int id;
    // Only a failed lookup falls out of this block to the throw below; a successful one returns
    // from inside it.
    missingId: {
      id = R.id.iv_wall_pager_list;
      RecyclerView ivWallPagerList = ViewBindings.findChildViewById(rootView, id);
      if (ivWallPagerList == null) {
        break missingId;
      }

      // The cast fails unless the layout root is a RelativeLayout.
      return new FragmentPaperBinding((RelativeLayout) rootView, ivWallPagerList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
