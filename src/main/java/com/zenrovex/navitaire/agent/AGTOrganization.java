/*
 * Maps an organization record between Java fields and a ksoap2 SOAP object, on top of the
 * properties that AGTModifiedMessage already handles. Reading goes through the two-argument
 * constructor. It walks the incoming SoapObject's children and matches each one by element name to
 * a field. Text is converted to strings, enums, dates or Booleans, and nested elements go to the
 * envelope or to array wrapper constructors. Writing goes through getPropertyCount, getProperty
 * and getPropertyInfo, which ksoap2 calls by index: indexes below the superclass count belong to
 * the superclass, and the next 33 map to this class's fields in one fixed order that all three
 * methods must keep in step.
 */
package com.zenrovex.navitaire.agent;

import java.io.Serializable;
import java.util.Date;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

/**
 * Carries an organization's codes, contact details, commission flags and nested collections as
 * public fields. Every scalar field is nullable, and a null field is left out when the object is
 * written, so callers set only what they want sent.
 */
public class AGTOrganization extends AGTModifiedMessage implements KvmSerializable, Serializable
{
	public String OrganizationCode;

	/**
	 * Bound to the wire element "OrganizationType"; both the constructor and getPropertyInfo use
	 * the name without the suffix.
	 */
	public AGTEnums.OrganizationType OrganizationType_2;

	public String OrganizationName;

	/**
	 * Written as the enum's toString text and read back with OrganizationStatus.fromString, so the
	 * two must agree on spelling for a value to round-trip.
	 */
	public AGTEnums.OrganizationStatus Status;

	public String ParentOrganizationCode;

	/**
	 * Nested complex element; the constructor obtains it from the envelope rather than parsing it
	 * here, and getProperty returns the object itself for the envelope to write.
	 */
	public AGTAddress Address;

	public String URL;

	public String Phone;

	public String Fax;

	public String EmailAddress;

	public String InternalNote;

	public String ExternalNote;

	public String CultureCode;

	public String CurrencyCode;

	public AGTName ContactName;

	public String ContactPhone;

	public String ContactOtherPhone;

	/**
	 * Parsed from text by AGTHelper.ConvertFromWebService and written back as text through
	 * AGTHelper.getDateTimeFormat, so both helpers must use the same layout for a value to survive
	 * a round trip.
	 */
	public Date LastStatementDate;

	public String StatementNote;

	/**
	 * Boxed rather than primitive so that null can mean "not set": null is skipped on output,
	 * while false is written as a value.
	 */
	public Boolean Commissionable;

	public Boolean RecalcCommission;

	public Boolean RecallCommission;

	public Boolean NettedTotal;

	/**
	 * Read with ExternalDistributionOption.fromString and written with toString, like the other
	 * enum fields.
	 */
	public AGTEnums.ExternalDistributionOption GDSEmailItinerary;

	public AGTEnums.OrganizationSource Source;

	public AGTEnums.OrganizationSourceStatus SourceStatus;

	public String TraceQueueCode;

	/**
	 * Bound to the wire element "ReferralType", in the same way as OrganizationType_2.
	 */
	public AGTEnums.ReferralType ReferralType_2;

	public String NewOrganizationCode;

	public Boolean SendNotification;

	/**
	 * Starts as an empty wrapper so the field is non-null on a fresh object and is therefore
	 * always written; the reading constructor replaces it only when the element is present.
	 */
	public AGTArrayOfOrganizationProcessSchedule OrganizationProcessSchedules = new AGTArrayOfOrganizationProcessSchedule();

	public AGTArrayOfOrganizationExternalAccount OrganizationExternalAccounts = new AGTArrayOfOrganizationExternalAccount();

	public AGTArrayOfOrganizationCommissionRate OrganizationCommissionRates = new AGTArrayOfOrganizationCommissionRate();

	/**
	 * Leaves every scalar field null and the three collections empty, ready for a caller to fill
	 * before sending.
	 */
	public AGTOrganization()
	{
	}

