/*
 * Converts a booking record between ksoap2 SOAP objects and plain Java fields, in both directions.
 * The parsing constructor first hands the response object to the base message class. It then
 * writes the whole object back out as XML text, kept for toString(). Finally it walks the child
 * elements by name, turning text values into strings, numbers and enums, and passing nested
 * elements to the envelope or to the array wrapper classes. For sending, getPropertyCount,
 * getProperty and getPropertyInfo together describe 26 extra properties placed after those of the
 * base class, and all three must agree on the index of each one.
 */
package com.zenrovex.navitaire.booking;

import android.util.Xml;

import java.io.ByteArrayOutputStream;
import java.io.Serializable;
import java.util.Hashtable;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;
import org.xmlpull.v1.XmlSerializer;

/**
 * Callers read and write the public fields directly. The index-based KvmSerializable methods below
 * expose those same fields to the ksoap2 writer when a booking is sent.
 */
public class BKGBooking extends BKGServiceMessage implements KvmSerializable, Serializable
{
    public String RecordLocator;
    /**
     * Boxed so that an absent value stays null. A null is then left out on output instead of being
     * written as 0.
     */
    public Integer PaxCount;

    public String SystemCode;

    /**
     * Read from its text form through MessageState.fromString and written back as
     * State.toString(), so it travels as a string element.
     */
    public BKGEnums.MessageState State;

    /**
     * Boxed Long for the same reason as PaxCount. It is parsed from element text with new Long,
     * which throws NumberFormatException on non-numeric text.
     */
    public Long BookingID;
    public Long BookingParentID;

    public String ParentRecordLocator;

    public String GroupName;

    public String BookingChangeCode;
    public String CurrencyCode;

    /**
     * Nested objects are produced by the envelope's get call during parsing. They stay null when
     * their element is absent from the response.
     */
    public BKGBookingInfo BookingInfo;
    public BKGPointOfSale POS;
    public BKGPointOfSale SourcePOS;
    public BKGTypeOfSale TypeOfSale;
    public BKGBookingHold BookingHold;
    public BKGBookingSum BookingSum;
    public BKGReceivedByInfo ReceivedBy;

    /**
     * The collections start as empty wrappers, so a booking built with the default constructor, or
     * from a response lacking these elements, still has non-null lists. A present element replaces
     * the wrapper entirely instead of adding to it.
     */
    public BKGArrayOfRecordLocator RecordLocators = new BKGArrayOfRecordLocator();
    public BKGArrayOfPassenger Passengers = new BKGArrayOfPassenger();
    public BKGArrayOfJourney Journeys = new BKGArrayOfJourney();
    public BKGArrayOfBookingComment BookingComments = new BKGArrayOfBookingComment();
    public BKGArrayOfBookingQueueInfo BookingQueueInfos = new BKGArrayOfBookingQueueInfo();
    public BKGArrayOfBookingContact BookingContacts = new BKGArrayOfBookingContact();
    public BKGArrayOfPayment Payments = new BKGArrayOfPayment();
    public BKGArrayOfBookingComponent BookingComponents = new BKGArrayOfBookingComponent();

    public String NumericRecordLocator;

    // Raw XML of the parsed booking, returned by toString()
    private String bookingString;

    /**
     * Empty booking for building a request field by field. No XML is captured for it, so
     * toString() returns an empty string.
     */
    public BKGBooking()
    {
    }

