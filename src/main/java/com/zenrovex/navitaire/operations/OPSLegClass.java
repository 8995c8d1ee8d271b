/*
 * Carries one class-of-service record of a leg between Java fields and a ksoap2 SOAP object. For
 * output, ksoap2 reads getPropertyCount and then calls getPropertyInfo and getProperty for each
 * index, and this class owns the twelve indices after its parent's. For input, the second
 * constructor lets the parent consume its elements first. It then matches each child element of
 * the SoapObject by name and converts it into the field's type. The counts are Integers parsed
 * from element text, and Status is an OPSEnums.ClassStatus that is sent and read as its string
 * form.
 */
package com.zenrovex.navitaire.operations;

import java.io.Serializable;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

/**
 * Every field is a nullable wrapper, so an absent element can be told apart from a zero. A null
 * ClassSold means the element was missing, while a received 0 is stored as 0.
 */
public class OPSLegClass extends OPSStateMessage implements KvmSerializable, Serializable {
    public java.lang.Integer ClassNest;
    public java.lang.String ClassOfService;
    public com.zenrovex.navitaire.operations.OPSEnums.ClassStatus Status;
    public java.lang.String ClassType;
    public java.lang.Integer ClassAllotted;
    public java.lang.Integer ClassRank;
    public java.lang.Integer ClassAU;
    public java.lang.Integer ClassSold;
    public java.lang.Integer NonStopSold;
    public java.lang.Integer ThruSold;
    public java.lang.Integer CnxSold;
    public java.lang.Integer LatestAdvRes;

    public OPSLegClass() {
        super();
    }

    public Object getProperty(int propertyIndex) {
        // With a parent count of 2, ClassNest is index 2, Status is index 4 and LatestAdvRes is
        // index 13.
        int depth = super.getPropertyCount();
        if (propertyIndex == 0 + depth) {
            // A null value yields NullSkip so ksoap2 writes no element for it; otherwise the
            // Integer is passed as it is.
            return ClassNest != null ? ClassNest : SoapPrimitive.NullSkip;
        }
        if (propertyIndex == 1 + depth) {
            return ClassOfService != null ? ClassOfService : SoapPrimitive.NullSkip;
        }
        if (propertyIndex == 2 + depth) {
            // The enum is sent as its toString text, matching the STRING_CLASS type declared for
            // Status in getPropertyInfo.
            return Status != null ? Status.toString() : SoapPrimitive.NullSkip;
        }
        if (propertyIndex == 3 + depth) {
            return ClassType != null ? ClassType : SoapPrimitive.NullSkip;
        }
        if (propertyIndex == 4 + depth) {
            return ClassAllotted != null ? ClassAllotted : SoapPrimitive.NullSkip;
        }
        if (propertyIndex == 5 + depth) {
            return ClassRank != null ? ClassRank : SoapPrimitive.NullSkip;
        }
        if (propertyIndex == 6 + depth) {
            return ClassAU != null ? ClassAU : SoapPrimitive.NullSkip;
        }
        if (propertyIndex == 7 + depth) {
            return ClassSold != null ? ClassSold : SoapPrimitive.NullSkip;
        }
        if (propertyIndex == 8 + depth) {
            return NonStopSold != null ? NonStopSold : SoapPrimitive.NullSkip;
        }
        if (propertyIndex == 9 + depth) {
            return ThruSold != null ? ThruSold : SoapPrimitive.NullSkip;
        }
        if (propertyIndex == 10 + depth) {
            return CnxSold != null ? CnxSold : SoapPrimitive.NullSkip;
        }
        if (propertyIndex == 11 + depth) {
            return LatestAdvRes != null ? LatestAdvRes : SoapPrimitive.NullSkip;
        }
        // Indices not handled above belong to the parent.
        return super.getProperty(propertyIndex);
    }

    public int getPropertyCount() {
        // Twelve equals the number of index branches here and in getPropertyInfo. A new field
        // needs a branch in getProperty, in getPropertyInfo and in the parsing constructor, plus a
        // change to this count.
        return super.getPropertyCount() + 12;
    }

