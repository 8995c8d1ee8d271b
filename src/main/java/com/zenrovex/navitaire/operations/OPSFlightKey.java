/*
 * Maps a flight key between ksoap2 SOAP objects and plain Java fields. The parsing constructor
 * walks the properties of an incoming SoapObject and copies each recognised element into the
 * matching field by element name, so element order does not matter and unknown names are ignored.
 * For outgoing requests the serializer uses getPropertyCount, getPropertyInfo and getProperty for
 * indexes 0 to 5. Those three methods must agree on one index order: CarrierCode, FlightNumber,
 * OpSuffix, DepartureDate, DepartureStation, ArrivalStation. That order differs from the order in
 * which the fields are declared.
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

public class OPSFlightKey extends AttributeContainer implements KvmSerializable, Serializable  {
	
	public String CarrierCode; 		
	public String FlightNumber; 		
	/**
	 * Held as a Date in memory but carried as text: it is parsed with
	 * OPSHelper.ConvertFromWebService when read and formatted with OPSHelper.getDateTimeFormat
	 * when written.
	 */
	public Date DepartureDate; 		
	public String DepartureStation; 		
	public String ArrivalStation;  		
	public String OpSuffix;
	
	public OPSFlightKey() {
        super();
    }
	
	/**
	 * A null argument leaves every field null, and so does any AttributeContainer that is not a
	 * SoapObject. An argument that is not an AttributeContainer at all fails the cast with
	 * ClassCastException.
	 */
	public OPSFlightKey(Object arr,OPSExtendedSoapSerializationEnvelope __envelope){
		if(arr != null){
			AttributeContainer inObj = (AttributeContainer)arr;
	    	if (inObj instanceof SoapObject) {
	            SoapObject soap = (SoapObject) inObj;
	
	            int size = soap.getPropertyCount();
	
	            for (int i = 0; i < size; i++) {
	            	PropertyInfo info = soap.getPropertyInfo(i);
	            	Object obj = info.getValue();
	            	
	            	if (info.name.equals("CarrierCode")) { 
	                	// The test is exact class equality with SoapPrimitive, so a subclass skips
	                	// this branch and, not being a String, is ignored.
	                	if(obj != null && obj.getClass().equals(SoapPrimitive.class)){
	            			SoapPrimitive j = (SoapPrimitive) obj;	            			
	            			if(j.toString() != null){
	            				CarrierCode = j.toString();
	            			}
	            		}else if (obj!= null && obj instanceof String){
	        				CarrierCode = (String)obj;
	            		}
	                } else if (info.name.equals("FlightNumber")) { 
	            		if(obj != null && obj.getClass().equals(SoapPrimitive.class)){
	            			SoapPrimitive j = (SoapPrimitive) obj;	
	
	            			if(j.toString() != null){
	            				FlightNumber = j.toString();
	            			}
	            		}else if (obj!= null && obj instanceof String){
	        				FlightNumber = (String)obj;            			
	            		}
		            } else if (info.name.equals("OpSuffix")) { 
	            		if(obj != null && obj.getClass().equals(SoapPrimitive.class)){
	            			SoapPrimitive j = (SoapPrimitive) obj;	            			
	            			if(j.toString() != null){
	            				OpSuffix = j.toString();
	            			}
	            		}else if (obj!= null && obj instanceof String){
	        				OpSuffix = (String)obj;
	            		}
	                }else if (info.name.equals("DepartureDate")) { 
	            		if(obj != null && obj.getClass().equals(SoapPrimitive.class)){
	            			SoapPrimitive j = (SoapPrimitive) obj;            			
	            			if(j.toString() != null){
	            				// Text is parsed into a date, and a value the envelope already
	            				// converted to a Date is taken as it is.
	            				DepartureDate = OPSHelper.ConvertFromWebService(j.toString());
	            			}
	            		}else if (obj!= null && obj instanceof Date){
	        				DepartureDate = (Date)obj;
	            		}
	                }else if (info.name.equals("DepartureStation")) { 
		            	if(obj != null && obj.getClass().equals(SoapPrimitive.class)){
	            			SoapPrimitive j = (SoapPrimitive) obj;            		
	            			if(j.toString() != null){
	            				DepartureStation = j.toString();
	            			}
	            		}else if (obj!= null && obj instanceof String){
	        				DepartureStation = (String)obj;            			
	            		}
	                }else if (info.name.equals("ArrivalStation")) { 
		            	if(obj != null && obj.getClass().equals(SoapPrimitive.class)){
	            			SoapPrimitive j = (SoapPrimitive) obj;            	
	            			if(j.toString() != null){
	            				ArrivalStation = j.toString();
	            			}
	            		}else if (obj!= null && obj instanceof String){
	        				ArrivalStation = (String)obj;
	            		}
	                }
	            }
	    	}
		}
	}

	/**
	 * Returns the outgoing value for a wire index. A null field yields SoapPrimitive.NullSkip so
	 * the serializer leaves that element out, and an index outside 0 to 5 returns null.
	 */
	public Object getProperty(int index) {

		if (index == 0) {
			return (CarrierCode!= null) ? CarrierCode: SoapPrimitive.NullSkip;
		}else if (index == 1) {
			return (FlightNumber!= null) ? FlightNumber: SoapPrimitive.NullSkip;
		}else if (index == 2) {
			return (OpSuffix!= null) ? OpSuffix: SoapPrimitive.NullSkip;
		}else if (index == 3) {
			// The date is sent as the string produced by the shared date-time format, not as a
			// Date object, which is why index 3 is declared as a string type below.
			return (DepartureDate!= null) ? OPSHelper.getDateTimeFormat().format(DepartureDate): SoapPrimitive.NullSkip;
		}else if (index == 4) {
			return (DepartureStation!= null) ? DepartureStation: SoapPrimitive.NullSkip;
		}else if (index == 5) {
			return (ArrivalStation!= null) ? ArrivalStation: SoapPrimitive.NullSkip;
		}

		return null;
	}


	public int getPropertyCount() {
		return 6;
	}

	/**
	 * Fills in the name, namespace and type for each index. Every element is placed in the Queue
	 * data-contract namespace and typed as a string, including DepartureDate.
	 */
	public void getPropertyInfo(int index, Hashtable arg1, PropertyInfo info) {
		if (index == 0) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "CarrierCode";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Queue";
		}
		if (index == 1) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "FlightNumber";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Queue";
		}
		if (index == 2) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "OpSuffix";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Queue";
		}
		if (index == 3) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "DepartureDate";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Queue";
		}
		if (index == 4) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "DepartureStation";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Queue";
		}
		if (index == 5) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "ArrivalStation";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Queue";
		}
		
	}
	
	public void setProperty(int arg0, Object arg1) {
		
	}

}
