/*
 * Stand-in for the maker's permissions library (cn.torretia.permissions), which no registry serves.
 * Asks for the given runtime permissions, plus the image-storage ones when setPermissionsSdList(true)
 * (READ/WRITE_EXTERNAL_STORAGE up to Android 12L, READ_MEDIA_IMAGES from 13), after showing the
 * explanation text, and calls back true only when every one is granted. A context that is not a
 * FragmentActivity can't ask: it gets true when all are already granted, else false.
 */
package cn.torretia.permissions.manager;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class PermissionsManager {
    public interface OnRequestResult {
        void onResult(boolean allGranted);
    }

    private String explain;
    private final List<String> permissions = new ArrayList<>();
    private boolean storage;

    public static PermissionsManager init() {
        return new PermissionsManager();
    }

    public PermissionsManager setPermissionsData(String explain, List<String> permissions) {
        this.explain = explain;
        this.permissions.clear();
        if (permissions != null) this.permissions.addAll(permissions);
        return this;
    }

    public PermissionsManager setPermissionsSdList(boolean addStorage) {
        storage = addStorage;
        return this;
    }

    public void request(Context context, OnRequestResult callback) {
        Set<String> all = new LinkedHashSet<>(permissions);
        if (storage && Build.VERSION.SDK_INT >= 33) all.add(Manifest.permission.READ_MEDIA_IMAGES);
        else if (storage) {
            all.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            all.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        List<String> missing = new ArrayList<>();
        for (String p : all) {
            if (ContextCompat.checkSelfPermission(context, p) != PackageManager.PERMISSION_GRANTED) missing.add(p);
        }
        if (missing.isEmpty()) {
            callback.onResult(true);
        } else if (!(context instanceof FragmentActivity)) {
            callback.onResult(false);
        } else if (explain == null || explain.trim().isEmpty()) {
            Asker.ask((FragmentActivity) context, missing, callback);
        } else {
            new AlertDialog.Builder(context).setMessage(explain)
                    .setPositiveButton("确定", (d, w) -> Asker.ask((FragmentActivity) context, missing, callback))
                    .setNegativeButton("取消", (d, w) -> callback.onResult(false))
                    .setOnCancelListener(d -> callback.onResult(false))
                    .show();
        }
    }

    /** A fragment without a view that makes the system request and reports its answer once. */
    public static class Asker extends Fragment {
        private static final int REQUEST = 0x5045;
        private OnRequestResult callback;

        static void ask(FragmentActivity activity, List<String> missing, OnRequestResult callback) {
            Asker f = new Asker();
            f.callback = callback;
            activity.getSupportFragmentManager().beginTransaction().add(f, "permissions_asker").commitNow();
            f.requestPermissions(missing.toArray(new String[0]), REQUEST);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            if (requestCode != REQUEST) return;
            boolean granted = grantResults.length == permissions.length && permissions.length > 0;
            for (int r : grantResults) granted &= r == PackageManager.PERMISSION_GRANTED;
            requireFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (callback != null) callback.onResult(granted);
            callback = null;
        }
    }
}
