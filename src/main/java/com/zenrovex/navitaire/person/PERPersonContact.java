/*
 * Maps one person contact record between a SOAP object tree and plain public fields for the ksoap2
 * serializer. The parsing constructor first lets the base message class read its own part. It then
 * walks the incoming SoapObject's children and copies each one whose name matches a field. For
 * output, getPropertyCount, getProperty and getPropertyInfo share one index scheme: indices below
 * the base class's count belong to the base class, and the next twenty map in fixed order from
 * PersonID to CountryCode. These three methods must stay aligned, so adding a field means a new
 * slot in both lookup methods and a higher count.
 */
package com.zenrovex.navitaire.person;

import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class PERPersonContact extends PERModifiedMessage implements KvmSerializable {
	/**
	 * Only the identifier is numeric: it is parsed from text and declared as a long slot, while
	 * every other field in this class travels as a string.
	 */
	public Long PersonID;
	/**
	 * Each field stays null until a child element with the same name is read; when serializing, a
	 * null field is answered with SoapPrimitive.NullSkip rather than null.
	 */
	public String TypeCode;
	public String EmailAddress;
	public String HomePhone;
	public String WorkPhone;
	public String OtherPhone;
	public String Fax;
	public String Title;
	public String FirstName;
	public String MiddleName;
	public String LastName;
	public String Suffix;
	public String CompanyName;
	public String AddressLine1;
	public String AddressLine2;
	public String AddressLine3;
	public String City;
	public String ProvinceState;
	public String PostalCode;
	public String CountryCode;

	/**
	 * Builds an empty contact whose fields are all null, to be filled by direct assignment before
	 * sending.
	 */
	public PERPersonContact() {
	}

	/**
	 * Reads a received message. A null message leaves every field null once the base constructor
	 * has run. A non-null one must implement AttributeContainer or the cast throws
	 * ClassCastException, and only a SoapObject is inspected further, so any other container sets
	 * nothing here.
	 */
	public PERPersonContact(Object message, PERExtendedSoapSerializationEnvelope envelope) {
		super(message, envelope);
		if (message == null) {
			return;
		}
		AttributeContainer inObj = (AttributeContainer) message;
		if (inObj instanceof SoapObject) {
			SoapObject obj = (SoapObject) inObj;
			// Children are visited in order and matched by name only. Unknown names are skipped,
			// and if a name repeats, the later value overwrites the earlier one.
			int size = obj.getPropertyCount();
			for (int propertyIndex = 0; propertyIndex < size; propertyIndex++) {
				PropertyInfo info = obj.getPropertyInfo(propertyIndex);
				Object value = info.getValue();
				if (info.name.equals("PersonID")) {
					// The exact-class test means a subclass of SoapPrimitive matches neither
					// branch and leaves the field unset; the second branch takes a value the
					// envelope has already turned into a Long.
					if (value != null && value.getClass().equals(SoapPrimitive.class)) {
						SoapPrimitive j = (SoapPrimitive) value;
						if (j.toString() != null) {
							// Text such as "4711" becomes 4711L; non-numeric text throws
							// NumberFormatException out of the constructor, and the remaining
							// children are then never read.
							PersonID = new Long(j.toString());
						}
					}
					else if (value != null && value instanceof Long) {
						PersonID = (Long) value;
					}
				} else if (info.name.equals("TypeCode")) {
					// Same two-branch pattern as PersonID, but the primitive's text is stored
					// unchanged, with no trimming, parsing or length check; every string field
					// below repeats this shape.
					if (value != null && value.getClass().equals(SoapPrimitive.class)) {
						SoapPrimitive j = (SoapPrimitive) value;
						if (j.toString() != null) {
							TypeCode = j.toString();
						}
					}
					else if (value != null && value instanceof String) {
						TypeCode = (String) value;
					}
				} else if (info.name.equals("EmailAddress")) {
					if (value != null && value.getClass().equals(SoapPrimitive.class)) {
						SoapPrimitive j = (SoapPrimitive) value;
						if (j.toString() != null) {
							EmailAddress = j.toString();
						}
					}
					else if (value != null && value instanceof String) {
						EmailAddress = (String) value;
					}
				} else if (info.name.equals("HomePhone")) {
					if (value != null && value.getClass().equals(SoapPrimitive.class)) {
						SoapPrimitive j = (SoapPrimitive) value;
						if (j.toString() != null) {
							HomePhone = j.toString();
						}
					}
					else if (value != null && value instanceof String) {
						HomePhone = (String) value;
					}
				} else if (info.name.equals("WorkPhone")) {
					if (value != null && value.getClass().equals(SoapPrimitive.class)) {
						SoapPrimitive j = (SoapPrimitive) value;
						if (j.toString() != null) {
							WorkPhone = j.toString();
						}
					}
					else if (value != null && value instanceof String) {
						WorkPhone = (String) value;
					}
				} else if (info.name.equals("OtherPhone")) {
					if (value != null && value.getClass().equals(SoapPrimitive.class)) {
						SoapPrimitive j = (SoapPrimitive) value;
						if (j.toString() != null) {
							OtherPhone = j.toString();
						}
					}
					else if (value != null && value instanceof String) {
						OtherPhone = (String) value;
					}
				} else if (info.name.equals("Fax")) {
					if (value != null && value.getClass().equals(SoapPrimitive.class)) {
						SoapPrimitive j = (SoapPrimitive) value;
						if (j.toString() != null) {
							Fax = j.toString();
						}
					}
					else if (value != null && value instanceof String) {
						Fax = (String) value;
					}
				} else if (info.name.equals("Title")) {
					if (value != null && value.getClass().equals(SoapPrimitive.class)) {
						SoapPrimitive j = (SoapPrimitive) value;
						if (j.toString() != null) {
							Title = j.toString();
						}
					}
					else if (value != null && value instanceof String) {
						Title = (String) value;
					}
				} else if (info.name.equals("FirstName")) {
					if (value != null && value.getClass().equals(SoapPrimitive.class)) {
						SoapPrimitive j = (SoapPrimitive) value;
						if (j.toString() != null) {
							FirstName = j.toString();
						}
					}
					else if (value != null && value instanceof String) {
						FirstName = (String) value;
					}
				} else if (info.name.equals("MiddleName")) {
					if (value != null && value.getClass().equals(SoapPrimitive.class)) {
						SoapPrimitive j = (SoapPrimitive) value;
						if (j.toString() != null) {
							MiddleName = j.toString();
						}
					}
					else if (value != null && value instanceof String) {
						MiddleName = (String) value;
					}
				} else if (info.name.equals("LastName")) {
					if (value != null && value.getClass().equals(SoapPrimitive.class)) {
						SoapPrimitive j = (SoapPrimitive) value;
						if (j.toString() != null) {
							LastName = j.toString();
						}
					}
					else if (value != null && value instanceof String) {
						LastName = (String) value;
					}
				} else if (info.name.equals("Suffix")) {
					if (value != null && value.getClass().equals(SoapPrimitive.class)) {
						SoapPrimitive j = (SoapPrimitive) value;
						if (j.toString() != null) {
							Suffix = j.toString();
						}
					}
					else if (value != null && value instanceof String) {
						Suffix = (String) value;
					}
				} else if (info.name.equals("CompanyName")) {
					if (value != null && value.getClass().equals(SoapPrimitive.class)) {
						SoapPrimitive j = (SoapPrimitive) value;
						if (j.toString() != null) {
							CompanyName = j.toString();
						}
					}
					else if (value != null && value instanceof String) {
						CompanyName = (String) value;
					}
				} else if (info.name.equals("AddressLine1")) {
					if (value != null && value.getClass().equals(SoapPrimitive.class)) {
						SoapPrimitive j = (SoapPrimitive) value;
						if (j.toString() != null) {
							AddressLine1 = j.toString();
						}
					}
					else if (value != null && value instanceof String) {
						AddressLine1 = (String) value;
					}
				} else if (info.name.equals("AddressLine2")) {
					if (value != null && value.getClass().equals(SoapPrimitive.class)) {
						SoapPrimitive j = (SoapPrimitive) value;
						if (j.toString() != null) {
							AddressLine2 = j.toString();
						}
					}
					else if (value != null && value instanceof String) {
						AddressLine2 = (String) value;
					}
				} else if (info.name.equals("AddressLine3")) {
					if (value != null && value.getClass().equals(SoapPrimitive.class)) {
						SoapPrimitive j = (SoapPrimitive) value;
						if (j.toString() != null) {
							AddressLine3 = j.toString();
						}
					}
					else if (value != null && value instanceof String) {
						AddressLine3 = (String) value;
					}
				} else if (info.name.equals("City")) {
					if (value != null && value.getClass().equals(SoapPrimitive.class)) {
						SoapPrimitive j = (SoapPrimitive) value;
						if (j.toString() != null) {
							City = j.toString();
						}
					}
					else if (value != null && value instanceof String) {
						City = (String) value;
					}
				} else if (info.name.equals("ProvinceState")) {
					if (value != null && value.getClass().equals(SoapPrimitive.class)) {
						SoapPrimitive j = (SoapPrimitive) value;
						if (j.toString() != null) {
							ProvinceState = j.toString();
						}
					}
					else if (value != null && value instanceof String) {
						ProvinceState = (String) value;
					}
				} else if (info.name.equals("PostalCode")) {
					if (value != null && value.getClass().equals(SoapPrimitive.class)) {
						SoapPrimitive j = (SoapPrimitive) value;
						if (j.toString() != null) {
							PostalCode = j.toString();
						}
					}
					else if (value != null && value instanceof String) {
						PostalCode = (String) value;
					}
				} else if (info.name.equals("CountryCode")) {
					if (value != null && value.getClass().equals(SoapPrimitive.class)) {
						SoapPrimitive j = (SoapPrimitive) value;
						if (j.toString() != null) {
							CountryCode = j.toString();
						}
					}
					else if (value != null && value instanceof String) {
						CountryCode = (String) value;
					}
				}
			}
		}
	}

	/**
	 * Answers by position. Here i is the number of slots the base class owns, so with i = 2, index
	 * 2 yields PersonID and index 21 yields CountryCode. Any index outside i through i + 19 is
	 * passed to the base class.
	 */
	@Override
	public Object getProperty(int arg0) {
		int i = super.getPropertyCount();
		if (arg0 == i + 0) {
			// Returning NullSkip for an unset field keeps the slot present while signalling that
			// there is no value, so callers never receive null from these twenty slots.
			return this.PersonID != null ? this.PersonID : SoapPrimitive.NullSkip;
		}
		if (arg0 == i + 1) {
			return this.TypeCode != null ? this.TypeCode : SoapPrimitive.NullSkip;
		}
		if (arg0 == i + 2) {
			return this.EmailAddress != null ? this.EmailAddress : SoapPrimitive.NullSkip;
		}
		if (arg0 == i + 3) {
			return this.HomePhone != null ? this.HomePhone : SoapPrimitive.NullSkip;
		}
		if (arg0 == i + 4) {
			return this.WorkPhone != null ? this.WorkPhone : SoapPrimitive.NullSkip;
		}
		if (arg0 == i + 5) {
			return this.OtherPhone != null ? this.OtherPhone : SoapPrimitive.NullSkip;
		}
		if (arg0 == i + 6) {
			return this.Fax != null ? this.Fax : SoapPrimitive.NullSkip;
		}
		if (arg0 == i + 7) {
			return this.Title != null ? this.Title : SoapPrimitive.NullSkip;
		}
		if (arg0 == i + 8) {
			return this.FirstName != null ? this.FirstName : SoapPrimitive.NullSkip;
		}
		if (arg0 == i + 9) {
			return this.MiddleName != null ? this.MiddleName : SoapPrimitive.NullSkip;
		}
		if (arg0 == i + 10) {
			return this.LastName != null ? this.LastName : SoapPrimitive.NullSkip;
		}
		if (arg0 == i + 11) {
			return this.Suffix != null ? this.Suffix : SoapPrimitive.NullSkip;
		}
		if (arg0 == i + 12) {
			return this.CompanyName != null ? this.CompanyName : SoapPrimitive.NullSkip;
		}
		if (arg0 == i + 13) {
			return this.AddressLine1 != null ? this.AddressLine1 : SoapPrimitive.NullSkip;
		}
		if (arg0 == i + 14) {
			return this.AddressLine2 != null ? this.AddressLine2 : SoapPrimitive.NullSkip;
		}
		if (arg0 == i + 15) {
			return this.AddressLine3 != null ? this.AddressLine3 : SoapPrimitive.NullSkip;
		}
		if (arg0 == i + 16) {
			return this.City != null ? this.City : SoapPrimitive.NullSkip;
		}
		if (arg0 == i + 17) {
			return this.ProvinceState != null ? this.ProvinceState : SoapPrimitive.NullSkip;
		}
		if (arg0 == i + 18) {
			return this.PostalCode != null ? this.PostalCode : SoapPrimitive.NullSkip;
		}
		if (arg0 == i + 19) {
			return this.CountryCode != null ? this.CountryCode : SoapPrimitive.NullSkip;
		}
		// Indices below i, and any beyond this class's range, are resolved by the base class.
		return super.getProperty(arg0);
	}

	/**
	 * Twenty is the number of slots handled in getProperty and getPropertyInfo. It must change
	 * together with them, or the count and the index checks disagree about which index holds which
	 * field.
	 */
	@Override
	public int getPropertyCount() {
		return super.getPropertyCount() + 20;
	}

	/**
	 * Fills the caller's PropertyInfo with type, element name and namespace for one slot; the
	 * Hashtable argument is not used here. The checks are separate ifs, not else-ifs, but for any
	 * one index at most one of them can match.
	 */
	@Override
	public void getPropertyInfo(int index, Hashtable arg1, PropertyInfo info) {
		int i = super.getPropertyCount();
		if (index == i + 0) {
			// PersonID is declared LONG_CLASS to match the Long value getProperty returns, while
			// the nineteen later slots declare STRING_CLASS.
			info.type = PropertyInfo.LONG_CLASS;
			info.name = "PersonID";
			// Every slot in this class sets the same Person data-contract namespace string.
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Person";
		}
		if (index == i + 1) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "TypeCode";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Person";
		}
		if (index == i + 2) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "EmailAddress";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Person";
		}
		if (index == i + 3) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "HomePhone";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Person";
		}
		if (index == i + 4) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "WorkPhone";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Person";
		}
		if (index == i + 5) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "OtherPhone";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Person";
		}
		if (index == i + 6) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "Fax";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Person";
		}
		if (index == i + 7) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "Title";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Person";
		}
		if (index == i + 8) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "FirstName";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Person";
		}
		if (index == i + 9) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "MiddleName";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Person";
		}
		if (index == i + 10) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "LastName";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Person";
		}
		if (index == i + 11) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "Suffix";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Person";
		}
		if (index == i + 12) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "CompanyName";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Person";
		}
		if (index == i + 13) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "AddressLine1";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Person";
		}
		if (index == i + 14) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "AddressLine2";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Person";
		}
		if (index == i + 15) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "AddressLine3";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Person";
		}
		if (index == i + 16) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "City";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Person";
		}
		if (index == i + 17) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "ProvinceState";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Person";
		}
		if (index == i + 18) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "PostalCode";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Person";
		}
		if (index == i + 19) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "CountryCode";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Person";
		}
		// The base method is called for every index, including the twenty set above, after this
		// class has written its own values into info.
		super.getPropertyInfo(index, arg1, info);
	}

	/**
	 * Fields are set only by the parsing constructor or by direct assignment; this method changes
	 * nothing.
	 */
	@Override
	public void setProperty(int arg0, Object arg1) {
	}
}
