/*
 * Moves the fields of a voucher issuance batch request between Java objects and ksoap2 SOAP
 * messages, on top of the properties its base class already handles. The reading constructor walks
 * the properties of an incoming SoapObject and copies each recognised name into a public field,
 * converting text primitives to the field's Java type. For writing, getPropertyCount,
 * getPropertyInfo and getProperty share one index scheme. The base class's properties come first,
 * and this class's 23 fields follow at offsets past super.getPropertyCount(), in declaration
 * order. A field added to one of these methods needs the same offset in the other two and in the
 * count.
 */
package com.zenrovex.navitaire.queue;

import java.math.BigDecimal;
import java.util.Date;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

/**
 * Every field starts null. getProperty turns a null field into SoapPrimitive.NullSkip instead of a
 * value, so a caller sets only the fields a given request needs.
 */
public class QUEVoucherIssuanceBatchRequest extends QUEModifiedMessage implements KvmSerializable {
	/**
	 * The field order below is the serialisation order: VoucherBasisCode sits at offset 0 and
	 * SSRCode at offset 22 past the base class's properties.
	 */
	public String VoucherBasisCode;
	/**
	 * Read either from a boxed Long or by parsing the primitive's text with new Long.
	 */
	public Long VoucherIssuanceID;
	public String IssuanceReasonCode;
	public String Note;
	public String CurrencyCode;
	/**
	 * BigDecimal keeps the exact digits and scale of the decimal text read from the message, so
	 * 12.50 stays 12.50 when it is written back with toString().
	 */
	public BigDecimal Amount;
	/**
	 * Date fields are parsed on read by QUEHelper.ConvertFromWebService and written with
	 * QUEHelper.getDateTimeFormat(). A value survives a round trip only if the two helpers use the
	 * same text form.
	 */
	public Date ExpirationDate;
	public String InventorySegmentKey;
	public String Password;
	public String RecordLocator;
	public String LastName;
	public String FirstName;
	public Long PersonID;
	/**
	 * Parsed with Integer.parseInt, so text such as 7 becomes 7 and text outside the int range
	 * throws.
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
	 * Parsed with new Boolean, which gives true only for the text true in any letter case. Any
	 * other text, such as 1, gives false.
	 */
	public Boolean SendFiles;
	public String SSRCode;
	
	/**
	 * Leaves every field null, for building a request in code before it is sent.
	 */
	public QUEVoucherIssuanceBatchRequest() { }
	
