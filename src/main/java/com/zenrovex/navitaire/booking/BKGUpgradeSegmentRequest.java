/*
 * Describes a request to upgrade one flight segment: action status code, flight designator,
 * scheduled departure, stations, target class of service and a fee override flag. The parsing
 * constructor walks the children of a SoapObject and sets fields by element name, accepting either
 * SoapPrimitive text or an already typed value. For writing, getPropertyCount reports seven
 * properties and getPropertyInfo and getProperty map indices 0 to 6 to the same fields in the same
 * order, which must stay aligned.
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

public class BKGUpgradeSegmentRequest extends AttributeContainer implements KvmSerializable, Serializable
{

	public String ActionStatusCode;
	public BKGFlightDesignator FlightDesignator;
	public Date STD;
	public String DepartureStation;
	public String ArrivalStation;
	public String ClassOfService;
	public Boolean FeeOverride;
	
	public BKGUpgradeSegmentRequest ()
	{
		super ();
	}

	public BKGUpgradeSegmentRequest (Object obj, BKGExtendedSoapSerializationEnvelope __envelope)
	{
		super ();
		// A null node leaves every field null; a node that is not a SoapObject is cast but then
		// ignored, and one that is not an AttributeContainer throws ClassCastException.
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
					// Fetched once per child for the scalar branches; a null value or a value of
					// an unexpected type leaves the field as it was.
					Object j = info.getValue ();
					if (info.name.equals("ActionStatusCode"))
					{
						// The exact-class test means a SoapPrimitive subclass is not taken here
						// and only a plain String would be accepted below.
						if (j != null && j.getClass().equals(SoapPrimitive.class))
						{
							{
								SoapPrimitive j2 = (SoapPrimitive)j;
								if (j2.toString() != null)
								{
									this.ActionStatusCode = j2.toString();
								}
							}
						}
						else if (j instanceof String)
						{
							{
								String j2 = (String)j;
								this.ActionStatusCode = j2;
							}
						}
					}
					else if (info.name.equals("FlightDesignator"))
					{
						{
							Object obj2 = (Object)info.getValue ();
							// The envelope converts the nested node into a BKGFlightDesignator
							// rather than this class parsing it.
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
									// Departure text is parsed by BKGHelper.ConvertFromWebService;
									// what formats it accepts is decided there.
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
					else if (info.name.equals("ClassOfService"))
					{
						if (j != null && j.getClass().equals(SoapPrimitive.class))
						{
							{
								SoapPrimitive j2 = (SoapPrimitive)j;
								// The toString check guards the assignment, so a value that yields
								// null text leaves the field unchanged.
								if (j2.toString() != null)
								{
									this.ClassOfService = j2.toString();
								}
							}
						}
						else if (j instanceof String)
						{
							{
								String j2 = (String)j;
								this.ClassOfService = j2;
							}
						}
					}
					else if (info.name.equals("FeeOverride"))
					{
						if (j != null && j.getClass().equals(SoapPrimitive.class))
						{
							{
								SoapPrimitive j2 = (SoapPrimitive)j;
								if (j2.toString() != null)
								{
									// Boolean(String) gives true only for "true" in any letter
									// case, so "True" gives true while "1" or "yes" give false.
									this.FeeOverride = new Boolean(j2.toString());
								}
							}
						}
						else if (j instanceof Boolean)
						{
							{
								Boolean j2 = (Boolean)j;
								this.FeeOverride = j2;
							}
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
		if (paramInt == 0)
		{
			// Each missing field returns NullSkip so ksoap2 omits its element, and an index past 6
			// returns null.
			varReturn = (this.ActionStatusCode!=null?this.ActionStatusCode:SoapPrimitive.NullSkip);
		}
		else if (paramInt == 1)
		{
			varReturn = (this.FlightDesignator!=null?this.FlightDesignator:SoapPrimitive.NullSkip);
		}
		else if (paramInt == 2)
		{
			// STD is sent as text from BKGHelper.getDateTimeFormat, matching the string type
			// declared for index 2 in getPropertyInfo.
			varReturn = (this.STD!=null?BKGHelper.getDateTimeFormat().format(this.STD):SoapPrimitive.NullSkip);
		}
		else if (paramInt == 3)
		{
			varReturn = (this.DepartureStation!=null?this.DepartureStation:SoapPrimitive.NullSkip);
		}
		else if (paramInt == 4)
		{
			varReturn = (this.ArrivalStation!=null?this.ArrivalStation:SoapPrimitive.NullSkip);
		}
		else if (paramInt == 5)
		{
			varReturn = (this.ClassOfService!=null?this.ClassOfService:SoapPrimitive.NullSkip);
		}
		else if (paramInt == 6)
		{
			varReturn = (this.FeeOverride!=null?this.FeeOverride:SoapPrimitive.NullSkip);
		}
		return varReturn;
	}

	@Override
	public int getPropertyCount ()
	{
		// Seven matches indices 0 to 6; ksoap2 uses this count to decide how many indices to ask
		// for.
		return 7;
	}

	@Override
	public void getPropertyInfo (int paramInt, Hashtable __hashtable, PropertyInfo info)
	{
		if (paramInt == 0)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "ActionStatusCode";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (paramInt == 1)
		{
			info.type = BKGFlightDesignator.class;
			info.name = "FlightDesignator";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (paramInt == 2)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "STD";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (paramInt == 3)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "DepartureStation";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (paramInt == 4)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "ArrivalStation";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (paramInt == 5)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "ClassOfService";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (paramInt == 6)
		{
			// Declared boolean to match the Boolean that getProperty returns at index 6.
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "FeeOverride";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
	}

	@Override
	public void setProperty (int index, Object arg1)
	{
		// No index is handled, so values passed to setProperty are dropped and fields change only
		// through the constructor or direct assignment.
		switch (index)
		{
			default: 
				break;
		}
	}
}
