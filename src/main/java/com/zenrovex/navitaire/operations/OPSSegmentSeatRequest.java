/*
 * Maps a request about seats on one flight segment to and from ksoap2 SOAP objects, using ten
 * fields in the Booking namespace. The two-argument constructor reads a received SoapObject into
 * the public fields by element name. getPropertyCount, getPropertyInfo and getProperty let the
 * envelope write the same fields back out as indexed properties. All three share one index order,
 * so the numbers in the field comments, the getProperty branches and the getPropertyInfo branches
 * must name the same field for each index.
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

public class OPSSegmentSeatRequest extends AttributeContainer implements
		KvmSerializable, Serializable {
	public OPSFlightDesignator FlightDesignator; /* 0 */
	public Date STD; /* 1 */
	public String DepartureStation; /* 2 */
	public String ArrivalStation; /* 3 */
	/**
	 * Array fields start as empty instances, so a new object, or one built from null input, holds
	 * empty arrays rather than null; the scalar and nested fields start null.
	 */
	public OPSArrayOfshort PassengerNumbers = new OPSArrayOfshort(); /* 4 */
	public String UnitDesignator; /* 5 */
	public String CompartmentDesignator; /* 6 */
	public OPSArrayOfPaxSeatPreference PassengerSeatPreferences = new OPSArrayOfPaxSeatPreference(); /* 7 */
	public OPSArrayOflong PassengerIDs = new OPSArrayOflong(); /* 8 */
	public OPSArrayOfstring RequestedSSRs = new OPSArrayOfstring(); /* 9 */

	public OPSSegmentSeatRequest() {
	}

	/**
	 * Null input returns at once and leaves every field at its default. Children are matched by
	 * exact element name, and unknown names are skipped. If a name repeats, the later value
	 * overwrites the earlier one.
	 */
	public OPSSegmentSeatRequest(Object obj,
			OPSExtendedSoapSerializationEnvelope __envelope) {
		if (obj == null) {
			return;
		}
		// The cast throws ClassCastException for input that is not an AttributeContainer; an
		// AttributeContainer that is not a SoapObject passes the cast but nothing is read from it.
		AttributeContainer inObj = (AttributeContainer) obj;
		if (inObj instanceof SoapObject) {
			SoapObject soapObject = (SoapObject) inObj;
			int size = soapObject.getPropertyCount();
			for (int i0 = 0; i0 < size; i0++) {
				PropertyInfo info = soapObject.getPropertyInfo(i0);
				Object obj2 = info.getValue();
				if (info.name.equals("FlightDesignator")) {
					Object __adapterChild = obj2;
					// The nested designator is built by the envelope's get for the target class
					// rather than parsed field by field here.
					FlightDesignator = (OPSFlightDesignator) __envelope.get(
							__adapterChild, OPSFlightDesignator.class);
				} else if (info.name.equals("STD")) {
					// The check uses exact class equality, so a subclass of SoapPrimitive does not
					// match. Primitive text goes through OPSHelper.ConvertFromWebService, and a
					// value that is already a Date is stored as is. Any other value, null
					// included, leaves STD unchanged.
					if (obj2 != null && obj2.getClass().equals(SoapPrimitive.class)){
						SoapPrimitive j= (SoapPrimitive) obj2;
						if (j.toString() != null){
							STD = OPSHelper.ConvertFromWebService(j.toString());
						}
					}else if (obj2 != null && obj2 instanceof java.util.Date){
						STD = (java.util.Date) obj2;
					}
				} else if (info.name.equals("DepartureStation")) {
					// Text fields follow one pattern: store the primitive's string form, or take a
					// plain String directly. Any other value leaves the field as it was.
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
					// Whenever the element is present, the field is replaced by a new wrapper
					// built from the child, even if the child value is null, so the empty default
					// is discarded.
					Object __adapterChild = obj2;
					PassengerNumbers = new OPSArrayOfshort(__adapterChild,
							__envelope);
				} else if (info.name.equals("UnitDesignator")) {
					if (obj2 != null && obj2.getClass().equals(SoapPrimitive.class)){
						SoapPrimitive j= (SoapPrimitive) obj2;
						if (j.toString() != null){
							UnitDesignator = j.toString();
						}
					}else if (obj2 != null && obj2 instanceof java.lang.String){
						UnitDesignator = (java.lang.String) obj2;
					}
				} else if (info.name.equals("CompartmentDesignator")) {
					if (obj2 != null && obj2.getClass().equals(SoapPrimitive.class)){
						SoapPrimitive j= (SoapPrimitive) obj2;
						if (j.toString() != null){
							CompartmentDesignator = j.toString();
						}
					}else if (obj2 != null && obj2 instanceof java.lang.String){
						CompartmentDesignator = (java.lang.String) obj2;
					}
				} else if (info.name.equals("PassengerSeatPreferences")) {
					Object __adapterChild = obj2;
					PassengerSeatPreferences = new OPSArrayOfPaxSeatPreference(__adapterChild,__envelope);
				} else if (info.name.equals("PassengerIDs")) {
					Object __adapterChild = obj2;
					PassengerIDs = new OPSArrayOflong(__adapterChild, __envelope);
				} else if (info.name.equals("RequestedSSRs")) {
					Object __adapterChild = obj2;
					RequestedSSRs = new OPSArrayOfstring(__adapterChild,__envelope);
				}
			}
		}
	}

	/**
	 * A null field yields SoapPrimitive.NullSkip, so the element is left out of the request
	 * instead of being sent empty. An index outside 0 to 9 yields null.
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
				// STD is sent as text formatted by OPSHelper's date-time format, which matches the
				// STRING_CLASS type declared for index 1 in getPropertyInfo.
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
		} else if (arg0 == 5) {
			if (UnitDesignator != null )
				return UnitDesignator;
			else{
				return SoapPrimitive.NullSkip;
			}
		} else if (arg0 == 6) {
			if (CompartmentDesignator != null)
				return CompartmentDesignator;
			else{
				return SoapPrimitive.NullSkip;
			}
		} else if (arg0 == 7) {
			if (PassengerSeatPreferences != null)
				return PassengerSeatPreferences;
			else{
				return SoapPrimitive.NullSkip;
			}
		} else if (arg0 == 8) {
			if (PassengerIDs != null)
				return PassengerIDs;
			else{
				return SoapPrimitive.NullSkip;
			}
		} else if (arg0 == 9) {
			if (RequestedSSRs != null)
				return RequestedSSRs;
			else{
				return SoapPrimitive.NullSkip;
			}
		}
		return null;
	}

	/**
	 * Must equal the number of index branches in getProperty and getPropertyInfo; a larger count
	 * without new branches would make the extra indexes return null.
	 */
	@Override
	public int getPropertyCount() {
		return 10;
	}

	/**
	 * Fills in the element name, type and namespace for one index and leaves info untouched for
	 * any index outside 0 to 9. Array slots are declared as VECTOR_CLASS, and the nested
	 * designator keeps its own class.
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
		if (index == 5) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "UnitDesignator";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (index == 6) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "CompartmentDesignator";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (index == 7) {
			info.type = PropertyInfo.VECTOR_CLASS;
			info.name = "PassengerSeatPreferences";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (index == 8) {
			info.type = PropertyInfo.VECTOR_CLASS;
			info.name = "PassengerIDs";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (index == 9) {
			info.type = PropertyInfo.VECTOR_CLASS;
			info.name = "RequestedSSRs";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
	}

	/**
	 * Indexed writes are ignored, so fields change only by direct assignment or through the
	 * parsing constructor.
	 */
	@Override
	public void setProperty(int arg0, Object arg1) {
	}

}
