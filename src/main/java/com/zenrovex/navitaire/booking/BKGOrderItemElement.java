/*
 * Holds one order item's price, inventory, usage and personalization data and converts it to and
 * from ksoap2 SOAP elements. The two-argument constructor walks the incoming SoapObject by element
 * name, decoding simple values itself and handing nested price, discount and list elements to the
 * envelope or to the list type's own constructor. getPropertyCount, getProperty and
 * getPropertyInfo expose the same fourteen fields by index 0 to 13 for writing, null fields are
 * skipped, and setProperty ignores every call. Both constructors start with an empty
 * personalization list, so that field is written even when nothing was read into it.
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
 * Raw types are allowed because getPropertyInfo overrides the ksoap2 signature, which takes an
 * untyped Hashtable.
 */
@SuppressWarnings("rawtypes")
public class BKGOrderItemElement extends AttributeContainer implements KvmSerializable, Serializable {
	
	/**
	 * Members
	 */
	public BKGChargeableItem BasePrice;
	public String ExternalInventoryId;
	/**
	 * The integer fields are boxed so that a missing element stays null and is skipped on output
	 * instead of being sent as 0.
	 */
	public Integer InventoryId;
	public Integer InventoryQuantity;
	public Integer ItemSkuCatalogSequence;
	public BKGOrderDiscount Discount;
	public BKGChargeableItem Markup;
	public BKGChargeableItem ItemMarkup;
	public BKGChargeableItem VendorMarkup;
	public BKGChargeableItem RateMarkup;
	public Integer SellQuantity;
	/**
	 * UsageDate is parsed and formatted through BKGHelper, so the text read and the text written
	 * both depend on that helper's conversion and format.
	 */
	public Date UsageDate;
	public BKGArrayOfOrderItemPersonalization PersonalizationList;
	public String Data;

	
	/**
	 * Constructors
	 */
	
	public BKGOrderItemElement() {
		// Starting with an empty list rather than null means getProperty(12) returns a list, not
		// NullSkip, for a newly built item.
		this.PersonalizationList = new BKGArrayOfOrderItemPersonalization();
	}
	
