/*
 * Holds one airport's flags, codes, names, coordinates and destination list, and keeps the sine
 * and cosine of its latitude and longitude ready for distance work. Both constructors and the lat
 * and lon setters recompute those four values from degrees through deg2rad. The getters compute a
 * value again whenever it is zero. setDistanceFromUser takes a cosine, turns it into an angle with
 * Math.acos and stores that angle times 6371, so the stored distance depends entirely on the
 * cosine a caller supplies.
 */
package com.selmera.mconcierge.database.models;

import java.util.ArrayList;

public class AirportMNext {

    /**
     * Neither constructor sets this, so it stays 0 until setId is called.
     */
    private int id;
    private boolean isActive;
    private boolean isPopular;
    private boolean isOnlineCheckInAvailable;
    private boolean isMobileBoardingPassAvailable;
    private String airportCode;
    private String airportName;
    private String airportCountryCode;
    private String airportCountryName;
    private String airportCityCode;
    /**
     * The constructor without a destination list leaves this null.
     */
    private ArrayList<DestinationAirportMNext> destinationAirports;
    private double lat;
    private double lon;
    /**
     * Cached trigonometry of lat and lon in radians, which the constructors and setters keep in
     * step.
     */
    private double coslat;
    private double sinlat;
    private double coslon;
    private double sinlon;
    /**
     * Holds the scaled angle from setDistanceFromUser and stays 0 until that is called.
     */
    private double distanceFromUser;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * versionHash and currencyCode are assigned here even though their fields are declared further
     * down the class.
     */
    public AirportMNext(boolean isActive, boolean isPopular, boolean isOnlineCheckInAvailable, boolean isMobileBoardingPassAvailable, String airportCode, String airportName, String airportCountryCode, String airportCountryName, String airportCityCode, double lat, double lon , String versionHash, String currencyCode) {
        this.isActive = isActive;
        this.isPopular = isPopular;
        this.isOnlineCheckInAvailable = isOnlineCheckInAvailable;
        this.isMobileBoardingPassAvailable = isMobileBoardingPassAvailable;
        this.airportCode = airportCode;
        this.airportName = airportName;
        this.airportCountryCode = airportCountryCode;
        this.airportCountryName = airportCountryName;
        this.airportCityCode = airportCityCode;
        this.lat = lat;
        this.lon = lon;
        // Example: lat 51.5 gives 0.8988 radians, coslat about 0.6225 and sinlat about 0.7826.
        this.coslat = Math.cos(AirportMNext.deg2rad(this.lat));
        this.sinlat = Math.sin(AirportMNext.deg2rad(this.lat));
        this.coslon = Math.cos(AirportMNext.deg2rad(this.lon));
        this.sinlon = Math.sin(AirportMNext.deg2rad(this.lon));
        this.versionHash = versionHash;
        this.currencyCode = currencyCode;
    }

    public AirportMNext(boolean isActive, boolean isPopular, boolean isOnlineCheckInAvailable, boolean isMobileBoardingPassAvailable, String airportCode, String airportName, String airportCountryCode, String airportCountryName, String airportCityCode, ArrayList<DestinationAirportMNext> destinationAirports, double lat, double lon, String versionHash, String currencyCode) {
        this.isActive = isActive;
        this.isPopular = isPopular;
        this.isOnlineCheckInAvailable = isOnlineCheckInAvailable;
        this.isMobileBoardingPassAvailable = isMobileBoardingPassAvailable;
        this.airportCode = airportCode;
        this.airportName = airportName;
        this.airportCountryCode = airportCountryCode;
        this.airportCountryName = airportCountryName;
        this.airportCityCode = airportCityCode;
        // The list is kept by reference, so later changes to the caller's list show up here.
        this.destinationAirports = destinationAirports;
        this.lat = lat;
        this.lon = lon;
        this.coslat = Math.cos(AirportMNext.deg2rad(this.lat));
        this.sinlat = Math.sin(AirportMNext.deg2rad(this.lat));
        this.coslon = Math.cos(AirportMNext.deg2rad(this.lon));
        this.sinlon = Math.sin(AirportMNext.deg2rad(this.lon));
        this.versionHash = versionHash;
        this.currencyCode = currencyCode;
    }

