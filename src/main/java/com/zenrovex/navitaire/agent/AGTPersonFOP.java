/*
 * Holds one person's form-of-payment record and maps it to and from ksoap2 properties on top of
 * the AGTModifiedMessage base. The deserializing constructor hands the SOAP object to the base
 * first. It then walks the child properties and copies each name it recognises into a public
 * field, parsing text into Long, Boolean, the payment-method enum or a Date. For writing,
 * getPropertyCount, getProperty and getPropertyInfo share one index layout: the base class's
 * properties come first, then this class's nine at offsets 0 to 8 past the base count. Enum and
 * date values go out as text, and unset fields go out as SoapPrimitive.NullSkip.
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
 * Contains information about a person's form of payment.
 */
public class AGTPersonFOP extends AGTModifiedMessage implements KvmSerializable, Serializable {
   
    /**
     * Person identifier
     */
	public Long PersonID;
	
    /**
     * Person form of payment identifier
     */
	public Long PersonFOPID;
	
    /**
     * Payment method type
     */
	public AGTEnums.PaymentMethodType PaymentMethodType_2;
	
    /**
     * Payment method code
     */
	public String PaymentMethodCode;
	
    /**
     * Account number
     */
	public String AccountNumber;
	
    /**
     * Account name
     */
	public String AccountName;
	
    /**
     * Expiration date
     */
	public java.util.Date Expiration;
	
    /**
     * Whether this form of payment is the person's default
     */
	public Boolean Default;
	
    /**
     * Account number identifier
     */
	public Long AccountNumberID;

    /**
     * Constructor for this class 
     */
	public AGTPersonFOP()
	{
	}

