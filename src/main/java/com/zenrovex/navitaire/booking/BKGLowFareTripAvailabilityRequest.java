/*
 * Maps a low-fare trip availability request between Java fields and the ksoap2 SOAP object model,
 * in both directions. The two-argument constructor reads an incoming SoapObject property by
 * property and matches each element name to a field. For outgoing serialization, getPropertyCount,
 * getProperty and getPropertyInfo together describe the object as 18 indexed properties. The index
 * order in getProperty and getPropertyInfo must line up, and it differs from the field declaration
 * order: index 8 is LowFareAvailabilityRequestList even though that field is declared first.
 * Nested lists are delegated to their own array wrapper types, which receive the same envelope.
 */
package com.zenrovex.navitaire.booking;

import java.io.Serializable;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

/**
 * Fields are public and are read or written directly. Scalars use nullable wrapper types (Boolean,
 * Integer, String, enums), so an unset value can be told apart from false or zero; getProperty
 * relies on that to leave it out.
 */
public class BKGLowFareTripAvailabilityRequest extends AttributeContainer implements KvmSerializable , Serializable {

	/**
	 * The list fields start as empty instances, so an object built with either constructor sends
	 * these elements unless a caller sets the field to null. The parsing constructor replaces a
	 * list only when its element is present.
	 */
	public BKGArrayOfLowFareAvailabilityRequest LowFareAvailabilityRequestList = new BKGArrayOfLowFareAvailabilityRequest();
	public BKGArrayOfstring BookingClassList = new BKGArrayOfstring();
	public BKGArrayOfstring ProductClassList = new BKGArrayOfstring();
	public BKGArrayOfstring FareTypeList = new BKGArrayOfstring();
	public BKGArrayOfAlternateLowFareRequest AlternateLowFareRequestList = new BKGArrayOfAlternateLowFareRequest();
	public BKGArrayOfPaxPriceType PaxPriceTypeList = new BKGArrayOfPaxPriceType();
	public Boolean BypassCache;
	public Boolean IncludeTaxesAndFees;
	public Boolean GroupBydate;
	public Integer ParameterSetID;
	public String CurrencyCode;
	public String SourceOrganizationCode;
	public String PaxResidentCountry;
	public String PromotionCode;
	/**
	 * Bound to the wire element named LoyaltyFilter, not LoyaltyFilter_2; both the parse branch
	 * and getPropertyInfo index 12 use that name.
	 */
	public BKGEnums.LoyaltyFilter LoyaltyFilter_2;
	public BKGEnums.LowFareFlightFilter FlightFilter;
	public Boolean GetAllDetails;
	public Integer PaxCount;
	
