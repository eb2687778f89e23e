/*
 * Holds typed references into the battery1_layout view tree. Either inflate overload builds the
 * tree and passes its root to bind, which checks for the one required child and returns a holder
 * whose fields never change. The root LinearLayout fills both rootView and batteryLine, so those
 * two fields are the same object.
 */
package cn.torretia.newmymvpkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torretia.newmymvpkotlin.R;

public final class Battery1LayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout batteryLine;

  @NonNull
  public final ProgressBar musicPlayProgress;

  private Battery1LayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout batteryLine,
      @NonNull ProgressBar musicPlayProgress) {
    this.rootView = rootView;
    this.batteryLine = batteryLine;
    this.musicPlayProgress = musicPlayProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Battery1LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Battery1LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false so the inflater can take layout params from it, while
    // attaching is left to addView. If attachToParent is true and parent is null, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.battery1_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Battery1LayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // A root that is not a LinearLayout throws ClassCastException here, before any child is
      // searched.
      LinearLayout batteryLine = (LinearLayout) rootView;

      id = R.id.music_play_progress;
      // findChildViewById searches below the root for this id and returns null when the tree lacks
      // it.
      ProgressBar musicPlayProgress = ViewBindings.findChildViewById(rootView, id);
      if (musicPlayProgress == null) {
        break missingId;
      }

      return new Battery1LayoutBinding((LinearLayout) rootView, batteryLine, musicPlayProgress);
    }
    // Only reached through a break, so id holds the lookup that failed; getResourceName turns it
    // into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