	public BKGOrderItemElement(Object soapObject, BKGExtendedSoapSerializationEnvelope envelope) {
		
		// Set before reading so an input with no PersonalizationList element still yields an empty
		// list; when the element does appear, its branch below replaces this one.
		this.PersonalizationList = new BKGArrayOfOrderItemPersonalization();
		
		if (soapObject != null) {
			// A null argument, or an AttributeContainer that is not a SoapObject, leaves every
			// field but the list null; any other type fails this cast with ClassCastException.
			AttributeContainer obj = (AttributeContainer)soapObject;
			if (obj instanceof SoapObject) {
				SoapObject soap = (SoapObject)obj;
				
				int numElements = soap.getPropertyCount();
				for (int i=0; i<numElements; i++) {
					PropertyInfo pInfo = soap.getPropertyInfo(i);
					Object property = pInfo.getValue();
					
					if (pInfo.name.equals("BasePrice")) {
						// Nested elements are converted by the envelope's get with the target
						// class and the result is cast to that class; Discount and the four markup
						// fields follow the same pattern.
						this.BasePrice = (BKGChargeableItem)envelope.get(property, BKGChargeableItem.class);
					}
					else if (pInfo.name.equals("ExternalInventoryId")) {
						if (property != null && property.getClass().equals(SoapPrimitive.class)) {
							SoapPrimitive j = (SoapPrimitive)property;
							if (j.toString() != null) {
								this.ExternalInventoryId = j.toString();
							}
						}
						else if (property != null && property instanceof String) {
							this.ExternalInventoryId = (String)property;
						}
					} else if (pInfo.name.equals("InventoryId")) {
						if (property != null && property.getClass().equals(SoapPrimitive.class)) {
							SoapPrimitive j = (SoapPrimitive)property;
							if (j.toString() != null) {
								// Integer.parseInt needs plain integer text: "7" and "007" both
								// give 7, while "7.0" or "abc" throw NumberFormatException and
								// abort the constructor.
								this.InventoryId = Integer.parseInt(j.toString());
							}
						}
						else if (property != null && property instanceof Integer) {
							this.InventoryId = (Integer)property;
						}
					} else if (pInfo.name.equals("InventoryQuantity")) {
						if (property != null && property.getClass().equals(SoapPrimitive.class)) {
							SoapPrimitive j = (SoapPrimitive)property;
							if (j.toString() != null) {
								this.InventoryQuantity = Integer.parseInt(j.toString());
							}
						}
						else if (property != null && property instanceof Integer) {
							this.InventoryQuantity = (Integer)property;
						}
					} else if (pInfo.name.equals("ItemSkuCatalogSequence")) {
						if (property != null && property.getClass().equals(SoapPrimitive.class)) {
							SoapPrimitive j = (SoapPrimitive)property;
							if (j.toString() != null) {
								this.ItemSkuCatalogSequence = Integer.parseInt(j.toString());
							}
						}
						else if (property != null && property instanceof Integer) {
							this.ItemSkuCatalogSequence = (Integer)property;
						}
					}
					else if (pInfo.name.equals("Discount")) {
						this.Discount = (BKGOrderDiscount)envelope.get(property, BKGOrderDiscount.class);
					}
					else if (pInfo.name.equals("Markup")) {
						this.Markup = (BKGChargeableItem)envelope.get(property, BKGChargeableItem.class);
					}
					else if (pInfo.name.equals("ItemMarkup")) {
						this.ItemMarkup = (BKGChargeableItem)envelope.get(property, BKGChargeableItem.class);
					}
					else if (pInfo.name.equals("VendorMarkup")) {
						this.VendorMarkup = (BKGChargeableItem)envelope.get(property, BKGChargeableItem.class);
					}
					else if (pInfo.name.equals("RateMarkup")) {
						this.RateMarkup = (BKGChargeableItem)envelope.get(property, BKGChargeableItem.class);
					}
					else if (pInfo.name.equals("SellQuantity")) {
						if (property != null && property.getClass().equals(SoapPrimitive.class)) {
							SoapPrimitive j = (SoapPrimitive)property;
							if (j.toString() != null) {
								this.SellQuantity = Integer.parseInt(j.toString());
							}
						}
						else if (property != null && property instanceof Integer) {
							this.SellQuantity = (Integer)property;
						}
					}
					else if (pInfo.name.equals("UsageDate")) {
						if (property != null && property.getClass().equals(SoapPrimitive.class)) {
							SoapPrimitive j = (SoapPrimitive)property;
							if (j.toString() != null) {
								// The element's text is turned into a Date by BKGHelper, while an
								// already decoded Date is kept as is in the next branch.
								this.UsageDate = BKGHelper.ConvertFromWebService(j.toString());
							}
						}
						else if (property != null && property instanceof Date) {
							this.UsageDate = (Date)property;
						}
					}
					else if (pInfo.name.equals("PersonalizationList")) {
						// Unlike the other nested fields, the list is built by its own
						// constructor, which gets the raw property and the envelope.
						this.PersonalizationList = new BKGArrayOfOrderItemPersonalization(property, envelope);
					}
					else if (pInfo.name.equals("Data")) {
						if (property != null && property.getClass().equals(SoapPrimitive.class)) {
							SoapPrimitive j = (SoapPrimitive)property;
							if (j.toString() != null) {
								this.Data = j.toString();
							}
						}
						else if (property != null && property instanceof String) {
							this.Data = (String)property;
						}
					}
				}
			}
		}
	}

	
	/**
	 * Methods
	 */
	
