/*
 * Maps one person-contact record between SOAP and Java fields. The parsing constructor walks the
 * incoming SoapObject's child elements by name and copies each matching value into one of twenty
 * public fields. The ksoap2 KvmSerializable methods expose those same fields back out by index
 * when a request is written. Index numbering stacks on top of AGTModifiedMessage: the base class
 * owns indices 0 to super.getPropertyCount()-1, and this class owns the next twenty, in the fixed
 * order PersonID through CountryCode. getPropertyCount, getProperty and getPropertyInfo must agree
 * on that order and count, because the writer asks for a property's info and its value by the same
 * index.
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
 * The public fields are the whole state of a record and are read and written directly, both by
 * callers and by the methods below.
 */
public class AGTPersonContact extends AGTModifiedMessage implements KvmSerializable, Serializable {
	/**
	 * The only numeric field. It is read from decimal element text, or taken as is when the
	 * element already arrives as a Long, and it is advertised to the writer as LONG_CLASS; every
	 * other field in this class is text.
	 */
	public Long PersonID;
	public String TypeCode;
	public String EmailAddress;
	public String HomePhone;
	public String WorkPhone;
	public String OtherPhone;
	public String Fax;
	public String Title;
	public String FirstName;
	public String MiddleName;
	public String LastName;
	public String Suffix;
	public String CompanyName;
	public String AddressLine1;
	public String AddressLine2;
	public String AddressLine3;
	public String City;
	public String ProvinceState;
	public String PostalCode;
	public String CountryCode;

	/**
	 * Leaves every field null, so until a caller sets them getProperty returns the skip marker for
	 * all twenty and none of them is written.
	 */
	public AGTPersonContact()
	{
		
	}

