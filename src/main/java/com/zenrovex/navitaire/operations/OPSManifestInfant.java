/*
 * Holds one infant's manifest entry (ID, date of birth, name, gender, nationality and resident
 * country) and converts it to and from ksoap2 SOAP objects. The parsing constructor reads a
 * SoapObject's children by element name, turning primitive text into Long, Date, enum or String
 * values. Nested names are delegated to the envelope. For output, getPropertyCount,
 * getPropertyInfo and getProperty describe the same six slots in the same order. Dates go through
 * OPSHelper in both directions, so its parse and format must stay compatible.
 */
package com.zenrovex.navitaire.operations;

import java.io.Serializable;
import java.util.Date;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class OPSManifestInfant extends AttributeContainer implements KvmSerializable, Serializable {
	public Long PassengerID;
	public Date DOB;
	public OPSName Name;
	public OPSEnums.Gender Gender_2;
	public String Nationality;
	public String ResidentCountry;
	

    public OPSManifestInfant() {
    }

    /**
     * Fields whose elements are absent stay null, and getProperty later turns them into NullSkip.
     * Elements with other names are skipped. If a name appears twice, the last occurrence wins.
     */
    public OPSManifestInfant(Object response, OPSExtendedSoapSerializationEnvelope envelope) {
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

            if (pi.name.equals("PassengerID")) {
				// Primitive text is parsed as a decimal long, so "4021" becomes 4021L and
				// non-numeric text throws NumberFormatException out of the constructor. A value
				// already deserialized as Long is used directly.
				if (cur!=null && cur.getClass().equals(SoapPrimitive.class) ) {  
					SoapPrimitive j1 = (SoapPrimitive) cur;  
					if(j1.toString() != null) {  
                        PassengerID = new Long(j1.toString());
                    }
                } else if (cur != null && cur instanceof Long) {
                    PassengerID = (Long)cur;
                }

			}
            else if (pi.name.equals("DOB")) {
				// The text form is handed to OPSHelper.ConvertFromWebService. getProperty writes
				// DOB back with OPSHelper.getDateTimeFormat, so the two helpers need matching
				// formats for a round trip to keep the same date.
				if (cur!=null && cur.getClass().equals(SoapPrimitive.class) ) {  
					SoapPrimitive j1 = (SoapPrimitive) cur;  
					if(j1.toString() != null) {  
                        DOB = OPSHelper.ConvertFromWebService(j1.toString());
                    }
                } else if (cur != null && cur instanceof Date) {
                    DOB = (Date)cur;
                }

			}
            else if (pi.name.equals("Name")) {
                // The nested name element is not read inline here; the envelope builds the OPSName
                // from the raw value.
                Name = (OPSName)envelope.get(cur, OPSName.class);

			}
            else if (pi.name.equals("Gender")) {
				if (cur!=null && cur.getClass().equals(SoapPrimitive.class) ) {  
					SoapPrimitive j1 = (SoapPrimitive) cur;  
					if(j1.toString() != null) {  
                        Gender_2 = OPSEnums.Gender.fromString(j1.toString());
                    }
                } else if (cur != null && cur instanceof OPSEnums.Gender) {
                    Gender_2 = (OPSEnums.Gender)cur;
                }

			}
            else if (pi.name.equals("Nationality")) {
				// Nationality and ResidentCountry keep the primitive's text unchanged, with no
				// trimming or case change.
				if (cur!=null && cur.getClass().equals(SoapPrimitive.class) ) {  
					SoapPrimitive j1 = (SoapPrimitive) cur;  
					if(j1.toString() != null) {  
                        Nationality = j1.toString();
                    }
                } else if (cur != null && cur instanceof String) {
                    Nationality = (String)cur;
                }

			}
            else if (pi.name.equals("ResidentCountry")) {
				if (cur!=null && cur.getClass().equals(SoapPrimitive.class) ) {  
					SoapPrimitive j1 = (SoapPrimitive) cur;  
					if(j1.toString() != null) {  
                        ResidentCountry = j1.toString();
                    }
                } else if (cur != null && cur instanceof String) {
                    ResidentCountry = (String)cur;
                }

			}
		}
    }

    
	        	@Override
	public Object getProperty(int propertyIndex) {
                
		if(propertyIndex==0)
		{
			return PassengerID != null ? PassengerID : SoapPrimitive.NullSkip;
		}
		if(propertyIndex==1)
		{
			// DOB is sent as formatted text rather than a Date, which is why getPropertyInfo
			// declares slot 1 as STRING_CLASS.
			return DOB != null ? OPSHelper.getDateTimeFormat().format(DOB) : SoapPrimitive.NullSkip;
		}
		if(propertyIndex==2)
		{
			return Name != null ? Name : SoapPrimitive.NullSkip;
		}
		if(propertyIndex==3)
		{
			return Gender_2 != null ? Gender_2.toString() : SoapPrimitive.NullSkip;
		}
		if(propertyIndex==4)
		{
			return Nationality != null ? Nationality : SoapPrimitive.NullSkip;
		}
		if(propertyIndex==5)
		{
			return ResidentCountry != null ? ResidentCountry : SoapPrimitive.NullSkip;
		}
		return null;
	}

	@Override
	public int getPropertyCount() {
		// This count must equal the number of index branches in getProperty and getPropertyInfo,
		// since indices are requested only from 0 up to it.
		return 6;
	}

	@Override
        @SuppressWarnings("rawtypes")
	public void getPropertyInfo(int propertyIndex, Hashtable arg1, PropertyInfo info) {
		if(propertyIndex==0)
		{
			// PassengerID is the only slot declared LONG_CLASS. The date and gender slots are
			// declared as strings because their getProperty values are text.
			info.type = PropertyInfo.LONG_CLASS;
			info.name = "PassengerID";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if(propertyIndex==1)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "DOB";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if(propertyIndex==2)
		{
			info.type = OPSName.class;
			info.name = "Name";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if(propertyIndex==3)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "Gender";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if(propertyIndex==4)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "Nationality";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if(propertyIndex==5)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "ResidentCountry";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
	}
    @Override
    public void setProperty(int arg0, Object arg1) {
		// NOP
    }

}
