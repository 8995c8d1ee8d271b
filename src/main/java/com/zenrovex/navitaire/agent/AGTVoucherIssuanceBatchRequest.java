/*
 * Holds the values of a voucher issuance batch request and converts them to and from ksoap2 SOAP
 * objects. On input, the parsing constructor walks a SoapObject's properties by name and fills the
 * matching public fields, either from primitive text or from values that are already Java objects.
 * On output, a serializer reads the object by index through getPropertyCount, getProperty and
 * getPropertyInfo. This class's 23 properties sit after the superclass's, offset by
 * super.getPropertyCount(). setProperty is empty, so values get in only through the constructor or
 * by writing the fields directly.
 */
package com.zenrovex.navitaire.agent;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

/**
 * Voucher Batch Request Object. Holds all the information necessary to issue a
 * Voucher.
 */
public class AGTVoucherIssuanceBatchRequest extends AGTModifiedMessage
		implements KvmSerializable, Serializable {

	/**
	 * Each public field stays null until it is parsed or assigned. A null field is returned as
	 * SoapPrimitive.NullSkip by getProperty instead of as a value.
	 */
	public String VoucherBasisCode;
	/**
	 * Parsed as a Long and declared LONG_CLASS on output, so it is sent as a number object, not as
	 * text.
	 */
	public Long VoucherIssuanceID;

	public String IssuanceReasonCode;
	public String Note;

	public String CurrencyCode;
	/**
	 * Kept as a BigDecimal for an exact decimal value, but getProperty returns its toString text
	 * and getPropertyInfo declares it STRING_CLASS.
	 */
	public BigDecimal Amount;
	/**
	 * Read through AGTHelper.ConvertFromWebService and written through
	 * AGTHelper.getDateTimeFormat(). A value only round-trips if both helpers use the same text
	 * layout.
	 */
	public Date ExpirationDate;
	
	public String InventorySegmentKey;
	
	public String Password;
	public String RecordLocator;
	public String LastName;
	public String FirstName;
	public Long PersonID;

	/**
	 * Integer rather than int, so an absent count stays null and is skipped on output instead of
	 * being sent as zero.
	 */
	public Integer NumberOfVouchersRequested;
	public String DepartureStation;
	public String ArrivalStation;
	public String CarrierCode;
	/**
	 * Like the other departure fields, this is optional; each one is sent only when it is
	 * non-null.
	 */
	public Date DepartureDate;
	public String FlightNumber;
	public String OpSuffix;

	public String CustomerNumber;
	/**
	 * Boolean rather than boolean, so null means the element is left out of the output.
	 */
	public Boolean SendFiles;
	
	public String SSRCode;

	/**
	 * Creates a blank Voucher Issuance Batch Request object
	 */
	public AGTVoucherIssuanceBatchRequest() {
	}

	/**
	 * Parses SoapObject containing Voucher Issuance Batch Request from web service
	 */
	public AGTVoucherIssuanceBatchRequest(Object soapObject,
			AGTExtendedSoapSerializationEnvelope envelope) {
		// The superclass gets the same object and envelope first, since Java requires this call
		// before anything else in the constructor.
		super(soapObject, envelope);
		
		// A null input leaves every field of this class null, the same state the blank constructor
		// gives.
		if (soapObject != null) {
			// The cast throws ClassCastException for any non-null input that is not an
			// AttributeContainer. Only a SoapObject is walked further; any other container leaves
			// the fields null.
			AttributeContainer inObj = (AttributeContainer) soapObject;
			if (inObj instanceof SoapObject) {
				SoapObject j = (SoapObject) inObj;
				int size = j.getPropertyCount();
				// Properties are matched by name, not by position, so their order in the message
				// does not matter. Names not checked below are ignored, and if a name appears
				// twice, the later value overwrites the earlier one.
				for (int i = 0; i < size; i++) {
					PropertyInfo pi = j.getPropertyInfo(i);
					Object v = pi.getValue();

					if (pi.name.equals("VoucherBasisCode")) {
						// The exact class test fails for a subclass of SoapPrimitive. Such a value
						// then fails the String test too, because String is final, so it is
						// dropped and the field keeps its old value.
						if (v != null && v.getClass().equals(SoapPrimitive.class)) {
							SoapPrimitive sp = (SoapPrimitive) v;
							if (sp.toString() != null)
								VoucherBasisCode = sp.toString();
						}
						else if (v != null && v instanceof String) {
							// This branch takes values the envelope has already turned into Java
							// objects. A value of any other type leaves the field unchanged.
							VoucherBasisCode = (String) v;
						}
					}
					
					else if (pi.name.equals("VoucherIssuanceID")) {
						if (v != null && v.getClass().equals(SoapPrimitive.class)) {
							SoapPrimitive sp = (SoapPrimitive) v;
							// new Long throws NumberFormatException on text that is not a whole
							// number within long range, e.g. "12.5". That aborts the constructor,
							// so the properties after it are never read.
							if (sp.toString() != null)
								VoucherIssuanceID = new Long(sp.toString());
						}
						else if (v != null && v instanceof Long) {
							VoucherIssuanceID = (Long) v;
						}
					}

					else if (pi.name.equals("IssuanceReasonCode")) {
						if (v != null && v.getClass().equals(SoapPrimitive.class)) {
							SoapPrimitive sp = (SoapPrimitive) v;
							if (sp.toString() != null)
								IssuanceReasonCode = sp.toString();
						}
						else if (v != null && v instanceof String) {
							IssuanceReasonCode = (String) v;
						}
					}
					
					else if (pi.name.equals("Note")) {
						if (v != null && v.getClass().equals(SoapPrimitive.class)) {
							SoapPrimitive sp = (SoapPrimitive) v;
							if (sp.toString() != null)
								Note = sp.toString();
						}
						else if (v != null && v instanceof String) {
							Note = (String) v;
						}
					}

					else if (pi.name.equals("CurrencyCode")) {
						if (v != null && v.getClass().equals(SoapPrimitive.class)) {
							SoapPrimitive sp = (SoapPrimitive) v;
							if (sp.toString() != null)
								CurrencyCode = sp.toString();
						}
						else if (v != null && v instanceof String) {
							CurrencyCode = (String) v;
						}
					}

					else if (pi.name.equals("Amount")) {
						if (v != null && v.getClass().equals(SoapPrimitive.class)) {
							SoapPrimitive sp = (SoapPrimitive) v;
							// new BigDecimal keeps the scale of the text, so "10.50" becomes 10.50
							// and getProperty later sends "10.50" back. Malformed text throws
							// NumberFormatException.
							if (sp.toString() != null)
								Amount = new BigDecimal(sp.toString());
						}
						else if (v != null && v instanceof BigDecimal) {
							Amount = (BigDecimal) v;
						}
					}

					else if (pi.name.equals("ExpirationDate")) {
						if (v != null && v.getClass().equals(SoapPrimitive.class)) {
							SoapPrimitive sp = (SoapPrimitive) v;
							if (sp.toString() != null)
								ExpirationDate = AGTHelper.ConvertFromWebService(sp.toString());
						}
						else if (v != null && v instanceof Date) {
							ExpirationDate = (Date) v;
						}
					}

					else if (pi.name.equals("InventorySegmentKey")) {
						if (v != null && v.getClass().equals(SoapPrimitive.class)) {
							SoapPrimitive sp = (SoapPrimitive) v;
							if (sp.toString() != null)
								InventorySegmentKey = sp.toString();
						}
						else if (v != null && v instanceof String) {
							InventorySegmentKey = (String) v;
						}
					}
					
					else if (pi.name.equals("Password")) {
						if (v != null && v.getClass().equals(SoapPrimitive.class)) {
							SoapPrimitive sp = (SoapPrimitive) v;
							if (sp.toString() != null)
								Password = sp.toString();
						}
						else if (v != null && v instanceof String) {
							Password = (String) v;
						}
					}					

					else if (pi.name.equals("RecordLocator")) {
						if (v != null && v.getClass().equals(SoapPrimitive.class)) {
							SoapPrimitive sp = (SoapPrimitive) v;
							if (sp.toString() != null)
								RecordLocator = sp.toString();
						}
						else if (v != null && v instanceof String) {
							RecordLocator = (String) v;
						}
					}					
					
					else if (pi.name.equals("LastName")) {
						if (v != null && v.getClass().equals(SoapPrimitive.class)) {
							SoapPrimitive sp = (SoapPrimitive) v;
							if (sp.toString() != null)
								LastName = sp.toString();
						}
						else if (v != null && v instanceof String) {
							LastName = (String) v;
						}
					}					
					
					else if (pi.name.equals("FirstName")) {
						if (v != null && v.getClass().equals(SoapPrimitive.class)) {
							SoapPrimitive sp = (SoapPrimitive) v;
							if (sp.toString() != null)
								FirstName = sp.toString();
						}
						else if (v != null && v instanceof String) {
							FirstName = (String) v;
						}
					}					
					
					else if (pi.name.equals("PersonID")) {
						if (v != null && v.getClass().equals(SoapPrimitive.class)) {
							SoapPrimitive sp = (SoapPrimitive) v;
							if (sp.toString() != null)
								PersonID = new Long(sp.toString());
						}
						else if (v != null && v instanceof Long) {
							PersonID = (Long) v;
						}
					}					
					
					else if (pi.name.equals("NumberOfVouchersRequested")) {
						if (v != null && v.getClass().equals(SoapPrimitive.class)) {
							SoapPrimitive sp = (SoapPrimitive) v;
							if (sp.toString() != null)
								NumberOfVouchersRequested = Integer.parseInt(sp.toString());
						}
						else if (v != null && v instanceof Integer) {
							NumberOfVouchersRequested = (Integer) v;
						}
					}										
					
					else if (pi.name.equals("DepartureStation")) {
						if (v != null && v.getClass().equals(SoapPrimitive.class)) {
							SoapPrimitive sp = (SoapPrimitive) v;
							if (sp.toString() != null)
								DepartureStation = sp.toString();
						}
						else if (v != null && v instanceof String) {
							DepartureStation = (String) v;
						}
					}					

					else if (pi.name.equals("ArrivalStation")) {
						if (v != null && v.getClass().equals(SoapPrimitive.class)) {
							SoapPrimitive sp = (SoapPrimitive) v;
							if (sp.toString() != null)
								ArrivalStation = sp.toString();
						}
						else if (v != null && v instanceof String) {
							ArrivalStation = (String) v;
						}
					}					

					else if (pi.name.equals("CarrierCode")) {
						if (v != null && v.getClass().equals(SoapPrimitive.class)) {
							SoapPrimitive sp = (SoapPrimitive) v;
							if (sp.toString() != null)
								CarrierCode = sp.toString();
						}
						else if (v != null && v instanceof String) {
							CarrierCode = (String) v;
						}
					}					

					else if (pi.name.equals("DepartureDate")) {
						if (v != null && v.getClass().equals(SoapPrimitive.class)) {
							SoapPrimitive sp = (SoapPrimitive) v;
							if (sp.toString() != null)
								DepartureDate = AGTHelper.ConvertFromWebService(sp.toString());
						}
						else if (v != null && v instanceof Date) {
							DepartureDate = (Date) v;
						}
					}										
					
					else if (pi.name.equals("FlightNumber")) {
						if (v != null && v.getClass().equals(SoapPrimitive.class)) {
							SoapPrimitive sp = (SoapPrimitive) v;
							if (sp.toString() != null)
								FlightNumber = sp.toString();
						}
						else if (v != null && v instanceof String) {
							FlightNumber = (String) v;
						}
					}					

					else if (pi.name.equals("OpSuffix")) {
						if (v != null && v.getClass().equals(SoapPrimitive.class)) {
							SoapPrimitive sp = (SoapPrimitive) v;
							if (sp.toString() != null)
								OpSuffix = sp.toString();
						}
						else if (v != null && v instanceof String) {
							OpSuffix = (String) v;
						}
					}					
					
					else if (pi.name.equals("CustomerNumber")) {
						if (v != null && v.getClass().equals(SoapPrimitive.class)) {
							SoapPrimitive sp = (SoapPrimitive) v;
							if (sp.toString() != null)
								CustomerNumber = sp.toString();
						}
						else if (v != null && v instanceof String) {
							CustomerNumber = (String) v;
						}
					}					

					else if (pi.name.equals("SendFiles")) {
						if (v != null && v.getClass().equals(SoapPrimitive.class)) {
							SoapPrimitive sp = (SoapPrimitive) v;
							if (sp.toString() != null)
								SendFiles = new Boolean(sp.toString());
						}
						else if (v != null && v instanceof Boolean) {
							SendFiles = (Boolean) v;
						}
					}					
					
					else if (pi.name.equals("SSRCode")) {
						if (v != null && v.getClass().equals(SoapPrimitive.class)) {
							SoapPrimitive sp = (SoapPrimitive) v;
							if (sp.toString() != null)
								SSRCode = sp.toString();
						}
						else if (v != null && v instanceof String) {
							SSRCode = (String) v;
						}
					}					
				}
			}
		}
	}

	/**
	 * Gets proper Soap PropertyInfo value
	 */
	public Object getProperty(int index) {
		// The offset puts this class's properties after the inherited ones. If the superclass
		// reports 4, index 4 is VoucherBasisCode and index 26 is SSRCode. Indices 0 to 3, and 27
		// and above, fall through to super.getProperty.
		int i = super.getPropertyCount();
		
		// Each slot returns its field, or SoapPrimitive.NullSkip when the field is null. Amount
		// and the two dates become text here, while the two IDs, the count and the flag go out as
		// Long, Integer and Boolean objects. This order must match getPropertyInfo index for
		// index, or values are sent under the wrong names.
		return index == 0 + i ? VoucherBasisCode != null ? VoucherBasisCode : SoapPrimitive.NullSkip
				: index == 1 + i ? VoucherIssuanceID != null ? VoucherIssuanceID : SoapPrimitive.NullSkip 
					: index == 2 + i ? IssuanceReasonCode != null ? IssuanceReasonCode : SoapPrimitive.NullSkip 
						: index == 3 + i ? Note != null ? Note : SoapPrimitive.NullSkip
							: index == 4 + i ? CurrencyCode != null ? CurrencyCode : SoapPrimitive.NullSkip
								: index == 5 + i ? Amount != null ? Amount.toString() : SoapPrimitive.NullSkip
									: index == 6 + i ? ExpirationDate != null ? AGTHelper.getDateTimeFormat().format(ExpirationDate) : SoapPrimitive.NullSkip
										: index == 7 + i ? InventorySegmentKey != null ? InventorySegmentKey : SoapPrimitive.NullSkip
												: index == 8 + i ? Password != null ? Password : SoapPrimitive.NullSkip
														: index == 9 + i ? RecordLocator != null ? RecordLocator : SoapPrimitive.NullSkip
																: index == 10 + i ? LastName != null ? LastName : SoapPrimitive.NullSkip
																	: index == 11 + i ? FirstName != null ? FirstName : SoapPrimitive.NullSkip
																		: index == 12 + i ? PersonID != null ? PersonID : SoapPrimitive.NullSkip
																			: index == 13 + i ? NumberOfVouchersRequested != null ? NumberOfVouchersRequested : SoapPrimitive.NullSkip
																				: index == 14 + i ? DepartureStation != null ? DepartureStation : SoapPrimitive.NullSkip
																					: index == 15 + i ? ArrivalStation != null ? ArrivalStation : SoapPrimitive.NullSkip
																						: index == 16 + i ? CarrierCode != null ? CarrierCode : SoapPrimitive.NullSkip
																							: index == 17 + i ? DepartureDate != null ? AGTHelper.getDateTimeFormat().format(DepartureDate) : SoapPrimitive.NullSkip
																								: index == 18 + i ? FlightNumber != null ? FlightNumber : SoapPrimitive.NullSkip
																									: index == 19 + i ? OpSuffix != null ? OpSuffix : SoapPrimitive.NullSkip
																										: index == 20 + i ? CustomerNumber != null ? CustomerNumber : SoapPrimitive.NullSkip
																											: index == 21 + i ? SendFiles != null ? SendFiles : SoapPrimitive.NullSkip
																												: index == 22 + i ? SSRCode != null ? SSRCode : SoapPrimitive.NullSkip
			: super.getProperty(index);
	}

	/**
	 * Gets property count
	 */
	public int getPropertyCount() {
		// The 23 must equal the number of slots in getProperty and getPropertyInfo. Adding a field
		// means updating this count, both index chains and the parsing loop together.
		return super.getPropertyCount() + 23;
	}

	/**
	 * Gets property info
	 */
	public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
		// Uses the same offset as getProperty, so the info for index i + n describes the value
		// getProperty returns for i + n.
		int i = super.getPropertyCount();
		
		// These blocks are independent ifs, but each tests a distinct index, so at most one
		// matches. An index outside this class's range leaves info untouched here.
		if (index == 0 + i) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "VoucherBasisCode";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
		}
		if (index == 1 + i) {
			// LONG_CLASS matches the Long object getProperty returns for this slot, not text.
			info.type = PropertyInfo.LONG_CLASS;
			info.name = "VoucherIssuanceID";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
		}
		if (index == 2 + i) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "IssuanceReasonCode";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
		}
		if (index == 3 + i) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "Note";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
		}
		if (index == 4 + i) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "CurrencyCode";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
		}
		if (index == 5 + i) {
			// Declared as a string because getProperty returns Amount's text, not the BigDecimal
			// itself.
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "Amount";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
		}
		if (index == 6 + i) {
			// Declared as a string to match the text that AGTHelper.getDateTimeFormat() produces
			// in getProperty.
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "ExpirationDate";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
		}
		if (index == 7 + i) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "InventorySegmentKey";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
		}		
		if (index == 8 + i) {
			// Sent as a plain string like the other text fields, and left out only when it is
			// null.
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "Password";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
		}		
		if (index == 9 + i) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "RecordLocator";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
		}		
		if (index == 10 + i) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "LastName";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
		}		
		if (index == 11 + i) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "FirstName";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
		}		
		if (index == 12 + i) {
			info.type = PropertyInfo.LONG_CLASS;
			info.name = "PersonID";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
		}
		if (index == 13 + i) {
			// INTEGER_CLASS matches the Integer object returned for NumberOfVouchersRequested.
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "NumberOfVouchersRequested";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
		}
		if (index == 14 + i) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "DepartureStation";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
		}		
		if (index == 15 + i) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "ArrivalStation";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
		}		
		if (index == 16 + i) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "CarrierCode";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
		}		
		if (index == 17 + i) {
			// Declared as a string for the same reason as ExpirationDate: getProperty returns
			// formatted text.
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "DepartureDate";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
		}		
		if (index == 18 + i) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "FlightNumber";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
		}		
		if (index == 19 + i) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "OpSuffix";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
		}		
		if (index == 20 + i) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "CustomerNumber";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
		}
		if (index == 21 + i) {
			// The only boolean slot; it declares the type of the Boolean object that getProperty
			// returns for SendFiles.
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "SendFiles";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
		}
		if (index == 22 + i) {
			// The last slot, at offset 22, which is why getPropertyCount adds 23.
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "SSRCode";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
		}		
		// Runs for every index, including this class's own, after any of the blocks above has set
		// info.
		super.getPropertyInfo(index, properties, info);
	}

	/**
	 * Does nothing; values are not set through this method
	 */
	public void setProperty(int index, Object value) {

	}
}
