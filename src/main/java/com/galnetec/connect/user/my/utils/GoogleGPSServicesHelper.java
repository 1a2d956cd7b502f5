/*
 * Wraps FusedLocationProviderClient for one Activity. The constructor picks high or balanced
 * accuracy, onResume starts updates when a location permission is held, and onPause stops them.
 * Pair each onResume with an onPause, because only the latest listener is kept for removal.
 */
package com.galnetec.connect.user.my.utils;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Looper;

import androidx.core.app.ActivityCompat;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.Priority;

/**
 * Keeps the latest known coordinates and, while the screen is resumed, asks the fused location
 * provider for updates that go to the screen's listener (which writes them back here).
 */
public class GoogleGPSServicesHelper {

    /**
     * 10000 ms, so updates are requested at about ten-second intervals.
     */
    private static final long UPDATE_INTERVAL_MS = 10000;

    private final Activity activity;
    private final FusedLocationProviderClient client;
    private final int priority;
    private LocationListener listener;
    private double latitude;
    private double longitude;

    public GoogleGPSServicesHelper(Activity activity, boolean highAccuracy) {
        this.activity = activity;
        client = LocationServices.getFusedLocationProviderClient(activity);
        // Passing false trades precision for lower power use.
        priority = highAccuracy ? Priority.PRIORITY_HIGH_ACCURACY : Priority.PRIORITY_BALANCED_POWER_ACCURACY;
    }

    public void onResume(LocationListener listener) {
        // If neither fine nor coarse permission is granted, it returns without requesting
        // anything; asking for the permission is left to the caller.
        if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // Stored before registering, so that onPause removes exactly this listener.
        this.listener = listener;
        // The main looper makes the callbacks arrive on the main thread.
        client.requestLocationUpdates(new LocationRequest.Builder(priority, UPDATE_INTERVAL_MS).build(),
                listener, Looper.getMainLooper());
    }

    public void onPause() {
        // The null check makes onPause harmless when onResume never registered, for example
        // without permission, and clearing the field stops a repeat call from removing the
        // listener twice.
        if (listener != null) {
            client.removeLocationUpdates(listener);
            listener = null;
        }
    }

    /**
     * Zero until something calls the setters; nothing in this class writes location results into
     * these fields.
     */
    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }
}
