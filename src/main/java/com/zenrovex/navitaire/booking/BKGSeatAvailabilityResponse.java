/*
 * Converts a SOAP seat-availability response to and from ksoap2's KvmSerializable form, adding
 * four fields after the properties of the base message. The constructor reads a SoapObject's
 * properties by name: it builds array wrappers for three of them and asks the envelope to
 * deserialize the lookup. getProperty, getPropertyCount and getPropertyInfo place the four fields
 * at indexes just past the base class's count, so the base properties come first.
 */
package com.zenrovex.navitaire.booking;

import java.io.Serializable;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class BKGSeatAvailabilityResponse extends BKGServiceMessage implements KvmSerializable,Serializable {

	/**
	 * The arrays start out empty rather than null, so a response that lacks these elements still
	 * gives callers usable wrappers.
	 */
	public BKGArrayOfEquipmentInfo EquipmentInfos=new BKGArrayOfEquipmentInfo();
	public BKGArrayOfSeatGroupPassengerFee SeatGroupPassengerFees=new BKGArrayOfSeatGroupPassengerFee();
	public BKGArrayOfSeatAvailabilityLeg Legs=new BKGArrayOfSeatAvailabilityLeg();

    public BKGEquipmentPropertyTypeCodesLookup PropertyTypeCodesLookup;

	public BKGSeatAvailabilityResponse () {}

	public BKGSeatAvailabilityResponse (Object paramObj, BKGExtendedSoapSerializationEnvelope __envelope)
    {
        // The base constructor reads its own properties from the same object before this class
        // looks for its four.
        super(paramObj, __envelope);
		if (paramObj != null) {
			// Any input that is not an AttributeContainer throws ClassCastException here, while a
			// non-SoapObject container is accepted and ignored.
			AttributeContainer inObj = (AttributeContainer) paramObj;
			if (inObj instanceof SoapObject) {
				SoapObject soapObject=(SoapObject)inObj;
				int size = soapObject.getPropertyCount() ;
				for (int i0=0;i0<size;i0++)
				{
					PropertyInfo info = soapObject.getPropertyInfo(i0);
					Object obj = info.getValue();
                    // Names that match none of the four are skipped, and if a name repeats, the
                    // last value wins.
                    if (info.getName().equals("EquipmentInfos")) {
                        EquipmentInfos = new BKGArrayOfEquipmentInfo(obj, __envelope);
                    }
                    else if (info.getName().equals("SeatGroupPassengerFees")) {
                        SeatGroupPassengerFees = new BKGArrayOfSeatGroupPassengerFee(obj, __envelope);
                    }
                    else if (info.getName().equals("Legs")) {
                        Legs = new BKGArrayOfSeatAvailabilityLeg(obj, __envelope);
                    }
                    else if (info.getName().equals("PropertyTypeCodesLookup"))
                    {
                        // The envelope decides how the raw value becomes a lookup object.
                        PropertyTypeCodesLookup = (BKGEquipmentPropertyTypeCodesLookup)__envelope.get(obj,BKGEquipmentPropertyTypeCodesLookup.class);
                    }

				}

			}
		}

    }

	public Object getProperty(int arg0) {
		// Indexes are offset by the base count: if the base reports 2 properties, indexes 2 to 5
		// map to these fields and 0 to 1 fall through to super.
		int count0=super.getPropertyCount();
		// A null field is returned as NullSkip, which ksoap2 treats as a marker to leave the
		// element out.
		if (arg0==0+count0) return EquipmentInfos != null ? EquipmentInfos : SoapPrimitive.NullSkip;
		if (arg0==1+count0) return SeatGroupPassengerFees!=null ? SeatGroupPassengerFees : SoapPrimitive.NullSkip;
		if (arg0==2+count0) return Legs!=null ? Legs : SoapPrimitive.NullSkip;
		if (arg0==3+count0) return PropertyTypeCodesLookup!=null ? PropertyTypeCodesLookup : SoapPrimitive.NullSkip;
		return super.getProperty(arg0);
	}

	public int getPropertyCount() {
        return 4 + super.getPropertyCount();
	}

	public void setProperty(int index, Object arg1) {
	}

	@SuppressWarnings("unchecked")
	public void getPropertyInfo(int index, Hashtable arg1, PropertyInfo info) {
		// This uses the same offset as getProperty, so a property's name and type line up with the
		// value returned for that index.
		int count0=super.getPropertyCount();
        if (index==0+count0) {
            // VECTOR_CLASS marks the value as a repeated collection rather than a single complex
            // object.
            info.type = PropertyInfo.VECTOR_CLASS;
            info.name = "EquipmentInfos";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if (index==1+count0){
            info.type = PropertyInfo.VECTOR_CLASS;
            info.name = "SeatGroupPassengerFees";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if (index==2+count0){
            info.type = PropertyInfo.VECTOR_CLASS;
            info.name = "Legs";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if (index==3+count0){
            info.type = BKGEquipmentPropertyTypeCodesLookup.class;
            info.name = "PropertyTypeCodesLookup";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        // Super is called for every index, including this class's own four.
        super.getPropertyInfo(index, arg1, info);

    }
}
