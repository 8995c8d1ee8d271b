/*
 * Holds one flight segment offered for upgrade: its designator, scheduled departure time,
 * departure and arrival stations, and the list of upgrades. The constructor walks the children of
 * a SoapObject and fills fields by element name, delegating nested types to the envelope or to
 * BKGArrayOfUpgrade; for writing, five indices from 0 to 4 map the same fields in getProperty and
 * getPropertyInfo, and the date is turned back into text with BKGHelper.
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

public class BKGUpgradeSegment extends AttributeContainer implements KvmSerializable, Serializable
{

	public BKGFlightDesignator FlightDesignator;
	public Date STD;
	public String DepartureStation;
	public String ArrivalStation;
	/**
	 * Starts empty, so a segment without an Upgrades element still writes an empty list rather
	 * than skipping it.
	 */
	public BKGArrayOfUpgrade Upgrades = new BKGArrayOfUpgrade();
	
	public BKGUpgradeSegment ()
	{
		super ();
	}

	public BKGUpgradeSegment (Object obj, BKGExtendedSoapSerializationEnvelope __envelope)
	{
		super ();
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
					// Taken once per child for the scalar branches; the FlightDesignator and
					// Upgrades branches read the value again themselves.
					Object j = info.getValue ();
					if (info.name.equals("FlightDesignator"))
					{
						{
							Object obj2 = (Object)info.getValue ();
							this.FlightDesignator = (BKGFlightDesignator) __envelope.get(obj2,BKGFlightDesignator.class);
						}
					}
					else if (info.name.equals("STD"))
					{
						if (j != null && j.getClass().equals(SoapPrimitive.class))
						{
							{
								SoapPrimitive j2 = (SoapPrimitive)j;
								if (j2.toString() != null)
								{
									// STD text is converted by BKGHelper.ConvertFromWebService; an
									// already typed Date is stored as is, and any other type
									// leaves STD null.
									this.STD = BKGHelper.ConvertFromWebService(j2.toString());
								}
							}
						}
						else if (j instanceof Date)
						{
							{
								Date j2 = (Date)j;
								this.STD = j2;
							}
						}
					}
					else if (info.name.equals("DepartureStation"))
					{
						if (j != null && j.getClass().equals(SoapPrimitive.class))
						{
							{
								SoapPrimitive j2 = (SoapPrimitive)j;
								if (j2.toString() != null)
								{
									this.DepartureStation = j2.toString();
								}
							}
						}
						else if (j instanceof String)
						{
							{
								String j2 = (String)j;
								this.DepartureStation = j2;
							}
						}
					}
					else if (info.name.equals("ArrivalStation"))
					{
						if (j != null && j.getClass().equals(SoapPrimitive.class))
						{
							{
								SoapPrimitive j2 = (SoapPrimitive)j;
								if (j2.toString() != null)
								{
									this.ArrivalStation = j2.toString();
								}
							}
						}
						else if (j instanceof String)
						{
							{
								String j2 = (String)j;
								this.ArrivalStation = j2;
							}
						}
					}
					else if (info.name.equals("Upgrades"))
					{
						{
							Object obj2 = info.getValue ();
							// A new array replaces the default, so a repeated Upgrades element
							// keeps only the last one.
							this.Upgrades = new BKGArrayOfUpgrade(obj2, __envelope);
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
		// Unset fields return NullSkip so ksoap2 omits their elements; indices past 4 return null.
		if (paramInt == 0)
		{
			varReturn = (this.FlightDesignator!=null?this.FlightDesignator:SoapPrimitive.NullSkip);
		}
		else if (paramInt == 1)
		{
			// The date goes out as text formatted by BKGHelper.getDateTimeFormat, which is why
			// getPropertyInfo declares STD as a string.
			varReturn = (this.STD!=null?BKGHelper.getDateTimeFormat().format(this.STD):SoapPrimitive.NullSkip);
		}
		else if (paramInt == 2)
		{
			varReturn = (this.DepartureStation!=null?this.DepartureStation:SoapPrimitive.NullSkip);
		}
		else if (paramInt == 3)
		{
			varReturn = (this.ArrivalStation!=null?this.ArrivalStation:SoapPrimitive.NullSkip);
		}
		else if (paramInt == 4)
		{
			varReturn = (this.Upgrades!=null?this.Upgrades:SoapPrimitive.NullSkip);
		}
		return varReturn;
	}

	@Override
	public int getPropertyCount ()
	{
		// Must agree with the highest index handled in getProperty and getPropertyInfo; adding a
		// field means raising this and adding a branch in both.
		return 5;
	}

	@Override
	public void getPropertyInfo (int paramInt, Hashtable __hashtable, PropertyInfo info)
	{
		if (paramInt == 0)
		{
			info.type = BKGFlightDesignator.class;
			info.name = "FlightDesignator";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (paramInt == 1)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "STD";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (paramInt == 2)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "DepartureStation";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (paramInt == 3)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "ArrivalStation";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (paramInt == 4)
		{
			info.type = PropertyInfo.VECTOR_CLASS;
			info.name = "Upgrades";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
	}

	@Override
	public void setProperty (int index, Object arg1)
	{
		// No index is handled, so fields are filled only through the parsing constructor or direct
		// assignment.
		switch (index)
		{
			default: 
				break;
		}
	}
}
