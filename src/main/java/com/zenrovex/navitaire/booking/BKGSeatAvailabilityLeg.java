/*
 * Converts one seat-availability leg between a received ksoap2 SoapObject and Java fields, and
 * back for outgoing requests. The parsing constructor matches each child element by name and
 * converts its text: strings are copied, the two schedule times go through
 * BKGHelper.ConvertFromWebService and the equipment index through Integer.parseInt. The flight
 * designator is handed to the envelope to build as a nested object. For output, getPropertyCount,
 * getPropertyInfo and getProperty describe the eight fields by a shared index order 0 to 7, so a
 * field added or moved must be changed in all three.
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

public class BKGSeatAvailabilityLeg extends AttributeContainer implements KvmSerializable, Serializable
{

    public String ArrivalStation;
    public String DepartureStation;
    /**
     * Held as Date in memory but carried as text: getProperty formats STA and STD with
     * BKGHelper.getDateTimeFormat, and getPropertyInfo declares them STRING_CLASS to match.
     */
    public Date STA;
    public Date STD;
    public BKGFlightDesignator FlightDesignator;
    public String AircraftType;
    public String AircraftTypeSuffix;
    public Integer EquipmentIndex;
    

    public BKGSeatAvailabilityLeg()
    {

    }

    /**
     * Each element is handled either as a SoapPrimitive, whose text is converted, or as a value
     * already of the field's own type, which is assigned directly. A null value or one of any
     * other type leaves the field unchanged, except for FlightDesignator. Names not listed are
     * ignored, a repeated name overwrites the earlier value, and input that is not an
     * AttributeContainer throws ClassCastException.
     */
    public BKGSeatAvailabilityLeg(Object paramObj, BKGExtendedSoapSerializationEnvelope envelope)
    {
        if (paramObj != null){ 
            AttributeContainer inObj = (AttributeContainer) paramObj;
            if (inObj instanceof SoapObject){
                SoapObject soapObject = (SoapObject)inObj;
                int size = soapObject.getPropertyCount(); 
                for (int i0=0;i0<size;i0++)	
                {
                    PropertyInfo propertyInfo = soapObject.getPropertyInfo(i0);
                    Object obj = propertyInfo.getValue();
                    if (propertyInfo.name.equals("ArrivalStation")) {
                        // getClass().equals matches SoapPrimitive exactly, so a subclass of
                        // SoapPrimitive falls through to the instanceof String test and is not
                        // assigned.
                        if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                            SoapPrimitive j =(SoapPrimitive) obj;
                            if(j.toString() != null) {

                                this.ArrivalStation = new String(j.toString());

                            }

                        } else if (obj!= null && obj instanceof String){
                            ArrivalStation = (String) obj;
                        }
                    } else
                    if (propertyInfo.name.equals("DepartureStation")) {
                        if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                            SoapPrimitive j =(SoapPrimitive) obj;
                            if(j.toString() != null) {

                                this.DepartureStation = new String(j.toString());

                            }

                        } else if (obj!= null && obj instanceof String){
                            DepartureStation = (String) obj;
                        }
                    } else
                    if (propertyInfo.name.equals("STA")) {
                        if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                            SoapPrimitive j =(SoapPrimitive) obj;
                            if(j.toString() != null) {

                                // Parsing of the date text is left entirely to BKGHelper, and
                                // whatever it returns becomes the field value.
                                this.STA = BKGHelper.ConvertFromWebService(j.toString());

                            }

                        } else if (obj!= null && obj instanceof Date){
                            STA = (Date) obj;
                        }
                    } else
                    if (propertyInfo.name.equals("STD")) {
                        if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                            SoapPrimitive j =(SoapPrimitive) obj;
                            if(j.toString() != null) {

                                this.STD = BKGHelper.ConvertFromWebService(j.toString());

                            }

                        } else if (obj!= null && obj instanceof Date){
                            STD = (Date) obj;
                        }
                    } else
                    if (propertyInfo.name.equals("FlightDesignator")) {
                        // Unlike the other branches, this assignment runs whatever obj holds, so
                        // the result of envelope.get replaces any earlier value. The cast expects
                        // the envelope to return a BKGFlightDesignator for this element.
                        this.FlightDesignator = (BKGFlightDesignator) envelope.get(obj, BKGFlightDesignator.class);
                    } else
                    if (propertyInfo.name.equals("AircraftType")) {
                        if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                            SoapPrimitive j =(SoapPrimitive) obj;
                            if(j.toString() != null) {

                                this.AircraftType = new String(j.toString());

                            }

                        } else if (obj!= null && obj instanceof String){
                            AircraftType = (String) obj;
                        }
                    } else
                    if (propertyInfo.name.equals("AircraftTypeSuffix")) {
                        if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                            SoapPrimitive j =(SoapPrimitive) obj;
                            if(j.toString() != null) {

                                this.AircraftTypeSuffix = new String(j.toString());

                            }

                        } else if (obj!= null && obj instanceof String){
                            AircraftTypeSuffix = (String) obj;
                        }
                    } else
                    if (propertyInfo.name.equals("EquipmentIndex")) {
                        if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                            SoapPrimitive j =(SoapPrimitive) obj;
                            if(j.toString() != null) {

                                // Integer.parseInt accepts only an optional sign and decimal
                                // digits, so the text "3" gives 3. Text such as "3.0" or " 3"
                                // throws NumberFormatException, which escapes the constructor and
                                // aborts the whole parse.
                                this.EquipmentIndex = Integer.parseInt(j.toString());

                            }

                        } else if (obj!= null && obj instanceof Integer){
                            EquipmentIndex = (Integer) obj;
                        }
                    } 
                }
            }
        }

    }

    @Override
    public Object getProperty(int propertyIndex) {

        // A null field becomes SoapPrimitive.NullSkip so the serializer omits that element; an
        // index outside 0 to 7 returns null.
        if(propertyIndex == 0) {return this.ArrivalStation != null ? this.ArrivalStation : SoapPrimitive.NullSkip;}
        else if(propertyIndex == 1) {return this.DepartureStation != null ? this.DepartureStation : SoapPrimitive.NullSkip;}
        else if(propertyIndex == 2) {return this.STA != null ? BKGHelper.getDateTimeFormat().format(this.STA) : SoapPrimitive.NullSkip;}
        else if(propertyIndex == 3) {return this.STD != null ? BKGHelper.getDateTimeFormat().format(this.STD) : SoapPrimitive.NullSkip;}
        else if(propertyIndex == 4) {return this.FlightDesignator != null ? this.FlightDesignator : SoapPrimitive.NullSkip;}
        else if(propertyIndex == 5) {return this.AircraftType != null ? this.AircraftType : SoapPrimitive.NullSkip;}
        else if(propertyIndex == 6) {return this.AircraftTypeSuffix != null ? this.AircraftTypeSuffix : SoapPrimitive.NullSkip;}
        else if(propertyIndex == 7) {return this.EquipmentIndex != null ? this.EquipmentIndex : SoapPrimitive.NullSkip;}

        return null;

    }

    @Override
    public int getPropertyCount() {

        // Must equal the number of indices handled in getProperty and getPropertyInfo; a larger
        // count would make getProperty return null for the extra index.
        return 8;

    }

    @Override
    public void getPropertyInfo(int propertyIndex, Hashtable properties, PropertyInfo info) {

        if( propertyIndex == 0) {info.type = PropertyInfo.STRING_CLASS; info.name = "ArrivalStation"; info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";}
        if( propertyIndex == 1) {info.type = PropertyInfo.STRING_CLASS; info.name = "DepartureStation"; info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";}
        if( propertyIndex == 2) {info.type = PropertyInfo.STRING_CLASS; info.name = "STA"; info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";}
        if( propertyIndex == 3) {info.type = PropertyInfo.STRING_CLASS; info.name = "STD"; info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";}
        // Declares the nested element by its own class rather than a primitive type, matching the
        // object that getProperty returns at index 4.
        if( propertyIndex == 4) {info.type = BKGFlightDesignator.class; info.name = "FlightDesignator"; info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";}
        if( propertyIndex == 5) {info.type = PropertyInfo.STRING_CLASS; info.name = "AircraftType"; info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";}
        if( propertyIndex == 6) {info.type = PropertyInfo.STRING_CLASS; info.name = "AircraftTypeSuffix"; info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";}
        if( propertyIndex == 7) {info.type = PropertyInfo.INTEGER_CLASS; info.name = "EquipmentIndex"; info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";}

    }

    @Override
    public void setProperty(int index, Object value) {}



}