	/**
	 * Builds the object from a parsed SOAP node: the superclass reads from the same source first,
	 * then this loop assigns each child element whose name matches one of this class's fields.
	 * Unknown names are ignored, and a missing element leaves the field at its default. When a
	 * name repeats, the last occurrence wins, because each match simply overwrites.
	 */
	public AGTOrganization(Object __source, AGTExtendedSoapSerializationEnvelope __envelope)
	{
		super(__source, __envelope);

		// A null source yields the same field state as the no-argument constructor, after the
		// superclass constructor has already run with the null.
		if (__source == null)
			return;

		Object __loadobj = null;
		// The cast throws ClassCastException for a source that is not an AttributeContainer.
		// Anything that passes the cast but is not a SoapObject, such as a bare primitive, sets no
		// field.
		AttributeContainer inObj = (AttributeContainer) __source;

		if (inObj instanceof SoapObject)
		{
			SoapObject soapObject = (SoapObject) inObj;

			// The count is read once; the loop only reads the node, so the count stays valid for
			// the whole walk.
			int size = soapObject.getPropertyCount();

			// Walks the children by position, but their order in the message does not matter,
			// because each child is dispatched by name alone.
			for (int i0 = 0; i0 < size; i0++)
			{
				PropertyInfo info = soapObject.getPropertyInfo(i0);
				Object obj = info.getValue();

				// Names are compared with String.equals, so matching is case-sensitive and takes
				// no account of the element's namespace.
				if (info.name.equals("OrganizationCode"))
				{
					// getClass().equals matches SoapPrimitive exactly, not subclasses; a plain
					// String value is taken by the second branch. A value of any other type is
					// ignored, and the field keeps its earlier value.
					if (obj != null && obj.getClass().equals(SoapPrimitive.class))
					{
						SoapPrimitive j = (SoapPrimitive) obj;

						// If the primitive's text is null, the field is left untouched rather than
						// set to null.
						if (j.toString() != null)
						{
							this.OrganizationCode = j.toString();
						}
					}
					else if (obj != null && obj instanceof String)
					{
						this.OrganizationCode = (String) obj;
					}
				}
				else if (info.name.equals("OrganizationType"))
				{
					if (obj != null && obj.getClass().equals(SoapPrimitive.class))
					{
						SoapPrimitive j = (SoapPrimitive) obj;

						if (j.toString() != null)
						{
							// The primitive's text is turned into a constant by
							// OrganizationType.fromString; a value that is already the enum type
							// is accepted by the branch below.
							this.OrganizationType_2 = AGTEnums.OrganizationType.fromString(j.toString());
						}
					}
					else if (obj != null && obj instanceof AGTEnums.OrganizationType)
					{
						this.OrganizationType_2 = (AGTEnums.OrganizationType) obj;
					}
				}
				else if (info.name.equals("OrganizationName"))
				{
					if (obj != null && obj.getClass().equals(SoapPrimitive.class))
					{
						SoapPrimitive j = (SoapPrimitive) obj;

						if (j.toString() != null)
						{
							this.OrganizationName = j.toString();
						}
					}
					else if (obj != null && obj instanceof String)
					{
						this.OrganizationName = (String) obj;
					}
				}
				else if (info.name.equals("Status"))
				{
					if (obj != null && obj.getClass().equals(SoapPrimitive.class))
					{
						SoapPrimitive j = (SoapPrimitive) obj;

						if (j.toString() != null)
						{
							this.Status = AGTEnums.OrganizationStatus.fromString(j.toString());
						}
					}
					else if (obj != null && obj instanceof AGTEnums.OrganizationStatus)
					{
						this.Status = (AGTEnums.OrganizationStatus) obj;
					}
				}
				else if (info.name.equals("ParentOrganizationCode"))
				{
					if (obj != null && obj.getClass().equals(SoapPrimitive.class))
					{
						SoapPrimitive j = (SoapPrimitive) obj;

						if (j.toString() != null)
						{
							this.ParentOrganizationCode = j.toString();
						}
					}
					else if (obj != null && obj instanceof String)
					{
						this.ParentOrganizationCode = (String) obj;
					}
				}
				else if (info.name.equals("Address"))
				{
					// __loadobj only relays the child value into the call; it is reassigned for
					// every nested element and not read afterwards.
					__loadobj = obj;

					// The envelope turns the child value into an AGTAddress. Unlike the text
					// fields there is no null or type check here, so the call is made even for a
					// null value, and whatever envelope.get returns is stored.
					this.Address = (com.zenrovex.navitaire.agent.AGTAddress) __envelope.get(
							__loadobj, com.zenrovex.navitaire.agent.AGTAddress.class);
				}
				else if (info.name.equals("URL"))
				{
					if (obj != null && obj.getClass().equals(SoapPrimitive.class))
					{
						SoapPrimitive j = (SoapPrimitive) obj;

						if (j.toString() != null)
						{
							this.URL = j.toString();
						}
					}
					else if (obj != null && obj instanceof String)
					{
						this.URL = (String) obj;
					}
				}
				else if (info.name.equals("Phone"))
				{
					if (obj != null && obj.getClass().equals(SoapPrimitive.class))
					{
						SoapPrimitive j = (SoapPrimitive) obj;

						if (j.toString() != null)
						{
							this.Phone = j.toString();
						}
					}
					else if (obj != null && obj instanceof String)
					{
						this.Phone = (String) obj;
					}
				}
				else if (info.name.equals("Fax"))
				{
					if (obj != null && obj.getClass().equals(SoapPrimitive.class))
					{
						SoapPrimitive j = (SoapPrimitive) obj;

						if (j.toString() != null)
						{
							this.Fax = j.toString();
						}
					}
					else if (obj != null && obj instanceof String)
					{
						this.Fax = (String) obj;
					}
				}
				else if (info.name.equals("EmailAddress"))
				{
					if (obj != null && obj.getClass().equals(SoapPrimitive.class))
					{
						SoapPrimitive j = (SoapPrimitive) obj;

						if (j.toString() != null)
						{
							this.EmailAddress = j.toString();
						}
					}
					else if (obj != null && obj instanceof String)
					{
						this.EmailAddress = (String) obj;
					}
				}
				else if (info.name.equals("InternalNote"))
				{
					if (obj != null && obj.getClass().equals(SoapPrimitive.class))
					{
						SoapPrimitive j = (SoapPrimitive) obj;

						if (j.toString() != null)
						{
							this.InternalNote = j.toString();
						}
					}
					else if (obj != null && obj instanceof String)
					{
						this.InternalNote = (String) obj;
					}
				}
				else if (info.name.equals("ExternalNote"))
				{
					if (obj != null && obj.getClass().equals(SoapPrimitive.class))
					{
						SoapPrimitive j = (SoapPrimitive) obj;

						if (j.toString() != null)
						{
							this.ExternalNote = j.toString();
						}
					}
					else if (obj != null && obj instanceof String)
					{
						this.ExternalNote = (String) obj;
					}
				}
				else if (info.name.equals("CultureCode"))
				{
					if (obj != null && obj.getClass().equals(SoapPrimitive.class))
					{
						SoapPrimitive j = (SoapPrimitive) obj;

						if (j.toString() != null)
						{
							this.CultureCode = j.toString();
						}
					}
					else if (obj != null && obj instanceof String)
					{
						this.CultureCode = (String) obj;
					}
				}
				else if (info.name.equals("CurrencyCode"))
				{
					if (obj != null && obj.getClass().equals(SoapPrimitive.class))
					{
						SoapPrimitive j = (SoapPrimitive) obj;

						if (j.toString() != null)
						{
							this.CurrencyCode = j.toString();
						}
					}
					else if (obj != null && obj instanceof String)
					{
						this.CurrencyCode = (String) obj;
					}
				}
				else if (info.name.equals("ContactName"))
				{
					__loadobj = obj;

					// ContactName goes through the same envelope lookup as Address, with AGTName
					// as the target type.
					this.ContactName = (com.zenrovex.navitaire.agent.AGTName) __envelope.get(__loadobj,
							com.zenrovex.navitaire.agent.AGTName.class);
				}
				else if (info.name.equals("ContactPhone"))
				{
					if (obj != null && obj.getClass().equals(SoapPrimitive.class))
					{
						SoapPrimitive j = (SoapPrimitive) obj;

						if (j.toString() != null)
						{
							this.ContactPhone = j.toString();
						}
					}
					else if (obj != null && obj instanceof String)
					{
						this.ContactPhone = (String) obj;
					}
				}
				else if (info.name.equals("ContactOtherPhone"))
				{
					if (obj != null && obj.getClass().equals(SoapPrimitive.class))
					{
						SoapPrimitive j = (SoapPrimitive) obj;

						if (j.toString() != null)
						{
							this.ContactOtherPhone = j.toString();
						}
					}
					else if (obj != null && obj instanceof String)
					{
						this.ContactOtherPhone = (String) obj;
					}
				}
				else if (info.name.equals("LastStatementDate"))
				{
					if (obj != null && obj.getClass().equals(SoapPrimitive.class))
					{
						SoapPrimitive j = (SoapPrimitive) obj;

						if (j.toString() != null)
						{
							// A text date is converted by the helper; a value that already arrives
							// as a Date is taken as is.
							this.LastStatementDate = AGTHelper.ConvertFromWebService(j.toString());
						}
					}
					else if (obj != null && obj instanceof Date)
					{
						this.LastStatementDate = (Date) obj;
					}
				}
				else if (info.name.equals("StatementNote"))
				{
					if (obj != null && obj.getClass().equals(SoapPrimitive.class))
					{
						SoapPrimitive j = (SoapPrimitive) obj;

						if (j.toString() != null)
						{
							this.StatementNote = j.toString();
						}
					}
					else if (obj != null && obj instanceof String)
					{
						this.StatementNote = (String) obj;
					}
				}
				else if (info.name.equals("Commissionable"))
				{
					if (obj != null && obj.getClass().equals(SoapPrimitive.class))
					{
						SoapPrimitive j = (SoapPrimitive) obj;

						if (j.toString() != null)
						{
							// new Boolean(String) is true only for "true" in any letter case. So
							// "True" gives true, while "1", "yes" or an empty string gives false
							// rather than an error; the other Boolean fields below follow the same
							// rule.
							this.Commissionable = new Boolean(j.toString());
						}
					}
					else if (obj != null && obj instanceof Boolean)
					{
						this.Commissionable = (Boolean) obj;
					}
				}
				else if (info.name.equals("RecalcCommission"))
				{
					if (obj != null && obj.getClass().equals(SoapPrimitive.class))
					{
						SoapPrimitive j = (SoapPrimitive) obj;

						if (j.toString() != null)
						{
							this.RecalcCommission = new Boolean(j.toString());
						}
					}
					else if (obj != null && obj instanceof Boolean)
					{
						this.RecalcCommission = (Boolean) obj;
					}
				}
				else if (info.name.equals("RecallCommission"))
				{
					if (obj != null && obj.getClass().equals(SoapPrimitive.class))
					{
						SoapPrimitive j = (SoapPrimitive) obj;

						if (j.toString() != null)
						{
							this.RecallCommission = new Boolean(j.toString());
						}
					}
					else if (obj != null && obj instanceof Boolean)
					{
						this.RecallCommission = (Boolean) obj;
					}
				}
				else if (info.name.equals("NettedTotal"))
				{
					if (obj != null && obj.getClass().equals(SoapPrimitive.class))
					{
						SoapPrimitive j = (SoapPrimitive) obj;

						if (j.toString() != null)
						{
							this.NettedTotal = new Boolean(j.toString());
						}
					}
					else if (obj != null && obj instanceof Boolean)
					{
						this.NettedTotal = (Boolean) obj;
					}
				}
				else if (info.name.equals("GDSEmailItinerary"))
				{
					if (obj != null && obj.getClass().equals(SoapPrimitive.class))
					{
						SoapPrimitive j = (SoapPrimitive) obj;

						if (j.toString() != null)
						{
							this.GDSEmailItinerary = AGTEnums.ExternalDistributionOption.fromString(j.toString());
						}
					}
					else if (obj != null && obj instanceof AGTEnums.ExternalDistributionOption)
					{
						this.GDSEmailItinerary = (AGTEnums.ExternalDistributionOption) obj;
					}
				}
				else if (info.name.equals("Source"))
				{
					if (obj != null && obj.getClass().equals(SoapPrimitive.class))
					{
						SoapPrimitive j = (SoapPrimitive) obj;

						if (j.toString() != null)
						{
							this.Source = AGTEnums.OrganizationSource.fromString(j.toString());
						}
					}
					else if (obj != null && obj instanceof AGTEnums.OrganizationSource)
					{
						this.Source = (AGTEnums.OrganizationSource) obj;
					}
				}
				else if (info.name.equals("SourceStatus"))
				{
					if (obj != null && obj.getClass().equals(SoapPrimitive.class))
					{
						SoapPrimitive j = (SoapPrimitive) obj;

						if (j.toString() != null)
						{
							this.SourceStatus = AGTEnums.OrganizationSourceStatus.fromString(j.toString());
						}
					}
					else if (obj != null && obj instanceof AGTEnums.OrganizationSourceStatus)
					{
						this.SourceStatus = (AGTEnums.OrganizationSourceStatus) obj;
					}
				}
				else if (info.name.equals("TraceQueueCode"))
				{
					if (obj != null && obj.getClass().equals(SoapPrimitive.class))
					{
						SoapPrimitive j = (SoapPrimitive) obj;

						if (j.toString() != null)
						{
							this.TraceQueueCode = j.toString();
						}
					}
					else if (obj != null && obj instanceof String)
					{
						this.TraceQueueCode = (String) obj;
					}
				}
				else if (info.name.equals("ReferralType"))
				{
					if (obj != null && obj.getClass().equals(SoapPrimitive.class))
					{
						SoapPrimitive j = (SoapPrimitive) obj;

						if (j.toString() != null)
						{
							this.ReferralType_2 = AGTEnums.ReferralType.fromString(j.toString());
						}
					}
					else if (obj != null && obj instanceof AGTEnums.ReferralType)
					{
						this.ReferralType_2 = (AGTEnums.ReferralType) obj;
					}
				}
				else if (info.name.equals("NewOrganizationCode"))
				{
					if (obj != null && obj.getClass().equals(SoapPrimitive.class))
					{
						SoapPrimitive j = (SoapPrimitive) obj;

						if (j.toString() != null)
						{
							this.NewOrganizationCode = j.toString();
						}
					}
					else if (obj != null && obj instanceof String)
					{
						this.NewOrganizationCode = (String) obj;
					}
				}
				else if (info.name.equals("SendNotification"))
				{
					if (obj != null && obj.getClass().equals(SoapPrimitive.class))
					{
						SoapPrimitive j = (SoapPrimitive) obj;

						if (j.toString() != null)
						{
							this.SendNotification = new Boolean(j.toString());
						}
					}
					else if (obj != null && obj instanceof Boolean)
					{
						this.SendNotification = (Boolean) obj;
					}
				}
				else if (info.name.equals("OrganizationProcessSchedules"))
				{
					__loadobj = obj;

					// A present element always replaces the default empty wrapper with one built
					// by the array class's own constructor, which receives the same envelope for
					// reading its items.
					this.OrganizationProcessSchedules = new com.zenrovex.navitaire.agent.AGTArrayOfOrganizationProcessSchedule(
							__loadobj, __envelope);
				}
				else if (info.name.equals("OrganizationExternalAccounts"))
				{
					__loadobj = obj;

					this.OrganizationExternalAccounts = new com.zenrovex.navitaire.agent.AGTArrayOfOrganizationExternalAccount(
							__loadobj, __envelope);
				}
				else if (info.name.equals("OrganizationCommissionRates"))
				{
					__loadobj = obj;

					// Same pattern as the two collections above; if the element is absent, the
					// empty wrapper from the field initializer stays in place.
					this.OrganizationCommissionRates = new com.zenrovex.navitaire.agent.AGTArrayOfOrganizationCommissionRate(
							__loadobj, __envelope);
				}
			}
		}
	}

