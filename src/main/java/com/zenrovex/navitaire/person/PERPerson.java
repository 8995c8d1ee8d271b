/*
 * Maps a person record between ksoap2 SOAP objects and plain public fields, on top of whatever
 * properties PERModifiedMessage already defines. Reading goes through the two-argument
 * constructor, which walks the incoming SoapObject once and fills fields by matching each property
 * name. Writing goes through getPropertyCount, getProperty and getPropertyInfo, which together
 * describe 28 extra properties placed after the base class's own, at indexes base count plus 0 to
 * 27. The index order in getProperty and getPropertyInfo and the count in getPropertyCount have to
 * stay in step, since ksoap2 pairs a value with its name and type by index alone.
 */
package com.zenrovex.navitaire.person;

import java.util.Date;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

/**
 * The Class PERPerson.
 */
public class PERPerson extends PERModifiedMessage implements KvmSerializable
{
	
	/** The Person id. */
	public Long PersonID;
	
	/** The Person type. */
	public PEREnums.PersonType PersonType_2;
	
	/** The Person status. */
	public PEREnums.PersonStatus PersonStatus_2;
	
	/** The Culture code. */
	public String CultureCode;
	
	/** The Currency code. */
	public String CurrencyCode;
	
	/** The Dob. */
	public Date DOB;
	
	/** The Gender. */
	public PEREnums.Gender Gender_2;
	
	/** The National idnumber. */
	public String NationalIDNumber;
	
	/** The Type baddress. */
	public String TypeBAddress;
	
	/** The Customer number. */
	public String CustomerNumber;
	
	/** The Trust level. */
	public Integer TrustLevel;
	
	/** The Pax type. */
	public String PaxType;
	
	/** The Nationality. */
	public String Nationality;
	
	/** The Resident country. */
	public String ResidentCountry;
	
	/** The Notification preference. */
	public PEREnums.NotificationPreference NotificationPreference_2;
	
	/** The Person address list. */
	public PERArrayOfPersonAddress PersonAddressList = new PERArrayOfPersonAddress();
	
	/** The Person comments. */
	public PERArrayOfPersonComment PersonComments = new PERArrayOfPersonComment();
	
	/** The Person email list. */
	public PERArrayOfPersonEMail PersonEMailList = new PERArrayOfPersonEMail();
	
	/** The Person fop list. */
	public PERArrayOfPersonFOP PersonFOPList = new PERArrayOfPersonFOP();
	
	/** The Person info list. */
	public PERArrayOfPersonInfo PersonInfoList = new PERArrayOfPersonInfo();
	
	/** The Person name list. */
	public PERArrayOfPersonName PersonNameList = new PERArrayOfPersonName();
	
	/** The Person phone list. */
	public PERArrayOfPersonPhone PersonPhoneList = new PERArrayOfPersonPhone();
	
	/** The Travel docs. */
	public PERArrayOfTravelDoc TravelDocs = new PERArrayOfTravelDoc();
	
	/** The Person customer programs. */
	public PERArrayOfPersonCustomerProgram PersonCustomerPrograms = new PERArrayOfPersonCustomerProgram();
	
	/** The Person attachments. */
	public PERArrayOfPersonAttachment PersonAttachments = new PERArrayOfPersonAttachment();
	
	/** The Person contact list. */
	public PERArrayOfPersonContact PersonContactList = new PERArrayOfPersonContact();
	
	/** The Person unit preferences. */
	public PERArrayOfPersonUnitPreference PersonUnitPreferences = new PERArrayOfPersonUnitPreference();
	
	/** The Person affiliation list. */
	public PERArrayOfPersonAffiliation PersonAffiliationList = new PERArrayOfPersonAffiliation();

	/**
	 * Instantiates a new pER person.
	 */
	public PERPerson()
	{
	}

