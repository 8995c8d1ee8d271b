/*
 * Carries the booking component list and update type for an update request, converting between
 * these fields and a ksoap2 SoapObject. The constructor scans the node's children by element name,
 * while getPropertyCount, getPropertyInfo and getProperty expose the same two fields at fixed
 * indices 0 and 1 for writing.
 */
package com.zenrovex.navitaire.booking;

import java.io.Serializable;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class BKGUpdateBookingComponentDataRequestData extends AttributeContainer implements KvmSerializable, Serializable
{

	public BKGArrayOfBookingComponent BookingComponentList = new BKGArrayOfBookingComponent();
	public BKGUpdateType UpdateType;

	public BKGUpdateBookingComponentDataRequestData ()
	{
		super ();
	}

	public BKGUpdateBookingComponentDataRequestData (Object obj, BKGExtendedSoapSerializationEnvelope __envelope)
	{
		super ();
		// A null node leaves the empty component list and a null UpdateType; a node that is not an
		// AttributeContainer fails the cast with ClassCastException.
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
					if (info.name.equals("BookingComponentList"))
					{
						{
							Object obj2 = info.getValue ();
							this.BookingComponentList = new BKGArrayOfBookingComponent(obj2, __envelope);
						}
					}
					else if (info.name.equals("UpdateType"))
					{
						{
							Object obj2 = (Object)info.getValue ();
							// The raw value is turned into a BKGUpdateType by the envelope rather
							// than parsed here.
							this.UpdateType = (BKGUpdateType) __envelope.get(obj2,BKGUpdateType.class);
						}
					}
				}
			}
		}
	}

	@Override
	public Object getProperty (int paramInt)
	{
		// Indices outside 0 and 1 return null.
		Object varReturn = null;
		if (paramInt == 0)
		{
			varReturn = (this.BookingComponentList!=null?this.BookingComponentList:SoapPrimitive.NullSkip);
		}
		else if (paramInt == 1)
		{
			// A null UpdateType yields NullSkip, the ksoap2 marker for leaving an element out of
			// the written message.
			varReturn = (this.UpdateType!=null?this.UpdateType:SoapPrimitive.NullSkip);
		}
		return varReturn;
	}

	@Override
	public int getPropertyCount ()
	{
		return 2;
	}

	@Override
	public void getPropertyInfo (int paramInt, Hashtable __hashtable, PropertyInfo info)
	{
		if (paramInt == 0)
		{
			info.type = PropertyInfo.VECTOR_CLASS;
			info.name = "BookingComponentList";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (paramInt == 1)
		{
			info.type = BKGUpdateType.class;
			info.name = "UpdateType";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
	}

	@Override
	public void setProperty (int index, Object arg1)
	{
		switch (index)
		{
			default: 
				break;
		}
	}
}
