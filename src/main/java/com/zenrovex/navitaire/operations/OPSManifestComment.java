/*
 * Holds one manifest comment exchanged with the operations SOAP service and converts it both ways
 * through ksoap2. The two-argument constructor reads an incoming SoapObject by element name. For
 * output, getPropertyCount, getPropertyInfo and getProperty describe the element by index, so all
 * three must agree on the same seven positions in the same order. Enum and date fields travel as
 * text: they are parsed on the way in and turned back into strings on the way out.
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
 * Fields are public and nullable; null means the element was absent on input and makes getProperty
 * return the skip marker on output.
 */
public class OPSManifestComment extends AttributeContainer implements KvmSerializable, Serializable {
	/**
	 * Filled from the wire element CommentType; getProperty writes it back under that name at
	 * index 0.
	 */
	public OPSEnums.CommentType CommentType_2;
	public String CommentText;
	public Date CommentDate;
	/**
	 * Boxed Long, so a missing AgentID stays null rather than becoming 0.
	 */
	public Long AgentID;
	public String OrganizationCode;
	public String DomainCode;
	public OPSEnums.SystemType SystemType_2;
	
	/**
	 * Leaves every field null, so an object built here and sent unchanged contributes no child
	 * elements.
	 */
	public OPSManifestComment() { }
	
