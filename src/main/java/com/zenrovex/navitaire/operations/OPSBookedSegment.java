/*
 * Converts one booked-segment record in both directions between ksoap2's generic SOAP tree and
 * typed Java fields. The two-argument constructor walks a received SoapObject and fills fields by
 * element name. getPropertyCount, getPropertyInfo and getProperty describe the same twelve fields
 * by index so the serializer can write them back out. The index order in getPropertyInfo and
 * getProperty must stay aligned, because each index pairs the name and type from one with the
 * value from the other.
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
 * AttributeContainer lets XML attributes travel with the element, and KvmSerializable is the
 * indexed-property contract ksoap2 uses to read values off this object when writing it.
 */
public class OPSBookedSegment extends AttributeContainer implements KvmSerializable, Serializable {
    /**
     * The counts are boxed Integers, so an element that is absent in a response stays null, and
     * getProperty turns that null into NullSkip so nothing is written for it.
     */
    public Integer TotalBoardedCount;
    public Integer TotalCheckInCount;
    public Integer TotalManifestedCount;
    public Integer TotalNoShowCount;
    public Integer TotalStandbyCount;
    public Integer TotalBagCount;
    public Integer TotalBagWeight;
    /**
     * Read through OPSEnums.WeightType.fromString and written back as its toString text, which is
     * why index 7 is typed as a string rather than as the enum.
     */
    public OPSEnums.WeightType WeightUnits;
    public OPSInventoryLegKey InventoryLegKey;
    public OPSNoConnection NoConnection;
    /**
     * Both lists start as empty instances, so a response that omits them still leaves non-null
     * lists; when the element is present, the constructor replaces the instance outright.
     */
    public OPSArrayOfTravelClass TravelClassList = new OPSArrayOfTravelClass();
    public OPSArrayOfConnection ConnectionList = new OPSArrayOfConnection();

    /**
     * Leaves every scalar and nested object null and both lists empty, ready to be filled field by
     * field before serializing.
     */
    public OPSBookedSegment() {
    }

