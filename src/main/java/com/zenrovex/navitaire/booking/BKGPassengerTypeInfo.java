/*
 * Converts a passenger type code and a date of birth between a ksoap2 SoapObject and public
 * fields, placing both after the properties BKGStateMessage defines. The parsing constructor lets
 * the base class read its part first, then scans child properties by name. The KvmSerializable
 * methods number PaxType and DOB upward from the base class's property count, so the indexing
 * holds however many properties the base adds.
 */
package com.zenrovex.navitaire.booking;

import java.io.Serializable;
import java.util.Date;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

@SuppressWarnings("rawtypes")
public class BKGPassengerTypeInfo extends BKGStateMessage implements KvmSerializable, Serializable
{
    public String PaxType;
    public Date DOB;

    public BKGPassengerTypeInfo()
    {
    }

    public BKGPassengerTypeInfo(Object paramObj, BKGExtendedSoapSerializationEnvelope envelope)
    {
        // The base class parses the same node first; this constructor then fills only PaxType and
        // DOB.
        super(paramObj, envelope);
        if (paramObj == null)
        {
            return;
        }
        // The cast throws ClassCastException for input that is not an AttributeContainer; a
        // container that is not a SoapObject is accepted but leaves both fields null.
        AttributeContainer inst = (AttributeContainer) paramObj;
        if (inst instanceof SoapObject)
        {
            SoapObject j = (SoapObject) inst;
            int size = j.getPropertyCount();
            for (int i = 0; i < size; i++)
            {
                PropertyInfo info = j.getPropertyInfo(i);
                Object obj = info.getValue();
                // Children are matched by exact name, others are skipped, and a repeated name
                // overwrites the value read earlier.
                if (info.name.equals("PaxType"))
                {
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class))
                    {
                        SoapPrimitive j1 = (SoapPrimitive) obj;
                        if (j1.toString() != null)
                        {
                            this.PaxType = j1.toString();
                        }
                    }
                    else if (obj != null && obj instanceof String)
                    {
                        this.PaxType = (String) obj;
                    }
                }
                else if (info.name.equals("DOB"))
                {
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class))
                    {
                        SoapPrimitive j1 = (SoapPrimitive) obj;
                        if (j1.toString() != null)
                        {
                            // The primitive's text goes through BKGHelper.ConvertFromWebService,
                            // and the result is cast to Date, so that helper must return a Date
                            // for this text or the cast throws.
                            this.DOB = (Date) BKGHelper.ConvertFromWebService(j1.toString());
                        }
                    }
                    else if (obj != null && obj instanceof Date)
                    {
                        this.DOB = (Date) obj;
                    }
                }
            }
        }
    }

    @Override
    public Object getProperty(int propertyIndex)
    {
        // Own properties sit right after the base ones: with a base count of 3, index 3 is
        // PaxType, 4 is DOB, and every other index goes to the base class.
        int baseIndex = super.getPropertyCount();
        if (propertyIndex == baseIndex + 0)
        {
            return this.PaxType != null ? this.PaxType : SoapPrimitive.NullSkip;
        }
        if (propertyIndex == baseIndex + 1)
        {
            // DOB is sent as text produced by BKGHelper's date-time format, which is why
            // getPropertyInfo types it as a string.
            return this.DOB != null ? BKGHelper.getDateTimeFormat().format(this.DOB) : SoapPrimitive.NullSkip;
        }
        return super.getProperty(propertyIndex);
    }

    @Override
    public int getPropertyCount()
    {
        return super.getPropertyCount() + 2;
    }

    @Override
    public void getPropertyInfo(int propertyIndex, Hashtable arg1, PropertyInfo info)
    {
        int baseIndex = super.getPropertyCount();
        if (propertyIndex == baseIndex + 0)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "PaxType";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if (propertyIndex == baseIndex + 1)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "DOB";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        super.getPropertyInfo(propertyIndex, arg1, info);
    }

    @Override
    public void setProperty(int arg0, Object arg1)
    {
    }
}
