/*
 * Represents a journey as a list of price segments on top of the properties BKGStateMessage
 * defines, and maps it to and from ksoap2. The parsing constructor delegates to the base class,
 * then rebuilds Segments from the child with that name; serialization places Segments right after
 * the base properties.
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
public class BKGPriceJourney extends BKGStateMessage implements KvmSerializable, Serializable
{
    /**
     * Starts as an empty list, so an object built with the no-argument constructor, or parsed from
     * a node without a Segments child, still has a list.
     */
    public BKGArrayOfPriceSegment Segments = new BKGArrayOfPriceSegment();

    public BKGPriceJourney()
    {
    }

    public BKGPriceJourney(Object paramObj, BKGExtendedSoapSerializationEnvelope envelope)
    {
        super(paramObj, envelope);
        if (paramObj == null)
        {
            return;
        }
        AttributeContainer inst = (AttributeContainer) paramObj;
        if (inst instanceof SoapObject)
        {
            SoapObject j = (SoapObject) inst;
            int size = j.getPropertyCount();
            for (int i = 0; i < size; i++)
            {
                PropertyInfo info = j.getPropertyInfo(i);
                Object obj = info.getValue();
                if (info.name.equals("Segments"))
                {
                    // A Segments child replaces the default list with one built from its value,
                    // even when that value is null; what results then depends on
                    // BKGArrayOfPriceSegment.
                    this.Segments = new BKGArrayOfPriceSegment(obj, envelope);
                }
            }
        }
    }

    @Override
    public Object getProperty(int propertyIndex)
    {
        // With a base count of 4, index 4 is Segments and every other index goes to the base
        // class.
        int baseIndex = super.getPropertyCount();
        if (propertyIndex == baseIndex + 0)
        {
            return this.Segments != null ? this.Segments : SoapPrimitive.NullSkip;
        }
        return super.getProperty(propertyIndex);
    }

    @Override
    public int getPropertyCount()
    {
        return super.getPropertyCount() + 1;
    }

    @Override
    public void getPropertyInfo(int propertyIndex, Hashtable arg1, PropertyInfo info)
    {
        int baseIndex = super.getPropertyCount();
        if (propertyIndex == baseIndex + 0)
        {
            info.type = PropertyInfo.VECTOR_CLASS;
            info.name = "Segments";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        super.getPropertyInfo(propertyIndex, arg1, info);
    }

    @Override
    public void setProperty(int arg0, Object arg1)
    {
    }
}
