/*
 * Holds a list of BKGAlternateLowFareRequest items that ksoap2 can read from a SOAP node and write
 * back. Every item is named AlternateLowFareRequest in the Booking namespace.
 */
package com.zenrovex.navitaire.booking;

import java.io.Serializable;
import java.util.Hashtable;
import java.util.Vector;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class BKGArrayOfAlternateLowFareRequest extends Vector<BKGAlternateLowFareRequest> implements KvmSerializable, Serializable 
{
	public BKGArrayOfAlternateLowFareRequest()
	{
	}

	//implement constructor needed to be passed through Serialize(xml)
	public BKGArrayOfAlternateLowFareRequest (Object inObj, BKGExtendedSoapSerializationEnvelope envelope)
	{
		// Null input leaves the list empty.
		if (inObj != null)
		{
            // A non-null inObj must be a SoapObject, or this cast throws ClassCastException.
            SoapObject list = (SoapObject) inObj;

			int numChildren = list.getPropertyCount();
            for (int i = 0; i < numChildren; i++)
            {
            	Object soapObj = (Object)list.getProperty(i);

            	// Null children and children that are not containers are skipped, so five children
            	// with one null give four items.
            	if (soapObj == null || soapObj instanceof AttributeContainer == false)
                	continue;

            	AttributeContainer child = (AttributeContainer)list.getProperty(i);
            	// The envelope converts each child, and whatever it returns, null included, is
            	// appended in document order.
            	BKGAlternateLowFareRequest item = (BKGAlternateLowFareRequest)envelope.get(child, BKGAlternateLowFareRequest.class);
            	this.add(item);
            }
		}
	}
	
    public Object getProperty(int index) 
    {
    	// A null item is written through the NullNilElement marker; an index past size() throws
    	// ArrayIndexOutOfBoundsException from Vector.get.
    	return get(index) != null ? get(index) : SoapPrimitive.NullNilElement;
    }

    public int getPropertyCount() 
    {
        return size();
    }

    public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info)
    {
    	// The index is ignored, since every item shares one name, type and namespace.
    	info.name = "AlternateLowFareRequest";
        info.type = BKGAlternateLowFareRequest.class;
		info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
    }

    public void setProperty(int index, Object value)
    {
    }
	
}
