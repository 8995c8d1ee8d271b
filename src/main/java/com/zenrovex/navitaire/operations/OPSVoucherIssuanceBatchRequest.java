/*
 * Maps a batch voucher issuance request between its SOAP form and plain Java fields, on top of the
 * fields handled by OPSModifiedMessage. The parsing constructor walks the child properties of an
 * incoming SoapObject and fills the matching field, converting text when a value arrives as a
 * SoapPrimitive. For outgoing messages, getPropertyCount, getPropertyInfo and getProperty together
 * describe 23 extra properties. Their indices follow directly after the base class's own indices,
 * so all three methods must agree on the same fixed order. Dates and Amount go out as formatted
 * text, and unset fields come back as the NullSkip marker.
 */
package com.zenrovex.navitaire.operations;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

/**
 * Request message that extends OPSModifiedMessage with 23 voucher and flight fields, serialized by
 * position through ksoap2's KvmSerializable contract.
 */
public class OPSVoucherIssuanceBatchRequest extends OPSModifiedMessage implements KvmSerializable, Serializable
{
	/**
	 * Every field is public and nullable, and null means unset. The order of the declarations
	 * below matches the offsets 0 to 22 used in getProperty and getPropertyInfo, so adding or
	 * moving a field means changing all three places and the count of 23.
	 */
	public String VoucherBasisCode;
	public Long VoucherIssuanceID;
	public String IssuanceReasonCode;
	public String Note;
	public String CurrencyCode;
	/**
	 * Read from XML text with the BigDecimal string constructor and written back with toString, so
	 * scale is kept: text "12.50" stays "12.50" on the way out.
	 */
	public BigDecimal Amount;
	/**
	 * Parsed on input by OPSHelper.ConvertFromWebService and written on output with
	 * OPSHelper.getDateTimeFormat, so both helpers must handle the same text form. DepartureDate
	 * is handled the same way.
	 */
	public Date ExpirationDate;
	public String InventorySegmentKey;
	public String Password;
	public String RecordLocator;
	public String LastName;
	public String FirstName;
	public Long PersonID;
	/**
	 * Parsed with Integer.parseInt, so text that is not a whole number in int range throws
	 * NumberFormatException and stops the constructor.
	 */
	public Integer NumberOfVouchersRequested;
	public String DepartureStation;
	public String ArrivalStation;
	public String CarrierCode;
	public Date DepartureDate;
	public String FlightNumber;
	public String OpSuffix;
	public String CustomerNumber;
	/**
	 * When parsed from text, only "true" in any letter case gives true, and any other text gives
	 * false rather than an error.
	 */
	public Boolean SendFiles;
	public String SSRCode;
	
	/**
	 * Leaves every field null, for building an outgoing request by hand before serialization.
	 */
	public OPSVoucherIssuanceBatchRequest()
	{
		
	}
	
