/*
 * Holds one fare entry of the booking data contract and moves it in and out of ksoap2 SOAP
 * objects. The two-argument constructor reads a received SoapObject by element name. It converts
 * primitive text into BigDecimal, Integer, Boolean or String fields and hands the two nested lists
 * to their own array types together with the envelope. For sending, getPropertyCount,
 * getPropertyInfo and getProperty describe the same eleven elements through a shared index from 0
 * to 10. The name and type reported for an index must therefore match the value returned for it.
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
 * Extends AttributeContainer so XML attributes can be carried alongside the element values,
 * implements KvmSerializable so ksoap2 can walk the fields by index, and implements Serializable
 * for Java object streams.
 */
public class BKGDateFlightFare extends AttributeContainer implements KvmSerializable, Serializable
{
    /**
     * Starts as an empty list rather than null, so a fare built with the no-argument constructor
     * still has getProperty return this object at index 4 instead of the NullSkip marker. The
     * reading constructor replaces it whenever a BookingClassList element arrives.
     */
    public BKGArrayOfstring  BookingClassList = new BKGArrayOfstring();
    /**
     * Also starts empty; it is returned at index 10, the last element, and is replaced when a
     * DateFlightPaxFareList element is read.
     */
    public BKGArrayOfDateFlightPaxFare  DateFlightPaxFareList = new BKGArrayOfDateFlightPaxFare();
    /**
     * BigDecimal keeps decimal text exact with its scale, so "120.50" stays 120.50. The three
     * amounts go out as their toString text, which is why getPropertyInfo declares them
     * STRING_CLASS.
     */
    public java.math.BigDecimal  FareAmount;
    public java.math.BigDecimal  TaxesAndFeesAmount;
    public java.math.BigDecimal  FarePointAmount;
    /**
     * The scalar fields are boxed, so an element absent from the response stays null, and
     * getProperty then returns NullSkip for it.
     */
    public Integer  AvailableCount;
    public Boolean  IsRouteAU;
    public Integer  RouteAdjustment;
    public String  ProductClass;
    public String  PaxType;
    public String  PaxDiscountCode;
    
    public BKGDateFlightFare ()
    {
    }
    
