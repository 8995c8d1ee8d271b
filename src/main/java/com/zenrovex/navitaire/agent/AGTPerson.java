/*
 * Maps a person record between Java fields and a ksoap2 SOAP object, in both directions. The
 * two-argument constructor walks the properties of an incoming SoapObject and fills each field
 * whose wire name matches. Along the way it converts text primitives into numbers, enums and
 * dates. For outbound messages, getPropertyCount, getPropertyInfo and getProperty together
 * describe 28 properties placed after those of the parent class, and ksoap2 reads them by index,
 * so the three must keep the same order. Empty scalar fields are sent as the
 * SoapPrimitive.NullSkip marker rather than null, while list fields start as empty wrappers.
 */
package com.zenrovex.navitaire.agent;

import java.io.Serializable;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

/**
 * Extends AGTModifiedMessage, whose properties take the lowest indexes, so every index in this
 * class is offset by super.getPropertyCount(). It implements KvmSerializable for ksoap2 and also
 * Serializable, so the object can be written as a Java byte stream; that requires each
 * non-transient field's type to be serializable too.
 */
public class AGTPerson extends AGTModifiedMessage implements KvmSerializable, Serializable {

	/**
	 * Wire name PersonID; it stays null when the property is absent, and getProperty then sends
	 * the NullSkip marker instead of a number.
	 */
	public java.lang.Long PersonID;
	/**
	 * Enum fields carry a _2 suffix but travel under the plain names PersonType, PersonStatus,
	 * Gender and NotificationPreference; the constructor and getPropertyInfo map between the two
	 * spellings.
	 */
	public com.zenrovex.navitaire.agent.AGTEnums.PersonType PersonType_2;
	public com.zenrovex.navitaire.agent.AGTEnums.PersonStatus PersonStatus_2;
	public java.lang.String CultureCode;
	public java.lang.String CurrencyCode;
	/**
	 * Received as text and parsed by AGTHelper.ConvertFromWebService, then sent back as text
	 * formatted by AGTHelper.getDateTimeFormat(), which is why getPropertyInfo declares this slot
	 * a string.
	 */
	public java.util.Date DOB;
	public com.zenrovex.navitaire.agent.AGTEnums.Gender Gender_2;
	public java.lang.String NationalIDNumber;
	public java.lang.String TypeBAddress;
	public java.lang.String CustomerNumber;
	/**
	 * Boxed so that an absent value can stay null and be skipped on output instead of being sent
	 * as zero.
	 */
	public java.lang.Integer TrustLevel;
	public java.lang.String PaxType;
	public java.lang.String Nationality;
	public java.lang.String ResidentCountry;
	public com.zenrovex.navitaire.agent.AGTEnums.NotificationPreference NotificationPreference_2;
	/**
	 * List fields start as empty wrappers, so a new object sends empty lists rather than the skip
	 * marker; the parsing constructor replaces a wrapper only when its property name appears in
	 * the input.
	 */
	public com.zenrovex.navitaire.agent.AGTArrayOfPersonAddress PersonAddressList = new AGTArrayOfPersonAddress();
	public com.zenrovex.navitaire.agent.AGTArrayOfPersonComment PersonComments = new AGTArrayOfPersonComment();
	public com.zenrovex.navitaire.agent.AGTArrayOfPersonEMail PersonEMailList = new AGTArrayOfPersonEMail();
	public com.zenrovex.navitaire.agent.AGTArrayOfPersonFOP PersonFOPList = new AGTArrayOfPersonFOP();
	public com.zenrovex.navitaire.agent.AGTArrayOfPersonInfo PersonInfoList = new AGTArrayOfPersonInfo();
	public com.zenrovex.navitaire.agent.AGTArrayOfPersonName PersonNameList = new AGTArrayOfPersonName();
	public com.zenrovex.navitaire.agent.AGTArrayOfPersonPhone PersonPhoneList = new AGTArrayOfPersonPhone();
	public com.zenrovex.navitaire.agent.AGTArrayOfTravelDoc TravelDocs = new AGTArrayOfTravelDoc();
	public com.zenrovex.navitaire.agent.AGTArrayOfPersonCustomerProgram PersonCustomerPrograms = new AGTArrayOfPersonCustomerProgram();
	public com.zenrovex.navitaire.agent.AGTArrayOfPersonAttachment PersonAttachments = new AGTArrayOfPersonAttachment();
	public com.zenrovex.navitaire.agent.AGTArrayOfPersonContact PersonContactList = new AGTArrayOfPersonContact();
	public com.zenrovex.navitaire.agent.AGTArrayOfPersonUnitPreference PersonUnitPreferences = new AGTArrayOfPersonUnitPreference();
	public com.zenrovex.navitaire.agent.AGTArrayOfPersonAffiliation PersonAffiliationList = new AGTArrayOfPersonAffiliation();

