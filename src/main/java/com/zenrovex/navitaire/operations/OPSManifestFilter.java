/*
 * Holds nine optional Include flags for a manifest request and converts them to and from ksoap2
 * form. The parsing constructor reads a SoapObject by element name. For writing, getPropertyCount,
 * getPropertyInfo and getProperty expose the same nine values by position 0 to 8. Unlike
 * OPSManifestComment and OPSManifestCountry, every element here is named in the Booking
 * data-contract namespace rather than the Operation one. A flag left null is omitted on output, so
 * only the flags the caller sets are sent.
 */
package com.zenrovex.navitaire.operations;

import java.io.Serializable;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

/**
 * Every field is a nullable Boolean: null, true and false are three distinct states, and only null
 * suppresses the element.
 */
public class OPSManifestFilter extends AttributeContainer implements KvmSerializable, Serializable {
	public Boolean IncludeBaggage;
	public Boolean IncludePassengerTravelDocs;
	public Boolean IncludePassengerInfants;
	public Boolean IncludePassengerAddresses;
	public Boolean IncludeBookingComments;
	public Boolean IncludeBookingQueues;
	public Boolean IncludePassengerJourneySegmentProperties;
	public Boolean IncludePassengerJourneySSRs;
	public Boolean IncludePassengerSecurityInfo;
	
	/**
	 * All nine flags start null, so a filter sent without setting any writes no child elements.
	 */
	public OPSManifestFilter() { }
	
