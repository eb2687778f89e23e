/*
 * Holds typed references to the root RelativeLayout and the fifty-two TextViews of the
 * fragment_widget layout, so callers can reach each view without their own findViewById lookups. A
 * caller either inflates the layout through one of the two inflate overloads, which both end in
 * bind, or passes an already inflated root straight to bind. bind looks up each required child by
 * resource ID in a fixed order. It either returns a fully populated binding or throws an exception
 * naming the first ID it could not find. After construction the object holds nothing but final
 * view references.
 */
package cn.torretia.newmymvpkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torretia.newmymvpkotlin.R;

/**
 * All fields are final and set only by the private constructor, so an instance can be obtained
 * only through bind, directly or via inflate, and its references never change afterwards.
 */
public final class FragmentWidgetBinding implements ViewBinding {
  /**
   * The layout root, exposed only through getRoot. bind casts the view it is given to
   * RelativeLayout, so the layout's top element must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public TextView field is non-null once construction completes, because bind builds the
   * binding only after every lookup has returned a view. Callers therefore need no null checks on
   * these fields.
   */
  @NonNull
  public final TextView bannarWidget;

  @NonNull
  public final TextView clockWidget;

  @NonNull
  public final TextView countDownWidget;

  @NonNull
  public final TextView daoshuWidget;

  @NonNull
  public final TextView daoshuWidget2;

  @NonNull
  public final TextView dateWidget1;

  @NonNull
  public final TextView dateWidget2;

  @NonNull
  public final TextView dateWidget3;

  @NonNull
  public final TextView dateWidget4;

  @NonNull
  public final TextView dateWidget5;

  @NonNull
  public final TextView duilian1Widget;

  @NonNull
  public final TextView duilian2Widget;

  @NonNull
  public final TextView duilian3Widget;

  @NonNull
  public final TextView duilianWidget1;

  @NonNull
  public final TextView duilianWidget10;

  @NonNull
  public final TextView duilianWidget11;

  @NonNull
  public final TextView duilianWidget12;

  @NonNull
  public final TextView duilianWidget2;

  @NonNull
  public final TextView duilianWidget3;

  @NonNull
  public final TextView duilianWidget4;

  @NonNull
  public final TextView duilianWidget5;

  @NonNull
  public final TextView duilianWidget6;

  @NonNull
  public final TextView duilianWidget7;

  @NonNull
  public final TextView duilianWidget8;

  @NonNull
  public final TextView duilianWidget9;

  @NonNull
  public final TextView festDayWidget;

  @NonNull
  public final TextView flag2Widget;

  @NonNull
  public final TextView flagWidget;

  @NonNull
  public final TextView fridayWidget;

  @NonNull
  public final TextView fridayWidget2;

  @NonNull
  public final TextView fuziWidget1;

  @NonNull
  public final TextView fuziWidget2;

  @NonNull
  public final TextView fuziWidget3;

  @NonNull
  public final TextView idouWidget;

  @NonNull
  public final TextView memoBattery;

  @NonNull
  public final TextView memoWidget;

  @NonNull
  public final TextView muyuWidget;

  @NonNull
  public final TextView noteWidget;

  @NonNull
  public final TextView noteWidget2;

  @NonNull
  public final TextView pictureWidget;

  @NonNull
  public final TextView shaoxiangWidget;

  @NonNull
  public final TextView tvLoginName;

  @NonNull
  public final TextView weatherWidget;

  @NonNull
  public final TextView weatherWidget2;

  @NonNull
  public final TextView weekendWidget;

  @NonNull
  public final TextView xiabanWidget;

  @NonNull
  public final TextView xiabanWidget2;

  @NonNull
  public final TextView xiabanWidget3;

  @NonNull
  public final TextView xiabanWidget4;

  @NonNull
  public final TextView xiabanWidget5;

  @NonNull
  public final TextView xiabanWidget6;

  @NonNull
  public final TextView yearCountWidget;

