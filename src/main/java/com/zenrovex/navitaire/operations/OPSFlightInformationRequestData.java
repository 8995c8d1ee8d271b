/*
 * Holds the fields of a request for one flight and maps them between a ksoap2 SoapObject and
 * public fields. The parsing constructor picks children out by name and converts SoapPrimitive
 * text. For writing, getPropertyCount, getPropertyInfo and getProperty expose the same six fields
 * at fixed indices 0 to 5. The name order in getPropertyInfo must match the value order in
 * getProperty.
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

/**
 * Extends AttributeContainer directly, so there are no inherited properties and indices start at 0
 * with no offset.
 */
public class OPSFlightInformationRequestData extends AttributeContainer implements KvmSerializable, Serializable {
	
	public String CarrierCode;
	public String FlightNumber;
	public String OpSuffix;
	public Date DepartureDate;
	public String DepartureStation;
	public String ArrivalStation;
	
	public OPSFlightInformationRequestData() {
		
	}
	
	/**
	 * A null obj leaves all fields null. An object that is not an AttributeContainer throws
	 * ClassCastException at the cast, and one that is not a SoapObject sets nothing.
	 */
	public OPSFlightInformationRequestData(Object obj, OPSExtendedSoapSerializationEnvelope opsEnvelope) {
		if (obj == null)
			return;
		
		AttributeContainer soapObject = (AttributeContainer)obj;
		if (soapObject instanceof SoapObject)  {
			SoapObject j = (SoapObject)soapObject;
            // Every child is visited once in order, and a repeated name ends with the later value.
            int count = j.getPropertyCount();
            for (int i=0;i<count;i++) {
            	PropertyInfo pi=j.getPropertyInfo(i);
            	Object objProperty = pi.getValue();
            	
            	if (pi.name.equals("CarrierCode")) {
            		// As in OPSFare, only an exact SoapPrimitive takes the text path, and a null
            		// value or another value type leaves the field unchanged.
            		if (objProperty != null && objProperty.getClass().equals(SoapPrimitive.class)) {
	            		SoapPrimitive j1 = (SoapPrimitive)objProperty;
	            		if (j1.toString() != null)
	            			CarrierCode = j1.toString();
	            	}
	            	else if (objProperty != null && objProperty instanceof java.lang.String) {
	            		CarrierCode = (String)objProperty;
	            	}
            	}
            	else if (pi.name.equals("FlightNumber")) {
            		if (objProperty != null && objProperty.getClass().equals(SoapPrimitive.class)) {
	            		SoapPrimitive j1 = (SoapPrimitive)objProperty;
	            		if (j1.toString() != null)
	            			FlightNumber = j1.toString();
	            	}
	            	else if (objProperty != null && objProperty instanceof java.lang.String) {
	            		FlightNumber = (String)objProperty;
	            	}
            	}
            	else if (pi.name.equals("OpSuffix")) {
            		if (objProperty != null && objProperty.getClass().equals(SoapPrimitive.class)) {
	            		SoapPrimitive j1 = (SoapPrimitive)objProperty;
	            		if (j1.toString() != null)
	            			OpSuffix = j1.toString();
	            	}
	            	else if (objProperty != null && objProperty instanceof java.lang.String) {
	            		OpSuffix = (String)objProperty;
	            	}
            	}
            	else if (pi.name.equals("DepartureDate")) {
            		if (objProperty != null && objProperty.getClass().equals(SoapPrimitive.class)) {
	            		SoapPrimitive j1 = (SoapPrimitive)objProperty;
	            		if (j1.toString() != null)
	            			DepartureDate = OPSHelper.ConvertFromWebService(j1.toString());
	            	}
	            	else if (objProperty != null && objProperty instanceof java.util.Date) {
	            		DepartureDate = (Date)objProperty;
	            	}
            	}
            	else if (pi.name.equals("DepartureStation")) {
            		if (objProperty != null && objProperty.getClass().equals(SoapPrimitive.class)) {
	            		SoapPrimitive j1 = (SoapPrimitive)objProperty;
	            		if (j1.toString() != null)
	            			DepartureStation = j1.toString();
	            	}
	            	else if (objProperty != null && objProperty instanceof java.lang.String) {
	            		DepartureStation = (String)objProperty;
	            	}
            	}
            	else if (pi.name.equals("ArrivalStation")) {
            		if (objProperty != null && objProperty.getClass().equals(SoapPrimitive.class)) {
	            		SoapPrimitive j1 = (SoapPrimitive)objProperty;
	            		if (j1.toString() != null)
	            			ArrivalStation = j1.toString();
	            	}
	            	else if (objProperty != null && objProperty instanceof java.lang.String) {
	            		ArrivalStation = (String)objProperty;
	            	}
            	}
            }
		}		
	}

	/**
	 * Does nothing; fields are set only by the parsing constructor or by direct assignment.
	 */
	@Override
	public void setProperty(int arg0, Object arg1) {
	}

	@Override
	public Object getProperty(int arg0) {
		if (arg0 == 0) {
			return CarrierCode != null ? CarrierCode : SoapPrimitive.NullSkip;
		}
		else if (arg0 == 1) {
			return FlightNumber != null ? FlightNumber : SoapPrimitive.NullSkip;
		}
		else if (arg0 == 2) {
			return OpSuffix != null ? OpSuffix : SoapPrimitive.NullSkip;
		}
		else if (arg0 == 3) {
			// The date goes out as formatted text rather than a Date object, which is why index 3
			// is declared STRING_CLASS in getPropertyInfo.
			return DepartureDate != null ? OPSHelper.getDateTimeFormat().format(DepartureDate) : SoapPrimitive.NullSkip;
		}
		else if (arg0 == 4) {
			return DepartureStation != null ? DepartureStation : SoapPrimitive.NullSkip;
		}
		else if (arg0 == 5) {
			return ArrivalStation != null ? ArrivalStation : SoapPrimitive.NullSkip;
		}
		// Indices past 5 return null rather than NullSkip.
		return null;
	}

	@Override
	public int getPropertyCount() {
		// Must stay equal to the number of indices answered by getProperty and getPropertyInfo.
		return 6;
	}

	@Override
	public void getPropertyInfo(int index, Hashtable arg1, PropertyInfo arg2) {
		// Unlike OPSFare, there is no superclass call, so an index outside 0 to 5 leaves arg2
		// untouched.
		if (index == 0) {
			arg2.type = PropertyInfo.STRING_CLASS;
			arg2.name = "CarrierCode";
			// These fields use the Operation data-contract namespace, unlike the Booking namespace
			// of OPSFare.
			arg2.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if (index == 1) {
			arg2.type = PropertyInfo.STRING_CLASS;
			arg2.name = "FlightNumber";
			arg2.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if (index == 2) {
			arg2.type = PropertyInfo.STRING_CLASS;
			arg2.name = "OpSuffix";
			arg2.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if (index == 3) {
			arg2.type = PropertyInfo.STRING_CLASS;
			arg2.name = "DepartureDate";
			arg2.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if (index == 4) {
			arg2.type = PropertyInfo.STRING_CLASS;
			arg2.name = "DepartureStation";
			arg2.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if (index == 5) {
			arg2.type = PropertyInfo.STRING_CLASS;
			arg2.name = "ArrivalStation";
			arg2.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
	}
	
}
