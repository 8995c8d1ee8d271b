/*
 * Converts one flight queue entry between SOAP XML and Java for ksoap2. The entry holds queue and
 * sub-queue codes, notes, priority, process and call status, audit user IDs and timestamps, a
 * correlation UUID, a message state, and a nested flight key and inventory delta. The two-argument
 * constructor reads a SoapObject, turning each child's text into a String, Long, Date, UUID or
 * enum field, and passes the two nested elements to the envelope, which returns QUEFlightKey and
 * QUEInventoryDeltaDetail instances. For output, getPropertyCount, getPropertyInfo and getProperty
 * share one index order, from 0 = QueueCode to 16 = State, following the field declaration order.
 * Dates are formatted back to text through QUEHelper.
 */
package com.zenrovex.navitaire.queue;

import java.util.Date;
import java.util.Hashtable;
import java.util.UUID;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

/**
 * getPropertyInfo's Hashtable parameter is a raw type because the KvmSerializable signature uses
 * one; the annotation silences that warning.
 */
@SuppressWarnings("rawtypes")
public class QUEFlightQueueItem extends AttributeContainer implements KvmSerializable
{

	public String QueueCode;	
	/**
	 * Numeric fields use boxed Long so that null can mark an absent element. CreatedUserID and
	 * ModifiedUserID follow the same rule.
	 */
	public Long FlightQueueID;	
	public String SubQueueCode;	
	public String Notes;	
	/**
	 * Built by the envelope rather than parsed inline. On output it is returned as the object
	 * itself, and getPropertyInfo declares QUEFlightKey.class as its type.
	 */
	public QUEFlightKey FlightKey;	
	public String PriorityCode;	
	/**
	 * Dates are parsed from text with QUEHelper.ConvertFromWebService and written back with
	 * QUEHelper.getDateTimeFormat(). A round trip depends on both helpers; CreatedUTC and
	 * ModifiedUTC follow the same path.
	 */
	public Date PriorityDate;	
	public QUEEnums.ProcessStatus ProcessStatus_2;	
	public String CallStatus;	
	public String CallStatusReset;	
	public Long CreatedUserID;	
	public Date CreatedUTC;	
	public Long ModifiedUserID;	
	public Date ModifiedUTC;	
	public QUEInventoryDeltaDetail InventoryDeltaDetail;	
	/**
	 * Parsed with UUID.fromString, which throws IllegalArgumentException for text not in the
	 * 8-4-4-4-12 hex-digit form and so aborts the whole constructor.
	 */
	public UUID CorrelationID;	
	/**
	 * The wire element is State, read through QUEEnums.MessageState.fromString and written as its
	 * toString text. Unlike ProcessStatus_2, the field name matches the element name.
	 */
	public QUEEnums.MessageState State;

	public QUEFlightQueueItem()
	{
	}

