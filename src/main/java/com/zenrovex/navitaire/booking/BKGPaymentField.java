/*
 * Carries one name and value pair of strings between a ksoap2 SoapObject and a KvmSerializable
 * form. The parsing constructor fills FieldName and FieldValue from children with those names, and
 * the serialization methods expose them as properties 0 and 1 in that order, with no base-class
 * properties before them.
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
public class BKGPaymentField extends AttributeContainer implements KvmSerializable, Serializable
{
    public String FieldName;
    public String FieldValue;

    public BKGPaymentField()
    {
    }

    public BKGPaymentField(Object paramObj, BKGExtendedSoapSerializationEnvelope envelope)
    {
        if (paramObj == null)
        {
            return;
        }
        // Reached only for non-null input; a non-AttributeContainer makes the cast throw, and a
        // container that is not a SoapObject yields an object with both fields null.
        AttributeContainer inst = (AttributeContainer) paramObj;
        if (inst instanceof SoapObject)
        {
            SoapObject j = (SoapObject) inst;
            int size = j.getPropertyCount();
            for (int i = 0; i < size; i++)
            {
                PropertyInfo info = j.getPropertyInfo(i);
                Object obj = info.getValue();
                // Each child is matched by exact name; children with other names are skipped, and
                // a name seen twice leaves the later value in place.
                if (info.name.equals("FieldName"))
                {
                    // The class check is exact, so only a plain SoapPrimitive supplies its text
                    // here; a String value is taken directly, and any other type is ignored.
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class))
                    {
                        SoapPrimitive j1 = (SoapPrimitive) obj;
                        if (j1.toString() != null)
                        {
                            this.FieldName = j1.toString();
                        }
                    }
                    else if (obj != null && obj instanceof String)
                    {
                        this.FieldName = (String) obj;
                    }
                }
                else if (info.name.equals("FieldValue"))
                {
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class))
                    {
                        SoapPrimitive j1 = (SoapPrimitive) obj;
                        if (j1.toString() != null)
                        {
                            this.FieldValue = j1.toString();
                        }
                    }
                    else if (obj != null && obj instanceof String)
                    {
                        this.FieldValue = (String) obj;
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
            // A missing value returns NullSkip instead of null, and the order must match
            // getPropertyInfo: index 0 is FieldName, 1 is FieldValue, and any other index gives
            // null.
            return this.FieldName != null ? this.FieldName : SoapPrimitive.NullSkip;
        }
        if (propertyIndex == baseIndex + 1)
        {
            return this.FieldValue != null ? this.FieldValue : SoapPrimitive.NullSkip;
        }
        return null;
    }

    @Override
    public int getPropertyCount()
    {
        // Fixed at two, matching the indices handled in getProperty and getPropertyInfo; changing
        // one requires changing all three.
        return 2;
    }

    @Override
    public void getPropertyInfo(int propertyIndex, Hashtable arg1, PropertyInfo info)
    {
        int baseIndex = 0;
        if (propertyIndex == baseIndex + 0)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "FieldName";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if (propertyIndex == baseIndex + 1)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "FieldValue";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
    }

    @Override
    public void setProperty(int arg0, Object arg1)
    {
    }
}
