/*
 * Carries a security authorization record: a message-type enum, a status string, a list of
 * free-text entries, an inventory leg key and an infant flag. The parsing constructor matches
 * SoapObject children by element name and converts each one. getProperty and getPropertyInfo
 * expose the same five fields by index 0 to 4 for ksoap2 serialization. All five properties are
 * declared under the Operation data-contract namespace rather than the Booking one used by the
 * seat types.
 */
package com.zenrovex.navitaire.operations;

import java.io.Serializable;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class OPSSecurityAuthorization extends AttributeContainer implements KvmSerializable, Serializable
{
	/**
	 * The field name carries a suffix, but it is read from and written to the element named
	 * GovernmentMessageType.
	 */
	public OPSEnums.GovernmentMessageType GovernmentMessageType_2;
	public String AuthorizationStatus;
	public OPSArrayOfSecurityAuthorizationFreeText FreeTextList = new OPSArrayOfSecurityAuthorizationFreeText();
	public OPSInventoryLegKey InventoryLegKey;
	public Boolean Infant;
	public OPSSecurityAuthorization()
	{
		super();
	}
	public OPSSecurityAuthorization(Object paramObj, OPSExtendedSoapSerializationEnvelope __envelope)
	{
		super();
		// Null input leaves all fields at their defaults. After the AttributeContainer cast, which
		// throws for other types, non-SoapObject input is ignored.
		if (paramObj == null)
			return;
		AttributeContainer inObj= (AttributeContainer)paramObj;
		if (inObj instanceof SoapObject)
		{
			SoapObject soapObject = (SoapObject)inObj;
			int size = soapObject.getPropertyCount();
			for (int i0=0;i0< size;i0++)
			{
				PropertyInfo info = soapObject.getPropertyInfo(i0);
				Object obj = info.getValue();
				if (info.name.equals("GovernmentMessageType"))
				{
					if (obj!= null && obj.getClass().equals(SoapPrimitive.class))
					{
						SoapPrimitive j =(SoapPrimitive) obj;
						if(j!=null && j.toString() != null)
						{
							// Text is turned into the enum by its fromString method; an
							// already-typed enum value is accepted directly, and anything else
							// leaves the field unset.
							GovernmentMessageType_2 = OPSEnums.GovernmentMessageType.fromString(j.toString());
						}
					}
					else if (obj!= null && obj instanceof OPSEnums.GovernmentMessageType )
					{
						GovernmentMessageType_2 = (OPSEnums.GovernmentMessageType) obj;
					}
				}
				else if (info.name.equals("AuthorizationStatus"))
				{
					if (obj!= null && obj.getClass().equals(SoapPrimitive.class))
					{
						SoapPrimitive j =(SoapPrimitive) obj;
						if(j!=null && j.toString() != null)
						{
							AuthorizationStatus = j.toString();
						}
					}
					else if (obj!= null && obj instanceof String )
					{
						AuthorizationStatus = (String) obj;
					}
				}
				else if (info.name.equals("FreeTextList"))
				{
					Object j = obj;
					FreeTextList = new OPSArrayOfSecurityAuthorizationFreeText(j,__envelope);
				}
				else if (info.name.equals("InventoryLegKey"))
				{
					Object j = obj;
					// The nested key object is converted by the envelope using the target class.
					InventoryLegKey = (OPSInventoryLegKey)__envelope.get(j,OPSInventoryLegKey.class);
				}
				else if (info.name.equals("Infant"))
				{
					if (obj!= null && obj.getClass().equals(SoapPrimitive.class))
					{
						SoapPrimitive j =(SoapPrimitive) obj;
						if(j!=null && j.toString() != null)
						{
							// Only "true", ignoring case, gives true; any other text gives false.
							Infant = Boolean.valueOf(j.toString());
						}
					}
					else if (obj!= null && obj instanceof Boolean )
					{
						Infant = (Boolean) obj;
					}
				}
			}
		}
	}
	public Object getProperty(int propertyIndex)
	{
		if(propertyIndex==0)
		{
			// The enum is sent as its toString text, which is why index 0 is declared STRING_CLASS
			// in getPropertyInfo. A null field yields NullSkip so that its element is omitted.
			return GovernmentMessageType_2 != null ? GovernmentMessageType_2.toString() : SoapPrimitive.NullSkip;
		}
		if(propertyIndex==1)
		{
			return AuthorizationStatus != null ? AuthorizationStatus : SoapPrimitive.NullSkip;
		}
		if(propertyIndex==2)
		{
			return FreeTextList != null ? FreeTextList : SoapPrimitive.NullSkip;
		}
		if(propertyIndex==3)
		{
			return InventoryLegKey != null ? InventoryLegKey : SoapPrimitive.NullSkip;
		}
		if(propertyIndex==4)
		{
			return Infant != null ? Infant : SoapPrimitive.NullSkip;
		}
		// An index outside 0 to 4 returns null.
		return null;
	}
	public int getPropertyCount() { return 5; }
	public void getPropertyInfo(int propertyIndex, Hashtable arg1, PropertyInfo info)
	{
		if(propertyIndex==0)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "GovernmentMessageType";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if(propertyIndex==1)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "AuthorizationStatus";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if(propertyIndex==2)
		{
			info.type = PropertyInfo.VECTOR_CLASS;
			info.name = "FreeTextList";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if(propertyIndex==3)
		{
			info.type = OPSInventoryLegKey.class;
			info.name = "InventoryLegKey";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if(propertyIndex==4)
		{
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "Infant";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
	}
	/**
	 * Does nothing; fields are filled through the parsing constructor or by direct assignment.
	 */
	public void setProperty(int arg0, Object arg1) {
	}

}
