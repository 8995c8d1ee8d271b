/*
 * Maps a flat SOAP record of thirteen string and two Boolean values between ksoap2 and plain
 * public fields. The two-argument constructor reads a received SoapObject into the fields by
 * element name. getPropertyCount, getProperty and getPropertyInfo describe the same fifteen values
 * by index, 0 to 14, for ksoap2 to write out. Those three outbound methods must agree on index
 * order, element name and type, so adding or moving a field means changing all three together. A
 * field left null is returned as SoapPrimitive.NullSkip, so a partly filled object sends only the
 * values that were set.
 */
package com.zenrovex.navitaire.booking;

import java.io.Serializable;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class BKGThreeDSecure extends AttributeContainer implements KvmSerializable, Serializable {

	/**
	 * Each field stays null until it is assigned directly or by the parsing constructor, and a
	 * null field is left out on output.
	 */
	public String BrowserUserAgent;
	public String BrowserAccept;
	public String RemoteIpAddress;
	public String TermUrl;
	public String ProxyVia;
	public Boolean ValidationTDSApplicable;
	public String ValidationTDSPaReq;
	public String ValidationTDSAcsUrl;
	public String ValidationTDSPaRes;
	public Boolean ValidationTDSSuccessful;
	public String ValidationTDSAuthResult;
	public String ValidationTDSCavv;
	public String ValidationTDSCavvAlgorithm;
	public String ValidationTDSEci;
	public String ValidationTDSXid;

	/**
	 * Leaves every field null, so getProperty yields NullSkip for all fifteen indices until fields
	 * are assigned.
	 */
	public BKGThreeDSecure() {
		super();
	}

	/**
	 * A null paramObj returns at once with every field null. Any other value must be an
	 * AttributeContainer, or the cast below throws ClassCastException.
	 */
	public BKGThreeDSecure(Object paramObj, BKGExtendedSoapSerializationEnvelope __envelope) {

		if (paramObj == null) {
			return;
		}
		AttributeContainer inObj = (AttributeContainer) paramObj;

		// Only a SoapObject is read; any other AttributeContainer also leaves every field null.
		if (inObj instanceof SoapObject) {
			SoapObject soapObject = (SoapObject) inObj;
			int size = soapObject.getPropertyCount();

			// Walks every child element in document order. Names not matched below are ignored,
			// and if a name appears twice the later value overwrites the earlier one.
			for (int i = 0; i < size; i++) {
				PropertyInfo info = soapObject.getPropertyInfo(i);
				Object obj = info.getValue();

				if (info.name.equals("BrowserUserAgent")) {
					// The test is an exact class match, so a SoapPrimitive subclass fails it, then
					// fails the String test too, and is dropped. A null value is skipped and
					// leaves the field null. Example: a BrowserUserAgent element with text "abc"
					// arrives as a SoapPrimitive and sets the field to "abc".
					if (obj != null
							&& obj.getClass().equals(SoapPrimitive.class)) {
						SoapPrimitive j = (SoapPrimitive) obj;

						// toString gives the primitive's text, and the null check keeps the field
						// unset when that text is null.
						if (j.toString() != null) {
							BrowserUserAgent = j.toString();
						}
					} else if (obj != null && obj instanceof String) {
						BrowserUserAgent = (String) obj;
					}
				} else if (info.name.equals("BrowserAccept")) {
					if (obj != null
							&& obj.getClass().equals(SoapPrimitive.class)) {
						SoapPrimitive j = (SoapPrimitive) obj;

						if (j.toString() != null) {
							BrowserAccept = j.toString();
						}
					} else if (obj != null && obj instanceof String) {
						BrowserAccept = (String) obj;
					}
				} else if (info.name.equals("RemoteIpAddress")) {
					if (obj != null
							&& obj.getClass().equals(SoapPrimitive.class)) {
						SoapPrimitive j = (SoapPrimitive) obj;

						if (j.toString() != null) {
							RemoteIpAddress = j.toString();
						}
					} else if (obj != null && obj instanceof String) {
						RemoteIpAddress = (String) obj;
					}
				} else if (info.name.equals("TermUrl")) {
					if (obj != null
							&& obj.getClass().equals(SoapPrimitive.class)) {
						SoapPrimitive j = (SoapPrimitive) obj;

						if (j.toString() != null) {
							TermUrl = j.toString();
						}
					} else if (obj != null && obj instanceof String) {
						TermUrl = (String) obj;
					}
				} else if (info.name.equals("ProxyVia")) {
					if (obj != null
							&& obj.getClass().equals(SoapPrimitive.class)) {
						SoapPrimitive j = (SoapPrimitive) obj;

						if (j.toString() != null) {
							ProxyVia = j.toString();
						}
					} else if (obj != null && obj instanceof String) {
						ProxyVia = (String) obj;
					}
				} else if (info.name.equals("ValidationTDSApplicable")) {
					if (obj != null
							&& obj.getClass().equals(SoapPrimitive.class)) {
						SoapPrimitive j = (SoapPrimitive) obj;

						if (j.toString() != null) {
							// new Boolean(String) gives true only for "true" in any letter case,
							// and any other text gives false, not null. Example: text "TRUE" sets
							// true, while "1" or "yes" sets false.
							ValidationTDSApplicable = new Boolean(j.toString());
						}
					} else if (obj != null && obj instanceof Boolean) {
						ValidationTDSApplicable = (Boolean) obj;
					}
				} else if (info.name.equals("ValidationTDSPaReq")) {
					if (obj != null
							&& obj.getClass().equals(SoapPrimitive.class)) {
						SoapPrimitive j = (SoapPrimitive) obj;

						if (j.toString() != null) {
							ValidationTDSPaReq = j.toString();
						}
					} else if (obj != null && obj instanceof String) {
						ValidationTDSPaReq = (String) obj;
					}
				} else if (info.name.equals("ValidationTDSAcsUrl")) {
					if (obj != null
							&& obj.getClass().equals(SoapPrimitive.class)) {
						SoapPrimitive j = (SoapPrimitive) obj;

						if (j.toString() != null) {
							ValidationTDSAcsUrl = j.toString();
						}
					} else if (obj != null && obj instanceof String) {
						ValidationTDSAcsUrl = (String) obj;
					}
				} else if (info.name.equals("ValidationTDSPaRes")) {
					if (obj != null
							&& obj.getClass().equals(SoapPrimitive.class)) {
						SoapPrimitive j = (SoapPrimitive) obj;

						if (j.toString() != null) {
							ValidationTDSPaRes = j.toString();
						}
					} else if (obj != null && obj instanceof String) {
						ValidationTDSPaRes = (String) obj;
					}
				} else if (info.name.equals("ValidationTDSSuccessful")) {
					if (obj != null
							&& obj.getClass().equals(SoapPrimitive.class)) {
						SoapPrimitive j = (SoapPrimitive) obj;

						if (j.toString() != null) {
							// Parsed the same way as ValidationTDSApplicable: only a
							// case-insensitive "true" gives true.
							ValidationTDSSuccessful = new Boolean(j.toString());
						}
					} else if (obj != null && obj instanceof Boolean) {
						ValidationTDSSuccessful = (Boolean) obj;
					}
				} else if (info.name.equals("ValidationTDSAuthResult")) {
					if (obj != null
							&& obj.getClass().equals(SoapPrimitive.class)) {
						SoapPrimitive j = (SoapPrimitive) obj;

						if (j.toString() != null) {
							ValidationTDSAuthResult = j.toString();
						}
					} else if (obj != null && obj instanceof String) {
						ValidationTDSAuthResult = (String) obj;
					}
				} else if (info.name.equals("ValidationTDSCavv")) {
					if (obj != null
							&& obj.getClass().equals(SoapPrimitive.class)) {
						SoapPrimitive j = (SoapPrimitive) obj;

						if (j.toString() != null) {
							ValidationTDSCavv = j.toString();
						}
					} else if (obj != null && obj instanceof String) {
						ValidationTDSCavv = (String) obj;
					}
				} else if (info.name.equals("ValidationTDSCavvAlgorithm")) {
					if (obj != null
							&& obj.getClass().equals(SoapPrimitive.class)) {
						SoapPrimitive j = (SoapPrimitive) obj;

						if (j.toString() != null) {
							ValidationTDSCavvAlgorithm = j.toString();
						}
					} else if (obj != null && obj instanceof String) {
						ValidationTDSCavvAlgorithm = (String) obj;
					}
				} else if (info.name.equals("ValidationTDSEci")) {
					if (obj != null
							&& obj.getClass().equals(SoapPrimitive.class)) {
						SoapPrimitive j = (SoapPrimitive) obj;

						if (j.toString() != null) {
							ValidationTDSEci = j.toString();
						}
					} else if (obj != null && obj instanceof String) {
						ValidationTDSEci = (String) obj;
					}
				} else if (info.name.equals("ValidationTDSXid")) {
					if (obj != null
							&& obj.getClass().equals(SoapPrimitive.class)) {
						SoapPrimitive j = (SoapPrimitive) obj;

						if (j.toString() != null) {
							ValidationTDSXid = j.toString();
						}
					} else if (obj != null && obj instanceof String) {
						ValidationTDSXid = (String) obj;
					}
				}
			}
		}
		return;
	}

	/**
	 * Returns the value for an index from 0 to 14, in the same order as getPropertyInfo. A null
	 * field becomes SoapPrimitive.NullSkip, so ksoap2 leaves that element out rather than writing
	 * an empty one. Any other index returns plain null.
	 */
	@Override
	public Object getProperty(int propertyIndex) {
		if (propertyIndex == 0) {
			return this.BrowserUserAgent != null ? this.BrowserUserAgent
					: SoapPrimitive.NullSkip;
		}
		if (propertyIndex == 1) {
			return this.BrowserAccept != null ? this.BrowserAccept
					: SoapPrimitive.NullSkip;
		}
		if (propertyIndex == 2) {
			return this.RemoteIpAddress != null ? this.RemoteIpAddress
					: SoapPrimitive.NullSkip;
		}
		if (propertyIndex == 3) {
			return this.TermUrl != null ? this.TermUrl : SoapPrimitive.NullSkip;
		}
		if (propertyIndex == 4) {
			return this.ProxyVia != null ? this.ProxyVia
					: SoapPrimitive.NullSkip;
		}
		if (propertyIndex == 5) {
			// The Boolean goes out as the object itself, matching BOOLEAN_CLASS at index 5 in
			// getPropertyInfo.
			return this.ValidationTDSApplicable != null ? this.ValidationTDSApplicable
					: SoapPrimitive.NullSkip;
		}
		if (propertyIndex == 6) {
			return this.ValidationTDSPaReq != null ? this.ValidationTDSPaReq
					: SoapPrimitive.NullSkip;
		}
		if (propertyIndex == 7) {
			return this.ValidationTDSAcsUrl != null ? this.ValidationTDSAcsUrl
					: SoapPrimitive.NullSkip;
		}
		if (propertyIndex == 8) {
			return this.ValidationTDSPaRes != null ? this.ValidationTDSPaRes
					: SoapPrimitive.NullSkip;
		}
		if (propertyIndex == 9) {
			return this.ValidationTDSSuccessful != null ? this.ValidationTDSSuccessful
					: SoapPrimitive.NullSkip;
		}
		if (propertyIndex == 10) {
			return this.ValidationTDSAuthResult != null ? this.ValidationTDSAuthResult
					: SoapPrimitive.NullSkip;
		}
		if (propertyIndex == 11) {
			return this.ValidationTDSCavv != null ? this.ValidationTDSCavv
					: SoapPrimitive.NullSkip;
		}
		if (propertyIndex == 12) {
			return this.ValidationTDSCavvAlgorithm != null ? this.ValidationTDSCavvAlgorithm
					: SoapPrimitive.NullSkip;
		}
		if (propertyIndex == 13) {
			return this.ValidationTDSEci != null ? this.ValidationTDSEci
					: SoapPrimitive.NullSkip;
		}
		if (propertyIndex == 14) {
			return this.ValidationTDSXid != null ? this.ValidationTDSXid
					: SoapPrimitive.NullSkip;
		}
		return null;
	}

	/**
	 * Must equal the number of indices handled by getProperty and getPropertyInfo; ksoap2 asks for
	 * indices 0 to this count minus 1.
	 */
	@Override
	public int getPropertyCount() {
		return 15;
	}

	/**
	 * Fills type, name and namespace into the caller's info for one index. An index outside 0 to
	 * 14 leaves info unchanged, and all fifteen elements share one namespace.
	 */
	@Override
	public void getPropertyInfo(int propertyIndex, Hashtable arg1,
			PropertyInfo info) {

		if (propertyIndex == 0) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "BrowserUserAgent";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (propertyIndex == 1) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "BrowserAccept";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (propertyIndex == 2) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "RemoteIpAddress";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (propertyIndex == 3) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "TermUrl";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (propertyIndex == 4) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "ProxyVia";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (propertyIndex == 5) {
			// Indices 5 and 9 are the only non-string types, and they match the two Boolean
			// fields.
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "ValidationTDSApplicable";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (propertyIndex == 6) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "ValidationTDSPaReq";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (propertyIndex == 7) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "ValidationTDSAcsUrl";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (propertyIndex == 8) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "ValidationTDSPaRes";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (propertyIndex == 9) {
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "ValidationTDSSuccessful";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (propertyIndex == 10) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "ValidationTDSAuthResult";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (propertyIndex == 11) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "ValidationTDSCavv";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (propertyIndex == 12) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "ValidationTDSCavvAlgorithm";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (propertyIndex == 13) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "ValidationTDSEci";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (propertyIndex == 14) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "ValidationTDSXid";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
	}

	/**
	 * Does nothing, so values reach the fields only through the parsing constructor or by direct
	 * assignment.
	 */
	@Override
	public void setProperty(int arg0, Object arg1) {
		// NOP
	}
}
