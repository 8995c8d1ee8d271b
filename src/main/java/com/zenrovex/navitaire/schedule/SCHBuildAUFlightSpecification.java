/*
 * Holds a flight designator with departure and arrival station codes and converts it both ways for
 * ksoap2. The two-argument constructor fills the fields from a received SoapObject. The
 * index-based property methods write the fields out, mapping indexes 0, 1 and 2 to
 * FlightDesignator, DepartureStation and ArrivalStation. The nested designator is converted by the
 * envelope, not by this class.
 */
package com.zenrovex.navitaire.schedule;

import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class SCHBuildAUFlightSpecification extends AttributeContainer implements KvmSerializable
{
	
	/**
	 * A nested complex value; on writing it is handed to the serializer as an object, not as text.
	 */
	public SCHFlightDesignator FlightDesignator;
	public  String DepartureStation;
	public  String ArrivalStation;
	
	public SCHBuildAUFlightSpecification ()
	{
	}

    /**
     * Reads elements by name in any order; unknown names are skipped and a repeated name keeps its
     * last value.
     */
    public SCHBuildAUFlightSpecification (Object paramObj, SCHExtendedSoapSerializationEnvelope __envelope)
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
        		
        	if (info.name.equals("FlightDesignator"))
        	{
        		// Unlike the string fields, there is no null check here: the raw value, null
        		// included, goes to the envelope, which decides what object to return.
        		Object j = obj;
		        	this.FlightDesignator = (SCHFlightDesignator) __envelope.get(j,SCHFlightDesignator.class);
        	}
        	else if (info.name.equals("DepartureStation"))
        	{
        		if (obj!= null)
        		{
		        	if (obj.getClass().equals(SoapPrimitive.class))
		        	{
		        		SoapPrimitive j =(SoapPrimitive) obj;
		        		if(j.toString() != null)
		        		{
		                    DepartureStation = j.toString();;
		        		}
		        	}
		        	else if (obj instanceof String){
		        		DepartureStation = (String)obj;
		        	}
        		}
        	}
        	else if (info.name.equals("ArrivalStation"))
        	{
        		if (obj!= null)
        		{
		        	if (obj.getClass().equals(SoapPrimitive.class))
		        	{
		        		SoapPrimitive j =(SoapPrimitive) obj;
		        		if(j.toString() != null)
		        		{
		                    ArrivalStation = j.toString();;
		        		}
		        	}
		        	else if (obj instanceof String){
		        		ArrivalStation = (String)obj;
		        	}
        		}
        	}
        }
    }
}
   
    @Override
    public Object getProperty(int propertyIndex) {
    	// unset values are returned as NullSkip so they are left out of the request
    	if(propertyIndex==0)
    	{
    		return FlightDesignator != null ? FlightDesignator : SoapPrimitive.NullSkip;
    	}
    	if(propertyIndex==1)
    	{
    		return DepartureStation != null ? DepartureStation : SoapPrimitive.NullSkip;
    	}
    	if(propertyIndex==2)
    	{
    		return ArrivalStation != null ? ArrivalStation : SoapPrimitive.NullSkip;
    	}
    	return null;
    }

    @Override
    public int getPropertyCount() {
        // Must match the three indexes handled by getProperty and getPropertyInfo.
        return 3;
    }

    @Override
    public void getPropertyInfo(int propertyIndex, @SuppressWarnings("rawtypes") Hashtable arg1, PropertyInfo info) {
        if(propertyIndex==0)
        {
            // Uses the designator class as the type, not a string type, matching the object that
            // getProperty returns at index 0.
            info.type = SCHFlightDesignator.class;
            info.name = "FlightDesignator";
			info.namespace="http://schemas.navitaire.com/WebServices/DataContracts/Schedule";
        }
        if(propertyIndex==1)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "DepartureStation";
			info.namespace="http://schemas.navitaire.com/WebServices/DataContracts/Schedule";
        }
        if(propertyIndex==2)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "ArrivalStation";
			info.namespace="http://schemas.navitaire.com/WebServices/DataContracts/Schedule";
        }
    }
    
        @Override
    public void setProperty(int arg0, Object arg1) {
    }

}
