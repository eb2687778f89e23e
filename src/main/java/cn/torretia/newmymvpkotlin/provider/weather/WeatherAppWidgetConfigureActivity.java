package cn.torretia.newmymvpkotlin.provider.weather;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import cn.torretia.newmymvpkotlin.R;
import cn.torretia.newmymvpkotlin.databinding.WeatherAppWidgetConfigureBinding;

/**
 * The configuration screen for the {@link WeatherAppWidget WeatherAppWidget} AppWidget.
 */
public class WeatherAppWidgetConfigureActivity extends Activity {

    /**
     * All widgets share one prefs file, and each id gets its own key; id 42 uses "appwidget_42".
     */
    private static final String PREFS_NAME = "com.sqcatfix.emptyproject.provider.WeatherAppWidget";
    private static final String PREF_PREFIX_KEY = "appwidget_";
    private WeatherAppWidgetConfigureBinding binding;
    int mAppWidgetId = AppWidgetManager.INVALID_APPWIDGET_ID;
    EditText mAppWidgetText;
    View.OnClickListener mOnClickListener = new View.OnClickListener() {
        public void onClick(View v) {
            final Context context = WeatherAppWidgetConfigureActivity.this;

            // When the button is clicked, save the string in our prefs and return that they
            // clicked OK.
            String widgetText = mAppWidgetText.getText().toString();
            // apply writes to disk asynchronously, but the value can be read back at once.
            saveTitlePref(context, mAppWidgetId, widgetText);

            // It is the responsibility of the configuration activity to update the app widget
            AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
            WeatherAppWidget.updateAppWidget(context, appWidgetManager, mAppWidgetId);

            // Make sure we pass back the original appWidgetId
            Intent resultValue = new Intent();
            resultValue.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, mAppWidgetId);
            setResult(RESULT_OK, resultValue);
            finish();
        }
    };

    // Write the text to the SharedPreferences object for this widget
    static void saveTitlePref(Context context, int appWidgetId, String text) {
        SharedPreferences.Editor prefs = context.getSharedPreferences(PREFS_NAME, 0).edit();
        prefs.putString(PREF_PREFIX_KEY + appWidgetId, text);
        prefs.apply();
    }

    // Read the text from the SharedPreferences object for this widget.
    // If there is no preference saved, get the default from a resource
    static String loadTitlePref(Context context, int appWidgetId) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, 0);
        String titleValue = prefs.getString(PREF_PREFIX_KEY + appWidgetId, null);
        // Null means no title was ever saved for this id, or it was deleted, so the resource
        // default is used.
        if (titleValue != null) {
            return titleValue;
        } else {
            return context.getString(R.string.appwidget_text);
        }
    }

    /**
     * Removes only this id's key; titles of other widgets stay.
     */
    static void deleteTitlePref(Context context, int appWidgetId) {
        SharedPreferences.Editor prefs = context.getSharedPreferences(PREFS_NAME, 0).edit();
        prefs.remove(PREF_PREFIX_KEY + appWidgetId);
        prefs.apply();
    }

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);

        // Set the result to CANCELED.  This will cause the widget host to cancel
        // out of the widget placement if the user presses the back button.
        setResult(RESULT_CANCELED);

        binding = WeatherAppWidgetConfigureBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        mAppWidgetText = binding.appwidgetText;
        binding.addButton.setOnClickListener(mOnClickListener);

        // Find the widget id from the intent.
        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        if (extras != null) {
            // Missing extras or a missing key leave the id INVALID, which ends the activity below.
            mAppWidgetId = extras.getInt(
                    AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);
        }

        // If this activity was started with an intent without an app widget ID, finish with an error.
        if (mAppWidgetId == AppWidgetManager.INVALID_APPWIDGET_ID) {
            // The CANCELED result set earlier stands, so the host drops the placement.
            finish();
            return;
        }

        // Prefills the field with the saved title, or the default when none exists.
        mAppWidgetText.setText(loadTitlePref(WeatherAppWidgetConfigureActivity.this, mAppWidgetId));
    }
}