	/**
	 * Instantiates a new pER person.
	 * 
	 * @param obj the obj
	 * @param envelope the envelope
	 */
	public PERPerson(Object obj, PERExtendedSoapSerializationEnvelope envelope)
	{
		// The base class parses its own part of the same object first, and it receives obj even
		// when it is null, because the null check comes after this call.
		super(obj, envelope);
		// A null source keeps every scalar field null and every list field at the empty instance
		// created by its field initializer.
		if (obj == null)
			return;
		// The cast happens before the type test, so an obj that is not an AttributeContainer
		// throws ClassCastException, while one that is but is not a SoapObject is accepted and
		// leaves all fields here untouched.
		AttributeContainer inObj = (AttributeContainer) obj;
		if (inObj instanceof SoapObject)
		{
			SoapObject soapObject = (SoapObject) inObj;
			// Properties are matched by name, not by position, so the incoming element order does
			// not matter; names not listed below are skipped, and if a name appears twice the
			// later value overwrites the earlier one.
			int size = soapObject.getPropertyCount();
			for (int i = 0; i < size; i++)
			{
				// Each value may be a SoapPrimitive holding the element text or an object already
				// of the field's type; every scalar branch below accepts both and ignores anything
				// else, including null, so a missing or empty-valued element keeps the field null.
				PropertyInfo info = (PropertyInfo) soapObject.getPropertyInfo(i);
				Object fielddata = info.getValue();
				if (info.name.equals("PersonID"))
				{
					// The class test is exact, so a subclass of SoapPrimitive skips this branch,
					// fails the instanceof Long test below and is ignored.
					if (fielddata != null && fielddata.getClass().equals(SoapPrimitive.class))
					{
						SoapPrimitive j = (SoapPrimitive) fielddata;
						// The text is parsed as a decimal long, so "1234567" gives 1234567, while
						// empty or non-numeric text throws NumberFormatException and aborts the
						// whole constructor.
						if(j.toString() != null){this.PersonID = new Long(j.toString());}
					}
					else if (fielddata != null && fielddata instanceof Long)
					{
						// A value the envelope already delivered as a Long is taken as is.
						this.PersonID = (Long) fielddata;
					}
				}
				else if (info.name.equals("PersonType"))
				{
					if (fielddata != null && fielddata.getClass().equals(SoapPrimitive.class))
					{
						SoapPrimitive j = (SoapPrimitive) fielddata;
						// Enum text is turned into a constant by PEREnums.PersonType.fromString;
						// status, gender and notification preference follow the same pattern with
						// their own enum types.
						if(j.toString() != null){this.PersonType_2 =PEREnums.PersonType.fromString(j.toString()); }
					}
					else if (fielddata != null && fielddata instanceof PEREnums.PersonType)
					{
						this.PersonType_2 = (PEREnums.PersonType) fielddata;
					}
				}
				else if (info.name.equals("PersonStatus"))
				{
					if (fielddata != null && fielddata.getClass().equals(SoapPrimitive.class))
					{
						SoapPrimitive j = (SoapPrimitive) fielddata;
						if(j.toString() != null){this.PersonStatus_2 = PEREnums.PersonStatus.fromString(j.toString());}
					}
					else if (fielddata != null && fielddata instanceof PEREnums.PersonStatus)
					{
						this.PersonStatus_2 = (PEREnums.PersonStatus) fielddata;
					}
				}
				else if (info.name.equals("CultureCode"))
				{
					if (fielddata != null && fielddata.getClass().equals(SoapPrimitive.class))
					{
						SoapPrimitive j = (SoapPrimitive) fielddata;
						// Plain text fields such as this one take the element text unchanged, with
						// no trimming or length check.
						if(j.toString() != null){this.CultureCode = j.toString();}
					}
					else if (fielddata != null && fielddata instanceof String)
					{
						this.CultureCode = (String) fielddata;
					}
				}
				else if (info.name.equals("CurrencyCode"))
				{
					if (fielddata != null && fielddata.getClass().equals(SoapPrimitive.class))
					{
						SoapPrimitive j = (SoapPrimitive) fielddata;
						if(j.toString() != null){this.CurrencyCode = j.toString();}
					}
					else if (fielddata != null && fielddata instanceof String)
					{
						this.CurrencyCode = (String) fielddata;
					}
				}
				else if (info.name.equals("DOB"))
				{
					if (fielddata != null && fielddata.getClass().equals(SoapPrimitive.class))
					{
						SoapPrimitive j = (SoapPrimitive) fielddata;
						// The date text is converted by PERHelper.ConvertFromWebService; when
						// sending, getProperty instead formats DOB with
						// PERHelper.getDateTimeFormat.
						if(j.toString() != null){this.DOB = PERHelper.ConvertFromWebService(j.toString());}
					}
					else if (fielddata != null && fielddata instanceof Date)
					{
						this.DOB = (Date) fielddata;
					}
				}
				else if (info.name.equals("Gender"))
				{
					if (fielddata != null && fielddata.getClass().equals(SoapPrimitive.class))
					{
						SoapPrimitive j = (SoapPrimitive) fielddata;
						if(j.toString() != null){this.Gender_2 = PEREnums.Gender.fromString(j.toString());}
					}
					else if (fielddata != null && fielddata instanceof PEREnums.Gender)
					{
						this.Gender_2 = (PEREnums.Gender) fielddata;
					}
				}
				else if (info.name.equals("NationalIDNumber"))
				{
					if (fielddata != null && fielddata.getClass().equals(SoapPrimitive.class))
					{
						SoapPrimitive j = (SoapPrimitive) fielddata;
						if(j.toString() != null){this.NationalIDNumber = j.toString();}
					}
					else if (fielddata != null && fielddata instanceof String)
					{
						this.NationalIDNumber = (String) fielddata;
					}
				}
				else if (info.name.equals("TypeBAddress"))
				{
					if (fielddata != null && fielddata.getClass().equals(SoapPrimitive.class))
					{
						SoapPrimitive j = (SoapPrimitive) fielddata;
						if(j.toString() != null){this.TypeBAddress = j.toString();}
					}
					else if (fielddata != null && fielddata instanceof String)
					{
						this.TypeBAddress = (String) fielddata;
					}
				}
				else if (info.name.equals("CustomerNumber"))
				{
					if (fielddata != null && fielddata.getClass().equals(SoapPrimitive.class))
					{
						SoapPrimitive j = (SoapPrimitive) fielddata;
						if(j.toString() != null){this.CustomerNumber = j.toString();}
					}
					else if (fielddata != null && fielddata instanceof String)
					{
						this.CustomerNumber = (String) fielddata;
					}
				}
				else if (info.name.equals("TrustLevel"))
				{
					if (fielddata != null && fielddata.getClass().equals(SoapPrimitive.class))
					{
						SoapPrimitive j = (SoapPrimitive) fielddata;
						// Integer.parseInt accepts only a plain decimal int, so "3" gives 3, while
						// "3.0" or a value above 2147483647 throws NumberFormatException.
						if(j.toString() != null){this.TrustLevel = Integer.parseInt(j.toString());}
					}
					else if (fielddata != null && fielddata instanceof Integer)
					{
						this.TrustLevel = (Integer) fielddata;
					}
				}
				else if (info.name.equals("PaxType"))
				{
					if (fielddata != null && fielddata.getClass().equals(SoapPrimitive.class))
					{
						SoapPrimitive j = (SoapPrimitive) fielddata;
						if(j.toString() != null){this.PaxType = j.toString();}
					}
					else if (fielddata != null && fielddata instanceof String)
					{
						this.PaxType = (String) fielddata;
					}
				}
				else if (info.name.equals("Nationality"))
				{
					if (fielddata != null && fielddata.getClass().equals(SoapPrimitive.class))
					{
						SoapPrimitive j = (SoapPrimitive) fielddata;
						if(j.toString() != null){this.Nationality = j.toString();}
					}
					else if (fielddata != null && fielddata instanceof String)
					{
						this.Nationality = (String) fielddata;
					}
				}
				else if (info.name.equals("ResidentCountry"))
				{
					if (fielddata != null && fielddata.getClass().equals(SoapPrimitive.class))
					{
						SoapPrimitive j = (SoapPrimitive) fielddata;
						if(j.toString() != null){this.ResidentCountry = j.toString();}
					}
					else if (fielddata != null && fielddata instanceof String)
					{
						this.ResidentCountry = (String) fielddata;
					}
				}
				else if (info.name.equals("NotificationPreference"))
				{
					if (fielddata != null && fielddata.getClass().equals(SoapPrimitive.class))
					{
						SoapPrimitive j = (SoapPrimitive) fielddata;
						if(j.toString() != null){this.NotificationPreference_2 = PEREnums.NotificationPreference.fromString(j.toString());}
					}
					else if (fielddata != null && fielddata instanceof PEREnums.NotificationPreference)
					{
						this.NotificationPreference_2 = (PEREnums.NotificationPreference) fielddata;
					}
				}
				else if (info.name.equals("PersonAddressList"))
				{
					// Each list is rebuilt by its own array class from the raw value and the
					// shared envelope, even when fielddata is null, so null handling is up to that
					// class; a list absent from the message keeps the empty instance from its
					// field initializer.
					this.PersonAddressList = new PERArrayOfPersonAddress(fielddata, envelope);
				}
				else if (info.name.equals("PersonComments"))
				{
					this.PersonComments = new PERArrayOfPersonComment(fielddata, envelope);
				}
				else if (info.name.equals("PersonEMailList"))
				{
					this.PersonEMailList = new PERArrayOfPersonEMail(fielddata, envelope);
				}
				else if (info.name.equals("PersonFOPList"))
				{
					this.PersonFOPList = new PERArrayOfPersonFOP(fielddata, envelope);
				}
				else if (info.name.equals("PersonInfoList"))
				{
					this.PersonInfoList = new PERArrayOfPersonInfo(fielddata, envelope);
				}
				else if (info.name.equals("PersonNameList"))
				{
					this.PersonNameList = new PERArrayOfPersonName(fielddata, envelope);
				}
				else if (info.name.equals("PersonPhoneList"))
				{
					this.PersonPhoneList = new PERArrayOfPersonPhone(fielddata, envelope);
				}
				else if (info.name.equals("TravelDocs"))
				{
					this.TravelDocs = new PERArrayOfTravelDoc(fielddata, envelope);
				}
				else if (info.name.equals("PersonCustomerPrograms"))
				{
					this.PersonCustomerPrograms = new PERArrayOfPersonCustomerProgram(fielddata, envelope);
				}
				else if (info.name.equals("PersonAttachments"))
				{
					this.PersonAttachments = new PERArrayOfPersonAttachment(fielddata, envelope);
				}
				else if (info.name.equals("PersonContactList"))
				{
					this.PersonContactList = new PERArrayOfPersonContact(fielddata, envelope);
				}
				else if (info.name.equals("PersonUnitPreferences"))
				{
					this.PersonUnitPreferences = new PERArrayOfPersonUnitPreference(fielddata, envelope);
				}
				else if (info.name.equals("PersonAffiliationList"))
				{
					this.PersonAffiliationList = new PERArrayOfPersonAffiliation(fielddata, envelope);
				}
			}
		}
	}
	

