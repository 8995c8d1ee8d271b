/*
 * Maps an OPSPaxSeat record between a ksoap2 SoapObject and typed public fields, extending the
 * properties of OPSStateMessage. The parsing constructor hands the object to the base class, then
 * matches each incoming element by name. It converts text to Integer, Boolean or an
 * OPSEnums.SeatPreference value, and builds a nested OPSPaxSeatInfo through the envelope. For
 * output, getProperty, getPropertyInfo and getPropertyCount expose nine fields after the base
 * class's properties, in one shared order that all three must keep.
 */
package com.zenrovex.navitaire.operations;

import java.io.Serializable;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class OPSPaxSeat extends OPSStateMessage implements KvmSerializable, Serializable {
	public OPSPaxSeat() {}

	/**
	 * insObj must be null or an AttributeContainer, or the cast below throws ClassCastException. A
	 * non-SoapObject container leaves this class's fields unset. Unknown names are ignored, and a
	 * repeated name keeps its last value.
	 */
	public OPSPaxSeat(Object insObj, OPSExtendedSoapSerializationEnvelope envelope) {
		super(insObj, envelope);
		if (insObj != null) {
			AttributeContainer inObj = (AttributeContainer) insObj;
			if (inObj instanceof SoapObject) {
				SoapObject soapObject = (SoapObject) inObj;
				int size = soapObject.getPropertyCount();
				for (int i0 = 0; i0 < size; i0++) {
					PropertyInfo propInfo = soapObject.getPropertyInfo(i0);
					Object obj = propInfo.getValue();

					if(propInfo.name.equals("PassengerNumber")){
						// The exact-class test means only a plain SoapPrimitive is parsed from
						// text. Otherwise an Integer is taken as is, and anything else is ignored.
						if(obj!=null && obj.getClass().equals(SoapPrimitive.class)){
							SoapPrimitive j =(SoapPrimitive) obj;
							if(j.toString() != null){
								// "12" gives 12, but text that is not an integer throws
								// NumberFormatException out of the constructor.
								this.PassengerNumber = Integer.parseInt(j.toString());
							}
						}else if (obj!=null && obj instanceof Integer  ){
							this.PassengerNumber = (java.lang.Integer) obj;
						}
					}
					else if(propInfo.name.equals("ArrivalStation")){
						if(obj!=null && obj.getClass().equals(SoapPrimitive.class)){
							SoapPrimitive j =(SoapPrimitive) obj;
							if(j.toString() != null){
								this.ArrivalStation = j.toString();
							}
						}else if (obj!=null && obj instanceof java.lang.String ){
							this.ArrivalStation = (java.lang.String) obj;
						}
					}
					else if(propInfo.name.equals("DepartureStation")){
						if(obj!=null && obj.getClass().equals(SoapPrimitive.class)){
							SoapPrimitive j =(SoapPrimitive) obj;
							if(j.toString() != null){
								this.DepartureStation = j.toString();
							}
						}else if (obj!=null && obj instanceof java.lang.String ){
							this.DepartureStation = (java.lang.String) obj;
						}
					}
					else if(propInfo.name.equals("UnitDesignator")){
						if(obj!=null && obj.getClass().equals(SoapPrimitive.class)){
							SoapPrimitive j =(SoapPrimitive) obj;
							if(j.toString() != null){
								this.UnitDesignator = j.toString();
							}
						}else if (obj!=null && obj instanceof java.lang.String ){
							this.UnitDesignator = (java.lang.String) obj;
						}
					}
					else if(propInfo.name.equals("CompartmentDesignator")){
						if(obj!=null && obj.getClass().equals(SoapPrimitive.class)){
							SoapPrimitive j =(SoapPrimitive) obj;
							if(j.toString() != null){
								this.CompartmentDesignator = j.toString();
							}
						}else if (obj!=null && obj instanceof java.lang.String ){
							this.CompartmentDesignator = (java.lang.String) obj;
						}
					}
					else if(propInfo.name.equals("SeatPreference")){
						if(obj!=null && obj.getClass().equals(SoapPrimitive.class)){
							SoapPrimitive j =(SoapPrimitive) obj;
							if(j.toString() != null){
								// The enum is parsed from the element text by
								// OPSEnums.SeatPreference.fromString. The element is named
								// SeatPreference while the field is SeatPreference_2, and only
								// this name check links the two.
								this.SeatPreference_2 = OPSEnums.SeatPreference.fromString(j.toString());
							}
						}else if (obj!=null && obj instanceof OPSEnums.SeatPreference  ){
							this.SeatPreference_2 = (OPSEnums.SeatPreference) obj;
						}
					}
					else if(propInfo.name.equals("Penalty")){
						if(obj!=null && obj.getClass().equals(SoapPrimitive.class)){
							SoapPrimitive j =(SoapPrimitive) obj;
							if(j.toString() != null){
								// Same integer parsing as PassengerNumber, with the same exception
								// on text that is not an integer.
								this.Penalty = Integer.parseInt(j.toString());
							}
						}else if (obj!=null && obj instanceof Integer  ){
							this.Penalty = (java.lang.Integer) obj;
						}
					}
					else if(propInfo.name.equals("SeatTogetherPreference")){
						if(obj!=null && obj.getClass().equals(SoapPrimitive.class)){
							SoapPrimitive j =(SoapPrimitive) obj;
							if(j.toString() != null){
								// new Boolean(String) never throws. It gives true only for text
								// equal to "true" ignoring case, so "1" or "yes" become false.
								this.SeatTogetherPreference = new Boolean(j.toString());
							}
						}else if (obj!=null && obj instanceof Boolean  ){
							this.SeatTogetherPreference = (java.lang.Boolean) obj;
						}
					}
					else if(propInfo.name.equals("PaxSeatInfo")){
						Object j = obj;
						// Runs for a null value too, so whatever envelope.get returns for null is
						// stored.
						this.PaxSeatInfo = (OPSPaxSeatInfo) envelope.get(j, OPSPaxSeatInfo.class);
					}
				}
			}
		}

	}

	/**
	 * Null marks an absent element. PaxSeatInfo may instead hold whatever envelope.get returned
	 * for the element's value.
	 */
	public Integer PassengerNumber;
	public String ArrivalStation;
	public String DepartureStation;
	public String UnitDesignator;
	public String CompartmentDesignator;
	public OPSEnums.SeatPreference SeatPreference_2;
	public Integer Penalty;
	public Boolean SeatTogetherPreference;
	public OPSPaxSeatInfo PaxSeatInfo;

	@Override
	public Object getProperty(int index) {
		// The offsets follow the base count. With baseIndex 2, index 7 returns SeatPreference_2,
		// index 10 returns PaxSeatInfo, and index 11 goes to super.getProperty.
		int baseIndex = super.getPropertyCount();
		if (index == 0 + baseIndex) {
			return this.PassengerNumber != null ? this.PassengerNumber : SoapPrimitive.NullSkip;
		}
		if (index == 1 + baseIndex) {
			return this.ArrivalStation != null ? this.ArrivalStation : SoapPrimitive.NullSkip;
		}
		if (index == 2 + baseIndex) {
			return this.DepartureStation != null ? this.DepartureStation : SoapPrimitive.NullSkip;
		}
		if (index == 3 + baseIndex) {
			return this.UnitDesignator != null ? this.UnitDesignator : SoapPrimitive.NullSkip;
		}
		if (index == 4 + baseIndex) {
			return this.CompartmentDesignator != null ? this.CompartmentDesignator : SoapPrimitive.NullSkip;
		}
		if (index == 5 + baseIndex) {
			// The enum goes out as its toString text, which matches the STRING_CLASS type declared
			// for this index in getPropertyInfo.
			return this.SeatPreference_2 != null ? this.SeatPreference_2.toString() : SoapPrimitive.NullSkip;
		}
		if (index == 6 + baseIndex) {
			return this.Penalty != null ? this.Penalty : SoapPrimitive.NullSkip;
		}
		if (index == 7 + baseIndex) {
			return this.SeatTogetherPreference != null ? this.SeatTogetherPreference : SoapPrimitive.NullSkip;
		}
		if (index == 8 + baseIndex) {
			// The nested object is returned itself, so the serializer writes it through its own
			// KvmSerializable methods.
			return this.PaxSeatInfo != null ? this.PaxSeatInfo : SoapPrimitive.NullSkip;
		}
		return super.getProperty(index);
	}

	@Override
	public int getPropertyCount() {
		int baseIndex = super.getPropertyCount();
		// Nine own properties. This must match the branch count in getProperty and
		// getPropertyInfo.
		return 9 + baseIndex;
	}

	@Override
	public void getPropertyInfo(int index, @SuppressWarnings("rawtypes") Hashtable arg1, PropertyInfo info) {
		int baseIndex = super.getPropertyCount();
		if(index == 0 + baseIndex) {
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "PassengerNumber";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if(index == 1 + baseIndex) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "ArrivalStation";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if(index == 2 + baseIndex) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "DepartureStation";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if(index == 3 + baseIndex) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "UnitDesignator";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if(index == 4 + baseIndex) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "CompartmentDesignator";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if(index == 5 + baseIndex) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "SeatPreference";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if(index == 6 + baseIndex) {
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "Penalty";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if(index == 7 + baseIndex) {
			// BOOLEAN_CLASS matches the Boolean returned at index 7.
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "SeatTogetherPreference";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if(index == 8 + baseIndex) {
			// A class rather than a PropertyInfo constant, naming the nested type returned at
			// index 8.
			info.type = OPSPaxSeatInfo.class;
			info.name = "PaxSeatInfo";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		// The base method is called for every index, after any own branch has filled info.
		super.getPropertyInfo(index, arg1, info);
	}

	@SuppressWarnings("rawtypes")
	@Override
	public void setProperty(int arg0, Object arg1) {}
}
