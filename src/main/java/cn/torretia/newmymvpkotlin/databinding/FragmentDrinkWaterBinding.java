/*
 * Gives typed access to twelve child views of R.layout.fragment_drink_water under a LinearLayout
 * root. inflate creates the tree and passes its root to bind. bind looks up each id in a fixed
 * order, stops at the first one missing, and calls the private constructor only when all twelve
 * are found. The fields are final and set once, so the binding reflects the tree as it was at bind
 * time. A child view swapped in later is not seen through these fields.
 */
package cn.torretia.newmymvpkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torretia.newmymvpkotlin.R;
import cn.torretia.newmymvpkotlin.view.StudyBendLine;

public final class FragmentDrinkWaterBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. Unlike the twelve children, it is not a public
   * field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addWater;

  @NonNull
  public final RecyclerView drinkList;

  @NonNull
  public final TextView drinkWater;

  @NonNull
  public final TextView drinkWaterProgress;

  @NonNull
  public final TextView getMoreWater;

  @NonNull
  public final TextView maxWeight;

  @NonNull
  public final TextView minWeight;

  @NonNull
  public final SeekBar musicPlayProgress;

  @NonNull
  public final TextView needDrink;

  @NonNull
  public final TextView targetWater;

  @NonNull
  public final ImageView waterCup;

  @NonNull
  public final StudyBendLine weightLine;

  /**
   * Private, so instances come only from bind, and bind reaches this call only after every
   * argument was found non-null.
   */
  private FragmentDrinkWaterBinding(@NonNull LinearLayout rootView, @NonNull TextView addWater,
      @NonNull RecyclerView drinkList, @NonNull TextView drinkWater,
      @NonNull TextView drinkWaterProgress, @NonNull TextView getMoreWater,
      @NonNull TextView maxWeight, @NonNull TextView minWeight,
      @NonNull SeekBar musicPlayProgress, @NonNull TextView needDrink,
      @NonNull TextView targetWater, @NonNull ImageView waterCup,
      @NonNull StudyBendLine weightLine) {
    this.rootView = rootView;
    this.addWater = addWater;
    this.drinkList = drinkList;
    this.drinkWater = drinkWater;
    this.drinkWaterProgress = drinkWaterProgress;
    this.getMoreWater = getMoreWater;
    this.maxWeight = maxWeight;
    this.minWeight = minWeight;
    this.musicPlayProgress = musicPlayProgress;
    this.needDrink = needDrink;
    this.targetWater = targetWater;
    this.waterCup = waterCup;
    this.weightLine = weightLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDrinkWaterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent with false means the root gets no layout params derived from a
    // container, and addView is never attempted.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDrinkWaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives the parent only to build layout params for the root, and attachToRoot
    // stays false. Attaching happens in the explicit addView below, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_drink_water, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds these twelve ids, not only one produced by inflate. The root
   * must be a LinearLayout, and the cast that checks this runs at the return, after all lookups
   * succeed.
   */
  @NonNull
  public static FragmentDrinkWaterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported after the block.
    int id;
    missingId: {
      id = R.id.add_water;
      TextView addWater = ViewBindings.findChildViewById(rootView, id);
      if (addWater == null) {
        break missingId;
      }

      id = R.id.drink_list;
      RecyclerView drinkList = ViewBindings.findChildViewById(rootView, id);
      if (drinkList == null) {
        break missingId;
      }

      id = R.id.drink_water;
      TextView drinkWater = ViewBindings.findChildViewById(rootView, id);
      if (drinkWater == null) {
        break missingId;
      }

      id = R.id.drink_water_progress;
      TextView drinkWaterProgress = ViewBindings.findChildViewById(rootView, id);
      if (drinkWaterProgress == null) {
        break missingId;
      }

      id = R.id.get_more_water;
      TextView getMoreWater = ViewBindings.findChildViewById(rootView, id);
      if (getMoreWater == null) {
        break missingId;
      }

      id = R.id.max_weight;
      TextView maxWeight = ViewBindings.findChildViewById(rootView, id);
      if (maxWeight == null) {
        break missingId;
      }

      id = R.id.min_weight;
      TextView minWeight = ViewBindings.findChildViewById(rootView, id);
      if (minWeight == null) {
        break missingId;
      }

      id = R.id.music_play_progress;
      SeekBar musicPlayProgress = ViewBindings.findChildViewById(rootView, id);
      if (musicPlayProgress == null) {
        break missingId;
      }

      id = R.id.need_drink;
      TextView needDrink = ViewBindings.findChildViewById(rootView, id);
      if (needDrink == null) {
        break missingId;
      }

      id = R.id.target_water;
      TextView targetWater = ViewBindings.findChildViewById(rootView, id);
      if (targetWater == null) {
        break missingId;
      }

      id = R.id.water_cup;
      ImageView waterCup = ViewBindings.findChildViewById(rootView, id);
      if (waterCup == null) {
        break missingId;
      }

      id = R.id.weight_line;
      // findChildViewById is generic, so the type check happens at this assignment. A view with
      // this id that is not a StudyBendLine throws ClassCastException here rather than breaking to
      // the missing-id path.
      StudyBendLine weightLine = ViewBindings.findChildViewById(rootView, id);
      if (weightLine == null) {
        break missingId;
      }

      // All twelve children exist at this point. A root that is not a LinearLayout still throws
      // ClassCastException from this cast.
      return new FragmentDrinkWaterBinding((LinearLayout) rootView, addWater, drinkList, drinkWater,
          drinkWaterProgress, getMoreWater, maxWeight, minWeight, musicPlayProgress, needDrink,
          targetWater, waterCup, weightLine);
    }
    // The message carries the full resource name in package:type/entry form, for example
    // cn.torretia.newmymvpkotlin:id/weight_line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
