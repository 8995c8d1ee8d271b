/*
 * Maps one booking-queue entry between a ksoap2 SoapObject and twelve public fields layered on top
 * of BKGStateMessage. The parsing constructor lets the base class read its own properties first,
 * then walks the SoapObject's child properties and fills the field whose wire name matches. For
 * writing, getPropertyCount, getProperty and getPropertyInfo share one index scheme: indices below
 * the base count belong to the base, and count+0 through count+11 map to these fields in
 * declaration order, so the three methods must be edited together. Null fields are sent as
 * NullSkip rather than as empty elements.
 */
package com.zenrovex.navitaire.booking;

import java.io.Serializable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

/**
 * Every field is a boxed or reference type, so null can mean that the element was not present in
 * the message.
 */
public class BKGBookingQueueInfo extends BKGStateMessage implements KvmSerializable, Serializable
{
    /**
     * Boxed Long parsed from the element text and written back under the name PassengerID; null
     * until a matching element is read or the caller assigns it.
     */
    public Long PassengerID;
    public Long WatchListID;
    public String QueueCode;
    public String Notes;
    /**
     * Carries the QueueEventType element. The _2 suffix, like those on QueueAction_2 and
     * QueueMode_2, exists only on the Java side: parsing matches the name without it and
     * getPropertyInfo writes it without it.
     */
    public BKGEnums.QueueEventType QueueEventType_2;
    public String QueueName;
    public BKGEnums.QueueAction QueueAction_2;
    public BKGEnums.QueueMode QueueMode_2;
    public Long BookingQueueID;
    public Long BookingID;
    public String SegmentKey;
    public String SubQueueCode;
    
    /**
     * Leaves every field null, so getProperty reports all twelve as NullSkip until the caller
     * assigns them.
     */
    public BKGBookingQueueInfo() {}
    
