package com.selmera.mconcierge.database.models;

/**
 * An airport reachable from an origin airport, as listed in that airport's routes.
 */
public class DestinationAirportMNext {

    private String name;
    private String code;

    public DestinationAirportMNext(String name, String code) {
        this.name = name;
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }
}
