/*
 * Maps one order-item record of a SOAP message to and from public Java fields through the ksoap2
 * KvmSerializable contract. The two-argument constructor reads an incoming SoapObject child by
 * child, matching each child by name. It turns text primitives into String, Integer, Boolean,
 * BigDecimal, Date and enum values, and hands nested records to the envelope and lists to their
 * BKGArrayOf types. For writing, getPropertyCount, getPropertyInfo and getProperty expose 95 own
 * properties at indices placed after the base class's properties, with the same order in both
 * lookup methods. Null fields are written as SoapPrimitive.NullSkip, and money, dates and the enum
 * go out as text. setProperty ignores its input, so values arrive only through the constructor or
 * by assigning the public fields.
 */
package com.zenrovex.navitaire.booking;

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
* BKGTCOrderItem Class
*
* Represents the XSD schema type BKGTCOrderItem.
**/
public class BKGTCOrderItem extends BKGTCResponse implements KvmSerializable, Serializable
{

	/**
	 * Nested payment record, read through the envelope's get call instead of a constructor and
	 * written back as the object itself at own index 0; it stays null when the message has no
	 * Payment element.
	 */
	public BKGOrderPayment Payment;
	/**
	 * String fields such as this one keep the text exactly as the primitive yields it, with no
	 * trimming or case change; an element absent from the message leaves the field null, which
	 * getProperty later turns into an omitted element.
	 */
	public String CRL;
	public String SupplierCode;
	public String CorpDiscountCode;
	/**
	 * Integer fields are filled with Integer.parseInt, so the text must be a plain whole number in
	 * int range: "42" gives 42, while "42.0" or "3000000000" throw NumberFormatException out of
	 * the constructor.
	 */
	public Integer RuleSetID;
	public String RatingCode;
	public String DepartmentCode;
	/**
	 * Boolean fields are built from text with new Boolean(String), which yields true only for
	 * "true" in any letter case; "1", "yes" or an empty string all become false rather than null.
	 */
	public Boolean AllowsSku;
	public Boolean AllowsGiftWrap;
	/**
	 * Money fields use BigDecimal so the received scale survives a round trip: "19.90" parses with
	 * scale 2 and is written back as "19.90", not "19.9".
	 */
	public BigDecimal BasePrice;
	/**
	 * These six now and later amounts arrive as separate elements and are stored independently;
	 * nothing here checks that TotalNow equals PreTaxTotalNow plus TaxTotalNow, or any other sum
	 * among them.
	 */
	public BigDecimal PreTaxTotalNow;
	public BigDecimal PreTaxTotalLater;
	public BigDecimal TaxTotalLater;
	public BigDecimal TaxTotalNow;
	public BigDecimal TotalLater;
	public BigDecimal TotalNow;
	/**
	 * Per-unit and total amounts are separate fields; the class never multiplies anything by
	 * Quantity, so BasePriceTotal is whatever value the message carried.
	 */
	public BigDecimal BasePriceTotal;
	public String DescriptionLong;
	public BigDecimal DisplayPrice;
	public BigDecimal DisplayPriceTotal;
	public String ThumbFilename;
	public BigDecimal MarkupAmount;
	public BigDecimal MarkupAmountTotal;
	public Boolean NewFlag;
	public Boolean ActiveStatus;
	public BigDecimal FeesTotal;
	/**
	 * Field1 to Field5 are five independent free-text slots, each read by its own name and written
	 * at its own index, 26 to 30 past the base count.
	 */
	public String Field1;
	public String Field2;
	public String Field3;
	public String Field4;
	public String Field5;
	/**
	 * Date fields are parsed from text by BKGHelper.ConvertFromWebService and written with
	 * BKGHelper.getDateTimeFormat(), so a read-then-write round trip keeps the value only as far
	 * as those two helpers agree on the format.
	 */
	public Date SkuExpectedDate;
	public String OrderId;
	public Integer ItemSequence;
	/**
	 * Catalog, vendor, category and item-type codes are plain strings; nothing in this class
	 * checks them against any list of allowed values.
	 */
	public String CatalogCode;
	public String VendorCode;
	public String CategoryCode;
	public String ItemTypeCode;
	public String ItemId;
	/**
	 * SkuId is numeric while ExternalSkuId and ExternalSkuCatalogId are kept as text, so an
	 * external identifier with letters or leading zeros is preserved exactly as sent.
	 */
	public Integer SkuId;
	public Boolean IsDueNow;
	public String ExternalSkuId;
	public String ExternalSkuCatalogId;
	public Date PurchaseDate;
	public Date UsageDate;
	public String ItemDescription;
	public String SkuDescription;
	public Boolean GiftWrapped;
	public String GiftWrapMessage;
	public String RoleCodeSupplierPortal;
	/**
	 * List fields start as empty array objects, so on a freshly built item getProperty returns the
	 * empty list instead of NullSkip; a matching list element in the message replaces this default
	 * instance wholesale rather than appending to it.
	 */
	public BKGArrayOfTCWarning WarningList = new BKGArrayOfTCWarning();
	public BKGArrayOfTermsConditions TermsConditionsList = new BKGArrayOfTermsConditions();
	public BKGArrayOfTermsConditions CancellationPolicies = new BKGArrayOfTermsConditions();
	public BKGArrayOfParticipant ParticipantList = new BKGArrayOfParticipant();
	/**
	 * Like Payment, this single nested record starts null and is set only when its element is
	 * present in the message.
	 */
	public BKGOrderCustomer OrderCustomer;
	public Boolean TaxExempt;
	/**
	 * The status code is free text; OrderItemStatusHistoryList is read separately and is not
	 * compared with it.
	 */
	public String OrderItemStatusCode;
	/**
	 * Stored flag only; no tax arithmetic in this class reads it.
	 */
	public Boolean TaxAtUnitPrice;
	/**
	 * The currency code sits beside the amounts but is never applied to them; the BigDecimal
	 * values carry no currency of their own.
	 */
	public String CurrencyCode;
	public String PromoCode;
	public String SourceCode;
	public String ContentType;
	/**
	 * Quantity is an int-range whole number; the total fields that follow are carried as received
	 * and are not recomputed from it.
	 */
	public Integer Quantity;
	public BigDecimal ListPrice;
	public BigDecimal ListPriceTotal;
	public BigDecimal DiscountAmount;
	public BigDecimal DiscountAmountTotal;
	public BigDecimal PersonalizationPriceTotal;
	public BigDecimal HandlingCharge;
	public BigDecimal HandlingChargeTotal;
	public BigDecimal HandlingDiscount;
	public BigDecimal HandlingDiscountTotal;
	public BigDecimal DiscountedHandlingChargeTotal;
	public BigDecimal DiscountedListPrice;
	public BigDecimal DiscountedListPriceTotal;
	public BigDecimal TaxableTotal;
	/**
	 * TaxRate is an Integer, so the constructor accepts only whole-number text: "8" is stored as
	 * 8, while "8.25" throws NumberFormatException and aborts construction.
	 */
	public Integer TaxRate;
	public BigDecimal ServicesTotal;
	public BigDecimal Total;
	public BKGOrderHandling OrderHandling;
	public BKGOrderItemAddress OrderItemAddress;
	/**
	 * Each list field is created empty when the item is constructed, so it is non-null until a
	 * caller assigns null or the message supplies a replacement.
	 */
	public BKGArrayOfOrderItemPersonalization OrderItemPersonalizationList = new BKGArrayOfOrderItemPersonalization();
	public BKGArrayOfOrderItemSkuDetail OrderItemSkuDetailValueList = new BKGArrayOfOrderItemSkuDetail();
	public BKGArrayOfOrderItemNote OrderItemNoteList = new BKGArrayOfOrderItemNote();
	public BKGArrayOfOrderItemLocator OrderItemLocatorList = new BKGArrayOfOrderItemLocator();
	public BKGArrayOfFee OrderItemFeeList = new BKGArrayOfFee();
	public BKGArrayOfOrderItemLocation OrderItemLocationList = new BKGArrayOfOrderItemLocation();
	public BKGArrayOfOrderItemParameter OrderItemParameterList = new BKGArrayOfOrderItemParameter();
	public BKGArrayOfOrderItemStatusHistory OrderItemStatusHistoryList = new BKGArrayOfOrderItemStatusHistory();
	/**
	 * The enum is read with BKGEnums.PaymentOptions.fromString and written with toString();
	 * changing either side changes what text goes on the wire for this element.
	 */
	public BKGEnums.PaymentOptions PaymentOption;
	/**
	 * A list of ints kept in its own array type; getPropertyInfo declares it as a vector like the
	 * object lists.
	 */
	public BKGArrayOfint OrderItemOrderPaymentList = new BKGArrayOfint();
	public BKGArrayOfOrderItemElement OrderItemElementList = new BKGArrayOfOrderItemElement();
	public String CancellationNumber;
	public Date CancellationDate;
	/**
	 * Last own property, at index 94 past the base count; the 95 in getPropertyCount counts from
	 * Payment at index 0 through this one.
	 */
	public String ComparisonKey;

	/**
	 * Builds an empty item whose scalar fields are null and whose list fields hold the empty
	 * defaults; callers fill it by assigning the public fields before sending, since setProperty
	 * stores nothing.
	 */
	public BKGTCOrderItem()
	{
		super();
	}

