/*
 * Holds typed references to three views of the activity_off_work_set layout: a TextView, the
 * custom title layout and a RecyclerView, all under an outer LinearLayout. The inflate overloads
 * build the tree and pass it to bind. bind looks each view up by id and builds the binding through
 * the private constructor, or throws naming the first absent id.
 */
package cn.torretia.newmymvpkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torretia.newmymvpkotlin.R;
import cn.torretia.newmymvpkotlin.myview.MyTitleLinearLayout;

public final class ActivityOffWorkSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addWidget;

  @NonNull
  public final MyTitleLinearLayout llAboutTitle;

  @NonNull
  public final RecyclerView workDate;

  private ActivityOffWorkSetBinding(@NonNull LinearLayout rootView, @NonNull TextView addWidget,
      @NonNull MyTitleLinearLayout llAboutTitle, @NonNull RecyclerView workDate) {
    this.rootView = rootView;
    this.addWidget = addWidget;
    this.llAboutTitle = llAboutTitle;
    this.workDate = workDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOffWorkSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOffWorkSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root comes back for bind; it is added to parent
    // afterwards only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_off_work_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The argument must be the LinearLayout root of this layout, since it is cast when the binding
   * is built.
   */
  @NonNull
  public static ActivityOffWorkSetBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with its id set, so the error names the missing view.
    int id;
    missingId: {
      id = R.id.add_widget;
      // Here add_widget must be a TextView, whereas activity_off_work binds the same id as a
      // LinearLayout; each binding matches only its own layout.
      TextView addWidget = ViewBindings.findChildViewById(rootView, id);
      if (addWidget == null) {
        break missingId;
      }

      id = R.id.llAboutTitle;
      MyTitleLinearLayout llAboutTitle = ViewBindings.findChildViewById(rootView, id);
      if (llAboutTitle == null) {
        break missingId;
      }

      id = R.id.work_date;
      RecyclerView workDate = ViewBindings.findChildViewById(rootView, id);
      if (workDate == null) {
        break missingId;
      }

      return new ActivityOffWorkSetBinding((LinearLayout) rootView, addWidget, llAboutTitle,
          workDate);
    }
    // If llAboutTitle is absent, id still holds R.id.llAboutTitle, so the message ends with its
    // qualified resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
