/*
 * Holds one passenger's fee for one seat group and converts it between a ksoap2 SoapObject and
 * indexed properties. The envelope constructor scans child elements by name. It reads the two
 * integers either from SoapPrimitive text or from Integer objects, and it resolves PassengerFee
 * through the envelope. The three getters expose the members at fixed indexes 0 to 2 with no
 * base-class offset, and members that are unset are returned as NullSkip.
 */
package com.zenrovex.navitaire.operations;

import java.io.Serializable;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class OPSSeatGroupPassengerFee extends AttributeContainer implements
		KvmSerializable, Serializable {
	
	public Integer SeatGroup;
	public OPSPassengerFee PassengerFee;
	public Integer PassengerNumber;

	public OPSSeatGroupPassengerFee() {

	}

	public OPSSeatGroupPassengerFee(Object input, OPSExtendedSoapSerializationEnvelope envelope) {
		// With null input all three members stay null, so each is later returned as NullSkip.
		if (input == null) {
			return;
		}
		AttributeContainer inObj = (AttributeContainer) input;
		if (inObj instanceof SoapObject) {
			SoapObject soap = (SoapObject) inObj;
			int size = soap.getPropertyCount();
			for (int i = 0; i < size; i++) {
				PropertyInfo info = soap.getPropertyInfo(i);
				Object obj = info.getValue();
				if (info.name.equals("SeatGroup")) {
					// An integer may arrive as a SoapPrimitive holding text, for example "3"
					// parsed to 3, or already as an Integer. Any other type leaves SeatGroup null,
					// and non-numeric text makes parseInt throw NumberFormatException.
					if (obj != null
							&& obj.getClass().equals(SoapPrimitive.class)) {
						SoapPrimitive j = (SoapPrimitive) obj;
						if (j.toString() != null) {
							this.SeatGroup = Integer.parseInt(j.toString());
						}
					} else if (obj != null && obj instanceof Integer) {
						this.SeatGroup = (Integer) obj;
					}
				} else if (info.name.equals("PassengerFee")) {
					Object j = (Object) obj;
					// Built by the envelope from the element and the target class, unlike the
					// integers, which are converted here.
					this.PassengerFee = (OPSPassengerFee) envelope.get(j, OPSPassengerFee.class);
				} else if (info.name.equals("PassengerNumber")) {
					// Uses the same two input forms and the same parse failure as SeatGroup.
					if (obj != null
							&& obj.getClass().equals(SoapPrimitive.class)) {
						SoapPrimitive j = (SoapPrimitive) obj;
						if (j.toString() != null) {
							this.PassengerNumber = Integer.parseInt(j
									.toString());
						}
					} else if (obj != null && obj instanceof Integer) {
						this.PassengerNumber = (Integer) obj;
					}
				}
			}
		}
	}

	@Override
	public Object getProperty(int propertyIndex) {
		if(propertyIndex == 0){ 
			return this.SeatGroup != null ? this.SeatGroup : SoapPrimitive.NullSkip;
		}
		 else if(propertyIndex == 1){ 
			return this.PassengerFee != null ? this.PassengerFee : SoapPrimitive.NullSkip;
		}
		 else if(propertyIndex == 2){ 
			return this.PassengerNumber != null ? this.PassengerNumber : SoapPrimitive.NullSkip;
		}
		// Indexes outside 0 to 2 return null rather than NullSkip.
		return null;
	}

	@Override
	public int getPropertyCount() {
		// This fixed count must agree with the three indexes handled in getProperty and
		// getPropertyInfo.
		return 3;
	}

	@Override
	public void getPropertyInfo(int propertyIndex, Hashtable properties, PropertyInfo info) {
		// With no superclass call, an unmatched index leaves info as it was passed in.
		if(propertyIndex == 0){ 
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "SeatGroup";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if(propertyIndex == 1){ 
			info.type = OPSPassengerFee.class;
			info.name = "PassengerFee";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if(propertyIndex == 2){ 
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "PassengerNumber";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
	}

	/**
	 * Empty, so assignments by index are dropped.
	 */
	@Override
	public void setProperty(int propertyIndex, Object value) {

	}

}