	/**
	 * Leaves every scalar field null and keeps the empty list instances, ready for a caller to
	 * fill before sending.
	 */
	public BKGLowFareTripAvailabilityRequest()
	{
		
	}
	
	
	/**
	 * Builds the request from a parsed SOAP node. The envelope is only passed on to the nested
	 * array constructors. A null pParam yields the same state as the no-argument constructor.
	 */
	public BKGLowFareTripAvailabilityRequest(Object pParam,BKGExtendedSoapSerializationEnvelope envelope)
	{
	
		if(pParam != null)
		{
			// A pParam that is not an AttributeContainer throws ClassCastException here. One that
			// is an AttributeContainer but not a SoapObject is ignored, which leaves the defaults
			// in place.
			AttributeContainer obj=(AttributeContainer)pParam;
			if(obj instanceof SoapObject)
			{
				SoapObject soap=(SoapObject)obj;
				int propertyCount = soap.getPropertyCount();
				// Properties are visited in wire order and matched by exact, case-sensitive name.
				// Unknown names are skipped, and if a name repeats, the later value overwrites the
				// earlier one.
				for(int i = 0; i < propertyCount; i++)
				{
					PropertyInfo info = soap.getPropertyInfo(i);
					Object value = info.getValue();
					
					if(info.name.equals("BypassCache")){
						// The exact-class check sends a subclass of SoapPrimitive to the
						// instanceof branch, where it is ignored because it is not a Boolean. A
						// null value leaves the field unchanged; the same pattern repeats for
						// every scalar below.
						if(value != null && value.getClass().equals(SoapPrimitive.class)){
							SoapPrimitive j =(SoapPrimitive)value;
							if(j.toString() != null){	
								// new Boolean(String) yields true only for text equal to true
								// ignoring case. "TRUE" gives true, while "1" or "yes" give false
								// rather than failing.
								this.BypassCache = new Boolean(j.toString());
							}
						}else if(value != null && value instanceof Boolean){
							this.BypassCache = (Boolean)value;
						}
					}else if(info.name.equals("IncludeTaxesAndFees")){
						if(value != null && value.getClass().equals(SoapPrimitive.class)){
							SoapPrimitive j =(SoapPrimitive)value;
							if(j.toString() != null){	
								this.IncludeTaxesAndFees = new Boolean(j.toString());
							}
						}else if(value != null && value instanceof Boolean){
							this.IncludeTaxesAndFees = (Boolean)value;
						}
					}else if(info.name.equals("GroupBydate")){
						if(value != null && value.getClass().equals(SoapPrimitive.class)){
							SoapPrimitive j =(SoapPrimitive)value;
							if(j.toString() != null){	
								this.GroupBydate = new Boolean(j.toString());
							}
						}else if(value != null && value instanceof Boolean){
							this.GroupBydate = (Boolean)value;
						}
					}else if(info.name.equals("ParameterSetID")){
						if(value != null && value.getClass().equals(SoapPrimitive.class)){
							SoapPrimitive j =(SoapPrimitive)value;
							if(j.toString() != null){	
								// Integer.parseInt accepts only an optional sign and decimal
								// digits. "42" gives 42, while "42.0", blank text or a value
								// beyond the int range throws NumberFormatException out of the
								// constructor; PaxCount is parsed the same way.
								this.ParameterSetID = Integer.parseInt(j.toString());
							}
						}else if(value != null && value instanceof Integer){
							this.ParameterSetID = (Integer)value;
						}
					}else if(info.name.equals("CurrencyCode")){
						if(value != null && value.getClass().equals(SoapPrimitive.class)){
							SoapPrimitive j =(SoapPrimitive)value;
							if(j.toString() != null){	
								this.CurrencyCode = j.toString();
							}
						}else if(value != null && value instanceof String){
							this.CurrencyCode = (String)value;
						}
					}else if(info.name.equals("SourceOrganizationCode")){
						if(value != null && value.getClass().equals(SoapPrimitive.class)){
							SoapPrimitive j =(SoapPrimitive)value;
							if(j.toString() != null){	
								this.SourceOrganizationCode = j.toString();
							}
						}else if(value != null && value instanceof String){
							this.SourceOrganizationCode = (String)value;
						}
					}else if(info.name.equals("PaxResidentCountry")){
						if(value != null && value.getClass().equals(SoapPrimitive.class)){
							SoapPrimitive j =(SoapPrimitive)value;
							if(j.toString() != null){	
								this.PaxResidentCountry = j.toString();
							}
						}else if(value != null && value instanceof String){
							this.PaxResidentCountry = (String)value;
						}
					}else if(info.name.equals("PromotionCode")){
						if(value != null && value.getClass().equals(SoapPrimitive.class)){
							SoapPrimitive j =(SoapPrimitive)value;
							if(j.toString() != null){	
								this.PromotionCode = j.toString();
							}
						}else if(value != null && value instanceof String){
							this.PromotionCode = (String)value;
						}
					}else if(info.name.equals("LowFareAvailabilityRequestList")){
						// The raw value, which may be null or of any type, is handed to the array
						// type's own constructor. Whatever that constructor builds replaces the
						// default empty list.
						Object obj0 = value;
						this.LowFareAvailabilityRequestList = new BKGArrayOfLowFareAvailabilityRequest(obj0, envelope);
					}else if(info.name.equals("BookingClassList")){
						Object obj0 = value;
						this.BookingClassList = new BKGArrayOfstring(obj0, envelope);
					}else if(info.name.equals("ProductClassList")){
						Object obj0 = value;
						this.ProductClassList = new BKGArrayOfstring(obj0, envelope);
					}else if(info.name.equals("FareTypeList")){
						Object obj0 = value;
						this.FareTypeList = new BKGArrayOfstring(obj0, envelope);
					}else if(info.name.equals("LoyaltyFilter")){
						if(value != null && value.getClass().equals(SoapPrimitive.class)){
							SoapPrimitive j =(SoapPrimitive)value;
							if(j.toString() != null){	
								// Enum text is converted by the enum's fromString helper. The
								// instanceof branch covers a value that ksoap2 has already mapped
								// to the enum.
								this.LoyaltyFilter_2 = BKGEnums.LoyaltyFilter.fromString(j.toString());
							}
						}else if(value != null && value instanceof BKGEnums.LoyaltyFilter){
							this.LoyaltyFilter_2 = (BKGEnums.LoyaltyFilter)value;
						}
					}else if(info.name.equals("FlightFilter")){
						if(value != null && value.getClass().equals(SoapPrimitive.class)){
							SoapPrimitive j =(SoapPrimitive)value;
							if(j.toString() != null){	
								this.FlightFilter = BKGEnums.LowFareFlightFilter.fromString(j.toString());
							}
						}else if(value != null && value instanceof BKGEnums.LowFareFlightFilter){
							this.FlightFilter = (BKGEnums.LowFareFlightFilter)value;
						}
					}else if(info.name.equals("AlternateLowFareRequestList")){
						Object obj0 = value;
						this.AlternateLowFareRequestList = new BKGArrayOfAlternateLowFareRequest(obj0, envelope);
					}else if(info.name.equals("GetAllDetails")){
						if(value != null && value.getClass().equals(SoapPrimitive.class)){
							SoapPrimitive j =(SoapPrimitive)value;
							if(j.toString() != null){	
								this.GetAllDetails = new Boolean(j.toString());
							}
						}else if(value != null && value instanceof Boolean){
							this.GetAllDetails = (Boolean)value;
						}
					}else if(info.name.equals("PaxCount")){
						if(value != null && value.getClass().equals(SoapPrimitive.class)){
							SoapPrimitive j =(SoapPrimitive)value;
							if(j.toString() != null){	
								this.PaxCount = Integer.parseInt(j.toString());
							}
						}else if(value != null && value instanceof Integer){
							this.PaxCount = (Integer)value;
						}
					}else if(info.name.equals("PaxPriceTypeList")){
						Object obj0 = value;
						this.PaxPriceTypeList = new BKGArrayOfPaxPriceType(obj0, envelope);
					}
				}			
			}

		}

	}
	
