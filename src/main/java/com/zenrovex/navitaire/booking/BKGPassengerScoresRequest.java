/*
 * Builds and reads a passenger-scores request for the ksoap2 SOAP layer. The booking is identified
 * either through a BookingBy enum plus one of two nested locator objects, alongside lists of
 * journey and passenger numbers and a rule set name. The constructor fills fields from an incoming
 * SoapObject by element name, and getPropertyCount, getPropertyInfo and getProperty describe the
 * same six fields for output. Unlike the passenger classes, it has no state-message base, so its
 * properties occupy indices 0 to 5 directly.
 */
package com.zenrovex.navitaire.booking;

import java.io.Serializable;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class BKGPassengerScoresRequest extends org.ksoap2.serialization.AttributeContainer  implements KvmSerializable, Serializable
{

    public BKGEnums.BookingBy BookingBy_2;

    public BKGBookingByRecordLocator BookingByRecordLocator;

    public BKGBookingByBookingID BookingByID;

    /**
     * Both number lists start as empty arrays, so they are serialized even when never filled,
     * unless an incoming element or a caller replaces them.
     */
    public BKGArrayOfshort JourneyNumberList = new BKGArrayOfshort();

    public BKGArrayOfshort PassengerNumberList = new BKGArrayOfshort();

    public String RuleSetName;

    public BKGPassengerScoresRequest()
    {
    }

    public BKGPassengerScoresRequest(Object paramObj, BKGExtendedSoapSerializationEnvelope __envelope)
    {
    	
        // There is no base constructor to forward to; a null argument leaves every field at its
        // default.
        if (paramObj == null)
            return;
        AttributeContainer inObj = (AttributeContainer) paramObj;
        if (inObj instanceof SoapObject)
        {
            SoapObject soapObject = (SoapObject)inObj;
            int s;
            int size = soapObject.getPropertyCount();
            // Elements are read in document order; a repeated name overwrites the earlier value,
            // and unmatched names are skipped.
            for (s=0;s<size;s++) {
                Object obj = null;
                PropertyInfo info=soapObject.getPropertyInfo(s);
                obj = info.getValue();

                if (info.name.equals("BookingBy")) {
                    if (obj!= null) {
                        if (obj.getClass().equals(SoapPrimitive.class)) {
                            SoapPrimitive j =(SoapPrimitive)obj;
                            if(j.toString() != null) {
                                this.BookingBy_2 = BKGEnums.BookingBy.fromString(j.toString());
                            }
                        }else if (obj instanceof BKGEnums.BookingBy) {
                            this.BookingBy_2 = (BKGEnums.BookingBy) obj;
                        }
                    }
                } else if (info.name.equals("BookingByRecordLocator")) {
                    // Nested locator objects are not parsed here but handed to the envelope's get
                    // together with the target class, and the result is cast to that class.
                    Object j = obj;
                    this.BookingByRecordLocator =(BKGBookingByRecordLocator) __envelope.get(j,BKGBookingByRecordLocator.class);
                } else if (info.name.equals("BookingByID")) {
                    Object j = obj;
                    this.BookingByID =(BKGBookingByBookingID) __envelope.get(j,BKGBookingByBookingID.class);
                } else if (info.name.equals("JourneyNumberList")) {
                    // The journey and passenger number lists are each rebuilt from the element
                    // value through BKGArrayOfshort's envelope constructor.
                    Object j = obj;
                    this.JourneyNumberList = new BKGArrayOfshort(j, __envelope);
                } else if (info.name.equals("PassengerNumberList")) {
                    Object j = obj;
                    this.PassengerNumberList = new BKGArrayOfshort(j, __envelope);
                } else if (info.name.equals("RuleSetName")) {
                    if (obj!= null) {
                        if (obj.getClass().equals(SoapPrimitive.class)) {
                            SoapPrimitive j =(SoapPrimitive)obj;
                            if(j.toString() != null) {
                                this.RuleSetName = j.toString();
                            }
                        }else if (obj instanceof String) {
                            this.RuleSetName = (String) obj;
                        }
                    }
                }
            }
        }
    }

    public Object getProperty(int propertyIndex)
    {

        // BookingBy is sent as its enum text, while the nested objects and lists are returned as
        // objects for the serializer to expand.
        if (propertyIndex == 0) {
            return BookingBy_2 !=null ? BookingBy_2.toString() : SoapPrimitive.NullSkip;
        }

        if (propertyIndex == 1) {
            return BookingByRecordLocator !=null ? BookingByRecordLocator : SoapPrimitive.NullSkip;
        }

        if (propertyIndex == 2) {
            return BookingByID !=null ? BookingByID : SoapPrimitive.NullSkip;
        }

        if (propertyIndex == 3) {
            return JourneyNumberList !=null ? JourneyNumberList : SoapPrimitive.NullSkip;
        }

        if (propertyIndex == 4) {
            return PassengerNumberList !=null ? PassengerNumberList : SoapPrimitive.NullSkip;
        }

        if (propertyIndex == 5) {
            return RuleSetName !=null ? RuleSetName : SoapPrimitive.NullSkip;
        }

        // Any index outside 0 to 5 returns null, since there is no base class to defer to.
        return null;

    }

    public int getPropertyCount()
    {
        // Must match the six index cases in getProperty and getPropertyInfo.
        return 6;
    }

    /**
     * The two locator fields are declared with their own classes and the lists as vectors, so they
     * are written as nested elements; BookingBy and RuleSetName are declared as strings.
     */
    @SuppressWarnings("unchecked")
    public void getPropertyInfo(int propertyIndex, Hashtable arg1, PropertyInfo info)
    {

        if(propertyIndex == 0) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "BookingBy";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }

        if(propertyIndex == 1) {
            info.type = BKGBookingByRecordLocator.class;
            info.name = "BookingByRecordLocator";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }

        if(propertyIndex == 2) {
            info.type = BKGBookingByBookingID.class;
            info.name = "BookingByID";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }

        if(propertyIndex == 3) {
            info.type = PropertyInfo.VECTOR_CLASS;
            info.name = "JourneyNumberList";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }

        if(propertyIndex == 4) {
            info.type = PropertyInfo.VECTOR_CLASS;
            info.name = "PassengerNumberList";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }

        if(propertyIndex == 5) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "RuleSetName";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }

    }

    public void setProperty(int index, Object value) {
    }
}
