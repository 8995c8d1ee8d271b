/*
 * Converts one boarding-pass record with bar code between a ksoap2 SOAP tree and plain Java
 * fields, in both directions. The two-argument constructor walks a parsed SoapObject, matches each
 * child element by name and turns its value into a string, decimal, date, enum, boolean, nested
 * object or array field. getPropertyCount, getProperty and getPropertyInfo then expose the same 41
 * values by index 0 to 40, so the ksoap2 serializer can write them out as elements. The index
 * order in getProperty and getPropertyInfo must agree. Each element name in getPropertyInfo must
 * equal the name the constructor compares against, or a written value is not read back into the
 * same field.
 */
package com.zenrovex.navitaire.operations;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

/**
 * Implements KvmSerializable so ksoap2 can reach every value through the index-based accessors
 * below, and Serializable so an instance can also go through Java serialization. All fields are
 * public and are read and set directly by callers; nothing here checks or keeps them consistent
 * with each other.
 */
public class OPSBarCodedBoardingPass extends org.ksoap2.serialization.AttributeContainer implements org.ksoap2.serialization.KvmSerializable, java.io.Serializable {

    /**
     * Each element field is nullable; when it is null, getProperty returns the
     * SoapPrimitive.NullSkip marker for its index instead of a value.
     */
    public java.lang.String RecordLocator;
	public OPSName Name;
	public java.lang.String CustomerNumber;
	/**
	 * Starts as an empty collection, so a hand-built instance returns this object at index 3
	 * instead of NullSkip. The constructor replaces it only when a TravelDocs element is present.
	 */
	public OPSArrayOfManifestPassengerDoc TravelDocs = new OPSArrayOfManifestPassengerDoc();
	public java.lang.String SelecteeString;
	public java.lang.String ProgramName;
	public java.lang.String ProgramLevelShortName;
	public java.lang.String ProgramNumber;
	/**
	 * Money values are held as BigDecimal, so decimal text such as 12.50 keeps its exact digits
	 * and scale of 2. On output they are sent as their toString text.
	 */
	public java.math.BigDecimal BaseFare;
	public java.lang.String ContactPhone;
	public java.lang.String FareBasisCode;
	public java.lang.String FareClass;
	/**
	 * Filled from the element named Gender and written back under that same name at index 12; the
	 * field name itself never appears on the wire.
	 */
	public OPSEnums.Gender Gender_2;
	/**
	 * Date fields are parsed with OPSHelper.ConvertFromWebService on input and formatted with
	 * OPSHelper.getDateTimeFormat on output.
	 */
	public java.util.Date InfantDOB;
	public OPSName InfantName;
	public OPSEnums.Gender InfantGender;
	public java.lang.String PassengerTypeTag;
	public java.lang.String PassportCountry;
	public java.util.Date PassportExpiryDate;
	public java.lang.String PassportNumber;
	public java.util.Date DOB;
	public java.util.Date PaymentDate;
	public java.lang.String PaymentDescription;
	public java.lang.String StationID;
	public java.math.BigDecimal TotalTax;
	public java.lang.String ReceiptNumber;
	public java.math.BigDecimal DiscountedFare;
	public java.math.BigDecimal TotalCost;
	public java.math.BigDecimal TotalFare;
	/**
	 * Pre-set to an empty collection like TravelDocs and Segments, so index 29 returns this object
	 * on a new instance.
	 */
	public OPSArrayOfServiceCharge ServiceCharges = new OPSArrayOfServiceCharge();
	public java.util.Date CurrentTime;
	public java.lang.String AgentID;
	public java.lang.String CurrencyCode;
	/**
	 * Nested object filled through envelope.get and returned as the object itself at index 33,
	 * declared there with type OPSBarCode.
	 */
	public OPSBarCode BarCode;
	public java.lang.String IATAID;
	/**
	 * Pre-set to an empty collection; replaced only when a Segments element is read, and returned
	 * at index 35.
	 */
	public OPSArrayOfBarCodedBoardingPassSegment Segments = new OPSArrayOfBarCodedBoardingPassSegment();
	public java.lang.String GuestValueLevelCode;
	public java.lang.String GuestValueLevelName;
	public OPSName ISOName;
	public OPSName ISOInfantName;
	/**
	 * Boxed so an absent element stays null and is skipped on output, where a primitive would
	 * always send false.
	 */
	public java.lang.Boolean InfantBoardingPass;


