/*
 * Maps one inventory segment between a ksoap2 SOAP object tree and plain public fields, in both
 * directions. The two-argument constructor reads an incoming SoapObject by element name. It turns
 * primitives into strings, dates and a Boolean, and hands the nested designators and the leg list
 * to the envelope and to OPSArrayOfInventoryLeg. For output, getPropertyCount, getProperty and
 * getPropertyInfo describe the same twelve properties by index, so a property's position, name and
 * type must stay aligned across all three methods. Dates cross the wire as text: OPSHelper formats
 * them on the way out and parses them on the way in.
 */
package com.zenrovex.navitaire.operations;

import java.io.Serializable;
import java.util.Date;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

/**
 * The public fields are the only state, and nothing here validates them, so callers set them
 * directly before serialization and read them after parsing.
 */
public class OPSInventorySegment extends AttributeContainer implements KvmSerializable, Serializable {
    public String ArrivalStation;
    public String CabinOfService;
    public String ChangeReasonCode;
    public String DepartureStation;
    public String PriorityCode;
    public String SegmentType;
    /**
     * Boxed so that null can mean the element was absent, in which case getProperty sends the
     * NullSkip marker rather than false.
     */
    public Boolean International;
    public OPSFlightDesignator FlightDesignator;
    public OPSFlightDesignator XrefFlightDesignator;
    /**
     * Starts as an empty list, so Legs is non-null at index 11 both for a segment built with the
     * no-argument constructor and for input that has no Legs element.
     */
    public OPSArrayOfInventoryLeg Legs = new OPSArrayOfInventoryLeg();
    /**
     * Held as Date but exchanged as text: getProperty formats these with OPSHelper's date-time
     * format, and the parsing constructor converts incoming text with
     * OPSHelper.ConvertFromWebService.
     */
    public Date STA;
    public Date STD;

    public OPSInventorySegment() {
    }

