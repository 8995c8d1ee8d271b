/*
 * Converts a voucher issuance batch request between its Java fields and a ksoap2 SOAP object, in
 * both directions. The unmarshalling constructor first lets the base class read its own
 * properties. It then walks the incoming SoapObject and copies each element whose name matches a
 * field, turning text into longs, integers, decimals, booleans or dates. For sending, getProperty,
 * getPropertyInfo and getPropertyCount place this class's 23 properties after the base class's, at
 * offsets 0 to 22 from super.getPropertyCount(), so all three must keep the same order. A null
 * field is returned as SoapPrimitive.NullSkip, so ksoap2 writes no element for it.
 */
package com.zenrovex.navitaire.person;

import java.math.BigDecimal;
import java.util.Date;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

/**
 * Every field is public and may be null. A null field stays null when its element is missing on
 * input and is left out on output, so callers set only the fields a request needs.
 */
public class PERVoucherIssuanceBatchRequest extends PERModifiedMessage implements KvmSerializable
{
	 /// <summary>
	 /// A reference value identifying the basis of the Voucher
	 /// </summary>
	public String VoucherBasisCode;

	/**
	 * Sent as a Long value at offset 1 and declared LONG_CLASS, unlike Amount and the dates, which
	 * are sent as text.
	 */
	public Long VoucherIssuanceID;

	/// <summary>
	/// A code identifying why a voucher is being issued
	/// </summary>
	public String IssuanceReasonCode;

	/// <summary>
	/// A note describing why a voucher is being issued
	/// </summary>
	public String Note;

	/// <summary>
	/// The currency code
	/// </summary>
	public String CurrencyCode;

	/// <summary>
	/// The monetary value of the Voucher
	/// </summary>
	public BigDecimal Amount;

	/// <summary>
	/// The date on which the voucher is no longer valid for use
	/// </summary>
	public Date ExpirationDate;

	/// <summary>
	/// A reference to the inventory segment of the Voucher
	/// </summary>
	public String InventorySegmentKey;
	
	 /// <summary>
	 /// The password sent with the Voucher issuance request
	 /// </summary>
	public String Password;

	/**
	 * RecordLocator, LastName and FirstName sit at offsets 9, 10 and 11, in this order in both
	 * getProperty and getPropertyInfo.
	 */
	public String RecordLocator;
	public String LastName;
	public String FirstName;

	/// <summary>
	/// An identifier of the Person referenced by this Voucher
	/// </summary>
	public Long PersonID;

	/**
	 * Parsed with Integer.parseInt, so only whole-number text is accepted on input.
	 */
	public Integer NumberOfVouchersRequested;

	/**
	 * The flight fields from DepartureStation to SSRCode take offsets 14 to 22 in declaration
	 * order; any field added here needs a matching branch in the constructor, getProperty and
	 * getPropertyInfo, plus a higher count in getPropertyCount.
	 */
	public String DepartureStation;
	public String ArrivalStation;
	public String CarrierCode;
	public Date DepartureDate;
	public String FlightNumber;
	public String OpSuffix;
	public String CustomerNumber;
	public Boolean SendFiles;
	public String SSRCode;
	
	/**
	 * Leaves every field of this class null, so until fields are assigned each property returns
	 * NullSkip and no element is sent for it.
	 */
	public PERVoucherIssuanceBatchRequest() {
		super();
	}