	/**
	 * Fills the fields from a parsed response element. The base constructor runs first with the
	 * same object and envelope, and this body then reads only this class's twenty element names. A
	 * field whose element is absent stays null.
	 */
	public AGTPersonContact(Object SoapObject, AGTExtendedSoapSerializationEnvelope envelope)
	{
	    // Intialize the super class 
		super(SoapObject, envelope);
		
	    // A null element leaves all fields null rather than failing; the base constructor has
	    // already received the same null.
	    if (SoapObject != null)
	    {
	    	// The cast throws ClassCastException for anything that is not a ksoap2
	    	// AttributeContainer, before any field is touched.
	    	AttributeContainer inObj = (AttributeContainer)SoapObject;
	    	Object property;
	    	PropertyInfo info;
	    	
	        // An AttributeContainer that is not a SoapObject, such as a bare SoapPrimitive, has no
	        // child elements to walk, so nothing is read and the fields stay null.
	        if (inObj instanceof SoapObject)
	        {
	        	SoapObject Obj = (SoapObject)inObj;
	        	SoapPrimitive soapPrimitive;
	        	// Counts only the direct child elements of this record; nested structures are not
	        	// searched.
	        	int size = Obj.getPropertyCount();
	        	
	            // Children are matched by name, not position, so element order in the response
	            // does not matter. If a name occurs twice, the later occurrence overwrites the
	            // earlier one.
	            for (int i = 0; i < size; i++)
	            {
	            	info= Obj.getPropertyInfo(i);
	            	// The value may be a SoapPrimitive holding raw text or an object the envelope
	            	// already converted; each branch below accepts both forms and ignores null.
	            	property = info.getValue();

	              	// Element text such as "12345" becomes Long 12345. Text that is not a plain
	              	// decimal integer, such as "" or "12a", makes the Long constructor throw
	              	// NumberFormatException, which aborts the whole construction.
	              	if (info.name.equals("PersonID"))
	            	{
	            		// getClass().equals demands exactly SoapPrimitive. A subclass of it fails
	            		// this test and is then accepted only through the instanceof check in the
	            		// else branch, which requires a Long.
	            		if (property != null && property.getClass().equals(SoapPrimitive.class)) 
	
	                    {
	                        soapPrimitive = (SoapPrimitive)property;
	                        // When the primitive yields no text, the assignment is skipped and the
	                        // field keeps its previous value, here null.
	                        if (soapPrimitive.toString() != null)
	                        	PersonID = new Long(soapPrimitive.toString());
	                    }
	                    else if (property != null && property instanceof Long)
	                    	PersonID = (Long)property;
	            	}
	            	else if (info.name.equals("TypeCode"))
	            	{
	            		// Each String branch from here on follows the same two paths: text from an
	            		// exact SoapPrimitive is stored unchanged (there is no trimming, so " AB "
	            		// keeps its spaces), or a value already decoded to String is stored by
	            		// reference. Any other value type is silently ignored.
	            		if (property != null && property.getClass().equals(SoapPrimitive.class)) 
	
	                    {
	                        soapPrimitive = (SoapPrimitive)property;
	                        if (soapPrimitive.toString() != null)
	                        	TypeCode = soapPrimitive.toString();
	                    }
	                    else if (property != null && property instanceof String)
	                    	TypeCode = (String)property;
	            	}
	            	else if (info.name.equals("EmailAddress"))
	            	{
	            		if (property != null && property.getClass().equals(SoapPrimitive.class)) 
	
	                    {
	                        soapPrimitive = (SoapPrimitive)property;
	                        if (soapPrimitive.toString() != null)
	                        	EmailAddress = soapPrimitive.toString();
	                    }
	                    else if (property != null && property instanceof String)
	                    	EmailAddress = (String)property;
	            	}
	            	else if (info.name.equals("HomePhone"))
	            	{
	            		if (property != null && property.getClass().equals(SoapPrimitive.class)) 
	
	                    {
	                        soapPrimitive = (SoapPrimitive)property;
	                        if (soapPrimitive.toString() != null)
	                        	HomePhone = soapPrimitive.toString();
	                    }
	                    else if (property != null && property instanceof String)
	                    	HomePhone = (String)property;
	            	}
	            	else if (info.name.equals("WorkPhone"))
	            	{
	            		if (property != null && property.getClass().equals(SoapPrimitive.class)) 
	
	                    {
	                        soapPrimitive = (SoapPrimitive)property;
	                        if (soapPrimitive.toString() != null)
	                        	WorkPhone = soapPrimitive.toString();
	                    }
	                    else if (property != null && property instanceof String)
	                    	WorkPhone = (String)property;
	            	}
	            	else if (info.name.equals("OtherPhone"))
	            	{
	            		if (property != null && property.getClass().equals(SoapPrimitive.class)) 
	
	                    {
	                        soapPrimitive = (SoapPrimitive)property;
	                        if (soapPrimitive.toString() != null)
	                        	OtherPhone = soapPrimitive.toString();
	                    }
	                    else if (property != null && property instanceof String)
	                    	OtherPhone = (String)property;
	            	}
	            	else if (info.name.equals("Fax"))
	            	{
	            		if (property != null && property.getClass().equals(SoapPrimitive.class)) 
	
	                    {
	                        soapPrimitive = (SoapPrimitive)property;
	                        if (soapPrimitive.toString() != null)
	                        	Fax = soapPrimitive.toString();
	                    }
	                    else if (property != null && property instanceof String)
	                    	Fax = (String)property;
	            	}
	            	else if (info.name.equals("Title"))
	            	{
	            		if (property != null && property.getClass().equals(SoapPrimitive.class)) 
	
	                    {
	                        soapPrimitive = (SoapPrimitive)property;
	                        if (soapPrimitive.toString() != null)
	                        	Title = soapPrimitive.toString();
	                    }
	                    else if (property != null && property instanceof String)
	                    	Title = (String)property;
	            	}
	            	else if (info.name.equals("FirstName"))
	            	{
	            		if (property != null && property.getClass().equals(SoapPrimitive.class)) 
	
	                    {
	                        soapPrimitive = (SoapPrimitive)property;
	                        if (soapPrimitive.toString() != null)
	                        	FirstName = soapPrimitive.toString();
	                    }
	                    else if (property != null && property instanceof String)
	                    	FirstName = (String)property;
	            	}
	            	else if (info.name.equals("MiddleName"))
	            	{
	            		if (property != null && property.getClass().equals(SoapPrimitive.class)) 
	
	                    {
	                        soapPrimitive = (SoapPrimitive)property;
	                        if (soapPrimitive.toString() != null)
	                        	MiddleName = soapPrimitive.toString();
	                    }
	                    else if (property != null && property instanceof String)
	                    	MiddleName = (String)property;
	            	}
	            	else if (info.name.equals("LastName"))
	            	{
	            		if (property != null && property.getClass().equals(SoapPrimitive.class)) 
	
	                    {
	                        soapPrimitive = (SoapPrimitive)property;
	                        if (soapPrimitive.toString() != null)
	                        	LastName = soapPrimitive.toString();
	                    }
	                    else if (property != null && property instanceof String)
	                    	LastName = (String)property;
	            	}
	            	else if (info.name.equals("Suffix"))
	            	{
	            		if (property != null && property.getClass().equals(SoapPrimitive.class)) 
	
	                    {
	                        soapPrimitive = (SoapPrimitive)property;
	                        if (soapPrimitive.toString() != null)
	                        	Suffix = soapPrimitive.toString();
	                    }
	                    else if (property != null && property instanceof String)
	                    	Suffix = (String)property;
	            	}
	            	else if (info.name.equals("CompanyName"))
	            	{
	            		if (property != null && property.getClass().equals(SoapPrimitive.class)) 
	
	                    {
	                        soapPrimitive = (SoapPrimitive)property;
	                        if (soapPrimitive.toString() != null)
	                        	CompanyName = soapPrimitive.toString();
	                    }
	                    else if (property != null && property instanceof String)
	                    	CompanyName = (String)property;
	            	}
	            	else if (info.name.equals("AddressLine1"))
	            	{
	            		// The three address lines are independent fields; a response that sends
	            		// only AddressLine2 leaves AddressLine1 and AddressLine3 null.
	            		if (property != null && property.getClass().equals(SoapPrimitive.class)) 
	
	                    {
	                        soapPrimitive = (SoapPrimitive)property;
	                        if (soapPrimitive.toString() != null)
	                        	AddressLine1 = soapPrimitive.toString();
	                    }
	                    else if (property != null && property instanceof String)
	                    	AddressLine1 = (String)property;
	            	}
	            	else if (info.name.equals("AddressLine2"))
	            	{
	            		if (property != null && property.getClass().equals(SoapPrimitive.class)) 
	
	                    {
	                        soapPrimitive = (SoapPrimitive)property;
	                        if (soapPrimitive.toString() != null)
	                        	AddressLine2 = soapPrimitive.toString();
	                    }
	                    else if (property != null && property instanceof String)
	                    	AddressLine2 = (String)property;
	            	}
	            	else if (info.name.equals("AddressLine3"))
	            	{
	            		if (property != null && property.getClass().equals(SoapPrimitive.class)) 
	
	                    {
	                        soapPrimitive = (SoapPrimitive)property;
	                        if (soapPrimitive.toString() != null)
	                        	AddressLine3 = soapPrimitive.toString();
	                    }
	                    else if (property != null && property instanceof String)
	                    	AddressLine3 = (String)property;
	            	}
	            	else if (info.name.equals("City"))
	            	{
	            		if (property != null && property.getClass().equals(SoapPrimitive.class)) 
	
	                    {
	                        soapPrimitive = (SoapPrimitive)property;
	                        if (soapPrimitive.toString() != null)
	                        	City = soapPrimitive.toString();
	                    }
	                    else if (property != null && property instanceof String)
	                    	City = (String)property;
	            	}
	            	else if (info.name.equals("ProvinceState"))
	            	{
	            		if (property != null && property.getClass().equals(SoapPrimitive.class)) 
	
	                    {
	                        soapPrimitive = (SoapPrimitive)property;
	                        if (soapPrimitive.toString() != null)
	                        	ProvinceState = soapPrimitive.toString();
	                    }
	                    else if (property != null && property instanceof String)
	                    	ProvinceState = (String)property;
	            	}
	            	else if (info.name.equals("PostalCode"))
	            	{
	            		if (property != null && property.getClass().equals(SoapPrimitive.class)) 
	
	                    {
	                        soapPrimitive = (SoapPrimitive)property;
	                        if (soapPrimitive.toString() != null)
	                        	PostalCode = soapPrimitive.toString();
	                    }
	                    else if (property != null && property instanceof String)
	                    	PostalCode = (String)property;
	            	}
	            	else if (info.name.equals("CountryCode"))
	            	{
	            		// This is the last recognised name. Any other child element, including one
	            		// the base class maps, drops through every branch without effect in this
	            		// loop.
	            		if (property != null && property.getClass().equals(SoapPrimitive.class)) 
	
	                    {
	                        soapPrimitive = (SoapPrimitive)property;
	                        if (soapPrimitive.toString() != null)
	                        	CountryCode = soapPrimitive.toString();
	                    }
	                    else if (property != null && property instanceof String)
	                    	CountryCode = (String)property;
	            	}
	            }
	        }			
	    }		
	}

