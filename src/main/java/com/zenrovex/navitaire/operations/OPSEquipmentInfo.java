/*
 * Holds one equipment description and converts it to and from a ksoap2 SOAP tree: stations,
 * equipment type and suffix, unit count, category, name, marketing code, a timestamp and several
 * nested array wrappers. The two-argument constructor walks the children of an incoming SoapObject
 * and fills each field whose element name matches, parsing text into integers, the category enum
 * or a Date. For output, getPropertyCount reports sixteen slots, and getProperty and
 * getPropertyInfo describe slots 0 to 15 in the same fixed order in the Booking data contract
 * namespace. A field that is added or moved must change all three methods together.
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

public class OPSEquipmentInfo extends AttributeContainer implements KvmSerializable, Serializable
{
	
	/** ArrivalStation Property from Data Contract Booking */
	public String ArrivalStation;
	/** DepartureStation Property from Data Contract Booking */
	public String DepartureStation;
	/** EquipmentType Property from Data Contract Booking */
	public String EquipmentType;
	/** EquipmentTypeSuffix Property from Data Contract Booking */
	public String EquipmentTypeSuffix;
	/** AvailableUnits Property from Data Contract Booking */
	public Integer AvailableUnits;
	/** Compartments Property from Data Contract Booking */
	public OPSArrayOfCompartmentInfo Compartments = new OPSArrayOfCompartmentInfo();
	/** EquipmentCategory Property from Data Contract Booking */
	public OPSEnums.EquipmentCategory EquipmentCategory_2;
	/** PropertyList Property from Data Contract Booking */
	public OPSArrayOfEquipmentProperty PropertyList = new OPSArrayOfEquipmentProperty();
	/** PropertyBits Property from Data Contract Booking */
	public OPSArrayOfunsignedInt PropertyBits = new OPSArrayOfunsignedInt();
	/** PropertyInts Property from Data Contract Booking */
	public OPSArrayOfint PropertyInts = new OPSArrayOfint();
	/** PropertyBitsInUse Property from Data Contract Booking */
	public OPSArrayOfunsignedInt PropertyBitsInUse = new OPSArrayOfunsignedInt();
	/** PropertyIntsInUse Property from Data Contract Booking */
	public OPSArrayOfunsignedInt PropertyIntsInUse = new OPSArrayOfunsignedInt();
	/** SSRBitsInUse Property from Data Contract Booking */
	public OPSArrayOfunsignedInt SSRBitsInUse = new OPSArrayOfunsignedInt();
	/** MarketingCode Property from Data Contract Booking */
	public String MarketingCode;
	/** Name Property from Data Contract Booking */
	public String Name;
	/** PropertyTimestamp Property from Data Contract Booking */
	public Date PropertyTimestamp;
	
	/** EquipmentInfo Empty Class Construct from Data Contract Booking */
	public OPSEquipmentInfo ()
	{
		// Do Nothing //
	}
	
	/** EquipmentInfo Construct with Enveloping from Data Contract Booking */
	public OPSEquipmentInfo (Object obj, OPSExtendedSoapSerializationEnvelope envelope)
	{
		// With null input every field keeps its default: the strings, AvailableUnits,
		// EquipmentCategory_2 and PropertyTimestamp stay null, while the seven array wrappers keep
		// the empty instances created at declaration.
		if (obj == null) {
			return;
		}
		// Input that is not an AttributeContainer throws ClassCastException; a container that is
		// not a SoapObject, such as a SoapPrimitive, is accepted but sets nothing.
		AttributeContainer inObj= (AttributeContainer)obj;
		if (inObj instanceof SoapObject)
		{			
			SoapObject soapObject=(SoapObject)inObj;
			
			int size = soapObject.getPropertyCount();
			// Each child element is dispatched by name alone; names not listed are skipped, and if
			// a name occurs twice the later child replaces the earlier value.
			for (int i=0;i<size;i++)
			{
				PropertyInfo info=soapObject.getPropertyInfo(i);
				Object property=info.getValue();
				if (info.name.equals("ArrivalStation"))
				{
					if (property!=null)
					{
						// Only an object whose class is exactly SoapPrimitive has its text read;
						// otherwise the value is kept only if it is already a String, and any
						// other type leaves the field null.
						if (property.getClass().equals(SoapPrimitive.class))
						{
							SoapPrimitive j =(SoapPrimitive)property;
							if(j.toString() != null)
							{
								ArrivalStation = j.toString();
							}
						}
						else if (property instanceof String)
						{
							ArrivalStation = (String)property;
						}
					}
				}
				else if (info.name.equals("DepartureStation"))
				{
					if (property!=null)
					{
						if (property.getClass().equals(SoapPrimitive.class))
						{
							SoapPrimitive j =(SoapPrimitive)property;
							if(j.toString() != null)
							{
								DepartureStation = j.toString();
							}
						}
						else if (property instanceof String)
						{
							DepartureStation = (String)property;
						}
					}
				}
				else if (info.name.equals("EquipmentType"))
				{
					if (property!=null)
					{
						if (property.getClass().equals(SoapPrimitive.class))
						{
							SoapPrimitive j =(SoapPrimitive)property;
							if(j.toString() != null)
							{
								EquipmentType = j.toString();
							}
						}
						else if (property instanceof String)
						{
							EquipmentType = (String)property;
						}
					}
				}
				else if (info.name.equals("EquipmentTypeSuffix"))
				{
					if (property!=null)
					{
						if (property.getClass().equals(SoapPrimitive.class))
						{
							SoapPrimitive j =(SoapPrimitive)property;
							if(j.toString() != null)
							{
								EquipmentTypeSuffix = j.toString();
							}
						}
						else if (property instanceof String)
						{
							EquipmentTypeSuffix = (String)property;
						}
					}
				}
				else if (info.name.equals("AvailableUnits"))
				{
					if (property!=null)
					{
						if (property.getClass().equals(SoapPrimitive.class))
						{
							SoapPrimitive j =(SoapPrimitive)property;
							if(j.toString() != null)
							{
								// The text must be a decimal whole number in int range: "12"
								// becomes 12, while "" or "12.5" makes parseInt throw
								// NumberFormatException, which aborts the whole constructor and
								// leaves later elements unread.
								AvailableUnits = Integer.parseInt(j.toString());
							}
						}
						else if (property instanceof Integer)
						{
							AvailableUnits = (Integer)property;
						}
					}
				}
				else if (info.name.equals("Compartments"))
				{
					// Nested arrays are handed, with the same envelope, to their own wrapper
					// constructor, replacing the empty default; no null check is done here, so
					// what a missing value yields depends on that wrapper.
					Compartments = new OPSArrayOfCompartmentInfo(property, envelope);
				}			
				else if (info.name.equals("EquipmentCategory"))
				{
					if (property!=null)
					{
						if (property.getClass().equals(SoapPrimitive.class))
						{
							SoapPrimitive j =(SoapPrimitive)property;
							if(j.toString() != null)
							{
								// The wire element is named EquipmentCategory while the field is
								// EquipmentCategory_2; text is mapped to the enum by fromString,
								// and a value that is already the enum is taken as is.
								EquipmentCategory_2 = OPSEnums.EquipmentCategory.fromString(j.toString());
							}
						}
						else if (property instanceof OPSEnums.EquipmentCategory)
						{
							EquipmentCategory_2 = (OPSEnums.EquipmentCategory) property;
						}
					}
					
				}
				else if (info.name.equals("PropertyList"))
				{
					PropertyList = new OPSArrayOfEquipmentProperty(property, envelope);
				}			
				else if (info.name.equals("PropertyBits"))
				{
					PropertyBits = new OPSArrayOfunsignedInt(property, envelope);
				}			
				else if (info.name.equals("PropertyInts"))
				{
					PropertyInts = new OPSArrayOfint(property, envelope);
				}			
				else if (info.name.equals("PropertyBitsInUse"))
				{
					PropertyBitsInUse = new OPSArrayOfunsignedInt(property, envelope);
				}			
				else if (info.name.equals("PropertyIntsInUse"))
				{
					PropertyIntsInUse = new OPSArrayOfunsignedInt(property, envelope);
				}			
				else if (info.name.equals("SSRBitsInUse"))
				{
					SSRBitsInUse = new OPSArrayOfunsignedInt(property, envelope);
				}			
				else if (info.name.equals("MarketingCode"))
				{
					if (property!=null)
					{
						if (property.getClass().equals(SoapPrimitive.class))
						{
							SoapPrimitive j =(SoapPrimitive)property;
							if(j.toString() != null)
							{
								MarketingCode = j.toString();
							}
						}
						else if (property instanceof String)
						{
							MarketingCode = (String)property;
						}
					}
				}
				else if (info.name.equals("Name"))
				{
					if (property!=null)
					{
						if (property.getClass().equals(SoapPrimitive.class))
						{
							SoapPrimitive j =(SoapPrimitive)property;
							if(j.toString() != null)
							{
								Name = j.toString();
							}
						}
						else if (property instanceof String)
						{
							Name = (String)property;
						}
					}
				}
				else if (info.name.equals("PropertyTimestamp"))
				{
					if (property!=null)
					{
						if (property.getClass().equals(SoapPrimitive.class))
						{
							SoapPrimitive j =(SoapPrimitive)property;
							if(j.toString() != null)
							{
								// Date text is parsed by OPSHelper.ConvertFromWebService, while
								// getProperty formats the Date with OPSHelper.getDateTimeFormat,
								// so these two helpers set the text form in each direction.
								PropertyTimestamp = OPSHelper.ConvertFromWebService(j.toString());
							}
						}
						else if (property instanceof Date)
						{
							PropertyTimestamp = (Date)property;
						}
					}
				}
			}
		}
	}
	
	/** @param arg0 - Position of passed property
	 * @return Returns desired object at passed index */
	public Object getProperty(int arg0) {
        // Slot order here must match getPropertyInfo: index 4, for example, returns AvailableUnits
        // and is described there as an integer element named AvailableUnits.
        if (arg0 == 0) {
			// A null field returns SoapPrimitive.NullSkip so ksoap2 leaves that element out rather
			// than writing an empty one.
			return ArrivalStation!=null?ArrivalStation:SoapPrimitive.NullSkip;
		} else if (arg0 == 1) {
			return DepartureStation!=null?DepartureStation:SoapPrimitive.NullSkip;
		} else if (arg0 == 2) {
			return EquipmentType!=null?EquipmentType:SoapPrimitive.NullSkip;
		} else if (arg0 == 3) {
			return EquipmentTypeSuffix!=null?EquipmentTypeSuffix:SoapPrimitive.NullSkip;
		} else if (arg0 == 4) {
			return AvailableUnits!=null?AvailableUnits:SoapPrimitive.NullSkip;
		} else if (arg0 == 5) {
			// The array wrappers start out non-null, so they are written even when empty unless a
			// caller has assigned null.
			return Compartments!=null?Compartments:SoapPrimitive.NullSkip;
		} else if (arg0 == 6) {
			// The enum goes out as its toString text, matching the STRING_CLASS type declared for
			// slot 6.
			return EquipmentCategory_2!=null?EquipmentCategory_2.toString():SoapPrimitive.NullSkip;
		} else if (arg0 == 7) {
			return PropertyList!=null?PropertyList:SoapPrimitive.NullSkip;
		} else if (arg0 == 8) {
			return PropertyBits!=null?PropertyBits:SoapPrimitive.NullSkip;
		} else if (arg0 == 9) {
			return PropertyInts!=null?PropertyInts:SoapPrimitive.NullSkip;
		} else if (arg0 == 10) {
			return PropertyBitsInUse!=null?PropertyBitsInUse:SoapPrimitive.NullSkip;
		} else if (arg0 == 11) {
			return PropertyIntsInUse!=null?PropertyIntsInUse:SoapPrimitive.NullSkip;
		} else if (arg0 == 12) {
			return SSRBitsInUse!=null?SSRBitsInUse:SoapPrimitive.NullSkip;
		} else if (arg0 == 13) {
			return MarketingCode!=null?MarketingCode:SoapPrimitive.NullSkip;
		} else if (arg0 == 14) {
			return Name!=null?Name:SoapPrimitive.NullSkip;
		} else if (arg0 == 15) {
			// The timestamp is turned into a string with OPSHelper.getDateTimeFormat, which is why
			// slot 15 is declared STRING_CLASS rather than a date type.
			return PropertyTimestamp!=null?OPSHelper.getDateTimeFormat().format(PropertyTimestamp):SoapPrimitive.NullSkip;
		}
		// Any index outside 0 to 15 returns null.
		return null;
    }
    
	/** @return Returns number of properties in class */
    public int getPropertyCount() {
        // This must equal the number of slots handled in getProperty and getPropertyInfo; a larger
        // count would request slots that return null.
        return 16;
    }
	
	/**
	 * Incoming values are set by the constructor; this method ignores its arguments.
	 */
	public void setProperty(int arg0, Object arg1) { }

    public void getPropertyInfo(int arg0, Hashtable arg1, PropertyInfo info) {
        // Each branch fills the type, element name and namespace of one slot; an index outside 0
        // to 15 leaves info unchanged.
        if (arg0 == 0) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "ArrivalStation";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (arg0 == 1) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "DepartureStation";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (arg0 == 2) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "EquipmentType";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (arg0 == 3) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "EquipmentTypeSuffix";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (arg0 == 4) {
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "AvailableUnits";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (arg0 == 5) {
			// VECTOR_CLASS marks the array wrappers at slots 5 and 7 to 12 as lists for the
			// serializer.
			info.type = PropertyInfo.VECTOR_CLASS;
			info.name = "Compartments";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (arg0 == 6) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "EquipmentCategory";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (arg0 == 7) {
			info.type = PropertyInfo.VECTOR_CLASS;
			info.name = "PropertyList";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (arg0 == 8) {
			info.type = PropertyInfo.VECTOR_CLASS;
			info.name = "PropertyBits";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (arg0 == 9) {
			info.type = PropertyInfo.VECTOR_CLASS;
			info.name = "PropertyInts";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (arg0 == 10) {
			info.type = PropertyInfo.VECTOR_CLASS;
			info.name = "PropertyBitsInUse";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (arg0 == 11) {
			info.type = PropertyInfo.VECTOR_CLASS;
			info.name = "PropertyIntsInUse";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (arg0 == 12) {
			info.type = PropertyInfo.VECTOR_CLASS;
			info.name = "SSRBitsInUse";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (arg0 == 13) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "MarketingCode";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (arg0 == 14) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "Name";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (arg0 == 15) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "PropertyTimestamp";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
    }
}