    /**
     * Parses a booking from a ksoap2 object. A non-null o must be an AttributeContainer or the
     * cast below throws ClassCastException. A null o leaves every field at its default, with the
     * collections empty and everything else null.
     */
    public BKGBooking(Object o, BKGExtendedSoapSerializationEnvelope soapEnvelope)
    {
        // The base class receives the same object first, so its properties are filled before this
        // class reads its own.
        super(o, soapEnvelope);

        if(o != null) {
            org.ksoap2.serialization.AttributeContainer inObj = (org.ksoap2.serialization.AttributeContainer) o;

            // Wrapping the incoming object as the body of a SOAP 1.1 envelope lets the library's
            // own writer turn it back into XML text.
            org.ksoap2.serialization.SoapSerializationEnvelope mEnvelope = new org.ksoap2.serialization.SoapSerializationEnvelope(SoapEnvelope.VER11);
            mEnvelope.setOutputSoapObject(inObj);

            XmlSerializer aSerializer = Xml.newSerializer();
            ByteArrayOutputStream os = new ByteArrayOutputStream();
            // If writing throws, the stack trace is printed and parsing continues. Whatever bytes
            // reached the buffer before the exception still become bookingString, so it may hold
            // partial or empty XML.
            try {
                aSerializer.setOutput(os, "UTF-8");
                mEnvelope.write(aSerializer);
                // The serializer can hold pending output; flushing pushes it into the byte buffer
                // before the buffer is read below.
                aSerializer.flush();
            } catch (Exception e) {
                e.printStackTrace();
            }
            byte[] byteArray = os.toByteArray();
            bookingString = new String(byteArray);

            // Only a SoapObject carries named child properties. Any other AttributeContainer
            // yields just the captured XML and whatever the base class read.
            if (inObj instanceof SoapObject) {
                SoapObject soapObject = (SoapObject)inObj;
                int size = soapObject.getPropertyCount();

                // Each child is matched by its element name. Names not listed are ignored, and if
                // a name repeats, the later value overwrites the earlier one.
                for (int i = 0; i < size; i++) {
                    org.ksoap2.serialization.PropertyInfo info = soapObject.getPropertyInfo(i);
                    Object obj = info.getValue();

                    if (info.name.equals("State")) {
                        // A scalar element arrives either as a SoapPrimitive holding text, matched
                        // by exact class, or as an already-typed value. A null value or any other
                        // type leaves the field unchanged.
                        if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                            SoapPrimitive j = (SoapPrimitive) obj;
                            if(j.toString() != null) {
                                State = BKGEnums.MessageState.fromString(j.toString());
                            }
                        } else if (obj != null && obj instanceof BKGEnums.MessageState) {
                            State = (BKGEnums.MessageState) obj;
                        }
                    } else if (info.name.equals("RecordLocator")) {
                        if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                            SoapPrimitive j = (SoapPrimitive) obj;
                            if(j.toString() != null) {
                                RecordLocator = j.toString();
                            }
                        } else if (obj != null && obj instanceof String) {
                            RecordLocator = (String) obj;
                        }
                    } else if (info.name.equals("CurrencyCode")) {
                        if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                            SoapPrimitive j = (SoapPrimitive) obj;
                            if(j.toString() != null) {
                                CurrencyCode = j.toString();
                            }
                        } else if (obj != null && obj instanceof String) {
                            CurrencyCode = (String) obj;
                        }
                    } else if (info.name.equals("PaxCount")) {
                        if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                            SoapPrimitive j = (SoapPrimitive) obj;
                            if(j.toString() != null) {
                                // Integer.parseInt turns text such as "3" into 3. For non-numeric
                                // text it throws NumberFormatException, which escapes the
                                // constructor.
                                PaxCount = Integer.parseInt(j.toString());
                            }
                        } else if (obj != null && obj instanceof Integer) {
                            PaxCount = (Integer) obj;
                        }
                    } else if (info.name.equals("SystemCode")) {
                        if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                            SoapPrimitive j = (SoapPrimitive) obj;
                            if(j.toString() != null) {
                                SystemCode = j.toString();
                            }
                        } else if (obj != null && obj instanceof String) {
                            SystemCode = (String) obj;
                        }
                    } else if (info.name.equals("BookingID")) {
                        if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                            SoapPrimitive j = (SoapPrimitive) obj;
                            if(j.toString() != null) {
                                BookingID = new Long(j.toString());
                            }
                        } else if (obj != null && obj instanceof Long) {
                            BookingID = (Long) obj;
                        }
                    } else if (info.name.equals("BookingParentID")) {
                        if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                            SoapPrimitive j = (SoapPrimitive) obj;
                            if(j.toString() != null) {
                                BookingParentID = new Long(j.toString());
                            }
                        } else if (obj != null && obj instanceof Long) {
                            BookingParentID = (Long) obj;
                        }
                    } else if (info.name.equals("ParentRecordLocator")) {
                        if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                            SoapPrimitive j = (SoapPrimitive) obj;
                            if(j.toString() != null) {
                                ParentRecordLocator = j.toString();
                            }
                        } else if (obj != null && obj instanceof String) {
                            ParentRecordLocator = (String) obj;
                        }
                    } else if (info.name.equals("BookingChangeCode")) {
                        if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                            SoapPrimitive j = (SoapPrimitive) obj;
                            if(j.toString() != null) {
                                BookingChangeCode = j.toString();
                            }
                        } else if (obj != null && obj instanceof String) {
                            BookingChangeCode = (String) obj;
                        }
                    } else if (info.name.equals("GroupName")) {
                        if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                            SoapPrimitive j = (SoapPrimitive) obj;
                            if(j.toString() != null) {
                                GroupName = j.toString();
                            }
                        } else if (obj != null && obj instanceof String) {
                            GroupName = (String) obj;
                        }
                    } else if (info.name.equals("BookingInfo")) {
                        // Complex children are converted into the requested class by the
                        // envelope's get method. The result for a missing or null value depends on
                        // that method.
                        BookingInfo = (BKGBookingInfo)soapEnvelope.get(obj, BKGBookingInfo.class);
                    } else if (info.name.equals("POS")) {
                        POS = (BKGPointOfSale)soapEnvelope.get(obj, BKGPointOfSale.class);
                    } else if (info.name.equals("SourcePOS")) {
                        SourcePOS = (BKGPointOfSale)soapEnvelope.get(obj, BKGPointOfSale.class);
                    } else if (info.name.equals("TypeOfSale")) {
                        TypeOfSale = (BKGTypeOfSale)soapEnvelope.get(obj, BKGTypeOfSale.class);
                    } else if (info.name.equals("BookingHold")) {
                        BookingHold = (BKGBookingHold)soapEnvelope.get(obj, BKGBookingHold.class);
                    } else if (info.name.equals("BookingSum")) {
                        BookingSum = (BKGBookingSum)soapEnvelope.get(obj, BKGBookingSum.class);
                    } else if (info.name.equals("ReceivedBy")) {
                        ReceivedBy = (BKGReceivedByInfo)soapEnvelope.get(obj, BKGReceivedByInfo.class);
                    } else if (info.name.equals("RecordLocators")) {
                        // Array elements are rebuilt by the wrapper's own parsing constructor,
                        // which replaces the empty default created when the field was initialised.
                        RecordLocators = new BKGArrayOfRecordLocator(obj, soapEnvelope);
                    } else if (info.name.equals("Passengers")) {
                        Passengers = new BKGArrayOfPassenger(obj, soapEnvelope);
                    } else if (info.name.equals("Journeys")) {
                        Journeys = new BKGArrayOfJourney(obj, soapEnvelope);
                    } else if (info.name.equals("BookingComments")) {
                        BookingComments = new BKGArrayOfBookingComment(obj, soapEnvelope);
                    } else if (info.name.equals("BookingQueueInfos")) {
                        BookingQueueInfos = new BKGArrayOfBookingQueueInfo(obj, soapEnvelope);
                    } else if (info.name.equals("BookingContacts")) {
                        BookingContacts = new BKGArrayOfBookingContact(obj, soapEnvelope);
                    } else if (info.name.equals("Payments")) {
                        Payments = new BKGArrayOfPayment(obj, soapEnvelope);
                    } else if (info.name.equals("BookingComponents")) {
                        BookingComponents = new BKGArrayOfBookingComponent(obj, soapEnvelope);
                    } else if (info.name.equals("NumericRecordLocator")) {
                        if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                            SoapPrimitive j = (SoapPrimitive) obj;
                            if(j.toString() != null) {
                                NumericRecordLocator = j.toString();
                            }
                        } else if (obj != null && obj instanceof String) {
                            NumericRecordLocator = (String) obj;
                        }
                    }
                }
            }

        }
    }

    /**
     * Indices below super.getPropertyCount() belong to the base class, and this class's 26 values
     * follow in a fixed order. For example, with a base count of 3, index 3 returns State as text,
     * index 13 BookingInfo and index 28 NumericRecordLocator. Null fields return
     * SoapPrimitive.NullSkip, so ksoap2 omits the element instead of writing an empty one.
     */
    @Override
    public Object getProperty(int arg0) {
        int propCount = super.getPropertyCount();
        if (arg0 == propCount + 0) {
            return this.State != null ? this.State.toString() : SoapPrimitive.NullSkip;
        } else if (arg0 == propCount + 1) {
            return this.RecordLocator != null ? this.RecordLocator : SoapPrimitive.NullSkip;
        } else if (arg0 == propCount + 2) {
            return this.CurrencyCode != null ? this.CurrencyCode : SoapPrimitive.NullSkip;
        } else if (arg0 == propCount + 3) {
            return this.PaxCount != null ? this.PaxCount: SoapPrimitive.NullSkip;
        } else if (arg0 == propCount + 4) {
            return this.SystemCode != null ? this.SystemCode: SoapPrimitive.NullSkip;
        } else if (arg0 == propCount + 5) {
            return this.BookingID != null ? this.BookingID : SoapPrimitive.NullSkip;
        } else if (arg0 == propCount + 6) {
            return this.BookingParentID != null ? this.BookingParentID : SoapPrimitive.NullSkip;
        } else if (arg0 == propCount + 7) {
            return this.ParentRecordLocator != null ? this.ParentRecordLocator: SoapPrimitive.NullSkip;
        } else if (arg0 == propCount + 8) {
            return this.BookingChangeCode != null ? this.BookingChangeCode: SoapPrimitive.NullSkip;
        } else if (arg0 == propCount + 9) {
            return this.GroupName != null ? this.GroupName: SoapPrimitive.NullSkip;
        } else if (arg0 == propCount + 10) {
            return this.BookingInfo != null ? this.BookingInfo : SoapPrimitive.NullSkip;
        } else if (arg0 == propCount + 11) {
            return this.POS != null ? this.POS : SoapPrimitive.NullSkip;
        } else if (arg0 == propCount + 12) {
            return this.SourcePOS != null ? this.SourcePOS : SoapPrimitive.NullSkip;
        } else if (arg0 == propCount + 13) {
            return this.TypeOfSale != null ? this.TypeOfSale : SoapPrimitive.NullSkip;
        } else if (arg0 == propCount + 14) {
            return this.BookingHold != null ? this.BookingHold : SoapPrimitive.NullSkip;
        } else if (arg0 == propCount + 15) {
            return this.BookingSum != null ? this.BookingSum : SoapPrimitive.NullSkip;
        } else if (arg0 == propCount + 16) {
            return this.ReceivedBy != null ? this.ReceivedBy : SoapPrimitive.NullSkip;
        } else if (arg0 == propCount + 17) {
            return this.RecordLocators != null ? this.RecordLocators : SoapPrimitive.NullSkip;
        } else if (arg0 == propCount + 18) {
            return this.Passengers != null ? this.Passengers : SoapPrimitive.NullSkip;
        } else if (arg0 == propCount + 19) {
            return this.Journeys != null ? this.Journeys : SoapPrimitive.NullSkip;
        } else if (arg0 == propCount + 20) {
            return this.BookingComments != null ? this.BookingComments : SoapPrimitive.NullSkip;
        } else if (arg0 == propCount + 21) {
            return this.BookingQueueInfos != null ? this.BookingQueueInfos : SoapPrimitive.NullSkip;
        } else if (arg0 == propCount + 22) {
            return this.BookingContacts != null ? this.BookingContacts : SoapPrimitive.NullSkip;
        } else if (arg0 == propCount + 23) {
            return this.Payments != null ? this.Payments : SoapPrimitive.NullSkip;
        } else if (arg0 == propCount + 24) {
            return this.BookingComponents != null ? this.BookingComponents : SoapPrimitive.NullSkip;
        } else if (arg0 == propCount + 25) {
            return this.NumericRecordLocator != null ? this.NumericRecordLocator : SoapPrimitive.NullSkip;
        }

        // Any index not claimed above, including the whole base range, is delegated to the
        // superclass.
        return super.getProperty(arg0);
    }

    /**
     * The 26 must equal the number of index branches in getProperty and in getPropertyInfo. Adding
     * or removing a field means updating all three together in the same order.
     */
    @Override
    public int getPropertyCount() {
        return super.getPropertyCount() + 26;
    }

    /**
     * Fills in the name, namespace and type for each index, in the same order as getProperty, so
     * the writer pairs each value with the right element name.
     */
    @Override
    public void getPropertyInfo(int arg0, @SuppressWarnings("rawtypes") Hashtable arg1, org.ksoap2.serialization.PropertyInfo arg2) {
        int propCount = super.getPropertyCount();
        if (arg0 == propCount + 0) {
            // Typed as a string because getProperty hands over the enum's text form, not the enum
            // itself.
            arg2.type = org.ksoap2.serialization.PropertyInfo.STRING_CLASS;
            arg2.name = "State";
            arg2.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }

        if (arg0 == propCount + 1) {
            arg2.type = PropertyInfo.STRING_CLASS;
            arg2.name = "RecordLocator";
            arg2.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }

        if (arg0 == propCount + 2) {
            arg2.type = PropertyInfo.STRING_CLASS;
            arg2.name = "CurrencyCode";
            arg2.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }

        if (arg0 == propCount + 3) {
            arg2.type = PropertyInfo.INTEGER_CLASS;
            arg2.name = "PaxCount";
            arg2.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }

        if (arg0 == propCount + 4) {
            arg2.type = PropertyInfo.STRING_CLASS;
            arg2.name = "SystemCode";
            arg2.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }

        if (arg0 == propCount + 5) {
            arg2.type = PropertyInfo.LONG_CLASS;
            arg2.name = "BookingID";
            arg2.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }

        if (arg0 == propCount + 6) {
            arg2.type = PropertyInfo.LONG_CLASS;
            arg2.name = "BookingParentID";
            arg2.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }

        if (arg0 == propCount + 7) {
            arg2.type = PropertyInfo.STRING_CLASS;
            arg2.name = "ParentRecordLocator";
            arg2.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }

        if (arg0 == propCount + 8) {
            arg2.type = PropertyInfo.STRING_CLASS;
            arg2.name = "BookingChangeCode";
            arg2.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }

        if (arg0 == propCount + 9) {
            arg2.type = PropertyInfo.STRING_CLASS;
            arg2.name = "GroupName";
            arg2.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }

        // Nested objects are declared with their own class, matching the object that getProperty
        // returns for the same index.
        if (arg0 == propCount + 10) {
            arg2.type = BKGBookingInfo.class;
            arg2.name = "BookingInfo";
            arg2.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }

        if (arg0 == propCount + 11) {
            arg2.type = BKGPointOfSale.class;
            arg2.name = "POS";
            arg2.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }

        if (arg0 == propCount + 12) {
            arg2.type = BKGPointOfSale.class;
            arg2.name = "SourcePOS";
            arg2.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }

        if (arg0 == propCount + 13) {
            arg2.type = BKGTypeOfSale.class;
            arg2.name = "TypeOfSale";
            arg2.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }

        if (arg0 == propCount + 14) {
            arg2.type = BKGBookingHold.class;
            arg2.name = "BookingHold";
            arg2.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }

        if (arg0 == propCount + 15) {
            arg2.type = BKGBookingSum.class;
            arg2.name = "BookingSum";
            arg2.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }

        if (arg0 == propCount + 16) {
            arg2.type = BKGReceivedByInfo.class;
            arg2.name = "ReceivedBy";
            arg2.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }

        // Collections are declared as ksoap2's vector type. The value actually written is the
        // wrapper object that getProperty returns for the same index.
        if (arg0 == propCount + 17) {
            arg2.type = PropertyInfo.VECTOR_CLASS;
            arg2.name = "RecordLocators";
            arg2.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }

        if (arg0 == propCount + 18) {
            arg2.type = PropertyInfo.VECTOR_CLASS;
            arg2.name = "Passengers";
            arg2.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }

        if (arg0 == propCount + 19) {
            arg2.type = PropertyInfo.VECTOR_CLASS;
            arg2.name = "Journeys";
            arg2.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }

        if (arg0 == propCount + 20) {
            arg2.type = PropertyInfo.VECTOR_CLASS;
            arg2.name = "BookingComments";
            arg2.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }

        if (arg0 == propCount + 21) {
            arg2.type = PropertyInfo.VECTOR_CLASS;
            arg2.name = "BookingQueueInfos";
            arg2.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }

        if (arg0 == propCount + 22) {
            arg2.type = PropertyInfo.VECTOR_CLASS;
            arg2.name = "BookingContacts";
            arg2.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }

        if (arg0 == propCount + 23) {
            arg2.type = PropertyInfo.VECTOR_CLASS;
            arg2.name = "Payments";
            arg2.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }

        if (arg0 == propCount + 24) {
            arg2.type = PropertyInfo.VECTOR_CLASS;
            arg2.name = "BookingComponents";
            arg2.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }

        if (arg0 == propCount + 25) {
            arg2.type = PropertyInfo.STRING_CLASS;
            arg2.name = "NumericRecordLocator";
            arg2.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }

        // The superclass call runs for every index, after the branches above have set the fields
        // for this class's own indices.
        super.getPropertyInfo(arg0, arg1, arg2);
    }

    @Override
    public void setProperty(int arg0, Object arg1) {
    }

    /**
     * Returns the XML captured by the parsing constructor, which is a whole SOAP envelope around
     * the booking. It returns an empty string when nothing was captured, such as after the default
     * constructor or a null input.
     */
    @Override
    public String toString(){
        if(bookingString != null){
            return bookingString;
        }else{
            return "";
        }
    }
}
