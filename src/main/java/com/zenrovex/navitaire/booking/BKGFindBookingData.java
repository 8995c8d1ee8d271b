/*
 * Maps one booking search result between a ksoap2 SOAP node and plain public fields. The parsing
 * constructor walks the incoming SoapObject's properties and matches each one by element name. It
 * turns text primitives into dates, longs, booleans and enums, and hands the nested Name element
 * to the envelope. For writing, getPropertyCount, getPropertyInfo and getProperty share one fixed
 * index order from 0 to 16, and each index names the same element in all three. A field that is
 * added or moved must therefore change all three together.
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

	/**
	 * Every field is public and starts as null. A null field makes getProperty return
	 * SoapPrimitive.NullSkip instead of a value.
	 */
	public class BKGFindBookingData extends AttributeContainer implements KvmSerializable, Serializable {
		public Date FlightDate;
		public String FromCity;
		public String ToCity;
		public String RecordLocator;
		/**
		 * Boxed, so null can mean the element was absent. The value is written as a Long, not as
		 * text.
		 */
		public Long BookingID;
		public Long PassengerID;

		/**
		 * Read from and written to the element named BookingStatus, not BookingStatus_2. The
		 * enum's fromString and toString convert it to and from element text.
		 */
		public BKGEnums.BookingStatus BookingStatus_2;
		public String FlightNumber;
		/**
		 * Bound to the element named ChannelType, with the same fromString and toString conversion
		 * as BookingStatus_2.
		 */
		public BKGEnums.ChannelType ChannelType_2;
		public String SourceOrganizationCode;
		public String SourceDomainCode;
		public String SourceAgentCode;
		public Boolean Editable;
		/**
		 * The only nested complex element here. It is parsed through the envelope and written as
		 * an object rather than as text.
		 */
		public BKGBookingName Name;

		public Date ExpiredDate;
		public Boolean AllowedToModifyGDSBooking;
		public String SystemCode;

		public BKGFindBookingData() {	
		}

		/**
		 * Fills fields from a received SOAP node. Properties are matched by name, so their order
		 * in the message doesn't matter, names not listed below are ignored, and a repeated name
		 * overwrites the earlier value. A null node leaves every field null. A node that isn't an
		 * AttributeContainer throws ClassCastException at the cast, and one that isn't a
		 * SoapObject also leaves every field null.
		 */
		public BKGFindBookingData(Object soapObject, BKGExtendedSoapSerializationEnvelope envelope)
			{
				if(soapObject==null)
					return;
				AttributeContainer inObj = (AttributeContainer)soapObject;
				if(inObj instanceof SoapObject)
				{
					SoapObject value = (SoapObject)inObj;
					int size = value.getPropertyCount();
					for(int i=0;i<size;i++) {
						PropertyInfo firstInfo = null;
						firstInfo = value.getPropertyInfo(i);
						// A value arrives either as a SoapPrimitive holding text or as an object
						// already of the target Java type. Each branch below accepts both forms
						// and skips null.
						Object field =firstInfo.getValue();

						if(firstInfo.name.equals("FlightDate")) {
							// The class must match exactly. A subclass of SoapPrimitive falls
							// through to the instanceof test and, since it is not a Date, is
							// ignored.
							if(field != null && field.getClass().equals(SoapPrimitive.class)) {
								SoapPrimitive j =(SoapPrimitive) field;
								// The text is parsed by BKGHelper.ConvertFromWebService, while
								// index 0 of getProperty formats through
								// BKGHelper.getDateTimeFormat. Both must agree on the text form
								// for a date to survive a round trip.
								if(j.toString() != null)
									this.FlightDate = BKGHelper.ConvertFromWebService(j.toString());
							}else if(field != null && field instanceof Date){
								this.FlightDate = (Date)field;
							}
						}
						else if(firstInfo.name.equals("FromCity")) {
							// String fields take the primitive's text unchanged, with no trimming
							// or validation.
							if(field != null && field.getClass().equals(SoapPrimitive.class)) {
								SoapPrimitive j =(SoapPrimitive) field;
								if(j.toString() != null)
									this.FromCity = j.toString();
							}else if(field != null && field instanceof String){
								this.FromCity = (String)field;
							}
						}
						else if(firstInfo.name.equals("ToCity")) {
							if(field != null && field.getClass().equals(SoapPrimitive.class)) {
								SoapPrimitive j =(SoapPrimitive) field;
								if(j.toString() != null)
									this.ToCity = j.toString();
							}else if(field != null && field instanceof String){
								this.ToCity = (String)field;
							}
						}
						else if(firstInfo.name.equals("RecordLocator")) {
							if(field != null && field.getClass().equals(SoapPrimitive.class)) {
								SoapPrimitive j =(SoapPrimitive) field;
								if(j.toString() != null)
									this.RecordLocator = j.toString();
							}else if(field != null && field instanceof String){
								this.RecordLocator = (String)field;
							}
						}
						else if(firstInfo.name.equals("BookingID")) {
							if(field != null && field.getClass().equals(SoapPrimitive.class)) {
								SoapPrimitive j =(SoapPrimitive) field;
								// new Long parses decimal text, so "4821" gives 4821L. Non-numeric
								// or out-of-range text throws NumberFormatException, which aborts
								// the whole constructor and leaves no half-built object.
								if(j.toString() != null)
									this.BookingID = new Long(j.toString());
							}else if(field != null && field instanceof Long){
								this.BookingID = (Long)field;
							}
						}
						else if(firstInfo.name.equals("PassengerID")) {
							if(field != null && field.getClass().equals(SoapPrimitive.class)) {
								SoapPrimitive j =(SoapPrimitive) field;
								// Parsed the same way as BookingID, with the same
								// NumberFormatException on bad text.
								if(j.toString() != null)
									this.PassengerID = new Long(j.toString());
							}else if(field != null && field instanceof Long){
								this.PassengerID = (Long)field;
							}
						}
						else if(firstInfo.name.equals("BookingStatus")){
							if(field != null && field.getClass().equals(SoapPrimitive.class)) {
								SoapPrimitive j =(SoapPrimitive) field;
								// The text goes through BookingStatus.fromString, and the result
								// is stored in BookingStatus_2.
								if(j.toString() != null)
									this.BookingStatus_2 = BKGEnums.BookingStatus.fromString(j.toString()); 
							}else if(field != null && field instanceof BKGEnums.BookingStatus){
								this.BookingStatus_2 = (BKGEnums.BookingStatus)field;
							}
						}
						else if(firstInfo.name.equals("FlightNumber")) {
							if(field != null && field.getClass().equals(SoapPrimitive.class)) {
								SoapPrimitive j =(SoapPrimitive) field;
								if(j.toString() != null)
									this.FlightNumber = j.toString();
							}else if(field != null && field instanceof String){
								this.FlightNumber = (String)field;
							}
						}
						else if(firstInfo.name.equals("ChannelType")){
							if(field != null && field.getClass().equals(SoapPrimitive.class)) {
								SoapPrimitive j =(SoapPrimitive) field;
								// The text goes through ChannelType.fromString, and the result is
								// stored in ChannelType_2.
								if(j.toString() != null)
									this.ChannelType_2 = BKGEnums.ChannelType.fromString(j.toString()); 
							}else if(field != null && field instanceof BKGEnums.ChannelType){
								this.ChannelType_2 = (BKGEnums.ChannelType)field;
							}
						}
						else if(firstInfo.name.equals("SourceOrganizationCode")) {
							if(field != null && field.getClass().equals(SoapPrimitive.class)) {
								SoapPrimitive j =(SoapPrimitive) field;
								if(j.toString() != null)
									this.SourceOrganizationCode = j.toString();
							}else if(field != null && field instanceof String){
								this.SourceOrganizationCode = (String)field;
							}
						}
						else if(firstInfo.name.equals("SourceDomainCode")) {
							if(field != null && field.getClass().equals(SoapPrimitive.class)) {
								SoapPrimitive j =(SoapPrimitive) field;
								if(j.toString() != null)
									this.SourceDomainCode = j.toString();
							}else if(field != null && field instanceof String){
								this.SourceDomainCode = (String)field;
							}
						}
						else if(firstInfo.name.equals("SourceAgentCode")) {
							if(field != null && field.getClass().equals(SoapPrimitive.class)) {
								SoapPrimitive j =(SoapPrimitive) field;
								if(j.toString() != null)
									this.SourceAgentCode = j.toString();
							}else if(field != null && field instanceof String){
								this.SourceAgentCode = (String)field;
							}
						}
						else if(firstInfo.name.equals("Editable")) {
							if(field != null && field.getClass().equals(SoapPrimitive.class)) {
								SoapPrimitive j =(SoapPrimitive) field;
								// new Boolean(String) yields true only for "true" in any letter
								// case. Text such as "1" or "yes" becomes false and never raises
								// an error.
								if(j.toString() != null)
									this.Editable = new Boolean(j.toString());
							}else if(field != null && field instanceof Boolean){
								this.Editable = (Boolean)field;
							}
						}
						else if(firstInfo.name.equals("Name")) {
							// The raw value, null included, is passed to envelope.get together
							// with the target class. The result is cast to BKGBookingName, and the
							// cast throws ClassCastException if anything else comes back.
							Object oExactObj = field;
							this.Name = (BKGBookingName)envelope.get(oExactObj, BKGBookingName.class);
						}
						else if(firstInfo.name.equals("ExpiredDate")) {
							if(field != null && field.getClass().equals(SoapPrimitive.class)) {
								SoapPrimitive j =(SoapPrimitive) field;
								// Same date conversion as FlightDate.
								if(j.toString() != null)
									this.ExpiredDate = BKGHelper.ConvertFromWebService(j.toString());
							}else if(field != null && field instanceof Date){
								this.ExpiredDate = (Date)field;
							}
						}
						else if(firstInfo.name.equals("AllowedToModifyGDSBooking")) {
							if(field != null && field.getClass().equals(SoapPrimitive.class)) {
								SoapPrimitive j =(SoapPrimitive) field;
								// Same boolean rule as Editable: only "true" in any case gives
								// true.
								if(j.toString() != null)
									this.AllowedToModifyGDSBooking = new Boolean(j.toString());
							}else if(field != null && field instanceof Boolean){
								this.AllowedToModifyGDSBooking = (Boolean)field;
							}
						}
						else if(firstInfo.name.equals("SystemCode")) {
							if(field != null && field.getClass().equals(SoapPrimitive.class)) {
								SoapPrimitive j =(SoapPrimitive) field;
								if(j.toString() != null)
									this.SystemCode = j.toString();
							}else if(field != null && field instanceof String){
								this.SystemCode = (String)field;
							}
						}
					}
				}
			}

		/**
		 * Returns the outgoing value for an index in the order that getPropertyInfo declares.
		 * Dates become text through BKGHelper.getDateTimeFormat, and enums become text through
		 * toString, which matches the STRING_CLASS type declared for them. A null field gives
		 * SoapPrimitive.NullSkip, and any index outside 0..16 gives null. For example, index 6
		 * with BookingStatus_2 set returns its toString text, which is written under the name
		 * BookingStatus.
		 */
		public Object getProperty(int arg0) {
			return (arg0==0) ? (FlightDate!= null ? BKGHelper.getDateTimeFormat().format(FlightDate) : SoapPrimitive.NullSkip) :
			       (arg0==1) ? (FromCity!= null ?  FromCity : SoapPrimitive.NullSkip) :
				   (arg0==2) ? (ToCity!= null ? ToCity : SoapPrimitive.NullSkip) :
				   (arg0==3) ? (RecordLocator!= null ? RecordLocator : SoapPrimitive.NullSkip) : 
				   (arg0==4) ? (BookingID!= null ? BookingID : SoapPrimitive.NullSkip) : 
				   (arg0==5) ? (PassengerID!= null ? PassengerID : SoapPrimitive.NullSkip) : 
				   (arg0==6) ? (BookingStatus_2!= null ? BookingStatus_2.toString() : SoapPrimitive.NullSkip) : 
				   (arg0==7) ? (FlightNumber!= null ? FlightNumber : SoapPrimitive.NullSkip) : 
				   (arg0==8) ? (ChannelType_2!= null ? ChannelType_2.toString() : SoapPrimitive.NullSkip) : 
				   (arg0==9) ? (SourceOrganizationCode!= null ? SourceOrganizationCode : SoapPrimitive.NullSkip) : 
				   (arg0==10) ? (SourceDomainCode!= null ? SourceDomainCode : SoapPrimitive.NullSkip) : 
				   (arg0==11) ? (SourceAgentCode!= null ? SourceAgentCode : SoapPrimitive.NullSkip) : 
				   (arg0==12) ? (Editable!= null ? Editable : SoapPrimitive.NullSkip) : 
				   (arg0==13) ? (Name!= null ? Name : SoapPrimitive.NullSkip) : 
				   (arg0==14) ? (ExpiredDate!= null ? BKGHelper.getDateTimeFormat().format(ExpiredDate) : SoapPrimitive.NullSkip) : 
				   (arg0==15) ? (AllowedToModifyGDSBooking!= null ? AllowedToModifyGDSBooking : SoapPrimitive.NullSkip) : 
				   (arg0==16) ? (SystemCode!= null ? SystemCode : SoapPrimitive.NullSkip) : null;
		}

		/**
		 * Must equal the number of indices handled in getProperty and getPropertyInfo, which is 0
		 * through 16. A larger count would reach indices where getProperty returns null and info
		 * is left unset.
		 */
		public int getPropertyCount() {
			return 17;
		}

		/**
		 * Describes the element at an index: its Java type, its element name, and the Booking data
		 * contract namespace. The indices are tested with separate ifs rather than else-if, but at
		 * most one can match. An index outside 0..16 leaves info untouched, and the Hashtable
		 * argument is not read.
		 */
		@SuppressWarnings({ "unchecked" })
		public void getPropertyInfo(int index, @SuppressWarnings("rawtypes") Hashtable arg1, PropertyInfo info) 
		{
			if(index==0)
			{
				// The type is declared as a string because getProperty sends this date already
				// formatted as text.
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "FlightDate";
				info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
			}
			if(index==1)
			{
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "FromCity";
				info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
			}
			if(index==2)
			{
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "ToCity";
				info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
			}
			if(index==3)
			{
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "RecordLocator";
				info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
			}
			if(index==4)
			{
				// Declared LONG_CLASS because getProperty returns the Long itself rather than
				// text.
				info.type = PropertyInfo.LONG_CLASS;
				info.name = "BookingID";
				info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
			}
			if(index==5)
			{
				info.type = PropertyInfo.LONG_CLASS;
				info.name = "PassengerID";
				info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
			}
			if(index==6)
			{
				// The type is a string because the enum goes out as its toString text.
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "BookingStatus";
				info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
			}
			if(index==7)
			{
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "FlightNumber";
				info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
			}
			if(index==8)
			{
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "ChannelType";
				info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
			}
			if(index==9)
			{
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "SourceOrganizationCode";
				info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
			}
			if(index==10)
			{
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "SourceDomainCode";
				info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
			}
			if(index==11)
			{
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "SourceAgentCode";
				info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
			}
			if(index==12)
			{
				// Declared BOOLEAN_CLASS to match the Boolean that getProperty returns.
				info.type = PropertyInfo.BOOLEAN_CLASS;
				info.name = "Editable";
				info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
			}
			if(index==13)
			{
				// Declared with its own class rather than a primitive class, matching the object
				// that getProperty returns at index 13.
				info.type = BKGBookingName.class;
				info.name = "Name";
				info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
			}
			if(index==14)
			{
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "ExpiredDate";
				info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
			}
			if(index==15)
			{
				info.type = PropertyInfo.BOOLEAN_CLASS;
				info.name = "AllowedToModifyGDSBooking";
				info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
			}
			if(index==16)
			{
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "SystemCode";
				info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
			}
		}

		public void setProperty(int arg0, Object arg1) {
		}

	}