    /**
     * A null argument leaves every scalar field null and both lists empty. Any other argument must
     * be an AttributeContainer or the cast throws ClassCastException, and one that is not a
     * SoapObject is accepted but leaves the same defaults.
     */
    public BKGDateFlightFare (Object paramObj, BKGExtendedSoapSerializationEnvelope __envelope)
    {
        if (paramObj == null)
            return;
        AttributeContainer inObj=(AttributeContainer)paramObj;
        
        if(inObj instanceof SoapObject)
        {
            SoapObject soapObject=(SoapObject)inObj;
            // Walks the child properties in document order and matches each by name. Names not
            // listed below are ignored, and a repeated name overwrites the earlier value, so the
            // last occurrence wins.
            int size = soapObject.getPropertyCount();
            for (int i=0;i<size;i++)
            {
                PropertyInfo info =soapObject.getPropertyInfo(i);
                Object obj = info.getValue();
                        if (info.name.equals("FareAmount"))
                        {
                            // The exact-class test means only a plain SoapPrimitive takes the text
                            // path. A value that is already a BigDecimal is stored as is, and any
                            // other type leaves the field unchanged.
                            if(obj!=null && obj.getClass().equals(SoapPrimitive.class))
                            {
                                SoapPrimitive j =(SoapPrimitive) obj;
                                 if(j.toString()!=null)
                                 {
                                     // new BigDecimal keeps the scale of the text, so "120.50"
                                     // gives scale 2 and prints back as 120.50. Text that is not a
                                     // decimal number throws NumberFormatException, which aborts
                                     // the whole constructor.
                                     this.FareAmount = new java.math.BigDecimal(j.toString());
                                 }
                            } else if (obj!= null && obj instanceof java.math.BigDecimal){
                                this.FareAmount = (java.math.BigDecimal)obj;
                            }
                        }
                        else if (info.name.equals("TaxesAndFeesAmount"))
                        {
                            if(obj!=null && obj.getClass().equals(SoapPrimitive.class))
                            {
                                SoapPrimitive j =(SoapPrimitive) obj;
                                 if(j.toString()!=null)
                                 {
                                     this.TaxesAndFeesAmount = new java.math.BigDecimal(j.toString());
                                 }
                            } else if (obj!= null && obj instanceof java.math.BigDecimal){
                                this.TaxesAndFeesAmount = (java.math.BigDecimal)obj;
                            }
                        }
                        else if (info.name.equals("FarePointAmount"))
                        {
                            if(obj!=null && obj.getClass().equals(SoapPrimitive.class))
                            {
                                SoapPrimitive j =(SoapPrimitive) obj;
                                 if(j.toString()!=null)
                                 {
                                     this.FarePointAmount = new java.math.BigDecimal(j.toString());
                                 }
                            } else if (obj!= null && obj instanceof java.math.BigDecimal){
                                this.FarePointAmount = (java.math.BigDecimal)obj;
                            }
                        }
                        else if (info.name.equals("AvailableCount"))
                        {
                            if(obj!=null && obj.getClass().equals(SoapPrimitive.class))
                            {
                                SoapPrimitive j =(SoapPrimitive) obj;
                                 if(j.toString()!=null)
                                 {
                                     // Integer.parseInt accepts only a plain base-10 int. For
                                     // example, "42" gives 42, while "42.0" or a value above
                                     // 2147483647 throws NumberFormatException out of the
                                     // constructor.
                                     this.AvailableCount = Integer.parseInt(j.toString());
                                 }
                            } else if (obj!= null && obj instanceof Integer){
                                // Only an Integer is taken directly; a Long or another number type
                                // leaves AvailableCount null.
                                this.AvailableCount = (Integer)obj;
                            }
                        }
                        else if (info.name.equals("BookingClassList"))
                        {
                            Object j1= obj;
                            // Unlike the scalar fields, the list is rebuilt without a null check.
                            // The raw value and the envelope are passed on, and the array type
                            // reads its own items.
                            this.BookingClassList = new BKGArrayOfstring(j1,__envelope);
                        }
                        else if (info.name.equals("IsRouteAU"))
                        {
                            if(obj!=null && obj.getClass().equals(SoapPrimitive.class))
                            {
                                SoapPrimitive j =(SoapPrimitive) obj;
                                 if(j.toString()!=null)
                                 {
                                     // new Boolean(String) yields true only for "true" in any
                                     // letter case. Text such as "1" or "yes" gives false rather
                                     // than an error.
                                     this.IsRouteAU = new Boolean(j.toString());
                                 }
                            } else if (obj!= null && obj instanceof Boolean){
                                this.IsRouteAU = (Boolean)obj;
                            }
                        }
                        else if (info.name.equals("RouteAdjustment"))
                        {
                            if(obj!=null && obj.getClass().equals(SoapPrimitive.class))
                            {
                                SoapPrimitive j =(SoapPrimitive) obj;
                                 if(j.toString()!=null)
                                 {
                                     // Parsed the same way as AvailableCount; a leading sign is
                                     // allowed, so "-15" gives -15.
                                     this.RouteAdjustment = Integer.parseInt(j.toString());
                                 }
                            } else if (obj!= null && obj instanceof Integer){
                                this.RouteAdjustment = (Integer)obj;
                            }
                        }
                        else if (info.name.equals("ProductClass"))
                        {
                            if(obj!=null && obj.getClass().equals(SoapPrimitive.class))
                            {
                                SoapPrimitive j =(SoapPrimitive) obj;
                                 if(j.toString()!=null)
                                 {
                                     // Text elements are stored as the primitive's string form,
                                     // with no trimming or parsing.
                                     this.ProductClass = j.toString();
                                 }
                            } else if (obj!= null && obj instanceof String){
                                this.ProductClass = (String)obj;
                            }
                        }
                        else if (info.name.equals("PaxType"))
                        {
                            if(obj!=null && obj.getClass().equals(SoapPrimitive.class))
                            {
                                SoapPrimitive j =(SoapPrimitive) obj;
                                 if(j.toString()!=null)
                                 {
                                     this.PaxType = j.toString();
                                 }
                            } else if (obj!= null && obj instanceof String){
                                this.PaxType = (String)obj;
                            }
                        }
                        else if (info.name.equals("PaxDiscountCode"))
                        {
                            if(obj!=null && obj.getClass().equals(SoapPrimitive.class))
                            {
                                SoapPrimitive j =(SoapPrimitive) obj;
                                 if(j.toString()!=null)
                                 {
                                     this.PaxDiscountCode = j.toString();
                                 }
                            } else if (obj!= null && obj instanceof String){
                                this.PaxDiscountCode = (String)obj;
                            }
                        }
                        else if (info.name.equals("DateFlightPaxFareList"))
                        {
                            Object j1= obj;
                            this.DateFlightPaxFareList = new BKGArrayOfDateFlightPaxFare(j1,__envelope);
                        }
            }
        }       
    }
    