    public void setProperty(int arg0, Object arg1) {
    }

    public void getPropertyInfo(int propertyIndex, Hashtable arg1, PropertyInfo info) {
        // This uses the same offset as getProperty, and the branch numbers must stay in step with
        // it or names and values will be paired wrongly.
        int depth = super.getPropertyCount();
        if (propertyIndex == 0 + depth) {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "ClassNest";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if (propertyIndex == 1 + depth) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "ClassOfService";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if (propertyIndex == 2 + depth) {
            // Status is declared as a string, not as the enum class, because getProperty hands out
            // Status.toString().
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "Status";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if (propertyIndex == 3 + depth) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "ClassType";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if (propertyIndex == 4 + depth) {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "ClassAllotted";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if (propertyIndex == 5 + depth) {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "ClassRank";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if (propertyIndex == 6 + depth) {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "ClassAU";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if (propertyIndex == 7 + depth) {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "ClassSold";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if (propertyIndex == 8 + depth) {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "NonStopSold";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if (propertyIndex == 9 + depth) {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "ThruSold";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if (propertyIndex == 10 + depth) {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "CnxSold";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if (propertyIndex == 11 + depth) {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "LatestAdvRes";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        // The parent is consulted for every index after the branches above, so it fills in info
        // for the indices below depth.
        super.getPropertyInfo(propertyIndex, arg1, info);
    }

    public OPSLegClass(Object from, OPSExtendedSoapSerializationEnvelope envelope) {
        // Parent elements are read first. Names that match none of the branches below pass through
        // this loop without effect.
        super(from, envelope);
        if (from == null) {
            return;
        }
        // A null input or one that is not a SoapObject returns with all of this class's fields
        // left null.
        AttributeContainer inObj = (AttributeContainer) from;
        if (inObj instanceof SoapObject == false) {
            return;
        }
        SoapObject soapObject = (SoapObject) inObj;
        int propertyCount = soapObject.getPropertyCount();
        // Matching is by element name, so order in the response is irrelevant, and when a name
        // appears twice the later value wins.
        for (int i1 = 0; i1 < propertyCount; ++i1) {
            PropertyInfo info = soapObject.getPropertyInfo(i1);
            Object property = info.getValue();
            if (info.name.equals("ClassNest")) {
                // Only an exact SoapPrimitive takes the text path. Any other non-null value is
                // kept only if it is already an Integer, and anything else leaves the field
                // unchanged.
                if (property != null && property.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive j = (SoapPrimitive) property;
                    if (j.toString() != null) {
                        // parseInt turns "7" into 7 and "-3" into -3. It throws
                        // NumberFormatException for text such as "" or "7.0", which aborts the
                        // whole constructor.
                        this.ClassNest = java.lang.Integer.parseInt(
                                j.toString());
                    }
                    continue;
                }
                if (property != null && property instanceof java.lang.Integer) {
                    this.ClassNest = (java.lang.Integer) property;
                }
                continue;
            }
            if (info.name.equals("ClassOfService")) {
                if (property != null && property.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive j = (SoapPrimitive) property;
                    if (j.toString() != null) {
                        this.ClassOfService = j.toString();
                    }
                    continue;
                }
                if (property != null && property instanceof String) {
                    this.ClassOfService = (String) property;
                }
                continue;
            }
            if (info.name.equals("Status")) {
                if (property != null && property.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive j = (SoapPrimitive) property;
                    if (j.toString() != null) {
                        // The element text goes through OPSEnums.ClassStatus.fromString, and
                        // whatever that returns is stored as Status.
                        this.Status = OPSEnums.ClassStatus.fromString(
                                j.toString());
                    }
                    continue;
                }
                // An enum value that has already been deserialized is taken as it is.
                if (property != null && property instanceof com.zenrovex.navitaire.operations.OPSEnums.ClassStatus) {
                    this.Status = (com.zenrovex.navitaire.operations.OPSEnums.ClassStatus) property;
                }
                continue;
            }
            // ClassType, like ClassOfService, is kept as raw text, with no check on its length or
            // allowed values.
            if (info.name.equals("ClassType")) {
                if (property != null && property.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive j = (SoapPrimitive) property;
                    if (j.toString() != null) {
                        this.ClassType = j.toString();
                    }
                    continue;
                }
                if (property != null && property instanceof String) {
                    this.ClassType = (String) property;
                }
                continue;
            }
            if (info.name.equals("ClassAllotted")) {
                if (property != null && property.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive j = (SoapPrimitive) property;
                    if (j.toString() != null) {
                        // The same parse rule as ClassNest applies here. A number beyond the int
                        // range, such as "3000000000", throws rather than wrapping.
                        this.ClassAllotted = java.lang.Integer.parseInt(
                                j.toString());
                    }
                    continue;
                }
                if (property != null && property instanceof java.lang.Integer) {
                    this.ClassAllotted = (java.lang.Integer) property;
                }
                continue;
            }
            if (info.name.equals("ClassRank")) {
                if (property != null && property.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive j = (SoapPrimitive) property;
                    if (j.toString() != null) {
                        this.ClassRank = java.lang.Integer.parseInt(
                                j.toString());
                    }
                    continue;
                }
                if (property != null && property instanceof java.lang.Integer) {
                    this.ClassRank = (java.lang.Integer) property;
                }
                continue;
            }
            if (info.name.equals("ClassAU")) {
                if (property != null && property.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive j = (SoapPrimitive) property;
                    if (j.toString() != null) {
                        this.ClassAU = java.lang.Integer.parseInt(
                                j.toString());
                    }
                    continue;
                }
                if (property != null && property instanceof java.lang.Integer) {
                    this.ClassAU = (java.lang.Integer) property;
                }
                continue;
            }
            if (info.name.equals("ClassSold")) {
                if (property != null && property.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive j = (SoapPrimitive) property;
                    if (j.toString() != null) {
                        this.ClassSold = java.lang.Integer.parseInt(
                                j.toString());
                    }
                    continue;
                }
                if (property != null && property instanceof java.lang.Integer) {
                    this.ClassSold = (java.lang.Integer) property;
                }
                continue;
            }
            // NonStopSold, ThruSold and CnxSold are each parsed on their own, and nothing here
            // checks them against ClassSold.
            if (info.name.equals("NonStopSold")) {
                if (property != null && property.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive j = (SoapPrimitive) property;
                    if (j.toString() != null) {
                        this.NonStopSold = java.lang.Integer.parseInt(
                                j.toString());
                    }
                    continue;
                }
                if (property != null && property instanceof java.lang.Integer) {
                    this.NonStopSold = (java.lang.Integer) property;
                }
                continue;
            }
            if (info.name.equals("ThruSold")) {
                if (property != null && property.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive j = (SoapPrimitive) property;
                    if (j.toString() != null) {
                        this.ThruSold = java.lang.Integer.parseInt(
                                j.toString());
                    }
                    continue;
                }
                if (property != null && property instanceof java.lang.Integer) {
                    this.ThruSold = (java.lang.Integer) property;
                }
                continue;
            }
            if (info.name.equals("CnxSold")) {
                if (property != null && property.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive j = (SoapPrimitive) property;
                    if (j.toString() != null) {
                        this.CnxSold = java.lang.Integer.parseInt(
                                j.toString());
                    }
                    continue;
                }
                if (property != null && property instanceof java.lang.Integer) {
                    this.CnxSold = (java.lang.Integer) property;
                }
                continue;
            }
            // LatestAdvRes is the last name checked, so an element matching none of the twelve
            // names reaches the end of the loop without changing any field.
            if (info.name.equals("LatestAdvRes")) {
                if (property != null && property.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive j = (SoapPrimitive) property;
                    if (j.toString() != null) {
                        this.LatestAdvRes = java.lang.Integer.parseInt(
                                j.toString());
                    }
                    continue;
                }
                if (property != null && property instanceof java.lang.Integer) {
                    this.LatestAdvRes = (java.lang.Integer) property;
                }
                continue;
            }
        }
    }
}
