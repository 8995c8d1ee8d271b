/*
 * Holds one class specification record, made of two strings and five integers, and converts it
 * both ways for ksoap2. The two-argument constructor reads a received SoapObject into the fields.
 * getPropertyCount, getPropertyInfo and getProperty let the serializer write those fields out by
 * index. All three index-based methods must agree, with indexes 0 to 6 following the field
 * declaration order. A field left null means the element was not received, and it is not sent
 * either.
 */
package com.zenrovex.navitaire.schedule;

import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class SCHBuildAUClassSpecification extends AttributeContainer implements KvmSerializable
{
	
	/**
	 * Boxed types are used so that null can stand for an element that was not received or should
	 * not be sent; the numeric fields never default to 0.
	 */
	public  String ClassOfService;
	public  String ClassType;
	public  Integer ClassNest;
	public  Integer ClassRank;
	public  Integer ClassAU;
	public  Integer ClassAllotted;
	public  Integer LatestAdvRes;
	
	/**
	 * Leaves every field null, for building a request field by field.
	 */
	public SCHBuildAUClassSpecification ()
	{
	}

    /**
     * Copies values from a received SoapObject by matching each child element's name, so element
     * order in the message does not matter. Names not listed here are skipped, and a name that
     * occurs twice keeps its last value. The envelope argument is not used by this class.
     */
    public SCHBuildAUClassSpecification (Object paramObj, SCHExtendedSoapSerializationEnvelope __envelope)
    {
        // A null source gives an object whose fields are all null, the same as the no-argument
        // form.
        if (paramObj == null)
        	return;
        // Input that is not an AttributeContainer throws ClassCastException here; a container that
        // is not a SoapObject is accepted but sets no field.
        AttributeContainer inObj = (AttributeContainer) paramObj;
        if (inObj instanceof SoapObject)
        {
        	SoapObject soapObject=(SoapObject)inObj;
        	int size = soapObject.getPropertyCount();
        	for (int i0=0; i0<size; i0++)
        	{
        		PropertyInfo info=soapObject.getPropertyInfo(i0);
        		// The value is either a SoapPrimitive carrying the element text or an object
        		// already converted; each branch below handles both forms and ignores any other
        		// type.
        		Object obj = info.getValue();
        		
        	if (info.name.equals("ClassOfService"))
        	{
        		if (obj!= null)
        		{
		        	// Compares the exact runtime class, so only a plain SoapPrimitive takes this
		        	// branch, while a String value falls to the next branch.
		        	if (obj.getClass().equals(SoapPrimitive.class))
		        	{
		        		SoapPrimitive j =(SoapPrimitive) obj;
		        		if(j.toString() != null)
		        		{
		                    ClassOfService = j.toString();;
		        		}
		        	}
		        	else if (obj instanceof String){
		        		ClassOfService = (String)obj;
		        	}
        		}
        	}
        	else if (info.name.equals("ClassType"))
        	{
        		if (obj!= null)
        		{
		        	if (obj.getClass().equals(SoapPrimitive.class))
		        	{
		        		SoapPrimitive j =(SoapPrimitive) obj;
		        		if(j.toString() != null)
		        		{
		                    ClassType = j.toString();;
		        		}
		        	}
		        	else if (obj instanceof String){
		        		ClassType = (String)obj;
		        	}
        		}
        	}
        	else if (info.name.equals("ClassNest"))
        	{
        		if (obj!= null)
        		{
		        	if (obj.getClass().equals(SoapPrimitive.class))
		        	{
		        		SoapPrimitive j =(SoapPrimitive) obj;
		        		if(j.toString() != null)
		        		{
		                    // Integer.parseInt takes the element text as it is: "12" becomes 12,
		                    // but text with spaces, a decimal point or letters throws
		                    // NumberFormatException out of the constructor, and so does any value
		                    // above 2147483647.
		                    ClassNest = Integer.parseInt(j.toString());
		        		}
		        	}
		        	else if (obj instanceof Integer){
		        		ClassNest = (Integer)obj;
		        	}
        		}
        	}
        	else if (info.name.equals("ClassRank"))
        	{
        		if (obj!= null)
        		{
		        	if (obj.getClass().equals(SoapPrimitive.class))
		        	{
		        		SoapPrimitive j =(SoapPrimitive) obj;
		        		if(j.toString() != null)
		        		{
		                    ClassRank = Integer.parseInt(j.toString());
		        		}
		        	}
		        	else if (obj instanceof Integer){
		        		ClassRank = (Integer)obj;
		        	}
        		}
        	}
        	else if (info.name.equals("ClassAU"))
        	{
        		if (obj!= null)
        		{
		        	if (obj.getClass().equals(SoapPrimitive.class))
		        	{
		        		SoapPrimitive j =(SoapPrimitive) obj;
		        		if(j.toString() != null)
		        		{
		                    ClassAU = Integer.parseInt(j.toString());
		        		}
		        	}
		        	else if (obj instanceof Integer){
		        		ClassAU = (Integer)obj;
		        	}
        		}
        	}
        	else if (info.name.equals("ClassAllotted"))
        	{
        		if (obj!= null)
        		{
		        	if (obj.getClass().equals(SoapPrimitive.class))
		        	{
		        		SoapPrimitive j =(SoapPrimitive) obj;
		        		if(j.toString() != null)
		        		{
		                    ClassAllotted = Integer.parseInt(j.toString());
		        		}
		        	}
		        	else if (obj instanceof Integer){
		        		ClassAllotted = (Integer)obj;
		        	}
        		}
        	}
        	else if (info.name.equals("LatestAdvRes"))
        	{
        		if (obj!= null)
        		{
		        	if (obj.getClass().equals(SoapPrimitive.class))
		        	{
		        		SoapPrimitive j =(SoapPrimitive) obj;
		        		if(j.toString() != null)
		        		{
		                    LatestAdvRes = Integer.parseInt(j.toString());
		        		}
		        	}
		        	else if (obj instanceof Integer){
		        		LatestAdvRes = (Integer)obj;
		        	}
        		}
        	}
        }
    }
}
   
    /**
     * Returns the value to write for indexes 0 to 6: a String for the first two and an Integer for
     * the rest. Any other index returns null.
     */
    @Override
    public Object getProperty(int propertyIndex) {
    	// unset values are returned as NullSkip so they are left out of the request
    	if(propertyIndex==0)
    	{
    		return ClassOfService != null ? ClassOfService : SoapPrimitive.NullSkip;
    	}
    	if(propertyIndex==1)
    	{
    		return ClassType != null ? ClassType : SoapPrimitive.NullSkip;
    	}
    	if(propertyIndex==2)
    	{
    		return ClassNest != null ? ClassNest : SoapPrimitive.NullSkip;
    	}
    	if(propertyIndex==3)
    	{
    		return ClassRank != null ? ClassRank : SoapPrimitive.NullSkip;
    	}
    	if(propertyIndex==4)
    	{
    		return ClassAU != null ? ClassAU : SoapPrimitive.NullSkip;
    	}
    	if(propertyIndex==5)
    	{
    		return ClassAllotted != null ? ClassAllotted : SoapPrimitive.NullSkip;
    	}
    	if(propertyIndex==6)
    	{
    		return LatestAdvRes != null ? LatestAdvRes : SoapPrimitive.NullSkip;
    	}
    	return null;
    }

    @Override
    public int getPropertyCount() {
        // Must equal the number of indexes handled by getProperty and getPropertyInfo; raising it
        // without adding a branch to both would leave a property with no name or value.
        return 7;
    }

    @Override
    public void getPropertyInfo(int propertyIndex, @SuppressWarnings("rawtypes") Hashtable arg1, PropertyInfo info) {
        // Fills the caller's PropertyInfo for one index. Indexes 0 and 1 are typed as strings and
        // 2 to 6 as integers, all under the same namespace. An index outside 0 to 6 leaves info
        // unchanged.
        if(propertyIndex==0)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "ClassOfService";
			info.namespace="http://schemas.navitaire.com/WebServices/DataContracts/Schedule";
        }
        if(propertyIndex==1)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "ClassType";
			info.namespace="http://schemas.navitaire.com/WebServices/DataContracts/Schedule";
        }
        if(propertyIndex==2)
        {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "ClassNest";
			info.namespace="http://schemas.navitaire.com/WebServices/DataContracts/Schedule";
        }
        if(propertyIndex==3)
        {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "ClassRank";
			info.namespace="http://schemas.navitaire.com/WebServices/DataContracts/Schedule";
        }
        if(propertyIndex==4)
        {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "ClassAU";
			info.namespace="http://schemas.navitaire.com/WebServices/DataContracts/Schedule";
        }
        if(propertyIndex==5)
        {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "ClassAllotted";
			info.namespace="http://schemas.navitaire.com/WebServices/DataContracts/Schedule";
        }
        if(propertyIndex==6)
        {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "LatestAdvRes";
			info.namespace="http://schemas.navitaire.com/WebServices/DataContracts/Schedule";
        }
    }
    
        @Override
    public void setProperty(int arg0, Object arg1) {
    }

}
