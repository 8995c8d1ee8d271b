/*
 * Maps a request of four values between ksoap2 and public fields: the same three as
 * BKGTripAvailabilityRequest, plus a list of strings named IncludeSSRList at index 3. The parsing
 * constructor reads a received SoapObject by element name. Unknown names are skipped, and a
 * repeated name keeps its last value. getPropertyCount, getProperty and getPropertyInfo give the
 * values by index 0 to 3 and must agree on order, name and type.
 */
package com.zenrovex.navitaire.booking;

import java.io.Serializable;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class BKGTripAvailabilityWithSSRRequest extends AttributeContainer
		implements KvmSerializable, Serializable {

	/**
	 * Initializers run before the constructor body, so this list and IncludeSSRList stay empty,
	 * not null, after null input or when their element is absent.
	 */
	public BKGArrayOfAvailabilityRequest AvailabilityRequests = new BKGArrayOfAvailabilityRequest();
	/**
	 * The wire name is "LoyaltyFilter"; the field name differs, so both the parser and
	 * getPropertyInfo use the literal.
	 */
	public BKGEnums.LoyaltyFilter LoyaltyFilter_2;
	public Boolean LowFareMode;
	public BKGArrayOfstring IncludeSSRList = new BKGArrayOfstring();

	public BKGTripAvailabilityWithSSRRequest() {
		super();
	}

	public BKGTripAvailabilityWithSSRRequest(Object paramObj,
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
				if (info.name.equals("AvailabilityRequests")) {
					Object depObj = (Object) obj;
					// Replaces the default empty list with one built from the raw child value,
					// whatever its type.
					AvailabilityRequests = new BKGArrayOfAvailabilityRequest(
							depObj, __envelope);
				} else if (info.name.equals("LoyaltyFilter")) {
					if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
						SoapPrimitive j = (SoapPrimitive) obj;
						if (j.toString() != null) {
							// Text is converted by fromString; an already decoded enum value is
							// taken as is.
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
							// Only a case-insensitive "true" yields true; any other text, such as
							// "1", yields false.
							LowFareMode = new Boolean(j.toString());
						}
					} else if (obj != null && obj instanceof Boolean) {
						LowFareMode = (Boolean) obj;
					}
				} else if (info.name.equals("IncludeSSRList")) {
					Object depObj = (Object) obj;
					// Like AvailabilityRequests, a present element replaces the default list, and
					// a second occurrence overwrites the first.
					IncludeSSRList = new BKGArrayOfstring((Object) depObj,
							__envelope);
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
			// The enum is sent as its toString text to match STRING_CLASS at index 1.
			return this.LoyaltyFilter_2 != null ? this.LoyaltyFilter_2
					.toString() : SoapPrimitive.NullSkip;
		}
		if (propertyIndex == 2) {
			return this.LowFareMode != null ? this.LowFareMode
					: SoapPrimitive.NullSkip;
		}
		// The default list is non-null, so this element is sent even when empty, unless the field
		// is set to null.
		if (propertyIndex == 3) {
			return this.IncludeSSRList != null ? this.IncludeSSRList
					: SoapPrimitive.NullSkip;
		}
		return null;
	}

	@Override
	public int getPropertyCount() {
		return 4;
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
		if (propertyIndex == 3) {
			// Both list elements, indices 0 and 3, are declared with the vector type.
			info.type = PropertyInfo.VECTOR_CLASS;
			info.name = "IncludeSSRList";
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