	/**
	 * Constructor for this class which is used during deserialization.
	 * @param soapObject			The SOAP object
	 * @param __envelope			The SoapEnvelope
	 */
	public AGTPersonFOP(Object soapObject, AGTExtendedSoapSerializationEnvelope __envelope)
	{
		// The base constructor runs before the null check, so it receives the same object, even a
		// null one, and reads its own properties first.
		super(soapObject, __envelope);
		// A null input leaves every field of this class null, the same as the no-argument
		// constructor.
		if (soapObject == null)
			return;
        // This cast throws ClassCastException for input that is not an AttributeContainer; an
        // AttributeContainer that is not a SoapObject passes the cast but is skipped below, so the
        // fields stay null.
        AttributeContainer inObj = (AttributeContainer)soapObject;
        if (inObj instanceof SoapObject)
        {
        	SoapObject j = (SoapObject)inObj;
	        // Children are visited once in order and matched by exact, case-sensitive name. Names
	        // not listed are ignored here, and if a name repeats, the later value overwrites the
	        // earlier one.
	        int size = j.getPropertyCount();
	        // Fill the properties object fields from the SoapObject
	        for (int i = 0; i < size; i++)
	        {
	            PropertyInfo propertyInfo = j.getPropertyInfo(i);
	            // Depending on how the envelope mapped the element, the value is either a
	            // SoapPrimitive holding text or an object already of the field's type. Each branch
	            // below accepts both forms and leaves the field unchanged for anything else.
	            Object thisValue = propertyInfo.getValue();
	            if (propertyInfo.name.equals("PersonID"))
	            {
	                if (thisValue != null)
	                {
	                	// The test is on the exact class, so a subclass of SoapPrimitive does not
	                	// take this branch and falls through to the instanceof check.
	                	if (thisValue.getClass().equals(SoapPrimitive.class))
                         {
                            SoapPrimitive j1 =(SoapPrimitive)thisValue;
                            if (j1.toString() != null)
                            {
                                     // Long parsing throws NumberFormatException for text that is
                                     // not a whole number: "42" gives 42, but "" or "4.2" aborts
                                     // the whole constructor.
                                     PersonID = new Long(j1.toString());
                            }
	                	 }
	                	 else if (thisValue instanceof Long)
	                     { 
                        	PersonID = (Long)thisValue;
	                	 }
	                }
	            }
	            else if (propertyInfo.name.equals("PersonFOPID"))
	            {
	                if (thisValue != null)
	                {
	                	if (thisValue.getClass().equals(SoapPrimitive.class))
                         {
                            SoapPrimitive j1 =(SoapPrimitive)thisValue;
                            if (j1.toString() != null)
                            {
                                     PersonFOPID = new Long(j1.toString());
                            }
	                	 }
	                	 else if (thisValue instanceof Long)
	                     { 
                        	PersonFOPID = (Long)thisValue;
	                	 }
	                }
	            }
	            else if (propertyInfo.name.equals("PaymentMethodType"))
	            {
	                if (thisValue != null)
	                {
	                	if (thisValue.getClass().equals(SoapPrimitive.class))
                         {
                            SoapPrimitive j1 =(SoapPrimitive)thisValue;
                            if (j1.toString() != null)
                            {
                                     // The enum is resolved from the raw text through fromString,
                                     // so the result for unrecognised text depends on that method.
                                     PaymentMethodType_2 = AGTEnums.PaymentMethodType.fromString(j1.toString());
                            }
	                	 }
	                	 else if (thisValue instanceof AGTEnums.PaymentMethodType)
	                     { 
                        	PaymentMethodType_2 = (AGTEnums.PaymentMethodType)thisValue;
	                	 }
	                }
	            }
	            else if (propertyInfo.name.equals("PaymentMethodCode"))
	            {
	                if (thisValue != null)
	                {
	                	if (thisValue.getClass().equals(SoapPrimitive.class))
                         {
                            SoapPrimitive j1 =(SoapPrimitive)thisValue;
                            if (j1.toString() != null)
                            {
                                     PaymentMethodCode = j1.toString();
                            }
	                	 }
	                	 else if (thisValue instanceof String)
	                     { 
                        	PaymentMethodCode = (String)thisValue;
	                	 }
	                }
	            }
	            else if (propertyInfo.name.equals("AccountNumber"))
	            {
	                if (thisValue != null)
	                {
	                	if (thisValue.getClass().equals(SoapPrimitive.class))
                         {
                            SoapPrimitive j1 =(SoapPrimitive)thisValue;
                            if (j1.toString() != null)
                            {
                                     AccountNumber = j1.toString();
                            }
	                	 }
	                	 else if (thisValue instanceof String)
	                     { 
                        	AccountNumber = (String)thisValue;
	                	 }
	                }
	            }
	            else if (propertyInfo.name.equals("AccountName"))
	            {
	                if (thisValue != null)
	                {
	                	if (thisValue.getClass().equals(SoapPrimitive.class))
                         {
                            SoapPrimitive j1 =(SoapPrimitive)thisValue;
                            if (j1.toString() != null)
                            {
                                     AccountName = j1.toString();
                            }
	                	 }
	                	 else if (thisValue instanceof String)
	                     { 
                        	AccountName = (String)thisValue;
	                	 }
	                }
	            }
	            else if (propertyInfo.name.equals("Expiration"))
	            {
	                if (thisValue != null)
	                {
	                	if (thisValue.getClass().equals(SoapPrimitive.class))
                         {
                            SoapPrimitive j1 =(SoapPrimitive)thisValue;
                            if (j1.toString() != null)
                            {
                                // The text is converted by AGTHelper.ConvertFromWebService, while
                                // getProperty writes the field with AGTHelper.getDateTimeFormat().
                                // The two must agree on the text layout for a date to survive
                                // reading and writing.
                                Expiration = AGTHelper.ConvertFromWebService(j1.toString());
                            }
	                	 }
	                	 else if (thisValue instanceof java.util.Date)
	                     { 
                        	Expiration = (java.util.Date)thisValue;
	                	 }
	                }
	            }
	            else if (propertyInfo.name.equals("Default"))
	            {
	                if (thisValue != null)
	                {
	                	if (thisValue.getClass().equals(SoapPrimitive.class))
                         {
                            SoapPrimitive j1 =(SoapPrimitive)thisValue;
                            if (j1.toString() != null)
                            {
                                     // Boolean(String) gives true only for "true" in any letter
                                     // case, so "1" or "yes" yields false rather than an error.
                                     Default = new Boolean(j1.toString());
                            }
	                	 }
	                	 else if (thisValue instanceof Boolean)
	                     { 
                        	Default = (Boolean)thisValue;
	                	 }
	                }
	            }
	            else if (propertyInfo.name.equals("AccountNumberID"))
	            {
	                if (thisValue != null)
	                {
	                	if (thisValue.getClass().equals(SoapPrimitive.class))
                         {
                            SoapPrimitive j1 =(SoapPrimitive)thisValue;
                            if (j1.toString() != null)
                            {
                                     AccountNumberID = new Long(j1.toString());
                            }
	                	 }
	                	 else if (thisValue instanceof Long)
	                     { 
                        	AccountNumberID = (Long)thisValue;
	                	 }
	                }
	            }

	        }
        }
	}

