/*
 * Holds typed references into the battery3_layout view tree. Either inflate overload builds the
 * tree and passes its root to bind, which checks for the one required child and returns a holder
 * whose fields never change. Because the root LinearLayout is also stored as batteryLine, that
 * field and rootView name the same view.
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

public final class Battery3LayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout batteryLine;

  @NonNull
  public final ProgressBar musicPlayProgress;

  private Battery3LayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout batteryLine,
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
  public static Battery3LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Battery3LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets layout params be derived from it while attachment is done
    // by addView alone. A null parent combined with attachToParent true throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.battery3_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Battery3LayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // The root is cast rather than searched, so a root that is not a LinearLayout fails with
      // ClassCastException before the progress bar lookup.
      LinearLayout batteryLine = (LinearLayout) rootView;

      id = R.id.music_play_progress;
      // A null result means the layout has no view with this id below the root.
      ProgressBar musicPlayProgress = ViewBindings.findChildViewById(rootView, id);
      if (musicPlayProgress == null) {
        break missingId;
      }

      return new Battery3LayoutBinding((LinearLayout) rootView, batteryLine, musicPlayProgress);
    }
    // Reached only via a break, with id set to the missing view; getResourceName gives its
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
