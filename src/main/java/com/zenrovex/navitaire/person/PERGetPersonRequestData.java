/*
 * Carries the parameters of a get-person request as four values: a details flag, a GetPersonBy
 * enum and two nested lookup objects. The parsing constructor fills them from a SOAP node by
 * element name. The indexed getProperty, getPropertyCount and getPropertyInfo methods expose the
 * same four slots for writing, from GetDetails at 0 to GetPersonByCustomerNumber at 3. The nested
 * lookup objects are converted by the envelope, while the flag and the enum are read from text.
 */
package com.zenrovex.navitaire.person;

import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class PERGetPersonRequestData extends org.ksoap2.serialization.AttributeContainer implements KvmSerializable
{
	public Boolean GetDetails;
	public PEREnums.GetPersonBy GetPersonBy_2;
	public PERGetPersonByPersonID GetPersonByPersonID;
	public PERGetPersonByCustomerNumber GetPersonByCustomerNumber;

	public PERGetPersonRequestData()
	{
		super();
	}

	/**
	 * A null node leaves all four fields null. No base parsing runs here because the superclass is
	 * AttributeContainer itself.
	 */
	public PERGetPersonRequestData(Object o, PERExtendedSoapSerializationEnvelope envelope)
	{
		super();

		if (o == null)
			return;
		AttributeContainer inObj = (AttributeContainer)o;
		if (inObj instanceof SoapObject)
		{
			SoapObject soapObject=(SoapObject)inObj;
			int size = soapObject.getPropertyCount();
			for (int i0=0;i0< size;i0++)
			{
				PropertyInfo propertyInfo = soapObject.getPropertyInfo(i0);
				Object obj = propertyInfo.getValue();
				
				if (propertyInfo.name.equals("GetDetails"))
				{
					// new Boolean on the text yields true only for "true" in any letter case, so
					// "1" or "yes" become false rather than failing.
					if (obj != null  && obj.getClass().equals(SoapPrimitive.class)){
						SoapPrimitive j =(SoapPrimitive) obj;
						if(j.toString() != null)
							this.GetDetails = new Boolean(j.toString());
					}
					else if (obj!=null && obj instanceof Boolean){
						this.GetDetails = (Boolean)obj;
					}
					
				}
				else if (propertyInfo.name.equals("GetPersonBy"))
				{
					// The enum text goes through PEREnums.GetPersonBy.fromString, and an enum
					// object already present is kept as it is.
					if (obj != null  && obj.getClass().equals(SoapPrimitive.class)){
						SoapPrimitive j =(SoapPrimitive) obj;
						if(j.toString() != null)
							this.GetPersonBy_2 = PEREnums.GetPersonBy.fromString(j.toString());
					}
					else if (obj!=null && obj instanceof PEREnums.GetPersonBy){
						this.GetPersonBy_2 = (PEREnums.GetPersonBy)obj;
					}
				}
				else if (propertyInfo.name.equals("GetPersonByPersonID"))
				{
					// A repeated element overwrites the earlier lookup object, since the loop
					// keeps the last match for each name.
					this.GetPersonByPersonID = (PERGetPersonByPersonID)(envelope.get(obj, PERGetPersonByPersonID.class));
				}
				else if (propertyInfo.name.equals("GetPersonByCustomerNumber"))
				{
					this.GetPersonByCustomerNumber = (PERGetPersonByCustomerNumber)(envelope.get(obj, PERGetPersonByCustomerNumber.class));
				}

			}
		}
	}

	/**
	 * GetDetails is returned as the Boolean itself and GetPersonBy as its toString text, matching
	 * the STRING_CLASS slot. A null field yields SoapPrimitive.NullSkip, and any index outside 0
	 * to 3 returns null.
	 */
	public Object getProperty(int index)
	{
        if (index == 0) 
			return this.GetDetails != null ? this.GetDetails : SoapPrimitive.NullSkip;
		else if (index == 1) 
			return this.GetPersonBy_2 != null ? this.GetPersonBy_2.toString() : SoapPrimitive.NullSkip;
		else if (index == 2) 
			return this.GetPersonByPersonID != null ? this.GetPersonByPersonID : SoapPrimitive.NullSkip;
		else if (index == 3) 
			return this.GetPersonByCustomerNumber != null ? this.GetPersonByCustomerNumber : SoapPrimitive.NullSkip;
		return null;

    }

	public int getPropertyCount()
	{
		return 4;
	}

	public void setProperty(int i, Object obj)
	{

	}

	/**
	 * An ii outside 0 to 3 leaves propertyInfo untouched. The slot order here must match
	 * getProperty and the count of 4.
	 */
	public void getPropertyInfo(int ii, Hashtable ht, PropertyInfo propertyInfo)
	{
		if (ii == 0)
		{
			propertyInfo.type = PropertyInfo.BOOLEAN_CLASS;
			propertyInfo.name = "GetDetails";
			propertyInfo.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Person";
		}
		if (ii == 1)
		{
			propertyInfo.type = PropertyInfo.STRING_CLASS;
			propertyInfo.name = "GetPersonBy";
			propertyInfo.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Person";
		}
		if (ii == 2)
		{
			propertyInfo.type = PERGetPersonByPersonID.class;
			propertyInfo.name = "GetPersonByPersonID";
			propertyInfo.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Person";
		}
		if (ii == 3)
		{
			propertyInfo.type = PERGetPersonByCustomerNumber.class;
			propertyInfo.name = "GetPersonByCustomerNumber";
			propertyInfo.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Person";
		}

	}
}
