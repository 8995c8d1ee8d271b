/*
 * Holds one address record of fourteen string or decimal fields and moves it between ksoap2 SOAP
 * messages and Java objects. The two-argument constructor reads an incoming SoapObject by element
 * name, while getPropertyCount, getProperty and getPropertyInfo let the serializer write the
 * fields back out by index 0 to 13. Those three methods must agree on index order, because the
 * value getProperty gives for an index is paired with the name and type getPropertyInfo declares
 * for that same index. Null fields are left out of the output, and setProperty ignores every call.
 */
package com.zenrovex.navitaire.booking;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

/**
 * Raw types are allowed here because getPropertyInfo overrides the ksoap2 signature, which takes
 * an untyped Hashtable.
 */
@SuppressWarnings("rawtypes")
public class BKGOrderItemAddress extends AttributeContainer implements KvmSerializable, Serializable {

	/**
	 * Members
	 */
	
	public String ExternalCountryCode;
	public String ExternalStateCode;
	/**
	 * Longitude and Latitude are the only non-string fields: they are parsed from element text
	 * with the BigDecimal string constructor and written back with toString, so a value read as
	 * "12.50" goes out again as "12.50", with its scale kept.
	 */
	public BigDecimal Longitude;
	public BigDecimal Latitude;
	public String Description;
	/**
	 * CountryCode and StateCode are read and written apart from the external codes at indexes 0
	 * and 1; nothing here links the two pairs.
	 */
	public String CountryCode;
	public String Address1;
	public String Address2;
	public String City;
	public String StateCode;
	public String ZipCode;
	/**
	 * The three phone fields are kept as plain text, with no format check in this class.
	 */
	public String PhoneHome;
	public String PhoneFax;
	public String PhoneWork;

	
	/**
	 * Constructors
	 */
	
	public BKGOrderItemAddress() {
		
	}
	