    @SuppressWarnings("unchecked")
	public BKGBookingQueueInfo(java.lang.Object paramObj, BKGExtendedSoapSerializationEnvelope __envelope)
    {
        // The base constructor runs first on the same object and reads its own properties; this
        // class's null check comes only after it.
        super(paramObj, __envelope);
        // With no input every field stays null, matching the no-argument constructor.
        if (paramObj == null)
            return;
        // The cast happens before the type test, so any non-null input that is not an
        // AttributeContainer throws ClassCastException here. An AttributeContainer that is not a
        // SoapObject passes through and leaves the fields null.
        AttributeContainer inObj=(AttributeContainer)paramObj;

        if(inObj instanceof SoapObject)
        {
            SoapObject soapObject=(SoapObject)inObj;
            int size = soapObject.getPropertyCount();
            // Properties are visited in document order. Unmatched names, including ones the base
            // class consumed, are ignored, and if a name repeats, the last occurrence wins.
            for (int i0=0;i0< size;i0++)
            {
                PropertyInfo info = soapObject.getPropertyInfo(i0);
                Object obj = info.getValue();

                if (info.name.equals("PassengerID")) {
                    // Exact class comparison: a plain SoapPrimitive is text to parse, while a Long
                    // already converted by the envelope's type mapping is taken as is. Any other
                    // value type is dropped silently and the field keeps its current value.
                    if (obj!= null && obj.getClass().equals(SoapPrimitive.class))
                    {
                        SoapPrimitive j =(SoapPrimitive) obj;
                        if(j.toString() != null)
                        {
                            // new Long parses decimal text, e.g. "1042" gives 1042; non-numeric
                            // text throws NumberFormatException out of the constructor.
                            PassengerID  = new Long(j.toString());
                        }
                    }
                    else if (obj != null && obj instanceof Long){
                        PassengerID = (Long) obj;
                    }
                }
                else if (info.name.equals("WatchListID")) {
                    if (obj!= null && obj.getClass().equals(SoapPrimitive.class))
                    {
                        SoapPrimitive j =(SoapPrimitive) obj;
                        if(j.toString() != null)
                        {
                            WatchListID  = new Long(j.toString());
                        }
                    }
                    else if (obj != null && obj instanceof Long){
                        WatchListID = (Long) obj;
                    }
                }
                else if (info.name.equals("QueueCode")) {
                    if (obj!= null && obj.getClass().equals(SoapPrimitive.class))
                    {
                        SoapPrimitive j =(SoapPrimitive) obj;
                        if(j.toString() != null)
                        {
                            // Text fields copy the primitive's string form as is, with no trimming
                            // or length check.
                            QueueCode = j.toString();
                        }
                    }
                    else if (obj != null && obj instanceof String){
                        QueueCode = (String) obj;
                    }
                }
                else if (info.name.equals("Notes")) {
                    if (obj!= null && obj.getClass().equals(SoapPrimitive.class))
                    {
                        SoapPrimitive j =(SoapPrimitive) obj;
                        if(j.toString() != null)
                        {
                            Notes = j.toString();
                        }
                    }
                    else if (obj != null && obj instanceof String){
                        Notes = (String) obj;
                    }
                }
                else if (info.name.equals("QueueEventType")) {
                    if (obj!= null && obj.getClass().equals(SoapPrimitive.class))
                    {
                        SoapPrimitive j =(SoapPrimitive) obj;
                        if(j.toString() != null)
                        {
                            // Enum text is converted by BKGEnums.QueueEventType.fromString; the
                            // result for an unknown name is decided there, not here.
                            QueueEventType_2 = BKGEnums.QueueEventType.fromString(j.toString());
                        }
                    }
                    else if (obj != null && obj instanceof BKGEnums.QueueEventType){
                        QueueEventType_2 = (BKGEnums.QueueEventType) obj;
                    }
                }
                else if (info.name.equals("QueueName")) {
                    if (obj!= null && obj.getClass().equals(SoapPrimitive.class))
                    {
                        SoapPrimitive j =(SoapPrimitive) obj;
                        if(j.toString() != null)
                        {
                            QueueName = j.toString();
                        }
                    }
                    else if (obj != null && obj instanceof String){
                        QueueName = (String) obj;
                    }
                }
                else if (info.name.equals("QueueAction")) {
                    if (obj!= null && obj.getClass().equals(SoapPrimitive.class))
                    {
                        SoapPrimitive j =(SoapPrimitive) obj;
                        if(j.toString() != null)
                        {
                            QueueAction_2 = BKGEnums.QueueAction.fromString(j.toString());
                        }
                    }
                    else if (obj != null && obj instanceof BKGEnums.QueueAction){
                        QueueAction_2 = (BKGEnums.QueueAction) obj;
                    }
                }
                else if (info.name.equals("QueueMode")) {
                    if (obj!= null && obj.getClass().equals(SoapPrimitive.class))
                    {
                        SoapPrimitive j =(SoapPrimitive) obj;
                        if(j.toString() != null)
                        {
                            QueueMode_2 = BKGEnums.QueueMode.fromString(j.toString());
                        }
                    }
                    else if (obj != null && obj instanceof BKGEnums.QueueMode){
                        QueueMode_2 = (BKGEnums.QueueMode) obj;
                    }
                }
                else if (info.name.equals("BookingQueueID")) {
                    if (obj!= null && obj.getClass().equals(SoapPrimitive.class))
                    {
                        SoapPrimitive j =(SoapPrimitive) obj;
                        if(j.toString() != null)
                        {
                            BookingQueueID  = new Long(j.toString());
                        }
                    }
                    else if (obj != null && obj instanceof Long){
                        BookingQueueID = (Long) obj;
                    }
                }
                else if (info.name.equals("BookingID")) {
                    if (obj!= null && obj.getClass().equals(SoapPrimitive.class))
                    {
                        SoapPrimitive j =(SoapPrimitive) obj;
                        if(j.toString() != null)
                        {
                            BookingID  = new Long(j.toString());
                        }
                    }
                    else if (obj != null && obj instanceof Long){
                        BookingID = (Long) obj;
                    }
                }
                else if (info.name.equals("SegmentKey")) {
                    if (obj!= null && obj.getClass().equals(SoapPrimitive.class))
                    {
                        SoapPrimitive j =(SoapPrimitive) obj;
                        if(j.toString() != null)
                        {
                            SegmentKey = j.toString();
                        }
                    }
                    else if (obj != null && obj instanceof String){
                        SegmentKey = (String) obj;
                    }
                }
                else if (info.name.equals("SubQueueCode")) {
                    if (obj!= null && obj.getClass().equals(SoapPrimitive.class))
                    {
                        SoapPrimitive j =(SoapPrimitive) obj;
                        if(j.toString() != null)
                        {
                            SubQueueCode = j.toString();
                        }
                    }
                    else if (obj != null && obj instanceof String){
                        SubQueueCode = (String) obj;
                    }
                }
            }
        }
    }
    /**
     * Returns the value ksoap2 writes for an index. For example, if the base reports 3 properties,
     * index 7 is count+4 and yields QueueEventType_2 as its enum text, while index 2 falls through
     * to the base. Long and String fields are returned as is, and enums as their toString text to
     * match the STRING_CLASS type declared for them. Any null field becomes SoapPrimitive.NullSkip
     * so that the element is left out.
     */
    public Object getProperty(int propertyIndex) {
        // Offsets are computed from the base count on every call, so adding properties to the base
        // shifts these indices without any change here.
        int count = super.getPropertyCount();
        return
		propertyIndex==count+0 ? (this.PassengerID!=null?this.PassengerID:SoapPrimitive.NullSkip):
                propertyIndex==count+1 ? (this.WatchListID!=null?this.WatchListID:SoapPrimitive.NullSkip):
                propertyIndex==count+2 ? (this.QueueCode!=null?this.QueueCode:SoapPrimitive.NullSkip):
                propertyIndex==count+3 ? (this.Notes!=null?this.Notes:SoapPrimitive.NullSkip):
                propertyIndex==count+4 ? (this.QueueEventType_2!=null?this.QueueEventType_2.toString():SoapPrimitive.NullSkip):
                propertyIndex==count+5 ? (this.QueueName!=null?this.QueueName:SoapPrimitive.NullSkip):
                propertyIndex==count+6 ? (this.QueueAction_2!=null?this.QueueAction_2.toString():SoapPrimitive.NullSkip):
                propertyIndex==count+7 ? (this.QueueMode_2!=null?this.QueueMode_2.toString():SoapPrimitive.NullSkip):
                propertyIndex==count+8 ? (this.BookingQueueID!=null?this.BookingQueueID:SoapPrimitive.NullSkip):
                propertyIndex==count+9 ? (this.BookingID!=null?this.BookingID:SoapPrimitive.NullSkip):
                propertyIndex==count+10 ? (this.SegmentKey!=null?this.SegmentKey:SoapPrimitive.NullSkip):
                propertyIndex==count+11 ? (this.SubQueueCode!=null?this.SubQueueCode:SoapPrimitive.NullSkip):
		super.getProperty(propertyIndex);

    }

