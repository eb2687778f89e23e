package cn.torretia.newmymvpkotlin.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import cn.torretia.newmymvpkotlin.AppDriver;
import cn.torretia.newmymvpkotlin.R;
import cn.torretia.newmymvpkotlin.activity.OpenScreenActivity;
import cn.torretia.newmymvpkotlin.activity.SearchCityActivity;
import cn.torretia.newmymvpkotlin.activity.WeatherActivity;
import cn.torretia.newmymvpkotlin.activity.WeatherActivity2;
import cn.torretia.newmymvpkotlin.bean.MyCityBean;
import cn.torretia.newmymvpkotlin.tool.WeatherUtil;
import com.qweather.sdk.bean.base.Lang;
import com.qweather.sdk.bean.base.Unit;
import com.qweather.sdk.bean.weather.WeatherDailyBean;
import com.qweather.sdk.view.QWeather;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Weather: choose the city on SearchCityActivity (by name, or by the phone's location), see its
 * forecast on WeatherActivity / WeatherActivity2, and place the widget, which draws that city.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppDriver.TextShadow.class)
public class WeatherJobTest {
  private final AppDriver d = new AppDriver();

  /** From the 组件 tab to the weather set-up screen of the tile (no city yet: adding is refused), then to the city search. */
  private void openSearch(String tile, Class<?> setup) {
    d.lifecycle = true;
    d.launch(OpenScreenActivity.class);
    d.later(1000);
    d.await(tile); // the tabs come once the switch call is answered
    d.tap(tile);
    assertTrue(setup.isInstance(d.top()));
    d.tap("add_widget"); // no city chosen yet
    assertEquals("请先选择地点", AppDriver.lastToast());
    assertEquals(0, d.pendingPins());
    d.tap("rl_choose_time");
    assertTrue(d.top() instanceof SearchCityActivity);
    d.tap("取消"); // the location permission's explanation, shown on opening
  }

  private void search(String text) {
    d.type("edit_query", text);
    d.ime("edit_query"); // the search key
  }

  /** The forecast day the screens and widgets show: today, the first of the 15 days. */
  private static WeatherDailyBean.DailyBean today(String cityId) {
    WeatherDailyBean[] got = new WeatherDailyBean[1];
    QWeather.getWeather15D(null, cityId, Lang.ZH_HANS, Unit.METRIC, new QWeather.OnResultWeatherDailyListener() {
      @Override public void onError(Throwable e) { throw new AssertionError(e); }
      @Override public void onSuccess(WeatherDailyBean bean) { got[0] = bean; }
    });
    return got[0].getDaily().get(0);
  }

  /** The screen shows the city and its forecast; the placed widget draws the same city's. */
  private void assertShowsForecast(String cityId, String city) throws Exception {
    WeatherDailyBean.DailyBean day = today(cityId);
    assertEquals(city, ((TextView) d.find("tv_city")).getText().toString());
    assertEquals(day.getTextDay(), ((TextView) d.find("tv_weather")).getText().toString());
    assertEquals(day.getTempMin() + "°C/" + day.getTempMax() + "°C", ((TextView) d.find("tv_weather2")).getText().toString());

    d.tap("add_widget");
    d.tap("close"); // not VIP: the VIP dialog, closed, offers the ad
    d.tap("tv_confirm"); // the ad is watched
    assertEquals(1, d.pendingPins());
    int id = d.acceptPin();
    MyCityBean bound = null;
    for (MyCityBean b : LitePal.findAll(MyCityBean.class)) if (b.getAppWidgetId() == id) bound = b;
    assertEquals(cityId, bound.getCityId());
    assertEquals(city, bound.getCityName());
    View w = d.widget(id);
    assertEquals(WeatherUtil.getWeatherIcon(day.getIconDay()),
        shadowOf(((ImageView) w.findViewById(R.id.iv_weather)).getDrawable()).getCreatedFromResId());
    assertTrue(AppDriver.drawnText(w.findViewById(R.id.tv_city)).contains("Text: " + city));
    assertTrue(AppDriver.drawnText(w.findViewById(R.id.tv_weather)).contains("Text: " + day.getTextDay()));
    assertTrue(AppDriver.drawnText(w.findViewById(R.id.tv_weather2))
        .contains("Text: " + day.getTempMin() + "/" + day.getTempMax() + "°C"));
  }

  @Test
  public void cityByNameShowsItsForecastOnScreenAndWidget() throws Exception {
    openSearch("天气", WeatherActivity.class);
    search("杭州");
    d.tap("杭州 杭州 浙江省");
    assertEquals("设置成功", AppDriver.lastToast());
    assertTrue(d.top() instanceof WeatherActivity);
    assertShowsForecast("101210101", "杭州");
    d.tap("rl_choose_time");
    d.tap("取消");
    android.view.ViewGroup history = (android.view.ViewGroup) d.find("fl_search_records");
    assertEquals(1, history.getChildCount());
    assertEquals("杭州", ((TextView) history.getChildAt(0)).getText().toString());
  }

  @Test
  public void cityByLocationShowsItsForecastOnScreenAndWidget2() throws Exception {
    d.location(104.05, 30.6);
    openSearch("天气2", WeatherActivity2.class);
    d.tap("定位");
    d.tap("确定");
    d.permissions(true);
    d.later(100);
    assertEquals("成都-成都", ((TextView) d.find("tv_location_result")).getText().toString());
    d.tap("tv_location_result");
    assertTrue(d.top() instanceof WeatherActivity2);
    assertShowsForecast("101270101", "成都");
  }

  @Test
  public void emptySearchTextIsRefused() {
    openSearch("天气", WeatherActivity.class);
    search("");
    assertEquals("请输入搜索关键词", AppDriver.lastToast());
    assertEquals(0, ((RecyclerView) d.find("rv")).getAdapter().getItemCount());
    assertTrue(d.top() instanceof SearchCityActivity);
  }
}