	/**
	 * A null argument, or one that is an AttributeContainer but not a SoapObject, leaves every
	 * field null; an argument of any other type fails the cast with ClassCastException.
	 */
	public BKGOrderItemAddress(Object soapObject, BKGExtendedSoapSerializationEnvelope envelope) {
		if (soapObject != null) {
			AttributeContainer obj = (AttributeContainer)soapObject;
			if (obj instanceof SoapObject) {
				SoapObject soap = (SoapObject)obj;
				
				// Each child property is matched by exact, case-sensitive name, and names not
				// listed below are ignored; if a name repeats, the later value overwrites the
				// earlier one.
				int numElements = soap.getPropertyCount();
				for (int i=0; i<numElements; i++) {
					PropertyInfo pInfo = soap.getPropertyInfo(i);
					Object property = pInfo.getValue();
					
					if (pInfo.name.equals("ExternalCountryCode")) {
						// The exact-class test means only a plain SoapPrimitive takes this branch
						// and has its text copied; a value already decoded to a String is taken by
						// the next branch, and any other type leaves the field unchanged.
						if (property != null && property.getClass().equals(SoapPrimitive.class)) {
							SoapPrimitive j = (SoapPrimitive)property;
							if (j.toString() != null) {
								ExternalCountryCode = j.toString();
							}
						}
						else if (property != null && property instanceof String) {
							ExternalCountryCode = (String)property;
						}
					}
					else if (pInfo.name.equals("ExternalStateCode")) {
						if (property != null && property.getClass().equals(SoapPrimitive.class)) {
							SoapPrimitive j = (SoapPrimitive)property;
							if (j.toString() != null) {
								ExternalStateCode = j.toString();
							}
						}
						else if (property != null && property instanceof String) {
							ExternalStateCode = (String)property;
						}
					}
					else if (pInfo.name.equals("Longitude")) {
						if (property != null && property.getClass().equals(SoapPrimitive.class)) {
							SoapPrimitive j = (SoapPrimitive)property;
							if (j.toString() != null) {
								// Text that is not a valid decimal, such as "abc", makes the
								// BigDecimal constructor throw NumberFormatException, which aborts
								// the whole constructor.
								Longitude = new BigDecimal(j.toString());
							}
						}
						else if (property != null && property instanceof BigDecimal) {
							// A value already decoded to BigDecimal is kept as is; a String value,
							// unlike in the text fields, is not accepted here and leaves Longitude
							// unset.
							Longitude = (BigDecimal)property;
						}
					}
					else if (pInfo.name.equals("Latitude")) {
						if (property != null && property.getClass().equals(SoapPrimitive.class)) {
							SoapPrimitive j = (SoapPrimitive)property;
							if (j.toString() != null) {
								Latitude = new BigDecimal(j.toString());
							}
						}
						else if (property != null && property instanceof BigDecimal) {
							Latitude = (BigDecimal)property;
						}
					}
					else if (pInfo.name.equals("Description")) {
						if (property != null && property.getClass().equals(SoapPrimitive.class)) {
							SoapPrimitive j = (SoapPrimitive)property;
							if (j.toString() != null) {
								Description = j.toString();
							}
						}
						else if (property != null && property instanceof String) {
							Description = (String)property;
						}
					}
					else if (pInfo.name.equals("CountryCode")) {
						if (property != null && property.getClass().equals(SoapPrimitive.class)) {
							SoapPrimitive j = (SoapPrimitive)property;
							if (j.toString() != null) {
								CountryCode = j.toString();
							}
						}
						else if (property != null && property instanceof String) {
							CountryCode = (String)property;
						}
					}
					else if (pInfo.name.equals("Address1")) {
						if (property != null && property.getClass().equals(SoapPrimitive.class)) {
							SoapPrimitive j = (SoapPrimitive)property;
							if (j.toString() != null) {
								Address1 = j.toString();
							}
						}
						else if (property != null && property instanceof String) {
							Address1 = (String)property;
						}
					}
					else if (pInfo.name.equals("Address2")) {
						if (property != null && property.getClass().equals(SoapPrimitive.class)) {
							SoapPrimitive j = (SoapPrimitive)property;
							if (j.toString() != null) {
								Address2 = j.toString();
							}
						}
						else if (property != null && property instanceof String) {
							Address2 = (String)property;
						}
					}
					else if (pInfo.name.equals("City")) {
						if (property != null && property.getClass().equals(SoapPrimitive.class)) {
							SoapPrimitive j = (SoapPrimitive)property;
							if (j.toString() != null) {
								City = j.toString();
							}
						}
						else if (property != null && property instanceof String) {
							City = (String)property;
						}
					}
					else if (pInfo.name.equals("StateCode")) {
						if (property != null && property.getClass().equals(SoapPrimitive.class)) {
							SoapPrimitive j = (SoapPrimitive)property;
							if (j.toString() != null) {
								StateCode = j.toString();
							}
						}
						else if (property != null && property instanceof String) {
							StateCode = (String)property;
						}
					}
					else if (pInfo.name.equals("ZipCode")) {
						if (property != null && property.getClass().equals(SoapPrimitive.class)) {
							SoapPrimitive j = (SoapPrimitive)property;
							if (j.toString() != null) {
								ZipCode = j.toString();
							}
						}
						else if (property != null && property instanceof String) {
							ZipCode = (String)property;
						}
					}
					else if (pInfo.name.equals("PhoneHome")) {
						if (property != null && property.getClass().equals(SoapPrimitive.class)) {
							SoapPrimitive j = (SoapPrimitive)property;
							if (j.toString() != null) {
								PhoneHome = j.toString();
							}
						}
						else if (property != null && property instanceof String) {
							PhoneHome = (String)property;
						}
					}
					else if (pInfo.name.equals("PhoneFax")) {
						if (property != null && property.getClass().equals(SoapPrimitive.class)) {
							SoapPrimitive j = (SoapPrimitive)property;
							if (j.toString() != null) {
								PhoneFax = j.toString();
							}
						}
						else if (property != null && property instanceof String) {
							PhoneFax = (String)property;
						}
					}
					else if (pInfo.name.equals("PhoneWork")) {
						if (property != null && property.getClass().equals(SoapPrimitive.class)) {
							SoapPrimitive j = (SoapPrimitive)property;
							if (j.toString() != null) {
								PhoneWork = j.toString();
							}
						}
						else if (property != null && property instanceof String) {
							PhoneWork = (String)property;
						}
					}
				}
			}
		}
	}

	
	/**
	 * Methods
	 */
	
