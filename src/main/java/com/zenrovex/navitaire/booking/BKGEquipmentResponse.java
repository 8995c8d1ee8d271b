package com.zenrovex.navitaire.booking;

import java.io.Serializable;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

/**
 * The response extends BKGServiceMessage. Its two fields come after all base properties, at
 * indices count and count + 1, where count is the base property count.
 */
public class BKGEquipmentResponse extends BKGServiceMessage
	implements KvmSerializable, Serializable
{
    // System Public Instance Properties:
    public BKGEquipmentInfo EquipmentInfo;
    public BKGLegKey FlightKey;

    // System Constructor:
    public BKGEquipmentResponse()
    {
    }
    // System Constructor:
    public BKGEquipmentResponse(Object InObj, BKGExtendedSoapSerializationEnvelope Envelope)
    {
    	// The base class reads its own properties from the same object first. This loop then picks
    	// out only the two names below.
    	super(InObj, Envelope);
    	
    	int Cnt;
		AttributeContainer AContainer;
		Object ObjVal;

        // Nothing to read from a null object:
        if (InObj == null)
            return;

        // Cast object as "AttributeContainer" (generic attributed name/value class):
        AContainer = (AttributeContainer)InObj;
	
		// Only a SoapObject carries properties to read:
		if (AContainer instanceof SoapObject) {
			SoapObject Obj = (SoapObject)AContainer;

			// Iterate properties:
			for (Cnt = 0; Cnt < Obj.getPropertyCount(); Cnt++)
			{
				// Get property from SoapObject:
				PropertyInfo PInfo = Obj.getPropertyInfo(Cnt);
			
				// Copy property value from envelope (unmarshall property value from SoapObject to member variable of class instance):
				ObjVal = PInfo.getValue();
				// Nested objects are converted through the envelope into the requested class, not
				// copied as raw SOAP values.
				if (PInfo.name.equals("EquipmentInfo"))
					EquipmentInfo = (BKGEquipmentInfo)Envelope.get(ObjVal, BKGEquipmentInfo.class);
				else 
				if (PInfo.name.equals("FlightKey"))
					FlightKey = (BKGLegKey)Envelope.get(ObjVal, BKGLegKey.class);
			}
		}
    }


    // System Get Property Method:
    public Object getProperty(int propertyIndex) {
		// Indices below count belong to the base class. Its count is read on each call, so these
		// indices follow any change in the base.
		int count = super.getPropertyCount();
		
        if (propertyIndex == count)
     	   return EquipmentInfo != null ? EquipmentInfo : SoapPrimitive.NullSkip;
        if (propertyIndex == count + 1)
     	   return FlightKey != null ? FlightKey : SoapPrimitive.NullSkip;

        // All other indices, including out-of-range ones, are left to the base class.
        return super.getProperty(propertyIndex);
    }

    // System Get Property Count Method:
    public int getPropertyCount()
    {
    	// The 2 must match the number of indices handled here, count and count + 1.
    	return super.getPropertyCount() + 2;
    }


    // System Set Property Method:
    public void setProperty(int arg0, Object arg1)
    {
    }

    // System Get Property Info Method:
    public void getPropertyInfo(int propertyIndex, Hashtable arg1, PropertyInfo info) 
    {
		int count = super.getPropertyCount();
		
        if (propertyIndex == count)
        {
     	   info.type = BKGEquipmentInfo.class;
     	   info.name = "EquipmentInfo";
           info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
		if (propertyIndex == count + 1)
		{
			info.type = BKGLegKey.class;
			info.name = "FlightKey";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		// The base is called for every index, even after info is filled above. The entries here
		// therefore rely on the base leaving info unchanged for indices at or beyond count.
		super.getPropertyInfo(propertyIndex, arg1, info);
 	}
}
