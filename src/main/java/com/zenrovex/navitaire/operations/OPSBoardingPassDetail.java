/*
 * Carries seven text values of a boarding pass, such as gate, cabin, zone, seat and sequence, and
 * converts them between a ksoap2 SoapObject and plain String fields. The object-taking constructor
 * matches each incoming element by name and copies its text with no parsing, so a sequence number
 * stays a String. getPropertyCount, getPropertyInfo and getProperty share the index order 0 to 6
 * used when writing, and every element is declared as a string in the Booking data-contract
 * namespace.
 */
package com.zenrovex.navitaire.operations;

import java.io.Serializable;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class OPSBoardingPassDetail extends AttributeContainer implements KvmSerializable, Serializable
{
	public String GateInformation;
	public String PriorityInformation;
	public String CabinClass;
	public String CompartmentLevel;
	public String BoardingZone;
	public String SeatAssignment;
	public String SequenceNumber;
	
	public OPSBoardingPassDetail()
	{
		
	}
	
	/**
	 * Walks every property of the incoming SoapObject in order; names outside the seven are
	 * ignored, and if a name repeats, the later value overwrites the earlier one. For example, a
	 * node holding only GateInformation and SeatAssignment sets those two fields and leaves the
	 * other five null. A null source sets nothing, and a source that is not an AttributeContainer
	 * throws on the cast.
	 */
	public OPSBoardingPassDetail(Object obj, OPSExtendedSoapSerializationEnvelope envelope)
	{
		if (obj == null)
			return;
		AttributeContainer inObj = (AttributeContainer)obj;
		if (inObj instanceof SoapObject)
		{
			SoapObject soapObject=(SoapObject)inObj;
			int size = soapObject.getPropertyCount() ;
			for (int i=0;i<size;i++)
			{
				PropertyInfo info = soapObject.getPropertyInfo(i);
				Object slObj = info.getValue();
				if (info.name.equals("GateInformation"))
				{
					// Each branch accepts an exact SoapPrimitive, taking its toString text, or a
					// value that is already a String; a null value or any other type leaves the
					// field as it was.
					if (slObj != null && slObj.getClass().equals(SoapPrimitive.class)){
						SoapPrimitive j =(SoapPrimitive) slObj;
						if(j.toString() != null)
							this.GateInformation = j.toString();
					}else if (slObj != null && slObj instanceof String){
						this.GateInformation = (String) slObj;
					}
				}
				else if (info.name.equals("PriorityInformation"))
				{
					if (slObj != null && slObj.getClass().equals(SoapPrimitive.class)){
						SoapPrimitive j =(SoapPrimitive) slObj;
						if(j.toString() != null)
							this.PriorityInformation = j.toString();
					}else if (slObj != null && slObj instanceof String){
						this.PriorityInformation = (String) slObj;
					}
				}
				else if (info.name.equals("CabinClass"))
				{
					if (slObj != null && slObj.getClass().equals(SoapPrimitive.class)){
						SoapPrimitive j =(SoapPrimitive) slObj;
						if(j.toString() != null)
							this.CabinClass = j.toString();
					}else if (slObj != null && slObj instanceof String){
						this.CabinClass = (String) slObj;
					}
				}
				else if (info.name.equals("CompartmentLevel"))
				{
					if (slObj != null && slObj.getClass().equals(SoapPrimitive.class)){
						SoapPrimitive j =(SoapPrimitive) slObj;
						if(j.toString() != null)
							this.CompartmentLevel = j.toString();
					}else if (slObj != null && slObj instanceof String){
						this.CompartmentLevel = (String) slObj;
					}
				}
				else if (info.name.equals("BoardingZone"))
				{
					if (slObj != null && slObj.getClass().equals(SoapPrimitive.class)){
						SoapPrimitive j =(SoapPrimitive) slObj;
						if(j.toString() != null)
							this.BoardingZone = j.toString();
					}else if (slObj != null && slObj instanceof String){
						this.BoardingZone = (String) slObj;
					}
				}
				else if (info.name.equals("SeatAssignment"))
				{
					if (slObj != null && slObj.getClass().equals(SoapPrimitive.class)){
						SoapPrimitive j =(SoapPrimitive) slObj;
						if(j.toString() != null)
							this.SeatAssignment = j.toString();
					}else if (slObj != null && slObj instanceof String){
						this.SeatAssignment = (String) slObj;
					}
				}
				else if (info.name.equals("SequenceNumber"))
				{
					if (slObj != null && slObj.getClass().equals(SoapPrimitive.class)){
						SoapPrimitive j =(SoapPrimitive) slObj;
						if(j.toString() != null)
							this.SequenceNumber = j.toString();
					}else if (slObj != null && slObj instanceof String){
						this.SequenceNumber = (String) slObj;
					}
				}
			}
		}
	}
	
	@Override
	public Object getProperty(int arg0) {
		// Index order must match getPropertyInfo: 0 is GateInformation through 6 SequenceNumber,
		// so index 5 returns SeatAssignment. A null field is returned as SoapPrimitive.NullSkip
		// rather than null, and an index of 7 or more returns null.
		if (arg0 == 0)
		return this.GateInformation!=null?this.GateInformation:SoapPrimitive.NullSkip;
		if (arg0 == 1)
		return this.PriorityInformation!=null?this.PriorityInformation:SoapPrimitive.NullSkip;
		if (arg0 == 2)
		return this.CabinClass!=null?this.CabinClass:SoapPrimitive.NullSkip;
		if (arg0 == 3)
		return this.CompartmentLevel!=null?this.CompartmentLevel:SoapPrimitive.NullSkip;
		if (arg0 == 4)
		return this.BoardingZone!=null?this.BoardingZone:SoapPrimitive.NullSkip;
		if (arg0 == 5)
		return this.SeatAssignment!=null?this.SeatAssignment:SoapPrimitive.NullSkip;
		if (arg0 == 6)
		return this.SequenceNumber!=null?this.SequenceNumber:SoapPrimitive.NullSkip;
		return null;
	}

	@Override
	public int getPropertyCount() {
		
		// Must equal the number of index branches in getProperty and getPropertyInfo; adding a
		// field means raising this and adding a branch at the new index in both.
		return 7;
	}
	
	@SuppressWarnings("rawtypes")
	@Override
	public void getPropertyInfo(int propertyIndex, Hashtable arg1, PropertyInfo info)
	{
		// Fills only the entry for the given index; an index outside 0 to 6 leaves info untouched.
		// Every entry uses the string type because the fields hold text.
		if (propertyIndex==0)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "GateInformation";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (propertyIndex==1)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "PriorityInformation";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (propertyIndex==2)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "CabinClass";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (propertyIndex==3)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "CompartmentLevel";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (propertyIndex==4)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "BoardingZone";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (propertyIndex==5)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "SeatAssignment";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (propertyIndex==6)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "SequenceNumber";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		
	}

	@Override
	public void setProperty(int arg0, Object arg1) {
		
		
	}

}