	/**
	 * Fills the fields from a parsed SOAP node. The base class reads its own part first; then each
	 * child property is matched by exact, case-sensitive name, and unknown names are skipped
	 * without error. A child repeated in the message overwrites the earlier value, so the last one
	 * wins. The deprecation warning suppressed here comes from the new Boolean(String) calls
	 * below.
	 */
	@SuppressWarnings("deprecation")
	public BKGTCOrderItem(Object __source, BKGExtendedSoapSerializationEnvelope __envelope)
	{
		// The base constructor runs first with the same source and envelope, so inherited fields
		// are filled before any own field is read.
		super(__source,__envelope);

		// A null source leaves every own field at its default: null scalars and the empty lists
		// created at declaration.
		if (__source != null)
		{
			// The cast needs the source to be an AttributeContainer; any other non-null object
			// throws ClassCastException here before any own field is set.
			final AttributeContainer __inObj = (AttributeContainer) __source;
			// An AttributeContainer that is not a SoapObject offers no child list here, so only
			// what the base constructor read applies.
			if (__inObj instanceof SoapObject)
			{
				final SoapObject __soapObject = (SoapObject) __inObj;
				final int __length = __soapObject.getPropertyCount();

				// The loop visits children in message order; with three children the index runs 0,
				// 1, 2, and each child is tested against the chain of names once.
				for (int i = 0;i < __length;i++) {
					final PropertyInfo __prop = __soapObject.getPropertyInfo(i);
					// The value may be a SoapPrimitive holding text, an already converted Java
					// value, a nested node, or null; each branch below accepts only the forms it
					// checks for and otherwise leaves its field untouched.
					final Object __val = __prop.getValue();

					// Nested records go through the envelope, which turns the child node into a
					// BKGOrderPayment; the result is cast, so anything the envelope returns that
					// is not of that type raises ClassCastException.
					if (__prop.name.equals("Payment"))
					{
						final Object nestedSoap = __val;

						this.Payment = (BKGOrderPayment)__envelope.get(nestedSoap,BKGOrderPayment.class);
					}
					else if (__prop.name.equals("CRL"))
					{
						// getClass().equals is an exact match, so only a plain SoapPrimitive takes
						// this path; any other class, a subclass included, falls to the String
						// check and, failing that too, leaves the field unchanged.
						if (__val != null && __val.getClass().equals(SoapPrimitive.class))
						{
							final SoapPrimitive __sprim = (SoapPrimitive) __val;
							// When the primitive's text is null the field keeps its earlier value
							// instead of being cleared.
							if (__sprim.toString() != null)
							{
								this.CRL = __sprim.toString();
							}
						}
						else if (__val != null && __val instanceof String)
						{
							// Covers a child already delivered as a String, which is stored as is
							// without conversion.
							this.CRL = (String)__val;
						}
					}
					else if (__prop.name.equals("SupplierCode"))
					{
						if (__val != null && __val.getClass().equals(SoapPrimitive.class))
						{
							final SoapPrimitive __sprim = (SoapPrimitive) __val;
							if (__sprim.toString() != null)
							{
								this.SupplierCode = __sprim.toString();
							}
						}
						else if (__val != null && __val instanceof String)
						{
							this.SupplierCode = (String)__val;
						}
					}
					else if (__prop.name.equals("CorpDiscountCode"))
					{
						if (__val != null && __val.getClass().equals(SoapPrimitive.class))
						{
							final SoapPrimitive __sprim = (SoapPrimitive) __val;
							if (__sprim.toString() != null)
							{
								this.CorpDiscountCode = __sprim.toString();
							}
						}
						else if (__val != null && __val instanceof String)
						{
							this.CorpDiscountCode = (String)__val;
						}
					}
					else if (__prop.name.equals("RuleSetID"))
					{
						if (__val != null && __val.getClass().equals(SoapPrimitive.class))
						{
							final SoapPrimitive __sprim = (SoapPrimitive) __val;
							if (__sprim.toString() != null)
							{
								// parseInt does not trim, so " 7" throws NumberFormatException,
								// while a signed value such as "-7" is accepted.
								this.RuleSetID = Integer.parseInt(__sprim.toString());
							}
						}
						else if (__val != null && __val instanceof Integer)
						{
							// Only an Integer matches this branch; a Long or Short value would
							// pass neither test and leave RuleSetID unset.
							this.RuleSetID = (Integer)__val;
						}
					}
					else if (__prop.name.equals("RatingCode"))
					{
						if (__val != null && __val.getClass().equals(SoapPrimitive.class))
						{
							final SoapPrimitive __sprim = (SoapPrimitive) __val;
							if (__sprim.toString() != null)
							{
								this.RatingCode = __sprim.toString();
							}
						}
						else if (__val != null && __val instanceof String)
						{
							this.RatingCode = (String)__val;
						}
					}
					else if (__prop.name.equals("DepartmentCode"))
					{
						if (__val != null && __val.getClass().equals(SoapPrimitive.class))
						{
							final SoapPrimitive __sprim = (SoapPrimitive) __val;
							if (__sprim.toString() != null)
							{
								this.DepartmentCode = __sprim.toString();
							}
						}
						else if (__val != null && __val instanceof String)
						{
							this.DepartmentCode = (String)__val;
						}
					}
					else if (__prop.name.equals("AllowsSku"))
					{
						if (__val != null && __val.getClass().equals(SoapPrimitive.class))
						{
							final SoapPrimitive __sprim = (SoapPrimitive) __val;
							if (__sprim.toString() != null)
							{
								// For example the text "TRUE" yields true and "1" yields false, so
								// a service writing flags as digits is always read as false here.
								this.AllowsSku = new Boolean(__sprim.toString());
							}
						}
						else if (__val != null && __val instanceof Boolean)
						{
							// A Boolean already converted before reaching this constructor is
							// taken without re-parsing.
							this.AllowsSku = (Boolean)__val;
						}
					}
					else if (__prop.name.equals("AllowsGiftWrap"))
					{
						if (__val != null && __val.getClass().equals(SoapPrimitive.class))
						{
							final SoapPrimitive __sprim = (SoapPrimitive) __val;
							if (__sprim.toString() != null)
							{
								this.AllowsGiftWrap = new Boolean(__sprim.toString());
							}
						}
						else if (__val != null && __val instanceof Boolean)
						{
							this.AllowsGiftWrap = (Boolean)__val;
						}
					}
					else if (__prop.name.equals("BasePrice"))
					{
						if (__val != null && __val.getClass().equals(SoapPrimitive.class))
						{
							final SoapPrimitive __sprim = (SoapPrimitive) __val;
							if (__sprim.toString() != null)
							{
								// new BigDecimal accepts forms such as "10", "10.50", "-3.2" and
								// "1E+2", but a comma separator such as "10,50" throws
								// NumberFormatException; the exception leaves the constructor, so
								// no item is returned at all.
								this.BasePrice = new BigDecimal(__sprim.toString());
							}
						}
						else if (__val != null && __val instanceof BigDecimal)
						{
							this.BasePrice = (BigDecimal)__val;
						}
					}
					else if (__prop.name.equals("PreTaxTotalNow"))
					{
						if (__val != null && __val.getClass().equals(SoapPrimitive.class))
						{
							final SoapPrimitive __sprim = (SoapPrimitive) __val;
							if (__sprim.toString() != null)
							{
								this.PreTaxTotalNow = new BigDecimal(__sprim.toString());
							}
						}
						else if (__val != null && __val instanceof BigDecimal)
						{
							this.PreTaxTotalNow = (BigDecimal)__val;
						}
					}
					else if (__prop.name.equals("PreTaxTotalLater"))
					{
						if (__val != null && __val.getClass().equals(SoapPrimitive.class))
						{
							final SoapPrimitive __sprim = (SoapPrimitive) __val;
							if (__sprim.toString() != null)
							{
								this.PreTaxTotalLater = new BigDecimal(__sprim.toString());
							}
						}
						else if (__val != null && __val instanceof BigDecimal)
						{
							this.PreTaxTotalLater = (BigDecimal)__val;
						}
					}
					else if (__prop.name.equals("TaxTotalLater"))
					{
						if (__val != null && __val.getClass().equals(SoapPrimitive.class))
						{
							final SoapPrimitive __sprim = (SoapPrimitive) __val;
							if (__sprim.toString() != null)
							{
								this.TaxTotalLater = new BigDecimal(__sprim.toString());
							}
						}
						else if (__val != null && __val instanceof BigDecimal)
						{
							this.TaxTotalLater = (BigDecimal)__val;
						}
					}
					else if (__prop.name.equals("TaxTotalNow"))
					{
						if (__val != null && __val.getClass().equals(SoapPrimitive.class))
						{
							final SoapPrimitive __sprim = (SoapPrimitive) __val;
							if (__sprim.toString() != null)
							{
								// The tax, pre-tax and grand totals for now and later are each
								// parsed from their own element; none is filled in from the others
								// when missing.
								this.TaxTotalNow = new BigDecimal(__sprim.toString());
							}
						}
						else if (__val != null && __val instanceof BigDecimal)
						{
							this.TaxTotalNow = (BigDecimal)__val;
						}
					}
					else if (__prop.name.equals("TotalLater"))
					{
						if (__val != null && __val.getClass().equals(SoapPrimitive.class))
						{
							final SoapPrimitive __sprim = (SoapPrimitive) __val;
							if (__sprim.toString() != null)
							{
								this.TotalLater = new BigDecimal(__sprim.toString());
							}
						}
						else if (__val != null && __val instanceof BigDecimal)
						{
							this.TotalLater = (BigDecimal)__val;
						}
					}
					else if (__prop.name.equals("TotalNow"))
					{
						if (__val != null && __val.getClass().equals(SoapPrimitive.class))
						{
							final SoapPrimitive __sprim = (SoapPrimitive) __val;
							if (__sprim.toString() != null)
							{
								this.TotalNow = new BigDecimal(__sprim.toString());
							}
						}
						else if (__val != null && __val instanceof BigDecimal)
						{
							this.TotalNow = (BigDecimal)__val;
						}
					}
					else if (__prop.name.equals("BasePriceTotal"))
					{
						if (__val != null && __val.getClass().equals(SoapPrimitive.class))
						{
							final SoapPrimitive __sprim = (SoapPrimitive) __val;
							if (__sprim.toString() != null)
							{
								this.BasePriceTotal = new BigDecimal(__sprim.toString());
							}
						}
						else if (__val != null && __val instanceof BigDecimal)
						{
							this.BasePriceTotal = (BigDecimal)__val;
						}
					}
					else if (__prop.name.equals("DescriptionLong"))
					{
						if (__val != null && __val.getClass().equals(SoapPrimitive.class))
						{
							final SoapPrimitive __sprim = (SoapPrimitive) __val;
							if (__sprim.toString() != null)
							{
								this.DescriptionLong = __sprim.toString();
							}
						}
						else if (__val != null && __val instanceof String)
						{
							this.DescriptionLong = (String)__val;
						}
					}
					else if (__prop.name.equals("DisplayPrice"))
					{
						if (__val != null && __val.getClass().equals(SoapPrimitive.class))
						{
							final SoapPrimitive __sprim = (SoapPrimitive) __val;
							if (__sprim.toString() != null)
							{
								// DisplayPrice is parsed on its own and is not derived from the
								// base or list price, even when markup amounts are present.
								this.DisplayPrice = new BigDecimal(__sprim.toString());
							}
						}
						else if (__val != null && __val instanceof BigDecimal)
						{
							this.DisplayPrice = (BigDecimal)__val;
						}
					}
					else if (__prop.name.equals("DisplayPriceTotal"))
					{
						if (__val != null && __val.getClass().equals(SoapPrimitive.class))
						{
							final SoapPrimitive __sprim = (SoapPrimitive) __val;
							if (__sprim.toString() != null)
							{
								this.DisplayPriceTotal = new BigDecimal(__sprim.toString());
							}
						}
						else if (__val != null && __val instanceof BigDecimal)
						{
							this.DisplayPriceTotal = (BigDecimal)__val;
						}
					}
					else if (__prop.name.equals("ThumbFilename"))
					{
						if (__val != null && __val.getClass().equals(SoapPrimitive.class))
						{
							final SoapPrimitive __sprim = (SoapPrimitive) __val;
							if (__sprim.toString() != null)
							{
								this.ThumbFilename = __sprim.toString();
							}
						}
						else if (__val != null && __val instanceof String)
						{
							this.ThumbFilename = (String)__val;
						}
					}
					else if (__prop.name.equals("MarkupAmount"))
					{
						if (__val != null && __val.getClass().equals(SoapPrimitive.class))
						{
							final SoapPrimitive __sprim = (SoapPrimitive) __val;
							if (__sprim.toString() != null)
							{
								this.MarkupAmount = new BigDecimal(__sprim.toString());
							}
						}
						else if (__val != null && __val instanceof BigDecimal)
						{
							this.MarkupAmount = (BigDecimal)__val;
						}
					}
					else if (__prop.name.equals("MarkupAmountTotal"))
					{
						if (__val != null && __val.getClass().equals(SoapPrimitive.class))
						{
							final SoapPrimitive __sprim = (SoapPrimitive) __val;
							if (__sprim.toString() != null)
							{
								this.MarkupAmountTotal = new BigDecimal(__sprim.toString());
							}
						}
						else if (__val != null && __val instanceof BigDecimal)
						{
							this.MarkupAmountTotal = (BigDecimal)__val;
						}
					}
					else if (__prop.name.equals("NewFlag"))
					{
						if (__val != null && __val.getClass().equals(SoapPrimitive.class))
						{
							final SoapPrimitive __sprim = (SoapPrimitive) __val;
							if (__sprim.toString() != null)
							{
								// NewFlag and ActiveStatus follow the same Boolean rule, so
								// "false" and "0" from the service both end up false.
								this.NewFlag = new Boolean(__sprim.toString());
							}
						}
						else if (__val != null && __val instanceof Boolean)
						{
							this.NewFlag = (Boolean)__val;
						}
					}
					else if (__prop.name.equals("ActiveStatus"))
					{
						if (__val != null && __val.getClass().equals(SoapPrimitive.class))
						{
							final SoapPrimitive __sprim = (SoapPrimitive) __val;
							if (__sprim.toString() != null)
							{
								this.ActiveStatus = new Boolean(__sprim.toString());
							}
						}
						else if (__val != null && __val instanceof Boolean)
						{
							this.ActiveStatus = (Boolean)__val;
						}
					}
					else if (__prop.name.equals("FeesTotal"))
					{
						if (__val != null && __val.getClass().equals(SoapPrimitive.class))
						{
							final SoapPrimitive __sprim = (SoapPrimitive) __val;
							if (__sprim.toString() != null)
							{
								// FeesTotal is taken from its own element and is not summed from
								// OrderItemFeeList, so the two hold whatever the message carried.
								this.FeesTotal = new BigDecimal(__sprim.toString());
							}
						}
						else if (__val != null && __val instanceof BigDecimal)
						{
							this.FeesTotal = (BigDecimal)__val;
						}
					}
					else if (__prop.name.equals("Field1"))
					{
						if (__val != null && __val.getClass().equals(SoapPrimitive.class))
						{
							final SoapPrimitive __sprim = (SoapPrimitive) __val;
							if (__sprim.toString() != null)
							{
								this.Field1 = __sprim.toString();
							}
						}
						else if (__val != null && __val instanceof String)
						{
							this.Field1 = (String)__val;
						}
					}
					else if (__prop.name.equals("Field2"))
					{
						if (__val != null && __val.getClass().equals(SoapPrimitive.class))
						{
							final SoapPrimitive __sprim = (SoapPrimitive) __val;
							if (__sprim.toString() != null)
							{
								this.Field2 = __sprim.toString();
							}
						}
						else if (__val != null && __val instanceof String)
						{
							this.Field2 = (String)__val;
						}
					}
					else if (__prop.name.equals("Field3"))
					{
						if (__val != null && __val.getClass().equals(SoapPrimitive.class))
						{
							final SoapPrimitive __sprim = (SoapPrimitive) __val;
							if (__sprim.toString() != null)
							{
								this.Field3 = __sprim.toString();
							}
						}
						else if (__val != null && __val instanceof String)
						{
							this.Field3 = (String)__val;
						}
					}
					else if (__prop.name.equals("Field4"))
					{
						if (__val != null && __val.getClass().equals(SoapPrimitive.class))
						{
							final SoapPrimitive __sprim = (SoapPrimitive) __val;
							if (__sprim.toString() != null)
							{
								this.Field4 = __sprim.toString();
							}
						}
						else if (__val != null && __val instanceof String)
						{
							this.Field4 = (String)__val;
						}
					}
					else if (__prop.name.equals("Field5"))
					{
						if (__val != null && __val.getClass().equals(SoapPrimitive.class))
						{
							final SoapPrimitive __sprim = (SoapPrimitive) __val;
							if (__sprim.toString() != null)
							{
								this.Field5 = __sprim.toString();
							}
						}
						else if (__val != null && __val instanceof String)
						{
							this.Field5 = (String)__val;
						}
					}
					else if (__prop.name.equals("SkuExpectedDate"))
					{
						if (__val != null && __val.getClass().equals(SoapPrimitive.class))
						{
							final SoapPrimitive __sprim = (SoapPrimitive) __val;
							if (__sprim.toString() != null)
							{
								// What text ConvertFromWebService accepts, and what it returns for
								// text it cannot read, is decided in BKGHelper, not in this class.
								this.SkuExpectedDate = BKGHelper.ConvertFromWebService(__sprim.toString());
							}
						}
						else if (__val != null && __val instanceof Date)
						{
							// A Date already built upstream is stored by reference, so later
							// changes to that same Date object show through this field.
							this.SkuExpectedDate = (Date)__val;
						}
					}
					else if (__prop.name.equals("OrderId"))
					{
						if (__val != null && __val.getClass().equals(SoapPrimitive.class))
						{
							final SoapPrimitive __sprim = (SoapPrimitive) __val;
							if (__sprim.toString() != null)
							{
								// OrderId stays text even when it looks numeric, so "00042" keeps
								// its leading zeros.
								this.OrderId = __sprim.toString();
							}
						}
						else if (__val != null && __val instanceof String)
						{
							this.OrderId = (String)__val;
						}
					}
					else if (__prop.name.equals("ItemSequence"))
					{
						if (__val != null && __val.getClass().equals(SoapPrimitive.class))
						{
							final SoapPrimitive __sprim = (SoapPrimitive) __val;
							if (__sprim.toString() != null)
							{
								// ItemSequence is parsed to int; "3" gives 3, while a value above
								// 2147483647 throws NumberFormatException.
								this.ItemSequence = Integer.parseInt(__sprim.toString());
							}
						}
						else if (__val != null && __val instanceof Integer)
						{
							this.ItemSequence = (Integer)__val;
						}
					}
					else if (__prop.name.equals("CatalogCode"))
					{
						if (__val != null && __val.getClass().equals(SoapPrimitive.class))
						{
							final SoapPrimitive __sprim = (SoapPrimitive) __val;
							if (__sprim.toString() != null)
							{
								this.CatalogCode = __sprim.toString();
							}
						}
						else if (__val != null && __val instanceof String)
						{
							this.CatalogCode = (String)__val;
						}
					}
					else if (__prop.name.equals("VendorCode"))
					{
						if (__val != null && __val.getClass().equals(SoapPrimitive.class))
						{
							final SoapPrimitive __sprim = (SoapPrimitive) __val;
							if (__sprim.toString() != null)
							{
								this.VendorCode = __sprim.toString();
							}
						}
						else if (__val != null && __val instanceof String)
						{
							this.VendorCode = (String)__val;
						}
					}
					else if (__prop.name.equals("CategoryCode"))
					{
						if (__val != null && __val.getClass().equals(SoapPrimitive.class))
						{
							final SoapPrimitive __sprim = (SoapPrimitive) __val;
							if (__sprim.toString() != null)
							{
								this.CategoryCode = __sprim.toString();
							}
						}
						else if (__val != null && __val instanceof String)
						{
							this.CategoryCode = (String)__val;
						}
					}
					else if (__prop.name.equals("ItemTypeCode"))
					{
						if (__val != null && __val.getClass().equals(SoapPrimitive.class))
						{
							final SoapPrimitive __sprim = (SoapPrimitive) __val;
							if (__sprim.toString() != null)
							{
								this.ItemTypeCode = __sprim.toString();
							}
						}
						else if (__val != null && __val instanceof String)
						{
							this.ItemTypeCode = (String)__val;
						}
					}
					else if (__prop.name.equals("ItemId"))
					{
						if (__val != null && __val.getClass().equals(SoapPrimitive.class))
						{
							final SoapPrimitive __sprim = (SoapPrimitive) __val;
							if (__sprim.toString() != null)
							{
								this.ItemId = __sprim.toString();
							}
						}
						else if (__val != null && __val instanceof String)
						{
							this.ItemId = (String)__val;
						}
					}
					else if (__prop.name.equals("SkuId"))
					{
						if (__val != null && __val.getClass().equals(SoapPrimitive.class))
						{
							final SoapPrimitive __sprim = (SoapPrimitive) __val;
							if (__sprim.toString() != null)
							{
								// SkuId uses the same integer rule, so an id sent with a decimal
								// point such as "15.0" is rejected with an exception.
								this.SkuId = Integer.parseInt(__sprim.toString());
							}
						}
						else if (__val != null && __val instanceof Integer)
						{
							this.SkuId = (Integer)__val;
						}
					}
					else if (__prop.name.equals("IsDueNow"))
					{
						if (__val != null && __val.getClass().equals(SoapPrimitive.class))
						{
							final SoapPrimitive __sprim = (SoapPrimitive) __val;
							if (__sprim.toString() != null)
							{
								// A missing element leaves IsDueNow null, which differs from an
								// explicit false on the way back out: null is omitted by
								// getProperty, while false is sent.
								this.IsDueNow = new Boolean(__sprim.toString());
							}
						}
						else if (__val != null && __val instanceof Boolean)
						{
							this.IsDueNow = (Boolean)__val;
						}
					}
					else if (__prop.name.equals("ExternalSkuId"))
					{
						if (__val != null && __val.getClass().equals(SoapPrimitive.class))
						{
							final SoapPrimitive __sprim = (SoapPrimitive) __val;
							if (__sprim.toString() != null)
							{
								this.ExternalSkuId = __sprim.toString();
							}
						}
						else if (__val != null && __val instanceof String)
						{
							this.ExternalSkuId = (String)__val;
						}
					}
					else if (__prop.name.equals("ExternalSkuCatalogId"))
					{
						if (__val != null && __val.getClass().equals(SoapPrimitive.class))
						{
							final SoapPrimitive __sprim = (SoapPrimitive) __val;
							if (__sprim.toString() != null)
							{
								this.ExternalSkuCatalogId = __sprim.toString();
							}
						}
						else if (__val != null && __val instanceof String)
						{
							this.ExternalSkuCatalogId = (String)__val;
						}
					}
					else if (__prop.name.equals("PurchaseDate"))
					{
						if (__val != null && __val.getClass().equals(SoapPrimitive.class))
						{
							final SoapPrimitive __sprim = (SoapPrimitive) __val;
							if (__sprim.toString() != null)
							{
								this.PurchaseDate = BKGHelper.ConvertFromWebService(__sprim.toString());
							}
						}
						else if (__val != null && __val instanceof Date)
						{
							this.PurchaseDate = (Date)__val;
						}
					}
					else if (__prop.name.equals("UsageDate"))
					{
						if (__val != null && __val.getClass().equals(SoapPrimitive.class))
						{
							final SoapPrimitive __sprim = (SoapPrimitive) __val;
							if (__sprim.toString() != null)
							{
								// UsageDate and PurchaseDate are separate readings of separate
								// elements; nothing here orders or compares them.
								this.UsageDate = BKGHelper.ConvertFromWebService(__sprim.toString());
							}
						}
						else if (__val != null && __val instanceof Date)
						{
							this.UsageDate = (Date)__val;
						}
					}
					else if (__prop.name.equals("ItemDescription"))
					{
						if (__val != null && __val.getClass().equals(SoapPrimitive.class))
						{
							final SoapPrimitive __sprim = (SoapPrimitive) __val;
							if (__sprim.toString() != null)
							{
								this.ItemDescription = __sprim.toString();
							}
						}
						else if (__val != null && __val instanceof String)
						{
							this.ItemDescription = (String)__val;
						}
					}
					else if (__prop.name.equals("SkuDescription"))
					{
						if (__val != null && __val.getClass().equals(SoapPrimitive.class))
						{
							final SoapPrimitive __sprim = (SoapPrimitive) __val;
							if (__sprim.toString() != null)
							{
								this.SkuDescription = __sprim.toString();
							}
						}
						else if (__val != null && __val instanceof String)
						{
							this.SkuDescription = (String)__val;
						}
					}
					else if (__prop.name.equals("GiftWrapped"))
					{
						if (__val != null && __val.getClass().equals(SoapPrimitive.class))
						{
							final SoapPrimitive __sprim = (SoapPrimitive) __val;
							if (__sprim.toString() != null)
							{
								// GiftWrapped is not checked against AllowsGiftWrap; both flags
								// are stored just as received.
								this.GiftWrapped = new Boolean(__sprim.toString());
							}
						}
						else if (__val != null && __val instanceof Boolean)
						{
							this.GiftWrapped = (Boolean)__val;
						}
					}
					else if (__prop.name.equals("GiftWrapMessage"))
					{
						if (__val != null && __val.getClass().equals(SoapPrimitive.class))
						{
							final SoapPrimitive __sprim = (SoapPrimitive) __val;
							if (__sprim.toString() != null)
							{
								this.GiftWrapMessage = __sprim.toString();
							}
						}
						else if (__val != null && __val instanceof String)
						{
							this.GiftWrapMessage = (String)__val;
						}
					}
					else if (__prop.name.equals("RoleCodeSupplierPortal"))
					{
						if (__val != null && __val.getClass().equals(SoapPrimitive.class))
						{
							final SoapPrimitive __sprim = (SoapPrimitive) __val;
							if (__sprim.toString() != null)
							{
								this.RoleCodeSupplierPortal = __sprim.toString();
							}
						}
						else if (__val != null && __val instanceof String)
						{
							this.RoleCodeSupplierPortal = (String)__val;
						}
					}
					else if (__prop.name.equals("WarningList"))
					{
						final Object nestedSoap = __val;

						// The raw child value and the same envelope are passed to the list
						// constructor, so the list can turn its own items into typed objects the
						// same way this class does.
						this.WarningList = new BKGArrayOfTCWarning(nestedSoap,__envelope);
					}
					else if (__prop.name.equals("TermsConditionsList"))
					{
						final Object nestedSoap = __val;

						this.TermsConditionsList = new BKGArrayOfTermsConditions(nestedSoap,__envelope);
					}
					else if (__prop.name.equals("CancellationPolicies"))
					{
						final Object nestedSoap = __val;

						// CancellationPolicies reuses the terms-and-conditions list type, so it is
						// read and written with the same element handling as TermsConditionsList
						// but under its own name.
						this.CancellationPolicies = new BKGArrayOfTermsConditions(nestedSoap,__envelope);
					}
					else if (__prop.name.equals("ParticipantList"))
					{
						final Object nestedSoap = __val;

						this.ParticipantList = new BKGArrayOfParticipant(nestedSoap,__envelope);
					}
					else if (__prop.name.equals("OrderCustomer"))
					{
						final Object nestedSoap = __val;

						// The customer record follows the Payment pattern: whatever the envelope
						// returns for this node is cast to BKGOrderCustomer and stored, null
						// included.
						this.OrderCustomer = (BKGOrderCustomer)__envelope.get(nestedSoap,BKGOrderCustomer.class);
					}
					else if (__prop.name.equals("TaxExempt"))
					{
						if (__val != null && __val.getClass().equals(SoapPrimitive.class))
						{
							final SoapPrimitive __sprim = (SoapPrimitive) __val;
							if (__sprim.toString() != null)
							{
								// TaxExempt uses the Boolean rule; "True" from the service is
								// still read as true because the comparison ignores letter case.
								this.TaxExempt = new Boolean(__sprim.toString());
							}
						}
						else if (__val != null && __val instanceof Boolean)
						{
							this.TaxExempt = (Boolean)__val;
						}
					}
					else if (__prop.name.equals("OrderItemStatusCode"))
					{
						if (__val != null && __val.getClass().equals(SoapPrimitive.class))
						{
							final SoapPrimitive __sprim = (SoapPrimitive) __val;
							if (__sprim.toString() != null)
							{
								this.OrderItemStatusCode = __sprim.toString();
							}
						}
						else if (__val != null && __val instanceof String)
						{
							this.OrderItemStatusCode = (String)__val;
						}
					}
					else if (__prop.name.equals("TaxAtUnitPrice"))
					{
						if (__val != null && __val.getClass().equals(SoapPrimitive.class))
						{
							final SoapPrimitive __sprim = (SoapPrimitive) __val;
							if (__sprim.toString() != null)
							{
								this.TaxAtUnitPrice = new Boolean(__sprim.toString());
							}
						}
						else if (__val != null && __val instanceof Boolean)
						{
							this.TaxAtUnitPrice = (Boolean)__val;
						}
					}
					else if (__prop.name.equals("CurrencyCode"))
					{
						if (__val != null && __val.getClass().equals(SoapPrimitive.class))
						{
							final SoapPrimitive __sprim = (SoapPrimitive) __val;
							if (__sprim.toString() != null)
							{
								this.CurrencyCode = __sprim.toString();
							}
						}
						else if (__val != null && __val instanceof String)
						{
							this.CurrencyCode = (String)__val;
						}
					}
					else if (__prop.name.equals("PromoCode"))
					{
						if (__val != null && __val.getClass().equals(SoapPrimitive.class))
						{
							final SoapPrimitive __sprim = (SoapPrimitive) __val;
							if (__sprim.toString() != null)
							{
								this.PromoCode = __sprim.toString();
							}
						}
						else if (__val != null && __val instanceof String)
						{
							this.PromoCode = (String)__val;
						}
					}
					else if (__prop.name.equals("SourceCode"))
					{
						if (__val != null && __val.getClass().equals(SoapPrimitive.class))
						{
							final SoapPrimitive __sprim = (SoapPrimitive) __val;
							if (__sprim.toString() != null)
							{
								this.SourceCode = __sprim.toString();
							}
						}
						else if (__val != null && __val instanceof String)
						{
							this.SourceCode = (String)__val;
						}
					}
					else if (__prop.name.equals("ContentType"))
					{
						if (__val != null && __val.getClass().equals(SoapPrimitive.class))
						{
							final SoapPrimitive __sprim = (SoapPrimitive) __val;
							if (__sprim.toString() != null)
							{
								this.ContentType = __sprim.toString();
							}
						}
						else if (__val != null && __val instanceof String)
						{
							this.ContentType = (String)__val;
						}
					}
					else if (__prop.name.equals("Quantity"))
					{
						if (__val != null && __val.getClass().equals(SoapPrimitive.class))
						{
							final SoapPrimitive __sprim = (SoapPrimitive) __val;
							if (__sprim.toString() != null)
							{
								// Zero and negative quantities parse without complaint; no range
								// check is made on the number.
								this.Quantity = Integer.parseInt(__sprim.toString());
							}
						}
						else if (__val != null && __val instanceof Integer)
						{
							this.Quantity = (Integer)__val;
						}
					}
					else if (__prop.name.equals("ListPrice"))
					{
						if (__val != null && __val.getClass().equals(SoapPrimitive.class))
						{
							final SoapPrimitive __sprim = (SoapPrimitive) __val;
							if (__sprim.toString() != null)
							{
								// ListPrice keeps its exact decimal text, so "0.1" stays exactly
								// one tenth instead of the binary approximation a double would
								// give.
								this.ListPrice = new BigDecimal(__sprim.toString());
							}
						}
						else if (__val != null && __val instanceof BigDecimal)
						{
							this.ListPrice = (BigDecimal)__val;
						}
					}
					else if (__prop.name.equals("ListPriceTotal"))
					{
						if (__val != null && __val.getClass().equals(SoapPrimitive.class))
						{
							final SoapPrimitive __sprim = (SoapPrimitive) __val;
							if (__sprim.toString() != null)
							{
								this.ListPriceTotal = new BigDecimal(__sprim.toString());
							}
						}
						else if (__val != null && __val instanceof BigDecimal)
						{
							this.ListPriceTotal = (BigDecimal)__val;
						}
					}
					else if (__prop.name.equals("DiscountAmount"))
					{
						if (__val != null && __val.getClass().equals(SoapPrimitive.class))
						{
							final SoapPrimitive __sprim = (SoapPrimitive) __val;
							if (__sprim.toString() != null)
							{
								this.DiscountAmount = new BigDecimal(__sprim.toString());
							}
						}
						else if (__val != null && __val instanceof BigDecimal)
						{
							this.DiscountAmount = (BigDecimal)__val;
						}
					}
					else if (__prop.name.equals("DiscountAmountTotal"))
					{
						if (__val != null && __val.getClass().equals(SoapPrimitive.class))
						{
							final SoapPrimitive __sprim = (SoapPrimitive) __val;
							if (__sprim.toString() != null)
							{
								this.DiscountAmountTotal = new BigDecimal(__sprim.toString());
							}
						}
						else if (__val != null && __val instanceof BigDecimal)
						{
							this.DiscountAmountTotal = (BigDecimal)__val;
						}
					}
					else if (__prop.name.equals("PersonalizationPriceTotal"))
					{
						if (__val != null && __val.getClass().equals(SoapPrimitive.class))
						{
							final SoapPrimitive __sprim = (SoapPrimitive) __val;
							if (__sprim.toString() != null)
							{
								this.PersonalizationPriceTotal = new BigDecimal(__sprim.toString());
							}
						}
						else if (__val != null && __val instanceof BigDecimal)
						{
							this.PersonalizationPriceTotal = (BigDecimal)__val;
						}
					}
					else if (__prop.name.equals("HandlingCharge"))
					{
						if (__val != null && __val.getClass().equals(SoapPrimitive.class))
						{
							final SoapPrimitive __sprim = (SoapPrimitive) __val;
							if (__sprim.toString() != null)
							{
								this.HandlingCharge = new BigDecimal(__sprim.toString());
							}
						}
						else if (__val != null && __val instanceof BigDecimal)
						{
							this.HandlingCharge = (BigDecimal)__val;
						}
					}
					else if (__prop.name.equals("HandlingChargeTotal"))
					{
						if (__val != null && __val.getClass().equals(SoapPrimitive.class))
						{
							final SoapPrimitive __sprim = (SoapPrimitive) __val;
							if (__sprim.toString() != null)
							{
								this.HandlingChargeTotal = new BigDecimal(__sprim.toString());
							}
						}
						else if (__val != null && __val instanceof BigDecimal)
						{
							this.HandlingChargeTotal = (BigDecimal)__val;
						}
					}
					else if (__prop.name.equals("HandlingDiscount"))
					{
						if (__val != null && __val.getClass().equals(SoapPrimitive.class))
						{
							final SoapPrimitive __sprim = (SoapPrimitive) __val;
							if (__sprim.toString() != null)
							{
								this.HandlingDiscount = new BigDecimal(__sprim.toString());
							}
						}
						else if (__val != null && __val instanceof BigDecimal)
						{
							this.HandlingDiscount = (BigDecimal)__val;
						}
					}
					else if (__prop.name.equals("HandlingDiscountTotal"))
					{
						if (__val != null && __val.getClass().equals(SoapPrimitive.class))
						{
							final SoapPrimitive __sprim = (SoapPrimitive) __val;
							if (__sprim.toString() != null)
							{
								this.HandlingDiscountTotal = new BigDecimal(__sprim.toString());
							}
						}
						else if (__val != null && __val instanceof BigDecimal)
						{
							this.HandlingDiscountTotal = (BigDecimal)__val;
						}
					}
					else if (__prop.name.equals("DiscountedHandlingChargeTotal"))
					{
						if (__val != null && __val.getClass().equals(SoapPrimitive.class))
						{
							final SoapPrimitive __sprim = (SoapPrimitive) __val;
							if (__sprim.toString() != null)
							{
								// The discounted handling total is stored as sent and is not
								// computed as HandlingChargeTotal minus HandlingDiscountTotal;
								// 10.00 and 2.00 for those two could arrive alongside any third
								// value.
								this.DiscountedHandlingChargeTotal = new BigDecimal(__sprim.toString());
							}
						}
						else if (__val != null && __val instanceof BigDecimal)
						{
							this.DiscountedHandlingChargeTotal = (BigDecimal)__val;
						}
					}
					else if (__prop.name.equals("DiscountedListPrice"))
					{
						if (__val != null && __val.getClass().equals(SoapPrimitive.class))
						{
							final SoapPrimitive __sprim = (SoapPrimitive) __val;
							if (__sprim.toString() != null)
							{
								this.DiscountedListPrice = new BigDecimal(__sprim.toString());
							}
						}
						else if (__val != null && __val instanceof BigDecimal)
						{
							this.DiscountedListPrice = (BigDecimal)__val;
						}
					}
					else if (__prop.name.equals("DiscountedListPriceTotal"))
					{
						if (__val != null && __val.getClass().equals(SoapPrimitive.class))
						{
							final SoapPrimitive __sprim = (SoapPrimitive) __val;
							if (__sprim.toString() != null)
							{
								this.DiscountedListPriceTotal = new BigDecimal(__sprim.toString());
							}
						}
						else if (__val != null && __val instanceof BigDecimal)
						{
							this.DiscountedListPriceTotal = (BigDecimal)__val;
						}
					}
					else if (__prop.name.equals("TaxableTotal"))
					{
						if (__val != null && __val.getClass().equals(SoapPrimitive.class))
						{
							final SoapPrimitive __sprim = (SoapPrimitive) __val;
							if (__sprim.toString() != null)
							{
								this.TaxableTotal = new BigDecimal(__sprim.toString());
							}
						}
						else if (__val != null && __val instanceof BigDecimal)
						{
							this.TaxableTotal = (BigDecimal)__val;
						}
					}
					else if (__prop.name.equals("TaxRate"))
					{
						if (__val != null && __val.getClass().equals(SoapPrimitive.class))
						{
							final SoapPrimitive __sprim = (SoapPrimitive) __val;
							if (__sprim.toString() != null)
							{
								// If this parse fails, the exception escapes the loop, so children
								// later in the message are never read.
								this.TaxRate = Integer.parseInt(__sprim.toString());
							}
						}
						else if (__val != null && __val instanceof Integer)
						{
							this.TaxRate = (Integer)__val;
						}
					}
					else if (__prop.name.equals("ServicesTotal"))
					{
						if (__val != null && __val.getClass().equals(SoapPrimitive.class))
						{
							final SoapPrimitive __sprim = (SoapPrimitive) __val;
							if (__sprim.toString() != null)
							{
								this.ServicesTotal = new BigDecimal(__sprim.toString());
							}
						}
						else if (__val != null && __val instanceof BigDecimal)
						{
							this.ServicesTotal = (BigDecimal)__val;
						}
					}
					else if (__prop.name.equals("Total"))
					{
						if (__val != null && __val.getClass().equals(SoapPrimitive.class))
						{
							final SoapPrimitive __sprim = (SoapPrimitive) __val;
							if (__sprim.toString() != null)
							{
								this.Total = new BigDecimal(__sprim.toString());
							}
						}
						else if (__val != null && __val instanceof BigDecimal)
						{
							this.Total = (BigDecimal)__val;
						}
					}
					else if (__prop.name.equals("OrderHandling"))
					{
						final Object nestedSoap = __val;

						// OrderHandling and OrderItemAddress come through the envelope the same
						// way as Payment and stay null when their element is absent.
						this.OrderHandling = (BKGOrderHandling)__envelope.get(nestedSoap,BKGOrderHandling.class);
					}
					else if (__prop.name.equals("OrderItemAddress"))
					{
						final Object nestedSoap = __val;

						this.OrderItemAddress = (BKGOrderItemAddress)__envelope.get(nestedSoap,BKGOrderItemAddress.class);
					}
					else if (__prop.name.equals("OrderItemPersonalizationList"))
					{
						final Object nestedSoap = __val;

						this.OrderItemPersonalizationList = new BKGArrayOfOrderItemPersonalization(nestedSoap,__envelope);
					}
					else if (__prop.name.equals("OrderItemSkuDetailValueList"))
					{
						final Object nestedSoap = __val;

						this.OrderItemSkuDetailValueList = new BKGArrayOfOrderItemSkuDetail(nestedSoap,__envelope);
					}
					else if (__prop.name.equals("OrderItemNoteList"))
					{
						final Object nestedSoap = __val;

						this.OrderItemNoteList = new BKGArrayOfOrderItemNote(nestedSoap,__envelope);
					}
					else if (__prop.name.equals("OrderItemLocatorList"))
					{
						final Object nestedSoap = __val;

						this.OrderItemLocatorList = new BKGArrayOfOrderItemLocator(nestedSoap,__envelope);
					}
					else if (__prop.name.equals("OrderItemFeeList"))
					{
						final Object nestedSoap = __val;

						this.OrderItemFeeList = new BKGArrayOfFee(nestedSoap,__envelope);
					}
					else if (__prop.name.equals("OrderItemLocationList"))
					{
						final Object nestedSoap = __val;

						this.OrderItemLocationList = new BKGArrayOfOrderItemLocation(nestedSoap,__envelope);
					}
					else if (__prop.name.equals("OrderItemParameterList"))
					{
						final Object nestedSoap = __val;

						this.OrderItemParameterList = new BKGArrayOfOrderItemParameter(nestedSoap,__envelope);
					}
					else if (__prop.name.equals("OrderItemStatusHistoryList"))
					{
						final Object nestedSoap = __val;

						this.OrderItemStatusHistoryList = new BKGArrayOfOrderItemStatusHistory(nestedSoap,__envelope);
					}
					else if (__prop.name.equals("PaymentOption"))
					{
						if (__val != null && __val.getClass().equals(SoapPrimitive.class))
						{
							final SoapPrimitive __sprim = (SoapPrimitive) __val;
							if (__sprim.toString() != null)
							{
								// Text is mapped to the enum by
								// BKGEnums.PaymentOptions.fromString; how it treats text it does
								// not recognise is decided there.
								this.PaymentOption = BKGEnums.PaymentOptions.fromString(__sprim.toString());
							}
						}
						else if (__val != null && __val instanceof BKGEnums.PaymentOptions)
						{
							// An enum value already converted upstream is accepted directly.
							this.PaymentOption = (BKGEnums.PaymentOptions)__val;
						}
					}
					else if (__prop.name.equals("OrderItemOrderPaymentList"))
					{
						final Object nestedSoap = __val;

						// The int list is handed to BKGArrayOfint with the envelope, just like the
						// object lists.
						this.OrderItemOrderPaymentList = new BKGArrayOfint(nestedSoap,__envelope);
					}
					else if (__prop.name.equals("OrderItemElementList"))
					{
						final Object nestedSoap = __val;

						this.OrderItemElementList = new BKGArrayOfOrderItemElement(nestedSoap,__envelope);
					}
					else if (__prop.name.equals("CancellationNumber"))
					{
						if (__val != null && __val.getClass().equals(SoapPrimitive.class))
						{
							final SoapPrimitive __sprim = (SoapPrimitive) __val;
							if (__sprim.toString() != null)
							{
								this.CancellationNumber = __sprim.toString();
							}
						}
						else if (__val != null && __val instanceof String)
						{
							this.CancellationNumber = (String)__val;
						}
					}
					else if (__prop.name.equals("CancellationDate"))
					{
						if (__val != null && __val.getClass().equals(SoapPrimitive.class))
						{
							final SoapPrimitive __sprim = (SoapPrimitive) __val;
							if (__sprim.toString() != null)
							{
								// CancellationDate is parsed like the other dates;
								// CancellationNumber is kept as text and is not tied to it.
								this.CancellationDate = BKGHelper.ConvertFromWebService(__sprim.toString());
							}
						}
						else if (__val != null && __val instanceof Date)
						{
							this.CancellationDate = (Date)__val;
						}
					}
					else if (__prop.name.equals("ComparisonKey"))
					{
						if (__val != null && __val.getClass().equals(SoapPrimitive.class))
						{
							final SoapPrimitive __sprim = (SoapPrimitive) __val;
							if (__sprim.toString() != null)
							{
								// The final name in the chain; a child whose name matches none of
								// these tests falls through all of them and is ignored.
								this.ComparisonKey = __sprim.toString();
							}
						}
						else if (__val != null && __val instanceof String)
						{
							this.ComparisonKey = (String)__val;
						}
					}
				}
			}
		}
	}

