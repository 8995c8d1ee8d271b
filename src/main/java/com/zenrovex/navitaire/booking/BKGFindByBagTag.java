/*
 * Serializes through ksoap2 as an element with no children, because getPropertyCount returns 0 and
 * getPropertyInfo sets nothing.
 */
package com.zenrovex.navitaire.booking;

import java.io.Serializable;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;

public class BKGFindByBagTag extends AttributeContainer implements KvmSerializable, Serializable
{
    public BKGFindByBagTag()
    {
    }

    /**
     * Ignores the node it is given, so no values come across from a response.
     */
    public BKGFindByBagTag(Object paramObj, BKGExtendedSoapSerializationEnvelope envelope)
    {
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

    @SuppressWarnings("rawtypes")
    @Override
    public void getPropertyInfo(int propertyIndex, Hashtable arg1, PropertyInfo info)
    {
    }

    @Override
    public void setProperty(int arg0, Object arg1)
    {
    }
}
