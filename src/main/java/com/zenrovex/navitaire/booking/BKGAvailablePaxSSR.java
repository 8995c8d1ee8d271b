/*
 * Converts one available special-service-request record between a ksoap2 SoapObject and plain
 * public fields, in both directions. The two-argument constructor reads an incoming SoapObject by
 * property name. It turns primitive text into String, Boolean and Integer values and hands the
 * three list properties to their own array types to parse. For output, a ksoap2 serializer walks
 * indices 0 to 8 through getPropertyCount, getPropertyInfo and getProperty, so those three methods
 * must agree on index, name and type. setProperty is empty, so only the parsing constructor and
 * direct field assignment fill an instance.
 */
package com.zenrovex.navitaire.booking;

import java.io.Serializable;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class BKGAvailablePaxSSR extends AttributeContainer implements KvmSerializable, Serializable {

	public String SSRCode;
	public Boolean InventoryControlled;
	public Boolean NonInventoryControlled;
	public Boolean SeatDependent;
	public Boolean NonSeatDependent;
	public Integer Available;
	/**
	 * The three list fields start as empty instances, so either constructor yields non-null lists,
	 * even from a null source, unless a caller later assigns null.
	 */
	public BKGArrayOfshort PassengerNumberList = new BKGArrayOfshort();
	public BKGArrayOfPaxSSRPrice PaxSSRPriceList = new BKGArrayOfPaxSSRPrice();
	public BKGArrayOfSSRLeg SSRLegList = new BKGArrayOfSSRLeg();


	/**
	 * Leaves every scalar field null and each list empty, for building a request by hand.
	 */
	public BKGAvailablePaxSSR ()
	{
		super();
	}		

	/**
	 * orig must be an AttributeContainer or the cast throws ClassCastException; a container that
	 * is not a SoapObject, such as a SoapPrimitive, leaves all fields at their defaults.
	 */
	public BKGAvailablePaxSSR(Object orig, BKGExtendedSoapSerializationEnvelope __envelope) 
	{
		// A null source returns early, leaving scalars null and lists empty.
		if (orig == null) {
			return;
		}
		AttributeContainer inObj= (AttributeContainer) orig;
		if (inObj instanceof SoapObject)
		{
			SoapObject soapObject=(SoapObject)inObj;
			int size = soapObject.getPropertyCount();
			// Properties are matched by name, not position, so element order does not matter;
			// unknown names are skipped and a repeated name overwrites the earlier value.
			for (int i0=0;i0< size;i0++)
			{
				PropertyInfo info=soapObject.getPropertyInfo(i0);
				Object obj = info.getValue();
				{
					if (info.name.equals("SSRCode")) {
						if (obj!=null)
						{
							// The exact class comparison sends a SoapPrimitive subclass to the
							// instanceof branch below, where it matches nothing and is ignored.
							if (obj.getClass().equals(SoapPrimitive.class))
							{
								SoapPrimitive j =(SoapPrimitive) obj;
								if(j.toString() != null) {
									this.SSRCode = j.toString();
								}
							}
							else if (obj instanceof String){
								this.SSRCode = (String) obj;
							}
						}
					} else if (info.name.equals("InventoryControlled")) {
						if (obj!=null)
						{
							if (obj.getClass().equals(SoapPrimitive.class))
							{
								SoapPrimitive j =(SoapPrimitive) obj;
								if(j.toString() != null) {
									// new Boolean(text) is true only for "true" in any letter
									// case; "1" or "yes" gives false rather than an error.
									this.InventoryControlled = new Boolean(j.toString());
								}
							}
							else if (obj instanceof Boolean){
								this.InventoryControlled = (Boolean) obj;
							}
						}
					} else if (info.name.equals("NonInventoryControlled")) {
						if (obj!=null)
						{
							if (obj.getClass().equals(SoapPrimitive.class))
							{
								SoapPrimitive j =(SoapPrimitive) obj;
								if(j.toString() != null) {
									this.NonInventoryControlled = new Boolean(j.toString());
								}
							}
							else if (obj instanceof Boolean){
								this.NonInventoryControlled = (Boolean) obj;
							}
						}
					} else if (info.name.equals("SeatDependent")) {
						if (obj!=null)
						{
							if (obj.getClass().equals(SoapPrimitive.class))
							{
								SoapPrimitive j =(SoapPrimitive) obj;
								if(j.toString() != null) {
									this.SeatDependent = new Boolean(j.toString());
								}
							}
							else if (obj instanceof Boolean){
								this.SeatDependent = (Boolean) obj;
							}
						}
					} else if (info.name.equals("NonSeatDependent")) {
						if (obj!=null)
						{
							if (obj.getClass().equals(SoapPrimitive.class))
							{
								SoapPrimitive j =(SoapPrimitive) obj;
								if(j.toString() != null) {
									this.NonSeatDependent = new Boolean(j.toString());
								}
							}
							else if (obj instanceof Boolean){
								this.NonSeatDependent = (Boolean) obj;
							}
						}
					} else if (info.name.equals("Available")) {
						if (obj!=null)
						{
							if (obj.getClass().equals(SoapPrimitive.class))
							{
								SoapPrimitive j =(SoapPrimitive) obj;
								if(j.toString() != null) {
									// Integer.parseInt throws NumberFormatException on text such
									// as "2.0", which aborts the constructor and leaves the
									// properties after this one unread.
									this.Available = Integer.parseInt(j.toString()); 
								}
							}
							else if (obj instanceof Integer){
								this.Available = (Integer) obj;
							}
						}
					}
					else if (info.name.equals("PassengerNumberList")) {
						// The raw value, null included, goes to the array type's own constructor,
						// which does the element-by-element parsing with the same envelope.
						this.PassengerNumberList = new BKGArrayOfshort(obj, __envelope);
					} 
					else if (info.name.equals("PaxSSRPriceList")) {
						this.PaxSSRPriceList = new BKGArrayOfPaxSSRPrice(obj, __envelope);
					} 
					else if (info.name.equals("SSRLegList")) {
						this.SSRLegList = new BKGArrayOfSSRLeg(obj, __envelope);
					} 
				}
			}
		}
	}


	/**
	 * Values for serialization by index: a null field yields SoapPrimitive.NullSkip instead of
	 * null, and an index outside 0..8 returns null.
	 */
	@Override
	public Object getProperty(int propertyIndex) 
	{
		// String SSRCode
		if(propertyIndex==0)
		{
			return SSRCode != null ? SSRCode : SoapPrimitive.NullSkip;
		}
		// Boolean InventoryControlled
		if(propertyIndex==1)
		{
			return InventoryControlled != null ? InventoryControlled : SoapPrimitive.NullSkip;
		}
		// Boolean NonInventoryControlled
		if(propertyIndex==2)
		{
			return NonInventoryControlled != null ? NonInventoryControlled : SoapPrimitive.NullSkip;
		}
		// Boolean SeatDependent
		if(propertyIndex==3)
		{
			return SeatDependent != null ? SeatDependent : SoapPrimitive.NullSkip;
		}
		// Boolean NonSeatDependent
		if(propertyIndex==4)
		{
			return NonSeatDependent != null ? NonSeatDependent : SoapPrimitive.NullSkip;
		}
		// Integer Available
		if(propertyIndex==5)
		{
			return Available != null ? Available : SoapPrimitive.NullSkip;
		}
		// BKGArrayOfshort PassengerNumberList
		if(propertyIndex==6)
		{
			return PassengerNumberList != null ? PassengerNumberList:SoapPrimitive.NullSkip;
		}
		// BKGArrayOfPaxSSRPrice PaxSSRPriceList
		if(propertyIndex==7)
		{
			return PaxSSRPriceList != null ? PaxSSRPriceList:SoapPrimitive.NullSkip;
		}
		// BKGArrayOfSSRLeg SSRLegList
		if(propertyIndex==8)
		{
			return SSRLegList != null ? SSRLegList:SoapPrimitive.NullSkip;
		}
		return null;
	}


	/**
	 * Must equal the number of index branches in getProperty and getPropertyInfo; adding a field
	 * means raising this and adding a branch to both.
	 */
	@Override
	public int getPropertyCount() 
	{
		return 9;
	}


	/**
	 * Sets element name, type and namespace per index; arg1 is unused and an out-of-range index
	 * leaves info untouched. Indices must line up with getProperty, e.g. index 5 is Available,
	 * typed INTEGER_CLASS here and returned as an Integer there.
	 */
	@Override
	public void getPropertyInfo(int propertyIndex, Hashtable arg1, PropertyInfo info) 
	{
		if(propertyIndex==0)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "SSRCode";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}

		if(propertyIndex==1)
		{
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "InventoryControlled";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}

		if(propertyIndex==2)
		{
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "NonInventoryControlled";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}

		if(propertyIndex==3)
		{
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "SeatDependent";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}

		if(propertyIndex==4)
		{
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "NonSeatDependent";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}

		if(propertyIndex==5)
		{
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "Available";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}

		if(propertyIndex==6)
		{
			// The lists are typed VECTOR_CLASS, while getProperty returns the array objects
			// themselves at indices 6 to 8.
			info.type = PropertyInfo.VECTOR_CLASS;
			info.name = "PassengerNumberList";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}

		if(propertyIndex==7)
		{
			info.type = PropertyInfo.VECTOR_CLASS;
			info.name = "PaxSSRPriceList";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}

		if(propertyIndex==8)
		{
			info.type = PropertyInfo.VECTOR_CLASS;
			info.name = "SSRLegList";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}

	}


	/**
	 * Empty, so values set through the KvmSerializable interface are discarded; fields change only
	 * by direct assignment or the parsing constructor.
	 */
	@Override
	public void setProperty(int index, Object arg1) 
	{
	}


}