  private FragmentWidgetBinding(@NonNull RelativeLayout rootView, @NonNull TextView bannarWidget,
      @NonNull TextView clockWidget, @NonNull TextView countDownWidget,
      @NonNull TextView daoshuWidget, @NonNull TextView daoshuWidget2,
      @NonNull TextView dateWidget1, @NonNull TextView dateWidget2, @NonNull TextView dateWidget3,
      @NonNull TextView dateWidget4, @NonNull TextView dateWidget5,
      @NonNull TextView duilian1Widget, @NonNull TextView duilian2Widget,
      @NonNull TextView duilian3Widget, @NonNull TextView duilianWidget1,
      @NonNull TextView duilianWidget10, @NonNull TextView duilianWidget11,
      @NonNull TextView duilianWidget12, @NonNull TextView duilianWidget2,
      @NonNull TextView duilianWidget3, @NonNull TextView duilianWidget4,
      @NonNull TextView duilianWidget5, @NonNull TextView duilianWidget6,
      @NonNull TextView duilianWidget7, @NonNull TextView duilianWidget8,
      @NonNull TextView duilianWidget9, @NonNull TextView festDayWidget,
      @NonNull TextView flag2Widget, @NonNull TextView flagWidget, @NonNull TextView fridayWidget,
      @NonNull TextView fridayWidget2, @NonNull TextView fuziWidget1, @NonNull TextView fuziWidget2,
      @NonNull TextView fuziWidget3, @NonNull TextView idouWidget, @NonNull TextView memoBattery,
      @NonNull TextView memoWidget, @NonNull TextView muyuWidget, @NonNull TextView noteWidget,
      @NonNull TextView noteWidget2, @NonNull TextView pictureWidget,
      @NonNull TextView shaoxiangWidget, @NonNull TextView tvLoginName,
      @NonNull TextView weatherWidget, @NonNull TextView weatherWidget2,
      @NonNull TextView weekendWidget, @NonNull TextView xiabanWidget,
      @NonNull TextView xiabanWidget2, @NonNull TextView xiabanWidget3,
      @NonNull TextView xiabanWidget4, @NonNull TextView xiabanWidget5,
      @NonNull TextView xiabanWidget6, @NonNull TextView yearCountWidget) {
    this.rootView = rootView;
    this.bannarWidget = bannarWidget;
    this.clockWidget = clockWidget;
    this.countDownWidget = countDownWidget;
    this.daoshuWidget = daoshuWidget;
    this.daoshuWidget2 = daoshuWidget2;
    this.dateWidget1 = dateWidget1;
    this.dateWidget2 = dateWidget2;
    this.dateWidget3 = dateWidget3;
    this.dateWidget4 = dateWidget4;
    this.dateWidget5 = dateWidget5;
    this.duilian1Widget = duilian1Widget;
    this.duilian2Widget = duilian2Widget;
    this.duilian3Widget = duilian3Widget;
    this.duilianWidget1 = duilianWidget1;
    this.duilianWidget10 = duilianWidget10;
    this.duilianWidget11 = duilianWidget11;
    this.duilianWidget12 = duilianWidget12;
    this.duilianWidget2 = duilianWidget2;
    this.duilianWidget3 = duilianWidget3;
    this.duilianWidget4 = duilianWidget4;
    this.duilianWidget5 = duilianWidget5;
    this.duilianWidget6 = duilianWidget6;
    this.duilianWidget7 = duilianWidget7;
    this.duilianWidget8 = duilianWidget8;
    this.duilianWidget9 = duilianWidget9;
    this.festDayWidget = festDayWidget;
    this.flag2Widget = flag2Widget;
    this.flagWidget = flagWidget;
    this.fridayWidget = fridayWidget;
    this.fridayWidget2 = fridayWidget2;
    this.fuziWidget1 = fuziWidget1;
    this.fuziWidget2 = fuziWidget2;
    this.fuziWidget3 = fuziWidget3;
    this.idouWidget = idouWidget;
    this.memoBattery = memoBattery;
    this.memoWidget = memoWidget;
    this.muyuWidget = muyuWidget;
    this.noteWidget = noteWidget;
    this.noteWidget2 = noteWidget2;
    this.pictureWidget = pictureWidget;
    this.shaoxiangWidget = shaoxiangWidget;
    this.tvLoginName = tvLoginName;
    this.weatherWidget = weatherWidget;
    this.weatherWidget2 = weatherWidget2;
    this.weekendWidget = weekendWidget;
    this.xiabanWidget = xiabanWidget;
    this.xiabanWidget2 = xiabanWidget2;
    this.xiabanWidget3 = xiabanWidget3;
    this.xiabanWidget4 = xiabanWidget4;
    this.xiabanWidget5 = xiabanWidget5;
    this.xiabanWidget6 = xiabanWidget6;
    this.yearCountWidget = yearCountWidget;
  }

