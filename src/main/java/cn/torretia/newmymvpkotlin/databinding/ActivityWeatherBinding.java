/*
 * Gives typed access to the eleven id-bearing views of the activity_weather layout. The inflate
 * overloads inflate the layout and then call bind, and bind can also be called on a tree that is
 * already inflated. bind looks up every required child by id in a fixed order and builds the
 * instance only when all of them are found; otherwise it throws, naming the first id it could not
 * find. After construction the instance holds nothing but these final view references.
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

public final class ActivityWeatherBinding implements ViewBinding {
  /**
   * The top-level view handed to bind and returned by getRoot. It is a separate field from
   * rootView below, which bind fills by looking up the child with the id rootView.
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
   * Private, so instances come only from bind, which passes a view here only after its null check
   * succeeded.
   */
  private ActivityWeatherBinding(@NonNull LinearLayout root, @NonNull TextView addWidget,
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

  /**
   * Same as the three-argument form with no parent and no attachment.
   */
  @NonNull
  public static ActivityWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, because the addView call on a null parent
   * throws NullPointerException.
   */
  @NonNull
  public static ActivityWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here so that the explicit addView below decides whether the view
    // is attached. A non-null parent still supplies layout parameters for the new root.
    View root = inflater.inflate(R.layout.activity_weather, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWeatherBinding bind(@NonNull View rootView) {
    // Assigned just before each lookup, so after a failed lookup it still holds the id of the view
    // that was missing.
    int id;
    // Every break out of this labeled block skips the return and lands on the throw below.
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
      LinearLayout rootView1 = ViewBindings.findChildViewById(rootView, id);
      if (rootView1 == null) {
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

      // The cast requires the tree's root to be a LinearLayout; any other root type throws
      // ClassCastException here, after all children were found.
      return new ActivityWeatherBinding((LinearLayout) rootView, addWidget, ivIcon, ivWeather,
          llAboutTitle, rlChooseTime, rootView1, tvCity, tvTvChooseTime, tvWeather, tvWeather2,
          widgetIcon);
    }
    // Example: if iv_weather is absent, the add_widget and iv_icon checks pass, id stays
    // R.id.iv_weather, and the message carries that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
