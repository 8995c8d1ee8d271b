/*
 * Holds a five-value segment downgrade request and converts it between ksoap2 SOAP objects and
 * Java fields. The two-argument constructor scans an incoming SoapObject's children by name,
 * converts text to String or Date, and hands the nested FlightDesignator to the envelope. For
 * serialization, getProperty, getPropertyCount and getPropertyInfo present the same five values by
 * index 0 to 4. STD is parsed with BKGHelper.ConvertFromWebService on the way in and formatted
 * with BKGHelper.getDateTimeFormat on the way out, so it travels as text. setProperty stores
 * nothing.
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

public class BKGDowngradeSegmentRequest extends AttributeContainer implements KvmSerializable, Serializable
{
	// Data members
    public String ActionStatusCode;
    /**
     * No default instance, so an unset designator is null and getProperty returns NullSkip for
     * index 1.
     */
    public BKGFlightDesignator FlightDesignator;
    /**
     * Stays null when the element is absent.
     */
    public Date STD;
    public String DepartureStation;
    public String ArrivalStation;

    // Default constructor
    public BKGDowngradeSegmentRequest()
    {
    }
    
    // Constructor to create object from incoming SOAP
    public BKGDowngradeSegmentRequest(Object TheSoapObject, BKGExtendedSoapSerializationEnvelope TheEnvelope)
    {
    	// Check if incoming information is valid
    	if (TheSoapObject == null) return;
    	// A null argument or one that is not a SoapObject leaves all five fields null. A value
    	// that is not an AttributeContainer throws ClassCastException at the cast.
    	AttributeContainer SoapObjectToParse = (AttributeContainer) TheSoapObject;
    	if (!(SoapObjectToParse instanceof SoapObject)) return;
    	
    	// Pull apart incoming SOAP information
    	SoapObject SoapToExtractFrom = (SoapObject) SoapObjectToParse;
        // Children are matched by exact, case-sensitive name in any order. Unknown names are
        // skipped, and a repeated name keeps its last value.
        for(int i = 0; i < SoapToExtractFrom.getPropertyCount(); i++)
        {
            PropertyInfo PropertyToUse = SoapToExtractFrom.getPropertyInfo(i);
            Object ObjectToUse = PropertyToUse.getValue();
            if(PropertyToUse.name.equals("ActionStatusCode"))
            {
                if(ObjectToUse != null && ObjectToUse.getClass().equals(SoapPrimitive.class)) // Check if it is SoapPrimitive
                {
                    SoapPrimitive j =(SoapPrimitive)ObjectToUse;
                    if(j.toString() != null) // Check to see if it is null
                    {
                    	// Convert to String
                    	ActionStatusCode = j.toString();
                    }
                }
                else // Check to see if it has already been converted
                if (ObjectToUse != null && ObjectToUse instanceof String)
                {
                    ActionStatusCode = (String) ObjectToUse;
                }
            }
            else
            if(PropertyToUse.name.equals("FlightDesignator"))
            {
            	Object SoapObjectLevelImport = ObjectToUse;
            	// The envelope's get does the conversion, and its result is cast straight to
            	// BKGFlightDesignator. A null value is passed to it unchanged.
            	FlightDesignator = (BKGFlightDesignator) TheEnvelope.get(SoapObjectLevelImport, BKGFlightDesignator.class);
            }
            else
            if(PropertyToUse.name.equals("STD"))
            {
                // STD accepts either raw text, converted by BKGHelper.ConvertFromWebService, or a
                // Date the envelope has already produced.
                if(ObjectToUse != null && ObjectToUse.getClass().equals(SoapPrimitive.class)) // Check if it is SoapPrimitive
                {
                    SoapPrimitive j =(SoapPrimitive)ObjectToUse;
                    if(j.toString() != null) // Check to see if it is null
                    {
                    	// Convert to DateTime
                    	STD = BKGHelper.ConvertFromWebService(j.toString());
                    }
                }
                else // Check to see if it has already been converted
                if (ObjectToUse != null && ObjectToUse instanceof Date)
                {
                    STD = (Date) ObjectToUse;
                }
            }
            else
            if(PropertyToUse.name.equals("DepartureStation"))
            {
                if(ObjectToUse != null && ObjectToUse.getClass().equals(SoapPrimitive.class)) // Check if it is SoapPrimitive
                {
                    SoapPrimitive j =(SoapPrimitive)ObjectToUse;
                    if(j.toString() != null) // Check to see if it is null
                    {
                    	// Convert to String
                    	DepartureStation = j.toString();
                    }
                }
                else // Check to see if it has already been converted
                if (ObjectToUse != null && ObjectToUse instanceof String)
                {
                    DepartureStation = (String) ObjectToUse;
                }
            }
            else
            if(PropertyToUse.name.equals("ArrivalStation"))
            {
                if(ObjectToUse != null && ObjectToUse.getClass().equals(SoapPrimitive.class)) // Check if it is SoapPrimitive
                {
                    SoapPrimitive j =(SoapPrimitive)ObjectToUse;
                    if(j.toString() != null) // Check to see if it is null
                    {
                    	// Convert to String
                    	ArrivalStation = j.toString();
                    }
                }
                else // Check to see if it has already been converted
                if (ObjectToUse != null && ObjectToUse instanceof String)
                {
                    ArrivalStation = (String) ObjectToUse;
                }
            }
        }
    }

    
    /**
     * Index 2 formats STD into text with BKGHelper.getDateTimeFormat, so the outgoing value is a
     * String, matching the STRING_CLASS type declared for it. The other indexes return their
     * fields, with NullSkip for null fields and plain null for indexes outside 0 to 4.
     */
    public Object getProperty(int propertyIndex) 
    {
       	if(propertyIndex==0)
       		return ActionStatusCode != null ? ActionStatusCode : SoapPrimitive.NullSkip;
	    	else if(propertyIndex==1)
	    		return FlightDesignator != null ? FlightDesignator : SoapPrimitive.NullSkip;
	    	else if(propertyIndex==2)
	    		return STD != null ? BKGHelper.getDateTimeFormat().format(STD) : SoapPrimitive.NullSkip;
	    	else if(propertyIndex==3)
	    		return DepartureStation != null ? DepartureStation : SoapPrimitive.NullSkip;
    	else if(propertyIndex==4)
    		return ArrivalStation != null ? ArrivalStation : SoapPrimitive.NullSkip;
    	return null;
    }

    public int getPropertyCount() 
    {
        // Must match the five indexes handled in getProperty and getPropertyInfo.
        return 5;
    }

    
    public void getPropertyInfo(int propertyIndex, Hashtable arg1, PropertyInfo propertyInfo) 
    {
        if(propertyIndex==0)
        {
            propertyInfo.type = PropertyInfo.STRING_CLASS;
            propertyInfo.name = "ActionStatusCode";
            propertyInfo.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if(propertyIndex==1)
        {
            // Declared with its own class rather than a primitive type, matching the object
            // getProperty returns for index 1.
            propertyInfo.type = BKGFlightDesignator.class;
            propertyInfo.name = "FlightDesignator";
            propertyInfo.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if(propertyIndex==2)
        {
            // Declared as a string because getProperty sends STD already formatted.
            propertyInfo.type = PropertyInfo.STRING_CLASS;
            propertyInfo.name = "STD";
            propertyInfo.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if(propertyIndex==3)
        {
            propertyInfo.type = PropertyInfo.STRING_CLASS;
            propertyInfo.name = "DepartureStation";
            propertyInfo.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if(propertyIndex==4)
        {
            propertyInfo.type = PropertyInfo.STRING_CLASS;
            propertyInfo.name = "ArrivalStation";
            propertyInfo.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
    }

    
    /**
     * Does nothing; the fields are filled only by the parsing constructor or by direct assignment.
     */
    public void setProperty(int arg0, Object arg1) 
    {
    }


}
