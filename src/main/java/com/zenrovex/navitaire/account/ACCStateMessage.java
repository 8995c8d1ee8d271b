package com.zenrovex.navitaire.account;

import java.io.Serializable;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

/**
 * Base of the messages that carry a State (new, clean, modified, deleted, confirmed). Its one
 * property, State, comes before the properties of every subclass.
 */
public class ACCStateMessage extends AttributeContainer implements KvmSerializable, Serializable
{
	public ACCEnums.MessageState State;

	public ACCStateMessage()
	{
	}

	public ACCStateMessage(Object paramObj, ACCExtendedSoapSerializationEnvelope envelope)
	{
		if (paramObj == null)
			return;
		AttributeContainer inObj = (AttributeContainer) paramObj;
		// Any other kind of container leaves State null.
		if (inObj instanceof SoapObject)
		{
			SoapObject soapObject = (SoapObject)inObj;
			int size = soapObject.getPropertyCount();
			for (int i = 0; i < size; i++)
			{
				PropertyInfo info = soapObject.getPropertyInfo(i);
				Object value = info.getValue();

				if (info.name.equals("State"))
				{
					if (value != null && value.getClass().equals(SoapPrimitive.class))
					{
						SoapPrimitive j = (SoapPrimitive) value;
						if (j.toString() != null)
						{
							this.State = ACCEnums.MessageState.fromString(j.toString());
						}
					}
					else if (value != null && value instanceof ACCEnums.MessageState)
					{
						this.State = (ACCEnums.MessageState) value;
					}
				}
			}
		}
	}

	@Override
	public Object getProperty(int propertyIndex)
	{
		if (propertyIndex == 0)
		{
			// The enum goes out as its name, matching the STRING_CLASS type below.
			return (this.State != null) ? this.State.toString() : SoapPrimitive.NullSkip;
		}
		return null;
	}

	@Override
	public int getPropertyCount()
	{
		return 1;
	}

	@Override
	public void getPropertyInfo(int propertyIndex, Hashtable arg1, PropertyInfo info)
	{
		if (propertyIndex == 0)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "State";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Common";
		}
	}

	@Override
	public void setProperty(int arg0, Object arg1)
	{
		// Do nothing...
	}
}
