/*
 * Holds one organization's commission rate code and five decimal rates, converting them between
 * ksoap2 SOAP objects and fields. The parsing constructor copies matching child elements by name
 * and turns rate text into BigDecimal. The outbound methods send every rate back as plain text at
 * indices that follow the base class's properties. getProperty, getPropertyInfo and
 * getPropertyCount must stay in step on both the index order and the count of seven.
 */
package com.zenrovex.navitaire.agent;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class AGTOrganizationCommissionRate  extends AGTModifiedMessage implements KvmSerializable, Serializable
{
	public String OrganizationCode;
	public String CommissionRateCode;
	public BigDecimal DirectRate;
	public BigDecimal GDSRate;
	public BigDecimal WebRate;
	public BigDecimal APIRate;
	public BigDecimal AddOnRate;
	public AGTOrganizationCommissionRate()
	{
		super();
	}
	/**
	 * The base constructor parses inherited fields from the same object first. A null obj, or one
	 * that is not a SoapObject, leaves every field null. Unmatched element names are skipped, and
	 * a repeated name overwrites the earlier value.
	 */
	public AGTOrganizationCommissionRate(Object obj, AGTExtendedSoapSerializationEnvelope envelope) {
		super(obj, envelope);
		if(obj == null) return;
		AttributeContainer inObj = (AttributeContainer)obj;
		if(inObj instanceof SoapObject)
		{
			SoapObject soap = (SoapObject)inObj;
			int size = soap.getPropertyCount();
			for(int i=0; i< size; i++)
			{
				PropertyInfo info = soap.getPropertyInfo(i);
				Object property = info.getValue();
				if(info.name.equals("OrganizationCode"))
				{
					// Code fields take a SoapPrimitive's text or a plain String; null or any other
					// type leaves the field as it was.
					if(property!=null && property.getClass().equals(SoapPrimitive.class))
					{
						SoapPrimitive j =(SoapPrimitive) property;
						if(j.toString() != null)
						{
							OrganizationCode = j.toString();
						}
					}
					else if(property!=null && property instanceof String )
					{
						OrganizationCode = (String)property;
					}
				}
				else if(info.name.equals("CommissionRateCode"))
				{
					if(property!=null && property.getClass().equals(SoapPrimitive.class))
					{
						SoapPrimitive j =(SoapPrimitive) property;
						if(j.toString() != null)
						{
							CommissionRateCode = j.toString();
						}
					}
					else if(property!=null && property instanceof String )
					{
						CommissionRateCode = (String)property;
					}
				}
				else if(info.name.equals("DirectRate"))
				{
					if(property!=null && property.getClass().equals(SoapPrimitive.class))
					{
						SoapPrimitive j =(SoapPrimitive) property;
						if(j.toString() != null)
						{
							// Rate text goes through the BigDecimal string constructor, so "12.50"
							// keeps its scale of 2. Text that is not a decimal number throws
							// NumberFormatException out of this constructor. A value already held
							// as a BigDecimal is used directly.
							DirectRate = new BigDecimal(j.toString());
						}
					}
					else if(property!=null && property instanceof BigDecimal )
					{
						DirectRate = (BigDecimal)property;
					}
				}
				else if(info.name.equals("GDSRate"))
				{
					if(property!=null && property.getClass().equals(SoapPrimitive.class))
					{
						SoapPrimitive j =(SoapPrimitive) property;
						if(j.toString() != null)
						{
							GDSRate = new BigDecimal(j.toString());
						}
					}
					else if(property!=null && property instanceof BigDecimal )
					{
						GDSRate = (BigDecimal)property;
					}
				}
				else if(info.name.equals("WebRate"))
				{
					if(property!=null && property.getClass().equals(SoapPrimitive.class))
					{
						SoapPrimitive j =(SoapPrimitive) property;
						if(j.toString() != null)
						{
							WebRate = new BigDecimal(j.toString());
						}
					}
					else if(property!=null && property instanceof BigDecimal )
					{
						WebRate = (BigDecimal)property;
					}
				}
				else if(info.name.equals("APIRate"))
				{
					if(property!=null && property.getClass().equals(SoapPrimitive.class))
					{
						SoapPrimitive j =(SoapPrimitive) property;
						if(j.toString() != null)
						{
							APIRate = new BigDecimal(j.toString());
						}
					}
					else if(property!=null && property instanceof BigDecimal )
					{
						APIRate = (BigDecimal)property;
					}
				}
				else if(info.name.equals("AddOnRate"))
				{
					if(property!=null && property.getClass().equals(SoapPrimitive.class))
					{
						SoapPrimitive j =(SoapPrimitive) property;
						if(j.toString() != null)
						{
							AddOnRate = new BigDecimal(j.toString());
						}
					}
					else if(property!=null && property instanceof BigDecimal )
					{
						AddOnRate = (BigDecimal)property;
					}
				}
			}
		}
	}
	public Object getProperty(int arg0) {
		// Rates are emitted as BigDecimal.toString text, which can use exponent form; a rate built
		// from "1E+3" is sent as "1E+3", not "1000". With a base count of 4, indices 4 through 10
		// map to this class's seven fields in declaration order.
		int offset = super.getPropertyCount();
		if(arg0==0+offset)
		{
			return (this.OrganizationCode!=null)?this.OrganizationCode:SoapPrimitive.NullSkip;
		}
		if(arg0==1+offset)
		{
			return (this.CommissionRateCode!=null)?this.CommissionRateCode:SoapPrimitive.NullSkip;
		}
		if(arg0==2+offset)
		{
			return (this.DirectRate!=null)?this.DirectRate.toString():SoapPrimitive.NullSkip;
		}
		if(arg0==3+offset)
		{
			return (this.GDSRate!=null)?this.GDSRate.toString():SoapPrimitive.NullSkip;
		}
		if(arg0==4+offset)
		{
			return (this.WebRate!=null)?this.WebRate.toString():SoapPrimitive.NullSkip;
		}
		if(arg0==5+offset)
		{
			return (this.APIRate!=null)?this.APIRate.toString():SoapPrimitive.NullSkip;
		}
		if(arg0==6+offset)
		{
			return (this.AddOnRate!=null)?this.AddOnRate.toString():SoapPrimitive.NullSkip;
		}
		return super.getProperty(arg0);
	}

	public int getPropertyCount() {
		// Seven matches the branch count in getProperty and getPropertyInfo; all three must change
		// together.
		return super.getPropertyCount()+7;
	}

	public void getPropertyInfo(int index, Hashtable arg1, PropertyInfo info) {
		// Every field, rates included, is declared STRING_CLASS in the Agent data-contract
		// namespace, which agrees with getProperty returning rate text rather than BigDecimal
		// objects.
		int offset = super.getPropertyCount();
		if(index==0+offset)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "OrganizationCode";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Agent";
		}
		if(index==1+offset)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "CommissionRateCode";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Agent";
		}
		if(index==2+offset)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "DirectRate";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Agent";
		}
		if(index==3+offset)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "GDSRate";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Agent";
		}
		if(index==4+offset)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "WebRate";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Agent";
		}
		if(index==5+offset)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "APIRate";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Agent";
		}
		if(index==6+offset)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "AddOnRate";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Agent";
		}
		// Called for every index after the own-field checks, so the base implementation is always
		// consulted.
		super.getPropertyInfo(index, arg1, info);
	}

	public void setProperty(int arg0, Object arg1) {
	}
}