	/**
	 * Returns the value to write for one index. Indices below the base count, and any above
	 * count+94, fall through to the base class; own indices return the field, or text for
	 * BigDecimal, Date and enum fields, or SoapPrimitive.NullSkip when the field is null. Example:
	 * if the base class reports 4 properties, index 4 returns Payment and index 13 returns
	 * BasePrice.toString().
	 */
	@Override
	public Object getProperty(int propertyIndex)
	{

		// The own properties start after the properties of the base class
		int count = super.getPropertyCount();

		// The chain of independent ifs tests one index at a time; each matching block returns, so
		// at most one value is produced per call.
		if (propertyIndex == count+0) {
			if(Payment != null)
			{
				return Payment;
			}
			else
			{
				// NullSkip is ksoap2's marker for leaving the element out, so a null Payment
				// produces no element at all rather than an empty or nil one.
				return SoapPrimitive.NullSkip;
			}
		}
		if (propertyIndex == count+1) {
			if(CRL != null)
			{
				return CRL;
			}
			else
			{
				return SoapPrimitive.NullSkip;
			}
		}
		if (propertyIndex == count+2) {
			if(SupplierCode != null)
			{
				return SupplierCode;
			}
			else
			{
				return SoapPrimitive.NullSkip;
			}
		}
		if (propertyIndex == count+3) {
			if(CorpDiscountCode != null)
			{
				return CorpDiscountCode;
			}
			else
			{
				return SoapPrimitive.NullSkip;
			}
		}
		if (propertyIndex == count+4) {
			if(RuleSetID != null)
			{
				// Integer fields are returned as Integer objects, paired with INTEGER_CLASS in
				// getPropertyInfo at the same index.
				return RuleSetID;
			}
			else
			{
				return SoapPrimitive.NullSkip;
			}
		}
		if (propertyIndex == count+5) {
			if(RatingCode != null)
			{
				return RatingCode;
			}
			else
			{
				return SoapPrimitive.NullSkip;
			}
		}
		if (propertyIndex == count+6) {
			if(DepartmentCode != null)
			{
				return DepartmentCode;
			}
			else
			{
				return SoapPrimitive.NullSkip;
			}
		}
		if (propertyIndex == count+7) {
			if(AllowsSku != null)
			{
				// Boolean fields are returned as Boolean objects, not text, matching BOOLEAN_CLASS
				// in getPropertyInfo.
				return AllowsSku;
			}
			else
			{
				return SoapPrimitive.NullSkip;
			}
		}
		if (propertyIndex == count+8) {
			if(AllowsGiftWrap != null)
			{
				return AllowsGiftWrap;
			}
			else
			{
				return SoapPrimitive.NullSkip;
			}
		}
		if (propertyIndex == count+9) {
			if(BasePrice != null)
			{
				// BigDecimal values go out as toString() text, matching the STRING_CLASS type
				// declared for this index; toString() may use exponent form, so a value built from
				// "1E+3" is written "1E+3" rather than "1000".
				return BasePrice.toString();
			}
			else
			{
				return SoapPrimitive.NullSkip;
			}
		}
		if (propertyIndex == count+10) {
			if(PreTaxTotalNow != null)
			{
				return PreTaxTotalNow.toString();
			}
			else
			{
				return SoapPrimitive.NullSkip;
			}
		}
		if (propertyIndex == count+11) {
			if(PreTaxTotalLater != null)
			{
				return PreTaxTotalLater.toString();
			}
			else
			{
				return SoapPrimitive.NullSkip;
			}
		}
		if (propertyIndex == count+12) {
			if(TaxTotalLater != null)
			{
				return TaxTotalLater.toString();
			}
			else
			{
				return SoapPrimitive.NullSkip;
			}
		}
		if (propertyIndex == count+13) {
			if(TaxTotalNow != null)
			{
				return TaxTotalNow.toString();
			}
			else
			{
				return SoapPrimitive.NullSkip;
			}
		}
		if (propertyIndex == count+14) {
			if(TotalLater != null)
			{
				return TotalLater.toString();
			}
			else
			{
				return SoapPrimitive.NullSkip;
			}
		}
		if (propertyIndex == count+15) {
			if(TotalNow != null)
			{
				return TotalNow.toString();
			}
			else
			{
				return SoapPrimitive.NullSkip;
			}
		}
		if (propertyIndex == count+16) {
			if(BasePriceTotal != null)
			{
				return BasePriceTotal.toString();
			}
			else
			{
				return SoapPrimitive.NullSkip;
			}
		}
		if (propertyIndex == count+17) {
			if(DescriptionLong != null)
			{
				return DescriptionLong;
			}
			else
			{
				return SoapPrimitive.NullSkip;
			}
		}
		if (propertyIndex == count+18) {
			if(DisplayPrice != null)
			{
				return DisplayPrice.toString();
			}
			else
			{
				return SoapPrimitive.NullSkip;
			}
		}
		if (propertyIndex == count+19) {
			if(DisplayPriceTotal != null)
			{
				return DisplayPriceTotal.toString();
			}
			else
			{
				return SoapPrimitive.NullSkip;
			}
		}
		if (propertyIndex == count+20) {
			if(ThumbFilename != null)
			{
				return ThumbFilename;
			}
			else
			{
				return SoapPrimitive.NullSkip;
			}
		}
		if (propertyIndex == count+21) {
			if(MarkupAmount != null)
			{
				return MarkupAmount.toString();
			}
			else
			{
				return SoapPrimitive.NullSkip;
			}
		}
		if (propertyIndex == count+22) {
			if(MarkupAmountTotal != null)
			{
				return MarkupAmountTotal.toString();
			}
			else
			{
				return SoapPrimitive.NullSkip;
			}
		}
		if (propertyIndex == count+23) {
			if(NewFlag != null)
			{
				return NewFlag;
			}
			else
			{
				return SoapPrimitive.NullSkip;
			}
		}
		if (propertyIndex == count+24) {
			if(ActiveStatus != null)
			{
				return ActiveStatus;
			}
			else
			{
				return SoapPrimitive.NullSkip;
			}
		}
		if (propertyIndex == count+25) {
			if(FeesTotal != null)
			{
				return FeesTotal.toString();
			}
			else
			{
				return SoapPrimitive.NullSkip;
			}
		}
		if (propertyIndex == count+26) {
			if(Field1 != null)
			{
				return Field1;
			}
			else
			{
				return SoapPrimitive.NullSkip;
			}
		}
		if (propertyIndex == count+27) {
			if(Field2 != null)
			{
				return Field2;
			}
			else
			{
				return SoapPrimitive.NullSkip;
			}
		}
		if (propertyIndex == count+28) {
			if(Field3 != null)
			{
				return Field3;
			}
			else
			{
				return SoapPrimitive.NullSkip;
			}
		}
		if (propertyIndex == count+29) {
			if(Field4 != null)
			{
				return Field4;
			}
			else
			{
				return SoapPrimitive.NullSkip;
			}
		}
		if (propertyIndex == count+30) {
			if(Field5 != null)
			{
				return Field5;
			}
			else
			{
				return SoapPrimitive.NullSkip;
			}
		}
		if (propertyIndex == count+31) {
			if(SkuExpectedDate != null)
			{
				// Dates become text here with BKGHelper.getDateTimeFormat(), fetched on every
				// call; the pattern and time zone used are set in that helper.
				return BKGHelper.getDateTimeFormat().format(SkuExpectedDate);
			}
			else
			{
				return SoapPrimitive.NullSkip;
			}
		}
		if (propertyIndex == count+32) {
			if(OrderId != null)
			{
				return OrderId;
			}
			else
			{
				return SoapPrimitive.NullSkip;
			}
		}
		if (propertyIndex == count+33) {
			if(ItemSequence != null)
			{
				return ItemSequence;
			}
			else
			{
				return SoapPrimitive.NullSkip;
			}
		}
		if (propertyIndex == count+34) {
			if(CatalogCode != null)
			{
				return CatalogCode;
			}
			else
			{
				return SoapPrimitive.NullSkip;
			}
		}
		if (propertyIndex == count+35) {
			if(VendorCode != null)
			{
				return VendorCode;
			}
			else
			{
				return SoapPrimitive.NullSkip;
			}
		}
		if (propertyIndex == count+36) {
			if(CategoryCode != null)
			{
				return CategoryCode;
			}
			else
			{
				return SoapPrimitive.NullSkip;
			}
		}
		if (propertyIndex == count+37) {
			if(ItemTypeCode != null)
			{
				return ItemTypeCode;
			}
			else
			{
				return SoapPrimitive.NullSkip;
			}
		}
		if (propertyIndex == count+38) {
			if(ItemId != null)
			{
				return ItemId;
			}
			else
			{
				return SoapPrimitive.NullSkip;
			}
		}
		if (propertyIndex == count+39) {
			if(SkuId != null)
			{
				return SkuId;
			}
			else
			{
				return SoapPrimitive.NullSkip;
			}
		}
		if (propertyIndex == count+40) {
			if(IsDueNow != null)
			{
				return IsDueNow;
			}
			else
			{
				return SoapPrimitive.NullSkip;
			}
		}
		if (propertyIndex == count+41) {
			if(ExternalSkuId != null)
			{
				return ExternalSkuId;
			}
			else
			{
				return SoapPrimitive.NullSkip;
			}
		}
		if (propertyIndex == count+42) {
			if(ExternalSkuCatalogId != null)
			{
				return ExternalSkuCatalogId;
			}
			else
			{
				return SoapPrimitive.NullSkip;
			}
		}
		if (propertyIndex == count+43) {
			if(PurchaseDate != null)
			{
				return BKGHelper.getDateTimeFormat().format(PurchaseDate);
			}
			else
			{
				return SoapPrimitive.NullSkip;
			}
		}
		if (propertyIndex == count+44) {
			if(UsageDate != null)
			{
				return BKGHelper.getDateTimeFormat().format(UsageDate);
			}
			else
			{
				return SoapPrimitive.NullSkip;
			}
		}
		if (propertyIndex == count+45) {
			if(ItemDescription != null)
			{
				return ItemDescription;
			}
			else
			{
				return SoapPrimitive.NullSkip;
			}
		}
		if (propertyIndex == count+46) {
			if(SkuDescription != null)
			{
				return SkuDescription;
			}
			else
			{
				return SoapPrimitive.NullSkip;
			}
		}
		if (propertyIndex == count+47) {
			if(GiftWrapped != null)
			{
				return GiftWrapped;
			}
			else
			{
				return SoapPrimitive.NullSkip;
			}
		}
		if (propertyIndex == count+48) {
			if(GiftWrapMessage != null)
			{
				return GiftWrapMessage;
			}
			else
			{
				return SoapPrimitive.NullSkip;
			}
		}
		if (propertyIndex == count+49) {
			if(RoleCodeSupplierPortal != null)
			{
				return RoleCodeSupplierPortal;
			}
			else
			{
				return SoapPrimitive.NullSkip;
			}
		}
		if (propertyIndex == count+50) {
			if(WarningList != null)
			{
				// The list object is returned whole for the serializer to expand; since lists
				// default to empty instances, NullSkip appears here only after a caller sets the
				// field to null.
				return WarningList;
			}
			else
			{
				return SoapPrimitive.NullSkip;
			}
		}
		if (propertyIndex == count+51) {
			if(TermsConditionsList != null)
			{
				return TermsConditionsList;
			}
			else
			{
				return SoapPrimitive.NullSkip;
			}
		}
		if (propertyIndex == count+52) {
			if(CancellationPolicies != null)
			{
				return CancellationPolicies;
			}
			else
			{
				return SoapPrimitive.NullSkip;
			}
		}
		if (propertyIndex == count+53) {
			if(ParticipantList != null)
			{
				return ParticipantList;
			}
			else
			{
				return SoapPrimitive.NullSkip;
			}
		}
		if (propertyIndex == count+54) {
			if(OrderCustomer != null)
			{
				return OrderCustomer;
			}
			else
			{
				return SoapPrimitive.NullSkip;
			}
		}
		if (propertyIndex == count+55) {
			if(TaxExempt != null)
			{
				return TaxExempt;
			}
			else
			{
				return SoapPrimitive.NullSkip;
			}
		}
		if (propertyIndex == count+56) {
			if(OrderItemStatusCode != null)
			{
				return OrderItemStatusCode;
			}
			else
			{
				return SoapPrimitive.NullSkip;
			}
		}
		if (propertyIndex == count+57) {
			if(TaxAtUnitPrice != null)
			{
				return TaxAtUnitPrice;
			}
			else
			{
				return SoapPrimitive.NullSkip;
			}
		}
		if (propertyIndex == count+58) {
			if(CurrencyCode != null)
			{
				return CurrencyCode;
			}
			else
			{
				return SoapPrimitive.NullSkip;
			}
		}
		if (propertyIndex == count+59) {
			if(PromoCode != null)
			{
				return PromoCode;
			}
			else
			{
				return SoapPrimitive.NullSkip;
			}
		}
		if (propertyIndex == count+60) {
			if(SourceCode != null)
			{
				return SourceCode;
			}
			else
			{
				return SoapPrimitive.NullSkip;
			}
		}
		if (propertyIndex == count+61) {
			if(ContentType != null)
			{
				return ContentType;
			}
			else
			{
				return SoapPrimitive.NullSkip;
			}
		}
		if (propertyIndex == count+62) {
			if(Quantity != null)
			{
				return Quantity;
			}
			else
			{
				return SoapPrimitive.NullSkip;
			}
		}
		if (propertyIndex == count+63) {
			if(ListPrice != null)
			{
				return ListPrice.toString();
			}
			else
			{
				return SoapPrimitive.NullSkip;
			}
		}
		if (propertyIndex == count+64) {
			if(ListPriceTotal != null)
			{
				return ListPriceTotal.toString();
			}
			else
			{
				return SoapPrimitive.NullSkip;
			}
		}
		if (propertyIndex == count+65) {
			if(DiscountAmount != null)
			{
				return DiscountAmount.toString();
			}
			else
			{
				return SoapPrimitive.NullSkip;
			}
		}
		if (propertyIndex == count+66) {
			if(DiscountAmountTotal != null)
			{
				return DiscountAmountTotal.toString();
			}
			else
			{
				return SoapPrimitive.NullSkip;
			}
		}
		if (propertyIndex == count+67) {
			if(PersonalizationPriceTotal != null)
			{
				return PersonalizationPriceTotal.toString();
			}
			else
			{
				return SoapPrimitive.NullSkip;
			}
		}
		if (propertyIndex == count+68) {
			if(HandlingCharge != null)
			{
				return HandlingCharge.toString();
			}
			else
			{
				return SoapPrimitive.NullSkip;
			}
		}
		if (propertyIndex == count+69) {
			if(HandlingChargeTotal != null)
			{
				return HandlingChargeTotal.toString();
			}
			else
			{
				return SoapPrimitive.NullSkip;
			}
		}
		if (propertyIndex == count+70) {
			if(HandlingDiscount != null)
			{
				return HandlingDiscount.toString();
			}
			else
			{
				return SoapPrimitive.NullSkip;
			}
		}
		if (propertyIndex == count+71) {
			if(HandlingDiscountTotal != null)
			{
				return HandlingDiscountTotal.toString();
			}
			else
			{
				return SoapPrimitive.NullSkip;
			}
		}
		if (propertyIndex == count+72) {
			if(DiscountedHandlingChargeTotal != null)
			{
				return DiscountedHandlingChargeTotal.toString();
			}
			else
			{
				return SoapPrimitive.NullSkip;
			}
		}
		if (propertyIndex == count+73) {
			if(DiscountedListPrice != null)
			{
				return DiscountedListPrice.toString();
			}
			else
			{
				return SoapPrimitive.NullSkip;
			}
		}
		if (propertyIndex == count+74) {
			if(DiscountedListPriceTotal != null)
			{
				return DiscountedListPriceTotal.toString();
			}
			else
			{
				return SoapPrimitive.NullSkip;
			}
		}
		if (propertyIndex == count+75) {
			if(TaxableTotal != null)
			{
				return TaxableTotal.toString();
			}
			else
			{
				return SoapPrimitive.NullSkip;
			}
		}
		if (propertyIndex == count+76) {
			if(TaxRate != null)
			{
				return TaxRate;
			}
			else
			{
				return SoapPrimitive.NullSkip;
			}
		}
		if (propertyIndex == count+77) {
			if(ServicesTotal != null)
			{
				return ServicesTotal.toString();
			}
			else
			{
				return SoapPrimitive.NullSkip;
			}
		}
		if (propertyIndex == count+78) {
			if(Total != null)
			{
				return Total.toString();
			}
			else
			{
				return SoapPrimitive.NullSkip;
			}
		}
		if (propertyIndex == count+79) {
			if(OrderHandling != null)
			{
				return OrderHandling;
			}
			else
			{
				return SoapPrimitive.NullSkip;
			}
		}
		if (propertyIndex == count+80) {
			if(OrderItemAddress != null)
			{
				return OrderItemAddress;
			}
			else
			{
				return SoapPrimitive.NullSkip;
			}
		}
		if (propertyIndex == count+81) {
			if(OrderItemPersonalizationList != null)
			{
				return OrderItemPersonalizationList;
			}
			else
			{
				return SoapPrimitive.NullSkip;
			}
		}
		if (propertyIndex == count+82) {
			if(OrderItemSkuDetailValueList != null)
			{
				return OrderItemSkuDetailValueList;
			}
			else
			{
				return SoapPrimitive.NullSkip;
			}
		}
		if (propertyIndex == count+83) {
			if(OrderItemNoteList != null)
			{
				return OrderItemNoteList;
			}
			else
			{
				return SoapPrimitive.NullSkip;
			}
		}
		if (propertyIndex == count+84) {
			if(OrderItemLocatorList != null)
			{
				return OrderItemLocatorList;
			}
			else
			{
				return SoapPrimitive.NullSkip;
			}
		}
		if (propertyIndex == count+85) {
			if(OrderItemFeeList != null)
			{
				return OrderItemFeeList;
			}
			else
			{
				return SoapPrimitive.NullSkip;
			}
		}
		if (propertyIndex == count+86) {
			if(OrderItemLocationList != null)
			{
				return OrderItemLocationList;
			}
			else
			{
				return SoapPrimitive.NullSkip;
			}
		}
		if (propertyIndex == count+87) {
			if(OrderItemParameterList != null)
			{
				return OrderItemParameterList;
			}
			else
			{
				return SoapPrimitive.NullSkip;
			}
		}
		if (propertyIndex == count+88) {
			if(OrderItemStatusHistoryList != null)
			{
				return OrderItemStatusHistoryList;
			}
			else
			{
				return SoapPrimitive.NullSkip;
			}
		}
		if (propertyIndex == count+89) {
			if(PaymentOption != null)
			{
				// The enum is sent as its toString() text, which getPropertyInfo declares as
				// STRING_CLASS.
				return PaymentOption.toString();
			}
			else
			{
				return SoapPrimitive.NullSkip;
			}
		}
		if (propertyIndex == count+90) {
			if(OrderItemOrderPaymentList != null)
			{
				return OrderItemOrderPaymentList;
			}
			else
			{
				return SoapPrimitive.NullSkip;
			}
		}
		if (propertyIndex == count+91) {
			if(OrderItemElementList != null)
			{
				return OrderItemElementList;
			}
			else
			{
				return SoapPrimitive.NullSkip;
			}
		}
		if (propertyIndex == count+92) {
			if(CancellationNumber != null)
			{
				return CancellationNumber;
			}
			else
			{
				return SoapPrimitive.NullSkip;
			}
		}
		if (propertyIndex == count+93) {
			if(CancellationDate != null)
			{
				return BKGHelper.getDateTimeFormat().format(CancellationDate);
			}
			else
			{
				return SoapPrimitive.NullSkip;
			}
		}
		if (propertyIndex == count+94) {
			if(ComparisonKey != null)
			{
				return ComparisonKey;
			}
			else
			{
				return SoapPrimitive.NullSkip;
			}
		}
		// Reached for base-class indices and for anything outside the own range, such as count+95
		// or a negative index; the base class decides the result for those.
		return super.getProperty(propertyIndex);
	}

