/*
 * Binds the weather_app_widget2 layout: a RelativeLayout root plus five ImageViews and an inner
 * LinearLayout, all found by id. The inflate methods create the tree and defer to bind, which
 * looks each view up in a fixed order and stops at the first one that is absent, so a holder is
 * built only when all six are present.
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

public final class WeatherAppWidget2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivWeather;

  /**
   * Found by the id rootView beneath the top view, so unlike getRoot it is the inner LinearLayout,
   * not the RelativeLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Declared as ImageView like tvWeather and tvWeather2, so the views with these ids must be
   * ImageViews or bind fails with a ClassCastException.
   */
  @NonNull
  public final ImageView tvCity;

  @NonNull
  public final ImageView tvWeather;

  @NonNull
  public final ImageView tvWeather2;

  private WeatherAppWidget2Binding(@NonNull RelativeLayout rootView_, @NonNull ImageView ivIcon,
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
  public static WeatherAppWidget2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeatherAppWidget2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.weather_app_widget2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeatherAppWidget2Binding bind(@NonNull View rootView) {
    // Each step stores its id before searching, so when a lookup returns null and control breaks
    // out, id names exactly that view; for example, with iv_icon present but iv_weather missing,
    // the message reports iv_weather.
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

      return new WeatherAppWidget2Binding((RelativeLayout) rootView, ivIcon, ivWeather, rootView1,
          tvCity, tvWeather, tvWeather2);
    }
    // getResourceName gives the full package:type/entry name, which is appended to the fixed
    // message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
