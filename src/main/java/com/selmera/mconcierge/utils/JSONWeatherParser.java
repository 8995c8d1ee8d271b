/*
 * Builds a Weather object from a current-weather JSON string by reading fixed keys from the
 * top-level object and from its coord, weather, main and sys parts. Each private helper wraps one
 * org.json getter, so a missing or mistyped required key throws JSONException out of getWeather.
 */
package com.selmera.mconcierge.utils;

import com.selmera.mconcierge.models.weather.Weather;

import org.json.JSONException;
import org.json.JSONObject;

public class JSONWeatherParser {

    public static Weather getWeather(String data) throws JSONException {
        Weather weather = new Weather();

        // Input without an opening brace is not parsed at all, and the caller gets a Weather with
        // nothing set from the data.
        if (data.contains("{")) {
            JSONObject dataObject = new JSONObject(data);

            JSONObject coordObject = getObject("coord", dataObject);
            weather.coordinates.setLat(getFloat("lat", coordObject));
            weather.coordinates.setLon(getFloat("lon", coordObject));

            // Only the first element of the weather array is read; an empty array throws.
            JSONObject weatherObject = dataObject.getJSONArray("weather").getJSONObject(0);
            weather.currentCondition.setWeatherID(getInt("id", weatherObject));
            weather.currentCondition.setMainCondition(getString("main", weatherObject));
            weather.currentCondition.setConditionDescription(getString("description", weatherObject));
            weather.currentCondition.setIcon(getString("icon", weatherObject));
            weather.setBase(getString("base", dataObject));

            JSONObject temperatureObject = getObject("main", dataObject);
            weather.temperature.setTemperature(getFloat("temp", temperatureObject));
            weather.temperature.setPressure(getFloat("pressure", temperatureObject));
            weather.temperature.setHumidity(getFloat("humidity", temperatureObject));
            weather.temperature.setMinTemperature(getFloat("temp_min", temperatureObject));
            weather.temperature.setMaxTemperature(getFloat("temp_max", temperatureObject));

            weather.setDate(getLong("dt", dataObject));

            JSONObject locationObject = getObject("sys", dataObject);

            // The type and id in sys, and the top-level id, are read only when present; every
            // other key read here is required.
            if (locationObject.has("type"))
                weather.location.setType(getInt("type", locationObject));
            if (locationObject.has("id"))
                weather.location.setId(getInt("id", locationObject));
            weather.location.setMessage(getFloat("message", locationObject));
            weather.location.setCountry(getString("country", locationObject));
            weather.location.setSunrise(getLong("sunrise", locationObject));
            weather.location.setSunset(getLong("sunset", locationObject));

            if (dataObject.has("id"))
                weather.setId(getInt("id", dataObject));
            weather.setName(getString("name", dataObject));
            weather.setCode(getInt("cod", dataObject));
        }

        return weather;
    }

    private static JSONObject getObject(String tagName, JSONObject dataObject) throws JSONException {
        return dataObject.getJSONObject(tagName);
    }

    /**
     * Reads a double and narrows it to float, so digits past about seven significant places are
     * lost: 12.3456789 is stored as roughly 12.345679.
     */
    private static float getFloat(String tagName, JSONObject dataObject) throws JSONException {
        return (float) dataObject.getDouble(tagName);
    }

    private static int getInt(String tagName, JSONObject dataObject) throws JSONException {
        return dataObject.getInt(tagName);
    }

    /**
     * Used for dt, sunrise and sunset, which are read as long rather than int.
     */
    private static long getLong(String tagName, JSONObject dataObject) throws JSONException {
        return dataObject.getLong(tagName);
    }

    private static String getString(String tagName, JSONObject dataObject) throws JSONException {
        return dataObject.getString(tagName);
    }
}
