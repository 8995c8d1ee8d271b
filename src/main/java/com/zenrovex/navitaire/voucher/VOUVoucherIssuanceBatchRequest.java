/*
 * Maps one voucher issuance batch request to and from ksoap2 SOAP data by adding 23 fields after
 * those of VOUModifiedMessage. The parsing constructor reads a received SoapObject by child name
 * into typed fields. When sending, the serializer asks getPropertyCount for the total, then calls
 * getPropertyInfo and getProperty for each index. This class owns indices from the parent's count
 * upward, in field order, and passes lower ones to the parent. The field order, the 23 in
 * getPropertyCount and the two index chains must stay in step: adding, removing or reordering a
 * field means changing all of them and the constructor's name branches.
 */
package com.zenrovex.navitaire.voucher;

import java.math.BigDecimal;
import java.util.Date;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class VOUVoucherIssuanceBatchRequest extends VOUModifiedMessage implements KvmSerializable {

	/**
	 * The declaration order, VoucherBasisCode through SSRCode, is the offset order 0 to 22 used by
	 * getProperty and getPropertyInfo; fields are wrapper types so that null can mean "not sent",
	 * which getProperty turns into SoapPrimitive.NullSkip.
	 */
	public String VoucherBasisCode;
	public Long VoucherIssuanceID;
	public String IssuanceReasonCode;
	public String Note;
	public String CurrencyCode;
	public BigDecimal Amount;
	/**
	 * Parsed from text with VOUHelper.ConvertFromWebService and written back as text with
	 * VOUHelper.getDateTimeFormat(); DepartureDate is handled the same way.
	 */
	public Date ExpirationDate;
	public String InventorySegmentKey;
	public String Password;
	public String RecordLocator;
	public String LastName;
	public String FirstName;
	public Long PersonID;
	public Integer NumberOfVouchersRequested;
	public String DepartureStation;
	public String ArrivalStation;
	public String CarrierCode;
	public Date DepartureDate;
	public String FlightNumber;
	public String OpSuffix;
	public String CustomerNumber;
	/**
	 * Text input goes through new Boolean(String), so only "true" in any letter case gives true;
	 * "1", "yes" or "" all give false.
	 */
	public Boolean SendFiles;
	public String SSRCode;

	public VOUVoucherIssuanceBatchRequest(){}

	/**
	 * Builds the object from a received SOAP node. The parent constructor runs first on the same
	 * input, so its fields are filled even when this method returns early or matches nothing.
	 */
	@SuppressWarnings("unused")
	public VOUVoucherIssuanceBatchRequest(Object inObj, VOUExtendedSoapSerializationEnvelope __envelope)
	{super(inObj,__envelope);
		AttributeContainer inst = null;
		// A null input leaves every field on this class null, and getProperty then reports each of
		// them as NullSkip.
		if(inObj==null)
			return;
		// An input that is not an AttributeContainer throws ClassCastException here, after the
		// parent constructor has already run.
		inst = (AttributeContainer)inObj;
		// Any other AttributeContainer type is accepted but read for nothing, so all 23 fields
		// stay null.
		if (inst instanceof SoapObject)
		{
			SoapObject soap=(SoapObject)inObj;
			int size = soap.getPropertyCount();
			// Children are matched by name, not by position, so their order in the message does
			// not matter. Names with no branch fall through every test and are ignored, and if a
			// name repeats, the later child overwrites the earlier value.
			for (int i0=0;i0< size;i0++)
			{
				PropertyInfo info=soap.getPropertyInfo(i0);
				Object obj = info.getValue();
				if (info.name.equals("VoucherBasisCode"))
				{
					// The test is an exact class match, so an instance of a SoapPrimitive subclass
					// is not read as text here. It reaches the instanceof branch instead and is
					// kept only if it is already the field's Java type.
					if (obj!=null && obj.getClass().equals(SoapPrimitive.class)){
						SoapPrimitive j =(SoapPrimitive) obj;
						// Each branch converts the primitive's text to the field's type. A value
						// of any other type is dropped silently and leaves the field as it was.
						if(j.toString()!=null){
							this.VoucherBasisCode = j.toString() ;
						}
					}
					else if (obj!= null && obj instanceof String){
						this.VoucherBasisCode = (String) obj;
					}
					continue;
				}
				else if (info.name.equals("VoucherIssuanceID"))
				{
					if (obj!=null && obj.getClass().equals(SoapPrimitive.class)){
						SoapPrimitive j =(SoapPrimitive) obj;
						if(j.toString()!=null){
							// new Long throws NumberFormatException for text that is not a plain
							// integer, for example "" or "12.0", and that ends construction.
							// PersonID is parsed the same way.
							this.VoucherIssuanceID = new Long(j.toString()) ;
						}
					}
					else if (obj!= null && obj instanceof Long){
						this.VoucherIssuanceID = (Long) obj;
					}
					continue;
				}
				else if (info.name.equals("IssuanceReasonCode"))
				{
					if (obj!=null && obj.getClass().equals(SoapPrimitive.class)){
						SoapPrimitive j =(SoapPrimitive) obj;
						if(j.toString()!=null){
							this.IssuanceReasonCode = j.toString() ;
						}
					}
					else if (obj!= null && obj instanceof String){
						this.IssuanceReasonCode = (String) obj;
					}
					continue;
				}
				else if (info.name.equals("Note"))
				{
					if (obj!=null && obj.getClass().equals(SoapPrimitive.class)){
						SoapPrimitive j =(SoapPrimitive) obj;
						if(j.toString()!=null){
							this.Note = j.toString() ;
						}
					}
					else if (obj!= null && obj instanceof String){
						this.Note = (String) obj;
					}
					continue;
				}
				else if (info.name.equals("CurrencyCode"))
				{
					if (obj!=null && obj.getClass().equals(SoapPrimitive.class)){
						SoapPrimitive j =(SoapPrimitive) obj;
						if(j.toString()!=null){
							this.CurrencyCode = j.toString() ;
						}
					}
					else if (obj!= null && obj instanceof String){
						this.CurrencyCode = (String) obj;
					}
					continue;
				}
				else if (info.name.equals("Amount"))
				{
					if (obj!=null && obj.getClass().equals(SoapPrimitive.class)){
						SoapPrimitive j =(SoapPrimitive) obj;
						if(j.toString()!=null){
							// BigDecimal keeps the scale written in the text. "10.50" is stored
							// with scale 2, and getProperty sends back "10.50", not "10.5".
							this.Amount = new BigDecimal(j.toString()) ;
						}
					}
					else if (obj!= null && obj instanceof BigDecimal){
						this.Amount = (BigDecimal) obj;
					}
					continue;
				}
				else if (info.name.equals("ExpirationDate"))
				{
					if (obj!=null && obj.getClass().equals(SoapPrimitive.class)){
						SoapPrimitive j =(SoapPrimitive) obj;
						if(j.toString()!=null){
							// A child that arrives already as a Date skips the text conversion and
							// is stored as it is.
							this.ExpirationDate = VOUHelper.ConvertFromWebService(j.toString()) ;
						}
					}
					else if (obj!= null && obj instanceof Date){
						this.ExpirationDate = (Date) obj;
					}
					continue;
				}
				else if (info.name.equals("InventorySegmentKey"))
				{
					if (obj!=null && obj.getClass().equals(SoapPrimitive.class)){
						SoapPrimitive j =(SoapPrimitive) obj;
						if(j.toString()!=null){
							this.InventorySegmentKey = j.toString() ;
						}
					}
					else if (obj!= null && obj instanceof String){
						this.InventorySegmentKey = (String) obj;
					}
					continue;
				}
				else if (info.name.equals("Password"))
				{
					if (obj!=null && obj.getClass().equals(SoapPrimitive.class)){
						SoapPrimitive j =(SoapPrimitive) obj;
						if(j.toString()!=null){
							this.Password = j.toString() ;
						}
					}
					else if (obj!= null && obj instanceof String){
						this.Password = (String) obj;
					}
					continue;
				}
				else if (info.name.equals("RecordLocator"))
				{
					if (obj!=null && obj.getClass().equals(SoapPrimitive.class)){
						SoapPrimitive j =(SoapPrimitive) obj;
						if(j.toString()!=null){
							this.RecordLocator = j.toString() ;
						}
					}
					else if (obj!= null && obj instanceof String){
						this.RecordLocator = (String) obj;
					}
					continue;
				}
				else if (info.name.equals("LastName"))
				{
					if (obj!=null && obj.getClass().equals(SoapPrimitive.class)){
						SoapPrimitive j =(SoapPrimitive) obj;
						if(j.toString()!=null){
							this.LastName = j.toString() ;
						}
					}
					else if (obj!= null && obj instanceof String){
						this.LastName = (String) obj;
					}
					continue;
				}
				else if (info.name.equals("FirstName"))
				{
					if (obj!=null && obj.getClass().equals(SoapPrimitive.class)){
						SoapPrimitive j =(SoapPrimitive) obj;
						if(j.toString()!=null){
							this.FirstName = j.toString() ;
						}
					}
					else if (obj!= null && obj instanceof String){
						this.FirstName = (String) obj;
					}
					continue;
				}
				else if (info.name.equals("PersonID"))
				{
					if (obj!=null && obj.getClass().equals(SoapPrimitive.class)){
						SoapPrimitive j =(SoapPrimitive) obj;
						if(j.toString()!=null){
							this.PersonID = new Long(j.toString()) ;
						}
					}
					else if (obj!= null && obj instanceof Long){
						this.PersonID = (Long) obj;
					}
					continue;
				}
				else if (info.name.equals("NumberOfVouchersRequested"))
				{
					if (obj!=null && obj.getClass().equals(SoapPrimitive.class)){
						SoapPrimitive j =(SoapPrimitive) obj;
						if(j.toString()!=null){
							// Integer.parseInt rejects text outside the int range. For example,
							// "3000000000" throws NumberFormatException and stops construction.
							this.NumberOfVouchersRequested = Integer.parseInt(j.toString()) ;
						}
					}
					else if (obj!= null && obj instanceof Integer){
						this.NumberOfVouchersRequested = (Integer) obj;
					}
					continue;
				}
				else if (info.name.equals("DepartureStation"))
				{
					if (obj!=null && obj.getClass().equals(SoapPrimitive.class)){
						SoapPrimitive j =(SoapPrimitive) obj;
						if(j.toString()!=null){
							this.DepartureStation = j.toString() ;
						}
					}
					else if (obj!= null && obj instanceof String){
						this.DepartureStation = (String) obj;
					}
					continue;
				}
				else if (info.name.equals("ArrivalStation"))
				{
					if (obj!=null && obj.getClass().equals(SoapPrimitive.class)){
						SoapPrimitive j =(SoapPrimitive) obj;
						if(j.toString()!=null){
							this.ArrivalStation = j.toString() ;
						}
					}
					else if (obj!= null && obj instanceof String){
						this.ArrivalStation = (String) obj;
					}
					continue;
				}
				else if (info.name.equals("CarrierCode"))
				{
					if (obj!=null && obj.getClass().equals(SoapPrimitive.class)){
						SoapPrimitive j =(SoapPrimitive) obj;
						if(j.toString()!=null){
							this.CarrierCode = j.toString() ;
						}
					}
					else if (obj!= null && obj instanceof String){
						this.CarrierCode = (String) obj;
					}
					continue;
				}
				else if (info.name.equals("DepartureDate"))
				{
					if (obj!=null && obj.getClass().equals(SoapPrimitive.class)){
						SoapPrimitive j =(SoapPrimitive) obj;
						if(j.toString()!=null){
							this.DepartureDate = VOUHelper.ConvertFromWebService(j.toString()) ;
						}
					}
					else if (obj!= null && obj instanceof Date){
						this.DepartureDate = (Date) obj;
					}
					continue;
				}
				else if (info.name.equals("FlightNumber"))
				{
					if (obj!=null && obj.getClass().equals(SoapPrimitive.class)){
						SoapPrimitive j =(SoapPrimitive) obj;
						if(j.toString()!=null){
							this.FlightNumber = j.toString() ;
						}
					}
					else if (obj!= null && obj instanceof String){
						this.FlightNumber = (String) obj;
					}
					continue;
				}
				else if (info.name.equals("OpSuffix"))
				{
					if (obj!=null && obj.getClass().equals(SoapPrimitive.class)){
						SoapPrimitive j =(SoapPrimitive) obj;
						if(j.toString()!=null){
							this.OpSuffix = j.toString() ;
						}
					}
					else if (obj!= null && obj instanceof String){
						this.OpSuffix = (String) obj;
					}
					continue;
				}
				else if (info.name.equals("CustomerNumber"))
				{
					if (obj!=null && obj.getClass().equals(SoapPrimitive.class)){
						SoapPrimitive j =(SoapPrimitive) obj;
						if(j.toString()!=null){
							this.CustomerNumber = j.toString() ;
						}
					}
					else if (obj!= null && obj instanceof String){
						this.CustomerNumber = (String) obj;
					}
					continue;
				}
				else if (info.name.equals("SendFiles"))
				{
					if (obj!=null && obj.getClass().equals(SoapPrimitive.class)){
						SoapPrimitive j =(SoapPrimitive) obj;
						if(j.toString()!=null){
							// For example, "TRUE" yields true and "1" yields false, with no
							// exception for unknown text.
							this.SendFiles = new Boolean(j.toString()) ;
						}
					}
					else if (obj!= null && obj instanceof Boolean){
						this.SendFiles = (Boolean) obj;
					}
					continue;
				}
				else if (info.name.equals("SSRCode"))
				{
					if (obj!=null && obj.getClass().equals(SoapPrimitive.class)){
						SoapPrimitive j =(SoapPrimitive) obj;
						if(j.toString()!=null){
							this.SSRCode = j.toString() ;
						}
					}
					else if (obj!= null && obj instanceof String){
						this.SSRCode = (String) obj;
					}
					continue;
				}
			}
		}
	}

	/**
	 * Returns the value to serialize at a given index. Indices below the parent's count reach the
	 * super.getProperty call at the end of the chain.
	 */
	@Override
	public Object getProperty(int arg0) {
		// With a parent count of 3, index 3 is VoucherBasisCode, index 8 is Amount and index 25 is
		// SSRCode; index 2 goes to the parent.
		int count = super.getPropertyCount();
		// A null field yields SoapPrimitive.NullSkip instead of null. Amount and both dates are
		// turned into strings here, which is why getPropertyInfo types them as STRING_CLASS. IDs,
		// the voucher count and SendFiles go out as their boxed objects.
		return arg0==0+count?this.VoucherBasisCode!=null?this.VoucherBasisCode:SoapPrimitive.NullSkip:
			arg0==1+count?this.VoucherIssuanceID!=null?this.VoucherIssuanceID:SoapPrimitive.NullSkip:
				arg0==2+count?this.IssuanceReasonCode!=null?this.IssuanceReasonCode:SoapPrimitive.NullSkip:
					arg0==3+count?this.Note!=null?this.Note:SoapPrimitive.NullSkip:
						arg0==4+count?this.CurrencyCode!=null?this.CurrencyCode:SoapPrimitive.NullSkip:
							arg0==5+count?this.Amount!=null?this.Amount.toString():SoapPrimitive.NullSkip:
								arg0==6+count?this.ExpirationDate!=null?VOUHelper.getDateTimeFormat().format(this.ExpirationDate):SoapPrimitive.NullSkip:
									arg0==7+count?this.InventorySegmentKey!=null?this.InventorySegmentKey:SoapPrimitive.NullSkip:
										arg0==8+count?this.Password!=null?this.Password:SoapPrimitive.NullSkip:
											arg0==9+count?this.RecordLocator!=null?this.RecordLocator:SoapPrimitive.NullSkip:
												arg0==10+count?this.LastName!=null?this.LastName:SoapPrimitive.NullSkip:
													arg0==11+count?this.FirstName!=null?this.FirstName:SoapPrimitive.NullSkip:
														arg0==12+count?this.PersonID!=null?this.PersonID:SoapPrimitive.NullSkip:
															arg0==13+count?this.NumberOfVouchersRequested!=null?this.NumberOfVouchersRequested:SoapPrimitive.NullSkip:
																arg0==14+count?this.DepartureStation!=null?this.DepartureStation:SoapPrimitive.NullSkip:
																	arg0==15+count?this.ArrivalStation!=null?this.ArrivalStation:SoapPrimitive.NullSkip:
																		arg0==16+count?this.CarrierCode!=null?this.CarrierCode:SoapPrimitive.NullSkip:
																			arg0==17+count?this.DepartureDate!=null?VOUHelper.getDateTimeFormat().format(this.DepartureDate):SoapPrimitive.NullSkip:
																				arg0==18+count?this.FlightNumber!=null?this.FlightNumber:SoapPrimitive.NullSkip:
																					arg0==19+count?this.OpSuffix!=null?this.OpSuffix:SoapPrimitive.NullSkip:
																						arg0==20+count?this.CustomerNumber!=null?this.CustomerNumber:SoapPrimitive.NullSkip:
																							arg0==21+count?this.SendFiles!=null?this.SendFiles:SoapPrimitive.NullSkip:
																								arg0==22+count?this.SSRCode!=null?this.SSRCode:SoapPrimitive.NullSkip:
																								super.getProperty(arg0);
	}

	/**
	 * The total is the parent's count plus one slot per field on this class; the serializer asks
	 * for indices below this total.
	 */
	@Override
	public int getPropertyCount() {
		// 23 is the number of offsets 0 to 22 handled in getProperty and getPropertyInfo. If this
		// number and those chains differ, fields are skipped or indices reach the parent that it
		// does not own.
		return super.getPropertyCount() + 23;
	}

	/**
	 * Describes the element for one index: its XML name, the Voucher data contract namespace, and
	 * the type the serializer should expect for the value from getProperty.
	 */
	@Override
	public void getPropertyInfo(int index, Hashtable arg1, PropertyInfo info) {
		// Uses the same parent count as getProperty, so both methods map an index to the same
		// field.
		int count = super.getPropertyCount();
		// These are separate if statements rather than an else-if chain. Because every offset is
		// distinct, at most one of them matches any index.
		if (index == 0+count)
		{info.type = PropertyInfo.STRING_CLASS;
		info.name = "VoucherBasisCode";
		info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
		}
		if (index == 1+count)
		{info.type = PropertyInfo.LONG_CLASS;
		info.name = "VoucherIssuanceID";
		info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
		}
		if (index == 2+count)
		{info.type = PropertyInfo.STRING_CLASS;
		info.name = "IssuanceReasonCode";
		info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
		}
		if (index == 3+count)
		{info.type = PropertyInfo.STRING_CLASS;
		info.name = "Note";
		info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
		}
		if (index == 4+count)
		{info.type = PropertyInfo.STRING_CLASS;
		info.name = "CurrencyCode";
		info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
		}
		// Typed as a string because getProperty sends Amount.toString(), not the BigDecimal.
		if (index == 5+count)
		{info.type = PropertyInfo.STRING_CLASS;
		info.name = "Amount";
		info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
		}
		// Declared as a string because the date goes out already formatted. The same applies to
		// DepartureDate at offset 17.
		if (index == 6+count)
		{info.type = PropertyInfo.STRING_CLASS;
		info.name = "ExpirationDate";
		info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
		}
		if (index == 7+count)
		{info.type = PropertyInfo.STRING_CLASS;
		info.name = "InventorySegmentKey";
		info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
		}
		if (index == 8+count)
		{info.type = PropertyInfo.STRING_CLASS;
		info.name = "Password";
		info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
		}
		if (index == 9+count)
		{info.type = PropertyInfo.STRING_CLASS;
		info.name = "RecordLocator";
		info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
		}
		if (index == 10+count)
		{info.type = PropertyInfo.STRING_CLASS;
		info.name = "LastName";
		info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
		}
		if (index == 11+count)
		{info.type = PropertyInfo.STRING_CLASS;
		info.name = "FirstName";
		info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
		}
		if (index == 12+count)
		{info.type = PropertyInfo.LONG_CLASS;
		info.name = "PersonID";
		info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
		}
		if (index == 13+count)
		{info.type = PropertyInfo.INTEGER_CLASS;
		info.name = "NumberOfVouchersRequested";
		info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
		}
		if (index == 14+count)
		{info.type = PropertyInfo.STRING_CLASS;
		info.name = "DepartureStation";
		info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
		}
		if (index == 15+count)
		{info.type = PropertyInfo.STRING_CLASS;
		info.name = "ArrivalStation";
		info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
		}
		if (index == 16+count)
		{info.type = PropertyInfo.STRING_CLASS;
		info.name = "CarrierCode";
		info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
		}
		if (index == 17+count)
		{info.type = PropertyInfo.STRING_CLASS;
		info.name = "DepartureDate";
		info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
		}
		if (index == 18+count)
		{info.type = PropertyInfo.STRING_CLASS;
		info.name = "FlightNumber";
		info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
		}
		if (index == 19+count)
		{info.type = PropertyInfo.STRING_CLASS;
		info.name = "OpSuffix";
		info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
		}
		if (index == 20+count)
		{info.type = PropertyInfo.STRING_CLASS;
		info.name = "CustomerNumber";
		info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
		}
		if (index == 21+count)
		{info.type = PropertyInfo.BOOLEAN_CLASS;
		info.name = "SendFiles";
		info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
		}
		if (index == 22+count)
		{info.type = PropertyInfo.STRING_CLASS;
		info.name = "SSRCode";
		info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
		}
		// Runs for every index, after the branches above. Indices below the parent's count, which
		// no branch here matches, can be described by the parent. Whether the parent also writes
		// to info for this class's own indices depends on VOUModifiedMessage.
		super.getPropertyInfo(index, arg1, info);
	}

	@Override
	public void setProperty(int index, Object arg1) {
	}
}
