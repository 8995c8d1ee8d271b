/*
 * Holds lookup lists for equipment properties and converts them to and from a ksoap2 SOAP tree:
 * boolean property types, numeric property type codes and SSR codes, plus a timestamp. The
 * two-argument constructor reads the child elements of an incoming SoapObject by name.
 * getPropertyCount, getProperty and getPropertyInfo expose the same four values as slots 0 to 3 in
 * the Booking data contract namespace, and all three methods must keep the same order.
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

public class OPSEquipmentPropertyTypeCodesLookup extends AttributeContainer implements KvmSerializable, Serializable
{
	
	/** BooleanPropertyTypes Property from Data Contract Booking */
	public OPSArrayOfEquipmentProperty BooleanPropertyTypes = new OPSArrayOfEquipmentProperty();
	/** NumericPropertyTypeCodes Property from Data Contract Booking */
	public OPSArrayOfstring NumericPropertyTypeCodes = new OPSArrayOfstring();
	/** SSRCodes Property from Data Contract Booking */
	public OPSArrayOfstring SSRCodes = new OPSArrayOfstring();
	/** Timestamp Property from Data Contract Booking */
	public Date Timestamp;
	
	/** EquipmentPropertyTypeCodesLookup Empty Class Construct from Data Contract Booking */
	public OPSEquipmentPropertyTypeCodesLookup ()
	{
		// Do nothing //
	}
	
	/** EquipmentPropertyTypeCodesLookup Construct with Enveloping from Data Contract Booking */
	public OPSEquipmentPropertyTypeCodesLookup (Object obj, OPSExtendedSoapSerializationEnvelope envelope)
	{
		// Null input leaves the three array wrappers as the empty instances created at declaration
		// and Timestamp null.
		if (obj == null) {
			return;
		}
		// Input that is not an AttributeContainer throws ClassCastException; a container that is
		// not a SoapObject sets nothing.
		AttributeContainer inObj= (AttributeContainer)obj;
		if (inObj instanceof SoapObject)
		{			
			SoapObject soapObject=(SoapObject)inObj;
			
			int size = soapObject.getPropertyCount();
			// Matching is by element name only; unknown names are skipped and a repeated name
			// keeps the last value.
			for (int i=0;i<size;i++)
			{
				PropertyInfo info=soapObject.getPropertyInfo(i);
				Object property=info.getValue();
				if (info.name.equals("BooleanPropertyTypes"))
				{
					// Each array element is passed with the envelope to its wrapper's constructor,
					// whose result replaces the empty default.
					BooleanPropertyTypes = new OPSArrayOfEquipmentProperty(property, envelope);
				}			
				else if (info.name.equals("NumericPropertyTypeCodes"))
				{
					NumericPropertyTypeCodes = new OPSArrayOfstring(property, envelope);
				}			
				else if (info.name.equals("SSRCodes"))
				{
					SSRCodes = new OPSArrayOfstring(property, envelope);
				}			
				else if (info.name.equals("Timestamp"))
				{
					if (property!=null)
					{
						// SoapPrimitive text is parsed by OPSHelper.ConvertFromWebService; a value
						// that is already a Date is used directly, and any other type leaves
						// Timestamp null.
						if (property.getClass().equals(SoapPrimitive.class))
						{
							SoapPrimitive j =(SoapPrimitive)property;
							if(j.toString() != null)
							{
								Timestamp = OPSHelper.ConvertFromWebService(j.toString());
							}
						}
						else if (property instanceof Date)
						{
							Timestamp = (Date)property;
						}
					}
				}
			}
		}
	}
	
	/** @param arg0 - Position of passed property
	 * @return Returns desired object at passed index */
	public Object getProperty(int arg0) {
        if (arg0 == 0) {
			// An unset value returns SoapPrimitive.NullSkip instead of null, so that element is
			// left out of the output.
			return BooleanPropertyTypes!=null?BooleanPropertyTypes:SoapPrimitive.NullSkip;
		} else if (arg0 == 1) {
			return NumericPropertyTypeCodes!=null?NumericPropertyTypeCodes:SoapPrimitive.NullSkip;
		} else if (arg0 == 2) {
			return SSRCodes!=null?SSRCodes:SoapPrimitive.NullSkip;
		} else if (arg0 == 3) {
			// The Date is written as text formatted by OPSHelper.getDateTimeFormat, which matches
			// the STRING_CLASS type declared for slot 3.
			return Timestamp!=null?OPSHelper.getDateTimeFormat().format(Timestamp):SoapPrimitive.NullSkip;
		}
		// Indexes other than 0 to 3 return null.
		return null;
    }
    
	/** @return Returns number of properties in class */
    public int getPropertyCount() {
        return 4;
    }
	
	/**
	 * This method ignores its arguments; values arrive through the constructor.
	 */
	public void setProperty(int arg0, Object arg1) { }

    public void getPropertyInfo(int arg0, Hashtable arg1, PropertyInfo info) {
        // Slots 0 to 2 are lists and slot 3 is text; an index outside 0 to 3 leaves info
        // unchanged.
        if (arg0 == 0) {
			info.type = PropertyInfo.VECTOR_CLASS;
			info.name = "BooleanPropertyTypes";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (arg0 == 1) {
			info.type = PropertyInfo.VECTOR_CLASS;
			info.name = "NumericPropertyTypeCodes";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (arg0 == 2) {
			info.type = PropertyInfo.VECTOR_CLASS;
			info.name = "SSRCodes";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (arg0 == 3) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "Timestamp";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
    }
}