	/**
	 * Adds the 95 own properties, indices count+0 through count+94, to the base count. Adding or
	 * removing a property means changing this number together with the matching blocks in
	 * getProperty and getPropertyInfo, or values get paired with the wrong names.
	 */
	@Override
	public int getPropertyCount()
	{
		return super.getPropertyCount() + 95;
	}

	/**
	 * Describes each own index by type, element name and namespace, in the same order as
	 * getProperty. Money and date fields are declared STRING_CLASS because getProperty sends them
	 * as text; lists are VECTOR_CLASS and single nested records use their own class. After the own
	 * blocks, the base class's getPropertyInfo is called for every index.
	 */
	@Override
	@SuppressWarnings("rawtypes")
	public void getPropertyInfo(int propertyIndex, Hashtable arg1, PropertyInfo info)
	{
		int count = super.getPropertyCount();

		// Every own property uses the same Common data-contract namespace string; a change to it
		// has to be made in each block.
		if (propertyIndex == count+0) {
			info.type = BKGOrderPayment.class;
			info.name = "Payment";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Common";
		}
		if (propertyIndex == count+1) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "CRL";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Common";
		}
		if (propertyIndex == count+2) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "SupplierCode";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Common";
		}
		if (propertyIndex == count+3) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "CorpDiscountCode";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Common";
		}
		if (propertyIndex == count+4) {
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "RuleSetID";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Common";
		}
		if (propertyIndex == count+5) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "RatingCode";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Common";
		}
		if (propertyIndex == count+6) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "DepartmentCode";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Common";
		}
		if (propertyIndex == count+7) {
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "AllowsSku";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Common";
		}
		if (propertyIndex == count+8) {
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "AllowsGiftWrap";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Common";
		}
		if (propertyIndex == count+9) {
			// STRING_CLASS even though the field is BigDecimal, so the declared type matches the
			// text that getProperty returns for this index.
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "BasePrice";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Common";
		}
		if (propertyIndex == count+10) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "PreTaxTotalNow";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Common";
		}
		if (propertyIndex == count+11) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "PreTaxTotalLater";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Common";
		}
		if (propertyIndex == count+12) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "TaxTotalLater";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Common";
		}
		if (propertyIndex == count+13) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "TaxTotalNow";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Common";
		}
		if (propertyIndex == count+14) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "TotalLater";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Common";
		}
		if (propertyIndex == count+15) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "TotalNow";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Common";
		}
		if (propertyIndex == count+16) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "BasePriceTotal";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Common";
		}
		if (propertyIndex == count+17) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "DescriptionLong";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Common";
		}
		if (propertyIndex == count+18) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "DisplayPrice";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Common";
		}
		if (propertyIndex == count+19) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "DisplayPriceTotal";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Common";
		}
		if (propertyIndex == count+20) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "ThumbFilename";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Common";
		}
		if (propertyIndex == count+21) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "MarkupAmount";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Common";
		}
		if (propertyIndex == count+22) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "MarkupAmountTotal";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Common";
		}
		if (propertyIndex == count+23) {
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "NewFlag";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Common";
		}
		if (propertyIndex == count+24) {
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "ActiveStatus";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Common";
		}
		if (propertyIndex == count+25) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "FeesTotal";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Common";
		}
		if (propertyIndex == count+26) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "Field1";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Common";
		}
		if (propertyIndex == count+27) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "Field2";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Common";
		}
		if (propertyIndex == count+28) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "Field3";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Common";
		}
		if (propertyIndex == count+29) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "Field4";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Common";
		}
		if (propertyIndex == count+30) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "Field5";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Common";
		}
		if (propertyIndex == count+31) {
			// Dates are likewise declared as strings, in line with the formatted text getProperty
			// produces.
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "SkuExpectedDate";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Common";
		}
		if (propertyIndex == count+32) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "OrderId";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Common";
		}
		if (propertyIndex == count+33) {
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "ItemSequence";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Common";
		}
		if (propertyIndex == count+34) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "CatalogCode";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Common";
		}
		if (propertyIndex == count+35) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "VendorCode";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Common";
		}
		if (propertyIndex == count+36) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "CategoryCode";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Common";
		}
		if (propertyIndex == count+37) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "ItemTypeCode";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Common";
		}
		if (propertyIndex == count+38) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "ItemId";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Common";
		}
		if (propertyIndex == count+39) {
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "SkuId";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Common";
		}
		if (propertyIndex == count+40) {
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "IsDueNow";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Common";
		}
		if (propertyIndex == count+41) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "ExternalSkuId";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Common";
		}
		if (propertyIndex == count+42) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "ExternalSkuCatalogId";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Common";
		}
		if (propertyIndex == count+43) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "PurchaseDate";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Common";
		}
		if (propertyIndex == count+44) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "UsageDate";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Common";
		}
		if (propertyIndex == count+45) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "ItemDescription";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Common";
		}
		if (propertyIndex == count+46) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "SkuDescription";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Common";
		}
		if (propertyIndex == count+47) {
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "GiftWrapped";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Common";
		}
		if (propertyIndex == count+48) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "GiftWrapMessage";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Common";
		}
		if (propertyIndex == count+49) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "RoleCodeSupplierPortal";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Common";
		}
		if (propertyIndex == count+50) {
			// Array-typed fields are declared as VECTOR_CLASS rather than by their BKGArrayOf
			// class.
			info.type = PropertyInfo.VECTOR_CLASS;
			info.name = "WarningList";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Common";
		}
		if (propertyIndex == count+51) {
			info.type = PropertyInfo.VECTOR_CLASS;
			info.name = "TermsConditionsList";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Common";
		}
		if (propertyIndex == count+52) {
			info.type = PropertyInfo.VECTOR_CLASS;
			info.name = "CancellationPolicies";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Common";
		}
		if (propertyIndex == count+53) {
			info.type = PropertyInfo.VECTOR_CLASS;
			info.name = "ParticipantList";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Common";
		}
		if (propertyIndex == count+54) {
			// Single nested records are declared with their own class, unlike the lists, which
			// share VECTOR_CLASS.
			info.type = BKGOrderCustomer.class;
			info.name = "OrderCustomer";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Common";
		}
		if (propertyIndex == count+55) {
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "TaxExempt";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Common";
		}
		if (propertyIndex == count+56) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "OrderItemStatusCode";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Common";
		}
		if (propertyIndex == count+57) {
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "TaxAtUnitPrice";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Common";
		}
		if (propertyIndex == count+58) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "CurrencyCode";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Common";
		}
		if (propertyIndex == count+59) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "PromoCode";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Common";
		}
		if (propertyIndex == count+60) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "SourceCode";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Common";
		}
		if (propertyIndex == count+61) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "ContentType";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Common";
		}
		if (propertyIndex == count+62) {
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "Quantity";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Common";
		}
		if (propertyIndex == count+63) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "ListPrice";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Common";
		}
		if (propertyIndex == count+64) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "ListPriceTotal";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Common";
		}
		if (propertyIndex == count+65) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "DiscountAmount";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Common";
		}
		if (propertyIndex == count+66) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "DiscountAmountTotal";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Common";
		}
		if (propertyIndex == count+67) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "PersonalizationPriceTotal";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Common";
		}
		if (propertyIndex == count+68) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "HandlingCharge";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Common";
		}
		if (propertyIndex == count+69) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "HandlingChargeTotal";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Common";
		}
		if (propertyIndex == count+70) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "HandlingDiscount";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Common";
		}
		if (propertyIndex == count+71) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "HandlingDiscountTotal";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Common";
		}
		if (propertyIndex == count+72) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "DiscountedHandlingChargeTotal";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Common";
		}
		if (propertyIndex == count+73) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "DiscountedListPrice";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Common";
		}
		if (propertyIndex == count+74) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "DiscountedListPriceTotal";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Common";
		}
		if (propertyIndex == count+75) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "TaxableTotal";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Common";
		}
		if (propertyIndex == count+76) {
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "TaxRate";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Common";
		}
		if (propertyIndex == count+77) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "ServicesTotal";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Common";
		}
		if (propertyIndex == count+78) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "Total";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Common";
		}
		if (propertyIndex == count+79) {
			info.type = BKGOrderHandling.class;
			info.name = "OrderHandling";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Common";
		}
		if (propertyIndex == count+80) {
			info.type = BKGOrderItemAddress.class;
			info.name = "OrderItemAddress";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Common";
		}
		if (propertyIndex == count+81) {
			info.type = PropertyInfo.VECTOR_CLASS;
			info.name = "OrderItemPersonalizationList";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Common";
		}
		if (propertyIndex == count+82) {
			info.type = PropertyInfo.VECTOR_CLASS;
			info.name = "OrderItemSkuDetailValueList";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Common";
		}
		if (propertyIndex == count+83) {
			info.type = PropertyInfo.VECTOR_CLASS;
			info.name = "OrderItemNoteList";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Common";
		}
		if (propertyIndex == count+84) {
			info.type = PropertyInfo.VECTOR_CLASS;
			info.name = "OrderItemLocatorList";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Common";
		}
		if (propertyIndex == count+85) {
			info.type = PropertyInfo.VECTOR_CLASS;
			info.name = "OrderItemFeeList";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Common";
		}
		if (propertyIndex == count+86) {
			info.type = PropertyInfo.VECTOR_CLASS;
			info.name = "OrderItemLocationList";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Common";
		}
		if (propertyIndex == count+87) {
			info.type = PropertyInfo.VECTOR_CLASS;
			info.name = "OrderItemParameterList";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Common";
		}
		if (propertyIndex == count+88) {
			info.type = PropertyInfo.VECTOR_CLASS;
			info.name = "OrderItemStatusHistoryList";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Common";
		}
		if (propertyIndex == count+89) {
			// The enum is declared as a string, matching the toString() text returned for index
			// count+89.
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "PaymentOption";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Common";
		}
		if (propertyIndex == count+90) {
			info.type = PropertyInfo.VECTOR_CLASS;
			info.name = "OrderItemOrderPaymentList";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Common";
		}
		if (propertyIndex == count+91) {
			info.type = PropertyInfo.VECTOR_CLASS;
			info.name = "OrderItemElementList";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Common";
		}
		if (propertyIndex == count+92) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "CancellationNumber";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Common";
		}
		if (propertyIndex == count+93) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "CancellationDate";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Common";
		}
		if (propertyIndex == count+94) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "ComparisonKey";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Common";
		}
		// Runs unconditionally after the own blocks, so for an own index the base method is still
		// called with info already filled in.
		super.getPropertyInfo(propertyIndex, arg1, info);
	}

	/**
	 * Ignores every index and value, so anything that fills this object one property at a time
	 * leaves it unchanged.
	 */
	@Override
	public void setProperty(int arg0, Object arg1)
	{
		// Values are only filled in by the deserializing constructor
	}
}
