// Stand-in for ksoap2-android's org.ksoap2.HeaderProperty (no registry serves ksoap2-android):
// one HTTP header, as sent by the transports and as returned from a call.
package org.ksoap2;

public class HeaderProperty {
    private String key;
    private String value;

    public HeaderProperty(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
