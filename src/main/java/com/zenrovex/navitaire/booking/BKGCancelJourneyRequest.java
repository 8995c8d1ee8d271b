/*
 * Maps a cancel-journeys request between ksoap2 SOAP structures and plain Java fields. The
 * envelope-taking constructor walks a received SoapObject and copies each element it recognises by
 * name into a public field. For outgoing serialization, getPropertyCount, getProperty and
 * getPropertyInfo describe the same five fields by index: 0 Journeys, 1 WaivePenaltyFee, 2
 * WaiveSpoilageFee, 3 PreventReprice, 4 ForceRefareForItineraryIntegrity. Those three methods and
 * the count must change together when a field is added or moved. Every element is declared in the
 * same Booking data-contract namespace.
 */
package com.zenrovex.navitaire.booking;

import java.io.Serializable;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

/**
 * Cancel journeys request object
 */
public class BKGCancelJourneyRequest extends AttributeContainer implements KvmSerializable, Serializable {

    /**
     * Starts as an empty array rather than null, so getProperty index 0 yields this object instead
     * of NullSkip unless someone assigns null to it.
     */
    public BKGArrayOfJourney Journeys = new BKGArrayOfJourney();
    /**
     * A null flag means unset: getProperty returns NullSkip for it rather than sending false.
     */
    public Boolean WaivePenaltyFee;
    public Boolean WaiveSpoilageFee;
    public Boolean PreventReprice;
    public Boolean ForceRefareForItineraryIntegrity;


    /**
     * Used to build an outgoing request by assigning the public fields directly; all flags start
     * null.
     */
    public BKGCancelJourneyRequest() {
    }


    /**
     * Fills the fields from a received SOAP value. soapProperty must be an AttributeContainer, or
     * the cast throws ClassCastException. A null value, or a container that is not a SoapObject,
     * leaves every field at its default. Element names are matched exactly and case-sensitively;
     * unknown names are skipped, and a repeated name overwrites the earlier value.
     */
    @SuppressWarnings("unused")
	public BKGCancelJourneyRequest(Object soapProperty, BKGExtendedSoapSerializationEnvelope __envelope) {
        if (soapProperty != null) {
            AttributeContainer obj = (AttributeContainer) soapProperty;
            if (obj instanceof SoapObject) {
                SoapObject soap = (SoapObject) obj;
                int size = soap.getPropertyCount();
                for (int i = 0; i < size; i++) {
                    PropertyInfo info = soap.getPropertyInfo(i);
                    Object property = info.getValue();
                    if (info.name.equals("Journeys")) {
        Object j = property;
                         // The raw value, whatever its type, goes to the BKGArrayOfJourney parsing
                         // constructor together with the same envelope.
                         this.Journeys = new BKGArrayOfJourney(j, __envelope);
                    }
                    else if (info.name.equals("WaivePenaltyFee")) {
                        // Text arrives as a SoapPrimitive. new Boolean(String) yields true only
                        // for "true" in any letter case, so "TRUE" gives true while "1" or "yes"
                        // give false. A value already typed as Boolean is kept as is; any other
                        // type leaves the flag unchanged.
                        if (property != null && property.getClass().equals(SoapPrimitive.class)) {
                            SoapPrimitive j = (SoapPrimitive) property;
                            if (j.toString() != null) {
                                this.WaivePenaltyFee = new Boolean(j.toString());
                            }
                        }
                        else if (property != null && property instanceof Boolean) {
                            this.WaivePenaltyFee = (Boolean) property;
                        }
                    }
                    else if (info.name.equals("WaiveSpoilageFee")) {
                        if (property != null && property.getClass().equals(SoapPrimitive.class)) {
                            SoapPrimitive j = (SoapPrimitive) property;
                            if (j.toString() != null) {
                                this.WaiveSpoilageFee = new Boolean(j.toString());
                            }
                        }
                        else if (property != null && property instanceof Boolean) {
                            this.WaiveSpoilageFee = (Boolean) property;
                        }
                    }
                    else if (info.name.equals("PreventReprice")) {
                        if (property != null && property.getClass().equals(SoapPrimitive.class)) {
                            SoapPrimitive j = (SoapPrimitive) property;
                            if (j.toString() != null) {
                                this.PreventReprice = new Boolean(j.toString());
                            }
                        }
                        else if (property != null && property instanceof Boolean) {
                            this.PreventReprice = (Boolean) property;
                        }
                    }
                    else if (info.name.equals("ForceRefareForItineraryIntegrity")) {
                        if (property != null && property.getClass().equals(SoapPrimitive.class)) {
                            SoapPrimitive j = (SoapPrimitive) property;
                            if (j.toString() != null) {
                                this.ForceRefareForItineraryIntegrity = new Boolean(j.toString());
                            }
                        }
                        else if (property != null && property instanceof Boolean) {
                            this.ForceRefareForItineraryIntegrity = (Boolean) property;
                        }
                    }
                }
            }
        }

    }


    /**
     * Returns the value for a serialization index, in the order getPropertyInfo declares. Unset
     * fields return NullSkip so they can be left out, and an index outside 0 to 4 returns null.
     */
    @Override
    public Object getProperty(int arg0) {
        if (arg0 == 0) {
            return (this.Journeys != null ? this.Journeys : SoapPrimitive.NullSkip);
        }
        else if (arg0 == 1) {
            return (this.WaivePenaltyFee != null ? this.WaivePenaltyFee : SoapPrimitive.NullSkip);
        }
        else if (arg0 == 2) {
            return (this.WaiveSpoilageFee != null ? this.WaiveSpoilageFee : SoapPrimitive.NullSkip);
        }
        else if (arg0 == 3) {
            return (this.PreventReprice != null ? this.PreventReprice : SoapPrimitive.NullSkip);
        }
        else if (arg0 == 4) {
            return (this.ForceRefareForItineraryIntegrity != null ? this.ForceRefareForItineraryIntegrity : SoapPrimitive.NullSkip);
        }
        return null;
    }


    /**
     * Must equal the number of indices handled by getProperty and getPropertyInfo; ksoap2 asks
     * only for indices below this count.
     */
    @Override
    public int getPropertyCount() {
        return 5;
    }


    /**
     * Fills arg2 with the type, element name and namespace for one index; arg1 is not read.
     * Journeys is declared as a vector type and the four flags as booleans. An index outside 0 to
     * 4 leaves arg2 unchanged.
     */
    @Override
    public void getPropertyInfo(int arg0, @SuppressWarnings("rawtypes") Hashtable arg1, PropertyInfo arg2) {
        if (arg0 == 0) {
            arg2.type = PropertyInfo.VECTOR_CLASS;
            arg2.name = "Journeys";
                arg2.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if (arg0 == 1) {
            arg2.type = PropertyInfo.BOOLEAN_CLASS;
            arg2.name = "WaivePenaltyFee";
                arg2.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if (arg0 == 2) {
            arg2.type = PropertyInfo.BOOLEAN_CLASS;
            arg2.name = "WaiveSpoilageFee";
                arg2.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if (arg0 == 3) {
            arg2.type = PropertyInfo.BOOLEAN_CLASS;
            arg2.name = "PreventReprice";
                arg2.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if (arg0 == 4) {
            arg2.type = PropertyInfo.BOOLEAN_CLASS;
            arg2.name = "ForceRefareForItineraryIntegrity";
                arg2.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
    }


    /**
     * Does nothing; incoming values reach the fields only through the parsing constructor or
     * direct assignment.
     */
    @Override
    public void setProperty(int arg0, Object arg1) {
    }
}
