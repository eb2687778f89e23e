/*
 * Binds the note info screen's layout to typed references for five child views and its root. Both
 * inflate overloads build the tree from R.layout.activity_note_info and pass the root to bind.
 * bind looks up each child by id in a fixed order, then either builds the binding or throws an
 * exception naming the first id it could not find. The fields are final and set once, so a binding
 * exists only when every view was found.
 */
package cn.torretia.newmymvpkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torretia.newmymvpkotlin.R;

import com.thl.recycleviewutils.swipeRefresh.SwipeRefreshLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public final class ActivityNoteInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dataChecked;

  @NonNull
  public final ImageView iconBack;

  @NonNull
  public final TextView isEmpty;

  @NonNull
  public final SwipeMenuRecyclerView recyclerViewHome;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Private, so instances come only from bind, and only after every lookup has succeeded.
   */
  private ActivityNoteInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView dataChecked,
      @NonNull ImageView iconBack, @NonNull TextView isEmpty,
      @NonNull SwipeMenuRecyclerView recyclerViewHome,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.dataChecked = dataChecked;
    this.iconBack = iconBack;
    this.isEmpty = isEmpty;
    this.recyclerViewHome = recyclerViewHome;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoteInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoteInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build fitting layout params. With attachToRoot
    // false the call returns the inflated root itself, not the parent, and attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.activity_note_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoteInfoBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view can be named in the exception.
    int id;
    // A null lookup breaks out of this labelled block to the throw below. The return at its end
    // runs only when all five views were found, so only the first missing id in this order is
    // reported.
    missingId: {
      id = R.id.data_checked;
      TextView dataChecked = ViewBindings.findChildViewById(rootView, id);
      if (dataChecked == null) {
        break missingId;
      }

      id = R.id.icon_back;
      ImageView iconBack = ViewBindings.findChildViewById(rootView, id);
      if (iconBack == null) {
        break missingId;
      }

      id = R.id.is_empty;
      TextView isEmpty = ViewBindings.findChildViewById(rootView, id);
      if (isEmpty == null) {
        break missingId;
      }

      id = R.id.recyclerView_home;
      SwipeMenuRecyclerView recyclerViewHome = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewHome == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The cast requires the bound view to be a LinearLayout; any other root fails with a
      // ClassCastException.
      return new ActivityNoteInfoBinding((LinearLayout) rootView, dataChecked, iconBack, isEmpty,
          recyclerViewHome, swipeRefreshLayout);
    }
    // Reached only through a break, so id holds the failed lookup; getResourceName turns it into a
    // readable package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
