/*
 * Maps one flight leg record between Java fields and a ksoap2 SOAP object, in both directions.
 * When writing, ksoap2 reads getPropertyCount and then calls getPropertyInfo and getProperty for
 * each index. This class answers for the indices that come after its parent's, so inherited
 * properties take the first numbers in that shared numbering. When reading, the second constructor
 * lets the parent read its own part first. It then walks the child elements of the SoapObject by
 * name and fills the matching fields, handing nested complex elements to the envelope.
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
 * Fields are public and nullable. A null field is left out of the outgoing message, and a field
 * stays null when its element is absent from the response.
 */
public class OPSLeg extends OPSStateMessage implements KvmSerializable, Serializable {
    public java.lang.String ArrivalStation;
    public java.lang.String DepartureStation;
    public java.util.Date STA;
    public java.util.Date STD;
    public OPSFlightDesignator FlightDesignator;
    public OPSLegInfo LegInfo;
    public OPSOperationsInfo OperationsInfo;
    public java.lang.Long InventoryLegID;

    public OPSLeg() {
        super();
    }

    public Object getProperty(int propertyIndex) {
        // This class's properties start right after the parent's. For example, with a parent count
        // of 3, index 3 is ArrivalStation and index 10 is InventoryLegID.
        int depth = super.getPropertyCount();
        if (propertyIndex == 0 + depth) {
            // NullSkip tells ksoap2 to omit the element, so an unset field produces no tag at all.
            return ArrivalStation != null ? ArrivalStation : SoapPrimitive.NullSkip;
        }
        if (propertyIndex == 1 + depth) {
            return DepartureStation != null ? DepartureStation : SoapPrimitive.NullSkip;
        }
        if (propertyIndex == 2 + depth) {
            // The date goes out as text in the shared OPSHelper format, which is why
            // getPropertyInfo declares STA and STD as strings.
            return STA != null ? OPSHelper.getDateTimeFormat().format(STA) : SoapPrimitive.NullSkip;
        }
        if (propertyIndex == 3 + depth) {
            return STD != null ? OPSHelper.getDateTimeFormat().format(STD) : SoapPrimitive.NullSkip;
        }
        if (propertyIndex == 4 + depth) {
            return FlightDesignator != null ? FlightDesignator : SoapPrimitive.NullSkip;
        }
        if (propertyIndex == 5 + depth) {
            return LegInfo != null ? LegInfo : SoapPrimitive.NullSkip;
        }
        if (propertyIndex == 6 + depth) {
            return OperationsInfo != null ? OperationsInfo : SoapPrimitive.NullSkip;
        }
        if (propertyIndex == 7 + depth) {
            return InventoryLegID != null ? InventoryLegID : SoapPrimitive.NullSkip;
        }
        // Any index below the parent's count, or past this class's eight, is passed to the parent.
        return super.getProperty(propertyIndex);
    }

    public int getPropertyCount() {
        // The eight must equal the number of index branches in getProperty and getPropertyInfo, so
        // a new field means updating all three together.
        return super.getPropertyCount() + 8;
    }

    public void setProperty(int arg0, Object arg1) {
    }

