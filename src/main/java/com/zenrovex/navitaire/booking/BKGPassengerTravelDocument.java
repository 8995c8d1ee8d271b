/*
 * Maps a passenger travel document between a ksoap2 SOAP tree and typed Java fields. The parsing
 * constructor walks the incoming SoapObject once. It matches each child element by name and
 * converts its text into a String, a Date, a Gender enum or a nested name array, and it skips
 * elements it does not recognise. For output, getPropertyCount, getPropertyInfo and getProperty
 * form one indexed view in which the parent's properties come first and this class's eleven
 * follow. All three methods must use the same index order, or the serializer pairs names, types
 * and values wrongly.
 */
package com.zenrovex.navitaire.booking;

import java.io.Serializable;
import java.util.Date;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

@SuppressWarnings("unused")
public class BKGPassengerTravelDocument extends BKGStateMessage implements KvmSerializable, Serializable
{
	/**
	 * Read from and written as the "Gender" element. Input is converted with
	 * BKGEnums.Gender.fromString and output with toString.
	 */
	public BKGEnums.Gender Gender_2;
	public Date DOB;
	public String DocTypeCode;
	public String IssuedByCode;
	public String DocSuffix;
	public String DocNumber;
	public String Nationality;
	public Date ExpirationDate;
	/**
	 * Starts as an empty array, so a response without a Names element still leaves a non-null
	 * list; when the element is present, the constructor replaces this array.
	 */
	public BKGArrayOfBookingName Names = new BKGArrayOfBookingName();
	public String BirthCountry;
	public Date IssuedDate;
				

	public BKGPassengerTravelDocument(){}
	
