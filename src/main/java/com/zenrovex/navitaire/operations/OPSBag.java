/*
 * Maps one baggage record between its ksoap2 SOAP form and typed Java fields. The parsing
 * constructor walks the SoapObject's child properties and fills the field whose wire name matches.
 * getPropertyCount, getProperty and getPropertyInfo describe the same thirteen fields by index for
 * writing, and all three must agree on the order, from index 0 PassengerID through index 12
 * FlightNumber. Enum and date fields travel as text both ways, through OPSEnums fromString and the
 * OPSHelper methods.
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

	public class OPSBag extends AttributeContainer implements KvmSerializable, Serializable {

		/**
		 * The Long fields are parsed with new Long. Their text must therefore be a decimal number
		 * within the long range, or a NumberFormatException ends construction.
		 */
		public Long PassengerID;
		public Long SegmentID;
		public Integer LegNumber;
		public Long BaggageID;
		public String OSTag;
		public Integer Weight;
		/**
		 * Read from and written as the element named WeightType, even though the field itself is
		 * named WeightType_2.
		 */
		public OPSEnums.WeightType WeightType_2;
		/**
		 * Read from and written as the element named BaggageStatus.
		 */
		public OPSEnums.BaggageStatus BaggageStatus_2;
		public String TaggedToStation;
		public Integer CompartmentID;
		public Boolean LRTIndicator;
		/**
		 * Filled from text with OPSHelper.ConvertFromWebService when reading, and formatted with
		 * OPSHelper.getDateTimeFormat when writing.
		 */
		public Date CheckInDate;
		public String FlightNumber;

		public OPSBag() {
			super();
		}

		/**
		 * Every field stays null when paramObj is null, or when it is an AttributeContainer that
		 * is not a SoapObject. An argument of any other type fails the cast with
		 * ClassCastException. Properties with unmatched names are ignored, and a repeated name
		 * overwrites the earlier value.
		 */
		public OPSBag(Object paramObj, OPSExtendedSoapSerializationEnvelope __envelope) {

			if (paramObj != null) {
				AttributeContainer aic = (AttributeContainer) paramObj;
				if (aic instanceof SoapObject) {
					SoapObject soapObject = (SoapObject) aic;
					int size = soapObject.getPropertyCount();
					for (int i = 0; i < size; ++i) {
						PropertyInfo currentProperty = soapObject.getPropertyInfo(i);
						// A value is either a SoapPrimitive holding text, which is parsed to the
						// field's type, or an object already of that type, which is assigned
						// directly. A value of any other type leaves the field unchanged.
						Object obj = currentProperty.getValue();
						
						if (currentProperty.name.equals("PassengerID")){
							if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
								SoapPrimitive j3 = (SoapPrimitive) obj;
								if (j3.toString() != null) {
									this.PassengerID = new Long(j3.toString());
								}
							}else if (obj != null && obj instanceof Long){
								this.PassengerID = (Long) obj;
							}
						}else if (currentProperty.name.equals("SegmentID")){
							if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
								SoapPrimitive j3 = (SoapPrimitive) obj;
								if (j3.toString() != null) {
									this.SegmentID = new Long(j3.toString());
								}
							}else if (obj != null && obj instanceof Long){
								this.SegmentID = (Long) obj;
							}
						}else if (currentProperty.name.equals("LegNumber")){
							if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
								SoapPrimitive j3 = (SoapPrimitive) obj;
								if (j3.toString() != null) {
									// Example: a SoapPrimitive whose text is 2 gives LegNumber 2.
									// Text such as 2.0 makes Integer.parseInt throw
									// NumberFormatException.
									this.LegNumber = Integer.parseInt(j3.toString());
								}
							}else if (obj != null && obj instanceof Integer){
								this.LegNumber = (Integer) obj;
							}
						}else if (currentProperty.name.equals("BaggageID")){
							if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
								SoapPrimitive j3 = (SoapPrimitive) obj;
								if (j3.toString() != null) {
									this.BaggageID = new Long(j3.toString());
								}
							}else if (obj != null && obj instanceof Long){
								this.BaggageID = (Long) obj;
							}
						}else if (currentProperty.name.equals("OSTag")){
							if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
								SoapPrimitive j3 = (SoapPrimitive) obj;
								if (j3.toString() != null) {
									this.OSTag = j3.toString();
								}
							}else if (obj != null && obj instanceof String){
								this.OSTag = (String) obj;
							}
						}else if (currentProperty.name.equals("Weight")){
							if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
								SoapPrimitive j3 = (SoapPrimitive) obj;
								if (j3.toString() != null) {
									this.Weight = Integer.parseInt(j3.toString());
								}
							}else if (obj != null && obj instanceof Integer){
								this.Weight = (Integer) obj;
							}
						}else if (currentProperty.name.equals("WeightType")){
							// The wire name checked here is WeightType, while the value is stored
							// in WeightType_2.
							if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
								SoapPrimitive j3 = (SoapPrimitive) obj;
								if (j3.toString() != null) {
									this.WeightType_2 = OPSEnums.WeightType.fromString(j3.toString());
								}
							}else if (obj != null && obj instanceof OPSEnums.WeightType){
								this.WeightType_2 = (OPSEnums.WeightType) obj;
							}
						}else if (currentProperty.name.equals("BaggageStatus")){
							if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
								SoapPrimitive j3 = (SoapPrimitive) obj;
								if (j3.toString() != null) {
									this.BaggageStatus_2 = OPSEnums.BaggageStatus.fromString(j3.toString());
								}
							}else if (obj != null && obj instanceof OPSEnums.BaggageStatus){
								this.BaggageStatus_2 = (OPSEnums.BaggageStatus) obj;
							}
						}else if (currentProperty.name.equals("TaggedToStation")){
							if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
								SoapPrimitive j3 = (SoapPrimitive) obj;
								if (j3.toString() != null) {
									this.TaggedToStation = j3.toString();
								}
							}else if (obj != null && obj instanceof String){
								this.TaggedToStation = (String) obj;
							}
						}else if (currentProperty.name.equals("CompartmentID")){
							if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
								SoapPrimitive j3 = (SoapPrimitive) obj;
								if (j3.toString() != null) {
									this.CompartmentID = Integer.parseInt(j3.toString());
								}
							}else if (obj != null && obj instanceof Integer){
								this.CompartmentID = (Integer) obj;
							}
						}else if (currentProperty.name.equals("LRTIndicator")){
							if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
								SoapPrimitive j3 = (SoapPrimitive) obj;
								if (j3.toString() != null) {
									// Boolean(String) yields true only for text equal to true,
									// ignoring case. So True gives true, while 1 or yes gives
									// false rather than an error.
									this.LRTIndicator = new Boolean(j3.toString());
								}
							}else if (obj != null && obj instanceof Boolean){
								this.LRTIndicator = (Boolean) obj;
							}
						}else if (currentProperty.name.equals("CheckInDate")){
							if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
								SoapPrimitive j3 = (SoapPrimitive) obj;
								if (j3.toString() != null) {
									// Only the conversion method decides how date text is read.
									// getProperty formats the date back with
									// OPSHelper.getDateTimeFormat.
									this.CheckInDate = OPSHelper.ConvertFromWebService(j3.toString());
								}
							}else if (obj != null && obj instanceof Date){
								this.CheckInDate = (Date) obj;
							}
						}else if (currentProperty.name.equals("FlightNumber")){
							if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
								SoapPrimitive j3 = (SoapPrimitive) obj;
								if (j3.toString() != null) {
									this.FlightNumber = j3.toString();
								}
							}else if (obj != null && obj instanceof String){
								this.FlightNumber = (String) obj;
							}
						}
					}
				}
			}
		}

		/**
		 * Returns the value for an index in the same order as getPropertyInfo. A null field
		 * returns SoapPrimitive.NullSkip, so its element is left out of the output. An index
		 * outside 0 to 12 returns null.
		 */
		public Object getProperty(int propertyIndex) {
			if (propertyIndex == 0) return (this.PassengerID != null) ? this.PassengerID : SoapPrimitive.NullSkip;  
			if (propertyIndex == 1) return (this.SegmentID != null) ? this.SegmentID : SoapPrimitive.NullSkip;  
			if (propertyIndex == 2) return (this.LegNumber != null) ? this.LegNumber : SoapPrimitive.NullSkip;  
			if (propertyIndex == 3) return (this.BaggageID != null) ? this.BaggageID : SoapPrimitive.NullSkip;  
			if (propertyIndex == 4) return (this.OSTag != null) ? this.OSTag : SoapPrimitive.NullSkip;  
			if (propertyIndex == 5) return (this.Weight != null) ? this.Weight : SoapPrimitive.NullSkip;  
			// Enums are sent as their toString text, matching the STRING_CLASS type declared for
			// indices 6 and 7.
			if (propertyIndex == 6) return (this.WeightType_2 != null) ? this.WeightType_2.toString() : SoapPrimitive.NullSkip;
			if (propertyIndex == 7) return (this.BaggageStatus_2 != null) ? this.BaggageStatus_2.toString() : SoapPrimitive.NullSkip;
			if (propertyIndex == 8) return (this.TaggedToStation != null) ? this.TaggedToStation : SoapPrimitive.NullSkip;  
			if (propertyIndex == 9) return (this.CompartmentID != null) ? this.CompartmentID : SoapPrimitive.NullSkip;  
			if (propertyIndex == 10) return (this.LRTIndicator != null) ? this.LRTIndicator : SoapPrimitive.NullSkip;  
			// The date goes out as a formatted string, matching the STRING_CLASS type declared at
			// index 11.
			if (propertyIndex == 11) return (this.CheckInDate != null) ? OPSHelper.getDateTimeFormat().format(this.CheckInDate) : SoapPrimitive.NullSkip;  
			if (propertyIndex == 12) return (this.FlightNumber != null) ? this.FlightNumber : SoapPrimitive.NullSkip;  
			return null;
		}

		/**
		 * Must equal the number of indices that getProperty and getPropertyInfo handle. Raising it
		 * without adding both cases would make the extra index return null.
		 */
		public int getPropertyCount() {
			return 13;
		}

		/**
		 * Fills in the name, type and namespace for one index, using the same Operation namespace
		 * string for every field. An index outside 0 to 12 leaves info unchanged. The names are
		 * wire names, so index 6 is WeightType although the field is WeightType_2.
		 */
		public void getPropertyInfo(int propertyIndex, Hashtable arg1,PropertyInfo info) {
			if (propertyIndex == 0){
				// Example: index 0 declares a long named PassengerID, which is paired with the
				// value from getProperty(0).
				info.type = PropertyInfo.LONG_CLASS;
				info.name = "PassengerID";
				info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
			}
			if (propertyIndex == 1){
				info.type = PropertyInfo.LONG_CLASS ;
				info.name = "SegmentID";
				info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
			}
			if (propertyIndex == 2){
				info.type = PropertyInfo.INTEGER_CLASS ;
				info.name = "LegNumber";
				info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
			}
			if (propertyIndex == 3){
				info.type = PropertyInfo.LONG_CLASS;
				info.name = "BaggageID";
				info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
			}
			if (propertyIndex == 4){
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "OSTag";
				info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
			}
			if (propertyIndex == 5){
				info.type = PropertyInfo.INTEGER_CLASS ;
				info.name = "Weight";
				info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
			}
			if (propertyIndex == 6){
				info.type = PropertyInfo.STRING_CLASS ;
				info.name = "WeightType";
				info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
			}
			if (propertyIndex == 7){
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "BaggageStatus";
				info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
			}
			if (propertyIndex == 8){
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "TaggedToStation";
				info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
			}
			if (propertyIndex == 9){
				info.type = PropertyInfo.INTEGER_CLASS;
				info.name = "CompartmentID";
				info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
			}
			if (propertyIndex == 10){
				info.type = PropertyInfo.BOOLEAN_CLASS;
				info.name = "LRTIndicator";
				info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
			}
			if (propertyIndex == 11){
				// Declared as a string because getProperty returns the formatted text, not the
				// Date object.
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "CheckInDate";
				info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
			}
			if (propertyIndex == 12){
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "FlightNumber";
				info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
			}
		}

		/**
		 * Ignores both arguments. Fields are set only by the parsing constructor or by direct
		 * assignment to the public fields.
		 */
		public void setProperty(int arg0, Object arg1) {
		}
	}
