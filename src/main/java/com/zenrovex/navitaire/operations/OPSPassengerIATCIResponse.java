/*
 * Reads and writes a small result record made of a leg key string and two lists of the same error
 * type, one held as Warnings and one as Errors. The constructor copies the matching child elements
 * of a SoapObject into these fields. getProperty, getPropertyCount and getPropertyInfo expose the
 * same three values to ksoap2 at fixed indices 0, 1 and 2. There is no base class with properties
 * here, so the numbering starts at zero.
 */
package com.zenrovex.navitaire.operations;

import java.io.Serializable;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class OPSPassengerIATCIResponse extends AttributeContainer implements KvmSerializable, Serializable
{
	public String InventoryLegKey;
	public OPSArrayOfInterAirlineThroughCheckinError Warnings = new OPSArrayOfInterAirlineThroughCheckinError();
	public OPSArrayOfInterAirlineThroughCheckinError Errors = new OPSArrayOfInterAirlineThroughCheckinError();

	public OPSPassengerIATCIResponse()
	{
		super();
	}
	
	/**
	 * A null node, or a container that is not a SoapObject, leaves both lists at their empty
	 * defaults, and anything that is not an AttributeContainer fails at the cast. Element names
	 * must match exactly, and other names are skipped.
	 */
	public OPSPassengerIATCIResponse(Object paramObj, OPSExtendedSoapSerializationEnvelope __envelope)
	{
		if(paramObj == null)
			return;
		AttributeContainer inObj = (AttributeContainer) paramObj;
		
		if(inObj instanceof SoapObject)
		{
			SoapObject soapObject = (SoapObject)inObj;
			int size = soapObject.getPropertyCount();
			for (int i = 0; i < size; i++) {
				PropertyInfo info = soapObject.getPropertyInfo(i);
				Object obj = info.getValue();
				if (info.name.equals("InventoryLegKey"))
				{
					if (obj!= null && obj.getClass().equals(SoapPrimitive.class)) {
						SoapPrimitive j =(SoapPrimitive) obj;
						if(j.toString() != null)
							this.InventoryLegKey = j.toString();
					}
					else if (obj != null && obj instanceof String){
						this.InventoryLegKey = (String) obj;
					}
					continue;
				}
				else if (info.name.equals("Warnings"))
				{
					// The list constructor receives obj as it is, so a Warnings element always
					// replaces the empty default, even when its value is null.
					this.Warnings = new OPSArrayOfInterAirlineThroughCheckinError(obj, __envelope);
					continue;
				}
				else if (info.name.equals("Errors"))
				{
					this.Errors = new OPSArrayOfInterAirlineThroughCheckinError(obj, __envelope);
					continue;
				}
			}
		}
	}

	public Object getProperty(int propertyIndex) 
	{
		if(propertyIndex == 0)
		{
			return this.InventoryLegKey != null ? this.InventoryLegKey : SoapPrimitive.NullSkip;
		}
		if(propertyIndex == 1)
		{
			return this.Warnings != null ? this.Warnings : SoapPrimitive.NullSkip;
		}
		if(propertyIndex == 2)
		{
			return this.Errors != null ? this.Errors : SoapPrimitive.NullSkip;
		}
		// Indices outside 0 to 2 return null here rather than NullSkip, and getPropertyInfo leaves
		// info unchanged for them.
		return null;
	}

	public int getPropertyCount() 
	{
		return 3;
	}

	@SuppressWarnings("unchecked")
	public void getPropertyInfo(int propertyIndex, Hashtable arg1, PropertyInfo info) 
	{
		if(propertyIndex == 0)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "InventoryLegKey";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if(propertyIndex == 1)
		{
			info.type = PropertyInfo.VECTOR_CLASS;
			info.name = "Warnings";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if(propertyIndex == 2)
		{
			info.type = PropertyInfo.VECTOR_CLASS;
			info.name = "Errors";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
	}

	public void setProperty(int arg0, Object arg1) 
	{
	}

}
