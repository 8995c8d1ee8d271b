/*
 * Holds the three parts of a filtered manifest request (an inventory leg key, a flight type and a
 * manifest filter) and maps them to and from ksoap2 SOAP objects. The second constructor fills
 * fields from a parsed SoapObject by matching child element names. When the object is written out,
 * getPropertyCount, getPropertyInfo and getProperty share one index order (0 leg key, 1 flight
 * type, 2 filter). A change to any one of them must be matched in the other two.
 */
package com.zenrovex.navitaire.operations;

import java.io.Serializable;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class OPSManifestFilteredRequestData extends AttributeContainer implements KvmSerializable, Serializable 
{
	public OPSInventoryLegKey InventoryLegKey;
	public OPSEnums.FlightType FlightType_2;
	public OPSManifestFilter ManifestFilter;
	


    public OPSManifestFilteredRequestData() {
    }

    /**
     * Walks the child properties in document order and assigns each by element name. Unknown names
     * are ignored, and a repeated name overwrites the earlier value. A null response, or one that
     * is not a SoapObject, leaves every field null.
     */
    public OPSManifestFilteredRequestData(Object response, OPSExtendedSoapSerializationEnvelope envelope) {
        if (response == null)
            return;

        AttributeContainer soapObject = (AttributeContainer) response;
        if (!(soapObject instanceof SoapObject))
            return;

        SoapObject rootSoapObject = (SoapObject)soapObject;

        int ic = rootSoapObject.getPropertyCount();
		for(int j=0; j < ic; j++) {
			PropertyInfo pi = rootSoapObject.getPropertyInfo(j);
                        Object cur = pi.getValue();

            if (pi.name.equals("InventoryLegKey")) {
                InventoryLegKey = (OPSInventoryLegKey)envelope.get(cur, OPSInventoryLegKey.class);

			}
            else if (pi.name.equals("FlightType")) {
				// An exact class match is required here, so the text form is parsed through
				// fromString. A value that is already the enum is taken as is.
				if (cur!=null && cur.getClass().equals(SoapPrimitive.class) ) {  
					SoapPrimitive j1 = (SoapPrimitive) cur;  
					if(j1.toString() != null) {  
                        FlightType_2 = OPSEnums.FlightType.fromString(j1.toString());
                    }
                } else if (cur != null && cur instanceof OPSEnums.FlightType) {
                    FlightType_2 = (OPSEnums.FlightType)cur;
                }

			}
            else if (pi.name.equals("ManifestFilter")) {
                ManifestFilter = (OPSManifestFilter)envelope.get(cur, OPSManifestFilter.class);

			}
		}
    }

	
    
	        	@Override
	public Object getProperty(int propertyIndex) {
                
		// An unset field is returned as the NullSkip marker, while plain null is kept for indices
		// outside 0 to 2.
		if(propertyIndex==0)
		{
			return InventoryLegKey != null ? InventoryLegKey : SoapPrimitive.NullSkip;
		}
		if(propertyIndex==1)
		{
			return FlightType_2 != null ? FlightType_2.toString() : SoapPrimitive.NullSkip;
		}
		if(propertyIndex==2)
		{
			return ManifestFilter != null ? ManifestFilter : SoapPrimitive.NullSkip;
		}
		return null;
	}

	@Override
	public int getPropertyCount() {
		return 3;
	}

	@Override
        @SuppressWarnings("rawtypes")
	public void getPropertyInfo(int propertyIndex, Hashtable arg1, PropertyInfo info) {
		// The flight type is declared as a string because getProperty sends the enum's toString
		// text rather than the enum itself.
		if(propertyIndex==0)
		{
			info.type = OPSInventoryLegKey.class;
			info.name = "InventoryLegKey";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if(propertyIndex==1)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "FlightType";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if(propertyIndex==2)
		{
			info.type = OPSManifestFilter.class;
			info.name = "ManifestFilter";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
	}
    @Override
    public void setProperty(int arg0, Object arg1) {
		// NOP
    }

}
