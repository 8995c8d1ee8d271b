/*
 * Holds a response made of six Integer counts, an OPSBags object, an OPSFlightSummary object and
 * three lists, and maps it to and from ksoap2 SOAP objects. The reading constructor matches child
 * elements by name. It parses the counts from text, resolves Bags and FlightSummary through
 * envelope.get, and builds each list through its own array class with the envelope. For writing,
 * the shared index order differs from the field order. Index 0 is ThruManifestedCount, 1 and 2 are
 * Bags and FlightSummary, 3 to 7 are the Total counts, and 8 to 10 are the lists. setProperty is
 * empty.
 */
package com.zenrovex.navitaire.operations;

import java.io.Serializable;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class OPSGetWBPaxSummaryResponseData extends AttributeContainer implements KvmSerializable,Serializable
{
    
    public java.lang.Integer ThruManifestedCount ;
    /**
     * The three lists start as empty instances, so getProperty returns them rather than NullSkip
     * unless a field is set to null.
     */
    public OPSArrayOfTravelClass TravelClassList=new OPSArrayOfTravelClass() ;
    public OPSArrayOfZone ZoneList=new OPSArrayOfZone() ;
    public OPSArrayOfBookedSegment BookedSegmentList=new OPSArrayOfBookedSegment() ;
    /**
     * Stays null until it is assigned or read from a Bags element, so until then getProperty
     * returns NullSkip at index 1. FlightSummary below behaves the same way at index 2.
     */
    public OPSBags Bags ;
    public OPSFlightSummary FlightSummary ;
    public java.lang.Integer TotalBoardedCount ;
    public java.lang.Integer TotalCheckInCount ;
    public java.lang.Integer TotalManifestedCount ;
    public java.lang.Integer TotalNoShowCount ;
    public java.lang.Integer TotalStandbyCount ;
    
    public OPSGetWBPaxSummaryResponseData()
    {
        super();
    }
    
    /**
     * Fills the fields from a parsed node. A null o returns at once, a node that is not a
     * SoapObject sets nothing, and an o that is not an AttributeContainer throws
     * ClassCastException at the cast. Elements may come in any order, unknown names are skipped,
     * and a repeated name overwrites the earlier value.
     */
    public OPSGetWBPaxSummaryResponseData(Object o, OPSExtendedSoapSerializationEnvelope envelope)
    {
        super();
        if (o == null)
            return;
        AttributeContainer inObj=(AttributeContainer)o;
        if (inObj instanceof SoapObject)
        {
            SoapObject soapObject=(SoapObject)inObj;
            int size = soapObject.getPropertyCount();
            for (int i0=0;i0< size;i0++)
            {
            PropertyInfo info=soapObject.getPropertyInfo(i0);
            Object obj = info.getValue();
                if (info.name.equals("ThruManifestedCount"))
                {
                    // Text such as "120" is parsed to 120. Non-numeric or empty text makes
                    // Integer.parseInt throw NumberFormatException, which aborts the constructor
                    // and leaves later elements unread. A value that is already an Integer is
                    // kept, and null leaves the count unchanged.
                    if(obj!=null && obj.getClass().equals(SoapPrimitive.class)){
                    SoapPrimitive j =(SoapPrimitive) obj;
                    if( j.toString() != null){
                    this.ThruManifestedCount = Integer.parseInt(j.toString());
                    }
                    }
                    else if (obj!= null && obj instanceof java.lang.Integer){
                     this.ThruManifestedCount = (java.lang.Integer) obj;
                    }
                    
                }
                else if (info.name.equals("Bags"))
                {
                   
                   
                   
                   // The raw node is passed to envelope.get with the target class, and the result
                   // is cast to OPSBags. If the envelope returns any other type, the cast throws
                   // ClassCastException.
                   this.Bags = (OPSBags) envelope.get(obj,OPSBags.class);
                   
                }
                else if (info.name.equals("FlightSummary"))
                {
                   
                   
                   
                   // This is resolved the same way as Bags, with the result cast to
                   // OPSFlightSummary.
                   this.FlightSummary = (OPSFlightSummary) envelope.get(obj,OPSFlightSummary.class);
                   
                }
                else if (info.name.equals("TotalBoardedCount"))
                {
                    // Each of the five Total counts follows the same parse and failure rules as
                    // ThruManifestedCount.
                    if(obj!=null && obj.getClass().equals(SoapPrimitive.class)){
                    SoapPrimitive j =(SoapPrimitive) obj;
                    if( j.toString() != null){
                    this.TotalBoardedCount = Integer.parseInt(j.toString());
                    }
                    }
                    else if (obj!= null && obj instanceof java.lang.Integer){
                     this.TotalBoardedCount = (java.lang.Integer) obj;
                    }
                    
                }
                else if (info.name.equals("TotalCheckInCount"))
                {
                    if(obj!=null && obj.getClass().equals(SoapPrimitive.class)){
                    SoapPrimitive j =(SoapPrimitive) obj;
                    if( j.toString() != null){
                    this.TotalCheckInCount = Integer.parseInt(j.toString());
                    }
                    }
                    else if (obj!= null && obj instanceof java.lang.Integer){
                     this.TotalCheckInCount = (java.lang.Integer) obj;
                    }
                    
                }
                else if (info.name.equals("TotalManifestedCount"))
                {
                    if(obj!=null && obj.getClass().equals(SoapPrimitive.class)){
                    SoapPrimitive j =(SoapPrimitive) obj;
                    if( j.toString() != null){
                    this.TotalManifestedCount = Integer.parseInt(j.toString());
                    }
                    }
                    else if (obj!= null && obj instanceof java.lang.Integer){
                     this.TotalManifestedCount = (java.lang.Integer) obj;
                    }
                    
                }
                else if (info.name.equals("TotalNoShowCount"))
                {
                    if(obj!=null && obj.getClass().equals(SoapPrimitive.class)){
                    SoapPrimitive j =(SoapPrimitive) obj;
                    if( j.toString() != null){
                    this.TotalNoShowCount = Integer.parseInt(j.toString());
                    }
                    }
                    else if (obj!= null && obj instanceof java.lang.Integer){
                     this.TotalNoShowCount = (java.lang.Integer) obj;
                    }
                    
                }
                else if (info.name.equals("TotalStandbyCount"))
                {
                    if(obj!=null && obj.getClass().equals(SoapPrimitive.class)){
                    SoapPrimitive j =(SoapPrimitive) obj;
                    if( j.toString() != null){
                    this.TotalStandbyCount = Integer.parseInt(j.toString());
                    }
                    }
                    else if (obj!= null && obj instanceof java.lang.Integer){
                     this.TotalStandbyCount = (java.lang.Integer) obj;
                    }
                    
                }
                else if (info.name.equals("TravelClassList"))
                {
                   
                   
                   
                   // The list node is passed to the OPSArrayOfTravelClass constructor with the
                   // envelope, even when it is null. ZoneList and BookedSegmentList below are
                   // built the same way with their own array classes.
                   this.TravelClassList = new OPSArrayOfTravelClass(obj,envelope);
                   
                }
                else if (info.name.equals("ZoneList"))
                {
                   
                   
                   
                   this.ZoneList = new OPSArrayOfZone(obj,envelope);
                   
                }
                else if (info.name.equals("BookedSegmentList"))
                {
                   
                   
                   
                   this.BookedSegmentList = new OPSArrayOfBookedSegment(obj,envelope);
                   
                }
    
            }
        }
    }
    
    /**
     * Returns the value to write for each index, following the order of getPropertyInfo rather
     * than the order in which the fields are declared. Null fields yield SoapPrimitive.NullSkip,
     * and an index outside 0 to 10 returns null.
     */
    @Override
    public Object getProperty(int propertyIndex)
    {
        if(propertyIndex==0)
        {
            return this.ThruManifestedCount!=null?this.ThruManifestedCount:SoapPrimitive.NullSkip;
        }
        if(propertyIndex==1)
        {
            // Returns the nested object itself, to match the OPSBags class that getPropertyInfo
            // declares for index 1.
            return this.Bags !=null? this.Bags:SoapPrimitive.NullSkip;
        }
        if(propertyIndex==2)
        {
            return this.FlightSummary !=null? this.FlightSummary:SoapPrimitive.NullSkip;
        }
        if(propertyIndex==3)
        {
            return this.TotalBoardedCount!=null?this.TotalBoardedCount:SoapPrimitive.NullSkip;
        }
        if(propertyIndex==4)
        {
            return this.TotalCheckInCount!=null?this.TotalCheckInCount:SoapPrimitive.NullSkip;
        }
        if(propertyIndex==5)
        {
            return this.TotalManifestedCount!=null?this.TotalManifestedCount:SoapPrimitive.NullSkip;
        }
        if(propertyIndex==6)
        {
            return this.TotalNoShowCount!=null?this.TotalNoShowCount:SoapPrimitive.NullSkip;
        }
        if(propertyIndex==7)
        {
            return this.TotalStandbyCount!=null?this.TotalStandbyCount:SoapPrimitive.NullSkip;
        }
        if(propertyIndex==8)
        {
            // The three lists occupy the last indexes, 8 to 10, so they are written after all the
            // scalar counts.
            return this.TravelClassList !=null? this.TravelClassList:SoapPrimitive.NullSkip;
        }
        if(propertyIndex==9)
        {
            return this.ZoneList !=null? this.ZoneList:SoapPrimitive.NullSkip;
        }
        if(propertyIndex==10)
        {
            return this.BookedSegmentList !=null? this.BookedSegmentList:SoapPrimitive.NullSkip;
        }
        return null;
    }
    
    /**
     * This must equal the eleven indexes, 0 to 10, that getProperty and getPropertyInfo handle.
     * Changing one of the three methods means changing the others as well.
     */
    @Override
    public int getPropertyCount()
    {
        return 11;
    }
    
    /**
     * Sets the name, type and namespace for each index, all in the same operation data-contract
     * namespace. The names match those the reading constructor compares. An out-of-range index
     * leaves info unchanged, and arg1 is ignored.
     */
    @Override
    public void getPropertyInfo(int propertyIndex, Hashtable arg1, PropertyInfo info)
    {
        if(propertyIndex==0)
        {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "ThruManifestedCount";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
        if(propertyIndex==1)
        {
            // Complex elements declare their own class instead of a PropertyInfo constant, so the
            // declared type matches the OPSBags object that getProperty returns at this index.
            // FlightSummary at index 2 does the same.
            info.type =OPSBags.class;
            info.name = "Bags";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
        if(propertyIndex==2)
        {
            info.type =OPSFlightSummary.class;
            info.name = "FlightSummary";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
        if(propertyIndex==3)
        {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "TotalBoardedCount";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
        if(propertyIndex==4)
        {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "TotalCheckInCount";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
        if(propertyIndex==5)
        {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "TotalManifestedCount";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
        if(propertyIndex==6)
        {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "TotalNoShowCount";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
        if(propertyIndex==7)
        {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "TotalStandbyCount";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
        if(propertyIndex==8)
        {
            // The three list elements are declared as VECTOR_CLASS, matching the array objects
            // returned at indexes 8 to 10.
            info.type = PropertyInfo.VECTOR_CLASS;
            info.name = "TravelClassList";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
        if(propertyIndex==9)
        {
            info.type = PropertyInfo.VECTOR_CLASS;
            info.name = "ZoneList";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
        if(propertyIndex==10)
        {
            info.type = PropertyInfo.VECTOR_CLASS;
            info.name = "BookedSegmentList";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
    }
    
    /**
     * Empty, so values set by index are discarded; values come from the fields or the reading
     * constructor.
     */
    @Override
    public void setProperty(int arg0, Object arg1)
    {
    }
    
}
