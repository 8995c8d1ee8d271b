/*
 * Holds one voucher search result and converts it to and from ksoap2 SOAP structures. The parsing
 * constructor walks the properties of a SoapObject and matches each by name to a field. A matched
 * field is filled either by parsing the text of a SoapPrimitive or by taking a value that already
 * has the field's type. Output runs the other way through three methods that share one index
 * scheme. getPropertyCount fixes thirteen slots, getPropertyInfo names and types each slot, and
 * getProperty returns its value, so all three must keep the same order.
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

public class VOUFindVoucherItem extends org.ksoap2.serialization.AttributeContainer implements org.ksoap2.serialization.KvmSerializable {
    /**
     * Each field stays null unless a property with the same name reaches the parsing constructor,
     * and a null field makes getProperty return NullSkip for its slot.
     */
    public Long VoucherID;

    public String VoucherBasisCode;

    public Long VoucherIssuanceID;

    public VOUEnums.VoucherStatus Status;

    public String VoucherReference;

    public BigDecimal Amount;

    public BigDecimal Available;

    public String CurrencyCode;

    public Date Expiration;

    public String LastName;

    public String FirstName;

    public Date CreatedDate;

    public Long PersonID;

    /**
     * Creates an item with every field null, to be filled by direct assignment.
     */
    public VOUFindVoucherItem() {

    }

    /**
     * Copies matching properties from a parsed node into the fields; the envelope argument is not
     * read in this class.
     */
    public VOUFindVoucherItem(Object obj, VOUExtendedSoapSerializationEnvelope __envelope) {
        // A null input gives an item with every field null, the same as the no-argument
        // constructor.
        if (obj == null)
            return;

        // The cast throws ClassCastException when obj is not an AttributeContainer; a container
        // that is not a SoapObject passes the cast but fills nothing.
        AttributeContainer inObj = (AttributeContainer) obj;

        if (inObj instanceof SoapObject) {
            SoapObject soapObject = (SoapObject) inObj;
            int size = soapObject.getPropertyCount();

            // Properties are matched by name, not position, so their order in the message does not
            // matter; an unknown name is ignored, and a repeated name overwrites the earlier
            // value.
            for (int i = 0; i < size; i++) {
                PropertyInfo info = soapObject.getPropertyInfo(i);

                // Each branch below accepts this value in two shapes: raw text in a SoapPrimitive,
                // or an object that already has the field's type.
                Object obj2 = info.getValue();
                if (info.name.equals("VoucherID")) {
                    // The exact-class test parses only a plain SoapPrimitive as text; any other
                    // value is taken only if it already has the field's type, and anything else
                    // leaves the field null.
                    if (obj2 != null && obj2.getClass().equals(SoapPrimitive.class)) {
                        SoapPrimitive j = (SoapPrimitive) obj2;
                        // A primitive whose text is null is skipped, so the field stays null.
                        if (j.toString() != null) {
                            // Text such as "1042" becomes 1042L; non-numeric text makes the Long
                            // constructor throw NumberFormatException, which ends the whole
                            // construction.
                            VoucherID = new Long(j.toString());
                        }
                    } else if (obj2 != null && obj2 instanceof Long) {
                        VoucherID = (Long) obj2;
                    }

                } else if (info.name.equals("VoucherBasisCode")) {
                    if (obj2 != null && obj2.getClass().equals(SoapPrimitive.class)) {
                        SoapPrimitive j = (SoapPrimitive) obj2;
                        if (j.toString() != null) {
                            VoucherBasisCode = j.toString();
                        }
                    } else if (obj2 != null && obj2 instanceof String) {
                        VoucherBasisCode = (String) obj2;
                    }
                } else if (info.name.equals("VoucherIssuanceID")) {
                    if (obj2 != null && obj2.getClass().equals(SoapPrimitive.class)) {
                        SoapPrimitive j = (SoapPrimitive) obj2;
                        if (j.toString() != null) {
                            VoucherIssuanceID = new Long(j.toString());
                        }
                    } else if (obj2 != null && obj2 instanceof Long) {
                        VoucherIssuanceID = (Long) obj2;
                    }

                } else if (info.name.equals("Status")) {
                    if (obj2 != null && obj2.getClass().equals(SoapPrimitive.class)) {
                        SoapPrimitive j = (SoapPrimitive) obj2;
                        if (j.toString() != null) {
                            // VoucherStatus.fromString turns the text into an enum constant, and
                            // getProperty writes Status.toString() back out, so the two must agree
                            // for a status to survive a round trip.
                            Status = VOUEnums.VoucherStatus.fromString(j.toString());
                        }
                    } else if (obj2 != null && obj2 instanceof VOUEnums.VoucherStatus) {
                        Status = (VOUEnums.VoucherStatus) obj2;
                    }
                } else if (info.name.equals("VoucherReference")) {
                    if (obj2 != null && obj2.getClass().equals(SoapPrimitive.class)) {
                        SoapPrimitive j = (SoapPrimitive) obj2;
                        if (j.toString() != null) {
                            VoucherReference = j.toString();
                        }
                    } else if (obj2 != null && obj2 instanceof String) {
                        VoucherReference = (String) obj2;
                    }
                } else if (info.name.equals("Amount")) {
                    if (obj2 != null && obj2.getClass().equals(SoapPrimitive.class)) {
                        SoapPrimitive j = (SoapPrimitive) obj2;
                        if (j.toString() != null) {
                            // BigDecimal keeps the scale of the text, so "25.50" stays 25.50
                            // rather than 25.5; malformed text throws NumberFormatException.
                            Amount = new BigDecimal(j.toString());
                        }
                    } else if (obj2 != null && obj2 instanceof BigDecimal) {
                        Amount = (BigDecimal) obj2;
                    }
                } else if (info.name.equals("Available")) {
                    if (obj2 != null && obj2.getClass().equals(SoapPrimitive.class)) {
                        SoapPrimitive j = (SoapPrimitive) obj2;
                        if (j.toString() != null) {
                            // Available is parsed the same way as Amount and independently of it;
                            // nothing here compares the two.
                            Available = new BigDecimal(j.toString());
                        }
                    } else if (obj2 != null && obj2 instanceof BigDecimal) {
                        Available = (BigDecimal) obj2;
                    }

                } else if (info.name.equals("CurrencyCode")) {
                    if (obj2 != null && obj2.getClass().equals(SoapPrimitive.class)) {
                        SoapPrimitive j = (SoapPrimitive) obj2;
                        if (j.toString() != null) {
                            CurrencyCode = j.toString();
                        }
                    } else if (obj2 != null && obj2 instanceof String) {
                        CurrencyCode = (String) obj2;
                    }
                } else if (info.name.equals("Expiration")) {
                    if (obj2 != null && obj2.getClass().equals(SoapPrimitive.class)) {
                        SoapPrimitive j = (SoapPrimitive) obj2;
                        if (j.toString() != null) {
                            // Date text is parsed by VOUHelper.ConvertFromWebService, but output
                            // uses VOUHelper.getDateTimeFormat(), so a change to one format has to
                            // be matched in the other.
                            Expiration = VOUHelper.ConvertFromWebService(j.toString());
                        }
                    } else if (obj2 != null && obj2 instanceof Date) {
                        Expiration = (Date) obj2;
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
                    if (obj2 != null && obj2.getClass().equals(SoapPrimitive.class)) {
                        SoapPrimitive j = (SoapPrimitive) obj2;
                        if (j.toString() != null) {
                            FirstName = j.toString();
                        }
                    } else if (obj2 != null && obj2 instanceof String) {
                        FirstName = (String) obj2;
                    }
                } else if (info.name.equals("CreatedDate")) {
                    if (obj2 != null && obj2.getClass().equals(SoapPrimitive.class)) {
                        SoapPrimitive j = (SoapPrimitive) obj2;
                        if (j.toString() != null) {
                            CreatedDate = VOUHelper.ConvertFromWebService(j.toString());
                        }
                    } else if (obj2 != null && obj2 instanceof Date) {
                        CreatedDate = (Date) obj2;
                    }
                } else if (info.name.equals("PersonID")) {
                    if (obj2 != null && obj2.getClass().equals(SoapPrimitive.class)) {
                        SoapPrimitive j = (SoapPrimitive) obj2;
                        if (j.toString() != null) {
                            PersonID = new Long(j.toString());
                        }
                    } else if (obj2 != null && obj2 instanceof Long) {
                        PersonID = (Long) obj2;
                    }
                }
            }
        }
    }

    // Unset fields return NullSkip so they are left out of the serialized request.
    @Override
    public Object getProperty(int arg0) {
        // Indices 0 to 12 follow the order of getPropertyInfo: index 5, for example, returns
        // Amount as text such as "25.50", and index 8 returns Expiration formatted by VOUHelper.
        // Status, the two amounts and the two dates go out as strings, matching the STRING_CLASS
        // types declared for them, while the three Long fields go out as Long objects. Any index
        // outside 0 to 12 returns null.
        return arg0 == 0 ? (VoucherID != null ? VoucherID : SoapPrimitive.NullSkip) : arg0 == 1 ? (VoucherBasisCode != null ? VoucherBasisCode : SoapPrimitive.NullSkip) : arg0 == 2 ? (VoucherIssuanceID != null ? VoucherIssuanceID : SoapPrimitive.NullSkip) : arg0 == 3 ? (Status != null ? Status.toString() : SoapPrimitive.NullSkip) : arg0 == 4 ? (VoucherReference != null ? VoucherReference : SoapPrimitive.NullSkip) : arg0 == 5 ? (Amount != null ? Amount.toString() : SoapPrimitive.NullSkip) : arg0 == 6 ? (Available != null ? Available.toString() : SoapPrimitive.NullSkip) : arg0 == 7 ? (CurrencyCode != null ? CurrencyCode : SoapPrimitive.NullSkip) : arg0 == 8 ? (Expiration != null ? VOUHelper.getDateTimeFormat().format(Expiration) : SoapPrimitive.NullSkip) : arg0 == 9 ? (LastName != null ? LastName : SoapPrimitive.NullSkip) : arg0 == 10 ? (FirstName != null ? FirstName : SoapPrimitive.NullSkip) : arg0 == 11 ? (CreatedDate != null ? VOUHelper.getDateTimeFormat().format(CreatedDate) : SoapPrimitive.NullSkip) : arg0 == 12 ? (PersonID != null ? PersonID : SoapPrimitive.NullSkip) : null;
    }

    /**
     * Thirteen is the highest index used by getProperty and getPropertyInfo plus one, so adding a
     * field means changing all three methods.
     */
    @Override
    public int getPropertyCount() {
        return 13;
    }

    /**
     * Describes one slot by filling the caller's PropertyInfo with a type, an element name and the
     * shared voucher data-contract namespace; the Hashtable is not read, and an index outside 0 to
     * 12 leaves info unchanged.
     */
    @Override
    public void getPropertyInfo(int index, Hashtable arg1, PropertyInfo info) {
        if (index == 0) {
            info.type = PropertyInfo.LONG_CLASS;
            // Each element name here equals the name the constructor matches, so a value written
            // out can be read back into the same field.
            info.name = "VoucherID";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
        }
        if (index == 1) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "VoucherBasisCode";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
        }
        if (index == 2) {
            info.type = PropertyInfo.LONG_CLASS;
            info.name = "VoucherIssuanceID";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
        }
        if (index == 3) {
            // Status is declared as a string because getProperty sends the enum's toString text,
            // not the enum itself.
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "Status";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
        }
        if (index == 4) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "VoucherReference";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
        }
        if (index == 5) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "Amount";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
        }
        if (index == 6) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "Available";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
        }
        if (index == 7) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "CurrencyCode";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
        }
        if (index == 8) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "Expiration";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
        }
        if (index == 9) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "LastName";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
        }
        if (index == 10) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "FirstName";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
        }
        if (index == 11) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "CreatedDate";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
        }
        if (index == 12) {
            info.type = PropertyInfo.LONG_CLASS;
            info.name = "PersonID";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
        }
    }

    @Override
    public void setProperty(int index, Object arg1) {
    }

}
