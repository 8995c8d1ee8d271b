/*
 * Maps a five-field segment request to and from ksoap2 SOAP objects, using the flight designator,
 * departure time, the two stations and passenger numbers. The parsing constructor fills fields
 * from a SoapObject by element name. The three indexed methods write indexes 0 to 4 back out in
 * the Booking namespace, and all of them must keep the same index order.
 */
package com.zenrovex.navitaire.operations;

import java.io.Serializable;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class OPSSegmentUnassignSeatRequest extends AttributeContainer implements
		KvmSerializable, Serializable {
	public OPSFlightDesignator FlightDesignator; /* 0 */
	public java.util.Date STD; /* 1 */
	public java.lang.String DepartureStation; /* 2 */
	public java.lang.String ArrivalStation; /* 3 */
	/**
	 * Starts empty, so serializing a fresh object writes an empty passenger-number array rather
	 * than skipping the element.
	 */
	public OPSArrayOfshort PassengerNumbers = new OPSArrayOfshort(); /* 4 */

	public OPSSegmentUnassignSeatRequest() {
	}

	/**
	 * Null input keeps the defaults, and a value that is not an AttributeContainer throws at the
	 * cast. Only a SoapObject's children are read. Unrecognised names are skipped, and when a name
	 * repeats, the last value wins.
	 */
	public OPSSegmentUnassignSeatRequest(Object obj,
			OPSExtendedSoapSerializationEnvelope __envelope) {
		if (obj == null) {
			return;
		}
		AttributeContainer inObj = (AttributeContainer) obj;
		if (inObj instanceof SoapObject) {
			SoapObject soapObject = (SoapObject) inObj;
			int size = soapObject.getPropertyCount();
			for (int i0 = 0; i0 < size; i0++) {
				PropertyInfo info = soapObject.getPropertyInfo(i0);
				Object obj2 = info.getValue();
				if (info.name.equals("FlightDesignator")) {
					Object __adapterChild = obj2;
					FlightDesignator = (OPSFlightDesignator) __envelope.get(
							__adapterChild, OPSFlightDesignator.class);
				} else if (info.name.equals("STD")) {
					// Primitive text is converted by OPSHelper.ConvertFromWebService, and an
					// existing Date is kept as is. Because the class check is exact, other values,
					// including null, leave STD unchanged.
					if (obj2 != null && obj2.getClass().equals(SoapPrimitive.class)){
						SoapPrimitive j= (SoapPrimitive) obj2;
						if (j.toString() != null){
							STD = OPSHelper.ConvertFromWebService(j.toString());
						}
					}else if (obj2 != null && obj2 instanceof java.util.Date){
						STD = (java.util.Date) obj2;
					}
				} else if (info.name.equals("DepartureStation")) {
					if (obj2 != null && obj2.getClass().equals(SoapPrimitive.class)){
						SoapPrimitive j= (SoapPrimitive) obj2;
						if (j.toString() != null){
							DepartureStation = j.toString();
						}
					}else if (obj2 != null && obj2 instanceof java.lang.String){
						DepartureStation = (java.lang.String) obj2;
					}
				} else if (info.name.equals("ArrivalStation")) {
					if (obj2 != null && obj2.getClass().equals(SoapPrimitive.class)){
						SoapPrimitive j= (SoapPrimitive) obj2;
						if (j.toString() != null){
							ArrivalStation = j.toString();
						}
					}else if (obj2 != null && obj2 instanceof java.lang.String){
						ArrivalStation = (java.lang.String) obj2;
					}
				} else if (info.name.equals("PassengerNumbers")) {
					Object __adapterChild = obj2;
					// Any PassengerNumbers element replaces the empty default with a wrapper built
					// from the child value.
					PassengerNumbers = new OPSArrayOfshort(__adapterChild,
							__envelope);
				}
			}
		}
	}

	/**
	 * Each null field returns SoapPrimitive.NullSkip so it is omitted from the output. For
	 * example, with DepartureStation unset, index 2 yields NullSkip. Indexes outside 0 to 4 return
	 * null.
	 */
	@Override
	public Object getProperty(int arg0) {
		if (arg0 == 0) {
			if (FlightDesignator != null)
				return FlightDesignator;
			else{
				return SoapPrimitive.NullSkip;
			}
		} else if (arg0 == 1) {
			if (STD != null ){
				// The date is sent as formatted text, consistent with the STRING_CLASS type
				// declared for index 1.
				return OPSHelper.getDateTimeFormat().format(STD);
			}
			else{
				return SoapPrimitive.NullSkip;
			}
		} else if (arg0 == 2) {
			if (DepartureStation != null)
				return DepartureStation;
			else{
				return SoapPrimitive.NullSkip;
			}
		} else if (arg0 == 3) {
			if (ArrivalStation != null)
				return ArrivalStation;
			else{
				return SoapPrimitive.NullSkip;
			}
		} else if (arg0 == 4) {
			if (PassengerNumbers != null)
				return PassengerNumbers;
			else{
				return SoapPrimitive.NullSkip;
			}
		}
		return null;
	}

	/**
	 * Must match the five index branches in getProperty and getPropertyInfo.
	 */
	@Override
	public int getPropertyCount() {
		return 5;
	}

	/**
	 * Sets the element name, type and namespace for indexes 0 to 4; any other index leaves info
	 * unchanged.
	 */
	@Override
	public void getPropertyInfo(int index, Hashtable __table,
			PropertyInfo info) {
		if (index == 0) {
			info.type = OPSFlightDesignator.class;
			info.name = "FlightDesignator";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (index == 1) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "STD";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (index == 2) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "DepartureStation";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (index == 3) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "ArrivalStation";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (index == 4) {
			info.type = PropertyInfo.VECTOR_CLASS;
			info.name = "PassengerNumbers";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
	}

	@Override
	public void setProperty(int arg0, Object arg1) {
	}

}
