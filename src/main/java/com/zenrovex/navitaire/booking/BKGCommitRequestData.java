/*
 * Extends the BKGServiceMessage SOAP message with the fields for committing a booking: a nested
 * BKGBooking and six Boolean options. Parsing runs in two passes over the same SoapObject: the
 * base constructor goes first, then this constructor's loop picks out only its own seven element
 * names. For output, this class's properties are numbered after the base class's. With i as the
 * base count, Booking is index i and the six flags follow at i+1 to i+6, and every index this
 * class does not own is handed to the base. getProperty, getPropertyInfo and getPropertyCount must
 * keep that offset and order in step.
 */
package com.zenrovex.navitaire.booking;

import java.io.Serializable;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

/**
 * Commit request object
 */
public class BKGCommitRequestData extends BKGServiceMessage implements KvmSerializable, Serializable {

    /**
     * Parsed through the envelope's get and declared on output with its own class as the type.
     */
    public BKGBooking Booking;
    public Boolean RestrictionOverride;
    public Boolean ChangeHoldDateTime;
    public Boolean WaiveNameChangeFee;
    public Boolean WaivePenaltyFee;
    public Boolean WaiveSpoilageFee;
    public Boolean DistributeToContacts;


    /**
     * Builds an empty request for direct assignment. Every field declared here starts null, so
     * each is sent as NullSkip until set.
     */
    public BKGCommitRequestData() {
    }


    /**
     * Calls the base constructor first so the base fields are read from the same element list.
     * soapProperty must be an AttributeContainer, or the cast throws. Null, or a container other
     * than a SoapObject, leaves this class's fields null. Names handled only by the base are
     * skipped in this loop, and a repeated name keeps its last value.
     */
    @SuppressWarnings("unused")
	public BKGCommitRequestData(Object soapProperty, BKGExtendedSoapSerializationEnvelope __envelope) {
        super(soapProperty, __envelope);
        if (soapProperty != null) {
            AttributeContainer obj = (AttributeContainer) soapProperty;
            if (obj instanceof SoapObject) {
                SoapObject soap = (SoapObject) obj;
                int size = soap.getPropertyCount();
                for (int i = 0; i < size; i++) {
                    PropertyInfo info = soap.getPropertyInfo(i);
                    Object property = info.getValue();
                    if (info.name.equals("Booking")) {
        Object j = property;
                         // The raw value and the target class go to the envelope, and its result
                         // is cast to BKGBooking.
                         this.Booking = (BKGBooking) __envelope.get(j, BKGBooking.class);
                    }
                    else if (info.name.equals("RestrictionOverride")) {
                        // Each flag accepts SoapPrimitive text or a typed Boolean. new
                        // Boolean(String) gives true only for "true" in any case, so "True" is
                        // true but "1" is false. Null or any other type leaves the flag unchanged.
                        if (property != null && property.getClass().equals(SoapPrimitive.class)) {
                            SoapPrimitive j = (SoapPrimitive) property;
                            if (j.toString() != null) {
                                this.RestrictionOverride = new Boolean(j.toString());
                            }
                        }
                        else if (property != null && property instanceof Boolean) {
                            this.RestrictionOverride = (Boolean) property;
                        }
                    }
                    else if (info.name.equals("ChangeHoldDateTime")) {
                        if (property != null && property.getClass().equals(SoapPrimitive.class)) {
                            SoapPrimitive j = (SoapPrimitive) property;
                            if (j.toString() != null) {
                                this.ChangeHoldDateTime = new Boolean(j.toString());
                            }
                        }
                        else if (property != null && property instanceof Boolean) {
                            this.ChangeHoldDateTime = (Boolean) property;
                        }
                    }
                    else if (info.name.equals("WaiveNameChangeFee")) {
                        if (property != null && property.getClass().equals(SoapPrimitive.class)) {
                            SoapPrimitive j = (SoapPrimitive) property;
                            if (j.toString() != null) {
                                this.WaiveNameChangeFee = new Boolean(j.toString());
                            }
                        }
                        else if (property != null && property instanceof Boolean) {
                            this.WaiveNameChangeFee = (Boolean) property;
                        }
                    }
                    else if (info.name.equals("WaivePenaltyFee")) {
                        if (property != null && property.getClass().equals(SoapPrimitive.class)) {
                            SoapPrimitive j = (SoapPrimitive) property;
                            if (j.toString() != null) {
                                this.WaivePenaltyFee = new Boolean(j.toString());
                            }
                        }
                        else if (property != null && property instanceof Boolean) {
                            this.WaivePenaltyFee = (Boolean) property;
                        }
                    }
                    else if (info.name.equals("WaiveSpoilageFee")) {
                        if (property != null && property.getClass().equals(SoapPrimitive.class)) {
                            SoapPrimitive j = (SoapPrimitive) property;
                            if (j.toString() != null) {
                                this.WaiveSpoilageFee = new Boolean(j.toString());
                            }
                        }
                        else if (property != null && property instanceof Boolean) {
                            this.WaiveSpoilageFee = (Boolean) property;
                        }
                    }
                    else if (info.name.equals("DistributeToContacts")) {
                        if (property != null && property.getClass().equals(SoapPrimitive.class)) {
                            SoapPrimitive j = (SoapPrimitive) property;
                            if (j.toString() != null) {
                                this.DistributeToContacts = new Boolean(j.toString());
                            }
                        }
                        else if (property != null && property instanceof Boolean) {
                            this.DistributeToContacts = (Boolean) property;
                        }
                    }
                }
            }
        }

    }


