/*
 * Maps an account record between a ksoap2 SOAP object tree and typed Java fields, in both
 * directions. The second constructor reads an incoming SoapObject by element name and fills the
 * fields. The KvmSerializable methods then expose the same fields to the serializer as a flat,
 * indexed property list appended after the parent class's properties. getProperty and
 * getPropertyInfo must agree index for index, and getPropertyCount must match the thirteen slots
 * both of them handle. Incoming values are applied only by the constructor, not through
 * setProperty.
 */
package com.zenrovex.navitaire.account;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class ACCAccount extends ACCModifiedMessage implements KvmSerializable, Serializable {
    /**
     * Created eagerly, so a default-constructed account returns this instance from getProperty
     * rather than the NullSkip marker.
     */
    public ACCArrayOfAccountCredit AccountCredits = new ACCArrayOfAccountCredit();
    public Long AccountID;
    /**
     * Filled from and sent as the wire element "AccountHolderType"; the field name differs from
     * the element name, so matching is done on the element name in the constructor and
     * getPropertyInfo.
     */
    public ACCEnums.AccountHolderType AccountHolderType_2;
    public String AccountReference;
    public ACCEnums.AccountType AccountType_2;
    public String CurrencyCode;
    public BigDecimal ForeignAmount;
    public String ForeignCurrencyCode;
    public BigDecimal Limit;
    public String Password;
    public Long PersonID;
    public String PersonName;
    public ACCEnums.AccountStatus Status;

    /**
     * Leaves every field null except AccountCredits, for building an outgoing request by assigning
     * fields directly.
     */
    public ACCAccount() {
    }

    /**
     * Builds the account from a parsed response node after the parent constructor has read its own
     * part of the same node. Elements may arrive in any order, and names that match no field are
     * ignored. If an element appears twice, the later one overwrites the earlier.
     */
    public ACCAccount(Object thisObj, ACCExtendedSoapSerializationEnvelope __envelope) {
        super(thisObj, __envelope);
        // A null node leaves all fields at their defaults instead of failing.
        if (thisObj != null) {
            // Throws ClassCastException if the node is not an AttributeContainer; a container that
            // is not a SoapObject, such as a bare primitive, is silently skipped.
            AttributeContainer inObj = (AttributeContainer) thisObj;
            if (inObj instanceof SoapObject) {
                SoapObject soapObject = (SoapObject) inObj;
                int length = soapObject.getPropertyCount();
                for (int i = 0; i < length; i++) {
                    PropertyInfo info = soapObject.getPropertyInfo(i);
                    Object obj = info.getValue();
                    if (info.name.equals("AccountID")) {
                        // Each scalar element follows the same two paths. A SoapPrimitive, matched
                        // by exact class, is converted from its text. A value the envelope already
                        // mapped to the target Java type is cast directly. Any other type leaves
                        // the field unchanged.
                        if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                            SoapPrimitive j = (SoapPrimitive) obj;
                            if (j.toString() != null) {
                                // Throws NumberFormatException on text that is not a whole number,
                                // such as "" or "12.5"; the exception escapes the constructor, so
                                // no partial account is returned.
                                this.AccountID = new Long(j.toString());
                            }
                        } else if (obj != null && (obj instanceof Long)) {
                            this.AccountID = (Long) obj;
                        }
                    } else if (info.name.equals("AccountType")) {
                        if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                            SoapPrimitive j = (SoapPrimitive) obj;
                            if (j.toString() != null) {
                                this.AccountType_2 = ACCEnums.AccountType.fromString(j.toString());
                            }
                        } else if (obj != null && (obj instanceof ACCEnums.AccountType)) {
                            this.AccountType_2 = (ACCEnums.AccountType) obj;
                        }
                    } else if (info.name.equals("AccountHolderType")) {
                        if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                            SoapPrimitive j = (SoapPrimitive) obj;
                            if (j.toString() != null) {
                                this.AccountHolderType_2 = ACCEnums.AccountHolderType.fromString(j.toString());
                            }
                        } else if (obj != null && (obj instanceof ACCEnums.AccountHolderType)) {
                            this.AccountHolderType_2 = (ACCEnums.AccountHolderType) obj;
                        }
                    } else if (info.name.equals("Status")) {
                        if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                            SoapPrimitive j = (SoapPrimitive) obj;
                            if (j.toString() != null) {
                                this.Status = ACCEnums.AccountStatus.fromString(j.toString());
                            }
                        } else if (obj != null && (obj instanceof ACCEnums.AccountStatus)) {
                            this.Status = (ACCEnums.AccountStatus) obj;
                        }
                    } else if (info.name.equals("AccountReference")) {
                        if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                            SoapPrimitive j = (SoapPrimitive) obj;
                            if (j.toString() != null) {
                                this.AccountReference = j.toString();
                            }
                        } else if (obj != null && (obj instanceof String)) {
                            this.AccountReference = (String) obj;
                        }
                    } else if (info.name.equals("Password")) {
                        if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                            SoapPrimitive j = (SoapPrimitive) obj;
                            if (j.toString() != null) {
                                this.Password = j.toString();
                            }
                        } else if (obj != null && (obj instanceof String)) {
                            this.Password = (String) obj;
                        }
                    } else if (info.name.equals("Limit")) {
                        if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                            SoapPrimitive j = (SoapPrimitive) obj;
                            if (j.toString() != null) {
                                // Parsing keeps the text's scale, so "1500.00" gives a BigDecimal
                                // whose toString is again "1500.00" when it is sent back.
                                this.Limit = new BigDecimal(j.toString());
                            }
                        } else if (obj != null && (obj instanceof BigDecimal)) {
                            this.Limit = (BigDecimal) obj;
                        }
                    } else if (info.name.equals("CurrencyCode")) {
                        if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                            SoapPrimitive j = (SoapPrimitive) obj;
                            if (j.toString() != null) {
                                this.CurrencyCode = j.toString();
                            }
                        } else if (obj != null && (obj instanceof String)) {
                            this.CurrencyCode = (String) obj;
                        }
                    } else if (info.name.equals("PersonID")) {
                        if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                            SoapPrimitive j = (SoapPrimitive) obj;
                            if (j.toString() != null) {
                                this.PersonID = new Long(j.toString());
                            }
                        } else if (obj != null && (obj instanceof Long)) {
                            this.PersonID = (Long) obj;
                        }
                    } else if (info.name.equals("PersonName")) {
                        if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                            SoapPrimitive j = (SoapPrimitive) obj;
                            if (j.toString() != null) {
                                this.PersonName = j.toString();
                            }
                        } else if (obj != null && (obj instanceof String)) {
                            this.PersonName = (String) obj;
                        }
                    } else if (info.name.equals("ForeignCurrencyCode")) {
                        if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                            SoapPrimitive j = (SoapPrimitive) obj;
                            if (j.toString() != null) {
                                this.ForeignCurrencyCode = j.toString();
                            }
                        } else if (obj != null && (obj instanceof String)) {
                            this.ForeignCurrencyCode = (String) obj;
                        }
                    } else if (info.name.equals("ForeignAmount")) {
                        if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                            SoapPrimitive j = (SoapPrimitive) obj;
                            if (j.toString() != null) {
                                this.ForeignAmount = new BigDecimal(j.toString());
                            }
                        } else if (obj != null && (obj instanceof BigDecimal)) {
                            this.ForeignAmount = (BigDecimal) obj;
                        }
                    } else if (info.name.equals("AccountCredits")) {
                        // Runs for any value, including null or a primitive, and replaces the
                        // instance created at field initialisation; how each kind of value is
                        // handled is left to the array type's constructor.
                        this.AccountCredits = new ACCArrayOfAccountCredit(obj, __envelope);
                    }
                }
            }
        }
    }

    @Override // org.ksoap2.serialization.KvmSerializable
    public Object getProperty(int propertyIndex) {
        // Own properties start right after the parent's. For example, if the parent reports 2,
        // index 2 is AccountID, index 14 is AccountCredits, and indexes 0 and 1 go to the parent.
        int count = super.getPropertyCount();
        if (propertyIndex == count + 0) {
            // A null field yields the NullSkip marker instead of null, so the serializer sees a
            // distinct value for an unset element.
            return this.AccountID != null ? this.AccountID : SoapPrimitive.NullSkip;
        } else if (propertyIndex == count + 1) {
            // Enums and BigDecimals are handed over as strings, matching the STRING_CLASS type
            // declared for them in getPropertyInfo; Longs are returned boxed, to match LONG_CLASS.
            return this.AccountType_2 != null ? this.AccountType_2.toString() : SoapPrimitive.NullSkip;
        } else if (propertyIndex == count + 2) {
            return this.AccountHolderType_2 != null ? this.AccountHolderType_2.toString() : SoapPrimitive.NullSkip;
        } else if (propertyIndex == count + 3) {
            return this.Status != null ? this.Status.toString() : SoapPrimitive.NullSkip;
        } else if (propertyIndex == count + 4) {
            return this.AccountReference != null ? this.AccountReference : SoapPrimitive.NullSkip;
        } else if (propertyIndex == count + 5) {
            return this.Password != null ? this.Password : SoapPrimitive.NullSkip;
        } else if (propertyIndex == count + 6) {
            return this.Limit != null ? this.Limit.toString() : SoapPrimitive.NullSkip;
        } else if (propertyIndex == count + 7) {
            return this.CurrencyCode != null ? this.CurrencyCode : SoapPrimitive.NullSkip;
        } else if (propertyIndex == count + 8) {
            return this.PersonID != null ? this.PersonID : SoapPrimitive.NullSkip;
        } else if (propertyIndex == count + 9) {
            return this.PersonName != null ? this.PersonName : SoapPrimitive.NullSkip;
        } else if (propertyIndex == count + 10) {
            return this.ForeignCurrencyCode != null ? this.ForeignCurrencyCode : SoapPrimitive.NullSkip;
        } else if (propertyIndex == count + 11) {
            return this.ForeignAmount != null ? this.ForeignAmount.toString() : SoapPrimitive.NullSkip;
        } else if (propertyIndex != count + 12) {
            return super.getProperty(propertyIndex);
        } else {
            return this.AccountCredits != null ? this.AccountCredits : SoapPrimitive.NullSkip;
        }
    }

    @Override // org.ksoap2.serialization.KvmSerializable
    public int getPropertyCount() {
        // Thirteen own properties, covering indexes count to count+12 in getProperty and
        // getPropertyInfo; adding a field means changing all three methods together.
        return super.getPropertyCount() + 13;
    }

    @Override // org.ksoap2.serialization.KvmSerializable
    public void getPropertyInfo(int propertyIndex, Hashtable arg1, PropertyInfo info) {
        // Uses the parent's count as the base offset, the same one getProperty uses, so name, type
        // and value line up for each index.
        int count = super.getPropertyCount();
        if (propertyIndex == count + 0) {
            // Every element is placed in the same Account data-contract namespace, and each name
            // here must equal the name the constructor matches on for values to round-trip.
            info.type = PropertyInfo.LONG_CLASS;
            info.name = "AccountID";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Account";
        }
        if (propertyIndex == count + 1) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "AccountType";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Account";
        }
        if (propertyIndex == count + 2) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "AccountHolderType";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Account";
        }
        if (propertyIndex == count + 3) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "Status";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Account";
        }
        if (propertyIndex == count + 4) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "AccountReference";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Account";
        }
        if (propertyIndex == count + 5) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "Password";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Account";
        }
        if (propertyIndex == count + 6) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "Limit";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Account";
        }
        if (propertyIndex == count + 7) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "CurrencyCode";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Account";
        }
        if (propertyIndex == count + 8) {
            info.type = PropertyInfo.LONG_CLASS;
            info.name = "PersonID";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Account";
        }
        if (propertyIndex == count + 9) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "PersonName";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Account";
        }
        if (propertyIndex == count + 10) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "ForeignCurrencyCode";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Account";
        }
        if (propertyIndex == count + 11) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "ForeignAmount";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Account";
        }
        if (propertyIndex == count + 12) {
            // Declared as a vector so the serializer treats AccountCredits as a repeated list
            // rather than a single value.
            info.type = PropertyInfo.VECTOR_CLASS;
            info.name = "AccountCredits";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Account";
        }
        // Called for every index, after any own fields have been set, so whatever the parent
        // writes into info for the same index is applied last.
        super.getPropertyInfo(propertyIndex, arg1, info);
    }

    @Override // org.ksoap2.serialization.KvmSerializable
    public void setProperty(int arg0, Object arg1) {
    }
}
