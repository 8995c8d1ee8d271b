/*
 * Maps a person's name record between a ksoap2 SoapObject and typed fields, adding four properties
 * to those of PERModifiedMessage; one of them, Name, is a nested PERName object. The constructor
 * lets the superclass read first, then copies the recognised child elements, passing the nested
 * one to the envelope for conversion. getPropertyCount, getPropertyInfo and getProperty expose the
 * four fields right after the superclass's properties and must keep matching offsets.
 */
package com.zenrovex.navitaire.person;

import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class PERPersonName extends com.zenrovex.navitaire.person.PERModifiedMessage implements KvmSerializable {
    public Long PersonID;
    public Long PersonNameID;
    /**
     * Carried as the NameType element, read with fromString and written with toString.
     */
    public PEREnums.NameType NameType_2;
    public PERName Name;

    public PERPersonName() {
        super();
    }

    public PERPersonName(Object obj, PERExtendedSoapSerializationEnvelope envelope) {
        super(obj, envelope);

        // A null obj leaves all four fields null after the superclass call.
        if (obj == null) {
            return;
        }
        AttributeContainer inObj = (AttributeContainer) obj;
        if (inObj instanceof SoapObject) {
            SoapObject soapObject = (SoapObject)inObj;
            int size = soapObject.getPropertyCount();
            // Children are matched by element name. Unknown names are skipped, and a repeated name
            // overwrites the earlier value.
            for (int i=0;i<size;i++) {
                PropertyInfo info = soapObject.getPropertyInfo(i);
                Object value = info.getValue();
                if (info.name.equals("PersonID")) {
                    if (value!= null && value.getClass().equals(SoapPrimitive.class)) {
                        SoapPrimitive j =(SoapPrimitive) value;
                        if(j.toString() != null) {
                            // Decimal text such as "42" becomes 42L. Non-numeric or empty text
                            // throws NumberFormatException out of the constructor.
                            PersonID = new Long(j.toString());
                        }
                    }
                    else if (value != null && value instanceof Long) {
                        PersonID = (Long)value;
                    }
                }
                else
                if (info.name.equals("PersonNameID")) {
                    if (value!= null && value.getClass().equals(SoapPrimitive.class)) {
                        SoapPrimitive j =(SoapPrimitive) value;
                        if(j.toString() != null) {
                            PersonNameID = new Long(j.toString());
                        }
                    }
                    else if (value != null && value instanceof Long) {
                        PersonNameID = (Long)value;
                    }
                }
                else
                if (info.name.equals("NameType")) {
                    if (value!= null && value.getClass().equals(SoapPrimitive.class)) {
                        SoapPrimitive j =(SoapPrimitive) value;
                        if(j.toString() != null) {
                            NameType_2 = PEREnums.NameType.fromString(j.toString());
                        }
                    }
                    else if (value != null && value instanceof PEREnums.NameType) {
                        NameType_2 = (PEREnums.NameType)value;
                    }
                }
                else
                if (info.name.equals("Name")) {
                    Object j2 = value;
                    this.Name = (PERName) envelope.get(j2,PERName.class);
                }

            }
        }
    }

    /**
     * Offsets count+0 to count+3 are the four fields, and other indices go to super.getProperty.
     * With a superclass count of 2, index 5 is count+3 and returns the PERName object itself, or
     * SoapPrimitive.NullSkip when Name is null so the element is omitted.
     */
    public Object getProperty(int propertyIndex) {
        int count = super.getPropertyCount();
        return propertyIndex==count + 0 ? this.PersonID != null ? this.PersonID : SoapPrimitive.NullSkip : propertyIndex==count + 1 ? this.PersonNameID != null ? this.PersonNameID : SoapPrimitive.NullSkip : propertyIndex==count + 2 ? this.NameType_2 != null ? this.NameType_2.toString() : SoapPrimitive.NullSkip :  propertyIndex==count + 3 ? this.Name != null ? this.Name : SoapPrimitive.NullSkip : super.getProperty(propertyIndex);
    }

    /**
     * Must stay equal to the number of offsets handled in getProperty and getPropertyInfo.
     */
    public int getPropertyCount() {
        return super.getPropertyCount()  + 4;
    }

    public void getPropertyInfo(int propertyIndex, Hashtable arg1, PropertyInfo info) {
        int count = super.getPropertyCount();
        if (propertyIndex==count + 0) {
            info.type = PropertyInfo.LONG_CLASS;
            info.name = "PersonID";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Person";
        }
        if (propertyIndex==count + 1) {
            info.type = PropertyInfo.LONG_CLASS;
            info.name = "PersonNameID";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Person";
        }
        if (propertyIndex==count + 2) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "NameType";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Person";
        }
        if (propertyIndex==count + 3) {
            // A class type here, instead of one of the PropertyInfo primitive constants, declares
            // Name as a PERName complex type rather than a simple value.
            info.type = PERName.class;
            info.name = "Name";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Person";
        }
        // Runs for every index after the branches above.
        super.getPropertyInfo(propertyIndex, arg1, info);
    }

    public void setProperty(int arg0, Object arg1) {
    }
}
