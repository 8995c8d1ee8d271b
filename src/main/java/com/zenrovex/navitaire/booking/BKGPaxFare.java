/*
 * Maps a passenger fare entry, made up of a passenger type, two discount codes and a nested list
 * of service charges, between a ksoap2 SOAP tree and typed fields. The parsing constructor reads
 * the child elements by name after the parent has read its own. The three KvmSerializable getters
 * expose the four fields after the parent's properties, in one index order they must share.
 */
package com.zenrovex.navitaire.booking;

import java.io.Serializable;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

@SuppressWarnings("unused")
public class BKGPaxFare extends BKGStateMessage implements KvmSerializable, Serializable
{
	public String PaxType;
	public String PaxDiscountCode;
	public String FareDiscountCode;
	/**
	 * Starts empty, so a response without a ServiceCharges element still gives callers a non-null
	 * list; the constructor replaces it when the element is present.
	 */
	public BKGArrayOfBookingServiceCharge ServiceCharges = new BKGArrayOfBookingServiceCharge();
	

	public BKGPaxFare(){}
	
    /**
     * Null input leaves every field at its default, and a container that is not a SoapObject is
     * accepted but nothing is read from it. Each string branch takes either the SoapPrimitive text
     * or an already converted String, and it ignores null values.
     */
    public BKGPaxFare(Object wsInput, BKGExtendedSoapSerializationEnvelope envelope)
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
        		if (pi.name.equals("PaxType"))
        		{
        			if (obj != null && obj.getClass().equals(SoapPrimitive.class))
        			{
                        SoapPrimitive j =(SoapPrimitive) obj;
                        if (j.toString() != null)
                        	this.PaxType = j.toString();
        			}
        			else if (obj!= null && obj instanceof String)
        			{
        				 this.PaxType = (String) obj;
        			}
        		}
        		else if (pi.name.equals("PaxDiscountCode"))
        		{
        			if (obj != null && obj.getClass().equals(SoapPrimitive.class))
        			{
                        SoapPrimitive j =(SoapPrimitive) obj;
                        if (j.toString() != null)
                        	this.PaxDiscountCode = j.toString();
        			}
        			else if (obj!= null && obj instanceof String)
        			{
        				 this.PaxDiscountCode = (String) obj;
        			}
        		}
        		else if (pi.name.equals("FareDiscountCode"))
        		{
        			if (obj != null && obj.getClass().equals(SoapPrimitive.class))
        			{
                        SoapPrimitive j =(SoapPrimitive) obj;
                        if (j.toString() != null)
                        	this.FareDiscountCode = j.toString();
        			}
        			else if (obj!= null && obj instanceof String)
        			{
        				 this.FareDiscountCode = (String) obj;
        			}
        		}
        		else if (pi.name.equals("ServiceCharges"))
        		{
        			// The raw value is passed unchecked, with the same envelope, to the
        			// BKGArrayOfBookingServiceCharge constructor, and the result replaces the
        			// default list.
        			Object wsObj3 =  (Object)obj;
        			this.ServiceCharges = new BKGArrayOfBookingServiceCharge(wsObj3, envelope);
        		}
        	}
        }
    }
   
    
	/**
	 * Ignores its arguments; the fields are filled by the parsing constructor.
	 */
	@Override
	public void setProperty(int arg0, Object arg1) {
		
	}

	/**
	 * With a parent count of n, indices n to n+2 return the three codes and index n+3 returns the
	 * charge list. A null field gives SoapPrimitive.NullSkip so the element is omitted, and any
	 * other index goes to the parent.
	 */
	@Override
	public Object getProperty(int propertyIndex) {
		  int cnt = super.getPropertyCount();
		  {
			  if (propertyIndex == cnt + 0)
		      {
		        return (this.PaxType != null) ? this.PaxType : SoapPrimitive.NullSkip;
		      }
			  if (propertyIndex == cnt + 1)
		      {
		        return (this.PaxDiscountCode != null) ? this.PaxDiscountCode : SoapPrimitive.NullSkip;
		      }
			  if (propertyIndex == cnt + 2)
		      {
		        return (this.FareDiscountCode != null) ? this.FareDiscountCode : SoapPrimitive.NullSkip;
		      }
			  if (propertyIndex == cnt + 3)
		      {
		        return (this.ServiceCharges != null) ? (Object)this.ServiceCharges : SoapPrimitive.NullSkip;
		      }
		  }
		  return super.getProperty(propertyIndex);
	}

	/**
	 * Adds this class's four properties to the parent's count. This number must match the branches
	 * in getProperty and getPropertyInfo.
	 */
	@Override
	public int getPropertyCount() {
		int cnt = super.getPropertyCount();
		return cnt + 4;
	}

	@Override
	public void getPropertyInfo(int propertyIndex, Hashtable arg1,
			PropertyInfo pi) {
		int cnt = super.getPropertyCount();
		if (propertyIndex == cnt + 0)
	      {
			pi.type = String.class;
	        pi.name = "PaxType";
	        pi.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
	      }
		if (propertyIndex == cnt + 1)
	      {
			pi.type = String.class;
	        pi.name = "PaxDiscountCode";
	        pi.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
	      }
		if (propertyIndex == cnt + 2)
	      {
			pi.type = String.class;
	        pi.name = "FareDiscountCode";
	        pi.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
	      }
		if (propertyIndex == cnt + 3)
	      {
	        // Vector marks the charge list as a list type for ksoap2, matching the array object
	        // getProperty returns.
	        pi.type = java.util.Vector.class;
	        pi.name = "ServiceCharges";
	        pi.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
	      }
	      super.getPropertyInfo(propertyIndex, arg1, pi);
	}
}
