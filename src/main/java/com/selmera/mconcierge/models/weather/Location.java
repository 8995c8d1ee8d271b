package com.selmera.mconcierge.models.weather;

/**
 * The "sys" part of the reply: country, sunrise and sunset (Unix seconds) and the API's own fields.
 */
public class Location {

    private int type;
    private int id;
    private float message;
    private String country;
    private long sunrise;
    private long sunset;

    public void setType(int type) {
        this.type = type;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMessage(float message) {
        this.message = message;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setSunrise(long sunrise) {
        this.sunrise = sunrise;
    }

    public void setSunset(long sunset) {
        this.sunset = sunset;
    }
}
