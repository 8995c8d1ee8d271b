/*
 * Maps a booking search by a record locator from another system between six public fields and
 * ksoap2 SOAP objects. The two-argument constructor walks a SoapObject's children and assigns each
 * recognised element by name. ksoap2 reads the object back out through getPropertyCount,
 * getProperty and getPropertyInfo. The shared index order is 0 SystemCode, 1 RecordLocator, 2
 * AgentID, 3 OrganizationCode, 4 SourceOrganization, 5 OrganizationGroupCode. All six are plain
 * values with no nested type; AgentID is the only one that is not a String. Element names in
 * getPropertyInfo must match the constructor's name tests exactly.
 */
package com.zenrovex.navitaire.booking;

import java.io.Serializable;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class BKGFindByThirdPartyRecordLocator extends AttributeContainer
		implements KvmSerializable, Serializable
{
	
	public String SystemCode;
	
	public String RecordLocator;
	
	public Long AgentID;
	
	public String OrganizationCode;
	
	public String SourceOrganization;
	
	public String OrganizationGroupCode;
	
	/**
	 * All six fields start null, so an instance written as is produces no child elements.
	 */
	public BKGFindByThirdPartyRecordLocator ()
	{
	}
	
	/**
	 * Fills fields from a parsed SoapObject; a null root, or an AttributeContainer that is not a
	 * SoapObject, leaves every field null.
	 */
	@SuppressWarnings("unchecked")
	public BKGFindByThirdPartyRecordLocator (Object paramRoot, BKGExtendedSoapSerializationEnvelope envelope)
	{
		if (paramRoot != null)
		{
			// Throws ClassCastException when paramRoot is not an AttributeContainer.
			AttributeContainer inObj = (AttributeContainer)paramRoot;
			if (inObj instanceof SoapObject)
			{
				SoapObject soapObject = (SoapObject)inObj;
				
				int propertyCount = soapObject.getPropertyCount();
				
				// Children are processed in document order, so a duplicated name keeps its last
				// value; names outside the six handled here are skipped, and absent ones leave
				// their field null.
				for (int propCount = 0; propCount < propertyCount; propCount++)
				{
					PropertyInfo propertyInfo = soapObject.getPropertyInfo(propCount);
					
					Object value = propertyInfo.getValue();
					
					// Five of the six branches repeat the same String handling, taking a
					// SoapPrimitive's text or a plain String as is; AgentID alone is converted to
					// a number.
					if (propertyInfo.name.equals("SystemCode"))
					{
						// The equals test accepts only exactly SoapPrimitive; a subclass reaches
						// the String check and otherwise leaves the field null.
						if ((value != null) && (value.getClass().equals(SoapPrimitive.class)))
						{
							SoapPrimitive root2 = (SoapPrimitive)value;
							if (root2.toString() != null)
							{
								this.SystemCode=root2.toString();
							}
						}
						else
						{
							if ((value != null) && ((value instanceof String)))
							{
								this.SystemCode=(String)value;
							}
						}
					
					}
					else
					{
						if (propertyInfo.name.equals("RecordLocator"))
						{
							if ((value != null) && (value.getClass().equals(SoapPrimitive.class)))
							{
								SoapPrimitive root2 = (SoapPrimitive)value;
								if (root2.toString() != null)
								{
									this.RecordLocator=root2.toString();
								}
							}
							else
							{
								if ((value != null) && ((value instanceof String)))
								{
									this.RecordLocator=(String)value;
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
										// Parses the element text as a decimal long, e.g. "315"
										// gives 315; text that is empty, non-numeric or beyond the
										// long range throws NumberFormatException and ends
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
									if (propertyInfo.name.equals("SourceOrganization"))
									{
										if ((value != null) && (value.getClass().equals(SoapPrimitive.class)))
										{
											SoapPrimitive root2 = (SoapPrimitive)value;
											if (root2.toString() != null)
											{
												this.SourceOrganization=root2.toString();
											}
										}
										else
										{
											if ((value != null) && ((value instanceof String)))
											{
												this.SourceOrganization=(String)value;
											}
										}
									
									}
									else
									{
										// Last branch of the chain; a new element needs another
										// branch here plus matching entries in getProperty,
										// getPropertyInfo and getPropertyCount.
										if (propertyInfo.name.equals("OrganizationGroupCode"))
										{
											if ((value != null) && (value.getClass().equals(SoapPrimitive.class)))
											{
												SoapPrimitive root2 = (SoapPrimitive)value;
												if (root2.toString() != null)
												{
													this.OrganizationGroupCode=root2.toString();
												}
											}
											else
											{
												if ((value != null) && ((value instanceof String)))
												{
													this.OrganizationGroupCode=(String)value;
												}
											}
										
										}
									}
								}
							}
						}
					}
				}
				
			}
			
		}
		
	}
	
	
	
	/**
	 * Returns the value ksoap2 writes at an index, following the order in getPropertyInfo; AgentID
	 * sits at index 2 in this class, not 1.
	 */
	public Object getProperty (int propertyIndex)
	{
		// unset fields are returned as NullSkip so they are left out of the request
		if (propertyIndex == 0)
		{
			return this.SystemCode != null ? this.SystemCode : SoapPrimitive.NullSkip;
		}
		else
		{
			if (propertyIndex == 1)
			{
				return this.RecordLocator != null ? this.RecordLocator : SoapPrimitive.NullSkip;
			}
			else
			{
				if (propertyIndex == 2)
				{
					return this.AgentID != null ? this.AgentID : SoapPrimitive.NullSkip;
				}
				else
				{
					if (propertyIndex == 3)
					{
						return this.OrganizationCode != null ? this.OrganizationCode : SoapPrimitive.NullSkip;
					}
					else
					{
						if (propertyIndex == 4)
						{
							return this.SourceOrganization != null ? this.SourceOrganization : SoapPrimitive.NullSkip;
						}
						else
						{
							if (propertyIndex == 5)
							{
								return this.OrganizationGroupCode != null ? this.OrganizationGroupCode : SoapPrimitive.NullSkip;
							}
						}
						}
					}
				}
			}
		
		// Only indices outside 0 to 5 get here.
		return null;
	}

	/**
	 * Must match the six indices handled by getProperty and getPropertyInfo; a smaller count would
	 * drop the last elements when writing.
	 */
	public int getPropertyCount ()
	{
		return 6;
	}

	/**
	 * Sets type, element name and namespace for one index; the Hashtable is not read, and any
	 * index outside 0 to 5 leaves info untouched.
	 */
	@SuppressWarnings("unchecked")
	public void getPropertyInfo (int propertyIndex, Hashtable arg1, PropertyInfo info)
	{
		if (propertyIndex == 0)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "SystemCode";	
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
	if (propertyIndex == 1)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "RecordLocator";	
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
	if (propertyIndex == 2)
		{
			// The only numeric element, so its type is the long class while the rest are strings.
			info.type = PropertyInfo.LONG_CLASS;
			info.name = "AgentID";	
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
	if (propertyIndex == 3)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "OrganizationCode";	
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
	if (propertyIndex == 4)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "SourceOrganization";	
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
	if (propertyIndex == 5)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "OrganizationGroupCode";	
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		
	}

		/**
		 * Leaves all fields unchanged; values come from the parsing constructor or from assigning
		 * the public fields.
		 */
		public void setProperty(int arg0, Object arg1)
	{
	}

}
