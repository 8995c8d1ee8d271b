/*
 * Maps one booking queue entry between a ksoap2 SOAP object tree and plain Java fields, on top of
 * the fields handled by QUEModifiedMessage. The parsing constructor walks the incoming
 * SoapObject's properties by element name and converts each value into a Long, Integer, String,
 * Date, enum or nested object. For the outgoing direction, getPropertyCount, getProperty and
 * getPropertyInfo describe the same twenty fields by index, numbered after the superclass's
 * properties. The three index tables must list each field at the same offset, or a value would be
 * written under another element's name and type.
 */
package com.zenrovex.navitaire.queue;

import java.util.Date;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

/**
 * Serializable booking queue record; its own properties occupy indices superCount to superCount +
 * 19 in every indexed method below.
 */
public class QUEBookingQueue extends QUEModifiedMessage implements KvmSerializable
{
	public Long BookingID;
	public Long PassengerID;
	public String QueueCode;
	public String Notes;
	/**
	 * Sent and received as the enum's text form rather than as a nested object.
	 */
	public QUEEnums.BookingQueueCallStatus CallStatus;
	/**
	 * Parsed from and formatted to text through QUEHelper, so the Date carries no wire format of
	 * its own.
	 */
	public Date CallStatusReset;
	public Date PriorityDate;
	public String DomainCode;
	/**
	 * Bound to the element named QueueEventType; the Java name differs from the wire name, so
	 * searches by element name must use the unsuffixed form.
	 */
	public QUEEnums.QueueEventType QueueEventType_2;
	public Long WatchListID;
	public String RecordLocator;
	/**
	 * Bound to the element named QueueRestriction, in the same way as QueueEventType_2.
	 */
	public QUEEnums.QueueRestriction QueueRestriction_2;
	public QUEName PassengerName;
	public String Password;
	public Long BookingQueueID;
	public String SegmentKey;
	public Integer ProcessState;
	public Integer ProcessStatus;
	public String  SubQueueCode;
	/**
	 * Starts as an empty array rather than null, so a freshly built object reports index
	 * superCount + 17 as this array instead of NullSkip. The parsing constructor replaces it
	 * whenever a BookingQueueDetails element is present.
	 */
	public QUEArrayOfBookingQueueDetail BookingQueueDetails = new QUEArrayOfBookingQueueDetail();

	/**
	 * For building an outgoing message; every field but BookingQueueDetails stays null until set,
	 * so each is skipped on output.
	 */
	public QUEBookingQueue()
	{
		super();
	}

