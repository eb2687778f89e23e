/*
 * Binds the item_title layout, a LinearLayout root with one TextView, it_ic_back_black. bind,
 * called directly or from inflate, finds that view by id and builds the object only if it exists.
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

public final class ItemTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itIcBackBlack;

  /**
   * Private; instances come only from bind.
   */
  private ItemTitleBinding(@NonNull LinearLayout rootView, @NonNull TextView itIcBackBlack) {
    this.rootView = rootView;
    this.itIcBackBlack = itIcBackBlack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added to parent only when attachToParent is true, which
    // then needs parent non-null.
    View root = inflater.inflate(R.layout.item_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTitleBinding bind(@NonNull View rootView) {
    int id;
    // A single lookup means the thrown message always carries it_ic_back_black's resource name.
    missingId: {
      id = R.id.it_ic_back_black;
      TextView itIcBackBlack = ViewBindings.findChildViewById(rootView, id);
      if (itIcBackBlack == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout.
      return new ItemTitleBinding((LinearLayout) rootView, itIcBackBlack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