	@Override
	public Object getProperty(int pIndex) {
	
		// Each index returns its field, or SoapPrimitive.NullSkip when the field is null, so the
		// serializer leaves that element out instead of writing an empty or nil one. Enums go out
		// as their toString() text, which matches the STRING_CLASS type in getPropertyInfo. Any
		// index outside 0 to 17 returns null. Example: with only CurrencyCode set, index 4 returns
		// it, index 8 returns the empty list, and index 0 returns NullSkip.
		return pIndex == 0 ? BypassCache != null ? BypassCache : SoapPrimitive.NullSkip : pIndex == 1 ? IncludeTaxesAndFees != null ? IncludeTaxesAndFees : SoapPrimitive.NullSkip : pIndex == 2 ? GroupBydate != null ? GroupBydate : SoapPrimitive.NullSkip : pIndex == 3 ? ParameterSetID != null ? ParameterSetID : SoapPrimitive.NullSkip : pIndex == 4 ? CurrencyCode != null ? CurrencyCode : SoapPrimitive.NullSkip : pIndex == 5 ? SourceOrganizationCode != null ? SourceOrganizationCode : SoapPrimitive.NullSkip : pIndex == 6 ? PaxResidentCountry != null ? PaxResidentCountry : SoapPrimitive.NullSkip : pIndex == 7 ? PromotionCode != null ? PromotionCode : SoapPrimitive.NullSkip : pIndex == 8 ? LowFareAvailabilityRequestList != null ? LowFareAvailabilityRequestList : SoapPrimitive.NullSkip : pIndex == 9 ? BookingClassList != null ? BookingClassList : SoapPrimitive.NullSkip : pIndex == 10 ? ProductClassList != null ? ProductClassList : SoapPrimitive.NullSkip : pIndex == 11 ? FareTypeList != null ? FareTypeList : SoapPrimitive.NullSkip : pIndex == 12 ? LoyaltyFilter_2 != null ? LoyaltyFilter_2.toString() : SoapPrimitive.NullSkip : pIndex == 13 ? FlightFilter != null ? FlightFilter.toString() : SoapPrimitive.NullSkip : pIndex == 14 ? AlternateLowFareRequestList != null ? AlternateLowFareRequestList : SoapPrimitive.NullSkip : pIndex == 15 ? GetAllDetails != null ? GetAllDetails : SoapPrimitive.NullSkip : pIndex == 16 ? PaxCount != null ? PaxCount : SoapPrimitive.NullSkip : pIndex == 17 ? PaxPriceTypeList != null ? PaxPriceTypeList : SoapPrimitive.NullSkip: null;
	
	}

