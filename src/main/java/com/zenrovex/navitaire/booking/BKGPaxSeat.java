/*
 * Converts a passenger seat assignment between a ksoap2 SOAP object tree and public fields,
 * building on the BKGStateMessage base. The parsing constructor lets the base read the object
 * first, then matches each child element by name, converting text to int, enum or Boolean and
 * handing the nested seat details to the envelope. getPropertyCount, getProperty and
 * getPropertyInfo expose nine fields after the base's own properties, with the seat preference
 * written as text, so the three must stay in the same order. toString gives a readable summary of
 * most fields.
 */
package com.zenrovex.navitaire.booking;

import java.io.Serializable;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class BKGPaxSeat extends BKGStateMessage implements KvmSerializable, Serializable {

    /**
     * Each field stays null until a child element with exactly the same name is found, and a null
     * field is omitted when the record is written.
     */
    public Integer PassengerNumber;

    public String ArrivalStation;

    public String DepartureStation;

    public String UnitDesignator;

    public String CompartmentDesignator;

    /**
     * Held under the Java name SeatPreference_2 but read from and written to the element named
     * SeatPreference; on the wire the enum travels as text.
     */
    public BKGEnums.SeatPreference SeatPreference_2;

    public Integer Penalty;

    public Boolean SeatTogetherPreference;


    public BKGPaxSeatInfo PaxSeatInfo;


    public BKGPaxSeat(){}

    public BKGPaxSeat(Object obj, BKGExtendedSoapSerializationEnvelope __envelope){
    // The explicit super call must come first in Java, so the base constructor receives obj even
    // when it is null, before this class checks for null.
    super(obj, __envelope);

            if (obj == null)
                    return;

            // The cast throws ClassCastException for anything that is not an AttributeContainer,
            // and a container that is not a SoapObject leaves every field null.
            AttributeContainer inObj = (AttributeContainer)obj;

            if (inObj instanceof SoapObject) {

                    SoapObject soapObject = (SoapObject)inObj;

                    int __length = soapObject.getPropertyCount();

                    // Unknown child names are skipped, and when a name repeats, the later value
                    // overwrites the earlier one.
                    for (int i = 0;i < __length;i++) {

                            PropertyInfo __info = soapObject.getPropertyInfo(i);
                            Object j = (Object) __info.getValue();

                        if (__info.name.equals("PassengerNumber")) {
                                // Only an object of exactly class SoapPrimitive is parsed from
                                // text; otherwise an already boxed Integer is used, and any other
                                // value leaves the field unchanged.
                                if (j!=null && j.getClass().equals(SoapPrimitive.class)) {
                                        SoapPrimitive j1 = (SoapPrimitive)j;
                                        if(j1.toString() != null) {
                                                // Integer.parseInt accepts only plain decimal text,
                                                // so "2" gives 2 while "2.0" or an empty string
                                                // throw NumberFormatException out of the
                                                // constructor.
                                                this.PassengerNumber = Integer.parseInt(j1.toString());
                                        }
                                }
                        else if (j != null && j instanceof Integer){
                                this.PassengerNumber = (Integer)j;
                        }
                    }
            else if (__info.name.equals("ArrivalStation")) {
                                if (j!=null && j.getClass().equals(SoapPrimitive.class)) {
                                        SoapPrimitive j1 = (SoapPrimitive)j;
                                        if(j1.toString() != null) {
                                                this.ArrivalStation = j1.toString();
                                        }
                                }
                        else if (j != null && j instanceof String){
                                this.ArrivalStation = (String)j;
                        }
                    }
            else if (__info.name.equals("DepartureStation")) {
                                if (j!=null && j.getClass().equals(SoapPrimitive.class)) {
                                        SoapPrimitive j1 = (SoapPrimitive)j;
                                        if(j1.toString() != null) {
                                                this.DepartureStation = j1.toString();
                                        }
                                }
                        else if (j != null && j instanceof String){
                                this.DepartureStation = (String)j;
                        }
                    }
            else if (__info.name.equals("UnitDesignator")) {
                                if (j!=null && j.getClass().equals(SoapPrimitive.class)) {
                                        SoapPrimitive j1 = (SoapPrimitive)j;
                                        if(j1.toString() != null) {
                                                this.UnitDesignator = j1.toString();
                                        }
                                }
                        else if (j != null && j instanceof String){
                                this.UnitDesignator = (String)j;
                        }
                    }
            else if (__info.name.equals("CompartmentDesignator")) {
                                if (j!=null && j.getClass().equals(SoapPrimitive.class)) {
                                        SoapPrimitive j1 = (SoapPrimitive)j;
                                        if(j1.toString() != null) {
                                                this.CompartmentDesignator = j1.toString();
                                        }
                                }
                        else if (j != null && j instanceof String){
                                this.CompartmentDesignator = (String)j;
                        }
                    }
            else if (__info.name.equals("SeatPreference")) {
                                if (j!=null && j.getClass().equals(SoapPrimitive.class)) {
                                        SoapPrimitive j1 = (SoapPrimitive)j;
                                        if(j1.toString() != null) {
                                                // Text is turned into the enum by
                                                // BKGEnums.SeatPreference.fromString, so how unknown
                                                // text is handled is decided there, not here.
                                                this.SeatPreference_2 = BKGEnums.SeatPreference.fromString(j1.toString());
                                        }
                                }
                        else if (j != null && j instanceof BKGEnums.SeatPreference){
                                this.SeatPreference_2 = (BKGEnums.SeatPreference)j;
                        }
                    }
            else if (__info.name.equals("Penalty")) {
                                if (j!=null && j.getClass().equals(SoapPrimitive.class)) {
                                        SoapPrimitive j1 = (SoapPrimitive)j;
                                        if(j1.toString() != null) {
                                                // Parsed like PassengerNumber, so a non-integer
                                                // Penalty such as "1.5" aborts construction with
                                                // NumberFormatException.
                                                this.Penalty = Integer.parseInt(j1.toString());
                                        }
                                }
                        else if (j != null && j instanceof Integer){
                                this.Penalty = (Integer)j;
                        }
                    }
            else if (__info.name.equals("SeatTogetherPreference")) {
                                if (j!=null && j.getClass().equals(SoapPrimitive.class)) {
                                        SoapPrimitive j1 = (SoapPrimitive)j;
                                        if(j1.toString() != null) {
                                                // new Boolean(String) gives true only for "true" in
                                                // any letter case. "1", "yes" or an empty string all
                                                // give false without an exception, so a numeric flag
                                                // of 1 reads as false.
                                                this.SeatTogetherPreference = new Boolean(j1.toString());
                                        }
                                }
                        else if (j != null && j instanceof Boolean){
                                this.SeatTogetherPreference = (Boolean)j;
                        }
                    }
            else if (__info.name.equals("PaxSeatInfo")) {
                                {
                                        Object obj1 = (Object)j;
                                        // The nested seat details are resolved through the
                                        // envelope, and this runs even when the element's value is
                                        // null.
                                        this.PaxSeatInfo = (BKGPaxSeatInfo) __envelope.get(obj1,BKGPaxSeatInfo.class);
                                }
                    }
                    }
            }
    }

    @Override
    public Object getProperty(int __index){
    // bpc is the base class's property count, and the nine fields here occupy indexes bpc to
    // bpc+8. For example, with a base count of 3, index 3 is PassengerNumber, index 11 is
    // PaxSeatInfo, and indexes 0 to 2 go to the base.
    int bpc = super.getPropertyCount();
            if (__index == bpc + 0) {
                    // A null field returns SoapPrimitive.NullSkip, which the ksoap2 writer takes
                    // as a signal to omit the element, so unset fields produce no element at all.
                    return (this.PassengerNumber != null ? this.PassengerNumber : SoapPrimitive.NullSkip);
            }
            else if (__index == bpc + 1) {
                    return (this.ArrivalStation != null ? this.ArrivalStation : SoapPrimitive.NullSkip);
            }
            else if (__index == bpc + 2) {
                    return (this.DepartureStation != null ? this.DepartureStation : SoapPrimitive.NullSkip);
            }
            else if (__index == bpc + 3) {
                    return (this.UnitDesignator != null ? this.UnitDesignator : SoapPrimitive.NullSkip);
            }
            else if (__index == bpc + 4) {
                    return (this.CompartmentDesignator != null ? this.CompartmentDesignator : SoapPrimitive.NullSkip);
            }
            else if (__index == bpc + 5) {
                    // The enum is handed over as its toString text, so a value survives a write
                    // and read round trip only if fromString accepts that same text.
                    return (this.SeatPreference_2 != null ? this.SeatPreference_2.toString() : SoapPrimitive.NullSkip);
            }
            else if (__index == bpc + 6) {
                    return (this.Penalty != null ? this.Penalty : SoapPrimitive.NullSkip);
            }
            else if (__index == bpc + 7) {
                    return (this.SeatTogetherPreference != null ? this.SeatTogetherPreference : SoapPrimitive.NullSkip);
            }
            else if (__index == bpc + 8) {
                    return (this.PaxSeatInfo != null ? this.PaxSeatInfo : SoapPrimitive.NullSkip);
            }
            else 
    	return super.getProperty(__index);
    }

    @Override
    public int getPropertyCount() {
    // The nine added here must match the index branches in getProperty and getPropertyInfo, or
    // names and values written to the message would drift apart.
    return super.getPropertyCount() + 9;
    }

    @Override
    public void getPropertyInfo(int __index, Hashtable __table, PropertyInfo __info){
    // Uses the same offset as getProperty, so the name for index bpc+k always belongs to the value
    // returned for bpc+k.
    int bpc = super.getPropertyCount();
    if (__index == bpc + 0) {
            __info.type = PropertyInfo.INTEGER_CLASS;
            __info.name = "PassengerNumber";
            __info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
            if (__index == bpc + 1) {
            __info.type = PropertyInfo.STRING_CLASS;
            __info.name = "ArrivalStation";
            __info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
            if (__index == bpc + 2) {
            __info.type = PropertyInfo.STRING_CLASS;
            __info.name = "DepartureStation";
            __info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
            if (__index == bpc + 3) {
            __info.type = PropertyInfo.STRING_CLASS;
            __info.name = "UnitDesignator";
            __info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
            if (__index == bpc + 4) {
            __info.type = PropertyInfo.STRING_CLASS;
            __info.name = "CompartmentDesignator";
            __info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
            if (__index == bpc + 5) {
            // Declared as STRING_CLASS because getProperty supplies the enum's text rather than
            // the enum itself.
            __info.type = PropertyInfo.STRING_CLASS;
            __info.name = "SeatPreference";
            __info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
            if (__index == bpc + 6) {
            __info.type = PropertyInfo.INTEGER_CLASS;
            __info.name = "Penalty";
            __info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
            if (__index == bpc + 7) {
            // BOOLEAN_CLASS matches the boxed Boolean that getProperty returns for this index.
            __info.type = PropertyInfo.BOOLEAN_CLASS;
            __info.name = "SeatTogetherPreference";
            __info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
            if (__index == bpc + 8) {
            // The nested record's own class is given as its type, so ksoap2 writes it as a
            // structured child element rather than as text.
            __info.type = BKGPaxSeatInfo.class;
            __info.name = "PaxSeatInfo";
            __info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
            // The base method runs for every index, including the nine filled in above, after this
            // class has already written to __info.
            super.getPropertyInfo(__index, __table, __info);
        }

    /**
     * Fields are set only by the parsing constructor; this setter leaves the object unchanged
     * whatever it receives.
     */
    @Override
    public void setProperty(int index, Object arg1) {
    }

    @Override
    public String toString() {
        // Lists this class's fields other than the seat preference and none of the base class's
        // fields. String values appear in single quotes, so a null string shows as 'null' and an
        // empty one as ''.
        return "BKGPaxSeat{" +
                "PassengerNumber=" + PassengerNumber +
                ", ArrivalStation='" + ArrivalStation + '\'' +
                ", DepartureStation='" + DepartureStation + '\'' +
                ", UnitDesignator='" + UnitDesignator + '\'' +
                ", CompartmentDesignator='" + CompartmentDesignator + '\'' +
                ", Penalty=" + Penalty +
                ", SeatTogetherPreference=" + SeatTogetherPreference +
                ", PaxSeatInfo=" + PaxSeatInfo +
                '}';
    }
}
