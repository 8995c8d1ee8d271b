/*
 * Maps a record tied to a person, with payment-method, account and expiration fields, between a
 * ksoap2 SoapObject and typed fields, adding nine properties to those of PERModifiedMessage.
 * Reading goes through the constructor: the superclass sees the object first, then each recognised
 * child element is copied into its field. Writing goes through getPropertyCount, getPropertyInfo
 * and getProperty. These place the nine properties right after the superclass's ones, so all three
 * must keep the same offsets and order.
 */
package com.zenrovex.navitaire.person;

import java.util.Date;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class PERPersonFOP extends com.zenrovex.navitaire.person.PERModifiedMessage implements KvmSerializable {
    public Long PersonID;
    public Long PersonFOPID;
    /**
     * The _2 suffix exists only in Java. On the wire this is the PaymentMethodType element, read
     * with the enum's fromString and written with its toString.
     */
    public PEREnums.PaymentMethodType PaymentMethodType_2;
    public String PaymentMethodCode;
    public String AccountNumber;
    public String AccountName;
    /**
     * Sent and received as text. The constructor parses it with PERHelper.ConvertFromWebService,
     * and getProperty formats it with PERHelper.getDateTimeFormat().
     */
    public Date Expiration;
    /**
     * Boxed so that null can mean absent. A null Default is left out when serialised rather than
     * sent as false.
     */
    public Boolean Default;
    public Long AccountNumberID;

    /**
     * Empty instance for building a request by setting the public fields directly.
     */
    public PERPersonFOP() {
        super();
    }

    /**
     * Builds the object from a parsed response element. obj may be null, which gives an instance
     * whose own fields are all null.
     */
    public PERPersonFOP(Object obj, PERExtendedSoapSerializationEnvelope envelope) {
        super(obj, envelope);

        // The superclass call has already run with the null, so returning here leaves the nine
        // fields unset.
        if (obj == null) {
            return;
        }
        // A non-null obj that is not an AttributeContainer makes this cast throw
        // ClassCastException. A container that is not a SoapObject, such as a SoapPrimitive,
        // leaves every field null.
        AttributeContainer inObj = (AttributeContainer) obj;
        if (inObj instanceof SoapObject) {
            SoapObject soapObject = (SoapObject)inObj;
            int size = soapObject.getPropertyCount();
            // Each child is matched by its element name alone. Names not listed below are skipped,
            // and a repeated name overwrites the value taken from the earlier one.
            for (int i=0;i<size;i++) {
                PropertyInfo info = soapObject.getPropertyInfo(i);
                Object value = info.getValue();
                if (info.name.equals("PersonID")) {
                    // The exact-class test sends a raw text node down this branch, while an
                    // already converted Long takes the instanceof branch. Any other value type is
                    // ignored and the field stays as it was.
                    if (value!= null && value.getClass().equals(SoapPrimitive.class)) {
                        SoapPrimitive j =(SoapPrimitive) value;
                        if(j.toString() != null) {
                            // Parses decimal text, so "1234" becomes 1234L. Empty or non-numeric
                            // text throws NumberFormatException out of the constructor.
                            PersonID = new Long(j.toString());
                        }
                    }
                    else if (value != null && value instanceof Long) {
                        PersonID = (Long)value;
                    }
                }
                else
                if (info.name.equals("PersonFOPID")) {
                    if (value!= null && value.getClass().equals(SoapPrimitive.class)) {
                        SoapPrimitive j =(SoapPrimitive) value;
                        if(j.toString() != null) {
                            PersonFOPID = new Long(j.toString());
                        }
                    }
                    else if (value != null && value instanceof Long) {
                        PersonFOPID = (Long)value;
                    }
                }
                else
                if (info.name.equals("PaymentMethodType")) {
                    if (value!= null && value.getClass().equals(SoapPrimitive.class)) {
                        SoapPrimitive j =(SoapPrimitive) value;
                        if(j.toString() != null) {
                            // The text is handed to the enum's fromString. getProperty sends back
                            // the toString form, so the two must round-trip for a record to
                            // survive being read and written again.
                            PaymentMethodType_2 = PEREnums.PaymentMethodType.fromString(j.toString());
                        }
                    }
                    else if (value != null && value instanceof PEREnums.PaymentMethodType) {
                        PaymentMethodType_2 = (PEREnums.PaymentMethodType)value;
                    }
                }
                else
                        if (info.name.equals("PaymentMethodCode")) {
                            if (value!= null && value.getClass().equals(SoapPrimitive.class)) {
                                SoapPrimitive j =(SoapPrimitive) value;
                                if(j.toString() != null) {
                                    PaymentMethodCode =j.toString();
                                }
                            }
                            else if (value != null && value instanceof String) {
                                PaymentMethodCode =(String)value;
                            }
                        }
                        else
                            if (info.name.equals("AccountNumber")) {
                                if (value!= null && value.getClass().equals(SoapPrimitive.class)) {
                                    SoapPrimitive j =(SoapPrimitive) value;
                                    if(j.toString() != null) {
                                        AccountNumber =j.toString();
                                    }
                                }
                                else if (value != null && value instanceof String) {
                                    AccountNumber =(String)value;
                                }
                            }
                            else
                                        if (info.name.equals("AccountName")) {
                                            if (value!= null && value.getClass().equals(SoapPrimitive.class)) {
                                                SoapPrimitive j =(SoapPrimitive) value;
                                                if(j.toString() != null) {
                                                    AccountName =j.toString();
                                                }
                                            }
                                            else if (value != null && value instanceof String) {
                                                AccountName =(String)value;
                                            }
                                        }
                                        else
                                            if (info.name.equals("Expiration")) {
                                                if (value!= null && value.getClass().equals(SoapPrimitive.class)) {
                                                    SoapPrimitive j =(SoapPrimitive) value;
                                                    if(j.toString() != null) {
                                                        // Date text is converted by
                                                        // PERHelper.ConvertFromWebService, the counterpart
                                                        // of the formatting done in getProperty.
                                                        Expiration = PERHelper.ConvertFromWebService(j.toString());
                                                    }
                                                }
                                                else if (value != null && value instanceof Date) {
                                                    Expiration =(Date)value;
                                                }
                                            }
                                            else
                                                if (info.name.equals("Default")) {
                                                    if (value!= null && value.getClass().equals(SoapPrimitive.class)) {
                                                        SoapPrimitive j =(SoapPrimitive) value;
                                                        if(j.toString() != null) {
                                                            // new Boolean(String) gives true only for "true" in
                                                            // any letter case. "1", "false" or any other text
                                                            // becomes false, never null.
                                                            Default = new Boolean(j.toString());
                                                        }
                                                    }
                                                    else if (value != null && value instanceof Boolean) {
                                                        Default =(Boolean) value;
                                                    }
                                                }
                                                else
                                                    if (info.name.equals("AccountNumberID")) {
                                                        if (value!= null && value.getClass().equals(SoapPrimitive.class)) {
                                                            SoapPrimitive j =(SoapPrimitive) value;
                                                            if(j.toString() != null) {
                                                                // Same decimal parsing as PersonID, with the same
                                                                // NumberFormatException on bad text.
                                                                AccountNumberID = new Long(j.toString());
                                                            }
                                                        }
                                                        else if (value != null && value instanceof Long) {
                                                            AccountNumberID = (Long)value;
                                                        }
                                                    }

            }
        }
    }

    /**
     * Indices count+0 to count+8 map to this class's fields in declaration order, and any other
     * index falls through to super.getProperty. For example, with a superclass count of 3, index 5
     * is count+2 and yields the PaymentMethodType_2 text, while index 12 goes to the superclass. A
     * null field returns SoapPrimitive.NullSkip, which ksoap2's serializer uses to omit the
     * element instead of writing an empty one.
     */
    public Object getProperty(int propertyIndex) {
        int count = super.getPropertyCount();
        // The enum and the Date are turned into strings here to match the STRING_CLASS types
        // declared in getPropertyInfo. The other fields go out as their boxed values.
        return propertyIndex==count + 0 ? this.PersonID != null ? this.PersonID : SoapPrimitive.NullSkip : propertyIndex==count + 1 ? this.PersonFOPID != null ? this.PersonFOPID : SoapPrimitive.NullSkip : propertyIndex==count + 2 ? this.PaymentMethodType_2 != null ? this.PaymentMethodType_2.toString() : SoapPrimitive.NullSkip :  propertyIndex==count + 3 ? this.PaymentMethodCode != null ? this.PaymentMethodCode : SoapPrimitive.NullSkip : propertyIndex==count + 4 ? this.AccountNumber != null ? this.AccountNumber : SoapPrimitive.NullSkip :  propertyIndex==count + 5 ? this.AccountName != null ? this.AccountName : SoapPrimitive.NullSkip : propertyIndex==count + 6 ? this.Expiration != null ?  PERHelper.getDateTimeFormat().format(this.Expiration) : SoapPrimitive.NullSkip :  propertyIndex==count + 7 ? this.Default != null ? this.Default : SoapPrimitive.NullSkip :  propertyIndex==count + 8 ? this.AccountNumberID != null ? this.AccountNumberID : SoapPrimitive.NullSkip : super.getProperty(propertyIndex);
    }

    /**
     * Nine extra properties. This number and the offsets in getProperty and getPropertyInfo must
     * change together, along with the constructor's name checks.
     */
    public int getPropertyCount() {
        return super.getPropertyCount()  + 9;
    }

    /**
     * Fills type, name and namespace for the index the serializer is about to write, using the
     * same count-based offsets as getProperty. arg1 is not read here.
     */
    public void getPropertyInfo(int propertyIndex, Hashtable arg1, PropertyInfo info) {
        int count = super.getPropertyCount();
        if (propertyIndex==count + 0) {
            info.type = PropertyInfo.LONG_CLASS;
            info.name = "PersonID";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Person";
        }
        if (propertyIndex==count + 1) {
            info.type = PropertyInfo.LONG_CLASS;
            info.name = "PersonFOPID";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Person";
        }
        // The enum is described as a string type, matching the text getProperty returns for it.
        if (propertyIndex==count + 2) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "PaymentMethodType";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Person";
        }
        if (propertyIndex==count + 3) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "PaymentMethodCode";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Person";
        }
        if (propertyIndex==count + 4) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "AccountNumber";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Person";
        }
        if (propertyIndex==count + 5) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "AccountName";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Person";
        }
        // Declared as a string because getProperty formats the date to text before handing it
        // over.
        if (propertyIndex==count + 6) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "Expiration";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Person";
        }
        if (propertyIndex==count + 7) {
            // Boolean type lets the serializer write the boxed Default value directly.
            info.type = PropertyInfo.BOOLEAN_CLASS;
            info.name = "Default";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Person";
        }
        if (propertyIndex==count + 8) {
            info.type = PropertyInfo.LONG_CLASS;
            info.name = "AccountNumberID";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Person";
        }
        // This call runs for every index, including the nine handled above, after their info has
        // been set.
        super.getPropertyInfo(propertyIndex, arg1, info);
    }

    public void setProperty(int arg0, Object arg1) {
    }
}
