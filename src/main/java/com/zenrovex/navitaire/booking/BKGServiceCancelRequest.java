/*
 * Holds the two lists of a service cancel request and maps them to and from ksoap2 SOAP objects.
 * Both lists start as empty wrappers. The parsing constructor swaps in new ones built from the
 * matching child properties, so a list missing from the input stays empty rather than null.
 * getProperty, getPropertyCount and getPropertyInfo use indices 0 and 1 in the same order and must
 * stay aligned.
 */
package com.zenrovex.navitaire.booking;

import java.io.Serializable;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class BKGServiceCancelRequest extends AttributeContainer  implements KvmSerializable, Serializable{

	public BKGArrayOfstring ItemIDList = new BKGArrayOfstring();
	public BKGArrayOfServiceCancelRequestItem RequestItems = new BKGArrayOfServiceCancelRequestItem();


	public BKGServiceCancelRequest() {
		super();
	}
	public BKGServiceCancelRequest(Object paramObj, BKGExtendedSoapSerializationEnvelope __envelope) {
		super();
		// A null source keeps the empty default lists, while a source that is not an
		// AttributeContainer makes the cast throw ClassCastException.
		if (paramObj == null)
			return;
		AttributeContainer inObj = (AttributeContainer)paramObj;
		if (inObj instanceof SoapObject)
		{
			SoapObject soapObject = (SoapObject)inObj;
			int size = soapObject.getPropertyCount();
			for (int i0=0;i0< size;i0++)
			{
				PropertyInfo info=soapObject.getPropertyInfo(i0);
				Object obj = info.getValue();
				if (info.name.equals("ItemIDList"))
				{
					Object j =  obj;
					ItemIDList  = new BKGArrayOfstring(j, __envelope);
				}
				else if (info.name.equals("RequestItems"))
				{
					Object j =  obj;
					RequestItems = new BKGArrayOfServiceCancelRequestItem(j, __envelope);
				}
			}
		}
	}
	@Override
	public Object getProperty(int arg0) {
		// Indices other than 0 and 1 return null, since there is no base class to pass them to.
		return arg0==0?(ItemIDList!=null?ItemIDList:SoapPrimitive.NullSkip):arg0==1?(RequestItems!=null?RequestItems:SoapPrimitive.NullSkip):null;
	}
	@Override
	public int getPropertyCount() {
		return 2;
	}
	@Override
	public void getPropertyInfo(int arg0, Hashtable arg1, PropertyInfo arg2) {
		if(arg0 ==0)
		{
			arg2.type = PropertyInfo.VECTOR_CLASS;
			arg2.name = "ItemIDList";
			arg2.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/TravelCommerce";
		}
		if(arg0 ==1)
		{
			arg2.type = PropertyInfo.VECTOR_CLASS;
			arg2.name = "RequestItems";
			arg2.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/TravelCommerce";
		}
	}
	@Override
	public void setProperty(int arg0, Object arg1) {
		
	}

}