	/**
	 * o must be null or an AttributeContainer, or the cast below throws ClassCastException. A null
	 * o, or a container that is not a SoapObject, leaves every field null. The envelope argument
	 * is used only for the two nested elements.
	 */
	public QUEFlightQueueItem(Object o, QUEExtendedSoapSerializationEnvelope envelope)
	{
		super();
		if (o != null)
		{
			AttributeContainer soapObject = (AttributeContainer) o;
			if (soapObject instanceof SoapObject)
			{
				SoapObject soapChild = (SoapObject) soapObject;
				int propertyCount = soapChild.getPropertyCount();
				// Children are matched by exact, case-sensitive element name. Unlisted names are
				// ignored, and a repeated name overwrites the value read earlier.
				for (int ix = 0; ix < propertyCount; ++ix)
				{
					PropertyInfo pi = soapChild.getPropertyInfo(ix);
					Object value = pi.getValue();
					if (pi.name.equals("QueueCode"))
					{
						// Only an exact SoapPrimitive class takes the text branch. A value that is
						// already the field's Java type is assigned directly, and any other value
						// leaves the field null.
						if (value != null && value.getClass().equals(SoapPrimitive.class))
						{
							SoapPrimitive element = (SoapPrimitive) value;
							if (element.toString() != null)
							{
								this.QueueCode = element.toString();
							}
						}
						else if (value != null && value instanceof String)
						{
							this.QueueCode = (String) value;
						}
					}
					else if (pi.name.equals("FlightQueueID"))
					{
						if (value != null && value.getClass().equals(SoapPrimitive.class))
						{
							SoapPrimitive element = (SoapPrimitive) value;
							if (element.toString() != null)
							{
								// new Long parses decimal text, so "1042" becomes 1042L.
								// Non-numeric or out-of-range text throws NumberFormatException,
								// and the partly filled object is never returned.
								this.FlightQueueID = new Long(element.toString());
							}
						}
						else if (value != null && value instanceof Long)
						{
							this.FlightQueueID = (Long) value;
						}
					}
					else if (pi.name.equals("SubQueueCode"))
					{
						if (value != null && value.getClass().equals(SoapPrimitive.class))
						{
							SoapPrimitive element = (SoapPrimitive) value;
							if (element.toString() != null)
							{
								this.SubQueueCode = element.toString();
							}
						}
						else if (value != null && value instanceof String)
						{
							this.SubQueueCode = (String) value;
						}
					}
					else if (pi.name.equals("Notes"))
					{
						if (value != null && value.getClass().equals(SoapPrimitive.class))
						{
							SoapPrimitive element = (SoapPrimitive) value;
							if (element.toString() != null)
							{
								this.Notes = element.toString();
							}
						}
						else if (value != null && value instanceof String)
						{
							this.Notes = (String) value;
						}
					}
					else if (pi.name.equals("FlightKey"))
					{
						// Nested elements skip the SoapPrimitive check and pass the raw value,
						// even null, straight to envelope.get. The result is cast, so a return
						// value of another type throws ClassCastException.
						this.FlightKey = (QUEFlightKey) envelope.get(value, QUEFlightKey.class);
					}
					else if (pi.name.equals("PriorityCode"))
					{
						if (value != null && value.getClass().equals(SoapPrimitive.class))
						{
							SoapPrimitive element = (SoapPrimitive) value;
							if (element.toString() != null)
							{
								this.PriorityCode = element.toString();
							}
						}
						else if (value != null && value instanceof String)
						{
							this.PriorityCode = (String) value;
						}
					}
					else if (pi.name.equals("PriorityDate"))
					{
						if (value != null && value.getClass().equals(SoapPrimitive.class))
						{
							SoapPrimitive element = (SoapPrimitive) value;
							if (element.toString() != null)
							{
								// Same text-to-Date conversion as CreatedUTC and ModifiedUTC; a
								// value that is already a Date is taken as is.
								this.PriorityDate = QUEHelper.ConvertFromWebService(element.toString());
							}
						}
						else if (value != null && value instanceof Date)
						{
							this.PriorityDate = (Date) value;
						}
					}
					else if (pi.name.equals("ProcessStatus"))
					{
						if (value != null && value.getClass().equals(SoapPrimitive.class))
						{
							SoapPrimitive element = (SoapPrimitive) value;
							if (element.toString() != null)
							{
								// The element text goes to QUEEnums.ProcessStatus.fromString; a
								// value that is already that enum type is kept by the else branch.
								this.ProcessStatus_2 = QUEEnums.ProcessStatus.fromString(element.toString());
							}
						}
						else if (value != null && value instanceof QUEEnums.ProcessStatus)
						{
							this.ProcessStatus_2 = (QUEEnums.ProcessStatus) value;
						}
					}
					else if (pi.name.equals("CallStatus"))
					{
						if (value != null && value.getClass().equals(SoapPrimitive.class))
						{
							SoapPrimitive element = (SoapPrimitive) value;
							if (element.toString() != null)
							{
								this.CallStatus = element.toString();
							}
						}
						else if (value != null && value instanceof String)
						{
							this.CallStatus = (String) value;
						}
					}
					else if (pi.name.equals("CallStatusReset"))
					{
						if (value != null && value.getClass().equals(SoapPrimitive.class))
						{
							SoapPrimitive element = (SoapPrimitive) value;
							if (element.toString() != null)
							{
								this.CallStatusReset = element.toString();
							}
						}
						else if (value != null && value instanceof String)
						{
							this.CallStatusReset = (String) value;
						}
					}

					else if (pi.name.equals("CreatedUserID"))
					{
						if (value != null && value.getClass().equals(SoapPrimitive.class))
						{
							SoapPrimitive element = (SoapPrimitive) value;
							if (element.toString() != null)
							{
								this.CreatedUserID = new Long(element.toString());
							}
						}
						else if (value != null && value instanceof Long)
						{
							this.CreatedUserID = (Long) value;
						}
					}
					else if (pi.name.equals("CreatedUTC"))
					{
						if (value != null && value.getClass().equals(SoapPrimitive.class))
						{
							SoapPrimitive element = (SoapPrimitive) value;
							if (element.toString() != null)
							{
								this.CreatedUTC = QUEHelper.ConvertFromWebService(element.toString());
							}
						}
						else if (value != null && value instanceof Date)
						{
							this.CreatedUTC = (Date) value;
						}
					}
					else if (pi.name.equals("ModifiedUserID"))
					{
						if (value != null && value.getClass().equals(SoapPrimitive.class))
						{
							SoapPrimitive element = (SoapPrimitive) value;
							if (element.toString() != null)
							{
								this.ModifiedUserID = new Long(element.toString());
							}
						}
						else if (value != null && value instanceof Long)
						{
							this.ModifiedUserID = (Long) value;
						}
					}
					else if (pi.name.equals("ModifiedUTC"))
					{
						if (value != null && value.getClass().equals(SoapPrimitive.class))
						{
							SoapPrimitive element = (SoapPrimitive) value;
							if (element.toString() != null)
							{
								this.ModifiedUTC = QUEHelper.ConvertFromWebService(element.toString());
							}
						}
						else if (value != null && value instanceof Date)
						{
							this.ModifiedUTC = (Date) value;
						}
					}
					else if (pi.name.equals("InventoryDeltaDetail"))
					{
						// Like FlightKey: the raw value goes to envelope.get without a null check,
						// and the result is cast to QUEInventoryDeltaDetail.
						this.InventoryDeltaDetail = (QUEInventoryDeltaDetail) envelope.get(value, QUEInventoryDeltaDetail.class);
					}
					else if (pi.name.equals("CorrelationID"))
					{
						if (value != null && value.getClass().equals(SoapPrimitive.class))
						{
							SoapPrimitive element = (SoapPrimitive) value;
							if (element.toString() != null)
							{
								// A malformed CorrelationID string throws here; a value that is
								// already a UUID is assigned directly.
								this.CorrelationID = UUID.fromString(element.toString());
							}
						}
						else if (value != null && value instanceof UUID)
						{
							this.CorrelationID = (UUID) value;
						}
					}
					else if (pi.name.equals("State"))
					{
						if (value != null && value.getClass().equals(SoapPrimitive.class))
						{
							SoapPrimitive element = (SoapPrimitive) value;
							if (element.toString() != null)
							{
								this.State = QUEEnums.MessageState.fromString(element.toString());
							}
						}
						else if (value != null && value instanceof QUEEnums.MessageState)
						{
							this.State = (QUEEnums.MessageState) value;
						}
					}

				}
			}
		}
	}

