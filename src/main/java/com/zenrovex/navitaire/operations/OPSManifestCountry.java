/*
 * Carries one country's codes and five yes/no flags for the operations SOAP service and maps them
 * to and from ksoap2. The parsing constructor walks an incoming SoapObject and picks out elements
 * by name, turning their text into String or Boolean values. For output, getPropertyCount,
 * getPropertyInfo and getProperty describe the element by position 0 to 6. Those three must stay
 * in step: the name and type given for an index have to fit the value returned for it. Null fields
 * are written as the skip marker.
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
 * Flags are boxed Boolean, so a missing element stays null instead of defaulting to false.
 */
public class OPSManifestCountry extends AttributeContainer implements KvmSerializable, Serializable {
	public String CountryCode3C;
	public String CountryCode;
	public Boolean APISRequiredOutbound;
	public Boolean APISRequiredInbound;
	public Boolean APPSRequiredOutbound;
	public Boolean APPSRequiredInbound;
	public Boolean APISCheckDocuments;
	
	/**
	 * Leaves all seven fields null.
	 */
	public OPSManifestCountry() { }
	
	/**
	 * Null input leaves all fields null. An argument that is not an AttributeContainer throws
	 * ClassCastException at the cast, and a container that is not a SoapObject is treated as
	 * having no children.
	 */
	public OPSManifestCountry(Object soapObject, OPSExtendedSoapSerializationEnvelope envelope)
    {
		if (soapObject != null)         {
            AttributeContainer inObj = (AttributeContainer) soapObject;
            if (inObj instanceof SoapObject) {
                SoapObject soap = (SoapObject) inObj;
                int size = soap.getPropertyCount();
                // A repeated element name overwrites the earlier value, and names that match no
                // field are skipped.
                for (int i = 0; i < size; i++) {
                    PropertyInfo info = soap.getPropertyInfo(i);
                    Object obj = info.getValue();
                    if (info.name.equals("CountryCode3C")){
                        // Raw text arrives as a SoapPrimitive, checked by exact class; a value
                        // already typed as String is taken as is.
                        if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                            SoapPrimitive j =(SoapPrimitive) obj;
                            if (j.toString() != null) {
                            	CountryCode3C = j.toString();
                            }
                        } else if (obj != null && obj instanceof String){
                        	CountryCode3C = (String) obj;
                        }
                    } else if (info.name.equals("CountryCode")){
                        if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                            SoapPrimitive j =(SoapPrimitive) obj;
                            if (j.toString() != null) {
                            	CountryCode = j.toString();
                            }
                        } else if (obj != null && obj instanceof String){
                        	CountryCode = (String) obj;
                        }
                    } else if (info.name.equals("APISRequiredOutbound")){
                        if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                            SoapPrimitive j =(SoapPrimitive) obj;
                            if (j.toString() != null) {
                            	// new Boolean(String) is true only for "true" in any letter case,
                            	// so "TRUE" gives true while "false" or "yes" give false; it never
                            	// throws.
                            	APISRequiredOutbound = new Boolean(j.toString());
                            }
                        } else if (obj != null && obj instanceof Boolean){
                        	APISRequiredOutbound = (Boolean) obj;
                        }
                    } else if (info.name.equals("APISRequiredInbound")){
                        if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                            SoapPrimitive j =(SoapPrimitive) obj;
                            if (j.toString() != null) {
                            	APISRequiredInbound = new Boolean(j.toString());
                            }
                        } else if (obj != null && obj instanceof Boolean){
                        	APISRequiredInbound = (Boolean) obj;
                        }
                    } else if (info.name.equals("APPSRequiredOutbound")){
                        if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                            SoapPrimitive j =(SoapPrimitive) obj;
                            if (j.toString() != null) {
                            	APPSRequiredOutbound = new Boolean(j.toString());
                            }
                        } else if (obj != null && obj instanceof Boolean){
                        	APPSRequiredOutbound = (Boolean) obj;
                        }
                    } else if (info.name.equals("APPSRequiredInbound")){
                        if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                            SoapPrimitive j =(SoapPrimitive) obj;
                            if (j.toString() != null) {
                            	APPSRequiredInbound = new Boolean(j.toString());
                            }
                        } else if (obj != null && obj instanceof Boolean){
                        	APPSRequiredInbound = (Boolean) obj;
                        }
                    } else if (info.name.equals("APISCheckDocuments")){
                        if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                            SoapPrimitive j =(SoapPrimitive) obj;
                            if (j.toString() != null) {
                            	APISCheckDocuments = new Boolean(j.toString());
                            }
                        } else if (obj != null && obj instanceof Boolean){
                        	APISCheckDocuments = (Boolean) obj;
                        }
                    }
                }
            }
        }
    }
	
	/**
	 * Positions mirror getPropertyInfo: the two codes at 0 and 1 and the flags at 2 to 6, returned
	 * as their boxed values. A null field becomes SoapPrimitive.NullSkip.
	 */
	public Object getProperty(int propertyIndex) {
		if (propertyIndex == 0) {
        	return this.CountryCode3C != null ? this.CountryCode3C : SoapPrimitive.NullSkip;
        }
        else if (propertyIndex == 1) {
        	return this.CountryCode != null ? this.CountryCode : SoapPrimitive.NullSkip;
        }
        else if (propertyIndex == 2) {
        	return this.APISRequiredOutbound != null ? this.APISRequiredOutbound : SoapPrimitive.NullSkip;
        }
        else if (propertyIndex == 3) {
        	return this.APISRequiredInbound != null ? this.APISRequiredInbound : SoapPrimitive.NullSkip;
        }
        else if (propertyIndex == 4) {
        	return this.APPSRequiredOutbound != null ? this.APPSRequiredOutbound : SoapPrimitive.NullSkip;
        }
        else if (propertyIndex == 5) {
        	return this.APPSRequiredInbound != null ? this.APPSRequiredInbound : SoapPrimitive.NullSkip;
        }
        else if (propertyIndex == 6) {
        	return this.APISCheckDocuments != null ? this.APISCheckDocuments : SoapPrimitive.NullSkip;
        }
        // An out-of-range index gives null.
        return null;
	}

	/**
	 * Kept at 7 to match the branches in getProperty and getPropertyInfo; a higher count without
	 * new branches would make getProperty return null.
	 */
	public int getPropertyCount() {
		return 7;
	}

	/**
	 * Describes each position with its wire name, its type and the Operation data-contract
	 * namespace; an unknown index leaves info as passed in.
	 */
	@SuppressWarnings("rawtypes")
	public void getPropertyInfo(int propertyIndex, Hashtable arg1, PropertyInfo info) {
		if (propertyIndex == 0) {
         	info.type = PropertyInfo.STRING_CLASS;
             info.name = "CountryCode3C";
             info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
         }
		if (propertyIndex == 1) {
         	info.type = PropertyInfo.STRING_CLASS;
             info.name = "CountryCode";
             info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
         }
		if (propertyIndex == 2) {
         	// BOOLEAN_CLASS for indexes 2 to 6 fits the Boolean objects that getProperty returns
         	// there.
         	info.type = PropertyInfo.BOOLEAN_CLASS;
             info.name = "APISRequiredOutbound";
             info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
         }
		if (propertyIndex == 3) {
         	info.type = PropertyInfo.BOOLEAN_CLASS;
             info.name = "APISRequiredInbound";
             info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
         }
		if (propertyIndex == 4) {
         	info.type = PropertyInfo.BOOLEAN_CLASS;
             info.name = "APPSRequiredOutbound";
             info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
         }
		if (propertyIndex == 5) {
         	info.type = PropertyInfo.BOOLEAN_CLASS;
             info.name = "APPSRequiredInbound";
             info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
         }
		if (propertyIndex == 6) {
         	info.type = PropertyInfo.BOOLEAN_CLASS;
             info.name = "APISCheckDocuments";
             info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
         }
	}

	/**
	 * Leaves the object unchanged; fields are set by the parsing constructor or by direct
	 * assignment.
	 */
	public void setProperty(int arg0, Object arg1) {
	}
}