	/**
	 * The superclass constructor sees the same input first. A null input then returns at once,
	 * leaving the field defaults in place.
	 */
	public QUEBookingQueue(Object obj, QUEExtendedSoapSerializationEnvelope __envelope)
	{
		super(obj, __envelope);
		if (obj == null)
		{
			return;
		}
		// Any non-null input that is not an AttributeContainer throws ClassCastException here. An
		// AttributeContainer that is not a SoapObject is accepted but leaves every own field at
		// its default.
		AttributeContainer inObj = (AttributeContainer)obj;
		SoapObject soapObject = null;
		if (inObj != null && inObj instanceof SoapObject)
		{
			soapObject = (SoapObject)inObj;
			int propertiesCount = soapObject.getPropertyCount();
			// Element names are matched exactly and case-sensitively. Unknown names are ignored,
			// and a name that appears twice keeps the value of its last occurrence.
			for (int propertiesIndex = 0; propertiesIndex < propertiesCount; ++propertiesIndex)
			{
				PropertyInfo propertyInfo = soapObject.getPropertyInfo(propertiesIndex);
				Object obj_property = propertyInfo.getValue();
				// Each scalar branch takes two shapes: SoapPrimitive text, which is parsed, or a
				// value the envelope has already converted to the target type. A value of any
				// other type leaves the field untouched.
				if (propertyInfo.name.equals("BookingID"))
				{
					// Exact class comparison, so a subclass of SoapPrimitive falls through to the
					// instanceof check and is ignored.
					if (obj_property!= null && obj_property.getClass().equals(SoapPrimitive.class))
					{
						SoapPrimitive j =(SoapPrimitive)obj_property;
						if(j.toString()!= null)
						{
							// Text such as "12345" becomes 12345L. Non-numeric or out-of-range
							// text throws NumberFormatException, which aborts the whole
							// constructor.
							this.BookingID = new Long(j.toString());
						}
					}
					else if (obj_property!= null && obj_property instanceof Long)
					{
						BookingID = (Long)obj_property;
					}
				}
				else if (propertyInfo.name.equals("PassengerID"))
				{
					if (obj_property!= null && obj_property.getClass().equals(SoapPrimitive.class))
					{
						SoapPrimitive j =(SoapPrimitive)obj_property;
						if(j.toString()!= null)
						{
							this.PassengerID = new Long(j.toString());
						}
					}
					else if (obj_property!= null && obj_property instanceof Long)
					{
						PassengerID = (Long)obj_property;
					}
				}
				else if (propertyInfo.name.equals("QueueCode"))
				{
					if (obj_property!= null && obj_property.getClass().equals(SoapPrimitive.class))
					{
						SoapPrimitive j =(SoapPrimitive)obj_property;
						if(j.toString() != null)
						{
							QueueCode = j.toString();
						}
					}
					else if (obj_property!= null && obj_property instanceof String)
					{
						QueueCode = (String)obj_property;
					}
				}
				else if (propertyInfo.name.equals("Notes"))
				{
					if (obj_property!= null && obj_property.getClass().equals(SoapPrimitive.class))
					{
						SoapPrimitive j =(SoapPrimitive)obj_property;
						if(j.toString() != null)
						{
							Notes = j.toString();
						}
					}
					else if (obj_property!= null && obj_property instanceof String)
					{
						Notes = (String)obj_property;
					}
				}
				else if (propertyInfo.name.equals("CallStatus"))
				{
					if (obj_property!= null && obj_property.getClass().equals(SoapPrimitive.class))
					{
						SoapPrimitive j =(SoapPrimitive)obj_property;
						if(j.toString()!= null)
						{
							// The text is handed to the enum's fromString, so what an unknown
							// value yields depends on that method.
							this.CallStatus = QUEEnums.BookingQueueCallStatus.fromString(j.toString());
						}
					}
					else if (obj_property!= null && obj_property instanceof QUEEnums.BookingQueueCallStatus)
					{
						CallStatus = (QUEEnums.BookingQueueCallStatus)obj_property;
					}
				}
				else if (propertyInfo.name.equals("CallStatusReset"))
				{
					if (obj_property!= null && obj_property.getClass().equals(SoapPrimitive.class))
					{
						SoapPrimitive j =(SoapPrimitive)obj_property;
						if(j.toString() != null)
						{
							// The date text is converted by QUEHelper.ConvertFromWebService, the
							// counterpart of the format used in getProperty.
							CallStatusReset = QUEHelper.ConvertFromWebService(j.toString());
						}
					}
					else if (obj_property!= null && obj_property instanceof Date)
					{
						CallStatusReset = (Date)obj_property;
					}
				}
				else if (propertyInfo.name.equals("PriorityDate"))
				{
					if (obj_property!= null && obj_property.getClass().equals(SoapPrimitive.class))
					{
						SoapPrimitive j =(SoapPrimitive)obj_property;
						if(j.toString() != null)
						{
							PriorityDate = QUEHelper.ConvertFromWebService(j.toString());
						}
					}
					else if (obj_property!= null && obj_property instanceof Date)
					{
						PriorityDate = (Date)obj_property;
					}
				}
				else if (propertyInfo.name.equals("DomainCode"))
				{
					if (obj_property!= null && obj_property.getClass().equals(SoapPrimitive.class))
					{
						SoapPrimitive j =(SoapPrimitive)obj_property;
						if(j.toString() != null)
						{
							DomainCode = j.toString();
						}
					}
					else if (obj_property!= null && obj_property instanceof String)
					{
						DomainCode = (String)obj_property;
					}
				}
				else if (propertyInfo.name.equals("QueueEventType"))
				{
					if (obj_property!= null && obj_property.getClass().equals(SoapPrimitive.class))
					{
						SoapPrimitive j =(SoapPrimitive)obj_property;
						if(j.toString()!= null)
						{
							this.QueueEventType_2 = QUEEnums.QueueEventType.fromString(j.toString());
						}
					}
					else if (obj_property!= null && obj_property instanceof QUEEnums.QueueEventType)
					{
						QueueEventType_2 = (QUEEnums.QueueEventType)obj_property;
					}
				}
				else if (propertyInfo.name.equals("WatchListID"))
				{
					if (obj_property!= null && obj_property.getClass().equals(SoapPrimitive.class))
					{
						SoapPrimitive j =(SoapPrimitive)obj_property;
						if(j.toString()!= null)
						{
							this.WatchListID = new Long(j.toString());
						}
					}
					else if (obj_property!= null && obj_property instanceof Long)
					{
						WatchListID = (Long)obj_property;
					}
				}
				else if (propertyInfo.name.equals("RecordLocator"))
				{
					if (obj_property!= null && obj_property.getClass().equals(SoapPrimitive.class))
					{
						SoapPrimitive j =(SoapPrimitive)obj_property;
						if(j.toString() != null)
						{
							RecordLocator = j.toString();
						}
					}
					else if (obj_property!= null && obj_property instanceof String)
					{
						RecordLocator = (String)obj_property;
					}
				}
				else if (propertyInfo.name.equals("QueueRestriction"))
				{
					if (obj_property!= null && obj_property.getClass().equals(SoapPrimitive.class))
					{
						SoapPrimitive j =(SoapPrimitive)obj_property;
						if(j.toString()!= null)
						{
							this.QueueRestriction_2 = QUEEnums.QueueRestriction.fromString(j.toString());
						}
					}
					else if (obj_property!= null && obj_property instanceof QUEEnums.QueueRestriction)
					{
						QueueRestriction_2 = (QUEEnums.QueueRestriction)obj_property;
					}
				}
				else if (propertyInfo.name.equals("PassengerName"))
				{
					// Unlike the scalar branches, the raw value goes to the envelope whatever its
					// type, and the envelope builds the QUEName from it.
					PassengerName = (QUEName)__envelope.get(obj_property, QUEName.class);
				}
				else if (propertyInfo.name.equals("Password"))
				{
					if (obj_property!= null && obj_property.getClass().equals(SoapPrimitive.class))
					{
						SoapPrimitive j =(SoapPrimitive)obj_property;
						if(j.toString() != null)
						{
							Password = j.toString();
						}
					}
					else if (obj_property!= null && obj_property instanceof String)
					{
						Password = (String)obj_property;
					}
				}
				else if (propertyInfo.name.equals("BookingQueueID"))
				{
					if (obj_property!= null && obj_property.getClass().equals(SoapPrimitive.class))
					{
						SoapPrimitive j =(SoapPrimitive)obj_property;
						if(j.toString()!= null)
						{
							this.BookingQueueID = new Long(j.toString());
						}
					}
					else if (obj_property!= null && obj_property instanceof Long)
					{
						BookingQueueID = (Long)obj_property;
					}
				}
				else if (propertyInfo.name.equals("SegmentKey"))
				{
					if (obj_property!= null && obj_property.getClass().equals(SoapPrimitive.class))
					{
						SoapPrimitive j =(SoapPrimitive)obj_property;
						if(j.toString() != null)
						{
							SegmentKey = j.toString();
						}
					}
					else if (obj_property!= null && obj_property instanceof String)
					{
						SegmentKey = (String)obj_property;
					}
				}
				else if (propertyInfo.name.equals("ProcessState"))
				{
					if (obj_property!= null && obj_property.getClass().equals(SoapPrimitive.class))
					{
						SoapPrimitive j =(SoapPrimitive)obj_property;

						if(j.toString()  != null)
						{
							// Text "3" gives 3. Blank or non-numeric text throws
							// NumberFormatException.
							ProcessState = Integer.parseInt(j.toString());
						}
					}
					else if (obj_property!= null && obj_property instanceof Integer)
					{
						ProcessState = (Integer)obj_property;
					}
				}
				else if (propertyInfo.name.equals("BookingQueueDetails"))
				{
					// The nested array constructor receives the raw value as is and replaces the
					// default empty array even when the element is present but empty.
					BookingQueueDetails = new QUEArrayOfBookingQueueDetail(obj_property, __envelope);
				}
				else if (propertyInfo.name.equals("ProcessStatus"))
				{
					if (obj_property!= null && obj_property.getClass().equals(SoapPrimitive.class))
					{
						SoapPrimitive j =(SoapPrimitive)obj_property;

						if(j.toString()  != null)
						{
							ProcessStatus = Integer.parseInt(j.toString());
						}
					}
					else if (obj_property!= null && obj_property instanceof Integer)
					{
						ProcessStatus = (Integer)obj_property;
					}
				}
				else if (propertyInfo.name.equals("SubQueueCode"))
				{
					if (obj_property!= null && obj_property.getClass().equals(SoapPrimitive.class))
					{
						SoapPrimitive j =(SoapPrimitive)obj_property;

						if(j.toString()  != null)
						{
							SubQueueCode = j.toString();
						}
					}
					else if (obj_property!= null && obj_property instanceof String)
					{
						SubQueueCode = (String)obj_property;
					}
				}
			}
		}
	}

