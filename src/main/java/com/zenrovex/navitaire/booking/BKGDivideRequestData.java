/*
 * Holds the values of a booking divide request and converts them to and from ksoap2 SOAP objects.
 * The two-argument constructor walks the child properties of an incoming SoapObject and matches
 * each one by name to the public field of that name. For outgoing serialization, getProperty,
 * getPropertyCount and getPropertyInfo expose the same thirteen fields by index 0 to 12. The index
 * order in getProperty and getPropertyInfo must agree, and getPropertyCount must equal the number
 * of indexes, or values get paired with the wrong names or left out. setProperty stores nothing,
 * so values arrive only through parsing or direct field assignment.
 */
package com.zenrovex.navitaire.booking;

import java.io.Serializable;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

/**
 * Extending AttributeContainer and implementing KvmSerializable lets ksoap2 read this object
 * through the indexed property methods below.
 */
public class BKGDivideRequestData extends AttributeContainer implements KvmSerializable, Serializable
{
	// Data members
    public BKGEnums.DivideAction DivideAction;
    /**
     * Left null when the element is absent from the incoming SOAP, and getProperty then returns
     * NullSkip for index 1.
     */
    public String SourceRecordLocator;
    /**
     * The three array fields start as empty objects. Field initializers run before the constructor
     * body, so these are non-null even when parsing returns early, and getProperty returns them
     * rather than NullSkip.
     */
    public BKGArrayOfRecordLocator CrsRecordLocators = new BKGArrayOfRecordLocator();
    public BKGArrayOfshort PassengerNumbers = new BKGArrayOfshort();
    /**
     * The flags use the Boolean wrapper so null can mean not supplied; a null flag yields NullSkip
     * in getProperty instead of false.
     */
    public Boolean AutoDividePayments;
    public BKGArrayOfBookingPaymentTransfer BookingPaymentTransfers = new BKGArrayOfBookingPaymentTransfer();
    public Boolean QueueNegativeBalancePNRs;
    public Boolean AddComments; 
    public String ReceivedBy;
    public Boolean OverrideRestrictions;
    public Boolean CancelChildPNRJourneys;
    /**
     * ParentEMail and ChildEMail are stored as received, with no format check here.
     */
    public String ParentEMail;
    public String ChildEMail;

    // Default constructor
    public BKGDivideRequestData()
    {
    }

