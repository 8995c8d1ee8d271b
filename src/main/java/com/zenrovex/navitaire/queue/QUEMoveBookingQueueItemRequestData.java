/*
 * Holds two numeric IDs plus a current and a new queue code and password, and converts them to and
 * from a ksoap2 SoapObject. The two-argument constructor copies matching child elements by name
 * and parses the IDs from text. getPropertyCount, getPropertyInfo and getProperty describe six
 * output slots, indexed 0 to 5, that ksoap2 reads together when writing the object. Fields left
 * null are returned as SoapPrimitive.NullSkip, so a caller sets only the values a request needs
 * and the rest are left out.
 */
package com.zenrovex.navitaire.queue;

import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class QUEMoveBookingQueueItemRequestData extends AttributeContainer implements KvmSerializable
{
    
    /**
     * Boxed Long so an unset ID can be null and be left out of the output instead of being sent as
     * 0.
     */
    public Long BookingID;
    
    public Long PassengerID;
    
    public String CurrentQueueCode;
    
    public String NewQueueCode;
    
    public String CurrentQueuePassword;
    
    public String NewQueuePassword;
    
    public QUEMoveBookingQueueItemRequestData()
    {}
    
    /**
     * Fills the fields from a decoded response node. A null argument returns with every field
     * null, a non-AttributeContainer fails the cast with ClassCastException, and an
     * AttributeContainer that is not a SoapObject yields no fields. Elements are matched by name:
     * unknown ones are skipped, and a repeated one overwrites the earlier value.
     */
    public QUEMoveBookingQueueItemRequestData(Object paramObj, QUEExtendedSoapSerializationEnvelope __envelope)
    {
        if (paramObj == null)
        {
            return;
        }
        AttributeContainer inObj = (AttributeContainer)paramObj;
        if (inObj instanceof SoapObject)
        {
            SoapObject soapObject = (SoapObject)inObj;
            int size = soapObject.getPropertyCount();
            for (int i0 = 0; i0 < size; i0++)
            {
                PropertyInfo info = soapObject.getPropertyInfo(i0);
                Object obj = info.getValue();
                if (info.name.equals("BookingID"))
                {
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class))
                    {
                        SoapPrimitive j1 = (SoapPrimitive)obj;
                        if (j1.toString() != null)
                        {
                            // The text is parsed with new Long, so "4521" becomes 4521L, while
                            // empty or non-numeric text such as "12a" throws NumberFormatException
                            // and aborts the whole constructor.
                            BookingID = new Long(j1.toString());
                        }
                    }
                    else if (obj != null && obj instanceof Long)
                    {
                        BookingID = (Long)obj;
                    }
                }
                else if (info.name.equals("PassengerID"))
                {
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class))
                    {
                        SoapPrimitive j1 = (SoapPrimitive)obj;
                        if (j1.toString() != null)
                        {
                            // Parsed the same way as BookingID, with the same
                            // NumberFormatException on non-numeric text.
                            PassengerID = new Long(j1.toString());
                        }
                    }
                    else if (obj != null && obj instanceof Long)
                    {
                        PassengerID = (Long)obj;
                    }
                }
                else if (info.name.equals("CurrentQueueCode"))
                {
                    // String elements take the SoapPrimitive text unchanged, or a String the
                    // envelope has already produced; other types are ignored.
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class))
                    {
                        SoapPrimitive j1 = (SoapPrimitive)obj;
                        if (j1.toString() != null)
                        {
                            CurrentQueueCode = j1.toString();
                        }
                    }
                    else if (obj != null && obj instanceof String)
                    {
                        CurrentQueueCode = (String)obj;
                    }
                }
                else if (info.name.equals("NewQueueCode"))
                {
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class))
                    {
                        SoapPrimitive j1 = (SoapPrimitive)obj;
                        if (j1.toString() != null)
                        {
                            NewQueueCode = j1.toString();
                        }
                    }
                    else if (obj != null && obj instanceof String)
                    {
                        NewQueueCode = (String)obj;
                    }
                }
                else if (info.name.equals("CurrentQueuePassword"))
                {
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class))
                    {
                        SoapPrimitive j1 = (SoapPrimitive)obj;
                        if (j1.toString() != null)
                        {
                            CurrentQueuePassword = j1.toString();
                        }
                    }
                    else if (obj != null && obj instanceof String)
                    {
                        CurrentQueuePassword = (String)obj;
                    }
                }
                else if (info.name.equals("NewQueuePassword"))
                {
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class))
                    {
                        SoapPrimitive j1 = (SoapPrimitive)obj;
                        if (j1.toString() != null)
                        {
                            NewQueuePassword = j1.toString();
                        }
                    }
                    else if (obj != null && obj instanceof String)
                    {
                        NewQueuePassword = (String)obj;
                    }
                }
            }
        }
    }
    
    /**
     * Returns the value for one output slot in the same index order as getPropertyInfo. The IDs go
     * out as Long objects and null fields as SoapPrimitive.NullSkip, while an index outside 0 to 5
     * gives null.
     */
    @Override
    public Object getProperty(int paramInt)
    {
        if (paramInt == 0)
        {
            return BookingID != null ? BookingID : SoapPrimitive.NullSkip;
        }
        if (paramInt == 1)
        {
            return PassengerID != null ? PassengerID : SoapPrimitive.NullSkip;
        }
        if (paramInt == 2)
        {
            return CurrentQueueCode != null ? CurrentQueueCode : SoapPrimitive.NullSkip;
        }
        if (paramInt == 3)
        {
            return NewQueueCode != null ? NewQueueCode : SoapPrimitive.NullSkip;
        }
        if (paramInt == 4)
        {
            return CurrentQueuePassword != null ? CurrentQueuePassword : SoapPrimitive.NullSkip;
        }
        if (paramInt == 5)
        {
            return NewQueuePassword != null ? NewQueuePassword : SoapPrimitive.NullSkip;
        }
        return null;
    }
    
    /**
     * Must match the six slots handled by getProperty and getPropertyInfo; changing it alone would
     * either drop the last slots from the output or reach the null return in getProperty.
     */
    public int getPropertyCount()
    {
        return 6;
    }
    
    /**
     * Describes one slot in the caller's PropertyInfo. Slots 0 and 1 are LONG_CLASS to match the
     * Long values getProperty returns, and slots 2 to 5 are strings. An index outside 0 to 5
     * leaves info untouched.
     */
    public void getPropertyInfo(int propertyIndex, @SuppressWarnings("rawtypes") Hashtable arg1, PropertyInfo info)
    {
        if (propertyIndex == 0)
        {
            info.type = PropertyInfo.LONG_CLASS;
            info.name = "BookingID";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Queue";
        }
        if (propertyIndex == 1)
        {
            info.type = PropertyInfo.LONG_CLASS;
            info.name = "PassengerID";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Queue";
        }
        if (propertyIndex == 2)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "CurrentQueueCode";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Queue";
        }
        if (propertyIndex == 3)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "NewQueueCode";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Queue";
        }
        if (propertyIndex == 4)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "CurrentQueuePassword";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Queue";
        }
        if (propertyIndex == 5)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "NewQueuePassword";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Queue";
        }
    }
    
    @Override
    public void setProperty(int index, Object value)
    {}
}
