/*
 * Maps a ticket update for one flight segment to and from ksoap2 SOAP objects in the Booking
 * namespace. The parsing constructor reads the flight key (designator, scheduled departure and
 * both stations) plus a list of passenger ticket updates by element name. The serialization
 * methods expose those same five elements by index from 0 to 4. Parsing and index numbering follow
 * the same scheme as the seat request type.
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

public class BKGSegmentTicketRequest extends AttributeContainer implements KvmSerializable, Serializable
{
	public BKGFlightDesignator FlightDesignator;
	public Date STD;
	public String DepartureStation;
	public String ArrivalStation;
	/**
	 * PaxTickets starts as an empty list, so it is serialized unless set to null.
	 */
	public BKGArrayOfPaxTicketUpdate PaxTickets = new BKGArrayOfPaxTicketUpdate();
	
	public BKGSegmentTicketRequest ()
	{
	}
	
	/**
	 * Only a SoapObject source is read. A null source or another AttributeContainer leaves the
	 * defaults, and a non-container source fails the cast.
	 */
	public BKGSegmentTicketRequest (Object __source, BKGExtendedSoapSerializationEnvelope __envelope)
	{
		if (__source != null)
		{
			AttributeContainer inObj = (AttributeContainer)__source;

			if (inObj instanceof SoapObject)
			{
				SoapObject soapObject = (SoapObject)inObj;
				int size = soapObject.getPropertyCount();
				for (int i0=0;i0<size;i0++)
				{
					PropertyInfo info = soapObject.getPropertyInfo(i0);
					Object obj = info.getValue();
					// Unrecognized element names are ignored, and a repeated name keeps its last
					// value.
					if (info.name.equals("FlightDesignator"))
					{
						FlightDesignator = (BKGFlightDesignator)__envelope.get(obj, BKGFlightDesignator.class);
					}
					else if (info.name.equals("STD"))
					{
						// Only an exact SoapPrimitive is parsed as text, and a Date value is taken
						// directly. A null value leaves STD unset.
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
				                // Station codes come either from the primitive's text or from a
				                // String value. Anything else leaves the field unchanged.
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
					else if (info.name.equals("PaxTickets"))
					{
						PaxTickets = new BKGArrayOfPaxTicketUpdate (obj, __envelope);
					}
				}
			}
		}
		
	}
	
    /**
     * Indices must line up with getPropertyInfo. For example, index 1 returns STD formatted by
     * BKGHelper, or NullSkip when STD is null.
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
		return PaxTickets!=null?PaxTickets:SoapPrimitive.NullSkip;
		
		}
		// Indices above 4 yield null.
		return null;
	}
	
    @Override
	public int getPropertyCount() {
		// Equals the five indices handled by getProperty and getPropertyInfo.
		return 5;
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
		// PaxTickets is described as a vector element, matching its array wrapper value.
		info.type = PropertyInfo.VECTOR_CLASS;
		info.name = "PaxTickets";
		info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
	}

    /**
     * No-op, so fields are set only by parsing or by direct assignment.
     */
    @Override
    public void setProperty(int arg0, Object arg1)
    {
    }
	
}