	// Unset fields are returned as NullSkip so they are left out of the request
	@Override
	public Object getProperty(int propertyIndex)
	{
		// Index order matches getPropertyInfo. Dates at 6, 11 and 13 and enums at 7 and 16 are
		// returned as strings. The Longs at 1, 10 and 12, the UUID at 15 and the nested objects at
		// 4 and 14 are returned as objects. Any index outside 0..16, such as 17, falls through to
		// null.
		return propertyIndex == 0 ? this.QueueCode != null ? this.QueueCode : SoapPrimitive.NullSkip : propertyIndex == 1 ? this.FlightQueueID != null ? this.FlightQueueID : SoapPrimitive.NullSkip
				: propertyIndex == 2 ? this.SubQueueCode != null ? this.SubQueueCode : SoapPrimitive.NullSkip : propertyIndex == 3 ? this.Notes != null ? this.Notes : SoapPrimitive.NullSkip
						: propertyIndex == 4 ? this.FlightKey != null ? this.FlightKey : SoapPrimitive.NullSkip : propertyIndex == 5 ? this.PriorityCode != null ? this.PriorityCode : SoapPrimitive.NullSkip
								: propertyIndex == 6 ? this.PriorityDate != null ? QUEHelper.getDateTimeFormat().format(this.PriorityDate) : SoapPrimitive.NullSkip : propertyIndex == 7 ? this.ProcessStatus_2 != null ? this.ProcessStatus_2.toString() : SoapPrimitive.NullSkip
										: propertyIndex == 8 ? this.CallStatus != null ? this.CallStatus : SoapPrimitive.NullSkip : propertyIndex == 9 ? this.CallStatusReset != null ? this.CallStatusReset : SoapPrimitive.NullSkip
												: propertyIndex == 10 ? this.CreatedUserID != null ? this.CreatedUserID : SoapPrimitive.NullSkip : propertyIndex == 11 ? this.CreatedUTC != null ? QUEHelper.getDateTimeFormat().format(this.CreatedUTC) : SoapPrimitive.NullSkip
														: propertyIndex == 12 ? this.ModifiedUserID != null ? this.ModifiedUserID : SoapPrimitive.NullSkip : propertyIndex == 13 ? this.ModifiedUTC != null ? QUEHelper.getDateTimeFormat().format(this.ModifiedUTC) : SoapPrimitive.NullSkip
																: propertyIndex == 14 ? this.InventoryDeltaDetail != null ? this.InventoryDeltaDetail : SoapPrimitive.NullSkip : propertyIndex == 15 ? this.CorrelationID != null ? this.CorrelationID : SoapPrimitive.NullSkip
																		: propertyIndex == 16 ? this.State != null ? this.State.toString() : SoapPrimitive.NullSkip : null;
	}

