/*
 * Holds seven DCC values read from a SOAP reply and exposes them to ksoap2 for writing back out as
 * the same element. The parsing constructor matches each child property of an incoming SoapObject
 * by name and converts its text into the field's type, while getPropertyCount, getPropertyInfo and
 * getProperty list the seven outgoing elements in one shared index order from 0 to 6. The status
 * is stored as a BKGEnums.DCCStatus and the rate and amount as BigDecimal, but all three are
 * carried as strings, so parsing and output convert in opposite directions.
 */
package com.zenrovex.navitaire.booking;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class BKGDCC extends AttributeContainer implements KvmSerializable, Serializable 
{
    public String DCCRateID;
    /**
     * Maps to the element named "DCCStatus" rather than to the field's own name; both the
     * constructor and getPropertyInfo use the element name.
     */
    public BKGEnums.DCCStatus DCCStatus_2;
    public Boolean ValidationDCCApplicable;
    /**
     * Kept as BigDecimal so decimal text is held exactly; it is read from and written as a string.
     */
    public BigDecimal ValidationDCCRateValue;
    public String ValidationDCCCurrency;
    public BigDecimal ValidationDCCAmount;
    public String ValidationDCCPutInState;

    public BKGDCC()
    {}
    /**
     * A null argument leaves every field null; an argument that is not an AttributeContainer
     * throws ClassCastException, and an AttributeContainer that is not a SoapObject is accepted
     * with all fields left null.
     */
    public BKGDCC(Object soapObject, BKGExtendedSoapSerializationEnvelope __envelope)
    {
        if (soapObject == null)
            return;
       
        AttributeContainer inObj = (AttributeContainer)soapObject;
        if (inObj instanceof SoapObject)
        {
            SoapObject as = (SoapObject)inObj;
            int size = as.getPropertyCount();
            // Matching by name makes element order irrelevant; unmatched names are skipped, and a
            // repeated name overwrites the earlier value.
            for (int i0=0;i0<size;i0++)
            {
                PropertyInfo info = as.getPropertyInfo(i0);
                Object obj = info.getValue();
                if (info.name.equals("DCCRateID"))
                {
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class))
                    {                
                        SoapPrimitive j =(SoapPrimitive) obj;
                        if (j.toString() != null)
                        {
                            this.DCCRateID = j.toString();
                        }
                    }
                    else if (obj!= null && obj instanceof String){
                        this.DCCRateID = (String)obj;
                    }
                }
                else if (info.name.equals("DCCStatus"))
                {
                    // Enum or Replicated Value
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class))
                    {                
                        SoapPrimitive j =(SoapPrimitive) obj;
                        if (j.toString() != null)
                        {
                            // Text becomes the enum through BKGEnums.DCCStatus.fromString, and
                            // getProperty turns it back with toString, so those two must stay
                            // inverse for the status to round-trip.
                            this.DCCStatus_2 = BKGEnums.DCCStatus.fromString(j.toString());
                        }
                    }
                    else if (obj!= null && obj instanceof BKGEnums.DCCStatus){
                        this.DCCStatus_2 = (BKGEnums.DCCStatus)obj;
                    }
                
                }
                else if (info.name.equals("ValidationDCCApplicable"))
                {
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class))
                    {                
                        SoapPrimitive j =(SoapPrimitive) obj;
                        if (j.toString() != null)
                        {
                            // new Boolean(String) gives true only for "true" in any letter case;
                            // "1", "yes" or an empty string all give false rather than failing.
                            this.ValidationDCCApplicable = new Boolean(j.toString());
                        }
                    }
                    else if (obj!= null && obj instanceof Boolean){
                        this.ValidationDCCApplicable = (Boolean)obj;
                    }
                }
                else if (info.name.equals("ValidationDCCRateValue"))
                {
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class))
                    {                
                        SoapPrimitive j =(SoapPrimitive) obj;
                        if (j.toString() != null)
                        {
                            // The BigDecimal string constructor keeps the scale, so "1.2500" is
                            // stored with four decimals and written back as "1.2500"; malformed
                            // text throws NumberFormatException out of the constructor.
                            this.ValidationDCCRateValue = new BigDecimal(j.toString());
                        }
                    }
                    else if (obj!= null && obj instanceof BigDecimal){
                        this.ValidationDCCRateValue = (BigDecimal)obj;
                    }
                }
                else if (info.name.equals("ValidationDCCCurrency"))
                {
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class))
                    {                
                        SoapPrimitive j =(SoapPrimitive) obj;
                        if (j.toString() != null)
                        {
                            this.ValidationDCCCurrency = j.toString();
                        }
                    }
                    else if (obj!= null && obj instanceof String){
                        this.ValidationDCCCurrency = (String)obj;
                    }
                }
                else if (info.name.equals("ValidationDCCAmount"))
                {
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class))
                    {                
                        SoapPrimitive j =(SoapPrimitive) obj;
                        if (j.toString() != null)
                        {
                            this.ValidationDCCAmount = new BigDecimal(j.toString());
                        }
                    }
                    else if (obj!= null && obj instanceof BigDecimal){
                        this.ValidationDCCAmount = (BigDecimal)obj;
                    }
                }
                else if (info.name.equals("ValidationDCCPutInState"))
                {
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class))
                    {                
                        SoapPrimitive j =(SoapPrimitive) obj;
                        if (j.toString() != null)
                        {
                            this.ValidationDCCPutInState = j.toString();
                        }
                    }
                    else if (obj!= null && obj instanceof String){
                        this.ValidationDCCPutInState = (String)obj;
                    }
                }
            }
       
        }
           
    }
    /**
     * Returns the value for indices 0 to 6, the NullSkip marker for a null field and null outside
     * that range; the enum and both BigDecimals are handed over as their toString text.
     */
    @Override
    public Object getProperty(int propertyIndex) {
        return 
        propertyIndex==0? this.DCCRateID!= null? this.DCCRateID:SoapPrimitive.NullSkip: 
        propertyIndex==1? this.DCCStatus_2!= null? this.DCCStatus_2.toString():SoapPrimitive.NullSkip: 
        propertyIndex==2? this.ValidationDCCApplicable!= null? this.ValidationDCCApplicable:SoapPrimitive.NullSkip: 
        propertyIndex==3? this.ValidationDCCRateValue!= null? this.ValidationDCCRateValue.toString():SoapPrimitive.NullSkip: 
        propertyIndex==4? this.ValidationDCCCurrency!= null? this.ValidationDCCCurrency:SoapPrimitive.NullSkip: 
        propertyIndex==5? this.ValidationDCCAmount!= null? this.ValidationDCCAmount.toString():SoapPrimitive.NullSkip: 
        propertyIndex==6? this.ValidationDCCPutInState!= null? this.ValidationDCCPutInState:SoapPrimitive.NullSkip: 
        null;
    }
    @Override
    public void setProperty(int arg0, Object arg1) {
    }
    
    /**
     * Must match the index range of getProperty and getPropertyInfo; 7 covers indices 0 through 6.
     */
    public int getPropertyCount()
    {
        return 7;
    }
    /**
     * Only the flag at index 2 is declared BOOLEAN_CLASS; every other element, including the
     * status and the two decimals, is declared STRING_CLASS to match the text getProperty returns,
     * and an index outside 0 to 6 leaves info unchanged.
     */
    @Override
    public void getPropertyInfo(int propertyIndex, Hashtable arg1, PropertyInfo info) {
        if (propertyIndex == 0)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "DCCRateID";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if (propertyIndex == 1)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "DCCStatus";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if (propertyIndex == 2)
        {
            info.type = PropertyInfo.BOOLEAN_CLASS;
            info.name = "ValidationDCCApplicable";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if (propertyIndex == 3)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "ValidationDCCRateValue";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if (propertyIndex == 4)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "ValidationDCCCurrency";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if (propertyIndex == 5)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "ValidationDCCAmount";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if (propertyIndex == 6)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "ValidationDCCPutInState";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
    }
}
