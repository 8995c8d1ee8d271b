// Stand-in for EasyWSDL's ExKsoap2 AdvancedHttpsTransportSE (no registry serves ExKsoap2): the
// HTTPS form, built from host, port and path. HttpsURLConnection uses the default SSL socket
// factory, so the JVM's trust store settings (javax.net.ssl.trustStore) apply.
package com.easywsdl.exksoap2.transport;

public class AdvancedHttpsTransportSE extends AdvancedHttpTransportSE {

    public AdvancedHttpsTransportSE(String host, int port, String file, int timeout) {
        super("https://" + host + (port == 443 ? "" : ":" + port) + file, timeout);
    }
}
