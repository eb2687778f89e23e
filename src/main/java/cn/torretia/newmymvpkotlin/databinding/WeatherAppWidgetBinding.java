/*
 * Binds the weather_app_widget layout, exposing its RelativeLayout root, an inner LinearLayout and
 * five ImageViews as fields. inflate builds the tree and calls bind; bind searches for the six ids
 * in order, returning a holder only when all are found and otherwise throwing for the first
 * missing one.
 */
package cn.torretia.newmymvpkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torretia.newmymvpkotlin.R;

public final class WeatherAppWidgetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivWeather;

  /**
   * Not the top view: this is the LinearLayout whose id is rootView, found beneath the
   * RelativeLayout that getRoot returns.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView tvCity;

  @NonNull
  public final ImageView tvWeather;

  @NonNull
  public final ImageView tvWeather2;

  private WeatherAppWidgetBinding(@NonNull RelativeLayout rootView_, @NonNull ImageView ivIcon,
      @NonNull ImageView ivWeather, @NonNull LinearLayout rootView, @NonNull ImageView tvCity,
      @NonNull ImageView tvWeather, @NonNull ImageView tvWeather2) {
    this.rootView_ = rootView_;
    this.ivIcon = ivIcon;
    this.ivWeather = ivWeather;
    this.rootView = rootView;
    this.tvCity = tvCity;
    this.tvWeather = tvWeather;
    this.tvWeather2 = tvWeather2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static WeatherAppWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeatherAppWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params for that parent; the
    // manual addView then attaches only on request, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.weather_app_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeatherAppWidgetBinding bind(@NonNull View rootView) {
    // id is rewritten before each lookup and left unchanged on a break, so after the block it
    // holds the id of the first view found missing; views later in the order are never searched
    // once one fails.
    int id;
    missingId: {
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

      id = R.id.rootView;
      LinearLayout rootView1 = ViewBindings.findChildViewById(rootView, id);
      if (rootView1 == null) {
        break missingId;
      }

      id = R.id.tv_city;
      ImageView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_weather;
      ImageView tvWeather = ViewBindings.findChildViewById(rootView, id);
      if (tvWeather == null) {
        break missingId;
      }

      id = R.id.tv_weather2;
      ImageView tvWeather2 = ViewBindings.findChildViewById(rootView, id);
      if (tvWeather2 == null) {
        break missingId;
      }

      // The top view is cast to RelativeLayout only after all six lookups succeed, so a wrong root
      // type surfaces as ClassCastException here.
      return new WeatherAppWidgetBinding((RelativeLayout) rootView, ivIcon, ivWeather, rootView1,
          tvCity, tvWeather, tvWeather2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
