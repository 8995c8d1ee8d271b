/*
 * Keeps BKGUpgradeSegmentRequest items as a Vector that doubles as a ksoap2 array. The second
 * constructor fills it from a parsed SoapObject, keeping source order and delegating each item's
 * construction to the envelope. The getters let ksoap2 serialize it back, giving every item the
 * same UpgradeSegmentRequest name, type and booking namespace.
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

public class BKGArrayOfUpgradeSegmentRequest extends Vector<BKGUpgradeSegmentRequest> implements KvmSerializable, Serializable
{
	
	public BKGArrayOfUpgradeSegmentRequest()
	{
		
	}
	
	public BKGArrayOfUpgradeSegmentRequest(Object inObj, BKGExtendedSoapSerializationEnvelope __envelope)
	{
		// A null input yields an empty list. A value that is not a SoapObject throws
		// ClassCastException when cast.
		if (inObj == null)
			return;
		
		SoapObject soapObject =(SoapObject)inObj;
		int size = soapObject.getPropertyCount();

		for (int i1=0;i1<size;i1++)
		{
			Object obj = soapObject.getProperty(i1);

			// Children that are null or not AttributeContainers are left out, so for 4 children
			// with one primitive the list holds 3.
			if (obj != null && obj instanceof AttributeContainer)
			{
				AttributeContainer j =(AttributeContainer)soapObject.getProperty(i1);
				BKGUpgradeSegmentRequest type = (BKGUpgradeSegmentRequest)__envelope.get(j,BKGUpgradeSegmentRequest.class);
				
				this.add(type);
			}
		}

	}
	public Object getProperty(int arg0) {
		// A null entry maps to NullNilElement so ksoap2 emits a nil element for it.
		return this.get(arg0)!=null?this.get(arg0):SoapPrimitive.NullNilElement;
	}
	public int getPropertyCount() {
		return this.size();
	}
	public void getPropertyInfo(int index, Hashtable arg1, PropertyInfo info) {
		info.name = "UpgradeSegmentRequest";
		info.type = BKGUpgradeSegmentRequest.class;
		info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
	}
	public void setProperty(int arg0, Object arg1) {
	}

}