	/**
	 * Returns the value ksoap2 writes for a given index. Own fields occupy the 33 slots right
	 * after the superclass's properties. For example, with a superclass count of 4, index 4 is
	 * OrganizationCode, index 9 is Address and index 36 is OrganizationCommissionRates, while
	 * indexes 0 to 3 fall through to super.getProperty.
	 */
	@Override
	public Object getProperty(int propertyIndex)
	{
		// Each offset is boxed to an Object and later cast back to Integer. Comparing that Integer
		// with the int index unboxes it, so each test is numeric, not a reference comparison.
		Object x1 = super.getPropertyCount() + 0;
		Object x2 = super.getPropertyCount() + 1;
		Object x3 = super.getPropertyCount() + 2;
		Object x4 = super.getPropertyCount() + 3;
		Object x5 = super.getPropertyCount() + 4;
		Object x6 = super.getPropertyCount() + 5;
		Object x7 = super.getPropertyCount() + 6;
		Object x8 = super.getPropertyCount() + 7;
		Object x9 = super.getPropertyCount() + 8;
		Object x10 = super.getPropertyCount() + 9;
		Object x11 = super.getPropertyCount() + 10;
		Object x12 = super.getPropertyCount() + 11;
		Object x13 = super.getPropertyCount() + 12;
		Object x14 = super.getPropertyCount() + 13;
		Object x15 = super.getPropertyCount() + 14;
		Object x16 = super.getPropertyCount() + 15;
		Object x17 = super.getPropertyCount() + 16;
		Object x18 = super.getPropertyCount() + 17;
		Object x19 = super.getPropertyCount() + 18;
		Object x20 = super.getPropertyCount() + 19;
		Object x21 = super.getPropertyCount() + 20;
		Object x22 = super.getPropertyCount() + 21;
		Object x23 = super.getPropertyCount() + 22;
		Object x24 = super.getPropertyCount() + 23;
		Object x25 = super.getPropertyCount() + 24;
		Object x26 = super.getPropertyCount() + 25;
		Object x27 = super.getPropertyCount() + 26;
		Object x28 = super.getPropertyCount() + 27;
		Object x29 = super.getPropertyCount() + 28;
		Object x30 = super.getPropertyCount() + 29;
		Object x31 = super.getPropertyCount() + 30;
		Object x32 = super.getPropertyCount() + 31;
		Object x33 = super.getPropertyCount() + 32;

		if (propertyIndex == (Integer) x1)
		{
			// A null field returns SoapPrimitive.NullSkip instead of null, which ksoap2 treats as
			// an element to omit from the output.
			return this.OrganizationCode != null ? this.OrganizationCode : SoapPrimitive.NullSkip;
		}
		else if (propertyIndex == (Integer) x2)
		{
			// Enums go out as their toString text, matching the STRING_CLASS type that
			// getPropertyInfo declares for this slot.
			return this.OrganizationType_2 != null ? this.OrganizationType_2.toString() : SoapPrimitive.NullSkip;
		}
		else if (propertyIndex == (Integer) x3)
		{
			return this.OrganizationName != null ? this.OrganizationName : SoapPrimitive.NullSkip;
		}
		else if (propertyIndex == (Integer) x4)
		{
			return this.Status != null ? this.Status.toString() : SoapPrimitive.NullSkip;
		}
		else if (propertyIndex == (Integer) x5)
		{
			return this.ParentOrganizationCode != null ? this.ParentOrganizationCode : SoapPrimitive.NullSkip;
		}
		else if (propertyIndex == (Integer) x6)
		{
			return this.Address != null ? this.Address : SoapPrimitive.NullSkip;
		}
		else if (propertyIndex == (Integer) x7)
		{
			return this.URL != null ? this.URL : SoapPrimitive.NullSkip;
		}
		else if (propertyIndex == (Integer) x8)
		{
			return this.Phone != null ? this.Phone : SoapPrimitive.NullSkip;
		}
		else if (propertyIndex == (Integer) x9)
		{
			return this.Fax != null ? this.Fax : SoapPrimitive.NullSkip;
		}
		else if (propertyIndex == (Integer) x10)
		{
			return this.EmailAddress != null ? this.EmailAddress : SoapPrimitive.NullSkip;
		}
		else if (propertyIndex == (Integer) x11)
		{
			return this.InternalNote != null ? this.InternalNote : SoapPrimitive.NullSkip;
		}
		else if (propertyIndex == (Integer) x12)
		{
			return this.ExternalNote != null ? this.ExternalNote : SoapPrimitive.NullSkip;
		}
		else if (propertyIndex == (Integer) x13)
		{
			return this.CultureCode != null ? this.CultureCode : SoapPrimitive.NullSkip;
		}
		else if (propertyIndex == (Integer) x14)
		{
			return this.CurrencyCode != null ? this.CurrencyCode : SoapPrimitive.NullSkip;
		}
		else if (propertyIndex == (Integer) x15)
		{
			return this.ContactName != null ? this.ContactName : SoapPrimitive.NullSkip;
		}
		else if (propertyIndex == (Integer) x16)
		{
			return this.ContactPhone != null ? this.ContactPhone : SoapPrimitive.NullSkip;
		}
		else if (propertyIndex == (Integer) x17)
		{
			return this.ContactOtherPhone != null ? this.ContactOtherPhone : SoapPrimitive.NullSkip;
		}
		else if (propertyIndex == (Integer) x18)
		{
			// The date is formatted to a string here, which is why getPropertyInfo declares this
			// slot as STRING_CLASS rather than a date type.
			return this.LastStatementDate != null ? AGTHelper.getDateTimeFormat()
					.format(this.LastStatementDate) : SoapPrimitive.NullSkip;
		}
		else if (propertyIndex == (Integer) x19)
		{
			return this.StatementNote != null ? this.StatementNote : SoapPrimitive.NullSkip;
		}
		else if (propertyIndex == (Integer) x20)
		{
			// Booleans are returned boxed, matching BOOLEAN_CLASS in getPropertyInfo; the envelope
			// chooses their text form when writing.
			return this.Commissionable != null ? this.Commissionable : SoapPrimitive.NullSkip;
		}
		else if (propertyIndex == (Integer) x21)
		{
			return this.RecalcCommission != null ? this.RecalcCommission : SoapPrimitive.NullSkip;
		}
		else if (propertyIndex == (Integer) x22)
		{
			return this.RecallCommission != null ? this.RecallCommission : SoapPrimitive.NullSkip;
		}
		else if (propertyIndex == (Integer) x23)
		{
			return this.NettedTotal != null ? this.NettedTotal : SoapPrimitive.NullSkip;
		}
		else if (propertyIndex == (Integer) x24)
		{
			return this.GDSEmailItinerary != null ? this.GDSEmailItinerary.toString() : SoapPrimitive.NullSkip;
		}
		else if (propertyIndex == (Integer) x25)
		{
			return this.Source != null ? this.Source.toString() : SoapPrimitive.NullSkip;
		}
		else if (propertyIndex == (Integer) x26)
		{
			return this.SourceStatus != null ? this.SourceStatus.toString() : SoapPrimitive.NullSkip;
		}
		else if (propertyIndex == (Integer) x27)
		{
			return this.TraceQueueCode != null ? this.TraceQueueCode : SoapPrimitive.NullSkip;
		}
		else if (propertyIndex == (Integer) x28)
		{
			return this.ReferralType_2 != null ? this.ReferralType_2.toString() : SoapPrimitive.NullSkip;
		}
		else if (propertyIndex == (Integer) x29)
		{
			return this.NewOrganizationCode != null ? this.NewOrganizationCode : SoapPrimitive.NullSkip;
		}
		else if (propertyIndex == (Integer) x30)
		{
			return this.SendNotification != null ? this.SendNotification : SoapPrimitive.NullSkip;
		}
		else if (propertyIndex == (Integer) x31)
		{
			// The wrapper is returned whole. With the default empty wrapper, this slot is written
			// as an element with no items rather than skipped; only an explicitly nulled field is
			// omitted.
			return this.OrganizationProcessSchedules != null ? this.OrganizationProcessSchedules : SoapPrimitive.NullSkip;
		}
		else if (propertyIndex == (Integer) x32)
		{
			return this.OrganizationExternalAccounts != null ? this.OrganizationExternalAccounts
					: SoapPrimitive.NullSkip;
		}
		else if (propertyIndex == (Integer) x33)
		{
			return this.OrganizationCommissionRates != null ? this.OrganizationCommissionRates
					: SoapPrimitive.NullSkip;
		}

		// Indexes below this class's range, and any beyond it, are handed to the superclass.
		return super.getProperty(propertyIndex);
	}