    public int getPropertyCount()
    {
        // Twelve must equal the number of count+N branches in getProperty and getPropertyInfo, or
        // the serializer asks for indices that no branch answers or skips fields.
        return super.getPropertyCount() + 12;
    }

    /**
     * Describes the element for an index: LONG_CLASS for the four identifiers, and STRING_CLASS
     * for the text fields and the three enums, all in the Booking data-contract namespace. The
     * checks are independent ifs, but at most one can match a given index.
     */
    @SuppressWarnings("unchecked")
	public void getPropertyInfo(int propertyIndex, java.util.Hashtable arg1, PropertyInfo info)
    {
        int count = super.getPropertyCount();
        if ( propertyIndex == count + 0)
        {
            info.type = PropertyInfo.LONG_CLASS ;
            info.name = "PassengerID";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if ( propertyIndex == count + 1)
        {
            info.type = PropertyInfo.LONG_CLASS ;
            info.name = "WatchListID";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if ( propertyIndex == count + 2)
        {
            info.type = PropertyInfo.STRING_CLASS ;
            info.name = "QueueCode";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if ( propertyIndex == count + 3)
        {
            info.type = PropertyInfo.STRING_CLASS ;
            info.name = "Notes";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if ( propertyIndex == count + 4)
        {
            info.type = PropertyInfo.STRING_CLASS ;
            info.name = "QueueEventType";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if ( propertyIndex == count + 5)
        {
            info.type = PropertyInfo.STRING_CLASS ;
            info.name = "QueueName";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if ( propertyIndex == count + 6)
        {
            info.type = PropertyInfo.STRING_CLASS ;
            info.name = "QueueAction";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if ( propertyIndex == count + 7)
        {
            info.type = PropertyInfo.STRING_CLASS ;
            info.name = "QueueMode";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if ( propertyIndex == count + 8)
        {
            info.type = PropertyInfo.LONG_CLASS ;
            info.name = "BookingQueueID";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if ( propertyIndex == count + 9)
        {
            info.type = PropertyInfo.LONG_CLASS ;
            info.name = "BookingID";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if ( propertyIndex == count + 10)
        {
            info.type = PropertyInfo.STRING_CLASS ;
            info.name = "SegmentKey";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if ( propertyIndex == count + 11)
        {
            info.type = PropertyInfo.STRING_CLASS ;
            info.name = "SubQueueCode";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        
		// The base is then consulted with the same index in every case; for indices below count,
		// that call is where the name and type come from.
		super.getPropertyInfo(propertyIndex, arg1, info);
    }
    public void setProperty(int arg0, Object arg1)
    {

    }

}
