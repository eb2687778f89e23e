package cn.torretia.newmymvpkotlin;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.PendingIntent;
import android.app.TimePickerDialog;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.XmlResourceParser;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Runs the app under Robolectric as a phone and its home-screen launcher would: starts activities
 * that the app starts, presses views by text or id, answers pickers and permission requests, and
 * places the widgets that the app asks to pin. Used by the job tests and by {@link Start}.
 */
public class AppDriver {
  public final Application app = RuntimeEnvironment.getApplication();
  public final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
  /** Placed widgets: id to provider class. */
  public final Map<Integer, Class<?>> widgets = new LinkedHashMap<>();

  /** The launcher's side of AppWidgetManager: pinning is supported and each request waits for an answer. */
  @Implements(AppWidgetManager.class)
  public static class PinShadow extends ShadowAppWidgetManager {
    static final List<Object[]> requests = new ArrayList<>();

    @Implementation
    protected boolean isRequestPinAppWidgetSupported() {
      return true;
    }

    @Implementation
    protected boolean requestPinAppWidget(ComponentName provider, Bundle extras, PendingIntent callback) {
      requests.add(new Object[] {provider, callback});
      return true;
    }
  }

  /**
   * When on, as on a phone: the activity under a newly started one is paused and stopped, and is
   * restarted and resumed when the one above it finishes. Off unless a test turns it on.
   */
  public boolean lifecycle;

  public AppDriver() {
    PinShadow.requests.clear();
  }

  public Activity launch(Class<? extends Activity> cls) {
    return open(new Intent(app, cls));
  }

  /** Starts an activity with the Intent the app would use (extras included). */
  @SuppressWarnings("unchecked")
  public Activity open(Intent intent) {
    try {
      Class<? extends Activity> cls =
          (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
      ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, intent);
      if (lifecycle && !stack.isEmpty()) stack.get(stack.size() - 1).pause().stop();
      stack.add(c);
      c.setup();
      settle();
      return c.get();
    } catch (ClassNotFoundException e) {
      throw new IllegalStateException(e);
    }
  }

  /** Runs what is due on the main thread, starts the activities the app started, drops finished ones. */
  public void settle() {
    for (int round = 0; round < 20; round++) {
      shadowOf(Looper.getMainLooper()).idle();
      boolean changed = false;
      for (int i = stack.size() - 1; i >= 0; i--) {
        ActivityController<? extends Activity> c = stack.get(i);
        if (c.get().isFinishing()) {
          boolean wasTop = i == stack.size() - 1;
          stack.remove(i);
          c.pause().stop().destroy();
          if (lifecycle && wasTop && !stack.isEmpty()) stack.get(stack.size() - 1).restart().resume();
          changed = true;
        }
      }
      Intent next = shadowOf(app).getNextStartedActivity();
      if (next != null && next.getComponent() != null
          && next.getComponent().getPackageName().equals(app.getPackageName())) {
        open(next);
        changed = true;
      }
      if (!changed) return;
    }
  }

