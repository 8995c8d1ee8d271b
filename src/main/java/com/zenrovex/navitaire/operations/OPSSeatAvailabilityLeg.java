/*
 * Holds one flight leg of seat availability data and converts it to and from a SOAP message
 * through the ksoap2 serialization interfaces. The two-argument constructor walks a parsed
 * SoapObject property by property and matches each property by name. It turns text values into
 * strings, dates or an integer, and passes the nested designator to the envelope for decoding.
 * When writing, getPropertyCount, getPropertyInfo and getProperty describe the same eight fields
 * by index 0 through 7. These three methods must keep the same index order, so that each value is
 * paired with its own name and type.
 */
package com.zenrovex.navitaire.operations;

import java.io.Serializable;
import java.util.Date;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class OPSSeatAvailabilityLeg extends AttributeContainer implements KvmSerializable, Serializable
{
    public String ArrivalStation;
    public String DepartureStation;
    /**
     * STA and STD are read from text with OPSHelper.ConvertFromWebService and written back as text
     * with OPSHelper.getDateTimeFormat.
     */
    public Date STA;
    public Date STD;
    public OPSFlightDesignator FlightDesignator;
    public String AircraftType;
    public String AircraftTypeSuffix;
    /**
     * Boxed Integer rather than int, so null can mean the element was absent; getProperty then
     * sends NullSkip instead of a number.
     */
    public Integer EquipmentIndex;

    /**
     * All fields stay null, so every index of getProperty yields NullSkip until fields are
     * assigned.
     */
    public OPSSeatAvailabilityLeg()
    {
        super();
    }

    /**
     * A null input returns at once and leaves every field null. Input that is not a SoapObject is
     * cast and then left unread. Property names not matched below are ignored. A name that repeats
     * overwrites the earlier value, because the loop simply assigns again.
     */
    public OPSSeatAvailabilityLeg(Object newobj, OPSExtendedSoapSerializationEnvelope envelope)
    {
        AttributeContainer inObj;
        SoapPrimitive j;
        Object obj;
        if (newobj == null) return;
        inObj = (AttributeContainer) newobj;

        if ((inObj instanceof SoapObject))
        {
            SoapObject soapObject = (SoapObject) inObj;
            int size = soapObject.getPropertyCount();

            for (int i = 0;i < size;i++)
            {
                PropertyInfo info = soapObject.getPropertyInfo(i);
                obj = info.getValue();

                if (info.name.equals("ArrivalStation"))
                {
                    // The exact class comparison means a subclass of SoapPrimitive skips this
                    // branch and, not being a String, leaves the field unchanged. A value that
                    // already arrives as a String is taken as is.
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class))
                    {
                        j = (SoapPrimitive) obj;
                        if(j.toString() != null)
                        {
                            ArrivalStation = (String) j.toString();
                        }
                    }
                    else if (obj != null && obj instanceof String)
                    {
                        ArrivalStation = (String) obj;
                    }
                }
                else if (info.name.equals("DepartureStation"))
                {
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class))
                    {
                        j = (SoapPrimitive) obj;
                        if(j.toString() != null)
                        {
                            DepartureStation = (String) j.toString();
                        }
                    }
                    else if (obj != null && obj instanceof String)
                    {
                        DepartureStation = (String) obj;
                    }
                }
                else if (info.name.equals("STA"))
                {
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class))
                    {
                        j = (SoapPrimitive) obj;
                        if(j.toString() != null)
                        {
                            // The date text is parsed by OPSHelper.ConvertFromWebService, so the
                            // accepted format is whatever that helper handles.
                            STA = OPSHelper.ConvertFromWebService(j.toString());
                        }
                    }
                    else if (obj != null && obj instanceof Date)
                    {
                        STA = (Date) obj;
                    }
                }
                else if (info.name.equals("STD"))
                {
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class))
                    {
                        j = (SoapPrimitive) obj;
                        if(j.toString() != null)
                        {
                            STD = OPSHelper.ConvertFromWebService(j.toString());
                        }
                    }
                    else if (obj != null && obj instanceof Date)
                    {
                        STD = (Date) obj;
                    }
                }
                else if (info.name.equals("FlightDesignator"))
                {
                    Object j2;
                    j2 = obj;
                    // No null check here: obj is handed to envelope.get together with the target
                    // class even when it is null, so the result for a missing designator depends
                    // on envelope.get.
                    FlightDesignator = (OPSFlightDesignator) envelope.get(j2, OPSFlightDesignator.class);
                }
                else if (info.name.equals("AircraftType"))
                {
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class))
                    {
                        j = (SoapPrimitive) obj;
                        if(j.toString() != null)
                        {
                            AircraftType = (String) j.toString();
                        }
                    }
                    else if (obj != null && obj instanceof String)
                    {
                        AircraftType = (String) obj;
                    }
                }
                else if (info.name.equals("AircraftTypeSuffix"))
                {
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class))
                    {
                        j = (SoapPrimitive) obj;
                        if(j.toString() != null)
                        {
                            AircraftTypeSuffix = (String) j.toString();
                        }
                    }
                    else if (obj != null && obj instanceof String)
                    {
                        AircraftTypeSuffix = (String) obj;
                    }
                }
                else if (info.name.equals("EquipmentIndex"))
                {
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class))
                    {
                        j = (SoapPrimitive) obj;
                        if(j.toString() != null)
                        {
                            // The text must be a plain integer: "3" gives 3, while text such as
                            // "3a" makes Integer.parseInt throw NumberFormatException out of the
                            // constructor.
                            EquipmentIndex = (Integer) Integer.parseInt(j.toString());
                        }
                    }
                    else if (obj != null && obj instanceof Integer)
                    {
                        EquipmentIndex = (Integer) obj;
                    }
                }
            }
        }
    }

    /**
     * Index order here must match getPropertyInfo. A null field returns the SoapPrimitive.NullSkip
     * marker so the element is left out when writing. Any index outside 0 to 7 returns null.
     */
    @Override
    public Object getProperty(int propertyIndex)
    {
        if (propertyIndex == 0)
        {
            return ArrivalStation != null ? ArrivalStation : SoapPrimitive.NullSkip;
        }
        if (propertyIndex == 1)
        {
            return DepartureStation != null ? DepartureStation : SoapPrimitive.NullSkip;
        }
        if (propertyIndex == 2)
        {
            // Dates leave as formatted text, which matches the STRING_CLASS type that
            // getPropertyInfo declares for indexes 2 and 3.
            return (STA != null ? OPSHelper.getDateTimeFormat().format(STA) : SoapPrimitive.NullSkip);
        }
        if (propertyIndex == 3)
        {
            return (STD != null ? OPSHelper.getDateTimeFormat().format(STD) : SoapPrimitive.NullSkip);
        }
        if (propertyIndex == 4)
        {
            // The designator is returned as the object itself; getPropertyInfo declares its type
            // as OPSFlightDesignator.class so it is written as a nested element.
            return FlightDesignator != null ? FlightDesignator : SoapPrimitive.NullSkip;
        }
        if (propertyIndex == 5)
        {
            return AircraftType != null ? AircraftType : SoapPrimitive.NullSkip;
        }
        if (propertyIndex == 6)
        {
            return AircraftTypeSuffix != null ? AircraftTypeSuffix : SoapPrimitive.NullSkip;
        }
        if (propertyIndex == 7)
        {
            return EquipmentIndex != null ? EquipmentIndex : SoapPrimitive.NullSkip;
        }

        return null;
    }

    @Override
    public int getPropertyCount()
    {
        // Must equal the number of indexes handled in getProperty and getPropertyInfo. Raising it
        // without adding branches would make the extra indexes return null with an unfilled
        // PropertyInfo.
        return 8;
    }

    /**
     * Fills type, name and namespace for one index; all eight properties share the same namespace.
     * The hashtable argument is not used, and an index outside 0 to 7 leaves propertyInfo
     * unchanged.
     */
    @Override
    public void getPropertyInfo(int propertyIndex, @SuppressWarnings("rawtypes") Hashtable hashtable, PropertyInfo propertyInfo)
    {
        if (propertyIndex == 0)
        {
            propertyInfo.type = PropertyInfo.STRING_CLASS;
            propertyInfo.name = "ArrivalStation";
            propertyInfo.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if (propertyIndex == 1)
        {
            propertyInfo.type = PropertyInfo.STRING_CLASS;
            propertyInfo.name = "DepartureStation";
            propertyInfo.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if (propertyIndex == 2)
        {
            // STA is declared as a string, not a date, because getProperty sends it already
            // formatted.
            propertyInfo.type = PropertyInfo.STRING_CLASS;
            propertyInfo.name = "STA";
            propertyInfo.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if (propertyIndex == 3)
        {
            propertyInfo.type = PropertyInfo.STRING_CLASS;
            propertyInfo.name = "STD";
            propertyInfo.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if (propertyIndex == 4)
        {
            // The only non-scalar property; its declared class lets the serializer write it as a
            // nested element.
            propertyInfo.type = OPSFlightDesignator.class;
            propertyInfo.name = "FlightDesignator";
            propertyInfo.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if (propertyIndex == 5)
        {
            propertyInfo.type = PropertyInfo.STRING_CLASS;
            propertyInfo.name = "AircraftType";
            propertyInfo.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if (propertyIndex == 6)
        {
            propertyInfo.type = PropertyInfo.STRING_CLASS;
            propertyInfo.name = "AircraftTypeSuffix";
            propertyInfo.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if (propertyIndex == 7)
        {
            // EquipmentIndex is the only integer property, so its declared class differs from the
            // string properties.
            propertyInfo.type = PropertyInfo.INTEGER_CLASS;
            propertyInfo.name = "EquipmentIndex";
            propertyInfo.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
    }

    /**
     * Ignores both arguments, so fields are set only by the parsing constructor or by direct
     * assignment to the public fields.
     */
    @Override
    public void setProperty(int index, Object value) {}
}
