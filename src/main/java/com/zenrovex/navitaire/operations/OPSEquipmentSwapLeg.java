/*
 * Represents one flight leg in an equipment swap as a ksoap2-serializable object that can be read
 * from a SOAP response and written back into a request. The parsing constructor walks the child
 * properties of an incoming SoapObject and fills the fields that have matching element names. The
 * fields can also be set directly. For outgoing messages, getPropertyCount, getProperty and
 * getPropertyInfo together describe eight properties by index 0 to 7. The same index must refer to
 * the same field in getProperty and getPropertyInfo, or a value is written under the wrong element
 * name or type.
 */
package com.zenrovex.navitaire.operations;

import java.io.Serializable;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class OPSEquipmentSwapLeg extends AttributeContainer implements KvmSerializable, Serializable
{
    public java.util.Date DepartureDate;

    public OPSFlightDesignator FlightDesignator;

    public String DepartureStation;

    public String ArrivalStation;

    public String EquipmentType;

    public String EquipmentTypeSuffix;

    public String PRBCCode;

    public String MarketingCode;

    public OPSEquipmentSwapLeg()
    {
    }

	/**
	 * Builds the leg from a decoded SOAP node. A null paramObj, or an AttributeContainer that is
	 * not a SoapObject, leaves every field null. Child elements are matched by exact name and the
	 * order does not matter. Unrecognised names are ignored. If a name appears twice, the later
	 * value overwrites the earlier one.
	 */
	public OPSEquipmentSwapLeg(Object paramObj, OPSExtendedSoapSerializationEnvelope __envelope)
	{
		super();
		if ((paramObj != null))
		{
			AttributeContainer inObj=(AttributeContainer)paramObj;
			if (inObj instanceof SoapObject)
			{
				SoapObject soapObject=(SoapObject)inObj;
				int size = soapObject.getPropertyCount();
				for (int i0=0;i0< size;i0++)
				{
					PropertyInfo info=soapObject.getPropertyInfo(i0);
					Object obj = info.getValue();
					if (info.name.equals("DepartureDate"))
					{
						// Uses an exact class match, so only a plain SoapPrimitive takes this text
						// path. Its text is turned into a Date by OPSHelper.ConvertFromWebService.
						// A value that is already a Date is taken as it is. Any other type leaves
						// DepartureDate unchanged.
						if (obj!=null && obj.getClass().equals(SoapPrimitive.class))
						{
							SoapPrimitive j =(SoapPrimitive) obj;
							if(j.toString() != null){
								DepartureDate=OPSHelper.ConvertFromWebService(j.toString());
							}
							
						}
						else if (obj!=null && obj instanceof java.util.Date){
							DepartureDate =(java.util.Date)obj;
						}
					}
					else if (info.name.equals("FlightDesignator"))
					{
						Object j =(Object) obj;
						// The nested node is handed to the envelope, which converts it into an
						// OPSFlightDesignator. How it handles a missing node depends on the
						// envelope.
						FlightDesignator =(OPSFlightDesignator)__envelope.get(j, OPSFlightDesignator.class);
					}
					else if (info.name.equals("DepartureStation"))
					{
						// Each string field follows the same two-way rule: text from a
						// SoapPrimitive, or an existing String used unchanged. Anything else is
						// skipped.
						if (obj!=null && obj.getClass().equals(SoapPrimitive.class))
						{
							SoapPrimitive j =(SoapPrimitive) obj;
							if(j.toString() != null )
								DepartureStation=j.toString();
						}
						else if (obj!=null && obj instanceof String){
							DepartureStation =(String)obj;
						}
					}
					else if (info.name.equals("ArrivalStation"))
					{
						if (obj!=null && obj.getClass().equals(SoapPrimitive.class))
						{
							SoapPrimitive j =(SoapPrimitive) obj;
							if(j.toString() != null )
								ArrivalStation=j.toString();
						}
						else if (obj!=null && obj instanceof String){
							ArrivalStation =(String)obj;
						}
					}
					else if (info.name.equals("EquipmentType"))
					{
						if (obj!=null && obj.getClass().equals(SoapPrimitive.class))
						{
							SoapPrimitive j =(SoapPrimitive) obj;
							if(j.toString() != null )
								EquipmentType=j.toString();
						}
						else if (obj!=null && obj instanceof String){
							EquipmentType =(String)obj;
						}
					}
					else if (info.name.equals("EquipmentTypeSuffix"))
					{
						if (obj!=null && obj.getClass().equals(SoapPrimitive.class))
						{
							SoapPrimitive j =(SoapPrimitive) obj;
							if(j.toString() != null )
								EquipmentTypeSuffix=j.toString();
						}
						else if (obj!=null && obj instanceof String){
							EquipmentTypeSuffix =(String)obj;
						}
					}
					else if (info.name.equals("PRBCCode"))
					{
						if (obj!=null && obj.getClass().equals(SoapPrimitive.class))
						{
							SoapPrimitive j =(SoapPrimitive) obj;
							if(j.toString() != null )
								PRBCCode=j.toString();
						}
						else if (obj!=null && obj instanceof String){
							PRBCCode =(String)obj;
						}
					}
					else if (info.name.equals("MarketingCode"))
					{
						if (obj!=null && obj.getClass().equals(SoapPrimitive.class))
						{
							SoapPrimitive j =(SoapPrimitive) obj;
							if(j.toString() != null )
								MarketingCode=j.toString();
						}
						else if (obj!=null && obj instanceof String){
							MarketingCode =(String)obj;
						}
					}
				}
			}
		}
	}

    /**
     * Maps a property index to the value ksoap2 writes. A null field returns
     * SoapPrimitive.NullSkip, which ksoap2 uses as its marker to leave that element out rather
     * than write an empty one.
     */
    public Object getProperty(int propertyIndex) 
    {
		if(propertyIndex==0)
		{
			// The date is sent as text produced by OPSHelper.getDateTimeFormat. This is why
			// getPropertyInfo declares index 0 as STRING_CLASS rather than a date type.
			return this.DepartureDate !=null ? OPSHelper.getDateTimeFormat().format(this.DepartureDate):SoapPrimitive.NullSkip;
		}

		if(propertyIndex==1)
		{
			return this.FlightDesignator !=null ? this.FlightDesignator:SoapPrimitive.NullSkip;
		}

		if(propertyIndex==2)
		{
			return this.DepartureStation !=null ? this.DepartureStation:SoapPrimitive.NullSkip;
		}

		if(propertyIndex==3)
		{
			return this.ArrivalStation !=null ? this.ArrivalStation:SoapPrimitive.NullSkip;
		}

		if(propertyIndex==4)
		{
			return this.EquipmentType !=null ? this.EquipmentType:SoapPrimitive.NullSkip;
		}

		if(propertyIndex==5)
		{
			return this.EquipmentTypeSuffix !=null ? this.EquipmentTypeSuffix:SoapPrimitive.NullSkip;
		}

		if(propertyIndex==6)
		{
			return this.PRBCCode !=null ? this.PRBCCode:SoapPrimitive.NullSkip;
		}

		if(propertyIndex==7)
		{
			return this.MarketingCode !=null ? this.MarketingCode:SoapPrimitive.NullSkip;
		}

        // Indices outside 0 to 7 return null. ksoap2 only asks for indices below getPropertyCount.
        return null;
    }

    public int getPropertyCount() 
    {
        // This count must match the highest index handled in getProperty and getPropertyInfo, plus
        // one. Adding a field means changing all three methods.
        return 8;
    }

    /**
     * Fills in the element name, namespace and type for each index. An index outside 0 to 7 leaves
     * info untouched. The metadata table is not used.
     */
    public void getPropertyInfo(int propertyIndex, Hashtable metadata,PropertyInfo info) 
    {
		if(propertyIndex==0)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "DepartureDate";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if(propertyIndex==1)
		{
			info.type = OPSFlightDesignator.class;
			info.name = "FlightDesignator";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if(propertyIndex==2)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "DepartureStation";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if(propertyIndex==3)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "ArrivalStation";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if(propertyIndex==4)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "EquipmentType";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if(propertyIndex==5)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "EquipmentTypeSuffix";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if(propertyIndex==6)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "PRBCCode";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if(propertyIndex==7)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "MarketingCode";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
    }

 	public void setProperty(int arg0, Object arg1)
	{
	}

}