    public void getPropertyInfo(int propertyIndex, Hashtable arg1, PropertyInfo info) {
        int depth = super.getPropertyCount();
        // The branch numbers here must mirror getProperty so that each element name is paired with
        // the right value.
        if (propertyIndex == 0 + depth) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "ArrivalStation";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if (propertyIndex == 1 + depth) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "DepartureStation";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if (propertyIndex == 2 + depth) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "STA";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if (propertyIndex == 3 + depth) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "STD";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if (propertyIndex == 4 + depth) {
            info.type = OPSFlightDesignator.class;
            info.name = "FlightDesignator";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if (propertyIndex == 5 + depth) {
            info.type = OPSLegInfo.class;
            info.name = "LegInfo";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if (propertyIndex == 6 + depth) {
            info.type = OPSOperationsInfo.class;
            info.name = "OperationsInfo";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if (propertyIndex == 7 + depth) {
            info.type = PropertyInfo.LONG_CLASS;
            info.name = "InventoryLegID";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        // This call runs for every index after the branches above, so the parent fills in info for
        // the indices below depth.
        super.getPropertyInfo(propertyIndex, arg1, info);
    }

    public OPSLeg(Object from, OPSExtendedSoapSerializationEnvelope envelope) {
        // The parent reads its own elements from the same object first. Names that match none of
        // the branches in the loop below are skipped there.
        super(from, envelope);
        if (from == null) {
            return;
        }
        // A null input or one that is not a SoapObject leaves every field of this class null.
        AttributeContainer inObj = (AttributeContainer) from;
        if (inObj instanceof SoapObject == false) {
            return;
        }
        SoapObject soapObject = (SoapObject) inObj;
        int propertyCount = soapObject.getPropertyCount();
        // Elements are matched by name, not by position, so their order in the response does not
        // matter, and a repeated element overwrites the earlier value.
        for (int i1 = 0; i1 < propertyCount; ++i1) {
            PropertyInfo info = soapObject.getPropertyInfo(i1);
            Object property = info.getValue();
            if (info.name.equals("ArrivalStation")) {
                // The exact-class test sends only plain SoapPrimitive values down this text path.
                // Other non-null values are kept only if they already have the field's type.
                if (property != null && property.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive j = (SoapPrimitive) property;
                    if (j.toString() != null) {
                        this.ArrivalStation = j.toString();
                    }
                    continue;
                }
                if (property != null && property instanceof String) {
                    this.ArrivalStation = (String) property;
                }
                continue;
            }
            if (info.name.equals("DepartureStation")) {
                if (property != null && property.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive j = (SoapPrimitive) property;
                    if (j.toString() != null) {
                        this.DepartureStation = j.toString();
                    }
                    continue;
                }
                if (property != null && property instanceof String) {
                    this.DepartureStation = (String) property;
                }
                continue;
            }
            if (info.name.equals("STA")) {
                if (property != null && property.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive j = (SoapPrimitive) property;
                    if (j.toString() != null) {
                        // The response text becomes a Date through
                        // OPSHelper.ConvertFromWebService, the inbound counterpart of the format
                        // used in getProperty.
                        this.STA = OPSHelper.ConvertFromWebService(j.toString());
                    }
                    continue;
                }
                if (property != null && property instanceof java.util.Date) {
                    this.STA = (java.util.Date) property;
                }
                continue;
            }
            if (info.name.equals("STD")) {
                if (property != null && property.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive j = (SoapPrimitive) property;
                    if (j.toString() != null) {
                        this.STD = OPSHelper.ConvertFromWebService(j.toString());
                    }
                    continue;
                }
                if (property != null && property instanceof java.util.Date) {
                    this.STD = (java.util.Date) property;
                }
                continue;
            }
            if (info.name.equals("FlightDesignator")) {
                // The envelope converts the nested element, and the cast relies on it returning an
                // OPSFlightDesignator.
                this.FlightDesignator = (OPSFlightDesignator) envelope.get(
                        property, OPSFlightDesignator.class);
                continue;
            }
            if (info.name.equals("LegInfo")) {
                this.LegInfo = (OPSLegInfo) envelope.get(
                        property, OPSLegInfo.class);
                continue;
            }
            if (info.name.equals("OperationsInfo")) {
                this.OperationsInfo = (OPSOperationsInfo) envelope.get(
                        property, OPSOperationsInfo.class);
                continue;
            }
            if (info.name.equals("InventoryLegID")) {
                if (property != null && property.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive j = (SoapPrimitive) property;
                    if (j.toString() != null) {
                        // The text "42" yields 42, while text that is not a valid long, such as an
                        // empty string, makes the constructor throw NumberFormatException.
                        this.InventoryLegID = new java.lang.Long(j.toString());
                    }
                    continue;
                }
                if (property != null && property instanceof java.lang.Long) {
                    this.InventoryLegID = (java.lang.Long) property;
                }
                continue;
            }
        }
    }
}