	/**
	 * Maps a ksoap2 property index to the value to serialize; indexes below the base count, and
	 * any index past this class's 28, go to PERModifiedMessage. For example, with a base count of
	 * 4, index 4 returns PersonID, index 31 returns PersonAffiliationList and index 2 is answered
	 * by the base class.
	 */
	@Override
	public Object getProperty(int propertyIndex)
	{
		// The base count is read on every call, so the offsets shift automatically if the base
		// class gains or loses properties.
		int basecount = super.getPropertyCount();
		// Each branch substitutes SoapPrimitive.NullSkip for a null field, so no index owned by
		// this class yields Java null.
		if (propertyIndex == basecount + 0)
			return this.PersonID != null ? this.PersonID : SoapPrimitive.NullSkip;
		// Enum values are sent as their toString text, which is why getPropertyInfo declares these
		// indexes as STRING_CLASS.
		if (propertyIndex == basecount + 1)
			return this.PersonType_2 != null ? this.PersonType_2.toString() : SoapPrimitive.NullSkip;
		if (propertyIndex == basecount + 2)
			return this.PersonStatus_2 != null ? this.PersonStatus_2.toString() : SoapPrimitive.NullSkip;
		if (propertyIndex == basecount + 3)
			return this.CultureCode != null ? this.CultureCode : SoapPrimitive.NullSkip;
		if (propertyIndex == basecount + 4)
			return this.CurrencyCode != null ? this.CurrencyCode : SoapPrimitive.NullSkip;
		// DOB is sent as a formatted string, not a Date, using the format returned by
		// PERHelper.getDateTimeFormat().
		if (propertyIndex == basecount + 5)
			return this.DOB != null ? PERHelper.getDateTimeFormat().format( this.DOB) : SoapPrimitive.NullSkip;
		if (propertyIndex == basecount + 6)
			return this.Gender_2 != null ? this.Gender_2.toString() : SoapPrimitive.NullSkip;
		if (propertyIndex == basecount + 7)
			return this.NationalIDNumber != null ? this.NationalIDNumber : SoapPrimitive.NullSkip;
		if (propertyIndex == basecount + 8)
			return this.TypeBAddress != null ? this.TypeBAddress : SoapPrimitive.NullSkip;
		if (propertyIndex == basecount + 9)
			return this.CustomerNumber != null ? this.CustomerNumber : SoapPrimitive.NullSkip;
		// TrustLevel is returned as the Integer object itself, matching the INTEGER_CLASS type
		// declared for the same index.
		if (propertyIndex == basecount + 10)
			return this.TrustLevel != null ? this.TrustLevel : SoapPrimitive.NullSkip;
		if (propertyIndex == basecount + 11)
			return this.PaxType != null ? this.PaxType : SoapPrimitive.NullSkip;
		if (propertyIndex == basecount + 12)
			return this.Nationality != null ? this.Nationality : SoapPrimitive.NullSkip;
		if (propertyIndex == basecount + 13)
			return this.ResidentCountry != null ? this.ResidentCountry : SoapPrimitive.NullSkip;
		if (propertyIndex == basecount + 14)
			return this.NotificationPreference_2 != null ? this.NotificationPreference_2.toString() : SoapPrimitive.NullSkip;
		// List fields are returned as the array objects themselves; since the initializers and the
		// constructor always create them, NullSkip appears here only if a caller sets a list field
		// to null.
		if (propertyIndex == basecount + 15)
			return this.PersonAddressList != null ? this.PersonAddressList : SoapPrimitive.NullSkip;
		if (propertyIndex == basecount + 16)
			return this.PersonComments != null ? this.PersonComments : SoapPrimitive.NullSkip;
		if (propertyIndex == basecount + 17)
			return this.PersonEMailList != null ? this.PersonEMailList : SoapPrimitive.NullSkip;
		if (propertyIndex == basecount + 18)
			return this.PersonFOPList != null ? this.PersonFOPList : SoapPrimitive.NullSkip;
		if (propertyIndex == basecount + 19)
			return this.PersonInfoList != null ? this.PersonInfoList : SoapPrimitive.NullSkip;
		if (propertyIndex == basecount + 20)
			return this.PersonNameList != null ? this.PersonNameList : SoapPrimitive.NullSkip;
		if (propertyIndex == basecount + 21)
			return this.PersonPhoneList != null ? this.PersonPhoneList : SoapPrimitive.NullSkip;
		if (propertyIndex == basecount + 22)
			return this.TravelDocs != null ? this.TravelDocs : SoapPrimitive.NullSkip;
		if (propertyIndex == basecount + 23)
			return this.PersonCustomerPrograms != null ? this.PersonCustomerPrograms : SoapPrimitive.NullSkip;
		if (propertyIndex == basecount + 24)
			return this.PersonAttachments != null ? this.PersonAttachments : SoapPrimitive.NullSkip;
		if (propertyIndex == basecount + 25)
			return this.PersonContactList != null ? this.PersonContactList : SoapPrimitive.NullSkip;
		if (propertyIndex == basecount + 26)
			return this.PersonUnitPreferences != null ? this.PersonUnitPreferences : SoapPrimitive.NullSkip;
		// Index base count plus 27 is the last one this class owns; base count plus 28 is already
		// outside getPropertyCount.
		if (propertyIndex == basecount + 27)
			return this.PersonAffiliationList != null ? this.PersonAffiliationList : SoapPrimitive.NullSkip;
		// Reached for any index not in this class's range.
		return super.getProperty(propertyIndex);
	}

