/*
 * Maps one travel-class element of a SOAP message to and from Java fields using ksoap2. The
 * parsing constructor walks the children of an incoming SoapObject and fills the field whose name
 * matches. For outgoing data, getPropertyCount, getPropertyInfo and getProperty describe the same
 * three fields by index 0 to 2. Those three methods must agree on the count of three and on the
 * order Bags, PaxCountSummaryList, TravelClassCode.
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
public class OPSTravelClass extends AttributeContainer implements KvmSerializable, Serializable {
    /**
     * Stays null unless the source supplies this element as a SoapPrimitive or a String; a value
     * of any other type is ignored.
     */
    public String TravelClassCode;
    /**
     * Stays null until a Bags child is parsed.
     */
    public OPSBags Bags;
    /**
     * Starts as an empty list, so getProperty returns a list rather than the skip marker when the
     * source has no such element; a parsed element replaces it.
     */
    public OPSArrayOfPaxCountSummary PaxCountSummaryList = new OPSArrayOfPaxCountSummary();

    // --------------------------------------------------------------------------------
    public OPSTravelClass() {
    }

    // --------------------------------------------------------------------------------
    public OPSTravelClass(Object obj, OPSExtendedSoapSerializationEnvelope __envelope) {
        // A null source leaves every field at its default: Bags and TravelClassCode null and the
        // summary list empty.
        if (obj == null) {
            return;
        }
        // A source that is not an AttributeContainer throws ClassCastException here. One that is
        // an AttributeContainer but not a SoapObject leaves the fields at their defaults.
        AttributeContainer inObj = (AttributeContainer) obj;
        if (inObj instanceof SoapObject) {
            SoapObject soapObject = (SoapObject) inObj;
            int size = soapObject.getPropertyCount();
            // Children are matched by name only, so their order does not matter, unknown names are
            // skipped, and a repeated name keeps the last value.
            for (int i0 = 0; i0 < size; i0++) {
                PropertyInfo info = soapObject.getPropertyInfo(i0);
                Object obj2 = info.getValue();
                if (info.name.equals("Bags")) {
                    Object j;
                    j = obj2;
                    // Conversion of the child into an OPSBags is handed to the envelope.
                    Bags = (OPSBags) __envelope.get(j, OPSBags.class);
                } else if (info.name.equals("PaxCountSummaryList")) {
                    PaxCountSummaryList = new OPSArrayOfPaxCountSummary(obj2, __envelope);
                } else if (info.name.equals("TravelClassCode")) {
                    // The exact-class test means a SoapPrimitive subclass falls through to the
                    // String test and, failing it, is ignored.
                    if (obj2 != null && obj2.getClass().equals(SoapPrimitive.class)) {
                        SoapPrimitive j = (SoapPrimitive) obj2;
                        if (j.toString() != null) {
                            TravelClassCode = j.toString();
                        }
                    } else if (obj2 != null && obj2 instanceof String) {
                        TravelClassCode = (String) obj2;
                    }
                }
            }
        }
    }

    // --------------------------------------------------------------------------------
    public Object getProperty(int propertyIndex) {
        if (propertyIndex == 0) {
            // Index 0 must name the same field as index 0 in getPropertyInfo. A null field yields
            // NullSkip instead of null, so the serializer can skip the element.
            return Bags != null ? Bags : SoapPrimitive.NullSkip;
        } else if (propertyIndex == 1) {
            return PaxCountSummaryList != null ? PaxCountSummaryList : SoapPrimitive.NullSkip;
        } else if (propertyIndex == 2) {
            return TravelClassCode != null ? TravelClassCode : SoapPrimitive.NullSkip;
        }
        // Indices outside 0 to 2 give null.
        return null;
    }

    // --------------------------------------------------------------------------------
    public int getPropertyCount() {
        // Must equal the number of indices handled by getProperty and getPropertyInfo.
        return 3;
    }

    // --------------------------------------------------------------------------------
    public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
        if (index == 0) {
            info.type = OPSBags.class;
            info.name = "Bags";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
        if (index == 1) {
            // The list is declared as a vector. For example, index 1 gives type VECTOR_CLASS and
            // name PaxCountSummaryList, matching what getProperty(1) returns.
            info.type = PropertyInfo.VECTOR_CLASS;
            info.name = "PaxCountSummaryList";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
        if (index == 2) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "TravelClassCode";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
    }

    // --------------------------------------------------------------------------------
    public void setProperty(int index, Object value) {
    }
}
