// Stand-in for Google Maps (the map renderer and its Google service are not rebuilt).
package com.google.android.gms.maps;

public interface OnMapReadyCallback {

    void onMapReady(GoogleMap googleMap);
}
