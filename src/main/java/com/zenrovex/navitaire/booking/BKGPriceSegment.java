/*
 * Holds one segment's data, with station and status codes, two Date fields STA and STD, two flight
 * designators, a fare and a list of price legs, and maps it to and from SOAP through ksoap2. It
 * extends BKGStateMessage, and both directions pass through the parent first. The SOAP constructor
 * calls the parent constructor before reading its own elements, and the property methods place the
 * 13 own elements after the parent's count, so the parent's elements come first in index order.
 * Dates are parsed from text through BKGHelper on the way in and formatted with BKGHelper's
 * date-time format on the way out, and null fields are left out of outgoing messages.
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

@SuppressWarnings({"rawtypes", "unchecked"})
public class BKGPriceSegment
    extends BKGStateMessage implements KvmSerializable, Serializable
{

    public String ActionStatusCode;
    public String ArrivalStation;
    public String DepartureStation;
    public Date STA;
    public Date STD;
    public String CabinOfService;
    public String ChangeReasonCode;
    public String PriorityCode;
    public String SegmentType;
    public BKGFlightDesignator FlightDesignator;
    public BKGFlightDesignator XrefFlightDesignator;
    public BKGSellFare Fare;
    // Starts empty, so it is sent as an empty collection unless set to null.
    public BKGArrayOfPriceLeg PriceLegs = new BKGArrayOfPriceLeg();
    
    // Leaves every own field null except PriceLegs, so only that element and whatever the parent
    // sends go out until other fields are set.
    public BKGPriceSegment ()
    {
        
    }
    
    // Fills the fields from a SOAP object; unknown elements are ignored.
    public BKGPriceSegment(Object paramObj, BKGExtendedSoapSerializationEnvelope envelope)
    {
        // Runs before the null check below, so the parent constructor receives the argument even
        // when it is null; this class's fields are read only after it returns.
        super(paramObj,envelope);
        // With a null source the own fields keep their initial values.
        if (paramObj == null)
        {
            return;
        }
        
        // A non-null argument that is not an AttributeContainer makes this cast throw
        // ClassCastException; one that is not a SoapObject leaves every own field unchanged.
        AttributeContainer inst = (AttributeContainer)paramObj;
        
        
        if (inst instanceof SoapObject)
        {
            SoapObject j = null;
            j = (SoapObject) inst;
            int size = j.getPropertyCount();
            // Each element is compared against the own names below in document order; a repeated
            // name overwrites the field, so the last occurrence wins, and unmatched names are
            // passed over.
            for (int i = 0; i < size; i++)
            {
                PropertyInfo info = j.getPropertyInfo(i);
                Object obj = info.getValue();
                
                if (info.name.equals("ActionStatusCode"))
                {
                    // The exact class test means a subclass of SoapPrimitive matches neither
                    // branch and leaves the field unchanged; plain text is stored as it arrives.
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class))
                    {
                        SoapPrimitive j1 = (SoapPrimitive) obj;
                        
                        if (j1.toString() != null)
                        {
                            this.ActionStatusCode = (String)(j1.toString());
                        }
                        
                    }
                    else if (obj != null && obj instanceof String)
                    {
                        this.ActionStatusCode  = (String)obj;
                    }
                    
                }
                else if (info.name.equals("ArrivalStation"))
                {
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class))
                    {
                        SoapPrimitive j1 = (SoapPrimitive) obj;
                        
                        if (j1.toString() != null)
                        {
                            this.ArrivalStation = (String)(j1.toString());
                        }
                        
                    }
                    else if (obj != null && obj instanceof String)
                    {
                        this.ArrivalStation  = (String)obj;
                    }
                    
                }
                else if (info.name.equals("DepartureStation"))
                {
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class))
                    {
                        SoapPrimitive j1 = (SoapPrimitive) obj;
                        
                        if (j1.toString() != null)
                        {
                            this.DepartureStation = (String)(j1.toString());
                        }
                        
                    }
                    else if (obj != null && obj instanceof String)
                    {
                        this.DepartureStation  = (String)obj;
                    }
                    
                }
                else if (info.name.equals("STA"))
                {
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class))
                    {
                        SoapPrimitive j1 = (SoapPrimitive) obj;
                        
                        if (j1.toString() != null)
                        {
                            // The text goes through BKGHelper.ConvertFromWebService and the result
                            // is cast to Date; getProperty sends dates formatted with
                            // BKGHelper.getDateTimeFormat, so the two must stay compatible for a
                            // value to survive a round trip.
                            this.STA = (Date)BKGHelper.ConvertFromWebService(j1.toString());
                        }
                        
                    }
                    else if (obj != null && obj instanceof Date)
                    {
                        // Used when the envelope has already produced a Date object.
                        this.STA  = (Date)obj;
                    }
                    
                }
                else if (info.name.equals("STD"))
                {
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class))
                    {
                        SoapPrimitive j1 = (SoapPrimitive) obj;
                        
                        if (j1.toString() != null)
                        {
                            this.STD = (Date)BKGHelper.ConvertFromWebService(j1.toString());
                        }
                        
                    }
                    else if (obj != null && obj instanceof Date)
                    {
                        this.STD  = (Date)obj;
                    }
                    
                }
                else if (info.name.equals("CabinOfService"))
                {
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class))
                    {
                        SoapPrimitive j1 = (SoapPrimitive) obj;
                        
                        if (j1.toString() != null)
                        {
                            this.CabinOfService = (String)(j1.toString());
                        }
                        
                    }
                    else if (obj != null && obj instanceof String)
                    {
                        this.CabinOfService  = (String)obj;
                    }
                    
                }
                else if (info.name.equals("ChangeReasonCode"))
                {
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class))
                    {
                        SoapPrimitive j1 = (SoapPrimitive) obj;
                        
                        if (j1.toString() != null)
                        {
                            this.ChangeReasonCode = (String)(j1.toString());
                        }
                        
                    }
                    else if (obj != null && obj instanceof String)
                    {
                        this.ChangeReasonCode  = (String)obj;
                    }
                    
                }
                else if (info.name.equals("PriorityCode"))
                {
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class))
                    {
                        SoapPrimitive j1 = (SoapPrimitive) obj;
                        
                        if (j1.toString() != null)
                        {
                            this.PriorityCode = (String)(j1.toString());
                        }
                        
                    }
                    else if (obj != null && obj instanceof String)
                    {
                        this.PriorityCode  = (String)obj;
                    }
                    
                }
                else if (info.name.equals("SegmentType"))
                {
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class))
                    {
                        SoapPrimitive j1 = (SoapPrimitive) obj;
                        
                        if (j1.toString() != null)
                        {
                            this.SegmentType = (String)(j1.toString());
                        }
                        
                    }
                    else if (obj != null && obj instanceof String)
                    {
                        this.SegmentType  = (String)obj;
                    }
                    
                }
                else if (info.name.equals("FlightDesignator"))
                {

                    // The raw element value and the target class go to the envelope's get, and its
                    // result is cast to BKGFlightDesignator.
                    this.FlightDesignator = (BKGFlightDesignator)envelope.get(obj, BKGFlightDesignator.class);


                }
                else if (info.name.equals("XrefFlightDesignator"))
                {

                    // Same class as FlightDesignator but a separate element name, so each of the
                    // two fields is filled from its own element.
                    this.XrefFlightDesignator = (BKGFlightDesignator)envelope.get(obj, BKGFlightDesignator.class);


                }
                else if (info.name.equals("Fare"))
                {

                    // Cast to BKGSellFare after the envelope's get converts the raw value.
                    this.Fare = (BKGSellFare)envelope.get(obj, BKGSellFare.class);


                }
                else if (info.name.equals("PriceLegs"))
                {

                    // Replaces the preset empty collection with one built from this element's
                    // value.
                    this.PriceLegs = new BKGArrayOfPriceLeg(obj,envelope);


                }
                
            }
        }
        
        
    }
    
    
    // Indices from baseIndex to baseIndex + 12 map to this class's fields and any other index goes
    // to the parent. For example, if the parent reports 3 properties, index 3 is ActionStatusCode,
    // index 15 is PriceLegs and index 0 is passed to the parent.
    @Override
    public Object getProperty(int propertyIndex)
    {
        // Own properties follow those of the parent class
        int baseIndex = super.getPropertyCount();
        if(propertyIndex==baseIndex + 0)
        {
            // NullSkip is returned instead of null so the envelope leaves this element out of the
            // message rather than writing an empty one.
            return this.ActionStatusCode != null ? this.ActionStatusCode : SoapPrimitive.NullSkip;
        }
        if(propertyIndex==baseIndex + 1)
        {
            return this.ArrivalStation != null ? this.ArrivalStation : SoapPrimitive.NullSkip;
        }
        if(propertyIndex==baseIndex + 2)
        {
            return this.DepartureStation != null ? this.DepartureStation : SoapPrimitive.NullSkip;
        }
        if(propertyIndex==baseIndex + 3)
        {
            // The Date goes out as text from BKGHelper's date-time format, which is why
            // getPropertyInfo declares STA as STRING_CLASS.
            return this.STA != null ? BKGHelper.getDateTimeFormat().format(this.STA) : SoapPrimitive.NullSkip;
        }
        if(propertyIndex==baseIndex + 4)
        {
            return this.STD != null ? BKGHelper.getDateTimeFormat().format(this.STD) : SoapPrimitive.NullSkip;
        }
        if(propertyIndex==baseIndex + 5)
        {
            return this.CabinOfService != null ? this.CabinOfService : SoapPrimitive.NullSkip;
        }
        if(propertyIndex==baseIndex + 6)
        {
            return this.ChangeReasonCode != null ? this.ChangeReasonCode : SoapPrimitive.NullSkip;
        }
        if(propertyIndex==baseIndex + 7)
        {
            return this.PriorityCode != null ? this.PriorityCode : SoapPrimitive.NullSkip;
        }
        if(propertyIndex==baseIndex + 8)
        {
            return this.SegmentType != null ? this.SegmentType : SoapPrimitive.NullSkip;
        }
        if(propertyIndex==baseIndex + 9)
        {
            return this.FlightDesignator != null ? this.FlightDesignator : SoapPrimitive.NullSkip;
        }
        if(propertyIndex==baseIndex + 10)
        {
            return this.XrefFlightDesignator != null ? this.XrefFlightDesignator : SoapPrimitive.NullSkip;
        }
        if(propertyIndex==baseIndex + 11)
        {
            return this.Fare != null ? this.Fare : SoapPrimitive.NullSkip;
        }
        if(propertyIndex==baseIndex + 12)
        {
            // Only an explicit null here makes the envelope skip PriceLegs; the preset empty
            // collection is still sent.
            return this.PriceLegs != null ? this.PriceLegs : SoapPrimitive.NullSkip;
        }
        // Indices below baseIndex, and any past baseIndex + 12, are passed to
        // BKGStateMessage.getProperty.
        return super.getProperty(propertyIndex);
    }
    
    @Override
    public int getPropertyCount() {
        // Adds the 13 own elements to the parent's count; with a parent count of 3 the envelope
        // asks for indices 0 to 15.
        return super.getPropertyCount() + 13;
    }
    
    // The body stores nothing; incoming values reach the fields through the SOAP constructor
    // instead.
    @Override
    public void setProperty(int arg0, Object arg1) {
        
    }
    
    @Override
    public void getPropertyInfo(int propertyIndex, Hashtable arg1, PropertyInfo info) {
        // Computed the same way as in getProperty so both methods give each field the same index.
        int baseIndex = super.getPropertyCount();
        if(propertyIndex==baseIndex + 0)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "ActionStatusCode";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if(propertyIndex==baseIndex + 1)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "ArrivalStation";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if(propertyIndex==baseIndex + 2)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "DepartureStation";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if(propertyIndex==baseIndex + 3)
        {
            // STA and STD are declared as strings because getProperty sends formatted text, not
            // Date objects.
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "STA";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if(propertyIndex==baseIndex + 4)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "STD";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if(propertyIndex==baseIndex + 5)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "CabinOfService";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if(propertyIndex==baseIndex + 6)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "ChangeReasonCode";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if(propertyIndex==baseIndex + 7)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "PriorityCode";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if(propertyIndex==baseIndex + 8)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "SegmentType";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if(propertyIndex==baseIndex + 9)
        {
            // Both designator indices use BKGFlightDesignator; only the element name tells them
            // apart.
            info.type = BKGFlightDesignator.class;
            info.name = "FlightDesignator";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if(propertyIndex==baseIndex + 10)
        {
            info.type = BKGFlightDesignator.class;
            info.name = "XrefFlightDesignator";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if(propertyIndex==baseIndex + 11)
        {
            info.type = BKGSellFare.class;
            info.name = "Fare";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if(propertyIndex==baseIndex + 12)
        {
            // VECTOR_CLASS marks PriceLegs as a list element, matching the collection object
            // getProperty returns at baseIndex + 12.
            info.type = PropertyInfo.VECTOR_CLASS;
            info.name = "PriceLegs";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        // Called for every index after the own branches; indices below baseIndex match none of the
        // branches above, so only this call can fill info for them.
        super.getPropertyInfo(propertyIndex,arg1,info);
    }
    
    
    
    
}
