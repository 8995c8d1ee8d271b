/*
 * Maps a zone record made of bags, a capacity, a passenger count summary list and a zone code
 * between a ksoap2 SoapObject and Java fields. The parsing constructor walks the incoming
 * properties by name. It hands Bags to the envelope, builds the list with its own constructor and
 * parses the two integers from text. getPropertyCount, getPropertyInfo and getProperty describe
 * the same four properties at fixed indices 0 to 3 for writing.
 */
package com.zenrovex.navitaire.operations;

import java.io.Serializable;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class OPSZone
        extends AttributeContainer implements KvmSerializable, Serializable {

    public      OPSBags                     Bags;
    public      Integer                     Capacity;

    /**
     * The initializer runs before any constructor body, so even a default-built zone, or one whose
     * Source is null, has an empty list here, and getProperty returns it instead of NullSkip.
     */
    public      OPSArrayOfPaxCountSummary   PaxCountSummaryList =
        new OPSArrayOfPaxCountSummary() ;

    public      Integer                     ZoneCode;

    public OPSZone(){}

    public OPSZone( Object Source,
                    OPSExtendedSoapSerializationEnvelope __envelope )
    {
        if (Source == null) return;
        AttributeContainer inObj = (AttributeContainer) Source;
        if (!(inObj instanceof SoapObject))  return;

        SoapObject soapObject = (SoapObject)inObj;
        int size = soapObject.getPropertyCount();
        for (int i=0;i < size;i++) {
            PropertyInfo info = soapObject.getPropertyInfo(i);
            Object obj = info.getValue();
            Object value;

            if (info.name.equals("Bags")) {
                value = obj;
                // The envelope converts the raw value, and the result is cast, so the envelope
                // must return an OPSBags for this element.
                this.Bags = (OPSBags) __envelope.get( value, OPSBags.class );

            } else if (info.name.equals("Capacity")) {
                if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive j =(SoapPrimitive) obj;
                    if (j.toString() != null)
                        this.Capacity = Integer.parseInt( j.toString() );
                }
                else if (obj!= null && obj instanceof Integer){
                    this.Capacity = (Integer) obj;
                }

            } else if (info.name.equals("PaxCountSummaryList")) {
                value = obj;
                // A new list is built from whatever value arrived, replacing the initial empty
                // one.
                this.PaxCountSummaryList =
                    new OPSArrayOfPaxCountSummary(value, __envelope );

            } else if (info.name.equals("ZoneCode")) {
                if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive j =(SoapPrimitive) obj;
                    if (j.toString() != null)
                        this.ZoneCode = Integer.parseInt( j.toString() );
                }
                else if (obj!= null && obj instanceof Integer){
                    this.ZoneCode = (Integer) obj;
                }

            }
        }
    }

    public Object getProperty(int propertyIndex)	{

        if (propertyIndex==0) {
            return this.Bags != null? this.Bags : SoapPrimitive.NullSkip;
        } else if (propertyIndex==1) {
            return this.Capacity != null?
                    this.Capacity : SoapPrimitive.NullSkip;
        } else if (propertyIndex==2) {
            return this.PaxCountSummaryList != null?
                    this.PaxCountSummaryList : SoapPrimitive.NullSkip;
        } else if (propertyIndex==3) {
            return this.ZoneCode != null? this.ZoneCode : SoapPrimitive.NullSkip;
        }
        // An index past 3 yields plain null rather than NullSkip.
        return null;
    }

    public int getPropertyCount()	{ return 4; }

    @SuppressWarnings("rawtypes")
	public void getPropertyInfo(    int propertyIndex,
                                 Hashtable Arg1,
                                 PropertyInfo info)	{


        if (propertyIndex==0) {
            info.type = OPSBags.class;
            info.name = "Bags";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";

        } if (propertyIndex==1) {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "Capacity";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";

        } if (propertyIndex==2) {
            // The list is declared VECTOR_CLASS, while Bags is declared by its own class.
            info.type = PropertyInfo.VECTOR_CLASS;
            info.name = "PaxCountSummaryList";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";

        } if (propertyIndex==3) {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "ZoneCode";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";

        }
    }

    /**
     * Ignores its arguments; fields are set only by the parsing constructor or by direct
     * assignment.
     */
    public void setProperty(	int propertyIndex,
                             Object arg1      ) {	}
}
