/*
 * Holds the seat results and the other-service-information list of an unassign-seats-at-checkin
 * response and converts them with ksoap2. The parsing constructor reads the SeatResponses and
 * OtherServiceInformations children of an incoming SoapObject into list wrappers. For outgoing
 * data, getPropertyCount, getPropertyInfo and getProperty expose the lists by index: 0 for
 * SeatResponses and 1 for OtherServiceInformations. All three methods must keep this order and the
 * count of two.
 */
package com.zenrovex.navitaire.operations;

import java.io.Serializable;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

// --------------------------------------------------------------------------------
public class OPSUnassignSeatsAtCheckinResponseData extends AttributeContainer implements KvmSerializable, Serializable {
    /**
     * Both lists start empty, so an element absent from the source still serializes as an empty
     * list rather than the skip marker.
     */
    public OPSArrayOfOtherServiceInformation OtherServiceInformations = new OPSArrayOfOtherServiceInformation();
    public OPSArrayOfSeatResponse SeatResponses = new OPSArrayOfSeatResponse();

    // --------------------------------------------------------------------------------
    public OPSUnassignSeatsAtCheckinResponseData() {
    }

    // --------------------------------------------------------------------------------
    public OPSUnassignSeatsAtCheckinResponseData(Object obj, OPSExtendedSoapSerializationEnvelope __envelope) {
        // With a null source both lists stay empty.
        if (obj == null) {
            return;
        }
        // A source that is not an AttributeContainer throws ClassCastException. An
        // AttributeContainer that is not a SoapObject leaves both lists empty.
        AttributeContainer inObj = (AttributeContainer) obj;
        if (inObj instanceof SoapObject) {
            SoapObject soapObject = (SoapObject) inObj;
            int size = soapObject.getPropertyCount();
            // Children are matched by name, unknown names are skipped, and a repeated name
            // replaces the list built earlier.
            for (int i0 = 0; i0 < size; i0++) {
                PropertyInfo info = soapObject.getPropertyInfo(i0);
                Object obj2 = info.getValue();
                if (info.name.equals("SeatResponses")) {
                    // Each list wrapper parses its own child with the same envelope.
                    SeatResponses = new OPSArrayOfSeatResponse(obj2, __envelope);
                } else if (info.name.equals("OtherServiceInformations")) {
                    OtherServiceInformations = new OPSArrayOfOtherServiceInformation(obj2, __envelope);
                }
            }
        }
    }

    // --------------------------------------------------------------------------------
    public Object getProperty(int propertyIndex) {
        if (propertyIndex == 0) {
            // If a caller has set a field to null, NullSkip is returned in place of null so the
            // serializer can skip the element.
            return SeatResponses != null ? SeatResponses : SoapPrimitive.NullSkip;
        } else if (propertyIndex == 1) {
            return OtherServiceInformations != null ? OtherServiceInformations : SoapPrimitive.NullSkip;
        }
        // Any index other than 0 or 1 yields null.
        return null;
    }

    // --------------------------------------------------------------------------------
    public int getPropertyCount() {
        // Two, matching the indices handled in getProperty and getPropertyInfo.
        return 2;
    }

    // --------------------------------------------------------------------------------
    public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
        if (index == 0) {
            // Both entries are declared as vectors in one namespace, and index 0 describes the
            // same field that getProperty(0) returns.
            info.type = PropertyInfo.VECTOR_CLASS;
            info.name = "SeatResponses";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
        if (index == 1) {
            info.type = PropertyInfo.VECTOR_CLASS;
            info.name = "OtherServiceInformations";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
    }

    // --------------------------------------------------------------------------------
    public void setProperty(int index, Object value) {
    }
}
