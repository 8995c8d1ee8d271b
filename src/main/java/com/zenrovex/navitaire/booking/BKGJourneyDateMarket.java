/*
 * Converts a SOAP element holding a departure date, two stations, a list of journeys and a taxes
 * flag into typed public fields, and exposes the same data back to ksoap2 for writing. The
 * two-argument constructor reads the incoming SoapObject by element name. getPropertyCount,
 * getProperty and getPropertyInfo describe the same five properties in one fixed order: date,
 * departure station, arrival station, journeys, flag. getProperty and getPropertyInfo must agree
 * on that order, because the library pairs the value at index i with the name and type at index i.
 * Date text is parsed and formatted through BKGHelper in both directions.
 */
package com.zenrovex.navitaire.booking;

import java.io.Serializable;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class BKGJourneyDateMarket extends AttributeContainer implements KvmSerializable, Serializable {
    public java.util.Date DepartureDate;
    public String DepartureStation;
    public String ArrivalStation;
    /**
     * Starts as an empty array rather than null, so callers need no null check when the object was
     * made with the no-argument constructor.
     */
    public BKGArrayOfJourney Journeys = new BKGArrayOfJourney();
    public Boolean IncludesTaxesAndFees;

    public BKGJourneyDateMarket () {
        super();

    }

    /**
     * Walks every child property of rootObject once and dispatches on its name. Names not listed
     * here are ignored, and a name that appears twice ends up with the later value. A null
     * rootObject, or an AttributeContainer that is not a SoapObject, leaves every field at its
     * default. A non-null rootObject of any other type fails the cast with ClassCastException.
     */
    public BKGJourneyDateMarket(Object rootObject, BKGExtendedSoapSerializationEnvelope __envelope) {
        super();
        if (rootObject != null) {
            AttributeContainer __rootObject = (AttributeContainer) rootObject;
            if (__rootObject instanceof org.ksoap2.serialization.SoapObject) {
                SoapObject innerObject = (SoapObject) __rootObject;
                int propCount = innerObject.getPropertyCount();

                for (int i = 0; i < propCount; i++) {
                    PropertyInfo pi = innerObject.getPropertyInfo(i);
                    Object o = pi.getValue();

                    if (pi.name.equals("DepartureDate")) {
                        // The exact-class test accepts raw wire text, which is converted, while
                        // the instanceof branch accepts a Date the envelope already produced; a
                        // value of any other type leaves the field unchanged.
                        if (o != null && o.getClass().equals(SoapPrimitive.class)) {
                            SoapPrimitive j = (SoapPrimitive) o;
                            if (j.toString() != null) {
                                this.DepartureDate = BKGHelper.ConvertFromWebService(
                                        j.toString());
                            }
                        } else if (o != null && (o instanceof java.util.Date)) {
                            this.DepartureDate = (java.util.Date) o;
                        }
                    } else if (pi.name.equals("DepartureStation")) {
                        if (o != null && o.getClass().equals(SoapPrimitive.class)) {
                            SoapPrimitive j = (SoapPrimitive) o;
                            if (j.toString() != null) {
                                this.DepartureStation = j.toString();
                            }
                        } else if (o != null && (o instanceof String)) {
                            this.DepartureStation = (String) o;
                        }
                    } else if (pi.name.equals("ArrivalStation")) {
                        if (o != null && o.getClass().equals(SoapPrimitive.class)) {
                            SoapPrimitive j = (SoapPrimitive) o;
                            if (j.toString() != null) {
                                this.ArrivalStation = j.toString();
                            }
                        } else if (o != null && (o instanceof String)) {
                            this.ArrivalStation = (String) o;
                        }
                    } else if (pi.name.equals("Journeys")) {
                        Object z = o;
                        // Replaced whenever the element is present, even when its value is null;
                        // what a null or empty value turns into is left to the BKGArrayOfJourney
                        // constructor.
                        this.Journeys = new BKGArrayOfJourney(z, __envelope);
                    } else if (pi.name.equals("IncludesTaxesAndFees")) {
                        if (o != null && o.getClass().equals(SoapPrimitive.class)) {
                            SoapPrimitive j = (SoapPrimitive) o;
                            if (j.toString() != null) {
                                // new Boolean(String) yields true only for the text "true" in any
                                // letter case, so "TRUE" gives true and every other text,
                                // including an empty one, gives false.
                                this.IncludesTaxesAndFees = new Boolean(j.toString());
                            }
                        } else if (o != null && (o instanceof Boolean)) {
                            this.IncludesTaxesAndFees = (Boolean) o;
                        }
                    }
                }
            }
        }
    }

    @Override
    public Object getProperty(int propertyIndex) {
        // An unset field returns the library's NullSkip marker instead of null, so that property
        // is left out when writing; an index outside 0 to 4 returns null. The date goes out as
        // formatted text, which is why getPropertyInfo declares it STRING_CLASS.
        return propertyIndex == 0 ? (this.DepartureDate != null ? BKGHelper.getDateTimeFormat()
                .format(this.DepartureDate) : SoapPrimitive.NullSkip) : propertyIndex == 1 ? (this.DepartureStation != null ? this.DepartureStation
                : SoapPrimitive.NullSkip) : propertyIndex == 2 ? (this.ArrivalStation != null ? this.ArrivalStation
                : SoapPrimitive.NullSkip) : propertyIndex == 3 ? (this.Journeys != null ? this.Journeys
                : SoapPrimitive.NullSkip) : propertyIndex == 4 ? (this.IncludesTaxesAndFees != null ? this.IncludesTaxesAndFees
                : SoapPrimitive.NullSkip) : null;
    }

    @Override
    public int getPropertyCount() {
        // Must equal the number of indices handled by getProperty and getPropertyInfo; raising it
        // without adding matching cases would write null entries.
        return 5;
    }

    @Override
    public void getPropertyInfo(int propertyIndex, Hashtable properties, PropertyInfo info) {
        if (propertyIndex == 0) {
            // Every property here uses the same namespace string, so the written elements are all
            // qualified with it.
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "DepartureDate";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";

        }
        if (propertyIndex == 1) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "DepartureStation";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";

        }
        if (propertyIndex == 2) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "ArrivalStation";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";

        }
        if (propertyIndex == 3) {
            // Declared as a vector so the journeys are written as a list of children rather than a
            // single primitive value.
            info.type = PropertyInfo.VECTOR_CLASS;
            info.name = "Journeys";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";

        }
        if (propertyIndex == 4) {
            info.type = PropertyInfo.BOOLEAN_CLASS;
            info.name = "IncludesTaxesAndFees";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";

        }
    }

    @Override
    public void setProperty(int index, Object value) {

    }
}