  /**
   * ViewBinding.getRoot is declared to return View. The covariant RelativeLayout return type lets
   * callers use layout-specific methods without a cast, and the returned object is the same one
   * bind received.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false). With no parent, the root's layout_ attributes
   * from the XML are not resolved against any container, and nothing is attached.
   */
  @NonNull
  public static FragmentWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates fragment_widget and then runs bind on the result. The inflater is always told not to
   * attach, but it is still handed the parent so that the root's layout params are built for that
   * parent's type. Attachment, when requested, is done by the explicit addView, so the view passed
   * to bind is the layout's own top view rather than the parent that LayoutInflater returns when
   * it attaches.
   */
  @NonNull
  public static FragmentWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_widget, parent, false);
    // A null parent with attachToParent set to true throws NullPointerException here. Callers
    // asking for attachment must therefore pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up all fifty-two TextViews under rootView in declaration order and stops at the first
   * one that is missing. id is updated before each lookup, so when the labelled block is left by
   * break it still holds the ID that failed. The code after the block turns that ID into a
   * readable name for the exception. Reaching the return statement inside the block means every
   * lookup succeeded.
   */
  @NonNull
  public static FragmentWidgetBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so its last value survives the break. Definite
    // assignment holds because the first statement inside the block assigns it, before any break
    // can run.
    int id;
    // A labelled block rather than a loop. Every break missingId jumps to the statement after the
    // closing brace, which gives all fifty-two lookups a single shared failure path.
    missingId: {
      id = R.id.bannar_widget;
      // findChildViewById returns null when the ID is not found, which leads to the failure path.
      // The result is assigned to TextView through an unchecked generic cast, so a view with this
      // ID but of another type fails with ClassCastException instead of reaching the missing-ID
      // path.
      TextView bannarWidget = ViewBindings.findChildViewById(rootView, id);
      if (bannarWidget == null) {
        break missingId;
      }

      // For example, if bannar_widget is found but clock_widget is not, id holds R.id.clock_widget
      // at the break. The exception then names clock_widget, and none of the later views are ever
      // checked.
      id = R.id.clock_widget;
      TextView clockWidget = ViewBindings.findChildViewById(rootView, id);
      if (clockWidget == null) {
        break missingId;
      }

      id = R.id.count_down_widget;
      TextView countDownWidget = ViewBindings.findChildViewById(rootView, id);
      if (countDownWidget == null) {
        break missingId;
      }

      id = R.id.daoshu_widget;
      TextView daoshuWidget = ViewBindings.findChildViewById(rootView, id);
      if (daoshuWidget == null) {
        break missingId;
      }

      id = R.id.daoshu_widget2;
      TextView daoshuWidget2 = ViewBindings.findChildViewById(rootView, id);
      if (daoshuWidget2 == null) {
        break missingId;
      }

      id = R.id.date_widget1;
      TextView dateWidget1 = ViewBindings.findChildViewById(rootView, id);
      if (dateWidget1 == null) {
        break missingId;
      }

      id = R.id.date_widget2;
      TextView dateWidget2 = ViewBindings.findChildViewById(rootView, id);
      if (dateWidget2 == null) {
        break missingId;
      }

      id = R.id.date_widget3;
      TextView dateWidget3 = ViewBindings.findChildViewById(rootView, id);
      if (dateWidget3 == null) {
        break missingId;
      }

      id = R.id.date_widget4;
      TextView dateWidget4 = ViewBindings.findChildViewById(rootView, id);
      if (dateWidget4 == null) {
        break missingId;
      }

      id = R.id.date_widget5;
      TextView dateWidget5 = ViewBindings.findChildViewById(rootView, id);
      if (dateWidget5 == null) {
        break missingId;
      }

      id = R.id.duilian1_widget;
      TextView duilian1Widget = ViewBindings.findChildViewById(rootView, id);
      if (duilian1Widget == null) {
        break missingId;
      }

      id = R.id.duilian2_widget;
      TextView duilian2Widget = ViewBindings.findChildViewById(rootView, id);
      if (duilian2Widget == null) {
        break missingId;
      }

      id = R.id.duilian3_widget;
      TextView duilian3Widget = ViewBindings.findChildViewById(rootView, id);
      if (duilian3Widget == null) {
        break missingId;
      }

      // The duilian_widget IDs are looked up in the order 1, 10, 11, 12, 2 through 9, matching the
      // field order. This order only affects which ID is reported when several of them are
      // missing.
      id = R.id.duilian_widget1;
      TextView duilianWidget1 = ViewBindings.findChildViewById(rootView, id);
      if (duilianWidget1 == null) {
        break missingId;
      }

      id = R.id.duilian_widget10;
      TextView duilianWidget10 = ViewBindings.findChildViewById(rootView, id);
      if (duilianWidget10 == null) {
        break missingId;
      }

      id = R.id.duilian_widget11;
      TextView duilianWidget11 = ViewBindings.findChildViewById(rootView, id);
      if (duilianWidget11 == null) {
        break missingId;
      }

      id = R.id.duilian_widget12;
      TextView duilianWidget12 = ViewBindings.findChildViewById(rootView, id);
      if (duilianWidget12 == null) {
        break missingId;
      }

      id = R.id.duilian_widget2;
      TextView duilianWidget2 = ViewBindings.findChildViewById(rootView, id);
      if (duilianWidget2 == null) {
        break missingId;
      }

      id = R.id.duilian_widget3;
      TextView duilianWidget3 = ViewBindings.findChildViewById(rootView, id);
      if (duilianWidget3 == null) {
        break missingId;
      }

      id = R.id.duilian_widget4;
      TextView duilianWidget4 = ViewBindings.findChildViewById(rootView, id);
      if (duilianWidget4 == null) {
        break missingId;
      }

      id = R.id.duilian_widget5;
      TextView duilianWidget5 = ViewBindings.findChildViewById(rootView, id);
      if (duilianWidget5 == null) {
        break missingId;
      }

      id = R.id.duilian_widget6;
      TextView duilianWidget6 = ViewBindings.findChildViewById(rootView, id);
      if (duilianWidget6 == null) {
        break missingId;
      }

      id = R.id.duilian_widget7;
      TextView duilianWidget7 = ViewBindings.findChildViewById(rootView, id);
      if (duilianWidget7 == null) {
        break missingId;
      }

      id = R.id.duilian_widget8;
      TextView duilianWidget8 = ViewBindings.findChildViewById(rootView, id);
      if (duilianWidget8 == null) {
        break missingId;
      }

      id = R.id.duilian_widget9;
      TextView duilianWidget9 = ViewBindings.findChildViewById(rootView, id);
      if (duilianWidget9 == null) {
        break missingId;
      }

      // Resource names are matched exactly as written in the layout, including the mixed case
      // here. R.id.festDay_widget is a different resource from any all-lowercase spelling.
      id = R.id.festDay_widget;
      TextView festDayWidget = ViewBindings.findChildViewById(rootView, id);
      if (festDayWidget == null) {
        break missingId;
      }

      id = R.id.flag2_widget;
      TextView flag2Widget = ViewBindings.findChildViewById(rootView, id);
      if (flag2Widget == null) {
        break missingId;
      }

      id = R.id.flag_widget;
      TextView flagWidget = ViewBindings.findChildViewById(rootView, id);
      if (flagWidget == null) {
        break missingId;
      }

      id = R.id.friday_widget;
      TextView fridayWidget = ViewBindings.findChildViewById(rootView, id);
      if (fridayWidget == null) {
        break missingId;
      }

      id = R.id.friday_widget2;
      TextView fridayWidget2 = ViewBindings.findChildViewById(rootView, id);
      if (fridayWidget2 == null) {
        break missingId;
      }

      id = R.id.fuzi_widget1;
      TextView fuziWidget1 = ViewBindings.findChildViewById(rootView, id);
      if (fuziWidget1 == null) {
        break missingId;
      }

      id = R.id.fuzi_widget2;
      TextView fuziWidget2 = ViewBindings.findChildViewById(rootView, id);
      if (fuziWidget2 == null) {
        break missingId;
      }

      id = R.id.fuzi_widget3;
      TextView fuziWidget3 = ViewBindings.findChildViewById(rootView, id);
      if (fuziWidget3 == null) {
        break missingId;
      }

      id = R.id.idou_widget;
      TextView idouWidget = ViewBindings.findChildViewById(rootView, id);
      if (idouWidget == null) {
        break missingId;
      }

      id = R.id.memo_battery;
      TextView memoBattery = ViewBindings.findChildViewById(rootView, id);
      if (memoBattery == null) {
        break missingId;
      }

      id = R.id.memo_widget;
      TextView memoWidget = ViewBindings.findChildViewById(rootView, id);
      if (memoWidget == null) {
        break missingId;
      }

      id = R.id.muyu_widget;
      TextView muyuWidget = ViewBindings.findChildViewById(rootView, id);
      if (muyuWidget == null) {
        break missingId;
      }

      id = R.id.note_widget;
      TextView noteWidget = ViewBindings.findChildViewById(rootView, id);
      if (noteWidget == null) {
        break missingId;
      }

      id = R.id.note_widget2;
      TextView noteWidget2 = ViewBindings.findChildViewById(rootView, id);
      if (noteWidget2 == null) {
        break missingId;
      }

      id = R.id.picture_widget;
      TextView pictureWidget = ViewBindings.findChildViewById(rootView, id);
      if (pictureWidget == null) {
        break missingId;
      }

      id = R.id.shaoxiang_widget;
      TextView shaoxiangWidget = ViewBindings.findChildViewById(rootView, id);
      if (shaoxiangWidget == null) {
        break missingId;
      }

      // Unlike its neighbours, this resource ID is camel case with no _widget suffix. Renaming it
      // in the layout changes the R.id constant this line depends on.
      id = R.id.tvLoginName;
      TextView tvLoginName = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginName == null) {
        break missingId;
      }

      id = R.id.weather_widget;
      TextView weatherWidget = ViewBindings.findChildViewById(rootView, id);
      if (weatherWidget == null) {
        break missingId;
      }

      id = R.id.weather_widget2;
      TextView weatherWidget2 = ViewBindings.findChildViewById(rootView, id);
      if (weatherWidget2 == null) {
        break missingId;
      }

      id = R.id.weekend_widget;
      TextView weekendWidget = ViewBindings.findChildViewById(rootView, id);
      if (weekendWidget == null) {
        break missingId;
      }

      id = R.id.xiaban_widget;
      TextView xiabanWidget = ViewBindings.findChildViewById(rootView, id);
      if (xiabanWidget == null) {
        break missingId;
      }

      id = R.id.xiaban_widget2;
      TextView xiabanWidget2 = ViewBindings.findChildViewById(rootView, id);
      if (xiabanWidget2 == null) {
        break missingId;
      }

      id = R.id.xiaban_widget3;
      TextView xiabanWidget3 = ViewBindings.findChildViewById(rootView, id);
      if (xiabanWidget3 == null) {
        break missingId;
      }

      id = R.id.xiaban_widget4;
      TextView xiabanWidget4 = ViewBindings.findChildViewById(rootView, id);
      if (xiabanWidget4 == null) {
        break missingId;
      }

      id = R.id.xiaban_widget5;
      TextView xiabanWidget5 = ViewBindings.findChildViewById(rootView, id);
      if (xiabanWidget5 == null) {
        break missingId;
      }

      id = R.id.xiaban_widget6;
      TextView xiabanWidget6 = ViewBindings.findChildViewById(rootView, id);
      if (xiabanWidget6 == null) {
        break missingId;
      }

      // This is the last lookup. If it succeeds, every required view is present and the binding
      // can be built.
      id = R.id.year_count_widget;
      TextView yearCountWidget = ViewBindings.findChildViewById(rootView, id);
      if (yearCountWidget == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only here, after all lookups have succeeded. A root of
      // the wrong type that contains all the IDs fails with ClassCastException. A root that is
      // missing an ID fails first with the NullPointerException below, whatever its type.
      return new FragmentWidgetBinding((RelativeLayout) rootView, bannarWidget, clockWidget,
          countDownWidget, daoshuWidget, daoshuWidget2, dateWidget1, dateWidget2, dateWidget3,
          dateWidget4, dateWidget5, duilian1Widget, duilian2Widget, duilian3Widget, duilianWidget1,
          duilianWidget10, duilianWidget11, duilianWidget12, duilianWidget2, duilianWidget3,
          duilianWidget4, duilianWidget5, duilianWidget6, duilianWidget7, duilianWidget8,
          duilianWidget9, festDayWidget, flag2Widget, flagWidget, fridayWidget, fridayWidget2,
          fuziWidget1, fuziWidget2, fuziWidget3, idouWidget, memoBattery, memoWidget, muyuWidget,
          noteWidget, noteWidget2, pictureWidget, shaoxiangWidget, tvLoginName, weatherWidget,
          weatherWidget2, weekendWidget, xiabanWidget, xiabanWidget2, xiabanWidget3, xiabanWidget4,
          xiabanWidget5, xiabanWidget6, yearCountWidget);
    }
    // getResourceName returns the full "package:type/entry" form. For example, when clock_widget
    // is absent this gives "cn.torretia.newmymvpkotlin:id/clock_widget".
    String missingId = rootView.getResources().getResourceName(id);
    // This line is reached only via a break. The local String named missingId can share its name
    // with the block label because Java keeps labels in a separate namespace. If id were not a
    // valid resource, getResourceName would throw Resources.NotFoundException before this line
    // runs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
