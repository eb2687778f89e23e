/*
 * Binds the activity_year_count layout to nine typed fields, including a ProgressBar and the
 * TextView yearProgress. Both inflate overloads funnel into bind, which checks the nine ids in a
 * fixed order. It returns a new binding only when every view is present and otherwise throws with
 * the name of the first missing id. No state is kept besides the final view references.
 */
package cn.torretia.newmymvpkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torretia.newmymvpkotlin.R;
import cn.torretia.newmymvpkotlin.myview.MyTitleLinearLayout;

public final class ActivityYearCountBinding implements ViewBinding {
  /**
   * The argument given to bind, returned by getRoot. It is distinct from the public rootView
   * field, which comes from an id lookup.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView addWidget;

  @NonNull
  public final LinearLayout lineText;

  @NonNull
  public final MyTitleLinearLayout llAboutTitle;

  @NonNull
  public final LinearLayout llBanner;

  @NonNull
  public final ProgressBar musicPlayProgress;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout topEdit1;

  @NonNull
  public final RecyclerView widgetColor;

  @NonNull
  public final TextView yearProgress;

  /**
   * Only bind calls this, and only once every lookup has succeeded.
   */
  private ActivityYearCountBinding(@NonNull LinearLayout root, @NonNull TextView addWidget,
      @NonNull LinearLayout lineText, @NonNull MyTitleLinearLayout llAboutTitle,
      @NonNull LinearLayout llBanner, @NonNull ProgressBar musicPlayProgress,
      @NonNull LinearLayout rootView, @NonNull LinearLayout topEdit1,
      @NonNull RecyclerView widgetColor, @NonNull TextView yearProgress) {
    this.root = root;
    this.addWidget = addWidget;
    this.lineText = lineText;
    this.llAboutTitle = llAboutTitle;
    this.llBanner = llBanner;
    this.musicPlayProgress = musicPlayProgress;
    this.rootView = rootView;
    this.topEdit1 = topEdit1;
    this.widgetColor = widgetColor;
    this.yearProgress = yearProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityYearCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, or addView throws NullPointerException.
   */
  @NonNull
  public static ActivityYearCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView leaves exactly one place where
    // the view joins parent.
    View root = inflater.inflate(R.layout.activity_year_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYearCountBinding bind(@NonNull View rootView) {
    // Rewritten before each lookup, so on failure it identifies the view that was not found.
    int id;
    // A break exits to the error path; only a full pass reaches the return.
    missingId: {
      id = R.id.add_widget;
      TextView addWidget = ViewBindings.findChildViewById(rootView, id);
      if (addWidget == null) {
        break missingId;
      }

      id = R.id.line_text;
      LinearLayout lineText = ViewBindings.findChildViewById(rootView, id);
      if (lineText == null) {
        break missingId;
      }

      id = R.id.llAboutTitle;
      MyTitleLinearLayout llAboutTitle = ViewBindings.findChildViewById(rootView, id);
      if (llAboutTitle == null) {
        break missingId;
      }

      id = R.id.llBanner;
      LinearLayout llBanner = ViewBindings.findChildViewById(rootView, id);
      if (llBanner == null) {
        break missingId;
      }

      id = R.id.music_play_progress;
      ProgressBar musicPlayProgress = ViewBindings.findChildViewById(rootView, id);
      if (musicPlayProgress == null) {
        break missingId;
      }

      id = R.id.rootView;
      LinearLayout rootView1 = ViewBindings.findChildViewById(rootView, id);
      if (rootView1 == null) {
        break missingId;
      }

      id = R.id.top_edit1;
      LinearLayout topEdit1 = ViewBindings.findChildViewById(rootView, id);
      if (topEdit1 == null) {
        break missingId;
      }

      id = R.id.widget_color;
      RecyclerView widgetColor = ViewBindings.findChildViewById(rootView, id);
      if (widgetColor == null) {
        break missingId;
      }

      id = R.id.year_progress;
      TextView yearProgress = ViewBindings.findChildViewById(rootView, id);
      if (yearProgress == null) {
        break missingId;
      }

      // The cast makes a LinearLayout root mandatory; another root type throws ClassCastException.
      return new ActivityYearCountBinding((LinearLayout) rootView, addWidget, lineText,
          llAboutTitle, llBanner, musicPlayProgress, rootView1, topEdit1, widgetColor,
          yearProgress);
    }
    // Example: if music_play_progress is absent, the four earlier checks pass and the message
    // names music_play_progress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
