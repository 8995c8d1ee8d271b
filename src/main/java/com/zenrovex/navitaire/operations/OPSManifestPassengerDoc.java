/*
 * Maps a passenger travel document between a ksoap2 SOAP message and public fields, adding ten
 * document fields to those handled by the OPSDocType base class. The constructor lets the base
 * class read the node first, then reads its own elements by name, turning date text through
 * OPSHelper, gender text through OPSEnums.Gender.fromString and the nested name through the
 * envelope. When writing, the subclass's properties are numbered after the base class's:
 * getPropertyCount adds 10 to the base count, and getProperty and getPropertyInfo shift their own
 * indices by that base count and pass lower indices to the base class.
 */
package com.zenrovex.navitaire.operations;

import java.io.Serializable;
import java.util.Date;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

/**
 * Inherits OPSDocType, whose properties occupy the first indices and whose constructor runs before
 * this one reads its own elements.
 */
public class OPSManifestPassengerDoc extends OPSDocType implements KvmSerializable, Serializable
{
    public String IssueCountry;


    public Date ExpirationDate;


    public String DocSuffix;


    public String DocNumber;


    public Date DOB;


    /**
     * Read from and written as the element "Gender"; the field name differs from the element name.
     */
    public OPSEnums.Gender Gender_2;

    /**
     * Nested complex value, built by the envelope rather than parsed from text here.
     */
    public OPSName Name;
    
    public String Nationality;

    public String BirthCountry;

    /**
     * Boxed so an absent element stays null and is then skipped when writing.
     */
    public Boolean Infant;


	public OPSManifestPassengerDoc() {
	
	}
	/**
	 * Reads the ten document elements from a parsed node after the base class has read its own;
	 * fields without a matching element stay null.
	 */
	public OPSManifestPassengerDoc(Object obj, OPSExtendedSoapSerializationEnvelope envelope)
	{
		// Runs first, so the base class sees the same node before this class reads it; its
		// handling of the node is not repeated here.
		super(obj, envelope);
		// A null node leaves all ten fields null; non-SoapObject nodes are skipped below, and the
		// cast requires an AttributeContainer.
		if(obj==null) return;
        AttributeContainer inObj=(AttributeContainer)obj;
        if(inObj instanceof SoapObject)
        {
        	SoapObject soapObject = (SoapObject) inObj;
        	int count =  soapObject.getPropertyCount();
            for (int i = 0; i < count; i++) {
            	PropertyInfo pi = soapObject.getPropertyInfo(i);
            	Object element = pi.getValue();
            	//--------------------------------------//
				if (pi.name.equals("IssueCountry"))
				{
					if (element != null && element.getClass().equals(SoapPrimitive.class))
	                {
						SoapPrimitive j =(SoapPrimitive)element;
	                	if(j.toString() != null) IssueCountry = j.toString();
	                }
					else if(element != null && element instanceof String) 
					{
						IssueCountry =  (String)element;
					}
	            }
				//--------------------------------------//
				else if (pi.name.equals("ExpirationDate"))
				{
					if (element != null && element.getClass().equals(SoapPrimitive.class))
	                {
						SoapPrimitive j =(SoapPrimitive)element;
	                	// Date text goes through OPSHelper.ConvertFromWebService, and getProperty
	                	// writes it back with OPSHelper.getDateTimeFormat(), so the two helpers
	                	// must agree on the format.
	                	if(j.toString() != null) ExpirationDate = OPSHelper.ConvertFromWebService(j.toString());
	                }
					else if(element != null && element instanceof Date) 
					{
						ExpirationDate =  (Date)element;
					}
	            }
				//--------------------------------------//
				else if (pi.name.equals("DocSuffix"))
				{
					if (element != null && element.getClass().equals(SoapPrimitive.class))
	                {
						SoapPrimitive j =(SoapPrimitive)element;
	                	if(j.toString() != null) DocSuffix = j.toString();
	                }
					else if(element != null && element instanceof String) 
					{
						DocSuffix =  (String)element;
					}
	            }
				//--------------------------------------//
				else if (pi.name.equals("DocNumber"))
				{
					if (element != null && element.getClass().equals(SoapPrimitive.class))
	                {
						SoapPrimitive j =(SoapPrimitive)element;
	                	if(j.toString() != null) DocNumber = j.toString();
	                }
					else if(element != null && element instanceof String) 
					{
						DocNumber =  (String)element;
					}
	            }
				//--------------------------------------//
				else if (pi.name.equals("DOB"))
				{
					if (element != null && element.getClass().equals(SoapPrimitive.class))
	                {
						SoapPrimitive j =(SoapPrimitive)element;
	                	if(j.toString() != null) DOB = OPSHelper.ConvertFromWebService(j.toString());
	                }
					else if(element != null && element instanceof Date) 
					{
						DOB =  (Date)element;
					}
	            }
				//--------------------------------------//
				else if (pi.name.equals("Gender"))
				{
					if (element != null && element.getClass().equals(SoapPrimitive.class))
	                {
						SoapPrimitive j =(SoapPrimitive)element;
	                	// The text of the "Gender" element is turned into the enum by fromString;
	                	// an already-converted enum value is taken directly below.
	                	if(j.toString() != null) Gender_2 = OPSEnums.Gender.fromString(j.toString());
	                }
					else if(element != null && element instanceof OPSEnums.Gender) 
					{
						Gender_2 =  (OPSEnums.Gender)element;
					}
	            }
				//--------------------------------------//
				else if (pi.name.equals("Name"))
				{
					// Unlike the other fields there is no null or type check: the raw element,
					// whatever it is, goes to the envelope, which decides how to build an OPSName
					// from it.
					Object j =element;
					Name = (OPSName) envelope.get(j, OPSName.class);
	            }
				//--------------------------------------//
				else if (pi.name.equals("Nationality"))
				{
					if (element != null && element.getClass().equals(SoapPrimitive.class))
	                {
						SoapPrimitive j =(SoapPrimitive)element;
	                	if(j.toString() != null) Nationality = j.toString();
	                }
					else if(element != null && element instanceof String) 
					{
						Nationality =  (String)element;
					}
					
	            }
				//--------------------------------------//
				else if (pi.name.equals("BirthCountry"))
				{
					if (element != null && element.getClass().equals(SoapPrimitive.class))
	                {
						SoapPrimitive j =(SoapPrimitive)element;
	                	if(j.toString() != null) BirthCountry = j.toString();
	                }
					else if(element != null && element instanceof String) 
					{
						BirthCountry =  (String)element;
					}
	            }
				//--------------------------------------//
				else if (pi.name.equals("Infant"))
				{
					if (element != null && element.getClass().equals(SoapPrimitive.class))
	                {
						SoapPrimitive j =(SoapPrimitive)element;
	                	// Boolean(String) gives true only for "true" ignoring case, so "TRUE" is
	                	// true while "1" or "yes" becomes false.
	                	if(j.toString() != null) Infant = new Boolean(j.toString());
	                }
					else if(element != null && element instanceof Boolean) 
					{
						Infant =  (Boolean)element;
					}
				}
				//--------------------------------------//
            }
        }
		
	}
	/* (non-Javadoc)
	 * @see org.ksoap2.serialization.KvmSerializable#getPropertyCount()
	 */
	@Override
	public int getPropertyCount() {
		// The subclass adds exactly ten properties, one for each branch in getProperty and
		// getPropertyInfo; if the base reports 3, the total is 13.
		int count = super.getPropertyCount();
		return count + 10;
	}
	
