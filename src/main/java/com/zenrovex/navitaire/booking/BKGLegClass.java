/*
 * Converts a SOAP leg-class element into typed fields layered over BKGStateMessage: a nest and
 * rank, a class-of-service code, a status, a type and several integer counts. The base constructor
 * parses first, then this class scans the same children for its twelve names. On output, the base
 * owns the indices below super.getPropertyCount(), and this class appends its twelve properties
 * after them in a fixed order. getProperty and getPropertyInfo must keep that order in step.
 * Integer fields arrive as decimal text and are parsed with Integer.parseInt, and Status travels
 * as text through BKGEnums.ClassStatus in both directions.
 */
package com.zenrovex.navitaire.booking;

import java.io.Serializable;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class BKGLegClass extends com.zenrovex.navitaire.booking.BKGStateMessage implements KvmSerializable, Serializable {
    /**
     * All counters are boxed Integer, so an element absent from the input stays null and is
     * skipped on output instead of reading as 0.
     */
    public Integer ClassNest;
    public String ClassOfService;
    /**
     * Held as an enum, read through ClassStatus.fromString, and written back as Status.toString(),
     * so outgoing text depends on that enum's toString.
     */
    public com.zenrovex.navitaire.booking.BKGEnums.ClassStatus Status;
    public String ClassType;
    public Integer ClassAllotted;
    public Integer ClassRank;
    public Integer ClassAU;
    public Integer ClassSold;
    public Integer NonStopSold;
    public Integer ThruSold;
    public Integer CnxSold;
    public Integer LatestAdvRes;

    public BKGLegClass () {
        super();
    }

    /**
     * The base constructor has already consumed its own properties from rootObject. This loop
     * matches children only by name, so the order of the branches has no effect and the order of
     * the children in the input does not matter. A name seen twice keeps the later value. Fields
     * whose element is absent stay null.
     */
    public BKGLegClass(Object rootObject, BKGExtendedSoapSerializationEnvelope __envelope) {
        super(rootObject, __envelope);
        if (rootObject != null) {
            AttributeContainer __rootObject = (AttributeContainer) rootObject;
            if (__rootObject instanceof org.ksoap2.serialization.SoapObject) {
                SoapObject innerObject = (SoapObject) __rootObject;
                int propCount = innerObject.getPropertyCount();

                for (int i = 0; i < propCount; i++) {
                    PropertyInfo pi = innerObject.getPropertyInfo(i);
                    Object o = pi.getValue();

                    if (pi.name.equals("ClassNest")) {
                        if (o != null && o.getClass().equals(SoapPrimitive.class)) {
                            SoapPrimitive j = (SoapPrimitive) o;
                            if (j.toString() != null) {
                                // Integer.parseInt accepts an optional sign and decimal digits
                                // only, so "12" gives 12. "12.0", empty text or a value beyond the
                                // int range throws NumberFormatException out of the constructor,
                                // and one bad counter stops the whole object from being built.
                                this.ClassNest = Integer.parseInt(j
                                        .toString());
                            }
                        } else if (o != null && (o instanceof Integer)) {
                            this.ClassNest = (Integer) o;
                        }
                    } else if (pi.name.equals("ClassOfService")) {
                        if (o != null && o.getClass().equals(SoapPrimitive.class)) {
                            SoapPrimitive j = (SoapPrimitive) o;
                            if (j.toString() != null) {
                                // Code and type text are stored unchanged, with no trimming or
                                // case folding.
                                this.ClassOfService = j.toString();
                            }
                        } else if (o != null && (o instanceof String)) {
                            this.ClassOfService = (String) o;
                        }
                    } else if (pi.name.equals("Status")) {
                        if (o != null && o.getClass().equals(SoapPrimitive.class)) {
                            SoapPrimitive j = (SoapPrimitive) o;
                            if (j.toString() != null) {
                                // How unknown or empty text maps to an enum value is decided by
                                // fromString, not here.
                                this.Status = com.zenrovex.navitaire.booking.BKGEnums.ClassStatus.fromString(j.toString());
                            }
                        } else if (o != null && (o instanceof com.zenrovex.navitaire.booking.BKGEnums.ClassStatus)) {
                            this.Status = (com.zenrovex.navitaire.booking.BKGEnums.ClassStatus) o;
                        }
                    } else if (pi.name.equals("ClassType")) {
                        if (o != null && o.getClass().equals(SoapPrimitive.class)) {
                            SoapPrimitive j = (SoapPrimitive) o;
                            if (j.toString() != null) {
                                this.ClassType = j.toString();
                            }
                        } else if (o != null && (o instanceof String)) {
                            this.ClassType = (String) o;
                        }
                    } else if (pi.name.equals("ClassAllotted")) {
                        if (o != null && o.getClass().equals(SoapPrimitive.class)) {
                            SoapPrimitive j = (SoapPrimitive) o;
                            if (j.toString() != null) {
                                // Each counter below follows the same rule as ClassNest: exact
                                // SoapPrimitive text is parsed, an Integer is taken as is, and
                                // anything else is ignored.
                                this.ClassAllotted = Integer.parseInt(j
                                        .toString());
                            }
                        } else if (o != null && (o instanceof Integer)) {
                            this.ClassAllotted = (Integer) o;
                        }
                    } else if (pi.name.equals("ClassRank")) {
                        if (o != null && o.getClass().equals(SoapPrimitive.class)) {
                            SoapPrimitive j = (SoapPrimitive) o;
                            if (j.toString() != null) {
                                this.ClassRank = Integer.parseInt(j.toString());
                            }
                        } else if (o != null && (o instanceof Integer)) {
                            this.ClassRank = (Integer) o;
                        }
                    } else if (pi.name.equals("ClassAU")) {
                        if (o != null && o.getClass().equals(SoapPrimitive.class)) {
                            SoapPrimitive j = (SoapPrimitive) o;
                            if (j.toString() != null) {
                                this.ClassAU = Integer.parseInt(j.toString());
                            }
                        } else if (o != null && (o instanceof Integer)) {
                            this.ClassAU = (Integer) o;
                        }
                    } else if (pi.name.equals("ClassSold")) {
                        if (o != null && o.getClass().equals(SoapPrimitive.class)) {
                            SoapPrimitive j = (SoapPrimitive) o;
                            if (j.toString() != null) {
                                this.ClassSold = Integer.parseInt(j
                                        .toString());
                            }
                        } else if (o != null && (o instanceof Integer)) {
                            this.ClassSold = (Integer) o;
                        }
                    } else if (pi.name.equals("NonStopSold")) {
                        if (o != null && o.getClass().equals(SoapPrimitive.class)) {
                            SoapPrimitive j = (SoapPrimitive) o;
                            if (j.toString() != null) {
                                // NonStopSold, ThruSold and CnxSold are parsed independently;
                                // nothing here checks that they add up to ClassSold or any other
                                // total.
                                this.NonStopSold = Integer
                                        .parseInt(j.toString());
                            }
                        } else if (o != null && (o instanceof Integer)) {
                            this.NonStopSold = (Integer) o;
                        }
                    } else if (pi.name.equals("ThruSold")) {
                        if (o != null && o.getClass().equals(SoapPrimitive.class)) {
                            SoapPrimitive j = (SoapPrimitive) o;
                            if (j.toString() != null) {
                                this.ThruSold = Integer.parseInt(j
                                        .toString());
                            }
                        } else if (o != null && (o instanceof Integer)) {
                            this.ThruSold = (Integer) o;
                        }
                    } else if (pi.name.equals("CnxSold")) {
                        if (o != null && o.getClass().equals(SoapPrimitive.class)) {
                            SoapPrimitive j = (SoapPrimitive) o;
                            if (j.toString() != null) {
                                this.CnxSold = Integer.parseInt(j.toString());
                            }
                        } else if (o != null && (o instanceof Integer)) {
                            this.CnxSold = (Integer) o;
                        }
                    } else if (pi.name.equals("LatestAdvRes")) {
                        if (o != null && o.getClass().equals(SoapPrimitive.class)) {
                            SoapPrimitive j = (SoapPrimitive) o;
                            if (j.toString() != null) {
                                // LatestAdvRes is the last of the twelve names; any further child
                                // name is ignored by this loop.
                                this.LatestAdvRes = Integer.parseInt(j
                                        .toString());
                            }
                        } else if (o != null && (o instanceof Integer)) {
                            this.LatestAdvRes = (Integer) o;
                        }
                    }
                }
            }
        }
    }

    @Override
    public Object getProperty(int propertyIndex) {
        // propCntr is the base's property count and marks this class's first index. For example,
        // with a base of 3 properties, index 3 is ClassNest, index 5 is Status, index 14 is
        // LatestAdvRes, and indices 0 to 2 go to super.getProperty.
        int propCntr = super.getPropertyCount();

        // Unset fields return NullSkip and are omitted. Status is sent as its toString text to
        // match the STRING_CLASS type given in getPropertyInfo, while the integers are returned as
        // boxed values. An index past this class's range falls through to the base.
        return propertyIndex == 0 + propCntr ? (this.ClassNest != null ? this.ClassNest : SoapPrimitive.NullSkip) : propertyIndex == 1 + propCntr ? (this.ClassOfService != null ? this.ClassOfService : SoapPrimitive.NullSkip) : propertyIndex == 2 + propCntr ? (this.Status != null ? this.Status.toString() : SoapPrimitive.NullSkip) : propertyIndex == 3 + propCntr ? (this.ClassType != null ? this.ClassType : SoapPrimitive.NullSkip) : propertyIndex == 4 + propCntr ? (this.ClassAllotted != null ? this.ClassAllotted : SoapPrimitive.NullSkip) : propertyIndex == 5 + propCntr ? (this.ClassRank != null ? this.ClassRank : SoapPrimitive.NullSkip) : propertyIndex == 6 + propCntr ? (this.ClassAU != null ? this.ClassAU : SoapPrimitive.NullSkip) : propertyIndex == 7 + propCntr ? (this.ClassSold != null ? this.ClassSold : SoapPrimitive.NullSkip) : propertyIndex == 8 + propCntr ? (this.NonStopSold != null ? this.NonStopSold : SoapPrimitive.NullSkip) : propertyIndex == 9 + propCntr ? (this.ThruSold != null ? this.ThruSold : SoapPrimitive.NullSkip) : propertyIndex == 10 + propCntr ? (this.CnxSold != null ? this.CnxSold : SoapPrimitive.NullSkip) : propertyIndex == 11 + propCntr ? (this.LatestAdvRes != null ? this.LatestAdvRes : SoapPrimitive.NullSkip) : super.getProperty(propertyIndex);
    }

    @Override
    public int getPropertyCount() {
        // Twelve own properties on top of the base's count; this number, the twelve cases in
        // getProperty and the twelve in getPropertyInfo must change together.
        return 12 + super.getPropertyCount();
    }

    @Override
    public void getPropertyInfo(int propertyIndex, Hashtable properties, PropertyInfo info) {
        // Uses the same offset as getProperty. The branches are independent ifs, and at most one
        // matches a given index, since the offsets are distinct.
        int propCntr = super.getPropertyCount();

        if (propertyIndex == 0 + propCntr) {
            // INTEGER_CLASS matches the boxed Integer returned for this index in getProperty; the
            // same holds for every counter below.
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "ClassNest";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";

        }
        if (propertyIndex == 1 + propCntr) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "ClassOfService";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";

        }
        if (propertyIndex == 2 + propCntr) {
            // Declared as a string because getProperty sends the enum's text rather than the enum
            // object.
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "Status";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";

        }
        if (propertyIndex == 3 + propCntr) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "ClassType";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";

        }
        if (propertyIndex == 4 + propCntr) {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "ClassAllotted";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";

        }
        if (propertyIndex == 5 + propCntr) {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "ClassRank";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";

        }
        if (propertyIndex == 6 + propCntr) {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "ClassAU";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";

        }
        if (propertyIndex == 7 + propCntr) {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "ClassSold";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";

        }
        if (propertyIndex == 8 + propCntr) {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "NonStopSold";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";

        }
        if (propertyIndex == 9 + propCntr) {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "ThruSold";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";

        }
        if (propertyIndex == 10 + propCntr) {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "CnxSold";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";

        }
        if (propertyIndex == 11 + propCntr) {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "LatestAdvRes";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";

        }
        // Always called after the checks above, so base indices get their name and type from the
        // base, and this class's indices are passed to the base too, after info has already been
        // set here.
        super.getPropertyInfo(propertyIndex, properties, info);
    }

    @Override
    public void setProperty(int index, Object value) {
    }
}
