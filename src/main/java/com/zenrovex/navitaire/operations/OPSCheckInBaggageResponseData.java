/*
 * Holds the reply to a baggage check-in and reads it from a ksoap2 SOAP object. It has no base
 * class properties, so its four properties sit at fixed indices 0 to 3 in getProperty,
 * getPropertyInfo and getPropertyCount, and those three methods must stay in step.
 */
package com.zenrovex.navitaire.operations;

import java.io.Serializable;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class OPSCheckInBaggageResponseData extends AttributeContainer implements KvmSerializable, Serializable{
	public OPSName Name;
	public String RecordLocator;
	public OPSArrayOfstring DataStreamList = new OPSArrayOfstring();
	public OPSArrayOfBaggageInfo BaggageInfoList = new OPSArrayOfBaggageInfo();
	
	public OPSCheckInBaggageResponseData() {}
	
	/**
	 * Unlike the request class there is no base class to read first. A null or non-SoapObject
	 * input leaves the fields at their defaults, and the two lists stay empty rather than null.
	 */
	public OPSCheckInBaggageResponseData(Object o, OPSExtendedSoapSerializationEnvelope envelope){
		if (o == null){
			return;
		}
		AttributeContainer inObj=(AttributeContainer)o;
		if (inObj instanceof SoapObject){
			SoapObject soapObject=(SoapObject)inObj;
			int size=soapObject.getPropertyCount();
			for (int i0=0;i0<size;i0++){
				PropertyInfo info=soapObject.getPropertyInfo(i0);
				Object obj = info.getValue();
				if (info.name.equals("Name")){
				Object value = obj;
				Name = (com.zenrovex.navitaire.operations.OPSName)envelope.get(value, com.zenrovex.navitaire.operations.OPSName.class);
				}
				else if (info.name.equals("RecordLocator")){
				if (obj!=null&&obj.getClass().equals(SoapPrimitive.class)){
				SoapPrimitive j =(SoapPrimitive) obj;
				if(j.toString()!=null){
				RecordLocator = j.toString();
				}
				}
				else if(obj!= null && obj instanceof java.lang.String){
				RecordLocator = (String)obj;
				}
				}
				else if (info.name.equals("DataStreamList")){
				Object value = obj;
				// Both lists are rebuilt from the raw value by their own parsing constructors,
				// which replace the empty defaults set at declaration.
				DataStreamList = new OPSArrayOfstring(value, envelope);
				}
				else if (info.name.equals("BaggageInfoList")){
				Object value = obj;
				BaggageInfoList = new OPSArrayOfBaggageInfo(value, envelope);
				}
			}
		}
	}

	@Override
	public Object getProperty(int arg0) {
		// Null fields yield the NullSkip marker. An index outside 0 to 3 falls through to return
		// null.
		if(arg0==0)
			return Name != null ?Name:SoapPrimitive.NullSkip;
		if(arg0==1)
			return RecordLocator != null ?RecordLocator:SoapPrimitive.NullSkip;
		if(arg0==2)
			return DataStreamList != null ?DataStreamList:SoapPrimitive.NullSkip;
		if(arg0==3)
			return BaggageInfoList != null ?BaggageInfoList:SoapPrimitive.NullSkip;
		return null;
	}

	@Override
	public int getPropertyCount() {
		return 4;
	}

	@Override
	public void setProperty(int arg0, Object arg1) {
	}

	@SuppressWarnings("rawtypes")
	@Override
	public void getPropertyInfo(int propertyIndex, Hashtable arg1, PropertyInfo info) {
		if (propertyIndex==0){
		info.type = OPSName.class;
		info.name = "Name";
		info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if (propertyIndex==1){
		info.type = PropertyInfo.STRING_CLASS;
		info.name = "RecordLocator";
		info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if (propertyIndex==2){
		info.type = PropertyInfo.VECTOR_CLASS;
		info.name = "DataStreamList";
		info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if (propertyIndex==3){
		info.type = PropertyInfo.VECTOR_CLASS;
		info.name = "BaggageInfoList";
		info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
	}
}