	/**
	 * Builds the object from a parsed SOAP node. The envelope is handed on to envelope.get and to
	 * the three array constructors, which convert the nested values.
	 */
	public OPSBarCodedBoardingPass(Object paramObject,
			OPSExtendedSoapSerializationEnvelope envelope) {

		// A null node leaves every field at its default: null for values, and the three pre-built
		// empty arrays for TravelDocs, ServiceCharges and Segments.
		if (paramObject == null) {
			return;
		}
		// Any non-null argument must be an AttributeContainer, or this cast throws
		// ClassCastException. A container that is not a SoapObject passes the cast, but no field
		// is read from it.
		AttributeContainer paramAttributeContainer = (AttributeContainer) paramObject;
		if ((paramAttributeContainer instanceof SoapObject)) {
			SoapObject localSoapObject = (SoapObject) paramAttributeContainer;
			// Children are visited in document order. Names are compared exactly and
			// case-sensitively, unknown names are ignored, and a repeated name overwrites the
			// earlier value, so the last occurrence wins.
			int propertyCount = localSoapObject.getPropertyCount();
			for (int i = 0; i < propertyCount; i++) {
				PropertyInfo localPropertyInfo = localSoapObject.getPropertyInfo(i);
				// The branches below handle three shapes of raw value: a SoapPrimitive holding
				// text, a value already of the field's Java type, or null.
				Object localProperty = localPropertyInfo.getValue();
				if (localPropertyInfo.name.equals("RecordLocator")) {
					// The class test is exact, so a subclass of SoapPrimitive skips this branch
					// and also fails the String test below. Such a value, like a null one, leaves
					// the field unchanged.
					if ((localProperty != null) && (localProperty.getClass().equals(SoapPrimitive.class))) {
						SoapPrimitive localPrimitive0 = (SoapPrimitive) localProperty;
						// SoapPrimitive.toString gives the element's text; when that is null the
						// assignment is skipped, and the field keeps any earlier value.
						if (localPrimitive0.toString() != null) {
							this.RecordLocator = localPrimitive0.toString();
						}
					}
					else if ((localProperty != null) && ((localProperty instanceof java.lang.String))) {
						// Accepts a plain String when the envelope has already converted the
						// element, which spares a second conversion.
						this.RecordLocator = ((java.lang.String) localProperty);
					}
				}
				else if (localPropertyInfo.name.equals("Name")) {
					// Conversion of the nested node, null included, is left entirely to
					// envelope.get. Whatever it returns is stored after the cast to OPSName, with
					// no null test here.
					this.Name = ((OPSName) envelope.get(localProperty, OPSName.class));

				}
				else if (localPropertyInfo.name.equals("CustomerNumber")) {
					if ((localProperty != null) && (localProperty.getClass().equals(SoapPrimitive.class))) {
						SoapPrimitive localPrimitive1 = (SoapPrimitive) localProperty;
						if (localPrimitive1.toString() != null) {
							this.CustomerNumber = localPrimitive1.toString();
						}
					}
					else if ((localProperty != null) && ((localProperty instanceof java.lang.String))) {
						this.CustomerNumber = ((java.lang.String) localProperty);
					}
				}
				else if (localPropertyInfo.name.equals("TravelDocs")) {
					// Replaces the pre-built empty array with one built from the raw value, even
					// when that value is null. How entries are read is up to the array's own
					// constructor.
					this.TravelDocs = new OPSArrayOfManifestPassengerDoc(localProperty,
							envelope);

				}
				else if (localPropertyInfo.name.equals("SelecteeString")) {
					if ((localProperty != null) && (localProperty.getClass().equals(SoapPrimitive.class))) {
						SoapPrimitive localPrimitive2 = (SoapPrimitive) localProperty;
						if (localPrimitive2.toString() != null) {
							this.SelecteeString = localPrimitive2.toString();
						}
					}
					else if ((localProperty != null) && ((localProperty instanceof java.lang.String))) {
						this.SelecteeString = ((java.lang.String) localProperty);
					}
				}
				else if (localPropertyInfo.name.equals("ProgramName")) {
					// Follows the same two-branch text rule as RecordLocator; all the plain string
					// elements in this loop are read this way.
					if ((localProperty != null) && (localProperty.getClass().equals(SoapPrimitive.class))) {
						SoapPrimitive localPrimitive3 = (SoapPrimitive) localProperty;
						if (localPrimitive3.toString() != null) {
							this.ProgramName = localPrimitive3.toString();
						}
					}
					else if ((localProperty != null) && ((localProperty instanceof java.lang.String))) {
						this.ProgramName = ((java.lang.String) localProperty);
					}
				}
				else if (localPropertyInfo.name.equals("ProgramLevelShortName")) {
					if ((localProperty != null) && (localProperty.getClass().equals(SoapPrimitive.class))) {
						SoapPrimitive localPrimitive4 = (SoapPrimitive) localProperty;
						if (localPrimitive4.toString() != null) {
							this.ProgramLevelShortName = localPrimitive4.toString();
						}
					}
					else if ((localProperty != null) && ((localProperty instanceof java.lang.String))) {
						this.ProgramLevelShortName = ((java.lang.String) localProperty);
					}
				}
				else if (localPropertyInfo.name.equals("ProgramNumber")) {
					if ((localProperty != null) && (localProperty.getClass().equals(SoapPrimitive.class))) {
						SoapPrimitive localPrimitive5 = (SoapPrimitive) localProperty;
						if (localPrimitive5.toString() != null) {
							this.ProgramNumber = localPrimitive5.toString();
						}
					}
					else if ((localProperty != null) && ((localProperty instanceof java.lang.String))) {
						this.ProgramNumber = ((java.lang.String) localProperty);
					}
				}
				else if (localPropertyInfo.name.equals("BaseFare")) {
					if ((localProperty != null) && (localProperty.getClass().equals(SoapPrimitive.class))) {
						SoapPrimitive localPrimitive6 = (SoapPrimitive) localProperty;
						if (localPrimitive6.toString() != null) {
							// The text must be a plain decimal; for example, 12.50 gives a
							// BigDecimal of scale 2. Text that is not a number makes the
							// BigDecimal constructor throw NumberFormatException, which ends the
							// whole constructor and leaves the remaining elements unread.
							this.BaseFare = new java.math.BigDecimal(localPrimitive6.toString());
						}
					}
					else if ((localProperty != null) && ((localProperty instanceof java.math.BigDecimal))) {
						// An already-decoded BigDecimal is stored as is; a Double or other Number
						// matches neither branch and is dropped.
						this.BaseFare = ((java.math.BigDecimal) localProperty);
					}
				}
				else if (localPropertyInfo.name.equals("ContactPhone")) {
					if ((localProperty != null) && (localProperty.getClass().equals(SoapPrimitive.class))) {
						SoapPrimitive localPrimitive7 = (SoapPrimitive) localProperty;
						if (localPrimitive7.toString() != null) {
							this.ContactPhone = localPrimitive7.toString();
						}
					}

					else if ((localProperty != null) && ((localProperty instanceof java.lang.String))) {
						this.ContactPhone = ((java.lang.String) localProperty);
					}
				}
				else if (localPropertyInfo.name.equals("FareBasisCode")) {
					if ((localProperty != null) && (localProperty.getClass().equals(SoapPrimitive.class))) {
						SoapPrimitive localPrimitive8 = (SoapPrimitive) localProperty;
						if (localPrimitive8.toString() != null) {
							this.FareBasisCode = localPrimitive8.toString();
						}
					}
					else if ((localProperty != null) && ((localProperty instanceof java.lang.String))) {
						this.FareBasisCode = ((java.lang.String) localProperty);
					}
				}
				else if (localPropertyInfo.name.equals("FareClass")) {
					if ((localProperty != null) && (localProperty.getClass().equals(SoapPrimitive.class))) {
						SoapPrimitive localPrimitive9 = (SoapPrimitive) localProperty;
						if (localPrimitive9.toString() != null) {
							this.FareClass = localPrimitive9.toString();
						}
					}
					else if ((localProperty != null) && ((localProperty instanceof java.lang.String))) {
						this.FareClass = ((java.lang.String) localProperty);
					}
				}
				else if (localPropertyInfo.name.equals("Gender")) {
					if ((localProperty != null) && (localProperty.getClass().equals(SoapPrimitive.class))) {
						SoapPrimitive localPrimitive10 = (SoapPrimitive) localProperty;
						if (localPrimitive10.toString() != null) {
							this.Gender_2 = OPSEnums.Gender.fromString(localPrimitive10.toString());
						}

					}
					else if ((localProperty != null) && ((localProperty instanceof OPSEnums.Gender))) {
						// Stored directly only when the envelope already produced a Gender enum
						// value.
						this.Gender_2 = ((OPSEnums.Gender) localProperty);
					}
				}
				else if (localPropertyInfo.name.equals("InfantDOB")) {
					if ((localProperty != null) && (localProperty.getClass().equals(SoapPrimitive.class))) {
						SoapPrimitive localPrimitive11 = (SoapPrimitive) localProperty;
						if (localPrimitive11.toString() != null) {
							// Parsed with OPSHelper.ConvertFromWebService, while getProperty
							// formats the same field with OPSHelper.getDateTimeFormat. The two
							// must agree for a date to come back unchanged after a round trip.
							this.InfantDOB = OPSHelper.ConvertFromWebService(localPrimitive11.toString());
						}
					}
					else if ((localProperty != null) && ((localProperty instanceof java.util.Date))) {
						this.InfantDOB = ((java.util.Date) localProperty);
					}
				}
				else if (localPropertyInfo.name.equals("InfantName")) {
					// Separate from Name, but converted the same way through envelope.get with
					// OPSName.class.
					this.InfantName = ((OPSName) envelope.get(localProperty, OPSName.class));

				}
				else if (localPropertyInfo.name.equals("InfantGender")) {
					if ((localProperty != null) && (localProperty.getClass().equals(SoapPrimitive.class))) {
						SoapPrimitive localPrimitive12 = (SoapPrimitive) localProperty;
						if (localPrimitive12.toString() != null) {
							// Uses the same Gender enum and fromString conversion as the
							// passenger's Gender element.
							this.InfantGender = OPSEnums.Gender.fromString(localPrimitive12.toString());
						}

					}
					else if ((localProperty != null) && ((localProperty instanceof OPSEnums.Gender))) {
						this.InfantGender = ((OPSEnums.Gender) localProperty);
					}
				}
				else if (localPropertyInfo.name.equals("PassengerTypeTag")) {
					if ((localProperty != null) && (localProperty.getClass().equals(SoapPrimitive.class))) {
						SoapPrimitive localPrimitive13 = (SoapPrimitive) localProperty;
						if (localPrimitive13.toString() != null) {
							this.PassengerTypeTag = localPrimitive13.toString();
						}
					}
					else if ((localProperty != null) && ((localProperty instanceof java.lang.String))) {
						this.PassengerTypeTag = ((java.lang.String) localProperty);
					}
				}
				else if (localPropertyInfo.name.equals("PassportCountry")) {
					if ((localProperty != null) && (localProperty.getClass().equals(SoapPrimitive.class))) {
						SoapPrimitive localPrimitive14 = (SoapPrimitive) localProperty;
						if (localPrimitive14.toString() != null) {
							this.PassportCountry = localPrimitive14.toString();
						}
					}
					else if ((localProperty != null) && ((localProperty instanceof java.lang.String))) {
						this.PassportCountry = ((java.lang.String) localProperty);
					}
				}
				else if (localPropertyInfo.name.equals("PassportExpiryDate")) {
					if ((localProperty != null) && (localProperty.getClass().equals(SoapPrimitive.class))) {
						SoapPrimitive localPrimitive15 = (SoapPrimitive) localProperty;
						if (localPrimitive15.toString() != null) {
							// Same date rule as InfantDOB; a date already decoded as
							// java.util.Date is taken by the branch below instead.
							this.PassportExpiryDate = OPSHelper.ConvertFromWebService(localPrimitive15.toString());
						}
					}
					else if ((localProperty != null) && ((localProperty instanceof java.util.Date))) {
						this.PassportExpiryDate = ((java.util.Date) localProperty);
					}
				}
				else if (localPropertyInfo.name.equals("PassportNumber")) {
					if ((localProperty != null) && (localProperty.getClass().equals(SoapPrimitive.class))) {
						SoapPrimitive localPrimitive16 = (SoapPrimitive) localProperty;
						if (localPrimitive16.toString() != null) {
							this.PassportNumber = localPrimitive16.toString();
						}
					}
					else if ((localProperty != null) && ((localProperty instanceof java.lang.String))) {
						this.PassportNumber = ((java.lang.String) localProperty);
					}
				}
				else if (localPropertyInfo.name.equals("DOB")) {
					if ((localProperty != null) && (localProperty.getClass().equals(SoapPrimitive.class))) {
						SoapPrimitive localPrimitive17 = (SoapPrimitive) localProperty;
						if (localPrimitive17.toString() != null) {
							this.DOB = OPSHelper.ConvertFromWebService(localPrimitive17.toString());
						}
					}
					else if ((localProperty != null) && ((localProperty instanceof java.util.Date))) {
						this.DOB = ((java.util.Date) localProperty);
					}
				}
				else if (localPropertyInfo.name.equals("PaymentDate")) {
					if ((localProperty != null) && (localProperty.getClass().equals(SoapPrimitive.class))) {
						SoapPrimitive localPrimitive18 = (SoapPrimitive) localProperty;
						if (localPrimitive18.toString() != null) {
							this.PaymentDate = OPSHelper.ConvertFromWebService(localPrimitive18.toString());
						}
					}
					else if ((localProperty != null) && ((localProperty instanceof java.util.Date))) {
						this.PaymentDate = ((java.util.Date) localProperty);
					}
				}
				else if (localPropertyInfo.name.equals("PaymentDescription")) {
					if ((localProperty != null) && (localProperty.getClass().equals(SoapPrimitive.class))) {
						SoapPrimitive localPrimitive19 = (SoapPrimitive) localProperty;
						if (localPrimitive19.toString() != null) {
							this.PaymentDescription = localPrimitive19.toString();
						}
					}
					else if ((localProperty != null) && ((localProperty instanceof java.lang.String))) {
						this.PaymentDescription = ((java.lang.String) localProperty);
					}
				}
				else if (localPropertyInfo.name.equals("StationID")) {
					if ((localProperty != null) && (localProperty.getClass().equals(SoapPrimitive.class))) {
						SoapPrimitive localPrimitive20 = (SoapPrimitive) localProperty;
						if (localPrimitive20.toString() != null) {
							this.StationID = localPrimitive20.toString();
						}
					}
					else if ((localProperty != null) && ((localProperty instanceof java.lang.String))) {
						this.StationID = ((java.lang.String) localProperty);
					}
				}
				else if (localPropertyInfo.name.equals("TotalTax")) {
					if ((localProperty != null) && (localProperty.getClass().equals(SoapPrimitive.class))) {
						SoapPrimitive localPrimitive21 = (SoapPrimitive) localProperty;
						if (localPrimitive21.toString() != null) {
							// Same decimal rule as BaseFare: text such as 3.10 becomes 3.10 with
							// scale 2, and non-numeric text throws.
							this.TotalTax = new java.math.BigDecimal(localPrimitive21.toString());
						}
					}
					else if ((localProperty != null) && ((localProperty instanceof java.math.BigDecimal))) {
						this.TotalTax = ((java.math.BigDecimal) localProperty);
					}
				}
				else if (localPropertyInfo.name.equals("ReceiptNumber")) {
					if ((localProperty != null) && (localProperty.getClass().equals(SoapPrimitive.class))) {
						SoapPrimitive localPrimitive22 = (SoapPrimitive) localProperty;
						if (localPrimitive22.toString() != null) {
							this.ReceiptNumber = localPrimitive22.toString();
						}
					}
					else if ((localProperty != null) && ((localProperty instanceof java.lang.String))) {
						this.ReceiptNumber = ((java.lang.String) localProperty);
					}
				}
				else if (localPropertyInfo.name.equals("DiscountedFare")) {
					if ((localProperty != null) && (localProperty.getClass().equals(SoapPrimitive.class))) {
						SoapPrimitive localPrimitive23 = (SoapPrimitive) localProperty;
						if (localPrimitive23.toString() != null) {
							this.DiscountedFare = new java.math.BigDecimal(localPrimitive23.toString());
						}
					}
					else if ((localProperty != null) && ((localProperty instanceof java.math.BigDecimal))) {
						this.DiscountedFare = ((java.math.BigDecimal) localProperty);
					}
				}
				else if (localPropertyInfo.name.equals("TotalCost")) {
					if ((localProperty != null) && (localProperty.getClass().equals(SoapPrimitive.class))) {
						SoapPrimitive localPrimitive24 = (SoapPrimitive) localProperty;
						if (localPrimitive24.toString() != null) {
							this.TotalCost = new java.math.BigDecimal(localPrimitive24.toString());
						}
					}
					else if ((localProperty != null) && ((localProperty instanceof java.math.BigDecimal))) {
						this.TotalCost = ((java.math.BigDecimal) localProperty);
					}
				}
				else if (localPropertyInfo.name.equals("TotalFare")) {
					if ((localProperty != null) && (localProperty.getClass().equals(SoapPrimitive.class))) {
						SoapPrimitive localPrimitive25 = (SoapPrimitive) localProperty;
						if (localPrimitive25.toString() != null) {
							this.TotalFare = new java.math.BigDecimal(localPrimitive25.toString());
						}
					}
					else if ((localProperty != null) && ((localProperty instanceof java.math.BigDecimal))) {
						this.TotalFare = ((java.math.BigDecimal) localProperty);
					}
				}
				else if (localPropertyInfo.name.equals("ServiceCharges")) {
					// Like TravelDocs, the default empty array is discarded whenever a
					// ServiceCharges element appears, even an empty or null one.
					this.ServiceCharges = new OPSArrayOfServiceCharge(localProperty,
							envelope);

				}
				else if (localPropertyInfo.name.equals("CurrentTime")) {
					if ((localProperty != null) && (localProperty.getClass().equals(SoapPrimitive.class))) {
						SoapPrimitive localPrimitive26 = (SoapPrimitive) localProperty;
						if (localPrimitive26.toString() != null) {
							// Parsed like the other dates; nothing here fills it from the local
							// clock, so it holds only what the message carried.
							this.CurrentTime = OPSHelper.ConvertFromWebService(localPrimitive26.toString());
						}
					}
					else if ((localProperty != null) && ((localProperty instanceof java.util.Date))) {
						this.CurrentTime = ((java.util.Date) localProperty);
					}
				}
				else if (localPropertyInfo.name.equals("AgentID")) {
					if ((localProperty != null) && (localProperty.getClass().equals(SoapPrimitive.class))) {
						SoapPrimitive localPrimitive27 = (SoapPrimitive) localProperty;
						if (localPrimitive27.toString() != null) {
							this.AgentID = localPrimitive27.toString();
						}
					}
					else if ((localProperty != null) && ((localProperty instanceof java.lang.String))) {
						this.AgentID = ((java.lang.String) localProperty);
					}
				}
				else if (localPropertyInfo.name.equals("CurrencyCode")) {
					if ((localProperty != null) && (localProperty.getClass().equals(SoapPrimitive.class))) {
						SoapPrimitive localPrimitive28 = (SoapPrimitive) localProperty;
						if (localPrimitive28.toString() != null) {
							this.CurrencyCode = localPrimitive28.toString();
						}
					}
					else if ((localProperty != null) && ((localProperty instanceof java.lang.String))) {
						this.CurrencyCode = ((java.lang.String) localProperty);
					}
				}
				else if (localPropertyInfo.name.equals("BarCode")) {
					// Nested bar-code node converted by envelope.get and cast to OPSBarCode; a
					// result of another type throws ClassCastException.
					this.BarCode = ((OPSBarCode) envelope.get(localProperty,
							OPSBarCode.class));

				}
				else if (localPropertyInfo.name.equals("IATAID")) {
					if ((localProperty != null) && (localProperty.getClass().equals(SoapPrimitive.class))) {
						SoapPrimitive localPrimitive29 = (SoapPrimitive) localProperty;
						if (localPrimitive29.toString() != null) {
							this.IATAID = localPrimitive29.toString();
						}
					}
					else if ((localProperty != null) && ((localProperty instanceof java.lang.String))) {
						this.IATAID = ((java.lang.String) localProperty);
					}
				}
				else if (localPropertyInfo.name.equals("Segments")) {
					// Replaces the default empty segment array with one built from this element
					// and the same envelope.
					this.Segments = new OPSArrayOfBarCodedBoardingPassSegment(localProperty,
							envelope);

				}
				else if (localPropertyInfo.name.equals("GuestValueLevelCode")) {
					if ((localProperty != null) && (localProperty.getClass().equals(SoapPrimitive.class))) {
						SoapPrimitive localPrimitive30 = (SoapPrimitive) localProperty;
						if (localPrimitive30.toString() != null) {
							this.GuestValueLevelCode = localPrimitive30.toString();
						}
					}
					else if ((localProperty != null) && ((localProperty instanceof java.lang.String))) {
						this.GuestValueLevelCode = ((java.lang.String) localProperty);
					}
				}
				else if (localPropertyInfo.name.equals("GuestValueLevelName")) {
					if ((localProperty != null) && (localProperty.getClass().equals(SoapPrimitive.class))) {
						SoapPrimitive localPrimitive31 = (SoapPrimitive) localProperty;
						if (localPrimitive31.toString() != null) {
							this.GuestValueLevelName = localPrimitive31.toString();
						}
					}
					else if ((localProperty != null) && ((localProperty instanceof java.lang.String))) {
						this.GuestValueLevelName = ((java.lang.String) localProperty);
					}
				}
				else if (localPropertyInfo.name.equals("ISOName")) {
					// Kept apart from Name and converted the same way, so the two names can differ
					// in one record.
					this.ISOName = ((OPSName) envelope.get(localProperty, OPSName.class));

				}
				else if (localPropertyInfo.name.equals("ISOInfantName")) {
					this.ISOInfantName = ((OPSName) envelope.get(localProperty,
							OPSName.class));

				}
				else if (localPropertyInfo.name.equals("InfantBoardingPass")) {
					if ((localProperty != null) && (localProperty.getClass().equals(SoapPrimitive.class))) {
						SoapPrimitive localPrimitive32 = (SoapPrimitive) localProperty;
						if (localPrimitive32.toString() != null) {
							// new Boolean(String) gives true only for the text true in any letter
							// case. Texts such as 1, yes or an empty string all give false rather
							// than an error.
							this.InfantBoardingPass = new Boolean(localPrimitive32.toString());
						}
					}
					else if ((localProperty != null) && ((localProperty instanceof java.lang.Boolean))) {
						this.InfantBoardingPass = ((java.lang.Boolean) localProperty);
					}
				}
			}
		}
	}

