/*
 * Holds one agent search result and converts it to and from ksoap2 objects. The (Object, envelope)
 * constructor walks a parsed SoapObject's properties by name. It reads simple fields from
 * SoapPrimitive text or already-typed values, and hands nested structures to envelope.get. For
 * writing, getProperty and getPropertyInfo expose the five fields at indices 0–4 in the same
 * order, and getPropertyCount returns 5.
 */
package com.zenrovex.navitaire.agent;

import java.io.Serializable;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class AGTFindAgentItem extends AttributeContainer implements KvmSerializable, Serializable {

	public Long AgentID;

	/**
	 * Read from text with AgentStatus.fromString, and written back as its toString text.
	 */
	public AGTEnums.AgentStatus Status;

	public AGTAgentIdentifier AgentIdentifier;

	public AGTName Name;

	public Boolean Allowed;

	public AGTFindAgentItem()
	{
	}

	/**
	 * Only a SoapObject fills any fields; another AttributeContainer, such as a SoapPrimitive,
	 * leaves all fields null. Property names that match no field are ignored. If a name repeats,
	 * the later value overwrites the earlier one.
	 */
	public AGTFindAgentItem(Object soapObject, AGTExtendedSoapSerializationEnvelope envelope)
	{
		
		if (soapObject != null)
		{
		
			AttributeContainer rootSoap = (AttributeContainer)soapObject;
			if (rootSoap instanceof SoapObject) {
				SoapObject rootSoapObject = (SoapObject)rootSoap;
				int numProperties = rootSoapObject.getPropertyCount();
				for (int i = 0; i < numProperties; i++) {
					PropertyInfo propertyInfo = rootSoapObject.getPropertyInfo(i);
					Object property = propertyInfo.getValue();
					if (propertyInfo.name.equals("AgentID")) {						
						// The class check is exact, so only SoapPrimitive itself, and not a
						// subclass, is read as text.
						if (property != null && property.getClass().equals(SoapPrimitive.class)) {
							SoapPrimitive j =(SoapPrimitive)property;
							// Non-numeric text makes new Long throw NumberFormatException, which
							// ends the constructor.
							if (j.toString()!=null)
								this.AgentID = new Long(j.toString());						
						} else if (property !=null && property instanceof Long) {
							this.AgentID = (Long)property;
						}
					} else if (propertyInfo.name.equals("Status")) {						
						if (property != null && property.getClass().equals(SoapPrimitive.class)) {
							SoapPrimitive j =(SoapPrimitive)property;
							if (j.toString()!=null)
								this.Status = AGTEnums.AgentStatus.fromString(j.toString());						
						} else if (property !=null && property instanceof AGTEnums.AgentStatus) {
							this.Status = (AGTEnums.AgentStatus)property;
						}
					} else if (propertyInfo.name.equals("AgentIdentifier")) {		
						// envelope.get returns null for a missing value or a failed construction.
						// It may also build a registered subclass in place of AGTAgentIdentifier.
						this.AgentIdentifier= (AGTAgentIdentifier) envelope.get(property,AGTAgentIdentifier.class);
		
					} else if (propertyInfo.name.equals("Name")) {		
						this.Name= (AGTName) envelope.get(property,AGTName.class);
		
					} else if (propertyInfo.name.equals("Allowed")) {						
						// new Boolean(String) is true only for "true" in any case. For example,
						// "1" yields false.
						if (property != null && property.getClass().equals(SoapPrimitive.class)) {
							SoapPrimitive j =(SoapPrimitive)property;
							if (j.toString()!=null)
								this.Allowed = new Boolean(j.toString());						
						} else if (property !=null && property instanceof Boolean) {
							this.Allowed = (Boolean)property;
						}
					} 
				}
			}		
		}
		
	}

	@Override
	public Object getProperty(int arg0)
	{
	
		if (arg0 == 0) {
			// An unset field returns NullSkip, which ksoap2 skips when writing, so no element is
			// produced rather than a nil one.
			return this.AgentID != null ? this.AgentID : SoapPrimitive.NullSkip;
		}
	
		if (arg0 == 1) {
			// The enum is sent as a string, matching the STRING_CLASS type given for index 1.
			return this.Status != null ? this.Status.toString() : SoapPrimitive.NullSkip;
		}
	
		if (arg0 == 2) {
			return this.AgentIdentifier != null ? this.AgentIdentifier : SoapPrimitive.NullSkip;
		}
	
		if (arg0 == 3) {
			return this.Name != null ? this.Name : SoapPrimitive.NullSkip;
		}
	
		if (arg0 == 4) {
			return this.Allowed != null ? this.Allowed : SoapPrimitive.NullSkip;
		}
	
		// An index outside 0–4 gives null.
		return null;
	}

	@Override
	public int getPropertyCount()
	{
	
		// Must equal the number of indices handled in getProperty and getPropertyInfo.
		return 5;
	}

	@SuppressWarnings("unchecked")
	@Override
	public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info)
	{
	
		// Each index must describe the same field as in getProperty. All five fields are placed in
		// the Agent data-contract namespace.
		if (index == 0) {
			info.type =PropertyInfo.LONG_CLASS;
			info.name = "AgentID";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Agent";
		}
	
		if (index == 1) {
			info.type =PropertyInfo.STRING_CLASS;
			info.name = "Status";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Agent";
		}
	
		if (index == 2) {
			info.type =AGTAgentIdentifier.class;
			info.name = "AgentIdentifier";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Agent";
		}
	
		if (index == 3) {
			info.type =AGTName.class;
			info.name = "Name";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Agent";
		}
	
		if (index == 4) {
			info.type =PropertyInfo.BOOLEAN_CLASS;
			info.name = "Allowed";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Agent";
		}
	}

	/**
	 * Fields are filled by the (Object, envelope) constructor, not through this method.
	 */
	@Override
	public void setProperty(int arg0, Object arg1)
	{
	
	}

}