	/**
	 * Builds an empty person for an outbound request: every scalar stays null and each list is its
	 * empty wrapper.
	 */
	public AGTPerson()
	{
		super();
	}

	/**
	 * Parses a received SOAP value; the parent constructor reads from the same object first, so
	 * its fields are set before the loop below runs. A null paramObj returns right after that
	 * call, leaving every field here at its default.
	 */
	public AGTPerson(Object paramObj, AGTExtendedSoapSerializationEnvelope envelope) {
		super(paramObj, envelope);
		if (paramObj == null)
			return;
		// The cast throws ClassCastException if paramObj is not an AttributeContainer; an
		// AttributeContainer that is not a SoapObject skips the loop, so only the parent's fields
		// get set.
		AttributeContainer inObj = (AttributeContainer) paramObj;

		if (inObj instanceof SoapObject) {
			SoapObject soapObject = (SoapObject)inObj;
			// The count is read once and the loop visits every property in document order,
			// including any that the parent constructor also read; a name that matches no branch
			// below is simply ignored.
			int size = soapObject.getPropertyCount();
			// Matching is by exact, case-sensitive name and ignores position, so properties may
			// arrive in any order; if a name appears twice, the later value overwrites the earlier
			// one.
			for (int i0 = 0;i0 < size;i0++)
			{
				PropertyInfo info = soapObject.getPropertyInfo(i0);
				Object obj = info.getValue();
				// Each scalar branch accepts either a SoapPrimitive holding text or a value
				// already of the field's Java type; a null or differently typed value leaves the
				// field as it was.
				if (info.name.equals("PersonID"))
				{
					// Check for properties that have .net simple types
					if (obj != null && obj.getClass().equals(SoapPrimitive.class))
					{
						SoapPrimitive j =(SoapPrimitive) obj;

						// The null check leaves PersonID unset when the primitive carries no text.
						if(j.toString() != null){
							// new Long parses decimal text, so "1024" becomes 1024, while text
							// such as "12a" or an empty string throws NumberFormatException, which
							// escapes the constructor and stops parsing of the remaining
							// properties.
							PersonID = new Long(j.toString());
						}

						
					}
					else if (obj != null && obj instanceof java.lang.Long){
						// Taken when the envelope has already turned the element into a Long,
						// which is stored as is.
						PersonID = (java.lang.Long)obj;
					}

				}
				else if (info.name.equals("PersonType"))
				{
					// Check for properties that have .net simple types
					if (obj != null && obj.getClass().equals(SoapPrimitive.class))
					{
						SoapPrimitive j =(SoapPrimitive) obj;

						if(j.toString() != null){
							// The enum constant is chosen by AGTEnums.PersonType.fromString from
							// the received text; PersonStatus, Gender and NotificationPreference
							// follow the same pattern with their own fromString.
							PersonType_2 = AGTEnums.PersonType.fromString(j.toString());
						}
					}
					else if (obj != null && obj instanceof com.zenrovex.navitaire.agent.AGTEnums.PersonType){
						PersonType_2 = (com.zenrovex.navitaire.agent.AGTEnums.PersonType)obj;
					}

				}
				else if (info.name.equals("PersonStatus"))
				{
					// Check for properties that have .net simple types
					if (obj != null && obj.getClass().equals(SoapPrimitive.class))
					{
						SoapPrimitive j =(SoapPrimitive) obj;
						if(j.toString() != null){
							PersonStatus_2 = AGTEnums.PersonStatus.fromString(j.toString());
						}
					}
					else if (obj != null && obj instanceof com.zenrovex.navitaire.agent.AGTEnums.PersonStatus){
						PersonStatus_2 = (com.zenrovex.navitaire.agent.AGTEnums.PersonStatus)obj;
					}

				}
				else if (info.name.equals("CultureCode"))
				{
					// Check for properties that have .net simple types
					if (obj != null && obj.getClass().equals(SoapPrimitive.class))
					{
						SoapPrimitive j =(SoapPrimitive) obj;
						if(j.toString() != null){
							// String fields copy the primitive's text directly, with no further
							// conversion; the same holds for CurrencyCode, NationalIDNumber,
							// TypeBAddress, CustomerNumber, PaxType, Nationality and
							// ResidentCountry.
							CultureCode = j.toString();
						}
					}
					else if (obj != null && obj instanceof java.lang.String){
						CultureCode = (java.lang.String)obj;
					}

				}
				else if (info.name.equals("CurrencyCode"))
				{
					// Check for properties that have .net simple types
					if (obj != null && obj.getClass().equals(SoapPrimitive.class))
					{
						SoapPrimitive j =(SoapPrimitive) obj;
						if(j.toString() != null){
							CurrencyCode = j.toString();
						}
					}
					else if (obj != null && obj instanceof java.lang.String){
						CurrencyCode = (java.lang.String)obj;
					}

				}
				else if (info.name.equals("DOB"))
				{
					// Check for properties that have .net simple types
					if (obj != null && obj.getClass().equals(SoapPrimitive.class))
					{
						SoapPrimitive j =(SoapPrimitive) obj;
						if(j.toString() != null){
							// Date text goes through AGTHelper.ConvertFromWebService; a value that
							// arrives already as a Date is taken unchanged by the next branch.
							DOB = AGTHelper.ConvertFromWebService(j.toString());
						}
					}
					else if (obj != null && obj instanceof java.util.Date){
						DOB = (java.util.Date)obj;
					}

				}
				else if (info.name.equals("Gender"))
				{
					// Check for properties that have .net simple types
					if (obj != null && obj.getClass().equals(SoapPrimitive.class))
					{
						SoapPrimitive j =(SoapPrimitive) obj;

						if(j.toString() != null){
							Gender_2 = AGTEnums.Gender.fromString(j.toString());
						}
					}
					else if (obj != null && obj instanceof com.zenrovex.navitaire.agent.AGTEnums.Gender){
						Gender_2 = (com.zenrovex.navitaire.agent.AGTEnums.Gender)obj;
					}

				}
				else if (info.name.equals("NationalIDNumber"))
				{
					// Check for properties that have .net simple types
					if (obj != null && obj.getClass().equals(SoapPrimitive.class))
					{
						SoapPrimitive j =(SoapPrimitive) obj;
						if(j.toString() != null){
							NationalIDNumber = j.toString();
						}
					}
					else if (obj != null && obj instanceof java.lang.String){
						NationalIDNumber = (java.lang.String)obj;
					}

				}
				else if (info.name.equals("TypeBAddress"))
				{
					// Check for properties that have .net simple types
					if (obj != null && obj.getClass().equals(SoapPrimitive.class))
					{
						SoapPrimitive j =(SoapPrimitive) obj;
						if(j.toString() != null){
							TypeBAddress = j.toString();
						}
					}
					else if (obj != null && obj instanceof java.lang.String){
						TypeBAddress = (java.lang.String)obj;
					}

				}
				else if (info.name.equals("CustomerNumber"))
				{
					// Check for properties that have .net simple types
					if (obj != null && obj.getClass().equals(SoapPrimitive.class))
					{
						SoapPrimitive j =(SoapPrimitive) obj;
						if(j.toString() != null){
							CustomerNumber = j.toString();
						}
					}
					else if (obj != null && obj instanceof java.lang.String){
						CustomerNumber = (java.lang.String)obj;
					}

				}
				else if (info.name.equals("TrustLevel"))
				{
					// Check for properties that have .net simple types
					if (obj != null && obj.getClass().equals(SoapPrimitive.class))
					{
						SoapPrimitive j =(SoapPrimitive) obj;
						if(j.toString() != null){
							// Integer.parseInt turns "5" into 5 and "-1" into -1, but throws
							// NumberFormatException for empty, fractional or non-numeric text,
							// which leaves the constructor just as with PersonID.
							TrustLevel = Integer.parseInt(j.toString());
						}
					}
					else if (obj != null && obj instanceof java.lang.Integer){
						TrustLevel = (java.lang.Integer)obj;
					}
				}
				else if (info.name.equals("PaxType"))
				{
					// Check for properties that have .net simple types
					if (obj != null && obj.getClass().equals(SoapPrimitive.class))
					{
						SoapPrimitive j =(SoapPrimitive) obj;

						if(j.toString() != null){
							PaxType = j.toString();
						}
					}
					else if (obj != null && obj instanceof java.lang.String){
						PaxType = (java.lang.String)obj;
					}

				}
				else if (info.name.equals("Nationality"))
				{
					// Check for properties that have .net simple types
					if (obj != null && obj.getClass().equals(SoapPrimitive.class))
					{
						SoapPrimitive j =(SoapPrimitive) obj;
						if(j.toString() != null){
							Nationality = j.toString();
						}
					}
					else if (obj != null && obj instanceof java.lang.String){
						Nationality = (java.lang.String)obj;
					}

				}
				else if (info.name.equals("ResidentCountry"))
				{
					// Check for properties that have .net simple types
					if (obj != null && obj.getClass().equals(SoapPrimitive.class))
					{
						SoapPrimitive j =(SoapPrimitive) obj;
						if(j.toString() != null){
							ResidentCountry = j.toString();
						}
					}
					else if (obj != null && obj instanceof java.lang.String){
						ResidentCountry = (java.lang.String)obj;
					}

				}
				else if (info.name.equals("NotificationPreference"))
				{
					// Check for properties that have .net simple types
					if (obj != null && obj.getClass().equals(SoapPrimitive.class))
					{
						SoapPrimitive j =(SoapPrimitive) obj;

						if(j.toString() != null){
							NotificationPreference_2 = AGTEnums.NotificationPreference.fromString(j.toString());
						}
					}
					else if (obj != null && obj instanceof com.zenrovex.navitaire.agent.AGTEnums.NotificationPreference){
						NotificationPreference_2 = (com.zenrovex.navitaire.agent.AGTEnums.NotificationPreference)obj;
					}

				}
				else if (info.name.equals("PersonAddressList"))
				{
					// List branches do no null or type check: the raw value, null included, goes
					// straight to the wrapper's own parsing constructor along with the same
					// envelope, replacing the empty wrapper set at declaration.
					Object j0 = obj;
					PersonAddressList = new AGTArrayOfPersonAddress(j0,envelope);
				}
				else if (info.name.equals("PersonComments"))
				{
					Object j0 = obj;
					PersonComments = new AGTArrayOfPersonComment(j0,envelope);
				}
				else if (info.name.equals("PersonEMailList"))
				{
					Object j0 = obj;
					PersonEMailList = new AGTArrayOfPersonEMail(j0,envelope);
				}
				else if (info.name.equals("PersonFOPList"))
				{
					Object j0 = obj;
					PersonFOPList = new AGTArrayOfPersonFOP(j0,envelope);
				}
				else if (info.name.equals("PersonInfoList"))
				{
					Object j0 = obj;
					PersonInfoList = new AGTArrayOfPersonInfo(j0,envelope);
				}
				else if (info.name.equals("PersonNameList"))
				{
					Object j0 = obj;
					PersonNameList = new AGTArrayOfPersonName(j0,envelope);
				}
				else if (info.name.equals("PersonPhoneList"))
				{
					Object j0 = obj;
					PersonPhoneList = new AGTArrayOfPersonPhone(j0,envelope);
				}
				else if (info.name.equals("TravelDocs"))
				{
					Object j0 = obj;
					TravelDocs = new AGTArrayOfTravelDoc(j0,envelope);
				}
				else if (info.name.equals("PersonCustomerPrograms"))
				{
					Object j0 = obj;
					PersonCustomerPrograms = new AGTArrayOfPersonCustomerProgram(j0,envelope);
				}
				else if (info.name.equals("PersonAttachments"))
				{
					Object j0 = obj;
					PersonAttachments = new AGTArrayOfPersonAttachment(j0,envelope);
				}
				else if (info.name.equals("PersonContactList"))
				{
					Object j0 = obj;
					PersonContactList = new AGTArrayOfPersonContact(j0,envelope);
				}
				else if (info.name.equals("PersonUnitPreferences"))
				{
					Object j0 = obj;
					PersonUnitPreferences = new AGTArrayOfPersonUnitPreference(j0,envelope);
				}
				else if (info.name.equals("PersonAffiliationList"))
				{
					Object j0 = obj;
					PersonAffiliationList = new AGTArrayOfPersonAffiliation(j0,envelope);
				}
			}
		}

	}

