package com.zenrovex.navitaire.agent;

import java.io.Serializable;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;

/**
 * Base of the find and list responses (ResponseBase in the Common data contracts). It adds no
 * properties of its own, so the properties of a subclass start at index 0.
 */
public class AGTResponseBase extends AttributeContainer implements KvmSerializable, Serializable
{
	public AGTResponseBase()
	{
	}

	public AGTResponseBase(Object paramObj, AGTExtendedSoapSerializationEnvelope envelope)
	{
		// No properties of its own to read; the subclass reads the element.
	}

	@Override
	public Object getProperty(int propertyIndex)
	{
		return null;
	}

	@Override
	public int getPropertyCount()
	{
		return 0;
	}

	@Override
	public void getPropertyInfo(int propertyIndex, Hashtable arg1, PropertyInfo info)
	{
	}

	@Override
	public void setProperty(int arg0, Object arg1)
	{
		// Do nothing...
	}
}
