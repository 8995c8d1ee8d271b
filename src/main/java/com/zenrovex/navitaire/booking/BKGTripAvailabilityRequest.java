/*
 * Maps a request of three values between ksoap2 and public fields: a nested list of availability
 * requests, an enum filter and a Boolean flag. The parsing constructor reads a received SoapObject
 * by element name. getPropertyCount, getProperty and getPropertyInfo expose the same values by
 * index 0 to 2 for output, and must agree on order, name and type.
 */
package com.zenrovex.navitaire.booking;

import java.io.Serializable;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class BKGTripAvailabilityRequest extends AttributeContainer
		implements KvmSerializable, Serializable {

	/**
	 * Field initializers run before any constructor body, so null input, or a message without this
	 * element, leaves an empty list rather than null.
	 */
	public BKGArrayOfAvailabilityRequest AvailabilityRequests = new BKGArrayOfAvailabilityRequest();
	/**
	 * Holds the element named "LoyaltyFilter"; because the wire name differs from the field name,
	 * the parser and getPropertyInfo both use the literal.
	 */
	public BKGEnums.LoyaltyFilter LoyaltyFilter_2;
	public Boolean LowFareMode;

	public BKGTripAvailabilityRequest() {
		super();
	}

	public BKGTripAvailabilityRequest(Object paramObj,
			BKGExtendedSoapSerializationEnvelope __envelope) {
		if (paramObj == null)
			return;
		AttributeContainer inObj = (AttributeContainer) paramObj;
		if (inObj instanceof SoapObject) {
			SoapObject soapObject = (SoapObject) inObj;
			int size = soapObject.getPropertyCount();
			for (int i = 0; i < size; i++) {
				PropertyInfo info = soapObject.getPropertyInfo(i);
				Object obj = info.getValue();
				// Builds the nested list from the raw child value, whatever its type, replacing
				// the default empty list.
				if (info.name.equals("AvailabilityRequests")) {
					Object depObj = (Object) obj;
					AvailabilityRequests = new BKGArrayOfAvailabilityRequest(
							depObj, __envelope);
				} else if (info.name.equals("LoyaltyFilter")) {
					if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
						SoapPrimitive j = (SoapPrimitive) obj;
						if (j.toString() != null) {
							// Text is converted to the enum by fromString; an already decoded enum
							// value is taken as is.
							LoyaltyFilter_2 = BKGEnums.LoyaltyFilter.fromString(j
									.toString());
						}
					} else if (obj != null && obj instanceof BKGEnums.LoyaltyFilter) {
						LoyaltyFilter_2 = (BKGEnums.LoyaltyFilter) obj;
					}
				} else if (info.name.equals("LowFareMode")) {
					if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
						SoapPrimitive j = (SoapPrimitive) obj;
						if (j.toString() != null) {
							// Only a case-insensitive "true" yields true; text such as "1" yields
							// false.
							LowFareMode = new Boolean(j.toString());
						}
					} else if (obj != null && obj instanceof Boolean) {
						LowFareMode = (Boolean) obj;
					}
				}
			}
		}
		return;
	}

	@Override
	public Object getProperty(int propertyIndex) {
		if (propertyIndex == 0) {
			return this.AvailabilityRequests != null ? this.AvailabilityRequests
					: SoapPrimitive.NullSkip;
		}
		if (propertyIndex == 1) {
			// The enum goes out as its toString text, matching STRING_CLASS at index 1.
			return this.LoyaltyFilter_2 != null ? this.LoyaltyFilter_2
					.toString() : SoapPrimitive.NullSkip;
		}
		if (propertyIndex == 2) {
			return this.LowFareMode != null ? this.LowFareMode
					: SoapPrimitive.NullSkip;
		}
		return null;
	}

	@Override
	public int getPropertyCount() {
		return 3;
	}

	@Override
	public void getPropertyInfo(int propertyIndex, Hashtable arg1,
			PropertyInfo info) {
		if (propertyIndex == 0) {
			info.type = PropertyInfo.VECTOR_CLASS;
			info.name = "AvailabilityRequests";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (propertyIndex == 1) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "LoyaltyFilter";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (propertyIndex == 2) {
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "LowFareMode";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
	}

	/**
	 * Ignores its arguments; fields change only by assignment or through the parsing constructor.
	 */
	@Override
	public void setProperty(int arg0, Object arg1) {
	}
}