    /**
     * i is recomputed on each call from the base count, so the offsets follow any change there.
     * For example, a base count of 3 puts Booking at index 3 and DistributeToContacts at index 9.
     * Indices 0 to 2, and anything above 9, go to the base getProperty.
     */
    @Override
    public Object getProperty(int arg0) {
        int i = super.getPropertyCount();
        if (arg0 == 0 + i) {
            return (this.Booking != null ? this.Booking : SoapPrimitive.NullSkip);
        }
        else if (arg0 == 1 + i) {
            return (this.RestrictionOverride != null ? this.RestrictionOverride : SoapPrimitive.NullSkip);
        }
        else if (arg0 == 2 + i) {
            return (this.ChangeHoldDateTime != null ? this.ChangeHoldDateTime : SoapPrimitive.NullSkip);
        }
        else if (arg0 == 3 + i) {
            return (this.WaiveNameChangeFee != null ? this.WaiveNameChangeFee : SoapPrimitive.NullSkip);
        }
        else if (arg0 == 4 + i) {
            return (this.WaivePenaltyFee != null ? this.WaivePenaltyFee : SoapPrimitive.NullSkip);
        }
        else if (arg0 == 5 + i) {
            return (this.WaiveSpoilageFee != null ? this.WaiveSpoilageFee : SoapPrimitive.NullSkip);
        }
        else if (arg0 == 6 + i) {
            return (this.DistributeToContacts != null ? this.DistributeToContacts : SoapPrimitive.NullSkip);
        }
        else {
            return super.getProperty(arg0);
        }
    }


    /**
     * Base count plus seven, one for each field declared here; a base count of 3 gives a total of
     * 10.
     */
    @Override
    public int getPropertyCount() {
        return 0 + super.getPropertyCount() + 1 + 1 + 1 + 1 + 1 + 1 + 1;
    }


	/**
	 * Uses the same offset i as getProperty to set this class's type, name and namespace on arg2.
	 * The base getPropertyInfo is then called for every index, this class's own included, so
	 * base-class indices are described there. arg1 is passed on to the base without being read
	 * here.
	 */
	@SuppressWarnings("rawtypes")
	@Override
    public void getPropertyInfo(int arg0, Hashtable arg1, PropertyInfo arg2) {
        int i = super.getPropertyCount();
        if (arg0 == 0 + i) {
            arg2.type = BKGBooking.class;
            arg2.name = "Booking";
            arg2.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if (arg0 == 1 + i) {
            arg2.type = PropertyInfo.BOOLEAN_CLASS;
            arg2.name = "RestrictionOverride";
            arg2.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if (arg0 == 2 + i) {
            arg2.type = PropertyInfo.BOOLEAN_CLASS;
            arg2.name = "ChangeHoldDateTime";
            arg2.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if (arg0 == 3 + i) {
            arg2.type = PropertyInfo.BOOLEAN_CLASS;
            arg2.name = "WaiveNameChangeFee";
            arg2.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if (arg0 == 4 + i) {
            arg2.type = PropertyInfo.BOOLEAN_CLASS;
            arg2.name = "WaivePenaltyFee";
            arg2.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if (arg0 == 5 + i) {
            arg2.type = PropertyInfo.BOOLEAN_CLASS;
            arg2.name = "WaiveSpoilageFee";
            arg2.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if (arg0 == 6 + i) {
            arg2.type = PropertyInfo.BOOLEAN_CLASS;
            arg2.name = "DistributeToContacts";
            arg2.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        super.getPropertyInfo(arg0, arg1, arg2);
    }


    /**
     * Does nothing; the fields declared here get values only through the parsing constructor or
     * direct assignment.
     */
    @Override
    public void setProperty(int arg0, Object arg1) {
    }
}
