/*
 * Carries the criteria for a person search, stacked on top of the fields that PERRequestBase
 * contributes. The parsing constructor first lets the base class see the node, then scans the same
 * children for the eleven element names declared here. For writing, the base class owns indices 0
 * up to super.getPropertyCount() minus one and this class owns the next eleven. getProperty,
 * getPropertyCount and getPropertyInfo therefore all offset by that base count and defer to the
 * base for anything below it. The order of the eleven slots must match across the three methods.
 */
package com.zenrovex.navitaire.person;

import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class PERFindPersonRequest extends PERRequestBase implements KvmSerializable
{
	public String AgentName;
	public PERSearchString FirstName;
	public String LastName;
	public PERSearchString NationalIDNumber;
	public String Phone;
	public String EmailAddress;
	public String AccountNumber;
	public String CustomerNumber;
	/**
	 * Travels as the element "PersonType" and as text, like the string slots around it.
	 */
	public PEREnums.PersonType PersonType_2;
	public String ProgramNumber;
	public String ProgramCode;

	public PERFindPersonRequest()
	{
		super();
	}

	/**
	 * A null node returns right after the base constructor has run. Otherwise every child is
	 * scanned, including those the base class handles, which simply match none of the names below.
	 * A non-null node that is not an AttributeContainer throws ClassCastException at the cast.
	 */
	public PERFindPersonRequest(Object o, PERExtendedSoapSerializationEnvelope envelope)
	{
		super(o, envelope);
		
		if (o == null)
			return;
		AttributeContainer inObj = (AttributeContainer)o;
		if (inObj instanceof SoapObject)
		{
			SoapObject soapObject=(SoapObject)inObj;
			int size = soapObject.getPropertyCount();
			// Matching is by element name alone, so unknown children are ignored and a repeated
			// name keeps its last value.
			for (int i0=0;i0< size;i0++)
			{
				PropertyInfo propertyInfo = soapObject.getPropertyInfo(i0);
				Object obj = propertyInfo.getValue();
				
				if (propertyInfo.name.equals("AgentName"))
				{
					// Text content arrives as a SoapPrimitive and is copied in its string form,
					// while an already-typed String is taken as it is. Any other value, including
					// null, leaves the field as it was.
					if (obj != null  && obj.getClass().equals(SoapPrimitive.class)){
						SoapPrimitive j =(SoapPrimitive) obj;
						if(j.toString() != null)
							this.AgentName = j.toString();
					}
					else if (obj!=null && obj instanceof String){
						this.AgentName = (String)obj;
					}
				}
				else if (propertyInfo.name.equals("FirstName"))
				{
					// FirstName and NationalIDNumber are structured search values, so the envelope
					// converts them to PERSearchString rather than this class reading text.
					this.FirstName = (PERSearchString)(envelope.get(obj, PERSearchString.class));
				}
				else if (propertyInfo.name.equals("LastName"))
				{
					if (obj != null  && obj.getClass().equals(SoapPrimitive.class)){
						SoapPrimitive j =(SoapPrimitive) obj;
						if(j.toString() != null)
							this.LastName = j.toString();
					}
					else if (obj!=null && obj instanceof String){
						this.LastName = (String)obj;
					}
				}
				else if (propertyInfo.name.equals("NationalIDNumber"))
				{
					this.NationalIDNumber = (PERSearchString)(envelope.get(obj, PERSearchString.class));
				}
				else if (propertyInfo.name.equals("Phone"))
				{
					if (obj != null  && obj.getClass().equals(SoapPrimitive.class)){
						SoapPrimitive j =(SoapPrimitive) obj;
						if(j.toString() != null)
							this.Phone = j.toString();
					}
					else if (obj!=null && obj instanceof String){
						this.Phone = (String)obj;
					}
				}
				else if (propertyInfo.name.equals("EmailAddress"))
				{
					if (obj != null  && obj.getClass().equals(SoapPrimitive.class)){
						SoapPrimitive j =(SoapPrimitive) obj;
						if(j.toString() != null)
							this.EmailAddress = j.toString();
					}
					else if (obj!=null && obj instanceof String){
						this.EmailAddress = (String)obj;
					}
				}
				else if (propertyInfo.name.equals("AccountNumber"))
				{
					if (obj != null  && obj.getClass().equals(SoapPrimitive.class)){
						SoapPrimitive j =(SoapPrimitive) obj;
						if(j.toString() != null)
							this.AccountNumber = j.toString();
					}
					else if (obj!=null && obj instanceof String){
						this.AccountNumber = (String)obj;
					}
				}
				else if (propertyInfo.name.equals("CustomerNumber"))
				{
					if (obj != null  && obj.getClass().equals(SoapPrimitive.class)){
						SoapPrimitive j =(SoapPrimitive) obj;
						if(j.toString() != null)
							this.CustomerNumber = j.toString();
					}
					else if (obj!=null && obj instanceof String){
						this.CustomerNumber = (String)obj;
					}
				}
				else if (propertyInfo.name.equals("PersonType"))
				{
					// The text is turned into the enum by PEREnums.PersonType.fromString, and an
					// enum object already in place is used directly.
					if (obj != null  && obj.getClass().equals(SoapPrimitive.class)){
						SoapPrimitive j =(SoapPrimitive) obj;
						if(j.toString() != null)
							this.PersonType_2 = PEREnums.PersonType.fromString(j.toString());
					}
					else if (obj!=null && obj instanceof PEREnums.PersonType){
						this.PersonType_2 = (PEREnums.PersonType)obj;
					}
				}
				else if (propertyInfo.name.equals("ProgramNumber"))
				{
					if (obj != null  && obj.getClass().equals(SoapPrimitive.class)){
						SoapPrimitive j =(SoapPrimitive) obj;
						if(j.toString() != null)
							this.ProgramNumber = j.toString();
					}
					else if (obj!=null && obj instanceof String){
						this.ProgramNumber = (String)obj;
					}
				}
				else if (propertyInfo.name.equals("ProgramCode"))
				{
					if (obj != null  && obj.getClass().equals(SoapPrimitive.class)){
						SoapPrimitive j =(SoapPrimitive) obj;
						if(j.toString() != null)
							this.ProgramCode = j.toString();
					}
					else if (obj!=null && obj instanceof String){
						this.ProgramCode = (String)obj;
					}
				}

			}
		}
	}

	/**
	 * Indices are relative to the base count, read again on each call. For example, if the base
	 * reported 3 properties, index 3 is AgentName, index 11 is PersonType and index 13 is
	 * ProgramCode, while indices 0 to 2 fall through to the base class. Null fields come back as
	 * SoapPrimitive.NullSkip, and PersonType is sent as its toString text.
	 */
	public Object getProperty(int index)
	{
		int baseIndex = super.getPropertyCount();
		if (index == baseIndex + 0) 
			return this.AgentName != null ? this.AgentName : SoapPrimitive.NullSkip;
		else if (index == baseIndex + 1) 
			return this.FirstName != null ? this.FirstName : SoapPrimitive.NullSkip;
		else if (index == baseIndex + 2) 
			return this.LastName != null ? this.LastName : SoapPrimitive.NullSkip;
		else if (index == baseIndex + 3) 
			return this.NationalIDNumber != null ? this.NationalIDNumber : SoapPrimitive.NullSkip;
		else if (index == baseIndex + 4) 
			return this.Phone != null ? this.Phone : SoapPrimitive.NullSkip;
		else if (index == baseIndex + 5) 
			return this.EmailAddress != null ? this.EmailAddress : SoapPrimitive.NullSkip;
		else if (index == baseIndex + 6) 
			return this.AccountNumber != null ? this.AccountNumber : SoapPrimitive.NullSkip;
		else if (index == baseIndex + 7) 
			return this.CustomerNumber != null ? this.CustomerNumber : SoapPrimitive.NullSkip;
		else if (index == baseIndex + 8) 
			return this.PersonType_2 != null ? this.PersonType_2.toString() : SoapPrimitive.NullSkip;
		else if (index == baseIndex + 9) 
			return this.ProgramNumber != null ? this.ProgramNumber : SoapPrimitive.NullSkip;
		else if (index == baseIndex + 10) 
			return this.ProgramCode != null ? this.ProgramCode : SoapPrimitive.NullSkip;
		// Reached for base indices and for any index past the last slot here; the result then
		// comes from PERRequestBase.
		return super.getProperty(index);

    }

	public int getPropertyCount()
	{
		// Eleven slots are added on top of the base, so changing the field list means changing
		// this number and the offsets in both index methods.
		return super.getPropertyCount() + 11;
	}

	public void setProperty(int i, Object obj)
	{

	}

	/**
	 * The blocks are independent ifs keyed on baseIndex plus an offset, so at most one of them
	 * matches a given ii. The base call afterwards runs for every ii and is the only thing that
	 * fills in indices below baseIndex.
	 */
	public void getPropertyInfo(int ii, Hashtable ht, PropertyInfo propertyInfo)
	{
		int baseIndex = super.getPropertyCount();
		if (ii == baseIndex + 0)
		{
			propertyInfo.type = PropertyInfo.STRING_CLASS;
			propertyInfo.name = "AgentName";
			propertyInfo.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Person";
		}
		if (ii == baseIndex + 1)
		{
			propertyInfo.type = PERSearchString.class;
			propertyInfo.name = "FirstName";
			propertyInfo.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Person";
		}
		if (ii == baseIndex + 2)
		{
			propertyInfo.type = PropertyInfo.STRING_CLASS;
			propertyInfo.name = "LastName";
			propertyInfo.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Person";
		}
		if (ii == baseIndex + 3)
		{
			propertyInfo.type = PERSearchString.class;
			propertyInfo.name = "NationalIDNumber";
			propertyInfo.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Person";
		}
		if (ii == baseIndex + 4)
		{
			propertyInfo.type = PropertyInfo.STRING_CLASS;
			propertyInfo.name = "Phone";
			propertyInfo.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Person";
		}
		if (ii == baseIndex + 5)
		{
			propertyInfo.type = PropertyInfo.STRING_CLASS;
			propertyInfo.name = "EmailAddress";
			propertyInfo.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Person";
		}
		if (ii == baseIndex + 6)
		{
			propertyInfo.type = PropertyInfo.STRING_CLASS;
			propertyInfo.name = "AccountNumber";
			propertyInfo.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Person";
		}
		if (ii == baseIndex + 7)
		{
			propertyInfo.type = PropertyInfo.STRING_CLASS;
			propertyInfo.name = "CustomerNumber";
			propertyInfo.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Person";
		}
		if (ii == baseIndex + 8)
		{
			propertyInfo.type = PropertyInfo.STRING_CLASS;
			propertyInfo.name = "PersonType";
			propertyInfo.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Person";
		}
		if (ii == baseIndex + 9)
		{
			propertyInfo.type = PropertyInfo.STRING_CLASS;
			propertyInfo.name = "ProgramNumber";
			propertyInfo.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Person";
		}
		if (ii == baseIndex + 10)
		{
			propertyInfo.type = PropertyInfo.STRING_CLASS;
			propertyInfo.name = "ProgramCode";
			propertyInfo.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Person";
		}
		super.getPropertyInfo(ii, ht, propertyInfo);

	}
}
