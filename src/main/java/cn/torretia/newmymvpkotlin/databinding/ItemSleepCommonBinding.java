/*
 * Binds the item_sleep_common layout, a LinearLayout root whose four TextViews and two ImageViews
 * are found by id and exposed as fields. inflate builds the tree and hands it to bind, which
 * resolves the six ids in a fixed order and throws on the first absent one. The field iscLl is not
 * looked up by id: it is the root itself, so iscLl and getRoot return the same LinearLayout.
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

public final class ItemSleepCommonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView imIcBackBlack;

  @NonNull
  public final ImageView imIvIsVip;

  @NonNull
  public final ImageView imIvPlay;

  @NonNull
  public final TextView imTvCurrent;

  @NonNull
  public final TextView imTvDuration;

  /**
   * Set from the root view in bind, not from a child lookup.
   */
  @NonNull
  public final LinearLayout iscLl;

  @NonNull
  public final TextView numList;

  private ItemSleepCommonBinding(@NonNull LinearLayout rootView, @NonNull TextView imIcBackBlack,
      @NonNull ImageView imIvIsVip, @NonNull ImageView imIvPlay, @NonNull TextView imTvCurrent,
      @NonNull TextView imTvDuration, @NonNull LinearLayout iscLl, @NonNull TextView numList) {
    this.rootView = rootView;
    this.imIcBackBlack = imIcBackBlack;
    this.imIvIsVip = imIvIsVip;
    this.imIvPlay = imIvPlay;
    this.imTvCurrent = imTvCurrent;
    this.imTvDuration = imTvDuration;
    this.iscLl = iscLl;
    this.numList = numList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSleepCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSleepCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sleep_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSleepCommonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order; e.g. if im_iv_play is absent, im_tv_current and the rest are
      // never searched and id stays R.id.im_iv_play for the error.
      id = R.id.im_ic_back_black;
      // im_ic_back_black is typed TextView here, so a view of another type under that id fails at
      // assignment.
      TextView imIcBackBlack = ViewBindings.findChildViewById(rootView, id);
      if (imIcBackBlack == null) {
        break missingId;
      }

      id = R.id.im_iv_is_vip;
      ImageView imIvIsVip = ViewBindings.findChildViewById(rootView, id);
      if (imIvIsVip == null) {
        break missingId;
      }

      id = R.id.im_iv_play;
      ImageView imIvPlay = ViewBindings.findChildViewById(rootView, id);
      if (imIvPlay == null) {
        break missingId;
      }

      id = R.id.im_tv_current;
      TextView imTvCurrent = ViewBindings.findChildViewById(rootView, id);
      if (imTvCurrent == null) {
        break missingId;
      }

      id = R.id.im_tv_duration;
      TextView imTvDuration = ViewBindings.findChildViewById(rootView, id);
      if (imTvDuration == null) {
        break missingId;
      }

      // Taking iscLl from the root costs no lookup and can fail only at the cast, which needs a
      // LinearLayout root.
      LinearLayout iscLl = (LinearLayout) rootView;

      // Searched after the cast above, so a non-LinearLayout root throws before num_list is
      // checked.
      id = R.id.num_list;
      TextView numList = ViewBindings.findChildViewById(rootView, id);
      if (numList == null) {
        break missingId;
      }

      return new ItemSleepCommonBinding((LinearLayout) rootView, imIcBackBlack, imIvIsVip, imIvPlay,
          imTvCurrent, imTvDuration, iscLl, numList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
