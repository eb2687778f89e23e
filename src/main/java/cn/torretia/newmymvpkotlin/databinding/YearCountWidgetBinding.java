/*
 * Binds the year_count_widget layout: a RelativeLayout root with a ProgressBar, a TextView and two
 * ImageViews. inflate creates the tree and calls bind, which finds the four children in order,
 * returns a holder only when all exist, and otherwise throws naming the first missing id.
 */
package cn.torretia.newmymvpkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torretia.newmymvpkotlin.R;

public final class YearCountWidgetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final ProgressBar musicPlayProgress;

  /**
   * Holds the same object as getRoot, since bind passes its single cast of the top view for both.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView text1;

  @NonNull
  public final ImageView widgetColor;

  /**
   * Declared as ImageView, so the view with id year_progress must be one for bind to succeed.
   */
  @NonNull
  public final ImageView yearProgress;

  private YearCountWidgetBinding(@NonNull RelativeLayout rootView_,
      @NonNull ProgressBar musicPlayProgress, @NonNull RelativeLayout rootView,
      @NonNull TextView text1, @NonNull ImageView widgetColor, @NonNull ImageView yearProgress) {
    this.rootView_ = rootView_;
    this.musicPlayProgress = musicPlayProgress;
    this.rootView = rootView;
    this.text1 = text1;
    this.widgetColor = widgetColor;
    this.yearProgress = yearProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static YearCountWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YearCountWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching; addView below attaches on request and
    // fails if parent is null.
    View root = inflater.inflate(R.layout.year_count_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YearCountWidgetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.music_play_progress;
      ProgressBar musicPlayProgress = ViewBindings.findChildViewById(rootView, id);
      if (musicPlayProgress == null) {
        break missingId;
      }

      // The root cast follows the first lookup, so a missing music_play_progress is reported
      // before a root of the wrong type would raise ClassCastException.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.widget_color;
      ImageView widgetColor = ViewBindings.findChildViewById(rootView, id);
      if (widgetColor == null) {
        break missingId;
      }

      id = R.id.year_progress;
      ImageView yearProgress = ViewBindings.findChildViewById(rootView, id);
      if (yearProgress == null) {
        break missingId;
      }

      return new YearCountWidgetBinding((RelativeLayout) rootView, musicPlayProgress, root, text1,
          widgetColor, yearProgress);
    }
    // The missing view's full resource name is looked up from id and appended to the fixed message
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