  /** Lets ms of time pass on the main thread, then settles. */
  public void later(long ms) {
    shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(ms));
    settle();
  }

  public Activity top() {
    return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
  }

  /** The showing dialog, if any, else the top activity's window. */
  public View screen() {
    Dialog d = ShadowDialog.getLatestDialog();
    if (d != null && d.isShowing()) return d.getWindow().getDecorView();
    return top().getWindow().getDecorView();
  }

  public View find(String textOrId) {
    View v = find(screen(), textOrId, true);
    if (v == null) v = find(screen(), textOrId, false);
    if (v == null) throw new AssertionError("no view '" + textOrId + "' on " + describe(screen()));
    return v;
  }

  /** A view by id, text or hint; with onScreen, only one inside the window's visible area. */
  private View find(View v, String key, boolean onScreen) {
    if (!v.isShown() || (onScreen && !v.getGlobalVisibleRect(new Rect()))) return null;
    if (key.equals(idName(v))
        || (v instanceof TextView && (key.equals(((TextView) v).getText().toString().trim())
            || key.equals(String.valueOf(((TextView) v).getHint()))))) {
      return v;
    }
    if (v instanceof ViewGroup) {
      ViewGroup g = (ViewGroup) v;
      for (int i = 0; i < g.getChildCount(); i++) {
        View f = find(g.getChildAt(i), key, onScreen);
        if (f != null) return f;
      }
    }
    return null;
  }

  /** Presses a view, or the nearest parent that takes clicks. */
  public void tap(String textOrId) {
    View v = find(textOrId);
    while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
    v.performClick();
    settle();
  }

  public void type(String id, String text) {
    ((EditText) find(id)).setText(text);
    settle();
  }

  public void back() {
    Dialog d = ShadowDialog.getLatestDialog();
    if (d != null && d.isShowing()) d.onBackPressed();
    else top().onBackPressed();
    settle();
  }

  /** Answers the showing date or time picker with its positive button. */
  public void pick(int a, int b, int c) {
    Dialog d = ShadowDialog.getLatestDialog();
    if (d instanceof DatePickerDialog) ((DatePickerDialog) d).updateDate(a, b - 1, c);
    else ((TimePickerDialog) d).updateTime(a, b);
    ((android.app.AlertDialog) d).getButton(Dialog.BUTTON_POSITIVE).performClick();
    settle();
  }

  /** Answers the last runtime permission request of the top activity. */
  public void permissions(boolean grant) {
    Activity a = top();
    org.robolectric.shadows.ShadowActivity.PermissionsRequest r =
        shadowOf(a).getLastRequestedPermission();
    if (r == null) return;
    int[] results = new int[r.requestedPermissions.length];
    for (int i = 0; i < results.length; i++) {
      results[i] = grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
    }
    if (grant) shadowOf(app).grantPermissions(r.requestedPermissions);
    a.onRequestPermissionsResult(r.requestCode, r.requestedPermissions, results);
    settle();
  }

  public int pendingPins() {
    return PinShadow.requests.size();
  }

  /** Accepts the oldest pin request: binds a widget to its provider, runs its update, sends the success callback. */
  @SuppressWarnings("unchecked")
  public int acceptPin() throws Exception {
    Object[] r = PinShadow.requests.remove(0);
    ComponentName provider = (ComponentName) r[0];
    Class<? extends AppWidgetProvider> cls =
        (Class<? extends AppWidgetProvider>) Class.forName(provider.getClassName());
    int info = app.getPackageManager()
        .getReceiverInfo(provider, PackageManager.GET_META_DATA).metaData
        .getInt(AppWidgetManager.META_DATA_APPWIDGET_PROVIDER);
    int layout = 0;
    try (XmlResourceParser x = app.getResources().getXml(info)) {
      while (x.next() != XmlResourceParser.START_TAG) {}
      layout = x.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "initialLayout", 0);
    }
    int id = shadowOf(AppWidgetManager.getInstance(app)).createWidget(cls, layout);
    widgets.put(id, cls);
    if (r[1] != null) {
      ((PendingIntent) r[1]).send(app, 0, new Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id));
    }
    settle();
    return id;
  }

  public void refusePin() {
    PinShadow.requests.remove(0);
  }

  public View widget(int id) {
    return shadowOf(AppWidgetManager.getInstance(app)).getViewFor(id);
  }

  public static String idName(View v) {
    if ((v.getId() >>> 24) == 0) return null; // no id, or one made in code
    try {
      return v.getResources().getResourceEntryName(v.getId());
    } catch (RuntimeException e) {
      return null;
    }
  }

  /** The shown texts of a view tree, one view a line, with ids and images marked. */
  public static String describe(View root) {
    StringBuilder sb = new StringBuilder();
    describe(root, sb, 0);
    return sb.toString();
  }

  private static void describe(View v, StringBuilder sb, int depth) {
    if (v.getVisibility() != View.VISIBLE || (v.isAttachedToWindow() && !v.getGlobalVisibleRect(new Rect()))) return;
    String id = idName(v);
    String text = v instanceof TextView ? ((TextView) v).getText().toString().trim() : "";
    boolean image = v instanceof ImageView && ((ImageView) v).getDrawable() != null;
    if (!text.isEmpty() || image || (id != null && v.hasOnClickListeners())) {
      sb.append("  ".repeat(Math.min(depth, 8))).append(v.getClass().getSimpleName());
      if (id != null) sb.append(" #").append(id);
      if (!text.isEmpty()) sb.append(" \"").append(text.replace('\n', ' ')).append('"');
      if (image) sb.append(" [image]");
      sb.append('\n');
    }
    if (v instanceof ViewGroup) {
      ViewGroup g = (ViewGroup) v;
      for (int i = 0; i < g.getChildCount(); i++) describe(g.getChildAt(i), sb, depth + 1);
    }
  }

  public static String lastToast() {
    CharSequence t = ShadowToast.getTextOfLatestToast();
    return t == null ? null : t.toString();
  }

  /** Saves a picture of a view tree (needs NATIVE graphics mode to show anything). */
  public static File png(View v, String name) throws Exception {
    if (v.getWidth() == 0) {
      v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.AT_MOST),
          View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
      v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
    }
    Bitmap b = Bitmap.createBitmap(Math.max(1, v.getWidth()), Math.max(1, v.getHeight()),
        Bitmap.Config.ARGB_8888);
    v.draw(new Canvas(b));
    File f = new File("target/screens/" + name + ".png");
    f.getParentFile().mkdirs();
    try (FileOutputStream out = new FileOutputStream(f)) {
      b.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    return f;
  }
}
