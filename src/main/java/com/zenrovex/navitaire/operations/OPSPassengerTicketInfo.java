/*
 * Converts a passenger's ticket data between a ksoap2 SoapObject and fields: a passenger number, a
 * list of ticket entries, status and indicator text, and two name objects. The parsing constructor
 * matches child elements by name and converts the primitive values itself. It passes the two name
 * nodes to the envelope's get method with OPSBookingName as the target type. For output,
 * getProperty and getPropertyInfo describe six values at indices 0 to 5 in one shared order, and
 * getPropertyCount must match that order.
 */
package com.zenrovex.navitaire.operations;

import java.io.Serializable;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class OPSPassengerTicketInfo extends AttributeContainer implements KvmSerializable, Serializable
{
	public Integer PassengerNumber;
	public OPSArrayOfTicketInfo TicketInfoList = new OPSArrayOfTicketInfo();
	public String TicketStatus;
	public OPSBookingName PassengerName;
	public OPSBookingName PassengerInfantName;
	public String TicketIndicator;

	public OPSPassengerTicketInfo()
	{
		super();
	}
	
	/**
	 * Returns early on null, leaving TicketInfoList as an empty list and the other fields null.
	 * Elements with unknown names are ignored, and a repeated element overwrites the earlier
	 * value.
	 */
	public OPSPassengerTicketInfo(Object paramObj, OPSExtendedSoapSerializationEnvelope __envelope)
	{
		if(paramObj == null)
			return;
		AttributeContainer inObj = (AttributeContainer) paramObj;
		
		if(inObj instanceof SoapObject)
		{
			SoapObject soapObject = (SoapObject)inObj;
			int size = soapObject.getPropertyCount();
			
			for (int i = 0; i < size; i++) {
				PropertyInfo info = soapObject.getPropertyInfo(i);
				Object obj = info.getValue();

				if (info.name.equals("PassengerNumber"))
				{
					if (obj!= null && obj.getClass().equals(SoapPrimitive.class))
					{
						SoapPrimitive j =(SoapPrimitive) obj;
						// Integer.parseInt throws NumberFormatException on non-numeric text such
						// as "" or "2a", which stops the constructor; "2" gives 2.
						if(j.toString() != null)
							this.PassengerNumber = Integer.parseInt(j.toString());
					}
					else if (obj != null && obj instanceof Integer){
						this.PassengerNumber = (Integer) obj;
					}
					continue;
				}
				else if (info.name.equals("TicketInfoList"))
				{
					this.TicketInfoList = new OPSArrayOfTicketInfo(obj, __envelope);
					continue;
				}
				else if (info.name.equals("TicketStatus"))
				{
					if (obj!= null && obj.getClass().equals(SoapPrimitive.class)) {
						SoapPrimitive j =(SoapPrimitive) obj;
						if(j.toString() != null)
							this.TicketStatus = j.toString();
					}
					else if (obj != null && obj instanceof String){
						this.TicketStatus = (String) obj;
					}
					continue;
				}
				else if (info.name.equals("PassengerName"))
				{
					// The envelope decides how the node becomes an OPSBookingName and what a null
					// node yields; the cast here fails if it returns any other type.
					this.PassengerName =  (OPSBookingName) __envelope.get(obj, OPSBookingName.class);
					continue;
				}
				else if (info.name.equals("PassengerInfantName"))
				{
					this.PassengerInfantName =  (OPSBookingName) __envelope.get(obj, OPSBookingName.class);
					continue;
				}
				else if (info.name.equals("TicketIndicator"))
				{
					if (obj!= null && obj.getClass().equals(SoapPrimitive.class)) {
						SoapPrimitive j =(SoapPrimitive) obj;
						if(j.toString() != null)
							this.TicketIndicator = j.toString();
					}
					else if (obj != null && obj instanceof String){
						this.TicketIndicator = (String) obj;
					}
					continue;
				}
			}
		}
	}

	/**
	 * A null field comes back as SoapPrimitive.NullSkip so its element can be left out, while an
	 * index outside 0 to 5 returns plain null.
	 */
	public Object getProperty(int propertyIndex) 
	{
		if(propertyIndex == 0)
		{
			return this.PassengerNumber != null ? this.PassengerNumber : SoapPrimitive.NullSkip;
		}
		if(propertyIndex == 1)
		{
			return this.TicketInfoList != null ? this.TicketInfoList : SoapPrimitive.NullSkip;
		}
		if(propertyIndex == 2)
		{
			return this.TicketStatus != null ? this.TicketStatus : SoapPrimitive.NullSkip;
		}
		if(propertyIndex == 3)
		{
			return this.PassengerName != null ? this.PassengerName : SoapPrimitive.NullSkip;
		}
		if(propertyIndex == 4)
		{
			return this.PassengerInfantName != null ? this.PassengerInfantName : SoapPrimitive.NullSkip;
		}
		if(propertyIndex == 5)
		{
			return this.TicketIndicator != null ? this.TicketIndicator : SoapPrimitive.NullSkip;
		}
		return null;
	}

	public int getPropertyCount() 
	{
		return 6;
	}

	@SuppressWarnings("unchecked")
	public void getPropertyInfo(int propertyIndex, Hashtable arg1, PropertyInfo info) 
	{
		if(propertyIndex == 0)
		{
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "PassengerNumber";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if(propertyIndex == 1)
		{
			info.type = PropertyInfo.VECTOR_CLASS;
			info.name = "TicketInfoList";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if(propertyIndex == 2)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "TicketStatus";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if(propertyIndex == 3)
		{
			// Both name properties declare OPSBookingName as their type instead of a primitive
			// class, unlike the number and text properties.
			info.type = OPSBookingName.class;
			info.name = "PassengerName";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if(propertyIndex == 4)
		{
			info.type = OPSBookingName.class;
			info.name = "PassengerInfantName";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if(propertyIndex == 5)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "TicketIndicator";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
	}

	public void setProperty(int arg0, Object arg1) 
	{
	}

}