    /**
     * Retrieves the desired property as a KvmSerializable.
     * @param propertyIndex             The index used find the desired property.
     * @return                          The property as an object.
     */
    @Override
    public Object getProperty(int propertyIndex)
    {
         // The base class's properties occupy indices 0 to superCount-1, and this class's nine
         // follow in the fixed order below. With a base count of 3, for example, index 3 returns
         // PersonID, 9 returns Expiration and 11 returns AccountNumberID.
         int superCount = super.getPropertyCount();
         if (propertyIndex == superCount + 0)
         {
             // A null field returns SoapPrimitive.NullSkip instead of null, ksoap2's marker for a
             // property that is not written out.
             return PersonID != null?PersonID:SoapPrimitive.NullSkip;
         }
         if (propertyIndex == superCount + 1)
         {
             return PersonFOPID != null?PersonFOPID:SoapPrimitive.NullSkip;
         }
         if (propertyIndex == superCount + 2)
         {
             // The enum leaves as its toString() text, which is why getPropertyInfo declares index
             // +2 as STRING_CLASS.
             return PaymentMethodType_2 != null?PaymentMethodType_2.toString():SoapPrimitive.NullSkip;
         }
         if (propertyIndex == superCount + 3)
         {
             return PaymentMethodCode != null?PaymentMethodCode:SoapPrimitive.NullSkip;
         }
         if (propertyIndex == superCount + 4)
         {
             return AccountNumber != null?AccountNumber:SoapPrimitive.NullSkip;
         }
         if (propertyIndex == superCount + 5)
         {
             return AccountName != null?AccountName:SoapPrimitive.NullSkip;
         }
         if (propertyIndex == superCount + 6)
         {
             // The date is formatted to text with AGTHelper.getDateTimeFormat(), matching the
             // STRING_CLASS type that getPropertyInfo gives index +6.
             return Expiration != null? AGTHelper.getDateTimeFormat().format(Expiration):SoapPrimitive.NullSkip;
         }
         if (propertyIndex == superCount + 7)
         {
             return Default != null?Default:SoapPrimitive.NullSkip;
         }
         if (propertyIndex == superCount + 8)
         {
             return AccountNumberID != null?AccountNumberID:SoapPrimitive.NullSkip;
         }

		// Any index outside superCount to superCount+8 is answered by the base class.
		return super.getProperty(propertyIndex);
    }

	/**
		 * Retrieves the serializable property count.
		 * @return                          The number of serializable properties.
		 */
	@Override
	public int getPropertyCount()
	{
		// The 9 must match the nine index branches in getProperty and getPropertyInfo, so adding
		// or removing a field means changing all three together. The constructor matches by name
		// and does not depend on this order.
		return 9 + super.getPropertyCount();
	}
	  
	/**
	 * Retrieves the specific property info by index.
	 * @param propertyIndex             The index of the property.
	 * @param properties                The Hashtable containing the properties.
	 * @param propertyInfo              The PropertyInfo object containing the information about the property
	 *                                  which will be returned by reference.
	 */
	@Override
	public void getPropertyInfo(int propertyIndex, Hashtable properties, PropertyInfo propertyInfo)
	{
        // Fills the caller's PropertyInfo in place with the type, element name and namespace for
        // the index. The name strings must equal those the constructor compares against, and all
        // nine share the same Person data-contract namespace.
        int superCount = super.getPropertyCount();
        if (propertyIndex == superCount + 0)
        {
            propertyInfo.type = PropertyInfo.LONG_CLASS;
            propertyInfo.name = "PersonID"; 
            propertyInfo.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Person"; 
        }
        if (propertyIndex == superCount + 1)
        {
            propertyInfo.type = PropertyInfo.LONG_CLASS;
            propertyInfo.name = "PersonFOPID"; 
            propertyInfo.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Person"; 
        }
        if (propertyIndex == superCount + 2)
        {
            propertyInfo.type = PropertyInfo.STRING_CLASS;
            propertyInfo.name = "PaymentMethodType"; 
            propertyInfo.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Person"; 
        }
        if (propertyIndex == superCount + 3)
        {
            propertyInfo.type = PropertyInfo.STRING_CLASS;
            propertyInfo.name = "PaymentMethodCode"; 
            propertyInfo.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Person"; 
        }
        if (propertyIndex == superCount + 4)
        {
            propertyInfo.type = PropertyInfo.STRING_CLASS;
            propertyInfo.name = "AccountNumber"; 
            propertyInfo.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Person"; 
        }
        if (propertyIndex == superCount + 5)
        {
            propertyInfo.type = PropertyInfo.STRING_CLASS;
            propertyInfo.name = "AccountName"; 
            propertyInfo.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Person"; 
        }
        if (propertyIndex == superCount + 6)
        {
            propertyInfo.type = PropertyInfo.STRING_CLASS;
            propertyInfo.name = "Expiration"; 
            propertyInfo.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Person"; 
        }
        if (propertyIndex == superCount + 7)
        {
            // Default is declared BOOLEAN_CLASS, and getProperty returns the Boolean object itself
            // at this index.
            propertyInfo.type = PropertyInfo.BOOLEAN_CLASS;
            propertyInfo.name = "Default"; 
            propertyInfo.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Person"; 
        }
        if (propertyIndex == superCount + 8)
        {
            propertyInfo.type = PropertyInfo.LONG_CLASS;
            propertyInfo.name = "AccountNumberID"; 
            propertyInfo.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Person"; 
        }

		// The base method is called for every index, including the nine handled above, after this
		// class has set the fields.
		super.getPropertyInfo(propertyIndex, properties, propertyInfo);
	}

    /**
     * Setting properties is not supported; the value is ignored.
     * @param propertyIndex             The index of the property.
     * @param value                     The object for the property.
     */
    @Override
    public void setProperty(int propertyIndex, Object value)
    {
    }
}
