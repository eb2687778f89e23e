/* Part of the XLocation stand-in (see utils/XLocationManager.java): one position fix. */
package com.carlos.library.location;

public class XLocation {
    private final double longitude, latitude;

    public XLocation(double longitude, double latitude) {
        this.longitude = longitude;
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public double getLatitude() {
        return latitude;
    }
}
