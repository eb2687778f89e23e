/*
 * Binds the battery_widget layout. inflate builds the view tree and passes its root to bind, which
 * looks up four children in a fixed order and stops at the first one that is absent. The root
 * RelativeLayout is held twice: privately as rootView_, which getRoot returns, and publicly as
 * rootView. Both fields name the same object.
 */
package cn.torretia.newmymvpkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torretia.newmymvpkotlin.R;

public final class BatteryWidgetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final LinearLayout batteryLine;

  @NonNull
  public final ProgressBar musicPlayProgress;

  /**
   * Filled by casting the root rather than by a child lookup, so it is identical to rootView_.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView tvBattery;

  @NonNull
  public final ImageView tvImage;

  private BatteryWidgetBinding(@NonNull RelativeLayout rootView_, @NonNull LinearLayout batteryLine,
      @NonNull ProgressBar musicPlayProgress, @NonNull RelativeLayout rootView,
      @NonNull ImageView tvBattery, @NonNull ImageView tvImage) {
    this.rootView_ = rootView_;
    this.batteryLine = batteryLine;
    this.musicPlayProgress = musicPlayProgress;
    this.rootView = rootView;
    this.tvBattery = tvBattery;
    this.tvImage = tvImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static BatteryWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BatteryWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent, but the view is attached only by the addView below. A
    // null parent with attachToParent true throws NullPointerException there.
    View root = inflater.inflate(R.layout.battery_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BatteryWidgetBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // Lookups run in this order, so when both battery_line and tv_image are missing the
      // exception names battery_line, because the first break wins.
      id = R.id.battery_line;
      LinearLayout batteryLine = ViewBindings.findChildViewById(rootView, id);
      if (batteryLine == null) {
        break missingId;
      }

      id = R.id.music_play_progress;
      ProgressBar musicPlayProgress = ViewBindings.findChildViewById(rootView, id);
      if (musicPlayProgress == null) {
        break missingId;
      }

      // The cast sits between lookups. A root that is not a RelativeLayout throws
      // ClassCastException here, after battery_line and music_play_progress have passed but before
      // tv_battery and tv_image are checked.
      RelativeLayout rootView2 = (RelativeLayout) rootView;

      id = R.id.tv_battery;
      ImageView tvBattery = ViewBindings.findChildViewById(rootView, id);
      if (tvBattery == null) {
        break missingId;
      }

      id = R.id.tv_image;
      ImageView tvImage = ViewBindings.findChildViewById(rootView, id);
      if (tvImage == null) {
        break missingId;
      }

      return new BatteryWidgetBinding((RelativeLayout) rootView, batteryLine, musicPlayProgress,
          rootView2, tvBattery, tvImage);
    }
    // id holds whichever lookup broke out, and getResourceName turns it into the readable name in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
