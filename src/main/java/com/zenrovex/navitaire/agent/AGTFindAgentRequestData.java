/*
 * Holds the search criteria for an agent lookup and converts them to and from ksoap2 SOAP objects.
 * The parsing constructor walks the child properties of an incoming SoapObject and copies each one
 * into the field with the same element name. getProperty, getPropertyInfo and getPropertyCount
 * expose the eight fields to the serializer at indices placed after those of the base request
 * class. These three methods must use the same index-to-field order.
 */
package com.zenrovex.navitaire.agent;

import java.io.Serializable;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class AGTFindAgentRequestData extends AGTRequestBase implements KvmSerializable, Serializable
{
	public String OrganizationCode;
	public String LocationGroupCode;
	public String DomainCode;
	public AGTSearchString AgentName;
	public String LastName;
	public AGTSearchString FirstName;
	public AGTEnums.AgentStatus Status;
	public String RoleCode;
	public AGTFindAgentRequestData()
	{
		super();
	}
	/**
	 * The base constructor runs first, so inherited fields are parsed from the same object. A null
	 * obj leaves every field null, and so does an obj that is an AttributeContainer but not a
	 * SoapObject. Element names not matched below are skipped, and if a name repeats, the later
	 * value wins.
	 */
	public AGTFindAgentRequestData(Object obj, AGTExtendedSoapSerializationEnvelope envelope) {
		super(obj, envelope);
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
				if(info.name.equals("OrganizationCode"))
				{
					// Text fields accept either a SoapPrimitive, whose text is taken with
					// toString, or a plain String; null or any other value type leaves the field
					// unchanged.
					if(property!=null && property.getClass().equals(SoapPrimitive.class))
					{
						SoapPrimitive j =(SoapPrimitive) property;
						if(j.toString() != null)
						{
							OrganizationCode = j.toString();
						}
					}
					else if(property!=null && property instanceof String )
					{
						OrganizationCode = (String)property;
					}
				}
				else if(info.name.equals("LocationGroupCode"))
				{
					if(property!=null && property.getClass().equals(SoapPrimitive.class))
					{
						SoapPrimitive j =(SoapPrimitive) property;
						if(j.toString() != null)
						{
							LocationGroupCode = j.toString();
						}
					}
					else if(property!=null && property instanceof String )
					{
						LocationGroupCode = (String)property;
					}
				}
				else if(info.name.equals("DomainCode"))
				{
					if(property!=null && property.getClass().equals(SoapPrimitive.class))
					{
						SoapPrimitive j =(SoapPrimitive) property;
						if(j.toString() != null)
						{
							DomainCode = j.toString();
						}
					}
					else if(property!=null && property instanceof String )
					{
						DomainCode = (String)property;
					}
				}
				else if(info.name.equals("AgentName"))
				{
					// Search-string fields are not type-checked here; the raw value is handed to
					// envelope.get with the target class and the result is cast.
					AgentName = (AGTSearchString)envelope.get(property,AGTSearchString.class);
				}
				else if(info.name.equals("LastName"))
				{
					if(property!=null && property.getClass().equals(SoapPrimitive.class))
					{
						SoapPrimitive j =(SoapPrimitive) property;
						if(j.toString() != null)
						{
							LastName = j.toString();
						}
					}
					else if(property!=null && property instanceof String )
					{
						LastName = (String)property;
					}
				}
				else if(info.name.equals("FirstName"))
				{
					FirstName = (AGTSearchString)envelope.get(property,AGTSearchString.class);
				}
				else if(info.name.equals("Status"))
				{
					if(property!=null && property.getClass().equals(SoapPrimitive.class))
					{
						SoapPrimitive j =(SoapPrimitive) property;
						if(j.toString() != null)
						{
							// Status arrives as text and becomes the enum through
							// AgentStatus.fromString; a value that is already an AgentStatus is
							// taken as is.
							Status = AGTEnums.AgentStatus.fromString(j.toString());
						}
					}
					else if(property!=null && property instanceof AGTEnums.AgentStatus )
					{
						Status = (AGTEnums.AgentStatus)property;
					}
				}
				else if(info.name.equals("RoleCode"))
				{
					if(property!=null && property.getClass().equals(SoapPrimitive.class))
					{
						SoapPrimitive j =(SoapPrimitive) property;
						if(j.toString() != null)
						{
							RoleCode = j.toString();
						}
					}
					else if(property!=null && property instanceof String )
					{
						RoleCode = (String)property;
					}
				}
			}
		}
	}
	public Object getProperty(int arg0) {
		// Own fields follow the base class's properties. If the base reports 3, index 3 returns
		// OrganizationCode, index 10 returns RoleCode, and indices below 3 fall through to super.
		// A null field yields ksoap2's NullSkip marker instead of null, so the element is left out
		// rather than sent empty.
		int offset = super.getPropertyCount();
		if(arg0==0+offset)
		{
			return (this.OrganizationCode!=null)?this.OrganizationCode:SoapPrimitive.NullSkip;
		}
		if(arg0==1+offset)
		{
			return (this.LocationGroupCode!=null)?this.LocationGroupCode:SoapPrimitive.NullSkip;
		}
		if(arg0==2+offset)
		{
			return (this.DomainCode!=null)?this.DomainCode:SoapPrimitive.NullSkip;
		}
		if(arg0==3+offset)
		{
			return (this.AgentName!=null)?this.AgentName:SoapPrimitive.NullSkip;
		}
		if(arg0==4+offset)
		{
			return (this.LastName!=null)?this.LastName:SoapPrimitive.NullSkip;
		}
		if(arg0==5+offset)
		{
			return (this.FirstName!=null)?this.FirstName:SoapPrimitive.NullSkip;
		}
		if(arg0==6+offset)
		{
			// Status is sent as its toString text, matching the STRING_CLASS type that
			// getPropertyInfo declares for this index.
			return (this.Status!=null)?this.Status.toString():SoapPrimitive.NullSkip;
		}
		if(arg0==7+offset)
		{
			return (this.RoleCode!=null)?this.RoleCode:SoapPrimitive.NullSkip;
		}
		return super.getProperty(arg0);
	}

	public int getPropertyCount() {
		// Eight is the number of index branches in getProperty and getPropertyInfo; adding a field
		// means raising this and adding a branch to both.
		return super.getPropertyCount()+8;
	}

	public void getPropertyInfo(int index, Hashtable arg1, PropertyInfo info) {
		// Fills in name, type and the Agent data-contract namespace for indices at or past the
		// base count, using the same offset as getProperty. AgentName and FirstName are described
		// by the AGTSearchString class, the rest as strings.
		int offset = super.getPropertyCount();
		if(index==0+offset)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "OrganizationCode";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Agent";
		}
		if(index==1+offset)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "LocationGroupCode";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Agent";
		}
		if(index==2+offset)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "DomainCode";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Agent";
		}
		if(index==3+offset)
		{
			info.type = AGTSearchString.class;
			info.name = "AgentName";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Agent";
		}
		if(index==4+offset)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "LastName";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Agent";
		}
		if(index==5+offset)
		{
			info.type = AGTSearchString.class;
			info.name = "FirstName";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Agent";
		}
		if(index==6+offset)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "Status";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Agent";
		}
		if(index==7+offset)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "RoleCode";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Agent";
		}
		// Runs for every index, including ones just handled above, so the base implementation sees
		// each call.
		super.getPropertyInfo(index, arg1, info);
	}

	public void setProperty(int arg0, Object arg1) {
	}
}
