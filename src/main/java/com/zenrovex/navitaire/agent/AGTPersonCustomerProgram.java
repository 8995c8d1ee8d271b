/*
 * Maps a person's customer-program record between SOAP and Java. The parsing constructor copies
 * matching child elements by name into seven public fields, and the KvmSerializable methods expose
 * those fields by index for writing, numbered after the indices of AGTModifiedMessage. Dates
 * travel as text in both directions: AGTHelper.ConvertFromWebService turns incoming text into a
 * Date, and AGTHelper.getDateTimeFormat() formats outgoing Dates. That is why getPropertyInfo
 * types both date fields as strings.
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

public class AGTPersonCustomerProgram  extends AGTModifiedMessage implements KvmSerializable, Serializable {
	public Long PersonID;
	public String ProgramCode;
	public String ProgramLevel;
	public String ProgramNumber;
	public Date EffectiveDate;
	public Date ExpirationDate;
	/**
	 * Parsed leniently from text: only "true", in any letter case, gives true, while "1", "yes" or
	 * an empty string give false rather than failing.
	 */
	public Boolean Default;

	
	/**
	 * Leaves all seven fields null, so none of them is written until it is set.
	 */
	public AGTPersonCustomerProgram()
	{
		
	}

	/**
	 * The base constructor runs first. This class's seven names are then matched in any order,
	 * with a later duplicate overwriting an earlier one and unknown names ignored.
	 */
	public AGTPersonCustomerProgram(Object SoapObject, AGTExtendedSoapSerializationEnvelope envelope)
	{
	    // Intialize the super class
		super(SoapObject, envelope);
		
	    if (SoapObject != null)
	    {
	    	AttributeContainer inObj = (AttributeContainer)SoapObject;
	    	Object property;
	    	PropertyInfo info;
	    	
	        if (inObj instanceof SoapObject)
	        {
	        	SoapObject Obj = (SoapObject)inObj;
	        	SoapPrimitive soapPrimitive;
	        	int size = Obj.getPropertyCount();
	        	
	            // Only the direct children of this element are examined.
	            for (int i = 0; i < size; i++)
	            {
	            	info= Obj.getPropertyInfo(i);
	            	property = info.getValue();

	              	if (info.name.equals("PersonID"))
	            	{
	            		// Requires the exact SoapPrimitive class; any other value is accepted only
	            		// when it is already of the field's own type, here Long.
	            		if (property != null && property.getClass().equals(SoapPrimitive.class)) 
	
	                    {
	                        soapPrimitive = (SoapPrimitive)property;
	                        // Decimal text such as "42" becomes Long 42; non-numeric text throws
	                        // NumberFormatException and aborts construction.
	                        if (soapPrimitive.toString() != null)
	                        	PersonID = new Long(soapPrimitive.toString());
	                    }
	                    else if (property != null && property instanceof Long)
	                    	PersonID = (Long)property;
	            	}
	            	else if (info.name.equals("ProgramCode"))
	            	{
	            		if (property != null && property.getClass().equals(SoapPrimitive.class)) 
	
	                    {
	                        soapPrimitive = (SoapPrimitive)property;
	                        if (soapPrimitive.toString() != null)
	                        	ProgramCode = soapPrimitive.toString();
	                    }
	                    else if (property != null && property instanceof String)
	                    	ProgramCode = (String)property;
	            	}
	            	else if (info.name.equals("ProgramLevel"))
	            	{
	            		if (property != null && property.getClass().equals(SoapPrimitive.class)) 
	
	                    {
	                        soapPrimitive = (SoapPrimitive)property;
	                        if (soapPrimitive.toString() != null)
	                        	ProgramLevel = soapPrimitive.toString();
	                    }
	                    else if (property != null && property instanceof String)
	                    	ProgramLevel = (String)property;
	            	}
	            	else if (info.name.equals("ProgramNumber"))
	            	{
	            		if (property != null && property.getClass().equals(SoapPrimitive.class)) 
	
	                    {
	                        soapPrimitive = (SoapPrimitive)property;
	                        if (soapPrimitive.toString() != null)
	                        	ProgramNumber = soapPrimitive.toString();
	                    }
	                    else if (property != null && property instanceof String)
	                    	ProgramNumber = (String)property;
	            	}
	            	else if (info.name.equals("EffectiveDate"))
	            	{
	            		if (property != null && property.getClass().equals(SoapPrimitive.class)) 
	
	                    {
	                        soapPrimitive = (SoapPrimitive)property;
	                        // The text is handed to AGTHelper.ConvertFromWebService and whatever
	                        // it returns is stored; a value already decoded to Date is taken as
	                        // is.
	                        if (soapPrimitive.toString() != null)
	                            EffectiveDate = AGTHelper.ConvertFromWebService(soapPrimitive.toString());
	                    }
	                    else if (property != null && property instanceof Date)
	                    	EffectiveDate = (Date)property;
	            	}
	            	else if (info.name.equals("ExpirationDate"))
	            	{
	            		if (property != null && property.getClass().equals(SoapPrimitive.class)) 
	
	                    {
	                        soapPrimitive = (SoapPrimitive)property;
	                        if (soapPrimitive.toString() != null)
	                            ExpirationDate = AGTHelper.ConvertFromWebService(soapPrimitive.toString());
	                    }
	                    else if (property != null && property instanceof Date)
	                    	ExpirationDate = (Date)property;
	            	}
	            	else if (info.name.equals("Default"))
	            	{
	            		if (property != null && property.getClass().equals(SoapPrimitive.class)) 
	
	                    {
	                        soapPrimitive = (SoapPrimitive)property;
	                        // new Boolean(String) never throws: "TRUE" gives true, and any other
	                        // text gives false.
	                        if (soapPrimitive.toString() != null)
	                        	Default = new Boolean(soapPrimitive.toString());
	                    }
	                    else if (property != null && property instanceof Boolean)
	                    	Default = (Boolean)property;
					}
				}
			}			
	    }
	}

	/**
	 * Index layout: base count + 0 is PersonID, through base count + 6 for Default, so with a base
	 * count of 2, index 6 is EffectiveDate. Null fields return SoapPrimitive.NullSkip so that they
	 * are left out.
	 */
	@Override
	public Object getProperty(int propertyIndex) {
		int count = super.getPropertyCount();
		if( propertyIndex== 0+count){
			return PersonID != null ? PersonID : SoapPrimitive.NullSkip;
		}
		if (propertyIndex == count + 1) {
			return ProgramCode != null ? ProgramCode : SoapPrimitive.NullSkip;
		}
		if (propertyIndex == count + 2) {
			return ProgramLevel != null ? ProgramLevel : SoapPrimitive.NullSkip;
		}
		if (propertyIndex == count + 3) {
			return ProgramNumber != null ? ProgramNumber : SoapPrimitive.NullSkip;
		}
		if (propertyIndex == count + 4) {
			// The date is converted to text here on every call using the helper's format, so the
			// writer receives a String, consistent with the STRING_CLASS type given for this
			// index.
			return EffectiveDate != null ? AGTHelper.getDateTimeFormat().format(EffectiveDate)
					: SoapPrimitive.NullSkip;
		}
		if (propertyIndex == count + 5) {
			return ExpirationDate != null ? AGTHelper.getDateTimeFormat().format(ExpirationDate)
					: SoapPrimitive.NullSkip;
		}
		if (propertyIndex == count + 6) {
			return Default != null ? Default : SoapPrimitive.NullSkip;
		}

		// Any index outside count to count + 6 is answered by the base class.
		return super.getProperty(propertyIndex);
	}

	@Override
	public int getPropertyCount() {
		// Seven matches the offset branches 0 to 6 below and in getProperty.
		return 7+super.getPropertyCount();
	}

	@Override
	public void getPropertyInfo(int propertyIndex, Hashtable arg1, PropertyInfo info) {
		int count = super.getPropertyCount();
		if( propertyIndex== 0+count){
			info.type = PropertyInfo.LONG_CLASS;
			info.name = "PersonID";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Person";
		}
		if (propertyIndex == count + 1) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "ProgramCode";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Person";
		}
		if (propertyIndex == count + 2) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "ProgramLevel";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Person";
		}
		if (propertyIndex == count + 3) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "ProgramNumber";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Person";
		}
		// Typed as a string, not a date, because getProperty returns already formatted text for
		// EffectiveDate and ExpirationDate.
		if (propertyIndex == count + 4) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "EffectiveDate";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Person";
		}
		if (propertyIndex == count + 5) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "ExpirationDate";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Person";
		}
		if (propertyIndex == count + 6) {
			// Default is the only boolean element; getProperty returns the Boolean object itself.
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "Default";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Person";
		}


		// Called for every index after the branches above, so for this class's own indices the
		// base class receives info that is already filled in.
		super.getPropertyInfo(propertyIndex, arg1, info);
	}

	@Override
	public void setProperty(int arg0, Object arg1) {
	}

}
