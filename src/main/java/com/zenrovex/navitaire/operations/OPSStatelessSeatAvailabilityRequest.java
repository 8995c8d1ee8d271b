/*
 * Maps a stateless seat-availability request between ksoap2 SOAP objects and public fields. The
 * two-argument constructor reads each named child of an incoming SoapObject. It parses text into
 * Date, Boolean or Integer values, passes list elements to the OPSArrayOf constructors, and hands
 * the filter to the envelope for conversion. For outgoing messages, getPropertyCount,
 * getPropertyInfo and getProperty describe fifteen slots by index, and the indexes must line up
 * across all three methods. Dates pass through OPSHelper in both directions.
 */
package com.zenrovex.navitaire.operations;

import java.io.Serializable;
import java.util.Date;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class OPSStatelessSeatAvailabilityRequest extends AttributeContainer implements KvmSerializable, Serializable {

	/**
	 * Read with OPSHelper.ConvertFromWebService and written with OPSHelper.getDateTimeFormat, so
	 * the two must agree on the text format for a date to survive a round trip.
	 */
	public Date STD;
	public String DepartureStation;
	public String ArrivalStation;
	public String FlightNumber;
	public String CarrierCode;
	public String OpSuffix;
	/**
	 * Each Boolean flag stays null, and is skipped on output, unless its element is present. It is
	 * parsed with Boolean.valueOf, so only the text true, in any letter case, gives TRUE; anything
	 * else, such as 1, gives FALSE.
	 */
	public Boolean CompressProperties;
	public Boolean EnforceSeatGroupRestrictions;
    /**
     * The list fields start as empty instances, not null, so getProperty returns them instead of
     * NullSkip even when nothing was added. The constructor replaces an instance only when its
     * element appears in the input.
     */
    public OPSArrayOflong PassengerIDs = new OPSArrayOflong();
	public OPSArrayOfPaxSeatPreference PassengerSeatPreferences = new OPSArrayOfPaxSeatPreference();
	/**
	 * Parsed with Integer.parseInt, so text that is not an integer, or is outside int range,
	 * throws NumberFormatException out of the constructor.
	 */
	public Integer SeatGroup;
    public OPSArrayOfshort SeatGroupSettings = new OPSArrayOfshort();
    public OPSArrayOfEquipmentDeviation EquipmentDeviations = new OPSArrayOfEquipmentDeviation();
	public Boolean IncludePropertyLookup;
	/**
	 * Unlike the lists, this field starts null. It is filled, through the envelope, only when its
	 * element is present.
	 */
	public OPSSeatAvailabilityFilter SeatAvailabilityFilter;


	/**
	 * Leaves the scalar fields and the filter null, and keeps the four list fields as empty
	 * instances.
	 */
	public OPSStatelessSeatAvailabilityRequest() {}
	
	public OPSStatelessSeatAvailabilityRequest(Object input, OPSExtendedSoapSerializationEnvelope __envelope) {

		if (input == null)
			return;

		// Input that is not an AttributeContainer throws ClassCastException. Any container other
		// than a SoapObject leaves the fields at their defaults.
		AttributeContainer inObj = (AttributeContainer) input;

		if (inObj instanceof SoapObject) {
			SoapObject soapObject = (SoapObject) inObj;
			int size = soapObject.getPropertyCount();
			// Children are matched by name, so element order does not matter. Unknown names are
			// ignored, and a repeated element overwrites the earlier value.
			for (int i0 = 0; i0 < size; i0++) {
				PropertyInfo info = soapObject.getPropertyInfo(i0);
				Object obj = info.getValue();

				if (info.name.equals("STD")) {
					// The exact-class test picks the text path. The else branch takes a value that
					// is already a Date.
					if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
						SoapPrimitive j = (SoapPrimitive) obj;
						if (j.toString() != null) {
                            STD = OPSHelper.ConvertFromWebService(j.toString());
                        }
					} else if (obj != null && obj instanceof Date) {
						STD = (Date) obj;
					}
				} else if (info.name.equals("DepartureStation")) {
					if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
						SoapPrimitive j = (SoapPrimitive) obj;
						if (j.toString() != null) {
							DepartureStation = j.toString();
						}
					} else if (obj != null && obj instanceof String) {
						DepartureStation = (String) obj;
					}
				} else if (info.name.equals("ArrivalStation")) {
					if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
						SoapPrimitive j = (SoapPrimitive) obj;
						if (j.toString() != null) {
							ArrivalStation = j.toString();
						}
					} else if (obj != null && obj instanceof String) {
						ArrivalStation = (String) obj;
					}
				} else if (info.name.equals("FlightNumber")) {
					if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
						SoapPrimitive j = (SoapPrimitive) obj;
						if (j.toString() != null) {
							FlightNumber = j.toString();
						}
					} else if (obj != null && obj instanceof String) {
						FlightNumber = (String) obj;
					}
				} else if (info.name.equals("CarrierCode")) {
					if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
						SoapPrimitive j = (SoapPrimitive) obj;
						if (j.toString() != null) {
							CarrierCode = j.toString();
						}
					} else if (obj != null && obj instanceof String) {
						CarrierCode = (String) obj;
					}
				} else if (info.name.equals("OpSuffix")) {
					if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
						SoapPrimitive j = (SoapPrimitive) obj;
						if (j.toString() != null) {
							OpSuffix = j.toString();
						}
					} else if (obj != null && obj instanceof String) {
						OpSuffix = (String) obj;
					}
				} else if (info.name.equals("CompressProperties")) {
					if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
						SoapPrimitive j = (SoapPrimitive) obj;
						if (j.toString() != null) {
							CompressProperties = Boolean.valueOf(j.toString());
						}
					} else if (obj != null && obj instanceof Boolean) {
						CompressProperties = (Boolean) obj;
					}
				} else if (info.name.equals("EnforceSeatGroupRestrictions")) {
					if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
						SoapPrimitive j = (SoapPrimitive) obj;
						if (j.toString() != null) {
							EnforceSeatGroupRestrictions = Boolean.valueOf(j.toString());
						}
					} else if (obj != null && obj instanceof Boolean) {
						EnforceSeatGroupRestrictions = (Boolean) obj;
					}
				} else if (info.name.equals("PassengerIDs")) {
                    // The raw child value, whatever its type, goes straight to the list
                    // constructor, which parses the nested items itself. A present element
                    // therefore always swaps in a new instance, replacing the empty default.
                    final Object j = obj;
                    PassengerIDs = new OPSArrayOflong(j, __envelope);
				} else if (info.name.equals("PassengerSeatPreferences")) {
                    final Object j = obj;
                    PassengerSeatPreferences = new OPSArrayOfPaxSeatPreference(j, __envelope);
				} else if (info.name.equals("SeatGroup")) {
					if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
						SoapPrimitive j = (SoapPrimitive) obj;
						if (j.toString() != null) {
							// The same text-or-typed pattern as the other scalars, but a
							// SoapPrimitive whose text is not an integer aborts the whole
							// constructor.
							SeatGroup = Integer.parseInt(j.toString());
						}
					} else if (obj != null && obj instanceof Integer) {
						SeatGroup = (Integer) obj;
					}
				} else if (info.name.equals("SeatGroupSettings")) {
                    final Object j = obj;
                    SeatGroupSettings = new OPSArrayOfshort(j, __envelope);
				} else if (info.name.equals("EquipmentDeviations")) {
                    final Object j = obj;
                    EquipmentDeviations = new OPSArrayOfEquipmentDeviation(j, __envelope);
				} else if (info.name.equals("IncludePropertyLookup")) {
					if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
						SoapPrimitive j = (SoapPrimitive) obj;
						if (j.toString() != null) {
							IncludePropertyLookup = Boolean.valueOf(j.toString());
						}
					} else if (obj != null && obj instanceof Boolean) {
						IncludePropertyLookup = (Boolean) obj;
					}
				} else if (info.name.equals("SeatAvailabilityFilter")) {
                    final Object j = obj;
                    // Conversion is left to the envelope's get, given the target class, and the
                    // result is cast. __envelope must be non-null whenever this element is
                    // present, or the call throws NullPointerException.
                    SeatAvailabilityFilter = (OPSSeatAvailabilityFilter) __envelope.get(j, OPSSeatAvailabilityFilter.class);
				}
			}
		}
	}

	@Override
	public Object getProperty(int propertyIndex) {

		int i = 0;
		// Each test increments i, so the slot is the line's position: for index 8, the first eight
		// tests fail and the ninth returns PassengerIDs. STD is the only slot turned into text
		// here. The flags, the integer, the lists and the filter are passed as objects for the
		// serializer to write.
		if (propertyIndex == i++)  return STD != null ?  OPSHelper.getDateTimeFormat().format(STD) : SoapPrimitive.NullSkip;
		if (propertyIndex == i++)  return DepartureStation != null ?  DepartureStation : SoapPrimitive.NullSkip;               
		if (propertyIndex == i++)  return ArrivalStation != null ?  ArrivalStation : SoapPrimitive.NullSkip;               
		if (propertyIndex == i++)  return FlightNumber != null ?  FlightNumber : SoapPrimitive.NullSkip;               
		if (propertyIndex == i++)  return CarrierCode != null ?  CarrierCode : SoapPrimitive.NullSkip;               
		if (propertyIndex == i++)  return OpSuffix != null ?  OpSuffix : SoapPrimitive.NullSkip;               
		if (propertyIndex == i++)  return CompressProperties != null ?  CompressProperties : SoapPrimitive.NullSkip;               
		if (propertyIndex == i++)  return EnforceSeatGroupRestrictions != null ?  EnforceSeatGroupRestrictions : SoapPrimitive.NullSkip;               
		if (propertyIndex == i++)  return PassengerIDs != null ?  PassengerIDs : SoapPrimitive.NullSkip;               
		if (propertyIndex == i++)  return PassengerSeatPreferences != null ?  PassengerSeatPreferences : SoapPrimitive.NullSkip;               
		if (propertyIndex == i++)  return SeatGroup != null ?  SeatGroup : SoapPrimitive.NullSkip;               
		if (propertyIndex == i++)  return SeatGroupSettings != null ?  SeatGroupSettings : SoapPrimitive.NullSkip;               
        if (propertyIndex == i++)  return EquipmentDeviations != null ?  EquipmentDeviations : SoapPrimitive.NullSkip;
		if (propertyIndex == i++)  return IncludePropertyLookup != null ?  IncludePropertyLookup : SoapPrimitive.NullSkip;               
		// A null filter yields NullSkip, so the element is left out of the message.
		if (propertyIndex == i++)  return SeatAvailabilityFilter != null ?  SeatAvailabilityFilter : SoapPrimitive.NullSkip;

		// Indexes outside 0 to 14 fall through to null.
		return null;
	}

	@Override
	public int getPropertyCount() {
		// Must equal the number of slots in getProperty and getPropertyInfo. Adding a field means
		// adding a slot to both methods and raising this count.
		return 15;
	}

	@Override
	public void getPropertyInfo(int propertyIndex, Hashtable arg1, PropertyInfo info) {


		// Types here must fit what getProperty returns. STD is declared as a string because it is
		// sent already formatted, the flags as Boolean, and SeatGroup as Integer.
		if (propertyIndex == 0) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "STD";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if (propertyIndex == 1) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "DepartureStation";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if (propertyIndex == 2) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "ArrivalStation";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if (propertyIndex == 3) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "FlightNumber";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if (propertyIndex == 4) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "CarrierCode";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if (propertyIndex == 5) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "OpSuffix";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if (propertyIndex == 6) {
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "CompressProperties";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if (propertyIndex == 7) {
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "EnforceSeatGroupRestrictions";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if (propertyIndex == 8) {
			// Slots 8, 9, 11 and 12 are the list fields. Their indexes here must match their
			// positions in getProperty, which returns the list objects themselves.
			info.type = PropertyInfo.VECTOR_CLASS;
			info.name = "PassengerIDs";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if (propertyIndex == 9) {
			info.type = PropertyInfo.VECTOR_CLASS;
			info.name = "PassengerSeatPreferences";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if (propertyIndex == 10) {
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "SeatGroup";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if (propertyIndex == 11) {
			info.type = PropertyInfo.VECTOR_CLASS;
			info.name = "SeatGroupSettings";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if (propertyIndex == 12) {
			info.type = PropertyInfo.VECTOR_CLASS;
			info.name = "EquipmentDeviations";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if (propertyIndex == 13) {
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "IncludePropertyLookup";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if (propertyIndex == 14) {
			// Slot 14 names the filter's own class as its type, the only slot that does not use a
			// PropertyInfo constant.
			info.type = OPSSeatAvailabilityFilter.class;
			info.name = "SeatAvailabilityFilter";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}

	}

	@Override
	public void setProperty(int arg0, Object arg1) {
	}

}