	@Override
	public Object getProperty(int propertyIndex) {
		
		if (propertyIndex == 0) {
			// Each index returns its field or NullSkip, in the same order that getPropertyInfo
			// declares names and types.
			return (this.BasePrice != null ? this.BasePrice : SoapPrimitive.NullSkip);
		}
		else if (propertyIndex == 1) {
			return (this.ExternalInventoryId != null ? this.ExternalInventoryId : SoapPrimitive.NullSkip);
		}
		else if (propertyIndex == 2) {
			return (this.InventoryId != null ? this.InventoryId : SoapPrimitive.NullSkip);
		}
		else if (propertyIndex == 3) {
			return (this.InventoryQuantity != null ? this.InventoryQuantity : SoapPrimitive.NullSkip);
		}
		else if (propertyIndex == 4) {
			return (this.ItemSkuCatalogSequence != null ? this.ItemSkuCatalogSequence : SoapPrimitive.NullSkip);
		}
		else if (propertyIndex == 5) {
			return (this.Discount != null ? this.Discount : SoapPrimitive.NullSkip);
		}
		else if (propertyIndex == 6) {
			return (this.Markup != null ? this.Markup : SoapPrimitive.NullSkip);
		}
		else if (propertyIndex == 7) {
			return (this.ItemMarkup != null ? this.ItemMarkup : SoapPrimitive.NullSkip);
		}
		else if (propertyIndex == 8) {
			return (this.VendorMarkup != null ? this.VendorMarkup : SoapPrimitive.NullSkip);
		}
		else if (propertyIndex == 9) {
			return (this.RateMarkup != null ? this.RateMarkup : SoapPrimitive.NullSkip);
		}
		else if (propertyIndex == 10) {
			return (this.SellQuantity != null ? this.SellQuantity : SoapPrimitive.NullSkip);
		}
		else if (propertyIndex == 11) {
			// The date goes out as text from BKGHelper's date-time format, matching the
			// STRING_CLASS type declared for index 11.
			return (this.UsageDate != null ? BKGHelper.getDateTimeFormat().format(this.UsageDate) : SoapPrimitive.NullSkip);
		}
		else if (propertyIndex == 12) {
			return (this.PersonalizationList != null ? this.PersonalizationList : SoapPrimitive.NullSkip);
		}
		else if (propertyIndex == 13) {
			return (this.Data != null ? this.Data : SoapPrimitive.NullSkip);
		}
		
		// Indexes outside 0 to 13 return null; callers that stay below getPropertyCount never
		// reach this line.
		return null;
	}

	@Override
	public int getPropertyCount() {
		// Must match the indexes handled in getProperty and getPropertyInfo; a new field needs
		// this count raised and both methods extended.
		return 14;
	}

	@Override
	public void getPropertyInfo(int propertyIndex, Hashtable properties, PropertyInfo info) {
		
		if (propertyIndex == 0) {
			// Nested fields declare their own class as type, while simple fields use the ksoap2
			// string and integer type constants.
			info.type = BKGChargeableItem.class;
			info.name = "BasePrice";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Common";
		}
		if (propertyIndex == 1) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "ExternalInventoryId";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Common";
		}
		if (propertyIndex == 2) {
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "InventoryId";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Common";
		}
		if (propertyIndex == 3) {
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "InventoryQuantity";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Common";
		}
		if (propertyIndex == 4) {
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "ItemSkuCatalogSequence";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Common";
		}
		if (propertyIndex == 5) {
			info.type = BKGOrderDiscount.class;
			info.name = "Discount";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Common";
		}
		if (propertyIndex == 6) {
			info.type = BKGChargeableItem.class;
			info.name = "Markup";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Common";
		}
		if (propertyIndex == 7) {
			info.type = BKGChargeableItem.class;
			info.name = "ItemMarkup";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Common";
		}
		if (propertyIndex == 8) {
			info.type = BKGChargeableItem.class;
			info.name = "VendorMarkup";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Common";
		}
		if (propertyIndex == 9) {
			info.type = BKGChargeableItem.class;
			info.name = "RateMarkup";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Common";
		}
		if (propertyIndex == 10) {
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "SellQuantity";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Common";
		}
		if (propertyIndex == 11) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "UsageDate";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Common";
		}
		if (propertyIndex == 12) {
			// The personalization list is declared with the ksoap2 vector type rather than its own
			// class, unlike the other nested fields.
			info.type = PropertyInfo.VECTOR_CLASS;
			info.name = "PersonalizationList";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Common";
		}
		if (propertyIndex == 13) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "Data";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Common";
		}
	}

	@Override
	public void setProperty(int index, Object value) {
	}
}
