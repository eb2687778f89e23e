package cn.torretia.newmymvpkotlin;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.PendingIntent;
import android.app.Service;
import android.app.TimePickerDialog;
import android.app.WallpaperManager;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.XmlResourceParser;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.Rect;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.BatteryManager;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RemoteViews;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLegacyBitmap;
import org.robolectric.shadows.ShadowLegacyCanvas;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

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
  /** Running services: class name to controller. */
  private final Map<String, ServiceController<?>> services = new LinkedHashMap<>();
  /** When set, the services that the app starts run at once, as the system runs them (off by default). */
  public boolean runServices;
  /**
   * When set, an activity covered by a newly started one is paused and stopped, and restarted and
   * resumed when it is on top again (as a phone does; off by default).
   */
  public boolean lifecycle;
  /** Activities the app started outside itself (share sheets, other apps). */
  public final List<Intent> outside = new ArrayList<>();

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

    /** As the system does, an update for an id that no placed widget holds is dropped. */
    @Implementation
    protected void updateAppWidget(int appWidgetId, RemoteViews views) {
      Map<Integer, ?> placed = ReflectionHelpers.getField(this, "widgetInfos");
      if (placed.containsKey(appWidgetId)) super.updateAppWidget(appWidgetId, views);
    }
  }

  /**
   * Canvas (LEGACY graphics) that also writes each text it draws into its bitmap's description, so
   * {@link #drawnText} can read what a widget shows as a picture. A test class turns it on with
   * {@code @Config(shadows = AppDriver.TextShadow.class)}.
   */
  @Implements(Canvas.class)
  public static class TextShadow extends ShadowLegacyCanvas {
    @Implementation
    @Override
    protected void drawText(String text, float x, float y, Paint paint) {
      super.drawText(text, x, y, paint);
      Bitmap b = ReflectionHelpers.getField(this, "targetBitmap");
      if (b != null) ((ShadowLegacyBitmap) Shadow.extract(b)).appendDescription("\nText: " + text);
    }
  }

  /**
   * The phone's wallpapers, per screen (Robolectric's own ShadowWallpaperManager can't load on SDK
   * 35: it names android.app.wallpaper.WallpaperDescription, a class of SDK 36).
   */
  @Implements(WallpaperManager.class)
  public static class Wallpapers {
    public static final Map<Integer, Bitmap> set = new LinkedHashMap<>();

    @Implementation
    protected int setBitmap(Bitmap image, Rect crop, boolean allowBackup, int which) {
      for (int flag : new int[] {WallpaperManager.FLAG_SYSTEM, WallpaperManager.FLAG_LOCK}) {
        if ((which & flag) != 0) set.put(flag, image);
      }
      return 1;
    }
  }

  public AppDriver() {
    PinShadow.requests.clear();
    Wallpapers.set.clear();
    freshProcess();
  }

  /**
   * Robolectric keeps static state between tests: start each as a new process would, with no ad
   * window open, no place chosen for the weather, a new Glide and no event receivers.
   */
  public static void freshProcess() {
    cn.torretia.newmymvpkotlin.tool.AppConst.INSTANCE.setOpen(false);
    cn.torretia.newmymvpkotlin.base.AppClient.Companion.getActivityList().clear();
    cn.torretia.newmymvpkotlin.tool.HeContentUtil.NOW_CITY_ID = null;
    cn.torretia.newmymvpkotlin.tool.HeContentUtil.NOW_CITY_NAME = "请选择地点";
    com.bumptech.glide.Glide.tearDown();
    ReflectionHelpers.<List<?>>getStaticField(cn.torretia.newmymvpkotlin.eventbustool.EventBus.class, "receivers").clear();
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
      ActivityController<? extends Activity> below = lifecycle && !stack.isEmpty() ? stack.get(stack.size() - 1) : null;
      if (!stack.isEmpty()) shadowOf(c.get()).setIsTaskRoot(false); // only the task's first screen is its root
      if (below != null) below.pause();
      stack.add(c);
      c.setup();
      if (below != null) below.stop();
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
          stack.remove(i);
          boolean wasTop = i == stack.size();
          if (lifecycle && !wasTop) c.destroy(); // already stopped
          else c.pause().stop().destroy();
          if (lifecycle && wasTop && i > 0) stack.get(i - 1).restart().resume();
          changed = true;
        }
      }
      Intent next = shadowOf(app).getNextStartedActivity();
      if (next != null && next.getComponent() != null
          && next.getComponent().getPackageName().equals(app.getPackageName())) {
        open(next);
        changed = true;
      } else if (next != null) {
        outside.add(next);
      }
      for (Intent s; runServices && (s = shadowOf(app).getNextStartedService()) != null; changed = true) run(s);
      if (!changed) return;
    }
  }

  /** Lets ms of time pass on the main thread, then settles. */
  public void later(long ms) {
    shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(ms));
    settle();
  }

  /** Lets ms pass on the simulated clock, then as much real time (at most 5 s) for answers from other threads. */
  public void pass(long ms) {
    later(ms);
    waitFor(() -> false, Math.min(ms, 5_000));
  }

  /** The app's process ends (screens destroyed, services stopped, stored data kept) and first is started again. */
  public void restart(Class<? extends Activity> first) {
    for (int i = stack.size() - 1; i >= 0; i--) stack.remove(i).close();
    stopServices();
    freshProcess();
    launch(first);
  }

  /** The user goes to the home screen and comes back: the top screen is stopped, then resumed. */
  public void leaveAndReturn() {
    stack.get(stack.size() - 1).pause().stop().restart().start().resume();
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
    // Answers from the API stand-in arrive on other threads: wait for them up to 5 s of real time.
    View[] v = new View[1];
    waitFor(() -> (v[0] = find(screen(), textOrId, true)) != null
        || (v[0] = find(screen(), textOrId, false)) != null, 5_000);
    if (v[0] == null) {
      View r = screen();
      throw new AssertionError("no view '" + textOrId + "' on " + top() + " shown=" + r.isShown()
          + " attached=" + r.isAttachedToWindow() + " visibility=" + r.getVisibility() + "\n" + describe(r));
    }
    return v[0];
  }

  /** Waits up to 10 s of real time, for answers that come from other threads, until a view shows. */
  public View await(String textOrId) {
    until(() -> find(screen(), textOrId, false) != null);
    return find(textOrId);
  }

  /** Settles the main thread until done holds, for at most 10 s of real time. */
  public boolean until(java.util.function.BooleanSupplier done) {
    return waitFor(done, 10_000);
  }

  /** Settles the main thread, letting other threads work, until done holds or ms of real time pass. */
  private boolean waitFor(java.util.function.BooleanSupplier done, long ms) {
    long end = System.currentTimeMillis() + ms;
    while (!done.getAsBoolean()) {
      if (System.currentTimeMillis() > end) return false;
      try {
        Thread.sleep(10);
      } catch (InterruptedException e) {
        throw new IllegalStateException(e);
      }
      settle();
    }
    return true;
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

  /** Presses a view, or the nearest parent that takes clicks; a view with no width or height can't be pressed. */
  public void tap(String textOrId) {
    View v = find(textOrId);
    if (v.getWidth() == 0 || v.getHeight() == 0) {
      throw new AssertionError("'" + textOrId + "' has no size (" + v.getWidth() + " x " + v.getHeight() + ") on " + top());
    }
    while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
    v.performClick();
    settle();
  }

  /** Presses the item at a position of a list (RecyclerView) found by id. */
  public void tapItem(String listId, int position) {
    RecyclerView list = (RecyclerView) find(listId);
    list.scrollToPosition(position);
    settle();
    list.findViewHolderForAdapterPosition(position).itemView.performClick();
    settle();
  }

  public void type(String id, String text) {
    ((EditText) find(id)).setText(text);
    settle();
  }

  /** Presses the keyboard's action key in a field: the action its imeOptions give (search, done, ...). */
  public void ime(String id) {
    EditText field = (EditText) find(id);
    field.onEditorAction(field.getImeOptions() & EditorInfo.IME_MASK_ACTION);
    settle();
  }

  /** Swipes a list (RecyclerView) to its end; a list that loads more there asks for its next page. */
  public void scroll(String listId) {
    ((RecyclerView) find(listId)).smoothScrollBy(0, 10_000);
    later(2000);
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

  /** Answers the showing time picker. */
  public void pick(int hour, int minute) {
    pick(hour, minute, 0);
  }

  /** As a non-VIP user: if the VIP offer shows, closes it and watches the ad it leads to. */
  public void watchAdIfOffered() {
    Dialog d = ShadowDialog.getLatestDialog();
    if (d == null || !d.isShowing() || find(screen(), "close", false) == null) return;
    tap("close");
    tap("tv_confirm");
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
    ReflectionHelpers.setField(a, "mHasCurrentPermissionsRequest", false); // answered, as the system's answer does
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

  /**
   * Runs, as the system would (create, then the start command with the app's intent), the service
   * of this class that the app started last; other start requests are dropped. Its timers run on
   * their own threads until {@link #stopServices}.
   */
  public <T extends Service> T runService(Class<T> cls) {
    Intent i = null;
    for (Intent n; (n = shadowOf(app).getNextStartedService()) != null; ) {
      if (n.getComponent().getClassName().equals(cls.getName())) i = n;
    }
    if (i == null) throw new AssertionError("the app started no " + cls.getSimpleName());
    T s = cls.cast(run(i));
    settle();
    return s;
  }

  /** Hands a start request to its service, as the system does: created at the first request, then kept running. */
  private Service run(Intent i) {
    String name = i.getComponent().getClassName();
    if (!services.containsKey(name)) {
      Class<? extends Service> cls =
          ReflectionHelpers.loadClass(getClass().getClassLoader(), name).asSubclass(Service.class);
      services.put(name, Robolectric.buildService(cls, i).create());
    }
    return services.get(name).withIntent(i).startCommand(0, services.size()).get();
  }

  public void stopServices() {
    for (ServiceController<?> c : services.values()) c.destroy();
    services.clear();
  }

  /** The phone's battery state: level percent. */
  public void battery(int level) {
    app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
        .putExtra(BatteryManager.EXTRA_LEVEL, level).putExtra(BatteryManager.EXTRA_SCALE, 100));
  }

  /** The phone's position, from GPS, now. */
  public void location(double longitude, double latitude) {
    LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
    Location here = new Location(LocationManager.GPS_PROVIDER);
    here.setLongitude(longitude);
    here.setLatitude(latitude);
    here.setTime(System.currentTimeMillis());
    shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
  }

  /** Answers the photo picker that the top screen started, as the gallery app does when these photos are chosen. */
  public void choose(Uri... photos) {
    ShadowActivity screen = shadowOf(top());
    ClipData clip = ClipData.newRawUri(null, photos[0]);
    for (int i = 1; i < photos.length; i++) clip.addItem(new ClipData.Item(photos[i]));
    Intent result = new Intent();
    result.setClipData(clip);
    screen.receiveResult(screen.getNextStartedActivityForResult().intent, Activity.RESULT_OK, result);
  }

  /** Waits up to 5 s, letting other threads (a service's timer) work, until the check holds. */
  public void await(java.util.function.BooleanSupplier check) {
    if (!waitFor(check, 5_000)) throw new AssertionError("not seen in 5 s");
  }

  public View widget(int id) {
    return shadowOf(AppWidgetManager.getInstance(app)).getViewFor(id);
  }

  /**
   * Presses a view (by id name) of a placed widget, as the home screen does. Robolectric hands a
   * broadcast only to receivers whose intent filter matches; an explicit one that the press sends to
   * a receiver it skipped is delivered here, as Android does.
   */
  public void tapWidget(int id, String view) throws Exception {
    int sent = shadowOf(app).getBroadcastIntents().size();
    widget(id).findViewById(app.getResources().getIdentifier(view, "id", app.getPackageName()))
        .performClick();
    List<Intent> all = shadowOf(app).getBroadcastIntents();
    for (Intent i : new ArrayList<>(all.subList(sent, all.size()))) {
      if (i.getComponent() != null && shadowOf(app).getReceiversForIntent(i).isEmpty()) {
        ((BroadcastReceiver) Class.forName(i.getComponent().getClassName()).getDeclaredConstructor()
            .newInstance()).onReceive(app, i);
      }
    }
    settle();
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

  /** The texts drawn (with {@link TextShadow} on) into the picture an ImageView shows. */
  public static String drawnText(View imageView) {
    Bitmap b = ((BitmapDrawable) ((ImageView) imageView).getDrawable()).getBitmap();
    return ((ShadowLegacyBitmap) Shadow.extract(b)).getDescription();
  }

  /** The latest toast's text, also of a toast with its own view (utilcode's ToastUtils). */
  public static String lastToast() {
    CharSequence t = ShadowToast.getTextOfLatestToast();
    android.widget.Toast toast = ShadowToast.getLatestToast();
    if (t == null && toast != null && toast.getView() != null) {
      View m = toast.getView().findViewById(android.R.id.message);
      if (m instanceof TextView) t = ((TextView) m).getText();
    }
    return t == null ? null : t.toString();
  }

  /** Saves a picture of a view tree (needs NATIVE graphics mode to show anything). */
  public static File png(View v, String name) throws Exception {
    if (!v.isAttachedToWindow()) {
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
