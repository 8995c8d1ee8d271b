package com.selmera.mconcierge.models.weather;

/**
 * The weather condition: its id, main group, description and icon code (as in drawable "weather_" + icon).
 */
public class CurrentCondition {

    private int weatherID;
    private String mainCondition;
    private String conditionDescription;
    private String icon;

    public void setWeatherID(int weatherID) {
        this.weatherID = weatherID;
    }

    public void setMainCondition(String mainCondition) {
        this.mainCondition = mainCondition;
    }

    public void setConditionDescription(String conditionDescription) {
        this.conditionDescription = conditionDescription;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }
}
