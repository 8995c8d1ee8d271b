package com.zenrovex.navitaire.operations;

import java.io.Serializable;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

/**
 * OtherServiceInformation contract type (DataContracts/Common). Its one field is index 0 in
 * getProperty and getPropertyInfo, in the same order.
 */
public class OPSOtherServiceInformation extends AttributeContainer implements KvmSerializable, Serializable {
    public String Text;

    public OPSOtherServiceInformation() {
        super();
    }

    /**
     * Builds the object from a parsed response. A null source, or one that is not a SoapObject,
     * leaves every field as initialised. Elements are matched by name; unknown names are skipped.
     */
    public OPSOtherServiceInformation(Object paramObj, OPSExtendedSoapSerializationEnvelope envelope) {
        if (paramObj == null) {
            return;
        }
        AttributeContainer inObj = (AttributeContainer) paramObj;
        if (inObj instanceof SoapObject == false) {
            return;
        }
        SoapObject soapObject = (SoapObject) inObj;
        int propertyCount = soapObject.getPropertyCount();
        for (int i1 = 0; i1 < propertyCount; ++i1) {
            PropertyInfo info = soapObject.getPropertyInfo(i1);
            Object property = info.getValue();
            if (info.name.equals("Text")) {
                if (property != null && property.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive j = (SoapPrimitive) property;
                    if (j.toString() != null) {
                        this.Text = j.toString();
                    }
                } else if (property != null && property instanceof String) {
                    this.Text = (String) property;
                }
            }
        }
    }

    public Object getProperty(int propertyIndex) {
        // A null field returns SoapPrimitive.NullSkip, so its element is left out.
        if (propertyIndex == 0) {
            return Text != null ? Text : SoapPrimitive.NullSkip;
        }
        return null;
    }

    public int getPropertyCount() {
        return 1;
    }

    public void getPropertyInfo(int propertyIndex, Hashtable arg1, PropertyInfo info) {
        if (propertyIndex == 0) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "Text";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Common";
        }
    }

    public void setProperty(int arg0, Object arg1) {
    }
}