	/**
	 * Builds the object from a parsed SOAP response. The base constructor reads its own fields
	 * first, and this constructor then matches each child by element name. If soapObject is null,
	 * every field here stays null.
	 */
	public OPSVoucherIssuanceBatchRequest(Object soapObject, OPSExtendedSoapSerializationEnvelope envelope)
	{
		// Must run first so that the inherited fields are set no matter which branch below is
		// taken.
		super(soapObject, envelope);
		if (soapObject != null)
		{			
			// A non-null argument that is not an AttributeContainer throws ClassCastException
			// here.
			AttributeContainer rootObj = (AttributeContainer)soapObject;

			// Only a SoapObject has child properties to walk. Any other container, such as a bare
			// primitive, leaves this class's fields null.
			if (rootObj instanceof SoapObject)
			{
				SoapObject s0 = (SoapObject)rootObj;
				int objectCount = s0.getPropertyCount();				
				// Children are visited in document order, and names that match no field are
				// ignored. If a name appears twice, the later value overwrites the earlier one.
				for (int i0 = 0; i0 < objectCount; ++i0)
				{
					PropertyInfo info = s0.getPropertyInfo(i0);
					// The value can be null for an empty or nil element. In that case neither
					// branch matches and the field keeps its previous value.
					Object j = info.getValue();
					
					if (info.name.equals("VoucherBasisCode"))
					{
						// Each field accepts two shapes: a SoapPrimitive holding raw text, which
						// is converted, or an object that is already of the field's Java type,
						// which is cast directly. A value of any other type is silently skipped.
						if (j != null && j.getClass().equals(SoapPrimitive.class))
						{
							SoapPrimitive j1 = (SoapPrimitive)j;
							if(j1.toString() != null) 
								this.VoucherBasisCode = j1.toString();	
						}
						else if (j != null && j instanceof String)
						{
							this.VoucherBasisCode = (String)j;
						}
					}					

					else if (info.name.equals("VoucherIssuanceID"))
					{
						// Parsed with the Long string constructor, so non-numeric text or a value
						// beyond long range throws NumberFormatException out of the constructor.
						// PersonID behaves the same way.
						if (j != null && j.getClass().equals(SoapPrimitive.class))
						{
							SoapPrimitive j1 = (SoapPrimitive)j;
							if(j1.toString() != null) 
								this.VoucherIssuanceID = new Long(j1.toString());	
						}
						else if (j != null && j instanceof Long)
						{
							this.VoucherIssuanceID = (Long)j;
						}
					}					

					else if (info.name.equals("IssuanceReasonCode"))
					{
						if (j != null && j.getClass().equals(SoapPrimitive.class))
						{
							SoapPrimitive j1 = (SoapPrimitive)j;
							if(j1.toString() != null) 
								this.IssuanceReasonCode = j1.toString();	
						}
						else if (j != null && j instanceof String)
						{
							this.IssuanceReasonCode = (String)j;
						}
					}					

					else if (info.name.equals("Note"))
					{
						if (j != null && j.getClass().equals(SoapPrimitive.class))
						{
							SoapPrimitive j1 = (SoapPrimitive)j;
							if(j1.toString() != null) 
								this.Note = j1.toString();	
						}
						else if (j != null && j instanceof String)
						{
							this.Note = (String)j;
						}
					}					

					else if (info.name.equals("CurrencyCode"))
					{
						if (j != null && j.getClass().equals(SoapPrimitive.class))
						{
							SoapPrimitive j1 = (SoapPrimitive)j;
							if(j1.toString() != null) 
								this.CurrencyCode = j1.toString();	
						}
						else if (j != null && j instanceof String)
						{
							this.CurrencyCode = (String)j;
						}
					}					

					else if (info.name.equals("Amount"))
					{
						// BigDecimal parsing rejects text such as an empty string or a grouped
						// number like "1,000" with NumberFormatException.
						if (j != null && j.getClass().equals(SoapPrimitive.class))
						{
							SoapPrimitive j1 = (SoapPrimitive)j;
							if(j1.toString() != null) 
								this.Amount = new BigDecimal(j1.toString());	
						}
						else if (j != null && j instanceof BigDecimal)
						{
							this.Amount = (BigDecimal)j;
						}
					}					

					else if (info.name.equals("ExpirationDate"))
					{
						// The text is turned into a Date by OPSHelper.ConvertFromWebService. A
						// value that is already a Date is used as is.
						if (j != null && j.getClass().equals(SoapPrimitive.class))
						{
							SoapPrimitive j1 = (SoapPrimitive)j;
							if(j1.toString() != null) 
								this.ExpirationDate = OPSHelper.ConvertFromWebService(j1.toString());	
						}
						else if (j != null && j instanceof Date)
						{
							this.ExpirationDate = (Date)j;
						}
					}					

					else if (info.name.equals("InventorySegmentKey"))
					{
						if (j != null && j.getClass().equals(SoapPrimitive.class))
						{
							SoapPrimitive j1 = (SoapPrimitive)j;
							if(j1.toString() != null) 
								this.InventorySegmentKey = j1.toString();	
						}
						else if (j != null && j instanceof String)
						{
							this.InventorySegmentKey = (String)j;
						}
					}					

					else if (info.name.equals("Password"))
					{
						if (j != null && j.getClass().equals(SoapPrimitive.class))
						{
							SoapPrimitive j1 = (SoapPrimitive)j;
							if(j1.toString() != null) 
								this.Password = j1.toString();	
						}
						else if (j != null && j instanceof String)
						{
							this.Password = (String)j;
						}
					}					

					else if (info.name.equals("RecordLocator"))
					{
						if (j != null && j.getClass().equals(SoapPrimitive.class))
						{
							SoapPrimitive j1 = (SoapPrimitive)j;
							if(j1.toString() != null) 
								this.RecordLocator = j1.toString();	
						}
						else if (j != null && j instanceof String)
						{
							this.RecordLocator = (String)j;
						}
					}					

					else if (info.name.equals("LastName"))
					{
						if (j != null && j.getClass().equals(SoapPrimitive.class))
						{
							SoapPrimitive j1 = (SoapPrimitive)j;
							if(j1.toString() != null) 
								this.LastName = j1.toString();	
						}
						else if (j != null && j instanceof String)
						{
							this.LastName = (String)j;
						}
					}					

					else if (info.name.equals("FirstName"))
					{
						if (j != null && j.getClass().equals(SoapPrimitive.class))
						{
							SoapPrimitive j1 = (SoapPrimitive)j;
							if(j1.toString() != null) 
								this.FirstName = j1.toString();	
						}
						else if (j != null && j instanceof String)
						{
							this.FirstName = (String)j;
						}
					}					

					else if (info.name.equals("PersonID"))
					{
						if (j != null && j.getClass().equals(SoapPrimitive.class))
						{
							SoapPrimitive j1 = (SoapPrimitive)j;
							if(j1.toString() != null) 
								this.PersonID = new Long(j1.toString());	
						}
						else if (j != null && j instanceof Long)
						{
							this.PersonID = (Long)j;
						}
					}					

					else if (info.name.equals("NumberOfVouchersRequested"))
					{
						// An already-typed value must be an Integer. A Long in this slot fails the
						// instanceof test and is skipped.
						if (j != null && j.getClass().equals(SoapPrimitive.class))
						{
							SoapPrimitive j1 = (SoapPrimitive)j;
							if(j1.toString() != null) 
								this.NumberOfVouchersRequested = Integer.parseInt(j1.toString());	
						}
						else if (j != null && j instanceof Integer)
						{
							this.NumberOfVouchersRequested = (Integer)j;
						}
					}					

					else if (info.name.equals("DepartureStation"))
					{
						if (j != null && j.getClass().equals(SoapPrimitive.class))
						{
							SoapPrimitive j1 = (SoapPrimitive)j;
							if(j1.toString() != null) 
								this.DepartureStation = j1.toString();	
						}
						else if (j != null && j instanceof String)
						{
							this.DepartureStation = (String)j;
						}
					}					

					else if (info.name.equals("ArrivalStation"))
					{
						if (j != null && j.getClass().equals(SoapPrimitive.class))
						{
							SoapPrimitive j1 = (SoapPrimitive)j;
							if(j1.toString() != null) 
								this.ArrivalStation = j1.toString();	
						}
						else if (j != null && j instanceof String)
						{
							this.ArrivalStation = (String)j;
						}
					}					

					else if (info.name.equals("CarrierCode"))
					{
						if (j != null && j.getClass().equals(SoapPrimitive.class))
						{
							SoapPrimitive j1 = (SoapPrimitive)j;
							if(j1.toString() != null) 
								this.CarrierCode = j1.toString();	
						}
						else if (j != null && j instanceof String)
						{
							this.CarrierCode = (String)j;
						}
					}					

					else if (info.name.equals("DepartureDate"))
					{
						if (j != null && j.getClass().equals(SoapPrimitive.class))
						{
							SoapPrimitive j1 = (SoapPrimitive)j;
							if(j1.toString() != null) 
								this.DepartureDate = OPSHelper.ConvertFromWebService(j1.toString());	
						}
						else if (j != null && j instanceof Date)
						{
							this.DepartureDate = (Date)j;
						}
					}					

					else if (info.name.equals("FlightNumber"))
					{
						if (j != null && j.getClass().equals(SoapPrimitive.class))
						{
							SoapPrimitive j1 = (SoapPrimitive)j;
							if(j1.toString() != null) 
								this.FlightNumber = j1.toString();	
						}
						else if (j != null && j instanceof String)
						{
							this.FlightNumber = (String)j;
						}
					}					

					else if (info.name.equals("OpSuffix"))
					{
						if (j != null && j.getClass().equals(SoapPrimitive.class))
						{
							SoapPrimitive j1 = (SoapPrimitive)j;
							if(j1.toString() != null) 
								this.OpSuffix = j1.toString();	
						}
						else if (j != null && j instanceof String)
						{
							this.OpSuffix = (String)j;
						}
					}					

					else if (info.name.equals("CustomerNumber"))
					{
						if (j != null && j.getClass().equals(SoapPrimitive.class))
						{
							SoapPrimitive j1 = (SoapPrimitive)j;
							if(j1.toString() != null) 
								this.CustomerNumber = j1.toString();	
						}
						else if (j != null && j instanceof String)
						{
							this.CustomerNumber = (String)j;
						}
					}					

					else if (info.name.equals("SendFiles"))
					{
						// A Boolean value is taken as is. Text goes through the Boolean string
						// constructor described on the field.
						if (j != null && j.getClass().equals(SoapPrimitive.class))
						{
							SoapPrimitive j1 = (SoapPrimitive)j;
							if(j1.toString() != null) 
								this.SendFiles = new Boolean(j1.toString());	
						}
						else if (j != null && j instanceof Boolean)
						{
							this.SendFiles = (Boolean)j;
						}
					}					

					else if (info.name.equals("SSRCode"))
					{
						if (j != null && j.getClass().equals(SoapPrimitive.class))
						{
							SoapPrimitive j1 = (SoapPrimitive)j;
							if(j1.toString() != null) 
								this.SSRCode = j1.toString();	
						}
						else if (j != null && j instanceof String)
						{
							this.SSRCode = (String)j;
						}
					}					

				}				
			}
		}
	}