	/**
	 * Calls super first so the base class's properties are read from the same object before the
	 * loop below fills this class's fields.
	 */
	public PERVoucherIssuanceBatchRequest(Object unmarshalObject, PERExtendedSoapSerializationEnvelope envelope) {
		super(unmarshalObject, envelope);
		// With a null input only the base constructor runs, and every field here stays null.
		if (unmarshalObject != null) {
		       // The cast throws ClassCastException for any input that is not an
		       // AttributeContainer.
		       AttributeContainer inObj = (AttributeContainer) unmarshalObject;
			
		       // An AttributeContainer that is not a SoapObject passes the cast but fills none of
		       // the fields below.
		       if(inObj instanceof SoapObject) {
					SoapObject soapObject=(SoapObject)inObj;
					int nPropertyCount = soapObject.getPropertyCount();
					// Each property is matched by name alone. Names with no branch, including the
					// base class's own, fall through and are ignored, and when a name appears
					// twice the later value overwrites the earlier one.
					for (int i=0;i<nPropertyCount;i++)
					{
			            PropertyInfo info = soapObject.getPropertyInfo(i);
						Object obj = info.getValue();
						
						// Each branch accepts one of two shapes: a SoapPrimitive whose text is
						// converted, or a value that already has the field's Java type.
						// getClass().equals demands the exact SoapPrimitive class, so a subclass
						// is taken only if it is also the field's type, and any other type leaves
						// the field unchanged.
						if (info.name.equals("VoucherBasisCode")) {
			            if((obj!=null) && obj.getClass().equals(SoapPrimitive.class)) {
			                SoapPrimitive j =(SoapPrimitive) obj;
			                if(j.toString()!=null)
			                	this.VoucherBasisCode = j.toString();
			            }else if (obj!= null && obj instanceof String){
			            	this.VoucherBasisCode = (String) obj;
			            }
						} else if (info.name.equals("VoucherIssuanceID")) {
			            // new Long parses decimal text, so "42" gives 42L, while text such as
			            // "abc" or "4.2" throws NumberFormatException out of the constructor.
			            if((obj!=null) && obj.getClass().equals(SoapPrimitive.class)) {
			                SoapPrimitive j =(SoapPrimitive) obj;
			                if(j.toString()!=null)
			                	this.VoucherIssuanceID = new Long(j.toString());
			            }else if (obj!= null && obj instanceof Long){
			            	this.VoucherIssuanceID = (Long) obj;
			            }
						} else if (info.name.equals("IssuanceReasonCode")) {
			            if((obj!=null) && obj.getClass().equals(SoapPrimitive.class)) {
			                SoapPrimitive j =(SoapPrimitive) obj;
			                if(j.toString()!=null)
			                	this.IssuanceReasonCode = j.toString();
			            }else if (obj!= null && obj instanceof String){
			            	this.IssuanceReasonCode = (String) obj;
			            }
						} else if (info.name.equals("Note")) {
			            if((obj!=null) && obj.getClass().equals(SoapPrimitive.class)) {
			                SoapPrimitive j =(SoapPrimitive) obj;
			                if(j.toString()!=null)
			                	this.Note = j.toString();
			            }else if (obj!= null && obj instanceof String){
			            	this.Note = (String) obj;
			            }
						} else if (info.name.equals("CurrencyCode")) {
			            if((obj!=null) && obj.getClass().equals(SoapPrimitive.class)) {
			                SoapPrimitive j =(SoapPrimitive) obj;
			                if(j.toString()!=null)
			                	this.CurrencyCode = j.toString();
			            }else if (obj!= null && obj instanceof String){
			            	this.CurrencyCode = (String) obj;
			            }
						} else if (info.name.equals("Amount")) {
			            // The decimal keeps the scale of the text, so "12.50" gives 12.50 with
			            // scale 2, and getProperty later sends back "12.50"; text that is not a
			            // number throws NumberFormatException.
			            if((obj!=null) && obj.getClass().equals(SoapPrimitive.class)) {
			                SoapPrimitive j =(SoapPrimitive) obj;
			                if(j.toString()!=null)
			                	this.Amount = new BigDecimal(j.toString());
			            }else if (obj!= null && obj instanceof BigDecimal){
			            	this.Amount = (BigDecimal) obj;
			            }
						} else if (info.name.equals("ExpirationDate")) {
			            // The text is turned into a Date by PERHelper.ConvertFromWebService;
			            // DepartureDate below goes through the same helper.
			            if((obj!=null) && obj.getClass().equals(SoapPrimitive.class)) {
			                SoapPrimitive j =(SoapPrimitive) obj;
			                if(j.toString()!=null)
			                	this.ExpirationDate = PERHelper.ConvertFromWebService(j.toString());
			            }else if (obj!= null && obj instanceof Date){
			            	this.ExpirationDate = (Date) obj;
			            }
						} else if (info.name.equals("InventorySegmentKey")) {
			            if((obj!=null) && obj.getClass().equals(SoapPrimitive.class)) {
			                SoapPrimitive j =(SoapPrimitive) obj;
			                if(j.toString()!=null)
			                	this.InventorySegmentKey = j.toString();
			            }else if (obj!= null && obj instanceof String){
			            	this.InventorySegmentKey = (String) obj;
			            }
						} else if (info.name.equals("Password")) {
			            if((obj!=null) && obj.getClass().equals(SoapPrimitive.class)) {
			                SoapPrimitive j =(SoapPrimitive) obj;
			                if(j.toString()!=null)
			                	this.Password = j.toString();
			            }else if (obj!= null && obj instanceof String){
			            	this.Password = (String) obj;
			            }
						} else if (info.name.equals("RecordLocator")) {
			            if((obj!=null) && obj.getClass().equals(SoapPrimitive.class)) {
			                SoapPrimitive j =(SoapPrimitive) obj;
			                if(j.toString()!=null)
			                	this.RecordLocator = j.toString();
			            }else if (obj!= null && obj instanceof String){
			            	this.RecordLocator = (String) obj;
			            }
						} else if (info.name.equals("LastName")) {
			            if((obj!=null) && obj.getClass().equals(SoapPrimitive.class)) {
			                SoapPrimitive j =(SoapPrimitive) obj;
			                if(j.toString()!=null)
			                	this.LastName = j.toString();
			            }else if (obj!= null && obj instanceof String){
			            	this.LastName = (String) obj;
			            }
						} else if (info.name.equals("FirstName")) {
			            if((obj!=null) && obj.getClass().equals(SoapPrimitive.class)) {
			                SoapPrimitive j =(SoapPrimitive) obj;
			                if(j.toString()!=null)
			                	this.FirstName = j.toString();
			            }else if (obj!= null && obj instanceof String){
			            	this.FirstName = (String) obj;
			            }
						} else if (info.name.equals("PersonID")) {
			            if((obj!=null) && obj.getClass().equals(SoapPrimitive.class)) {
			                SoapPrimitive j =(SoapPrimitive) obj;
			                if(j.toString()!=null)
			                	this.PersonID = new Long(j.toString());
			            }else if (obj!= null && obj instanceof Long){
			            	this.PersonID = (Long) obj;
			            }
						} else if (info.name.equals("NumberOfVouchersRequested")) {
			            // "3" gives 3, while "3.0" or text with spaces throws
			            // NumberFormatException.
			            if((obj!=null) && obj.getClass().equals(SoapPrimitive.class)) {
			                SoapPrimitive j =(SoapPrimitive) obj;
			                if(j.toString()!=null)
			                	this.NumberOfVouchersRequested = Integer.parseInt(j.toString());
			            }else if (obj!= null && obj instanceof Integer){
			            	this.NumberOfVouchersRequested = (Integer) obj;
			            }
						} else if(info.name.equals("DepartureStation")) {
							if(obj!=null && obj.getClass().equals(SoapPrimitive.class)) {
				                SoapPrimitive j =(SoapPrimitive) obj;
				                if(j.toString()!=null)
				                	DepartureStation = j.toString();
				            }else if(obj!=null && obj instanceof String){
				            	DepartureStation = (String)obj;
				            }
						} else if(info.name.equals("ArrivalStation")) {
							if(obj!=null && obj.getClass().equals(SoapPrimitive.class)) {
								SoapPrimitive j = (SoapPrimitive)obj;
								if(j.toString()!=null)
									ArrivalStation = j.toString();
							} else if(obj!=null && obj instanceof String){
								ArrivalStation = (String)obj;
							}
						} else if (info.name.equals("CarrierCode")) {
							if(obj!=null && obj.getClass().equals(SoapPrimitive.class)){
					        	SoapPrimitive j=(SoapPrimitive)obj;
					        	if(j.toString()!=null)
					        		CarrierCode=j.toString();
					        }else if(obj!=null && obj instanceof String){
					        	CarrierCode=(String)obj;
					        }
						} else if (info.name.equals("DepartureDate")) {
							if(obj!=null && obj.getClass().equals(SoapPrimitive.class)){
					        	SoapPrimitive j=(SoapPrimitive)obj;
					        	if(j.toString()!=null)
					        		DepartureDate=PERHelper.ConvertFromWebService(j.toString());
					        }else if(obj!=null && obj instanceof Date){
					        	DepartureDate=(Date)obj;
					        }
						} else if (info.name.equals("FlightNumber")) {
			            if((obj!=null) && obj.getClass().equals(SoapPrimitive.class)) {
			                SoapPrimitive j =(SoapPrimitive) obj;
			                if(j.toString()!=null)
			                	this.FlightNumber = j.toString();
			            }else if (obj!= null && obj instanceof String){
			            	this.FlightNumber = (String) obj;
			            }
						} else if (info.name.equals("OpSuffix")) {
			            if((obj!=null) && obj.getClass().equals(SoapPrimitive.class)) {
			                SoapPrimitive j =(SoapPrimitive) obj;
			                if(j.toString()!=null)
			                	this.OpSuffix = j.toString();
			            }else if (obj!= null && obj instanceof String){
			            	this.OpSuffix = (String) obj;
			            }
						} else if (info.name.equals("CustomerNumber")) {
			            if((obj!=null) && obj.getClass().equals(SoapPrimitive.class)) {
			                SoapPrimitive j =(SoapPrimitive) obj;
			                if(j.toString()!=null)
			                	this.CustomerNumber = j.toString();
			            }else if (obj!= null && obj instanceof String){
			            	this.CustomerNumber = (String) obj;
			            }
						} else if (info.name.equals("SendFiles")) {
							// new Boolean(String) gives true only for "true" in any letter case,
							// so "1", "yes" or "" all give false rather than an error.
							if(obj!=null && obj.getClass().equals(SoapPrimitive.class)) {
								SoapPrimitive j = (SoapPrimitive)obj;
								if(j.toString()!=null)
									SendFiles = new Boolean(j.toString());
							} else if(obj!=null && obj instanceof Boolean) {
								SendFiles = (Boolean)obj;
							}
						} else if (info.name.equals("SSRCode")) {
			            if((obj!=null) && obj.getClass().equals(SoapPrimitive.class)) {
			                SoapPrimitive j =(SoapPrimitive) obj;
			                if(j.toString()!=null)
			                	this.SSRCode = j.toString();
			            }else if (obj!= null && obj instanceof String){
			            	this.SSRCode = (String) obj;
			            }
						} 
					}// end for loop
				}
			
		}
	}