	@Override
	public int getPropertyCount() {
		
		// Must equal the number of indices handled by getProperty and getPropertyInfo. Raising it
		// without adding a branch to both would hand the serializer a null value and an unnamed
		// property.
		return 18;
		
	}

	@Override
	public void getPropertyInfo(int pIndex, Hashtable pProperties,
			PropertyInfo pInfo) {
		
		// Each branch sets the element name, its namespace and a type hint; lists are declared
		// VECTOR_CLASS. An index with no branch leaves pInfo as the caller passed it. Adding a
		// property means adding a branch here at the same index used in getProperty.
		if(pIndex == 0)
		{
			pInfo.type = PropertyInfo.BOOLEAN_CLASS;
			pInfo.name = "BypassCache";
			pInfo.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if(pIndex == 1)
		{
			pInfo.type = PropertyInfo.BOOLEAN_CLASS;
			pInfo.name = "IncludeTaxesAndFees";
			pInfo.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if(pIndex == 2)
		{
			pInfo.type = PropertyInfo.BOOLEAN_CLASS;
			pInfo.name = "GroupBydate";
			pInfo.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if(pIndex == 3)
		{
			pInfo.type = PropertyInfo.INTEGER_CLASS;
			pInfo.name = "ParameterSetID";
			pInfo.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if(pIndex == 4)
		{
			pInfo.type = PropertyInfo.STRING_CLASS;
			pInfo.name = "CurrencyCode";
			pInfo.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if(pIndex == 5)
		{
			pInfo.type = PropertyInfo.STRING_CLASS;
			pInfo.name = "SourceOrganizationCode";
			pInfo.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if(pIndex == 6)
		{
			pInfo.type = PropertyInfo.STRING_CLASS;
			pInfo.name = "PaxResidentCountry";
			pInfo.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if(pIndex == 7)
		{
			pInfo.type = PropertyInfo.STRING_CLASS;
			pInfo.name = "PromotionCode";
			pInfo.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if(pIndex == 8)
		{
			pInfo.type = PropertyInfo.VECTOR_CLASS;
			pInfo.name = "LowFareAvailabilityRequestList";
			pInfo.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if(pIndex == 9)
		{
			pInfo.type = PropertyInfo.VECTOR_CLASS;
			pInfo.name = "BookingClassList";
			pInfo.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if(pIndex == 10)
		{
			pInfo.type = PropertyInfo.VECTOR_CLASS;
			pInfo.name = "ProductClassList";
			pInfo.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if(pIndex == 11)
		{
			pInfo.type = PropertyInfo.VECTOR_CLASS;
			pInfo.name = "FareTypeList";
			pInfo.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if(pIndex == 12)
		{
			pInfo.type = PropertyInfo.STRING_CLASS;
			// The element name here differs from the field name LoyaltyFilter_2, so renaming
			// either one alone would break the mapping.
			pInfo.name = "LoyaltyFilter";
			pInfo.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if(pIndex == 13)
		{
			pInfo.type = PropertyInfo.STRING_CLASS;
			pInfo.name = "FlightFilter";
			pInfo.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if(pIndex == 14)
		{
			pInfo.type = PropertyInfo.VECTOR_CLASS;
			pInfo.name = "AlternateLowFareRequestList";
			pInfo.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if(pIndex == 15)
		{
			pInfo.type = PropertyInfo.BOOLEAN_CLASS;
			pInfo.name = "GetAllDetails";
			pInfo.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if(pIndex == 16)
		{
			pInfo.type = PropertyInfo.INTEGER_CLASS;
			pInfo.name = "PaxCount";
			pInfo.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if(pIndex == 17)
		{
			pInfo.type = PropertyInfo.VECTOR_CLASS;
			pInfo.name = "PaxPriceTypeList";
			pInfo.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}	
	}

	/**
	 * Does nothing, so values set through the KvmSerializable interface are dropped. Incoming data
	 * is assigned only by the two-argument constructor.
	 */
	@Override
	public void setProperty(int pIndex, Object pValue) {
		
	}

}
