/*
 * Maps a seat availability SOAP response to and from ksoap2's indexed property form. The envelope
 * constructor walks the incoming SoapObject's children by element name. It builds the three array
 * wrappers directly and resolves the lookup through the envelope. getPropertyCount, getProperty
 * and getPropertyInfo then expose these four members after the properties the base class owns, so
 * every index here is offset by super.getPropertyCount(). setProperty is empty, so values come
 * only from that constructor or from writing the public fields.
 */
package com.zenrovex.navitaire.operations;

import java.io.Serializable;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class OPSSeatAvailabilityResponse extends OPSServiceMessage implements
		KvmSerializable, Serializable {
	
	/**
	 * The three arrays start as empty wrappers rather than null, so getProperty returns them
	 * instead of NullSkip unless a caller sets them to null. PropertyTypeCodesLookup has no
	 * default and is skipped while unset.
	 */
	public OPSArrayOfEquipmentInfo EquipmentInfos = new OPSArrayOfEquipmentInfo();
	public OPSArrayOfSeatGroupPassengerFee SeatGroupPassengerFees = new OPSArrayOfSeatGroupPassengerFee();
	public OPSArrayOfSeatAvailabilityLeg Legs = new OPSArrayOfSeatAvailabilityLeg();
	public OPSEquipmentPropertyTypeCodesLookup PropertyTypeCodesLookup;

	public OPSSeatAvailabilityResponse() {

	}

	public OPSSeatAvailabilityResponse(Object input, OPSExtendedSoapSerializationEnvelope envelope) {
		// The base constructor runs before the null check, so the base class handles null input
		// its own way before this class returns with its defaults.
		super(input, envelope);
		if (input == null) {
			return;
		}
		// Input that is not an AttributeContainer throws ClassCastException here. An
		// AttributeContainer that is not a SoapObject leaves all four members at their defaults.
		AttributeContainer inObj = (AttributeContainer) input;
		if (inObj instanceof SoapObject) {
			SoapObject soap = (SoapObject) inObj;
			int size = soap.getPropertyCount();
			for (int i = 0; i < size; i++) {
				PropertyInfo info = soap.getPropertyInfo(i);
				Object obj = info.getValue();
				// Element names not matched below are ignored, and a repeated name overwrites the
				// earlier value.
				if (info.name.equals("EquipmentInfos")) {
					Object j = (Object) obj;
					this.EquipmentInfos = new OPSArrayOfEquipmentInfo(j, envelope);
				} else if (info.name.equals("SeatGroupPassengerFees")) {
					Object j = (Object) obj;
					this.SeatGroupPassengerFees = new OPSArrayOfSeatGroupPassengerFee(j, envelope);
				} else if (info.name.equals("Legs")) {
					Object j = (Object) obj;
					this.Legs = new OPSArrayOfSeatAvailabilityLeg(j, envelope);
				} else if (info.name.equals("PropertyTypeCodesLookup")) {
					Object j = (Object) obj;
					// Unlike the arrays, the lookup is built by the envelope from the element and
					// the target class.
					this.PropertyTypeCodesLookup = (OPSEquipmentPropertyTypeCodesLookup) envelope.get(j, OPSEquipmentPropertyTypeCodesLookup.class);
				}
			}
		}
	}

	@Override
	public Object getProperty(int propertyIndex) {
		int propCount = super.getPropertyCount();
		// Example: if the base reports 5 properties, index 5 is EquipmentInfos and index 8 is
		// PropertyTypeCodesLookup, while indexes 0 to 4 fall through to the base class.
		if(propertyIndex == propCount + 0){ 
			return this.EquipmentInfos != null ? this.EquipmentInfos : SoapPrimitive.NullSkip;
		}
		 else if(propertyIndex == propCount + 1){ 
			return this.SeatGroupPassengerFees != null ? this.SeatGroupPassengerFees : SoapPrimitive.NullSkip;
		}
		 else if(propertyIndex == propCount + 2){ 
			return this.Legs != null ? this.Legs : SoapPrimitive.NullSkip;
		}
		 else if(propertyIndex == propCount + 3){ 
			return this.PropertyTypeCodesLookup != null ? this.PropertyTypeCodesLookup : SoapPrimitive.NullSkip;
		}
		return super.getProperty(propertyIndex);
	}

	@Override
	public int getPropertyCount() {
		int superCount = super.getPropertyCount();
		// The four members added after the base ones must match the four offset branches in
		// getProperty and getPropertyInfo.
		return superCount + 4;
	}

	@Override
	public void getPropertyInfo(int propertyIndex, Hashtable properties, PropertyInfo info) {
		int propCount = super.getPropertyCount();
		if(propertyIndex == propCount + 0){ 
			info.type = PropertyInfo.VECTOR_CLASS;
			info.name = "EquipmentInfos";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if(propertyIndex == propCount + 1){ 
			info.type = PropertyInfo.VECTOR_CLASS;
			info.name = "SeatGroupPassengerFees";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if(propertyIndex == propCount + 2){ 
			info.type = PropertyInfo.VECTOR_CLASS;
			info.name = "Legs";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if(propertyIndex == propCount + 3){ 
			info.type = OPSEquipmentPropertyTypeCodesLookup.class;
			info.name = "PropertyTypeCodesLookup";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		// The base call runs for every index, including the four just filled in.
		super.getPropertyInfo(propertyIndex, properties, info);
	}

	/**
	 * Empty, so values assigned by index are discarded.
	 */
	@Override
	public void setProperty(int propertyIndex, Object value) {

	}

}
