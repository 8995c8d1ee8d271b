/*
 * Holds one seat assignment result from a SOAP reply and lets ksoap2 write it back out. The
 * parsing constructor walks the child properties of a SoapObject and matches each one by element
 * name. It converts text values to dates, integers or booleans, and hands nested objects to the
 * envelope or to an array wrapper. For output, getProperty and getPropertyInfo describe the same
 * ten fields by a shared index from 0 to 9, so both must list the fields in the same order and
 * getPropertyCount must match.
 */
package com.zenrovex.navitaire.operations;

import java.io.Serializable;
import java.util.Date;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class OPSSeatResponse extends AttributeContainer implements KvmSerializable, Serializable
{
	public OPSFlightDesignator FlightDesignator;
	public Date STD;
	public String DepartureStation;
	public String ArrivalStation;
	public Integer PassengerNumber;
	public OPSSeatInfo Seat;
	public Integer SeatGroup;
	/**
	 * Starts as an empty array rather than null, so getProperty index 7 sends it even when the
	 * reply had no such element; the parsing constructor replaces it only when that element
	 * appears.
	 */
	public OPSArrayOfPaxSeatPreference PassengerSeatPreferences = new OPSArrayOfPaxSeatPreference();
	public Integer Penalty;
	public Boolean SeatTogetherPreference;
	public OPSSeatResponse()
	{
		super();
	}
	/**
	 * Fills fields from a parsed reply. A null input leaves every field at its default. An input
	 * that is not an AttributeContainer fails the cast with ClassCastException, and one that is an
	 * AttributeContainer but not a SoapObject, such as a SoapPrimitive, is skipped. Elements with
	 * unknown names are ignored, and a name that repeats overwrites the earlier value.
	 */
	public OPSSeatResponse(Object paramObj, OPSExtendedSoapSerializationEnvelope __envelope)
	{
		super();
		if (paramObj == null)
			return;
		AttributeContainer inObj= (AttributeContainer)paramObj;
		if (inObj instanceof SoapObject)
		{
			SoapObject soapObject = (SoapObject)inObj;
			int size = soapObject.getPropertyCount();
			for (int i0=0;i0< size;i0++)
			{
				PropertyInfo info = soapObject.getPropertyInfo(i0);
				Object obj = info.getValue();
				if (info.name.equals("FlightDesignator"))
				{
					Object j = obj;
					// Nested object: conversion is left to the envelope, which is given the target
					// class.
					FlightDesignator = (OPSFlightDesignator)__envelope.get(j,OPSFlightDesignator.class);
				}
				else if (info.name.equals("STD"))
				{
					// The text form arrives only as an exact SoapPrimitive class match; an
					// already-typed Date is taken as is, and any other value leaves STD unset.
					if (obj!= null && obj.getClass().equals(SoapPrimitive.class))
					{
						SoapPrimitive j =(SoapPrimitive) obj;
						if(j!=null && j.toString() != null)
						{
							STD = OPSHelper.ConvertFromWebService(j.toString());
						}
					}
					else if (obj!= null && obj instanceof Date )
					{
						STD = (Date) obj;
					}
				}
				else if (info.name.equals("DepartureStation"))
				{
					if (obj!= null && obj.getClass().equals(SoapPrimitive.class))
					{
						SoapPrimitive j =(SoapPrimitive) obj;
						if(j!=null && j.toString() != null)
						{
							DepartureStation = j.toString();
						}
					}
					else if (obj!= null && obj instanceof String )
					{
						DepartureStation = (String) obj;
					}
				}
				else if (info.name.equals("ArrivalStation"))
				{
					if (obj!= null && obj.getClass().equals(SoapPrimitive.class))
					{
						SoapPrimitive j =(SoapPrimitive) obj;
						if(j!=null && j.toString() != null)
						{
							ArrivalStation = j.toString();
						}
					}
					else if (obj!= null && obj instanceof String )
					{
						ArrivalStation = (String) obj;
					}
				}
				else if (info.name.equals("PassengerNumber"))
				{
					if (obj!= null && obj.getClass().equals(SoapPrimitive.class))
					{
						SoapPrimitive j =(SoapPrimitive) obj;
						if(j!=null && j.toString() != null)
						{
							// Integer.parseInt throws NumberFormatException on text such as "1.0"
							// or an empty string, which aborts the whole constructor and leaves
							// later elements unread.
							PassengerNumber = Integer.parseInt(j.toString());
						}
					}
					else if (obj!= null && obj instanceof Integer )
					{
						PassengerNumber = (Integer) obj;
					}
				}
				else if (info.name.equals("Seat"))
				{
					Object j = obj;
					Seat = (OPSSeatInfo)__envelope.get(j,OPSSeatInfo.class);
				}
				else if (info.name.equals("SeatGroup"))
				{
					if (obj!= null && obj.getClass().equals(SoapPrimitive.class))
					{
						SoapPrimitive j =(SoapPrimitive) obj;
						if(j!=null && j.toString() != null)
						{
							SeatGroup = Integer.parseInt(j.toString());
						}
					}
					else if (obj!= null && obj instanceof Integer )
					{
						SeatGroup = (Integer) obj;
					}
				}
				else if (info.name.equals("PassengerSeatPreferences"))
				{
					Object j = obj;
					PassengerSeatPreferences = new OPSArrayOfPaxSeatPreference(j,__envelope);
				}
				else if (info.name.equals("Penalty"))
				{
					if (obj!= null && obj.getClass().equals(SoapPrimitive.class))
					{
						SoapPrimitive j =(SoapPrimitive) obj;
						if(j!=null && j.toString() != null)
						{
							Penalty = Integer.parseInt(j.toString());
						}
					}
					else if (obj!= null && obj instanceof Integer )
					{
						Penalty = (Integer) obj;
					}
				}
				else if (info.name.equals("SeatTogetherPreference"))
				{
					if (obj!= null && obj.getClass().equals(SoapPrimitive.class))
					{
						SoapPrimitive j =(SoapPrimitive) obj;
						if(j!=null && j.toString() != null)
						{
							// Boolean.valueOf yields true only for "true" in any letter case, so
							// text such as "1" gives false.
							SeatTogetherPreference = Boolean.valueOf(j.toString());
						}
					}
					else if (obj!= null && obj instanceof Boolean )
					{
						SeatTogetherPreference = (Boolean) obj;
					}
				}
			}
		}
	}
	/**
	 * Serialization side: each index maps to one field. A null field returns
	 * SoapPrimitive.NullSkip so that its element is left out rather than written empty, and an
	 * index outside 0 to 9 returns null.
	 */
	public Object getProperty(int propertyIndex)
	{
		if(propertyIndex==0)
		{
			return FlightDesignator != null ? FlightDesignator : SoapPrimitive.NullSkip;
		}
		if(propertyIndex==1)
		{
			// The date goes out as formatted text, matching the STRING_CLASS type declared for
			// index 1 in getPropertyInfo.
			return STD != null ? OPSHelper.getDateTimeFormat().format(STD) : SoapPrimitive.NullSkip;
		}
		if(propertyIndex==2)
		{
			return DepartureStation != null ? DepartureStation : SoapPrimitive.NullSkip;
		}
		if(propertyIndex==3)
		{
			return ArrivalStation != null ? ArrivalStation : SoapPrimitive.NullSkip;
		}
		if(propertyIndex==4)
		{
			return PassengerNumber != null ? PassengerNumber : SoapPrimitive.NullSkip;
		}
		if(propertyIndex==5)
		{
			return Seat != null ? Seat : SoapPrimitive.NullSkip;
		}
		if(propertyIndex==6)
		{
			return SeatGroup != null ? SeatGroup : SoapPrimitive.NullSkip;
		}
		if(propertyIndex==7)
		{
			return PassengerSeatPreferences != null ? PassengerSeatPreferences : SoapPrimitive.NullSkip;
		}
		if(propertyIndex==8)
		{
			return Penalty != null ? Penalty : SoapPrimitive.NullSkip;
		}
		if(propertyIndex==9)
		{
			return SeatTogetherPreference != null ? SeatTogetherPreference : SoapPrimitive.NullSkip;
		}
		return null;
	}
	public int getPropertyCount() { return 10; }
	/**
	 * Describes the element at each index for the serializer. The blocks are independent ifs, so
	 * an index outside 0 to 9 leaves info untouched.
	 */
	public void getPropertyInfo(int propertyIndex, Hashtable arg1, PropertyInfo info)
	{
		if(propertyIndex==0)
		{
			info.type = OPSFlightDesignator.class;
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
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "PassengerNumber";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if(propertyIndex==5)
		{
			info.type = OPSSeatInfo.class;
			info.name = "Seat";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if(propertyIndex==6)
		{
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "SeatGroup";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if(propertyIndex==7)
		{
			// The array wrapper is declared with the vector type so that it is treated as a list
			// of child elements rather than a single value.
			info.type = PropertyInfo.VECTOR_CLASS;
			info.name = "PassengerSeatPreferences";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if(propertyIndex==8)
		{
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "Penalty";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if(propertyIndex==9)
		{
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "SeatTogetherPreference";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
	}
	/**
	 * Ignores its arguments; fields are set only by the parsing constructor or by direct
	 * assignment.
	 */
	public void setProperty(int arg0, Object arg1) {
	}

}