	/**
	 * Copies recognised child elements of a SoapObject into the fields. A null argument leaves
	 * everything null, and an argument that is not an AttributeContainer fails the cast with
	 * ClassCastException.
	 */
	public OPSManifestComment(Object soapObject, OPSExtendedSoapSerializationEnvelope envelope)
    {
		if (soapObject != null)         {
            AttributeContainer inObj = (AttributeContainer) soapObject;
            // Any other AttributeContainer, such as a bare SoapPrimitive, is not read, and all
            // fields stay null.
            if (inObj instanceof SoapObject) {
                SoapObject soap = (SoapObject) inObj;
                int size = soap.getPropertyCount();
                // Children are read in document order and matched by exact, case-sensitive name.
                // Unknown names are ignored, and a repeated name overwrites the earlier value.
                for (int i = 0; i < size; i++) {
                    PropertyInfo info = soap.getPropertyInfo(i);
                    Object obj = info.getValue();
                    if (info.name.equals("CommentType")){
                        // Each field accepts either raw text in a SoapPrimitive, matched by exact
                        // class, or a value the envelope has already typed; any other value leaves
                        // the field as it was.
                        if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                            SoapPrimitive j =(SoapPrimitive) obj;
                            if (j.toString() != null) {
                            	CommentType_2 = OPSEnums.CommentType.fromString(j.toString());
                            }
                        } else if (obj != null && obj instanceof OPSEnums.CommentType){
                        	CommentType_2 = (OPSEnums.CommentType) obj;
                        }
                    } else if (info.name.equals("CommentText")){
                        if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                            SoapPrimitive j =(SoapPrimitive) obj;
                            if (j.toString() != null) {
                            	CommentText = j.toString();
                            }
                        } else if (obj != null && obj instanceof String){
                        	CommentText = (String) obj;
                        }
                    } else if (info.name.equals("CommentDate")){
                        if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                            SoapPrimitive j =(SoapPrimitive) obj;
                            if (j.toString() != null) {
                            	// Date text is converted by OPSHelper.ConvertFromWebService; on
                            	// output the same helper class supplies the format through
                            	// getDateTimeFormat.
                            	CommentDate = OPSHelper.ConvertFromWebService(j.toString());
                            }
                        } else if (obj != null && obj instanceof Date){
                        	CommentDate = (Date) obj;
                        }
                    } else if (info.name.equals("AgentID")){
                        if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                            SoapPrimitive j =(SoapPrimitive) obj;
                            if (j.toString() != null) {
                            	// Text such as "42" gives 42L; non-numeric text throws
                            	// NumberFormatException out of the constructor.
                            	AgentID = new Long(j.toString());
                            }
                        } else if (obj != null && obj instanceof Long){
                        	AgentID = (Long) obj;
                        }
                    } else if (info.name.equals("OrganizationCode")){
                        if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                            SoapPrimitive j =(SoapPrimitive) obj;
                            if (j.toString() != null) {
                            	OrganizationCode = j.toString();
                            }
                        } else if (obj != null && obj instanceof String){
                        	OrganizationCode = (String) obj;
                        }
                    } else if (info.name.equals("DomainCode")){
                        if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                            SoapPrimitive j =(SoapPrimitive) obj;
                            if (j.toString() != null) {
                            	DomainCode = j.toString();
                            }
                        } else if (obj != null && obj instanceof String){
                        	DomainCode = (String) obj;
                        }
                    } else if (info.name.equals("SystemType")){
                        if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                            SoapPrimitive j =(SoapPrimitive) obj;
                            if (j.toString() != null) {
                            	SystemType_2 = OPSEnums.SystemType.fromString(j.toString());
                            }
                        } else if (obj != null && obj instanceof OPSEnums.SystemType){
                        	SystemType_2 = (OPSEnums.SystemType) obj;
                        }
                    }
                }
            }
        }
    }
	
	/**
	 * Index order 0 to 6 must match getPropertyInfo. Enums go out as their toString text, the date
	 * through OPSHelper.getDateTimeFormat, and null fields as SoapPrimitive.NullSkip.
	 */
	public Object getProperty(int propertyIndex) {
		if (propertyIndex == 0) {
        	return this.CommentType_2 != null ? this.CommentType_2.toString() : SoapPrimitive.NullSkip;
        }
        else if (propertyIndex == 1) {
        	return this.CommentText != null ? this.CommentText : SoapPrimitive.NullSkip;
        }
        else if (propertyIndex == 2) {
        	return this.CommentDate != null ? OPSHelper.getDateTimeFormat().format(this.CommentDate) : SoapPrimitive.NullSkip;
        }
        else if (propertyIndex == 3) {
        	return this.AgentID != null ? this.AgentID : SoapPrimitive.NullSkip;
        }
        else if (propertyIndex == 4) {
        	return this.OrganizationCode != null ? this.OrganizationCode : SoapPrimitive.NullSkip;
        }
        else if (propertyIndex == 5) {
        	return this.DomainCode != null ? this.DomainCode : SoapPrimitive.NullSkip;
        }
        else if (propertyIndex == 6) {
        	return this.SystemType_2 != null ? this.SystemType_2.toString() : SoapPrimitive.NullSkip;
        }
        // Indexes outside 0 to 6 yield null.
        return null;
	}

	/**
	 * Must equal the number of indexes handled by getProperty and getPropertyInfo.
	 */
	public int getPropertyCount() {
		return 7;
	}

	/**
	 * Fills name, namespace and type for one index; all seven use the Operation data-contract
	 * namespace, and an index outside 0 to 6 leaves info untouched.
	 */
	public void getPropertyInfo(int propertyIndex, Hashtable arg1, PropertyInfo info) {
		if (propertyIndex == 0) {
         	// STRING_CLASS because getProperty hands the enum over as text; the date at index 2 is
         	// typed the same way for the same reason.
         	info.type = PropertyInfo.STRING_CLASS;
             info.name = "CommentType";
             info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
         }
		if (propertyIndex == 1) {
         	info.type = PropertyInfo.STRING_CLASS;
             info.name = "CommentText";
             info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
         }
		if (propertyIndex == 2) {
         	info.type = PropertyInfo.STRING_CLASS;
             info.name = "CommentDate";
             info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
         }
		if (propertyIndex == 3) {
			// LONG_CLASS matches the Long that getProperty returns for AgentID.
			info.type = PropertyInfo.LONG_CLASS;
         	info.name = "AgentID";
         	info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
		if (propertyIndex == 4) {
         	info.type = PropertyInfo.STRING_CLASS;
             info.name = "OrganizationCode";
             info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
         }
		if (propertyIndex == 5) {
         	info.type = PropertyInfo.STRING_CLASS;
             info.name = "DomainCode";
             info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
         }
		if (propertyIndex == 6) {
         	info.type = PropertyInfo.STRING_CLASS;
             info.name = "SystemType";
             info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
         }
	}

	/**
	 * Inbound values are assigned only by the parsing constructor; this method leaves the object
	 * unchanged.
	 */
	public void setProperty(int arg0, Object arg1) {
	}
}
