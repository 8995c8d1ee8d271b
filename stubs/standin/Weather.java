/*
 * Builds the current-weather reply from the coordinates, the UTC date and the clock rather than
 * from observed data, so a place (to 0.1 degree) gets the same sky all day; a place is found only
 * from lat and lon, unlike the real API, which also accepts a city name or id.
 */
package standin;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.Map;

/**
 * Stands in for the OpenWeatherMap current-weather API (GET or POST /data/2.5/weather?lat=&amp;lon=&amp;APPID= on the
 * HTTP listener). The weather is worked out from the coordinates and the date: temperature (Kelvin) from the
 * latitude, the season and the local solar time; sunrise and sunset from the sun's position; the sky from a
 * number fixed per place and day, with more rain further from the equator. Place names come from the
 * timetable's airports ({@link Schedule}).
 */
final class Weather {

    private Weather() {
    }

    static void register() {
        Backend.route(false, "/data/2.5/weather", Weather::handle);
    }

    private static void handle(HttpExchange ex) throws IOException {
        if (!"GET".equals(ex.getRequestMethod()) && !"POST".equals(ex.getRequestMethod())) {
            MNext.sendJson(ex, 405, MNextJson.obj("cod", "405", "message", "method not allowed"));
            return;
        }
        Map<String, Object> query = MNext.form(ex.getRequestURI().getRawQuery());
        if (MNext.text(query, "APPID").isBlank() && MNext.text(query, "appid").isBlank()) {
            MNext.sendJson(ex, 401, MNextJson.obj("cod", 401, "message", "Invalid API key."));
            return;
        }
        double lat;
        double lon;
        try {
            lat = Double.parseDouble(MNext.text(query, "lat"));
            lon = Double.parseDouble(MNext.text(query, "lon"));
        } catch (NumberFormatException e) {
            MNext.sendJson(ex, 400, MNextJson.obj("cod", "400", "message", "Nothing to geocode"));
            return;
        }
        if (Math.abs(lat) > 90 || Math.abs(lon) > 180) {
            MNext.sendJson(ex, 400, MNextJson.obj("cod", "400", "message", "wrong latitude or longitude"));
            return;
        }
        MNext.sendJson(ex, 200, weather(lat, lon, Instant.now()));
    }