    /**
     * Returns the outgoing value for an index described by getPropertyInfo. Amounts come back as
     * strings, numbers and flags as boxed values, lists as their array objects, and any unset
     * field as SoapPrimitive.NullSkip. Only an index outside 0 to 10 reaches the final null.
     */
    public  Object getProperty(int propertyIndex) {
        if (propertyIndex== 0)
        {
            // For example, a FareAmount of 120.50 is sent as "120.50". BigDecimal.toString can
            // switch to exponent form, so new BigDecimal("1E+3") is sent as "1E+3", not "1000".
            return FareAmount != null?FareAmount.toString(): SoapPrimitive.NullSkip ;
        }
        else if (propertyIndex== 1)
        {
            return TaxesAndFeesAmount != null?TaxesAndFeesAmount.toString(): SoapPrimitive.NullSkip ;
        }
        else if (propertyIndex== 2)
        {
            return FarePointAmount != null?FarePointAmount.toString(): SoapPrimitive.NullSkip ;
        }
        else if (propertyIndex== 3)
        {
            return AvailableCount != null?AvailableCount: SoapPrimitive.NullSkip ;
        }
        else if (propertyIndex== 4)
        {
            // After either constructor this field is non-null unless a caller assigns null, so
            // this normally returns the array object.
            return BookingClassList != null? BookingClassList: SoapPrimitive.NullSkip ;
        }
        else if (propertyIndex== 5)
        {
            return IsRouteAU != null?IsRouteAU: SoapPrimitive.NullSkip ;
        }
        else if (propertyIndex== 6)
        {
            return RouteAdjustment != null?RouteAdjustment: SoapPrimitive.NullSkip ;
        }
        else if (propertyIndex== 7)
        {
            return ProductClass != null?ProductClass: SoapPrimitive.NullSkip ;
        }
        else if (propertyIndex== 8)
        {
            return PaxType != null?PaxType: SoapPrimitive.NullSkip ;
        }
        else if (propertyIndex== 9)
        {
            return PaxDiscountCode != null?PaxDiscountCode: SoapPrimitive.NullSkip ;
        }
        else if (propertyIndex== 10)
        {
            return DateFlightPaxFareList != null? DateFlightPaxFareList: SoapPrimitive.NullSkip ;
        }
        return null;
    }

    /**
     * Must equal the number of indexes handled in getProperty and getPropertyInfo; under the
     * KvmSerializable contract, callers ask for indexes 0 up to this count minus one.
     */
    public int getPropertyCount() {
        return 11;
    }

    /**
     * Fills in element name, namespace and declared type for an index. The Hashtable argument is
     * not read, and an index outside 0 to 10 leaves info as it was passed in. This index order,
     * not the field declaration order, sets the element order on output: the amounts come first
     * and DateFlightPaxFareList last.
     */
    public void getPropertyInfo(int propertyIndex, @SuppressWarnings("rawtypes") Hashtable arg1, PropertyInfo info) {
    
        if (propertyIndex==0)
        {
            // Declared STRING_CLASS because getProperty hands the amount over as text, not as a
            // BigDecimal.
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "FareAmount";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if (propertyIndex==1)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "TaxesAndFeesAmount";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if (propertyIndex==2)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "FarePointAmount";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if (propertyIndex==3)
        {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "AvailableCount";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if (propertyIndex==4)
        {
            // VECTOR_CLASS marks the nested array object that getProperty returns at this index;
            // index 10 is handled the same way.
            info.type = PropertyInfo.VECTOR_CLASS;
            info.name = "BookingClassList";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if (propertyIndex==5)
        {
            info.type = PropertyInfo.BOOLEAN_CLASS;
            info.name = "IsRouteAU";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if (propertyIndex==6)
        {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "RouteAdjustment";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if (propertyIndex==7)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "ProductClass";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if (propertyIndex==8)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "PaxType";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if (propertyIndex==9)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "PaxDiscountCode";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if (propertyIndex==10)
        {
            info.type = PropertyInfo.VECTOR_CLASS;
            info.name = "DateFlightPaxFareList";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
    }

    public void setProperty(int arg0, Object arg1) {
    }
}
