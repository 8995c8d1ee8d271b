/*
 * Maps an element that carries a single Text string to and from SOAP. The envelope constructor
 * picks the Text child out of a received SoapObject. getProperty, getPropertyCount and
 * getPropertyInfo expose Text as the only property, at index 0, so all three must change together
 * if a property is added.
 */
package com.zenrovex.navitaire.booking;

import java.io.Serializable;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

@SuppressWarnings("rawtypes")
public class BKGOtherServiceInformation extends AttributeContainer implements KvmSerializable, Serializable
{
    public String Text;

    public BKGOtherServiceInformation()
    {
    }

    public BKGOtherServiceInformation(Object paramObj, BKGExtendedSoapSerializationEnvelope envelope)
    {
        // A null source leaves Text null.
        if (paramObj == null)
        {
            return;
        }
        // An argument that is not an AttributeContainer makes this cast throw ClassCastException.
        // A container that is not a SoapObject leaves Text null.
        AttributeContainer inst = (AttributeContainer) paramObj;
        if (inst instanceof SoapObject)
        {
            SoapObject j = (SoapObject) inst;
            int size = j.getPropertyCount();
            for (int i = 0; i < size; i++)
            {
                PropertyInfo info = j.getPropertyInfo(i);
                Object obj = info.getValue();
                if (info.name.equals("Text"))
                {
                    // Only an exact SoapPrimitive or a String sets Text, and other values are
                    // ignored. If several Text children set it, the last one wins.
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class))
                    {
                        SoapPrimitive j1 = (SoapPrimitive) obj;
                        if (j1.toString() != null)
                        {
                            this.Text = j1.toString();
                        }
                    }
                    else if (obj != null && obj instanceof String)
                    {
                        this.Text = (String) obj;
                    }
                }
            }
        }
    }

    @Override
    public Object getProperty(int propertyIndex)
    {
        int baseIndex = 0;
        if (propertyIndex == baseIndex + 0)
        {
            // When Text is unset, getProperty returns NullSkip, so no Text element is written at
            // all.
            return this.Text != null ? this.Text : SoapPrimitive.NullSkip;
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
        int baseIndex = 0;
        if (propertyIndex == baseIndex + 0)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "Text";
            // Text belongs to the Common contract namespace, not the Booking namespace used by
            // BKGJourney and BKGLegKey.
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Common";
        }
    }

    @Override
    public void setProperty(int arg0, Object arg1)
    {
    }
}