    // Constructor to create object from incoming SOAP
    public BKGDivideRequestData(Object TheSoapObject, BKGExtendedSoapSerializationEnvelope TheEnvelope)
    {
    	// Check if incoming information is valid
    	if (TheSoapObject == null) return;
    	// The cast runs before the type test. An argument that is not an AttributeContainer at all
    	// throws ClassCastException. A SoapPrimitive passes the cast but is rejected by the next
    	// line, which leaves every field at its default.
    	AttributeContainer SoapObjectToParse = (AttributeContainer) TheSoapObject;
    	if (!(SoapObjectToParse instanceof SoapObject)) return;
    	
    	// Pull apart incoming SOAP information
    	SoapObject SoapToExtractFrom = (SoapObject) SoapObjectToParse;
        // Each child is handled on its own, and lookup is by name rather than position, so element
        // order does not matter. Names not listed below are ignored, and if a name occurs twice
        // the later value overwrites the earlier one.
        for(int i = 0; i < SoapToExtractFrom.getPropertyCount(); i++)
        {
            PropertyInfo PropertyToUse = SoapToExtractFrom.getPropertyInfo(i);
            // The value is either a SoapPrimitive holding the element text or an object the
            // envelope has already mapped, so each scalar branch below accepts both forms.
            Object ObjectToUse = PropertyToUse.getValue();
            // Names are compared with equals, so matching is exact and case-sensitive.
            if(PropertyToUse.name.equals("DivideAction"))
            {
                // getClass().equals matches SoapPrimitive itself only. A subclass instance falls
                // through to the instanceof test in the else branch and is ignored unless it is of
                // the field's type.
                if(ObjectToUse != null && ObjectToUse.getClass().equals(SoapPrimitive.class)) // Check if it is SoapPrimitive
                {
                    SoapPrimitive j =(SoapPrimitive)ObjectToUse;
                    if(j.toString() != null) // Check to see if it is null
                    {
                    	// Convert to local Enum
                    	DivideAction = BKGEnums.DivideAction.fromString(j.toString());
                    }
                }
                else // Check to see if it has already been converted
                if (ObjectToUse != null && ObjectToUse instanceof BKGEnums.DivideAction)
                {
                    // An already-typed enum value is taken as is, without going through
                    // fromString.
                    DivideAction = (BKGEnums.DivideAction) ObjectToUse;
                }
            }
            else
            if(PropertyToUse.name.equals("SourceRecordLocator"))
            {
                if(ObjectToUse != null && ObjectToUse.getClass().equals(SoapPrimitive.class)) // Check if it is SoapPrimitive
                {
                    SoapPrimitive j =(SoapPrimitive)ObjectToUse;
                    if(j.toString() != null) // Check to see if it is null
                    {
                    	// Convert to String
                    	SourceRecordLocator = j.toString();
                    }
                }
                else // Check to see if it has already been converted
                if (ObjectToUse != null && ObjectToUse instanceof String)
                {
                    SourceRecordLocator = (String) ObjectToUse;
                }
            }
            else
            if(PropertyToUse.name.equals("CrsRecordLocators"))
            {
            	Object SoapObjectLevelImport = ObjectToUse;
            	// The raw value, which may be null, goes to the array constructor together with
            	// the envelope, and the new instance replaces the empty default whatever the
            	// element contains.
            	CrsRecordLocators = new BKGArrayOfRecordLocator(SoapObjectLevelImport, TheEnvelope);
            }
            else
            if(PropertyToUse.name.equals("PassengerNumbers"))
            {
            	Object SoapObjectLevelImport = ObjectToUse;
            	// Same pattern as CrsRecordLocators: the shorts are parsed by BKGArrayOfshort, not
            	// in this loop.
            	PassengerNumbers = new BKGArrayOfshort(SoapObjectLevelImport, TheEnvelope);
            }
            else
            if(PropertyToUse.name.equals("AutoDividePayments"))
            {
                // Boolean(String) is true only for the text "true" in any letter case. An element
                // reading "1" or "yes" therefore sets AutoDividePayments to false rather than
                // leaving it null.
                if(ObjectToUse != null && ObjectToUse.getClass().equals(SoapPrimitive.class)) // Check if it is SoapPrimitive
                {
                    SoapPrimitive j =(SoapPrimitive)ObjectToUse;
                    if(j.toString() != null) // Check to see if it is null
                    {
                    	// Convert to Boolean
                    	AutoDividePayments = new Boolean(j.toString());
                    }
                }
                else // Check to see if it has already been converted
                if (ObjectToUse != null && ObjectToUse instanceof Boolean)
                {
                	AutoDividePayments = (Boolean) ObjectToUse;
                }
            }
            else
            if(PropertyToUse.name.equals("BookingPaymentTransfers"))
            {
            	Object SoapObjectLevelImport = ObjectToUse;
            	// Payment transfers are parsed by their own array class, which replaces the
            	// default instance.
            	BookingPaymentTransfers = new BKGArrayOfBookingPaymentTransfer(SoapObjectLevelImport, TheEnvelope);
            }
            else
            if(PropertyToUse.name.equals("QueueNegativeBalancePNRs"))
            {
                // Same conversion as AutoDividePayments: "TRUE" gives true, and any other non-null
                // text gives false.
                if(ObjectToUse != null && ObjectToUse.getClass().equals(SoapPrimitive.class)) // Check if it is SoapPrimitive
                {
                    SoapPrimitive j =(SoapPrimitive)ObjectToUse;
                    if(j.toString() != null) // Check to see if it is null
                    {
                    	// Convert to Boolean
                    	QueueNegativeBalancePNRs = new Boolean(j.toString());
                    }
                }
                else // Check to see if it has already been converted
                if (ObjectToUse != null && ObjectToUse instanceof Boolean)
                {
                	QueueNegativeBalancePNRs = (Boolean) ObjectToUse;
                }
            }
            else
            if(PropertyToUse.name.equals("AddComments"))
            {
                if(ObjectToUse != null && ObjectToUse.getClass().equals(SoapPrimitive.class)) // Check if it is SoapPrimitive
                {
                    SoapPrimitive j =(SoapPrimitive)ObjectToUse;
                    if(j.toString() != null) // Check to see if it is null
                    {
                    	// Convert to Boolean
                    	AddComments = new Boolean(j.toString());
                    }
                }
                else // Check to see if it has already been converted
                if (ObjectToUse != null && ObjectToUse instanceof Boolean)
                {
                	AddComments = (Boolean) ObjectToUse;
                }
            }
            else
            if(PropertyToUse.name.equals("ReceivedBy"))
            {
                // Strings are stored as given, with no trimming or length check.
                if(ObjectToUse != null && ObjectToUse.getClass().equals(SoapPrimitive.class)) // Check if it is SoapPrimitive
                {
                    SoapPrimitive j =(SoapPrimitive)ObjectToUse;
                    if(j.toString() != null) // Check to see if it is null
                    {
                    	// Convert to String
                    	ReceivedBy = j.toString();
                    }
                }
                else // Check to see if it has already been converted
                if (ObjectToUse != null && ObjectToUse instanceof String)
                {
                    ReceivedBy = (String) ObjectToUse;
                }
            }
            else
            if(PropertyToUse.name.equals("OverrideRestrictions"))
            {
                // A present but unrecognised value still produces false here, so null is the only
                // way to tell that the flag was not sent.
                if(ObjectToUse != null && ObjectToUse.getClass().equals(SoapPrimitive.class)) // Check if it is SoapPrimitive
                {
                    SoapPrimitive j =(SoapPrimitive)ObjectToUse;
                    if(j.toString() != null) // Check to see if it is null
                    {
                    	// Convert to Boolean
                    	OverrideRestrictions = new Boolean(j.toString());
                    }
                }
                else // Check to see if it has already been converted
                if (ObjectToUse != null && ObjectToUse instanceof Boolean)
                {
                	OverrideRestrictions = (Boolean) ObjectToUse;
                }
            }
            else
            if(PropertyToUse.name.equals("CancelChildPNRJourneys"))
            {
                if(ObjectToUse != null && ObjectToUse.getClass().equals(SoapPrimitive.class)) // Check if it is SoapPrimitive
                {
                    SoapPrimitive j =(SoapPrimitive)ObjectToUse;
                    if(j.toString() != null) // Check to see if it is null
                    {
                    	// Convert to Boolean
                    	CancelChildPNRJourneys = new Boolean(j.toString());
                    }
                }
                else // Check to see if it has already been converted
                if (ObjectToUse != null && ObjectToUse instanceof Boolean)
                {
                	CancelChildPNRJourneys = (Boolean) ObjectToUse;
                }
            }
            else
            if(PropertyToUse.name.equals("ParentEMail"))
            {
                if(ObjectToUse != null && ObjectToUse.getClass().equals(SoapPrimitive.class)) // Check if it is SoapPrimitive
                {
                    SoapPrimitive j =(SoapPrimitive)ObjectToUse;
                    if(j.toString() != null) // Check to see if it is null
                    {
                    	// Convert to String
                    	ParentEMail = j.toString();
                    }
                }
                else // Check to see if it has already been converted
                if (ObjectToUse != null && ObjectToUse instanceof String)
                {
                    ParentEMail = (String) ObjectToUse;
                }
            }
            else
            if(PropertyToUse.name.equals("ChildEMail"))
            {
                if(ObjectToUse != null && ObjectToUse.getClass().equals(SoapPrimitive.class)) // Check if it is SoapPrimitive
                {
                    SoapPrimitive j =(SoapPrimitive)ObjectToUse;
                    if(j.toString() != null) // Check to see if it is null
                    {
                    	// Convert to String
                    	ChildEMail = j.toString();
                    }
                }
                else // Check to see if it has already been converted
                if (ObjectToUse != null && ObjectToUse instanceof String)
                {
                    ChildEMail = (String) ObjectToUse;
                }
            }
        }
    }

    
    /**
     * Returns the outgoing value for the index that getPropertyInfo names. DivideAction is sent as
     * its toString text, the arrays as their objects, and any null field as
     * SoapPrimitive.NullSkip. For example, with only AddComments set to true, index 7 gives
     * Boolean.TRUE and index 1 gives NullSkip.
     */
    public Object getProperty(int propertyIndex) 
    {
      	if(propertyIndex==0)
       		return DivideAction != null ? DivideAction.toString() : SoapPrimitive.NullSkip;
    	else if(propertyIndex==1)
    		return SourceRecordLocator != null ? SourceRecordLocator : SoapPrimitive.NullSkip;
    	else if(propertyIndex==2)
    		return CrsRecordLocators != null ? CrsRecordLocators : SoapPrimitive.NullSkip;
    	else if(propertyIndex==3)
    		return PassengerNumbers != null ? PassengerNumbers : SoapPrimitive.NullSkip;
      	else if(propertyIndex==4)
       		return AutoDividePayments != null ? AutoDividePayments : SoapPrimitive.NullSkip;
       	else if(propertyIndex==5)
       		return BookingPaymentTransfers != null ? BookingPaymentTransfers : SoapPrimitive.NullSkip;
      	else if(propertyIndex==6)
       		return QueueNegativeBalancePNRs != null ? QueueNegativeBalancePNRs : SoapPrimitive.NullSkip;
      	else if(propertyIndex==7)
       		return AddComments != null ? AddComments : SoapPrimitive.NullSkip;
       	else if(propertyIndex==8)
       		return ReceivedBy != null ? ReceivedBy : SoapPrimitive.NullSkip;
	  	else if(propertyIndex==9)
	   		return OverrideRestrictions != null ? OverrideRestrictions : SoapPrimitive.NullSkip;
	  	else if(propertyIndex==10)
	   		return CancelChildPNRJourneys != null ? CancelChildPNRJourneys : SoapPrimitive.NullSkip;
	   	else if(propertyIndex==11)
	   		return ParentEMail != null ? ParentEMail : SoapPrimitive.NullSkip;
	 	else if(propertyIndex==12)
	   		return ChildEMail != null ? ChildEMail : SoapPrimitive.NullSkip;
    	// Reached only for indexes the chain above does not cover, such as -1 or 13.
    	return null;
    }

