/*
 * Carries one coupon's flight designator, stations, departure time, status and update result, and
 * moves it between a ksoap2 SoapObject and typed Java fields. The parsing constructor reads
 * children by element name. getPropertyCount, getPropertyInfo and getProperty then describe and
 * supply the same eight values by index when the object is written back. The departure time is the
 * one value with a format step in both directions: OPSHelper parses it on the way in and formats
 * it on the way out. Every element is placed in the Booking data-contract namespace.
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

/**
 * Complex Type (Data Contract)
 */
@SuppressWarnings("serial")
public class OPSCouponInfo extends AttributeContainer implements KvmSerializable, Serializable {
	/* Complex Type Members */
	public Integer CouponNumber;
	public OPSFlightDesignator FlightDesignator;
	public String DepartureStation;
	public String ArrivalStation;
	public Date STD;
	public String CouponStatus;
	public Boolean UpdatedSuccessfully;
	public String ErrorText;
	/* Constructor */
	public OPSCouponInfo() {
	}
	/**
	 * Same reading rules as the other contracts. A non-AttributeContainer argument throws
	 * ClassCastException, a non-SoapObject is ignored, unknown children are skipped, and repeated
	 * names keep the last value.
	 */
	public OPSCouponInfo(Object cProp,OPSExtendedSoapSerializationEnvelope cEnvelope) {
		if (cProp != null) {
			AttributeContainer cAC = (AttributeContainer) cProp;
			if (cAC instanceof SoapObject) {
				SoapObject cSoapObject = (SoapObject)cAC;
				for (int iCount=0; iCount<cSoapObject.getPropertyCount(); iCount++) {
					PropertyInfo cPI = cSoapObject.getPropertyInfo(iCount);
					Object cObject = cPI.getValue();
					if (cPI.name.equals("CouponNumber")) {
						// Integer text is parsed with parseInt, so non-numeric text throws
						// NumberFormatException. An already-typed Integer is taken as is.
						if (cObject != null && cObject.getClass().equals(SoapPrimitive.class)) {
							SoapPrimitive cSp = (SoapPrimitive)cObject;
							String cObjectS = cSp.toString();
							if (cObjectS != null)
								this.CouponNumber = Integer.parseInt(cObjectS);
						}
						else if (cObject != null && cObject instanceof Integer) {
							this.CouponNumber = (Integer)cObject;
						}
					}
					else if (cPI.name.equals("FlightDesignator")) {
						Object cObjectResult = cObject;
						// The envelope converts the nested designator, so cEnvelope must not be
						// null when this element appears.
						this.FlightDesignator = (OPSFlightDesignator)cEnvelope.get(cObjectResult, OPSFlightDesignator.class);
					}
					else if (cPI.name.equals("DepartureStation")) {
						if (cObject != null && cObject.getClass().equals(SoapPrimitive.class)) {
							SoapPrimitive cSp = (SoapPrimitive)cObject;
							String cObjectS = cSp.toString();
							if (cObjectS != null)
								this.DepartureStation = cObjectS;
						}
						else if (cObject != null && cObject instanceof String) {
							this.DepartureStation = (String)cObject;
						}
					}
					else if (cPI.name.equals("ArrivalStation")) {
						if (cObject != null && cObject.getClass().equals(SoapPrimitive.class)) {
							SoapPrimitive cSp = (SoapPrimitive)cObject;
							String cObjectS = cSp.toString();
							if (cObjectS != null)
								this.ArrivalStation = cObjectS;
						}
						else if (cObject != null && cObject instanceof String) {
							this.ArrivalStation = (String)cObject;
						}
					}
					else if (cPI.name.equals("STD")) {
						if (cObject != null && cObject.getClass().equals(SoapPrimitive.class)) {
							SoapPrimitive cSp = (SoapPrimitive)cObject;
							String cObjectS = cSp.toString();
							// Text is turned into a Date by OPSHelper.ConvertFromWebService, the
							// reading half of the conversion whose writing half is the formatter
							// used at index 4 of getProperty.
							if (cObjectS != null)
								this.STD = OPSHelper.ConvertFromWebService(cObjectS);
						}
						else if (cObject != null && cObject instanceof Date) {
							this.STD = (Date)cObject;
						}
					}
					else if (cPI.name.equals("CouponStatus")) {
						if (cObject != null && cObject.getClass().equals(SoapPrimitive.class)) {
							SoapPrimitive cSp = (SoapPrimitive)cObject;
							String cObjectS = cSp.toString();
							if (cObjectS != null)
								this.CouponStatus = cObjectS;
						}
						else if (cObject != null && cObject instanceof String) {
							this.CouponStatus = (String)cObject;
						}
					}
					else if (cPI.name.equals("UpdatedSuccessfully")) {
						if (cObject != null && cObject.getClass().equals(SoapPrimitive.class)) {
							SoapPrimitive cSp = (SoapPrimitive)cObject;
							String cObjectS = cSp.toString();
							if (cObjectS != null)
								this.UpdatedSuccessfully = Boolean.valueOf(cObjectS);
						}
						else if (cObject != null && cObject instanceof Boolean) {
							this.UpdatedSuccessfully = (Boolean)cObject;
						}
					}
					else if (cPI.name.equals("ErrorText")) {
						if (cObject != null && cObject.getClass().equals(SoapPrimitive.class)) {
							SoapPrimitive cSp = (SoapPrimitive)cObject;
							String cObjectS = cSp.toString();
							if (cObjectS != null)
								this.ErrorText = cObjectS;
						}
						else if (cObject != null && cObject instanceof String) {
							this.ErrorText = (String)cObject;
						}
					}
				}
			}
		}
	}
	/**
	 * Maps index 0 to CouponNumber through index 7 to ErrorText. Null fields return NullSkip so
	 * the writer omits them, and any other index returns null.
	 */
	@Override
	public Object getProperty(int iPosition) {
		Object cObject = null;
	    if (iPosition == 0) {
	        cObject = (this.CouponNumber != null ? this.CouponNumber : SoapPrimitive.NullSkip);
	    }
	    if (iPosition == 1) {
	        cObject = (this.FlightDesignator != null ? this.FlightDesignator : SoapPrimitive.NullSkip);
	    }
	    if (iPosition == 2) {
	        cObject = (this.DepartureStation != null ? this.DepartureStation : SoapPrimitive.NullSkip);
	    }
	    if (iPosition == 3) {
	        cObject = (this.ArrivalStation != null ? this.ArrivalStation : SoapPrimitive.NullSkip);
	    }
	    if (iPosition == 4) {
	        // The date leaves as text formatted by OPSHelper.getDateTimeFormat, which is why index
	        // 4 is declared STRING_CLASS in getPropertyInfo and not a date type.
	        cObject = (this.STD != null ? OPSHelper.getDateTimeFormat().format(this.STD) : SoapPrimitive.NullSkip);
	    }
	    if (iPosition == 5) {
	        cObject = (this.CouponStatus != null ? this.CouponStatus : SoapPrimitive.NullSkip);
	    }
	    if (iPosition == 6) {
	        cObject = (this.UpdatedSuccessfully != null ? this.UpdatedSuccessfully : SoapPrimitive.NullSkip);
	    }
	    if (iPosition == 7) {
	        cObject = (this.ErrorText != null ? this.ErrorText : SoapPrimitive.NullSkip);
	    }
		return cObject;
	}
	/**
	 * Fills type, wire name and namespace for indexes 0..7 in the same order as getProperty. Index
	 * 1 names the nested class so the writer serialises it as a complex object.
	 */
	@SuppressWarnings({ "rawtypes" })
	@Override
	public void getPropertyInfo(int iPosition, Hashtable hTable, PropertyInfo propertyInfo) {
	    if (iPosition == 0) {
	        propertyInfo.type = PropertyInfo.INTEGER_CLASS;
	        propertyInfo.name = "CouponNumber";
	        propertyInfo.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
	    }
	    if (iPosition == 1) {
	        propertyInfo.type = OPSFlightDesignator.class;
	        propertyInfo.name = "FlightDesignator";
	        propertyInfo.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
	    }
	    if (iPosition == 2) {
	        propertyInfo.type = PropertyInfo.STRING_CLASS;
	        propertyInfo.name = "DepartureStation";
	        propertyInfo.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
	    }
	    if (iPosition == 3) {
	        propertyInfo.type = PropertyInfo.STRING_CLASS;
	        propertyInfo.name = "ArrivalStation";
	        propertyInfo.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
	    }
	    if (iPosition == 4) {
	        propertyInfo.type = PropertyInfo.STRING_CLASS;
	        propertyInfo.name = "STD";
	        propertyInfo.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
	    }
	    if (iPosition == 5) {
	        propertyInfo.type = PropertyInfo.STRING_CLASS;
	        propertyInfo.name = "CouponStatus";
	        propertyInfo.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
	    }
	    if (iPosition == 6) {
	        propertyInfo.type = PropertyInfo.BOOLEAN_CLASS;
	        propertyInfo.name = "UpdatedSuccessfully";
	        propertyInfo.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
	    }
	    if (iPosition == 7) {
	        propertyInfo.type = PropertyInfo.STRING_CLASS;
	        propertyInfo.name = "ErrorText";
	        propertyInfo.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
	    }
	    
	  
	}
	@Override
	public int getPropertyCount() {
		// Must equal the number of indexes handled above. The writer visits indexes 0 to 7.
		return 8;
	}
	@Override
	public void setProperty(int arg0, Object arg1) {
	}
}
