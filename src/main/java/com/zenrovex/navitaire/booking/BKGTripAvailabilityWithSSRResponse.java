/*
 * Holds a trip availability reply that adds a schedule array and an SSR price array to the fields
 * of BKGServiceMessage, converting to and from ksoap2 objects. Parsing lets the base class read
 * its fields first, then picks the two arrays out by element name; writing places them at the two
 * indices right after the base class's count.
 */
package com.zenrovex.navitaire.booking;

import java.io.Serializable;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class BKGTripAvailabilityWithSSRResponse extends BKGServiceMessage implements KvmSerializable, Serializable
{

	/**
	 * Starts empty rather than null, so without a Schedules element the object still writes an
	 * empty list.
	 */
	public BKGArrayOfArrayOfJourneyDateMarket Schedules = new BKGArrayOfArrayOfJourneyDateMarket();
	public BKGArrayOfSSRPrice SSRPriceList = new BKGArrayOfSSRPrice();
	
	public BKGTripAvailabilityWithSSRResponse ()
	{
		super ();
	}

	public BKGTripAvailabilityWithSSRResponse (Object obj, BKGExtendedSoapSerializationEnvelope __envelope)
	{
		super (obj, __envelope);
		if (obj != null)
		{
			AttributeContainer container = (AttributeContainer)obj;
			if (container instanceof SoapObject)
			{
				SoapObject soapObj = (SoapObject)container;
				int size = soapObj.getPropertyCount ();
				for (int i=0;i<size;i++)
				{
					PropertyInfo info = soapObj.getPropertyInfo (i);
					if (info.name.equals("Schedules"))
					{
						{
							Object obj2 = info.getValue ();
							this.Schedules = new BKGArrayOfArrayOfJourneyDateMarket(obj2, __envelope);
						}
					}
					else if (info.name.equals("SSRPriceList"))
					{
						{
							Object obj2 = info.getValue ();
							this.SSRPriceList = new BKGArrayOfSSRPrice(obj2, __envelope);
						}
					}
				}
			}
		}
	}

	@Override
	public Object getProperty (int paramInt)
	{
		Object varReturn = null;
		int counter = super.getPropertyCount();
		// If the base reports 3 properties, index 3 is Schedules, 4 is SSRPriceList and any other
		// index goes to the base class.
		if (paramInt == counter + 0)
		{
			varReturn = (this.Schedules!=null?this.Schedules:SoapPrimitive.NullSkip);
		}
		else if (paramInt == counter + 1)
		{
			varReturn = (this.SSRPriceList!=null?this.SSRPriceList:SoapPrimitive.NullSkip);
		}
		else
		{
			varReturn = super.getProperty(paramInt);
		}
		return varReturn;
	}

	@Override
	public int getPropertyCount ()
	{
		return 2 + super.getPropertyCount();
	}

	@Override
	public void getPropertyInfo (int paramInt, Hashtable __hashtable, PropertyInfo info)
	{
		int counter = super.getPropertyCount();
		if (paramInt == counter + 0)
		{
			info.type = PropertyInfo.VECTOR_CLASS;
			info.name = "Schedules";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (paramInt == counter + 1)
		{
			info.type = PropertyInfo.VECTOR_CLASS;
			info.name = "SSRPriceList";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		// Runs for every index, so base indices below the offset are described by the base class.
		super.getPropertyInfo(paramInt, __hashtable, info);
	}

	@Override
	public void setProperty (int index, Object arg1)
	{
		// Handles no index, so fields are filled only by the parsing constructor or direct
		// assignment.
		switch (index)
		{
			default: 
				break;
		}
	}
}