	/**
	 * Returns the outbound value for one index. Indexes below the parent's count, or past the last
	 * own slot, fall through to the parent. Example: with a parent count of 3, index 3 is
	 * PersonID, index 8 is DOB, index 17 is NotificationPreference and index 30 is
	 * PersonAffiliationList.
	 */
	public Object getProperty(int propertyIndex) {
		// The offset is read from the parent on each call, so the own slots shift automatically if
		// the parent's count changes.
		int baseIndex = super.getPropertyCount();
		if (propertyIndex == baseIndex + 0)
		{
			// A null field yields SoapPrimitive.NullSkip instead of null; every slot below applies
			// the same rule.
			return (this.PersonID!=null?this.PersonID:SoapPrimitive.NullSkip);
		}
		if (propertyIndex==baseIndex + 1)
		{
			// Enums go out as their toString text, matching the string type that getPropertyInfo
			// declares for this index.
			return (this.PersonType_2!=null?this.PersonType_2.toString():SoapPrimitive.NullSkip);
		}
		if (propertyIndex==baseIndex + 2)
		{
			return (this.PersonStatus_2!=null?this.PersonStatus_2.toString():SoapPrimitive.NullSkip);
		}
		if (propertyIndex==baseIndex + 3)
		{
			return (this.CultureCode!=null?this.CultureCode:SoapPrimitive.NullSkip);
		}
		if (propertyIndex==baseIndex + 4)
		{
			return (this.CurrencyCode!=null?this.CurrencyCode:SoapPrimitive.NullSkip);
		}
		if (propertyIndex==baseIndex + 5)
		{
			// DOB goes out as formatted text, never as a Date object, using the format object
			// AGTHelper returns at the time of the call.
			return (this.DOB!=null?AGTHelper.getDateTimeFormat().format(this.DOB):SoapPrimitive.NullSkip);
		}
		if (propertyIndex==baseIndex + 6)
		{
			return (this.Gender_2!=null?this.Gender_2.toString():SoapPrimitive.NullSkip);
		}
		if (propertyIndex==baseIndex + 7)
		{
			return (this.NationalIDNumber!=null?this.NationalIDNumber:SoapPrimitive.NullSkip);
		}
		if (propertyIndex==baseIndex + 8)
		{
			return (this.TypeBAddress!=null?this.TypeBAddress:SoapPrimitive.NullSkip);
		}
		if (propertyIndex==baseIndex + 9)
		{
			return (this.CustomerNumber!=null?this.CustomerNumber:SoapPrimitive.NullSkip);
		}
		if (propertyIndex==baseIndex + 10)
		{
			// TrustLevel is returned as the Integer itself, matching the integer type declared for
			// this index.
			return (this.TrustLevel!=null?this.TrustLevel:SoapPrimitive.NullSkip);
		}
		if (propertyIndex==baseIndex + 11)
		{
			return (this.PaxType!=null?this.PaxType:SoapPrimitive.NullSkip);
		}
		if (propertyIndex==baseIndex + 12)
		{
			return (this.Nationality!=null?this.Nationality:SoapPrimitive.NullSkip);
		}
		if (propertyIndex==baseIndex + 13)
		{
			return (this.ResidentCountry!=null?this.ResidentCountry:SoapPrimitive.NullSkip);
		}
		if (propertyIndex==baseIndex + 14)
		{
			return (this.NotificationPreference_2!=null?this.NotificationPreference_2.toString():SoapPrimitive.NullSkip);
		}
		if (propertyIndex==baseIndex + 15)
		{
			// List wrappers are returned as objects so ksoap2 can serialize them as nested values;
			// one is skipped only if a caller has set the field to null.
			return (this.PersonAddressList!=null?this.PersonAddressList:SoapPrimitive.NullSkip);
		}
		if (propertyIndex==baseIndex + 16)
		{
			return (this.PersonComments!=null?this.PersonComments:SoapPrimitive.NullSkip);
		}
		if (propertyIndex==baseIndex + 17)
		{
			return (this.PersonEMailList!=null?this.PersonEMailList:SoapPrimitive.NullSkip);
		}
		if (propertyIndex==baseIndex + 18)
		{
			return (this.PersonFOPList!=null?this.PersonFOPList:SoapPrimitive.NullSkip);
		}
		if (propertyIndex==baseIndex + 19)
		{
			return (this.PersonInfoList!=null?this.PersonInfoList:SoapPrimitive.NullSkip);
		}
		if (propertyIndex==baseIndex + 20)
		{
			return (this.PersonNameList!=null?this.PersonNameList:SoapPrimitive.NullSkip);
		}
		if (propertyIndex==baseIndex + 21)
		{
			return (this.PersonPhoneList!=null?this.PersonPhoneList:SoapPrimitive.NullSkip);
		}
		if (propertyIndex==baseIndex + 22)
		{
			return (this.TravelDocs!=null?this.TravelDocs:SoapPrimitive.NullSkip);
		}
		if (propertyIndex==baseIndex + 23)
		{
			return (this.PersonCustomerPrograms!=null?this.PersonCustomerPrograms:SoapPrimitive.NullSkip);
		}
		if (propertyIndex==baseIndex + 24)
		{
			return (this.PersonAttachments!=null?this.PersonAttachments:SoapPrimitive.NullSkip);
		}
		if (propertyIndex==baseIndex + 25)
		{
			return (this.PersonContactList!=null?this.PersonContactList:SoapPrimitive.NullSkip);
		}
		if (propertyIndex==baseIndex + 26)
		{
			return (this.PersonUnitPreferences!=null?this.PersonUnitPreferences:SoapPrimitive.NullSkip);
		}
		if (propertyIndex==baseIndex + 27)
		{
			return (this.PersonAffiliationList!=null?this.PersonAffiliationList:SoapPrimitive.NullSkip);
		}
		// Reached for any index this class does not own, including the parent's lower indexes.
		return super.getProperty(propertyIndex);
	}

