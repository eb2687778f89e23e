/*
 * Runs two QWeather geo requests, both limited to Range.CN and Simplified Chinese, and reports
 * their outcomes to a city-search view. A presenter method starts each request. Its listener then
 * moves back to the UI thread with ThreadUtils before it calls the attached view. Both requests
 * follow the same rule: a response counts as success only when its code equals Code.OK, and a
 * thrown error or any other code ends in getDataFailed. Every callback reads getView() again and
 * skips the call when it is null, so a view detached during the request gets nothing.
 */
package cn.torretia.newmymvpkotlin.contract;

import android.content.Context;

import com.blankj.utilcode.util.ThreadUtils;
import com.qweather.sdk.bean.base.Code;
import com.qweather.sdk.bean.base.Lang;
import com.qweather.sdk.bean.base.Range;
import com.qweather.sdk.bean.geo.GeoBean;
import com.qweather.sdk.view.QWeather;

public class SearchCityContract {

    /**
     * Callbacks the presenter invokes on the UI thread. getDataFailed is shared by both requests
     * and covers transport errors as well as non-OK response codes.
     */
    public interface ISearchCityView extends BaseView {
        void getDataFailed();

        void getNewSearchCityResult(GeoBean geoBean);

        void getSearchTopCityResult(GeoBean geoBean);
    }

    public static class SearchCityPresenter extends BasePresenter<ISearchCityView> {

        /**
         * Fetches the top-city list and hands a successful result to getSearchTopCityResult, so
         * the view can tell it apart from a lookup result.
         */
        public void searchTopCity(Context context) {
            QWeather.getGeoTopCity(context, 20,
                    Range.CN, Lang.ZH_HANS,
                    //使用简体中文，国家或地区为中国
                    new QWeather.OnResultGeoListener() {
                        @Override
                        public void onError(Throwable throwable) {
                            // The listener may be called off the main thread, so the view update
                            // is posted. The null check runs inside the posted task, at delivery
                            // time rather than when the response arrived.
                            ThreadUtils.runOnUiThread(() -> {
                                if (getView() != null) {
                                    getView().getDataFailed();
                                }
                            });
                        }

                        @Override
                        public void onSuccess(GeoBean geoBean) {
                            ThreadUtils.runOnUiThread(() -> {
                                // A response can arrive without an error and still carry a non-OK
                                // code; that case goes down the same failure path as onError.
                                if (geoBean.getCode() == Code.OK) {
                                    if (getView() != null) getView().getSearchTopCityResult(geoBean);
                                } else {
                                    if (getView() != null) {
                                        getView().getDataFailed();
                                    }
                                }
                            });
                        }
                    });
        }

        /**
         * Looks up cities matching the given text. Apart from the result callback, it repeats
         * searchTopCity step for step, so a change to error handling must be made in both.
         */
        public void newSearchCity(Context context, String location) {
            QWeather.getGeoCityLookup(context, location,
                    Range.CN, 10, Lang.ZH_HANS,
                    new QWeather.OnResultGeoListener() {

                        @Override
                        public void onError(Throwable throwable) {
                            ThreadUtils.runOnUiThread(() -> {
                                if (getView() != null) {
                                    getView().getDataFailed();
                                }
                            });
                        }

                        @Override
                        public void onSuccess(GeoBean geoBean) {
                           ThreadUtils.runOnUiThread(() -> {

                               // Same success rule as the top-city request: only Code.OK reaches
                               // getNewSearchCityResult, and every other code reports
                               // getDataFailed.
                               if (geoBean.getCode() == Code.OK) {
                                   if (getView() != null) getView().getNewSearchCityResult(geoBean);
                               } else {
                                   if (getView() != null) {
                                       getView().getDataFailed();
                                   }
                               }
                           });
                        }
                    });
        }
    }
}
