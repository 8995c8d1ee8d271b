/*
 * Adds six fields to a base request and places their properties after the base class's own. The
 * constructor lets the base parse the input first, then reads the six extra elements by name.
 * getProperty and getPropertyInfo handle indexes counted from super.getPropertyCount() and pass
 * other indexes to the base. Because that offset is read on every call, a change in the base count
 * shifts these indexes with no edit here. These elements use the Operation namespace.
 */
package com.zenrovex.navitaire.operations;

import java.io.Serializable;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class OPSSendAPISRequestData extends OPSRequestBase implements
		KvmSerializable, Serializable {
	public OPSEnums.APISRequestType APISRequestType_2; /* 6 */
	public String ContactPhone; /* 7 */
	public String FaxNumber; /* 8 */
	public OPSName ContactName; /* 9 */
	public OPSInventoryLegKey InventoryLegKey; /* 10 */
	public String TargetCountry; /* 11 */

	public OPSSendAPISRequestData() {
	}

	public OPSSendAPISRequestData(Object obj,
			OPSExtendedSoapSerializationEnvelope soapEnvelope) {
		// The base constructor receives the same input first, null included, before this class
		// reads its own six element names.
		super(obj, soapEnvelope);

		if (obj == null) {
			return;
		}
		AttributeContainer inObj = (AttributeContainer) obj;
		if (inObj instanceof SoapObject) {
			SoapObject soapObject = (SoapObject) inObj;
			int numberOfProperties = soapObject.getPropertyCount();
			for (int i = 0; i < numberOfProperties; i++) {
				PropertyInfo info = soapObject.getPropertyInfo(i);
				Object child = info.getValue();
				if (info.name.equals("APISRequestType")) {
					// The enum is parsed from primitive text with fromString, or taken directly if
					// the child is already an enum value. getProperty writes it back out with
					// toString.
					if (child != null
							&& child.getClass()
									.equals(SoapPrimitive.class)) {
						SoapPrimitive j = (SoapPrimitive) child;

						if (j.toString() != null)
							APISRequestType_2 = OPSEnums.APISRequestType
									.fromString(j.toString());
					} else if (child != null
							&& child instanceof OPSEnums.APISRequestType) {
						APISRequestType_2 = (OPSEnums.APISRequestType) child;
					}
				} else if (info.name.equals("ContactPhone")) {
					if (child != null
							&& child.getClass()
							.equals(SoapPrimitive.class)) {
						SoapPrimitive j = (SoapPrimitive) child;
						if (j.toString() != null)
							ContactPhone = j.toString();
					} else if (child != null
							&& child instanceof java.lang.String) {
						ContactPhone = (java.lang.String) child;
					}
				} else if (info.name.equals("FaxNumber")) {
					if (child != null
							&& child.getClass()
							.equals(SoapPrimitive.class)) {
						SoapPrimitive j = (SoapPrimitive) child;
						if (j.toString() != null)
							FaxNumber = j.toString();
					} else if (child != null
							&& child instanceof java.lang.String) {
						FaxNumber = (java.lang.String) child;
					}
				} else if (info.name.equals("ContactName")) {
					Object __adapterChild = child;
					// The contact name and inventory leg key are built by the envelope's get for
					// each class rather than parsed here.
					ContactName = (OPSName) soapEnvelope.get(
							__adapterChild, OPSName.class);
				} else if (info.name.equals("InventoryLegKey")) {
					Object __adapterChild = child;
					InventoryLegKey = (OPSInventoryLegKey) soapEnvelope
							.get(__adapterChild, OPSInventoryLegKey.class);
				} else if (info.name.equals("TargetCountry")) {
					if (child != null
							&& child.getClass()
							.equals(SoapPrimitive.class)) {
						SoapPrimitive j = (SoapPrimitive) child;
						if (j.toString() != null)
							TargetCountry = j.toString();
					} else if (child != null
							&& child instanceof java.lang.String) {
						TargetCountry = (java.lang.String) child;
					}
				}
			}
		}
	}

	/**
	 * Indexes are relative to the base count. For example, if the base reports 6, index 8 returns
	 * FaxNumber (6 + 2) and index 11 returns TargetCountry. Index 12, or any index below 6, goes
	 * to super.getProperty.
	 */
	public Object getProperty(int i) {
		int baseCount = super.getPropertyCount();
		if (i == baseCount + 0) {
			// The enum is sent as its string form, matching the STRING_CLASS type declared for
			// this slot.
			if (APISRequestType_2 != null)
				return APISRequestType_2.toString();
			else
				return SoapPrimitive.NullSkip;
		} else if (i == baseCount + 1) {
			if (ContactPhone != null)
				return ContactPhone;
			else
				return SoapPrimitive.NullSkip;
		} else if (i == baseCount + 2) {
			if (FaxNumber != null)
				return FaxNumber;
			else
				return SoapPrimitive.NullSkip;
		} else if (i == baseCount + 3) {
			if (ContactName != null)
				return ContactName;
			else
				return SoapPrimitive.NullSkip;
		} else if (i == baseCount + 4) {
			if (InventoryLegKey != null)
				return InventoryLegKey;
			else
				return SoapPrimitive.NullSkip;
		} else if (i == baseCount + 5) {
			if (TargetCountry != null)
				return TargetCountry;
			else
				return SoapPrimitive.NullSkip;
		} else
			return super.getProperty(i);
	}

	/**
	 * The six added here must match the six offset branches in getProperty and getPropertyInfo.
	 */
	public int getPropertyCount() {
		return super.getPropertyCount() + 6;
	}

	/**
	 * Fills in the name, type and namespace for this class's six offset indexes. It then always
	 * passes the same index to super.getPropertyInfo, including the six indexes it has just
	 * described.
	 */
	public void getPropertyInfo(int i, Hashtable ht, PropertyInfo info) {
		int baseCount = super.getPropertyCount();
		if (i == baseCount + 0) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "APISRequestType";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if (i == baseCount + 1) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "ContactPhone";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if (i == baseCount + 2) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "FaxNumber";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if (i == baseCount + 3) {
			info.type = OPSName.class;
			info.name = "ContactName";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if (i == baseCount + 4) {
			info.type = OPSInventoryLegKey.class;
			info.name = "InventoryLegKey";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if (i == baseCount + 5) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "TargetCountry";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		super.getPropertyInfo(i, ht, info);
	}

	public void setProperty(int arg0, Object arg1) {
	}

}
