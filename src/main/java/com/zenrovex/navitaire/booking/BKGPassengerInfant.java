/*
 * Maps an infant passenger record between a ksoap2 SOAP object and plain Java fields. The
 * constructor reads the child elements of an incoming SoapObject by name into the date of birth,
 * gender, nationality, resident country and a names array. getPropertyCount, getPropertyInfo and
 * getProperty expose the same five values for outgoing serialization. These five properties sit
 * after those of BKGStateMessage, so each index is offset by the base class's count, and
 * getProperty and getPropertyInfo must keep the same order because the serializer pairs a value
 * with its name by index.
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

public class BKGPassengerInfant extends com.zenrovex.navitaire.booking.BKGStateMessage implements KvmSerializable, Serializable
{

    public java.util.Date DOB;

    public BKGEnums.Gender Gender_2;

    public String Nationality;

    public String ResidentCountry;

    /**
     * Starts as an empty array rather than null, so getProperty returns it instead of NullSkip
     * unless a caller clears it; an incoming Names element replaces it.
     */
    public BKGArrayOfBookingName Names = new BKGArrayOfBookingName();

    public BKGPassengerInfant()
    {
    }

    public BKGPassengerInfant(Object paramObj, BKGExtendedSoapSerializationEnvelope __envelope)
    {
        // The base class is given the same object first; the loop below acts only on the five
        // infant element names and ignores all others.
        super(paramObj, __envelope);
        if (paramObj == null)
            return;
        AttributeContainer inObj = (AttributeContainer) paramObj;
        if (inObj instanceof SoapObject)
        {
            SoapObject soapObject = (SoapObject)inObj;
            int s;
            int size = soapObject.getPropertyCount();
            // Elements are read in document order, so if a name repeats, the later value
            // overwrites the earlier one.
            for (s=0;s<size;s++) {
                Object obj = null;
                PropertyInfo info=soapObject.getPropertyInfo(s);
                obj = info.getValue();

                if (info.name.equals("DOB")) {
                    if (obj!= null) {
                        // The test is for the exact class, so a subclass of SoapPrimitive matches
                        // neither this branch nor the Date check and leaves DOB unchanged, as a
                        // null value does.
                        if (obj.getClass().equals(SoapPrimitive.class)) {
                            SoapPrimitive j =(SoapPrimitive)obj;
                            if(j.toString() != null) {
                                // Wire text becomes a Date through
                                // BKGHelper.ConvertFromWebService; getProperty turns it back into
                                // text with BKGHelper's date-time format.
                                this.DOB = BKGHelper.ConvertFromWebService(j.toString());
                            }
                        }else if (obj instanceof Date) {
                            this.DOB = (java.util.Date) obj;
                        }
                    }
                } else if (info.name.equals("Gender")) {
                    if (obj!= null) {
                        if (obj.getClass().equals(SoapPrimitive.class)) {
                            SoapPrimitive j =(SoapPrimitive)obj;
                            if(j.toString() != null) {
                                this.Gender_2 = BKGEnums.Gender.fromString(j.toString());
                            }
                        }else if (obj instanceof BKGEnums.Gender) {
                            this.Gender_2 = (BKGEnums.Gender) obj;
                        }
                    }
                } else if (info.name.equals("Nationality")) {
                    if (obj!= null) {
                        if (obj.getClass().equals(SoapPrimitive.class)) {
                            SoapPrimitive j =(SoapPrimitive)obj;
                            if(j.toString() != null) {
                                this.Nationality = j.toString();
                            }
                        }else if (obj instanceof String) {
                            this.Nationality = (String) obj;
                        }
                    }
                } else if (info.name.equals("ResidentCountry")) {
                    if (obj!= null) {
                        if (obj.getClass().equals(SoapPrimitive.class)) {
                            SoapPrimitive j =(SoapPrimitive)obj;
                            if(j.toString() != null) {
                                this.ResidentCountry = j.toString();
                            }
                        }else if (obj instanceof String) {
                            this.ResidentCountry = (String) obj;
                        }
                    }
                } else if (info.name.equals("Names")) {
                    // Names is rebuilt from the element value by the array's own envelope
                    // constructor, without the null check the scalar fields use.
                    Object j = obj;
                    this.Names = new BKGArrayOfBookingName(j, __envelope);
                }
            }
        }
    }

    public Object getProperty(int propertyIndex)
    {
        // Example: if the base reports 3 properties, DOB is index 3, Gender 4, Nationality 5,
        // ResidentCountry 6 and Names 7, and getPropertyCount returns 8; lower indices fall
        // through to the base.
        int count = super.getPropertyCount();
        if (propertyIndex == count + 0) {
            // A null field yields SoapPrimitive.NullSkip, so the element is left out of the output
            // rather than written empty.
            return DOB !=null ? BKGHelper.getDateTimeFormat().format(DOB) : SoapPrimitive.NullSkip;
        }

        if (propertyIndex == count + 1) {
            return Gender_2 !=null ? Gender_2.toString() : SoapPrimitive.NullSkip;
        }

        if (propertyIndex == count + 2) {
            return Nationality !=null ? Nationality : SoapPrimitive.NullSkip;
        }

        if (propertyIndex == count + 3) {
            return ResidentCountry !=null ? ResidentCountry : SoapPrimitive.NullSkip;
        }

        if (propertyIndex == count + 4) {
            return Names !=null ? Names : SoapPrimitive.NullSkip;
        }

        return super.getProperty(propertyIndex);

    }

    public int getPropertyCount()
    {
        return super.getPropertyCount() + 5;
    }

    /**
     * DOB and Gender are declared as strings because getProperty hands them over as text, while
     * Names is declared as a vector so its items are serialized as a list.
     */
    @SuppressWarnings("unchecked")
    public void getPropertyInfo(int propertyIndex, Hashtable arg1, PropertyInfo info)
    {
        int count = super.getPropertyCount();

        if(propertyIndex == count + 0) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "DOB";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }

        if(propertyIndex == count + 1) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "Gender";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }

        if(propertyIndex == count + 2) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "Nationality";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }

        if(propertyIndex == count + 3) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "ResidentCountry";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }

        if(propertyIndex == count + 4) {
            info.type = PropertyInfo.VECTOR_CLASS;
            info.name = "Names";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }

        super.getPropertyInfo(propertyIndex, arg1, info);
    }

    public void setProperty(int index, Object value) {
    }


}
