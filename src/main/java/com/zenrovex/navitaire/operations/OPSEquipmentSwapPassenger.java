/*
 * Describes one passenger affected by an equipment swap as a ksoap2-serializable object, covering
 * seat change, booking reference, leg and lift status. The parsing constructor reads a
 * SoapObject's children by element name into typed fields, converting numbers and an enum from
 * text. getPropertyCount, getProperty and getPropertyInfo expose ten properties by index 0 to 9
 * for writing the object back out. Each index must name the same field in both methods.
 */
package com.zenrovex.navitaire.operations;

import java.io.Serializable;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class OPSEquipmentSwapPassenger extends AttributeContainer implements KvmSerializable, Serializable
{
	public Long PassengerID;

    public OPSName Name;

    public String RecordLocator;

    public String OldSeat;

    public String NewSeat;

    public OPSFlightDesignator FlightDesignator;

    public Long InventoryLegID;

    public String DepartureStation;

    public String ArrivalStation;

    /**
     * Serialized under the element name "LiftStatus". The constructor and getPropertyInfo both use
     * that name, not the field name.
     */
    public OPSEnums.LiftStatus LiftStatus_2;

    public OPSEquipmentSwapPassenger()
    {
    }

	/**
	 * Decodes a passenger from a SOAP node. A null paramObj, or a container that is not a
	 * SoapObject, produces an object with all fields null. Children are matched by exact element
	 * name, unknown names are ignored, and a repeated name keeps its last value.
	 */
	public OPSEquipmentSwapPassenger(Object paramObj, OPSExtendedSoapSerializationEnvelope __envelope)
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
					if (info.name.equals("PassengerID"))
					{
						// Numeric text is parsed with Long.valueOf. For example, "1024" becomes
						// 1024L, while text such as "12a" or an empty string throws
						// NumberFormatException and aborts construction.
						if (obj!=null && obj.getClass().equals(SoapPrimitive.class))
						{
							SoapPrimitive j =(SoapPrimitive) obj;
							if(j.toString() != null )
								PassengerID=Long.valueOf(j.toString());
						}
						else if (obj!=null && obj instanceof Long){
							// Accepts a value already decoded as a Long. Any other
							// non-SoapPrimitive type leaves PassengerID null.
							PassengerID =(Long)obj;
						}
					}
					else if (info.name.equals("Name"))
					{
						Object j =(Object) obj;
						// Conversion of the nested name node is left to the envelope.
						Name =(OPSName)__envelope.get(j, OPSName.class);
					}
					else if (info.name.equals("RecordLocator"))
					{
						if (obj!=null && obj.getClass().equals(SoapPrimitive.class))
						{
							SoapPrimitive j =(SoapPrimitive) obj;
							if(j.toString() != null )
								RecordLocator=j.toString();
						}
						else if (obj!=null && obj instanceof String){
							RecordLocator =(String)obj;
						}
					}
					else if (info.name.equals("OldSeat"))
					{
						if (obj!=null && obj.getClass().equals(SoapPrimitive.class))
						{
							SoapPrimitive j =(SoapPrimitive) obj;
							if(j.toString() != null )
								OldSeat=j.toString();
						}
						else if (obj!=null && obj instanceof String){
							OldSeat =(String)obj;
						}
					}
					else if (info.name.equals("NewSeat"))
					{
						if (obj!=null && obj.getClass().equals(SoapPrimitive.class))
						{
							SoapPrimitive j =(SoapPrimitive) obj;
							if(j.toString() != null )
								NewSeat=j.toString();
						}
						else if (obj!=null && obj instanceof String){
							NewSeat =(String)obj;
						}
					}
					else if (info.name.equals("FlightDesignator"))
					{
						Object j =(Object) obj;
						FlightDesignator =(OPSFlightDesignator)__envelope.get(j, OPSFlightDesignator.class);
					}
					else if (info.name.equals("InventoryLegID"))
					{
						// Uses the same Long parsing rule as PassengerID, so non-numeric text
						// throws here too.
						if (obj!=null && obj.getClass().equals(SoapPrimitive.class))
						{
							SoapPrimitive j =(SoapPrimitive) obj;
							if(j.toString() != null )
								InventoryLegID=Long.valueOf(j.toString());
						}
						else if (obj!=null && obj instanceof Long){
							InventoryLegID =(Long)obj;
						}
					}
					else if (info.name.equals("DepartureStation"))
					{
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
					else if (info.name.equals("LiftStatus"))
					{
						// The enum's text form is mapped through OPSEnums.LiftStatus.fromString. A
						// value already decoded as the enum type is used directly.
						if (obj!=null && obj.getClass().equals(SoapPrimitive.class))
						{
							SoapPrimitive j =(SoapPrimitive) obj;
							if(j.toString() != null )
								LiftStatus_2= OPSEnums.LiftStatus.fromString(j.toString());
						}
						else if (obj!=null && obj instanceof OPSEnums.LiftStatus){
							LiftStatus_2 =(OPSEnums.LiftStatus)obj;
						}
					}
				}
			}
		}
	}

    /**
     * Returns the value ksoap2 writes for each index. Null fields give SoapPrimitive.NullSkip so
     * the element is omitted.
     */
    public Object getProperty(int propertyIndex) 
    {
		if(propertyIndex==0)
		{
			// Long values are returned boxed and matched by LONG_CLASS in getPropertyInfo at the
			// same index.
			return this.PassengerID !=null ? this.PassengerID:SoapPrimitive.NullSkip;
		}

		if(propertyIndex==1)
		{
			return this.Name !=null ? this.Name:SoapPrimitive.NullSkip;
		}

		if(propertyIndex==2)
		{
			return this.RecordLocator !=null ? this.RecordLocator:SoapPrimitive.NullSkip;
		}

		if(propertyIndex==3)
		{
			return this.OldSeat !=null ? this.OldSeat:SoapPrimitive.NullSkip;
		}

		if(propertyIndex==4)
		{
			return this.NewSeat !=null ? this.NewSeat:SoapPrimitive.NullSkip;
		}

		if(propertyIndex==5)
		{
			return this.FlightDesignator !=null ? this.FlightDesignator:SoapPrimitive.NullSkip;
		}

		if(propertyIndex==6)
		{
			return this.InventoryLegID !=null ? this.InventoryLegID:SoapPrimitive.NullSkip;
		}

		if(propertyIndex==7)
		{
			return this.DepartureStation !=null ? this.DepartureStation:SoapPrimitive.NullSkip;
		}

		if(propertyIndex==8)
		{
			return this.ArrivalStation !=null ? this.ArrivalStation:SoapPrimitive.NullSkip;
		}

		if(propertyIndex==9)
		{
			// The enum is sent as its toString text. This is why index 9 is declared STRING_CLASS.
			return this.LiftStatus_2 !=null ? LiftStatus_2.toString():SoapPrimitive.NullSkip;
		}

        // Indices outside 0 to 9 return null.
        return null;
    }

    public int getPropertyCount() 
    {
        // This count must stay equal to the number of indices handled in getProperty and
        // getPropertyInfo.
        return 10;
    }

    /**
     * Sets the type, element name and namespace for each of the ten indices. Other indices leave
     * info unchanged, and metadata is ignored.
     */
    public void getPropertyInfo(int propertyIndex, Hashtable metadata,PropertyInfo info) 
    {
		if(propertyIndex==0)
		{
			info.type = PropertyInfo.LONG_CLASS;
			info.name = "PassengerID";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if(propertyIndex==1)
		{
			info.type = OPSName.class;
			info.name = "Name";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if(propertyIndex==2)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "RecordLocator";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if(propertyIndex==3)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "OldSeat";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if(propertyIndex==4)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "NewSeat";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if(propertyIndex==5)
		{
			info.type = OPSFlightDesignator.class;
			info.name = "FlightDesignator";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if(propertyIndex==6)
		{
			info.type = PropertyInfo.LONG_CLASS;
			info.name = "InventoryLegID";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if(propertyIndex==7)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "DepartureStation";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if(propertyIndex==8)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "ArrivalStation";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if(propertyIndex==9)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "LiftStatus";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
    }

 	public void setProperty(int arg0, Object arg1)
	{
	}

}
