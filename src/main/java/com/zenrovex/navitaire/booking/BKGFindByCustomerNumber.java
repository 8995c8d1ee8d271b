/*
 * Carries a booking search by customer number as four public fields and converts it to and from
 * ksoap2 SOAP objects. Incoming data flows through the two-argument constructor, which matches
 * each child element by name. Outgoing data flows through getPropertyCount, getProperty and
 * getPropertyInfo, which all rely on one fixed index order: 0 CustomerNumber, 1 AgentID, 2
 * OrganizationCode, 3 Filter. Element names in getPropertyInfo must stay identical to those tested
 * in the constructor so a written object reads back into the same fields.
 */
package com.zenrovex.navitaire.booking;

import java.io.Serializable;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class BKGFindByCustomerNumber extends AttributeContainer
		implements KvmSerializable, Serializable
{
	
	public String CustomerNumber;
	
	public Long AgentID;
	
	public String OrganizationCode;
	
	public BKGFilter Filter;
	
	/**
	 * All fields start null, so serializing this instance as is emits no child elements.
	 */
	public BKGFindByCustomerNumber ()
	{
	}
	
	/**
	 * Reads a received SoapObject into the fields; when the root is null, or is an
	 * AttributeContainer of another kind, nothing is assigned.
	 */
	@SuppressWarnings("unchecked")
	public BKGFindByCustomerNumber (Object paramRoot, BKGExtendedSoapSerializationEnvelope envelope)
	{
		if (paramRoot != null)
		{
			// A root that is not an AttributeContainer fails here with ClassCastException.
			AttributeContainer inObj = (AttributeContainer)paramRoot;
			if (inObj instanceof SoapObject)
			{
				SoapObject soapObject = (SoapObject)inObj;
				
				int propertyCount = soapObject.getPropertyCount();
				
				// Each child is handled in document order; a duplicated name keeps the last value,
				// and an unrecognised name is skipped.
				for (int propCount = 0; propCount < propertyCount; propCount++)
				{
					PropertyInfo propertyInfo = soapObject.getPropertyInfo(propCount);
					
					Object value = propertyInfo.getValue();
					
					if (propertyInfo.name.equals("CustomerNumber"))
					{
						// getClass().equals demands exactly SoapPrimitive; other value types go to
						// the String check, and anything else leaves the field null.
						if ((value != null) && (value.getClass().equals(SoapPrimitive.class)))
						{
							SoapPrimitive root2 = (SoapPrimitive)value;
							if (root2.toString() != null)
							{
								this.CustomerNumber=root2.toString();
							}
						}
						else
						{
							if ((value != null) && ((value instanceof String)))
							{
								this.CustomerNumber=(String)value;
							}
						}
					
					}
					else
					{
						if (propertyInfo.name.equals("AgentID"))
						{
							if ((value != null) && (value.getClass().equals(SoapPrimitive.class)))
							{
								SoapPrimitive root2 = (SoapPrimitive)value;
								if (root2.toString() != null)
								{
									// The text must be a decimal long, e.g. "1007" becomes 1007;
									// anything else throws NumberFormatException and aborts
									// construction.
									this.AgentID = new Long(root2.toString());
								}
							}
							else
							{
								if ((value != null) && ((value instanceof Long)))
								{
									this.AgentID=(Long)value;
								}
							}
						
						}
						else
						{
							if (propertyInfo.name.equals("OrganizationCode"))
							{
								if ((value != null) && (value.getClass().equals(SoapPrimitive.class)))
								{
									SoapPrimitive root2 = (SoapPrimitive)value;
									if (root2.toString() != null)
									{
										this.OrganizationCode=root2.toString();
									}
								}
								else
								{
									if ((value != null) && ((value instanceof String)))
									{
										this.OrganizationCode=(String)value;
									}
								}
							
							}
							else
							{
								if (propertyInfo.name.equals("Filter"))
								{
									Object obj = value;
									// The envelope converts the nested value given
									// BKGFilter.class; its result is cast, so it must be a
									// BKGFilter or null.
									this.Filter = (BKGFilter)envelope.get(obj,
											BKGFilter.class);
								}
							}
						}
					}
				}
				
			}
			
		}
		
	}
	
	
	
	/**
	 * Gives ksoap2 the value for one index, in the order getPropertyInfo defines.
	 */
	public Object getProperty (int propertyIndex)
	{
		// unset fields are returned as NullSkip so they are left out of the request
		if (propertyIndex == 0)
		{
			return this.CustomerNumber != null ? this.CustomerNumber : SoapPrimitive.NullSkip;
		}
		else
		{
			if (propertyIndex == 1)
			{
				return this.AgentID != null ? this.AgentID : SoapPrimitive.NullSkip;
			}
			else
			{
				if (propertyIndex == 2)
				{
					return this.OrganizationCode != null ? this.OrganizationCode : SoapPrimitive.NullSkip;
				}
				else
				{
					if (propertyIndex == 3)
					{
						return this.Filter != null ? this.Filter : SoapPrimitive.NullSkip;
					}
				}
			}
			}
		
		// Only indices beyond 0 to 3 reach this line.
		return null;
	}

	/**
	 * Has to equal the index range covered by getProperty and getPropertyInfo.
	 */
	public int getPropertyCount ()
	{
		return 4;
	}

	/**
	 * Describes the element at one index by type, name and namespace; the Hashtable is unused, and
	 * an unknown index leaves info as passed in.
	 */
	@SuppressWarnings("unchecked")
	public void getPropertyInfo (int propertyIndex, Hashtable arg1, PropertyInfo info)
	{
		if (propertyIndex == 0)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "CustomerNumber";	
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
	if (propertyIndex == 1)
		{
			info.type = PropertyInfo.LONG_CLASS;
			info.name = "AgentID";	
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
	if (propertyIndex == 2)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "OrganizationCode";	
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
	if (propertyIndex == 3)
		{
			// Uses the class object as the type, so ksoap2 writes Filter as a nested BKGFilter.
			info.type = BKGFilter.class;
			info.name = "Filter";	
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		
	}

		/**
		 * Calls here change no field; only the constructor or direct assignment sets values.
		 */
		public void setProperty(int arg0, Object arg1)
	{
	}

}