	@Override
	public int getPropertyCount()
	{
		// 33 is the number of own slots handled in getProperty and getPropertyInfo. Adding or
		// removing a field means changing this constant and both index ladders together, or
		// indexes will point at the wrong fields.
		return 33 + super.getPropertyCount();
	}

	/**
	 * Describes the slot at an index: its wire name, namespace and declared type. The slot order
	 * must match getProperty exactly, or values would be written under the wrong element names.
	 */
	@Override
	public void getPropertyInfo(int propertyIndex, Hashtable arg1, PropertyInfo info)
	{
		// Same offsets as in getProperty, recomputed from the superclass count on each call.
		Object x1 = super.getPropertyCount() + 0;
		Object x2 = super.getPropertyCount() + 1;
		Object x3 = super.getPropertyCount() + 2;
		Object x4 = super.getPropertyCount() + 3;
		Object x5 = super.getPropertyCount() + 4;
		Object x6 = super.getPropertyCount() + 5;
		Object x7 = super.getPropertyCount() + 6;
		Object x8 = super.getPropertyCount() + 7;
		Object x9 = super.getPropertyCount() + 8;
		Object x10 = super.getPropertyCount() + 9;
		Object x11 = super.getPropertyCount() + 10;
		Object x12 = super.getPropertyCount() + 11;
		Object x13 = super.getPropertyCount() + 12;
		Object x14 = super.getPropertyCount() + 13;
		Object x15 = super.getPropertyCount() + 14;
		Object x16 = super.getPropertyCount() + 15;
		Object x17 = super.getPropertyCount() + 16;
		Object x18 = super.getPropertyCount() + 17;
		Object x19 = super.getPropertyCount() + 18;
		Object x20 = super.getPropertyCount() + 19;
		Object x21 = super.getPropertyCount() + 20;
		Object x22 = super.getPropertyCount() + 21;
		Object x23 = super.getPropertyCount() + 22;
		Object x24 = super.getPropertyCount() + 23;
		Object x25 = super.getPropertyCount() + 24;
		Object x26 = super.getPropertyCount() + 25;
		Object x27 = super.getPropertyCount() + 26;
		Object x28 = super.getPropertyCount() + 27;
		Object x29 = super.getPropertyCount() + 28;
		Object x30 = super.getPropertyCount() + 29;
		Object x31 = super.getPropertyCount() + 30;
		Object x32 = super.getPropertyCount() + 31;
		Object x33 = super.getPropertyCount() + 32;

		// The checks are separate ifs rather than else-ifs; at most one matches, because the 33
		// offsets are distinct.
		if (propertyIndex == (Integer) x1)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "OrganizationCode";
			// Every slot of this class uses this same namespace string, so all its elements are
			// written in one namespace, and a change must be repeated in each block.
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Agent";
		}

