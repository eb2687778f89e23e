/*
 * Holds typed references into the battery2_layout view tree. Either inflate overload builds the
 * tree and passes its root to bind, which checks for the single required child and returns a
 * holder whose fields never change. The root LinearLayout is stored as both rootView and
 * batteryLine, so the two fields refer to one object.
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

public final class Battery2LayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout batteryLine;

  @NonNull
  public final ProgressBar musicPlayProgress;

  private Battery2LayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout batteryLine,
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
  public static Battery2LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Battery2LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent with false so layout params come from it, while attaching
    // happens only in addView. attachToParent true with a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.battery2_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Battery2LayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // batteryLine is not looked up; the root itself is cast, and a root of any other type throws
      // ClassCastException before the child search.
      LinearLayout batteryLine = (LinearLayout) rootView;

      id = R.id.music_play_progress;
      // Returns null when no view below the root has this id, which sends control to the error
      // path.
      ProgressBar musicPlayProgress = ViewBindings.findChildViewById(rootView, id);
      if (musicPlayProgress == null) {
        break missingId;
      }

      return new Battery2LayoutBinding((LinearLayout) rootView, batteryLine, musicPlayProgress);
    }
    // id still holds the failed lookup here, and getResourceName converts it into the name shown
    // in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
