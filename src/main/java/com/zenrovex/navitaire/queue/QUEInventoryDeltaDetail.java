/*
 * Converts one inventory-change record between a ksoap2 SoapObject and plain Java fields. The
 * two-argument constructor walks the incoming object's child properties by name. It copies text
 * into the status, station and date fields, and passes each list element, with the envelope, to
 * the constructor of its array type. When the object is written, ksoap2 reads getPropertyCount,
 * then for each index 0 to 10 pairs the name, type and namespace from getPropertyInfo with the
 * value from getProperty, so those three methods must keep one shared slot order. A null field is
 * returned as SoapPrimitive.NullSkip, so it is left out of the output.
 */
package com.zenrovex.navitaire.queue;

import java.util.Date;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class QUEInventoryDeltaDetail extends AttributeContainer implements KvmSerializable
{
    
    public String ActionStatusCode;
    
    public String ArrivalStation;
    
    public String DepartureStation;
    
    /**
     * Parsed from text when read and formatted back to text when written, so on the wire it is a
     * string, not a native date value.
     */
    public Date DepartureDate;
    
    /**
     * The seven list fields start as fresh instances, so a response that omits one of these
     * elements still leaves a non-null list, and getProperty returns that instance rather than
     * NullSkip.
     */
    public QUEArrayOfFlightOperatedByInfo FlightOperatedByInfoList = new QUEArrayOfFlightOperatedByInfo();
    
    public QUEArrayOfFlightStatus FlightStatusList = new QUEArrayOfFlightStatus();
    
    public QUEArrayOfFlightDesignatorInfo FlightDesignatorInfoList = new QUEArrayOfFlightDesignatorInfo();
    
    public QUEArrayOfFlightOpTime FlightOpTimeList = new QUEArrayOfFlightOpTime();
    
    public QUEArrayOfFlightOpInfo FlightOpInfoList = new QUEArrayOfFlightOpInfo();
    
    public QUEArrayOfFlightScheduledTime FlightScheduledTimeList = new QUEArrayOfFlightScheduledTime();
    
    public QUEArrayOfFlightEquipment FlightEquipmentList = new QUEArrayOfFlightEquipment();
    
    public QUEInventoryDeltaDetail()
    {}
    
    /**
     * Builds the object from a decoded response node. A null argument returns at once, leaving the
     * strings and date null and the lists at their initial instances. An argument that is not an
     * AttributeContainer throws ClassCastException on the cast, and an AttributeContainer that is
     * not a SoapObject is treated as having no properties.
     */
    public QUEInventoryDeltaDetail(Object paramObj, QUEExtendedSoapSerializationEnvelope __envelope)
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
            // Elements are matched by name rather than position, so their order in the response
            // does not matter; unrecognised names are skipped, and a repeated name overwrites the
            // value set by the earlier one.
            for (int i0 = 0; i0 < size; i0++)
            {
                PropertyInfo info = soapObject.getPropertyInfo(i0);
                Object obj = info.getValue();
                if (info.name.equals("ActionStatusCode"))
                {
                    // The exact-class test accepts a SoapPrimitive but not a subclass of it; for
                    // example a SoapPrimitive whose text is "OK" sets ActionStatusCode to "OK". A
                    // value of any other type, or null, leaves the field as it was.
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class))
                    {
                        SoapPrimitive j1 = (SoapPrimitive)obj;
                        if (j1.toString() != null)
                        {
                            ActionStatusCode = j1.toString();
                        }
                    }
                    else if (obj != null && obj instanceof String)
                    {
                        ActionStatusCode = (String)obj;
                    }
                }
                else if (info.name.equals("ArrivalStation"))
                {
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class))
                    {
                        SoapPrimitive j1 = (SoapPrimitive)obj;
                        if (j1.toString() != null)
                        {
                            ArrivalStation = j1.toString();
                        }
                    }
                    else if (obj != null && obj instanceof String)
                    {
                        ArrivalStation = (String)obj;
                    }
                }
                else if (info.name.equals("DepartureStation"))
                {
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class))
                    {
                        SoapPrimitive j1 = (SoapPrimitive)obj;
                        if (j1.toString() != null)
                        {
                            DepartureStation = j1.toString();
                        }
                    }
                    else if (obj != null && obj instanceof String)
                    {
                        DepartureStation = (String)obj;
                    }
                }
                else if (info.name.equals("DepartureDate"))
                {
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class))
                    {
                        SoapPrimitive j1 = (SoapPrimitive)obj;
                        if (j1.toString() != null)
                        {
                            // The text is parsed by QUEHelper.ConvertFromWebService; an already
                            // decoded Date is stored as is, and any other type leaves
                            // DepartureDate unchanged.
                            DepartureDate = QUEHelper.ConvertFromWebService(j1.toString());
                        }
                    }
                    else if (obj != null && obj instanceof Date)
                    {
                        DepartureDate = (Date)obj;
                    }
                }
                else if (info.name.equals("FlightOperatedByInfoList"))
                {
                    // The raw value, whatever its type and possibly null, goes unchanged to the
                    // array type's constructor with the envelope, and the result replaces the
                    // initial instance unconditionally.
                    Object j0 = (Object)obj;
                    FlightOperatedByInfoList = new QUEArrayOfFlightOperatedByInfo(j0, __envelope);
                }
                else if (info.name.equals("FlightStatusList"))
                {
                    Object j0 = (Object)obj;
                    FlightStatusList = new QUEArrayOfFlightStatus(j0, __envelope);
                }
                else if (info.name.equals("FlightDesignatorInfoList"))
                {
                    Object j0 = (Object)obj;
                    FlightDesignatorInfoList = new QUEArrayOfFlightDesignatorInfo(j0, __envelope);
                }
                else if (info.name.equals("FlightOpTimeList"))
                {
                    Object j0 = (Object)obj;
                    FlightOpTimeList = new QUEArrayOfFlightOpTime(j0, __envelope);
                }
                else if (info.name.equals("FlightOpInfoList"))
                {
                    Object j0 = (Object)obj;
                    FlightOpInfoList = new QUEArrayOfFlightOpInfo(j0, __envelope);
                }
                else if (info.name.equals("FlightScheduledTimeList"))
                {
                    Object j0 = (Object)obj;
                    FlightScheduledTimeList = new QUEArrayOfFlightScheduledTime(j0, __envelope);
                }
                else if (info.name.equals("FlightEquipmentList"))
                {
                    Object j0 = (Object)obj;
                    FlightEquipmentList = new QUEArrayOfFlightEquipment(j0, __envelope);
                }
            }
        }
    }
    
    /**
     * Gives the value for one output slot, using the same index order as getPropertyInfo. Strings
     * are returned as they are, and a null field is returned as SoapPrimitive.NullSkip so the
     * element is left out. An index outside 0 to 10 returns null.
     */
    @Override
    public Object getProperty(int paramInt)
    {
        if (paramInt == 0)
        {
            return ActionStatusCode != null ? ActionStatusCode : SoapPrimitive.NullSkip;
        }
        if (paramInt == 1)
        {
            return ArrivalStation != null ? ArrivalStation : SoapPrimitive.NullSkip;
        }
        if (paramInt == 2)
        {
            return DepartureStation != null ? DepartureStation : SoapPrimitive.NullSkip;
        }
        if (paramInt == 3)
        {
            // The date leaves as text from QUEHelper.getDateTimeFormat(), which is why
            // getPropertyInfo declares slot 3 as a string rather than a date.
            return DepartureDate != null ? QUEHelper.getDateTimeFormat().format(DepartureDate) : SoapPrimitive.NullSkip;
        }
        if (paramInt == 4)
        {
            // The list fields start non-null, so NullSkip is returned here only when a caller has
            // set the field to null.
            return FlightOperatedByInfoList != null ? FlightOperatedByInfoList : SoapPrimitive.NullSkip;
        }
        if (paramInt == 5)
        {
            return FlightStatusList != null ? FlightStatusList : SoapPrimitive.NullSkip;
        }
        if (paramInt == 6)
        {
            return FlightDesignatorInfoList != null ? FlightDesignatorInfoList : SoapPrimitive.NullSkip;
        }
        if (paramInt == 7)
        {
            return FlightOpTimeList != null ? FlightOpTimeList : SoapPrimitive.NullSkip;
        }
        if (paramInt == 8)
        {
            return FlightOpInfoList != null ? FlightOpInfoList : SoapPrimitive.NullSkip;
        }
        if (paramInt == 9)
        {
            return FlightScheduledTimeList != null ? FlightScheduledTimeList : SoapPrimitive.NullSkip;
        }
        if (paramInt == 10)
        {
            return FlightEquipmentList != null ? FlightEquipmentList : SoapPrimitive.NullSkip;
        }
        return null;
    }
    
    /**
     * Must equal the number of slots served by getProperty and getPropertyInfo; a larger count
     * would reach the final return null in getProperty, and a smaller one would drop the last
     * lists from the output.
     */
    public int getPropertyCount()
    {
        return 11;
    }
    
    /**
     * Fills the caller's PropertyInfo with the element name, namespace and declared type for one
     * slot. The checks are separate ifs and at most one matches, so an index outside 0 to 10
     * leaves info untouched.
     */
    public void getPropertyInfo(int propertyIndex, @SuppressWarnings("rawtypes") Hashtable arg1, PropertyInfo info)
    {
        if (propertyIndex == 0)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "ActionStatusCode";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Queue";
        }
        if (propertyIndex == 1)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "ArrivalStation";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Queue";
        }
        if (propertyIndex == 2)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "DepartureStation";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Queue";
        }
        if (propertyIndex == 3)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "DepartureDate";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Queue";
        }
        if (propertyIndex == 4)
        {
            // Slots 4 to 10 declare PropertyInfo.VECTOR_CLASS instead of a string type, marking
            // each list field as a collection for the serializer.
            info.type = PropertyInfo.VECTOR_CLASS;
            info.name = "FlightOperatedByInfoList";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Queue";
        }
        if (propertyIndex == 5)
        {
            info.type = PropertyInfo.VECTOR_CLASS;
            info.name = "FlightStatusList";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Queue";
        }
        if (propertyIndex == 6)
        {
            info.type = PropertyInfo.VECTOR_CLASS;
            info.name = "FlightDesignatorInfoList";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Queue";
        }
        if (propertyIndex == 7)
        {
            info.type = PropertyInfo.VECTOR_CLASS;
            info.name = "FlightOpTimeList";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Queue";
        }
        if (propertyIndex == 8)
        {
            info.type = PropertyInfo.VECTOR_CLASS;
            info.name = "FlightOpInfoList";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Queue";
        }
        if (propertyIndex == 9)
        {
            info.type = PropertyInfo.VECTOR_CLASS;
            info.name = "FlightScheduledTimeList";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Queue";
        }
        if (propertyIndex == 10)
        {
            info.type = PropertyInfo.VECTOR_CLASS;
            info.name = "FlightEquipmentList";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Queue";
        }
    }
    
    @Override
    public void setProperty(int index, Object value)
    {}
}
