/*
 * Maps the Person and Agent child elements of a SOAP object into two typed fields, and presents
 * those fields to ksoap2 for encoding. The two-argument constructor reads an incoming SoapObject.
 * getProperty, getPropertyCount and getPropertyInfo describe the same two fields by index for
 * outbound serialization. Index 0 is always Person and index 1 is always Agent, and the three
 * methods must keep that order in step.
 */
package com.zenrovex.navitaire.agent;

import java.io.Serializable;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class AGTCommitAgentRequestData extends AttributeContainer
        implements KvmSerializable, Serializable {
    public AGTPerson Person;
    public AGTAgent Agent;

    public AGTCommitAgentRequestData() {
    }

    public AGTCommitAgentRequestData(
            Object soapClass,
            AGTExtendedSoapSerializationEnvelope envelope) {
        // A null source leaves both fields null. A source that is not an AttributeContainer fails
        // the cast with a ClassCastException. An AttributeContainer that is not a SoapObject is
        // passed over without reading anything.
        if (soapClass != null) {
            AttributeContainer inObj = (AttributeContainer) soapClass;
            if (inObj instanceof SoapObject) {
                SoapObject soapObject = (SoapObject) inObj;
                int size = soapObject.getPropertyCount();
                for (int i = 0; i < size; i++) {
                    PropertyInfo info = soapObject.getPropertyInfo(i);
                    Object value = info.getValue();
                    // Names are matched exactly and unrecognised elements are skipped. If an
                    // element repeats, the value read last overwrites the earlier one.
                    if (info.name.equals("Person")) {
                        Object property = value;
                        // The raw value is converted through the envelope's get, with the target
                        // class as the second argument.
                        Person = (AGTPerson) envelope.get(property, AGTPerson.class);
                    } else if (info.name.equals("Agent")) {
                        Object property = value;
                        Agent = (AGTAgent) envelope.get(property, AGTAgent.class);
                    }
                }
            }
        }
    }

    @Override
    public Object getProperty(int arg0) {
        if (arg0 == 0) {
            // An unset field is handed out as the NullSkip marker rather than as null.
            return Person != null ? Person : SoapPrimitive.NullSkip;
        } else if (arg0 == 1) {
            return Agent != null ? Agent : SoapPrimitive.NullSkip;
        }
        // Any index other than 0 or 1 yields null.
        return null;
    }

    @Override
    public int getPropertyCount() {
        return 2;
    }

    @Override
    public void getPropertyInfo(int index, Hashtable arg1, PropertyInfo info) {
        // An index other than 0 or 1 leaves info unchanged.
        if (index == 0) {
            info.type = AGTPerson.class;
            info.name = "Person";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Agent";
        }
        if (index == 1) {
            info.type = AGTAgent.class;
            info.name = "Agent";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Agent";
        }
    }

    @Override
    public void setProperty(int arg0, Object arg1) {
    }
}