	/**
	 * Returns the value the SOAP writer should emit at a flat index. With a base count of 3, index
	 * 3 yields PersonID, index 22 yields CountryCode, and indices 0 to 2 fall through to the base
	 * class.
	 */
	@Override
	public Object getProperty(int propertyIndex) {
		// Read once per call, so each comparison below is an offset from the end of the base
		// class's properties. If the base class gains properties, these indices shift with it
		// automatically.
		int count = super.getPropertyCount();
		if( propertyIndex== count + 0){
			// A null field maps to SoapPrimitive.NullSkip, the ksoap2 marker for leaving the
			// element out of the output, rather than writing an empty element.
			return PersonID != null ? PersonID : SoapPrimitive.NullSkip;
		}
		if( propertyIndex== count + 1){
			return TypeCode != null ? TypeCode : SoapPrimitive.NullSkip;
		}
		if( propertyIndex== count + 2){
			return EmailAddress != null ? EmailAddress : SoapPrimitive.NullSkip;
		}
		if( propertyIndex== count + 3){
			return HomePhone != null ? HomePhone : SoapPrimitive.NullSkip;
		}
		if( propertyIndex== count + 4){
			return WorkPhone != null ? WorkPhone : SoapPrimitive.NullSkip;
		}
		if( propertyIndex== count + 5){
			return OtherPhone != null ? OtherPhone : SoapPrimitive.NullSkip;
		}
		if( propertyIndex== count + 6){
			return Fax != null ? Fax : SoapPrimitive.NullSkip;
		}
		if( propertyIndex== count + 7){
			return Title != null ? Title : SoapPrimitive.NullSkip;
		}
		if( propertyIndex== count + 8){
			return FirstName != null ? FirstName : SoapPrimitive.NullSkip;
		}
		if( propertyIndex== count + 9){
			return MiddleName != null ? MiddleName : SoapPrimitive.NullSkip;
		}
		// Offsets run from 0 to 19 in the same order as the names in getPropertyInfo. Swapping two
		// offsets here without swapping them there would write one field's value under the other
		// field's element name.
		if( propertyIndex== count + 10){
			return LastName != null ? LastName : SoapPrimitive.NullSkip;
		}
		if( propertyIndex== count + 11){
			return Suffix != null ? Suffix : SoapPrimitive.NullSkip;
		}
		if( propertyIndex== count + 12){
			return CompanyName != null ? CompanyName : SoapPrimitive.NullSkip;
		}
		if( propertyIndex== count + 13){
			return AddressLine1 != null ? AddressLine1 : SoapPrimitive.NullSkip;
		}
		if( propertyIndex== count + 14){
			return AddressLine2 != null ? AddressLine2 : SoapPrimitive.NullSkip;
		}
		if( propertyIndex== count + 15){
			return AddressLine3 != null ? AddressLine3 : SoapPrimitive.NullSkip;
		}
		if( propertyIndex== count + 16){
			return City != null ? City : SoapPrimitive.NullSkip;
		}
		if( propertyIndex== count + 17){
			return ProvinceState != null ? ProvinceState : SoapPrimitive.NullSkip;
		}
		if( propertyIndex== count + 18){
			return PostalCode != null ? PostalCode : SoapPrimitive.NullSkip;
		}
		if( propertyIndex== count + 19){
			return CountryCode != null ? CountryCode : SoapPrimitive.NullSkip;
		}
		// Indices below the base count, and any beyond count + 19, are answered by the base class.
		return super.getProperty(propertyIndex);
	}

