package com.zenrovex.navitaire.operations;

import java.io.Serializable;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;

/**
 * SecurityAuthorizationFreeText contract type (DataContracts/Operation). Nothing in the client
 * reads or sets one of its elements, so it carries none: a parsed instance keeps no values, and a
 * written one is an empty element.
 */
public class OPSSecurityAuthorizationFreeText extends AttributeContainer implements KvmSerializable, Serializable {
    public OPSSecurityAuthorizationFreeText() {
        super();
    }

    public OPSSecurityAuthorizationFreeText(Object paramObj, OPSExtendedSoapSerializationEnvelope envelope) {
    }

    public Object getProperty(int propertyIndex) {
        return null;
    }

    public int getPropertyCount() {
        return 0;
    }

    public void getPropertyInfo(int propertyIndex, Hashtable arg1, PropertyInfo info) {
    }

    public void setProperty(int arg0, Object arg1) {
    }
}