	/**
	 * Empty instance for building a record by hand: the three collection fields start empty and
	 * every other field is null.
	 */
	public OPSBarCodedBoardingPass() {
	}

	/**
	 * Returns the value to write for index paramInt, 0 to 40, in the same order as
	 * getPropertyInfo. Strings, nested objects and arrays are returned as they are; decimals,
	 * dates and enums are first turned into text, and a null field gives SoapPrimitive.NullSkip.
	 */
	@Override
	public java.lang.Object getProperty(int paramInt) {
		if (paramInt == 0) {
			return this.RecordLocator != null ? this.RecordLocator : org.ksoap2.serialization.SoapPrimitive.NullSkip;
		}
		if (paramInt == 1) {
			// Returns the OPSName object itself, so its own accessors decide how its parts are
			// written.
			return this.Name != null ? this.Name : org.ksoap2.serialization.SoapPrimitive.NullSkip;
		}
		if (paramInt == 2) {
			return this.CustomerNumber != null ? this.CustomerNumber : org.ksoap2.serialization.SoapPrimitive.NullSkip;
		}
		if (paramInt == 3) {
			return this.TravelDocs != null ? this.TravelDocs : org.ksoap2.serialization.SoapPrimitive.NullSkip;
		}
		if (paramInt == 4) {
			return this.SelecteeString != null ? this.SelecteeString
					: org.ksoap2.serialization.SoapPrimitive.NullSkip;
		}
		if (paramInt == 5) {
			return this.ProgramName != null ? this.ProgramName : org.ksoap2.serialization.SoapPrimitive.NullSkip;
		}
		if (paramInt == 6) {
			return this.ProgramLevelShortName != null ? this.ProgramLevelShortName
					: org.ksoap2.serialization.SoapPrimitive.NullSkip;
		}
		if (paramInt == 7) {
			return this.ProgramNumber != null ? this.ProgramNumber : org.ksoap2.serialization.SoapPrimitive.NullSkip;
		}
		if (paramInt == 8) {
			// String.valueOf uses BigDecimal.toString, which can give exponent form; a value
			// parsed from 1E+3 is written back as 1E+3, not 1000.
			return this.BaseFare != null ? java.lang.String.valueOf(this.BaseFare)
					: org.ksoap2.serialization.SoapPrimitive.NullSkip;
		}
		if (paramInt == 9) {
			return this.ContactPhone != null ? this.ContactPhone : org.ksoap2.serialization.SoapPrimitive.NullSkip;
		}
		if (paramInt == 10) {
			return this.FareBasisCode != null ? this.FareBasisCode : org.ksoap2.serialization.SoapPrimitive.NullSkip;
		}
		if (paramInt == 11) {
			return this.FareClass != null ? this.FareClass : org.ksoap2.serialization.SoapPrimitive.NullSkip;
		}
		if (paramInt == 12) {
			// Enums are written with toString, so reading them back relies on
			// OPSEnums.Gender.fromString accepting that same text.
			return this.Gender_2 != null ? this.Gender_2.toString() : org.ksoap2.serialization.SoapPrimitive.NullSkip;
		}
		if (paramInt == 13) {
			// Formatting uses the format object returned by OPSHelper.getDateTimeFormat, so a date
			// is written in that format whatever form it arrived in.
			return this.InfantDOB != null 
					? OPSHelper.getDateTimeFormat().format(this.InfantDOB)
					: org.ksoap2.serialization.SoapPrimitive.NullSkip;
		}
		if (paramInt == 14) {
			return this.InfantName != null ? this.InfantName : org.ksoap2.serialization.SoapPrimitive.NullSkip;
		}
		if (paramInt == 15) {
			return this.InfantGender != null ? this.InfantGender.toString()
					: org.ksoap2.serialization.SoapPrimitive.NullSkip;
		}
		if (paramInt == 16) {
			return this.PassengerTypeTag != null ? this.PassengerTypeTag
					: org.ksoap2.serialization.SoapPrimitive.NullSkip;
		}
		if (paramInt == 17) {
			return this.PassportCountry != null ? this.PassportCountry
					: org.ksoap2.serialization.SoapPrimitive.NullSkip;
		}
		if (paramInt == 18) {
			return this.PassportExpiryDate != null ? OPSHelper.getDateTimeFormat().format(this.PassportExpiryDate)
					: org.ksoap2.serialization.SoapPrimitive.NullSkip;
		}
		if (paramInt == 19) {
			return this.PassportNumber != null ? this.PassportNumber
					: org.ksoap2.serialization.SoapPrimitive.NullSkip;
		}
		if (paramInt == 20) {
			return this.DOB != null ? OPSHelper.getDateTimeFormat().format(this.DOB)
					: org.ksoap2.serialization.SoapPrimitive.NullSkip;
		}
		if (paramInt == 21) {
			return this.PaymentDate != null ? OPSHelper.getDateTimeFormat().format(this.PaymentDate)
					: org.ksoap2.serialization.SoapPrimitive.NullSkip;
		}
		if (paramInt == 22) {
			return this.PaymentDescription != null ? this.PaymentDescription
					: org.ksoap2.serialization.SoapPrimitive.NullSkip;
		}
		if (paramInt == 23) {
			return this.StationID != null ? this.StationID : org.ksoap2.serialization.SoapPrimitive.NullSkip;
		}
		if (paramInt == 24) {
			return this.TotalTax != null ? java.lang.String.valueOf(this.TotalTax)
					: org.ksoap2.serialization.SoapPrimitive.NullSkip;
		}
		if (paramInt == 25) {
			return this.ReceiptNumber != null ? this.ReceiptNumber : org.ksoap2.serialization.SoapPrimitive.NullSkip;
		}
		if (paramInt == 26) {
			return this.DiscountedFare != null ? java.lang.String.valueOf(this.DiscountedFare)
					: org.ksoap2.serialization.SoapPrimitive.NullSkip;
		}
		if (paramInt == 27) {
			return this.TotalCost != null ? java.lang.String.valueOf(this.TotalCost)
					: org.ksoap2.serialization.SoapPrimitive.NullSkip;
		}
		if (paramInt == 28) {
			return this.TotalFare != null ? java.lang.String.valueOf(this.TotalFare)
					: org.ksoap2.serialization.SoapPrimitive.NullSkip;
		}
		if (paramInt == 29) {
			// Returns the array object itself; index 29 is declared VECTOR_CLASS in
			// getPropertyInfo to match.
			return this.ServiceCharges != null ? this.ServiceCharges
					: org.ksoap2.serialization.SoapPrimitive.NullSkip;
		}
		if (paramInt == 30) {
			// Sent back in the same date format as the other dates, not as the time of sending.
			return this.CurrentTime != null ? OPSHelper.getDateTimeFormat().format(this.CurrentTime)
					: org.ksoap2.serialization.SoapPrimitive.NullSkip;
		}
		if (paramInt == 31) {
			return this.AgentID != null ? this.AgentID : org.ksoap2.serialization.SoapPrimitive.NullSkip;
		}
		if (paramInt == 32) {
			return this.CurrencyCode != null ? this.CurrencyCode : org.ksoap2.serialization.SoapPrimitive.NullSkip;
		}
		if (paramInt == 33) {
			return this.BarCode != null ? this.BarCode : org.ksoap2.serialization.SoapPrimitive.NullSkip;
		}
		if (paramInt == 34) {
			return this.IATAID != null ? this.IATAID : org.ksoap2.serialization.SoapPrimitive.NullSkip;
		}
		if (paramInt == 35) {
			return this.Segments != null ? this.Segments : org.ksoap2.serialization.SoapPrimitive.NullSkip;
		}
		if (paramInt == 36) {
			return this.GuestValueLevelCode != null ? this.GuestValueLevelCode
					: org.ksoap2.serialization.SoapPrimitive.NullSkip;
		}
		if (paramInt == 37) {
			return this.GuestValueLevelName != null ? this.GuestValueLevelName
					: org.ksoap2.serialization.SoapPrimitive.NullSkip;
		}
		if (paramInt == 38) {
			return this.ISOName != null ? this.ISOName : org.ksoap2.serialization.SoapPrimitive.NullSkip;
		}
		if (paramInt == 39) {
			return this.ISOInfantName != null ? this.ISOInfantName
					: org.ksoap2.serialization.SoapPrimitive.NullSkip;
		}
		if (paramInt == 40) {
			// The only value returned as a Boolean rather than text; getPropertyInfo declares it
			// BOOLEAN_CLASS to match.
			return this.InfantBoardingPass != null ? this.InfantBoardingPass
					: org.ksoap2.serialization.SoapPrimitive.NullSkip;
		}
		// Indexes outside 0 to 40 return plain null, not NullSkip.
		return null;
	}

