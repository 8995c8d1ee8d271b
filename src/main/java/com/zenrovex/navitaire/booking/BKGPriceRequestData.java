/*
 * Holds the settings of a price request and moves them to and from SOAP through ksoap2. The SOAP
 * constructor walks the child elements of an incoming SoapObject and fills the public field whose
 * element name matches, parsing primitives from their text. Outgoing, the envelope asks
 * getPropertyCount for the number of elements, then getPropertyInfo and getProperty for each index
 * from 0 to 10, so those two methods must agree index by index. A null field is sent as a skip
 * marker rather than as an element, and enum fields travel as their text.
 */
package com.zenrovex.navitaire.booking;

import java.io.Serializable;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

@SuppressWarnings({"rawtypes", "unchecked"})
public class BKGPriceRequestData
    extends AttributeContainer implements KvmSerializable, Serializable
{

    public Boolean RefareItinerary;
    public String CurrencyCode;
    public BKGPointOfSale SourcePOS;
    public BKGTypeOfSale TypeOfSale;
    // Starts as an empty collection, so getProperty sends it even when nothing was added; only
    // assigning null makes the envelope skip it.
    public BKGArrayOfstring FareTypes = new BKGArrayOfstring();
    public BKGArrayOfPassenger Passengers = new BKGArrayOfPassenger();
    // Exchanged under the element name PricingType, both in the constructor and at index 6 of
    // getPropertyInfo, not under the field name.
    public BKGEnums.PricingType PricingType_2;
    public Boolean AllowNoFare;
    public BKGEnums.LoyaltyFilter LoyaltyFilter_2;
    public BKGBookingPointOfSale SourceBookingPOS;
    public Boolean BuildConnections;
    
    // Leaves every field null except FareTypes and Passengers, so an object built this way sends
    // only those two elements until other fields are set.
    public BKGPriceRequestData ()
    {
        
    }
    
    // Fills the fields from a SOAP object; unknown elements are ignored.
    public BKGPriceRequestData(Object paramObj, BKGExtendedSoapSerializationEnvelope envelope)
    {
        
        // A null source leaves the object as the no-argument constructor would.
        if (paramObj == null)
        {
            return;
        }
        
        // Any non-null argument must be an AttributeContainer or this cast throws
        // ClassCastException; one that is not a SoapObject fails the check below and leaves every
        // field at its initial value.
        AttributeContainer inst = (AttributeContainer)paramObj;
        
        
        if (inst instanceof SoapObject)
        {
            SoapObject j = null;
            j = (SoapObject) inst;
            int size = j.getPropertyCount();
            // Elements are read in document order and each match overwrites its field, so if an
            // element name repeats, the last occurrence wins.
            for (int i = 0; i < size; i++)
            {
                PropertyInfo info = j.getPropertyInfo(i);
                Object obj = info.getValue();
                
                if (info.name.equals("RefareItinerary"))
                {
                    // The exact class test means a subclass of SoapPrimitive matches neither
                    // branch and leaves the field unchanged. Boolean.valueOf ignores case and
                    // gives false for any text but true, so "True" yields true while "1" yields
                    // false.
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class))
                    {
                        SoapPrimitive j1 = (SoapPrimitive) obj;
                        
                        if (j1.toString() != null)
                        {
                            this.RefareItinerary = Boolean.valueOf(j1.toString());
                        }
                        
                    }
                    else if (obj != null && obj instanceof Boolean)
                    {
                        // Reached when the envelope has already delivered a typed Boolean instead
                        // of text.
                        this.RefareItinerary  = (Boolean)obj;
                    }
                    
                }
                else if (info.name.equals("CurrencyCode"))
                {
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class))
                    {
                        SoapPrimitive j1 = (SoapPrimitive) obj;
                        
                        if (j1.toString() != null)
                        {
                            this.CurrencyCode = (String)(j1.toString());
                        }
                        
                    }
                    else if (obj != null && obj instanceof String)
                    {
                        this.CurrencyCode  = (String)obj;
                    }
                    
                }
                else if (info.name.equals("SourcePOS"))
                {

                    // The raw element value and the target class go to the envelope's get, and its
                    // result is cast to BKGPointOfSale.
                    this.SourcePOS = (BKGPointOfSale)envelope.get(obj, BKGPointOfSale.class);


                }
                else if (info.name.equals("TypeOfSale"))
                {

                    this.TypeOfSale = (BKGTypeOfSale)envelope.get(obj, BKGTypeOfSale.class);


                }
                else if (info.name.equals("FareTypes"))
                {

                    // Replaces the preset empty collection with one built from this element's
                    // value.
                    this.FareTypes = new BKGArrayOfstring(obj,envelope);


                }
                else if (info.name.equals("Passengers"))
                {

                    this.Passengers = new BKGArrayOfPassenger(obj,envelope);


                }
                else if (info.name.equals("PricingType"))
                {
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class))
                    {
                        SoapPrimitive j1 = (SoapPrimitive) obj;
                        
                        if (j1.toString() != null)
                        {
                            // The text is mapped through the enum's fromString; if no PricingType
                            // element arrives, the field stays null.
                            this.PricingType_2 = BKGEnums.PricingType.fromString(j1.toString());
                        }
                        
                    }
                    else if (obj != null && obj instanceof BKGEnums.PricingType)
                    {
                        this.PricingType_2  = (BKGEnums.PricingType)obj;
                    }
                    
                }
                else if (info.name.equals("AllowNoFare"))
                {
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class))
                    {
                        SoapPrimitive j1 = (SoapPrimitive) obj;
                        
                        if (j1.toString() != null)
                        {
                            this.AllowNoFare = Boolean.valueOf(j1.toString());
                        }
                        
                    }
                    else if (obj != null && obj instanceof Boolean)
                    {
                        this.AllowNoFare  = (Boolean)obj;
                    }
                    
                }
                else if (info.name.equals("LoyaltyFilter"))
                {
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class))
                    {
                        SoapPrimitive j1 = (SoapPrimitive) obj;
                        
                        if (j1.toString() != null)
                        {
                            this.LoyaltyFilter_2 = BKGEnums.LoyaltyFilter.fromString(j1.toString());
                        }
                        
                    }
                    else if (obj != null && obj instanceof BKGEnums.LoyaltyFilter)
                    {
                        this.LoyaltyFilter_2  = (BKGEnums.LoyaltyFilter)obj;
                    }
                    
                }
                else if (info.name.equals("SourceBookingPOS"))
                {

                    this.SourceBookingPOS = (BKGBookingPointOfSale)envelope.get(obj, BKGBookingPointOfSale.class);


                }
                else if (info.name.equals("BuildConnections"))
                {
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class))
                    {
                        SoapPrimitive j1 = (SoapPrimitive) obj;
                        
                        if (j1.toString() != null)
                        {
                            this.BuildConnections = Boolean.valueOf(j1.toString());
                        }
                        
                    }
                    else if (obj != null && obj instanceof Boolean)
                    {
                        this.BuildConnections  = (Boolean)obj;
                    }
                    
                }
                
            }
        }
        
        
    }
    
    
    // Index i here must name the same field as index i in getPropertyInfo; the envelope writes
    // elements in index order, so RefareItinerary comes out first and BuildConnections last.
    @Override
    public Object getProperty(int propertyIndex)
    {
        if(propertyIndex==0)
        {
            // NullSkip is returned instead of null so the envelope leaves this element out of the
            // message rather than writing an empty one.
            return this.RefareItinerary != null ? this.RefareItinerary : SoapPrimitive.NullSkip;
        }
        if(propertyIndex==1)
        {
            return this.CurrencyCode != null ? this.CurrencyCode : SoapPrimitive.NullSkip;
        }
        if(propertyIndex==2)
        {
            return this.SourcePOS != null ? this.SourcePOS : SoapPrimitive.NullSkip;
        }
        if(propertyIndex==3)
        {
            return this.TypeOfSale != null ? this.TypeOfSale : SoapPrimitive.NullSkip;
        }
        if(propertyIndex==4)
        {
            return this.FareTypes != null ? this.FareTypes : SoapPrimitive.NullSkip;
        }
        if(propertyIndex==5)
        {
            return this.Passengers != null ? this.Passengers : SoapPrimitive.NullSkip;
        }
        if(propertyIndex==6)
        {
            // The enum goes out as its toString text, which is why index 6 is declared
            // STRING_CLASS in getPropertyInfo; the constructor reads it back through fromString.
            return this.PricingType_2 != null ? this.PricingType_2.toString() : SoapPrimitive.NullSkip;
        }
        if(propertyIndex==7)
        {
            return this.AllowNoFare != null ? this.AllowNoFare : SoapPrimitive.NullSkip;
        }
        if(propertyIndex==8)
        {
            return this.LoyaltyFilter_2 != null ? this.LoyaltyFilter_2.toString() : SoapPrimitive.NullSkip;
        }
        if(propertyIndex==9)
        {
            return this.SourceBookingPOS != null ? this.SourceBookingPOS : SoapPrimitive.NullSkip;
        }
        if(propertyIndex==10)
        {
            return this.BuildConnections != null ? this.BuildConnections : SoapPrimitive.NullSkip;
        }
        // Indices outside 0 to 10 return null.
        return null;
    }
    
    @Override
    public int getPropertyCount() {
        // Must equal the number of index branches in getProperty and getPropertyInfo; the envelope
        // asks for indices 0 to 10.
        return 11;
    }
    
    // The body stores nothing; incoming values reach the fields through the SOAP constructor
    // instead.
    @Override
    public void setProperty(int arg0, Object arg1) {
        
    }
    
    // Sets name, namespace and type for one index; every element here shares the same Booking
    // data-contract namespace.
    @Override
    public void getPropertyInfo(int propertyIndex, Hashtable arg1, PropertyInfo info) {
        if(propertyIndex==0)
        {
            info.type = PropertyInfo.BOOLEAN_CLASS;
            info.name = "RefareItinerary";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if(propertyIndex==1)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "CurrencyCode";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if(propertyIndex==2)
        {
            info.type = BKGPointOfSale.class;
            info.name = "SourcePOS";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if(propertyIndex==3)
        {
            info.type = BKGTypeOfSale.class;
            info.name = "TypeOfSale";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if(propertyIndex==4)
        {
            // VECTOR_CLASS marks FareTypes as a list element, matching the collection object
            // getProperty returns at index 4.
            info.type = PropertyInfo.VECTOR_CLASS;
            info.name = "FareTypes";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if(propertyIndex==5)
        {
            info.type = PropertyInfo.VECTOR_CLASS;
            info.name = "Passengers";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if(propertyIndex==6)
        {
            // Declared as a string because getProperty sends the enum's text, not the enum itself.
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "PricingType";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if(propertyIndex==7)
        {
            info.type = PropertyInfo.BOOLEAN_CLASS;
            info.name = "AllowNoFare";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if(propertyIndex==8)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "LoyaltyFilter";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if(propertyIndex==9)
        {
            info.type = BKGBookingPointOfSale.class;
            info.name = "SourceBookingPOS";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if(propertyIndex==10)
        {
            info.type = PropertyInfo.BOOLEAN_CLASS;
            info.name = "BuildConnections";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        
    }
    
    
    
}
