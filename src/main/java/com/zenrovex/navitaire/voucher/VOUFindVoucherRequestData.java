/*
 * Carries the criteria for a voucher search and converts them to and from ksoap2 SOAP structures,
 * on top of the request fields handled by VOURequestBase. Construction hands the node to the base
 * constructor first, then fills this class's eight fields by property name. On output, the base
 * class's properties take the lowest indices and the eight fields here follow. For that reason
 * getProperty, getPropertyCount and getPropertyInfo all offset their indices by
 * super.getPropertyCount() and pass other indices to the base.
 */
package com.zenrovex.navitaire.voucher;

import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class VOUFindVoucherRequestData extends VOURequestBase implements KvmSerializable {
    /**
     * A text criterion stays null unless it is set, and a null one is left out of the serialized
     * request.
     */
    public String VoucherReference;

    public String LastName;

    /**
     * FirstName and InventorySegmentKey are nested objects rather than text, so they are read
     * through the envelope and written out as whole objects.
     */
    public VOUSearchString FirstName;

    public String RecordLocator;

    public String CustomerNumber;

    public VOUInventoryLegKey InventorySegmentKey;

    public String CurrencyCode;

    public Long VoucherIssuanceID;

    /**
     * Creates empty criteria, to be set by field assignment before sending.
     */
    public VOUFindVoucherRequestData() {

    }

    public VOUFindVoucherRequestData(Object obj, VOUExtendedSoapSerializationEnvelope __envelope) {
        // The base constructor receives the node first, even when it is null, so the shared
        // request properties are read there before this class's own.
        super(obj, __envelope);
        if (obj == null)
            return;

        // Throws ClassCastException for input that is not an AttributeContainer; a container that
        // is not a SoapObject leaves this class's fields null.
        AttributeContainer inObj = (AttributeContainer) obj;

        if (inObj instanceof SoapObject) {
            SoapObject soapObject = (SoapObject) inObj;
            int size = soapObject.getPropertyCount();

            // Names that no branch here matches, including those the base class reads, pass
            // through without effect.
            for (int i = 0; i < size; i++) {
                PropertyInfo info = soapObject.getPropertyInfo(i);

                Object obj2 = info.getValue();
                if (info.name.equals("VoucherReference")) {
                    if (obj2 != null && obj2.getClass().equals(SoapPrimitive.class)) {
                        SoapPrimitive j = (SoapPrimitive) obj2;
                        if (j.toString() != null) {
                            VoucherReference = j.toString();
                        }
                    } else if (obj2 != null && obj2 instanceof String) {
                        VoucherReference = (String) obj2;
                    }
                } else if (info.name.equals("LastName")) {
                    if (obj2 != null && obj2.getClass().equals(SoapPrimitive.class)) {
                        SoapPrimitive j = (SoapPrimitive) obj2;
                        if (j.toString() != null) {
                            LastName = j.toString();
                        }
                    } else if (obj2 != null && obj2 instanceof String) {
                        LastName = (String) obj2;
                    }
                } else if (info.name.equals("FirstName")) {
                        // The raw value goes to the envelope's get together with the target class,
                        // without the null and SoapPrimitive checks used for the text fields, and
                        // the returned object is cast to VOUSearchString.
                        Object varObj = obj2;
                    FirstName = (VOUSearchString) __envelope.get(varObj, VOUSearchString.class);

                } else if (info.name.equals("RecordLocator")) {
                    if (obj2 != null && obj2.getClass().equals(SoapPrimitive.class)) {
                        SoapPrimitive j = (SoapPrimitive) obj2;
                        if (j.toString() != null) {
                            RecordLocator = j.toString();
                        }
                    } else if (obj2 != null && obj2 instanceof String) {
                        RecordLocator = (String) obj2;
                    }
                } else if (info.name.equals("CustomerNumber")) {
                    if (obj2 != null && obj2.getClass().equals(SoapPrimitive.class)) {
                        SoapPrimitive j = (SoapPrimitive) obj2;
                        if (j.toString() != null) {
                            CustomerNumber = j.toString();
                        }
                    } else if (obj2 != null && obj2 instanceof String) {
                        CustomerNumber = (String) obj2;
                    }
                } else if (info.name.equals("InventorySegmentKey")) {
                        Object varObj = obj2;
                    InventorySegmentKey = (VOUInventoryLegKey) __envelope.get(varObj, VOUInventoryLegKey.class);
                } else if (info.name.equals("CurrencyCode")) {
                    if (obj2 != null && obj2.getClass().equals(SoapPrimitive.class)) {
                        SoapPrimitive j = (SoapPrimitive) obj2;
                        if (j.toString() != null) {
                            CurrencyCode = j.toString();
                        }
                    } else if (obj2 != null && obj2 instanceof String) {
                        CurrencyCode = (String) obj2;
                    }
                } else if (info.name.equals("VoucherIssuanceID")) {
                    if (obj2 != null && obj2.getClass().equals(SoapPrimitive.class)) {
                        SoapPrimitive j = (SoapPrimitive) obj2;
                        if (j.toString() != null) {
                            // Digits such as "7" become 7L; other text throws
                            // NumberFormatException.
                            VoucherIssuanceID = new Long(j.toString());
                        }
                    } else if (obj2 != null && obj2 instanceof Long) {
                        VoucherIssuanceID = (Long) obj2;
                    }
                }
            }
        }
    }

    // Own properties follow the base class ones; unset fields return NullSkip.
    @Override
    public Object getProperty(int arg0) {
        // If the base has 3 properties, VoucherReference is index 3 and VoucherIssuanceID is index
        // 10; indices 0 to 2 and anything past 10 go to super.getProperty.
        int count = super.getPropertyCount();
        return arg0 == 0 + count ? (VoucherReference != null ? VoucherReference : SoapPrimitive.NullSkip) : arg0 == 1 + count ? (LastName != null ? LastName : SoapPrimitive.NullSkip) : arg0 == 2 + count ? (FirstName != null ? FirstName : SoapPrimitive.NullSkip) : arg0 == 3 + count ? (RecordLocator != null ? RecordLocator : SoapPrimitive.NullSkip) : arg0 == 4 + count ? (CustomerNumber != null ? CustomerNumber : SoapPrimitive.NullSkip) : arg0 == 5 + count ? (InventorySegmentKey != null ? InventorySegmentKey : SoapPrimitive.NullSkip) : arg0 == 6 + count ? (CurrencyCode != null ? CurrencyCode : SoapPrimitive.NullSkip) : arg0 == 7 + count ? (VoucherIssuanceID != null ? VoucherIssuanceID : SoapPrimitive.NullSkip) : super.getProperty(arg0);
    }

    @Override
    public int getPropertyCount() {
        // Eight is the number of own fields, one more than the highest offset, 7, used in
        // getProperty and getPropertyInfo.
        return super.getPropertyCount() + 8;
    }

    @Override
    public void getPropertyInfo(int index, Hashtable arg1, PropertyInfo info) {
        // Using the same offset as getProperty keeps each index describing the value that
        // getProperty returns for it.
        int count = super.getPropertyCount();

        if (index == 0 + count) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "VoucherReference";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
        }
        if (index == 1 + count) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "LastName";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
        }
        if (index == 2 + count) {
            // Declared by class rather than as STRING_CLASS, matching the VOUSearchString object
            // that getProperty returns for this slot.
            info.type = VOUSearchString.class;
            info.name = "FirstName";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
        }
        if (index == 3 + count) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "RecordLocator";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
        }
        if (index == 4 + count) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "CustomerNumber";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
        }
        if (index == 5 + count) {
            info.type = VOUInventoryLegKey.class;
            info.name = "InventorySegmentKey";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
        }
        if (index == 6 + count) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "CurrencyCode";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
        }
        if (index == 7 + count) {
            info.type = PropertyInfo.LONG_CLASS;
            info.name = "VoucherIssuanceID";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
        }

        // Runs for every index, after this class's checks, so the base also sees the indices
        // handled here; for indices below count it is the only code that fills info.
        super.getPropertyInfo(index, arg1, info);
    }

    @Override
    public void setProperty(int index, Object arg1) {
    }

}