	public QUEVoucherIssuanceBatchRequest(Object Param, QUEExtendedSoapSerializationEnvelope envelope)
	{
		// The base class reads the same object first. The loop below then picks out only the names
		// listed here and skips every name it does not list.
		super(Param, envelope);
		
		// A null Param gives the same all-null fields as the no-argument constructor, after the
		// base constructor has run.
		if (null != Param)
		{
			// The cast is unchecked, so a non-null Param that is not an AttributeContainer throws
			// ClassCastException here. An AttributeContainer that is not a SoapObject is accepted
			// but sets no fields.
			AttributeContainer soapObject = (AttributeContainer)Param;
			if (soapObject instanceof SoapObject)
			{
				SoapObject so = (SoapObject)soapObject;
				int count = so.getPropertyCount();
				// Properties are visited in message order. If a name appears twice, the later
				// value overwrites the earlier one.
				for (int ix = 0; ix < count; ix++)
				{
					PropertyInfo Property = so.getPropertyInfo(ix);
					Object objProperty = Property.getValue();
					
					// Every branch follows one pattern. A SoapPrimitive is matched by exact class,
					// not instanceof, and converted from its text. Otherwise a value already of
					// the field's Java type is used as is. Null or any other type leaves the field
					// unchanged.
					if (Property.name.equals("VoucherBasisCode"))
					{
						if ((null != objProperty) && (objProperty.getClass().equals(SoapPrimitive.class)))
						{
							SoapPrimitive soapPrimitive = (SoapPrimitive)objProperty;
							// A primitive whose text is null leaves the field at its earlier value
							// rather than storing null.
							if (soapPrimitive.toString() != null)
							{
								VoucherBasisCode = soapPrimitive.toString();
							}
						}
						else if ((null != objProperty) && (objProperty instanceof String))
						{
							VoucherBasisCode = (String)objProperty;
						}
					}
					else if (Property.name.equals("VoucherIssuanceID"))
					{
						if ((null != objProperty) && (objProperty.getClass().equals(SoapPrimitive.class)))
						{
							SoapPrimitive soapPrimitive = (SoapPrimitive)objProperty;
							if (soapPrimitive.toString() != null)
							{
								// new Long throws NumberFormatException on text such as 12a.
								// Nothing here catches it, so the whole constructor fails rather
								// than skipping the bad value.
								VoucherIssuanceID = new Long(soapPrimitive.toString());
							}
						}
						else if ((null != objProperty) && (objProperty instanceof Long))
						{
							// The check is instanceof Long, so an Integer value under this name
							// matches neither branch and is ignored.
							VoucherIssuanceID = (Long)objProperty;
						}
					}
					else if (Property.name.equals("IssuanceReasonCode"))
					{
						if ((null != objProperty) && (objProperty.getClass().equals(SoapPrimitive.class)))
						{
							SoapPrimitive soapPrimitive = (SoapPrimitive)objProperty;
							if (soapPrimitive.toString() != null)
							{
								IssuanceReasonCode = soapPrimitive.toString();
							}
						}
						else if ((null != objProperty) && (objProperty instanceof String))
						{
							IssuanceReasonCode = (String)objProperty;
						}
					}
					else if (Property.name.equals("Note"))
					{
						if ((null != objProperty) && (objProperty.getClass().equals(SoapPrimitive.class)))
						{
							SoapPrimitive soapPrimitive = (SoapPrimitive)objProperty;
							if (soapPrimitive.toString() != null)
							{
								Note = soapPrimitive.toString();
							}
						}
						else if ((null != objProperty) && (objProperty instanceof String))
						{
							Note = (String)objProperty;
						}
					}
					else if (Property.name.equals("CurrencyCode"))
					{
						if ((null != objProperty) && (objProperty.getClass().equals(SoapPrimitive.class)))
						{
							SoapPrimitive soapPrimitive = (SoapPrimitive)objProperty;
							if (soapPrimitive.toString() != null)
							{
								CurrencyCode = soapPrimitive.toString();
							}
						}
						else if ((null != objProperty) && (objProperty instanceof String))
						{
							CurrencyCode = (String)objProperty;
						}
					}
					else if (Property.name.equals("Amount"))
					{
						if ((null != objProperty) && (objProperty.getClass().equals(SoapPrimitive.class)))
						{
							SoapPrimitive soapPrimitive = (SoapPrimitive)objProperty;
							if (soapPrimitive.toString() != null)
							{
								// new BigDecimal keeps the scale of the text, so 12.50 has scale
								// 2. Malformed text throws NumberFormatException out of the
								// constructor.
								Amount = new BigDecimal(soapPrimitive.toString());
							}
						}
						else if ((null != objProperty) && (objProperty instanceof BigDecimal))
						{
							Amount = (BigDecimal)objProperty;
						}
					}
					else if (Property.name.equals("ExpirationDate"))
					{
						if ((null != objProperty) && (objProperty.getClass().equals(SoapPrimitive.class)))
						{
							SoapPrimitive soapPrimitive = (SoapPrimitive)objProperty;
							if (soapPrimitive.toString() != null)
							{
								// The Date is produced entirely by
								// QUEHelper.ConvertFromWebService. DepartureDate goes through the
								// same helper.
								ExpirationDate = QUEHelper.ConvertFromWebService(soapPrimitive.toString());
							}
						}
						else if ((null != objProperty) && (objProperty instanceof Date))
						{
							ExpirationDate = (Date)objProperty;
						}
					}
					else if (Property.name.equals("InventorySegmentKey"))
					{
						if ((null != objProperty) && (objProperty.getClass().equals(SoapPrimitive.class)))
						{
							SoapPrimitive soapPrimitive = (SoapPrimitive)objProperty;
							if (soapPrimitive.toString() != null)
							{
								InventorySegmentKey = soapPrimitive.toString();
							}
						}
						else if ((null != objProperty) && (objProperty instanceof String))
						{
							InventorySegmentKey = (String)objProperty;
						}
					}
					else if (Property.name.equals("Password"))
					{
						if ((null != objProperty) && (objProperty.getClass().equals(SoapPrimitive.class)))
						{
							SoapPrimitive soapPrimitive = (SoapPrimitive)objProperty;
							if (soapPrimitive.toString() != null)
							{
								Password = soapPrimitive.toString();
							}
						}
						else if ((null != objProperty) && (objProperty instanceof String))
						{
							Password = (String)objProperty;
						}
					}
					else if (Property.name.equals("RecordLocator"))
					{
						if ((null != objProperty) && (objProperty.getClass().equals(SoapPrimitive.class)))
						{
							SoapPrimitive soapPrimitive = (SoapPrimitive)objProperty;
							if (soapPrimitive.toString() != null)
							{
								RecordLocator = soapPrimitive.toString();
							}
						}
						else if ((null != objProperty) && (objProperty instanceof String))
						{
							RecordLocator = (String)objProperty;
						}
					}
					else if (Property.name.equals("LastName"))
					{
						if ((null != objProperty) && (objProperty.getClass().equals(SoapPrimitive.class)))
						{
							SoapPrimitive soapPrimitive = (SoapPrimitive)objProperty;
							if (soapPrimitive.toString() != null)
							{
								LastName = soapPrimitive.toString();
							}
						}
						else if ((null != objProperty) && (objProperty instanceof String))
						{
							LastName = (String)objProperty;
						}
					}
					else if (Property.name.equals("FirstName"))
					{
						if ((null != objProperty) && (objProperty.getClass().equals(SoapPrimitive.class)))
						{
							SoapPrimitive soapPrimitive = (SoapPrimitive)objProperty;
							if (soapPrimitive.toString() != null)
							{
								FirstName = soapPrimitive.toString();
							}
						}
						else if ((null != objProperty) && (objProperty instanceof String))
						{
							FirstName = (String)objProperty;
						}
					}
					else if (Property.name.equals("PersonID"))
					{
						if ((null != objProperty) && (objProperty.getClass().equals(SoapPrimitive.class)))
						{
							SoapPrimitive soapPrimitive = (SoapPrimitive)objProperty;
							if (soapPrimitive.toString() != null)
							{
								// Parsed the same way as VoucherIssuanceID, with the same
								// exception on non-numeric text.
								PersonID = new Long(soapPrimitive.toString());
							}
						}
						else if ((null != objProperty) && (objProperty instanceof Long))
						{
							PersonID = (Long)objProperty;
						}
					}
					else if (Property.name.equals("NumberOfVouchersRequested"))
					{
						if ((null != objProperty) && (objProperty.getClass().equals(SoapPrimitive.class)))
						{
							SoapPrimitive soapPrimitive = (SoapPrimitive)objProperty;
							if (soapPrimitive.toString() != null)
							{
								// Integer.parseInt maps text 3 to 3. A value above 2147483647
								// throws instead of wrapping.
								NumberOfVouchersRequested = Integer.parseInt(soapPrimitive.toString());
							}
						}
						else if ((null != objProperty) && (objProperty instanceof Integer))
						{
							NumberOfVouchersRequested = (Integer)objProperty;
						}
					}
					else if (Property.name.equals("DepartureStation"))
					{
						if ((null != objProperty) && (objProperty.getClass().equals(SoapPrimitive.class)))
						{
							SoapPrimitive soapPrimitive = (SoapPrimitive)objProperty;
							if (soapPrimitive.toString() != null)
							{
								DepartureStation = soapPrimitive.toString();
							}
						}
						else if ((null != objProperty) && (objProperty instanceof String))
						{
							DepartureStation = (String)objProperty;
						}
					}
					else if (Property.name.equals("ArrivalStation"))
					{
						if ((null != objProperty) && (objProperty.getClass().equals(SoapPrimitive.class)))
						{
							SoapPrimitive soapPrimitive = (SoapPrimitive)objProperty;
							if (soapPrimitive.toString() != null)
							{
								ArrivalStation = soapPrimitive.toString();
							}
						}
						else if ((null != objProperty) && (objProperty instanceof String))
						{
							ArrivalStation = (String)objProperty;
						}
					}
					else if (Property.name.equals("CarrierCode"))
					{
						if ((null != objProperty) && (objProperty.getClass().equals(SoapPrimitive.class)))
						{
							SoapPrimitive soapPrimitive = (SoapPrimitive)objProperty;
							if (soapPrimitive.toString() != null)
							{
								CarrierCode = soapPrimitive.toString();
							}
						}
						else if ((null != objProperty) && (objProperty instanceof String))
						{
							CarrierCode = (String)objProperty;
						}
					}
					else if (Property.name.equals("DepartureDate"))
					{
						if ((null != objProperty) && (objProperty.getClass().equals(SoapPrimitive.class)))
						{
							SoapPrimitive soapPrimitive = (SoapPrimitive)objProperty;
							if (soapPrimitive.toString() != null)
							{
								DepartureDate = QUEHelper.ConvertFromWebService(soapPrimitive.toString());
							}
						}
						else if ((null != objProperty) && (objProperty instanceof Date))
						{
							DepartureDate = (Date)objProperty;
						}
					}
					else if (Property.name.equals("FlightNumber"))
					{
						if ((null != objProperty) && (objProperty.getClass().equals(SoapPrimitive.class)))
						{
							SoapPrimitive soapPrimitive = (SoapPrimitive)objProperty;
							if (soapPrimitive.toString() != null)
							{
								FlightNumber = soapPrimitive.toString();
							}
						}
						else if ((null != objProperty) && (objProperty instanceof String))
						{
							FlightNumber = (String)objProperty;
						}
					}
					else if (Property.name.equals("OpSuffix"))
					{
						if ((null != objProperty) && (objProperty.getClass().equals(SoapPrimitive.class)))
						{
							SoapPrimitive soapPrimitive = (SoapPrimitive)objProperty;
							if (soapPrimitive.toString() != null)
							{
								OpSuffix = soapPrimitive.toString();
							}
						}
						else if ((null != objProperty) && (objProperty instanceof String))
						{
							OpSuffix = (String)objProperty;
						}
					}
					else if (Property.name.equals("CustomerNumber"))
					{
						if ((null != objProperty) && (objProperty.getClass().equals(SoapPrimitive.class)))
						{
							SoapPrimitive soapPrimitive = (SoapPrimitive)objProperty;
							if (soapPrimitive.toString() != null)
							{
								CustomerNumber = soapPrimitive.toString();
							}
						}
						else if ((null != objProperty) && (objProperty instanceof String))
						{
							CustomerNumber = (String)objProperty;
						}
					}
					else if (Property.name.equals("SendFiles"))
					{
						if ((null != objProperty) && (objProperty.getClass().equals(SoapPrimitive.class)))
						{
							SoapPrimitive soapPrimitive = (SoapPrimitive)objProperty;
							if (soapPrimitive.toString() != null)
							{
								// new Boolean("TRUE") gives true, while new Boolean("yes") gives
								// false without any error.
								SendFiles = new Boolean(soapPrimitive.toString());
							}
						}
						else if ((null != objProperty) && (objProperty instanceof Boolean))
						{
							SendFiles = (Boolean)objProperty;
						}
					}
					else if (Property.name.equals("SSRCode"))
					{
						if ((null != objProperty) && (objProperty.getClass().equals(SoapPrimitive.class)))
						{
							SoapPrimitive soapPrimitive = (SoapPrimitive)objProperty;
							if (soapPrimitive.toString() != null)
							{
								SSRCode = soapPrimitive.toString();
							}
						}
						else if ((null != objProperty) && (objProperty instanceof String))
						{
							SSRCode = (String)objProperty;
						}
					}
				}
			}
		}
	}
	
