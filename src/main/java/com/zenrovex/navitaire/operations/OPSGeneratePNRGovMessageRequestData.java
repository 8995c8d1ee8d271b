/*
 * Holds the values of a request for a PNR government message and converts them to and from ksoap2
 * SOAP objects. The reading constructor walks the properties of a parsed SoapObject and matches
 * each one by element name, so element order in the input does not matter and unknown names are
 * ignored. For writing, getPropertyCount, getPropertyInfo and getProperty describe seven elements
 * through one shared index from 0 to 6, and that index also fixes the order in which the elements
 * are written. setProperty is empty, so values enter only through the public fields or the reading
 * constructor.
 */
package com.zenrovex.navitaire.operations;

import java.io.Serializable;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class OPSGeneratePNRGovMessageRequestData extends AttributeContainer implements KvmSerializable,Serializable
{
    
    public java.util.Date FlightDate ;
    public java.lang.String CarrierCode ;
    public java.lang.String FlightNumber ;
    public java.lang.String OpSuffix ;
    public java.lang.String DepartureStation ;
    public java.lang.String RecordLocator ;
    /**
     * Starts as an empty list rather than null, so getProperty returns the list itself at index 6
     * unless the field is later set to null. The reading constructor replaces it whenever a
     * ReceivingCountriesList element is present.
     */
    public OPSArrayOfstring ReceivingCountriesList=new OPSArrayOfstring() ;
    
    public OPSGeneratePNRGovMessageRequestData()
    {
        super();
    }
    
    /**
     * Builds the object from a parsed node. A null o leaves every field at its default. A non-null
     * o that is not an AttributeContainer throws ClassCastException at the cast, and one that is
     * not a SoapObject is accepted but sets nothing. If an element name repeats, the last
     * occurrence wins because each match overwrites the field.
     */
    public OPSGeneratePNRGovMessageRequestData(Object o, OPSExtendedSoapSerializationEnvelope envelope)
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
                if (info.name.equals("FlightDate"))
                {
                    // The exact-class check matches only plain SoapPrimitive text nodes, whose
                    // date text is parsed by OPSHelper.ConvertFromWebService. A value that is
                    // already a Date is taken as is, and any other value type leaves FlightDate
                    // unchanged.
                    if(obj!=null && obj.getClass().equals(SoapPrimitive.class)){
                    SoapPrimitive j =(SoapPrimitive) obj;
                    if(j.toString() != null){
                    this.FlightDate = OPSHelper.ConvertFromWebService( j.toString());
                    }
                    }
                    else if (obj!= null && obj instanceof java.util.Date){
                    this.FlightDate = (java.util.Date) obj;
                    }
                    
                }
                else if (info.name.equals("CarrierCode"))
                {
                    // Each string element follows this pattern: text from a SoapPrimitive, or a
                    // String value, is stored. A null value or a value of any other type leaves
                    // the field as it was.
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
                else if (info.name.equals("OpSuffix"))
                {
                    if(obj!=null && obj.getClass().equals(SoapPrimitive.class)){
                    SoapPrimitive j =(SoapPrimitive) obj;
                    if( j.toString() != null){
                    this.OpSuffix = j.toString();
                    }
                    }
                    else if (obj!= null && obj instanceof String){
                    this.OpSuffix = (String) obj;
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
                else if (info.name.equals("RecordLocator"))
                {
                    if(obj!=null && obj.getClass().equals(SoapPrimitive.class)){
                    SoapPrimitive j =(SoapPrimitive) obj;
                    if( j.toString() != null){
                    this.RecordLocator = j.toString();
                    }
                    }
                    else if (obj!= null && obj instanceof String){
                    this.RecordLocator = (String) obj;
                    }
                    
                }
                else if (info.name.equals("ReceivingCountriesList"))
                {
                   
                   
                   
                   // The list node is passed to the OPSArrayOfstring constructor together with the
                   // envelope, even when obj is null, so that constructor decides how an absent or
                   // empty list is read.
                   this.ReceivingCountriesList = new OPSArrayOfstring(obj,envelope);
                   
                }
            }
        }
    }
    
    /**
     * Returns the value to write for each index, using the same numbering as getPropertyInfo. A
     * null field yields the SoapPrimitive.NullSkip marker instead of the value, and an index
     * outside 0 to 6 returns null.
     */
    @Override
    public Object getProperty(int propertyIndex)
    {
        if(propertyIndex==0)
        {
            // The date is sent as text in the format from OPSHelper.getDateTimeFormat, which is
            // why getPropertyInfo declares index 0 as STRING_CLASS rather than as a date type.
            return this.FlightDate != null ? OPSHelper.getDateTimeFormat().format(this.FlightDate) : SoapPrimitive.NullSkip;
        }
        if(propertyIndex==1)
        {
            return this.CarrierCode!=null?this.CarrierCode:SoapPrimitive.NullSkip;
        }
        if(propertyIndex==2)
        {
            return this.FlightNumber!=null?this.FlightNumber:SoapPrimitive.NullSkip;
        }
        if(propertyIndex==3)
        {
            return this.OpSuffix!=null?this.OpSuffix:SoapPrimitive.NullSkip;
        }
        if(propertyIndex==4)
        {
            return this.DepartureStation!=null?this.DepartureStation:SoapPrimitive.NullSkip;
        }
        if(propertyIndex==5)
        {
            return this.RecordLocator!=null?this.RecordLocator:SoapPrimitive.NullSkip;
        }
        if(propertyIndex==6)
        {
            return this.ReceivingCountriesList!=null?this.ReceivingCountriesList:SoapPrimitive.NullSkip;
        }
        return null;
    }
    
    /**
     * This count must equal the number of indexes handled in getProperty and getPropertyInfo. A
     * larger count would ask for indexes that return null and set no name.
     */
    @Override
    public int getPropertyCount()
    {
        return 7;
    }
    
    /**
     * Fills in the element name, namespace and type for an index, and every element uses the same
     * operation data-contract namespace. The names must match the ones the reading constructor
     * looks for, or a value written by this class would not be read back. Indexes outside 0 to 6
     * leave info untouched, and arg1 is not used.
     */
    @Override
    public void getPropertyInfo(int propertyIndex, Hashtable arg1, PropertyInfo info)
    {
        if(propertyIndex==0)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "FlightDate";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
        if(propertyIndex==1)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "CarrierCode";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
        if(propertyIndex==2)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "FlightNumber";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
        if(propertyIndex==3)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "OpSuffix";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
        if(propertyIndex==4)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "DepartureStation";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
        if(propertyIndex==5)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "RecordLocator";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
        if(propertyIndex==6)
        {
            // Declared as VECTOR_CLASS, unlike the string elements above, to match the list object
            // that getProperty returns at index 6.
            info.type = PropertyInfo.VECTOR_CLASS;
            info.name = "ReceivingCountriesList";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
    }
    
    /**
     * Empty, so setting a property by index has no effect; values are read through the second
     * constructor instead.
     */
    @Override
    public void setProperty(int arg0, Object arg1)
    {
    }
    
}
