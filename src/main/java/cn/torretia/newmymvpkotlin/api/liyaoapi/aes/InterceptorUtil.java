/*
 * Builds OkHttp interceptors for the API client: a BASIC-level logger, a JSON Content-Type header,
 * and two ways of attaching common parameters. Both parameter interceptors read the user id and
 * token from AppClient.userData each time a request passes, so a login change applies to the next
 * call. tokenInterceptor gathers the common fields and the URL's query parameters into one JSON
 * object, encrypts it and sends it as a POST form with a single APIDATA field.
 * tokenInterceptor_NoAes instead moves the form fields and common values into the query string and
 * adds noAes=1.
 */
package cn.torretia.newmymvpkotlin.api.liyaoapi.aes;

import android.os.Build;
import android.util.Log;

import cn.torretia.newmymvpkotlin.BuildConfig;
import cn.torretia.newmymvpkotlin.base.AppClient;

import java.util.Locale;
import java.util.Set;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;

import org.json.JSONException;
import org.json.JSONObject;

public class InterceptorUtil {
    public static String TAG = "TMgInterceptorUtil";

    /**
     * BASIC level logs only the request and response lines, not headers or bodies, and each line
     * goes to Logcat at debug level under TAG.
     */
    public static HttpLoggingInterceptor LogInterceptor() {
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor(message -> {
            Log.d(InterceptorUtil.TAG, "LogInterceptor() called :" + message);
        }).setLevel(HttpLoggingInterceptor.Level.BASIC);
        return interceptor;
    }

    /**
     * addHeader appends, so a request that already has a Content-Type ends up with two values.
     */
    public static Interceptor headerInterceptor() {
        return chain -> {
            return chain.proceed(
                    chain.request().newBuilder()
                            .addHeader("Content-Type", "application/json")
                            .build()
            );
        };
    }

    /*FormBody接口*/
    public static Interceptor tokenInterceptor() {
        return chain -> {
            String user_id = AppClient.userData.getUserid();
            String token = AppClient.userData.getToken();

            Request originalRequest = chain.request();

            HttpUrl originUrl = originalRequest.url();
            Set<String> names = originUrl.queryParameterNames();

            JSONObject param = new JSONObject();
            // Stays empty if building the JSON throws, and the request is still sent with that
            // empty field.
            String APIDATA = "";
            try {
                // A stored value equal to the text "null" is sent as "0", for both the user id and
                // the token.
                param.put("user_id", user_id.equals("null") ? "0" : user_id);
                param.put("token", token.equals("null") ? "0" : token);
                param.put("package_name", BuildConfig.APPLICATION_ID);
                param.put("version", BuildConfig.VERSION_NAME);
                param.put("channel", BuildConfig.FLAVOR);
                param.put("brand", Build.BRAND);
                param.put("model", Build.MODEL);
                param.put("os_version", Build.VERSION.RELEASE);
                String country = Locale.getDefault().getCountry();
                // Only the country code decides: "CN" or "zh" gives "zh", and anything else, such
                // as "US", gives "en".
                param.put("lang", country.equals("zh") || country.equals("CN") ? "zh" : "en");

                // Query parameters are added last, so one named like a common field, for example
                // version, overwrites it; a name with several values keeps only its first.
                for (String name : names) {
                    param.put(name, originUrl.queryParameter(name));
                }

                FH_CipherUtilWithPHP sDES = new FH_CipherUtilWithPHP();
                // getBytes uses the platform default charset.
                byte[] plainTextByte = param.toString().getBytes();
                String encryptStr = sDES.encrypt(plainTextByte);
                APIDATA = encryptStr;
            } catch (JSONException e) {
                e.printStackTrace();
            }

            FormBody.Builder formBody = new FormBody.Builder();
            formBody.add("APIDATA", APIDATA);

            // Built from scratch: only the URL, query string included, carries over, while the
            // original headers, method and body are replaced by a POST of the form.
            Request newRequest = new Request.Builder()
                    .url(originalRequest.url())
                    .post(formBody.build())
                    .build();

            return chain.proceed(newRequest);
        };
    }

    /**
     * Expects the request body to be a form. Each form field is appended to the URL as a query
     * parameter, then the common values, and the original method and body are kept.
     * addQueryParameter appends, so a name already in the URL is repeated, not replaced.
     */
    public static Interceptor tokenInterceptor_NoAes() {
        return chain -> {
            String user_id = AppClient.userData.getUserid();
            String token = AppClient.userData.getToken();

            Request originalRequest = chain.request();

            // 获取原始 URL
            HttpUrl url = originalRequest.url();
            HttpUrl.Builder newUrlBuilder = url.newBuilder();
            
            FormBody body = (FormBody) originalRequest.body();
            //循环遍历
            for (int i = 0; i < body.size(); i++) {
                //键值对form表的键值对
                newUrlBuilder.addQueryParameter(body.name(i), body.value(i));
            }
            // 添加公共参数
            newUrlBuilder
                    .addQueryParameter("user_id", user_id)
                    .addQueryParameter("token", token)
                    .addQueryParameter("package_name", BuildConfig.APPLICATION_ID)
                    .addQueryParameter("version", BuildConfig.VERSION_NAME)
                    .addQueryParameter("channel", BuildConfig.FLAVOR)
                    .addQueryParameter("noAes", "1");
            // 重新构建 URL
            HttpUrl newUrl = newUrlBuilder.build();
            // 创建新的请求
            Request newRequest = originalRequest.newBuilder()
                    .method(originalRequest.method(), originalRequest.body())
                    .url(newUrl)
                    .build();

            // 继续请求
            return chain.proceed(newRequest);
        };
    }

    /**
     * Rebuilds the request with the same URL, method and body; no parameter is added here.
     */
    private Request addParam(Request request) {
        HttpUrl.Builder newBuilder = request.url().newBuilder();
        return request.newBuilder()
                .method(request.method(), request.body())
                .url(newBuilder.build())
                .build();
    }
}
