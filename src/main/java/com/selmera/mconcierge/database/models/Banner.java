/*
 * Holds one banner's metadata: version and status numbers, name, location, type, link, a general
 * image, a timestamp and one image string for each listed screen resolution. It is a plain data
 * holder with no logic. The empty constructor leaves every field at its default, 0 or null, to be
 * filled through the setters. The full constructor sets all fifteen fields in the order they are
 * declared.
 */
package com.selmera.mconcierge.database.models;

public class Banner {
    /**
     * Stored as given; nothing checks the range of this or of status.
     */
    private int apiVersion;
    private int status;
    private String name;
    private String location;
    private String type;
    private String link;
    private String image;
    /**
     * Kept as text; nothing here parses it or checks its format.
     */
    private String timestamp;
    /**
     * One image reference for each resolution named in the field; nothing here chooses among them
     * or falls back to image.
     */
    private String image540x960;
    private String image640x1138;
    private String image720x1281;
    private String image750x1334;
    private String image1080x1921;
    private String image1242x2209;
    private String image1440x2561;

    /**
     * Leaves the ints at 0 and the strings null, so getters return those until the setters are
     * called.
     */
    public Banner(){

    }

    /**
     * The argument order matches the field order, so the seven resolution strings must be passed
     * smallest first, exactly as listed, or the sizes end up swapped.
     */
    public Banner(int apiVersion, int status, String name, String location, String type, String link, String image, String timestamp, String image540x960, String image640x1138, String image720x1281, String image750x1334, String image1080x1921, String image1242x2209, String image1440x2561) {
        this.apiVersion = apiVersion;
        this.status = status;
        this.name = name;
        this.location = location;
        this.type = type;
        this.link = link;
        this.image = image;
        this.timestamp = timestamp;
        this.image540x960 = image540x960;
        this.image640x1138 = image640x1138;
        this.image720x1281 = image720x1281;
        this.image750x1334 = image750x1334;
        this.image1080x1921 = image1080x1921;
        this.image1242x2209 = image1242x2209;
        this.image1440x2561 = image1440x2561;
    }

    public int getApiVersion() {
        return apiVersion;
    }

    public void setApiVersion(int apiVersion) {
        this.apiVersion = apiVersion;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getImage540x960() {
        return image540x960;
    }

    public void setImage540x960(String image540x960) {
        this.image540x960 = image540x960;
    }

    public String getImage640x1138() {
        return image640x1138;
    }

    public void setImage640x1138(String image640x1138) {
        this.image640x1138 = image640x1138;
    }

    public String getImage720x1281() {
        return image720x1281;
    }

    public void setImage720x1281(String image720x1281) {
        this.image720x1281 = image720x1281;
    }

    public String getImage750x1334() {
        return image750x1334;
    }

    public void setImage750x1334(String image750x1334) {
        this.image750x1334 = image750x1334;
    }

    public String getImage1080x1921() {
        return image1080x1921;
    }

    public void setImage1080x1921(String image1080x1921) {
        this.image1080x1921 = image1080x1921;
    }

    public String getImage1242x2209() {
        return image1242x2209;
    }

    public void setImage1242x2209(String image1242x2209) {
        this.image1242x2209 = image1242x2209;
    }

    public String getImage1440x2561() {
        return image1440x2561;
    }

    public void setImage1440x2561(String image1440x2561) {
        this.image1440x2561 = image1440x2561;
    }
}
