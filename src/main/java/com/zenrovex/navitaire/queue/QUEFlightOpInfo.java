/*
 * Converts operational details for one flight (gates, notes, tail number, an action status code
 * and departure and arrival status) between SOAP XML and Java for the ksoap2 serializer. Incoming
 * data is read in the two-argument constructor, which walks the child properties of a SoapObject
 * and fills the public field whose element name matches. Outgoing data goes through the
 * KvmSerializable methods: the serializer takes the size from getPropertyCount, then calls
 * getPropertyInfo and getProperty for each index. Those three methods share one index order, from
 * 0 = ActionStatusCode to 9 = TailNumber, alphabetical by element name, so adding or moving a
 * field means changing all three together.
 */
package com.zenrovex.navitaire.queue;

import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

/**
 * getPropertyInfo's Hashtable parameter is a raw type because the KvmSerializable signature uses
 * one; the annotation silences that warning for the whole class.
 */
@SuppressWarnings("rawtypes")
public class QUEFlightOpInfo extends AttributeContainer implements KvmSerializable
{

	/**
	 * Every field starts null and stays null unless the constructor finds a readable matching
	 * element or a caller assigns it directly.
	 */
	public String TailNumber;	
	/**
	 * The wire element is DepartureStatus. The _2 suffix exists only on the Java field, because
	 * the element name comes from the string literals in the constructor and in getPropertyInfo.
	 */
	public QUEEnums.DepartureStatus DepartureStatus_2;	
	/**
	 * The wire element is ArrivalStatus; it is read through QUEEnums.ArrivalStatus.fromString and
	 * written as its toString text.
	 */
	public QUEEnums.ArrivalStatus ArrivalStatus_2;	
	public String DepartureGate;	
	public String ArrivalGate;	
	public String ActualDeptGate;	
	public String ActualArrvGate;	
	public String DepartureNote;	
	public String ArrivalNote;	
	public String ActionStatusCode;

	/**
	 * Leaves every field null, so a request can be built by assigning only the fields that should
	 * be sent.
	 */
	public QUEFlightOpInfo()
	{
	}

