/*
 * Holds a board-passenger reply (a name, a warnings list and a record locator) and converts it
 * between a ksoap2 SoapObject and typed fields. The object-taking constructor reads incoming
 * properties by element name. For writing, getPropertyCount, getPropertyInfo and getProperty
 * describe the same three properties by the fixed indexes 0 to 2, so the three methods must agree
 * on which index is which.
 */
package com.zenrovex.navitaire.operations;

import java.io.Serializable;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class OPSBoardPassengerResponseData extends AttributeContainer implements KvmSerializable, Serializable
{
	public OPSName Name;
	/**
	 * Starts as an empty list rather than null, so getProperty returns a list for index 1 even
	 * when no Warnings element arrived; a Warnings element replaces it.
	 */
	public OPSArrayOfstring Warnings = new OPSArrayOfstring();
	public String RecordLocator;
	
	public OPSBoardPassengerResponseData()
	{
		
	}
	
	public OPSBoardPassengerResponseData(Object obj, OPSExtendedSoapSerializationEnvelope envelope)
	{
		// A null source leaves all fields at their defaults; a non-null source must be an
		// AttributeContainer or the cast throws, and one that is not a SoapObject sets nothing.
		if (obj == null)
			return;
		AttributeContainer inObj = (AttributeContainer)obj;
		if (inObj instanceof SoapObject)
		{
			SoapObject soapObject=(SoapObject)inObj;
			int size = soapObject.getPropertyCount() ;
			for (int i=0;i<size;i++)
			{
				PropertyInfo info = soapObject.getPropertyInfo(i);
				Object slObj = info.getValue();
				if (info.name.equals("Name"))
				{
					this.Name = (OPSName) envelope.get(slObj, OPSName.class);
				}
				else if (info.name.equals("Warnings"))
				{
					this.Warnings = new OPSArrayOfstring(slObj,envelope);
				}
				else if (info.name.equals("RecordLocator"))
				{
					// Only an exact SoapPrimitive (its text) or a String is taken; null or any
					// other type leaves RecordLocator unchanged.
					if (slObj != null && slObj.getClass().equals(SoapPrimitive.class)){
						SoapPrimitive j =(SoapPrimitive) slObj;
						if(j.toString() != null)
							this.RecordLocator = j.toString();
					}else if (slObj != null && slObj instanceof String){
						this.RecordLocator = (String) slObj;
					}
				}
			}
		}
	}
	
	@Override
	public Object getProperty(int arg0) {
		// Indexes 0 to 2 follow getPropertyInfo; a null field yields NullSkip, and any other index
		// yields null.
		if (arg0 == 0)
		return this.Name!=null?this.Name:SoapPrimitive.NullSkip;
		if (arg0 == 1)
		return this.Warnings!=null?this.Warnings:SoapPrimitive.NullSkip;
		if (arg0 == 2)
		return this.RecordLocator!=null?this.RecordLocator:SoapPrimitive.NullSkip;
		return null;
	}

	@Override
	public int getPropertyCount() {
		
		return 3;
	}
	
	@SuppressWarnings("rawtypes")
	@Override
	public void getPropertyInfo(int propertyIndex, Hashtable arg1, PropertyInfo info)
	{
		if (propertyIndex==0)
		{
			info.type = OPSName.class;
			info.name = "Name";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if (propertyIndex==1)
		{
			info.type = PropertyInfo.VECTOR_CLASS;
			info.name = "Warnings";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if (propertyIndex==2)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "RecordLocator";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		
	}

	@Override
	public void setProperty(int arg0, Object arg1) {
		
		
	}

}
