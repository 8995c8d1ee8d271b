/*
 * Carries one person's customer-program entry (program code, level, number, validity dates and a
 * default flag) to and from SOAP. After the base class reads its part, the parsing constructor
 * copies matching child elements into the public fields. getProperty, getPropertyInfo and
 * getPropertyCount expose seven slots placed after the base class's own. Dates go through
 * PERHelper in both directions: service text is converted into a Date on input, and a Date is
 * formatted back to text on output.
 */
package com.zenrovex.navitaire.person;

import java.util.Date;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class PERPersonCustomerProgram extends PERModifiedMessage implements KvmSerializable {
	public Long PersonID;
	public String ProgramCode;
	public String ProgramLevel;
	public String ProgramNumber;
	public Date EffectiveDate;
	public Date ExpirationDate;
	public Boolean Default;

	public PERPersonCustomerProgram() {
	}

	/**
	 * A null message only runs the base constructor. A container that is not a SoapObject sets no
	 * fields here. Children with unknown names are ignored, and a repeated name overwrites the
	 * earlier value.
	 */
	public PERPersonCustomerProgram(Object message, PERExtendedSoapSerializationEnvelope envelope) {
		super(message, envelope);
		if (message == null) {
			return;
		}
		AttributeContainer inObj = (AttributeContainer) message;
		if (inObj instanceof SoapObject) {
			SoapObject obj = (SoapObject) inObj;
			int size = obj.getPropertyCount();
			for (int propertyIndex = 0; propertyIndex < size; propertyIndex++) {
				PropertyInfo info = obj.getPropertyInfo(propertyIndex);
				Object value = info.getValue();
				if (info.name.equals("PersonID")) {
					if (value != null && value.getClass().equals(SoapPrimitive.class)) {
						SoapPrimitive j = (SoapPrimitive) value;
						if (j.toString() != null) {
							// Numeric text such as "12" becomes 12L; non-numeric text throws
							// NumberFormatException and stops reading the remaining children.
							PersonID = new Long(j.toString());
						}
					}
					else if (value != null && value instanceof Long) {
						PersonID = (Long) value;
					}
				} else if (info.name.equals("ProgramCode")) {
					if (value != null && value.getClass().equals(SoapPrimitive.class)) {
						SoapPrimitive j = (SoapPrimitive) value;
						if (j.toString() != null) {
							ProgramCode = j.toString();
						}
					}
					else if (value != null && value instanceof String) {
						ProgramCode = (String) value;
					}
				} else if (info.name.equals("ProgramLevel")) {
					if (value != null && value.getClass().equals(SoapPrimitive.class)) {
						SoapPrimitive j = (SoapPrimitive) value;
						if (j.toString() != null) {
							ProgramLevel = j.toString();
						}
					}
					else if (value != null && value instanceof String) {
						ProgramLevel = (String) value;
					}
				} else if (info.name.equals("ProgramNumber")) {
					if (value != null && value.getClass().equals(SoapPrimitive.class)) {
						SoapPrimitive j = (SoapPrimitive) value;
						if (j.toString() != null) {
							ProgramNumber = j.toString();
						}
					}
					else if (value != null && value instanceof String) {
						ProgramNumber = (String) value;
					}
				} else if (info.name.equals("EffectiveDate")) {
					if (value != null && value.getClass().equals(SoapPrimitive.class)) {
						SoapPrimitive j = (SoapPrimitive) value;
						if (j.toString() != null) {
							// Date text is converted by PERHelper.ConvertFromWebService, while a
							// Date already produced by the envelope is stored as is in the branch
							// below.
							EffectiveDate = PERHelper.ConvertFromWebService(j.toString());
						}
					}
					else if (value != null && value instanceof Date) {
						EffectiveDate = (Date) value;
					}
				} else if (info.name.equals("ExpirationDate")) {
					if (value != null && value.getClass().equals(SoapPrimitive.class)) {
						SoapPrimitive j = (SoapPrimitive) value;
						if (j.toString() != null) {
							ExpirationDate = PERHelper.ConvertFromWebService(j.toString());
						}
					}
					else if (value != null && value instanceof Date) {
						ExpirationDate = (Date) value;
					}
				} else if (info.name.equals("Default")) {
					if (value != null && value.getClass().equals(SoapPrimitive.class)) {
						SoapPrimitive j = (SoapPrimitive) value;
						if (j.toString() != null) {
							// new Boolean(String) yields true only for "true" in any letter case,
							// so "1" or "yes" gives false rather than an error.
							Default = new Boolean(j.toString());
						}
					}
					else if (value != null && value instanceof Boolean) {
						Default = (Boolean) value;
					}
				}
			}
		}
	}

	@Override
	public Object getProperty(int arg0) {
		// Slot numbers start at the base class's count: with i = 2, index 2 is PersonID and index
		// 8 is Default; other indices go to the base class.
		int i = super.getPropertyCount();
		if (arg0 == i + 0) {
			return this.PersonID != null ? this.PersonID : SoapPrimitive.NullSkip;
		}
		if (arg0 == i + 1) {
			return this.ProgramCode != null ? this.ProgramCode : SoapPrimitive.NullSkip;
		}
		if (arg0 == i + 2) {
			return this.ProgramLevel != null ? this.ProgramLevel : SoapPrimitive.NullSkip;
		}
		if (arg0 == i + 3) {
			return this.ProgramNumber != null ? this.ProgramNumber : SoapPrimitive.NullSkip;
		}
		if (arg0 == i + 4) {
			// Dates are returned as strings formatted by PERHelper.getDateTimeFormat(), which is
			// why getPropertyInfo declares these two slots STRING_CLASS rather than a date type.
			return this.EffectiveDate != null ? PERHelper.getDateTimeFormat().format(this.EffectiveDate) : SoapPrimitive.NullSkip;
		}
		if (arg0 == i + 5) {
			return this.ExpirationDate != null ? PERHelper.getDateTimeFormat().format(this.ExpirationDate) : SoapPrimitive.NullSkip;
		}
		if (arg0 == i + 6) {
			return this.Default != null ? this.Default : SoapPrimitive.NullSkip;
		}
		return super.getProperty(arg0);
	}

	@Override
	public int getPropertyCount() {
		// Seven matches the slots i through i + 6 checked in getProperty and getPropertyInfo;
		// change all three together.
		return super.getPropertyCount() + 7;
	}

	@Override
	public void getPropertyInfo(int index, Hashtable arg1, PropertyInfo info) {
		int i = super.getPropertyCount();
		if (index == i + 0) {
			info.type = PropertyInfo.LONG_CLASS;
			info.name = "PersonID";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Person";
		}
		if (index == i + 1) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "ProgramCode";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Person";
		}
		if (index == i + 2) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "ProgramLevel";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Person";
		}
		if (index == i + 3) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "ProgramNumber";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Person";
		}
		if (index == i + 4) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "EffectiveDate";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Person";
		}
		if (index == i + 5) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "ExpirationDate";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Person";
		}
		if (index == i + 6) {
			// Default is declared BOOLEAN_CLASS to match the Boolean object getProperty returns.
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "Default";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Person";
		}
		// The base method runs for every index, including the seven set above, after this class
		// has filled info.
		super.getPropertyInfo(index, arg1, info);
	}

	@Override
	public void setProperty(int arg0, Object arg1) {
	}
}
