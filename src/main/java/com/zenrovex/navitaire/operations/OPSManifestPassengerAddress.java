/*
 * Maps one passenger address between a ksoap2 SOAP message and plain public fields: a Long
 * passenger id and twelve text fields. The two-argument constructor reads an incoming SoapObject
 * by element name. The getPropertyCount, getProperty and getPropertyInfo trio describes the same
 * thirteen fields by position when the object is written out. The index order in getProperty and
 * getPropertyInfo must stay identical and match the count of 13, because the serializer pairs the
 * value at an index with the name and type reported for that same index.
 */
package com.zenrovex.navitaire.operations;

import java.io.Serializable;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

/**
 * Extends AttributeContainer so it can carry XML attributes, and implements KvmSerializable so the
 * ksoap2 envelope can walk its properties by index.
 */
public class OPSManifestPassengerAddress extends AttributeContainer implements KvmSerializable, Serializable
{
	/**
	 * The only non-text field, filled by parsing element text as a number and declared as
	 * LONG_CLASS when written.
	 */
	public Long PassengerID;
	public String TypeCode;
	public String StationCode;
	public String CompanyName;
	public String AddressLine1;
	public String AddressLine2;
	public String AddressLine3;
	public String City;
	public String ProvinceState;
	public String PostalCode;
	public String CountryCode;
	public String CountryName;
	public String Phone;



	/// <summary>
    /// Default Constructor
    /// </summary>
    public OPSManifestPassengerAddress()
    {
    	
    }
    
