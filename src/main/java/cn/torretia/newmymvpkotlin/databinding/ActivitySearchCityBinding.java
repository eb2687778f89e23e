/*
 * Gives typed access to the twelve required child views of the activity_search_city layout: the
 * query field, two TagFlowLayout record lists, the RecyclerView, the title bar and several images
 * and texts. A caller gets an instance from one of the inflate overloads, which inflate the layout
 * and then delegate to bind, or calls bind directly on an existing root. bind resolves the
 * children by id one after another and returns a new object only when none is missing. At the
 * first missing id it stops and throws a NullPointerException carrying that id's resource name.
 */
package cn.torretia.newmymvpkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torretia.newmymvpkotlin.R;
import cn.torretia.newmymvpkotlin.flowlayout.TagFlowLayout;
import cn.torretia.newmymvpkotlin.myview.MyTitleLinearLayout;

public final class ActivitySearchCityBinding implements ViewBinding {
  /**
   * The outermost view of the layout, handed out by getRoot; every public field below is a
   * descendant of it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView clearAllRecords;

  @NonNull
  public final AutoCompleteTextView editQuery;

  @NonNull
  public final TagFlowLayout flCommonRecords;

  @NonNull
  public final TagFlowLayout flSearchRecords;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivClearSearch;

  @NonNull
  public final MyTitleLinearLayout llAboutTitle;

  @NonNull
  public final LinearLayout llHistoryContent;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvDingwei;

  @NonNull
  public final TextView tvDingweiCity;

  @NonNull
  public final TextView tvLocationResult;

  /**
   * Only bind calls this, after confirming each view is non-null, so every field is set exactly
   * once and never null.
   */
  private ActivitySearchCityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView clearAllRecords, @NonNull AutoCompleteTextView editQuery,
      @NonNull TagFlowLayout flCommonRecords, @NonNull TagFlowLayout flSearchRecords,
      @NonNull ImageView ivArrow, @NonNull ImageView ivClearSearch,
      @NonNull MyTitleLinearLayout llAboutTitle, @NonNull LinearLayout llHistoryContent,
      @NonNull RecyclerView rv, @NonNull TextView tvDingwei, @NonNull TextView tvDingweiCity,
      @NonNull TextView tvLocationResult) {
    this.rootView = rootView;
    this.clearAllRecords = clearAllRecords;
    this.editQuery = editQuery;
    this.flCommonRecords = flCommonRecords;
    this.flSearchRecords = flSearchRecords;
    this.ivArrow = ivArrow;
    this.ivClearSearch = ivClearSearch;
    this.llAboutTitle = llAboutTitle;
    this.llHistoryContent = llHistoryContent;
    this.rv = rv;
    this.tvDingwei = tvDingwei;
    this.tvDingweiCity = tvDingweiCity;
    this.tvLocationResult = tvLocationResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchCityBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for a root that will be set as content or placed later; it has no parent
    // and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout parameters here. Attaching is done
    // separately so the inflater returns the layout root rather than the parent, and bind sees the
    // right view.
    View root = inflater.inflate(R.layout.activity_search_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchCityBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found, for the error message.
    int id;
    // Lookups run in a fixed order and the first null breaks out of this block with id naming that
    // view. If rv were absent, the eight views before it would already be found, id would be
    // R.id.rv, and the three text views after it would not be looked up.
    missingId: {
      id = R.id.clear_all_records;
      // findChildViewById searches the views below rootView for the id and yields null when
      // nothing matches, which each check below turns into a break.
      ImageView clearAllRecords = ViewBindings.findChildViewById(rootView, id);
      if (clearAllRecords == null) {
        break missingId;
      }

      id = R.id.edit_query;
      AutoCompleteTextView editQuery = ViewBindings.findChildViewById(rootView, id);
      if (editQuery == null) {
        break missingId;
      }

      id = R.id.fl_common_records;
      TagFlowLayout flCommonRecords = ViewBindings.findChildViewById(rootView, id);
      if (flCommonRecords == null) {
        break missingId;
      }

      id = R.id.fl_search_records;
      TagFlowLayout flSearchRecords = ViewBindings.findChildViewById(rootView, id);
      if (flSearchRecords == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_clear_search;
      ImageView ivClearSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivClearSearch == null) {
        break missingId;
      }

      id = R.id.llAboutTitle;
      MyTitleLinearLayout llAboutTitle = ViewBindings.findChildViewById(rootView, id);
      if (llAboutTitle == null) {
        break missingId;
      }

      id = R.id.ll_history_content;
      LinearLayout llHistoryContent = ViewBindings.findChildViewById(rootView, id);
      if (llHistoryContent == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_dingwei;
      TextView tvDingwei = ViewBindings.findChildViewById(rootView, id);
      if (tvDingwei == null) {
        break missingId;
      }

      id = R.id.tv_dingwei_city;
      TextView tvDingweiCity = ViewBindings.findChildViewById(rootView, id);
      if (tvDingweiCity == null) {
        break missingId;
      }

      id = R.id.tv_location_result;
      TextView tvLocationResult = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationResult == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type fails here
      // with ClassCastException, even though every child was found.
      return new ActivitySearchCityBinding((LinearLayout) rootView, clearAllRecords, editQuery,
          flCommonRecords, flSearchRecords, ivArrow, ivClearSearch, llAboutTitle, llHistoryContent,
          rv, tvDingwei, tvDingweiCity, tvLocationResult);
    }
    // Resolves the integer id left by the failed lookup into a readable resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
