/*
 * Maps an account batch, meaning a reference, a note, totals and a list of transactions, between a
 * ksoap2 SOAP object tree and typed Java fields. The second constructor reads an incoming
 * SoapObject by element name. getProperty, getPropertyInfo and getPropertyCount expose the same
 * six fields as indexed properties placed after the parent class's, and the three must stay
 * aligned index for index. Incoming values are applied only by the constructor, not through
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

public class ACCAccountBatch extends ACCModifiedMessage implements KvmSerializable, Serializable {
    public Long AccountBatchID;
    public String AccountBatchReference;
    /**
     * Created eagerly so a new batch sends this instance rather than the NullSkip marker.
     */
    public ACCArrayOfAccountTransaction AccountTransactions = new ACCArrayOfAccountTransaction();
    public String Note;
    /**
     * Taken as received, like TransactionCount; the constructor does not compare either value with
     * the contents of AccountTransactions.
     */
    public BigDecimal TransactionAmountTotal;
    public Integer TransactionCount;

    public ACCAccountBatch() {
    }

    /**
     * Fills the batch from a response node after the parent constructor has handled its part.
     * Elements may come in any order, unknown names are skipped, and a repeated name keeps the
     * last value. A null node leaves the defaults, and a non-AttributeContainer node throws
     * ClassCastException.
     */
    public ACCAccountBatch(Object thisObj, ACCExtendedSoapSerializationEnvelope __envelope) {
        super(thisObj, __envelope);
        if (thisObj != null) {
            AttributeContainer inObj = (AttributeContainer) thisObj;
            if (inObj instanceof SoapObject) {
                SoapObject soapObject = (SoapObject) inObj;
                int length = soapObject.getPropertyCount();
                for (int i = 0; i < length; i++) {
                    PropertyInfo info = soapObject.getPropertyInfo(i);
                    Object obj = info.getValue();
                    if (info.name.equals("AccountBatchID")) {
                        // A SoapPrimitive is converted from its text; a value already of the
                        // target type is cast. Anything else leaves the field unchanged.
                        if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                            SoapPrimitive j = (SoapPrimitive) obj;
                            if (j.toString() != null) {
                                this.AccountBatchID = new Long(j.toString());
                            }
                        } else if (obj != null && (obj instanceof Long)) {
                            this.AccountBatchID = (Long) obj;
                        }
                    } else if (info.name.equals("AccountBatchReference")) {
                        if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                            SoapPrimitive j = (SoapPrimitive) obj;
                            if (j.toString() != null) {
                                this.AccountBatchReference = j.toString();
                            }
                        } else if (obj != null && (obj instanceof String)) {
                            this.AccountBatchReference = (String) obj;
                        }
                    } else if (info.name.equals("Note")) {
                        if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                            SoapPrimitive j = (SoapPrimitive) obj;
                            if (j.toString() != null) {
                                this.Note = j.toString();
                            }
                        } else if (obj != null && (obj instanceof String)) {
                            this.Note = (String) obj;
                        }
                    } else if (info.name.equals("TransactionCount")) {
                        if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                            SoapPrimitive j = (SoapPrimitive) obj;
                            if (j.toString() != null) {
                                // Throws NumberFormatException for non-numeric text or values
                                // outside int range, such as "3000000000", and the exception
                                // escapes the constructor.
                                this.TransactionCount = Integer.valueOf(Integer.parseInt(j.toString()));
                            }
                        } else if (obj != null && (obj instanceof Integer)) {
                            this.TransactionCount = (Integer) obj;
                        }
                    } else if (info.name.equals("TransactionAmountTotal")) {
                        if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                            SoapPrimitive j = (SoapPrimitive) obj;
                            if (j.toString() != null) {
                                this.TransactionAmountTotal = new BigDecimal(j.toString());
                            }
                        } else if (obj != null && (obj instanceof BigDecimal)) {
                            this.TransactionAmountTotal = (BigDecimal) obj;
                        }
                    } else if (info.name.equals("AccountTransactions")) {
                        // Rebuilt from whatever value arrives, including null, replacing the
                        // instance made at field initialisation.
                        this.AccountTransactions = new ACCArrayOfAccountTransaction(obj, __envelope);
                    }
                }
            }
        }
    }

    @Override // org.ksoap2.serialization.KvmSerializable
    public Object getProperty(int propertyIndex) {
        // Own properties follow the parent's. With a parent count of 3, index 3 is AccountBatchID
        // and index 8 is AccountTransactions.
        int count = super.getPropertyCount();
        if (propertyIndex == count + 0) {
            return this.AccountBatchID != null ? this.AccountBatchID : SoapPrimitive.NullSkip;
        } else if (propertyIndex == count + 1) {
            return this.AccountBatchReference != null ? this.AccountBatchReference : SoapPrimitive.NullSkip;
        } else if (propertyIndex == count + 2) {
            return this.Note != null ? this.Note : SoapPrimitive.NullSkip;
        } else if (propertyIndex == count + 3) {
            return this.TransactionCount != null ? this.TransactionCount : SoapPrimitive.NullSkip;
        } else if (propertyIndex == count + 4) {
            // Sent as text to match its STRING_CLASS declaration, so "250.50" goes out as "250.50"
            // with its scale kept.
            return this.TransactionAmountTotal != null ? this.TransactionAmountTotal.toString() : SoapPrimitive.NullSkip;
        } else if (propertyIndex != count + 5) {
            return super.getProperty(propertyIndex);
        } else {
            return this.AccountTransactions != null ? this.AccountTransactions : SoapPrimitive.NullSkip;
        }
    }

    @Override // org.ksoap2.serialization.KvmSerializable
    public int getPropertyCount() {
        // Six own properties, at count to count+5; this must change together with both index
        // switches.
        return super.getPropertyCount() + 6;
    }

    @Override // org.ksoap2.serialization.KvmSerializable
    public void getPropertyInfo(int propertyIndex, Hashtable arg1, PropertyInfo info) {
        // Same base offset as getProperty, so each index gets a name and type that match the value
        // returned for it.
        int count = super.getPropertyCount();
        if (propertyIndex == count + 0) {
            info.type = PropertyInfo.LONG_CLASS;
            info.name = "AccountBatchID";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Account";
        }
        if (propertyIndex == count + 1) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "AccountBatchReference";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Account";
        }
        if (propertyIndex == count + 2) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "Note";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Account";
        }
        if (propertyIndex == count + 3) {
            // The only INTEGER_CLASS slot here; the value for it is returned as a boxed Integer.
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "TransactionCount";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Account";
        }
        if (propertyIndex == count + 4) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "TransactionAmountTotal";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Account";
        }
        if (propertyIndex == count + 5) {
            info.type = PropertyInfo.VECTOR_CLASS;
            info.name = "AccountTransactions";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Account";
        }
        // Runs for every index after any own fields are set, so parent settings for the same index
        // take effect last.
        super.getPropertyInfo(propertyIndex, arg1, info);
    }

    @Override // org.ksoap2.serialization.KvmSerializable
    public void setProperty(int arg0, Object arg1) {
    }
}