    /**
     * Fills fields from a parsed response node; fields whose elements are absent stay null, and
     * the envelope argument is not used here.
     */
    public OPSManifestPassengerAddress(Object obj, OPSExtendedSoapSerializationEnvelope envelope)
    {
        // A null node yields an object with every field null, the same as the default constructor.
        if(obj==null) return;
        // The node must be an AttributeContainer, otherwise this cast throws ClassCastException.
        AttributeContainer inObj=(AttributeContainer)obj;
        // Only a SoapObject has child elements to read; any other AttributeContainer, such as a
        // bare SoapPrimitive, leaves all fields unset.
        if(inObj instanceof SoapObject)
        {
        	SoapObject soapObject = (SoapObject) inObj;
        	int count =  soapObject.getPropertyCount();
            // Each child is matched by exact, case-sensitive element name; unknown names are
            // ignored, and if a name repeats the later value overwrites the earlier one.
            for (int i = 0; i < count; i++) {
            	PropertyInfo pi = soapObject.getPropertyInfo(i);
            	Object element = pi.getValue();
            	//--------------------------------------//
				if (pi.name.equals("PassengerID"))
				{
					// Exact class comparison, so only a plain SoapPrimitive takes this branch; a
					// value already converted to Long by the envelope takes the next branch, and
					// any other type is ignored.
					if (element != null && element.getClass().equals(SoapPrimitive.class))
	                {
						SoapPrimitive j =(SoapPrimitive)element;
	                	// The primitive's text must be a decimal number, for example "4711"
	                	// becomes 4711L; text such as "" or "abc" throws NumberFormatException out
	                	// of the constructor.
	                	if(j.toString() != null) PassengerID =  new Long(j.toString());
	                }
					else if(element != null && element instanceof Long) 
					{
						PassengerID =  (Long)element;
					}
	            }
				//--------------------------------------//
				else if (pi.name.equals("TypeCode"))
				{
					// Every text field follows this pattern: primitive text is copied as is, an
					// already-converted String is taken directly, and anything else leaves the
					// field null.
					if (element != null && element.getClass().equals(SoapPrimitive.class))
	                {
						SoapPrimitive j =(SoapPrimitive)element;
	                	if(j.toString() != null) TypeCode = j.toString();
	                }
					else if(element != null && element instanceof String) 
					{
						TypeCode =  (String)element;
					}
	            }
				//--------------------------------------//
				else if (pi.name.equals("StationCode"))
				{
					if (element != null && element.getClass().equals(SoapPrimitive.class))
	                {
						SoapPrimitive j =(SoapPrimitive)element;
	                	if(j.toString() != null) StationCode = j.toString();
	                }
					else if(element != null && element instanceof String) 
					{
						StationCode =  (String)element;
					}
	            }
				//--------------------------------------//
				else if (pi.name.equals("CompanyName"))
				{
					if (element != null && element.getClass().equals(SoapPrimitive.class))
	                {
						SoapPrimitive j =(SoapPrimitive)element;
	                	if(j.toString() != null) CompanyName = j.toString();
	                }
					else if(element != null && element instanceof String) 
					{
						CompanyName =  (String)element;
					}
	            }
				//--------------------------------------//
				else if (pi.name.equals("AddressLine1"))
				{
					if (element != null && element.getClass().equals(SoapPrimitive.class))
	                {
						SoapPrimitive j =(SoapPrimitive)element;
	                	if(j.toString() != null) AddressLine1 = j.toString();
	                }
					else if(element != null && element instanceof String) 
					{
						AddressLine1 =  (String)element;
					}
	            }
				//--------------------------------------//
				else if (pi.name.equals("AddressLine2"))
				{
					if (element != null && element.getClass().equals(SoapPrimitive.class))
	                {
						SoapPrimitive j =(SoapPrimitive)element;
	                	if(j.toString() != null) AddressLine2 = j.toString();
	                }
					else if(element != null && element instanceof String) 
					{
						AddressLine2 =  (String)element;
					}
	            }
				//--------------------------------------//
				else if (pi.name.equals("AddressLine3"))
				{
					if (element != null && element.getClass().equals(SoapPrimitive.class))
	                {
						SoapPrimitive j =(SoapPrimitive)element;
	                	if(j.toString() != null) AddressLine3 = j.toString();
	                }
					else if(element != null && element instanceof String) 
					{
						AddressLine3 =  (String)element;
					}
	            }
				//--------------------------------------//
				else if (pi.name.equals("City"))
				{
					if (element != null && element.getClass().equals(SoapPrimitive.class))
	                {
						SoapPrimitive j =(SoapPrimitive)element;
	                	if(j.toString() != null) City = j.toString();
	                }
					else if(element != null && element instanceof String) 
					{
						City =  (String)element;
					}
	            }
				//--------------------------------------//
				else if (pi.name.equals("ProvinceState"))
				{
					if (element != null && element.getClass().equals(SoapPrimitive.class))
	                {
						SoapPrimitive j =(SoapPrimitive)element;
	                	if(j.toString() != null) ProvinceState = j.toString();
	                }
					else if(element != null && element instanceof String) 
					{
						ProvinceState =  (String)element;
					}
	            }
				//--------------------------------------//
				else if (pi.name.equals("PostalCode"))
				{
					if (element != null && element.getClass().equals(SoapPrimitive.class))
	                {
						SoapPrimitive j =(SoapPrimitive)element;
	                	if(j.toString() != null) PostalCode = j.toString();
	                }
					else if(element != null && element instanceof String) 
					{
						PostalCode =  (String)element;
					}
	            }
				//--------------------------------------//
				else if (pi.name.equals("CountryCode"))
				{
					if (element != null && element.getClass().equals(SoapPrimitive.class))
	                {
						SoapPrimitive j =(SoapPrimitive)element;
	                	if(j.toString() != null) CountryCode = j.toString();
	                }
					else if(element != null && element instanceof String) 
					{
						CountryCode =  (String)element;
					}
	            }
				//--------------------------------------//
				else if (pi.name.equals("CountryName"))
				{
					if (element != null && element.getClass().equals(SoapPrimitive.class))
	                {
						SoapPrimitive j =(SoapPrimitive)element;
	                	if(j.toString() != null) CountryName = j.toString();
	                }
					else if(element != null && element instanceof String) 
					{
						CountryName =  (String)element;
					}
					
	            }
				//--------------------------------------//
				else if (pi.name.equals("Phone"))
				{
					if (element != null && element.getClass().equals(SoapPrimitive.class))
	                {
						SoapPrimitive j =(SoapPrimitive)element;
	                	if(j.toString() != null) Phone = j.toString();
	                }
					else if(element != null && element instanceof String) 
					{
						Phone =  (String)element;
					}
	            }
				//--------------------------------------//
            }
        }
}


/* (non-Javadoc)
 * @see org.ksoap2.serialization.KvmSerializable#getProperty(int)
 */
@Override
public Object getProperty(int index) {
	
	// Position 0 to 12 follows declaration order; a null field returns SoapPrimitive.NullSkip so
	// the element is left out of the written message rather than sent empty, and an index outside
	// 0 to 12 returns null.
	if (index == 0)
		return PassengerID != null ?  PassengerID : SoapPrimitive.NullSkip ; 
	else if (index == 1)
		return TypeCode != null ?  TypeCode : SoapPrimitive.NullSkip ; 
	else if (index == 2)
		return StationCode != null ?  StationCode : SoapPrimitive.NullSkip ; 
	else if (index == 3)
		return CompanyName != null ?  CompanyName : SoapPrimitive.NullSkip ; 
	else if (index == 4)
		return AddressLine1 != null ?  AddressLine1 : SoapPrimitive.NullSkip ; 
	else if (index == 5)
		return AddressLine2 != null ?  AddressLine2 : SoapPrimitive.NullSkip ; 
	else if (index == 6)
		return AddressLine3 != null ?  AddressLine3 : SoapPrimitive.NullSkip ; 
	else if (index == 7)
		return City != null ?  City : SoapPrimitive.NullSkip ; 
	else if (index == 8)
		return ProvinceState != null ?  ProvinceState : SoapPrimitive.NullSkip ; 
	else if (index == 9)
		return PostalCode != null ?  PostalCode : SoapPrimitive.NullSkip ; 
	else if (index == 10)
		return CountryCode != null ?  CountryCode : SoapPrimitive.NullSkip ; 
	else if (index == 11)
		return CountryName != null ?  CountryName : SoapPrimitive.NullSkip ; 
	else if (index == 12)
		return Phone != null ?  Phone : SoapPrimitive.NullSkip ; 
	else 
		return null; 
}

/* (non-Javadoc)
 * @see org.ksoap2.serialization.KvmSerializable#getPropertyCount()
 */
@Override
public int getPropertyCount() {
	// Must equal the number of indices handled in getProperty and getPropertyInfo; raising it
	// without adding a branch there would hand the serializer a null value with no name.
	return 13;
}

/* (non-Javadoc)
 * @see org.ksoap2.serialization.KvmSerializable#getPropertyInfo(int, java.util.Hashtable, org.ksoap2.serialization.PropertyInfo)
 */
@SuppressWarnings({ "rawtypes", "unchecked" })
@Override
public void getPropertyInfo(int index, Hashtable arg1,
		PropertyInfo info) {

	// Fills the caller's PropertyInfo for one index; the checks are independent ifs, but at most
	// one matches, and an index outside 0 to 12 leaves info untouched.
	if (index == 0)
		{
		// Declared as LONG_CLASS so the serializer writes PassengerID as a number, matching the
		// Long returned at index 0.
		info.type = PropertyInfo.LONG_CLASS;
		info.name = "PassengerID";
		// Every property uses this same namespace, so each element is written qualified with it;
		// the element names must match the strings the constructor compares against.
		info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
	}
	if (index == 1)
		{
		info.type = PropertyInfo.STRING_CLASS;
		info.name = "TypeCode";
		info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
	}
	if (index == 2)
		{
		info.type = PropertyInfo.STRING_CLASS;
		info.name = "StationCode";
		info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
	}
	if (index == 3)
		{
		info.type = PropertyInfo.STRING_CLASS;
		info.name = "CompanyName";
		info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
	}
	if (index == 4)
		{
		info.type = PropertyInfo.STRING_CLASS;
		info.name = "AddressLine1";
		info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
	}
	if (index == 5)
		{
		info.type = PropertyInfo.STRING_CLASS;
		info.name = "AddressLine2";
		info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
	}

	if (index == 6)
		{
		info.type = PropertyInfo.STRING_CLASS;
		info.name = "AddressLine3";
		info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
	}
	if (index == 7)
		{
		info.type = PropertyInfo.STRING_CLASS;
		info.name = "City";
		info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
	}
	if (index == 8)
		{
		info.type = PropertyInfo.STRING_CLASS;
		info.name = "ProvinceState";
		info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
	}
	if (index == 9)
		{
		info.type = PropertyInfo.STRING_CLASS;
		info.name = "PostalCode";
		info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
	}
	if (index == 10)
		{
		info.type = PropertyInfo.STRING_CLASS;
		info.name = "CountryCode";
		info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
	}
	if (index == 11)
		{
		info.type = PropertyInfo.STRING_CLASS;
		info.name = "CountryName";
		info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
	}
	if (index == 12)
		{
		info.type = PropertyInfo.STRING_CLASS;
		info.name = "Phone";
		info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
	}
}

/* (non-Javadoc)
 * @see org.ksoap2.serialization.KvmSerializable#setProperty(int, java.lang.Object)
 */
@Override
public void setProperty(int arg0, Object arg1) {
}

}
