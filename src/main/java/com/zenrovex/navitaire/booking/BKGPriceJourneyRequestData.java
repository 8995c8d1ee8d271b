/*
 * Carries a journey-pricing request between ksoap2 SOAP objects and Java fields. The two-argument
 * constructor reads a received SoapObject by property name. It builds the two array fields through
 * their own parsing constructors and hands point-of-sale and type-of-sale values to the envelope
 * for conversion. For sending, getProperty and getPropertyInfo expose seven properties by index 0
 * to 6, and their order must match. The loyalty filter enum travels as text under the element name
 * LoyaltyFilter.
 */
package com.zenrovex.navitaire.booking;

import java.io.Serializable;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class BKGPriceJourneyRequestData  extends AttributeContainer implements KvmSerializable, Serializable {
	/**
	 * Both arrays start empty, so getProperty returns them rather than NullSkip even when nothing
	 * was set or parsed.
	 */
	public BKGArrayOfPriceJourney PriceJourneys = new BKGArrayOfPriceJourney();
	public BKGArrayOfPassenger Passengers = new BKGArrayOfPassenger();
	public Integer PaxCount;
	public String CurrencyCode;
	public BKGPointOfSale SourcePOS;
	public BKGTypeOfSale TypeOfSale;
	public BKGEnums.LoyaltyFilter LoyaltyFilter_2;
	
	public BKGPriceJourneyRequestData() {
		super();
	}
	
	/**
	 * Null input or a non-SoapObject container returns before the loop, leaving the arrays empty
	 * and the other fields null.
	 */
	public BKGPriceJourneyRequestData(Object paramObject, BKGExtendedSoapSerializationEnvelope envelope) {
		if (paramObject == null)
			return;
		AttributeContainer inObj = (AttributeContainer) paramObject;
		if (!(inObj instanceof SoapObject))
			return;
		SoapObject soapObject = (SoapObject)inObj;
		int size = soapObject.getPropertyCount();
		for (int y = 0; y <size; y++) {
			PropertyInfo info=soapObject.getPropertyInfo(y);
			Object obj = info.getValue();
			if (info.name.equals("PriceJourneys")) {
				// Replaces the initial empty array with one built from this element's value and
				// the same envelope.
				PriceJourneys = new BKGArrayOfPriceJourney(obj, envelope);

			}
			else if (info.name.equals("PaxCount")) {
				// Text is parsed with Integer.parseInt, so "3" gives 3 and non-numeric text throws
				// NumberFormatException. An already decoded Integer is used directly.
				if(obj!=null && obj.getClass().equals(SoapPrimitive.class)){
					SoapPrimitive j =(SoapPrimitive) obj;
					if(j.toString() != null)
						PaxCount = Integer.parseInt(j.toString());
				}
				else if (obj!= null && obj instanceof Integer){
					PaxCount = (Integer) obj;
				}					
			}
			else if (info.name.equals("CurrencyCode")) {
				if(obj!=null && obj.getClass().equals(SoapPrimitive.class)){
					SoapPrimitive j =(SoapPrimitive) obj;
					if(j.toString() != null)
						CurrencyCode = j.toString();
				}
				else if (obj!= null && obj instanceof String){
					CurrencyCode = (String) obj;
				}					
			}
			else if (info.name.equals("SourcePOS")) {
				// Conversion is delegated to the envelope with the target class. The result is
				// cast, so any other returned type throws ClassCastException.
				SourcePOS =  (BKGPointOfSale)envelope.get(obj, BKGPointOfSale.class);

			}
			else if (info.name.equals("TypeOfSale")) {
				TypeOfSale =  (BKGTypeOfSale)envelope.get(obj, BKGTypeOfSale.class);

			}
			else if (info.name.equals("Passengers")) {
				Passengers = new BKGArrayOfPassenger(obj, envelope);

			}
			else if (info.name.equals("LoyaltyFilter")) {
				// The text form is mapped through BKGEnums.LoyaltyFilter.fromString, and an enum
				// value already decoded is stored directly.
				if(obj!=null && obj.getClass().equals(SoapPrimitive.class)){
					SoapPrimitive j =(SoapPrimitive) obj;
					if(j.toString() != null)
						LoyaltyFilter_2 = BKGEnums.LoyaltyFilter.fromString(j.toString());
				} else if (obj!= null && obj instanceof BKGEnums.LoyaltyFilter){
					LoyaltyFilter_2 = (BKGEnums.LoyaltyFilter) obj;
				}					
			}

		}
	}
		
	/**
	 * Indexes follow getPropertyInfo: PriceJourneys 0, PaxCount 1, CurrencyCode 2, SourcePOS 3,
	 * TypeOfSale 4, Passengers 5 and LoyaltyFilter 6. Anything else returns null.
	 */
	public Object getProperty(int propertyIndex) {
		int count = propertyIndex;
		if (count == 0) {
			return PriceJourneys != null ? PriceJourneys : SoapPrimitive.NullSkip;
		}
		if (count == 1) {
			return PaxCount != null ? PaxCount : SoapPrimitive.NullSkip;
		}
		if (count == 2) {
			return CurrencyCode != null ? CurrencyCode : SoapPrimitive.NullSkip;
		}
		if (count == 3) {
			return SourcePOS != null ? SourcePOS : SoapPrimitive.NullSkip;
		}
		if (count == 4) {
			return TypeOfSale != null ? TypeOfSale : SoapPrimitive.NullSkip;
		}
		if (count == 5) {
			return Passengers != null ? Passengers : SoapPrimitive.NullSkip;
		}
		if (count == 6) {
			// The enum is sent as its toString text, matching the STRING_CLASS type declared for
			// index 6.
			return LoyaltyFilter_2 != null ? LoyaltyFilter_2.toString() : SoapPrimitive.NullSkip;
		}

		return null;
	}


	/**
	 * Must stay equal to the number of indexes handled in getProperty and getPropertyInfo.
	 */
	public int getPropertyCount() {
		return 7;
	}
		
	public void getPropertyInfo(int propertyIndex, Hashtable arg1, PropertyInfo info) {
		int count=propertyIndex;
		if (count == 0) {
			// Arrays are declared as VECTOR_CLASS, while the nested objects at indexes 3 and 4 are
			// declared by their own class.
			info.type = PropertyInfo.VECTOR_CLASS;
			info.name = "PriceJourneys";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (count == 1) {
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "PaxCount";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (count == 2) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "CurrencyCode";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (count == 3) {
			info.type = BKGPointOfSale.class;
			info.name = "SourcePOS";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (count == 4) {
			info.type = BKGTypeOfSale.class;
			info.name = "TypeOfSale";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (count == 5) {
			info.type = PropertyInfo.VECTOR_CLASS;
			info.name = "Passengers";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (count == 6) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "LoyaltyFilter";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
	}


	@Override
	public void setProperty(int arg0, Object arg1) {
		
	}
	
}
