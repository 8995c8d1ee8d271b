/*
 * Holds one departure date, a pair of stations and a list of journeys, converted to and from
 * ksoap2 property form. The two-argument constructor reads a SoapObject's children by name. It
 * parses the date through OPSHelper and hands the Journeys element to OPSArrayOfInventoryJourney.
 * The three indexed methods describe the same four properties, in the same order, for output, and
 * the date travels as text in both directions.
 */
package com.zenrovex.navitaire.operations;

import java.io.Serializable;
import java.util.Date;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class OPSItineraryJourneyDateMarket extends AttributeContainer implements KvmSerializable, Serializable {
    public Date DepartureDate;
    public String DepartureStation;
    public String ArrivalStation;
    /**
     * Initialized to an empty list so it is non-null when the object is built with no arguments or
     * when the input has no Journeys element.
     */
    public OPSArrayOfInventoryJourney Journeys = new OPSArrayOfInventoryJourney();

    public OPSItineraryJourneyDateMarket() {
    }

    /**
     * Null input leaves all fields at their defaults. Input that is not an AttributeContainer
     * fails at the cast, and input that is not a SoapObject is skipped.
     */
    public OPSItineraryJourneyDateMarket(Object paramObj, OPSExtendedSoapSerializationEnvelope __envelope) {
        if (paramObj != null) {
            AttributeContainer inObj = (AttributeContainer) paramObj;
            if (inObj instanceof SoapObject) {
                SoapObject soapObject = (SoapObject) inObj;
                int size = soapObject.getPropertyCount();

                // Children are matched by name in order, so unmatched names are ignored and a
                // repeated name overwrites; two DepartureStation children X and then Y leave Y.
                for (int i0 = 0; i0 < size; ++i0) {
                    PropertyInfo info = soapObject.getPropertyInfo(i0);
                    Object obj = info.getValue();
                    if (info.name.equals("DepartureDate")) {
                        if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                            SoapPrimitive j = (SoapPrimitive) obj;
                            if (j.toString() != null) {
                                // Primitive text is parsed by OPSHelper.ConvertFromWebService,
                                // while a value that already arrived as a Date is stored directly
                                // in the branch below.
                                DepartureDate = OPSHelper.ConvertFromWebService(j.toString());
                            }
                        } else if (obj != null && obj instanceof Date) {
                            DepartureDate = (Date) obj;
                        }
                    } else if (info.name.equals("DepartureStation")) {
                        if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                            SoapPrimitive j = (SoapPrimitive) obj;
                            if (j.toString() != null) {
                                DepartureStation = j.toString();
                            }
                        } else if (obj != null && obj instanceof String) {
                            DepartureStation = (String) obj;
                        }
                    } else if (info.name.equals("ArrivalStation")) {
                        if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                            SoapPrimitive j = (SoapPrimitive) obj;
                            if (j.toString() != null) {
                                ArrivalStation = j.toString();
                            }
                        } else if (obj != null && obj instanceof String) {
                            ArrivalStation = (String) obj;
                        }
                    } else if (info.name.equals("Journeys")) {
                        // Replaces the default list with one that OPSArrayOfInventoryJourney
                        // parses from this element.
                        Journeys = new OPSArrayOfInventoryJourney(obj, __envelope);
                    }
                }
            }
        }
    }

    @Override
    public Object getProperty(int propertyIndex) {
        // Index 0 returns the date as a string formatted by OPSHelper, matching the string type
        // declared in getPropertyInfo. Unset fields give the NullSkip marker, and any index
        // outside 0 to 3 gives plain null.
        return propertyIndex == 0
                ? DepartureDate != null ? OPSHelper.getDateTimeFormat().format(DepartureDate) : SoapPrimitive.NullSkip
                : (propertyIndex == 1 ? (DepartureStation != null ? DepartureStation : SoapPrimitive.NullSkip)
                : (propertyIndex == 2 ? (ArrivalStation != null ? ArrivalStation : SoapPrimitive.NullSkip)
                : (propertyIndex == 3 ? (Journeys != null ? Journeys : SoapPrimitive.NullSkip)
                : null)));
    }

    @Override
    public int getPropertyCount() {
        // Must stay in step with the four indices handled by getProperty and getPropertyInfo.
        return 4;
    }

    @Override
    public void getPropertyInfo(int propertyIndex, Hashtable hashtable, PropertyInfo info) {
        if (propertyIndex == 0) {
            // DepartureDate is declared as a string because it is sent as formatted text rather
            // than as a Date.
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "DepartureDate";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }

        if (propertyIndex == 1) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "DepartureStation";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }

        if (propertyIndex == 2) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "ArrivalStation";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }

        if (propertyIndex == 3) {
            // Journeys is declared as a vector type, while getProperty returns the
            // OPSArrayOfInventoryJourney object itself.
            info.type = PropertyInfo.VECTOR_CLASS;
            info.name = "Journeys";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
    }

    @Override
    public void setProperty(int i, Object obj) {
    }
}
