/*
 * Holds one flight leg of the booking data contract and converts it between ksoap2 SOAP objects
 * and Java fields. The two-argument constructor reads a received SoapObject by element name. It
 * stores text as strings, turns the two date elements into Date through BKGHelper, and passes the
 * nested booking class list to its own array type with the envelope. For sending,
 * getPropertyCount, getPropertyInfo and getProperty share indexes 0 to 8, so the name and type
 * reported for an index must match the value returned for it. Dates go back out as text formatted
 * by BKGHelper's date-time format.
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

public class BKGDateFlightLeg extends AttributeContainer implements KvmSerializable, Serializable
{
    /**
     * Initialized to an empty list, so getProperty returns it at index 8 rather than NullSkip even
     * when no list was read. It is declared first but serialized last.
     */
    public BKGArrayOfDateFlightBookingClass  DateFlightBookingClassList = new BKGArrayOfDateFlightBookingClass();
    public String  DepartureStation;
    public String  ArrivalStation;
    /**
     * STA and STD are held as Date but travel as text. They are read through
     * BKGHelper.ConvertFromWebService and written through BKGHelper.getDateTimeFormat, so the two
     * helpers together decide how the text round-trips.
     */
    public Date  STA;
    public Date  STD;
    public String  CarrierCode;
    public String  FlightNumber;
    public String  OperatingCarrier;
    public String  EquipmentType;
   
    public BKGDateFlightLeg ()
    {
    }
    
    /**
     * A null argument leaves all strings and dates null and the list empty. A value that is not an
     * AttributeContainer throws ClassCastException, and an AttributeContainer that is not a
     * SoapObject stays at these defaults.
     */
    public BKGDateFlightLeg (Object paramObj, BKGExtendedSoapSerializationEnvelope __envelope)
    {
        if (paramObj == null)
            return;
        AttributeContainer inObj=(AttributeContainer)paramObj;
        
        if(inObj instanceof SoapObject)
        {
            SoapObject soapObject=(SoapObject)inObj;
            int size = soapObject.getPropertyCount();
            // Each child property is matched by name in document order. Unknown names are skipped,
            // and a repeated name overwrites the earlier value.
            for (int i=0;i<size;i++)
            {
                PropertyInfo info =soapObject.getPropertyInfo(i);
                Object obj = info.getValue();
                        if (info.name.equals("DepartureStation"))
                        {
                            // Only an object whose class is exactly SoapPrimitive takes the text
                            // path. A value already of the field's type is taken as is, and
                            // anything else leaves the field unchanged.
                            if(obj!=null && obj.getClass().equals(SoapPrimitive.class))
                            {
                                SoapPrimitive j =(SoapPrimitive) obj;
                                 if(j.toString()!=null)
                                 {
                                     this.DepartureStation = j.toString();
                                 }
                            } else if (obj!= null && obj instanceof String){
                                // A String value is used directly, so an element that already
                                // arrives as a String skips the SoapPrimitive branch.
                                this.DepartureStation = (String)obj;
                            }
                        }
                        else if (info.name.equals("ArrivalStation"))
                        {
                            if(obj!=null && obj.getClass().equals(SoapPrimitive.class))
                            {
                                SoapPrimitive j =(SoapPrimitive) obj;
                                 if(j.toString()!=null)
                                 {
                                     this.ArrivalStation = j.toString();
                                 }
                            } else if (obj!= null && obj instanceof String){
                                this.ArrivalStation = (String)obj;
                            }
                        }
                        else if (info.name.equals("STA"))
                        {
                            if(obj!=null && obj.getClass().equals(SoapPrimitive.class))
                            {
                                SoapPrimitive j =(SoapPrimitive) obj;
                                 if(j.toString()!=null)
                                 {
                                     // Converting the date text is left entirely to
                                     // BKGHelper.ConvertFromWebService, and whatever it returns is
                                     // stored as STA.
                                     this.STA = BKGHelper.ConvertFromWebService(j.toString());
                                 }
                            } else if (obj!= null && obj instanceof Date){
                                // An already converted Date is stored by reference, not copied, so
                                // later changes to that Date object show up in this leg.
                                this.STA = (Date)obj;
                            }
                        }
                        else if (info.name.equals("STD"))
                        {
                            if(obj!=null && obj.getClass().equals(SoapPrimitive.class))
                            {
                                SoapPrimitive j =(SoapPrimitive) obj;
                                 if(j.toString()!=null)
                                 {
                                     this.STD = BKGHelper.ConvertFromWebService(j.toString());
                                 }
                            } else if (obj!= null && obj instanceof Date){
                                this.STD = (Date)obj;
                            }
                        }
                        else if (info.name.equals("CarrierCode"))
                        {
                            if(obj!=null && obj.getClass().equals(SoapPrimitive.class))
                            {
                                SoapPrimitive j =(SoapPrimitive) obj;
                                 if(j.toString()!=null)
                                 {
                                     this.CarrierCode = j.toString();
                                 }
                            } else if (obj!= null && obj instanceof String){
                                this.CarrierCode = (String)obj;
                            }
                        }
                        else if (info.name.equals("FlightNumber"))
                        {
                            if(obj!=null && obj.getClass().equals(SoapPrimitive.class))
                            {
                                SoapPrimitive j =(SoapPrimitive) obj;
                                 if(j.toString()!=null)
                                 {
                                     this.FlightNumber = j.toString();
                                 }
                            } else if (obj!= null && obj instanceof String){
                                this.FlightNumber = (String)obj;
                            }
                        }
                        else if (info.name.equals("OperatingCarrier"))
                        {
                            if(obj!=null && obj.getClass().equals(SoapPrimitive.class))
                            {
                                SoapPrimitive j =(SoapPrimitive) obj;
                                 if(j.toString()!=null)
                                 {
                                     this.OperatingCarrier = j.toString();
                                 }
                            } else if (obj!= null && obj instanceof String){
                                this.OperatingCarrier = (String)obj;
                            }
                        }
                        else if (info.name.equals("EquipmentType"))
                        {
                            if(obj!=null && obj.getClass().equals(SoapPrimitive.class))
                            {
                                SoapPrimitive j =(SoapPrimitive) obj;
                                 if(j.toString()!=null)
                                 {
                                     this.EquipmentType = j.toString();
                                 }
                            } else if (obj!= null && obj instanceof String){
                                this.EquipmentType = (String)obj;
                            }
                        }
                        else if (info.name.equals("DateFlightBookingClassList"))
                        {
                            Object j1= obj;
                            // Rebuilt without a null check; the raw value and the envelope go to
                            // the array type, which reads the individual booking class items.
                            this.DateFlightBookingClassList = new BKGArrayOfDateFlightBookingClass(j1,__envelope);
                        }
            }
        }       
    }
    
    /**
     * Unset fields come back as SoapPrimitive.NullSkip, and only an index outside 0 to 8 returns
     * null. The index order matches getPropertyInfo, not the field declaration order.
     */
    public  Object getProperty(int propertyIndex) {
        if (propertyIndex== 0)
        {
            return DepartureStation != null? DepartureStation: SoapPrimitive.NullSkip ;
        }
        else if (propertyIndex== 1)
        {
            return ArrivalStation != null? ArrivalStation: SoapPrimitive.NullSkip ;
        }
        else if (propertyIndex== 2)
        {
            // The Date is formatted on each call with the helper's date-time format, so the text
            // sent is whatever that format produces. This matches the STRING_CLASS type declared
            // for index 2.
            return STA != null ? BKGHelper.getDateTimeFormat().format(STA) : SoapPrimitive.NullSkip ;
        }
        else if (propertyIndex== 3)
        {
            return STD != null ? BKGHelper.getDateTimeFormat().format(STD) : SoapPrimitive.NullSkip ;
        }
        else if (propertyIndex== 4)
        {
            return CarrierCode != null? CarrierCode: SoapPrimitive.NullSkip ;
        }
        else if (propertyIndex== 5)
        {
            return FlightNumber != null? FlightNumber: SoapPrimitive.NullSkip ;
        }
        else if (propertyIndex== 6)
        {
            return OperatingCarrier != null? OperatingCarrier: SoapPrimitive.NullSkip ;
        }
        else if (propertyIndex== 7)
        {
            return EquipmentType != null? EquipmentType: SoapPrimitive.NullSkip ;
        }
        else if (propertyIndex== 8)
        {
            return DateFlightBookingClassList != null? DateFlightBookingClassList: SoapPrimitive.NullSkip ;
        }
        return null;
    }

    /**
     * Nine elements, indexes 0 to 8; changing this needs the same change in getProperty and
     * getPropertyInfo.
     */
    public int getPropertyCount() {
        return 9;
    }

    /**
     * Sets name, namespace and type for each index. The Hashtable is not read, and an out-of-range
     * index leaves info untouched. The stations come first and the booking class list last, which
     * is the order in which the elements are written.
     */
    public void getPropertyInfo(int propertyIndex, @SuppressWarnings("rawtypes") Hashtable arg1, PropertyInfo info) {
    
        if (propertyIndex==0)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "DepartureStation";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if (propertyIndex==1)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "ArrivalStation";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if (propertyIndex==2)
        {
            // STA and STD are declared STRING_CLASS, not a date type, because getProperty sends
            // them already formatted as text.
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "STA";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if (propertyIndex==3)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "STD";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if (propertyIndex==4)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "CarrierCode";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if (propertyIndex==5)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "FlightNumber";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if (propertyIndex==6)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "OperatingCarrier";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if (propertyIndex==7)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "EquipmentType";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if (propertyIndex==8)
        {
            // VECTOR_CLASS marks the nested array that getProperty returns at index 8.
            info.type = PropertyInfo.VECTOR_CLASS;
            info.name = "DateFlightBookingClassList";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
    }

    public void setProperty(int arg0, Object arg1) {
    }
}
