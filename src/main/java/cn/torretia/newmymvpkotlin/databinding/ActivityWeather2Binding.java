/*
 * Binds the activity_weather2 layout into typed fields for its title bar, city and weather texts,
 * icons, time chooser, add-widget text and a RecyclerView. The layout root is stored privately as
 * root and returned by getRoot. A separate public field named rootView holds a nested LinearLayout
 * whose id is rootView, so the two must not be confused. bind resolves all eleven children in
 * order and throws naming the first one it cannot find.
 */
package cn.torretia.newmymvpkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torretia.newmymvpkotlin.R;
import cn.torretia.newmymvpkotlin.myview.MyTitleLinearLayout;

/**
 * A view binding class for the layout 'activity_weather2.xml'.
 */
public final class ActivityWeather2Binding implements ViewBinding {
  /**
   * The actual layout root passed to bind. It is not the same view as the public rootView field
   * below.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView addWidget;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivWeather;

  @NonNull
  public final MyTitleLinearLayout llAboutTitle;

  @NonNull
  public final RelativeLayout rlChooseTime;

  /**
   * A descendant LinearLayout found by R.id.rootView, not the layout root; use getRoot for the
   * outermost view.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvTvChooseTime;

  @NonNull
  public final TextView tvWeather;

  @NonNull
  public final TextView tvWeather2;

  @NonNull
  public final RecyclerView widgetIcon;

  /**
   * The first argument is the layout root and the seventh is the nested view with id rootView.
   * Swapping them would give getRoot the wrong view.
   */
  private ActivityWeather2Binding(@NonNull LinearLayout root, @NonNull TextView addWidget,
      @NonNull ImageView ivIcon, @NonNull ImageView ivWeather,
      @NonNull MyTitleLinearLayout llAboutTitle, @NonNull RelativeLayout rlChooseTime,
      @NonNull LinearLayout rootView, @NonNull TextView tvCity, @NonNull TextView tvTvChooseTime,
      @NonNull TextView tvWeather, @NonNull TextView tvWeather2, @NonNull RecyclerView widgetIcon) {
    this.root = root;
    this.addWidget = addWidget;
    this.ivIcon = ivIcon;
    this.ivWeather = ivWeather;
    this.llAboutTitle = llAboutTitle;
    this.rlChooseTime = rlChooseTime;
    this.rootView = rootView;
    this.tvCity = tvCity;
    this.tvTvChooseTime = tvTvChooseTime;
    this.tvWeather = tvWeather;
    this.tvWeather2 = tvWeather2;
    this.widgetIcon = widgetIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityWeather2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWeather2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout parameters during inflation; attachment is handled
    // just below, so bind always gets the inflated root.
    View root = inflater.inflate(R.layout.activity_weather2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWeather2Binding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found, for the error message.
    int id;
    // Every lookup sets id first, so a break leaves id naming the missing view. For instance, with
    // iv_weather absent the search stops there and rl_choose_time onward are not searched.
    missingId: {
      id = R.id.add_widget;
      TextView addWidget = ViewBindings.findChildViewById(rootView, id);
      if (addWidget == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_weather;
      ImageView ivWeather = ViewBindings.findChildViewById(rootView, id);
      if (ivWeather == null) {
        break missingId;
      }

      id = R.id.llAboutTitle;
      MyTitleLinearLayout llAboutTitle = ViewBindings.findChildViewById(rootView, id);
      if (llAboutTitle == null) {
        break missingId;
      }

      id = R.id.rl_choose_time;
      RelativeLayout rlChooseTime = ViewBindings.findChildViewById(rootView, id);
      if (rlChooseTime == null) {
        break missingId;
      }

      id = R.id.rootView;
      // Named rootView_ because the parameter rootView already holds the layout root. The trailing
      // underscore keeps the nested view with that id distinct.
      LinearLayout rootView_ = ViewBindings.findChildViewById(rootView, id);
      if (rootView_ == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_tv_choose_time;
      TextView tvTvChooseTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTvChooseTime == null) {
        break missingId;
      }

      id = R.id.tv_weather;
      TextView tvWeather = ViewBindings.findChildViewById(rootView, id);
      if (tvWeather == null) {
        break missingId;
      }

      id = R.id.tv_weather2;
      TextView tvWeather2 = ViewBindings.findChildViewById(rootView, id);
      if (tvWeather2 == null) {
        break missingId;
      }

      id = R.id.widget_icon;
      RecyclerView widgetIcon = ViewBindings.findChildViewById(rootView, id);
      if (widgetIcon == null) {
        break missingId;
      }

      // The root parameter is cast to LinearLayout for the private root field, while rootView_
      // fills the public rootView field.
      return new ActivityWeather2Binding((LinearLayout) rootView, addWidget, ivIcon, ivWeather,
          llAboutTitle, rlChooseTime, rootView_, tvCity, tvTvChooseTime, tvWeather, tvWeather2,
          widgetIcon);
    }
    // Converts the remaining id into its resource name so the thrown message identifies the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
