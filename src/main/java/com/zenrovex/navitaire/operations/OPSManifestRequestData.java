/*
 * Maps a manifest request between a ksoap2 SoapObject and typed fields: a nested inventory leg key
 * plus four enum settings. The constructor reads elements by name, hands the nested key to the
 * envelope and converts enum text with each enum's fromString. getProperty and getPropertyInfo
 * expose the same five values by index 0 to 4 for serialization. The field names end in _2 while
 * the wire names FlightType, AvsCollectionsMode, SSRCollectionsMode and WeightType do not, and
 * both directions key on the wire names.
 */
package com.zenrovex.navitaire.operations;

import java.io.Serializable;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class OPSManifestRequestData extends org.ksoap2.serialization.AttributeContainer implements org.ksoap2.serialization.KvmSerializable, java.io.Serializable 
{
            /**
             * Nested complex value, serialized as an object with its own properties rather than as
             * text.
             */
            public OPSInventoryLegKey InventoryLegKey;
        public OPSEnums.FlightType FlightType_2;
        public OPSEnums.AvsCollectionsMode AvsCollectionsMode_2;
        public OPSEnums.SSRCollectionsMode SSRCollectionsMode_2;
        public OPSEnums.WeightType WeightType_2;

	public OPSManifestRequestData () {}

	/**
	 * Missing elements leave their fields null. A source that is not an AttributeContainer throws
	 * ClassCastException, and a non-SoapObject container leaves every field null.
	 */
	public OPSManifestRequestData(Object source, OPSExtendedSoapSerializationEnvelope envelope) 
        {
		if (source != null) 
                {
			AttributeContainer inObj = (AttributeContainer) source;

			if (inObj instanceof SoapObject) 
                        {
				SoapObject soapObject = (SoapObject) inObj;
				int size = soapObject.getPropertyCount();
			
				// Input order doesn't matter, unknown element names are ignored, and a repeated
				// name overwrites the earlier value.
				for (int i=0;i<size;i++) 
                                {
					PropertyInfo i1 = soapObject.getPropertyInfo(i);
			                Object obj = i1.getValue(); 
				
					if (i1.name.equals("InventoryLegKey")) 
                                        {
						Object j1 = obj;
						// The nested object is built by the envelope, so envelope must be non-null
						// whenever InventoryLegKey is present. The result is cast, so a mismatched
						// type throws ClassCastException.
						this.InventoryLegKey = (OPSInventoryLegKey) envelope.get(j1, OPSInventoryLegKey.class);
					}
					else if (i1.name.equals("FlightType")) 
                                        {
						// Enum text arriving as an exact SoapPrimitive goes through fromString; a
						// value already decoded to the enum type is taken as is, and anything else
						// leaves the field unchanged.
						if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
							SoapPrimitive j1 =(SoapPrimitive)obj;
							if(j1.toString() != null){ 
								FlightType_2 = OPSEnums.FlightType.fromString(j1.toString());
							}
						}
						else if (obj!= null && obj instanceof OPSEnums.FlightType){
							FlightType_2 = (OPSEnums.FlightType) obj;
						}
					}
					else if (i1.name.equals("AvsCollectionsMode")) 
                                        {
						if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
							SoapPrimitive j1 =(SoapPrimitive)obj;
							if(j1.toString() != null){ 
								AvsCollectionsMode_2 = OPSEnums.AvsCollectionsMode.fromString(j1.toString());
							}
						}
						else if (obj!= null && obj instanceof OPSEnums.AvsCollectionsMode){
							AvsCollectionsMode_2 = (OPSEnums.AvsCollectionsMode) obj;
						}
					}
					else if (i1.name.equals("SSRCollectionsMode")) 
                                        {
						if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
							SoapPrimitive j1 =(SoapPrimitive)obj;
							if(j1.toString() != null){ 
								SSRCollectionsMode_2 = OPSEnums.SSRCollectionsMode.fromString(j1.toString());
							}
						}
						else if (obj!= null && obj instanceof OPSEnums.SSRCollectionsMode){
							SSRCollectionsMode_2 = (OPSEnums.SSRCollectionsMode) obj;
						}
					}
					else if (i1.name.equals("WeightType")) 
                                        {
						if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
							SoapPrimitive j1 =(SoapPrimitive)obj;
							if(j1.toString() != null){ 
								WeightType_2 = OPSEnums.WeightType.fromString(j1.toString());
							}
						}
						else if (obj!= null && obj instanceof OPSEnums.WeightType){
							WeightType_2 = (OPSEnums.WeightType) obj;
						}
					}
				}
		}}
	}

	@Override
	public Object getProperty(int arg0) {
		 if (arg0 == 0){
		 	// The key object itself is returned so ksoap2 serializes its nested properties, while
		 	// each enum below goes out as its toString text; null fields return NullSkip and are
		 	// omitted.
		 	return this.InventoryLegKey != null ? this.InventoryLegKey : SoapPrimitive.NullSkip; 
		 } else if (arg0 == 1){
		 	return this.FlightType_2 != null ? this.FlightType_2.toString() : SoapPrimitive.NullSkip; 
		 } else if (arg0 == 2){
		 	return this.AvsCollectionsMode_2 != null ? this.AvsCollectionsMode_2.toString() : SoapPrimitive.NullSkip; 
		 } else if (arg0 == 3){
		 	return this.SSRCollectionsMode_2 != null ? this.SSRCollectionsMode_2.toString() : SoapPrimitive.NullSkip; 
		 } else if (arg0 == 4){
		 	return this.WeightType_2 != null ? this.WeightType_2.toString() : SoapPrimitive.NullSkip; 
		 }
		 // Any index outside 0 to 4 returns null.
		 return null;
	}

	@Override
	public int getPropertyCount() {
		// Must match the five indexes handled by getProperty and getPropertyInfo.
		return 5;
	}

	@Override
	public void getPropertyInfo(int propertyIndex,
			@SuppressWarnings("rawtypes") Hashtable arg1, PropertyInfo info) {
		// Separate ifs with no else: an index outside 0 to 4 leaves info untouched, and the
		// Hashtable argument is not read.
		if (propertyIndex == 0){
			// Giving the class instead of STRING_CLASS marks this element as a complex object for
			// the serializer.
			info.type = OPSInventoryLegKey.class;
			info.name = "InventoryLegKey";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if (propertyIndex == 1){
			info.type = PropertyInfo.STRING_CLASS;
			// Wire name without the _2 suffix the field carries; the constructor matches on this
			// same string.
			info.name = "FlightType";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if (propertyIndex == 2){
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "AvsCollectionsMode";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if (propertyIndex == 3){
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "SSRCollectionsMode";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if (propertyIndex == 4){
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "WeightType";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
	}

	@Override
	public void setProperty(int arg0, Object arg1) {
	}

}