	/* (non-Javadoc)
	 * @see org.ksoap2.serialization.KvmSerializable#getProperty(int)
	 */
	@Override
	public Object getProperty(int index) {
		
		// The base count is the offset for this class's indices: with a base count of 3,
		// IssueCountry is index 3 and Infant index 12.
		int count = super.getPropertyCount();
		
		// Dates are written as formatted text and the enum via toString, matching the STRING_CLASS
		// types declared in getPropertyInfo; null fields return NullSkip, and indices below the
		// offset go to super.getProperty.
		if (index == count + 0)
			return IssueCountry != null ?  IssueCountry : SoapPrimitive.NullSkip ; 
		else if (index == count + 1)
			return ExpirationDate != null ?  OPSHelper.getDateTimeFormat().format(ExpirationDate) : SoapPrimitive.NullSkip ; 
		else if (index == count + 2)
			return DocSuffix != null ?  DocSuffix : SoapPrimitive.NullSkip ; 
		else if (index == count + 3)
			return DocNumber != null ?  DocNumber : SoapPrimitive.NullSkip ; 
		else if (index == count + 4)
			return DOB != null ?  OPSHelper.getDateTimeFormat().format(DOB) : SoapPrimitive.NullSkip ; 
		else if (index == count + 5)
			return Gender_2 != null ?  Gender_2.toString() : SoapPrimitive.NullSkip ; 
		else if (index == count + 6)
			return Name != null ?  Name : SoapPrimitive.NullSkip ; 
		else if (index == count + 7)
			return Nationality != null ?  Nationality : SoapPrimitive.NullSkip ; 
		else if (index == count + 8)
			return BirthCountry != null ?  BirthCountry : SoapPrimitive.NullSkip ; 
		else if (index == count + 9)
			return Infant != null ?  Infant : SoapPrimitive.NullSkip ; 
		else 
			return super.getProperty(index); 
	}
	
	/* (non-Javadoc)
	 * @see org.ksoap2.serialization.KvmSerializable#getPropertyInfo(int, java.util.Hashtable, org.ksoap2.serialization.PropertyInfo)
	 */
	@Override
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public void getPropertyInfo(int index, Hashtable arg1,
			PropertyInfo info) {
		// Uses the same offset as getProperty so each index gets the name and type of the value
		// returned for it.
		int count = super.getPropertyCount();
	
		if (index == count + 0)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "IssueCountry";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if (index == count + 1)
		{
			// ExpirationDate and DOB are declared as strings because getProperty hands them over
			// as formatted text rather than Date objects.
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "ExpirationDate";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if (index == count + 2)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "DocSuffix";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if (index == count + 3)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "DocNumber";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		
		if (index == count + 4)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "DOB";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if (index == count + 5)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "Gender";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if (index == count + 6)
		{
			// Declared as OPSName so the serializer writes Name as a nested element rather than as
			// text.
			info.type = OPSName.class;
			info.name = "Name";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if (index == count + 7)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "Nationality";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if (index == count + 8)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "BirthCountry";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if (index == count + 9)
		{
			// Infant is the only field declared BOOLEAN_CLASS, matching the Boolean value
			// getProperty returns.
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "Infant";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		// Called for every index, including this class's own, and runs after the subclass
		// branches, so base-class indices get their name and type from the base class.
		super.getPropertyInfo(index, arg1, info);
	}
	
	/* (non-Javadoc)
	 * @see org.ksoap2.serialization.KvmSerializable#setProperty(int, java.lang.Object)
	 */
	@Override
	public void setProperty(int arg0, Object arg1) {
	}
	
	
}