    /**
     * obj must be an AttributeContainer, or the cast throws ClassCastException. A null obj, or a
     * container that is not a SoapObject, leaves the defaults untouched. Each child is matched by
     * exact, case-sensitive name, and unknown names are skipped. If a name appears twice, the
     * later value overwrites the earlier one.
     */
    public OPSBookedSegment(Object obj, OPSExtendedSoapSerializationEnvelope envelope) {
        int size;
        if (obj != null) {
            AttributeContainer inObj = (AttributeContainer) obj;
            if (inObj instanceof SoapObject) {
                SoapObject soapObject = (SoapObject) inObj;
                size = soapObject.getPropertyCount();
                for (int i = 0; i < size; i++) {
                    PropertyInfo info = soapObject.getPropertyInfo(i);
                    Object prop = info.getValue();
                    if (info.name.equals("TotalBoardedCount")) {
                        // A value arrives either as a SoapPrimitive holding text or already as an
                        // Integer. Text such as "42" is parsed to 42, while non-numeric text makes
                        // Integer.parseInt throw NumberFormatException out of the constructor. Any
                        // other value type is ignored, and the field keeps what it had.
                        if (prop != null && prop.getClass().equals(SoapPrimitive.class)) {
                            SoapPrimitive j = (SoapPrimitive) prop;
                            if (j.toString() != null) {
                                this.TotalBoardedCount = Integer.parseInt(j.toString());
                            }
                        } else if (prop != null && (prop instanceof Integer)) {
                            this.TotalBoardedCount = (Integer) prop;
                        }
                    } else if (info.name.equals("TotalCheckInCount")) {
                        if (prop != null && prop.getClass().equals(SoapPrimitive.class)) {
                            SoapPrimitive j = (SoapPrimitive) prop;
                            if (j.toString() != null) {
                                this.TotalCheckInCount = Integer.parseInt(j.toString());
                            }
                        } else if (prop != null && (prop instanceof Integer)) {
                            this.TotalCheckInCount = (Integer) prop;
                        }
                    } else if (info.name.equals("TotalManifestedCount")) {
                        if (prop != null && prop.getClass().equals(SoapPrimitive.class)) {
                            SoapPrimitive j = (SoapPrimitive) prop;
                            if (j.toString() != null) {
                                this.TotalManifestedCount = Integer.parseInt(j.toString());
                            }
                        } else if (prop != null && (prop instanceof Integer)) {
                            this.TotalManifestedCount = (Integer) prop;
                        }
                    } else if (info.name.equals("TotalNoShowCount")) {
                        if (prop != null && prop.getClass().equals(SoapPrimitive.class)) {
                            SoapPrimitive j = (SoapPrimitive) prop;
                            if (j.toString() != null) {
                                this.TotalNoShowCount = Integer.parseInt(j.toString());
                            }
                        } else if (prop != null && (prop instanceof Integer)) {
                            this.TotalNoShowCount = (Integer) prop;
                        }
                    } else if (info.name.equals("TotalStandbyCount")) {
                        if (prop != null && prop.getClass().equals(SoapPrimitive.class)) {
                            SoapPrimitive j = (SoapPrimitive) prop;
                            if (j.toString() != null) {
                                this.TotalStandbyCount = Integer.parseInt(j.toString());
                            }
                        } else if (prop != null && (prop instanceof Integer)) {
                            this.TotalStandbyCount = (Integer) prop;
                        }
                    } else if (info.name.equals("TotalBagCount")) {
                        if (prop != null && prop.getClass().equals(SoapPrimitive.class)) {
                            SoapPrimitive j = (SoapPrimitive) prop;
                            if (j.toString() != null) {
                                this.TotalBagCount = Integer.parseInt(j.toString());
                            }
                        } else if (prop != null && (prop instanceof Integer)) {
                            this.TotalBagCount = (Integer) prop;
                        }
                    } else if (info.name.equals("TotalBagWeight")) {
                        if (prop != null && prop.getClass().equals(SoapPrimitive.class)) {
                            SoapPrimitive j = (SoapPrimitive) prop;
                            if (j.toString() != null) {
                                this.TotalBagWeight = Integer.parseInt(j.toString());
                            }
                        } else if (prop != null && (prop instanceof Integer)) {
                            this.TotalBagWeight = (Integer) prop;
                        }
                    } else if (info.name.equals("WeightUnits")) {
                        if (prop != null && prop.getClass().equals(SoapPrimitive.class)) {
                            SoapPrimitive j = (SoapPrimitive) prop;
                            if (j.toString() != null) {
                                // The wire text is mapped to the enum constant by
                                // OPSEnums.WeightType.fromString, which also decides what
                                // unrecognised text becomes.
                                this.WeightUnits = OPSEnums.WeightType.fromString(j.toString());
                            }
                        } else if (prop != null && (prop instanceof OPSEnums.WeightType)) {
                            this.WeightUnits = (OPSEnums.WeightType) prop;
                        }
                    } else if (info.name.equals("InventoryLegKey")) {
                        // Nested objects are converted by the envelope, which gets the raw child
                        // value plus the target class and returns an object that is cast here.
                        this.InventoryLegKey = (OPSInventoryLegKey) envelope.get(prop, OPSInventoryLegKey.class);
                    } else if (info.name.equals("NoConnection")) {
                        this.NoConnection = (OPSNoConnection) envelope.get(prop, OPSNoConnection.class);
                    } else if (info.name.equals("TravelClassList")) {
                        // The raw child and the same envelope go to the list type's own
                        // constructor, so items inside the list are converted the same way as
                        // top-level children.
                        this.TravelClassList = new OPSArrayOfTravelClass(prop, envelope);
                    } else if (info.name.equals("ConnectionList")) {
                        this.ConnectionList = new OPSArrayOfConnection(prop, envelope);
                    }
                }
            }
        }
    }