    public boolean isActive() {
        return isActive;
    }

    public void setActive(boolean active) {
        isActive = active;
    }

    public boolean isPopular() {
        return isPopular;
    }

    public void setPopular(boolean popular) {
        isPopular = popular;
    }

    public boolean isOnlineCheckInAvailable() {
        return isOnlineCheckInAvailable;
    }

    public void setOnlineCheckInAvailable(boolean onlineCheckInAvailable) {
        isOnlineCheckInAvailable = onlineCheckInAvailable;
    }

    public boolean isMobileBoardingPassAvailable() {
        return isMobileBoardingPassAvailable;
    }

    public void setMobileBoardingPassAvailable(boolean mobileBoardingPassAvailable) {
        isMobileBoardingPassAvailable = mobileBoardingPassAvailable;
    }

    public String getAirportCode() {
        return airportCode;
    }

    public void setAirportCode(String airportCode) {
        this.airportCode = airportCode;
    }

    public String getAirportName() {
        return airportName;
    }

    public void setAirportName(String airportName) {
        this.airportName = airportName;
    }

    public String getAirportCountryCode() {
        return airportCountryCode;
    }

    /**
     * Writes the same field as setAirportCountryCode.
     */
    public void setAirportCountry(String airportCountryCode) {
        this.airportCountryCode = airportCountryCode;
    }

    public String getAirportCityCode() {
        return airportCityCode;
    }

    public void setAirportCityCode(String airportCityCode) {
        this.airportCityCode = airportCityCode;
    }

    public ArrayList<DestinationAirportMNext> getDestinationAirports() {
        return destinationAirports;
    }

    public void setDestinationAirports(ArrayList<DestinationAirportMNext> destinationAirports) {
        this.destinationAirports = destinationAirports;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
        // Both cached values are refreshed here so they never lag behind lat.
        this.coslat = Math.cos(AirportMNext.deg2rad(this.lat));
        this.sinlat = Math.sin(AirportMNext.deg2rad(this.lat));
    }

    public double getLon() {
        return lon;
    }

    public void setLon(double lon) {
        this.lon = lon;
        this.coslon = Math.cos(AirportMNext.deg2rad(this.lon));
        this.sinlon = Math.sin(AirportMNext.deg2rad(this.lon));
    }

    public static double deg2rad(double deg) {
        // Example: 180 degrees gives π, and 90 gives about 1.5708.
        return deg * Math.PI / 180.0;
    }

    public double getCoslat() {
        // A zero cache counts as not yet computed and is filled from lat before returning.
        if (coslat == 0)
            coslat = Math.cos(AirportMNext.deg2rad(lat));
        return coslat;
    }

    public double getSinlat() {
        // For lat 0 the sine is exactly 0, so it is recalculated on every call and still returns
        // 0.
        if (sinlat == 0)
            sinlat = Math.sin(AirportMNext.deg2rad(lat));
        return sinlat;
    }

    public double getCoslon() {
        if (coslon == 0)
            coslon = Math.cos(AirportMNext.deg2rad(lon));
        return coslon;
    }

    public double getSinlon() {
        if (sinlon == 0)
            sinlon = Math.sin(AirportMNext.deg2rad(lon));
        return sinlon;
    }

    public double getDistanceFromUser() {
        return distanceFromUser;
    }

    public void setDistanceFromUser(double acosDistance) {
        // Math.acos returns radians in [0, π], or NaN for input outside [-1, 1]; input 1 gives 0,
        // and input 0 gives about 1.5708 × 6371 ≈ 10007.5.
        this.distanceFromUser = Math.acos(acosDistance) * 6371;
    }

    public void setAirportCountryCode(String airportCountryCode) {
        this.airportCountryCode = airportCountryCode;
    }

    public String getAirportCountryName() {
        return airportCountryName;
    }

    public void setAirportCountryName(String airportCountryName) {
        this.airportCountryName = airportCountryName;
    }

    private String versionHash;

    public String getVersionHash() {
        return versionHash;
    }

    public void setVersionHash(String versionHash) {
        this.versionHash = versionHash;
    }

    /**
     * Only the constructors set this; there is no setter.
     */
    private String currencyCode;

    public String getCurrencyCode() {
        return currencyCode;
    }
}
