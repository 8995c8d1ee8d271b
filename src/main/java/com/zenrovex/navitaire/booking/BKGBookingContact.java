/*
 * Maps a booking contact between ksoap2 SOAP objects and plain Java fields. The two-argument
 * constructor reads an incoming SoapObject: it lets BKGStateMessage read its own part first, then
 * matches each child element by name and copies it into a field. For outgoing messages,
 * getPropertyCount, getProperty and getPropertyInfo together give a flat index list. The parent's
 * properties take the low indices, and this class's twenty fields follow in one fixed order. Any
 * change to a field has to be made in the same position in all three methods.
 */
package com.zenrovex.navitaire.booking;

import java.io.Serializable;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

/**
 * Extends BKGStateMessage, so every property index here is offset by the superclass's property
 * count, and both directions of mapping defer to the superclass for indices below that offset.
 */
public class BKGBookingContact extends BKGStateMessage implements KvmSerializable, Serializable 
{

	public String TypeCode;
	/**
	 * Starts as an empty array rather than null. A contact built with the no-argument constructor,
	 * or read from a response without a Names element, still has a usable list.
	 */
	public BKGArrayOfBookingName Names = new BKGArrayOfBookingName();
	public String EmailAddress;
	public String HomePhone;
	public String WorkPhone;
	public String OtherPhone;
	public String Fax;
	public String CompanyName;
	public String AddressLine1;
	public String AddressLine2;
	public String AddressLine3;
	public String City;
	public String ProvinceState;
	public String PostalCode;
	public String CountryCode;
	public String CultureCode;
	/**
	 * Named DistributionOption_2 in Java but read and written under the element name
	 * "DistributionOption". NotificationPreference_2 follows the same pattern, so renaming either
	 * field does not change the wire name.
	 */
	public BKGEnums.DistributionOption DistributionOption_2;
	public String CustomerNumber;
	public BKGEnums.NotificationPreference NotificationPreference_2;
	public String SourceOrganization;
	
	public BKGBookingContact ()
	{
	}

