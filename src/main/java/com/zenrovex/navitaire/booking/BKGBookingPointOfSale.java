/*
 * Maps a point-of-sale record of six string codes between a ksoap2 SOAP tree and public Java
 * fields. The two-argument constructor reads child elements whose names match a field. The
 * KvmSerializable methods write the fields back as slots numbered after the base BKGStateMessage's
 * own slots. getPropertyCount, getProperty and getPropertyInfo share the same six offsets in the
 * same order, so they must change together.
 */
package com.zenrovex.navitaire.booking;

import java.io.Serializable;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class BKGBookingPointOfSale
extends BKGStateMessage
implements KvmSerializable, Serializable {

	public String AgentCode;
	public String OrganizationCode;
	public String DomainCode;
	public String LocationCode;
	public String ISOCountryCode;
	public String SourceSystemCode;
	public BKGBookingPointOfSale() {
	}

	/**
	 * The base constructor runs first, then text is copied from child elements whose names match a
	 * field. Unmatched names are skipped, and a null input leaves all six fields null.
	 */
	public BKGBookingPointOfSale(Object obj, BKGExtendedSoapSerializationEnvelope envelope)
	{
		super(obj, envelope);
		if (obj == null)
			return;
		// An input that is not an AttributeContainer throws ClassCastException. A container that
		// is not a SoapObject is accepted but not read.
		AttributeContainer inObj = (AttributeContainer)obj;
		if (inObj instanceof SoapObject)
		{
			SoapObject soap = (SoapObject)inObj;
			int size = soap.getPropertyCount();
			for (int i = 0; i < size; i++)
			{
				PropertyInfo property = soap.getPropertyInfo(i);
				Object j = property.getValue();
				if (property.name.equals("AgentCode"))
				{
					// Only a plain SoapPrimitive or an existing String is taken. A repeated
					// element overwrites the earlier value, and a null value leaves the field as
					// it was.
					if (j != null && j.getClass().equals(SoapPrimitive.class)){
						SoapPrimitive j2 =(SoapPrimitive) j;
						if (j2.toString() != null)
							this.AgentCode = j2.toString();
					}
					else if (j != null && j instanceof String)
						this.AgentCode = (String)j;
				}
				else if (property.name.equals("OrganizationCode"))
				{
					if (j != null && j.getClass().equals(SoapPrimitive.class)){
						SoapPrimitive j2 =(SoapPrimitive) j;
						if (j2.toString() != null)
							this.OrganizationCode = j2.toString();
					}
					else if (j != null && j instanceof String)
						this.OrganizationCode = (String)j;
				}
				else if (property.name.equals("DomainCode"))
				{
					if (j != null && j.getClass().equals(SoapPrimitive.class)){
						SoapPrimitive j2 =(SoapPrimitive) j;
						if (j2.toString() != null)
							this.DomainCode = j2.toString();
					}
					else if (j != null && j instanceof String)
						this.DomainCode = (String)j;
				}
				else if (property.name.equals("LocationCode"))
				{
					if (j != null && j.getClass().equals(SoapPrimitive.class)){
						SoapPrimitive j2 =(SoapPrimitive) j;
						if (j2.toString() != null)
							this.LocationCode = j2.toString();
					}
					else if (j != null && j instanceof String)
						this.LocationCode = (String)j;
				}
				else if (property.name.equals("ISOCountryCode"))
				{
					if (j != null && j.getClass().equals(SoapPrimitive.class)){
						SoapPrimitive j2 =(SoapPrimitive) j;
						if (j2.toString() != null)
							this.ISOCountryCode = j2.toString();
					}
					else if (j != null && j instanceof String)
						this.ISOCountryCode = (String)j;
				}
				else if (property.name.equals("SourceSystemCode"))
				{
					if (j != null && j.getClass().equals(SoapPrimitive.class)){
						SoapPrimitive j2 =(SoapPrimitive) j;
						if (j2.toString() != null)
							this.SourceSystemCode = j2.toString();
					}
					else if (j != null && j instanceof String)
						this.SourceSystemCode = (String)j;
				}
			}
		}
	}

	/**
	 * With a base count of 3, for example, index 3 returns AgentCode and index 8 returns
	 * SourceSystemCode. Null fields come back as the NullSkip marker, and indices not matched go
	 * to super.getProperty.
	 */
	public Object getProperty(int propertyIndex)
	{
		// own properties are numbered after those of the base class
		int j = super.getPropertyCount();
		if (propertyIndex == j + 0)
		{
			return this.AgentCode != null ? this.AgentCode : SoapPrimitive.NullSkip;
		}
		if (propertyIndex == j + 1)
		{
			return this.OrganizationCode != null ? this.OrganizationCode : SoapPrimitive.NullSkip;
		}
		if (propertyIndex == j + 2)
		{
			return this.DomainCode != null ? this.DomainCode : SoapPrimitive.NullSkip;
		}
		if (propertyIndex == j + 3)
		{
			return this.LocationCode != null ? this.LocationCode : SoapPrimitive.NullSkip;
		}
		if (propertyIndex == j + 4)
		{
			return this.ISOCountryCode != null ? this.ISOCountryCode : SoapPrimitive.NullSkip;
		}
		if (propertyIndex == j + 5)
		{
			return this.SourceSystemCode != null ? this.SourceSystemCode : SoapPrimitive.NullSkip;
		}
		return super.getProperty(propertyIndex);
	}

	/**
	 * Does nothing and discards the value, so fields are filled only by the constructor or by
	 * direct assignment.
	 */
	public void setProperty(int propertyIndex, Object  value) {
	}

	/**
	 * Six matches the offset branches in getProperty and getPropertyInfo. A new field needs a
	 * higher count and a new branch at the next offset in both methods.
	 */
	public int getPropertyCount() {
		int count = super.getPropertyCount() + 6;
		return count;
	}

	@SuppressWarnings("rawtypes")
	public void getPropertyInfo(int propertyIndex, Hashtable arg1, PropertyInfo info) {
		int j = super.getPropertyCount();
		if (propertyIndex == j + 0)
		{
			// All six elements are tagged with the Common data-contract namespace, unlike the
			// booking-info fields.
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "AgentCode";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Common";
		}
		if (propertyIndex == j + 1)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "OrganizationCode";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Common";
		}
		if (propertyIndex == j + 2)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "DomainCode";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Common";
		}
		if (propertyIndex == j + 3)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "LocationCode";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Common";
		}
		if (propertyIndex == j + 4)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "ISOCountryCode";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Common";
		}
		if (propertyIndex == j + 5)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "SourceSystemCode";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Common";
		}
		// super.getPropertyInfo is called for every index, including this class's own, after the
		// fields above have been set.
		super.getPropertyInfo(propertyIndex, arg1, info);
	}
}
