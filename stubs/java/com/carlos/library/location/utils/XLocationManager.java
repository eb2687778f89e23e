/*
 * Stand-in for the XLocation library (com.carlos.library.location), which no registry serves. Takes
 * one fix from android.location.LocationManager: the newest last-known position of any provider, or
 * else a single update from the network or GPS provider, waiting at most 30 s. Answers on the main
 * thread; onFailed when location permission is missing, no provider is on, or no fix comes.
 */
package com.carlos.library.location.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.core.content.ContextCompat;

import com.carlos.library.location.XLocation;

public class XLocationManager {
    public interface OnResultCallBack {
        void onSucceed(XLocation location);

        void onFailed(int errorCode, String errorMsg);
    }

    private static final int ERROR_PERMISSION = 1, ERROR_NO_PROVIDER = 2, ERROR_TIMEOUT = 3;
    private static final XLocationManager INSTANCE = new XLocationManager();

    public static XLocationManager getInstance() {
        return INSTANCE;
    }

    @SuppressWarnings("MissingPermission")
    public void queryCurrentLocation(Context context, OnResultCallBack callBack) {
        Handler main = new Handler(Looper.getMainLooper());
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            main.post(() -> callBack.onFailed(ERROR_PERMISSION, "no location permission"));
            return;
        }
        LocationManager lm = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
        Location best = null;
        for (String p : lm.getProviders(true)) {
            Location l = lm.getLastKnownLocation(p);
            if (l != null && (best == null || l.getTime() > best.getTime())) best = l;
        }
        if (best != null) {
            Location found = best;
            main.post(() -> callBack.onSucceed(new XLocation(found.getLongitude(), found.getLatitude())));
            return;
        }
        String provider = lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER) ? LocationManager.NETWORK_PROVIDER
                : lm.isProviderEnabled(LocationManager.GPS_PROVIDER) ? LocationManager.GPS_PROVIDER : null;
        if (provider == null) {
            main.post(() -> callBack.onFailed(ERROR_NO_PROVIDER, "no location provider is on"));
            return;
        }
        LocationListener listener = new LocationListener() {
            @Override
            public void onLocationChanged(Location l) {
                lm.removeUpdates(this);
                main.removeCallbacksAndMessages(null);
                callBack.onSucceed(new XLocation(l.getLongitude(), l.getLatitude()));
            }

            @Override
            public void onStatusChanged(String p, int status, Bundle extras) {
            }

            @Override
            public void onProviderEnabled(String p) {
            }

            @Override
            public void onProviderDisabled(String p) {
            }
        };
        lm.requestLocationUpdates(provider, 0, 0, listener, Looper.getMainLooper());
        main.postDelayed(() -> {
            lm.removeUpdates(listener);
            callBack.onFailed(ERROR_TIMEOUT, "no location fix");
        }, 30_000);
    }
}
