/*
 * Binds the fragment_nature layout to a LinearLayout root and four required children: the
 * audioIcon image, the nested audioLine layout, the fnRv list and the musicPlayProgress seek bar.
 * inflate loads the layout and passes its root to bind. bind looks the children up in a fixed
 * order and either builds the binding or throws a NullPointerException naming the first one not
 * found.
 */
package cn.torretia.newmymvpkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torretia.newmymvpkotlin.R;

/**
 * View handles for fragment_nature: the sound list and the play bar with its volume seek bar.
 */
public final class FragmentNatureBinding implements ViewBinding {
  /**
   * The outer root, returned by getRoot and distinct from audioLine, which is a nested
   * LinearLayout found by id; bind casts the given view to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView audioIcon;

  @NonNull
  public final LinearLayout audioLine;

  @NonNull
  public final RecyclerView fnRv;

  @NonNull
  public final SeekBar musicPlayProgress;

  private FragmentNatureBinding(@NonNull LinearLayout rootView, @NonNull ImageView audioIcon,
      @NonNull LinearLayout audioLine, @NonNull RecyclerView fnRv,
      @NonNull SeekBar musicPlayProgress) {
    this.rootView = rootView;
    this.audioIcon = audioIcon;
    this.audioLine = audioLine;
    this.fnRv = fnRv;
    this.musicPlayProgress = musicPlayProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNatureBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the fragment root itself; an attach, when asked for,
    // happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_nature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNatureBinding bind(@NonNull View rootView) {
    // id holds the last id looked up, so a break names the missing view.
    int id;
    // Lookups run in this order and stop at the first failure: with audio_icon and audio_line
    // present but fn_rv absent, the music_play_progress lookup never runs and the message names
    // fn_rv.
    missingId: {
      id = R.id.audio_icon;
      ImageView audioIcon = ViewBindings.findChildViewById(rootView, id);
      if (audioIcon == null) {
        break missingId;
      }

      id = R.id.audio_line;
      // audio_line must be a LinearLayout; a view of another type under that id fails this
      // assignment with ClassCastException rather than breaking out.
      LinearLayout audioLine = ViewBindings.findChildViewById(rootView, id);
      if (audioLine == null) {
        break missingId;
      }

      id = R.id.fn_rv;
      RecyclerView fnRv = ViewBindings.findChildViewById(rootView, id);
      if (fnRv == null) {
        break missingId;
      }

      id = R.id.music_play_progress;
      SeekBar musicPlayProgress = ViewBindings.findChildViewById(rootView, id);
      if (musicPlayProgress == null) {
        break missingId;
      }

      return new FragmentNatureBinding((LinearLayout) rootView, audioIcon, audioLine, fnRv,
          musicPlayProgress);
    }
    // Only reached through a break; getResourceName gives the failing id a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
