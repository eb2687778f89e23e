package cn.torretia.newmymvpkotlin;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import cn.torretia.newmymvpkotlin.activity.OpenScreenActivity;
import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import stubs.server.ApiServer;

/**
 * Starts the app under Robolectric as a phone would (AppClient, the launch page, MainActivity),
 * with the stand-in API server running, and lets a person use it from the terminal. Not a test:
 * the README's start command runs it. As a phone (360 × 1000 dp at xxhdpi), it runs the services
 * the app starts, resumes screens the user returns to, and has its battery at 80% and its position
 * in Chengdu (104.05 E, 30.6 N). Commands, one a line; after each it prints the screen, the placed
 * widgets and the intents the app sent outside itself (share sheets, settings pages):
 * <pre>
 *   tap TEXT|ID          press a view (or the nearest parent that takes clicks); not one of no size
 *   type ID TEXT         type into a field
 *   ime ID               press the keyboard's action key (search, done, ...) in field ID
 *   scroll ID            swipe list ID to its end
 *   back                 press back
 *   pick A B [C]         answer the showing picker: year month day, or hour minute
 *   allow | deny         answer the last permission request
 *   pin | refuse         answer the oldest request to place a widget on the home screen
 *   tapwidget N ID       press a view of placed widget N
 *   photos PATH...       answer the open image picker with these image files
 *   wait MS              let MS milliseconds pass (and up to 5 s of real time, for the API's answers)
 *   restart              end the app and start it again, with its stored data
 *   show                 print the screen and the placed widgets; also saves PNGs under target/screens
 *   quit
 * </pre>
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h1000dp-xxhdpi")
public class Start {
  @Test
  public void run() throws Exception {
    ApiServer server = new ApiServer(0);
    System.setProperty("api.host", server.host());
    AppDriver d = new AppDriver();
    d.lifecycle = true;
    d.runServices = true;
    d.battery(80);
    d.location(104.05, 30.6);
    d.launch(OpenScreenActivity.class);
    d.later(1000);
    show(d, false);
    BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
    for (String line; (line = in.readLine()) != null; ) {
      String[] w = line.trim().split("\\s+", 3);
      try {
        switch (w[0]) {
          case "tap": d.tap(line.trim().substring(4)); break;
          case "type": d.type(w[1], w.length > 2 ? w[2] : ""); break;
          case "ime": d.ime(w[1]); break;
          case "scroll": d.scroll(w[1]); break;
          case "back": d.back(); break;
          case "pick": {
            String[] n = line.trim().split("\\s+");
            d.pick(Integer.parseInt(n[1]), Integer.parseInt(n[2]), n.length > 3 ? Integer.parseInt(n[3]) : 0);
            break;
          }
          case "wait": d.pass(Long.parseLong(w[1])); break;
          case "photos": {
            String[] paths = line.trim().split("\\s+");
            d.choose(Arrays.stream(paths).skip(1).map(p -> Uri.fromFile(new File(p))).toArray(Uri[]::new));
            d.pass(1000);
            break;
          }
          case "restart": d.restart(OpenScreenActivity.class); d.later(1000); break;
          case "allow": d.permissions(true); break;
          case "deny": d.permissions(false); break;
          case "pin": System.out.println("placed widget " + d.acceptPin()); break;
          case "refuse": d.refusePin(); break;
          case "tapwidget": {
            d.tapWidget(Integer.parseInt(w[1]), w[2]);
            break;
          }
          case "show": show(d, true); continue;
          case "quit": server.stop(); return;
          case "": continue;
          default: System.out.println("? " + line);
        }
      } catch (Throwable e) {
        System.out.println("! " + e);
      }
      show(d, false);
    }
    server.stop();
  }

  private static void show(AppDriver d, boolean pictures) throws Exception {
    System.out.println("== " + d.top().getClass().getSimpleName());
    System.out.print(AppDriver.describe(d.screen()));
    String toast = AppDriver.lastToast();
    if (toast != null) System.out.println("toast: " + toast);
    if (d.pendingPins() > 0) System.out.println("asks to place a widget: pin | refuse");
    for (Intent i : d.outside) System.out.println("sent outside: " + i.toUri(0) + " " + i.getExtras());
    d.outside.clear();
    if (pictures) System.out.println("picture: " + AppDriver.png(d.screen(), "screen"));
    for (Map.Entry<Integer, Class<?>> e : d.widgets.entrySet()) {
      View v = d.widget(e.getKey());
      System.out.println("-- widget " + e.getKey() + " " + e.getValue().getSimpleName());
      System.out.print(AppDriver.describe(v));
      if (pictures) System.out.println("picture: " + AppDriver.png(v, "widget" + e.getKey()));
    }
  }
}
