/*
 * Represents one flight's manifest as exchanged through ksoap2: a leg key, two nested arrays
 * holding equipment records and passengers, a flag and two numeric counters. The parsing
 * constructor matches incoming SoapObject properties by element name. It hands the leg key to the
 * envelope, the two arrays to their own parsing constructors, and converts the scalar values from
 * text. For outgoing requests, getProperty and getPropertyInfo list the same six fields in the
 * same index order, 0 to 5.
 */
package com.zenrovex.navitaire.operations;

import java.io.Serializable;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class OPSFlightNumberManifest extends AttributeContainer implements KvmSerializable, Serializable  {
	public OPSLegKey LegKey;
	public Boolean AllActivitiesBlocked;
	/**
	 * Both arrays start as empty instances, so a newly built manifest sends them instead of
	 * skipping them. The parsing constructor replaces them only when the response contains the
	 * matching element.
	 */
	public OPSArrayOfFlightNumberManifestEquipmentInfo FlightNumberManifestEquipmentInfo = new OPSArrayOfFlightNumberManifestEquipmentInfo();
	public OPSArrayOfFlightNumberManifestPassenger FlightNumberManifestPassenger = new OPSArrayOfFlightNumberManifestPassenger();
	public Long LastResultID;
	public Integer TotalCount;
		
	public OPSFlightNumberManifest() {
        super();
    }
	
	public OPSFlightNumberManifest(Object arr,OPSExtendedSoapSerializationEnvelope __envelope){
	    if(arr != null){
	    	AttributeContainer inObj = (AttributeContainer)arr;
	    	if (inObj instanceof SoapObject) {
	            SoapObject soap = (SoapObject) inObj;
	
	            int size = soap.getPropertyCount();
	
	            for (int i = 0; i < size; i++) {
	            	PropertyInfo info = soap.getPropertyInfo(i);
	            	Object obj = info.getValue();

	            	if (info.name.equals("LegKey")) { 
	                	// Conversion of the nested key is delegated to the envelope, with the
	                	// target class passed in, rather than parsed here.
	                	LegKey = (OPSLegKey)__envelope.get(obj,OPSLegKey.class);
	                } else if (info.name.equals("AllActivitiesBlocked")) { 
	            		if(obj != null && obj.getClass().equals(SoapPrimitive.class)){
	            			SoapPrimitive j = (SoapPrimitive) obj;	            			
	                		if(j.toString() != null){
	                			// Boolean(String) gives true only for "true", ignoring case, so
	                			// "TRUE" becomes true while "1" or "yes" become false rather than
	                			// failing.
	                			AllActivitiesBlocked = new Boolean(j.toString());
	                		}
	            		}else if (obj!= null && obj instanceof Boolean){
	        				AllActivitiesBlocked = (Boolean)obj;
	            		}
	                } else if (info.name.equals("FlightNumberManifestEquipmentInfo")) { 
		            	// Each array is built by its own constructor, which receives the raw value
		            	// and the envelope.
		            	FlightNumberManifestEquipmentInfo = (OPSArrayOfFlightNumberManifestEquipmentInfo)new OPSArrayOfFlightNumberManifestEquipmentInfo(obj,__envelope);
		            } else if (info.name.equals("FlightNumberManifestPassenger")) { 
		            	FlightNumberManifestPassenger = (OPSArrayOfFlightNumberManifestPassenger)new OPSArrayOfFlightNumberManifestPassenger(obj,__envelope);
		            } else if (info.name.equals("LastResultID")) { 
		            	if(obj != null && obj.getClass().equals(SoapPrimitive.class)){
	            			SoapPrimitive j = (SoapPrimitive) obj;	   
	            			
	            			if(j.toString() != null){
	            				// Non-numeric text throws NumberFormatException and ends the whole
	            				// constructor; the same holds for TotalCount below.
	            				LastResultID = new Long(j.toString());
	            			}
	            		}else if (obj!= null && obj instanceof Long){
	            			LastResultID = (Long)obj;
	            		}
		            } else if (info.name.equals("TotalCount")) { 
		            	if(obj != null && obj.getClass().equals(SoapPrimitive.class)){
	            			SoapPrimitive j = (SoapPrimitive) obj;	  
	            			
	            			if(j.toString() != null){
	            				TotalCount = Integer.parseInt(j.toString());
	            			}
	            		}else if (obj!= null && obj instanceof Integer){
	            			TotalCount = (Integer)obj;
	            		}
	                }


	            }
	    	}
        } 
	}

	/**
	 * The index order here must match getPropertyInfo. Null fields map to SoapPrimitive.NullSkip
	 * so their elements are left out, and any index past 5 returns null.
	 */
	public Object getProperty(int index) {

		if (index == 0) {
			return (LegKey!= null) ? LegKey: SoapPrimitive.NullSkip;
		}else if (index == 1) {
			return (AllActivitiesBlocked!= null) ? AllActivitiesBlocked: SoapPrimitive.NullSkip;
		}else if (index == 2) {
			return (FlightNumberManifestEquipmentInfo!= null) ? FlightNumberManifestEquipmentInfo: SoapPrimitive.NullSkip;
		}else if (index == 3) {
			return (FlightNumberManifestPassenger!= null) ? FlightNumberManifestPassenger: SoapPrimitive.NullSkip;
		}else if (index == 4) {
			return (LastResultID!= null) ? LastResultID: SoapPrimitive.NullSkip;
		}else if (index == 5) {
			return (TotalCount!= null) ? TotalCount: SoapPrimitive.NullSkip;
		}


		return null;
	}


	public int getPropertyCount() {
		return 6;
	}

	public void getPropertyInfo(int index, Hashtable arg1, PropertyInfo info) {
		if (index == 0) {
			info.type = OPSLegKey.class ;
			info.name = "LegKey";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if (index == 1) {
			info.type = PropertyInfo.BOOLEAN_CLASS ;
			info.name = "AllActivitiesBlocked";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if (index == 2) {
			// Both arrays are declared with the ksoap2 vector type. All six elements use the
			// Operation data-contract namespace.
			info.type = PropertyInfo.VECTOR_CLASS ;
			info.name = "FlightNumberManifestEquipmentInfo";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if (index == 3) {
			info.type = PropertyInfo.VECTOR_CLASS ;
			info.name = "FlightNumberManifestPassenger";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if (index == 4) {
			info.type = PropertyInfo.LONG_CLASS ;
			info.name = "LastResultID";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if (index == 5) {
			info.type = PropertyInfo.INTEGER_CLASS ;
			info.name = "TotalCount";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		
	}
	
	public void setProperty(int arg0, Object arg1) {
		
	}


}
