/*
 * Converts a passenger special-service-request record between a ksoap2 SOAP object tree and plain
 * public fields, building on the BKGStateMessage base. The parsing constructor first lets the base
 * read the incoming object. It then walks every child property of a SoapObject and copies each one
 * whose name it knows into the matching field. For writing, getPropertyCount, getProperty and
 * getPropertyInfo expose the same ten fields at indexes placed after the base class's own
 * properties, so all three must keep the same order and count.
 */
package com.zenrovex.navitaire.booking;

import java.io.Serializable;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class BKGPaxSSR extends BKGStateMessage implements KvmSerializable, Serializable {

    /**
     * Each field stays null until the parsing constructor finds a child element with exactly the
     * same name, and a field that is still null is left out when the record is written.
     */
    public String ActionStatusCode;

    public String ArrivalStation;

    public String DepartureStation;

    public Integer PassengerNumber;

    public String SSRCode;

    public Integer SSRNumber;

    public String SSRDetail;

    public String FeeCode;

    public String Note;

    public Integer SSRValue;

    /**
     * Leaves every field null, for building a record in code before setting the fields that are to
     * be sent.
     */
    public BKGPaxSSR(){}

    public BKGPaxSSR(Object obj, BKGExtendedSoapSerializationEnvelope __envelope){
    // Java requires the explicit super call to come first, so the base constructor receives the
    // same obj even when it is null; only after it returns does this class stop on null.
    super(obj, __envelope);

            if (obj == null)
                    return;

            // The cast throws ClassCastException if obj is not an AttributeContainer, and an
            // AttributeContainer that is not a SoapObject passes the test below without setting
            // any field.
            AttributeContainer inObj = (AttributeContainer)obj;

            if (inObj instanceof SoapObject) {

                    SoapObject soapObject = (SoapObject)inObj;

                    int __length = soapObject.getPropertyCount();

                    // Children are matched by exact, case-sensitive name, so unknown names are
                    // skipped. When the same name occurs twice, the later value overwrites the
                    // earlier one because each match simply assigns the field.
                    for (int i = 0;i < __length;i++) {

                            PropertyInfo __info = soapObject.getPropertyInfo(i);
                            Object j = (Object) __info.getValue();

                        if (__info.name.equals("ActionStatusCode")) {
                                // The exact-class test means only a plain SoapPrimitive takes this
                                // branch and has its text copied. Otherwise a value already
                                // decoded as a String is used as it is, and any other type, or a
                                // null value, leaves the field unchanged.
                                if (j!=null && j.getClass().equals(SoapPrimitive.class)) {
                                        SoapPrimitive j1 = (SoapPrimitive)j;
                                        // SoapPrimitive.toString returns null when the primitive
                                        // holds no value, and this check then keeps the field as
                                        // it was instead of writing null into it.
                                        if(j1.toString() != null) {
                                                this.ActionStatusCode = j1.toString();
                                        }
                                }
                        else if (j != null && j instanceof String){
                                this.ActionStatusCode = (String)j;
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
            else if (__info.name.equals("PassengerNumber")) {
                                if (j!=null && j.getClass().equals(SoapPrimitive.class)) {
                                        SoapPrimitive j1 = (SoapPrimitive)j;
                                        if(j1.toString() != null) {
                                                // Integer.parseInt accepts only plain decimal text
                                                // with an optional sign, so "3" gives 3 while "3.0",
                                                // " 3" or an empty string throw
                                                // NumberFormatException out of the constructor, and
                                                // no object is produced.
                                                this.PassengerNumber = Integer.parseInt(j1.toString());
                                        }
                                }
                        else if (j != null && j instanceof Integer){
                                // A value already boxed as Integer is taken directly; a Long,
                                // Short or String arriving here instead is ignored and the field
                                // stays null.
                                this.PassengerNumber = (Integer)j;
                        }
                    }
            else if (__info.name.equals("SSRCode")) {
                                if (j!=null && j.getClass().equals(SoapPrimitive.class)) {
                                        SoapPrimitive j1 = (SoapPrimitive)j;
                                        if(j1.toString() != null) {
                                                this.SSRCode = j1.toString();
                                        }
                                }
                        else if (j != null && j instanceof String){
                                this.SSRCode = (String)j;
                        }
                    }
            else if (__info.name.equals("SSRNumber")) {
                                if (j!=null && j.getClass().equals(SoapPrimitive.class)) {
                                        SoapPrimitive j1 = (SoapPrimitive)j;
                                        if(j1.toString() != null) {
                                                // Same text-to-int rule as PassengerNumber, so a
                                                // non-numeric SSRNumber aborts the whole
                                                // constructor.
                                                this.SSRNumber = Integer.parseInt(j1.toString());
                                        }
                                }
                        else if (j != null && j instanceof Integer){
                                this.SSRNumber = (Integer)j;
                        }
                    }
            else if (__info.name.equals("SSRDetail")) {
                                if (j!=null && j.getClass().equals(SoapPrimitive.class)) {
                                        SoapPrimitive j1 = (SoapPrimitive)j;
                                        if(j1.toString() != null) {
                                                this.SSRDetail = j1.toString();
                                        }
                                }
                        else if (j != null && j instanceof String){
                                this.SSRDetail = (String)j;
                        }
                    }
            else if (__info.name.equals("FeeCode")) {
                                if (j!=null && j.getClass().equals(SoapPrimitive.class)) {
                                        SoapPrimitive j1 = (SoapPrimitive)j;
                                        if(j1.toString() != null) {
                                                this.FeeCode = j1.toString();
                                        }
                                }
                        else if (j != null && j instanceof String){
                                this.FeeCode = (String)j;
                        }
                    }
            else if (__info.name.equals("Note")) {
                                if (j!=null && j.getClass().equals(SoapPrimitive.class)) {
                                        SoapPrimitive j1 = (SoapPrimitive)j;
                                        if(j1.toString() != null) {
                                                this.Note = j1.toString();
                                        }
                                }
                        else if (j != null && j instanceof String){
                                this.Note = (String)j;
                        }
                    }
            else if (__info.name.equals("SSRValue")) {
                                if (j!=null && j.getClass().equals(SoapPrimitive.class)) {
                                        SoapPrimitive j1 = (SoapPrimitive)j;
                                        if(j1.toString() != null) {
                                                // Same parsing as the other two numeric fields, so a
                                                // value beyond the int range, such as "3000000000",
                                                // also throws NumberFormatException.
                                                this.SSRValue = Integer.parseInt(j1.toString());
                                        }
                                }
                        else if (j != null && j instanceof Integer){
                                this.SSRValue = (Integer)j;
                        }
                    }
                    }
            }
    }

    @Override
    public Object getProperty(int __index){
    // bpc is the number of properties the base class reports, and this class's ten fields occupy
    // indexes bpc through bpc+9. For example, if the base reports 4, then index 4 is
    // ActionStatusCode, index 13 is SSRValue, and indexes 0 to 3 go to the base.
    int bpc = super.getPropertyCount();
            if (__index == bpc + 0) {
                    // A null field yields SoapPrimitive.NullSkip rather than null, which the
                    // ksoap2 writer takes as a signal to omit the element. An unset field
                    // therefore produces no element at all instead of an empty or nil one.
                    return (this.ActionStatusCode != null ? this.ActionStatusCode : SoapPrimitive.NullSkip);
            }
            else if (__index == bpc + 1) {
                    return (this.ArrivalStation != null ? this.ArrivalStation : SoapPrimitive.NullSkip);
            }
            else if (__index == bpc + 2) {
                    return (this.DepartureStation != null ? this.DepartureStation : SoapPrimitive.NullSkip);
            }
            else if (__index == bpc + 3) {
                    return (this.PassengerNumber != null ? this.PassengerNumber : SoapPrimitive.NullSkip);
            }
            else if (__index == bpc + 4) {
                    return (this.SSRCode != null ? this.SSRCode : SoapPrimitive.NullSkip);
            }
            else if (__index == bpc + 5) {
                    return (this.SSRNumber != null ? this.SSRNumber : SoapPrimitive.NullSkip);
            }
            else if (__index == bpc + 6) {
                    return (this.SSRDetail != null ? this.SSRDetail : SoapPrimitive.NullSkip);
            }
            else if (__index == bpc + 7) {
                    return (this.FeeCode != null ? this.FeeCode : SoapPrimitive.NullSkip);
            }
            else if (__index == bpc + 8) {
                    return (this.Note != null ? this.Note : SoapPrimitive.NullSkip);
            }
            else if (__index == bpc + 9) {
                    return (this.SSRValue != null ? this.SSRValue : SoapPrimitive.NullSkip);
            }
            else 
    	return super.getProperty(__index);
    }

    @Override
    public int getPropertyCount() {
    // The ten added here must equal the number of index branches in getProperty and
    // getPropertyInfo. Changing one without the others would shift names against values or drop
    // the last fields from the output.
    return super.getPropertyCount() + 10;
    }

    @Override
    public void getPropertyInfo(int __index, Hashtable __table, PropertyInfo __info){
    // Uses the same offset as getProperty, so the name given for index bpc+k always belongs to the
    // value returned for bpc+k.
    int bpc = super.getPropertyCount();
    if (__index == bpc + 0) {
            // The type constant tells ksoap2 how to write the value: STRING_CLASS for the text
            // fields and INTEGER_CLASS for the three numeric ones.
            __info.type = PropertyInfo.STRING_CLASS;
            __info.name = "ActionStatusCode";
            // Every field is qualified with the same Booking data-contract namespace, so the
            // written elements carry that namespace rather than the envelope's default.
            __info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
            // These are separate if statements rather than an else-if chain, but because each
            // tests a different index, at most one of them sets __info.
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
            __info.type = PropertyInfo.INTEGER_CLASS;
            __info.name = "PassengerNumber";
            __info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
            if (__index == bpc + 4) {
            __info.type = PropertyInfo.STRING_CLASS;
            __info.name = "SSRCode";
            __info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
            if (__index == bpc + 5) {
            __info.type = PropertyInfo.INTEGER_CLASS;
            __info.name = "SSRNumber";
            __info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
            if (__index == bpc + 6) {
            __info.type = PropertyInfo.STRING_CLASS;
            __info.name = "SSRDetail";
            __info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
            if (__index == bpc + 7) {
            __info.type = PropertyInfo.STRING_CLASS;
            __info.name = "FeeCode";
            __info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
            if (__index == bpc + 8) {
            __info.type = PropertyInfo.STRING_CLASS;
            __info.name = "Note";
            __info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
            if (__index == bpc + 9) {
            __info.type = PropertyInfo.INTEGER_CLASS;
            __info.name = "SSRValue";
            __info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
            // The base method is called for every index, including the ten filled in above, and it
            // runs after this class has already written to __info.
            super.getPropertyInfo(__index, __table, __info);
        }

    /**
     * Incoming data reaches the fields only through the parsing constructor; this setter leaves
     * the object unchanged whatever index and value it receives.
     */
    @Override
    public void setProperty(int index, Object arg1) {
    }
}
