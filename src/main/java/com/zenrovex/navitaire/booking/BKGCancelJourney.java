/*
 * Wraps a single BKGCancelJourneyRequest as the only property of a ksoap2 message. The constructor
 * finds the child named CancelJourneyRequest in a parsed SoapObject and asks the envelope to
 * convert it; for writing, index 0 in getProperty and getPropertyInfo exposes that request, and
 * setProperty ignores its input.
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
public class BKGCancelJourney extends AttributeContainer implements KvmSerializable, Serializable
{
    public BKGCancelJourneyRequest CancelJourneyRequest;

    public BKGCancelJourney()
    {
    }

    public BKGCancelJourney(Object paramObj, BKGExtendedSoapSerializationEnvelope envelope)
    {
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
                if (info.name.equals("CancelJourneyRequest"))
                {
                    // Conversion is delegated to envelope.get with the target class, so the
                    // envelope must be non-null whenever a matching child exists or a
                    // NullPointerException results; a repeated child overwrites the earlier
                    // result.
                    this.CancelJourneyRequest = (BKGCancelJourneyRequest) envelope.get(obj, BKGCancelJourneyRequest.class);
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
            // A null request is returned as NullSkip so the element is omitted rather than written
            // empty.
            return this.CancelJourneyRequest != null ? this.CancelJourneyRequest : SoapPrimitive.NullSkip;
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
            info.type = BKGCancelJourneyRequest.class;
            info.name = "CancelJourneyRequest";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
    }

    @Override
    public void setProperty(int arg0, Object arg1)
    {
    }
}