	@Override
	public Object getProperty(int propertyIndex) {
		
		// The base count is read on each call, so the offsets follow whatever the base class
		// reports. If super.getPropertyCount() returns 4, index 4 yields VoucherBasisCode, index 9
		// Amount and index 26 SSRCode. Index 3 and anything from 27 up fall through to
		// super.getProperty.
		int BaseCount = super.getPropertyCount();
		if (propertyIndex == BaseCount + 0)
		{
			// A null field becomes SoapPrimitive.NullSkip, the ksoap2 marker for leaving the
			// element out, instead of producing an empty element.
			return (VoucherBasisCode != null ? VoucherBasisCode : SoapPrimitive.NullSkip);
		}
		else if (propertyIndex == BaseCount + 1)
		{
			return (VoucherIssuanceID != null ? VoucherIssuanceID : SoapPrimitive.NullSkip);
		}
		else if (propertyIndex == BaseCount + 2)
		{
			return (IssuanceReasonCode != null ? IssuanceReasonCode : SoapPrimitive.NullSkip);
		}
		else if (propertyIndex == BaseCount + 3)
		{
			return (Note != null ? Note : SoapPrimitive.NullSkip);
		}
		else if (propertyIndex == BaseCount + 4)
		{
			return (CurrencyCode != null ? CurrencyCode : SoapPrimitive.NullSkip);
		}
		else if (propertyIndex == BaseCount + 5)
		{
			// Amount is handed over as BigDecimal.toString text, matching the STRING_CLASS type
			// declared for offset 5.
			return (Amount != null ? Amount.toString() : SoapPrimitive.NullSkip);
		}
		else if (propertyIndex == BaseCount + 6)
		{
			// Dates also go out as formatted strings, never as Date objects, matching the
			// STRING_CLASS declared for offsets 6 and 17.
			return (ExpirationDate != null ? QUEHelper.getDateTimeFormat().format(ExpirationDate) : SoapPrimitive.NullSkip);
		}
		else if (propertyIndex == BaseCount + 7)
		{
			return (InventorySegmentKey != null ? InventorySegmentKey : SoapPrimitive.NullSkip);
		}
		else if (propertyIndex == BaseCount + 8)
		{
			return (Password != null ? Password : SoapPrimitive.NullSkip);
		}
		else if (propertyIndex == BaseCount + 9)
		{
			return (RecordLocator != null ? RecordLocator : SoapPrimitive.NullSkip);
		}
		else if (propertyIndex == BaseCount + 10)
		{
			return (LastName != null ? LastName : SoapPrimitive.NullSkip);
		}
		else if (propertyIndex == BaseCount + 11)
		{
			return (FirstName != null ? FirstName : SoapPrimitive.NullSkip);
		}
		else if (propertyIndex == BaseCount + 12)
		{
			// Long, Integer and Boolean fields are returned boxed. getPropertyInfo declares them
			// with the matching LONG_CLASS, INTEGER_CLASS and BOOLEAN_CLASS types.
			return (PersonID != null ? PersonID : SoapPrimitive.NullSkip);
		}
		else if (propertyIndex == BaseCount + 13)
		{
			return (NumberOfVouchersRequested != null ? NumberOfVouchersRequested : SoapPrimitive.NullSkip);
		}
		else if (propertyIndex == BaseCount + 14)
		{
			return (DepartureStation != null ? DepartureStation : SoapPrimitive.NullSkip);
		}
		else if (propertyIndex == BaseCount + 15)
		{
			return (ArrivalStation != null ? ArrivalStation : SoapPrimitive.NullSkip);
		}
		else if (propertyIndex == BaseCount + 16)
		{
			return (CarrierCode != null ? CarrierCode : SoapPrimitive.NullSkip);
		}
		else if (propertyIndex == BaseCount + 17)
		{
			return (DepartureDate != null ? QUEHelper.getDateTimeFormat().format(DepartureDate) : SoapPrimitive.NullSkip);
		}
		else if (propertyIndex == BaseCount + 18)
		{
			return (FlightNumber != null ? FlightNumber : SoapPrimitive.NullSkip);
		}
		else if (propertyIndex == BaseCount + 19)
		{
			return (OpSuffix != null ? OpSuffix : SoapPrimitive.NullSkip);
		}
		else if (propertyIndex == BaseCount + 20)
		{
			return (CustomerNumber != null ? CustomerNumber : SoapPrimitive.NullSkip);
		}
		else if (propertyIndex == BaseCount + 21)
		{
			return (SendFiles != null ? SendFiles : SoapPrimitive.NullSkip);
		}
		else if (propertyIndex == BaseCount + 22)
		{
			return (SSRCode != null ? SSRCode : SoapPrimitive.NullSkip);
		}
		
		// Indices below the base count reach the base class here. Indices at or past BaseCount +
		// 23 also land here.
		return super.getProperty(propertyIndex);
	}
	
