/*
 * Holds typed references to the three text views of the item_work_day_set layout, whose root is a
 * LinearLayout. The inflate overloads create the layout and pass its root to bind, and bind can
 * also be called on a view that already exists. bind finds each required child by id and throws a
 * NullPointerException naming the first one it cannot find, so a returned binding always has every
 * field set.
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

public final class ItemWorkDaySetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentIswork;

  @NonNull
  public final TextView weekText;

  @NonNull
  public final TextView weekTextNum;

  private ItemWorkDaySetBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contentIswork, @NonNull TextView weekText, @NonNull TextView weekTextNum) {
    this.rootView = rootView;
    this.contentIswork = contentIswork;
    this.weekText = weekText;
    this.weekTextNum = weekTextNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkDaySetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkDaySetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root rather than the
    // parent. Attaching, when asked for, happens through addView afterwards, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_work_day_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkDaySetBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so after a break it identifies the missing view.
    // Because the lookups run in the order below, that order decides which id is reported when
    // several views are absent.
    int id;
    missingId: {
      id = R.id.content_iswork;
      TextView contentIswork = ViewBindings.findChildViewById(rootView, id);
      if (contentIswork == null) {
        break missingId;
      }

      id = R.id.week_text;
      TextView weekText = ViewBindings.findChildViewById(rootView, id);
      if (weekText == null) {
        break missingId;
      }

      id = R.id.week_text_num;
      TextView weekTextNum = ViewBindings.findChildViewById(rootView, id);
      if (weekTextNum == null) {
        break missingId;
      }

      // The cast assumes the bound view's root is a LinearLayout; any other root type fails here
      // with a ClassCastException.
      return new ItemWorkDaySetBinding((LinearLayout) rootView, contentIswork, weekText,
          weekTextNum);
    }
    // Reached only through a break: the numeric id is turned into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