    /**
     * A null paramObj leaves every field at its default. A non-null argument that is not an
     * AttributeContainer fails with ClassCastException at the cast below.
     */
    public OPSInventorySegment(Object paramObj, OPSExtendedSoapSerializationEnvelope __envelope) {
        if (paramObj != null) {
            AttributeContainer inObj = (AttributeContainer) paramObj;
            // Only SoapObject input carries named child properties to walk; any other
            // AttributeContainer is accepted but leaves all fields unset.
            if (inObj instanceof SoapObject) {
                SoapObject soapObject = (SoapObject) inObj;
                int size = soapObject.getPropertyCount();

                // Children are visited in order and matched by name, so unknown elements are
                // ignored and a repeated element overwrites the earlier value; for example, two
                // ArrivalStation children holding A and then B leave ArrivalStation as B.
                for (int i0 = 0; i0 < size; i0++) {
                    PropertyInfo info = soapObject.getPropertyInfo(i0);
                    Object obj = info.getValue();
                    if (info.name.equals("ArrivalStation")) {
                        // The exact-class test means a subclass of SoapPrimitive would not take
                        // this branch; it would then fail the String check below and be ignored.
                        if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                            SoapPrimitive j = (SoapPrimitive) obj;
                            if (j.toString() != null) {
                                ArrivalStation = j.toString();
                            }
                        } else if (obj != null && obj instanceof String) {
                            ArrivalStation = (String) obj;
                        }
                    } else if (info.name.equals("CabinOfService")) {
                        if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                            SoapPrimitive j = (SoapPrimitive) obj;
                            if (j.toString() != null) {
                                CabinOfService = j.toString();
                            }
                        } else if (obj != null && obj instanceof String) {
                            CabinOfService = (String) obj;
                        }
                    } else if (info.name.equals("ChangeReasonCode")) {
                        if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                            SoapPrimitive j = (SoapPrimitive) obj;
                            if (j.toString() != null) {
                                ChangeReasonCode = j.toString();
                            }
                        } else if (obj != null && obj instanceof String) {
                            ChangeReasonCode = (String) obj;
                        }
                    } else if (info.name.equals("DepartureStation")) {
                        if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                            SoapPrimitive j = (SoapPrimitive) obj;
                            if (j.toString() != null) {
                                DepartureStation = j.toString();
                            }
                        } else if (obj != null && obj instanceof String) {
                            DepartureStation = (String) obj;
                        }
                    } else if (info.name.equals("PriorityCode")) {
                        if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                            SoapPrimitive j = (SoapPrimitive) obj;
                            if (j.toString() != null) {
                                PriorityCode = j.toString();
                            }
                        } else if (obj != null && obj instanceof String) {
                            PriorityCode = (String) obj;
                        }
                    } else if (info.name.equals("SegmentType")) {
                        if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                            SoapPrimitive j = (SoapPrimitive) obj;
                            if (j.toString() != null) {
                                SegmentType = j.toString();
                            }
                        } else if (obj != null && obj instanceof String) {
                            SegmentType = (String) obj;
                        }
                    } else if (info.name.equals("STA")) {
                        if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                            SoapPrimitive j = (SoapPrimitive) obj;
                            if (j.toString() != null) {
                                // Text dates go through OPSHelper.ConvertFromWebService, while a
                                // value that already arrived as a Date is taken as is in the
                                // branch below.
                                STA = OPSHelper.ConvertFromWebService(j.toString());
                            }
                        } else if (obj != null && obj instanceof Date) {
                            STA = (Date) obj;
                        }
                    } else if (info.name.equals("STD")) {
                        if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                            SoapPrimitive j = (SoapPrimitive) obj;
                            if (j.toString() != null) {
                                STD = OPSHelper.ConvertFromWebService(j.toString());
                            }
                        } else if (obj != null && obj instanceof Date) {
                            STD = (Date) obj;
                        }
                    } else if (info.name.equals("International")) {
                        if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                            SoapPrimitive j = (SoapPrimitive) obj;
                            if (j.toString() != null) {
                                // new Boolean(String) yields true only for the text true in any
                                // letter case, so values such as 1 or yes become false instead of
                                // raising an error.
                                International = new Boolean(j.toString());
                            }
                        } else if (obj != null && obj instanceof Boolean) {
                            International = (Boolean) obj;
                        }
                    } else if (info.name.equals("FlightDesignator")) {
                        // Nested complex elements are converted by the envelope, which is given
                        // the target class; the cast succeeds only if the envelope returns an
                        // OPSFlightDesignator or null.
                        FlightDesignator = (OPSFlightDesignator) __envelope.get(obj, OPSFlightDesignator.class);
                    } else if (info.name.equals("XrefFlightDesignator")) {
                        XrefFlightDesignator = (OPSFlightDesignator) __envelope.get(obj, OPSFlightDesignator.class);
                    } else if (info.name.equals("Legs")) {
                        // Replaces the default empty list with one built from this element, so
                        // parsing of the individual legs is done by OPSArrayOfInventoryLeg.
                        Legs = new OPSArrayOfInventoryLeg(obj, __envelope);
                    }
                }
            }
        }
    }

    @Override
    public Object getProperty(int propertyIndex) {
        // STA sits at index 6, STD at 7 and International at 8, which differs from the field
        // declaration order but matches getPropertyInfo. An unset field returns the NullSkip
        // marker, while an index outside 0 to 11 returns plain null. Dates come back as formatted
        // strings, not Date objects.
        return propertyIndex == 0 ? ArrivalStation != null ? ArrivalStation : SoapPrimitive.NullSkip
                : propertyIndex == 1 ? CabinOfService != null ? CabinOfService : SoapPrimitive.NullSkip
                : propertyIndex == 2 ? ChangeReasonCode != null ? ChangeReasonCode : SoapPrimitive.NullSkip
                : propertyIndex == 3 ? DepartureStation != null ? DepartureStation : SoapPrimitive.NullSkip
                : propertyIndex == 4 ? PriorityCode != null ? PriorityCode : SoapPrimitive.NullSkip
                : propertyIndex == 5 ? SegmentType != null ? SegmentType : SoapPrimitive.NullSkip
                : propertyIndex == 6 ? STA != null ? OPSHelper.getDateTimeFormat().format(STA) : SoapPrimitive.NullSkip
                : propertyIndex == 7 ? STD != null ? OPSHelper.getDateTimeFormat().format(STD) : SoapPrimitive.NullSkip
                : propertyIndex == 8 ? International != null ? International : SoapPrimitive.NullSkip
                : propertyIndex == 9 ? FlightDesignator != null ? FlightDesignator : SoapPrimitive.NullSkip
                : propertyIndex == 10 ? XrefFlightDesignator != null ? XrefFlightDesignator : SoapPrimitive.NullSkip
                : propertyIndex == 11 ? Legs != null ? Legs : SoapPrimitive.NullSkip
                : null;
    }

    @Override
    public int getPropertyCount() {
        // Must equal one more than the highest index handled in getProperty and getPropertyInfo,
        // so adding a property means updating all three methods.
        return 12;
    }

    @Override
    public void getPropertyInfo(int propertyIndex, Hashtable hashtable, PropertyInfo info) {
        // Fills the caller's PropertyInfo for one index, and every property shares the same
        // data-contract namespace. An index outside 0 to 11 matches no branch and leaves info
        // unchanged.
        if (propertyIndex == 0) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "ArrivalStation";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }

        if (propertyIndex == 1) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "CabinOfService";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }

        if (propertyIndex == 2) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "ChangeReasonCode";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }

        if (propertyIndex == 3) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "DepartureStation";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }

        if (propertyIndex == 4) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "PriorityCode";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }

        if (propertyIndex == 5) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "SegmentType";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }

        if (propertyIndex == 6) {
            // Declared as a string because getProperty hands the serializer text produced by
            // OPSHelper's date-time format, not a Date.
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "STA";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }

        if (propertyIndex == 7) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "STD";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }

        if (propertyIndex == 8) {
            // Matches the Boolean object that getProperty returns at index 8.
            info.type = PropertyInfo.BOOLEAN_CLASS;
            info.name = "International";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }

        if (propertyIndex == 9) {
            // Declared by its class, matching the OPSFlightDesignator object returned at index 9;
            // index 10 uses the same class.
            info.type = OPSFlightDesignator.class;
            info.name = "FlightDesignator";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }

        if (propertyIndex == 10) {
            info.type = OPSFlightDesignator.class;
            info.name = "XrefFlightDesignator";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }

        if (propertyIndex == 11) {
            // The leg list is declared as a vector type, while getProperty returns the
            // OPSArrayOfInventoryLeg instance itself at index 11.
            info.type = PropertyInfo.VECTOR_CLASS;
            info.name = "Legs";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
    }

    @Override
    public void setProperty(int i, Object obj) {
    }
}
