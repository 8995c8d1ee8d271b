// Stand-in for ksoap2-android's org.ksoap2.serialization.AttributeInfo (no registry serves
// ksoap2-android): one XML attribute of an AttributeContainer.
package org.ksoap2.serialization;

public class AttributeInfo extends PropertyInfo {

    public AttributeInfo() {
    }
}
