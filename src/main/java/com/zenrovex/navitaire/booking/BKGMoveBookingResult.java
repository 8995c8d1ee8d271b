/*
 * Maps a booking-move result between ksoap2 SOAP objects and six public fields. The two-argument
 * constructor reads a parsed SoapObject property by property and matches each property by name.
 * The KvmSerializable methods expose the same six values for writing, at fixed indexes 0 to 5.
 * getPropertyCount, getProperty and getPropertyInfo share that index order, so adding or moving a
 * field means changing all three together. The nested journey is handed to the envelope to build,
 * while the strings and the passenger count are read directly.
 */
package com.zenrovex.navitaire.booking;

import java.io.Serializable;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class BKGMoveBookingResult extends AttributeContainer implements KvmSerializable, Serializable {

    public String ClassOfService;

    public String ClassType;

    public String MoveStatusCode;

    /**
     * Boxed, so an absent count stays null and is written as NullSkip instead of 0.
     */
    public Integer PaxCount;

    public String RecordLocator;

    public BKGJourney ToJourney;

    /**
     * Leaves every field null, for callers that set the fields directly.
     */
    public BKGMoveBookingResult() { }

    /**
     * A null input, or one that is not a SoapObject, returns with all fields still null, and an
     * object that is not an AttributeContainer fails the cast with ClassCastException. Properties
     * whose names are not listed below are ignored, and if a name repeats, the later value
     * overwrites the earlier one.
     */
    public BKGMoveBookingResult(Object i_obj, BKGExtendedSoapSerializationEnvelope __envelope) {
        if ( i_obj == null ) {
            return;
        }
        AttributeContainer inObj;
        Object j_obj;
        inObj = (AttributeContainer)i_obj;
        if ( inObj instanceof SoapObject == false ) {
            return;
        }
        SoapObject soapObject = (SoapObject)inObj;
        int size = soapObject.getPropertyCount();
        // Each branch accepts either a SoapPrimitive, whose text is taken, or a value already of
        // the field's type; anything else, including null, leaves the field unchanged.
        for ( int i =0; i< size; i++) {
            PropertyInfo propertyInfo=soapObject.getPropertyInfo(i);
            Object j_obj1=propertyInfo.getValue();
            if (propertyInfo.name.equals("ClassOfService")) {
                if(j_obj1 != null && j_obj1.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive j_app = (SoapPrimitive)j_obj1;
                    if ( j_app.toString() != null ) {
                        this.ClassOfService = j_app.toString();
                    }
                }
                else if ( j_obj1 != null && j_obj1 instanceof String ) {
                    this.ClassOfService = (String)j_obj1;
                }
            }
            else if (propertyInfo.name.equals("ClassType")) {
                if(j_obj1 != null && j_obj1.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive j_app = (SoapPrimitive)j_obj1;
                    if ( j_app.toString() != null ) {
                        this.ClassType = j_app.toString();
                    }
                }
                else if ( j_obj1 != null && j_obj1 instanceof String ) {
                    this.ClassType = (String)j_obj1;
                }
            }
            else if (propertyInfo.name.equals("MoveStatusCode")) {
                if(j_obj1 != null && j_obj1.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive j_app = (SoapPrimitive)j_obj1;
                    if ( j_app.toString() != null ) {
                        this.MoveStatusCode = j_app.toString();
                    }
                }
                else if ( j_obj1 != null && j_obj1 instanceof String ) {
                    this.MoveStatusCode = (String)j_obj1;
                }
            }
            else if (propertyInfo.name.equals("PaxCount")) {
                if(j_obj1 != null && j_obj1.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive j_app = (SoapPrimitive)j_obj1;
                    if ( j_app.toString() != null ) {
                        // Integer.parseInt turns "3" into 3, but throws NumberFormatException for
                        // text such as "2.0" or an empty element, which aborts the whole
                        // constructor.
                        this.PaxCount = Integer.parseInt(j_app.toString());
                    }
                }
                else if ( j_obj1 != null && j_obj1 instanceof Integer ) {
                    this.PaxCount = (Integer)j_obj1;
                }
            }
            else if (propertyInfo.name.equals("RecordLocator")) {
                if(j_obj1 != null && j_obj1.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive j_app = (SoapPrimitive)j_obj1;
                    if ( j_app.toString() != null ) {
                        this.RecordLocator = j_app.toString();
                    }
                }
                else if ( j_obj1 != null && j_obj1 instanceof String ) {
                    this.RecordLocator = (String)j_obj1;
                }
            }
            else if (propertyInfo.name.equals("ToJourney")) {
                j_obj = j_obj1;
                // The journey is a nested complex type, so the envelope converts it to BKGJourney
                // instead of this class reading it field by field.
                this.ToJourney = (BKGJourney)__envelope.get(j_obj,BKGJourney.class);
            }
        }
    }

    /**
     * Index order must match getPropertyInfo; a null field gives SoapPrimitive.NullSkip, and any
     * index outside 0 to 5 gives null.
     */
    @Override
    public Object getProperty(int arg0) {
        return arg0 == 0 ? ClassOfService != null ? ClassOfService : SoapPrimitive.NullSkip :
               arg0 == 1 ? ClassType != null ? ClassType : SoapPrimitive.NullSkip :
               arg0 == 2 ? MoveStatusCode != null ? MoveStatusCode : SoapPrimitive.NullSkip :
               arg0 == 3 ? PaxCount != null ? PaxCount : SoapPrimitive.NullSkip :
               arg0 == 4 ? RecordLocator != null ? RecordLocator : SoapPrimitive.NullSkip :
               arg0 == 5 ? ToJourney != null ? ToJourney : SoapPrimitive.NullSkip :
               null;
    }

    /**
     * Must equal the number of indexes that getProperty and getPropertyInfo answer.
     */
    @Override
    public int getPropertyCount() {
        return 6;
    }

    /**
     * Each index gets the same name the constructor matches on, plus the Booking namespace; an
     * index outside 0 to 5 leaves info unchanged.
     */
    @Override
    public void getPropertyInfo(int index, Hashtable arg1, PropertyInfo info) {
        if ( index == 0 ) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "ClassOfService";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if ( index == 1 ) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "ClassType";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if ( index == 2 ) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "MoveStatusCode";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if ( index == 3 ) {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "PaxCount";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if ( index == 4 ) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "RecordLocator";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if ( index == 5 ) {
            // Reports the BKGJourney class rather than a primitive type, matching the object
            // getProperty returns at index 5.
            info.type = BKGJourney.class;
            info.name = "ToJourney";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
    }

    /**
     * Ignores its arguments, so values are set only through the parsing constructor or the public
     * fields.
     */
    @Override
    public void setProperty(int arg0, Object arg1) {
    }

}
