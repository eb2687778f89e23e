package cn.torretia.newmymvpkotlin;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.view.LayoutInflater;
import android.widget.RemoteViews;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import cn.torretia.newmymvpkotlin.databinding.DateWidgetBinding;
import cn.torretia.newmymvpkotlin.databinding.FragmentWidgetBinding;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The aapt-made layouts inflate through the committed binding classes and hold every view they bind. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BindingInflateTest {
  @Test
  public void screenAndWidgetLayoutsBind() {
    LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
    FragmentWidgetBinding screen = FragmentWidgetBinding.inflate(inflater);
    assertNotNull(screen.dateWidget1);
    assertSame(screen.clockWidget, screen.getRoot().findViewById(R.id.clock_widget));

    DateWidgetBinding widget = DateWidgetBinding.inflate(inflater);
    assertSame(widget.tvDay, widget.getRoot().findViewById(R.id.tv_day));
    // A widget layout must also go through RemoteViews, which refuses views it does not allow.
    RemoteViews views = new RemoteViews(BuildConfig.APPLICATION_ID, R.layout.date_widget);
    assertNotNull(views.apply(RuntimeEnvironment.getApplication(), null));
  }
}
