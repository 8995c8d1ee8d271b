/*
 * Holds the main block of a weather reply. Only the current temperature can be read back; the
 * other values are set but not exposed.
 */
package com.selmera.mconcierge.models.weather;

/**
 * Temperatures in kelvin, pressure and humidity as the weather API sends them.
 */
public class Temperature {

    private float temperature;
    private float pressure;
    private float humidity;
    private float minTemperature;
    private float maxTemperature;

    /**
     * Returns the value exactly as it was received, with no unit conversion.
     */
    public float getTemperature() {
        return temperature;
    }

    public void setTemperature(float temperature) {
        this.temperature = temperature;
    }

    public void setPressure(float pressure) {
        this.pressure = pressure;
    }

    public void setHumidity(float humidity) {
        this.humidity = humidity;
    }

    public void setMinTemperature(float minTemperature) {
        this.minTemperature = minTemperature;
    }

    public void setMaxTemperature(float maxTemperature) {
        this.maxTemperature = maxTemperature;
    }
}
