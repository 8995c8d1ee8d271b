/*
 * Holds seven request values, four strings, a date-time and two integers, and maps them to and
 * from ksoap2 SOAP objects. The reading constructor matches the child elements of a SoapObject by
 * name in any order, storing text as Strings and converting it to a Date or to Integers.
 * getPropertyCount, getPropertyInfo and getProperty describe the same seven elements for writing,
 * indexed 0 to 6 in the order they are sent. setProperty is empty, so assigning by index does
 * nothing.
 */
package com.zenrovex.navitaire.operations;

import java.io.Serializable;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class OPSGetFlightsRequestData extends AttributeContainer implements KvmSerializable,Serializable
{
    
    public java.lang.String CarrierCode ;
    public java.lang.String FlightNumber ;
    public java.lang.String DepartureStation ;
    public java.lang.String ArrivalStation ;
    public java.util.Date StationDateTime ;
    /**
     * Uses a nullable Integer rather than int, so an unset value can be told apart from zero and
     * is replaced by NullSkip in getProperty.
     */
    public java.lang.Integer HoursBack ;
    public java.lang.Integer HoursForward ;
    
    public OPSGetFlightsRequestData()
    {
        super();
    }
    
    /**
     * Reads the fields from a parsed node. A null o returns at once, a node that is not a
     * SoapObject sets nothing, and an o that is not an AttributeContainer fails at the cast. Names
     * that match no field are skipped, and a repeated name overwrites the earlier value.
     */
    public OPSGetFlightsRequestData(Object o, OPSExtendedSoapSerializationEnvelope envelope)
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
                if (info.name.equals("CarrierCode"))
                {
                    // Only a node whose class is exactly SoapPrimitive takes this branch. A String
                    // value is taken directly, and a null or other value leaves CarrierCode
                    // unchanged.
                    if(obj!=null && obj.getClass().equals(SoapPrimitive.class)){
                        SoapPrimitive j =(SoapPrimitive) obj;
                        if( j.toString() != null){
                        this.CarrierCode = j.toString();
                        }
                    }
                    else if (obj!= null && obj instanceof String){
                    this.CarrierCode = (String) obj;
                    }
                    
                }
                else if (info.name.equals("FlightNumber"))
                {
                    if(obj!=null && obj.getClass().equals(SoapPrimitive.class)){
                        SoapPrimitive j =(SoapPrimitive) obj;
                        if(j.toString() != null){
                        this.FlightNumber = j.toString();
                        }
                    }
                    else if (obj!= null && obj instanceof String){
                    this.FlightNumber = (String) obj;
                    }
                    
                }
                else if (info.name.equals("DepartureStation"))
                {
                    if(obj!=null && obj.getClass().equals(SoapPrimitive.class)){
                    SoapPrimitive j =(SoapPrimitive) obj;
                    if( j.toString() != null){
                    this.DepartureStation = j.toString();
                    }
                    }
                    else if (obj!= null && obj instanceof String){
                     this.DepartureStation = (String) obj;
                    }
                    
                    
                   
                }
                else if (info.name.equals("ArrivalStation"))
                {
                    if(obj!=null && obj.getClass().equals(SoapPrimitive.class)){
                    SoapPrimitive j =(SoapPrimitive) obj;
                    if( j.toString() != null){
                    this.ArrivalStation = j.toString();
                    }
                    }
                    else if (obj!= null && obj instanceof String){
                    this.ArrivalStation = (String) obj;
                    }
                    
                }
                else if (info.name.equals("StationDateTime"))
                {
                    // Date text is converted by OPSHelper.ConvertFromWebService, which mirrors the
                    // OPSHelper.getDateTimeFormat text that getProperty writes at index 4. A value
                    // that is already a Date is kept as is.
                    if(obj!=null && obj.getClass().equals(SoapPrimitive.class)){
                    SoapPrimitive j =(SoapPrimitive) obj;
                    if(j.toString() != null){
                    this.StationDateTime = OPSHelper.ConvertFromWebService( j.toString());
                    }
                    }
                    else if (obj!= null && obj instanceof java.util.Date){
                    this.StationDateTime = (java.util.Date) obj;
                    }
                    
                }
                else if (info.name.equals("HoursBack"))
                {
                    // Text such as "6" becomes 6 through Integer.parseInt. Text that is not a
                    // whole number, including empty text, throws NumberFormatException out of the
                    // constructor, and elements after it are never read.
                    if(obj!=null && obj.getClass().equals(SoapPrimitive.class)){
                    SoapPrimitive j =(SoapPrimitive) obj;
                    if(j.toString() != null){
                    this.HoursBack = Integer.parseInt( j.toString());
                    }
                    }
                    else if (obj!= null && obj instanceof java.lang.Integer){
                    this.HoursBack = (java.lang.Integer) obj;
                    }
                    
                }
                else if (info.name.equals("HoursForward"))
                {
                    // Uses the same parse rules and the same failure on non-numeric text as
                    // HoursBack.
                    if(obj!=null && obj.getClass().equals(SoapPrimitive.class)){
                    SoapPrimitive j =(SoapPrimitive) obj;
                    if(j.toString() != null){
                    this.HoursForward = Integer.parseInt( j.toString());
                    }
                    }
                    else if (obj!= null && obj instanceof java.lang.Integer){
                    this.HoursForward = (java.lang.Integer) obj;
                    }
                    
                }
            }
        }
    }
    
    /**
     * Maps each index to its field, with the same numbering as getPropertyInfo. A null field
     * yields SoapPrimitive.NullSkip instead, and an index outside 0 to 6 returns null.
     */
    @Override
    public Object getProperty(int propertyIndex)
    {
        if(propertyIndex==0)
        {
            return this.CarrierCode!=null?this.CarrierCode:SoapPrimitive.NullSkip;
        }
        if(propertyIndex==1)
        {
            return this.FlightNumber!=null?this.FlightNumber:SoapPrimitive.NullSkip;
        }
        if(propertyIndex==2)
        {
            return this.DepartureStation!=null?this.DepartureStation:SoapPrimitive.NullSkip;
        }
        if(propertyIndex==3)
        {
            return this.ArrivalStation!=null?this.ArrivalStation:SoapPrimitive.NullSkip;
        }
        if(propertyIndex==4)
        {
            // The Date is formatted to text here, which matches the STRING_CLASS type that
            // getPropertyInfo declares for index 4.
            return this.StationDateTime != null ? OPSHelper.getDateTimeFormat().format(this.StationDateTime) : SoapPrimitive.NullSkip;
        }
        if(propertyIndex==5)
        {
            // The Integer object is returned unchanged, matching the INTEGER_CLASS type declared
            // for indexes 5 and 6.
            return this.HoursBack!=null?this.HoursBack:SoapPrimitive.NullSkip;
        }
        if(propertyIndex==6)
        {
            return this.HoursForward!=null?this.HoursForward:SoapPrimitive.NullSkip;
        }
        return null;
    }
    
    /**
     * This must stay equal to the number of indexes that getProperty and getPropertyInfo handle.
     * Adding a field means changing all three methods together.
     */
    @Override
    public int getPropertyCount()
    {
        return 7;
    }
    
    /**
     * Supplies the element name, type and namespace for each index. The names are the same strings
     * the reading constructor compares against, so renaming one side alone breaks the round trip.
     * An index outside 0 to 6 leaves info as it was, and arg1 is ignored.
     */
    @Override
    public void getPropertyInfo(int propertyIndex, Hashtable arg1, PropertyInfo info)
    {
        if(propertyIndex==0)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "CarrierCode";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
        if(propertyIndex==1)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "FlightNumber";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
        if(propertyIndex==2)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "DepartureStation";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
        if(propertyIndex==3)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "ArrivalStation";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
        if(propertyIndex==4)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "StationDateTime";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
        if(propertyIndex==5)
        {
            // INTEGER_CLASS here agrees with the Integer objects that getProperty returns at this
            // index.
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "HoursBack";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
        if(propertyIndex==6)
        {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "HoursForward";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
    }
    
    /**
     * Empty, so index-based assignment is ignored; values come from the fields or the reading
     * constructor.
     */
    @Override
    public void setProperty(int arg0, Object arg1)
    {
    }
    
}
