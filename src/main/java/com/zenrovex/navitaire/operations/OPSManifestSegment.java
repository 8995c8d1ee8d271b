/*
 * Maps one manifest segment between a ksoap2 SOAP tree and 23 public fields. The parsing
 * constructor walks the properties of an incoming SoapObject and fills each field by name.
 * getPropertyCount, getProperty and getPropertyInfo expose the same fields by fixed index 0 to 22
 * for the serializer, so index order and count must agree across those three methods. Nested
 * complex values are built through the envelope or through OPSArrayOfManifestLeg. SoldDate is
 * parsed and formatted through OPSHelper in each direction.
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

/**
 * Implementing KvmSerializable lets ksoap2 walk the fields by index through getProperty and
 * getPropertyInfo instead of by reflection.
 */
public class OPSManifestSegment extends AttributeContainer
		implements KvmSerializable, Serializable {
	public OPSFlightDesignator FlightDesignator;
	public String DepartureStation;
	public String ArrivalStation;
	public OPSInventoryLegKey InventoryLegKey;
	public String BookingStatus;
	/**
	 * Starts as an empty array, so a default-built segment returns this object at index 5 rather
	 * than NullSkip. In the parsing constructor it stays empty unless the input carries a "Legs"
	 * property.
	 */
	public OPSArrayOfManifestLeg Legs = new OPSArrayOfManifestLeg();
	public String ClassOfService;
	public String SSRCodes;
	/**
	 * Boolean wrappers are used so that null can mean "not supplied", which getProperty turns into
	 * NullSkip instead of sending false.
	 */
	public Boolean International;
	public String VerifiedTravelDocs;
	public String ChangeReasonCode;
	public String CabinOfService;
	public Boolean UpgradeIndicator;
	public String TicketIndicator;
	public String TicketNumber;
	public String InfantTicketNumber;
	public String ProductClassCode;
	public String SegmentType;
	public String XRefCarrierCode;
	public String XRefFlightNumber;
	public String XRefOpSuffix;
	public String FareBasisCode;
	/**
	 * Held as a Date here, but getProperty sends it as formatted text and getPropertyInfo declares
	 * it a string.
	 */
	public Date SoldDate;

	/**
	 * Constructor
	 */
	public OPSManifestSegment() {
	}

	/**
	 * Constructor
	 * 
	 * @param soapObject
	 * @param envelope
	 */
	public OPSManifestSegment(Object soapObject,
			OPSExtendedSoapSerializationEnvelope envelope) {
		// A null argument yields a segment with every field null except Legs, which keeps its
		// empty array.
		if (soapObject != null) {
			Object obj;
			// The cast throws ClassCastException if the argument is not an AttributeContainer.
			// Only a SoapObject is read; any other container, such as a SoapPrimitive, leaves all
			// fields at their defaults.
			Object inObj = (AttributeContainer) soapObject;
			if (inObj instanceof SoapObject) {
				SoapObject input = (SoapObject) inObj;
				// Properties are matched by name, so their order in the input does not matter.
				// Names with no matching branch are skipped. If a name appears twice, the later
				// value overwrites the earlier one, except that a later null or unsupported value
				// leaves a simple field unchanged.
				for (int i = 0; i < input.getPropertyCount(); i++) {
					// read the property
					PropertyInfo propertyInfo = input.getPropertyInfo(i);
					obj = (Object) propertyInfo.getValue();
					// Names are compared exactly and case-sensitively, so "flightDesignator" would
					// be ignored.
					if (propertyInfo.name.equals("FlightDesignator")) {
						Object complexObject = (Object) obj;
						// The envelope decides how to turn the raw value into an
						// OPSFlightDesignator; this class only names the target type.
						FlightDesignator = (OPSFlightDesignator) envelope.get(
								complexObject, OPSFlightDesignator.class);
					} else if (propertyInfo.name.equals("DepartureStation")) {
						// The class check is an exact match, not instanceof, so a subclass of
						// SoapPrimitive falls through to the String test and is skipped. A null
						// value, or a value of any other type, leaves the field untouched.
						if (obj != null
								&& ((Object) obj).getClass().equals(
										SoapPrimitive.class)) {
							SoapPrimitive j = (SoapPrimitive) obj;
							// Guards against a SoapPrimitive whose text is null, so the field
							// keeps its previous value rather than being set to null.
							if (j.toString() != null) {
								DepartureStation = j.toString();
							}
						} else if (obj != null && obj instanceof String) {
							DepartureStation = (String) obj;
						}
					} else if (propertyInfo.name.equals("ArrivalStation")) {
						if (obj != null
								&& ((Object) obj).getClass().equals(
										SoapPrimitive.class)) {
							SoapPrimitive j = (SoapPrimitive) obj;
							if (j.toString() != null) {
								ArrivalStation = j.toString();
							}
						} else if (obj != null && obj instanceof String) {
							ArrivalStation = (String) obj;
						}
					} else if (propertyInfo.name.equals("InventoryLegKey")) {
						Object complexObject = (Object) obj;
						// Follows the same delegation as FlightDesignator, with OPSInventoryLegKey
						// as the target class.
						InventoryLegKey = (OPSInventoryLegKey) envelope.get(
								complexObject, OPSInventoryLegKey.class);
					} else if (propertyInfo.name.equals("BookingStatus")) {
						if (obj != null
								&& ((Object) obj).getClass().equals(
										SoapPrimitive.class)) {
							SoapPrimitive j = (SoapPrimitive) obj;
							if (j.toString() != null) {
								BookingStatus = j.toString();
							}
						} else if (obj != null && obj instanceof String) {
							BookingStatus = (String) obj;
						}
					} else if (propertyInfo.name.equals("Legs")) {
						Object complexObject = (Object) obj;
						// Replaces the default empty array with one built from the nested object.
						// The envelope is passed through so that the array's own code can build
						// each leg.
						Legs = new OPSArrayOfManifestLeg(complexObject,
								envelope);
					} else if (propertyInfo.name.equals("ClassOfService")) {
						if (obj != null
								&& ((Object) obj).getClass().equals(
										SoapPrimitive.class)) {
							SoapPrimitive j = (SoapPrimitive) obj;
							if (j.toString() != null) {
								ClassOfService = j.toString();
							}
						} else if (obj != null && obj instanceof String) {
							ClassOfService = (String) obj;
						}
					} else if (propertyInfo.name.equals("SSRCodes")) {
						if (obj != null
								&& ((Object) obj).getClass().equals(
										SoapPrimitive.class)) {
							SoapPrimitive j = (SoapPrimitive) obj;
							if (j.toString() != null) {
								SSRCodes = j.toString();
							}
						} else if (obj != null && obj instanceof String) {
							SSRCodes = (String) obj;
						}
					} else if (propertyInfo.name.equals("International")) {
						if (obj != null
								&& ((Object) obj).getClass().equals(
										SoapPrimitive.class)) {
							SoapPrimitive j = (SoapPrimitive) obj;
							if (j.toString() != null) {
								// new Boolean(String) is true only for the text "true" in any
								// letter case. For example, "TRUE" gives true, while "1" or "yes"
								// gives false rather than an error.
								International = new Boolean(j.toString());
							}
						} else if (obj != null && obj instanceof Boolean) {
							// Accepts an already-converted Boolean, which can arrive when the
							// envelope has mapped the value itself.
							International = (Boolean) obj;
						}
					} else if (propertyInfo.name.equals("VerifiedTravelDocs")) {
						if (obj != null
								&& ((Object) obj).getClass().equals(
										SoapPrimitive.class)) {
							SoapPrimitive j = (SoapPrimitive) obj;
							if (j.toString() != null) {
								VerifiedTravelDocs = j.toString();
							}
						} else if (obj != null && obj instanceof String) {
							VerifiedTravelDocs = (String) obj;
						}
					} else if (propertyInfo.name.equals("ChangeReasonCode")) {
						if (obj != null
								&& ((Object) obj).getClass().equals(
										SoapPrimitive.class)) {
							SoapPrimitive j = (SoapPrimitive) obj;
							if (j.toString() != null) {
								ChangeReasonCode = j.toString();
							}
						} else if (obj != null && obj instanceof String) {
							ChangeReasonCode = (String) obj;
						}
					} else if (propertyInfo.name.equals("CabinOfService")) {
						if (obj != null
								&& ((Object) obj).getClass().equals(
										SoapPrimitive.class)) {
							SoapPrimitive j = (SoapPrimitive) obj;
							if (j.toString() != null) {
								CabinOfService = j.toString();
							}
						} else if (obj != null && obj instanceof String) {
							CabinOfService = (String) obj;
						}
					} else if (propertyInfo.name.equals("UpgradeIndicator")) {
						if (obj != null
								&& ((Object) obj).getClass().equals(
										SoapPrimitive.class)) {
							SoapPrimitive j = (SoapPrimitive) obj;
							if (j.toString() != null) {

								// Parsed the same way as International, so only "true" in any case
								// sets the flag to true.
								UpgradeIndicator = new Boolean(j.toString());
							}
						} else if (obj != null && obj instanceof Boolean) {
							UpgradeIndicator = (Boolean) obj;
						}
					} else if (propertyInfo.name.equals("TicketIndicator")) {
						if (obj != null
								&& ((Object) obj).getClass().equals(
										SoapPrimitive.class)) {
							SoapPrimitive j = (SoapPrimitive) obj;
							if (j.toString() != null) {
								TicketIndicator = j.toString();
							}
						} else if (obj != null && obj instanceof String) {
							TicketIndicator = (String) obj;
						}
					} else if (propertyInfo.name.equals("TicketNumber")) {
						if (obj != null
								&& ((Object) obj).getClass().equals(
										SoapPrimitive.class)) {
							SoapPrimitive j = (SoapPrimitive) obj;
							if (j.toString() != null) {
								TicketNumber = j.toString();
							}
						} else if (obj != null && obj instanceof String) {
							TicketNumber = (String) obj;
						}
					} else if (propertyInfo.name.equals("InfantTicketNumber")) {
						if (obj != null
								&& ((Object) obj).getClass().equals(
										SoapPrimitive.class)) {
							SoapPrimitive j = (SoapPrimitive) obj;
							if (j.toString() != null) {
								InfantTicketNumber = j.toString();
							}
						} else if (obj != null && obj instanceof String) {
							InfantTicketNumber = (String) obj;
						}
					} else if (propertyInfo.name.equals("ProductClassCode")) {
						if (obj != null
								&& ((Object) obj).getClass().equals(
										SoapPrimitive.class)) {
							SoapPrimitive j = (SoapPrimitive) obj;
							if (j.toString() != null) {
								ProductClassCode = j.toString();
							}
						} else if (obj != null && obj instanceof String) {
							ProductClassCode = (String) obj;
						}
					} else if (propertyInfo.name.equals("SegmentType")) {
						if (obj != null
								&& ((Object) obj).getClass().equals(
										SoapPrimitive.class)) {
							SoapPrimitive j = (SoapPrimitive) obj;
							if (j.toString() != null) {
								SegmentType = j.toString();
							}
						} else if (obj != null && obj instanceof String) {
							SegmentType = (String) obj;
						}
					} else if (propertyInfo.name.equals("XRefCarrierCode")) {
						if (obj != null
								&& ((Object) obj).getClass().equals(
										SoapPrimitive.class)) {
							SoapPrimitive j = (SoapPrimitive) obj;
							if (j.toString() != null) {
								XRefCarrierCode = j.toString();
							}
						} else if (obj != null && obj instanceof String) {
							XRefCarrierCode = (String) obj;
						}
					} else if (propertyInfo.name.equals("XRefFlightNumber")) {
						if (obj != null
								&& ((Object) obj).getClass().equals(
										SoapPrimitive.class)) {
							SoapPrimitive j = (SoapPrimitive) obj;
							if (j.toString() != null) {
								XRefFlightNumber = j.toString();
							}
						} else if (obj != null && obj instanceof String) {
							XRefFlightNumber = (String) obj;
						}
					} else if (propertyInfo.name.equals("XRefOpSuffix")) {
						if (obj != null
								&& ((Object) obj).getClass().equals(
										SoapPrimitive.class)) {
							SoapPrimitive j = (SoapPrimitive) obj;
							if (j.toString() != null) {
								XRefOpSuffix = j.toString();
							}
						} else if (obj != null && obj instanceof String) {
							XRefOpSuffix = (String) obj;
						}
					} else if (propertyInfo.name.equals("FareBasisCode")) {
						if (obj != null
								&& ((Object) obj).getClass().equals(
										SoapPrimitive.class)) {
							SoapPrimitive j = (SoapPrimitive) obj;
							if (j.toString() != null) {
								FareBasisCode = j.toString();
							}
						} else if (obj != null && obj instanceof String) {
							FareBasisCode = (String) obj;
						}
					} else if (propertyInfo.name.equals("SoldDate")) {
						if (obj != null
								&& ((Object) obj).getClass().equals(
										SoapPrimitive.class)) {
							SoapPrimitive j = (SoapPrimitive) obj;
							if (j.toString() != null) {
								// The text is handed to OPSHelper.ConvertFromWebService. The
								// resulting Date depends on that helper's parsing, including what
								// it returns for text it cannot read.
								SoldDate = OPSHelper.ConvertFromWebService(j
										.toString());
							}
						} else if (obj != null && obj instanceof Date) {
							// Accepts a Date that was already converted upstream, in place of
							// text.
							SoldDate = (Date) obj;
						}
					}
				}
			}
		}
	}

	/**
	 * Returns the value for one serializer slot. A null field returns SoapPrimitive.NullSkip, the
	 * ksoap2 marker that omits the element from the output instead of writing an empty one.
	 */
	public Object getProperty(int propertyIndex) {
		if (propertyIndex == 0) {
			// Both branches are cast to Object so that the conditional expression has a single
			// common type.
			return FlightDesignator != null ? (Object) FlightDesignator :
					(Object) SoapPrimitive.NullSkip;
		}
		if (propertyIndex == 1) {
			return DepartureStation != null ? DepartureStation : SoapPrimitive.NullSkip;
		}
		if (propertyIndex == 2) {
			return ArrivalStation != null ? ArrivalStation : SoapPrimitive.NullSkip;
		}
		if (propertyIndex == 3) {
			return InventoryLegKey != null ? (Object) InventoryLegKey :
					(Object) SoapPrimitive.NullSkip;
		}
		if (propertyIndex == 4) {
			return BookingStatus != null ? BookingStatus : SoapPrimitive.NullSkip;
		}
		if (propertyIndex == 5) {
			// Legs is non-null unless it has been assigned null directly, because both
			// constructors leave it set.
			return Legs != null ? (Object) Legs : (Object) SoapPrimitive.NullSkip;
		}
		if (propertyIndex == 6) {
			return ClassOfService != null ? ClassOfService : SoapPrimitive.NullSkip;
		}
		if (propertyIndex == 7) {
			return SSRCodes != null ? SSRCodes : SoapPrimitive.NullSkip;
		}
		if (propertyIndex == 8) {
			// Returned as a Boolean object, matching the BOOLEAN_CLASS type declared for index 8.
			return International != null ? International : SoapPrimitive.NullSkip;
		}
		if (propertyIndex == 9) {
			return VerifiedTravelDocs != null ? VerifiedTravelDocs :
				SoapPrimitive.NullSkip;
		}
		if (propertyIndex == 10) {
			return ChangeReasonCode != null ? ChangeReasonCode : SoapPrimitive.NullSkip;
		}
		if (propertyIndex == 11) {
			return CabinOfService != null ? CabinOfService : SoapPrimitive.NullSkip;
		}
		if (propertyIndex == 12) {
			return UpgradeIndicator != null ? UpgradeIndicator :
				SoapPrimitive.NullSkip;
		}
		if (propertyIndex == 13) {
			return TicketIndicator != null ? TicketIndicator : SoapPrimitive.NullSkip;
		}
		if (propertyIndex == 14) {
			return TicketNumber != null ? TicketNumber : SoapPrimitive.NullSkip;
		}
		if (propertyIndex == 15) {
			return InfantTicketNumber != null ? InfantTicketNumber :
				SoapPrimitive.NullSkip;
		}
		if (propertyIndex == 16) {
			return ProductClassCode != null ? ProductClassCode : SoapPrimitive.NullSkip;
		}
		if (propertyIndex == 17) {
			return SegmentType != null ? SegmentType : SoapPrimitive.NullSkip;
		}
		if (propertyIndex == 18) {
			return XRefCarrierCode != null ? XRefCarrierCode : SoapPrimitive.NullSkip;
		}
		if (propertyIndex == 19) {
			return XRefFlightNumber != null ? XRefFlightNumber :
				SoapPrimitive.NullSkip;
		}
		if (propertyIndex == 20) {
			return XRefOpSuffix != null ? XRefOpSuffix : SoapPrimitive.NullSkip;
		}
		if (propertyIndex == 21) {
			return FareBasisCode != null ? FareBasisCode : SoapPrimitive.NullSkip;
		}
		if (propertyIndex == 22) {
			// Sent as text formatted by OPSHelper.getDateTimeFormat(), which matches the
			// STRING_CLASS type that getPropertyInfo declares for index 22.
			return SoldDate != null ? OPSHelper.getDateTimeFormat().format(SoldDate)
					: SoapPrimitive.NullSkip;
		}
		// Any index outside 0 to 22 yields plain null, not NullSkip.
		return null;
	}

	/**
	 * Must equal the number of indices handled by getProperty and getPropertyInfo. A larger value
	 * would make the serializer request slots that return null and leave the PropertyInfo
	 * unfilled.
	 */
	public int getPropertyCount() {
		return 23;
	}

	/**
	 * Fills in the type, element name and namespace for one index; the Hashtable argument is not
	 * read. For an index outside 0 to 22 the PropertyInfo is left unchanged.
	 */
	public void getPropertyInfo(int propertyIndex, Hashtable arg1,
			PropertyInfo propertyInfo) {
		if (propertyIndex == 0) {
			// The nested types are given as classes, so the serializer can write them as complex
			// elements through their own KvmSerializable methods.
			propertyInfo.type = OPSFlightDesignator.class;
			propertyInfo.name = "FlightDesignator";
			// Every element uses this one namespace, so all of them are written as children in the
			// same XML namespace.
			propertyInfo.namespace =
					"http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if (propertyIndex == 1) {
			propertyInfo.type = PropertyInfo.STRING_CLASS;
			propertyInfo.name = "DepartureStation";
			propertyInfo.namespace =
					"http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if (propertyIndex == 2) {
			propertyInfo.type = PropertyInfo.STRING_CLASS;
			propertyInfo.name = "ArrivalStation";
			propertyInfo.namespace =
					"http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if (propertyIndex == 3) {
			propertyInfo.type = OPSInventoryLegKey.class;
			propertyInfo.name = "InventoryLegKey";
			propertyInfo.namespace =
					"http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if (propertyIndex == 4) {
			propertyInfo.type = PropertyInfo.STRING_CLASS;
			propertyInfo.name = "BookingStatus";
			propertyInfo.namespace =
					"http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if (propertyIndex == 5) {
			// Declared as a vector type because the value at index 5 is an array of legs, not a
			// single element.
			propertyInfo.type = PropertyInfo.VECTOR_CLASS;
			propertyInfo.name = "Legs";
			propertyInfo.namespace =
					"http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if (propertyIndex == 6) {
			propertyInfo.type = PropertyInfo.STRING_CLASS;
			propertyInfo.name = "ClassOfService";
			propertyInfo.namespace =
					"http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if (propertyIndex == 7) {
			propertyInfo.type = PropertyInfo.STRING_CLASS;
			propertyInfo.name = "SSRCodes";
			propertyInfo.namespace =
					"http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if (propertyIndex == 8) {
			// The two Boolean fields, at indices 8 and 12, are the only ones declared as
			// BOOLEAN_CLASS.
			propertyInfo.type = PropertyInfo.BOOLEAN_CLASS;
			propertyInfo.name = "International";
			propertyInfo.namespace =
					"http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if (propertyIndex == 9) {
			propertyInfo.type = PropertyInfo.STRING_CLASS;
			propertyInfo.name = "VerifiedTravelDocs";
			propertyInfo.namespace =
					"http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if (propertyIndex == 10) {
			propertyInfo.type = PropertyInfo.STRING_CLASS;
			propertyInfo.name = "ChangeReasonCode";
			propertyInfo.namespace =
					"http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if (propertyIndex == 11) {
			propertyInfo.type = PropertyInfo.STRING_CLASS;
			propertyInfo.name = "CabinOfService";
			propertyInfo.namespace =
					"http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if (propertyIndex == 12) {
			propertyInfo.type = PropertyInfo.BOOLEAN_CLASS;
			propertyInfo.name = "UpgradeIndicator";
			propertyInfo.namespace =
					"http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if (propertyIndex == 13) {
			propertyInfo.type = PropertyInfo.STRING_CLASS;
			propertyInfo.name = "TicketIndicator";
			propertyInfo.namespace =
					"http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if (propertyIndex == 14) {
			propertyInfo.type = PropertyInfo.STRING_CLASS;
			propertyInfo.name = "TicketNumber";
			propertyInfo.namespace =
					"http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if (propertyIndex == 15) {
			propertyInfo.type = PropertyInfo.STRING_CLASS;
			propertyInfo.name = "InfantTicketNumber";
			propertyInfo.namespace =
					"http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if (propertyIndex == 16) {
			propertyInfo.type = PropertyInfo.STRING_CLASS;
			propertyInfo.name = "ProductClassCode";
			propertyInfo.namespace =
					"http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if (propertyIndex == 17) {
			propertyInfo.type = PropertyInfo.STRING_CLASS;
			propertyInfo.name = "SegmentType";
			propertyInfo.namespace =
					"http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if (propertyIndex == 18) {
			propertyInfo.type = PropertyInfo.STRING_CLASS;
			propertyInfo.name = "XRefCarrierCode";
			propertyInfo.namespace =
					"http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if (propertyIndex == 19) {
			propertyInfo.type = PropertyInfo.STRING_CLASS;
			propertyInfo.name = "XRefFlightNumber";
			propertyInfo.namespace =
					"http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if (propertyIndex == 20) {
			propertyInfo.type = PropertyInfo.STRING_CLASS;
			propertyInfo.name = "XRefOpSuffix";
			propertyInfo.namespace =
					"http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if (propertyIndex == 21) {
			propertyInfo.type = PropertyInfo.STRING_CLASS;
			propertyInfo.name = "FareBasisCode";
			propertyInfo.namespace =
					"http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if (propertyIndex == 22) {
			// Declared as a string even though the field is a Date, because getProperty supplies
			// preformatted text for this index.
			propertyInfo.type = PropertyInfo.STRING_CLASS;
			propertyInfo.name = "SoldDate";
			propertyInfo.namespace =
					"http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
	}

	/**
	 * The body is empty, so values passed here are discarded. Fields are filled only by the
	 * parsing constructor or by direct assignment.
	 */
	public void setProperty(int arg0, Object arg1) {
	}
}