    /**
     * Calls the parent constructor first so inherited state is read from the same input. A null
     * input leaves every field at its default. A non-null input that is not an AttributeContainer
     * throws ClassCastException, and an AttributeContainer that is not a SoapObject is accepted
     * but no fields are read. If an element name appears twice, the later one wins, because each
     * match overwrites the field.
     */
    public BKGPassengerTravelDocument(Object wsInput, BKGExtendedSoapSerializationEnvelope envelope)
    {
    	super(wsInput, envelope);
    	if (wsInput == null)
    		return;
    	AttributeContainer inputObj = (AttributeContainer)wsInput;
        if (inputObj instanceof SoapObject)
        {
        	SoapObject so = (SoapObject)inputObj;
        	int cnt = so.getPropertyCount();
        	for (int i = 0; i < cnt; i++)
        	{
        		PropertyInfo pi = so.getPropertyInfo(i);
        		Object obj = pi.getValue();
        		// Each branch accepts two shapes: a SoapPrimitive whose text is converted, or a
        		// value the envelope has already turned into the target type. The first test uses
        		// exact class equality, so a SoapPrimitive subclass matches neither branch and the
        		// field keeps its value. A null value also leaves the field unchanged.
        		if (pi.name.equals("Gender"))
        		{
        			if (obj != null && obj.getClass().equals(SoapPrimitive.class))
        			{
                        SoapPrimitive j =(SoapPrimitive) obj;
                        if (j.toString() != null)
                        	this.Gender_2 = BKGEnums.Gender.fromString(j.toString());
        			}
        			else if (obj!= null && obj instanceof BKGEnums.Gender)
        			{
        				 this.Gender_2 = (BKGEnums.Gender) obj;
        			}
        		}
        		else if (pi.name.equals("DOB"))
        		{
        			// Dates arrive as text and go through BKGHelper.ConvertFromWebService, and
        			// getProperty writes them back with BKGHelper.getDateTimeFormat. A change to
        			// one format needs a matching change to the other for a date to survive a
        			// round trip.
        			if (obj != null && obj.getClass().equals(SoapPrimitive.class))
        			{
                        SoapPrimitive j =(SoapPrimitive) obj;
                        if (j.toString() != null)
                        	this.DOB = BKGHelper.ConvertFromWebService(j.toString());
        			}
        			else if (obj!= null && obj instanceof Date)
        			{
        				 this.DOB = (Date) obj;
        			}
        		}
        		else if (pi.name.equals("DocTypeCode"))
        		{
        			if (obj != null && obj.getClass().equals(SoapPrimitive.class))
        			{
                        SoapPrimitive j =(SoapPrimitive) obj;
                        if (j.toString() != null)
                        	this.DocTypeCode = j.toString();
        			}
        			else if (obj!= null && obj instanceof String)
        			{
        				 this.DocTypeCode = (String) obj;
        			}
        		}
        		else if (pi.name.equals("IssuedByCode"))
        		{
        			if (obj != null && obj.getClass().equals(SoapPrimitive.class))
        			{
                        SoapPrimitive j =(SoapPrimitive) obj;
                        if (j.toString() != null)
                        	this.IssuedByCode = j.toString();
        			}
        			else if (obj!= null && obj instanceof String)
        			{
        				 this.IssuedByCode = (String) obj;
        			}
        		}
        		else if (pi.name.equals("DocSuffix"))
        		{
        			if (obj != null && obj.getClass().equals(SoapPrimitive.class))
        			{
                        SoapPrimitive j =(SoapPrimitive) obj;
                        if (j.toString() != null)
                        	this.DocSuffix = j.toString();
        			}
        			else if (obj!= null && obj instanceof String)
        			{
        				 this.DocSuffix = (String) obj;
        			}
        		}
        		else if (pi.name.equals("DocNumber"))
        		{
        			if (obj != null && obj.getClass().equals(SoapPrimitive.class))
        			{
                        SoapPrimitive j =(SoapPrimitive) obj;
                        if (j.toString() != null)
                        	this.DocNumber = j.toString();
        			}
        			else if (obj!= null && obj instanceof String)
        			{
        				 this.DocNumber = (String) obj;
        			}
        		}
        		else if (pi.name.equals("Nationality"))
        		{
        			if (obj != null && obj.getClass().equals(SoapPrimitive.class))
        			{
                        SoapPrimitive j =(SoapPrimitive) obj;
                        if (j.toString() != null)
                        	this.Nationality = j.toString();
        			}
        			else if (obj!= null && obj instanceof String)
        			{
        				 this.Nationality = (String) obj;
        			}
        		}
        		else if (pi.name.equals("ExpirationDate"))
        		{
        			if (obj != null && obj.getClass().equals(SoapPrimitive.class))
        			{
                        SoapPrimitive j =(SoapPrimitive) obj;
                        if (j.toString() != null)
                        	this.ExpirationDate = BKGHelper.ConvertFromWebService(j.toString());
        			}
        			else if (obj!= null && obj instanceof Date)
        			{
        				 this.ExpirationDate = (Date) obj;
        			}
        		}
        		else if (pi.name.equals("Names"))
        		{
        			// Unlike the scalar branches, this one has no null or type check. The raw
        			// value is handed as is, with the same envelope, to the BKGArrayOfBookingName
        			// constructor, and the result replaces the default empty array.
        			Object wsObj3 =  (Object)obj;
        			this.Names = new BKGArrayOfBookingName(wsObj3, envelope);
        		}
        		else if (pi.name.equals("BirthCountry"))
        		{
        			if (obj != null && obj.getClass().equals(SoapPrimitive.class))
        			{
                        SoapPrimitive j =(SoapPrimitive) obj;
                        if (j.toString() != null)
                        	this.BirthCountry = j.toString();
        			}
        			else if (obj!= null && obj instanceof String)
        			{
        				 this.BirthCountry = (String) obj;
        			}
        		}
        		else if (pi.name.equals("IssuedDate"))
        		{
        			if (obj != null && obj.getClass().equals(SoapPrimitive.class))
        			{
                        SoapPrimitive j =(SoapPrimitive) obj;
                        if (j.toString() != null)
                        	this.IssuedDate = BKGHelper.ConvertFromWebService(j.toString());
        			}
        			else if (obj!= null && obj instanceof Date)
        			{
        				 this.IssuedDate = (Date) obj;
        			}
        		}
        	}
        }
    }
    
	/**
	 * Ignores both arguments; values reach the fields only through the parsing constructor or by
	 * direct field assignment.
	 */
	@Override
	public void setProperty(int arg0, Object arg1) {
		
	}