	/**
	 * o must be null or an AttributeContainer, or the cast below throws ClassCastException. A null
	 * o, or a container that is not a SoapObject, gives an object with all fields null. The
	 * envelope argument is not read in this class.
	 */
	public QUEFlightOpInfo(Object o, QUEExtendedSoapSerializationEnvelope envelope)
	{
		super();
		if (o != null)
		{
			AttributeContainer soapObject = (AttributeContainer) o;
			if (soapObject instanceof SoapObject)
			{
				SoapObject soapChild = (SoapObject) soapObject;
				int propertyCount = soapChild.getPropertyCount();
				// Each child is matched by exact, case-sensitive element name. Unlisted names are
				// skipped, and if a name appears twice the later value overwrites the earlier one.
				for (int ix = 0; ix < propertyCount; ++ix)
				{
					PropertyInfo pi = soapChild.getPropertyInfo(ix);
					Object value = pi.getValue();
					if (pi.name.equals("ActionStatusCode"))
					{
						// The class check is exact, so only a plain SoapPrimitive takes this
						// branch and its text becomes the field. A value that is already a String
						// is taken as is. Anything else, such as a nested SoapObject, leaves the
						// field null.
						if (value != null && value.getClass().equals(SoapPrimitive.class))
						{
							SoapPrimitive element = (SoapPrimitive) value;
							if (element.toString() != null)
							{
								this.ActionStatusCode = element.toString();
							}
						}
						else if (value != null && value instanceof String)
						{
							this.ActionStatusCode = (String) value;
						}
					}
					else if (pi.name.equals("ActualArrvGate"))
					{
						if (value != null && value.getClass().equals(SoapPrimitive.class))
						{
							SoapPrimitive element = (SoapPrimitive) value;
							if (element.toString() != null)
							{
								this.ActualArrvGate = element.toString();
							}
						}
						else if (value != null && value instanceof String)
						{
							this.ActualArrvGate = (String) value;
						}
					}
					else if (pi.name.equals("ActualDeptGate"))
					{
						if (value != null && value.getClass().equals(SoapPrimitive.class))
						{
							SoapPrimitive element = (SoapPrimitive) value;
							if (element.toString() != null)
							{
								this.ActualDeptGate = element.toString();
							}
						}
						else if (value != null && value instanceof String)
						{
							this.ActualDeptGate = (String) value;
						}
					}
					else if (pi.name.equals("ArrivalGate"))
					{
						if (value != null && value.getClass().equals(SoapPrimitive.class))
						{
							SoapPrimitive element = (SoapPrimitive) value;
							if (element.toString() != null)
							{
								this.ArrivalGate = element.toString();
							}
						}
						else if (value != null && value instanceof String)
						{
							this.ArrivalGate = (String) value;
						}
					}
					else if (pi.name.equals("ArrivalNote"))
					{
						if (value != null && value.getClass().equals(SoapPrimitive.class))
						{
							SoapPrimitive element = (SoapPrimitive) value;
							if (element.toString() != null)
							{
								this.ArrivalNote = element.toString();
							}
						}
						else if (value != null && value instanceof String)
						{
							this.ArrivalNote = (String) value;
						}
					}
					else if (pi.name.equals("ArrivalStatus"))
					{
						if (value != null && value.getClass().equals(SoapPrimitive.class))
						{
							SoapPrimitive element = (SoapPrimitive) value;
							if (element.toString() != null)
							{
								// The element text is handed to QUEEnums.ArrivalStatus.fromString;
								// the else branch accepts a value that is already that enum type.
								this.ArrivalStatus_2 = QUEEnums.ArrivalStatus.fromString(element.toString());
							}
						}
						else if (value != null && value instanceof QUEEnums.ArrivalStatus)
						{
							this.ArrivalStatus_2 = (QUEEnums.ArrivalStatus) value;
						}
					}
					else if (pi.name.equals("DepartureGate"))
					{
						if (value != null && value.getClass().equals(SoapPrimitive.class))
						{
							SoapPrimitive element = (SoapPrimitive) value;
							if (element.toString() != null)
							{
								this.DepartureGate = element.toString();
							}
						}
						else if (value != null && value instanceof String)
						{
							this.DepartureGate = (String) value;
						}
					}
					else if (pi.name.equals("DepartureNote"))
					{
						if (value != null && value.getClass().equals(SoapPrimitive.class))
						{
							SoapPrimitive element = (SoapPrimitive) value;
							if (element.toString() != null)
							{
								this.DepartureNote = element.toString();
							}
						}
						else if (value != null && value instanceof String)
						{
							this.DepartureNote = (String) value;
						}
					}
					else if (pi.name.equals("DepartureStatus"))
					{
						if (value != null && value.getClass().equals(SoapPrimitive.class))
						{
							SoapPrimitive element = (SoapPrimitive) value;
							if (element.toString() != null)
							{
								this.DepartureStatus_2 = QUEEnums.DepartureStatus.fromString(element.toString());
							}
						}
						else if (value != null && value instanceof QUEEnums.DepartureStatus)
						{
							this.DepartureStatus_2 = (QUEEnums.DepartureStatus) value;
						}
					}
					else if (pi.name.equals("TailNumber"))
					{
						if (value != null && value.getClass().equals(SoapPrimitive.class))
						{
							SoapPrimitive element = (SoapPrimitive) value;
							if (element.toString() != null)
							{
								this.TailNumber = element.toString();
							}
						}
						else if (value != null && value instanceof String)
						{
							this.TailNumber = (String) value;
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
		// Index order matches getPropertyInfo. Index 5 returns ArrivalStatus_2.toString() and
		// index 8 returns DepartureStatus_2.toString(), so both enums go out as text, which
		// matches their STRING_CLASS type. An index outside 0..9, such as 10, falls through to
		// null.
		return propertyIndex == 0 ? this.ActionStatusCode != null ? this.ActionStatusCode : SoapPrimitive.NullSkip : propertyIndex == 1 ? this.ActualArrvGate != null ? this.ActualArrvGate : SoapPrimitive.NullSkip
				: propertyIndex == 2 ? this.ActualDeptGate != null ? this.ActualDeptGate : SoapPrimitive.NullSkip : propertyIndex == 3 ? this.ArrivalGate != null ? this.ArrivalGate : SoapPrimitive.NullSkip
						: propertyIndex == 4 ? this.ArrivalNote != null ? this.ArrivalNote : SoapPrimitive.NullSkip : propertyIndex == 5 ? this.ArrivalStatus_2 != null ? this.ArrivalStatus_2.toString() : SoapPrimitive.NullSkip
								: propertyIndex == 6 ? this.DepartureGate != null ? this.DepartureGate : SoapPrimitive.NullSkip : propertyIndex == 7 ? this.DepartureNote != null ? this.DepartureNote : SoapPrimitive.NullSkip
										: propertyIndex == 8 ? this.DepartureStatus_2 != null ? this.DepartureStatus_2.toString() : SoapPrimitive.NullSkip : propertyIndex == 9 ? this.TailNumber != null ? this.TailNumber : SoapPrimitive.NullSkip : null;
	}

	@Override
	public int getPropertyCount()
	{
		// Must equal the number of indices handled in getProperty and getPropertyInfo (0 through
		// 9). A larger count would make the serializer ask for indices that return null and leave
		// info unfilled.
		return 10;
	}

	/**
	 * Sets name, namespace and type for one index. Every index uses the same queue data-contract
	 * namespace and STRING_CLASS, including the two status enums, which getProperty already turns
	 * into strings. An index outside 0..9 leaves info untouched.
	 */
	@Override
	public void getPropertyInfo(int propertyIndex, Hashtable table, PropertyInfo info)
	{
		if (propertyIndex == 0)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "ActionStatusCode";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Queue";
		}
		if (propertyIndex == 1)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "ActualArrvGate";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Queue";
		}
		if (propertyIndex == 2)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "ActualDeptGate";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Queue";
		}
		if (propertyIndex == 3)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "ArrivalGate";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Queue";
		}
		if (propertyIndex == 4)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "ArrivalNote";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Queue";
		}
		if (propertyIndex == 5)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "ArrivalStatus";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Queue";
		}
		if (propertyIndex == 6)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "DepartureGate";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Queue";
		}
		if (propertyIndex == 7)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "DepartureNote";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Queue";
		}
		if (propertyIndex == 8)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "DepartureStatus";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Queue";
		}
		if (propertyIndex == 9)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "TailNumber";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Queue";
		}

	}

	@Override
	public void setProperty(int index, Object value)
	{
	}
}
