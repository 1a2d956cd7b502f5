// Stand-in for Google Maps (the map renderer and its Google service are not rebuilt): records the
// markers and the camera, and lists them as text on the fragment's plain view.
package com.google.android.gms.maps;

import android.widget.TextView;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public final class GoogleMap {

    private final List<MarkerOptions> markers = new ArrayList<>();
    private final UiSettings uiSettings = new UiSettings();
    private CameraPosition cameraPosition = new CameraPosition(new LatLng(0, 0), 2f);
    private TextView view;

    /**
     * Keeps the options and returns nothing, unlike Google Maps, which returns a Marker.
     */
    public void addMarker(MarkerOptions options) {
        markers.add(options);
        show(view);
    }

    public void animateCamera(CameraUpdate update) {
        // The camera moves at once; the real map animates the move over time.
        cameraPosition = update.position;
        show(view);
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public List<MarkerOptions> getMarkers() {
        return markers;
    }

    void show(TextView view) {
        this.view = view;
        if (view == null) {
            return;
        }
        StringBuilder text = new StringBuilder("Map centre " + cameraPosition.target.latitude + ", "
                + cameraPosition.target.longitude + " (zoom " + cameraPosition.zoom + ")");
        for (MarkerOptions marker : markers) {
            text.append("\n").append(marker.getTitle()).append(": ").append(marker.getPosition().latitude)
                    .append(", ").append(marker.getPosition().longitude);
        }
        view.setText(text);
    }
}
