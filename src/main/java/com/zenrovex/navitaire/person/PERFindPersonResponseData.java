/*
 * Holds a person search response: whatever PERResponseBase carries, plus the list of matches and a
 * list of other service information. Both lists start as empty arrays, so a response that lacks
 * either element still exposes a non-null list. The parsing constructor replaces a list only when
 * its element is present. Writing uses the base-offset layout, with two slots after the base ones.
 */
package com.zenrovex.navitaire.person;

import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class PERFindPersonResponseData extends PERResponseBase implements KvmSerializable
{
	public PERArrayOfFindPersonItem FindPersonList = new PERArrayOfFindPersonItem();
	public PERArrayOfOtherServiceInformation OtherServiceInformations = new PERArrayOfOtherServiceInformation();

	public PERFindPersonResponseData()
	{
		super();
	}

	/**
	 * A repeated list element replaces the earlier array with one built from the later node.
	 * Converting the items inside each node is left to the array classes.
	 */
	public PERFindPersonResponseData(Object o, PERExtendedSoapSerializationEnvelope envelope)
	{
		super(o, envelope);
		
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
				
				if (propertyInfo.name.equals("FindPersonList"))
				{
					this.FindPersonList = new PERArrayOfFindPersonItem(obj, envelope);
				}
				else if (propertyInfo.name.equals("OtherServiceInformations"))
				{
					this.OtherServiceInformations = new PERArrayOfOtherServiceInformation(obj, envelope);
				}

			}
		}
	}

	/**
	 * The NullSkip branches are taken only if a caller has set a list field to null, since both
	 * lists start non-null.
	 */
	public Object getProperty(int index)
	{
		int baseIndex = super.getPropertyCount();
		if (index == baseIndex + 0) 
			return this.FindPersonList != null ? this.FindPersonList : SoapPrimitive.NullSkip;
		else if (index == baseIndex + 1) 
			return this.OtherServiceInformations != null ? this.OtherServiceInformations : SoapPrimitive.NullSkip;
		return super.getProperty(index);

    }

	public int getPropertyCount()
	{
		return super.getPropertyCount() + 2;
	}

	public void setProperty(int i, Object obj)
	{

	}

	public void getPropertyInfo(int ii, Hashtable ht, PropertyInfo propertyInfo)
	{
		int baseIndex = super.getPropertyCount();
		// Both lists are declared with ksoap2's VECTOR_CLASS type rather than a nested class type.
		if (ii == baseIndex + 0)
		{
			propertyInfo.type = PropertyInfo.VECTOR_CLASS;
			propertyInfo.name = "FindPersonList";
			propertyInfo.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Person";
		}
		if (ii == baseIndex + 1)
		{
			propertyInfo.type = PropertyInfo.VECTOR_CLASS;
			propertyInfo.name = "OtherServiceInformations";
			propertyInfo.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Person";
		}
		super.getPropertyInfo(ii, ht, propertyInfo);

	}
}
