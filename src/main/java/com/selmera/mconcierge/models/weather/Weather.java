/*
 * Groups the reply's parts. The four nested objects are public and created up front, so a parser
 * can fill weather.temperature and the others through their setters without null checks.
 */
package com.selmera.mconcierge.models.weather;

/**
 * Current weather at one place, as JSONWeatherParser reads it from the weather API's reply.
 */
public class Weather {

    public Coordinates coordinates = new Coordinates();
    public CurrentCondition currentCondition = new CurrentCondition();
    public Temperature temperature = new Temperature();
    public Location location = new Location();

    /**
     * Top-level values of the reply; this class only lets them be written.
     */
    private String base;
    private long date;
    private int id;
    private String name;
    private int code;

    public void setBase(String base) {
        this.base = base;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCode(int code) {
        this.code = code;
    }
}
