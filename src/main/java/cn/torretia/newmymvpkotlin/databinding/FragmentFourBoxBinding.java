/*
 * Binds R.layout.fragment_four_box under a LinearLayout root to fifteen typed fields. These are
 * four numbered sets of a TextView, a LinearLayout and a RecyclerView, plus a CalendarView, an
 * ImageView and one more TextView. inflate builds the tree and passes its root to bind. bind
 * checks each id in a fixed order: all four numbered TextViews first, then the calendar and image,
 * then the four LinearLayouts, then the four RecyclerViews, then today_date. Only when every
 * lookup succeeds does it call the private constructor; otherwise it throws, naming the first id
 * that was not found.
 */
package cn.torretia.newmymvpkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torretia.newmymvpkotlin.R;

import com.haibin.calendarview.CalendarView;

public final class FragmentFourBoxBinding implements ViewBinding {
  /**
   * Private and returned through getRoot. A caller that needs the container uses that method,
   * since no public root field exists here.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The four numbered TextView, LinearLayout and RecyclerView sets are separate fields with no
   * array or shared holder. Code that handles them alike must name each one.
   */
  @NonNull
  public final TextView box1Empty;

  @NonNull
  public final TextView box2Empty;

  @NonNull
  public final TextView box3Empty;

  @NonNull
  public final TextView box4Empty;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final ImageView focusSetting;

  @NonNull
  public final LinearLayout ivBox1;

  @NonNull
  public final LinearLayout ivBox2;

  @NonNull
  public final LinearLayout ivBox3;

  @NonNull
  public final LinearLayout ivBox4;

  @NonNull
  public final RecyclerView recyclerViewBox1;

  @NonNull
  public final RecyclerView recyclerViewBox2;

  @NonNull
  public final RecyclerView recyclerViewBox3;

  @NonNull
  public final RecyclerView recyclerViewBox4;

  @NonNull
  public final TextView todayDate;

  /**
   * Private, so the only way to get an instance is through bind, which reaches this call only with
   * all fifteen views found.
   */
  private FragmentFourBoxBinding(@NonNull LinearLayout rootView, @NonNull TextView box1Empty,
      @NonNull TextView box2Empty, @NonNull TextView box3Empty, @NonNull TextView box4Empty,
      @NonNull CalendarView calendarView, @NonNull ImageView focusSetting,
      @NonNull LinearLayout ivBox1, @NonNull LinearLayout ivBox2, @NonNull LinearLayout ivBox3,
      @NonNull LinearLayout ivBox4, @NonNull RecyclerView recyclerViewBox1,
      @NonNull RecyclerView recyclerViewBox2, @NonNull RecyclerView recyclerViewBox3,
      @NonNull RecyclerView recyclerViewBox4, @NonNull TextView todayDate) {
    this.rootView = rootView;
    this.box1Empty = box1Empty;
    this.box2Empty = box2Empty;
    this.box3Empty = box3Empty;
    this.box4Empty = box4Empty;
    this.calendarView = calendarView;
    this.focusSetting = focusSetting;
    this.ivBox1 = ivBox1;
    this.ivBox2 = ivBox2;
    this.ivBox3 = ivBox3;
    this.ivBox4 = ivBox4;
    this.recyclerViewBox1 = recyclerViewBox1;
    this.recyclerViewBox2 = recyclerViewBox2;
    this.recyclerViewBox3 = recyclerViewBox3;
    this.recyclerViewBox4 = recyclerViewBox4;
    this.todayDate = todayDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFourBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout params are not resolved against any container. The
    // false flag skips addView, which would otherwise be called on null.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFourBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater only uses parent for the root's layout params.
    // Attaching is the separate addView step, which requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_four_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree carrying these ids, including one inflated elsewhere. The cast of
   * rootView to LinearLayout runs only at the return, after every lookup passes.
   */
  @NonNull
  public static FragmentFourBoxBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported after the block.
    int id;
    missingId: {
      id = R.id.box1_empty;
      TextView box1Empty = ViewBindings.findChildViewById(rootView, id);
      if (box1Empty == null) {
        break missingId;
      }

      id = R.id.box2_empty;
      TextView box2Empty = ViewBindings.findChildViewById(rootView, id);
      if (box2Empty == null) {
        break missingId;
      }

      id = R.id.box3_empty;
      TextView box3Empty = ViewBindings.findChildViewById(rootView, id);
      if (box3Empty == null) {
        break missingId;
      }

      id = R.id.box4_empty;
      TextView box4Empty = ViewBindings.findChildViewById(rootView, id);
      if (box4Empty == null) {
        break missingId;
      }

      // The lookup is typed as the CalendarView from the com.haibin.calendarview package. A view
      // with this id of another class throws ClassCastException at this assignment instead of
      // following the missing-id path.
      id = R.id.calendarView;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.focus_setting;
      ImageView focusSetting = ViewBindings.findChildViewById(rootView, id);
      if (focusSetting == null) {
        break missingId;
      }

      id = R.id.iv_box1;
      LinearLayout ivBox1 = ViewBindings.findChildViewById(rootView, id);
      if (ivBox1 == null) {
        break missingId;
      }

      id = R.id.iv_box2;
      LinearLayout ivBox2 = ViewBindings.findChildViewById(rootView, id);
      if (ivBox2 == null) {
        break missingId;
      }

      id = R.id.iv_box3;
      LinearLayout ivBox3 = ViewBindings.findChildViewById(rootView, id);
      if (ivBox3 == null) {
        break missingId;
      }

      id = R.id.iv_box4;
      LinearLayout ivBox4 = ViewBindings.findChildViewById(rootView, id);
      if (ivBox4 == null) {
        break missingId;
      }

      id = R.id.recyclerView_box1;
      RecyclerView recyclerViewBox1 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewBox1 == null) {
        break missingId;
      }

      id = R.id.recyclerView_box2;
      RecyclerView recyclerViewBox2 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewBox2 == null) {
        break missingId;
      }

      id = R.id.recyclerView_box3;
      RecyclerView recyclerViewBox3 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewBox3 == null) {
        break missingId;
      }

      id = R.id.recyclerView_box4;
      RecyclerView recyclerViewBox4 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewBox4 == null) {
        break missingId;
      }

      id = R.id.today_date;
      TextView todayDate = ViewBindings.findChildViewById(rootView, id);
      if (todayDate == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed. A root that is not a LinearLayout still
      // throws ClassCastException from this cast.
      return new FragmentFourBoxBinding((LinearLayout) rootView, box1Empty, box2Empty, box3Empty,
          box4Empty, calendarView, focusSetting, ivBox1, ivBox2, ivBox3, ivBox4, recyclerViewBox1,
          recyclerViewBox2, recyclerViewBox3, recyclerViewBox4, todayDate);
    }
    // The id still holds the last lookup tried, which is the one that failed, for example
    // cn.torretia.newmymvpkotlin:id/recyclerView_box3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
