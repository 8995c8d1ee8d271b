/*
 * Keeps the server host names, ports and a build version label in one shared object reached
 * through getInstance. The proxies copy their host name from it when they are constructed, so the
 * setters must run before those proxies are first created. The version state starts with the SDK
 * label and its own number until SetFullVersion switches it.
 */
package com.selmera.mconcierge.services;

public class ConnectionsConfigurator
{
    private String monarchServerHostName;

    public static final String APPSTRING = "FULL";
    private final String SDKVERSION = "0.1";
    private final String SDKSTRING = "SDK";

    /**
     * These defaults make getVersionType return "SDK" and getVersionNumber return "0.1" until
     * SetFullVersion is called.
     */
    private String VersionType = SDKSTRING;
    private String VersionNumberString = SDKVERSION;

    private String cmsServerHostName;
    private String cmsServerPort;

    private String weatherServerHostName;

    private String paypalServerHostName;
    private String paypalServerPort;

    private static ConnectionsConfigurator mInstance;

    /**
     * Public, so callers can build separate instances whose settings are never seen by code that
     * uses getInstance.
     */
    public ConnectionsConfigurator()
    {

    }

    public static ConnectionsConfigurator getInstance()
    {
        if (mInstance == null)
        {
            mInstance = new ConnectionsConfigurator();
        }

        return mInstance;
    }

    /**
     * Only the true branch stores the number. With false the label goes back to SDK but the last
     * number stays: SetFullVersion(true, "2.0") followed by SetFullVersion(false, null) leaves
     * getVersionNumber at "2.0".
     */
    public void SetFullVersion(boolean hasFull, String VersionNumberString)
    {
        if (hasFull)
        {
            VersionType = APPSTRING;
            this.VersionNumberString = VersionNumberString;
        }
        else
        {
            VersionType = SDKSTRING;
        }
    }

    public String getVersionType()
    {
        return VersionType;
    }

    public String getVersionNumber()
    {
        return VersionNumberString;
    }

    public void setMonarchServerHostName(String monarchServerHostName) {
        this.monarchServerHostName = monarchServerHostName;
    }

    public String getMonarchServerHostName() {
        return monarchServerHostName;
    }

    public String getCmsServerHostName()
    {
        return cmsServerHostName;
    }

    public void setCmsServerHostName(String cmsServerHostName)
    {
        this.cmsServerHostName = cmsServerHostName;
    }

    public String getWeatherServerHostName()
    {
        return weatherServerHostName;
    }

    public void setWeatherServerHostName(String weatherServerHostName)
    {
        this.weatherServerHostName = weatherServerHostName;
    }

    public String getCmsServerPort()
    {
        return cmsServerPort;
    }

    public void setCmsServerPort(String cmsServerPort) {
        this.cmsServerPort = cmsServerPort;
    }

    public String getPaypalServerHostName()
    {
        return paypalServerHostName;
    }

    public void setPaypalServerHostName(String paypalServerHostName) {
        this.paypalServerHostName = paypalServerHostName;
    }

    public String getPaypalServerPort()
    {
        return paypalServerPort;
    }

    public void setPaypalServerPort(String paypalServerPort) {
        this.paypalServerPort = paypalServerPort;
    }
}
