/*
 * Holds a seat availability request for a ksoap2 SOAP exchange in the Booking data contract
 * namespace, and converts it both from and to SOAP. The decoding constructor walks a parsed
 * SoapObject by property name and fills the matching public field. Each value can arrive either as
 * SoapPrimitive text or as an already typed value. For encoding, getPropertyCount, getProperty and
 * getPropertyInfo describe the same 25 fields by index 0 to 24. getProperty supplies a field's
 * value and getPropertyInfo supplies its element name and type, so the two index tables must stay
 * aligned. A null field is returned as SoapPrimitive.NullSkip rather than as null.
 */
package com.zenrovex.navitaire.booking;

import java.io.Serializable;
import java.util.Date;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class BKGSeatAvailabilityRequest extends AttributeContainer implements KvmSerializable, Serializable{
	/**
	 * Departure date. On encoding it is formatted to text with BKGHelper.getDateTimeFormat, and on
	 * decoding it is parsed back with BKGHelper.ConvertFromWebService.
	 */
	public Date STD;
	public String DepartureStation;
	public String ArrivalStation;
	public Boolean IncludeSeatFees;
	/**
	 * Read from and written to the element named SeatAssignmentMode at index 4, not to an element
	 * carrying the _2 suffix. It is sent as the enum's toString text.
	 */
	public BKGEnums.SeatAssignmentMode SeatAssignmentMode_2;
	public String FlightNumber;
	public String CarrierCode;
	public String OpSuffix;
	public Boolean CompressProperties;
	public Boolean EnforceSeatGroupRestrictions;
	/**
	 * The array wrappers start as empty instances rather than null. A freshly built request
	 * therefore returns them from getProperty instead of NullSkip, unless a caller sets them to
	 * null.
	 */
	public BKGArrayOflong PassengerIDs = new BKGArrayOflong();
	public BKGArrayOfPaxSeatPreference PassengerSeatPreferences = new BKGArrayOfPaxSeatPreference();
	/**
	 * Boxed so that an unset group stays null and is skipped on encoding rather than being sent as
	 * 0.
	 */
	public Integer SeatGroup;
	public BKGArrayOfshort SeatGroupSettings = new BKGArrayOfshort();
	public BKGArrayOfEquipmentDeviation EquipmentDeviations = new BKGArrayOfEquipmentDeviation();
	public Boolean IncludePropertyLookup;
	public String OverrideCarrierCode;
	public String OverrideFlightNumber;
	public String OverrideOpSuffix;
	public Date OverrideSTD;
	public String OverrideDepartureStation;
	public String OverrideArrivalStation;
	public String CollectedCurrencyCode;
	public Boolean ExcludeEquipmentConfiguration;
	/**
	 * Stays null unless it is assigned or decoded, so by default it is marked NullSkip at index
	 * 24.
	 */
	public BKGSeatAvailabilityFilter SeatAvailabilityFilter;

	/**
	 * Used to build an outgoing request: every scalar field starts null and every array starts
	 * empty.
	 */
	public BKGSeatAvailabilityRequest(){}
	/**
	 * Decoding constructor. A null input returns at once and leaves the defaults from the field
	 * initializers in place. The input is cast to AttributeContainer, so any other type throws
	 * ClassCastException. An AttributeContainer that is not a SoapObject is accepted but leaves
	 * every field at its default.
	 */
	public BKGSeatAvailabilityRequest(Object inObj, BKGExtendedSoapSerializationEnvelope envelope){
		if (inObj == null)
			return;
		AttributeContainer obj = (AttributeContainer)inObj;
		if (obj instanceof SoapObject)
		{
			SoapObject soapObject = (SoapObject)obj;
			int size = soapObject.getPropertyCount();
			// Each property is matched by exact, case-sensitive name, and names with no matching
			// branch are ignored. If a name appears twice, the later value overwrites the earlier
			// one, because each match assigns the field again.
			for (int i0=0;i0<size;i0++)
			{
				PropertyInfo info = soapObject.getPropertyInfo(i0);
				Object obj2 = info.getValue();
				if (info.name.equals("STD"))
				{
					// The test uses exact class equality, so a subclass of SoapPrimitive fails it
					// and falls to the instanceof Date branch. A null value or any other type
					// leaves STD unchanged.
					if (obj2!=null && obj2.getClass().equals(SoapPrimitive.class)){
						SoapPrimitive j =(SoapPrimitive) obj2;
						if(j.toString() != null){
							// The primitive's text is the wire form of the date, and the helper
							// turns it into a Date.
							this.STD = BKGHelper.ConvertFromWebService(j.toString());
						}
					}
					else if (obj2!= null && obj2 instanceof Date){
						this.STD = (Date)obj2;
					}

				}
				else if (info.name.equals("DepartureStation"))
				{
					if (obj2!= null && obj2.getClass().equals(SoapPrimitive.class)){
						SoapPrimitive j =(SoapPrimitive) obj2;
						if(j.toString() != null){
							// String elements take the primitive's text as it is, with no trimming
							// or validation.
							this.DepartureStation = j.toString();
						}
					}
					else if (obj2!= null && obj2 instanceof String){
						this.DepartureStation = (String)obj2;
					}

				}
				else if (info.name.equals("ArrivalStation"))
				{
					if (obj2!= null && obj2.getClass().equals(SoapPrimitive.class)){
						SoapPrimitive j =(SoapPrimitive) obj2;
						if(j.toString() != null){
							this.ArrivalStation = j.toString();
						}
					}
					else if (obj2!= null && obj2 instanceof String){
						this.ArrivalStation = (String)obj2;
					}

				}
				else if (info.name.equals("IncludeSeatFees"))
				{
					if (obj2!= null && obj2.getClass().equals(SoapPrimitive.class)){
						SoapPrimitive j =(SoapPrimitive) obj2;
						if(j.toString() != null){
							// new Boolean(String) gives true only for the text true in any letter
							// case. For example, "TRUE" yields true, while "1", "yes" or an empty
							// string yield false rather than an error.
							this.IncludeSeatFees = new Boolean(j.toString());
						}
					}
					else if (obj2!= null && obj2 instanceof Boolean){
						this.IncludeSeatFees = (Boolean)obj2;
					}

				}
				else if (info.name.equals("SeatAssignmentMode"))
				{
					if (obj2!= null && obj2.getClass().equals(SoapPrimitive.class)){
						SoapPrimitive j =(SoapPrimitive) obj2;
						if(j.toString() != null){
							// The enum constant is resolved from the element text through
							// BKGEnums.SeatAssignmentMode.fromString.
							this.SeatAssignmentMode_2 = BKGEnums.SeatAssignmentMode.fromString(j.toString());
						}
					}
					else if (obj2!= null && obj2 instanceof BKGEnums.SeatAssignmentMode){
						// This branch accepts a value that an envelope mapping has already
						// resolved to the enum type.
						this.SeatAssignmentMode_2 = (BKGEnums.SeatAssignmentMode)obj2;
					}

				}
				else if (info.name.equals("FlightNumber"))
				{
					if (obj2!= null && obj2.getClass().equals(SoapPrimitive.class)){
						SoapPrimitive j =(SoapPrimitive) obj2;
						if(j.toString() != null){
							this.FlightNumber = j.toString();
						}
					}
					else if (obj2!= null && obj2 instanceof String){
						this.FlightNumber = (String)obj2;
					}

				}
				else if (info.name.equals("CarrierCode"))
				{
					if (obj2!= null && obj2.getClass().equals(SoapPrimitive.class)){
						SoapPrimitive j =(SoapPrimitive) obj2;
						if(j.toString() != null){
							this.CarrierCode = j.toString();
						}
					}
					else if (obj2!= null && obj2 instanceof String){
						this.CarrierCode = (String)obj2;
					}

				}
				else if (info.name.equals("OpSuffix"))
				{
					if (obj2!= null && obj2.getClass().equals(SoapPrimitive.class)){
						SoapPrimitive j =(SoapPrimitive) obj2;
						if(j.toString() != null){
							this.OpSuffix = j.toString();
						}
					}
					else if (obj2!= null && obj2 instanceof String){
						this.OpSuffix = (String)obj2;
					}

				}
				else if (info.name.equals("CompressProperties"))
				{
					if (obj2!= null && obj2.getClass().equals(SoapPrimitive.class)){
						SoapPrimitive j =(SoapPrimitive) obj2;
						if(j.toString() != null){
							this.CompressProperties = new Boolean(j.toString());
						}
					}
					else if (obj2!= null && obj2 instanceof Boolean){
						this.CompressProperties = (Boolean)obj2;
					}

				}
				else if (info.name.equals("EnforceSeatGroupRestrictions"))
				{
					if (obj2!= null && obj2.getClass().equals(SoapPrimitive.class)){
						SoapPrimitive j =(SoapPrimitive) obj2;
						if(j.toString() != null){
							this.EnforceSeatGroupRestrictions = new Boolean(j.toString());
						}
					}
					else if (obj2!= null && obj2 instanceof Boolean){
						this.EnforceSeatGroupRestrictions = (Boolean)obj2;
					}

				}
				else if (info.name.equals("PassengerIDs"))
				{
					// The array constructor receives obj2 even when it is null, so handling of a
					// missing or empty element is left to BKGArrayOflong. The empty default
					// created by the field initializer is replaced in every case.
					this.PassengerIDs = new BKGArrayOflong(obj2, envelope);

				}
				else if (info.name.equals("PassengerSeatPreferences"))
				{
					// The same delegation as PassengerIDs applies here: the wrapper's own
					// constructor reads the nested items using the shared envelope.
					this.PassengerSeatPreferences = new BKGArrayOfPaxSeatPreference(obj2, envelope);

				}
				else if (info.name.equals("SeatGroup"))
				{
					if (obj2!= null && obj2.getClass().equals(SoapPrimitive.class)){
						SoapPrimitive j =(SoapPrimitive) obj2;
						if(j.toString() != null){
							// Integer.parseInt throws NumberFormatException for text such as "" or
							// "3.0", and that exception escapes this constructor. Text such as
							// "12" yields 12.
							this.SeatGroup = Integer.parseInt(j.toString());
						}
					}
					else if (obj2!= null && obj2 instanceof Integer){
						this.SeatGroup = (Integer)obj2;
					}

				}
				else if (info.name.equals("SeatGroupSettings"))
				{
					// The short array is rebuilt from the raw element, with decoding delegated to
					// BKGArrayOfshort.
					this.SeatGroupSettings = new BKGArrayOfshort(obj2, envelope);

				}
				else if (info.name.equals("EquipmentDeviations"))
				{
					// Equipment deviations are decoded by their wrapper type with the same
					// envelope, so nested objects resolve consistently.
					this.EquipmentDeviations = new BKGArrayOfEquipmentDeviation(obj2, envelope);

				}
				else if (info.name.equals("IncludePropertyLookup"))
				{
					if (obj2!= null && obj2.getClass().equals(SoapPrimitive.class)){
						SoapPrimitive j =(SoapPrimitive) obj2;
						if(j.toString() != null){
							this.IncludePropertyLookup = new Boolean(j.toString());
						}
					}
					else if (obj2!= null && obj2 instanceof Boolean){
						this.IncludePropertyLookup = (Boolean)obj2;
					}

				}
				else if (info.name.equals("OverrideCarrierCode"))
				{
					if (obj2!= null && obj2.getClass().equals(SoapPrimitive.class)){
						SoapPrimitive j =(SoapPrimitive) obj2;
						if(j.toString() != null){
							this.OverrideCarrierCode = j.toString();
						}
					}
					else if (obj2!= null && obj2 instanceof String){
						this.OverrideCarrierCode = (String)obj2;
					}

				}
				else if (info.name.equals("OverrideFlightNumber"))
				{
					if (obj2!= null && obj2.getClass().equals(SoapPrimitive.class)){
						SoapPrimitive j =(SoapPrimitive) obj2;
						if(j.toString() != null){
							this.OverrideFlightNumber = j.toString();
						}
					}
					else if (obj2!= null && obj2 instanceof String){
						this.OverrideFlightNumber = (String)obj2;
					}

				}
				else if (info.name.equals("OverrideOpSuffix"))
				{
					if (obj2!= null && obj2.getClass().equals(SoapPrimitive.class)){
						SoapPrimitive j =(SoapPrimitive) obj2;
						if(j.toString() != null){
							this.OverrideOpSuffix = j.toString();
						}
					}
					else if (obj2!= null && obj2 instanceof String){
						this.OverrideOpSuffix = (String)obj2;
					}

				}
				else if (info.name.equals("OverrideSTD"))
				{
					if (obj2!= null && obj2.getClass().equals(SoapPrimitive.class)){
						SoapPrimitive j =(SoapPrimitive) obj2;
						if(j.toString() != null){
							// The override departure date is parsed the same way as STD, through
							// the shared helper.
							this.OverrideSTD = BKGHelper.ConvertFromWebService(j.toString());
						}
					}
					else if (obj2!= null && obj2 instanceof Date){
						this.OverrideSTD = (Date)obj2;
					}

				}
				else if (info.name.equals("OverrideDepartureStation"))
				{
					if (obj2!= null && obj2.getClass().equals(SoapPrimitive.class)){
						SoapPrimitive j =(SoapPrimitive) obj2;
						if(j.toString() != null){
							this.OverrideDepartureStation = j.toString();
						}
					}
					else if (obj2!= null && obj2 instanceof String){
						this.OverrideDepartureStation = (String)obj2;
					}

				}
				else if (info.name.equals("OverrideArrivalStation"))
				{
					if (obj2!= null && obj2.getClass().equals(SoapPrimitive.class)){
						SoapPrimitive j =(SoapPrimitive) obj2;
						if(j.toString() != null){
							this.OverrideArrivalStation = j.toString();
						}
					}
					else if (obj2!= null && obj2 instanceof String){
						this.OverrideArrivalStation = (String)obj2;
					}

				}
				else if (info.name.equals("CollectedCurrencyCode"))
				{
					if (obj2!= null && obj2.getClass().equals(SoapPrimitive.class)){
						SoapPrimitive j =(SoapPrimitive) obj2;
						if(j.toString() != null){
							this.CollectedCurrencyCode = j.toString();
						}
					}
					else if (obj2!= null && obj2 instanceof String){
						this.CollectedCurrencyCode = (String)obj2;
					}

				}
				else if (info.name.equals("ExcludeEquipmentConfiguration"))
				{
					if (obj2!= null && obj2.getClass().equals(SoapPrimitive.class)){
						SoapPrimitive j =(SoapPrimitive) obj2;
						if(j.toString() != null){
							this.ExcludeEquipmentConfiguration = new Boolean(j.toString());
						}
					}
					else if (obj2!= null && obj2 instanceof Boolean){
						this.ExcludeEquipmentConfiguration = (Boolean)obj2;
					}

				}
				else if (info.name.equals("SeatAvailabilityFilter"))
				{
					// The nested filter is resolved through the envelope rather than constructed
					// directly, and the result is cast to BKGSeatAvailabilityFilter.
					this.SeatAvailabilityFilter = (BKGSeatAvailabilityFilter) envelope.get(obj2, BKGSeatAvailabilityFilter.class);

				}
			}
		}
	}
	/**
	 * Returns the value to serialize at each index, in the same order as getPropertyInfo. Dates
	 * and the enum are turned into strings, and the boolean, integer and array values are returned
	 * as objects.
	 */
	@Override
	public Object getProperty(int propertyIndex) {
		if(propertyIndex==0)
		{
			// The date is formatted here because getPropertyInfo declares index 0 as STRING_CLASS.
			// A Date object would not match that declared type.
			return this.STD!=null? BKGHelper.getDateTimeFormat().format(this.STD):SoapPrimitive.NullSkip;
		}
		if(propertyIndex==1)
		{
			return this.DepartureStation!=null?this.DepartureStation:SoapPrimitive.NullSkip;
		}
		if(propertyIndex==2)
		{
			return this.ArrivalStation!=null?this.ArrivalStation:SoapPrimitive.NullSkip;
		}
		if(propertyIndex==3)
		{
			return this.IncludeSeatFees!=null?this.IncludeSeatFees:SoapPrimitive.NullSkip;
		}
		if(propertyIndex==4)
		{
			// The enum is sent as its toString text, which pairs with fromString in the decoding
			// constructor.
			return this.SeatAssignmentMode_2!=null?this.SeatAssignmentMode_2.toString():SoapPrimitive.NullSkip;
		}
		if(propertyIndex==5)
		{
			return this.FlightNumber!=null?this.FlightNumber:SoapPrimitive.NullSkip;
		}
		if(propertyIndex==6)
		{
			return this.CarrierCode!=null?this.CarrierCode:SoapPrimitive.NullSkip;
		}
		if(propertyIndex==7)
		{
			return this.OpSuffix!=null?this.OpSuffix:SoapPrimitive.NullSkip;
		}
		if(propertyIndex==8)
		{
			return this.CompressProperties!=null?this.CompressProperties:SoapPrimitive.NullSkip;
		}
		if(propertyIndex==9)
		{
			return this.EnforceSeatGroupRestrictions!=null?this.EnforceSeatGroupRestrictions:SoapPrimitive.NullSkip;
		}
		if(propertyIndex==10)
		{
			// Because the array defaults are non-null, this index returns the wrapper object for
			// any request built with the no-arg constructor.
			return this.PassengerIDs!=null?this.PassengerIDs:SoapPrimitive.NullSkip;
		}
		if(propertyIndex==11)
		{
			return this.PassengerSeatPreferences!=null?this.PassengerSeatPreferences:SoapPrimitive.NullSkip;
		}
		if(propertyIndex==12)
		{
			return this.SeatGroup!=null?this.SeatGroup:SoapPrimitive.NullSkip;
		}
		if(propertyIndex==13)
		{
			return this.SeatGroupSettings!=null?this.SeatGroupSettings:SoapPrimitive.NullSkip;
		}
		if(propertyIndex==14)
		{
			return this.EquipmentDeviations!=null?this.EquipmentDeviations:SoapPrimitive.NullSkip;
		}
		if(propertyIndex==15)
		{
			return this.IncludePropertyLookup!=null?this.IncludePropertyLookup:SoapPrimitive.NullSkip;
		}
		if(propertyIndex==16)
		{
			return this.OverrideCarrierCode!=null?this.OverrideCarrierCode:SoapPrimitive.NullSkip;
		}
		if(propertyIndex==17)
		{
			return this.OverrideFlightNumber!=null?this.OverrideFlightNumber:SoapPrimitive.NullSkip;
		}
		if(propertyIndex==18)
		{
			return this.OverrideOpSuffix!=null?this.OverrideOpSuffix:SoapPrimitive.NullSkip;
		}
		if(propertyIndex==19)
		{
			// The override date uses the same formatter as STD, so both dates travel in one text
			// format.
			return this.OverrideSTD!=null? BKGHelper.getDateTimeFormat().format(this.OverrideSTD):SoapPrimitive.NullSkip;
		}
		if(propertyIndex==20)
		{
			return this.OverrideDepartureStation!=null?this.OverrideDepartureStation:SoapPrimitive.NullSkip;
		}
		if(propertyIndex==21)
		{
			return this.OverrideArrivalStation!=null?this.OverrideArrivalStation:SoapPrimitive.NullSkip;
		}
		if(propertyIndex==22)
		{
			return this.CollectedCurrencyCode!=null?this.CollectedCurrencyCode:SoapPrimitive.NullSkip;
		}
		if(propertyIndex==23)
		{
			return this.ExcludeEquipmentConfiguration!=null?this.ExcludeEquipmentConfiguration:SoapPrimitive.NullSkip;
		}
		if(propertyIndex==24)
		{
			// The filter object is returned whole, and getPropertyInfo declares its class so the
			// serializer can write it as a nested structure.
			return this.SeatAvailabilityFilter!=null?this.SeatAvailabilityFilter:SoapPrimitive.NullSkip;
		}
		// Indices outside 0 to 24 produce null instead of an exception.
		return null;
	}
	@Override
	public int getPropertyCount() {
		// This count must equal the highest index handled in getProperty and getPropertyInfo plus
		// one, which is 24 + 1 = 25. Adding a field means raising it and extending both methods at
		// the same position.
		return 25;
	}
	@Override
	public void getPropertyInfo(int propertyIndex, Hashtable properties, PropertyInfo info) {
		if (propertyIndex == 0){
			// STD is declared as a string because getProperty hands over formatted text, not a
			// Date.
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "STD";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (propertyIndex == 1){
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "DepartureStation";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (propertyIndex == 2){
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "ArrivalStation";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (propertyIndex == 3){
			// Boolean flags are declared BOOLEAN_CLASS, which matches the Boolean objects that
			// getProperty returns for them.
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "IncludeSeatFees";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (propertyIndex == 4){
			// The enum is declared as a string, consistent with the toString text that getProperty
			// returns for index 4.
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "SeatAssignmentMode";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (propertyIndex == 5){
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "FlightNumber";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (propertyIndex == 6){
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "CarrierCode";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (propertyIndex == 7){
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "OpSuffix";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (propertyIndex == 8){
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "CompressProperties";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (propertyIndex == 9){
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "EnforceSeatGroupRestrictions";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (propertyIndex == 10){
			// The array wrappers are declared VECTOR_CLASS, so they are written as repeated child
			// elements.
			info.type = PropertyInfo.VECTOR_CLASS;
			info.name = "PassengerIDs";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (propertyIndex == 11){
			info.type = PropertyInfo.VECTOR_CLASS;
			info.name = "PassengerSeatPreferences";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (propertyIndex == 12){
			// SeatGroup is declared INTEGER_CLASS to match the boxed Integer that getProperty
			// returns at index 12.
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "SeatGroup";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (propertyIndex == 13){
			info.type = PropertyInfo.VECTOR_CLASS;
			info.name = "SeatGroupSettings";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (propertyIndex == 14){
			info.type = PropertyInfo.VECTOR_CLASS;
			info.name = "EquipmentDeviations";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (propertyIndex == 15){
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "IncludePropertyLookup";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (propertyIndex == 16){
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "OverrideCarrierCode";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (propertyIndex == 17){
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "OverrideFlightNumber";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (propertyIndex == 18){
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "OverrideOpSuffix";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (propertyIndex == 19){
			// OverrideSTD is declared as a string for the same reason as STD: getProperty formats
			// it before returning it.
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "OverrideSTD";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (propertyIndex == 20){
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "OverrideDepartureStation";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (propertyIndex == 21){
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "OverrideArrivalStation";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (propertyIndex == 22){
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "CollectedCurrencyCode";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (propertyIndex == 23){
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "ExcludeEquipmentConfiguration";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (propertyIndex == 24){
			// The concrete filter class is given as the type so the serializer can look up how to
			// write this nested object.
			info.type = BKGSeatAvailabilityFilter.class;
			info.name = "SeatAvailabilityFilter";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
	}
	/**
	 * Setting properties by index does nothing here. Fields are filled only through direct
	 * assignment or the decoding constructor.
	 */
	@Override
	public void setProperty(int arg0, Object arg1) {}
}