	/**
	 * Indices are offset by the parent's count, so this class's properties sit after the inherited
	 * ones. For example, with a parent count of 3, index 3 is DocTypeCode, index 8 is Gender and
	 * index 13 is IssuedDate. Any index that matches none of the eleven offsets, including every
	 * inherited one, falls through to the parent.
	 */
	@Override
	public Object getProperty(int propertyIndex) {
		  int cnt = super.getPropertyCount();
		  {
			  if (propertyIndex == cnt + 0)
		      {
		        // A null field returns SoapPrimitive.NullSkip, so ksoap2 leaves the element out
		        // instead of writing an empty one.
		        return (this.DocTypeCode != null) ? this.DocTypeCode : SoapPrimitive.NullSkip;
		      }
			  if (propertyIndex == cnt + 1)
		      {
		        return (this.IssuedByCode != null) ? this.IssuedByCode : SoapPrimitive.NullSkip;
		      }
			  if (propertyIndex == cnt + 2)
		      {
		        return (this.DocSuffix != null) ? this.DocSuffix : SoapPrimitive.NullSkip;
		      }
			  if (propertyIndex == cnt + 3)
		      {
		        return (this.DocNumber != null) ? this.DocNumber : SoapPrimitive.NullSkip;
		      }
			  if (propertyIndex == cnt + 4)
		      {
		        // Dates are sent as formatted text, which is why getPropertyInfo declares them as
		        // String rather than Date.
		        return (this.DOB != null) ? BKGHelper.getDateTimeFormat().format(this.DOB) : SoapPrimitive.NullSkip;
		      }
			  if (propertyIndex == cnt + 5)
		      {
		        return (this.Gender_2 != null) ? (Object)this.Gender_2.toString() : (Object)SoapPrimitive.NullSkip;
		      }
			  if (propertyIndex == cnt + 6)
		      {
		        return (this.Nationality != null) ? this.Nationality : SoapPrimitive.NullSkip;
		      }
			  if (propertyIndex == cnt + 7)
		      {
		        return (this.ExpirationDate != null) ? BKGHelper.getDateTimeFormat().format(this.ExpirationDate) : SoapPrimitive.NullSkip;
		      }
			  if (propertyIndex == cnt + 8)
		      {
		        // Returns the nested array object itself so the serializer writes it as a child
		        // structure, which matches the Vector type getPropertyInfo declares for this
		        // index.
		        return (this.Names != null) ? (Object)this.Names : SoapPrimitive.NullSkip;
		      }
			  if (propertyIndex == cnt + 9)
		      {
		        return (this.BirthCountry != null) ? this.BirthCountry : SoapPrimitive.NullSkip;
		      }
			  if (propertyIndex == cnt + 10)
		      {
		        return (this.IssuedDate != null) ? BKGHelper.getDateTimeFormat().format(this.IssuedDate) : SoapPrimitive.NullSkip;
		      }
		  }
		  return super.getProperty(propertyIndex);
	}

	/**
	 * Adds this class's eleven properties to the parent's count. The serializer asks
	 * getPropertyInfo and getProperty for each index below this total.
	 */
	@Override
	public int getPropertyCount() {
		int cnt = super.getPropertyCount();
		return cnt + 11;
	}

	/**
	 * Fills pi with the name, type and namespace for this class's indices, in the same order as
	 * getProperty. The parent's method is then called for every index, including this class's own,
	 * after the fields here have been set.
	 */
	@Override
	public void getPropertyInfo(int propertyIndex, Hashtable arg1,
			PropertyInfo pi) {
		int cnt = super.getPropertyCount();
		if (propertyIndex == cnt + 0)
	      {
			pi.type = String.class;
	        pi.name = "DocTypeCode";
	        pi.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
	      }
		if (propertyIndex == cnt + 1)
	      {
			pi.type = String.class;
	        pi.name = "IssuedByCode";
	        pi.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
	      }
		if (propertyIndex == cnt + 2)
	      {
			pi.type = String.class;
	        pi.name = "DocSuffix";
	        pi.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
	      }
		if (propertyIndex == cnt + 3)
	      {
	        pi.type = String.class;
	        pi.name = "DocNumber";
	        pi.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
	      }
		if (propertyIndex == cnt + 4)
	      {
	        pi.type = String.class;
	        pi.name = "DOB";
	        pi.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
	      }
	      if (propertyIndex == cnt + 5)
	      {
	        pi.type = String.class;
	        pi.name = "Gender";
	        pi.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
	      }
	      if (propertyIndex == cnt + 6)
	      {
	        pi.type = String.class;
	        pi.name = "Nationality";
	        pi.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
	      }
	      if (propertyIndex == cnt + 7)
	      {
	        pi.type = String.class;
	        pi.name = "ExpirationDate";
	        pi.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
	      }
	      if (propertyIndex == cnt + 8)
	      {
	        // Declared as Vector, which ksoap2 treats as a list type, to match the array object
	        // getProperty returns for the same index.
	        pi.type = java.util.Vector.class;
	        pi.name = "Names";
	        pi.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
	      }
	      if (propertyIndex == cnt + 9)
	      {
	        pi.type = String.class;
	        pi.name = "BirthCountry";
	        pi.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
	      }
	      if (propertyIndex == cnt + 10)
	      {
	        pi.type = String.class;
	        pi.name = "IssuedDate";
	        pi.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
	      }
	      super.getPropertyInfo(propertyIndex, arg1, pi);
	}
	
}
