/*
 * Binds the fragment_note_list layout to a LinearLayout root and three required children: the
 * calendarView, the rvNote list and the tvEmpty text. inflate loads the layout and passes its root
 * to bind. bind looks each child up in order and either builds the binding or throws a
 * NullPointerException naming the first one not found.
 */
package cn.torretia.newmymvpkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CalendarView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torretia.newmymvpkotlin.R;

/**
 * View handles for fragment_note_list: a calendar (hidden unless a page shows it), the note
 * list and the empty text.
 */
public final class FragmentNoteListBinding implements ViewBinding {
  /**
   * Returned by getRoot; filled by casting the view given to bind, so a root of another type fails
   * with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final RecyclerView rvNote;

  @NonNull
  public final TextView tvEmpty;

  private FragmentNoteListBinding(@NonNull LinearLayout rootView,
      @NonNull CalendarView calendarView, @NonNull RecyclerView rvNote, @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.rvNote = rvNote;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNoteListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNoteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so inflate returns the new root and not the parent; the add, if
    // requested, follows and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_note_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNoteListBinding bind(@NonNull View rootView) {
    // id holds the last id looked up, so a break names the missing view.
    int id;
    // A break jumps to the throw below; only finding all three views reaches the return. With
    // calendar_view present and both rv_note and tv_empty missing, the message names rv_note.
    missingId: {
      id = R.id.calendar_view;
      // The lookup ignores visibility, so a calendar that is hidden still satisfies bind; only
      // taking calendar_view out of the layout makes bind throw here.
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.rv_note;
      RecyclerView rvNote = ViewBindings.findChildViewById(rootView, id);
      if (rvNote == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      return new FragmentNoteListBinding((LinearLayout) rootView, calendarView, rvNote, tvEmpty);
    }
    // Converts the failing int id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