		if (propertyIndex == (Integer) x2)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "OrganizationType";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Agent";
		}

		if (propertyIndex == (Integer) x3)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "OrganizationName";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Agent";
		}

		if (propertyIndex == (Integer) x4)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "Status";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Agent";
		}

		if (propertyIndex == (Integer) x5)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "ParentOrganizationCode";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Agent";
		}

		if (propertyIndex == (Integer) x6)
		{
			// Nested types are declared by their class, so the envelope can look up how to write
			// the AGTAddress returned by getProperty.
			info.type = com.zenrovex.navitaire.agent.AGTAddress.class;
			info.name = "Address";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Agent";
		}

		if (propertyIndex == (Integer) x7)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "URL";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Agent";
		}

		if (propertyIndex == (Integer) x8)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "Phone";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Agent";
		}

		if (propertyIndex == (Integer) x9)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "Fax";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Agent";
		}

		if (propertyIndex == (Integer) x10)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "EmailAddress";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Agent";
		}

		if (propertyIndex == (Integer) x11)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "InternalNote";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Agent";
		}

		if (propertyIndex == (Integer) x12)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "ExternalNote";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Agent";
		}

		if (propertyIndex == (Integer) x13)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "CultureCode";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Agent";
		}

		if (propertyIndex == (Integer) x14)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "CurrencyCode";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Agent";
		}

		if (propertyIndex == (Integer) x15)
		{
			info.type = com.zenrovex.navitaire.agent.AGTName.class;
			info.name = "ContactName";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Agent";
		}

		if (propertyIndex == (Integer) x16)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "ContactPhone";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Agent";
		}

		if (propertyIndex == (Integer) x17)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "ContactOtherPhone";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Agent";
		}

		if (propertyIndex == (Integer) x18)
		{
			// Declared as a string because getProperty hands over text already formatted by
			// AGTHelper, not a Date.
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "LastStatementDate";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Agent";
		}

		if (propertyIndex == (Integer) x19)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "StatementNote";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Agent";
		}

		if (propertyIndex == (Integer) x20)
		{
			// Boolean slots are declared BOOLEAN_CLASS, so the boxed value from getProperty is
			// written with its boolean type.
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "Commissionable";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Agent";
		}

		if (propertyIndex == (Integer) x21)
		{
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "RecalcCommission";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Agent";
		}

		if (propertyIndex == (Integer) x22)
		{
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "RecallCommission";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Agent";
		}

		if (propertyIndex == (Integer) x23)
		{
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "NettedTotal";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Agent";
		}

		if (propertyIndex == (Integer) x24)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "GDSEmailItinerary";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Agent";
		}

		if (propertyIndex == (Integer) x25)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "Source";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Agent";
		}

		if (propertyIndex == (Integer) x26)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "SourceStatus";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Agent";
		}

		if (propertyIndex == (Integer) x27)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "TraceQueueCode";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Agent";
		}

		if (propertyIndex == (Integer) x28)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "ReferralType";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Agent";
		}

		if (propertyIndex == (Integer) x29)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "NewOrganizationCode";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Agent";
		}

		if (propertyIndex == (Integer) x30)
		{
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "SendNotification";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Agent";
		}

		if (propertyIndex == (Integer) x31)
		{
			// Collection slots are declared as VECTOR_CLASS; the wrapper objects returned by
			// getProperty supply the items.
			info.type = PropertyInfo.VECTOR_CLASS;
			info.name = "OrganizationProcessSchedules";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Agent";
		}

		if (propertyIndex == (Integer) x32)
		{
			info.type = PropertyInfo.VECTOR_CLASS;
			info.name = "OrganizationExternalAccounts";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Agent";
		}

		if (propertyIndex == (Integer) x33)
		{
			info.type = PropertyInfo.VECTOR_CLASS;
			info.name = "OrganizationCommissionRates";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Agent";
		}

		// The superclass is called for every index after this method's own checks, including the
		// 33 slots just filled. Whatever it does for an index outside its own range therefore
		// shapes the final info.
		super.getPropertyInfo(propertyIndex, arg1, info);
	}

	@Override
	public void setProperty(int arg0, Object arg1)
	{
	}
}
