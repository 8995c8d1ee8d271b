/*
 * Holds the data for a request to sell one fee and converts it to and from ksoap2 SOAP form. It
 * extends AttributeContainer directly, so its six properties start at index 0 with nothing
 * inherited. The parsing constructor copies matching child elements of a SoapObject into the
 * public fields. getPropertyCount, getProperty and getPropertyInfo expose the same six fields in
 * one fixed order for writing.
 */
package com.zenrovex.navitaire.booking;

import java.io.Serializable;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

/* Data Model: typedef:BKGSellFeeRequestData */
public class BKGSellFeeRequestData extends AttributeContainer implements KvmSerializable, Serializable  {
	public String FeeCode;
	public String OriginatingStationCode;
	public String CollectedCurrencyCode;
	/**
	 * Long rather than Integer: the constructor parses it with new Long, and getPropertyInfo
	 * declares LONG_CLASS to match.
	 */
	public Long PassengerNumber;
	public String Note;
	/**
	 * Carried on the wire under the element name SellFeeType, not the field name.
	 */
	public BKGEnums.SellFeeType SellFeeType_2;

	public BKGSellFeeRequestData() {
	}
	
	/**
	 * Unlike BKGSellFare there is no superclass parsing step; only the six names below are read,
	 * and the envelope argument is not used.
	 */
	public BKGSellFeeRequestData(Object paramObj, BKGExtendedSoapSerializationEnvelope __envelope) {

		if (paramObj == null)
			return;

		// A non-null argument that is not an AttributeContainer throws ClassCastException; a
		// container that is not a SoapObject leaves every field null.
		AttributeContainer inObj= (AttributeContainer)paramObj;

		if(inObj instanceof SoapObject) {

			SoapObject soapObject=(SoapObject)inObj;
			int size = soapObject.getPropertyCount();
			// Unknown element names are skipped, and a repeated name keeps the last value seen.
			for (int i0=0;i0< size;i0++) {
				PropertyInfo info = soapObject.getPropertyInfo(i0);
				Object obj = info.getValue();
				if (info.name.equals("FeeCode")) {
					if(obj!=null) {							
						if (obj.getClass().equals(SoapPrimitive.class)) {
							SoapPrimitive j =(SoapPrimitive) obj;
							if(j.toString() != null) {
								this.FeeCode = j.toString();
							}
						} else if (obj instanceof String) {
							this.FeeCode = (String) obj; 
						}
					}
				} else if (info.name.equals("OriginatingStationCode")) {
					if(obj!=null) {							
						if (obj.getClass().equals(SoapPrimitive.class)) {
							SoapPrimitive j =(SoapPrimitive) obj;
							if(j.toString() != null) {
								this.OriginatingStationCode = j.toString();
							}
						} else if (obj instanceof String) {
							this.OriginatingStationCode = (String) obj; 
						}
					}
				} else if (info.name.equals("CollectedCurrencyCode")) {
					if(obj!=null) {							
						if (obj.getClass().equals(SoapPrimitive.class)) {
							SoapPrimitive j =(SoapPrimitive) obj;
							if(j.toString() != null) {
								this.CollectedCurrencyCode = j.toString();
							}
						} else if (obj instanceof String) {
							this.CollectedCurrencyCode = (String) obj; 
						}
					}
				} else if (info.name.equals("PassengerNumber")) {
					if(obj!=null) {							
						if (obj.getClass().equals(SoapPrimitive.class)) {
							SoapPrimitive j =(SoapPrimitive) obj;
							if(j.toString() != null) {
								// new Long(text) throws NumberFormatException for non-numeric text
								// or values outside long range, e.g. "2" gives 2L but "two" aborts
								// construction.
								this.PassengerNumber = new Long(j.toString());
							}
						} else if (obj instanceof Long) {
							this.PassengerNumber = (Long) obj; 
						}
					}
				} else if (info.name.equals("Note")) {
					if(obj!=null) {							
						if (obj.getClass().equals(SoapPrimitive.class)) {
							SoapPrimitive j =(SoapPrimitive) obj;
							if(j.toString() != null) {
								this.Note = j.toString();
							}
						} else if (obj instanceof String) {
							this.Note = (String) obj; 
						}
					}
				} else if (info.name.equals("SellFeeType")) {
					if(obj!=null) {							
						if (obj.getClass().equals(SoapPrimitive.class)) {
							SoapPrimitive j =(SoapPrimitive) obj;
							if(j.toString() != null) {
								// The text is turned into the enum by
								// BKGEnums.SellFeeType.fromString.
								this.SellFeeType_2 = BKGEnums.SellFeeType.fromString(j.toString());
							}
						} else if (obj instanceof BKGEnums.SellFeeType) {
							this.SellFeeType_2 = (BKGEnums.SellFeeType) obj; 
						}
					}
				}
			}
		}
	}
			
	@Override
	public Object getProperty(int propertyIndex) {

		//Define the return objects matching the property indexes
		if (propertyIndex==0) {
			// A null field becomes SoapPrimitive.NullSkip so that the element is skipped when
			// written.
			return FeeCode != null ? this.FeeCode : SoapPrimitive.NullSkip;
		} 
		if (propertyIndex==1) {
			return OriginatingStationCode != null ? this.OriginatingStationCode : SoapPrimitive.NullSkip;
		} 
		if (propertyIndex==2) {
			return CollectedCurrencyCode != null ? this.CollectedCurrencyCode : SoapPrimitive.NullSkip;
		} 
		if (propertyIndex==3) {
			return PassengerNumber != null ? this.PassengerNumber : SoapPrimitive.NullSkip;
		} 
		if (propertyIndex==4) {
			return Note != null ? this.Note : SoapPrimitive.NullSkip;
		} 
		if (propertyIndex==5) {
			// Written as the enum's toString text, matching the STRING_CLASS type declared at
			// index 5.
			return (SellFeeType_2  != null ? SellFeeType_2.toString() : SoapPrimitive.NullSkip);
		} 

		// An index outside 0 to 5 returns null rather than NullSkip.
		return null;
	}

	@Override
	public int getPropertyCount() {
		// Fixed at six, which must equal the number of index branches in getProperty and
		// getPropertyInfo.
		return 6;
	}

	@SuppressWarnings("rawtypes")
	@Override
	public void getPropertyInfo(int propertyIndex, Hashtable arg1, PropertyInfo info) {
		// Index 3 is LONG_CLASS and the rest are STRING_CLASS; an index outside 0 to 5 leaves info
		// unchanged.
		if (propertyIndex==0) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "FeeCode";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		} 
		if (propertyIndex==1) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "OriginatingStationCode";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		} 
		if (propertyIndex==2) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "CollectedCurrencyCode";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		} 
		if (propertyIndex==3) {
			info.type = PropertyInfo.LONG_CLASS;
			info.name = "PassengerNumber";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		} 
		if (propertyIndex==4) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "Note";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		} 
		if (propertyIndex==5) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "SellFeeType";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		} 
	}

	/**
	 * Fields are set only by the parsing constructor or by direct assignment; this setter does
	 * nothing.
	 */
	@Override
	public void setProperty(int arg0, Object arg1) {
	}
}
