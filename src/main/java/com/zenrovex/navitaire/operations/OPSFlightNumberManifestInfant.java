/*
 * Represents an infant entry in a flight manifest for ksoap2: an identifier, a nested booking
 * name, a nationality, a gender and a date of birth. The parsing constructor reads each recognised
 * element of an incoming SoapObject by name. It delegates the name to the envelope and converts
 * the identifier, date and gender from text. For outgoing requests, getProperty and
 * getPropertyInfo walk indexes 0 to 4 in the same order and send both the date and the gender as
 * strings.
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

public class OPSFlightNumberManifestInfant extends AttributeContainer implements KvmSerializable, Serializable  {
	public Long PassengerID; 
	public OPSBookingName Name; 
	public String Nationality; 
	/**
	 * Sent and received under the element name Gender, which differs from the field name. The
	 * constructor's name test and getPropertyInfo both use "Gender".
	 */
	public OPSEnums.Gender Gender_2; 
	public Date DOB; 
			
	public OPSFlightNumberManifestInfant() {
        super();
    }
	
	public OPSFlightNumberManifestInfant(Object arr,OPSExtendedSoapSerializationEnvelope __envelope){
	    if(arr != null){
	    	AttributeContainer inObj = (AttributeContainer)arr;
	    	if (inObj instanceof SoapObject) {
	            SoapObject soap = (SoapObject) inObj;
	
	            int size = soap.getPropertyCount();
	
	            for (int i = 0; i < size; i++) {
	            	PropertyInfo info = soap.getPropertyInfo(i);
	            	Object obj = info.getValue();
	            	  

	            	if (info.name.equals("PassengerID")) { 
	            		if(obj != null && obj.getClass().equals(SoapPrimitive.class)){
	            			SoapPrimitive j = (SoapPrimitive) obj;	 
	            			
	                		if(j.toString() != null){
	                			// Non-numeric text throws NumberFormatException out of the
	                			// constructor.
	                			PassengerID = new Long(j.toString());
	                		}
	            		}else if (obj!= null && obj instanceof Long){
	            			PassengerID = (Long)obj;
	            		}
		            } else if (info.name.equals("Name")) { 
	                	Name = (OPSBookingName)__envelope.get(obj,OPSBookingName.class);
	                }else if (info.name.equals("Nationality")) { 
	                	if(obj != null && obj.getClass().equals(SoapPrimitive.class)){
	            			SoapPrimitive j = (SoapPrimitive) obj;	 
	            			if(j.toString() != null){
	                			Nationality = j.toString();
	                		}
	            		}else if (obj!= null && obj instanceof String){
	        				Nationality = (String)obj;
	            		}
	                } else if (info.name.equals("DOB")) { 
	            		if(obj != null && obj.getClass().equals(SoapPrimitive.class)){
	            			SoapPrimitive j = (SoapPrimitive) obj;
	            			if(j.toString() != null){
	                			// Text is parsed by OPSHelper.ConvertFromWebService, the same
	                			// helper OPSFlightKey uses for its departure date. A Date already
	                			// produced by the envelope is kept as it is.
	                			DOB = OPSHelper.ConvertFromWebService(j.toString());
	                		}
	            		}else if (obj!= null && obj instanceof Date){
	            			DOB = (Date)obj;
	            		}
	                } else if (info.name.equals("Gender")) { 
	                	if(obj != null && obj.getClass().equals(SoapPrimitive.class)){
	            			SoapPrimitive j = (SoapPrimitive) obj;
	            			if(j.toString() != null){
	                			// The text is mapped to the enum through
	                			// OPSEnums.Gender.fromString, and getProperty sends it back using
	                			// toString.
	                			Gender_2 = OPSEnums.Gender.fromString(j.toString());
	                		}
	            		}else if (obj!= null && obj instanceof OPSEnums.Gender){
	            			Gender_2 = (OPSEnums.Gender)obj;
	            		}
		            }
	            }
	        }
	    }
	}

	public Object getProperty(int index) {

		if (index == 0) {
			return (PassengerID!= null) ? PassengerID: SoapPrimitive.NullSkip;
		}else if (index == 1) {
			return (Name!= null) ? Name: SoapPrimitive.NullSkip;
		}else if (index == 2) {
			return (Nationality!= null) ? Nationality: SoapPrimitive.NullSkip;
		}else if (index == 3) {
			// DOB is formatted with the shared date-time format before sending, which matches its
			// string type at index 3.
			return (DOB!= null) ? OPSHelper.getDateTimeFormat().format(DOB) : SoapPrimitive.NullSkip;
		}else if (index == 4) {
			return (Gender_2!= null) ? Gender_2.toString(): SoapPrimitive.NullSkip;
		}

		return null;
	}


	public int getPropertyCount() {
		return 5;
	}

	/**
	 * All five elements are in the Operation data-contract namespace. Only Name is declared as a
	 * complex type, OPSBookingName; the others are declared as long or string.
	 */
	public void getPropertyInfo(int index, Hashtable arg1, PropertyInfo info) {
		if (index == 0) {
			info.type = PropertyInfo.LONG_CLASS ;
			info.name = "PassengerID";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if (index == 1) {
			info.type = OPSBookingName.class ;
			info.name = "Name";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if (index == 2) {
			info.type = PropertyInfo.STRING_CLASS ;
			info.name = "Nationality";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if (index == 3) {
			info.type = PropertyInfo.STRING_CLASS ;
			info.name = "DOB";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if (index == 4) {
			info.type = PropertyInfo.STRING_CLASS ;
			info.name = "Gender";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		
	}
	
	public void setProperty(int arg0, Object arg1) {
		
	}

}