	/**
	 * Returns the value to serialize at a given position. This class owns indices from the base
	 * count up to base count + 22, and any other index goes to the base class. Example: if the
	 * base reports 4 properties, index 4 is VoucherBasisCode, 9 is Amount and 26 is SSRCode.
	 */
	public Object getProperty(int propertyIndex) 
	{
		// Computed on each call rather than stored, so the offsets stay right if the base count
		// changes.
		int modifiedMessageCount = super.getPropertyCount();

		 // Each branch returns the field or, when the field is null, the NullSkip marker instead
		 // of null.
		 if (propertyIndex == modifiedMessageCount + 0)
		 {
			 return (this.VoucherBasisCode != null ? this.VoucherBasisCode : SoapPrimitive.NullSkip);
		 }

		 else if (propertyIndex == modifiedMessageCount + 1)
		 {
			 return (this.VoucherIssuanceID != null ? this.VoucherIssuanceID : SoapPrimitive.NullSkip);
		 }

		 else if (propertyIndex == modifiedMessageCount + 2)
		 {
			 return (this.IssuanceReasonCode != null ? this.IssuanceReasonCode : SoapPrimitive.NullSkip);
		 }

		 else if (propertyIndex == modifiedMessageCount + 3)
		 {
			 return (this.Note != null ? this.Note : SoapPrimitive.NullSkip);
		 }

		 else if (propertyIndex == modifiedMessageCount + 4)
		 {
			 return (this.CurrencyCode != null ? this.CurrencyCode : SoapPrimitive.NullSkip);
		 }

		 else if (propertyIndex == modifiedMessageCount + 5)
		 {
			 // Sent as text to match the STRING_CLASS type declared for this index in
			 // getPropertyInfo.
			 return (this.Amount != null ? this.Amount.toString() : SoapPrimitive.NullSkip);
		 }

		 else if (propertyIndex == modifiedMessageCount + 6)
		 {
			 // Formatted with OPSHelper's date-time format, which must produce a form that the
			 // service and ConvertFromWebService both accept.
			 return (this.ExpirationDate != null ? OPSHelper.getDateTimeFormat().format(this.ExpirationDate) : SoapPrimitive.NullSkip);
		 }

		 else if (propertyIndex == modifiedMessageCount + 7)
		 {
			 return (this.InventorySegmentKey != null ? this.InventorySegmentKey : SoapPrimitive.NullSkip);
		 }

		 else if (propertyIndex == modifiedMessageCount + 8)
		 {
			 return (this.Password != null ? this.Password : SoapPrimitive.NullSkip);
		 }

		 else if (propertyIndex == modifiedMessageCount + 9)
		 {
			 return (this.RecordLocator != null ? this.RecordLocator : SoapPrimitive.NullSkip);
		 }

		 else if (propertyIndex == modifiedMessageCount + 10)
		 {
			 return (this.LastName != null ? this.LastName : SoapPrimitive.NullSkip);
		 }

		 else if (propertyIndex == modifiedMessageCount + 11)
		 {
			 return (this.FirstName != null ? this.FirstName : SoapPrimitive.NullSkip);
		 }

		 else if (propertyIndex == modifiedMessageCount + 12)
		 {
			 return (this.PersonID != null ? this.PersonID : SoapPrimitive.NullSkip);
		 }

		 else if (propertyIndex == modifiedMessageCount + 13)
		 {
			 return (this.NumberOfVouchersRequested != null ? this.NumberOfVouchersRequested : SoapPrimitive.NullSkip);
		 }

		 else if (propertyIndex == modifiedMessageCount + 14)
		 {
			 return (this.DepartureStation != null ? this.DepartureStation : SoapPrimitive.NullSkip);
		 }

		 else if (propertyIndex == modifiedMessageCount + 15)
		 {
			 return (this.ArrivalStation != null ? this.ArrivalStation : SoapPrimitive.NullSkip);
		 }

		 else if (propertyIndex == modifiedMessageCount + 16)
		 {
			 return (this.CarrierCode != null ? this.CarrierCode : SoapPrimitive.NullSkip);
		 }

		 else if (propertyIndex == modifiedMessageCount + 17)
		 {
			 return (this.DepartureDate != null ? OPSHelper.getDateTimeFormat().format(this.DepartureDate) : SoapPrimitive.NullSkip);
		 }

		 else if (propertyIndex == modifiedMessageCount + 18)
		 {
			 return (this.FlightNumber != null ? this.FlightNumber : SoapPrimitive.NullSkip);
		 }

		 else if (propertyIndex == modifiedMessageCount + 19)
		 {
			 return (this.OpSuffix != null ? this.OpSuffix : SoapPrimitive.NullSkip);
		 }

		 else if (propertyIndex == modifiedMessageCount + 20)
		 {
			 return (this.CustomerNumber != null ? this.CustomerNumber : SoapPrimitive.NullSkip);
		 }

		 else if (propertyIndex == modifiedMessageCount + 21)
		 {
			 return (this.SendFiles != null ? this.SendFiles : SoapPrimitive.NullSkip);
		 }

		 else if (propertyIndex == modifiedMessageCount + 22)
		 {
			 return (this.SSRCode != null ? this.SSRCode : SoapPrimitive.NullSkip);
		 }

		// Indices below the base count, and any index past the 23 extra ones, are handled by the
		// base class.
		return super.getProperty(propertyIndex);
	}