	/**
	 * Null input leaves all flags null. An argument that is not an AttributeContainer throws
	 * ClassCastException, and a container that is not a SoapObject yields no values.
	 */
	public OPSManifestFilter(Object soapObject, OPSExtendedSoapSerializationEnvelope envelope)
    {
		if (soapObject != null)         {
            AttributeContainer inObj = (AttributeContainer) soapObject;
            if (inObj instanceof SoapObject) {
                SoapObject soap = (SoapObject) inObj;
                int size = soap.getPropertyCount();
                // Scans every child in order and matches its exact, case-sensitive element name to
                // one flag. Unmatched names are skipped, and a repeated name keeps the last value
                // read.
                for (int i = 0; i < size; i++) {
                    PropertyInfo info = soap.getPropertyInfo(i);
                    Object obj = info.getValue();
                    if (info.name.equals("IncludeBaggage")){
                        // Text content comes as a SoapPrimitive, matched by exact class, and is
                        // parsed with new Boolean(String). "true" or "True" gives true, and any
                        // other text, such as "false" or "yes", gives false without throwing.
                        if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                            SoapPrimitive j =(SoapPrimitive) obj;
                            if (j.toString() != null) {
                            	IncludeBaggage = new Boolean(j.toString());
                            }
                        } else if (obj != null && obj instanceof Boolean){
                        	IncludeBaggage = (Boolean) obj;
                        }
                    } else if (info.name.equals("IncludePassengerTravelDocs")){
                        if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                            SoapPrimitive j =(SoapPrimitive) obj;
                            if (j.toString() != null) {
                            	IncludePassengerTravelDocs = new Boolean(j.toString());
                            }
                        } else if (obj != null && obj instanceof Boolean){
                        	IncludePassengerTravelDocs = (Boolean) obj;
                        }
                    } else if (info.name.equals("IncludePassengerInfants")){
                        if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                            SoapPrimitive j =(SoapPrimitive) obj;
                            if (j.toString() != null) {
                            	IncludePassengerInfants = new Boolean(j.toString());
                            }
                        } else if (obj != null && obj instanceof Boolean){
                        	IncludePassengerInfants = (Boolean) obj;
                        }
                    } else if (info.name.equals("IncludePassengerAddresses")){
                        if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                            SoapPrimitive j =(SoapPrimitive) obj;
                            if (j.toString() != null) {
                            	IncludePassengerAddresses = new Boolean(j.toString());
                            }
                        } else if (obj != null && obj instanceof Boolean){
                        	IncludePassengerAddresses = (Boolean) obj;
                        }
                    } else if (info.name.equals("IncludeBookingComments")){
                        if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                            SoapPrimitive j =(SoapPrimitive) obj;
                            if (j.toString() != null) {
                            	IncludeBookingComments = new Boolean(j.toString());
                            }
                        } else if (obj != null && obj instanceof Boolean){
                        	IncludeBookingComments = (Boolean) obj;
                        }
                    } else if (info.name.equals("IncludeBookingQueues")){
                        if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                            SoapPrimitive j =(SoapPrimitive) obj;
                            if (j.toString() != null) {
                            	IncludeBookingQueues = new Boolean(j.toString());
                            }
                        } else if (obj != null && obj instanceof Boolean){
                        	IncludeBookingQueues = (Boolean) obj;
                        }
                    } else if (info.name.equals("IncludePassengerJourneySegmentProperties")){
                        if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                            SoapPrimitive j =(SoapPrimitive) obj;
                            if (j.toString() != null) {
                            	// Same parse as the other flags; this wire name must match the
                            	// string at index 6 of getPropertyInfo character for character, or
                            	// the element is silently ignored.
                            	IncludePassengerJourneySegmentProperties = new Boolean(j.toString());
                            }
                        } else if (obj != null && obj instanceof Boolean){
                        	IncludePassengerJourneySegmentProperties = (Boolean) obj;
                        }
                    } else if (info.name.equals("IncludePassengerJourneySSRs")){
                        if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                            SoapPrimitive j =(SoapPrimitive) obj;
                            if (j.toString() != null) {
                            	IncludePassengerJourneySSRs = new Boolean(j.toString());
                            }
                        } else if (obj != null && obj instanceof Boolean){
                        	IncludePassengerJourneySSRs = (Boolean) obj;
                        }
                    } else if (info.name.equals("IncludePassengerSecurityInfo")){
                        if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                            SoapPrimitive j =(SoapPrimitive) obj;
                            if (j.toString() != null) {
                            	IncludePassengerSecurityInfo = new Boolean(j.toString());
                            }
                        } else if (obj != null && obj instanceof Boolean){
                        	IncludePassengerSecurityInfo = (Boolean) obj;
                        }
                    }
                }
            }
        }
    }
	
	/**
	 * Returns the flag at a position, in the order 0 to 8 used by getPropertyInfo; a null flag
	 * becomes SoapPrimitive.NullSkip.
	 */
	public Object getProperty(int propertyIndex) {
		if (propertyIndex == 0) {
        	return this.IncludeBaggage != null ? this.IncludeBaggage : SoapPrimitive.NullSkip;
        }
        else if (propertyIndex == 1) {
        	return this.IncludePassengerTravelDocs != null ? this.IncludePassengerTravelDocs : SoapPrimitive.NullSkip;
        }
        else if (propertyIndex == 2) {
        	return this.IncludePassengerInfants != null ? this.IncludePassengerInfants : SoapPrimitive.NullSkip;
        }
        else if (propertyIndex == 3) {
        	return this.IncludePassengerAddresses != null ? this.IncludePassengerAddresses : SoapPrimitive.NullSkip;
        }
        else if (propertyIndex == 4) {
        	return this.IncludeBookingComments != null ? this.IncludeBookingComments : SoapPrimitive.NullSkip;
        }
        else if (propertyIndex == 5) {
        	return this.IncludeBookingQueues != null ? this.IncludeBookingQueues : SoapPrimitive.NullSkip;
        }
        else if (propertyIndex == 6) {
        	// Index 6 here pairs with the name IncludePassengerJourneySegmentProperties in
        	// getPropertyInfo; reordering one without the other would send a value under the wrong
        	// name.
        	return this.IncludePassengerJourneySegmentProperties != null ? this.IncludePassengerJourneySegmentProperties : SoapPrimitive.NullSkip;
        }
        else if (propertyIndex == 7) {
        	return this.IncludePassengerJourneySSRs != null ? this.IncludePassengerJourneySSRs : SoapPrimitive.NullSkip;
        }
        else if (propertyIndex == 8) {
        	return this.IncludePassengerSecurityInfo != null ? this.IncludePassengerSecurityInfo : SoapPrimitive.NullSkip;
        }
        // Positions above 8 or below 0 return null.
        return null;
	}

	/**
	 * Nine, one per flag; it must equal the highest index plus one in both other accessors.
	 */
	public int getPropertyCount() {
		return 9;
	}

	/**
	 * Sets type, name and namespace for one position. Every position is BOOLEAN_CLASS in the
	 * Booking data-contract namespace, and an unknown index leaves info unchanged.
	 */
	@SuppressWarnings("rawtypes")
	public void getPropertyInfo(int propertyIndex, Hashtable arg1, PropertyInfo info) {
		if (propertyIndex == 0) {
         	info.type = PropertyInfo.BOOLEAN_CLASS;
             info.name = "IncludeBaggage";
             info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
         }
		if (propertyIndex == 1) {
         	info.type = PropertyInfo.BOOLEAN_CLASS;
             info.name = "IncludePassengerTravelDocs";
             info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
         }
		if (propertyIndex == 2) {
         	info.type = PropertyInfo.BOOLEAN_CLASS;
             info.name = "IncludePassengerInfants";
             info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
         }
		if (propertyIndex == 3) {
         	info.type = PropertyInfo.BOOLEAN_CLASS;
             info.name = "IncludePassengerAddresses";
             info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
         }
		if (propertyIndex == 4) {
         	info.type = PropertyInfo.BOOLEAN_CLASS;
             info.name = "IncludeBookingComments";
             info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
         }
		if (propertyIndex == 5) {
			info.type = PropertyInfo.BOOLEAN_CLASS;
         	info.name = "IncludeBookingQueues";
         	info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
		if (propertyIndex == 6) {
         	info.type = PropertyInfo.BOOLEAN_CLASS;
             info.name = "IncludePassengerJourneySegmentProperties";
             info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
         }
		if (propertyIndex == 7) {
         	info.type = PropertyInfo.BOOLEAN_CLASS;
             info.name = "IncludePassengerJourneySSRs";
             info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
         }
		// Index 8 is the last position. Adding a flag means a new branch here, in getProperty and
		// in the constructor, plus a higher count in getPropertyCount.
		if (propertyIndex == 8) {
         	info.type = PropertyInfo.BOOLEAN_CLASS;
             info.name = "IncludePassengerSecurityInfo";
             info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
         }
	}

	/**
	 * Leaves the flags unchanged; values come in only through the parsing constructor or by direct
	 * field assignment.
	 */
	public void setProperty(int arg0, Object arg1) {
	}
}
