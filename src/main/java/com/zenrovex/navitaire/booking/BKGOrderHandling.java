/*
 * Maps an order's handling data, a handling charge and an order discount, to and from ksoap2 SOAP
 * objects. Writing exposes indexes 0 and 1 through getPropertyInfo and getProperty, with NullSkip
 * for unset fields. Reading takes a SoapObject and has the envelope convert each named child, so
 * OrderDiscount is built by the envelope from its child element.
 */
package com.zenrovex.navitaire.booking;

import java.io.Serializable;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class BKGOrderHandling extends AttributeContainer implements KvmSerializable, Serializable {
    public BKGChargeableItem HandlingCharge;
    /**
     * Both fields here are nested objects rather than text, so neither is parsed with the
     * SoapPrimitive or String checks the other classes use.
     */
    public BKGOrderDiscount OrderDiscount;

    public BKGOrderHandling()
    { 
    }

    @Override
    public Object getProperty(int propertyIndex) {
        if (propertyIndex==0) {
          return this.HandlingCharge != null ? this.HandlingCharge : SoapPrimitive.NullSkip;
        }
        if (propertyIndex==1) {
          return this.OrderDiscount != null ? this.OrderDiscount : SoapPrimitive.NullSkip;
        }

        // Only indexes 0 and 1 map to fields; any other index returns null rather than NullSkip.
        return null;
    }
    
    @Override
    public int getPropertyCount() {
        return 2;
    }
    
    @Override
    public void getPropertyInfo(int propertyIndex, Hashtable arg1,PropertyInfo info) 
    {
        if (propertyIndex==0)
        {
            info.type = BKGChargeableItem.class;
            info.name = "HandlingCharge";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Common";
        }
        if (propertyIndex==1)
        {
            info.type = BKGOrderDiscount.class;
            info.name = "OrderDiscount";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Common";
        }
    }
        
    @Override
    public void setProperty(int index, Object value) {
    }

    /**
     * A null argument leaves both fields null. A non-AttributeContainer fails the cast, and a
     * container other than a SoapObject fills nothing.
     */
    public BKGOrderHandling(java.lang.Object paramObject, BKGExtendedSoapSerializationEnvelope envelope) 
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
                // Names are compared exactly and unknown children are skipped. A repeated child
                // overwrites the earlier value because each match assigns unconditionally.
                if (info.name.equals("HandlingCharge"))
                {
                    // obj is a SoapObject 
                    HandlingCharge = (BKGChargeableItem) envelope.get(obj, BKGChargeableItem.class);
                }
                else if (info.name.equals("OrderDiscount"))
                {
                    // obj is a SoapObject 
                    OrderDiscount = (BKGOrderDiscount) envelope.get(obj, BKGOrderDiscount.class);
                }
            }
        }
    }
}
