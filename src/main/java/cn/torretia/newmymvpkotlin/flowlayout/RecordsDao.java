/*
 * Stores each user's history as one string under the username in the search_records preferences,
 * with keywords joined by newlines; reading splits it, and adding rewrites it whole.
 */
package cn.torretia.newmymvpkotlin.flowlayout;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** One user's search history: the keywords searched, newest first, each kept once. */
public class RecordsDao {
    private final SharedPreferences preferences;
    private final String username;

    public RecordsDao(Context context, String username) {
        preferences = context.getSharedPreferences("search_records", Context.MODE_PRIVATE);
        this.username = username;
    }

    /** The keywords searched, newest first. */
    public List<String> getRecordsList() {
        String saved = preferences.getString(username, "");
        // Arrays.asList is fixed-size, hence the copy in addRecords.
        return saved.isEmpty() ? new ArrayList<>() : Arrays.asList(saved.split("\n"));
    }

    public void addRecords(String record) {
        List<String> records = new ArrayList<>(getRecordsList());
        // Newlines become spaces so a keyword stays one entry when split; searching a word again
        // removes its old entry and puts it first.
        String keyword = record.replace('\n', ' ');
        records.remove(keyword);
        records.add(0, keyword);
        preferences.edit().putString(username, TextUtils.join("\n", records)).apply();
    }
}
