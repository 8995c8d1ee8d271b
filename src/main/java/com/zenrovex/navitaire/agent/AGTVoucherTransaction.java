/*
 * Maps a voucher transaction record between ksoap2 SOAP objects and plain public fields, on top of
 * AGTModifiedMessage. The parsing constructor first hands the SOAP object to the parent
 * constructor. It then walks the object's children by element name and fills the eight fields
 * declared here. For writing, getPropertyCount, getProperty and getPropertyInfo share one index
 * scheme: the parent's properties come first, and this class's eight follow at offsets 0 to 7 past
 * the parent's count. All three methods must therefore keep the same order.
 */
package com.zenrovex.navitaire.agent;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class AGTVoucherTransaction extends AGTModifiedMessage  implements KvmSerializable, Serializable
		{	public Long VoucherID;
			public Long VoucherTransactionID;
			/**
			 * The _2 suffix is only on the Java field; the element it is read from and written to
			 * is named VoucherTransactionType.
			 */
			public AGTEnums.VoucherTransactionType VoucherTransactionType_2;
			/**
			 * Kept as BigDecimal so the decimal text keeps its scale: "12.50" parses to 12.50 and
			 * getProperty writes it back as "12.50".
			 */
			public BigDecimal Amount;
			public String CurrencyCode;
			public BigDecimal ForeignAmount;
			public String ForeignCurrencyCode;
			public String RecordLocator;

			/**
			 * Leaves all eight fields null, so getProperty returns NullSkip for each of them when
			 * the object is written.
			 */
			public AGTVoucherTransaction(){
			}

			public AGTVoucherTransaction(Object soapObject, AGTExtendedSoapSerializationEnvelope envelope) {
				super(soapObject, envelope);
				// A null source returns after the parent call, leaving the eight fields null as in
				// the no-arg constructor.
				if (soapObject == null)
		                 return;
				// The cast comes before the type test, so a non-AttributeContainer argument throws
				// ClassCastException. An AttributeContainer that is not a SoapObject is accepted
				// but sets none of these fields.
				AttributeContainer container = (AttributeContainer)soapObject;
				if (container instanceof SoapObject)
				{
					SoapObject so = (SoapObject)container;
					int propertyCount = so.getPropertyCount();
					// Children are matched by name, so their order in the message does not matter.
					// Unknown names are ignored, and a name that appears twice keeps the later
					// value.
					for (int i = 0; i < propertyCount; i++)
					{
						PropertyInfo info = so.getPropertyInfo(i);
						Object obj = info.getValue();

						if (info.name.equals("VoucherID"))
						{
							// Each field accepts either a SoapPrimitive, whose text is parsed, or
							// a value already of the field's type. A null or any other type leaves
							// the field unchanged.
							if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
								SoapPrimitive j =(SoapPrimitive) obj;
								if(j.toString() != null){
									// Text that is not a whole number, such as "12a", makes the
									// Long constructor throw NumberFormatException, which
									// propagates out of this constructor.
									VoucherID = new Long(j.toString());
								};
							}else if (obj instanceof Long){
								VoucherID = (Long) obj;
							}
						}
						else
						if (info.name.equals("VoucherTransactionID"))
						{
							if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
								SoapPrimitive j =(SoapPrimitive) obj;
								if(j.toString() != null){
									VoucherTransactionID = new Long(j.toString());
								};
							}else if (obj instanceof Long){
								VoucherTransactionID = (Long) obj;
							}
						}
						else
						if (info.name.equals("VoucherTransactionType"))
						{
							if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
								SoapPrimitive j =(SoapPrimitive) obj;
								if(j.toString() != null){
									VoucherTransactionType_2 = AGTEnums.VoucherTransactionType.fromString(j.toString());
								};
							}else if (obj instanceof AGTEnums.VoucherTransactionType){
								VoucherTransactionType_2 = (AGTEnums.VoucherTransactionType) obj;
							}
						}
						else
						if (info.name.equals("Amount"))
						{
							if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
								SoapPrimitive j =(SoapPrimitive) obj;
								if(j.toString() != null){
									// BigDecimal parses the text exactly, e.g. "-25.00" becomes
									// -25.00 with scale 2; non-numeric text throws
									// NumberFormatException.
									Amount = new BigDecimal(j.toString());
								};
							}else if (obj instanceof BigDecimal){
								Amount = (BigDecimal) obj;
							}
						}
						else
						if (info.name.equals("CurrencyCode"))
						{
							if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
								SoapPrimitive j =(SoapPrimitive) obj;
								if(j.toString() != null){
									CurrencyCode = j.toString();
								};
							}else if (obj instanceof String){
								CurrencyCode = (String) obj;
							}
						}
						else
						if (info.name.equals("ForeignAmount"))
						{
							if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
								SoapPrimitive j =(SoapPrimitive) obj;
								if(j.toString() != null){
									ForeignAmount = new BigDecimal(j.toString());
								};
							}else if (obj instanceof BigDecimal){
								ForeignAmount = (BigDecimal) obj;
							}
						}
						else
						if (info.name.equals("ForeignCurrencyCode"))
						{
							if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
								SoapPrimitive j =(SoapPrimitive) obj;
								if(j.toString() != null){
									ForeignCurrencyCode = j.toString();
								};
							}else if (obj instanceof String){
								ForeignCurrencyCode = (String) obj;
							}
						}
						else
						if (info.name.equals("RecordLocator"))
						{
							if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
								SoapPrimitive j =(SoapPrimitive) obj;
								if(j.toString() != null){
									RecordLocator = j.toString();
								};
							}else if (obj instanceof String){
								RecordLocator = (String) obj;
							}
						}

					}
				}
			}

			/**
			 * Indexes below the parent's count go to the parent. With a parent count of 3,
			 * VoucherID is index 3 and RecordLocator is index 10. Null fields return
			 * SoapPrimitive.NullSkip, which ksoap2 uses to leave the element out. The enum and
			 * both BigDecimals are returned as their toString text.
			 */
			@Override
			public Object getProperty(int index)
			{	int offset = super.getPropertyCount();
				{   if      (index == offset + 0){ return (this.VoucherID != null) ? this.VoucherID:SoapPrimitive.NullSkip;}
					else if (index == offset + 1){ return (this.VoucherTransactionID != null) ? this.VoucherTransactionID:SoapPrimitive.NullSkip;}
					else if (index == offset + 2){ return (this.VoucherTransactionType_2 != null) ? this.VoucherTransactionType_2.toString():SoapPrimitive.NullSkip;}
					else if (index == offset + 3){ return (this.Amount != null) ? this.Amount.toString():SoapPrimitive.NullSkip;}
					else if (index == offset + 4){ return (this.CurrencyCode != null) ? this.CurrencyCode:SoapPrimitive.NullSkip;}
					else if (index == offset + 5){ return (this.ForeignAmount != null) ? this.ForeignAmount.toString():SoapPrimitive.NullSkip;}
					else if (index == offset + 6){ return (this.ForeignCurrencyCode != null) ? this.ForeignCurrencyCode:SoapPrimitive.NullSkip;}
					else if (index == offset + 7){ return (this.RecordLocator != null) ? this.RecordLocator:SoapPrimitive.NullSkip;}
					else{ return super.getProperty(index); }
	            }
			}

			@Override
			public void setProperty(int index, Object value) {
			}

			@Override
			public int getPropertyCount() {
				// Adds exactly the eight indexes that getProperty and getPropertyInfo handle, so
				// adding a field means changing all three methods together.
				return super.getPropertyCount()+8;
			}

			@Override
			public void getPropertyInfo(int index, Hashtable arg1, PropertyInfo info) {
				// Each matching index gets the element name, a ksoap2 type and the voucher
				// data-contract namespace that are used on the wire.
				int offset = super.getPropertyCount();
				if (index == offset + 0){	info.type = PropertyInfo.LONG_CLASS;
											info.name = "VoucherID";
											info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
										}
				if (index == offset + 1){	info.type = PropertyInfo.LONG_CLASS;
											info.name = "VoucherTransactionID";
											info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
										}
				if (index == offset + 2){	info.type = PropertyInfo.STRING_CLASS;
											info.name = "VoucherTransactionType";
											info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
										}
				if (index == offset + 3){	info.type = PropertyInfo.STRING_CLASS;
											info.name = "Amount";
											info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
										}
				if (index == offset + 4){	info.type = PropertyInfo.STRING_CLASS;
											info.name = "CurrencyCode";
											info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
										}
				if (index == offset + 5){	info.type = PropertyInfo.STRING_CLASS;
											info.name = "ForeignAmount";
											info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
										}
				if (index == offset + 6){	info.type = PropertyInfo.STRING_CLASS;
											info.name = "ForeignCurrencyCode";
											info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
										}
				if (index == offset + 7){	info.type = PropertyInfo.STRING_CLASS;
											info.name = "RecordLocator";
											info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
										}
				// Runs for every index, including the eight just filled in, so the parent's
				// getPropertyInfo always runs after this class's settings.
				super.getPropertyInfo(index, arg1, info);
			}
		}
