/*
 * Carries the data of a request and converts it both ways for ksoap2: a date range, a day-of-week
 * value, a type string, a flag and four lists of specifications. The two-argument constructor
 * reads the scalar elements directly. It hands each list element to the matching array class's
 * constructor along with the same envelope, so those classes build the nested specifications. For
 * writing, getPropertyCount, getPropertyInfo and getProperty describe nine properties by index,
 * and the dates and day value are turned into strings on the way out.
 */
package com.zenrovex.navitaire.schedule;

import java.util.Date;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class SCHBuildAURequestData extends AttributeContainer implements KvmSerializable
{
	
	/**
	 * Dates are kept as Date objects here and are only formatted to text when written.
	 */
	public  Date StartDate;
	public  Date EndDate;
	/**
	 * The field is named DOW_2, but it is read from and written as the element DOW.
	 */
	public SCHEnums.DOW DOW_2;
	public  String BuildAUType;
	public  Boolean SendAVSMessages;
	/**
	 * The four list fields start as empty arrays, not null, so a new object sends all four lists
	 * unless a caller sets one to null. The reading constructor replaces each list it finds in the
	 * message.
	 */
	public SCHArrayOfBuildAUFlightSpecification BuildAUFlightSpecifications = new SCHArrayOfBuildAUFlightSpecification();
	public SCHArrayOfBuildAUClassSpecification BuildAUClassSpecifications = new SCHArrayOfBuildAUClassSpecification();
	public SCHArrayOfBuildAUNestSpecification BuildAUNestSpecifications = new SCHArrayOfBuildAUNestSpecification();
	public SCHArrayOfBuildAULegSpecification BuildAULegSpecifications = new SCHArrayOfBuildAULegSpecification();
	
	public SCHBuildAURequestData ()
	{
	}

    /**
     * Matches child elements by name in any order. Unknown names are skipped, and a repeated name
     * keeps its last value. Lists absent from the message keep their empty initial arrays.
     */
    public SCHBuildAURequestData (Object paramObj, SCHExtendedSoapSerializationEnvelope __envelope)
    {
        if (paramObj == null)
        	return;
        AttributeContainer inObj = (AttributeContainer) paramObj;
        if (inObj instanceof SoapObject)
        {
        	SoapObject soapObject=(SoapObject)inObj;
        	int size = soapObject.getPropertyCount();
        	for (int i0=0; i0<size; i0++)
        	{
        		PropertyInfo info=soapObject.getPropertyInfo(i0);
        		Object obj = info.getValue();
        		
        	if (info.name.equals("StartDate"))
        	{
        		if (obj!= null)
        		{
		        	if (obj.getClass().equals(SoapPrimitive.class))
		        	{
		        		SoapPrimitive j =(SoapPrimitive) obj;
		        		if(j.toString() != null)
		        		{
		                    // Element text is turned into a Date by
		                    // SCHHelper.ConvertFromWebService; a value that is already a Date is
		                    // taken as it is in the branch below.
		                    StartDate = SCHHelper.ConvertFromWebService(j.toString());
		        		}
		        	}
		        	else if (obj instanceof Date){
		        		StartDate = (Date)obj;
		        	}
        		}
        	}
        	else if (info.name.equals("EndDate"))
        	{
        		if (obj!= null)
        		{
		        	if (obj.getClass().equals(SoapPrimitive.class))
		        	{
		        		SoapPrimitive j =(SoapPrimitive) obj;
		        		if(j.toString() != null)
		        		{
		                    EndDate = SCHHelper.ConvertFromWebService(j.toString());
		        		}
		        	}
		        	else if (obj instanceof Date){
		        		EndDate = (Date)obj;
		        	}
        		}
        	}
        	else if (info.name.equals("DOW"))
        	{
        		if (obj!= null)
        		{
		        	if (obj.getClass().equals(SoapPrimitive.class))
		        	{
		        		SoapPrimitive j =(SoapPrimitive) obj;
		        		if(j.toString() != null)
		        		{
		                    DOW_2 = SCHEnums.DOW.fromString(j.toString());
		        		}
		        	}
		        	else if (obj instanceof SCHEnums.DOW){
		        		DOW_2 = (SCHEnums.DOW)obj;
		        	}
        		}
        	}
        	else if (info.name.equals("BuildAUType"))
        	{
        		if (obj!= null)
        		{
		        	if (obj.getClass().equals(SoapPrimitive.class))
		        	{
		        		SoapPrimitive j =(SoapPrimitive) obj;
		        		if(j.toString() != null)
		        		{
		                    BuildAUType = j.toString();;
		        		}
		        	}
		        	else if (obj instanceof String){
		        		BuildAUType = (String)obj;
		        	}
        		}
        	}
        	else if (info.name.equals("SendAVSMessages"))
        	{
        		if (obj!= null)
        		{
		        	if (obj.getClass().equals(SoapPrimitive.class))
		        	{
		        		SoapPrimitive j =(SoapPrimitive) obj;
		        		if(j.toString() != null)
		        		{
		                    // new Boolean(String) yields true only for "true" in any letter case,
		                    // so "TRUE" gives true while "1" or "yes" give false. No exception is
		                    // thrown for other text.
		                    SendAVSMessages = new Boolean(j.toString());;
		        		}
		        	}
		        	else if (obj instanceof Boolean){
		        		SendAVSMessages = (Boolean)obj;
		        	}
        		}
        	}
        	else if (info.name.equals("BuildAUFlightSpecifications"))
        	{
        		// As with the other lists, the raw value, null included, is passed to the array
        		// class's constructor with the envelope, without any check here.
        		Object j = obj;
		        	this.BuildAUFlightSpecifications = new SCHArrayOfBuildAUFlightSpecification(j,__envelope);
        	}
        	else if (info.name.equals("BuildAUClassSpecifications"))
        	{
        		Object j = obj;
		        	this.BuildAUClassSpecifications = new SCHArrayOfBuildAUClassSpecification(j,__envelope);
        	}
        	else if (info.name.equals("BuildAUNestSpecifications"))
        	{
        		Object j = obj;
		        	this.BuildAUNestSpecifications = new SCHArrayOfBuildAUNestSpecification(j,__envelope);
        	}
        	else if (info.name.equals("BuildAULegSpecifications"))
        	{
        		Object j = obj;
		        	this.BuildAULegSpecifications = new SCHArrayOfBuildAULegSpecification(j,__envelope);
        	}
        }
    }
}
   
    @Override
    public Object getProperty(int propertyIndex) {
    	// unset values are returned as NullSkip so they are left out of the request
    	if(propertyIndex==0)
    	{
    		// Dates are sent as text from the format returned by SCHHelper.getDateTimeFormat,
    		// matching the string type declared for indexes 0 and 1 in getPropertyInfo.
    		return StartDate != null ? SCHHelper.getDateTimeFormat().format(StartDate) : SoapPrimitive.NullSkip;
    	}
    	if(propertyIndex==1)
    	{
    		return EndDate != null ? SCHHelper.getDateTimeFormat().format(EndDate) : SoapPrimitive.NullSkip;
    	}
    	if(propertyIndex==2)
    	{
    		// The enum goes out as its toString text, matching the string type given for index 2.
    		return DOW_2 != null ? DOW_2.toString() : SoapPrimitive.NullSkip;
    	}
    	if(propertyIndex==3)
    	{
    		return BuildAUType != null ? BuildAUType : SoapPrimitive.NullSkip;
    	}
    	if(propertyIndex==4)
    	{
    		return SendAVSMessages != null ? SendAVSMessages : SoapPrimitive.NullSkip;
    	}
    	if(propertyIndex==5)
    	{
    		// Returns the array object itself, which getPropertyInfo declares with the vector
    		// type.
    		return BuildAUFlightSpecifications != null ? BuildAUFlightSpecifications : SoapPrimitive.NullSkip;
    	}
    	if(propertyIndex==6)
    	{
    		return BuildAUClassSpecifications != null ? BuildAUClassSpecifications : SoapPrimitive.NullSkip;
    	}
    	if(propertyIndex==7)
    	{
    		return BuildAUNestSpecifications != null ? BuildAUNestSpecifications : SoapPrimitive.NullSkip;
    	}
    	if(propertyIndex==8)
    	{
    		return BuildAULegSpecifications != null ? BuildAULegSpecifications : SoapPrimitive.NullSkip;
    	}
    	return null;
    }

    @Override
    public int getPropertyCount() {
        // Must match the nine indexes 0 to 8 handled by getProperty and getPropertyInfo.
        return 9;
    }

    @Override
    public void getPropertyInfo(int propertyIndex, @SuppressWarnings("rawtypes") Hashtable arg1, PropertyInfo info) {
        // The index order here must stay the same as in getProperty. StartDate, EndDate and DOW
        // are typed as strings because getProperty sends them already converted to text. An index
        // outside 0 to 8 leaves info unchanged.
        if(propertyIndex==0)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "StartDate";
			info.namespace="http://schemas.navitaire.com/WebServices/DataContracts/Schedule";
        }
        if(propertyIndex==1)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "EndDate";
			info.namespace="http://schemas.navitaire.com/WebServices/DataContracts/Schedule";
        }
        if(propertyIndex==2)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "DOW";
			info.namespace="http://schemas.navitaire.com/WebServices/DataContracts/Schedule";
        }
        if(propertyIndex==3)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "BuildAUType";
			info.namespace="http://schemas.navitaire.com/WebServices/DataContracts/Schedule";
        }
        if(propertyIndex==4)
        {
            info.type = PropertyInfo.BOOLEAN_CLASS;
            info.name = "SendAVSMessages";
			info.namespace="http://schemas.navitaire.com/WebServices/DataContracts/Schedule";
        }
        if(propertyIndex==5)
        {
            info.type = PropertyInfo.VECTOR_CLASS;
            info.name = "BuildAUFlightSpecifications";
			info.namespace="http://schemas.navitaire.com/WebServices/DataContracts/Schedule";
        }
        if(propertyIndex==6)
        {
            info.type = PropertyInfo.VECTOR_CLASS;
            info.name = "BuildAUClassSpecifications";
			info.namespace="http://schemas.navitaire.com/WebServices/DataContracts/Schedule";
        }
        if(propertyIndex==7)
        {
            info.type = PropertyInfo.VECTOR_CLASS;
            info.name = "BuildAUNestSpecifications";
			info.namespace="http://schemas.navitaire.com/WebServices/DataContracts/Schedule";
        }
        if(propertyIndex==8)
        {
            info.type = PropertyInfo.VECTOR_CLASS;
            info.name = "BuildAULegSpecifications";
			info.namespace="http://schemas.navitaire.com/WebServices/DataContracts/Schedule";
        }
    }
    
        @Override
    public void setProperty(int arg0, Object arg1) {
    }

}
