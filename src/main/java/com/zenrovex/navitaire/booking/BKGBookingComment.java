/*
 * Converts one booking comment between a ksoap2 SOAP object and Java fields. The parsing
 * constructor lets the base state message read its part first, then reads the comment type, text,
 * point of sale and creation date by element name. For output, four properties are placed after
 * the base class's own, with the date sent as formatted text.
 */
package com.zenrovex.navitaire.booking;

import java.io.Serializable;
import java.util.Date;
import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class BKGBookingComment extends BKGStateMessage implements KvmSerializable, Serializable
{
    /**
     * The field name differs from its wire name: it is read from and written as the CommentType
     * element.
     */
    public BKGEnums.CommentType CommentType_2; //0: string
    public String CommentText; //1: string
    public BKGPointOfSale PointOfSale; //2:
    /**
     * Parsed from text by BKGHelper.ConvertFromWebService and written with
     * BKGHelper.getDateTimeFormat(). Both helpers must agree on the format for a date to survive a
     * round trip.
     */
    public Date CreatedDate;

    public BKGBookingComment()
    {
    }

    /**
     * A non-null o must be an AttributeContainer or the cast throws ClassCastException. A null o
     * leaves all four fields null.
     */
    public BKGBookingComment(Object o, BKGExtendedSoapSerializationEnvelope soapEnvelope)
    {
        super(o, soapEnvelope);

        if(o != null) {
            org.ksoap2.serialization.AttributeContainer inObj = (org.ksoap2.serialization.AttributeContainer) o;

            if (inObj instanceof SoapObject) {
                SoapObject soapObject = (SoapObject)inObj;
                int size = soapObject.getPropertyCount();

                // Elements are matched by name. Unknown names are skipped, and a repeated name
                // keeps the last value.
                for (int i = 0; i < size; i++) {
                    PropertyInfo info = soapObject.getPropertyInfo(i);
                    Object obj = info.getValue();

                    if (info.name.equals("CommentType")) {
                        if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                            SoapPrimitive j = (SoapPrimitive) obj;
                            if(j.toString() != null) {
                                CommentType_2 = BKGEnums.CommentType.fromString(j.toString());
                            }
                        } else if (obj != null && obj instanceof BKGEnums.CommentType) {
                            CommentType_2 = (BKGEnums.CommentType) obj;
                        }
                    } else if (info.name.equals("CommentText")) {
                        if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                            SoapPrimitive j = (SoapPrimitive) obj;
                            if(j.toString() != null) {
                                CommentText = j.toString();
                            }
                        } else if (obj != null && obj instanceof String) {
                            CommentText = (String) obj;
                        }
                    } else if (info.name.equals("PointOfSale")) {
                        // Converted into a BKGPointOfSale by the envelope; the field stays null
                        // when the element is absent.
                        PointOfSale = (BKGPointOfSale) soapEnvelope.get(obj, BKGPointOfSale.class);
                    } else if (info.name.equals("CreatedDate")) {
                        if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                            SoapPrimitive j = (SoapPrimitive) obj;
                            if(j.toString() != null) {
                                CreatedDate = BKGHelper.ConvertFromWebService(j.toString());
                            }
                        } else if (obj != null && obj instanceof Date) {
                            CreatedDate = (Date) obj;
                        }
                    }
                }
            }

        }
    }

    /**
     * Base-class properties take the first indices. With a base count of 2, index 2 is the
     * CommentType text, 3 CommentText, 4 PointOfSale and 5 the formatted CreatedDate. Null fields
     * yield NullSkip, so their elements are left out.
     */
    @Override
    public Object getProperty(int arg0) {
        int propCount = super.getPropertyCount();
        if (arg0 == propCount + 0) {
            return this.CommentType_2 != null ? this.CommentType_2.toString() : SoapPrimitive.NullSkip;
        } else if (arg0 == propCount + 1) {
            return this.CommentText != null ? this.CommentText: SoapPrimitive.NullSkip;
        } else if (arg0 == propCount + 2) {
            return this.PointOfSale != null ? this.PointOfSale : SoapPrimitive.NullSkip;
        } else if (arg0 == propCount + 3) {
            return this.CreatedDate != null ? BKGHelper.getDateTimeFormat().format(this.CreatedDate) : SoapPrimitive.NullSkip;
        }

        return super.getProperty(arg0);
    }

    /**
     * The 4 must equal the number of index branches in getProperty and getPropertyInfo, kept in
     * the same order.
     */
    @Override
    public int getPropertyCount() {
        return super.getPropertyCount() + 4;
    }

    @Override
    public void getPropertyInfo(int arg0, @SuppressWarnings("rawtypes") Hashtable arg1, PropertyInfo arg2) {
        int propCount = super.getPropertyCount();
        if (arg0 == propCount + 0) {
            arg2.type = PropertyInfo.STRING_CLASS;
            arg2.name = "CommentType";
            arg2.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }

        if (arg0 == propCount + 1) {
            arg2.type = PropertyInfo.STRING_CLASS;
            arg2.name = "CommentText";
            arg2.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }

        if (arg0 == propCount + 2) {
            arg2.type = BKGPointOfSale.class;
            arg2.name = "PointOfSale";
            arg2.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }

        // Declared as a string because getProperty sends the date already formatted as text.
        if (arg0 == propCount + 3) {
            arg2.type = PropertyInfo.STRING_CLASS;
            arg2.name = "CreatedDate";
            arg2.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }

        super.getPropertyInfo(arg0, arg1, arg2);
    }

    @Override
    public void setProperty(int arg0, Object arg1) {
    }
}