    static Map<String, Object> weather(double lat, double lon, Instant now) {
        LocalDate day = now.atOffset(ZoneOffset.UTC).toLocalDate();
        int n = day.getDayOfYear();
        // the sun (NOAA's approximate equations)
        double g = 2 * Math.PI / 365 * (n - 1);
        double decl = 0.006918 - 0.399912 * Math.cos(g) + 0.070257 * Math.sin(g) - 0.006758 * Math.cos(2 * g)
                + 0.000907 * Math.sin(2 * g) - 0.002697 * Math.cos(3 * g) + 0.00148 * Math.sin(3 * g);
        double eqTime = 229.18 * (0.000075 + 0.001868 * Math.cos(g) - 0.032077 * Math.sin(g)
                - 0.014615 * Math.cos(2 * g) - 0.040849 * Math.sin(2 * g));
        double phi = Math.toRadians(lat);
        double cosHa = Math.cos(Math.toRadians(90.833)) / (Math.cos(phi) * Math.cos(decl)) - Math.tan(phi) * Math.tan(decl);
        double ha = Math.toDegrees(Math.acos(Math.max(-1, Math.min(1, cosHa))));
        long midnight = day.atStartOfDay().toEpochSecond(ZoneOffset.UTC);
        long sunrise = midnight + Math.round((720 - 4 * (lon + ha) - eqTime) * 60);
        long sunset = midnight + Math.round((720 - 4 * (lon - ha) - eqTime) * 60);
        boolean daytime = now.getEpochSecond() >= sunrise && now.getEpochSecond() < sunset;

        // temperature: latitude, season (warmest about 19 July north of the equator), time of day (warmest 15:00)
        double absLat = Math.abs(lat);
        double season = 0.15 * absLat * Math.cos(2 * Math.PI * (n - 200) / 365.0) * Math.signum(lat);
        double solarHour = (now.getEpochSecond() - midnight) / 3600.0 + lon / 15;
        double celsius = 27 - 0.3 * absLat + season + 4 * Math.cos(2 * Math.PI * (solarHour - 15) / 24);

        // the sky: a number fixed for the place (to 0.1 degree) and the day
        long seed = (Math.round(lat * 10) * 31 + Math.round(lon * 10)) * 1_000_003L + day.toEpochDay();
        double u = new java.util.Random(seed).nextDouble();
        double rain = 0.1 + 0.006 * absLat;
        int id;
        String main;
        String description;
        String icon;
        if (u < rain * 0.15 && celsius > 10) {
            id = 211; main = "Thunderstorm"; description = "thunderstorm"; icon = "11";
        } else if (u < rain && celsius < 3) {
            id = 600; main = "Snow"; description = "light snow"; icon = "13";
        } else if (u < rain * 0.5) {
            id = 521; main = "Rain"; description = "shower rain"; icon = "09";
        } else if (u < rain) {
            id = 500; main = "Rain"; description = "light rain"; icon = "10";
        } else if (u < rain + 0.08) {
            id = 701; main = "Mist"; description = "mist"; icon = "50";
        } else {
            int clouds = (int) ((u - rain - 0.08) / (1 - rain - 0.08) * 4);
            id = 800 + Math.min(clouds, 3);
            main = id == 800 ? "Clear" : "Clouds";
            description = new String[]{"clear sky", "few clouds", "scattered clouds", "broken clouds"}[id - 800];
            icon = "0" + (id - 799);
        }
        boolean wet = id < 800 && id != 701;
        if (wet) {
            celsius -= 2;
        }
        double kelvin = celsius + 273.15;
        int humidity = (int) Math.round(wet ? 80 + 15 * u : 45 + 35 * u);
        int pressure = (int) Math.round(wet ? 1000 + 60 * u : 1010 + 15 * u);

        Schedule.Airport near = null;
        double best = 60;
        for (Schedule.Airport a : Schedule.airports.values()) {
            double km = distance(lat, lon, a.latitude, a.longitude);
            if (km < best) {
                best = km;
                near = a;
            }
        }
        // The reply omits blocks the real API sends, such as wind, clouds and visibility, and
        // temp_min and temp_max are always 1.5 K below and above temp rather than measured
        // extremes.
        return MNextJson.obj(
                "coord", MNextJson.obj("lon", round(lon, 2), "lat", round(lat, 2)),
                "weather", java.util.List.of(MNextJson.obj("id", id, "main", main, "description", description,
                        "icon", icon + (daytime ? "d" : "n"))),
                "base", "stations",
                "main", MNextJson.obj("temp", round(kelvin, 2), "pressure", pressure, "humidity", humidity,
                        "temp_min", round(kelvin - 1.5, 2), "temp_max", round(kelvin + 1.5, 2)),
                "dt", now.getEpochSecond(),
                "sys", MNextJson.obj("message", round(0, 2), "country", near == null ? "" : near.countryCode,
                        "sunrise", sunrise, "sunset", sunset),
                "name", near == null ? "" : near.city,
                "cod", 200);
    }

    private static BigDecimal round(double value, int places) {
        return BigDecimal.valueOf(value).setScale(places, RoundingMode.HALF_UP);
    }

    /** Great-circle distance in km. */
    private static double distance(double lat1, double lon1, double lat2, double lon2) {
        double p1 = Math.toRadians(lat1);
        double p2 = Math.toRadians(lat2);
        double a = Math.pow(Math.sin((p2 - p1) / 2), 2)
                + Math.cos(p1) * Math.cos(p2) * Math.pow(Math.sin(Math.toRadians(lon2 - lon1) / 2), 2);
        return 2 * 6371 * Math.asin(Math.sqrt(a));
    }
}
