/*
 * Maps a leg key of the Booking contract (carrier, flight number, suffix, departure date and the
 * two stations) to and from SOAP. The envelope constructor copies each recognised child of a
 * received SoapObject into its field, turning the date text into a Date through
 * BKGHelper.ConvertFromWebService. getProperty returns the fields in a fixed order and writes the
 * date as zone-less text using BKGHelper.getDateTimeFormat. Indexes 0 to 5 mean the same field in
 * getProperty and getPropertyInfo, and getPropertyCount must equal their number.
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
public class BKGLegKey extends AttributeContainer implements KvmSerializable, Serializable
{
    public String CarrierCode;
    public String FlightNumber;
    public String OpSuffix;
    /**
     * Stored as an instant. It is written as zone-less text in the default time zone, so a value
     * that was read with an offset is sent back shifted to local time.
     */
    public Date DepartureDate;
    public String DepartureStation;
    public String ArrivalStation;

    public BKGLegKey()
    {
    }

    /**
     * Fields with no matching child stay null. Children with other names are skipped, and a later
     * child of the same name overwrites an earlier one.
     */
    public BKGLegKey(Object paramObj, BKGExtendedSoapSerializationEnvelope envelope)
    {
        if (paramObj == null)
        {
            return;
        }
        // An argument that is not an AttributeContainer makes this cast throw ClassCastException.
        // An AttributeContainer that is not a SoapObject leaves every field null.
        AttributeContainer inst = (AttributeContainer) paramObj;
        if (inst instanceof SoapObject)
        {
            SoapObject j = (SoapObject) inst;
            int size = j.getPropertyCount();
            for (int i = 0; i < size; i++)
            {
                PropertyInfo info = j.getPropertyInfo(i);
                Object obj = info.getValue();
                if (info.name.equals("CarrierCode"))
                {
                    // The exact-class test admits only SoapPrimitive itself, not its subclasses.
                    // Any value that is neither that nor a String leaves the field null.
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class))
                    {
                        SoapPrimitive j1 = (SoapPrimitive) obj;
                        if (j1.toString() != null)
                        {
                            this.CarrierCode = j1.toString();
                        }
                    }
                    else if (obj != null && obj instanceof String)
                    {
                        this.CarrierCode = (String) obj;
                    }
                }
                else if (info.name.equals("FlightNumber"))
                {
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class))
                    {
                        SoapPrimitive j1 = (SoapPrimitive) obj;
                        if (j1.toString() != null)
                        {
                            this.FlightNumber = j1.toString();
                        }
                    }
                    else if (obj != null && obj instanceof String)
                    {
                        this.FlightNumber = (String) obj;
                    }
                }
                else if (info.name.equals("OpSuffix"))
                {
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class))
                    {
                        SoapPrimitive j1 = (SoapPrimitive) obj;
                        if (j1.toString() != null)
                        {
                            this.OpSuffix = j1.toString();
                        }
                    }
                    else if (obj != null && obj instanceof String)
                    {
                        this.OpSuffix = (String) obj;
                    }
                }
                else if (info.name.equals("DepartureDate"))
                {
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class))
                    {
                        SoapPrimitive j1 = (SoapPrimitive) obj;
                        if (j1.toString() != null)
                        {
                            // ConvertFromWebService returns null for text that is not an xs:date
                            // or xs:dateTime, so malformed text leaves DepartureDate null instead
                            // of failing. For example, 2016-05-17 becomes midnight in the default
                            // time zone, and 2016-05-17T06:30:00Z becomes 06:30 GMT.
                            this.DepartureDate = (Date) BKGHelper.ConvertFromWebService(j1.toString());
                        }
                    }
                    else if (obj != null && obj instanceof Date)
                    {
                        // A value the envelope has already parsed into a Date is kept as it is.
                        this.DepartureDate = (Date) obj;
                    }
                }
                else if (info.name.equals("DepartureStation"))
                {
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class))
                    {
                        SoapPrimitive j1 = (SoapPrimitive) obj;
                        if (j1.toString() != null)
                        {
                            this.DepartureStation = j1.toString();
                        }
                    }
                    else if (obj != null && obj instanceof String)
                    {
                        this.DepartureStation = (String) obj;
                    }
                }
                else if (info.name.equals("ArrivalStation"))
                {
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class))
                    {
                        SoapPrimitive j1 = (SoapPrimitive) obj;
                        if (j1.toString() != null)
                        {
                            this.ArrivalStation = j1.toString();
                        }
                    }
                    else if (obj != null && obj instanceof String)
                    {
                        this.ArrivalStation = (String) obj;
                    }
                }
            }
        }
    }

    @Override
    public Object getProperty(int propertyIndex)
    {
        int baseIndex = 0;
        // Unset fields return NullSkip, so their elements are left out of the request instead of
        // being sent empty or nil.
        if (propertyIndex == baseIndex + 0)
        {
            return this.CarrierCode != null ? this.CarrierCode : SoapPrimitive.NullSkip;
        }
        if (propertyIndex == baseIndex + 1)
        {
            return this.FlightNumber != null ? this.FlightNumber : SoapPrimitive.NullSkip;
        }
        if (propertyIndex == baseIndex + 2)
        {
            return this.OpSuffix != null ? this.OpSuffix : SoapPrimitive.NullSkip;
        }
        if (propertyIndex == baseIndex + 3)
        {
            // The date is sent as yyyy-MM-dd'T'HH:mm:ss in the default zone, with no offset. For
            // example, a date received as 2016-05-17T06:30:00+02:00 on a device set to GMT is sent
            // back as 2016-05-17T04:30:00.
            return this.DepartureDate != null ? BKGHelper.getDateTimeFormat().format(this.DepartureDate) : SoapPrimitive.NullSkip;
        }
        if (propertyIndex == baseIndex + 4)
        {
            return this.DepartureStation != null ? this.DepartureStation : SoapPrimitive.NullSkip;
        }
        if (propertyIndex == baseIndex + 5)
        {
            return this.ArrivalStation != null ? this.ArrivalStation : SoapPrimitive.NullSkip;
        }
        // Any index outside 0 to 5 gives null.
        return null;
    }

    @Override
    public int getPropertyCount()
    {
        // Six, matching indexes 0 to 5 in getProperty and getPropertyInfo.
        return 6;
    }

    @Override
    public void getPropertyInfo(int propertyIndex, Hashtable arg1, PropertyInfo info)
    {
        int baseIndex = 0;
        if (propertyIndex == baseIndex + 0)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "CarrierCode";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if (propertyIndex == baseIndex + 1)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "FlightNumber";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if (propertyIndex == baseIndex + 2)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "OpSuffix";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if (propertyIndex == baseIndex + 3)
        {
            // Typed as a string because getProperty sends the date as preformatted text, not as a
            // Date object.
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "DepartureDate";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if (propertyIndex == baseIndex + 4)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "DepartureStation";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if (propertyIndex == baseIndex + 5)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "ArrivalStation";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
    }

    /**
     * Ignored, so values reach the fields only through the envelope constructor or direct
     * assignment.
     */
    @Override
    public void setProperty(int arg0, Object arg1)
    {
    }
}
