/*
 * Binds the fragment_period_chart layout to a LinearLayout root, a StudyBendLine chart and a
 * summary TextView. inflate loads the layout and passes the root to bind, which finds chart_line
 * and then tv_summary and either builds the binding or throws a NullPointerException naming the
 * first id it could not find.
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
import cn.torretia.newmymvpkotlin.view.StudyBendLine;

/**
 * View handles for fragment_period_chart: the line chart of one period and its summary.
 */
public final class FragmentPeriodChartBinding implements ViewBinding {
  /**
   * Returned by getRoot; set by casting the view given to bind, so a root of another type fails
   * with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final StudyBendLine chartLine;

  @NonNull
  public final TextView tvSummary;

  private FragmentPeriodChartBinding(@NonNull LinearLayout rootView,
      @NonNull StudyBendLine chartLine, @NonNull TextView tvSummary) {
    this.rootView = rootView;
    this.chartLine = chartLine;
    this.tvSummary = tvSummary;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPeriodChartBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPeriodChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns the fragment root rather than the parent; attaching, when
    // asked, is done next and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_period_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPeriodChartBinding bind(@NonNull View rootView) {
    // id holds the last id looked up, so a break names the missing view.
    int id;
    // Lookups stop at the first failure: if chart_line is absent, tv_summary is never looked up
    // and the message names chart_line.
    missingId: {
      id = R.id.chart_line;
      // The view under chart_line must be a StudyBendLine; any other view type fails this
      // assignment with ClassCastException instead of taking the missing-view path.
      StudyBendLine chartLine = ViewBindings.findChildViewById(rootView, id);
      if (chartLine == null) {
        break missingId;
      }

      id = R.id.tv_summary;
      TextView tvSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvSummary == null) {
        break missingId;
      }

      return new FragmentPeriodChartBinding((LinearLayout) rootView, chartLine, tvSummary);
    }
    // getResourceName gives the failing int id a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
