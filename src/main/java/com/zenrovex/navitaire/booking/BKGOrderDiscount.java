/*
 * Maps an order discount, made of a chargeable item, a text description and a target, to and from
 * ksoap2 SOAP objects. Output goes through getPropertyCount, getPropertyInfo and getProperty over
 * indexes 0 to 2, with NullSkip standing in for null fields. Input goes through the two-argument
 * constructor, which matches received children by name.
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
 * Fields are public and set directly; Discount and Target are nested elements, and Description is
 * plain text.
 */
public class BKGOrderDiscount extends AttributeContainer implements KvmSerializable, Serializable {
    public BKGChargeableItem Discount;
    public String Description;
    public BKGDiscountTarget Target;

    public BKGOrderDiscount()
    { 
    }

    /**
     * Index 0 is Discount, 1 is Description and 2 is Target, matching getPropertyInfo. An unset
     * field returns NullSkip, and any other index returns null.
     */
    @Override
    public Object getProperty(int propertyIndex) {
        if (propertyIndex==0) {
          return this.Discount != null ? this.Discount : SoapPrimitive.NullSkip;
        }
        if (propertyIndex==1) {
          return this.Description != null ? this.Description : SoapPrimitive.NullSkip;
        }
        if (propertyIndex==2) {
          return this.Target != null ? this.Target : SoapPrimitive.NullSkip;
        }

        return null;
    }
    
    @Override
    public int getPropertyCount() {
        // Must stay equal to the three index branches used in getProperty and getPropertyInfo.
        return 3;
    }
    
    @Override
    public void getPropertyInfo(int propertyIndex, Hashtable arg1,PropertyInfo info) 
    {
        if (propertyIndex==0)
        {
            info.type = BKGChargeableItem.class;
            info.name = "Discount";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Common";
        }
        if (propertyIndex==1)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "Description";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Common";
        }
        if (propertyIndex==2)
        {
            info.type = BKGDiscountTarget.class;
            info.name = "Target";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Common";
        }
    }
        
    @Override
    public void setProperty(int index, Object value) {
    }

    /**
     * A null argument leaves all three fields null. A non-AttributeContainer fails the cast with
     * ClassCastException, and a container that is not a SoapObject fills nothing.
     */
    public BKGOrderDiscount(java.lang.Object paramObject, BKGExtendedSoapSerializationEnvelope envelope) 
    {
        super();
        
        if (paramObject == null)
        {
            return;
        }
        AttributeContainer inObj = (AttributeContainer) paramObject;
        if (inObj instanceof SoapObject)
        {
            SoapObject soapObject = (SoapObject)inObj;
            int size = soapObject.getPropertyCount();

            for (int i0=0;i0< size;i0++)
            {
                PropertyInfo info = soapObject.getPropertyInfo(i0);
                Object obj = info.getValue();
                // Children are matched by exact name in document order. Unknown names are skipped,
                // and a repeated Discount or Target child replaces the earlier one.
                if (info.name.equals("Discount"))
                {
                    // obj is a SoapObject 
                    Discount = (BKGChargeableItem) envelope.get(obj, BKGChargeableItem.class);
                }
                else if (info.name.equals("Description"))
                {
                    // Description is taken as text only from an object whose class is exactly
                    // SoapPrimitive and whose toString is not null, or from a String.
                    if (obj!= null && obj.getClass().equals(SoapPrimitive.class))
                    {
                        SoapPrimitive j =(SoapPrimitive) obj;
                        if (j.toString() != null)
                        {
                            this.Description = j.toString();
                        }
                    }
                    else if (obj!= null && obj instanceof java.lang.String){
                        this.Description = (String) obj;
                    }
                }
                else if (info.name.equals("Target"))
                {
                    // obj is a SoapObject 
                    Target = (BKGDiscountTarget) envelope.get(obj, BKGDiscountTarget.class);
                }
            }
        }
    }
}