	/**
	 * Indices from count to count+22 map to this class's fields; every lower index goes to
	 * super.getProperty. For example, if the base class has 5 properties, index 5 returns
	 * VoucherBasisCode and index 27 returns SSRCode.
	 */
	@Override
	public Object getProperty(int propertyIndex) {
		// own properties follow the ones of the base class
		int count=super.getPropertyCount();
		// Amount goes out as its decimal text, and both dates go out as text formatted by
		// PERHelper.getDateTimeFormat(), matching the STRING_CLASS types set in getPropertyInfo;
		// the other fields go out as their own objects.
		return (propertyIndex==count+0 ? (VoucherBasisCode!=null?VoucherBasisCode:SoapPrimitive.NullSkip) :
			propertyIndex==count+1 ? (VoucherIssuanceID!=null?VoucherIssuanceID:SoapPrimitive.NullSkip) :
			propertyIndex==count+2 ? (IssuanceReasonCode!=null?IssuanceReasonCode:SoapPrimitive.NullSkip) :
			propertyIndex==count+3 ? (Note!=null?Note:SoapPrimitive.NullSkip) :
			propertyIndex==count+4 ? (CurrencyCode!=null?CurrencyCode:SoapPrimitive.NullSkip) :
			propertyIndex==count+5 ? (Amount!=null?Amount.toString():SoapPrimitive.NullSkip) :
			propertyIndex==count+6 ? (ExpirationDate!=null?PERHelper.getDateTimeFormat().format(ExpirationDate):SoapPrimitive.NullSkip) :
			propertyIndex==count+7 ? (InventorySegmentKey!=null?InventorySegmentKey:SoapPrimitive.NullSkip) :
			propertyIndex==count+8 ? (Password!=null?Password:SoapPrimitive.NullSkip) :
			propertyIndex==count+9 ? (RecordLocator!=null?RecordLocator:SoapPrimitive.NullSkip) :
			propertyIndex==count+10 ? (LastName!=null?LastName:SoapPrimitive.NullSkip) :
			propertyIndex==count+11 ? (FirstName!=null?FirstName:SoapPrimitive.NullSkip) :
			propertyIndex==count+12 ? (PersonID!=null?PersonID:SoapPrimitive.NullSkip) :
			propertyIndex==count+13 ? (NumberOfVouchersRequested!=null?NumberOfVouchersRequested:SoapPrimitive.NullSkip) :
			propertyIndex==count+14 ? (DepartureStation!=null?DepartureStation:SoapPrimitive.NullSkip) :
			propertyIndex==count+15 ? (ArrivalStation!=null?ArrivalStation:SoapPrimitive.NullSkip) :
			propertyIndex==count+16 ? (CarrierCode!=null?CarrierCode:SoapPrimitive.NullSkip) :
			propertyIndex==count+17 ? (DepartureDate!=null?PERHelper.getDateTimeFormat().format(DepartureDate):SoapPrimitive.NullSkip) :
			propertyIndex==count+18 ? (FlightNumber!=null?FlightNumber:SoapPrimitive.NullSkip) :
			propertyIndex==count+19 ? (OpSuffix!=null?OpSuffix:SoapPrimitive.NullSkip) :
			propertyIndex==count+20 ? (CustomerNumber!=null?CustomerNumber:SoapPrimitive.NullSkip) :
			propertyIndex==count+21 ? (SendFiles!=null?SendFiles:SoapPrimitive.NullSkip) :
			propertyIndex==count+22 ? (SSRCode!=null?SSRCode:SoapPrimitive.NullSkip) :
			super.getProperty(propertyIndex));
	}

