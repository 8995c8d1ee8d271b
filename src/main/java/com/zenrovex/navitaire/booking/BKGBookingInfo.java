/*
 * Maps a booking's summary record between a ksoap2 SOAP tree and plain Java fields, in both
 * directions. Reading happens once, in the two-argument constructor. It walks the incoming
 * SoapObject's children by element name and converts each value into an enum, Date, Boolean, Long
 * or String. Writing goes through the KvmSerializable methods: getPropertyCount says how many
 * slots exist, getPropertyInfo names and types each slot, and getProperty supplies its value.
 * Slots are numbered after the base BKGStateMessage's slots, so all three methods must agree on
 * the same fourteen offsets in the same order.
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

/**
 * Fields are public and nullable. A null field is returned as the NullSkip marker instead of a
 * value when the object is written.
 */
public class BKGBookingInfo
extends BKGStateMessage
implements KvmSerializable, Serializable {

	/**
	 * The _2 suffix is not part of the element name. This field is read and written as
	 * BookingStatus, and ChannelType, PriceStatus and PaidStatus work the same way.
	 */
	public BKGEnums.BookingStatus BookingStatus_2;
	public String BookingType;
	public BKGEnums.ChannelType ChannelType_2;
	public Date CreatedDate;
	public Date ExpiredDate;
	public Date ModifiedDate;
	public BKGEnums.PriceStatus PriceStatus_2;
	public BKGEnums.BookingProfileStatus ProfileStatus;
	public Boolean ChangeAllowed;
	public Long CreatedAgentID;
	public Long ModifiedAgentID;
	public Date BookingDate;
	public String OwningCarrierCode;
	public BKGEnums.PaidStatus PaidStatus_2;
	public BKGBookingInfo() {
	}

	/**
	 * The base constructor runs first with the same input, then this one fills only the fourteen
	 * fields below. Element names it does not recognise are skipped here.
	 */
	public BKGBookingInfo(Object obj, BKGExtendedSoapSerializationEnvelope envelope)
	{
		super(obj, envelope);
		// A null input leaves every field of this class null, the same as the no-argument
		// constructor.
		if (obj == null)
			return;
		// An input that is not an AttributeContainer throws ClassCastException here. A container
		// that is not a SoapObject is accepted, but nothing is read from it.
		AttributeContainer inObj = (AttributeContainer)obj;
		if (inObj instanceof SoapObject)
		{
			SoapObject soap = (SoapObject)inObj;
			int size = soap.getPropertyCount();
			// Children are visited in document order. If an element name repeats, the last
			// occurrence with a usable value wins, and a missing element leaves its field null.
			for (int i = 0; i < size; i++)
			{
				PropertyInfo property = soap.getPropertyInfo(i);
				Object j = property.getValue();
				if (property.name.equals("BookingStatus"))
				{
					// The exact-class test means only a plain SoapPrimitive is parsed from its
					// text. Any other value is taken only when it already has the field's type,
					// and anything else, including null, leaves the field unchanged.
					if (j != null && j.getClass().equals(SoapPrimitive.class)){
						SoapPrimitive j2 =(SoapPrimitive) j;
						if (j2.toString() != null)
							this.BookingStatus_2 = BKGEnums.BookingStatus.fromString(j2.toString());
					}
					else if (j != null && j instanceof BKGEnums.BookingStatus)
						this.BookingStatus_2 = (BKGEnums.BookingStatus)j;
				}
				else if (property.name.equals("BookingType"))
				{
					if (j != null && j.getClass().equals(SoapPrimitive.class)){
						SoapPrimitive j2 =(SoapPrimitive) j;
						if (j2.toString() != null)
							this.BookingType = j2.toString();
					}
					else if (j != null && j instanceof String)
						this.BookingType = (String)j;
				}
				else if (property.name.equals("ChannelType"))
				{
					if (j != null && j.getClass().equals(SoapPrimitive.class)){
						SoapPrimitive j2 =(SoapPrimitive) j;
						if (j2.toString() != null)
							this.ChannelType_2 = BKGEnums.ChannelType.fromString(j2.toString());
					}
					else if (j != null && j instanceof BKGEnums.ChannelType)
						this.ChannelType_2 = (BKGEnums.ChannelType)j;
				}
				else if (property.name.equals("CreatedDate"))
				{
					// Dates arrive as text and are parsed by BKGHelper.ConvertFromWebService.
					// getProperty writes them back with BKGHelper.getDateTimeFormat(), so a date
					// survives a read and write only if those two helpers agree on the format.
					if (j != null && j.getClass().equals(SoapPrimitive.class)){
						SoapPrimitive j2 =(SoapPrimitive) j;
						if (j2.toString() != null)
							this.CreatedDate = BKGHelper.ConvertFromWebService(j2.toString());
					}
					else if (j != null && j instanceof Date)
						this.CreatedDate = (Date)j;
				}
				else if (property.name.equals("ExpiredDate"))
				{
					if (j != null && j.getClass().equals(SoapPrimitive.class)){
						SoapPrimitive j2 =(SoapPrimitive) j;
						if (j2.toString() != null)
							this.ExpiredDate = BKGHelper.ConvertFromWebService(j2.toString());
					}
					else if (j != null && j instanceof Date)
						this.ExpiredDate = (Date)j;
				}
				else if (property.name.equals("ModifiedDate"))
				{
					if (j != null && j.getClass().equals(SoapPrimitive.class)){
						SoapPrimitive j2 =(SoapPrimitive) j;
						if (j2.toString() != null)
							this.ModifiedDate = BKGHelper.ConvertFromWebService(j2.toString());
					}
					else if (j != null && j instanceof Date)
						this.ModifiedDate = (Date)j;
				}
				else if (property.name.equals("PriceStatus"))
				{
					if (j != null && j.getClass().equals(SoapPrimitive.class)){
						SoapPrimitive j2 =(SoapPrimitive) j;
						if (j2.toString() != null)
							this.PriceStatus_2 = BKGEnums.PriceStatus.fromString(j2.toString());
					}
					else if (j != null && j instanceof BKGEnums.PriceStatus)
						this.PriceStatus_2 = (BKGEnums.PriceStatus)j;
				}
				else if (property.name.equals("ProfileStatus"))
				{
					if (j != null && j.getClass().equals(SoapPrimitive.class)){
						SoapPrimitive j2 =(SoapPrimitive) j;
						if (j2.toString() != null)
							this.ProfileStatus = BKGEnums.BookingProfileStatus.fromString(j2.toString());
					}
					else if (j != null && j instanceof BKGEnums.BookingProfileStatus)
						this.ProfileStatus = (BKGEnums.BookingProfileStatus)j;
				}
				else if (property.name.equals("ChangeAllowed"))
				{
					// new Boolean(String) gives true only for "true" in any letter case, so text
					// such as "1" or "yes" becomes false rather than failing.
					if (j != null && j.getClass().equals(SoapPrimitive.class)){
						SoapPrimitive j2 =(SoapPrimitive) j;
						if (j2.toString() != null)
							this.ChangeAllowed = new Boolean(j2.toString());
					}
					else if (j != null && j instanceof Boolean)
						this.ChangeAllowed = (Boolean)j;
				}
				else if (property.name.equals("CreatedAgentID"))
				{
					// new Long(String) throws NumberFormatException for non-numeric or
					// out-of-range text such as "12a", and that exception escapes the constructor.
					if (j != null && j.getClass().equals(SoapPrimitive.class)){
						SoapPrimitive j2 =(SoapPrimitive) j;
						if (j2.toString() != null)
							this.CreatedAgentID = new Long(j2.toString());
					}
					else if (j != null && j instanceof Long)
						this.CreatedAgentID = (Long)j;
				}
				else if (property.name.equals("ModifiedAgentID"))
				{
					if (j != null && j.getClass().equals(SoapPrimitive.class)){
						SoapPrimitive j2 =(SoapPrimitive) j;
						if (j2.toString() != null)
							this.ModifiedAgentID = new Long(j2.toString());
					}
					else if (j != null && j instanceof Long)
						this.ModifiedAgentID = (Long)j;
				}
				else if (property.name.equals("BookingDate"))
				{
					if (j != null && j.getClass().equals(SoapPrimitive.class)){
						SoapPrimitive j2 =(SoapPrimitive) j;
						if (j2.toString() != null)
							this.BookingDate = BKGHelper.ConvertFromWebService(j2.toString());
					}
					else if (j != null && j instanceof Date)
						this.BookingDate = (Date)j;
				}
				else if (property.name.equals("OwningCarrierCode"))
				{
					if (j != null && j.getClass().equals(SoapPrimitive.class)){
						SoapPrimitive j2 =(SoapPrimitive) j;
						if (j2.toString() != null)
							this.OwningCarrierCode = j2.toString();
					}
					else if (j != null && j instanceof String)
						this.OwningCarrierCode = (String)j;
				}
				else if (property.name.equals("PaidStatus"))
				{
					if (j != null && j.getClass().equals(SoapPrimitive.class)){
						SoapPrimitive j2 =(SoapPrimitive) j;
						if (j2.toString() != null)
							this.PaidStatus_2 = BKGEnums.PaidStatus.fromString(j2.toString());
					}
					else if (j != null && j instanceof BKGEnums.PaidStatus)
						this.PaidStatus_2 = (BKGEnums.PaidStatus)j;
				}
			}
		}
	}

	/**
	 * With a base count of 3, for example, index 3 returns BookingStatus and index 16 returns
	 * PaidStatus. Indices not matched below go to super.getProperty.
	 */
	public Object getProperty(int propertyIndex)
	{
		// own properties are numbered after those of the base class
		int j = super.getPropertyCount();
		if (propertyIndex == j + 0)
		{
			// Enums go out as their toString() text, and each branch here returns NullSkip rather
			// than a Java null for an empty field.
			return this.BookingStatus_2 != null ? this.BookingStatus_2.toString() : SoapPrimitive.NullSkip;
		}
		if (propertyIndex == j + 1)
		{
			return this.BookingType != null ? this.BookingType : SoapPrimitive.NullSkip;
		}
		if (propertyIndex == j + 2)
		{
			return this.ChannelType_2 != null ? this.ChannelType_2.toString() : SoapPrimitive.NullSkip;
		}
		if (propertyIndex == j + 3)
		{
			// Dates are formatted to strings here, matching the STRING_CLASS type declared for the
			// same index in getPropertyInfo.
			return this.CreatedDate != null ? BKGHelper.getDateTimeFormat().format(this.CreatedDate) : SoapPrimitive.NullSkip;
		}
		if (propertyIndex == j + 4)
		{
			return this.ExpiredDate != null ? BKGHelper.getDateTimeFormat().format(this.ExpiredDate) : SoapPrimitive.NullSkip;
		}
		if (propertyIndex == j + 5)
		{
			return this.ModifiedDate != null ? BKGHelper.getDateTimeFormat().format(this.ModifiedDate) : SoapPrimitive.NullSkip;
		}
		if (propertyIndex == j + 6)
		{
			return this.PriceStatus_2 != null ? this.PriceStatus_2.toString() : SoapPrimitive.NullSkip;
		}
		if (propertyIndex == j + 7)
		{
			return this.ProfileStatus != null ? this.ProfileStatus.toString() : SoapPrimitive.NullSkip;
		}
		if (propertyIndex == j + 8)
		{
			// ChangeAllowed and the two agent IDs are returned as a boxed Boolean and Long. These
			// match BOOLEAN_CLASS and LONG_CLASS in getPropertyInfo.
			return this.ChangeAllowed != null ? this.ChangeAllowed : SoapPrimitive.NullSkip;
		}
		if (propertyIndex == j + 9)
		{
			return this.CreatedAgentID != null ? this.CreatedAgentID : SoapPrimitive.NullSkip;
		}
		if (propertyIndex == j + 10)
		{
			return this.ModifiedAgentID != null ? this.ModifiedAgentID : SoapPrimitive.NullSkip;
		}
		if (propertyIndex == j + 11)
		{
			return this.BookingDate != null ? BKGHelper.getDateTimeFormat().format(this.BookingDate) : SoapPrimitive.NullSkip;
		}
		if (propertyIndex == j + 12)
		{
			return this.OwningCarrierCode != null ? this.OwningCarrierCode : SoapPrimitive.NullSkip;
		}
		if (propertyIndex == j + 13)
		{
			return this.PaidStatus_2 != null ? this.PaidStatus_2.toString() : SoapPrimitive.NullSkip;
		}
		return super.getProperty(propertyIndex);
	}

	/**
	 * Setting by index does nothing and the value passed in is discarded. Fields can be filled
	 * only by the parsing constructor or by assigning the public fields directly.
	 */
	public void setProperty(int propertyIndex, Object  value) {
	}

	/**
	 * Fourteen is the number of offset branches in getProperty and getPropertyInfo. Adding a field
	 * means raising this count and adding a branch at the next offset in both methods.
	 */
	public int getPropertyCount() {
		int count = super.getPropertyCount() + 14;
		return count;
	}

	/**
	 * Fills name, type and namespace for this class's own offsets; arg1 is not read here.
	 */
	@SuppressWarnings("rawtypes")
	public void getPropertyInfo(int propertyIndex, Hashtable arg1, PropertyInfo info) {
		int j = super.getPropertyCount();
		if (propertyIndex == j + 0)
		{
			// Each element here is tagged with the Booking data-contract namespace, while the
			// point-of-sale class uses the Common one.
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "BookingStatus";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (propertyIndex == j + 1)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "BookingType";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (propertyIndex == j + 2)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "ChannelType";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (propertyIndex == j + 3)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "CreatedDate";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (propertyIndex == j + 4)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "ExpiredDate";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (propertyIndex == j + 5)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "ModifiedDate";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (propertyIndex == j + 6)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "PriceStatus";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (propertyIndex == j + 7)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "ProfileStatus";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (propertyIndex == j + 8)
		{
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "ChangeAllowed";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (propertyIndex == j + 9)
		{
			info.type = PropertyInfo.LONG_CLASS;
			info.name = "CreatedAgentID";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (propertyIndex == j + 10)
		{
			info.type = PropertyInfo.LONG_CLASS;
			info.name = "ModifiedAgentID";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (propertyIndex == j + 11)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "BookingDate";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (propertyIndex == j + 12)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "OwningCarrierCode";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (propertyIndex == j + 13)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "PaidStatus";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		// The base class is consulted for every index, including this class's own, after the
		// fields above have been set.
		super.getPropertyInfo(propertyIndex, arg1, info);
	}
}
