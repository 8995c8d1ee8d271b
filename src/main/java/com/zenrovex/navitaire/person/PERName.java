/*
 * Maps the Common Name element to four public string fields. The envelope constructor fills them
 * from a parsed SoapObject. On the way out, getPropertyCount, getProperty and getPropertyInfo
 * describe one element per field by index. setProperty ignores its arguments, so the fields change
 * only through that constructor or by direct assignment.
 */
package com.zenrovex.navitaire.person;

import java.io.Serializable;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

/**
 * Name contract type (DataContracts/Common). Its 4 fields take indexes 0 to 3 in getProperty and
 * getPropertyInfo, in the same order.
 */
public class PERName extends AttributeContainer implements KvmSerializable, Serializable {
    /**
     * Null means the element is absent: it stays null when the response lacks it and is left out
     * when the object is written.
     */
    public String Title;
    public String FirstName;
    public String MiddleName;
    public String LastName;

    public PERName() {
        super();
    }

    /**
     * Builds the object from a parsed response. A null source, or one that is not a SoapObject,
     * leaves every field as initialised. Elements are matched by name; unknown names are skipped.
     */
    public PERName(Object paramObj, PERExtendedSoapSerializationEnvelope envelope) {
        if (paramObj == null) {
            return;
        }
        // Any non-null input that is not an AttributeContainer throws ClassCastException here,
        // before the SoapObject test below can return quietly.
        AttributeContainer inObj = (AttributeContainer) paramObj;
        if (inObj instanceof SoapObject == false) {
            return;
        }
        SoapObject soapObject = (SoapObject) inObj;
        int propertyCount = soapObject.getPropertyCount();
        // Elements are read in document order, so a repeated name overwrites the earlier one. For
        // example, FirstName "A" then FirstName "B" leaves "B".
        for (int i1 = 0; i1 < propertyCount; ++i1) {
            PropertyInfo info = soapObject.getPropertyInfo(i1);
            Object property = info.getValue();
            if (info.name.equals("Title")) {
                // Only an exact SoapPrimitive takes this branch. A subclass falls through to the
                // String test, fails it, and leaves the field unchanged.
                if (property != null && property.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive j = (SoapPrimitive) property;
                    // A primitive with no text keeps whatever value the field already had, rather
                    // than setting it to null.
                    if (j.toString() != null) {
                        this.Title = j.toString();
                    }
                } else if (property != null && property instanceof String) {
                    this.Title = (String) property;
                }
            } else if (info.name.equals("FirstName")) {
                if (property != null && property.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive j = (SoapPrimitive) property;
                    if (j.toString() != null) {
                        this.FirstName = j.toString();
                    }
                } else if (property != null && property instanceof String) {
                    this.FirstName = (String) property;
                }
            } else if (info.name.equals("MiddleName")) {
                if (property != null && property.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive j = (SoapPrimitive) property;
                    if (j.toString() != null) {
                        this.MiddleName = j.toString();
                    }
                } else if (property != null && property instanceof String) {
                    this.MiddleName = (String) property;
                }
            } else if (info.name.equals("LastName")) {
                if (property != null && property.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive j = (SoapPrimitive) property;
                    if (j.toString() != null) {
                        this.LastName = j.toString();
                    }
                } else if (property != null && property instanceof String) {
                    this.LastName = (String) property;
                }
            }
        }
    }

    /**
     * Indexes follow getPropertyInfo, so reordering one without the other writes values under the
     * wrong element names. An index outside 0 to 3 returns null.
     */
    public Object getProperty(int propertyIndex) {
        // A null field returns SoapPrimitive.NullSkip, so its element is left out.
        if (propertyIndex == 0) {
            return Title != null ? Title : SoapPrimitive.NullSkip;
        }
        if (propertyIndex == 1) {
            return FirstName != null ? FirstName : SoapPrimitive.NullSkip;
        }
        if (propertyIndex == 2) {
            return MiddleName != null ? MiddleName : SoapPrimitive.NullSkip;
        }
        if (propertyIndex == 3) {
            return LastName != null ? LastName : SoapPrimitive.NullSkip;
        }
        return null;
    }

    public int getPropertyCount() {
        // Fixed at 4 even when fields are null, because null fields are dropped through NullSkip
        // in getProperty, not by lowering the count.
        return 4;
    }

    public void getPropertyInfo(int propertyIndex, Hashtable arg1, PropertyInfo info) {
        // An index outside 0 to 3 leaves info untouched. All four elements share the Common
        // namespace.
        if (propertyIndex == 0) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "Title";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Common";
        }
        if (propertyIndex == 1) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "FirstName";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Common";
        }
        if (propertyIndex == 2) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "MiddleName";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Common";
        }
        if (propertyIndex == 3) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "LastName";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Common";
        }
    }

    public void setProperty(int arg0, Object arg1) {
    }
}
