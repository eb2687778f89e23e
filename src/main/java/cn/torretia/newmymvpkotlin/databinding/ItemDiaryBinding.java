/*
 * Binds the item_diary layout to a LinearLayout root and three required TextViews: tvDay, tvNote
 * and tvNotify. inflate loads the layout and hands its root to bind. bind looks the three up in
 * order and either builds the binding or throws a NullPointerException naming the first one
 * missing.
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

/**
 * View handles for item_diary, one note row: its text, its reminder and its day.
 */
public final class ItemDiaryBinding implements ViewBinding {
  /**
   * Returned by getRoot; set by casting the view given to bind, so a root of another type fails
   * with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvNotify;

  private ItemDiaryBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDay,
      @NonNull TextView tvNote, @NonNull TextView tvNotify) {
    this.rootView = rootView;
    this.tvDay = tvDay;
    this.tvNote = tvNote;
    this.tvNotify = tvNotify;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiaryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent and attachToParent false, the row takes its layout params from the parent
    // without being added to it, and inflate returns the row itself; when attachToParent is true
    // the add follows and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_diary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiaryBinding bind(@NonNull View rootView) {
    // id holds the last id looked up, so a break names the missing view.
    int id;
    // Lookups stop at the first null: with tv_day present but tv_note absent, tv_notify is never
    // looked up and the message names tv_note.
    missingId: {
      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tv_notify;
      TextView tvNotify = ViewBindings.findChildViewById(rootView, id);
      if (tvNotify == null) {
        break missingId;
      }

      return new ItemDiaryBinding((LinearLayout) rootView, tvDay, tvNote, tvNotify);
    }
    // Turns the failing int id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