	@Override
	public int getPropertyCount() {
		// The 23 must equal the number of offsets handled in getProperty and getPropertyInfo; a
		// mismatch shifts or drops properties when the envelope is serialized.
		return super.getPropertyCount() + 23;
	}

	@Override
	public void getPropertyInfo(int propertyIndex, Hashtable properties, PropertyInfo info) {
		// Uses the same base offset as getProperty, so a given index names the same field in both
		// methods.
		int count=super.getPropertyCount();
		// Every property of this class uses the Voucher data-contract namespace; only the type and
		// name change from one branch to the next.
		if (propertyIndex==count+0) {
			info.type = PropertyInfo.STRING_CLASS;
	   		info.name = "VoucherBasisCode";
	   		info.namespace="http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
	   	}
		if (propertyIndex==count+1) {
			info.type = PropertyInfo.LONG_CLASS;
	   		info.name = "VoucherIssuanceID";
	   		info.namespace="http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
	   	}
		if (propertyIndex==count+2) {
			info.type = PropertyInfo.STRING_CLASS;
	   		info.name = "IssuanceReasonCode";
	   		info.namespace="http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
	   	}
		if (propertyIndex==count+3) {
			info.type = PropertyInfo.STRING_CLASS;
	   		info.name = "Note";
	   		info.namespace="http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
	   	}
		if (propertyIndex==count+4) {
			info.type = PropertyInfo.STRING_CLASS;
	   		info.name = "CurrencyCode";
	   		info.namespace="http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
	   	}
		// Declared as STRING_CLASS although the field is a BigDecimal, because getProperty hands
		// over Amount.toString().
		if (propertyIndex==count+5) {
			info.type = PropertyInfo.STRING_CLASS;
	   		info.name = "Amount";
	   		info.namespace="http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
	   	}
		// Declared as STRING_CLASS because getProperty hands over the formatted date text, not the
		// Date object.
		if (propertyIndex==count+6) {
			info.type = PropertyInfo.STRING_CLASS;
	   		info.name = "ExpirationDate";
	   		info.namespace="http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
	   	}
		if (propertyIndex==count+7) {
			info.type = PropertyInfo.STRING_CLASS;
	   		info.name = "InventorySegmentKey";
	   		info.namespace="http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
	   	}
		if (propertyIndex==count+8) {
			info.type = PropertyInfo.STRING_CLASS;
	   		info.name = "Password";
	   		info.namespace="http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
	   	}
		if (propertyIndex==count+9) {
			info.type = PropertyInfo.STRING_CLASS;
	   		info.name = "RecordLocator";
	   		info.namespace="http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
	   	}
		if (propertyIndex==count+10) {
			info.type = PropertyInfo.STRING_CLASS;
	   		info.name = "LastName";
	   		info.namespace="http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
	   	}
		if (propertyIndex==count+11) {
			info.type = PropertyInfo.STRING_CLASS;
	   		info.name = "FirstName";
	   		info.namespace="http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
	   	}
		if (propertyIndex==count+12) {
			info.type = PropertyInfo.LONG_CLASS;
	   		info.name = "PersonID";
	   		info.namespace="http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
	   	}
		if (propertyIndex==count+13) {
			info.type = PropertyInfo.INTEGER_CLASS;
	   		info.name = "NumberOfVouchersRequested";
	   		info.namespace="http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
	   	}
		if (propertyIndex==count+14) {
			info.type = PropertyInfo.STRING_CLASS;
	   		info.name = "DepartureStation";
	   		info.namespace="http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
	   	}
		if (propertyIndex==count+15) {
			info.type = PropertyInfo.STRING_CLASS;
	   		info.name = "ArrivalStation";
	   		info.namespace="http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
	   	}
		if (propertyIndex==count+16) {
			info.type = PropertyInfo.STRING_CLASS;
	   		info.name = "CarrierCode";
	   		info.namespace="http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
	   	}
		if (propertyIndex==count+17) {
			info.type = PropertyInfo.STRING_CLASS;
	   		info.name = "DepartureDate";
	   		info.namespace="http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
	   	}
		if (propertyIndex==count+18) {
			info.type = PropertyInfo.STRING_CLASS;
	   		info.name = "FlightNumber";
	   		info.namespace="http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
	   	}
		if (propertyIndex==count+19) {
			info.type = PropertyInfo.STRING_CLASS;
	   		info.name = "OpSuffix";
	   		info.namespace="http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
	   	}
		if (propertyIndex==count+20) {
			info.type = PropertyInfo.STRING_CLASS;
	   		info.name = "CustomerNumber";
	   		info.namespace="http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
	   	}
		// SendFiles is the only boolean property and is handed over as the Boolean object itself.
		if (propertyIndex==count+21) {
			info.type = PropertyInfo.BOOLEAN_CLASS;
	   		info.name = "SendFiles";
	   		info.namespace="http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
	   	}
		if (propertyIndex==count+22) {
			info.type = PropertyInfo.STRING_CLASS;
	   		info.name = "SSRCode";
	   		info.namespace="http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
	   	}
	// Called for every index, including this class's own, after any branch above has filled in the
	// info object.
	super.getPropertyInfo(propertyIndex, properties, info);
	}

	@Override
	public void setProperty(int propertyIndex, Object value) {
	}

}
