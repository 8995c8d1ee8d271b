/*
 * Holds one class-of-service upgrade option: the original and upgraded classes, how many are
 * available and the passenger fee. The constructor reads each child of a SoapObject by name,
 * accepting either a SoapPrimitive, whose text is used, or an already typed value;
 * getPropertyCount, getPropertyInfo and getProperty then describe and return the four fields at
 * indices 0 to 3 when ksoap2 writes the object.
 */
package com.zenrovex.navitaire.booking;

import java.io.Serializable;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class BKGUpgrade extends AttributeContainer implements KvmSerializable, Serializable
{

	public String OriginalClassOfService;
	public String UpgradeClassOfService;
	public Integer Available;
	public BKGPassengerFee PassengerFee;
	
	public BKGUpgrade ()
	{
		super ();
	}

	public BKGUpgrade (Object obj, BKGExtendedSoapSerializationEnvelope __envelope)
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
					// Read once per child; the branches below check its type, and a value of any
					// other type leaves the field unchanged.
					Object j = info.getValue ();
					if (info.name.equals("OriginalClassOfService"))
					{
						// The class must be exactly SoapPrimitive, so a subclass falls through to
						// the String check and is not taken.
						if (j != null && j.getClass().equals(SoapPrimitive.class))
						{
							{
								SoapPrimitive j2 = (SoapPrimitive)j;
								if (j2.toString() != null)
								{
									this.OriginalClassOfService = j2.toString();
								}
							}
						}
						else if (j instanceof String)
						{
							{
								String j2 = (String)j;
								this.OriginalClassOfService = j2;
							}
						}
					}
					else if (info.name.equals("UpgradeClassOfService"))
					{
						if (j != null && j.getClass().equals(SoapPrimitive.class))
						{
							{
								SoapPrimitive j2 = (SoapPrimitive)j;
								if (j2.toString() != null)
								{
									this.UpgradeClassOfService = j2.toString();
								}
							}
						}
						else if (j instanceof String)
						{
							{
								String j2 = (String)j;
								this.UpgradeClassOfService = j2;
							}
						}
					}
					else if (info.name.equals("Available"))
					{
						if (j != null && j.getClass().equals(SoapPrimitive.class))
						{
							{
								SoapPrimitive j2 = (SoapPrimitive)j;
								if (j2.toString() != null)
								{
									// Text such as "5" gives 5, but non-numeric or empty text
									// throws NumberFormatException out of the constructor.
									this.Available = Integer.parseInt(j2.toString());
								}
							}
						}
						else if (j instanceof Integer)
						{
							{
								Integer j2 = (Integer)j;
								this.Available = j2;
							}
						}
					}
					else if (info.name.equals("PassengerFee"))
					{
						{
							Object obj2 = (Object)info.getValue ();
							// The fee node is converted by the envelope into a BKGPassengerFee
							// rather than parsed here.
							this.PassengerFee = (BKGPassengerFee) __envelope.get(obj2,BKGPassengerFee.class);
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
		// Each index must match the name and type that getPropertyInfo gives for it; unset fields
		// return NullSkip so ksoap2 leaves them out, and indices past 3 return null.
		if (paramInt == 0)
		{
			varReturn = (this.OriginalClassOfService!=null?this.OriginalClassOfService:SoapPrimitive.NullSkip);
		}
		else if (paramInt == 1)
		{
			varReturn = (this.UpgradeClassOfService!=null?this.UpgradeClassOfService:SoapPrimitive.NullSkip);
		}
		else if (paramInt == 2)
		{
			varReturn = (this.Available!=null?this.Available:SoapPrimitive.NullSkip);
		}
		else if (paramInt == 3)
		{
			varReturn = (this.PassengerFee!=null?this.PassengerFee:SoapPrimitive.NullSkip);
		}
		return varReturn;
	}

	@Override
	public int getPropertyCount ()
	{
		return 4;
	}

	@Override
	public void getPropertyInfo (int paramInt, Hashtable __hashtable, PropertyInfo info)
	{
		if (paramInt == 0)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "OriginalClassOfService";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (paramInt == 1)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "UpgradeClassOfService";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (paramInt == 2)
		{
			// Available is declared as an integer, matching the Integer that getProperty returns
			// at index 2.
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "Available";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (paramInt == 3)
		{
			info.type = BKGPassengerFee.class;
			info.name = "PassengerFee";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
	}

	@Override
	public void setProperty (int index, Object arg1)
	{
		// No index is handled, so fields are set only by the constructor or direct assignment.
		switch (index)
		{
			default: 
				break;
		}
	}
}