	@Override
	public int getPropertyCount() {
		// Twenty is the number of offset branches in getProperty and in getPropertyInfo. Adding a
		// field means raising this number, adding both branches and adding a constructor case.
		return 20 + super.getPropertyCount();
	}

	/**
	 * Fills the caller-supplied PropertyInfo with the element name, namespace and type for an
	 * index, using the same offsets as getProperty. The Hashtable argument is not read here; it is
	 * only passed on to the base class.
	 */
	@Override
	public void getPropertyInfo(int propertyIndex, Hashtable arg1, PropertyInfo info) {
		int count = super.getPropertyCount();
		// These are separate if statements rather than else-if, but at most one can match because
		// every offset differs.
		if( propertyIndex== count + 0){
			info.type = PropertyInfo.LONG_CLASS;
			info.name = "PersonID";
			// All twenty elements share the Person data-contract namespace. The names set here are
			// the same strings the constructor matches when reading a response.
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Person";
		}
		if( propertyIndex== count + 1){
			// STRING_CLASS is used for every field except PersonID, matching the String values
			// getProperty hands back for those offsets.
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "TypeCode";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Person";
		}
		if( propertyIndex== count + 2){
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "EmailAddress";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Person";
		}
		if( propertyIndex== count + 3){
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "HomePhone";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Person";
		}
		if( propertyIndex== count + 4){
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "WorkPhone";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Person";
		}
		if( propertyIndex== count + 5){
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "OtherPhone";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Person";
		}
		if( propertyIndex== count + 6){
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "Fax";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Person";
		}
		if( propertyIndex== count + 7){
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "Title";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Person";
		}
		if( propertyIndex== count + 8){
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "FirstName";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Person";
		}
		if( propertyIndex== count + 9){
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "MiddleName";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Person";
		}
		if( propertyIndex== count + 10){
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "LastName";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Person";
		}
		if( propertyIndex== count + 11){
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "Suffix";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Person";
		}
		if( propertyIndex== count + 12){
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "CompanyName";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Person";
		}
		if( propertyIndex== count + 13){
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "AddressLine1";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Person";
		}
		if( propertyIndex== count + 14){
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "AddressLine2";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Person";
		}
		if( propertyIndex== count + 15){
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "AddressLine3";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Person";
		}
		if( propertyIndex== count + 16){
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "City";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Person";
		}
		if( propertyIndex== count + 17){
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "ProvinceState";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Person";
		}
		if( propertyIndex== count + 18){
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "PostalCode";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Person";
		}
		if( propertyIndex== count + 19){
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "CountryCode";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Person";
		}

		// Called for every index after the branches above, so for this class's own indices the
		// base class receives info that is already filled in.
		super.getPropertyInfo(propertyIndex, arg1, info);
	}

	@Override
	public void setProperty(int arg0, Object arg1) {
	}
}
