/*
 * Converts a SOAP object's Person and Agent children into two typed fields, and exposes them to
 * ksoap2 as an indexed property list for encoding. The constructor walks the incoming SoapObject
 * once, and the three property methods report the fields back in a fixed order. Person is index 0
 * and Agent is index 1 in getProperty, getPropertyInfo and the count of 2, so adding a field means
 * changing all three together.
 */
package com.zenrovex.navitaire.agent;

import java.io.Serializable;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class AGTCommitAgentResponseData extends AttributeContainer
        implements KvmSerializable, Serializable {
    public AGTPerson Person;
    public AGTAgent Agent;
    ;

    public AGTCommitAgentResponseData() {
    }

    public AGTCommitAgentResponseData(
            Object soapClass,
            AGTExtendedSoapSerializationEnvelope envelope) {
        // With a null source both fields stay null. A non-AttributeContainer throws
        // ClassCastException at the cast. A container that is not a SoapObject contributes
        // nothing.
        if (soapClass != null) {
            AttributeContainer inObj = (AttributeContainer) soapClass;
            if (inObj instanceof SoapObject) {
                SoapObject soapObject = (SoapObject) inObj;
                int size = soapObject.getPropertyCount();
                for (int i = 0; i < size; i++) {
                    PropertyInfo info = soapObject.getPropertyInfo(i);
                    Object value = info.getValue();
                    // Only the exact names Person and Agent are read, and any other element is
                    // ignored. A repeated element replaces the value set by an earlier one.
                    if (info.name.equals("Person")) {
                        Object property = value;
                        // The envelope's get turns the raw property value into an instance of the
                        // class it is given.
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
            // Missing values are reported as NullSkip instead of null.
            return Person != null ? Person : SoapPrimitive.NullSkip;
        } else if (arg0 == 1) {
            return Agent != null ? Agent : SoapPrimitive.NullSkip;
        }
        // Indexes outside 0 and 1 return null.
        return null;
    }

    @Override
    public int getPropertyCount() {
        return 2;
    }

    @Override
    public void getPropertyInfo(int index, Hashtable arg1, PropertyInfo info) {
        // For any other index, info keeps whatever it already held.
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
