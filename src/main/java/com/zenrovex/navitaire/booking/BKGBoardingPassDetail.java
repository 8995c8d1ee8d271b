/*
 * Converts boarding pass detail between a ksoap2 SoapObject and seven public String fields. The
 * parsing constructor copies each property's text into the field of the same name.
 * getPropertyCount, getPropertyInfo and getProperty expose indices 0 to 6 in field order for
 * serialization. Every property is typed STRING_CLASS, so no numeric or date conversion happens in
 * either direction, and setProperty is empty.
 */
package com.zenrovex.navitaire.booking;

import java.io.Serializable;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class BKGBoardingPassDetail extends AttributeContainer  implements KvmSerializable, Serializable {

	public String GateInformation;
	public String PriorityInformation;
	public String CabinClass;
	public String CompartmentLevel;
	public String BoardingZone;
	public String SeatAssignment;
	/**
	 * Kept as text, so a value like "007" keeps its leading zeros both when read and when written
	 * back.
	 */
	public String SequenceNumber;


	/**
	 * Leaves all seven fields null.
	 */
	public BKGBoardingPassDetail ()
	{
		super();
	}		

	/**
	 * orig must be an AttributeContainer or the cast throws ClassCastException; a container that
	 * is not a SoapObject leaves all fields null.
	 */
	public BKGBoardingPassDetail(Object orig, BKGExtendedSoapSerializationEnvelope __envelope) 
	{
		// A null source returns at once with every field null.
		if (orig == null) {
			return;
		}
		AttributeContainer inObj= (AttributeContainer) orig;
		if (inObj instanceof SoapObject)
		{
			SoapObject soapObject=(SoapObject)inObj;
			int size = soapObject.getPropertyCount();
			// Name-based matching ignores element order and unknown names; if a name repeats, the
			// later value wins.
			for (int i0=0;i0< size;i0++)
			{
				PropertyInfo info=soapObject.getPropertyInfo(i0);
				Object obj = info.getValue();
				{
					if (info.name.equals("GateInformation")) {
						if (obj!=null)
						{
							// Exact class equality means a SoapPrimitive subclass misses this
							// branch and, not being a String, is ignored.
							if (obj.getClass().equals(SoapPrimitive.class))
							{
								SoapPrimitive j =(SoapPrimitive) obj;
								if(j.toString() != null) {
									// The primitive's text is stored without trimming or
									// validation.
									this.GateInformation = j.toString();
								}
							}
							else if (obj instanceof String){
								this.GateInformation = (String) obj;
							}
						}
					} else if (info.name.equals("PriorityInformation")) {
						if (obj!=null)
						{
							if (obj.getClass().equals(SoapPrimitive.class))
							{
								SoapPrimitive j =(SoapPrimitive) obj;
								if(j.toString() != null) {
									this.PriorityInformation = j.toString();
								}
							}
							else if (obj instanceof String){
								this.PriorityInformation = (String) obj;
							}
						}
					} else if (info.name.equals("CabinClass")) {
						if (obj!=null)
						{
							if (obj.getClass().equals(SoapPrimitive.class))
							{
								SoapPrimitive j =(SoapPrimitive) obj;
								if(j.toString() != null) {
									this.CabinClass = j.toString();
								}
							}
							else if (obj instanceof String){
								this.CabinClass = (String) obj;
							}
						}
					} else if (info.name.equals("CompartmentLevel")) {
						if (obj!=null)
						{
							if (obj.getClass().equals(SoapPrimitive.class))
							{
								SoapPrimitive j =(SoapPrimitive) obj;
								if(j.toString() != null) {
									this.CompartmentLevel = j.toString();
								}
							}
							else if (obj instanceof String){
								this.CompartmentLevel = (String) obj;
							}
						}
					} else if (info.name.equals("BoardingZone")) {
						if (obj!=null)
						{
							if (obj.getClass().equals(SoapPrimitive.class))
							{
								SoapPrimitive j =(SoapPrimitive) obj;
								if(j.toString() != null) {
									this.BoardingZone = j.toString();
								}
							}
							else if (obj instanceof String){
								this.BoardingZone = (String) obj;
							}
						}
					} else if (info.name.equals("SeatAssignment")) {
						if (obj!=null)
						{
							if (obj.getClass().equals(SoapPrimitive.class))
							{
								SoapPrimitive j =(SoapPrimitive) obj;
								if(j.toString() != null) {
									this.SeatAssignment = j.toString();
								}
							}
							else if (obj instanceof String){
								this.SeatAssignment = (String) obj;
							}
						}
					} else if (info.name.equals("SequenceNumber")) {
						if (obj!=null)
						{
							if (obj.getClass().equals(SoapPrimitive.class))
							{
								SoapPrimitive j =(SoapPrimitive) obj;
								if(j.toString() != null) {
									this.SequenceNumber = j.toString();
								}
							}
							else if (obj instanceof String){
								this.SequenceNumber = (String) obj;
							}
						}
					} 
				}
			}
		}
	}

	/**
	 * Returns each field for serialization, or SoapPrimitive.NullSkip when it is null; an index
	 * beyond 6 returns null.
	 */
	@Override
	public Object getProperty(int propertyIndex) 
	{
		// String GateInformation
		if(propertyIndex==0)
		{
			return GateInformation != null ? GateInformation : SoapPrimitive.NullSkip;
		}
		// String PriorityInformation
		if(propertyIndex==1)
		{
			return PriorityInformation != null ? PriorityInformation : SoapPrimitive.NullSkip;
		}
		// String CabinClass
		if(propertyIndex==2)
		{
			return CabinClass != null ? CabinClass : SoapPrimitive.NullSkip;
		}
		// String CompartmentLevel
		if(propertyIndex==3)
		{
			return CompartmentLevel != null ? CompartmentLevel : SoapPrimitive.NullSkip;
		}
		// String BoardingZone
		if(propertyIndex==4)
		{
			return BoardingZone != null ? BoardingZone : SoapPrimitive.NullSkip;
		}
		// String SeatAssignment
		if(propertyIndex==5)
		{
			return SeatAssignment != null ? SeatAssignment : SoapPrimitive.NullSkip;
		}
		// String SequenceNumber
		if(propertyIndex==6)
		{
			return SequenceNumber != null ? SequenceNumber : SoapPrimitive.NullSkip;
		}

		// Reached only for an index outside 0..6, since each valid index returns inside its own
		// branch.
		return null;
	}


	/**
	 * Must equal the seven index branches in getProperty and getPropertyInfo; adding a field means
	 * raising this and adding both branches.
	 */
	@Override
	public int getPropertyCount() 
	{
		return 7;
	}

	/**
	 * Declares name, STRING_CLASS type and namespace for each index; arg1 is unused and an index
	 * outside 0..6 leaves info unchanged.
	 */
	@Override
	public void getPropertyInfo(int propertyIndex, Hashtable arg1, PropertyInfo info) 
	{
		if(propertyIndex==0)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "GateInformation";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}

		if(propertyIndex==1)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "PriorityInformation";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}

		if(propertyIndex==2)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "CabinClass";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}

		if(propertyIndex==3)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "CompartmentLevel";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}

		if(propertyIndex==4)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "BoardingZone";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}

		if(propertyIndex==5)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "SeatAssignment";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}

		if(propertyIndex==6)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "SequenceNumber";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}

	}


	/**
	 * Empty, so values set through KvmSerializable are discarded; only the parsing constructor and
	 * direct assignment change fields.
	 */
	@Override
	public void setProperty(int index, Object arg1) 
	{
	}


}