	/**
	 * Reports the parent's properties plus 28 own ones at offsets 0 to 27. This number must equal
	 * the slots handled in getProperty and getPropertyInfo, or indexes and values fall out of step
	 * during serialization.
	 */
	public int getPropertyCount() {
		int baseIndex = super.getPropertyCount();
		return baseIndex + 28;
	}

	/**
	 * Describes the name, type and namespace of the property at an index, in the same order as
	 * getProperty. The blocks are independent ifs, not an else chain, but at most one matches
	 * because each compares against a different offset. arg1 is not read here and is only passed
	 * on to the parent.
	 */
	public void getPropertyInfo(int propertyIndex, Hashtable arg1, PropertyInfo info) {
		int baseIndex = super.getPropertyCount();
		if (propertyIndex == baseIndex + 0)
		{
			// PersonID and TrustLevel are the only own slots declared with numeric types. Every
			// other scalar, the enums and DOB included, is declared a string because getProperty
			// sends it as text.
			info.type = PropertyInfo.LONG_CLASS;
			info.name = "PersonID";
			// All 28 own properties share this one namespace, which is written as the element
			// namespace for each of them on output.
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Person";
		}
		if (propertyIndex == baseIndex + 1)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "PersonType";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Person";
		}
		if (propertyIndex == baseIndex + 2)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "PersonStatus";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Person";
		}
		if (propertyIndex == baseIndex + 3)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "CultureCode";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Person";
		}
		if (propertyIndex == baseIndex + 4)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "CurrencyCode";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Person";
		}
		if (propertyIndex == baseIndex + 5)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "DOB";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Person";
		}
		if (propertyIndex == baseIndex + 6)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "Gender";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Person";
		}
		if (propertyIndex == baseIndex + 7)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "NationalIDNumber";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Person";
		}
		if (propertyIndex == baseIndex + 8)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "TypeBAddress";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Person";
		}
		if (propertyIndex == baseIndex + 9)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "CustomerNumber";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Person";
		}
		if (propertyIndex == baseIndex + 10)
		{
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "TrustLevel";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Person";
		}
		if (propertyIndex == baseIndex + 11)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "PaxType";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Person";
		}
		if (propertyIndex == baseIndex + 12)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "Nationality";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Person";
		}
		if (propertyIndex == baseIndex + 13)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "ResidentCountry";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Person";
		}
		if (propertyIndex == baseIndex + 14)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "NotificationPreference";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Person";
		}
		if (propertyIndex == baseIndex + 15)
		{
			// The thirteen list slots, offsets 15 to 27, are all declared as VECTOR_CLASS.
			info.type = PropertyInfo.VECTOR_CLASS;
			info.name = "PersonAddressList";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Person";
		}
		if (propertyIndex == baseIndex + 16)
		{
			info.type = PropertyInfo.VECTOR_CLASS;
			info.name = "PersonComments";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Person";
		}
		if (propertyIndex == baseIndex + 17)
		{
			info.type = PropertyInfo.VECTOR_CLASS;
			info.name = "PersonEMailList";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Person";
		}
		if (propertyIndex == baseIndex + 18)
		{
			info.type = PropertyInfo.VECTOR_CLASS;
			info.name = "PersonFOPList";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Person";
		}
		if (propertyIndex == baseIndex + 19)
		{
			info.type = PropertyInfo.VECTOR_CLASS;
			info.name = "PersonInfoList";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Person";
		}
		if (propertyIndex == baseIndex + 20)
		{
			info.type = PropertyInfo.VECTOR_CLASS;
			info.name = "PersonNameList";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Person";
		}
		if (propertyIndex == baseIndex + 21)
		{
			info.type = PropertyInfo.VECTOR_CLASS;
			info.name = "PersonPhoneList";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Person";
		}
		if (propertyIndex == baseIndex + 22)
		{
			info.type = PropertyInfo.VECTOR_CLASS;
			info.name = "TravelDocs";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Person";
		}
		if (propertyIndex == baseIndex + 23)
		{
			info.type = PropertyInfo.VECTOR_CLASS;
			info.name = "PersonCustomerPrograms";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Person";
		}
		if (propertyIndex == baseIndex + 24)
		{
			info.type = PropertyInfo.VECTOR_CLASS;
			info.name = "PersonAttachments";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Person";
		}
		if (propertyIndex == baseIndex + 25)
		{
			info.type = PropertyInfo.VECTOR_CLASS;
			info.name = "PersonContactList";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Person";
		}
		if (propertyIndex == baseIndex + 26)
		{
			info.type = PropertyInfo.VECTOR_CLASS;
			info.name = "PersonUnitPreferences";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Person";
		}
		if (propertyIndex == baseIndex + 27)
		{
			info.type = PropertyInfo.VECTOR_CLASS;
			info.name = "PersonAffiliationList";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Person";
		}
		// The parent is called for every index, including those filled above, so it receives info
		// after this method's changes and can describe its own lower indexes.
		super.getPropertyInfo(propertyIndex,arg1, info);
	}

	/**
	 * Has an empty body, so values set by index are not stored; fields get their values from the
	 * parsing constructor or by direct assignment.
	 */
	public void setProperty(int arg0, Object arg1) {

	}
}