    /**
     * Index 0 to 6 return the Integer counts, 7 returns WeightUnits as text, 8 and 9 the nested
     * objects, and 10 and 11 the lists. A null field yields SoapPrimitive.NullSkip so the
     * serializer omits it, and an index outside 0 to 11 returns null. For example, with
     * TotalBagCount unset, getProperty(5) returns NullSkip rather than null.
     */
    public Object getProperty(int arg0) {
        return arg0 == 0 ? this.TotalBoardedCount != null ? this.TotalBoardedCount : SoapPrimitive.NullSkip : arg0 == 1 ? this.TotalCheckInCount != null ? this.TotalCheckInCount : SoapPrimitive.NullSkip : arg0 == 2 ? this.TotalManifestedCount != null ? this.TotalManifestedCount : SoapPrimitive.NullSkip : arg0 == 3 ? this.TotalNoShowCount != null ? this.TotalNoShowCount : SoapPrimitive.NullSkip : arg0 == 4 ? this.TotalStandbyCount != null ? this.TotalStandbyCount : SoapPrimitive.NullSkip : arg0 == 5 ? this.TotalBagCount != null ? this.TotalBagCount : SoapPrimitive.NullSkip : arg0 == 6 ? this.TotalBagWeight != null ? this.TotalBagWeight : SoapPrimitive.NullSkip : arg0 == 7 ? this.WeightUnits != null ? this.WeightUnits.toString() : SoapPrimitive.NullSkip : arg0 == 8 ? this.InventoryLegKey != null ? this.InventoryLegKey : SoapPrimitive.NullSkip : arg0 == 9 ? this.NoConnection != null ? this.NoConnection : SoapPrimitive.NullSkip : arg0 == 10 ? this.TravelClassList != null ? this.TravelClassList : SoapPrimitive.NullSkip : arg0 == 11 ? this.ConnectionList != null ? this.ConnectionList : SoapPrimitive.NullSkip : null;
    }

    /**
     * Must equal the number of indices handled in getProperty and getPropertyInfo. A new field
     * means raising this to 13 and adding index 12 in both methods.
     */
    public int getPropertyCount() {
        return 12;
    }

    /**
     * Fills the caller's PropertyInfo for one index with element name, namespace and type hint.
     * All twelve share one namespace string. The names equal those the constructor matches, so a
     * field read from a response is written back under the same element. The Hashtable argument is
     * not read, and an index outside 0 to 11 leaves info unchanged.
     */
    public void getPropertyInfo(int index, Hashtable arg1, PropertyInfo info) {
        if (index == 0) {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "TotalBoardedCount";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }

        if (index == 1) {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "TotalCheckInCount";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }

        if (index == 2) {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "TotalManifestedCount";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }

        if (index == 3) {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "TotalNoShowCount";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }

        if (index == 4) {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "TotalStandbyCount";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }

        if (index == 5) {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "TotalBagCount";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }

        if (index == 6) {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "TotalBagWeight";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }

        if (index == 7) {
            // A string type because getProperty hands the enum over as its toString text, not as
            // the enum object.
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "WeightUnits";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }

        if (index == 8) {
            info.type = OPSInventoryLegKey.class;
            info.name = "InventoryLegKey";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }

        if (index == 9) {
            info.type = OPSNoConnection.class;
            info.name = "NoConnection";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }

        if (index == 10) {
            // Both list properties carry the vector type, matching the list wrapper objects that
            // getProperty returns for indices 10 and 11.
            info.type = PropertyInfo.VECTOR_CLASS;
            info.name = "TravelClassList";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }

        if (index == 11) {
            info.type = PropertyInfo.VECTOR_CLASS;
            info.name = "ConnectionList";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }

    }

    public void setProperty(int arg0, Object arg1) {
    }
}
