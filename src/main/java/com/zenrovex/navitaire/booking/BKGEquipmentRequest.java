/*
 * Holds the fields of an equipment request and moves them to and from ksoap2 SOAP objects. The
 * two-argument constructor reads a received SoapObject: it walks the properties and matches each
 * one by name to a public field. For outgoing messages, getPropertyCount, getProperty and
 * getPropertyInfo together describe eleven indexed properties. Index N in getProperty must name
 * the same field and type as index N in getPropertyInfo. Fields left null are written as the
 * SoapPrimitive.NullSkip marker instead of a value.
 */
package com.zenrovex.navitaire.booking;

import java.io.Serializable;
import java.util.Date;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

/**
 * Extends AttributeContainer so it can carry SOAP attributes, and implements KvmSerializable so a
 * ksoap2 envelope can read its properties by index.
 */
public class BKGEquipmentRequest extends AttributeContainer
	implements KvmSerializable, Serializable
{
    // System Public Instance Properties:
    public String EquipmentType;
    public String EquipmentTypeSuffix;
    /**
     * Parsed from text by BKGHelper.ConvertFromWebService when read. It is sent as text formatted
     * by BKGHelper.getDateTimeFormat, not as a Date object.
     */
    public Date DepartureDate;
    public String DepartureStation;
    public String ArrivalStation;
    public String CarrierCode;
    public String FlightNumber;
    public String OpSuffix;
    public String MarketingCode;
    /**
     * A Boolean object rather than a primitive, so null can mean "not set" and the property is
     * then left out of the output.
     */
    public Boolean MarketingOverride;
    public String ProductClassCode;

    // System Constructor:
    public BKGEquipmentRequest()
    {
    }

    // System Constructor:
    public BKGEquipmentRequest(Object InObj, BKGExtendedSoapSerializationEnvelope Envelope)
    {
    	// Loop index over the incoming SoapObject's properties.
    	int Cnt;
		AttributeContainer AContainer;

        // Nothing to read from a null object:
        if (InObj == null)
            return;

        // Cast object as "AttributeContainer" (generic attributed name/value class):
        AContainer = (AttributeContainer)InObj;
	
		// Only a SoapObject carries properties to read:
		if (AContainer instanceof SoapObject) {
			// Any other AttributeContainer is accepted but leaves every field null.
			SoapObject Obj = (SoapObject)AContainer;

			// Iterate properties:
			for (Cnt = 0; Cnt < Obj.getPropertyCount(); Cnt++)
			{
				// Get property from SoapObject:
				PropertyInfo PInfo = Obj.getPropertyInfo(Cnt);
			
				// Copy property value from envelope (unmarshall property value from SoapObject to member variable of class instance):
				Object ObjVal = PInfo.getValue();
				// Properties whose names match none of the eleven branches are ignored. If a name
				// appears twice, the later value overwrites the earlier one.
				if (PInfo.name.equals("EquipmentType"))
				{
					// Uses an exact class match, not instanceof. A subclass of SoapPrimitive
					// therefore skips this branch, and the String check below also fails, so the
					// field stays unset.
					if (ObjVal != null && ObjVal.getClass().equals(SoapPrimitive.class))
					{
						SoapPrimitive j = (SoapPrimitive)ObjVal;
						// Guards against a primitive whose text is null. Without it, a null would
						// be stored over any earlier value.
						if (j.toString() != null)
							EquipmentType = j.toString();
					}
					else if (ObjVal != null && ObjVal instanceof String) 
						EquipmentType = (String)ObjVal;
				}
				else
				if (PInfo.name.equals("EquipmentTypeSuffix"))
				{
					if (ObjVal != null && ObjVal.getClass().equals(SoapPrimitive.class))
					{
						SoapPrimitive j = (SoapPrimitive)ObjVal;
						if (j.toString() != null)
							EquipmentTypeSuffix = j.toString();
					}
					else if (ObjVal != null && ObjVal instanceof String) 
						EquipmentTypeSuffix = (String)ObjVal;
				}
				else
				if (PInfo.name.equals("DepartureDate"))
				{
					// Text such as a SOAP dateTime string goes through the helper. A value already
					// deserialized to a Date is taken as is.
					if (ObjVal != null && ObjVal.getClass().equals(SoapPrimitive.class))
					{
						SoapPrimitive j = (SoapPrimitive)ObjVal;
						if (j.toString() != null)
							DepartureDate = BKGHelper.ConvertFromWebService(j.toString());
					}
					else if (ObjVal != null && ObjVal instanceof Date) 
						DepartureDate = (Date)ObjVal;
				}
				else
				if (PInfo.name.equals("DepartureStation"))
				{
					if (ObjVal != null && ObjVal.getClass().equals(SoapPrimitive.class))
					{
						SoapPrimitive j = (SoapPrimitive)ObjVal;
						if (j.toString() != null)
							DepartureStation = j.toString();
					}
					else if (ObjVal != null && ObjVal instanceof String) 
						DepartureStation = (String)ObjVal;
				}
				else
				if (PInfo.name.equals("ArrivalStation"))
				{
					if (ObjVal != null && ObjVal.getClass().equals(SoapPrimitive.class))
					{
						SoapPrimitive j = (SoapPrimitive)ObjVal;
						if (j.toString() != null)
							ArrivalStation = j.toString();
					}
					else if (ObjVal != null && ObjVal instanceof String) 
						ArrivalStation = (String)ObjVal;
				}
				else
				if (PInfo.name.equals("CarrierCode"))
				{
					if (ObjVal != null && ObjVal.getClass().equals(SoapPrimitive.class))
					{
						SoapPrimitive j = (SoapPrimitive)ObjVal;
						if (j.toString() != null)
							CarrierCode = j.toString();
					}
					else if (ObjVal != null && ObjVal instanceof String) 
						CarrierCode = (String)ObjVal;
				}
				else
				if (PInfo.name.equals("FlightNumber"))
				{
					if (ObjVal != null && ObjVal.getClass().equals(SoapPrimitive.class))
					{
						SoapPrimitive j = (SoapPrimitive)ObjVal;
						if (j.toString() != null)
							FlightNumber = j.toString();
					}
					else if (ObjVal != null && ObjVal instanceof String) 
						FlightNumber = (String)ObjVal;
				}
				else
				if (PInfo.name.equals("OpSuffix"))
				{
					if (ObjVal != null && ObjVal.getClass().equals(SoapPrimitive.class))
					{
						SoapPrimitive j = (SoapPrimitive)ObjVal;
						if (j.toString() != null)
							OpSuffix = j.toString();
					}
					else if (ObjVal != null && ObjVal instanceof String) 
						OpSuffix = (String)ObjVal;
				}
				else
				if (PInfo.name.equals("MarketingCode"))
				{
					if (ObjVal != null && ObjVal.getClass().equals(SoapPrimitive.class))
					{
						SoapPrimitive j = (SoapPrimitive)ObjVal;
						if (j.toString() != null)
							MarketingCode = j.toString();
					}
					else if (ObjVal != null && ObjVal instanceof String) 
						MarketingCode = (String)ObjVal;
				}
				else
				if (PInfo.name.equals("MarketingOverride"))
				{
					if (ObjVal != null && ObjVal.getClass().equals(SoapPrimitive.class))
					{
						SoapPrimitive j = (SoapPrimitive)ObjVal;
						// new Boolean(String) gives true only for "true" in any letter case. For
						// example, "TRUE" gives true, while "1" or "yes" gives false.
						if (j.toString() != null)
							MarketingOverride = new Boolean(j.toString());
					}
					else if (ObjVal != null && ObjVal instanceof Boolean) 
						MarketingOverride = (Boolean)ObjVal;
				}
				else
				if (PInfo.name.equals("ProductClassCode"))
				{
					if (ObjVal != null && ObjVal.getClass().equals(SoapPrimitive.class))
					{
						SoapPrimitive j = (SoapPrimitive)ObjVal;
						if (j.toString() != null)
							ProductClassCode = j.toString();
					}
					else if (ObjVal != null && ObjVal instanceof String) 
						ProductClassCode = (String)ObjVal;
				}
			}
		}
    }

    // System Get Property Method:
    public Object getProperty(int propertyIndex) {
        // Fixed index order: 0 EquipmentType through 10 ProductClassCode. Reordering here requires
        // the same change in getPropertyInfo.
        if (propertyIndex == 0)
     	   return EquipmentType != null ? EquipmentType : SoapPrimitive.NullSkip;
        if (propertyIndex == 1)
     	   return EquipmentTypeSuffix != null ? EquipmentTypeSuffix : SoapPrimitive.NullSkip;
        if (propertyIndex == 2)
     	   return DepartureDate != null ? BKGHelper.getDateTimeFormat().format(DepartureDate) : SoapPrimitive.NullSkip;
        if (propertyIndex == 3)
     	   return DepartureStation != null ? DepartureStation : SoapPrimitive.NullSkip;
        if (propertyIndex == 4)
     	   return ArrivalStation != null ? ArrivalStation : SoapPrimitive.NullSkip;
        if (propertyIndex == 5)
     	   return CarrierCode != null ? CarrierCode : SoapPrimitive.NullSkip;
        if (propertyIndex == 6)
     	   return FlightNumber != null ? FlightNumber : SoapPrimitive.NullSkip;
        if (propertyIndex == 7)
     	   return OpSuffix != null ? OpSuffix : SoapPrimitive.NullSkip;
        if (propertyIndex == 8)
     	   return MarketingCode != null ? MarketingCode : SoapPrimitive.NullSkip;
        // Returned as a Boolean, matching the BOOLEAN_CLASS type declared for index 9.
        if (propertyIndex == 9)
     	   return MarketingOverride != null ? MarketingOverride : SoapPrimitive.NullSkip;
        if (propertyIndex == 10)
     	   return ProductClassCode != null ? ProductClassCode : SoapPrimitive.NullSkip;
        
        // Any index outside 0 to 10 gets null rather than the NullSkip marker.
        return null;
    }

    // System Get Property Count Method:
    public int getPropertyCount()
    {
        // Must equal the number of indices handled by getProperty and getPropertyInfo. A larger
        // value makes the envelope ask for indices that return null. A smaller value drops the
        // trailing properties.
        return 11;
    }

    // System Set Property Method:
    public void setProperty(int arg0, Object arg1)
    {
    }

    // System Get Property Info Method:
    public void getPropertyInfo(int propertyIndex, Hashtable arg1, PropertyInfo info) 
    {
        // Each index is checked with an independent if, and only one can match. An out-of-range
        // index leaves info as the caller passed it. Every property shares the same Booking
        // data-contract namespace.
        if (propertyIndex == 0)
        {
     	   info.type = PropertyInfo.STRING_CLASS;
     	   info.name = "EquipmentType";
           info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
       }
 		if (propertyIndex == 1)
 		{
 			info.type = PropertyInfo.STRING_CLASS;
 			info.name = "EquipmentTypeSuffix";
 			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
 		}
 		if (propertyIndex == 2)
 		{
 			// Declared as a string, not a date type, because getProperty already hands over
 			// preformatted text.
 			info.type = PropertyInfo.STRING_CLASS;
 			info.name = "DepartureDate";
 			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
 		}
 		if (propertyIndex == 3)
 		{
 			info.type = PropertyInfo.STRING_CLASS;
 			info.name = "DepartureStation";
 			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
 		}
 		if (propertyIndex == 4)
 		{
 			info.type = PropertyInfo.STRING_CLASS;
 			info.name = "ArrivalStation";
 			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
 		}
 		if (propertyIndex == 5)
 		{
 			info.type = PropertyInfo.STRING_CLASS;
 			info.name = "CarrierCode";
 			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
 		}
 		if (propertyIndex == 6)
 		{
 			info.type = PropertyInfo.STRING_CLASS;
 			info.name = "FlightNumber";
 			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
 		}
 		if (propertyIndex == 7)
 		{
 			info.type = PropertyInfo.STRING_CLASS;
 			info.name = "OpSuffix";
 			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
 		}
 		if (propertyIndex == 8)
 		{
 			info.type = PropertyInfo.STRING_CLASS;
 			info.name = "MarketingCode";
 			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
 		}
 		if (propertyIndex == 9)
 		{
 			// The only non-string property in this class.
 			info.type = PropertyInfo.BOOLEAN_CLASS;
 			info.name = "MarketingOverride";
 			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
 		}
 		if (propertyIndex == 10)
 		{
 			// Highest index, which is why getPropertyCount returns 11.
 			info.type = PropertyInfo.STRING_CLASS;
 			info.name = "ProductClassCode";
 			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
 		}
 	}
}
