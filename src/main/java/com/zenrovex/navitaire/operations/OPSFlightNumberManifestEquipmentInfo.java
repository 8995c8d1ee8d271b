/*
 * Carries one equipment record from a flight manifest between ksoap2 and Java fields: two
 * stations, an equipment type and suffix, a marketing code, and two flags. The parsing constructor
 * scans the incoming SoapObject's properties and assigns each one whose element name it
 * recognises. Along the way it converts text to Boolean for the two flags. For requests,
 * getPropertyCount reports seven elements, and getProperty and getPropertyInfo describe them by
 * the same index. ChangeOfDirection comes last at index 6, even though it is declared fifth.
 */
package com.zenrovex.navitaire.operations;

import java.io.Serializable;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class OPSFlightNumberManifestEquipmentInfo extends AttributeContainer implements KvmSerializable, Serializable  {
	public String DepartureStation;
	public String ArrivalStation;
	public String EquipmentType; 
	public String EquipmentSuffix; 
	/**
	 * Boolean wrappers rather than primitives let a missing element stay null, and getProperty
	 * then turns that null into an omitted element.
	 */
	public Boolean ChangeOfDirection; 
	public String MarketingCode; 
	public Boolean MarketingOverride; 
			
	public OPSFlightNumberManifestEquipmentInfo() {
        super();
    }
	
	/**
	 * A null argument, or a container that is not a SoapObject, leaves every field null. An
	 * argument that is not an AttributeContainer throws ClassCastException at the cast.
	 */
	public OPSFlightNumberManifestEquipmentInfo(Object arr,OPSExtendedSoapSerializationEnvelope __envelope){
	    if(arr != null){
	    	AttributeContainer inObj = (AttributeContainer)arr;
	    	if (inObj instanceof SoapObject) {
	            SoapObject soap = (SoapObject) inObj;
	
	            int size = soap.getPropertyCount();
	
	            for (int i = 0; i < size; i++) {
	            	PropertyInfo info = soap.getPropertyInfo(i);
	            	Object obj = info.getValue();
	            	  

	            	if (info.name.equals("DepartureStation")) { 
	            		// This is an exact class comparison: only a plain SoapPrimitive takes the
	            		// text path, and a value already unwrapped to a String takes the second
	            		// branch.
	            		if(obj != null && obj.getClass().equals(SoapPrimitive.class)){
	            			SoapPrimitive j = (SoapPrimitive) obj;	            			
	            			if(j.toString() != null){
	            				DepartureStation = j.toString();
	            			}
	            		}else if (obj!= null && obj instanceof String){
	        				DepartureStation = (String)obj;
	            		}
	                } else if (info.name.equals("ArrivalStation")) {
	            		if(obj != null && obj.getClass().equals(SoapPrimitive.class)){
	            			SoapPrimitive j = (SoapPrimitive) obj;            			
	            			if(j.toString() != null){
	            				ArrivalStation = j.toString();
	            			}
	            		}else if (obj!= null && obj instanceof String){
	        				ArrivalStation = (String)obj;
	            		}
	                } else if (info.name.equals("EquipmentType")) {
		            	if(obj != null && obj.getClass().equals(SoapPrimitive.class)){
	            			SoapPrimitive j = (SoapPrimitive) obj;  
	            			
	            			if(j.toString() != null){
	            				EquipmentType = j.toString();
	            			}
	            		}else if (obj!= null && obj instanceof String){
		        			EquipmentType = (String)obj;
	            		}
		            } else if (info.name.equals("EquipmentSuffix")) {
		            	if(obj != null && obj.getClass().equals(SoapPrimitive.class)){
	            			SoapPrimitive j = (SoapPrimitive) obj;            	
	            			if(j.toString() != null){
	            				EquipmentSuffix = j.toString();
	            			}
	            		}else if (obj!= null && obj instanceof String){
	        				EquipmentSuffix = (String)obj;
	            		}
	                } else if (info.name.equals("MarketingCode")) { 
	            		if(obj != null && obj.getClass().equals(SoapPrimitive.class)){
	            			SoapPrimitive j = (SoapPrimitive) obj;            
	            			if(j.toString() != null){
	            				MarketingCode = j.toString();
	            			}
	            		}else if (obj!= null && obj instanceof String){
	        				MarketingCode = (String)obj;
	            		}
	                } else if (info.name.equals("MarketingOverride")) { 
	            		if(obj != null && obj.getClass().equals(SoapPrimitive.class)){
	            			SoapPrimitive j = (SoapPrimitive) obj;            			
	            			if(j.toString() != null){
	            				// new Boolean(String) is true only for "true" in any letter case,
	            				// so "True" gives true while "1" or an empty value gives false,
	            				// never an exception.
	            				MarketingOverride = new Boolean(j.toString());
	            			}
	            		}else if (obj!= null && obj instanceof Boolean){
	        				MarketingOverride = (Boolean)obj;
	            		}
	                }else if (info.name.equals("ChangeOfDirection")) { 
	            		if(obj != null && obj.getClass().equals(SoapPrimitive.class)){
	            			SoapPrimitive j = (SoapPrimitive) obj;  
	            			if(j.toString() != null){
	            				ChangeOfDirection = new Boolean(j.toString());
	            			}
	            		}else if (obj!= null && obj instanceof Boolean){
	        				ChangeOfDirection = (Boolean)obj;
	            		}
	                }
	            }
	    	}
		}
	}

	/**
	 * Maps a wire index to its field. Missing values become SoapPrimitive.NullSkip so they are
	 * omitted, and indexes outside 0 to 6 return null.
	 */
	public Object getProperty(int index) {

		if (index == 0) {
			return (DepartureStation!= null) ? DepartureStation: SoapPrimitive.NullSkip;
		}else if (index == 1) {
			return (ArrivalStation!= null) ? ArrivalStation: SoapPrimitive.NullSkip;
		}else if (index == 2) {
			return (EquipmentType!= null) ? EquipmentType: SoapPrimitive.NullSkip;
		}else if (index == 3) {
			return (EquipmentSuffix!= null) ? EquipmentSuffix: SoapPrimitive.NullSkip;
		}else if (index == 4) {
			return (MarketingCode!= null) ? MarketingCode: SoapPrimitive.NullSkip;
		}else if (index == 5) {
			return (MarketingOverride!= null) ? MarketingOverride: SoapPrimitive.NullSkip;
		}else if (index == 6) {
			return (ChangeOfDirection!= null) ? ChangeOfDirection: SoapPrimitive.NullSkip;
		}


		return null;
	}


	/**
	 * Must equal the number of indexes handled in getProperty and getPropertyInfo. Raising it
	 * without adding a branch would give the serializer a null value and an unfilled PropertyInfo.
	 */
	public int getPropertyCount() {
		return 7;
	}

	/**
	 * Declares five string elements and two booleans, all in the Operation data-contract
	 * namespace. The index numbering here sets the order in which the elements are written.
	 */
	public void getPropertyInfo(int index, Hashtable arg1, PropertyInfo info) {
		if (index == 0) {
			info.type = PropertyInfo.STRING_CLASS ;
			info.name = "DepartureStation";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if (index == 1) {
			info.type = PropertyInfo.STRING_CLASS ;
			info.name = "ArrivalStation";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if (index == 2) {
			info.type = PropertyInfo.STRING_CLASS ;
			info.name = "EquipmentType";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if (index == 3) {
			info.type = PropertyInfo.STRING_CLASS ;
			info.name = "EquipmentSuffix";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if (index == 4) {
			info.type = PropertyInfo.STRING_CLASS ;
			info.name = "MarketingCode";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if (index == 5) {
			info.type = PropertyInfo.BOOLEAN_CLASS ;
			info.name = "MarketingOverride";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if (index == 6) {
			info.type = PropertyInfo.BOOLEAN_CLASS ;
			info.name = "ChangeOfDirection";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		
	}
	
	public void setProperty(int arg0, Object arg1) {
		
	}


}