	/**
	 * The 28 must equal the number of indexes handled in getProperty and getPropertyInfo; adding a
	 * field means extending all three methods and this count together.
	 */
	@Override
	public int getPropertyCount()
	{
		return super.getPropertyCount() + 28;
	}

	/**
	 * Fills the element name, XML namespace and ksoap2 type for an index, using the same offsets
	 * as getProperty. The checks are separate if statements rather than an else-if chain, and the
	 * base class call at the end runs for every index, including the ones filled here.
	 */
	@SuppressWarnings("rawtypes")
	@Override
	public void getPropertyInfo(int propertyIndex, Hashtable properties, PropertyInfo info)
	{
		int basecount = super.getPropertyCount();
		if (propertyIndex == basecount + 0)
		{
			// Only PersonID is declared as LONG_CLASS and only TrustLevel as INTEGER_CLASS; the
			// other scalars, DOB and the enums included, are declared as strings because
			// getProperty hands them over as text.
			info.type = PropertyInfo.LONG_CLASS;
			info.name = "PersonID";
			// Every property of this class uses the same Person data contract namespace.
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Person";
		}
		if (propertyIndex == basecount + 1)
		{
			info.type = PropertyInfo.STRING_CLASS;
			// The element names are the wire names without the _2 suffix used on the enum fields,
			// and they match the names the constructor looks for.
			info.name = "PersonType";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Person";
		}
		if (propertyIndex == basecount + 2)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "PersonStatus";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Person";
		}
		if (propertyIndex == basecount + 3)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "CultureCode";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Person";
		}
		if (propertyIndex == basecount + 4)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "CurrencyCode";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Person";
		}
		if (propertyIndex == basecount + 5)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "DOB";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Person";
		}
		if (propertyIndex == basecount + 6)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "Gender";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Person";
		}
		if (propertyIndex == basecount + 7)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "NationalIDNumber";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Person";
		}
		if (propertyIndex == basecount + 8)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "TypeBAddress";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Person";
		}
		if (propertyIndex == basecount + 9)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "CustomerNumber";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Person";
		}
		if (propertyIndex == basecount + 10)
		{
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "TrustLevel";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Person";
		}
		if (propertyIndex == basecount + 11)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "PaxType";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Person";
		}
		if (propertyIndex == basecount + 12)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "Nationality";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Person";
		}
		if (propertyIndex == basecount + 13)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "ResidentCountry";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Person";
		}
		if (propertyIndex == basecount + 14)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "NotificationPreference";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Person";
		}
		if (propertyIndex == basecount + 15)
		{
			// Indexes base count plus 15 to 27 are the list wrappers, all declared as
			// VECTOR_CLASS.
			info.type = PropertyInfo.VECTOR_CLASS;
			info.name = "PersonAddressList";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Person";
		}
		if (propertyIndex == basecount + 16)
		{
			info.type = PropertyInfo.VECTOR_CLASS;
			info.name = "PersonComments";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Person";
		}
		if (propertyIndex == basecount + 17)
		{
			info.type = PropertyInfo.VECTOR_CLASS;
			info.name = "PersonEMailList";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Person";
		}
		if (propertyIndex == basecount + 18)
		{
			info.type = PropertyInfo.VECTOR_CLASS;
			info.name = "PersonFOPList";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Person";
		}
		if (propertyIndex == basecount + 19)
		{
			info.type = PropertyInfo.VECTOR_CLASS;
			info.name = "PersonInfoList";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Person";
		}
		if (propertyIndex == basecount + 20)
		{
			info.type = PropertyInfo.VECTOR_CLASS;
			info.name = "PersonNameList";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Person";
		}
		if (propertyIndex == basecount + 21)
		{
			info.type = PropertyInfo.VECTOR_CLASS;
			info.name = "PersonPhoneList";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Person";
		}
		if (propertyIndex == basecount + 22)
		{
			info.type = PropertyInfo.VECTOR_CLASS;
			info.name = "TravelDocs";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Person";
		}
		if (propertyIndex == basecount + 23)
		{
			info.type = PropertyInfo.VECTOR_CLASS;
			info.name = "PersonCustomerPrograms";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Person";
		}
		if (propertyIndex == basecount + 24)
		{
			info.type = PropertyInfo.VECTOR_CLASS;
			info.name = "PersonAttachments";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Person";
		}
		if (propertyIndex == basecount + 25)
		{
			info.type = PropertyInfo.VECTOR_CLASS;
			info.name = "PersonContactList";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Person";
		}
		if (propertyIndex == basecount + 26)
		{
			info.type = PropertyInfo.VECTOR_CLASS;
			info.name = "PersonUnitPreferences";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Person";
		}
		if (propertyIndex == basecount + 27)
		{
			info.type = PropertyInfo.VECTOR_CLASS;
			info.name = "PersonAffiliationList";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Person";
		}
		// Called unconditionally after the checks above; what it does for indexes in this class's
		// range is defined by PERModifiedMessage.
		super.getPropertyInfo(propertyIndex, properties, info);
	}

	/**
	 * The body is empty, so values passed in by index are not stored; fields here are set only by
	 * the parsing constructor or by assigning them directly.
	 */
	@Override
	public void setProperty(int propertyIndex, Object value)
	{

	}
}
