/*
 * Maps one seat request for a flight segment to and from ksoap2 SOAP objects in the Booking
 * data-contract namespace. Incoming data goes through the two-argument constructor, which walks
 * the properties of a SoapObject by name and converts each one. Outgoing data goes through
 * getPropertyCount, getProperty and getPropertyInfo, which describe the same ten elements by a
 * shared index from 0 to 9. Those three methods must be kept in step whenever an element is added
 * or reordered.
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

public class BKGSegmentSeatRequest extends AttributeContainer implements KvmSerializable, Serializable
{
	public BKGFlightDesignator FlightDesignator;
	public Date STD;
	public String DepartureStation;
	public String ArrivalStation;
	/**
	 * The collection fields start as empty instances rather than null, so they are written on
	 * serialization unless a caller sets them to null.
	 */
	public BKGArrayOfshort PassengerNumbers = new BKGArrayOfshort();
	public BKGArrayOfPaxSeatPreference PassengerSeatPreferences = new BKGArrayOfPaxSeatPreference();
	public BKGArrayOflong PassengerIDs = new BKGArrayOflong();
	public String UnitDesignator;
	public String CompartmentDesignator;
	public BKGArrayOfstring RequestedSSRs = new BKGArrayOfstring();
	
	public BKGSegmentSeatRequest ()
	{
	}
	
	/**
	 * A null source leaves every field at its default. A source that is an AttributeContainer but
	 * not a SoapObject is also ignored. Any other type fails the cast with a ClassCastException.
	 */
	public BKGSegmentSeatRequest (Object __source, BKGExtendedSoapSerializationEnvelope __envelope)
	{
		if (__source != null)
		{
			AttributeContainer inObj = (AttributeContainer)__source;

			if (inObj instanceof SoapObject)
			{
				SoapObject soapObject = (SoapObject)inObj;
				int size = soapObject.getPropertyCount();
				// Properties are matched by element name, so their order in the message does not
				// matter. Unknown names are skipped, and a repeated name overwrites the earlier
				// value.
				for (int i0=0;i0<size;i0++)
				{
					PropertyInfo info = soapObject.getPropertyInfo(i0);
					Object obj = info.getValue();
					if (info.name.equals("FlightDesignator"))
					{
						// Nested complex types are built through the envelope rather than by
						// casting the raw value.
						FlightDesignator = (BKGFlightDesignator)__envelope.get(obj, BKGFlightDesignator.class);
					}
					else if (info.name.equals("STD"))
					{
						// The check is for exactly SoapPrimitive, so a subclass of it falls
						// through to the Date test and is dropped. Text is parsed by
						// BKGHelper.ConvertFromWebService, while an already-built Date is taken as
						// is.
						if (obj != null && obj.getClass().equals(SoapPrimitive.class))
						{
							SoapPrimitive j =(SoapPrimitive) obj;
							if (j.toString() != null)
							{
								STD = BKGHelper.ConvertFromWebService(j.toString());
							}
						}
						else if (obj != null && obj instanceof Date)
						{
							STD = (Date)obj;
						}
					}
					else if (info.name.equals("DepartureStation"))
					{
				                // Each string element has the same pattern: a primitive
				                // contributes its text and a plain String is used directly. A null
				                // value or any other type leaves the field unchanged.
				                if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
				                    SoapPrimitive j =(SoapPrimitive) obj;
				                    if(j.toString() != null){DepartureStation = j.toString();}}
				                else if (obj != null && obj instanceof String){DepartureStation = (String) obj;}
					}
					else if (info.name.equals("ArrivalStation"))
					{
				                if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
				                    SoapPrimitive j =(SoapPrimitive) obj;
				                    if(j.toString() != null){ArrivalStation = j.toString();}}
				                else if (obj != null && obj instanceof String){ArrivalStation = (String) obj;}
					}
					else if (info.name.equals("PassengerNumbers"))
					{
						// The array wrappers parse their own contents from the raw value and the
						// envelope.
						PassengerNumbers = new BKGArrayOfshort (obj, __envelope);
					}
					else if (info.name.equals("UnitDesignator"))
					{
				                if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
				                    SoapPrimitive j =(SoapPrimitive) obj;
				                    if(j.toString() != null){UnitDesignator = j.toString();}}
				                else if (obj != null && obj instanceof String){UnitDesignator = (String) obj;}
					}
					else if (info.name.equals("CompartmentDesignator"))
					{
				                if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
				                    SoapPrimitive j =(SoapPrimitive) obj;
				                    if(j.toString() != null){CompartmentDesignator = j.toString();}}
				                else if (obj != null && obj instanceof String){CompartmentDesignator = (String) obj;}
					}
					else if (info.name.equals("PassengerSeatPreferences"))
					{
						PassengerSeatPreferences = new BKGArrayOfPaxSeatPreference (obj, __envelope);
					}
					else if (info.name.equals("PassengerIDs"))
					{
						PassengerIDs = new BKGArrayOflong (obj, __envelope);
					}
					else if (info.name.equals("RequestedSSRs"))
					{
						RequestedSSRs = new BKGArrayOfstring (obj, __envelope);
					}
				}
			}
		}
		
	}
	
    /**
     * The index order here is the element order on the wire, not the field declaration order. For
     * example, PassengerSeatPreferences is index 7, after UnitDesignator at 5 and
     * CompartmentDesignator at 6.
     */
    @Override
	public Object getProperty(int propertyIndex) {
		// null fields are skipped when serializing
		if(propertyIndex==0)
		{
		return FlightDesignator!=null?FlightDesignator:SoapPrimitive.NullSkip;
		
		}
		if(propertyIndex==1)
		{
		// STD is written as text in BKGHelper's date-time format, which is why index 1 is declared
		// as a string type.
		return STD!=null?BKGHelper.getDateTimeFormat().format(STD):SoapPrimitive.NullSkip;
		
		}
		if(propertyIndex==2)
		{
		return DepartureStation!=null?DepartureStation:SoapPrimitive.NullSkip;
		
		}
		if(propertyIndex==3)
		{
		return ArrivalStation!=null?ArrivalStation:SoapPrimitive.NullSkip;
		
		}
		if(propertyIndex==4)
		{
		return PassengerNumbers!=null?PassengerNumbers:SoapPrimitive.NullSkip;
		
		}
		if(propertyIndex==5)
		{
		return UnitDesignator!=null?UnitDesignator:SoapPrimitive.NullSkip;
		
		}
		if(propertyIndex==6)
		{
		return CompartmentDesignator!=null?CompartmentDesignator:SoapPrimitive.NullSkip;
		
		}
		if(propertyIndex==7)
		{
		return PassengerSeatPreferences!=null?PassengerSeatPreferences:SoapPrimitive.NullSkip;
		
		}
		if(propertyIndex==8)
		{
		return PassengerIDs!=null?PassengerIDs:SoapPrimitive.NullSkip;
		
		}
		if(propertyIndex==9)
		{
		return RequestedSSRs!=null?RequestedSSRs:SoapPrimitive.NullSkip;
		
		}
		// Any index outside 0 to 9 yields null.
		return null;
	}
	
    @Override
	public int getPropertyCount() {
		// This must equal the number of indices handled by getProperty and getPropertyInfo.
		return 10;
	}
	
    @Override
	public void getPropertyInfo(int propertyIndex, Hashtable arg1, PropertyInfo info) {
		if(propertyIndex==0)
		{
		info.type = BKGFlightDesignator.class;
		info.name = "FlightDesignator";
		info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if(propertyIndex==1)
		{
		info.type = PropertyInfo.STRING_CLASS;
		info.name = "STD";
		info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if(propertyIndex==2)
		{
		info.type = PropertyInfo.STRING_CLASS;
		info.name = "DepartureStation";
		info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if(propertyIndex==3)
		{
		info.type = PropertyInfo.STRING_CLASS;
		info.name = "ArrivalStation";
		info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if(propertyIndex==4)
		{
		// Array elements are declared as vectors, while their values in getProperty are the
		// wrapper objects.
		info.type = PropertyInfo.VECTOR_CLASS;
		info.name = "PassengerNumbers";
		info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if(propertyIndex==5)
		{
		info.type = PropertyInfo.STRING_CLASS;
		info.name = "UnitDesignator";
		info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if(propertyIndex==6)
		{
		info.type = PropertyInfo.STRING_CLASS;
		info.name = "CompartmentDesignator";
		info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if(propertyIndex==7)
		{
		info.type = PropertyInfo.VECTOR_CLASS;
		info.name = "PassengerSeatPreferences";
		info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if(propertyIndex==8)
		{
		info.type = PropertyInfo.VECTOR_CLASS;
		info.name = "PassengerIDs";
		info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if(propertyIndex==9)
		{
		info.type = PropertyInfo.VECTOR_CLASS;
		info.name = "RequestedSSRs";
		info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
	}

    /**
     * Does nothing, so values are only filled by the parsing constructor or by direct field
     * assignment.
     */
    @Override
    public void setProperty(int arg0, Object arg1)
    {
    }
	
}