    /**
     * Must stay equal to the number of indexes handled in getProperty and getPropertyInfo, now 0
     * through 12.
     */
    public int getPropertyCount() 
    {
    	return 13;
    }

    
    /**
     * Fills in the name, namespace and declared type for one index; the Hashtable argument is not
     * used. The ifs are separate rather than chained, but at most one matches any index, and an
     * unknown index leaves propertyInfo unchanged.
     */
    public void getPropertyInfo(int propertyIndex, Hashtable arg1, PropertyInfo propertyInfo) 
    {
        if(propertyIndex==0)
        {
            // Declared as a string because getProperty hands over DivideAction.toString(), not the
            // enum.
            propertyInfo.type = PropertyInfo.STRING_CLASS;
            propertyInfo.name = "DivideAction";
            propertyInfo.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if(propertyIndex==1)
        {
            propertyInfo.type = PropertyInfo.STRING_CLASS;
            propertyInfo.name = "SourceRecordLocator";
            propertyInfo.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if(propertyIndex==2)
        {
            // Indexes 2, 3 and 5 are declared with VECTOR_CLASS, the type given to the array
            // objects getProperty returns for them.
            propertyInfo.type = PropertyInfo.VECTOR_CLASS;
            propertyInfo.name = "CrsRecordLocators";
            propertyInfo.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if(propertyIndex==3)
        {
            propertyInfo.type = PropertyInfo.VECTOR_CLASS;
            propertyInfo.name = "PassengerNumbers";
            propertyInfo.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if(propertyIndex==4)
        {
            // The five flags at indexes 4, 6, 7, 9 and 10 are declared BOOLEAN_CLASS, matching the
            // Boolean wrappers getProperty returns.
            propertyInfo.type = PropertyInfo.BOOLEAN_CLASS;
            propertyInfo.name = "AutoDividePayments";
            propertyInfo.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if(propertyIndex==5)
        {
            propertyInfo.type = PropertyInfo.VECTOR_CLASS;
            propertyInfo.name = "BookingPaymentTransfers";
            propertyInfo.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if(propertyIndex==6)
        {
            propertyInfo.type = PropertyInfo.BOOLEAN_CLASS;
            propertyInfo.name = "QueueNegativeBalancePNRs";
            propertyInfo.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if(propertyIndex==7)
        {
            propertyInfo.type = PropertyInfo.BOOLEAN_CLASS;
            propertyInfo.name = "AddComments";
            propertyInfo.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if(propertyIndex==8)
        {
            propertyInfo.type = PropertyInfo.STRING_CLASS;
            propertyInfo.name = "ReceivedBy";
            propertyInfo.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if(propertyIndex==9)
        {
            propertyInfo.type = PropertyInfo.BOOLEAN_CLASS;
            propertyInfo.name = "OverrideRestrictions";
            propertyInfo.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if(propertyIndex==10)
        {
            propertyInfo.type = PropertyInfo.BOOLEAN_CLASS;
            propertyInfo.name = "CancelChildPNRJourneys";
            propertyInfo.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if(propertyIndex==11)
        {
            propertyInfo.type = PropertyInfo.STRING_CLASS;
            propertyInfo.name = "ParentEMail";
            propertyInfo.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if(propertyIndex==12)
        {
            propertyInfo.type = PropertyInfo.STRING_CLASS;
            propertyInfo.name = "ChildEMail";
            propertyInfo.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
    }

    
    /**
     * Does nothing: values set through KvmSerializable are discarded, so the object is filled only
     * by the SOAP constructor or by assigning the public fields.
     */
    public void setProperty(int arg0, Object arg1) 
    {
    }

}
