/*
 * Carries the result of an agent search, a list of found agents plus other service information,
 * and maps it between ksoap2 SOAP objects and fields. Parsing matches child elements by name and
 * builds each list from the raw value. The outbound methods expose the two lists at indices after
 * the base response's properties.
 */
package com.zenrovex.navitaire.agent;

import java.io.Serializable;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class AGTFindAgentResponseData extends AGTResponseBase implements KvmSerializable, Serializable
{
	public AGTArrayOfFindAgentItem FindAgentList;
	public AGTArrayOfOtherServiceInformation OtherServiceInformations;
	public AGTFindAgentResponseData()
	{
		super();
		this.FindAgentList =  new AGTArrayOfFindAgentItem();
		this.OtherServiceInformations =  new AGTArrayOfOtherServiceInformation();
	}
	/**
	 * Both lists start empty before parsing, so a null obj or a response lacking either element
	 * leaves an empty list rather than null. A matching element replaces the empty list with one
	 * built from its value.
	 */
	public AGTFindAgentResponseData(Object obj, AGTExtendedSoapSerializationEnvelope envelope) {
		super(obj, envelope);
		this.FindAgentList =  new AGTArrayOfFindAgentItem();
		this.OtherServiceInformations =  new AGTArrayOfOtherServiceInformation();
		if(obj == null) return;
		AttributeContainer inObj = (AttributeContainer)obj;
		if(inObj instanceof SoapObject)
		{
			SoapObject soap = (SoapObject)inObj;
			int size = soap.getPropertyCount();
			for(int i=0; i< size; i++)
			{
				PropertyInfo info = soap.getPropertyInfo(i);
				Object property = info.getValue();
				if(info.name.equals("FindAgentList"))
				{
					this.FindAgentList =  new AGTArrayOfFindAgentItem(property, envelope);
				}
				else if(info.name.equals("OtherServiceInformations"))
				{
					this.OtherServiceInformations =  new AGTArrayOfOtherServiceInformation(property, envelope);
				}
			}
		}
	}
	/**
	 * With the base reporting n properties, index n is FindAgentList and n+1 is
	 * OtherServiceInformations; NullSkip is returned only if a caller has set a list to null.
	 */
	public Object getProperty(int arg0) {
		int offset = super.getPropertyCount();
		if(arg0==0+offset)
		{
			return (this.FindAgentList!=null)?this.FindAgentList:SoapPrimitive.NullSkip;
		}
		if(arg0==1+offset)
		{
			return (this.OtherServiceInformations!=null)?this.OtherServiceInformations:SoapPrimitive.NullSkip;
		}
		return super.getProperty(arg0);
	}

	public int getPropertyCount() {
		return super.getPropertyCount()+2;
	}

	public void getPropertyInfo(int index, Hashtable arg1, PropertyInfo info) {
		int offset = super.getPropertyCount();
		if(index==0+offset)
		{
			info.type = PropertyInfo.VECTOR_CLASS;
			info.name = "FindAgentList";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Agent";
		}
		if(index==1+offset)
		{
			info.type = PropertyInfo.VECTOR_CLASS;
			info.name = "OtherServiceInformations";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Agent";
		}
		super.getPropertyInfo(index, arg1, info);
	}

	public void setProperty(int arg0, Object arg1) {
	}
}