	@Override
	public int getPropertyCount() {
		
		int BaseCount = super.getPropertyCount();
		// Must equal the number of offsets handled in getProperty and getPropertyInfo. With a base
		// count of 4, ksoap2 is told there are 27 properties, indices 0 to 26.
		return 23 + BaseCount;
	}
	
	@Override
	public void getPropertyInfo(int propertyIndex, Hashtable Hash, PropertyInfo info) {
		
		// These are separate if statements, not else-if. The index still matches at most one of
		// them, because each compares against a different offset.
		int BaseCount = super.getPropertyCount();
		if(propertyIndex == BaseCount + 0)
		{
			// All 23 entries use the same data contract namespace. Their names must match the
			// names the constructor looks for, so that a written message reads back into the same
			// fields.
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "VoucherBasisCode";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
		}
		
		if(propertyIndex == BaseCount + 1)
		{
			info.type = PropertyInfo.LONG_CLASS;
			info.name = "VoucherIssuanceID";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
		}
		
		if(propertyIndex == BaseCount + 2)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "IssuanceReasonCode";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
		}
		
		if(propertyIndex == BaseCount + 3)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "Note";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
		}
		
		if(propertyIndex == BaseCount + 4)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "CurrencyCode";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
		}
		
		if(propertyIndex == BaseCount + 5)
		{
			// Declared as a string, not a decimal type, because getProperty returns Amount as
			// text.
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "Amount";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
		}
		
		if(propertyIndex == BaseCount + 6)
		{
			// Declared as a string because getProperty returns the formatted date text, not the
			// Date.
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "ExpirationDate";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
		}
		
		if(propertyIndex == BaseCount + 7)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "InventorySegmentKey";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
		}
		
		if(propertyIndex == BaseCount + 8)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "Password";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
		}
		
		if(propertyIndex == BaseCount + 9)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "RecordLocator";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
		}
		
		if(propertyIndex == BaseCount + 10)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "LastName";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
		}
		
		if(propertyIndex == BaseCount + 11)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "FirstName";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
		}
		
		if(propertyIndex == BaseCount + 12)
		{
			info.type = PropertyInfo.LONG_CLASS;
			info.name = "PersonID";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
		}
		
		if(propertyIndex == BaseCount + 13)
		{
			// The only INTEGER_CLASS entry, paired with the boxed Integer that getProperty returns
			// for offset 13.
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "NumberOfVouchersRequested";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
		}
		
		if(propertyIndex == BaseCount + 14)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "DepartureStation";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
		}
		
		if(propertyIndex == BaseCount + 15)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "ArrivalStation";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
		}
		
		if(propertyIndex == BaseCount + 16)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "CarrierCode";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
		}
		
		if(propertyIndex == BaseCount + 17)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "DepartureDate";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
		}
		
		if(propertyIndex == BaseCount + 18)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "FlightNumber";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
		}
		
		if(propertyIndex == BaseCount + 19)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "OpSuffix";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
		}
		
		if(propertyIndex == BaseCount + 20)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "CustomerNumber";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
		}
		
		if(propertyIndex == BaseCount + 21)
		{
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "SendFiles";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
		}
		
		if(propertyIndex == BaseCount + 22)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "SSRCode";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
		}
		
		// Called for every index, including those just filled above. Any value the base class
		// assigns to info therefore comes after, and replaces, the assignments above.
		super.getPropertyInfo(propertyIndex, Hash, info);
	}
	
	@Override
	public void setProperty(int arg0, Object arg1) {

	}
}