	@Override
	public int getPropertyCount()
	{
		// Must equal the number of indices handled in getProperty and getPropertyInfo (0 through
		// 16). A mismatch makes the serializer skip fields or ask for indices that return null.
		return 17;
	}

	/**
	 * Types follow getProperty's return values: LONG_CLASS for the three Long fields, the nested
	 * class for FlightKey and InventoryDeltaDetail, and STRING_CLASS for the rest. Every index
	 * uses the same queue data-contract namespace, and an index outside 0..16 leaves info
	 * untouched.
	 */
	@Override
	public void getPropertyInfo(int propertyIndex, Hashtable table, PropertyInfo info)
	{
		if (propertyIndex == 0)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "QueueCode";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Queue";
		}
		if (propertyIndex == 1)
		{
			info.type = PropertyInfo.LONG_CLASS;
			info.name = "FlightQueueID";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Queue";
		}
		if (propertyIndex == 2)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "SubQueueCode";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Queue";
		}
		if (propertyIndex == 3)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "Notes";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Queue";
		}
		if (propertyIndex == 4)
		{
			info.type = QUEFlightKey.class;
			info.name = "FlightKey";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Queue";
		}
		if (propertyIndex == 5)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "PriorityCode";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Queue";
		}
		if (propertyIndex == 6)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "PriorityDate";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Queue";
		}
		if (propertyIndex == 7)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "ProcessStatus";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Queue";
		}
		if (propertyIndex == 8)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "CallStatus";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Queue";
		}
		if (propertyIndex == 9)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "CallStatusReset";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Queue";
		}
		if (propertyIndex == 10)
		{
			info.type = PropertyInfo.LONG_CLASS;
			info.name = "CreatedUserID";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Queue";
		}
		if (propertyIndex == 11)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "CreatedUTC";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Queue";
		}
		if (propertyIndex == 12)
		{
			info.type = PropertyInfo.LONG_CLASS;
			info.name = "ModifiedUserID";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Queue";
		}
		if (propertyIndex == 13)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "ModifiedUTC";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Queue";
		}
		if (propertyIndex == 14)
		{
			info.type = QUEInventoryDeltaDetail.class;
			info.name = "InventoryDeltaDetail";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Queue";
		}
		if (propertyIndex == 15)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "CorrelationID";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Queue";
		}
		if (propertyIndex == 16)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "State";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Queue";
		}

	}

	@Override
	public void setProperty(int index, Object value)
	{
	}
}
