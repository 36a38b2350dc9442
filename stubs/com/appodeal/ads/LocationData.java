// Stand-in for Appodeal's LocationData (not served).
package com.appodeal.ads;

import android.location.Location;

public interface LocationData {
    Location getDeviceLocation();

    Integer getDeviceLocationType();

    Float obtainLatitude();

    Location obtainLocation();

    Float obtainLongitude();
}
