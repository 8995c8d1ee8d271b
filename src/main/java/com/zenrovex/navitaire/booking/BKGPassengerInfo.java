/*
 * Maps a passenger's summary record (balance due, gender, nationality, resident country, total
 * cost and weight category) between a ksoap2 SoapObject and Java fields. The constructor walks the
 * incoming element list and fills fields by element name. The outgoing side reports six extra
 * properties through getPropertyCount, getPropertyInfo and getProperty. These follow
 * BKGStateMessage's properties, so every index is computed relative to the base count, and the two
 * index-based methods must list the fields in the same order.
 */
package com.zenrovex.navitaire.booking;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class BKGPassengerInfo extends com.zenrovex.navitaire.booking.BKGStateMessage implements KvmSerializable, Serializable {
	
    public BigDecimal BalanceDue;

    public BKGEnums.Gender Gender_2;

    public String Nationality;

    public String ResidentCountry;

    public BigDecimal TotalCost;

	public BKGEnums.WeightCategory WeightCategory_2;

    public BKGPassengerInfo()
    {
    }

    public BKGPassengerInfo(Object paramObj, BKGExtendedSoapSerializationEnvelope __envelope)
    {
        // The base class reads the same object first; the loop below looks only for the six names
        // this class owns.
        super(paramObj, __envelope);
        if (paramObj == null)
            return;
        // A non-null argument that is not an AttributeContainer fails this cast with a
        // ClassCastException; an AttributeContainer that is not a SoapObject leaves every field
        // unset.
        AttributeContainer inObj = (AttributeContainer) paramObj;
        if (inObj instanceof SoapObject)
        {
            SoapObject soapObject = (SoapObject)inObj;
            int s;
            int size = soapObject.getPropertyCount();
            // Elements are handled in document order, so a repeated name keeps its last value, and
            // element names not matched below are skipped.
            for (s=0;s<size;s++) {
                Object obj = null;
                PropertyInfo info=soapObject.getPropertyInfo(s);
                obj = info.getValue();

                if (info.name.equals("BalanceDue")) {
                    if (obj!= null) {
                        // Only an exact SoapPrimitive is parsed from text; an already-typed
                        // BigDecimal is taken as is, and any other value type leaves BalanceDue
                        // unchanged.
                        if (obj.getClass().equals(SoapPrimitive.class)) {
                            SoapPrimitive j =(SoapPrimitive)obj;
                            if(j.toString() != null) {
                                // new BigDecimal keeps the scale of the wire text, so "12.50" is
                                // stored with two decimals and written back as "12.50"; text that
                                // is not a decimal number throws NumberFormatException and stops
                                // the whole constructor.
                                this.BalanceDue = new BigDecimal(j.toString());
                            }
                        }else if (obj instanceof BigDecimal) {
                            this.BalanceDue = (BigDecimal) obj;
                        }
                    }
                } else if (info.name.equals("Gender")) {
                    if (obj!= null) {
                        if (obj.getClass().equals(SoapPrimitive.class)) {
                            SoapPrimitive j =(SoapPrimitive)obj;
                            if(j.toString() != null) {
                                // Gender text goes through BKGEnums.Gender.fromString, and
                                // getProperty writes it back with toString, so these two must stay
                                // inverses for a value to round-trip.
                                this.Gender_2 = BKGEnums.Gender.fromString(j.toString());
                            }
                        }else if (obj instanceof BKGEnums.Gender) {
                            this.Gender_2 = (BKGEnums.Gender) obj;
                        }
                    }
                } else if (info.name.equals("Nationality")) {
                    if (obj!= null) {
                        if (obj.getClass().equals(SoapPrimitive.class)) {
                            SoapPrimitive j =(SoapPrimitive)obj;
                            if(j.toString() != null) {
                                this.Nationality = j.toString();
                            }
                        }else if (obj instanceof String) {
                            this.Nationality = (String) obj;
                        }
                    }
                } else if (info.name.equals("ResidentCountry")) {
                    if (obj!= null) {
                        if (obj.getClass().equals(SoapPrimitive.class)) {
                            SoapPrimitive j =(SoapPrimitive)obj;
                            if(j.toString() != null) {
                                this.ResidentCountry = j.toString();
                            }
                        }else if (obj instanceof String) {
                            this.ResidentCountry = (String) obj;
                        }
                    }
                } else if (info.name.equals("TotalCost")) {
                    if (obj!= null) {
                        if (obj.getClass().equals(SoapPrimitive.class)) {
                            SoapPrimitive j =(SoapPrimitive)obj;
                            if(j.toString() != null) {
                                this.TotalCost = new BigDecimal(j.toString());
                            }
                        }else if (obj instanceof BigDecimal) {
                            this.TotalCost = (BigDecimal) obj;
                        }
                    }
                } else if (info.name.equals("WeightCategory")) {
                    if (obj!= null) {
                        if (obj.getClass().equals(SoapPrimitive.class)) {
                            SoapPrimitive j =(SoapPrimitive)obj;
                            if(j.toString() != null) {
                                // Weight category follows the same text-to-enum path as Gender,
                                // using BKGEnums.WeightCategory.fromString on the way in and
                                // toString on the way out.
                                this.WeightCategory_2 = BKGEnums.WeightCategory.fromString(j.toString());
                            }
                        }else if (obj instanceof BKGEnums.WeightCategory) {
                            this.WeightCategory_2 = (BKGEnums.WeightCategory) obj;
                        }
                    }
                }
            }
        }
    }

    public Object getProperty(int propertyIndex)
    {
        // Example: with 4 base properties, BalanceDue is index 4, Gender 5, Nationality 6,
        // ResidentCountry 7, TotalCost 8 and WeightCategory 9, and getPropertyCount returns 10.
        int count = super.getPropertyCount();
        if (propertyIndex == count + 0) {
            // Amounts are sent as BigDecimal.toString text, which can use exponent form, for
            // example "1E+3" for a value parsed from "1E+3"; a null amount yields NullSkip so the
            // element is omitted.
            return BalanceDue !=null ? BalanceDue.toString() : SoapPrimitive.NullSkip;
        }

        if (propertyIndex == count + 1) {
            return Gender_2 !=null ? Gender_2.toString() : SoapPrimitive.NullSkip;
        }

        if (propertyIndex == count + 2) {
            return Nationality !=null ? Nationality : SoapPrimitive.NullSkip;
        }

        if (propertyIndex == count + 3) {
            return ResidentCountry !=null ? ResidentCountry : SoapPrimitive.NullSkip;
        }

        if (propertyIndex == count + 4) {
            return TotalCost !=null ? TotalCost.toString() : SoapPrimitive.NullSkip;
        }

        if (propertyIndex == count + 5) {
            return WeightCategory_2 !=null ? WeightCategory_2.toString() : SoapPrimitive.NullSkip;
        }

        return super.getProperty(propertyIndex);

    }

    public int getPropertyCount()
    {
        // The 6 must equal the number of index cases in getProperty and getPropertyInfo; adding a
        // field means raising it and adding a case to both.
        return super.getPropertyCount() + 6;
    }

    /**
     * Every added field, including the two amounts and both enums, is declared as a string because
     * getProperty returns each of them as text.
     */
    @SuppressWarnings("unchecked")
    public void getPropertyInfo(int propertyIndex, Hashtable arg1, PropertyInfo info)
    {
        int count = super.getPropertyCount();

        if(propertyIndex == count + 0) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "BalanceDue";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }

        if(propertyIndex == count + 1) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "Gender";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }

        if(propertyIndex == count + 2) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "Nationality";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }

        if(propertyIndex == count + 3) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "ResidentCountry";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }

        if(propertyIndex == count + 4) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "TotalCost";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }

        if(propertyIndex == count + 5) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "WeightCategory";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }

        super.getPropertyInfo(propertyIndex, arg1, info);
    }

    public void setProperty(int index, Object value) {
    }
}
