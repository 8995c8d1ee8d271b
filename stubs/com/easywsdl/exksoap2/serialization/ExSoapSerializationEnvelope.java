// Stand-in for EasyWSDL's ExKsoap2 ExSoapSerializationEnvelope (no registry serves ExKsoap2):
// the envelope the generated XXXExtendedSoapSerializationEnvelope classes extend. The services
// send no shared references, so nothing is written or resolved as one.
package com.easywsdl.exksoap2.serialization;

import java.io.IOException;

import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.xmlpull.v1.XmlSerializer;

public class ExSoapSerializationEnvelope extends SoapSerializationEnvelope {

    public ExSoapSerializationEnvelope(int version) {
        super(version);
    }

    /**
     * The object already built for a reply value that refers to another one; null means the
     * caller builds it from the value itself (always, here).
     */
    public Object getReference(Object soapValue) {
        return null;
    }

    /**
     * Writes obj as a reference to an object written elsewhere and returns true, or returns false
     * so the caller writes it in place (always, here).
     */
    protected boolean writeReferenceObject(XmlSerializer writer, Object obj) throws IOException {
        return false;
    }
}