	/**
	 * Fills fields only from elements that are present; an absent element leaves its field null,
	 * or empty for Names. A null input or a non-complex value leaves the object exactly as the
	 * superclass constructor left it.
	 */
	public BKGBookingContact (Object soapObject, BKGExtendedSoapSerializationEnvelope envelope)
	{
		// Runs before the null check so the inherited state is initialised in every case,
		// including when soapObject is null.
		super(soapObject, envelope);
		if (soapObject == null)
		{
			return;
		}
		// An input that is not an AttributeContainer, such as a bare String, throws
		// ClassCastException here rather than being ignored.
		AttributeContainer container = (AttributeContainer)soapObject;
		// Only complex values carry properties to read
		if (!(container instanceof SoapObject))
		{
			return;
		}
		SoapObject inObj = (SoapObject)container;

		int size = inObj.getPropertyCount();

		// Walks the children in document order and ignores names that match no branch. If an
		// element name repeats, the later occurrence overwrites the earlier one.
		for (int i0=0; i0 < size; i0++)
		{
			PropertyInfo propertyInfo = inObj.getPropertyInfo(i0);
			Object obj = propertyInfo.getValue();
			if (propertyInfo.name.equals("TypeCode"))
			{
				// Uses an exact class match, not instanceof, so only a plain SoapPrimitive takes
				// this branch. Its text comes from toString. Any other non-String value, including
				// null, leaves the field unchanged.
				if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
					SoapPrimitive j = (SoapPrimitive) obj;
					if(j.toString() != null)
					{
						TypeCode = j.toString();
					}
				}
				else if (obj instanceof String){
					TypeCode = (String)obj;
				}
			}
			else if (propertyInfo.name.equals("Names"))
			{
				Object j = obj;
				// Always replaces Names with a freshly built array, even when obj is null. How a
				// null or empty element is handled is up to the BKGArrayOfBookingName constructor.
				this.Names = new BKGArrayOfBookingName(j, envelope);
			}
			else if (propertyInfo.name.equals("EmailAddress"))
			{
				if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
					SoapPrimitive j = (SoapPrimitive) obj;
					if(j.toString() != null)
					{
						EmailAddress = j.toString();
					}
				}
				else if (obj instanceof String){
					EmailAddress = (String)obj;
				}
			}
			else if (propertyInfo.name.equals("HomePhone"))
			{
				if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
					SoapPrimitive j = (SoapPrimitive) obj;
					if(j.toString() != null)
					{
						HomePhone = j.toString();
					}
				}
				else if (obj instanceof String){
					HomePhone = (String)obj;
				}
			}
			else if (propertyInfo.name.equals("WorkPhone"))
			{
				if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
					SoapPrimitive j = (SoapPrimitive) obj;
					if(j.toString() != null)
					{
						WorkPhone = j.toString();
					}
				}
				else if (obj instanceof String){
					WorkPhone = (String)obj;
				}
			}
			else if (propertyInfo.name.equals("OtherPhone"))
			{
				if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
					SoapPrimitive j = (SoapPrimitive) obj;
					if(j.toString() != null)
					{
						OtherPhone = j.toString();
					}
				}
				else if (obj instanceof String){
					OtherPhone = (String)obj;
				}
			}
			else if (propertyInfo.name.equals("Fax"))
			{
				if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
					SoapPrimitive j = (SoapPrimitive) obj;
					if(j.toString() != null)
					{
						Fax = j.toString();
					}
				}
				else if (obj instanceof String){
					Fax = (String)obj;
				}
			}
			else if (propertyInfo.name.equals("CompanyName"))
			{
				if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
					SoapPrimitive j = (SoapPrimitive) obj;
					if(j.toString() != null)
					{
						CompanyName = j.toString();
					}
				}
				else if (obj instanceof String){
					CompanyName = (String)obj;
				}
			}
			else if (propertyInfo.name.equals("AddressLine1"))
			{
				if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
					SoapPrimitive j = (SoapPrimitive) obj;
					if(j.toString() != null)
					{
						AddressLine1 = j.toString();
					}
				}
				else if (obj instanceof String){
					AddressLine1 = (String)obj;
				}
			}
			else if (propertyInfo.name.equals("AddressLine2"))
			{
				if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
					SoapPrimitive j = (SoapPrimitive) obj;
					if(j.toString() != null)
					{
						AddressLine2 = j.toString();
					}
				}
				else if (obj instanceof String){
					AddressLine2 = (String)obj;
				}
			}
			else if (propertyInfo.name.equals("AddressLine3"))
			{
				if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
					SoapPrimitive j = (SoapPrimitive) obj;
					if(j.toString() != null)
					{
						AddressLine3 = j.toString();
					}
				}
				else if (obj instanceof String){
					AddressLine3 = (String)obj;
				}
			}
			else if (propertyInfo.name.equals("City"))
			{
				if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
					SoapPrimitive j = (SoapPrimitive) obj;
					if(j.toString() != null)
					{
						City = j.toString();
					}
				}
				else if (obj instanceof String){
					City = (String)obj;
				}
			}
			else if (propertyInfo.name.equals("ProvinceState"))
			{
				if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
					SoapPrimitive j = (SoapPrimitive) obj;
					if(j.toString() != null)
					{
						ProvinceState = j.toString();
					}
				}
				else if (obj instanceof String){
					ProvinceState = (String)obj;
				}
			}
			else if (propertyInfo.name.equals("PostalCode"))
			{
				if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
					SoapPrimitive j = (SoapPrimitive) obj;
					if(j.toString() != null)
					{
						PostalCode = j.toString();
					}
				}
				else if (obj instanceof String){
					PostalCode = (String)obj;
				}
			}
			else if (propertyInfo.name.equals("CountryCode"))
			{
				if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
					SoapPrimitive j = (SoapPrimitive) obj;
					if(j.toString() != null)
					{
						CountryCode = j.toString();
					}
				}
				else if (obj instanceof String){
					CountryCode = (String)obj;
				}
			}
			else if (propertyInfo.name.equals("CultureCode"))
			{
				if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
					SoapPrimitive j = (SoapPrimitive) obj;
					if(j.toString() != null)
					{
						CultureCode = j.toString();
					}
				}
				else if (obj instanceof String){
					CultureCode = (String)obj;
				}
			}
			else if (propertyInfo.name.equals("DistributionOption"))
			{
				if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
					SoapPrimitive j = (SoapPrimitive) obj;
					if(j.toString() != null)
					{
						// Converts the element's text into an enum constant through fromString.
						// What happens for text that matches no constant depends on that method.
						DistributionOption_2 = BKGEnums.DistributionOption.fromString(j.toString());
					}
				}
				else if (obj instanceof BKGEnums.DistributionOption){
					DistributionOption_2 = (BKGEnums.DistributionOption)obj;
				}
			}
			else if (propertyInfo.name.equals("CustomerNumber"))
			{
				if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
					SoapPrimitive j = (SoapPrimitive) obj;
					if(j.toString() != null)
					{
						CustomerNumber = j.toString();
					}
				}
				else if (obj instanceof String){
					CustomerNumber = (String)obj;
				}
			}
			else if (propertyInfo.name.equals("NotificationPreference"))
			{
				if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
					SoapPrimitive j = (SoapPrimitive) obj;
					if(j.toString() != null)
					{
						NotificationPreference_2 = BKGEnums.NotificationPreference.fromString(j.toString());
					}
				}
				else if (obj instanceof BKGEnums.NotificationPreference){
					NotificationPreference_2 = (BKGEnums.NotificationPreference)obj;
				}
			}
			else if (propertyInfo.name.equals("SourceOrganization"))
			{
				if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
					SoapPrimitive j = (SoapPrimitive) obj;
					if(j.toString() != null)
					{
						SourceOrganization = j.toString();
					}
				}
				else if (obj instanceof String){
					SourceOrganization = (String)obj;
				}
			}
		}
	}

	@Override
	public Object getProperty(int arg0) {
		// count is the superclass's property total; own fields sit at count+0 to count+19 in the
		// order below. For example, if the superclass had 1 property, TypeCode would be index 1
		// and SourceOrganization index 20. A null field yields SoapPrimitive.NullSkip rather than
		// null.
		int count = super.getPropertyCount();
		if (arg0 == count + 0){
			return this.TypeCode != null ? this.TypeCode : SoapPrimitive.NullSkip;
		}
		if (arg0 == count + 1){
			return this.Names != null ? this.Names : SoapPrimitive.NullSkip;
		}
		if (arg0 == count + 2){
			return this.EmailAddress != null ? this.EmailAddress : SoapPrimitive.NullSkip;
		}
		if (arg0 == count + 3){
			return this.HomePhone != null ? this.HomePhone : SoapPrimitive.NullSkip;
		}
		if (arg0 == count + 4){
			return this.WorkPhone != null ? this.WorkPhone : SoapPrimitive.NullSkip;
		}
		if (arg0 == count + 5){
			return this.OtherPhone != null ? this.OtherPhone : SoapPrimitive.NullSkip;
		}
		if (arg0 == count + 6){
			return this.Fax != null ? this.Fax : SoapPrimitive.NullSkip;
		}
		if (arg0 == count + 7){
			return this.CompanyName != null ? this.CompanyName : SoapPrimitive.NullSkip;
		}
		if (arg0 == count + 8){
			return this.AddressLine1 != null ? this.AddressLine1 : SoapPrimitive.NullSkip;
		}
		if (arg0 == count + 9){
			return this.AddressLine2 != null ? this.AddressLine2 : SoapPrimitive.NullSkip;
		}
		if (arg0 == count + 10){
			return this.AddressLine3 != null ? this.AddressLine3 : SoapPrimitive.NullSkip;
		}
		if (arg0 == count + 11){
			return this.City != null ? this.City : SoapPrimitive.NullSkip;
		}
		if (arg0 == count + 12){
			return this.ProvinceState != null ? this.ProvinceState : SoapPrimitive.NullSkip;
		}
		if (arg0 == count + 13){
			return this.PostalCode != null ? this.PostalCode : SoapPrimitive.NullSkip;
		}
		if (arg0 == count + 14){
			return this.CountryCode != null ? this.CountryCode : SoapPrimitive.NullSkip;
		}
		if (arg0 == count + 15){
			return this.CultureCode != null ? this.CultureCode : SoapPrimitive.NullSkip;
		}
		if (arg0 == count + 16){
			// Enum fields are written out as their toString text, which matches the STRING_CLASS
			// type declared for this index in getPropertyInfo.
			return this.DistributionOption_2 != null ? this.DistributionOption_2.toString() : SoapPrimitive.NullSkip;
		}
		if (arg0 == count + 17){
			return this.CustomerNumber != null ? this.CustomerNumber : SoapPrimitive.NullSkip;
		}
		if (arg0 == count + 18){
			return this.NotificationPreference_2 != null ? this.NotificationPreference_2.toString() : SoapPrimitive.NullSkip;
		}
		if (arg0 == count + 19){
			return this.SourceOrganization != null ? this.SourceOrganization : SoapPrimitive.NullSkip;
		}
		// Indices below count, and any beyond count+19, are left to the superclass.
		return super.getProperty(arg0);
	}
	
	@Override
	public int getPropertyCount() {
		// The added 20 must equal the number of own-field branches in getProperty and
		// getPropertyInfo; otherwise trailing fields are dropped or indices fall through to the
		// superclass.
		return super.getPropertyCount() + 20;
	}

	@Override
	public void getPropertyInfo(int index, Hashtable arg1, PropertyInfo propertyInfo)
	{
		// Uses the same offset as getProperty, so each index gets the name and type of the value
		// getProperty returns for it.
		int count = super.getPropertyCount();
		if (index == count + 0){
			propertyInfo.type = PropertyInfo.STRING_CLASS;
			propertyInfo.name = "TypeCode";
			propertyInfo.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (index == count + 1){
			// Names is the only own property typed as a vector; all the others, including the two
			// enums, are declared as strings.
			propertyInfo.type = PropertyInfo.VECTOR_CLASS;
			propertyInfo.name = "Names";
			propertyInfo.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (index == count + 2){
			propertyInfo.type = PropertyInfo.STRING_CLASS;
			propertyInfo.name = "EmailAddress";
			propertyInfo.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (index == count + 3){
			propertyInfo.type = PropertyInfo.STRING_CLASS;
			propertyInfo.name = "HomePhone";
			propertyInfo.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (index == count + 4){
			propertyInfo.type = PropertyInfo.STRING_CLASS;
			propertyInfo.name = "WorkPhone";
			propertyInfo.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (index == count + 5){
			propertyInfo.type = PropertyInfo.STRING_CLASS;
			propertyInfo.name = "OtherPhone";
			propertyInfo.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (index == count + 6){
			propertyInfo.type = PropertyInfo.STRING_CLASS;
			propertyInfo.name = "Fax";
			propertyInfo.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (index == count + 7){
			propertyInfo.type = PropertyInfo.STRING_CLASS;
			propertyInfo.name = "CompanyName";
			propertyInfo.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (index == count + 8){
			propertyInfo.type = PropertyInfo.STRING_CLASS;
			propertyInfo.name = "AddressLine1";
			propertyInfo.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (index == count + 9){
			propertyInfo.type = PropertyInfo.STRING_CLASS;
			propertyInfo.name = "AddressLine2";
			propertyInfo.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (index == count + 10){
			propertyInfo.type = PropertyInfo.STRING_CLASS;
			propertyInfo.name = "AddressLine3";
			propertyInfo.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (index == count + 11){
			propertyInfo.type = PropertyInfo.STRING_CLASS;
			propertyInfo.name = "City";
			propertyInfo.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (index == count + 12){
			propertyInfo.type = PropertyInfo.STRING_CLASS;
			propertyInfo.name = "ProvinceState";
			propertyInfo.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (index == count + 13){
			propertyInfo.type = PropertyInfo.STRING_CLASS;
			propertyInfo.name = "PostalCode";
			propertyInfo.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (index == count + 14){
			propertyInfo.type = PropertyInfo.STRING_CLASS;
			propertyInfo.name = "CountryCode";
			propertyInfo.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (index == count + 15){
			propertyInfo.type = PropertyInfo.STRING_CLASS;
			propertyInfo.name = "CultureCode";
			propertyInfo.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (index == count + 16){
			// Declared as a string because getProperty sends the enum's text, not the enum object
			// itself.
			propertyInfo.type = PropertyInfo.STRING_CLASS;
			propertyInfo.name = "DistributionOption";
			propertyInfo.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (index == count + 17){
			propertyInfo.type = PropertyInfo.STRING_CLASS;
			propertyInfo.name = "CustomerNumber";
			propertyInfo.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (index == count + 18){
			propertyInfo.type = PropertyInfo.STRING_CLASS;
			propertyInfo.name = "NotificationPreference";
			propertyInfo.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (index == count + 19){
			propertyInfo.type = PropertyInfo.STRING_CLASS;
			propertyInfo.name = "SourceOrganization";
			propertyInfo.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		
		// Called for every index, including this class's own. The superclass receives the
		// propertyInfo already filled in here, together with the same index.
		super.getPropertyInfo(index, arg1, propertyInfo);
	}

	/**
	 * Does nothing, so the serializer cannot set values through this interface. Fields are filled
	 * only by the reading constructor or by direct assignment.
	 */
	@Override
	public void setProperty(int arg0, Object arg1) {
	}
}