	@Override
	public Object getProperty(int propertyIndex) {
		
		// A null field yields SoapPrimitive.NullSkip, which tells the ksoap2 writer to omit that
		// element rather than emit it empty.
		if (propertyIndex == 0) {
			return (this.ExternalCountryCode != null ? this.ExternalCountryCode : SoapPrimitive.NullSkip);
		}
		else if (propertyIndex == 1) {
			return (this.ExternalStateCode != null ? this.ExternalStateCode : SoapPrimitive.NullSkip);
		}
		else if (propertyIndex == 2) {
			// Coordinates are handed out in string form, matching the STRING_CLASS type declared
			// for indexes 2 and 3.
			return (this.Longitude != null ? this.Longitude.toString() : SoapPrimitive.NullSkip);
		}
		else if (propertyIndex == 3) {
			return (this.Latitude != null ? this.Latitude.toString() : SoapPrimitive.NullSkip);
		}
		else if (propertyIndex == 4) {
			return (this.Description != null ? this.Description : SoapPrimitive.NullSkip);
		}
		else if (propertyIndex == 5) {
			return (this.CountryCode != null ? this.CountryCode : SoapPrimitive.NullSkip);
		}
		else if (propertyIndex == 6) {
			return (this.Address1 != null ? this.Address1 : SoapPrimitive.NullSkip);
		}
		else if (propertyIndex == 7) {
			return (this.Address2 != null ? this.Address2 : SoapPrimitive.NullSkip);
		}
		else if (propertyIndex == 8) {
			return (this.City != null ? this.City : SoapPrimitive.NullSkip);
		}
		else if (propertyIndex == 9) {
			return (this.StateCode != null ? this.StateCode : SoapPrimitive.NullSkip);
		}
		else if (propertyIndex == 10) {
			return (this.ZipCode != null ? this.ZipCode : SoapPrimitive.NullSkip);
		}
		else if (propertyIndex == 11) {
			return (this.PhoneHome != null ? this.PhoneHome : SoapPrimitive.NullSkip);
		}
		else if (propertyIndex == 12) {
			return (this.PhoneFax != null ? this.PhoneFax : SoapPrimitive.NullSkip);
		}
		else if (propertyIndex == 13) {
			return (this.PhoneWork != null ? this.PhoneWork : SoapPrimitive.NullSkip);
		}
		
		// Indexes outside 0 to 13 return null; callers that stay below getPropertyCount never
		// reach this line.
		return null;
	}

	@Override
	public int getPropertyCount() {
		// Must equal the number of indexes handled in getProperty and getPropertyInfo, so adding a
		// field means raising this count and extending both methods at the same index.
		return 14;
	}

	@Override
	public void getPropertyInfo(int propertyIndex, Hashtable properties, PropertyInfo info) {
		
		// Every property, including the two BigDecimal coordinates, is declared as a string in the
		// same namespace; an index outside 0 to 13 leaves info unchanged.
		if (propertyIndex == 0) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "ExternalCountryCode";
			// Each element is qualified with this namespace when written, so all fourteen share
			// it.
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Common";
		}
		if (propertyIndex == 1) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "ExternalStateCode";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Common";
		}
		if (propertyIndex == 2) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "Longitude";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Common";
		}
		if (propertyIndex == 3) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "Latitude";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Common";
		}
		if (propertyIndex == 4) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "Description";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Common";
		}
		if (propertyIndex == 5) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "CountryCode";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Common";
		}
		if (propertyIndex == 6) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "Address1";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Common";
		}
		if (propertyIndex == 7) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "Address2";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Common";
		}
		if (propertyIndex == 8) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "City";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Common";
		}
		if (propertyIndex == 9) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "StateCode";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Common";
		}
		if (propertyIndex == 10) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "ZipCode";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Common";
		}
		if (propertyIndex == 11) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "PhoneHome";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Common";
		}
		if (propertyIndex == 12) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "PhoneFax";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Common";
		}
		if (propertyIndex == 13) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "PhoneWork";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Common";
		}
	}

	/**
	 * Incoming values never arrive through this method; decoding happens only in the two-argument
	 * constructor.
	 */
	@Override
	public void setProperty(int index, Object value) {
	}
}
