/*
 * Maps one passenger address to and from a SOAP message through ksoap2's KvmSerializable contract.
 * All eleven fields are strings. The parsing constructor copies matching child elements into the
 * fields, and the superclass reads its own part of the same message first. When writing,
 * getPropertyCount, getPropertyInfo and getProperty share one index layout: the superclass's
 * properties come first, then the eleven address fields in a fixed order.
 */
package com.zenrovex.navitaire.booking;

import java.io.Serializable;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class BKGPassengerAddress extends BKGStateMessage implements
		KvmSerializable, Serializable
{

	/**
	 * Every address field is a nullable String with no default. A field missing from the message
	 * stays null and is left out when the address is written.
	 */
	public String	TypeCode;

	public String	StationCode;

	public String	CompanyName;

	public String	AddressLine1;

	public String	AddressLine2;

	public String	AddressLine3;

	public String	City;

	public String	ProvinceState;

	public String	PostalCode;

	public String	CountryCode;

	public String	Phone;

	public BKGPassengerAddress()
	{

	}

	/**
	 * The inherited constructor runs first on the same message. The address fields are filled only
	 * after it returns.
	 */
	public BKGPassengerAddress(Object soapObject,
			BKGExtendedSoapSerializationEnvelope encoderEnvelope)
	{
		super(soapObject, encoderEnvelope);

		// A null message leaves every address field null.
		if (soapObject == null)
		{
			return;
		}
		// Input that is not an AttributeContainer throws ClassCastException here. An
		// AttributeContainer that is not a SoapObject is accepted but sets no address fields.
		AttributeContainer container = (AttributeContainer) soapObject;
		if (container instanceof SoapObject)
		{
			SoapObject soap = (SoapObject) container;
			int size = soap.getPropertyCount();

			// Children are matched by exact, case-sensitive name, so element order does not
			// matter. Unlisted names are skipped, and a repeated name keeps its last value.
			for (int i = 0; i < size; i++)
			{
				PropertyInfo info = soap.getPropertyInfo(i);
				Object obj = info.getValue();
				if (info.name.equals("TypeCode"))
				{

					// Only an object whose class is exactly SoapPrimitive has its text taken. A
					// plain String is copied as is, and any other value leaves the field
					// unchanged.
					if (obj != null
							&& obj.getClass().equals(SoapPrimitive.class))
					{
						if (((SoapPrimitive) obj).toString() != null)
							this.TypeCode = ((SoapPrimitive) obj).toString();
					}
					else if (obj != null && obj instanceof String)
						this.TypeCode = (String) obj;
				} else if (info.name.equals("StationCode"))
				{

					if (obj != null
							&& obj.getClass().equals(SoapPrimitive.class))
					{
						if (((SoapPrimitive) obj).toString() != null)
							this.StationCode = ((SoapPrimitive) obj).toString();
					}
					else if (obj != null && obj instanceof String)
						this.StationCode = (String) obj;
				} else if (info.name.equals("CompanyName"))
				{

					if (obj != null
							&& obj.getClass().equals(SoapPrimitive.class))
					{
						if (((SoapPrimitive) obj).toString() != null)
							this.CompanyName = ((SoapPrimitive) obj).toString();
					}
					else if (obj != null && obj instanceof String)
						this.CompanyName = (String) obj;
				} else if (info.name.equals("AddressLine1"))
				{

					if (obj != null
							&& obj.getClass().equals(SoapPrimitive.class))
					{
						if (((SoapPrimitive) obj).toString() != null)
							this.AddressLine1 = ((SoapPrimitive) obj)
									.toString();
					}
					else if (obj != null && obj instanceof String)
						this.AddressLine1 = (String) obj;
				} else if (info.name.equals("AddressLine2"))
				{

					if (obj != null
							&& obj.getClass().equals(SoapPrimitive.class))
					{
						if (((SoapPrimitive) obj).toString() != null)
							this.AddressLine2 = ((SoapPrimitive) obj)
									.toString();
					}
					else if (obj != null && obj instanceof String)
						this.AddressLine2 = (String) obj;
				} else if (info.name.equals("AddressLine3"))
				{

					if (obj != null
							&& obj.getClass().equals(SoapPrimitive.class))
					{
						if (((SoapPrimitive) obj).toString() != null)
							this.AddressLine3 = ((SoapPrimitive) obj)
									.toString();
					}
					else if (obj != null && obj instanceof String)
						this.AddressLine3 = (String) obj;
				} else if (info.name.equals("City"))
				{

					if (obj != null
							&& obj.getClass().equals(SoapPrimitive.class))
					{
						if (((SoapPrimitive) obj).toString() != null)
							this.City = ((SoapPrimitive) obj).toString();
					}
					else if (obj != null && obj instanceof String)
						this.City = (String) obj;
				} else if (info.name.equals("ProvinceState"))
				{

					if (obj != null
							&& obj.getClass().equals(SoapPrimitive.class))
					{
						if (((SoapPrimitive) obj).toString() != null)
							this.ProvinceState = ((SoapPrimitive) obj)
									.toString();
					}
					else if (obj != null && obj instanceof String)
						this.ProvinceState = (String) obj;
				} else if (info.name.equals("PostalCode"))
				{

					if (obj != null
							&& obj.getClass().equals(SoapPrimitive.class))
					{
						if (((SoapPrimitive) obj).toString() != null)
							this.PostalCode = ((SoapPrimitive) obj).toString();
					}
					else if (obj != null && obj instanceof String)
						this.PostalCode = (String) obj;
				} else if (info.name.equals("CountryCode"))
				{

					if (obj != null
							&& obj.getClass().equals(SoapPrimitive.class))
					{
						if (((SoapPrimitive) obj).toString() != null)
							this.CountryCode = ((SoapPrimitive) obj).toString();
					}
					else if (obj != null && obj instanceof String)
						this.CountryCode = (String) obj;
				} else if (info.name.equals("Phone"))
				{

					if (obj != null
							&& obj.getClass().equals(SoapPrimitive.class))
					{
						if (((SoapPrimitive) obj).toString() != null)
							this.Phone = ((SoapPrimitive) obj).toString();
					}
					else if (obj != null && obj instanceof String)
						this.Phone = (String) obj;
				}
			}
		}

	}

	/**
	 * The index is shifted by the superclass count. For example, with 2 inherited properties,
	 * index 2 is TypeCode and index 12 is Phone, while indices 0 and 1 are answered by the
	 * superclass.
	 */
	public Object getProperty(int propertyIndex)
	{

		int count = super.getPropertyCount();

		// A null field yields SoapPrimitive.NullSkip, so the writer omits that element instead of
		// sending an empty one.
		return (propertyIndex == 0 + count ? (this.TypeCode != null ? this.TypeCode
				: SoapPrimitive.NullSkip)
				: propertyIndex == 1 + count ? (this.StationCode != null ? this.StationCode
						: SoapPrimitive.NullSkip)
						: propertyIndex == 2 + count ? (this.CompanyName != null ? this.CompanyName
								: SoapPrimitive.NullSkip)
								: propertyIndex == 3 + count ? (this.AddressLine1 != null ? this.AddressLine1
										: SoapPrimitive.NullSkip)
										: propertyIndex == 4 + count ? (this.AddressLine2 != null ? this.AddressLine2
												: SoapPrimitive.NullSkip)
												: propertyIndex == 5 + count ? (this.AddressLine3 != null ? this.AddressLine3
														: SoapPrimitive.NullSkip)
														: propertyIndex == 6 + count ? (this.City != null ? this.City
																: SoapPrimitive.NullSkip)
																: propertyIndex == 7 + count ? (this.ProvinceState != null ? this.ProvinceState
																		: SoapPrimitive.NullSkip)
																		: propertyIndex == 8 + count ? (this.PostalCode != null ? this.PostalCode
																				: SoapPrimitive.NullSkip)
																				: propertyIndex == 9 + count ? (this.CountryCode != null ? this.CountryCode
																						: SoapPrimitive.NullSkip)
																						: propertyIndex == 10 + count ? (this.Phone != null ? this.Phone
																								: SoapPrimitive.NullSkip) : super
																								.getProperty(propertyIndex));
	}

	/**
	 * The 11 must stay equal to the number of index branches in getProperty and getPropertyInfo,
	 * or the writer will ask for indices that fall through to the superclass.
	 */
	public int getPropertyCount()
	{

		return 11 + super.getPropertyCount();
	}

	/**
	 * Every address property is declared as STRING_CLASS in the booking namespace, in the same
	 * order that getProperty uses.
	 */
	@SuppressWarnings("rawtypes")
	public void getPropertyInfo(int propertyIndex, Hashtable arg1,
			PropertyInfo info)
	{
		int count = super.getPropertyCount();

		if (propertyIndex == 0 + count)
		{
			info.type = PropertyInfo.STRING_CLASS;

			info.name = "TypeCode";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (propertyIndex == 1 + count)
		{
			info.type = PropertyInfo.STRING_CLASS;

			info.name = "StationCode";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (propertyIndex == 2 + count)
		{
			info.type = PropertyInfo.STRING_CLASS;

			info.name = "CompanyName";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (propertyIndex == 3 + count)
		{
			info.type = PropertyInfo.STRING_CLASS;

			info.name = "AddressLine1";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (propertyIndex == 4 + count)
		{
			info.type = PropertyInfo.STRING_CLASS;

			info.name = "AddressLine2";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (propertyIndex == 5 + count)
		{
			info.type = PropertyInfo.STRING_CLASS;

			info.name = "AddressLine3";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (propertyIndex == 6 + count)
		{
			info.type = PropertyInfo.STRING_CLASS;

			info.name = "City";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (propertyIndex == 7 + count)
		{
			info.type = PropertyInfo.STRING_CLASS;

			info.name = "ProvinceState";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (propertyIndex == 8 + count)
		{
			info.type = PropertyInfo.STRING_CLASS;

			info.name = "PostalCode";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (propertyIndex == 9 + count)
		{
			info.type = PropertyInfo.STRING_CLASS;

			info.name = "CountryCode";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (propertyIndex == 10 + count)
		{
			info.type = PropertyInfo.STRING_CLASS;

			info.name = "Phone";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		// The superclass is called for every index, after this class's branches, so indices below
		// count still receive its descriptions.
		super.getPropertyInfo(propertyIndex, arg1, info);

	}

	public void setProperty(int index, Object value)
	{

	}

}
