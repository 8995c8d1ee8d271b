/*
 * Holds the data for a fare override request and converts it to and from ksoap2 SOAP objects. The
 * parsing constructor walks the children of a SoapObject by name, turning text into strings or a
 * BigDecimal and handing the nested Journey to the envelope for conversion. For writing, seven
 * fixed indices from 0 to 6 are exposed through getProperty and getPropertyInfo, which must list
 * the fields in the same order, with null fields returned as NullSkip.
 */
package com.zenrovex.navitaire.booking;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class BKGFareOverrideRequestData extends AttributeContainer implements	KvmSerializable, Serializable {

	        public String CurrencyCode;
                
                /**
                 * BigDecimal keeps the decimal digits exactly as sent, with no binary rounding.
                 */
                public BigDecimal Amount;
                
                public String RuleTariff;
                
                public String CarrierCode;
                
                public String RuleNumber;
                
                public String FareBasisCode;
                /**
                 * A nested complex element, serialized as its own object rather than as text.
                 */
                public BKGJourney Journey;
	public BKGFareOverrideRequestData(){		
	}
	
	@SuppressWarnings("unchecked")
	public BKGFareOverrideRequestData(Object SoapResponse, BKGExtendedSoapSerializationEnvelope envelope) {
		
		// A null response leaves every field null.
		if (SoapResponse == null)
			 return;
		
		AttributeContainer response = (AttributeContainer) SoapResponse;
		 // Only a SoapObject has child elements to read; any other AttributeContainer leaves the
		 // fields null.
		 if (response instanceof SoapObject) {

			SoapObject container = (SoapObject) response;

			int propCount = container.getPropertyCount();

			for (int i = 0; i < propCount; i++) {

				PropertyInfo info = container.getPropertyInfo(i);
				Object property = info.getValue();
                                if (info.name.equals("CurrencyCode")) {
					if (property!=null&&property.getClass().equals(SoapPrimitive.class)){
						SoapPrimitive j =(SoapPrimitive) property;
						if(j.toString() != null)
							CurrencyCode = j.toString();
					}else if (property!=null&&property instanceof String){
						CurrencyCode = (String) property;
					}
				}
                                else if (info.name.equals("Amount")) {
					if (property!=null&&property.getClass().equals(SoapPrimitive.class)){
						SoapPrimitive j =(SoapPrimitive) property;
						if(j.toString() != null)
							Amount = new BigDecimal(j.toString());
					}else if (property!=null&&property instanceof BigDecimal){
						Amount = (BigDecimal) property;
					}
				}
                                else if (info.name.equals("RuleTariff")) {
					if (property!=null&&property.getClass().equals(SoapPrimitive.class)){
						SoapPrimitive j =(SoapPrimitive) property;
						if(j.toString() != null)
							RuleTariff = j.toString();
					}else if (property!=null&&property instanceof String){
						RuleTariff = (String) property;
					}
				}
                                else if (info.name.equals("CarrierCode")) {
					if (property!=null&&property.getClass().equals(SoapPrimitive.class)){
						SoapPrimitive j =(SoapPrimitive) property;
						if(j.toString() != null)
							CarrierCode = j.toString();
					}else if (property!=null&&property instanceof String){
						CarrierCode = (String) property;
					}
				}
                                else if (info.name.equals("RuleNumber")) {
					if (property!=null&&property.getClass().equals(SoapPrimitive.class)){
						SoapPrimitive j =(SoapPrimitive) property;
						if(j.toString() != null)
							RuleNumber = j.toString();
					}else if (property!=null&&property instanceof String){
						RuleNumber = (String) property;
					}
				}
                                else if (info.name.equals("FareBasisCode")) {
					if (property!=null&&property.getClass().equals(SoapPrimitive.class)){
						SoapPrimitive j =(SoapPrimitive) property;
						if(j.toString() != null)
							FareBasisCode = j.toString();
					}else if (property!=null&&property instanceof String){
						FareBasisCode = (String) property;
					}
				}
                                else if(info.name.equals("Journey")){
				    // The value goes to the envelope as is, without the null and SoapPrimitive
				    // checks used for the text fields.
				    Journey=(BKGJourney)envelope.get (property,BKGJourney.class);
				}			
			}
		 }
	}
	
    @Override
    public Object getProperty(int arg0) {
        // With no base class fields, indices start at 0 and must follow the same order as
        // getPropertyInfo.
        if (arg0==0)
        {
               return (CurrencyCode != null ? CurrencyCode : SoapPrimitive.NullSkip);
        }
        else if (arg0==1)
        {
           // Written back as text, so "125.50" goes out unchanged.
           return (Amount != null ? Amount.toString() : SoapPrimitive.NullSkip);
        }
        else if (arg0==2)
        {
           return (RuleTariff != null ? RuleTariff : SoapPrimitive.NullSkip);
        }
        else if (arg0==3)
        {
           return (CarrierCode != null ? CarrierCode : SoapPrimitive.NullSkip);
        }
        else if (arg0==4)
        {
           return (RuleNumber != null ? RuleNumber : SoapPrimitive.NullSkip);
        }
        else if (arg0==5)
        {
           return (FareBasisCode != null ? FareBasisCode : SoapPrimitive.NullSkip);
        }
        else if (arg0==6)
        {
           return (Journey != null ? Journey : SoapPrimitive.NullSkip);
        }
        else
            {
                // Any index outside 0 to 6 returns null.
                return null;
            }
    }

    @Override
    public int getPropertyCount() {
                // Must equal the number of indices that getProperty and getPropertyInfo handle.
                return 7;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void getPropertyInfo(int arg0, Hashtable arg1, PropertyInfo arg2) {
        if (arg0==0){ 
             arg2.type = PropertyInfo.STRING_CLASS;
             arg2.name = "CurrencyCode";
             arg2.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if (arg0==1){ 
             arg2.type = PropertyInfo.STRING_CLASS;
             arg2.name = "Amount";
             arg2.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if (arg0==2){ 
             arg2.type = PropertyInfo.STRING_CLASS;
             arg2.name = "RuleTariff";
             arg2.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if (arg0==3){ 
             arg2.type = PropertyInfo.STRING_CLASS;
             arg2.name = "CarrierCode";
             arg2.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if (arg0==4){ 
             arg2.type = PropertyInfo.STRING_CLASS;
             arg2.name = "RuleNumber";
             arg2.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if (arg0==5){ 
             arg2.type = PropertyInfo.STRING_CLASS;
             arg2.name = "FareBasisCode";
             arg2.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if (arg0==6){ 
        	// The class itself is given as the type, so the serializer treats Journey as a complex
        	// object instead of a primitive.
        	arg2.type=BKGJourney.class;
            arg2.name = "Journey";
            arg2.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
       }
     }
	/**
	 * Assignment by index is ignored; fields are filled by the parsing constructor or set
	 * directly.
	 */
	@Override
	public void setProperty(int arg0, Object arg1) {
	}

}
