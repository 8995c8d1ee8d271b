/*
 * Maps one operation-history record of an inventory leg to and from ksoap2 SOAP messages, adding
 * six fields after the properties of OPSModifiedMessage. The constructor reads an incoming
 * SoapObject into the public fields by property name. getPropertyCount, getPropertyInfo and
 * getProperty describe and emit the same six fields for outgoing requests. All three outgoing
 * methods use the parent's property count as the starting offset, so the index order 0 to 5 must
 * stay the same in each of them.
 */
package com.zenrovex.navitaire.operations;

import java.io.Serializable;
import java.util.Date;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class OPSInventoryLegOpHistory extends OPSModifiedMessage
		implements KvmSerializable, Serializable {

	public OPSInventoryLegOpHistory() {

	}

	public Long InventoryLegOpID;
	public Long InventoryLegOpHistoryID;
	public String HistoryCode;
	public Date HistoryDate;
	public String Detail;
	public Long InventoryLegID;

	/**
	 * A null soapObject leaves every field null. Any other value must be an AttributeContainer or
	 * the cast throws, and only SoapObject instances are read. Properties with unrecognised names
	 * are skipped, and a repeated name overwrites the earlier value.
	 */
	public OPSInventoryLegOpHistory(Object soapObject,
			OPSExtendedSoapSerializationEnvelope envelope) {
		super(soapObject, envelope);
		if (soapObject == null)
			return;
		AttributeContainer container = (AttributeContainer) soapObject;
		if (container instanceof SoapObject) {
			SoapObject inObj = (SoapObject) container;
			int size = inObj.getPropertyCount();
			for (int i = 0; i < size; i++) {
				PropertyInfo propInfo = inObj.getPropertyInfo(i);
				Object obj = propInfo.getValue();
				if (propInfo.name.equals("InventoryLegOpID")) {
					// The exact-class test matches raw text values, while the instanceof branch
					// takes values the envelope has already converted to Long. Non-numeric text
					// makes new Long throw NumberFormatException, which aborts construction.
					if (obj != null
							&& obj.getClass().equals(SoapPrimitive.class)) {
						SoapPrimitive j = (SoapPrimitive) obj;
						if (j.toString() != null)
							this.InventoryLegOpID = new Long(j.toString());
					}
					else if(obj != null && obj instanceof Long){
						this.InventoryLegOpID = (Long) obj;
					}
				} else if (propInfo.name.equals("InventoryLegOpHistoryID")) {
					if (obj != null
							&& obj.getClass().equals(SoapPrimitive.class)) {
						SoapPrimitive j = (SoapPrimitive) obj;
						if (j.toString() != null)
							this.InventoryLegOpHistoryID = new Long(j
									.toString());
					}
					else if(obj != null && obj instanceof Long){
						this.InventoryLegOpHistoryID = (Long) obj;
					}
				} else if (propInfo.name.equals("HistoryCode")) {
					if (obj != null
							&& obj.getClass().equals(SoapPrimitive.class)) {
						SoapPrimitive j = (SoapPrimitive) obj;
						if (j.toString() != null)
							this.HistoryCode = j.toString();
					}
					else if(obj != null && obj instanceof String){
						this.HistoryCode = (String) obj;
					}
				} else if (propInfo.name.equals("HistoryDate")) {
					if (obj != null
							&& obj.getClass().equals(SoapPrimitive.class)) {
						SoapPrimitive j = (SoapPrimitive) obj;
						if (j.toString() != null)
							this.HistoryDate = OPSHelper.ConvertFromWebService(j
									.toString());
					}
					else if(obj != null && obj instanceof Date){
						this.HistoryDate = (Date) obj;
					}
				} else if (propInfo.name.equals("Detail")) {
					if (obj != null
							&& obj.getClass().equals(SoapPrimitive.class)) {
						SoapPrimitive j = (SoapPrimitive) obj;
						if (j.toString() != null)
							this.Detail = j.toString();
					}
					else if(obj != null && obj instanceof String){
						this.Detail = (String) obj;
					}
				} else if (propInfo.name.equals("InventoryLegID")) {
					if (obj != null
							&& obj.getClass().equals(SoapPrimitive.class)) {
						SoapPrimitive j = (SoapPrimitive) obj;
						if (j.toString() != null)
							this.InventoryLegID = new Long(j.toString());
					}
					else if(obj != null && obj instanceof Long){
						this.InventoryLegID = (Long) obj;
					}
				}
			}
		}
	}

	public Object getProperty(int arg0) {
		// Indices below offset belong to the parent. For example, with a parent count of 3, index
		// 3 is InventoryLegOpID, index 8 is InventoryLegID and index 9 falls through to super.
		// Null fields return NullSkip so the element can be left out of the request.
		int offset = super.getPropertyCount();
		if (arg0 == 0 + offset)
			return this.InventoryLegOpID != null ? this.InventoryLegOpID
					: SoapPrimitive.NullSkip;
		if (arg0 == 1 + offset)
			return this.InventoryLegOpHistoryID != null ? this.InventoryLegOpHistoryID
					: SoapPrimitive.NullSkip;
		if (arg0 == 2 + offset)
			return this.HistoryCode != null ? this.HistoryCode
					: SoapPrimitive.NullSkip;
		if (arg0 == 3 + offset)
			return this.HistoryDate != null ? OPSHelper.getDateTimeFormat()
					.format(this.HistoryDate) : SoapPrimitive.NullSkip;
		if (arg0 == 4 + offset)
			return this.Detail != null ? this.Detail : SoapPrimitive.NullSkip;
		if (arg0 == 5 + offset)
			return this.InventoryLegID != null ? this.InventoryLegID
					: SoapPrimitive.NullSkip;

		return super.getProperty(arg0);
	}

	public int getPropertyCount() {
		// The 6 must equal the number of index cases handled in getProperty and getPropertyInfo.
		return super.getPropertyCount() + 6;
	}

	public void getPropertyInfo(int index, Hashtable arg1, PropertyInfo info) {
		int offset = super.getPropertyCount();
		// Each of the six elements uses the same Operation data-contract namespace.
		if (index == 0 + offset) {
			info.type = PropertyInfo.LONG_CLASS;
			info.name = "InventoryLegOpID";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if (index == 1 + offset) {
			info.type = PropertyInfo.LONG_CLASS;
			info.name = "InventoryLegOpHistoryID";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if (index == 2 + offset) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "HistoryCode";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if (index == 3 + offset) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "HistoryDate";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if (index == 4 + offset) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "Detail";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if (index == 5 + offset) {
			info.type = PropertyInfo.LONG_CLASS;
			info.name = "InventoryLegID";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		// This parent call runs for every index, after any fields set above.
		super.getPropertyInfo(index, arg1, info);
	}

	public void setProperty(int arg0, Object arg1) {

	}
}