	/**
	 * Maps an index to an outgoing value. Each null field returns SoapPrimitive.NullSkip, which
	 * ksoap2 uses to omit that element. Enums go out as toString text and dates as
	 * QUEHelper-formatted text. For example, with 4 inherited properties, index 8 yields
	 * CallStatus and index 21 yields BookingQueueDetails.
	 */
	public Object getProperty(int propertyIndex)
	{
		// Own properties are numbered after the inherited ones
		int inheritancePropertyCount = super.getPropertyCount();

		if (propertyIndex == inheritancePropertyCount + 0)
		{
			return this.BookingID != null ? this.BookingID : SoapPrimitive.NullSkip;
		}
		if (propertyIndex == inheritancePropertyCount + 1)
		{
			return this.PassengerID != null ? this.PassengerID : SoapPrimitive.NullSkip;
		}
		if (propertyIndex == inheritancePropertyCount + 2)
		{
			return this.QueueCode != null ? this.QueueCode : SoapPrimitive.NullSkip;
		}
		if (propertyIndex == inheritancePropertyCount + 3)
		{
			return this.Notes != null ? this.Notes : SoapPrimitive.NullSkip;
		}
		if (propertyIndex == inheritancePropertyCount + 4)
		{
			// Emitted as text to agree with the STRING_CLASS type declared for this index in
			// getPropertyInfo.
			return this.CallStatus != null ? this.CallStatus.toString() : SoapPrimitive.NullSkip;
		}
		if (propertyIndex == inheritancePropertyCount + 5)
		{
			// Formatted text, not a Date, matching the STRING_CLASS type declared in
			// getPropertyInfo.
			return this.CallStatusReset != null ? QUEHelper.getDateTimeFormat().format(this.CallStatusReset) : SoapPrimitive.NullSkip;
		}
		if (propertyIndex == inheritancePropertyCount + 6)
		{
			return this.PriorityDate != null ? QUEHelper.getDateTimeFormat().format(this.PriorityDate) : SoapPrimitive.NullSkip;
		}
		if (propertyIndex == inheritancePropertyCount + 7)
		{
			return this.DomainCode != null ? this.DomainCode : SoapPrimitive.NullSkip;
		}
		if (propertyIndex == inheritancePropertyCount + 8)
		{
			return this.QueueEventType_2 != null ? this.QueueEventType_2.toString() : SoapPrimitive.NullSkip;
		}
		if (propertyIndex == inheritancePropertyCount + 9)
		{
			return this.WatchListID != null ? this.WatchListID : SoapPrimitive.NullSkip;
		}
		if (propertyIndex == inheritancePropertyCount + 10)
		{
			return this.RecordLocator != null ? this.RecordLocator : SoapPrimitive.NullSkip;
		}
		if (propertyIndex == inheritancePropertyCount + 11)
		{
			return this.QueueRestriction_2 != null ? this.QueueRestriction_2.toString() : SoapPrimitive.NullSkip;
		}
		if (propertyIndex == inheritancePropertyCount + 12)
		{
			// Returned as the object itself so the serializer writes it as a nested element.
			return this.PassengerName != null ? this.PassengerName : SoapPrimitive.NullSkip;
		}
		if (propertyIndex == inheritancePropertyCount + 13)
		{
			return this.Password != null ? this.Password : SoapPrimitive.NullSkip;
		}
		if (propertyIndex == inheritancePropertyCount + 14)
		{
			return this.BookingQueueID != null ? this.BookingQueueID : SoapPrimitive.NullSkip;
		}
		if (propertyIndex == inheritancePropertyCount + 15)
		{
			return this.SegmentKey != null ? this.SegmentKey : SoapPrimitive.NullSkip;
		}
		if (propertyIndex == inheritancePropertyCount + 16)
		{
			return this.ProcessState != null ? this.ProcessState : SoapPrimitive.NullSkip;
		}
		if (propertyIndex == inheritancePropertyCount + 17)
		{
			// Non-null by default, so this element is written unless a caller sets the field to
			// null.
			return this.BookingQueueDetails != null ? this.BookingQueueDetails : SoapPrimitive.NullSkip;
		}

		if (propertyIndex == inheritancePropertyCount + 18)
		{
			return this.ProcessStatus != null ? this.ProcessStatus : SoapPrimitive.NullSkip;
		}
		if (propertyIndex == inheritancePropertyCount + 19)
		{
			return this.SubQueueCode != null ? this.SubQueueCode : SoapPrimitive.NullSkip;
		}

		// Indices below the inherited count reach here and are answered by the superclass.
		return super.getProperty(propertyIndex);
	}