	/**
	 * Must equal the number of indexes handled by getProperty and getPropertyInfo. Adding an
	 * element means raising this count and adding a branch at the next index in both methods.
	 */
	@Override
	public int getPropertyCount() {
		return 41;
	}

	/**
	 * Fills paramPropertyInfo with the element name, namespace and declared type for index
	 * paramInt; paramHashtable is not read.
	 */
	@SuppressWarnings("unchecked")
    @Override
	public void getPropertyInfo(int paramInt, java.util.Hashtable paramHashtable,
			org.ksoap2.serialization.PropertyInfo paramPropertyInfo) {
		// Each branch sets type, name and namespace together, and all 41 branches use one
		// namespace. The chain has no else, so an index outside 0 to 40 leaves paramPropertyInfo
		// untouched.
		if (paramInt == 0) {
			paramPropertyInfo.type = PropertyInfo.STRING_CLASS;
			paramPropertyInfo.name = "RecordLocator";
			paramPropertyInfo.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if (paramInt == 1) {
			// Nested objects are declared with their own class here: OPSName at indexes 1, 14, 38
			// and 39, and OPSBarCode at 33.
			paramPropertyInfo.type = OPSName.class;
			paramPropertyInfo.name = "Name";
			paramPropertyInfo.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if (paramInt == 2) {
			paramPropertyInfo.type = PropertyInfo.STRING_CLASS;
			paramPropertyInfo.name = "CustomerNumber";
			paramPropertyInfo.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if (paramInt == 3) {
			// VECTOR_CLASS marks the three array-valued properties, at indexes 3, 29 and 35.
			paramPropertyInfo.type = PropertyInfo.VECTOR_CLASS;
			paramPropertyInfo.name = "TravelDocs";
			paramPropertyInfo.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if (paramInt == 4) {
			paramPropertyInfo.type = PropertyInfo.STRING_CLASS;
			paramPropertyInfo.name = "SelecteeString";
			paramPropertyInfo.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if (paramInt == 5) {
			paramPropertyInfo.type = PropertyInfo.STRING_CLASS;
			paramPropertyInfo.name = "ProgramName";
			paramPropertyInfo.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if (paramInt == 6) {
			paramPropertyInfo.type = PropertyInfo.STRING_CLASS;
			paramPropertyInfo.name = "ProgramLevelShortName";
			paramPropertyInfo.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if (paramInt == 7) {
			paramPropertyInfo.type = PropertyInfo.STRING_CLASS;
			paramPropertyInfo.name = "ProgramNumber";
			paramPropertyInfo.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if (paramInt == 8) {
			// Declared STRING_CLASS although the field is a BigDecimal, because getProperty hands
			// the amount over as text.
			paramPropertyInfo.type = PropertyInfo.STRING_CLASS;
			paramPropertyInfo.name = "BaseFare";
			paramPropertyInfo.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if (paramInt == 9) {
			paramPropertyInfo.type = PropertyInfo.STRING_CLASS;
			paramPropertyInfo.name = "ContactPhone";
			paramPropertyInfo.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if (paramInt == 10) {
			paramPropertyInfo.type = PropertyInfo.STRING_CLASS;
			paramPropertyInfo.name = "FareBasisCode";
			paramPropertyInfo.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if (paramInt == 11) {
			paramPropertyInfo.type = PropertyInfo.STRING_CLASS;
			paramPropertyInfo.name = "FareClass";
			paramPropertyInfo.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if (paramInt == 12) {
			// Wire name Gender, not the field name Gender_2; it must stay equal to the name the
			// constructor compares against.
			paramPropertyInfo.type = PropertyInfo.STRING_CLASS;
			paramPropertyInfo.name = "Gender";
			paramPropertyInfo.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if (paramInt == 13) {
			// Dates are declared STRING_CLASS too, since getProperty returns them already
			// formatted.
			paramPropertyInfo.type = PropertyInfo.STRING_CLASS;
			paramPropertyInfo.name = "InfantDOB";
			paramPropertyInfo.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if (paramInt == 14) {
			paramPropertyInfo.type = OPSName.class;
			paramPropertyInfo.name = "InfantName";
			paramPropertyInfo.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if (paramInt == 15) {
			// Enums are declared STRING_CLASS because getProperty passes them through toString.
			paramPropertyInfo.type = PropertyInfo.STRING_CLASS;
			paramPropertyInfo.name = "InfantGender";
			paramPropertyInfo.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if (paramInt == 16) {
			paramPropertyInfo.type = PropertyInfo.STRING_CLASS;
			paramPropertyInfo.name = "PassengerTypeTag";
			paramPropertyInfo.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if (paramInt == 17) {
			paramPropertyInfo.type = PropertyInfo.STRING_CLASS;
			paramPropertyInfo.name = "PassportCountry";
			paramPropertyInfo.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if (paramInt == 18) {
			paramPropertyInfo.type = PropertyInfo.STRING_CLASS;
			paramPropertyInfo.name = "PassportExpiryDate";
			paramPropertyInfo.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if (paramInt == 19) {
			paramPropertyInfo.type = PropertyInfo.STRING_CLASS;
			paramPropertyInfo.name = "PassportNumber";
			paramPropertyInfo.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if (paramInt == 20) {
			paramPropertyInfo.type = PropertyInfo.STRING_CLASS;
			paramPropertyInfo.name = "DOB";
			paramPropertyInfo.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if (paramInt == 21) {
			paramPropertyInfo.type = PropertyInfo.STRING_CLASS;
			paramPropertyInfo.name = "PaymentDate";
			paramPropertyInfo.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if (paramInt == 22) {
			paramPropertyInfo.type = PropertyInfo.STRING_CLASS;
			paramPropertyInfo.name = "PaymentDescription";
			paramPropertyInfo.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if (paramInt == 23) {
			paramPropertyInfo.type = PropertyInfo.STRING_CLASS;
			paramPropertyInfo.name = "StationID";
			paramPropertyInfo.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if (paramInt == 24) {
			paramPropertyInfo.type = PropertyInfo.STRING_CLASS;
			paramPropertyInfo.name = "TotalTax";
			paramPropertyInfo.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if (paramInt == 25) {
			paramPropertyInfo.type = PropertyInfo.STRING_CLASS;
			paramPropertyInfo.name = "ReceiptNumber";
			paramPropertyInfo.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if (paramInt == 26) {
			paramPropertyInfo.type = PropertyInfo.STRING_CLASS;
			paramPropertyInfo.name = "DiscountedFare";
			paramPropertyInfo.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if (paramInt == 27) {
			paramPropertyInfo.type = PropertyInfo.STRING_CLASS;
			paramPropertyInfo.name = "TotalCost";
			paramPropertyInfo.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if (paramInt == 28) {
			paramPropertyInfo.type = PropertyInfo.STRING_CLASS;
			paramPropertyInfo.name = "TotalFare";
			paramPropertyInfo.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if (paramInt == 29) {
			paramPropertyInfo.type = PropertyInfo.VECTOR_CLASS;
			paramPropertyInfo.name = "ServiceCharges";
			paramPropertyInfo.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if (paramInt == 30) {
			paramPropertyInfo.type = PropertyInfo.STRING_CLASS;
			paramPropertyInfo.name = "CurrentTime";
			paramPropertyInfo.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if (paramInt == 31) {
			paramPropertyInfo.type = PropertyInfo.STRING_CLASS;
			paramPropertyInfo.name = "AgentID";
			paramPropertyInfo.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if (paramInt == 32) {
			paramPropertyInfo.type = PropertyInfo.STRING_CLASS;
			paramPropertyInfo.name = "CurrencyCode";
			paramPropertyInfo.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if (paramInt == 33) {
			// Declared as OPSBarCode, matching the object getProperty returns at index 33.
			paramPropertyInfo.type = OPSBarCode.class;
			paramPropertyInfo.name = "BarCode";
			paramPropertyInfo.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if (paramInt == 34) {
			paramPropertyInfo.type = PropertyInfo.STRING_CLASS;
			paramPropertyInfo.name = "IATAID";
			paramPropertyInfo.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if (paramInt == 35) {
			paramPropertyInfo.type = PropertyInfo.VECTOR_CLASS;
			paramPropertyInfo.name = "Segments";
			paramPropertyInfo.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if (paramInt == 36) {
			paramPropertyInfo.type = PropertyInfo.STRING_CLASS;
			paramPropertyInfo.name = "GuestValueLevelCode";
			paramPropertyInfo.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if (paramInt == 37) {
			paramPropertyInfo.type = PropertyInfo.STRING_CLASS;
			paramPropertyInfo.name = "GuestValueLevelName";
			paramPropertyInfo.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if (paramInt == 38) {
			paramPropertyInfo.type = OPSName.class;
			paramPropertyInfo.name = "ISOName";
			paramPropertyInfo.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if (paramInt == 39) {
			paramPropertyInfo.type = OPSName.class;
			paramPropertyInfo.name = "ISOInfantName";
			paramPropertyInfo.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if (paramInt == 40) {
			// The one BOOLEAN_CLASS entry, paired with the Boolean that getProperty returns at
			// index 40.
			paramPropertyInfo.type = PropertyInfo.BOOLEAN_CLASS;
			paramPropertyInfo.name = "InfantBoardingPass";
			paramPropertyInfo.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
	}

	/**
	 * Ignores both arguments: index-based writes have no effect, and fields are set only by the
	 * parsing constructor or by direct assignment.
	 */
	@Override
	public void setProperty(int paramInt, java.lang.Object paramObject) {
	}
}
