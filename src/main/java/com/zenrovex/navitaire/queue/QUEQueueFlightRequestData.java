/*
 * Holds the data for a flight queue request and converts it to and from a ksoap2 SoapObject:
 * queue, event and sub-queue codes, notes, a priority code and date, a flight key and a process
 * status. The two-argument constructor matches child elements by name. It parses the date through
 * QUEHelper, hands the nested FlightKey node to the envelope's get method, and turns the
 * ProcessStatus text into an enum with fromString. For output, getPropertyCount, getPropertyInfo
 * and getProperty describe eight slots in one shared order. Null fields become
 * SoapPrimitive.NullSkip, and the date and enum go out as text.
 */
package com.zenrovex.navitaire.queue;

import java.util.Date;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class QUEQueueFlightRequestData extends AttributeContainer implements KvmSerializable
{
    
    public String QueueCode;
    
    public String QueueEventCode;
    
    public String SubQueueCode;
    
    public String Notes;
    
    public String PriorityCode;
    
    /**
     * Converted to text with QUEHelper.getDateTimeFormat() when written and parsed back with
     * QUEHelper.ConvertFromWebService when read.
     */
    public Date PriorityDate;
    
    /**
     * Has no initializer, so it stays null unless set or found in the response, and a null key is
     * left out of the output.
     */
    public QUEFlightKey FlightKey;
    
    /**
     * Read from and written to the element named ProcessStatus; the field name itself does not
     * appear on the wire.
     */
    public QUEEnums.ProcessStatus ProcessStatus_2;
    
    public QUEQueueFlightRequestData()
    {}
    
    /**
     * Fills the fields from a decoded response node. A null argument returns with every field
     * null, a non-AttributeContainer fails the cast, and an AttributeContainer that is not a
     * SoapObject yields no fields. Names not listed below are skipped, and a repeated element
     * overwrites the earlier value.
     */
    public QUEQueueFlightRequestData(Object paramObj, QUEExtendedSoapSerializationEnvelope __envelope)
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
                if (info.name.equals("QueueCode"))
                {
                    // The exact-class test takes a SoapPrimitive's text, so an element with text
                    // "Q1" sets QueueCode to "Q1". A String already decoded by the envelope is
                    // also accepted, and any other type is ignored.
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class))
                    {
                        SoapPrimitive j1 = (SoapPrimitive)obj;
                        if (j1.toString() != null)
                        {
                            QueueCode = j1.toString();
                        }
                    }
                    else if (obj != null && obj instanceof String)
                    {
                        QueueCode = (String)obj;
                    }
                }
                else if (info.name.equals("QueueEventCode"))
                {
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class))
                    {
                        SoapPrimitive j1 = (SoapPrimitive)obj;
                        if (j1.toString() != null)
                        {
                            QueueEventCode = j1.toString();
                        }
                    }
                    else if (obj != null && obj instanceof String)
                    {
                        QueueEventCode = (String)obj;
                    }
                }
                else if (info.name.equals("SubQueueCode"))
                {
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class))
                    {
                        SoapPrimitive j1 = (SoapPrimitive)obj;
                        if (j1.toString() != null)
                        {
                            SubQueueCode = j1.toString();
                        }
                    }
                    else if (obj != null && obj instanceof String)
                    {
                        SubQueueCode = (String)obj;
                    }
                }
                else if (info.name.equals("Notes"))
                {
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class))
                    {
                        SoapPrimitive j1 = (SoapPrimitive)obj;
                        if (j1.toString() != null)
                        {
                            Notes = j1.toString();
                        }
                    }
                    else if (obj != null && obj instanceof String)
                    {
                        Notes = (String)obj;
                    }
                }
                else if (info.name.equals("PriorityCode"))
                {
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class))
                    {
                        SoapPrimitive j1 = (SoapPrimitive)obj;
                        if (j1.toString() != null)
                        {
                            PriorityCode = j1.toString();
                        }
                    }
                    else if (obj != null && obj instanceof String)
                    {
                        PriorityCode = (String)obj;
                    }
                }
                else if (info.name.equals("PriorityDate"))
                {
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class))
                    {
                        SoapPrimitive j1 = (SoapPrimitive)obj;
                        if (j1.toString() != null)
                        {
                            // SoapPrimitive text is parsed by QUEHelper.ConvertFromWebService,
                            // while an already decoded Date is stored as is.
                            PriorityDate = QUEHelper.ConvertFromWebService(j1.toString());
                        }
                    }
                    else if (obj != null && obj instanceof Date)
                    {
                        PriorityDate = (Date)obj;
                    }
                }
                else if (info.name.equals("FlightKey"))
                {
                    Object j0 = (Object)obj;
                    // Decoding of the nested node is delegated to the envelope with the target
                    // class. Whatever it returns is cast to QUEFlightKey, so a non-null result of
                    // another type throws ClassCastException here. Unlike the text fields, this
                    // branch has no null check on the value.
                    FlightKey = (QUEFlightKey)__envelope.get(j0, QUEFlightKey.class);
                }
                else if (info.name.equals("ProcessStatus"))
                {
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class))
                    {
                        SoapPrimitive j1 = (SoapPrimitive)obj;
                        if (j1.toString() != null)
                        {
                            // The text is mapped to an enum constant by
                            // QUEEnums.ProcessStatus.fromString; an already decoded ProcessStatus
                            // value is stored as is, and other types leave the field unchanged.
                            ProcessStatus_2 = QUEEnums.ProcessStatus.fromString(j1.toString());
                        }
                    }
                    else if (obj != null && obj instanceof QUEEnums.ProcessStatus)
                    {
                        ProcessStatus_2 = (QUEEnums.ProcessStatus)obj;
                    }
                }
            }
        }
    }
    
    /**
     * Returns the value for one output slot in the same order as getPropertyInfo. Null fields give
     * SoapPrimitive.NullSkip so the element is omitted, and an index outside 0 to 7 returns null.
     */
    @Override
    public Object getProperty(int paramInt)
    {
        if (paramInt == 0)
        {
            return QueueCode != null ? QueueCode : SoapPrimitive.NullSkip;
        }
        if (paramInt == 1)
        {
            return QueueEventCode != null ? QueueEventCode : SoapPrimitive.NullSkip;
        }
        if (paramInt == 2)
        {
            return SubQueueCode != null ? SubQueueCode : SoapPrimitive.NullSkip;
        }
        if (paramInt == 3)
        {
            return Notes != null ? Notes : SoapPrimitive.NullSkip;
        }
        if (paramInt == 4)
        {
            return PriorityCode != null ? PriorityCode : SoapPrimitive.NullSkip;
        }
        if (paramInt == 5)
        {
            // The date is returned as formatted text, matching the string type declared for slot
            // 5.
            return PriorityDate != null ? QUEHelper.getDateTimeFormat().format(PriorityDate) : SoapPrimitive.NullSkip;
        }
        if (paramInt == 6)
        {
            return FlightKey != null ? FlightKey : SoapPrimitive.NullSkip;
        }
        if (paramInt == 7)
        {
            // The enum goes out as its toString() text, matching the string type declared for slot
            // 7; reading that text back in goes through fromString.
            return ProcessStatus_2 != null ? ProcessStatus_2.toString() : SoapPrimitive.NullSkip;
        }
        return null;
    }
    
    /**
     * Must equal the eight slots served by getProperty and getPropertyInfo, or the last slots are
     * dropped or the null return in getProperty is reached.
     */
    public int getPropertyCount()
    {
        return 8;
    }
    
    /**
     * Describes one slot in the caller's PropertyInfo. The checks are separate ifs and at most one
     * matches, so an index outside 0 to 7 leaves info untouched.
     */
    public void getPropertyInfo(int propertyIndex, @SuppressWarnings("rawtypes") Hashtable arg1, PropertyInfo info)
    {
        if (propertyIndex == 0)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "QueueCode";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Queue";
        }
        if (propertyIndex == 1)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "QueueEventCode";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Queue";
        }
        if (propertyIndex == 2)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "SubQueueCode";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Queue";
        }
        if (propertyIndex == 3)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "Notes";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Queue";
        }
        if (propertyIndex == 4)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "PriorityCode";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Queue";
        }
        if (propertyIndex == 5)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "PriorityDate";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Queue";
        }
        if (propertyIndex == 6)
        {
            // Slot 6 is the only one that declares a concrete class, QUEFlightKey, rather than a
            // built-in string type, since its value is a nested object.
            info.type = QUEFlightKey.class;
            info.name = "FlightKey";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Queue";
        }
        if (propertyIndex == 7)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "ProcessStatus";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Queue";
        }
    }
    
    @Override
    public void setProperty(int index, Object value)
    {}
}