	/**
	 * Twenty own properties, matching offsets 0 to 19 in getProperty and getPropertyInfo. A new
	 * field needs its own offset in both tables and an increase here.
	 */
	public int getPropertyCount()
	{
		int inheritancePropertyCount = super.getPropertyCount();
		return inheritancePropertyCount + 20;
	}

	/**
	 * Describes the element for an index: its wire name, its namespace and the type ksoap2 should
	 * use. Longs and Integers get numeric types. Enums and dates are declared as strings because
	 * getProperty hands them over as text. All own elements share one namespace.
	 */
	public void getPropertyInfo(int propertyIndex, Hashtable arg1, PropertyInfo info)
	{
		int inheritancePropertyCount = super.getPropertyCount();

		if (propertyIndex == inheritancePropertyCount + 0)
		{
			info.type = PropertyInfo.LONG_CLASS;
			info.name = "BookingID";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Queue";
		}
		if (propertyIndex == inheritancePropertyCount + 1)
		{
			info.type = PropertyInfo.LONG_CLASS;
			info.name = "PassengerID";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Queue";
		}
		if (propertyIndex == inheritancePropertyCount + 2)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "QueueCode";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Queue";
		}
		if (propertyIndex == inheritancePropertyCount + 3)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "Notes";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Queue";
		}
		if (propertyIndex == inheritancePropertyCount + 4)
		{
			// Declared as a string although the field is an enum, because the outgoing value is
			// its toString text.
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "CallStatus";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Queue";
		}
		if (propertyIndex == inheritancePropertyCount + 5)
		{
			// Dates are declared as strings for the same reason as the enums.
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "CallStatusReset";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Queue";
		}
		if (propertyIndex == inheritancePropertyCount + 6)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "PriorityDate";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Queue";
		}
		if (propertyIndex == inheritancePropertyCount + 7)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "DomainCode";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Queue";
		}
		if (propertyIndex == inheritancePropertyCount + 8)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "QueueEventType";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Queue";
		}
		if (propertyIndex == inheritancePropertyCount + 9)
		{
			info.type = PropertyInfo.LONG_CLASS;
			info.name = "WatchListID";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Queue";
		}
		if (propertyIndex == inheritancePropertyCount + 10)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "RecordLocator";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Queue";
		}
		if (propertyIndex == inheritancePropertyCount + 11)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "QueueRestriction";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Queue";
		}
		if (propertyIndex == inheritancePropertyCount + 12)
		{
			// Declared with the concrete class so the serializer handles it as a complex object,
			// not a primitive.
			info.type = QUEName.class;
			info.name = "PassengerName";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Queue";
		}
		if (propertyIndex == inheritancePropertyCount + 13)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "Password";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Queue";
		}
		if (propertyIndex == inheritancePropertyCount + 14)
		{
			info.type = PropertyInfo.LONG_CLASS;
			info.name = "BookingQueueID";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Queue";
		}
		if (propertyIndex == inheritancePropertyCount + 15)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "SegmentKey";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Queue";
		}
		if (propertyIndex == inheritancePropertyCount + 16)
		{
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "ProcessState";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Queue";
		}
		if (propertyIndex == inheritancePropertyCount + 17)
		{
			// Declared as a vector type, matching the array object returned for this index.
			info.type = PropertyInfo.VECTOR_CLASS;
			info.name = "BookingQueueDetails";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Queue";
		}
		if (propertyIndex == inheritancePropertyCount + 18)
		{
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "ProcessStatus";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Queue";
		}
		if (propertyIndex == inheritancePropertyCount + 19)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "SubQueueCode";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Queue";
		}
		// Runs for every index, own or inherited. For indices below the inherited count none of
		// the checks above match, so only this call fills info.
		super.getPropertyInfo(propertyIndex, arg1, info);

	}

	public void setProperty(int index, Object value)
	{
		switch (index)
		{
			default:
				break;
		}
	}
}
