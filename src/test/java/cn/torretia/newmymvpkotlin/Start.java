package cn.torretia.newmymvpkotlin;

import android.view.View;
import cn.torretia.newmymvpkotlin.activity.OpenScreenActivity;
import java.io.BufferedReader;
import java.io.InputStreamReader;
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
 * the README's start command runs it. Commands, one a line:
 * <pre>
 *   tap TEXT|ID          press a view (or the nearest parent that takes clicks)
 *   type ID TEXT         type into a field
 *   back                 press back
 *   pick A B [C]         answer the showing picker: year month day, or hour minute
 *   allow | deny         answer the last permission request
 *   pin | refuse         answer the oldest request to place a widget on the home screen
 *   tapwidget N ID       press a view of placed widget N
 *   wait MS              let MS milliseconds pass
 *   show                 print the screen and the placed widgets; also saves PNGs under target/screens
 *   quit
 * </pre>
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h1000dp")
public class Start {
  @Test
  public void run() throws Exception {
    ApiServer server = new ApiServer(0);
    System.setProperty("api.host", server.host());
    AppDriver d = new AppDriver();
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
          case "back": d.back(); break;
          case "pick": {
            String[] n = line.trim().split("\\s+");
            d.pick(Integer.parseInt(n[1]), Integer.parseInt(n[2]), n.length > 3 ? Integer.parseInt(n[3]) : 0);
            break;
          }
          case "wait": d.later(Long.parseLong(w[1])); break;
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
    if (pictures) System.out.println("picture: " + AppDriver.png(d.screen(), "screen"));
    for (Map.Entry<Integer, Class<?>> e : d.widgets.entrySet()) {
      View v = d.widget(e.getKey());
      System.out.println("-- widget " + e.getKey() + " " + e.getValue().getSimpleName());
      System.out.print(AppDriver.describe(v));
      if (pictures) System.out.println("picture: " + AppDriver.png(v, "widget" + e.getKey()));
    }
  }
}
