/*
 * Carries two OPSSegment values as one request payload and converts them to and from ksoap2
 * property form. The parsing constructor walks the children of a SoapObject and has the envelope
 * turn each named child into an OPSSegment. getProperty, getPropertyInfo and getPropertyCount
 * expose the same two properties, in the same index order, for serialization.
 */
package com.zenrovex.navitaire.operations;

import java.io.Serializable;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class OPSIsFlightIATCIEligibleRequestData extends AttributeContainer implements KvmSerializable, Serializable {
    public OPSSegment LastHostSegment;
    public OPSSegment OtherAirlineSegment;

    public OPSIsFlightIATCIEligibleRequestData() {
    }

    /**
     * A null argument or one that is not a SoapObject leaves both segments null. Children other
     * than the two named ones are ignored, and a repeated name keeps the last value.
     */
    public OPSIsFlightIATCIEligibleRequestData(Object paramObj, OPSExtendedSoapSerializationEnvelope __envelope) {
        if (paramObj != null) {
            AttributeContainer inObj = (AttributeContainer) paramObj;
            if (inObj instanceof SoapObject) {
                SoapObject soapObject = (SoapObject) inObj;
                int size = soapObject.getPropertyCount();

                for (int i0 = 0; i0 < size; i0++) {
                    PropertyInfo info = soapObject.getPropertyInfo(i0);
                    Object obj = info.getValue();
                    if (info.name.equals("LastHostSegment")) {
                        // The envelope converts the raw child value; the cast succeeds only if it
                        // returns an OPSSegment or null.
                        LastHostSegment = (OPSSegment) __envelope.get(obj, OPSSegment.class);
                    } else if (info.name.equals("OtherAirlineSegment")) {
                        OtherAirlineSegment = (OPSSegment) __envelope.get(obj, OPSSegment.class);
                    }
                }
            }
        }
    }

    @Override
    public Object getProperty(int propertyIndex) {
        // A null segment yields the NullSkip marker, while any index other than 0 or 1 yields
        // plain null.
        return propertyIndex == 0 ? LastHostSegment != null ? LastHostSegment : SoapPrimitive.NullSkip
                : propertyIndex == 1 ? OtherAirlineSegment != null ? OtherAirlineSegment : SoapPrimitive.NullSkip
                : null;
    }

    @Override
    public int getPropertyCount() {
        // Must match the two indices handled in getProperty and getPropertyInfo.
        return 2;
    }

    @Override
    public void getPropertyInfo(int propertyIndex, Hashtable hashtable, PropertyInfo info) {
        if (propertyIndex == 0) {
            info.type = OPSSegment.class;
            info.name = "LastHostSegment";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }

        if (propertyIndex == 1) {
            info.type = OPSSegment.class;
            info.name = "OtherAirlineSegment";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
    }

    @Override
    public void setProperty(int i, Object obj) {
    }
}
