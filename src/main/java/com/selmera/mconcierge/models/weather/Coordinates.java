package com.selmera.mconcierge.models.weather;

/**
 * Latitude and longitude of the place the weather is for.
 */
public class Coordinates {

    private float lat;
    private float lon;

    public void setLat(float lat) {
        this.lat = lat;
    }

    public void setLon(float lon) {
        this.lon = lon;
    }
}
