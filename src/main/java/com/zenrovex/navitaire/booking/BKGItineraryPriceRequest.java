/*
 * Converts an itinerary-pricing request between a ksoap2 SoapObject and five typed fields: a
 * PriceItineraryBy selector and four nested request objects. The parsing constructor reads
 * elements by name, converting nested objects through envelope.get and the selector through
 * fromString. For output, getPropertyCount reports 5, and getProperty and getPropertyInfo each map
 * indexes 0 to 4 to the same value, name and type, so a new field must be added to all three at
 * the same index.
 */
package com.zenrovex.navitaire.booking;

import java.io.Serializable;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class BKGItineraryPriceRequest extends AttributeContainer implements KvmSerializable, Serializable
{
	public BKGEnums.PriceItineraryBy PriceItineraryBy_2;
	public BKGTypeOfSale TypeOfSale;
	public BKGSSRRequest SSRRequest;
	public BKGSellJourneyByKeyRequestData SellByKeyRequest;
	public BKGPriceJourneyRequestData PriceJourneyWithLegsRequest;
	
    public BKGItineraryPriceRequest()
	{
	     super();
	}
            
    public BKGItineraryPriceRequest(Object paramObj, BKGExtendedSoapSerializationEnvelope envelope)
	{
	     super();
		 if(paramObj != null)
		 {
			// Only a SoapObject is parsed; other containers leave every field null, and a paramObj
			// that is not an AttributeContainer makes this cast throw.
			AttributeContainer inObj=(AttributeContainer)paramObj;

			if(inObj instanceof SoapObject){
				SoapObject soapObject=(SoapObject)inObj;
				int size = soapObject.getPropertyCount();
				for (int i=0;i<size;i++)
				{
				    PropertyInfo info=soapObject.getPropertyInfo(i);
				    Object obj = info.getValue();
					// Names are compared exactly and case-sensitively; elements with other names
					// are skipped, and a repeated name keeps the last value.
					if (info.name.equals("PriceItineraryBy")){
						if(obj!= null && obj.getClass().equals(SoapPrimitive.class)){
							SoapPrimitive j =(SoapPrimitive) obj;
							if(j.toString() != null){
								this.PriceItineraryBy_2 = BKGEnums.PriceItineraryBy.fromString(j.toString());
							}
						}
						else if (obj!= null && obj instanceof BKGEnums.PriceItineraryBy){
						    this.PriceItineraryBy_2 = (BKGEnums.PriceItineraryBy)obj;
						}
					} else if (info.name.equals("TypeOfSale")){
						Object j = (Object)obj;
						this.TypeOfSale = (BKGTypeOfSale)envelope.get(j, BKGTypeOfSale.class);
					} else if (info.name.equals("SSRRequest")){
						Object j = (Object)obj;
						this.SSRRequest = (BKGSSRRequest)envelope.get(j, BKGSSRRequest.class);
					} else if (info.name.equals("SellByKeyRequest")){
						Object j = (Object)obj;
						// The element name SellByKeyRequest is mapped to a
						// BKGSellJourneyByKeyRequestData object, so the class passed to
						// envelope.get, not the element name, decides the conversion.
						this.SellByKeyRequest = (BKGSellJourneyByKeyRequestData)envelope.get(j, BKGSellJourneyByKeyRequestData.class);
					} else if (info.name.equals("PriceJourneyWithLegsRequest")){
						Object j = (Object)obj;
						this.PriceJourneyWithLegsRequest = (BKGPriceJourneyRequestData)envelope.get(j, BKGPriceJourneyRequestData.class);
					}
				}
			}
		}
	}

	@Override
	public Object getProperty(int propertyIndex) {
		if(propertyIndex==0){
// The selector is written as its toString text, matching STRING_CLASS at index 0; any unset field
// returns NullSkip so its element is left out.
return ((this.PriceItineraryBy_2 != null)?this.PriceItineraryBy_2.toString():SoapPrimitive.NullSkip);
		}
		else if(propertyIndex==1){
return ((this.TypeOfSale != null)?this.TypeOfSale:SoapPrimitive.NullSkip);
		}
		else if(propertyIndex==2){
return ((this.SSRRequest != null)?this.SSRRequest:SoapPrimitive.NullSkip);
		}
		else if(propertyIndex==3){
return ((this.SellByKeyRequest != null)?this.SellByKeyRequest:SoapPrimitive.NullSkip);
		}
		else if(propertyIndex==4){
return ((this.PriceJourneyWithLegsRequest != null)?this.PriceJourneyWithLegsRequest:SoapPrimitive.NullSkip);
		}
		// Indexes outside 0 to 4 return null.
		return null;
	}

	@Override
	public int getPropertyCount() {
		return 5;
	}

	@Override
	public void setProperty(int arg0, Object arg1) {
	}

    /**
     * Indexes without a matching branch leave info as it was passed in.
     */
    @Override
	public void getPropertyInfo(int propertyIndex, Hashtable arg1, PropertyInfo info) {
		if(propertyIndex==0){
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "PriceItineraryBy";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if(propertyIndex==1){
			info.type = BKGTypeOfSale.class;
			info.name = "TypeOfSale";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if(propertyIndex==2){
			info.type = BKGSSRRequest.class;
			info.name = "SSRRequest";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if(propertyIndex==3){
			info.type = BKGSellJourneyByKeyRequestData.class;
			info.name = "SellByKeyRequest";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if(propertyIndex==4){
			info.type = BKGPriceJourneyRequestData.class;
			info.name = "PriceJourneyWithLegsRequest";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
	}
}
