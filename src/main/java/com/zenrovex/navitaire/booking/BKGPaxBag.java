/*
 * Maps one passenger baggage record between a ksoap2 SOAP tree and typed fields: station codes, a
 * baggage status enum, two integers, and a tag string with its date. The parsing constructor reads
 * the child elements by name in one pass, after the parent has read its own. getPropertyCount,
 * getPropertyInfo and getProperty then expose the seven fields after the parent's properties, in
 * one fixed index order that all three must share.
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
public class BKGPaxBag extends BKGStateMessage implements KvmSerializable, Serializable
{
	public Integer PassengerNumber;
	public String ArrivalStation;
	public String DepartureStation;
	/**
	 * Carried on the wire as the "BaggageStatus" element. Input is converted with fromString and
	 * output with toString.
	 */
	public BKGEnums.BaggageStatus BaggageStatus_2;
	public Integer CompartmentID;
	public String OSTag;
	public Date OSTagDate;
	
	
	public BKGPaxBag(){}

    /**
     * Returns at once on null input, leaving every field null. Only a SoapObject input is walked.
     * Elements not named below are skipped, and a repeated name overwrites the earlier value.
     */
    public BKGPaxBag(Object wsInput, BKGExtendedSoapSerializationEnvelope envelope)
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
        		// Integer text goes through Integer.parseInt, so non-numeric, empty or
        		// out-of-range text throws NumberFormatException out of the constructor and no
        		// later element is read. A value the envelope has already converted to Integer is
        		// taken as is.
        		if (pi.name.equals("PassengerNumber"))
        		{
        			if (obj != null && obj.getClass().equals(SoapPrimitive.class))
        			{
                        SoapPrimitive j =(SoapPrimitive) obj;
                        if (j.toString() != null)
                        	this.PassengerNumber = Integer.parseInt(j.toString());
        			}
        			else if (obj!= null && obj instanceof Integer)
        			{
        				 this.PassengerNumber = (Integer) obj;
        			}
        		}
        		else if (pi.name.equals("ArrivalStation"))
        		{
        			if (obj != null && obj.getClass().equals(SoapPrimitive.class))
        			{
                        SoapPrimitive j =(SoapPrimitive) obj;
                        if (j.toString() != null)
                        	this.ArrivalStation = j.toString();
        			}
        			else if (obj!= null && obj instanceof String)
        			{
        				 this.ArrivalStation = (String) obj;
        			}
        		}
        		else if (pi.name.equals("DepartureStation"))
        		{
        			if (obj != null && obj.getClass().equals(SoapPrimitive.class))
        			{
                        SoapPrimitive j =(SoapPrimitive) obj;
                        if (j.toString() != null)
                        	this.DepartureStation = j.toString();
        			}
        			else if (obj!= null && obj instanceof String)
        			{
        				 this.DepartureStation = (String) obj;
        			}
        		}
        		else if (pi.name.equals("BaggageStatus"))
        		{
        			// A SoapPrimitive subclass or a null value matches neither branch, so the
        			// status keeps its previous value.
        			if (obj != null && obj.getClass().equals(SoapPrimitive.class))
        			{
                        SoapPrimitive j =(SoapPrimitive) obj;
                        if (j.toString() != null)
                        	this.BaggageStatus_2 = BKGEnums.BaggageStatus.fromString(j.toString());
        			}
        			else if (obj!= null && obj instanceof BKGEnums.BaggageStatus)
        			{
        				 this.BaggageStatus_2 = (BKGEnums.BaggageStatus) obj;
        			}
        		}
        		else if (pi.name.equals("CompartmentID"))
        		{
        			if (obj != null && obj.getClass().equals(SoapPrimitive.class))
        			{
                        SoapPrimitive j =(SoapPrimitive) obj;
                        if (j.toString() != null)
                        	this.CompartmentID = Integer.parseInt(j.toString());
        			}
        			else if (obj!= null && obj instanceof Integer)
        			{
        				 this.CompartmentID = (Integer) obj;
        			}
        		}
        		else if (pi.name.equals("OSTag"))
        		{
        			if (obj != null && obj.getClass().equals(SoapPrimitive.class))
        			{
                        SoapPrimitive j =(SoapPrimitive) obj;
                        if (j.toString() != null)
                        	this.OSTag = j.toString();
        			}
        			else if (obj!= null && obj instanceof String)
        			{
        				 this.OSTag = (String) obj;
        			}
        		}
        		else if (pi.name.equals("OSTagDate"))
        		{
        			// The tag date is parsed by BKGHelper.ConvertFromWebService and written back
        			// by BKGHelper.getDateTimeFormat, so the two formats must stay compatible for
        			// a value to survive a round trip.
        			if (obj != null && obj.getClass().equals(SoapPrimitive.class))
        			{
                        SoapPrimitive j =(SoapPrimitive) obj;
                        if (j.toString() != null)
                        	this.OSTagDate = BKGHelper.ConvertFromWebService(j.toString());
        			}
        			else if (obj!= null && obj instanceof Date)
        			{
        				 this.OSTagDate = (Date) obj;
        			}
        		}
        	}
        }
    }
    
	/**
	 * A no-op; incoming values are set by the parsing constructor instead.
	 */
	@Override
	public void setProperty(int arg0, Object arg1) {
		
	}

	/**
	 * This class's property k sits at the parent's count plus k. With a parent count of 2, for
	 * example, index 2 is PassengerNumber, index 5 is BaggageStatus and index 8 is OSTagDate. A
	 * null field yields SoapPrimitive.NullSkip so the element is omitted, and any other index goes
	 * to the parent.
	 */
	@Override
	public Object getProperty(int propertyIndex) {
		  int cnt = super.getPropertyCount();
		  {
			  if (propertyIndex == cnt + 0)
		      {
		        // Integers are returned boxed, matching the INTEGER_CLASS type that
		        // getPropertyInfo declares for the same index.
		        return (this.PassengerNumber != null) ? this.PassengerNumber : SoapPrimitive.NullSkip;
		      }
			  if (propertyIndex == cnt + 1)
		      {
		        return (this.ArrivalStation != null) ? this.ArrivalStation : SoapPrimitive.NullSkip;
		      }
			  if (propertyIndex == cnt + 2)
		      {
		        return (this.DepartureStation != null) ? this.DepartureStation : SoapPrimitive.NullSkip;
		      }
			  if (propertyIndex== cnt + 3)
		      {
		        return (this.BaggageStatus_2 != null) ? (Object)this.BaggageStatus_2.toString() : (Object)SoapPrimitive.NullSkip;
		      }
			  if (propertyIndex == cnt + 4)
		      {
		        return (this.CompartmentID != null) ? this.CompartmentID : SoapPrimitive.NullSkip;
		      }
			  if (propertyIndex == cnt + 5)
		      {
		        return (this.OSTag != null) ? this.OSTag : SoapPrimitive.NullSkip;
		      }
			  if (propertyIndex == cnt + 6)
		      {
		        return (this.OSTagDate != null) ? BKGHelper.getDateTimeFormat().format(this.OSTagDate) : SoapPrimitive.NullSkip;
		      }
		  }
		  return super.getProperty(propertyIndex);
	}

	/**
	 * Adds this class's seven properties to the parent's count. Adding a field means raising this
	 * number and adding matching branches to both getProperty and getPropertyInfo.
	 */
	@Override
	public int getPropertyCount() {
		int cnt = super.getPropertyCount();
		return cnt + 7;
	}

	/**
	 * Sets the name, type and namespace for this class's indices, then always passes the same
	 * PropertyInfo on to the parent's method.
	 */
	@Override
	public void getPropertyInfo(int propertyIndex, Hashtable arg1,
			PropertyInfo pi) {
		int cnt = super.getPropertyCount();
		if (propertyIndex == cnt + 0)
	      {
			pi.type = PropertyInfo.INTEGER_CLASS;
	        pi.name = "PassengerNumber";
	        pi.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
	      }
		if (propertyIndex == cnt + 1)
	      {
			pi.type = String.class;
	        pi.name = "ArrivalStation";
	        pi.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
	      }
		if (propertyIndex == cnt + 2)
	      {
	        pi.type = String.class;
	        pi.name = "DepartureStation";
	        pi.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
	      }
		if (propertyIndex == cnt + 3)
	      {
	        // The enum is declared as String because getProperty sends its toString text.
	        pi.type = String.class;
	        pi.name = "BaggageStatus";
	        pi.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
	      }
		if (propertyIndex == cnt + 4)
	      {
	        pi.type = PropertyInfo.INTEGER_CLASS;
	        pi.name = "CompartmentID";
	        pi.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
	      }
	      if (propertyIndex == cnt + 5)
	      {
	        pi.type = String.class;
	        pi.name = "OSTag";
	        pi.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
	      }
	      if (propertyIndex == cnt + 6)
	      {
	        pi.type = String.class;
	        pi.name = "OSTagDate";
	        pi.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
	      }
	      super.getPropertyInfo(propertyIndex, arg1, pi);
	}
}
