// Stand-in for EasyWSDL's ExKsoap2 WS_Profile (no registry serves ExKsoap2): the WS-* options of
// one call. The generated client never sets any, so a call with it sends a plain SOAP 1.1 request.
package com.easywsdl.exksoap2.ws_specifications.profile;

public class WS_Profile {

    public WS_Profile() {
    }
}
