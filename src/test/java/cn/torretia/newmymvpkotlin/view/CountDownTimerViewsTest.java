/*
 * Runs a CountDownTimerViews against Robolectric's main looper, moving its clock by hand instead
 * of waiting. The first test expects the remaining time as hh:mm:ss, one second less per elapsed
 * second, no change after stop, a restart after init, and a count that ends on 00:00:00. The
 * second test expects a view with nothing left to count to keep the text it already had.
 */
package cn.torretia.newmymvpkotlin.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CountDownTimerViewsTest {
    private final CountDownTimerViews view = new CountDownTimerViews(RuntimeEnvironment.getApplication());

    private void advance(long ms) {
        // idleFor runs every main-looper task falling due within the span, so ticks the timer
        // posts fire at once in simulated time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void countsDownEachSecondToZero() {
        // 3,661,000 ms is 1 h + 1 min + 1 s, hence "01:01:01" straight after start and "01:01:00"
        // one tick later.
        view.init(3_661_000L, 1000L);
        view.start();
        assertEquals("01:01:01", view.getText().toString());
        advance(1000);
        assertEquals("01:01:00", view.getText().toString());
        view.stop();
        advance(5000);
        assertEquals("01:01:00", view.getText().toString());
        view.init(2000L, 1000L);
        view.start();
        // Three seconds is one more tick than the 2 s count needs, so the text has to settle on
        // zero and stay there.
        advance(3000);
        assertEquals("00:00:00", view.getText().toString());
    }

    @Test
    public void nothingLeftKeepsTheText() {
        view.setText("下班啦");
        view.init(0L, 1000L);
        view.start();
        advance(2000);
        assertEquals("下班啦", view.getText().toString());
    }
}
