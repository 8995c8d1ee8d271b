/*
 * Maps a person's phone record between a ksoap2 SoapObject and six typed fields added to those of
 * PERModifiedMessage. The constructor reads the record once, after the superclass has handled the
 * same object, by matching each child element's name and converting its text. The KvmSerializable
 * methods write it, placing the six fields after the superclass's properties. Those three methods
 * and the constructor must agree on element names and on the count-based offsets.
 */
package com.zenrovex.navitaire.person;

import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class PERPersonPhone extends com.zenrovex.navitaire.person.PERModifiedMessage implements KvmSerializable {
    public Long PersonID;
    public Long PersonPhoneID;
    public String TypeCode;
    public String Number;
    public String PhoneCode;
    /**
     * Boxed so that null means absent. A null Default is omitted from output rather than sent as
     * false.
     */
    public Boolean Default;

    /**
     * Empty instance whose public fields are set directly before serialising.
     */
    public PERPersonPhone() {
        super();
    }

    /**
     * A null obj yields an instance with these six fields left null.
     */
    public PERPersonPhone(Object obj, PERExtendedSoapSerializationEnvelope envelope) {
        super(obj, envelope);

        if (obj == null) {
            return;
        }
        // A non-null obj that is not an AttributeContainer throws ClassCastException. A container
        // that is not a SoapObject leaves the fields unset.
        AttributeContainer inObj = (AttributeContainer) obj;
        if (inObj instanceof SoapObject) {
            SoapObject soapObject = (SoapObject)inObj;
            int size = soapObject.getPropertyCount();
            // Each child is matched by element name. Unknown names are skipped, and a repeated
            // name keeps the last value seen.
            for (int i=0;i<size;i++) {
                PropertyInfo info = soapObject.getPropertyInfo(i);
                Object value = info.getValue();
                if (info.name.equals("PersonID")) {
                    // Only an object whose class is exactly SoapPrimitive is treated as raw text.
                    // An already converted Long takes the second branch, and anything else is
                    // ignored.
                    if (value!= null && value.getClass().equals(SoapPrimitive.class)) {
                        SoapPrimitive j =(SoapPrimitive) value;
                        if(j.toString() != null) {
                            // Decimal text such as "1234" becomes 1234L. Non-numeric or empty text
                            // throws NumberFormatException out of the constructor.
                            PersonID = new Long(j.toString());
                        }
                    }
                    else if (value != null && value instanceof Long) {
                        PersonID = (Long)value;
                    }
                }
                else
                if (info.name.equals("PersonPhoneID")) {
                    if (value!= null && value.getClass().equals(SoapPrimitive.class)) {
                        SoapPrimitive j =(SoapPrimitive) value;
                        if(j.toString() != null) {
                            PersonPhoneID = new Long(j.toString());
                        }
                    }
                    else if (value != null && value instanceof Long) {
                        PersonPhoneID = (Long)value;
                    }
                }
                else
                if (info.name.equals("TypeCode")) {
                    if (value!= null && value.getClass().equals(SoapPrimitive.class)) {
                        SoapPrimitive j =(SoapPrimitive) value;
                        if(j.toString() != null) {
                            // String fields take the primitive's text as is, with no trimming or
                            // validation.
                            TypeCode =j.toString();
                        }
                    }
                    else if (value != null && value instanceof String) {
                        TypeCode =(String)value;
                    }
                }
                else
                        if (info.name.equals("Number")) {
                            if (value!= null && value.getClass().equals(SoapPrimitive.class)) {
                                SoapPrimitive j =(SoapPrimitive) value;
                                if(j.toString() != null) {
                                    Number =j.toString();
                                }
                            }
                            else if (value != null && value instanceof String) {
                                Number =(String)value;
                            }
                        }
                        else
                            if (info.name.equals("PhoneCode")) {
                                if (value!= null && value.getClass().equals(SoapPrimitive.class)) {
                                    SoapPrimitive j =(SoapPrimitive) value;
                                    if(j.toString() != null) {
                                        PhoneCode =j.toString();
                                    }
                                }
                                else if (value != null && value instanceof String) {
                                    PhoneCode =(String)value;
                                }
                            }
                            else
                                if (info.name.equals("Default")) {
                                    if (value!= null && value.getClass().equals(SoapPrimitive.class)) {
                                        SoapPrimitive j =(SoapPrimitive) value;
                                        if(j.toString() != null) {
                                            // new Boolean(String) yields true only for "true" in
                                            // any letter case. Every other text, including "1",
                                            // gives false.
                                            Default = new Boolean(j.toString());
                                        }
                                    }
                                    else if (value != null && value instanceof Boolean) {
                                        Default =(Boolean) value;
                                    }
                                }

            }
        }
    }

    /**
     * Offsets count+0 to count+5 return the six fields in declaration order, and other indices
     * fall through to super.getProperty. With a superclass count of 4, index 7 is count+3 and
     * returns Number. A null field returns SoapPrimitive.NullSkip so the serializer leaves that
     * element out.
     */
    public Object getProperty(int propertyIndex) {
        int count = super.getPropertyCount();
        return propertyIndex==count + 0 ? this.PersonID != null ? this.PersonID : SoapPrimitive.NullSkip : propertyIndex==count + 1 ? this.PersonPhoneID != null ? this.PersonPhoneID : SoapPrimitive.NullSkip : propertyIndex==count + 2 ? this.TypeCode != null ? this.TypeCode : SoapPrimitive.NullSkip :  propertyIndex==count + 3 ? this.Number != null ? this.Number : SoapPrimitive.NullSkip : propertyIndex==count + 4 ? this.PhoneCode != null ? this.PhoneCode : SoapPrimitive.NullSkip :  propertyIndex==count + 5 ? this.Default != null ? this.Default : SoapPrimitive.NullSkip : super.getProperty(propertyIndex);
    }

    /**
     * Six extra properties. Changing this requires matching changes to the offsets in getProperty
     * and getPropertyInfo and to the names checked in the constructor.
     */
    public int getPropertyCount() {
        return super.getPropertyCount()  + 6;
    }

    /**
     * Describes the element at the given index with the same offsets as getProperty. arg1 is not
     * read here.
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
            info.name = "PersonPhoneID";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Person";
        }
        if (propertyIndex==count + 2) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "TypeCode";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Person";
        }
        if (propertyIndex==count + 3) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "Number";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Person";
        }
        if (propertyIndex==count + 4) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "PhoneCode";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Person";
        }
        if (propertyIndex==count + 5) {
            info.type = PropertyInfo.BOOLEAN_CLASS;
            info.name = "Default";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Person";
        }
        // Called for every index after the branches above have run.
        super.getPropertyInfo(propertyIndex, arg1, info);
    }

    public void setProperty(int arg0, Object arg1) {
    }
}
