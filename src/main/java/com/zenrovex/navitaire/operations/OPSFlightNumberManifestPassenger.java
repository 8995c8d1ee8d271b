/*
 * Converts one passenger entry of a flight-number manifest between a ksoap2 SOAP node tree and
 * typed Java fields. The parsing constructor walks the children of an incoming SoapObject by
 * element name and fills the matching field. It turns SoapPrimitive text into Long, String,
 * Boolean, BigDecimal, Integer, enum or Date values, and hands the nested infant and the four list
 * elements to the envelope or to the list types' own constructors. For output, getPropertyCount,
 * getPropertyInfo and getProperty describe the same 22 indexes, 0 to 21. Each index must name the
 * same field, element name and wire type in both methods. setProperty does nothing, so incoming
 * data reaches the fields only through the constructor.
 */
package com.zenrovex.navitaire.operations;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

/** 
 * SOAP data contract for a passenger on a flight number manifest.
*/
public class OPSFlightNumberManifestPassenger
    extends AttributeContainer
    implements KvmSerializable, Serializable
{
    public Long BookingID;
    public Long PassengerID;
    public String PaxType;
    public String CustomerNumber;
    public String FirstName;
    public String LastName;
    public String Nationality;
    public String Title;
    /**
     * Read from and written as the element named "Gender" (index 8); the value is parsed with
     * OPSEnums.Gender.fromString and sent back as its toString text.
     */
    public OPSEnums.Gender Gender_2;
    /**
     * Like BookingDate and BookingModifiedDate, parsed from text with
     * OPSHelper.ConvertFromWebService and sent back as a string formatted by
     * OPSHelper.getDateTimeFormat.
     */
    public Date DOB;
    public Boolean Infant;
    /**
     * Nested object converted by the envelope rather than parsed here; sent as the object itself
     * at index 11 with its own class as the declared type.
     */
    public OPSFlightNumberManifestInfant ManifestInfant;
    /**
     * Kept as BigDecimal so the text scale survives a round trip: "12.50" parses with scale 2 and
     * is written back as "12.50" at index 12.
     */
    public BigDecimal BalanceDue;
    public String RecordLocator;
    public Integer PassengersOnBooking;
    public Date BookingDate;
    public Date BookingModifiedDate;
    /**
     * Read from and written as the element named "BookingStatus" (index 17), through
     * OPSEnums.BookingStatus.fromString and toString.
     */
    public OPSEnums.BookingStatus BookingStatus_2;
    /**
     * These four list fields start as empty lists rather than null, so getProperty returns a list
     * object for indexes 18 to 21 even when nothing was parsed. The constructor replaces the whole
     * list whenever the node has the matching element.
     */
    public OPSArrayOfFlightNumberManifestPassengerSeatPreference ManifestPassengerSeatPreferences = new OPSArrayOfFlightNumberManifestPassengerSeatPreference();
    public OPSArrayOfFlightNumberManifestQueue ManifestQueues = new OPSArrayOfFlightNumberManifestQueue();
    public OPSArrayOfFlightNumberManifestSegment ManifestSegments = new OPSArrayOfFlightNumberManifestSegment();
    public OPSArrayOfFlightNumberManifestPassengerDoc ManifestPassengerDocs = new OPSArrayOfFlightNumberManifestPassengerDoc();
    
    /**
     * Constructor
     */
    public OPSFlightNumberManifestPassenger()
    {
        // Leaves every scalar field null and the four lists empty; a caller building an outgoing
        // object sets fields directly, and any field left null is skipped on output.
        super();
    }
    
    /**
     * Constructor
     */
    public OPSFlightNumberManifestPassenger(Object incomingNode, OPSExtendedSoapSerializationEnvelope envelope)
    {
        // Parses a node already read by ksoap2. A null node leaves the object in the same state
        // the no-argument constructor gives.
        super();
        if (incomingNode != null)
        {
            // The cast throws ClassCastException if the node is not an AttributeContainer. A
            // container that is not a SoapObject, such as a SoapPrimitive, passes the cast but
            // fills no fields.
            AttributeContainer inObj = (AttributeContainer)incomingNode;
            if (inObj instanceof SoapObject)
            {
                SoapObject soapObject = (SoapObject)inObj;
            
                // Every child is visited in document order. Names that match no branch are
                // ignored, and if a name appears twice the later value overwrites the earlier one.
                int numProperties = soapObject.getPropertyCount();
                for (int propertyIndex=0;propertyIndex<numProperties;propertyIndex++)
                {
                    PropertyInfo info = soapObject.getPropertyInfo(propertyIndex);
                    Object propertyValue = info.getValue();
                    
                    if (info.name.equals("BookingID"))
                    {
                        // The exact class test accepts SoapPrimitive itself but not a subclass of
                        // it. The else branch accepts a value the envelope already converted to
                        // the target type; any other value leaves the field unchanged.
                        if (propertyValue != null && propertyValue.getClass().equals(SoapPrimitive.class))
                        {
                            SoapPrimitive soapPrimitive = (SoapPrimitive)propertyValue;
                            if (soapPrimitive.toString() != null)
                            {
                                // new Long(String) throws NumberFormatException for non-numeric
                                // text, and that exception leaves the constructor. Text "12345"
                                // gives 12345L.
                                this.BookingID = new Long(soapPrimitive.toString());
                            }
                        }
                        else if (propertyValue != null && propertyValue instanceof Long)
                        {
                            this.BookingID = (Long)propertyValue;
                        }
                    }
                    else if (info.name.equals("PassengerID"))
                    {
                        if (propertyValue != null && propertyValue.getClass().equals(SoapPrimitive.class))
                        {
                            SoapPrimitive soapPrimitive = (SoapPrimitive)propertyValue;
                            if (soapPrimitive.toString() != null)
                            {
                                this.PassengerID = new Long(soapPrimitive.toString());
                            }
                        }
                        else if (propertyValue != null && propertyValue instanceof Long)
                        {
                            this.PassengerID = (Long)propertyValue;
                        }
                    }
                    else if (info.name.equals("PaxType"))
                    {
                        if (propertyValue != null && propertyValue.getClass().equals(SoapPrimitive.class))
                        {
                            SoapPrimitive soapPrimitive = (SoapPrimitive)propertyValue;
                            if (soapPrimitive.toString() != null)
                            {
                                // Strings are copied as the primitive's text with no trimming, so
                                // an empty element gives an empty string, not null.
                                this.PaxType = soapPrimitive.toString();
                            }
                        }
                        else if (propertyValue != null && propertyValue instanceof String)
                        {
                            this.PaxType = (String)propertyValue;
                        }
                    }
                    else if (info.name.equals("CustomerNumber"))
                    {
                        if (propertyValue != null && propertyValue.getClass().equals(SoapPrimitive.class))
                        {
                            SoapPrimitive soapPrimitive = (SoapPrimitive)propertyValue;
                            if (soapPrimitive.toString() != null)
                            {
                                this.CustomerNumber = soapPrimitive.toString();
                            }
                        }
                        else if (propertyValue != null && propertyValue instanceof String)
                        {
                            this.CustomerNumber = (String)propertyValue;
                        }
                    }
                    else if (info.name.equals("FirstName"))
                    {
                        if (propertyValue != null && propertyValue.getClass().equals(SoapPrimitive.class))
                        {
                            SoapPrimitive soapPrimitive = (SoapPrimitive)propertyValue;
                            if (soapPrimitive.toString() != null)
                            {
                                this.FirstName = soapPrimitive.toString();
                            }
                        }
                        else if (propertyValue != null && propertyValue instanceof String)
                        {
                            this.FirstName = (String)propertyValue;
                        }
                    }
                    else if (info.name.equals("LastName"))
                    {
                        if (propertyValue != null && propertyValue.getClass().equals(SoapPrimitive.class))
                        {
                            SoapPrimitive soapPrimitive = (SoapPrimitive)propertyValue;
                            if (soapPrimitive.toString() != null)
                            {
                                this.LastName = soapPrimitive.toString();
                            }
                        }
                        else if (propertyValue != null && propertyValue instanceof String)
                        {
                            this.LastName = (String)propertyValue;
                        }
                    }
                    else if (info.name.equals("Nationality"))
                    {
                        if (propertyValue != null && propertyValue.getClass().equals(SoapPrimitive.class))
                        {
                            SoapPrimitive soapPrimitive = (SoapPrimitive)propertyValue;
                            if (soapPrimitive.toString() != null)
                            {
                                this.Nationality = soapPrimitive.toString();
                            }
                        }
                        else if (propertyValue != null && propertyValue instanceof String)
                        {
                            this.Nationality = (String)propertyValue;
                        }
                    }
                    else if (info.name.equals("Title"))
                    {
                        if (propertyValue != null && propertyValue.getClass().equals(SoapPrimitive.class))
                        {
                            SoapPrimitive soapPrimitive = (SoapPrimitive)propertyValue;
                            if (soapPrimitive.toString() != null)
                            {
                                this.Title = soapPrimitive.toString();
                            }
                        }
                        else if (propertyValue != null && propertyValue instanceof String)
                        {
                            this.Title = (String)propertyValue;
                        }
                    }
                    else if (info.name.equals("Gender"))
                    {
                        if (propertyValue != null && propertyValue.getClass().equals(SoapPrimitive.class))
                        {
                            SoapPrimitive soapPrimitive = (SoapPrimitive)propertyValue;
                            if (soapPrimitive.toString() != null)
                            {
                                // The text is turned into the enum by OPSEnums.Gender.fromString;
                                // what unrecognised text produces depends on that method.
                                this.Gender_2 = OPSEnums.Gender.fromString(soapPrimitive.toString());
                            }
                        }
                        else if (propertyValue != null && propertyValue instanceof OPSEnums.Gender)
                        {
                            this.Gender_2 = (OPSEnums.Gender)propertyValue;
                        }
                    }
                    else if (info.name.equals("DOB"))
                    {
                        if (propertyValue != null && propertyValue.getClass().equals(SoapPrimitive.class))
                        {
                            SoapPrimitive soapPrimitive = (SoapPrimitive)propertyValue;
                            if (soapPrimitive.toString() != null)
                            {
                                // Date text is parsed by OPSHelper.ConvertFromWebService, the
                                // counterpart of the formatter getProperty uses at index 9.
                                this.DOB = OPSHelper.ConvertFromWebService(soapPrimitive.toString());
                            }
                        }
                        else if (propertyValue != null && propertyValue instanceof Date)
                        {
                            this.DOB = (Date)propertyValue;
                        }
                    }
                    else if (info.name.equals("Infant"))
                    {
                        if (propertyValue != null && propertyValue.getClass().equals(SoapPrimitive.class))
                        {
                            SoapPrimitive soapPrimitive = (SoapPrimitive)propertyValue;
                            if (soapPrimitive.toString() != null)
                            {
                                // new Boolean(String) yields true only for "true" in any letter
                                // case. Every other text, including "1", yields false rather than
                                // failing.
                                this.Infant = new Boolean(soapPrimitive.toString());
                            }
                        }
                        else if (propertyValue != null && propertyValue instanceof Boolean)
                        {
                            this.Infant = (Boolean)propertyValue;
                        }
                    }
                    else if (info.name.equals("ManifestInfant"))
                    {
                        // Unlike the scalar branches, there is no null or type check here. The raw
                        // value and the target class go straight to envelope.get, and the field
                        // takes whatever it returns.
                        this.ManifestInfant = (OPSFlightNumberManifestInfant)envelope.get(
                            propertyValue,
                            OPSFlightNumberManifestInfant.class);
                    }
                    else if (info.name.equals("BalanceDue"))
                    {
                        if (propertyValue != null && propertyValue.getClass().equals(SoapPrimitive.class))
                        {
                            SoapPrimitive soapPrimitive = (SoapPrimitive)propertyValue;
                            if (soapPrimitive.toString() != null)
                            {
                                // Throws NumberFormatException on text that is not a decimal
                                // number. "-3.75" gives a BigDecimal with scale 2.
                                this.BalanceDue = new BigDecimal(soapPrimitive.toString());
                            }
                        }
                        else if (propertyValue != null && propertyValue instanceof BigDecimal)
                        {
                            this.BalanceDue = (BigDecimal)propertyValue;
                        }
                    }
                    else if (info.name.equals("RecordLocator"))
                    {
                        if (propertyValue != null && propertyValue.getClass().equals(SoapPrimitive.class))
                        {
                            SoapPrimitive soapPrimitive = (SoapPrimitive)propertyValue;
                            if (soapPrimitive.toString() != null)
                            {
                                this.RecordLocator = soapPrimitive.toString();
                            }
                        }
                        else if (propertyValue != null && propertyValue instanceof String)
                        {
                            this.RecordLocator = (String)propertyValue;
                        }
                    }
                    else if (info.name.equals("PassengersOnBooking"))
                    {
                        if (propertyValue != null && propertyValue.getClass().equals(SoapPrimitive.class))
                        {
                            SoapPrimitive soapPrimitive = (SoapPrimitive)propertyValue;
                            if (soapPrimitive.toString() != null)
                            {
                                // Integer.parseInt throws NumberFormatException on non-numeric or
                                // out-of-range text; "3" gives 3, boxed into the Integer field.
                                this.PassengersOnBooking = Integer.parseInt(soapPrimitive.toString());
                            }
                        }
                        else if (propertyValue != null && propertyValue instanceof Integer)
                        {
                            this.PassengersOnBooking = (Integer)propertyValue;
                        }
                    }
                    else if (info.name.equals("BookingDate"))
                    {
                        if (propertyValue != null && propertyValue.getClass().equals(SoapPrimitive.class))
                        {
                            SoapPrimitive soapPrimitive = (SoapPrimitive)propertyValue;
                            if (soapPrimitive.toString() != null)
                            {
                                // Same conversion as DOB; the result is written back through the
                                // shared date-time format at index 15.
                                this.BookingDate = OPSHelper.ConvertFromWebService(soapPrimitive.toString());
                            }
                        }
                        else if (propertyValue != null && propertyValue instanceof Date)
                        {
                            this.BookingDate = (Date)propertyValue;
                        }
                    }
                    else if (info.name.equals("BookingModifiedDate"))
                    {
                        if (propertyValue != null && propertyValue.getClass().equals(SoapPrimitive.class))
                        {
                            SoapPrimitive soapPrimitive = (SoapPrimitive)propertyValue;
                            if (soapPrimitive.toString() != null)
                            {
                                this.BookingModifiedDate = OPSHelper.ConvertFromWebService(soapPrimitive.toString());
                            }
                        }
                        else if (propertyValue != null && propertyValue instanceof Date)
                        {
                            this.BookingModifiedDate = (Date)propertyValue;
                        }
                    }
                    else if (info.name.equals("BookingStatus"))
                    {
                        if (propertyValue != null && propertyValue.getClass().equals(SoapPrimitive.class))
                        {
                            SoapPrimitive soapPrimitive = (SoapPrimitive)propertyValue;
                            if (soapPrimitive.toString() != null)
                            {
                                // Same pattern as Gender, using OPSEnums.BookingStatus.fromString
                                // on the element named "BookingStatus".
                                this.BookingStatus_2 = OPSEnums.BookingStatus.fromString(soapPrimitive.toString());
                            }
                        }
                        else if (propertyValue != null && propertyValue instanceof OPSEnums.BookingStatus)
                        {
                            this.BookingStatus_2 = (OPSEnums.BookingStatus)propertyValue;
                        }
                    }
                    else if (info.name.equals("ManifestPassengerSeatPreferences"))
                    {
                        // The list type's own constructor parses the raw value with the same
                        // envelope, so item conversion happens there. The empty default list is
                        // discarded even if the element has no items.
                        this.ManifestPassengerSeatPreferences = new OPSArrayOfFlightNumberManifestPassengerSeatPreference(
                            propertyValue,
                            envelope);
                    }
                    else if (info.name.equals("ManifestQueues"))
                    {
                        this.ManifestQueues = new OPSArrayOfFlightNumberManifestQueue(
                            propertyValue,
                            envelope);
                    }
                    else if (info.name.equals("ManifestSegments"))
                    {
                        this.ManifestSegments = new OPSArrayOfFlightNumberManifestSegment(
                            propertyValue,
                            envelope);
                    }
                    else if (info.name.equals("ManifestPassengerDocs"))
                    {
                        this.ManifestPassengerDocs = new OPSArrayOfFlightNumberManifestPassengerDoc(
                            propertyValue,
                            envelope);
                    }
                }
            }
        }
    }
    
    /**
     * Returns the value to send for each index 0 to 21, in the order getPropertyInfo declares. Any
     * other index returns null.
     */
    @Override
    public Object getProperty(int propertyIndex)
    {    
        // A null field returns SoapPrimitive.NullSkip so no element is written for it. Enums and
        // BalanceDue are sent as text, and dates are formatted with OPSHelper.getDateTimeFormat.
        // Long, Boolean and Integer values go out as objects. With DOB null, index 9 returns
        // NullSkip; with BalanceDue 12.50, index 12 returns "12.50".
        return propertyIndex == 0 ? (this.BookingID != null ? this.BookingID : SoapPrimitive.NullSkip) : 
            propertyIndex == 1 ? (this.PassengerID != null ? this.PassengerID : SoapPrimitive.NullSkip) : 
            propertyIndex == 2 ? (this.PaxType != null ? this.PaxType : SoapPrimitive.NullSkip) : 
            propertyIndex == 3 ? (this.CustomerNumber != null ? this.CustomerNumber : SoapPrimitive.NullSkip) : 
            propertyIndex == 4 ? (this.FirstName != null ? this.FirstName : SoapPrimitive.NullSkip) : 
            propertyIndex == 5 ? (this.LastName != null ? this.LastName : SoapPrimitive.NullSkip) : 
            propertyIndex == 6 ? (this.Nationality != null ? this.Nationality : SoapPrimitive.NullSkip) : 
            propertyIndex == 7 ? (this.Title != null ? this.Title : SoapPrimitive.NullSkip) : 
            propertyIndex == 8 ? (this.Gender_2 != null ? this.Gender_2.toString() : SoapPrimitive.NullSkip) : 
            propertyIndex == 9 ? (this.DOB != null ? OPSHelper.getDateTimeFormat().format(this.DOB) : SoapPrimitive.NullSkip) : 
            propertyIndex == 10 ? (this.Infant != null ? this.Infant : SoapPrimitive.NullSkip) : 
            propertyIndex == 11 ? (this.ManifestInfant != null ? this.ManifestInfant : SoapPrimitive.NullSkip) : 
            propertyIndex == 12 ? (this.BalanceDue != null ? this.BalanceDue.toString() : SoapPrimitive.NullSkip) : 
            propertyIndex == 13 ? (this.RecordLocator != null ? this.RecordLocator : SoapPrimitive.NullSkip) : 
            propertyIndex == 14 ? (this.PassengersOnBooking != null ? this.PassengersOnBooking : SoapPrimitive.NullSkip) : 
            propertyIndex == 15 ? (this.BookingDate != null ? OPSHelper.getDateTimeFormat().format(this.BookingDate) : SoapPrimitive.NullSkip) : 
            propertyIndex == 16 ? (this.BookingModifiedDate != null ? OPSHelper.getDateTimeFormat().format(this.BookingModifiedDate) : SoapPrimitive.NullSkip) : 
            propertyIndex == 17 ? (this.BookingStatus_2 != null ? this.BookingStatus_2.toString() : SoapPrimitive.NullSkip) : 
            propertyIndex == 18 ? (this.ManifestPassengerSeatPreferences != null ? this.ManifestPassengerSeatPreferences : SoapPrimitive.NullSkip) : 
            propertyIndex == 19 ? (this.ManifestQueues != null ? this.ManifestQueues : SoapPrimitive.NullSkip) : 
            propertyIndex == 20 ? (this.ManifestSegments != null ? this.ManifestSegments : SoapPrimitive.NullSkip) : 
            propertyIndex == 21 ? (this.ManifestPassengerDocs != null ? this.ManifestPassengerDocs : SoapPrimitive.NullSkip) : 
            null;
    }

    /**
     * Returns 22, which must match the highest handled index plus one in getProperty and
     * getPropertyInfo. Adding a field means updating this count, both methods and the constructor
     * together.
     */
    @Override
    public int getPropertyCount()
    {
        return 22;
    }

    /**
     * Ignores its arguments, so a caller that fills objects index by index through setProperty
     * gets no data. Incoming values must go through the parsing constructor.
     */
    @Override
    public void setProperty(int arg0, Object arg1)
    {    
        //nothing
    }

    /**
     * Fills the type, element name and namespace for one index in the same order getProperty uses.
     * An index outside 0 to 21 leaves info untouched. The Hashtable argument is not read.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void getPropertyInfo(int propertyIndex, Hashtable arg1, PropertyInfo info)
    {    
        // Every index uses the same DataContracts/Operation namespace; the element names here must
        // equal the names the constructor compares against for parsing to round-trip.
        if (propertyIndex == 0){
            info.type = PropertyInfo.LONG_CLASS;
            info.name = "BookingID";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
        if (propertyIndex == 1){
            info.type = PropertyInfo.LONG_CLASS;
            info.name = "PassengerID";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
        if (propertyIndex == 2){
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "PaxType";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
        if (propertyIndex == 3){
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "CustomerNumber";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
        if (propertyIndex == 4){
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "FirstName";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
        if (propertyIndex == 5){
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "LastName";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
        if (propertyIndex == 6){
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "Nationality";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
        if (propertyIndex == 7){
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "Title";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
        // Declared as STRING_CLASS because getProperty sends the enum as text, not as the enum
        // object.
        if (propertyIndex == 8){
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "Gender";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
        // Dates at indexes 9, 15 and 16 are declared as strings to match the preformatted text
        // getProperty returns for them.
        if (propertyIndex == 9){
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "DOB";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
        if (propertyIndex == 10){
            // Boolean and, at index 14, Integer are declared with their own classes because
            // getProperty returns the boxed values unchanged.
            info.type = PropertyInfo.BOOLEAN_CLASS;
            info.name = "Infant";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
        if (propertyIndex == 11){
            // The nested infant is declared with its own class, so the serializer writes it as a
            // complex element rather than text.
            info.type = OPSFlightNumberManifestInfant.class;
            info.name = "ManifestInfant";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
        if (propertyIndex == 12){
            // Declared as STRING_CLASS to match BalanceDue.toString in getProperty, which keeps
            // the decimal scale.
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "BalanceDue";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
        if (propertyIndex == 13){
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "RecordLocator";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
        if (propertyIndex == 14){
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "PassengersOnBooking";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
        if (propertyIndex == 15){
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "BookingDate";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
        if (propertyIndex == 16){
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "BookingModifiedDate";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
        if (propertyIndex == 17){
            // Declared as STRING_CLASS because getProperty sends BookingStatus_2 through toString.
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "BookingStatus";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
        if (propertyIndex == 18)
        {
            // Indexes 18 to 21 are declared VECTOR_CLASS so each list is written as a repeated
            // collection element, matching the list objects getProperty returns.
            info.type = PropertyInfo.VECTOR_CLASS;
            info.name = "ManifestPassengerSeatPreferences";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
        if (propertyIndex == 19)
        {
            info.type = PropertyInfo.VECTOR_CLASS;
            info.name = "ManifestQueues";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
        if (propertyIndex == 20)
        {
            info.type = PropertyInfo.VECTOR_CLASS;
            info.name = "ManifestSegments";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
        if (propertyIndex == 21)
        {
            // Last index; its position must stay in step with getPropertyCount, which reports 22.
            info.type = PropertyInfo.VECTOR_CLASS;
            info.name = "ManifestPassengerDocs";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
    }
    
}
