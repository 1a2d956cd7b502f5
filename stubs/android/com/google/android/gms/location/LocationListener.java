// Stand-in for Google Play services' fused location (it needs Play services on the device).
package com.google.android.gms.location;

import android.location.Location;

public interface LocationListener {
    void onLocationChanged(Location location);
}
