/*
 * Represents a person's travel document as a ksoap2 KvmSerializable in the Person data-contract
 * namespace, built on top of PERModifiedMessage. The parsing constructor first lets the parent
 * read its own elements, then scans the same SoapObject for twelve document elements by name. For
 * writing, the parent's properties take indices 0 to count-1 and this class's twelve follow at
 * count to count+11, where count is super.getPropertyCount(). getProperty, getPropertyInfo and
 * getPropertyCount must keep that offset in step. Dates and the gender value travel as strings,
 * converted through PERHelper and PEREnums.Gender.
 */
package com.zenrovex.navitaire.person;

import java.util.Date;

import org.ksoap2.serialization.KvmSerializable;

public class PERTravelDoc
extends PERModifiedMessage
implements KvmSerializable
{
	// PersonID : long
	public Long PersonID;

	public String DocTypeCode;

	public String IssuedByCode;

	/**
	 * IssuedDate, ExpirationDate and DOB are read from text with PERHelper.ConvertFromWebService
	 * and written back as text with PERHelper.getDateTimeFormat().
	 */
	public Date IssuedDate;
	public Date ExpirationDate;
	public String DocNumber;

	public Date DOB;

	/**
	 * This field is read and written under the element name Gender. It is sent as the enum's
	 * toString and read back with PEREnums.Gender.fromString.
	 */
	public PEREnums.Gender Gender_2;

	/**
	 * A nested complex value. Converting it from the received element is left to the envelope, and
	 * it is written as a PERName object rather than as a string.
	 */
	public PERName Name;

	public String BirthCountry;
	public String Nationality;

	/**
	 * Parsed with new Boolean(String), so only the text "true" in any letter case gives true.
	 */
	public Boolean Default;
	public PERTravelDoc()
	{
	}

	public PERTravelDoc(Object soapObject, PERExtendedSoapSerializationEnvelope envelope)
	{
		// Runs first so the parent fills its own fields from the same soapObject. The parent's
		// elements then fall through the name checks below unless a name coincides.
		super(soapObject, envelope);
		// With null input only the parent constructor has run, and every field here stays null.
		if (soapObject != null)
		{
			// The cast throws ClassCastException for an object that is not an AttributeContainer.
			// A container that is not a SoapObject fills no fields here.
			org.ksoap2.serialization.AttributeContainer inObj = (org.ksoap2.serialization.AttributeContainer) soapObject;
			if (inObj instanceof org.ksoap2.serialization.SoapObject)
			{
				org.ksoap2.serialization.SoapObject soapObj = (org.ksoap2.serialization.SoapObject)inObj;
				int size = soapObj.getPropertyCount();
				// Matching is by element name, so order in the message does not matter. Unknown
				// names are skipped, and a repeated name overwrites the earlier value.
				for (int i0 = 0; i0 < size; i0++)
				{
					org.ksoap2.serialization.PropertyInfo info = soapObj.getPropertyInfo(i0);
					Object obj = info.getValue();
					if (info.name.equals("PersonID"))
					{
						if (obj != null && obj.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class))
						{
							org.ksoap2.serialization.SoapPrimitive j = (org.ksoap2.serialization.SoapPrimitive) obj;
							// new Long(String) throws NumberFormatException for non-numeric text,
							// and that escapes the constructor.
							if (j.toString() != null)
								this.PersonID = new Long(j.toString());
						} else if (obj != null && obj instanceof Long)
						{
							this.PersonID = (Long) obj;
						}
					} else if (info.name.equals("DocTypeCode"))
					{
						if (obj != null && obj.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class))
						{
							org.ksoap2.serialization.SoapPrimitive j = (org.ksoap2.serialization.SoapPrimitive) obj;
							if (j.toString() != null)
								this.DocTypeCode = j.toString();
						} else if (obj != null && obj instanceof String)
						{
							this.DocTypeCode = (String) obj;
						}
					} else if (info.name.equals("IssuedByCode"))
					{
						if (obj != null && obj.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class))
						{
							org.ksoap2.serialization.SoapPrimitive j = (org.ksoap2.serialization.SoapPrimitive) obj;
							if (j.toString() != null)
								this.IssuedByCode = j.toString();
						} else if (obj != null && obj instanceof String)
						{
							this.IssuedByCode = (String) obj;
						}
					} else if (info.name.equals("IssuedDate"))
					{
						if (obj != null && obj.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class))
						{
							org.ksoap2.serialization.SoapPrimitive j = (org.ksoap2.serialization.SoapPrimitive) obj;
							// Date text is handed to PERHelper.ConvertFromWebService, and that
							// method decides the result for text it cannot read. A value the
							// envelope has already typed as Date is cast as is.
							if (j.toString() != null)
								this.IssuedDate = PERHelper.ConvertFromWebService(j.toString());
						} else if (obj != null && obj instanceof Date)
						{
							this.IssuedDate = (Date) obj;
						}
					} else if (info.name.equals("ExpirationDate"))
					{
						if (obj != null && obj.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class))
						{
							org.ksoap2.serialization.SoapPrimitive j = (org.ksoap2.serialization.SoapPrimitive) obj;
							if (j.toString() != null)
								this.ExpirationDate = PERHelper.ConvertFromWebService(j.toString());
						} else if (obj != null && obj instanceof Date)
						{
							this.ExpirationDate = (Date) obj;
						}
					} else if (info.name.equals("DocNumber"))
					{
						if (obj != null && obj.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class))
						{
							org.ksoap2.serialization.SoapPrimitive j = (org.ksoap2.serialization.SoapPrimitive) obj;
							if (j.toString() != null)
								this.DocNumber = j.toString();
						} else if (obj != null && obj instanceof String)
						{
							this.DocNumber = (String) obj;
						}
					} else if (info.name.equals("DOB"))
					{
						if (obj != null && obj.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class))
						{
							org.ksoap2.serialization.SoapPrimitive j = (org.ksoap2.serialization.SoapPrimitive) obj;
							if (j.toString() != null)
								this.DOB = PERHelper.ConvertFromWebService(j.toString());
						} else if (obj != null && obj instanceof Date)
						{
							this.DOB = (Date) obj;
						}
					} else if (info.name.equals("Gender"))
					{
						// Text is converted by PEREnums.Gender.fromString. A value the envelope
						// has already typed as PEREnums.Gender is cast.
						if (obj != null && obj.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class))
						{
							org.ksoap2.serialization.SoapPrimitive j = (org.ksoap2.serialization.SoapPrimitive) obj;
							if (j.toString() != null)
								this.Gender_2 = PEREnums.Gender.fromString(j.toString()); 
						} else if (obj != null && obj instanceof PEREnums.Gender)
						{
							this.Gender_2 = (PEREnums.Gender) obj;
						}
					} else if (info.name.equals("Name"))
					{
						// Unlike the scalar fields, there is no null or type check here. The raw
						// value is passed to envelope.get with the target class, and the result is
						// cast to PERName.
						this.Name = (PERName)envelope.get(obj, PERName.class);
					} else if (info.name.equals("BirthCountry"))
					{
						if (obj != null && obj.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class))
						{
							org.ksoap2.serialization.SoapPrimitive j = (org.ksoap2.serialization.SoapPrimitive) obj;
							if (j.toString() != null)
								this.BirthCountry = j.toString();
						} else if (obj != null && obj instanceof String)
						{
							this.BirthCountry = (String) obj;
						}
					} else if (info.name.equals("Nationality"))
					{
						if (obj != null && obj.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class))
						{
							org.ksoap2.serialization.SoapPrimitive j = (org.ksoap2.serialization.SoapPrimitive) obj;
							if (j.toString() != null)
								this.Nationality = j.toString();
						} else if (obj != null && obj instanceof String)
						{
							this.Nationality = (String) obj;
						}
					} else if (info.name.equals("Default"))
					{
						if (obj != null && obj.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class))
						{
							org.ksoap2.serialization.SoapPrimitive j = (org.ksoap2.serialization.SoapPrimitive) obj;
							if (j.toString() != null)
								this.Default = new Boolean(j.toString());
						} else if (obj != null && obj instanceof Boolean)
						{
							this.Default = (Boolean) obj;
						}
					}
				}
			}
		}
	}

	/**
	 * Worked example: if the parent reports 5 properties, PersonID is index 5, Gender is index 12
	 * and Default is index 16. Any index below 5 or above 16 goes to super.getProperty.
	 */
	public Object getProperty(int propertyIndex)
	{
		// This is read on every call, so the offset follows whatever the parent reports.
		int count = super.getPropertyCount();
		Object __result = null;
		// Dates are returned as formatted strings, Gender as its toString and Name as the nested
		// object. Null fields give SoapPrimitive.NullSkip instead of null.
		if (propertyIndex == count + 0)
			__result = this.PersonID != null ? this.PersonID : org.ksoap2.serialization.SoapPrimitive.NullSkip;
		else if (propertyIndex == count + 1)
			__result = this.DocTypeCode != null ? this.DocTypeCode : org.ksoap2.serialization.SoapPrimitive.NullSkip;
		else if (propertyIndex == count + 2)
			__result = this.IssuedByCode != null ? this.IssuedByCode : org.ksoap2.serialization.SoapPrimitive.NullSkip;
		else if (propertyIndex == count + 3)
			__result = this.IssuedDate != null ? PERHelper.getDateTimeFormat().format(this.IssuedDate) : org.ksoap2.serialization.SoapPrimitive.NullSkip;
		else if (propertyIndex == count + 4)
			__result = this.ExpirationDate != null ? PERHelper.getDateTimeFormat().format(this.ExpirationDate) : org.ksoap2.serialization.SoapPrimitive.NullSkip;
		else if (propertyIndex == count + 5)
			__result = this.DocNumber != null ? this.DocNumber : org.ksoap2.serialization.SoapPrimitive.NullSkip;
		else if (propertyIndex == count + 6)
			__result = this.DOB != null ? PERHelper.getDateTimeFormat().format(this.DOB) : org.ksoap2.serialization.SoapPrimitive.NullSkip;
		else if (propertyIndex == count + 7)
			__result = this.Gender_2 != null ? this.Gender_2.toString() : org.ksoap2.serialization.SoapPrimitive.NullSkip;
		else if (propertyIndex == count + 8)
			__result = this.Name != null ? this.Name : org.ksoap2.serialization.SoapPrimitive.NullSkip;
		else if (propertyIndex == count + 9)
			__result = this.BirthCountry != null ? this.BirthCountry : org.ksoap2.serialization.SoapPrimitive.NullSkip;
		else if (propertyIndex == count + 10)
			__result = this.Nationality != null ? this.Nationality : org.ksoap2.serialization.SoapPrimitive.NullSkip;
		else if (propertyIndex == count + 11)
			__result = this.Default != null ? this.Default : org.ksoap2.serialization.SoapPrimitive.NullSkip;
		else
			__result = super.getProperty(propertyIndex);
		return __result;
	}

	public int getPropertyCount()
	{
		// Twelve must match the number of own indices in getProperty and getPropertyInfo. A new
		// field needs this raised and a count+12 branch added to both.
		return super.getPropertyCount() + 12;
	}

	public void getPropertyInfo(int propertyIndex, java.util.Hashtable arg1, org.ksoap2.serialization.PropertyInfo info)
	{
		int count = super.getPropertyCount();
		// Own indices set the type, name and Person namespace. The three dates and Gender are
		// declared STRING_CLASS because getProperty sends them as text.
		if (propertyIndex == count + 0)
		{
			info.type = org.ksoap2.serialization.PropertyInfo.LONG_CLASS;
			info.name = "PersonID";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Person";
		}
		if (propertyIndex == count + 1)
		{
			info.type = org.ksoap2.serialization.PropertyInfo.STRING_CLASS;
			info.name = "DocTypeCode";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Person";
		}
		if (propertyIndex == count + 2)
		{
			info.type = org.ksoap2.serialization.PropertyInfo.STRING_CLASS;
			info.name = "IssuedByCode";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Person";
		}
		if (propertyIndex == count + 3)
		{
			info.type = org.ksoap2.serialization.PropertyInfo.STRING_CLASS; // DateTime
			info.name = "IssuedDate";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Person";
		}
		if (propertyIndex == count + 4)
		{
			info.type = org.ksoap2.serialization.PropertyInfo.STRING_CLASS; // DateTime
			info.name = "ExpirationDate";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Person";
		}
		if (propertyIndex == count + 5)
		{
			info.type = org.ksoap2.serialization.PropertyInfo.STRING_CLASS;
			info.name = "DocNumber";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Person";
		}
		if (propertyIndex == count + 6)
		{
			info.type = org.ksoap2.serialization.PropertyInfo.STRING_CLASS; // DateTime
			info.name = "DOB";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Person";
		}
		if (propertyIndex == count + 7)
		{
			info.type = org.ksoap2.serialization.PropertyInfo.STRING_CLASS; // Gender
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Person";
			info.name = "Gender";
		}
		if (propertyIndex == count + 8)
		{
			// Declared with the PERName class itself, so the writer treats it as a nested complex
			// type rather than a primitive.
			info.type = PERName.class;
			info.name = "Name";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Person";
		}
		if (propertyIndex == count + 9)
		{
			info.type = org.ksoap2.serialization.PropertyInfo.STRING_CLASS;
			info.name = "BirthCountry";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Person";
		}
		if (propertyIndex == count + 10)
		{
			info.type = org.ksoap2.serialization.PropertyInfo.STRING_CLASS;
			info.name = "Nationality";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Person";
		}
		if (propertyIndex == count + 11)
		{
			info.type = org.ksoap2.serialization.PropertyInfo.BOOLEAN_CLASS;
			info.name = "Default";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Person";
		}

		// Runs for every index after the checks above, so the parent describes indices below
		// count. For own indices, info already holds this class's values when the parent is
		// called.
		super.getPropertyInfo(propertyIndex, arg1, info);

	}

	public void setProperty(int arg0, Object arg1)
	{
	}

}
