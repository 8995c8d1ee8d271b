/*
 * Reads a leg-nest record out of a SOAP element and exposes it again through the ksoap2
 * KvmSerializable property interface. The constructor first lets OPSStateMessage read the element.
 * It then walks the child properties by name, turning primitive text into Integer, String or enum
 * values and handing the LegClasses child to OPSArrayOfLegClass. For output, the six fields here
 * are numbered after the base class's properties, so getPropertyCount, getProperty and
 * getPropertyInfo must keep the same offset and order.
 */
package com.zenrovex.navitaire.operations;

import java.io.Serializable;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class OPSLegNest extends OPSStateMessage implements KvmSerializable, Serializable
{
	public Integer ClassNest;
	public Integer Lid;
	public Integer AdjustedCapacity;
	public String TravelClassCode;
	/**
	 * Filled from the element named NestType and written back under that name. Because of the
	 * field's suffix, renaming the field does not change the XML.
	 */
	public OPSEnums.NestType NestType_2;
	/**
	 * Starts as an empty array, so an element without a LegClasses child still has a non-null
	 * list. A LegClasses child, when present, replaces it.
	 */
	public OPSArrayOfLegClass LegClasses = new OPSArrayOfLegClass();
	
	
	public OPSLegNest() {}
	
	public OPSLegNest(Object myObject, OPSExtendedSoapSerializationEnvelope envelope)
	{
		// The base constructor runs on the same element before the loop below. The loop ignores
		// any child name it does not match.
		super(myObject,envelope);
		
		if ( myObject != null )
		{
			AttributeContainer x = (AttributeContainer)myObject;
			if (x instanceof SoapObject)
			{
				SoapObject soapObject = (SoapObject)x;
				int size = soapObject.getPropertyCount();
				// Children are matched by name, not by position, so their order in the message
				// does not matter. A name that appears twice keeps the value read last.
				for (int i=0; i<size; i++) 
				{	
					PropertyInfo info=soapObject.getPropertyInfo(i);
					Object obj = info.getValue();
					if (info.name.equals("ClassNest"))
					{
						if (obj!=null && obj.getClass().equals(SoapPrimitive.class))
						{
							SoapPrimitive j =(SoapPrimitive) obj;
							// The text goes through Integer.parseInt, so "42" gives 42, while
							// blank or decimal text such as "4.0" throws NumberFormatException out
							// of the constructor.
							if(j.toString()!=null)
								this.ClassNest = Integer.parseInt(j.toString());
						}
						else if (obj!=null && obj instanceof Integer)
						{
							this.ClassNest = (Integer)obj;
						}
					}
					else if (info.name.equals("Lid"))
					{
						if (obj!=null && obj.getClass().equals(SoapPrimitive.class))
						{
							SoapPrimitive j =(SoapPrimitive) obj;
							if(j.toString()!=null)
								this.Lid = Integer.parseInt(j.toString());
						}
						else if (obj!=null && obj instanceof Integer)
						{
							this.Lid = (Integer)obj;
						}
					}
					else if (info.name.equals("AdjustedCapacity"))
					{
						if (obj!=null && obj.getClass().equals(SoapPrimitive.class))
						{
							SoapPrimitive j =(SoapPrimitive) obj;
							if(j.toString()!=null)
								this.AdjustedCapacity = Integer.parseInt(j.toString());
						}
						else if (obj!=null && obj instanceof Integer)
						{
							this.AdjustedCapacity = (Integer)obj;
						}
					}
					else if (info.name.equals("TravelClassCode"))
					{
						if (obj!=null && obj.getClass().equals(SoapPrimitive.class))
						{
							SoapPrimitive j =(SoapPrimitive) obj;
							if(j.toString()!=null)
								this.TravelClassCode = j.toString();
						}
						else if (obj!=null && obj instanceof String)
						{
							this.TravelClassCode = (String)obj;
						}
					}
					else if (info.name.equals("NestType"))
					{
						if (obj!=null && obj.getClass().equals(SoapPrimitive.class))
						{
							SoapPrimitive j =(SoapPrimitive) obj;
							if(j.toString()!=null)
								this.NestType_2 = OPSEnums.NestType.fromString(j.toString());
						}
						else if (obj!=null && obj instanceof OPSEnums.NestType)
						{
							this.NestType_2 = (OPSEnums.NestType)obj;
						}
					}
					else if (info.name.equals("LegClasses"))
					{
						// Runs whenever a LegClasses child is present, whatever its value, so the
						// default empty array is replaced in that case.
						this.LegClasses = new OPSArrayOfLegClass(obj, envelope);
					}
				}
			}
		}
	}
		  		  
	@Override
	public Object getProperty(int arg0) {
		// own properties are indexed after those of the base class
		int superpropertycount = super.getPropertyCount();
		// Example: with a base count of 4, index 4 gives ClassNest and index 9 gives LegClasses.
		// Smaller or larger indexes fall through to the base class.
		switch(arg0-superpropertycount)
		{
		case 0:
			// A null field returns NullSkip instead of null.
			return this.ClassNest != null?this.ClassNest:SoapPrimitive.NullSkip;
		case 1:
			return this.Lid != null?this.Lid:SoapPrimitive.NullSkip;
		case 2:
			return this.AdjustedCapacity != null?this.AdjustedCapacity:SoapPrimitive.NullSkip;
		case 3:
			return this.TravelClassCode != null?this.TravelClassCode:SoapPrimitive.NullSkip;
		case 4:
			// The enum is returned as its toString text, which matches the STRING_CLASS type
			// declared for index 4 in getPropertyInfo.
			return this.NestType_2 != null?this.NestType_2.toString():SoapPrimitive.NullSkip;
		case 5:
			return this.LegClasses != null?this.LegClasses:SoapPrimitive.NullSkip;
		}
		return super.getProperty(arg0);
	}

	@Override
	public int getPropertyCount() {
		// Six own properties sit on top of the base count. This number must change together with
		// both switches.
		return super.getPropertyCount()+6;
	}

	@Override
	public void getPropertyInfo(int arg0, Hashtable arg1, PropertyInfo arg2) {
		int superpropertycount = super.getPropertyCount();
		switch(arg0-superpropertycount)
		{
		case 0:
			arg2.type = PropertyInfo.INTEGER_CLASS;
			arg2.name = "ClassNest";
			arg2.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
			break;
		case 1:
			arg2.type = PropertyInfo.INTEGER_CLASS;
			arg2.name = "Lid";
			arg2.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
			break;
		case 2:
			arg2.type = PropertyInfo.INTEGER_CLASS;
			arg2.name = "AdjustedCapacity";
			arg2.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
			break;
		case 3:
			arg2.type = PropertyInfo.STRING_CLASS;
			arg2.name = "TravelClassCode";
			arg2.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
			break;
		case 4:
			arg2.type = PropertyInfo.STRING_CLASS;
			arg2.name = "NestType";
			arg2.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
			break;
		case 5:
			arg2.type = PropertyInfo.VECTOR_CLASS;
			arg2.name = "LegClasses";
			arg2.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
			break;
		}
		
		// Called after the switch for every index, including this class's own.
		super.getPropertyInfo(arg0, arg1, arg2);
	}

	@Override
	public void setProperty(int arg0, Object arg1) {
		
	}

}
