/*
 * Maps one person search result between a ksoap2 SOAP node and eight typed fields. The parsing
 * constructor walks the incoming child elements once and fills a field whenever an element name
 * matches. getPropertyCount, getProperty and getPropertyInfo describe the same eight slots by
 * index for writing, from PersonID at 0 to Address at 7. Those three methods must stay in step, so
 * adding a field means changing the count and both index switches together.
 */
package com.zenrovex.navitaire.person;

import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class PERFindPersonItem extends org.ksoap2.serialization.AttributeContainer implements KvmSerializable
{
	public Long PersonID;
	/**
	 * Read from and written to the element "PersonType", not "PersonType_2".
	 */
	public PEREnums.PersonType PersonType_2;
	public PEREnums.PersonStatus Status;
	public String CustomerNumber;
	public PERName Name;
	public String PhoneNumber;
	public String EMail;
	public PERAddress Address;

	public PERFindPersonItem()
	{
		super();
	}

	/**
	 * A null node leaves every field null. A node that is an AttributeContainer but not a
	 * SoapObject is accepted, yet nothing is read from it. Any other non-null type makes the cast
	 * below throw ClassCastException.
	 */
	public PERFindPersonItem(Object o, PERExtendedSoapSerializationEnvelope envelope)
	{
		super();

		if (o == null)
			return;
		AttributeContainer inObj = (AttributeContainer)o;
		if (inObj instanceof SoapObject)
		{
			SoapObject soapObject=(SoapObject)inObj;
			int size = soapObject.getPropertyCount();
			// Each child is matched by name alone, so unknown elements are skipped and a repeated
			// name keeps its last value.
			for (int i0=0;i0< size;i0++)
			{
				PropertyInfo propertyInfo = soapObject.getPropertyInfo(i0);
				Object obj = propertyInfo.getValue();
				
				if (propertyInfo.name.equals("PersonID"))
				{
					// Values arrive either as raw text in a SoapPrimitive or already typed. The
					// exact-class test sends a SoapPrimitive subclass to the instanceof branch,
					// and failing that the field is left unchanged. Text that is not a decimal
					// long, such as "12a", makes new Long throw NumberFormatException out of the
					// constructor.
					if (obj != null  && obj.getClass().equals(SoapPrimitive.class)){
						SoapPrimitive j =(SoapPrimitive) obj;
						if(j.toString() != null)
							this.PersonID = new Long(j.toString());
					}
					else if (obj!=null && obj instanceof Long){
						this.PersonID = (Long)obj;
					}
					
				}
				else if (propertyInfo.name.equals("PersonType"))
				{
					if (obj != null  && obj.getClass().equals(SoapPrimitive.class)){
						SoapPrimitive j =(SoapPrimitive) obj;
						if(j.toString() != null)
							this.PersonType_2 = PEREnums.PersonType.fromString(j.toString());
					}
					else if (obj!=null && obj instanceof PEREnums.PersonType){
						this.PersonType_2 = (PEREnums.PersonType)obj;
					}
				}
				else if (propertyInfo.name.equals("Status"))
				{
					if (obj != null  && obj.getClass().equals(SoapPrimitive.class)){
						SoapPrimitive j =(SoapPrimitive) obj;
						if(j.toString() != null)
							this.Status = PEREnums.PersonStatus.fromString(j.toString());
					}
					else if (obj!=null && obj instanceof PEREnums.PersonStatus){
						this.Status = (PEREnums.PersonStatus)obj;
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
				else if (propertyInfo.name.equals("Name"))
				{
					// Complex children are handed to the envelope together with the target class
					// instead of being parsed here.
					this.Name = (PERName)(envelope.get(obj, PERName.class));
				}
				else if (propertyInfo.name.equals("PhoneNumber"))
				{
					if (obj != null  && obj.getClass().equals(SoapPrimitive.class)){
						SoapPrimitive j =(SoapPrimitive) obj;
						if(j.toString() != null)
							this.PhoneNumber = j.toString();
					}
					else if (obj!=null && obj instanceof String){
						this.PhoneNumber = (String)obj;
					}
				}
				else if (propertyInfo.name.equals("EMail"))
				{
					if (obj != null  && obj.getClass().equals(SoapPrimitive.class)){
						SoapPrimitive j =(SoapPrimitive) obj;
						if(j.toString() != null)
							this.EMail = j.toString();
					}
					else if (obj!=null && obj instanceof String){
						this.EMail = (String)obj;
					}
				}
				else if (propertyInfo.name.equals("Address"))
				{
					this.Address = (PERAddress)(envelope.get(obj, PERAddress.class));
				}

			}
		}
	}

	/**
	 * Returns the value for a slot in the order set by getPropertyInfo. Enums go out as their
	 * toString text, matching the STRING_CLASS type declared for slots 1 and 2. A null field
	 * yields SoapPrimitive.NullSkip instead of null.
	 */
	public Object getProperty(int index)
	{
        if (index == 0) 
			return this.PersonID != null ? this.PersonID : SoapPrimitive.NullSkip;
		else if (index == 1) 
			return this.PersonType_2 != null ? this.PersonType_2.toString() : SoapPrimitive.NullSkip;
		else if (index == 2) 
			return this.Status != null ? this.Status.toString() : SoapPrimitive.NullSkip;
		else if (index == 3) 
			return this.CustomerNumber != null ? this.CustomerNumber : SoapPrimitive.NullSkip;
		else if (index == 4) 
			return this.Name != null ? this.Name : SoapPrimitive.NullSkip;
		else if (index == 5) 
			return this.PhoneNumber != null ? this.PhoneNumber : SoapPrimitive.NullSkip;
		else if (index == 6) 
			return this.EMail != null ? this.EMail : SoapPrimitive.NullSkip;
		else if (index == 7) 
			return this.Address != null ? this.Address : SoapPrimitive.NullSkip;
		// Only an index outside 0 to 7 reaches here.
		return null;

    }

	public int getPropertyCount()
	{
		return 8;
	}

	public void setProperty(int i, Object obj)
	{

	}

	/**
	 * Fills the caller's PropertyInfo with the type, element name and Person data-contract
	 * namespace for slot ii. An ii outside 0 to 7 leaves it untouched.
	 */
	public void getPropertyInfo(int ii, Hashtable ht, PropertyInfo propertyInfo)
	{
		if (ii == 0)
		{
			propertyInfo.type = PropertyInfo.LONG_CLASS;
			propertyInfo.name = "PersonID";
			propertyInfo.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Person";
		}
		if (ii == 1)
		{
			propertyInfo.type = PropertyInfo.STRING_CLASS;
			propertyInfo.name = "PersonType";
			propertyInfo.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Person";
		}
		if (ii == 2)
		{
			propertyInfo.type = PropertyInfo.STRING_CLASS;
			propertyInfo.name = "Status";
			propertyInfo.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Person";
		}
		if (ii == 3)
		{
			propertyInfo.type = PropertyInfo.STRING_CLASS;
			propertyInfo.name = "CustomerNumber";
			propertyInfo.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Person";
		}
		if (ii == 4)
		{
			propertyInfo.type = PERName.class;
			propertyInfo.name = "Name";
			propertyInfo.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Person";
		}
		if (ii == 5)
		{
			propertyInfo.type = PropertyInfo.STRING_CLASS;
			propertyInfo.name = "PhoneNumber";
			propertyInfo.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Person";
		}
		if (ii == 6)
		{
			propertyInfo.type = PropertyInfo.STRING_CLASS;
			propertyInfo.name = "EMail";
			propertyInfo.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Person";
		}
		if (ii == 7)
		{
			propertyInfo.type = PERAddress.class;
			propertyInfo.name = "Address";
			propertyInfo.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Person";
		}

	}
}