	/**
	 * Describes the name, type and XML namespace of the property at an index, using the same
	 * offsets as getProperty. All 23 entries share one voucher data-contract namespace. The checks
	 * are independent ifs, but the offsets are distinct, so at most one of them matches.
	 */
	@SuppressWarnings("unchecked")
	public void getPropertyInfo(int propertyIndex, Hashtable properties, PropertyInfo info)
	{
		// Must use the same base count as getProperty, or names and values would be paired with
		// the wrong slots.
		int modifiedMessageCount = super.getPropertyCount();
		
		 if (propertyIndex == modifiedMessageCount + 0)
		 {
			 info.type = PropertyInfo.STRING_CLASS;
			 info.name = "VoucherBasisCode";
			 info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
		 }
		 if (propertyIndex == modifiedMessageCount + 1)
		 {
			 info.type = PropertyInfo.LONG_CLASS;
			 info.name = "VoucherIssuanceID";
			 info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
		 }
		 if (propertyIndex == modifiedMessageCount + 2)
		 {
			 info.type = PropertyInfo.STRING_CLASS;
			 info.name = "IssuanceReasonCode";
			 info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
		 }
		 if (propertyIndex == modifiedMessageCount + 3)
		 {
			 info.type = PropertyInfo.STRING_CLASS;
			 info.name = "Note";
			 info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
		 }
		 if (propertyIndex == modifiedMessageCount + 4)
		 {
			 info.type = PropertyInfo.STRING_CLASS;
			 info.name = "CurrencyCode";
			 info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
		 }
		 if (propertyIndex == modifiedMessageCount + 5)
		 {
			 // Declared as a string because getProperty sends the decimal as its toString text.
			 // The two date fields are declared the same way for their formatted text.
			 info.type = PropertyInfo.STRING_CLASS;
			 info.name = "Amount";
			 info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
		 }
		 if (propertyIndex == modifiedMessageCount + 6)
		 {
			 info.type = PropertyInfo.STRING_CLASS;
			 info.name = "ExpirationDate";
			 info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
		 }
		 if (propertyIndex == modifiedMessageCount + 7)
		 {
			 info.type = PropertyInfo.STRING_CLASS;
			 info.name = "InventorySegmentKey";
			 info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
		 }
		 if (propertyIndex == modifiedMessageCount + 8)
		 {
			 info.type = PropertyInfo.STRING_CLASS;
			 info.name = "Password";
			 info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
		 }
		 if (propertyIndex == modifiedMessageCount + 9)
		 {
			 info.type = PropertyInfo.STRING_CLASS;
			 info.name = "RecordLocator";
			 info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
		 }
		 if (propertyIndex == modifiedMessageCount + 10)
		 {
			 info.type = PropertyInfo.STRING_CLASS;
			 info.name = "LastName";
			 info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
		 }
		 if (propertyIndex == modifiedMessageCount + 11)
		 {
			 info.type = PropertyInfo.STRING_CLASS;
			 info.name = "FirstName";
			 info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
		 }
		 if (propertyIndex == modifiedMessageCount + 12)
		 {
			 info.type = PropertyInfo.LONG_CLASS;
			 info.name = "PersonID";
			 info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
		 }
		 if (propertyIndex == modifiedMessageCount + 13)
		 {
			 info.type = PropertyInfo.INTEGER_CLASS;
			 info.name = "NumberOfVouchersRequested";
			 info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
		 }
		 if (propertyIndex == modifiedMessageCount + 14)
		 {
			 info.type = PropertyInfo.STRING_CLASS;
			 info.name = "DepartureStation";
			 info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
		 }
		 if (propertyIndex == modifiedMessageCount + 15)
		 {
			 info.type = PropertyInfo.STRING_CLASS;
			 info.name = "ArrivalStation";
			 info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
		 }
		 if (propertyIndex == modifiedMessageCount + 16)
		 {
			 info.type = PropertyInfo.STRING_CLASS;
			 info.name = "CarrierCode";
			 info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
		 }
		 if (propertyIndex == modifiedMessageCount + 17)
		 {
			 info.type = PropertyInfo.STRING_CLASS;
			 info.name = "DepartureDate";
			 info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
		 }
		 if (propertyIndex == modifiedMessageCount + 18)
		 {
			 info.type = PropertyInfo.STRING_CLASS;
			 info.name = "FlightNumber";
			 info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
		 }
		 if (propertyIndex == modifiedMessageCount + 19)
		 {
			 info.type = PropertyInfo.STRING_CLASS;
			 info.name = "OpSuffix";
			 info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
		 }
		 if (propertyIndex == modifiedMessageCount + 20)
		 {
			 info.type = PropertyInfo.STRING_CLASS;
			 info.name = "CustomerNumber";
			 info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
		 }
		 if (propertyIndex == modifiedMessageCount + 21)
		 {
			 info.type = PropertyInfo.BOOLEAN_CLASS;
			 info.name = "SendFiles";
			 info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
		 }
		 if (propertyIndex == modifiedMessageCount + 22)
		 {
			 info.type = PropertyInfo.STRING_CLASS;
			 info.name = "SSRCode";
			 info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
		 }
		// Called for every index, including the ones filled in above, after this class sets its
		// own entries.
		super.getPropertyInfo(propertyIndex, properties, info);
	}

	/**
	 * The base class's properties plus the 23 declared here. This total bounds the indices that a
	 * serializer walks through getProperty and getPropertyInfo.
	 */
	public int getPropertyCount() 
	{
		return super.getPropertyCount() + 23;
	}

	public void setProperty(int propertyIndex, Object entityProperty)
	{
	}
}
