/*
 * Maps one passenger entry of a flight manifest between ksoap2 SOAP objects and plain Java fields.
 * The parsing constructor walks the child properties of an incoming SoapObject and matches each
 * one by element name. It turns text primitives into strings, numbers, booleans, dates and enum
 * values, and hands nested complex values to the envelope or to the array wrapper constructors. To
 * send the object, ksoap2 asks getPropertyCount for the number of slots, then calls
 * getPropertyInfo and getProperty for each index, so those three methods must agree on the same 36
 * slots in the same order. Fields left null are skipped on output rather than written as empty
 * elements.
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
 * The class is both the target of deserialization and the source for serialization:
 * AttributeContainer carries any XML attributes of the node. As a Serializable type, an instance
 * can go through Java serialization only if the object in each non-null field is itself
 * serializable.
 */
public class OPSManifestPassenger extends AttributeContainer implements KvmSerializable, Serializable {

    /**
     * Enum fields like this one hold parsed values. On the wire they travel as plain strings:
     * getProperty produces them with toString, and the constructor reads them back through the
     * enum's fromString.
     */
    public OPSEnums.BookingStatus Status;
    public String RecordLocator;
    public String PaxType;
    /**
     * The suffix exists only on the Java side, and the element is read and written under the name
     * "Gender". Renaming this field does not change the XML, but changing the string in the
     * constructor or in getPropertyInfo does.
     */
    public OPSEnums.Gender Gender_2;
    /**
     * Same mapping as Gender_2: the wire element is "WeightCategory".
     */
    public OPSEnums.WeightCategory WeightCategory_2;
    /**
     * Boxed rather than primitive, so an absent element stays null and is left out on output
     * instead of being sent as false.
     */
    public Boolean Infant;
    /**
     * Read and written as the element "CheckInType".
     */
    public OPSEnums.CheckInType CheckInType_2;
    /**
     * Boxed for the same reason as Infant: null means the element was not received, and it is
     * skipped when serializing.
     */
    public Integer PassengerNumber;
    public Integer PassengersOnBooking;
    /**
     * Identifiers are Long so values beyond the int range parse without overflow. Non-numeric text
     * makes the Long constructor throw NumberFormatException out of the parsing constructor.
     */
    public Long PersonID;
    /**
     * Two fields share one declaration, but each has its own element, in slot 10 and slot 11.
     */
    public String CustomerNumber,DiscountCode;
    /**
     * Dates are converted from text by OPSHelper on input and formatted with OPSHelper's date-time
     * format on output. They are declared to ksoap2 as strings.
     */
    public Date DOB;
    public String Nationality;
    public String ResidentCountry;
    public Long CreatedAgentID;
    public Long PassengerID;
    public OPSEnums.BookingProfileStatus ProfileStatus;
    public OPSEnums.APISDocRequirementType DocRqmtAPIS;
    public Boolean DocRqmtAPPS;
    public Boolean PaxAddressRqmt;
    /**
     * Three independent string fields, serialized in slots 21, 22 and 23 in that order.
     */
    public String ProgramCode,ProgramLevelCode,ProgramNumber;
    /**
     * A complex child object, decoded through the envelope and declared with its own class as the
     * property type.
     */
    public OPSName Name;
    public OPSManifestInfant ManifestInfant;
    /**
     * Collection fields start as empty wrapper instances, so a message without this element still
     * leaves a non-null value, which getProperty then emits instead of skipping. When the element
     * is present, the constructor replaces this instance with a newly parsed one.
     */
    public OPSArrayOfManifestComment Comments = new OPSArrayOfManifestComment();
    public OPSArrayOfFlightService Services = new OPSArrayOfFlightService();
    public OPSArrayOfManifestPassengerDoc PassengerTravelDocs= new OPSArrayOfManifestPassengerDoc();
    public OPSArrayOfManifestQueue ManifestQueues = new OPSArrayOfManifestQueue();
    /**
     * Unlike the collection fields, this one has no initializer, so it stays null unless the
     * message contains "SourcePOS".
     */
    public OPSPointOfSale SourcePOS;
    public OPSArrayOfManifestPassengerAddress PassengerAddresses= new OPSArrayOfManifestPassengerAddress();
    public Date BookingDate;
    public Boolean BalanceDue;
    /**
     * Read and written as the element "PaidStatus".
     */
    public OPSEnums.PaidStatus PaidStatus_2;
    /**
     * Last slot, index 35. A field added after it needs a new index in getProperty and
     * getPropertyInfo and a higher value from getPropertyCount.
     */
    public Boolean DocumentRequirediAPP;

    /**
     * Builds an instance in code before sending it: all scalar fields start null and the
     * collection fields start empty.
     */
    public OPSManifestPassenger() {
    }

    /**
     * Builds an instance from a decoded response node. The envelope is passed on so nested objects
     * and arrays decode with the same type mappings. Elements are matched by exact, case-sensitive
     * name, unknown names are ignored, and if a name appears twice the later value overwrites the
     * earlier one.
     */
    public OPSManifestPassenger(Object response, OPSExtendedSoapSerializationEnvelope __envelope) {

        // A null response leaves every field at its initial value, the same state the empty
        // constructor gives.
        if (response == null)
            return;
        // The cast requires an AttributeContainer; any other object type throws ClassCastException
        // here.
        AttributeContainer inObj = (AttributeContainer) response;
        // Only a SoapObject has child properties to read. Any other AttributeContainer, such as a
        // SoapPrimitive, passes through with no field set.
        if (inObj instanceof SoapObject)
        {
            SoapObject soapObject = (SoapObject)inObj;
            // Children are visited by position, and each one is routed by its name alone, so the
            // order of elements in the message does not decide which field receives a value.
            int size = soapObject.getPropertyCount();
            for (int i = 0; i < size; i++)
            {
                // The property info carries both the child's element name, which drives the
                // dispatch below, and its decoded value.
                PropertyInfo info = soapObject.getPropertyInfo(i);
                // The value is either a SoapPrimitive holding the raw text or, when the envelope
                // has already mapped the element to a Java type, an object of that type. The two
                // branches in each case below handle these shapes.
                Object obj = info.getValue();
                if (info.name.equals("Status")) {
                    // The class comparison is exact, so only a plain SoapPrimitive takes the text
                    // path and anything else falls to the typed branch. A value of neither shape,
                    // including null, leaves the field unchanged.
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
                        SoapPrimitive j =(SoapPrimitive) obj;
                        // Guards against a primitive that carries no text, which would otherwise
                        // reach fromString as null.
                        if(j.toString() !=null){
                            // The enum lookup receives the element text as it is; what it returns
                            // for an unrecognised name depends on OPSEnums.
                            Status = OPSEnums.BookingStatus.fromString(j.toString());
                        }
                    }
                    else if (obj!= null && obj instanceof OPSEnums.BookingStatus){
                        Status = (OPSEnums.BookingStatus) obj;
                    }
                }
                else if (info.name.equals("RecordLocator")) {
                    // String fields take the primitive's text unchanged, with no trimming or
                    // validation.
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
                        SoapPrimitive j =(SoapPrimitive) obj;
                        if(j.toString() !=null){
                            RecordLocator = j.toString() ;
                        }
                    }
                    else if (obj!= null && obj instanceof String){
                        RecordLocator = (String) obj;
                    }
                }
                else if (info.name.equals("PaxType")) {
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
                        SoapPrimitive j =(SoapPrimitive) obj;
                        if(j.toString() !=null){
                            PaxType = j.toString() ;
                        }
                    }
                    else if (obj!= null && obj instanceof String){
                        PaxType = (String) obj;
                    }
                }
                else if (info.name.equals("Gender")) {
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
                        SoapPrimitive j =(SoapPrimitive) obj;
                        if(j.toString() !=null){
                            Gender_2 = OPSEnums.Gender.fromString(j.toString());
                        }
                    }
                    else if (obj!= null && obj instanceof OPSEnums.Gender){
                        Gender_2 = (OPSEnums.Gender) obj;
                    }
                }
                else if (info.name.equals("WeightCategory")) {
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
                        SoapPrimitive j =(SoapPrimitive) obj;
                        if(j.toString() !=null){
                            WeightCategory_2 = OPSEnums.WeightCategory.fromString(j.toString());
                        }
                    }
                    else if (obj!= null && obj instanceof OPSEnums.WeightCategory){
                        WeightCategory_2 = (OPSEnums.WeightCategory) obj;
                    }
                }
                else if (info.name.equals("Infant")) {
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
                        SoapPrimitive j =(SoapPrimitive) obj;
                        if(j.toString() !=null){
                            // new Boolean(String) is true only for "true" in any letter case. For
                            // example, "True" gives true, while "1" or "yes" give false, and no
                            // exception is thrown.
                            Infant = new Boolean (j.toString());
                        }
                    }
                    else if (obj!= null && obj instanceof Boolean){
                        Infant = (Boolean) obj;
                    }
                }
                else if (info.name.equals("CheckInType")) {
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
                        SoapPrimitive j =(SoapPrimitive) obj;
                        if(j.toString() !=null){
                            CheckInType_2 = OPSEnums.CheckInType.fromString(j.toString());
                        }
                    }
                    else if (obj!= null && obj instanceof OPSEnums.CheckInType){
                        CheckInType_2 = (OPSEnums.CheckInType) obj;
                    }
                }
                else if (info.name.equals("PassengerNumber")) {
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
                        SoapPrimitive j =(SoapPrimitive) obj;
                        if(j.toString() !=null){
                            // Integer.parseInt needs plain decimal text. "3" gives 3, while "" or
                            // "3.0" throw NumberFormatException and abort building the whole
                            // passenger.
                            PassengerNumber = Integer.parseInt(j.toString());
                        }
                    }
                    else if (obj!= null && obj instanceof Integer){
                        PassengerNumber = (Integer) obj;
                    }
                }
                else if (info.name.equals("PassengersOnBooking")) {
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
                        SoapPrimitive j =(SoapPrimitive) obj;
                        if(j.toString() !=null){
                            PassengersOnBooking = Integer.parseInt(j.toString());
                        }
                    }
                    else if (obj!= null && obj instanceof Integer){
                        PassengersOnBooking = (Integer) obj;
                    }
                }
                else if (info.name.equals("PersonID")) {
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
                        SoapPrimitive j =(SoapPrimitive) obj;
                        if(j.toString() !=null){
                            // A value such as 9876543210 exceeds the int range but fits a Long, so
                            // it parses here without error.
                            PersonID = new Long(j.toString());
                        }
                    }
                    else if (obj!= null && obj instanceof Long){
                        PersonID = (Long) obj;
                    }
                }
                else if (info.name.equals("CustomerNumber")) {
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
                        SoapPrimitive j =(SoapPrimitive) obj;
                        if(j.toString() !=null){
                            CustomerNumber = j.toString() ;
                        }
                    }
                    else if (obj!= null && obj instanceof String){
                        CustomerNumber = (String) obj;
                    }
                }
                else if (info.name.equals("DiscountCode")) {
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
                        SoapPrimitive j =(SoapPrimitive) obj;
                        if(j.toString() !=null){
                            DiscountCode = j.toString() ;
                        }
                    }
                    else if (obj!= null && obj instanceof String){
                        DiscountCode = (String) obj;
                    }
                }
                else if (info.name.equals("DOB")) {
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
                        SoapPrimitive j =(SoapPrimitive) obj;
                        if(j.toString() !=null){
                            // The text is handed to OPSHelper for conversion. The typed branch
                            // below instead accepts a Date already produced by the envelope.
                            DOB = OPSHelper.ConvertFromWebService(j.toString());
                        }
                    }
                    else if (obj!= null && obj instanceof Date){
                        DOB = (Date) obj;
                    }
                }
                else if (info.name.equals("Nationality")) {
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
                        SoapPrimitive j =(SoapPrimitive) obj;
                        if(j.toString() !=null){
                            Nationality = j.toString() ;
                        }
                    }
                    else if (obj!= null && obj instanceof String){
                        Nationality = (String) obj;
                    }
                }
                else if (info.name.equals("ResidentCountry")) {
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
                        SoapPrimitive j =(SoapPrimitive) obj;
                        if(j.toString() !=null){
                            ResidentCountry = j.toString() ;
                        }
                    }
                    else if (obj!= null && obj instanceof String){
                        ResidentCountry = (String) obj;
                    }
                }
                else if (info.name.equals("CreatedAgentID")) {
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
                        SoapPrimitive j =(SoapPrimitive) obj;
                        if(j.toString() !=null){
                            CreatedAgentID = new Long(j.toString());
                        }
                    }
                    else if (obj!= null && obj instanceof Long){
                        CreatedAgentID = (Long) obj;
                    }
                }
                else if (info.name.equals("PassengerID")) {
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
                        SoapPrimitive j =(SoapPrimitive) obj;
                        if(j.toString() !=null){
                            PassengerID = new Long(j.toString());
                        }
                    }
                    else if (obj!= null && obj instanceof Long){
                        PassengerID = (Long) obj;
                    }
                }
                else if (info.name.equals("ProfileStatus")) {
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
                        SoapPrimitive j =(SoapPrimitive) obj;
                        if(j.toString() !=null){
                            ProfileStatus = OPSEnums.BookingProfileStatus.fromString(j.toString());
                        }
                    }
                    else if (obj!= null && obj instanceof OPSEnums.BookingProfileStatus){
                        ProfileStatus = (OPSEnums.BookingProfileStatus) obj;
                    }
                }
                else if (info.name.equals("DocRqmtAPIS")) {
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
                        SoapPrimitive j =(SoapPrimitive) obj;
                        if(j.toString() !=null){
                            DocRqmtAPIS = OPSEnums.APISDocRequirementType.fromString(j.toString());
                        }
                    }
                    else if (obj!= null && obj instanceof OPSEnums.APISDocRequirementType){
                        DocRqmtAPIS = (OPSEnums.APISDocRequirementType) obj;
                    }
                }
                else if (info.name.equals("DocRqmtAPPS")) {
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
                        SoapPrimitive j =(SoapPrimitive) obj;
                        if(j.toString() !=null){
                            DocRqmtAPPS = new Boolean (j.toString());
                        }
                    }
                    else if (obj!= null && obj instanceof Boolean){
                        DocRqmtAPPS = (Boolean) obj;
                    }
                }
                else if (info.name.equals("PaxAddressRqmt")) {
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
                        SoapPrimitive j =(SoapPrimitive) obj;
                        if(j.toString() !=null){
                            PaxAddressRqmt = new Boolean (j.toString());
                        }
                    }
                    else if (obj!= null && obj instanceof Boolean){
                        PaxAddressRqmt = (Boolean) obj;
                    }
                }
                else if (info.name.equals("ProgramCode")) {
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
                        SoapPrimitive j =(SoapPrimitive) obj;
                        if(j.toString() !=null){
                            ProgramCode = j.toString() ;
                        }
                    }
                    else if (obj!= null && obj instanceof String){
                        ProgramCode = (String) obj;
                    }
                }
                else if (info.name.equals("ProgramLevelCode")) {
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
                        SoapPrimitive j =(SoapPrimitive) obj;
                        if(j.toString() !=null){
                            ProgramLevelCode = j.toString() ;
                        }
                    }
                    else if (obj!= null && obj instanceof String){
                        ProgramLevelCode = (String) obj;
                    }
                }
                else if (info.name.equals("ProgramNumber")) {
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
                        SoapPrimitive j =(SoapPrimitive) obj;
                        if(j.toString() !=null){
                            ProgramNumber = j.toString() ;
                        }
                    }
                    else if (obj!= null && obj instanceof String){
                        ProgramNumber = (String) obj;
                    }
                }
                else if (info.name.equals("Name")) {
                    // Nested objects are not parsed here: the envelope converts obj into an
                    // OPSName, and the cast throws ClassCastException if it returns another type.
                    Name = (OPSName)__envelope.get(obj,OPSName.class);
                }
                else if (info.name.equals("ManifestInfant")) {
                    // Decoded through the envelope in the same way as Name.
                    ManifestInfant = (OPSManifestInfant)__envelope.get(obj,OPSManifestInfant.class);
                }
                else if (info.name.equals("Comments")) {
                    // Array elements are decoded by the wrapper's own constructor, which receives
                    // the raw child node and the same envelope. The result replaces the empty
                    // initial instance.
                    Comments = new OPSArrayOfManifestComment(obj,__envelope);
                }
                else if (info.name.equals("Services")) {
                    Services = new OPSArrayOfFlightService(obj,__envelope);
                }
                else if (info.name.equals("PassengerTravelDocs")) {
                    PassengerTravelDocs = new OPSArrayOfManifestPassengerDoc(obj,__envelope);
                }
                else if (info.name.equals("ManifestQueues")) {
                    ManifestQueues = new OPSArrayOfManifestQueue(obj,__envelope);
                }
                else if (info.name.equals("SourcePOS")) {
                    // Decoded through the envelope, like Name and ManifestInfant.
                    SourcePOS = (OPSPointOfSale)__envelope.get(obj,OPSPointOfSale.class);
                }
                else if (info.name.equals("PassengerAddresses")) {
                    PassengerAddresses = new OPSArrayOfManifestPassengerAddress(obj,__envelope);
                }
                else if (info.name.equals("BookingDate")) {
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
                        SoapPrimitive j =(SoapPrimitive) obj;
                        if(j.toString() !=null){
                            // Same conversion path as DOB.
                            BookingDate = OPSHelper.ConvertFromWebService(j.toString());
                        }
                    }
                    else if (obj!= null && obj instanceof Date){
                        BookingDate = (Date) obj;
                    }
                }
                else if (info.name.equals("BalanceDue")) {
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
                        SoapPrimitive j =(SoapPrimitive) obj;
                        if(j.toString() !=null){
                            BalanceDue = new Boolean (j.toString());
                        }
                    }
                    else if (obj!= null && obj instanceof Boolean){
                        BalanceDue = (Boolean) obj;
                    }
                }
                else if (info.name.equals("PaidStatus")) {
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
                        SoapPrimitive j =(SoapPrimitive) obj;
                        if(j.toString() !=null){
                            PaidStatus_2 = OPSEnums.PaidStatus.fromString(j.toString());
                        }
                    }
                    else if (obj!= null && obj instanceof OPSEnums.PaidStatus){
                        PaidStatus_2 = (OPSEnums.PaidStatus) obj;
                    }
                }
                else if (info.name.equals("DocumentRequirediAPP")) {
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
                        SoapPrimitive j =(SoapPrimitive) obj;
                        if(j.toString() !=null){
                            DocumentRequirediAPP = new Boolean (j.toString());
                        }
                    }
                    else if (obj!= null && obj instanceof Boolean){
                        DocumentRequirediAPP = (Boolean) obj;
                    }
                }
            }
        }
    }


    /**
     * Returns the value ksoap2 writes for slot _i, in the same order as getPropertyInfo. A null
     * field yields SoapPrimitive.NullSkip, which makes ksoap2 leave the element out entirely
     * instead of writing an empty or nil element.
     */
    public Object getProperty(int _i) {
        if (_i == 0) {
            // Enums are sent as their toString text, matching the STRING_CLASS type declared for
            // this slot.
            return Status!=null?Status.toString(): SoapPrimitive.NullSkip;
        }
        if (_i == 1) {
            return RecordLocator!=null?RecordLocator: SoapPrimitive.NullSkip;
        }
        if (_i == 2) {
            return PaxType!=null?PaxType: SoapPrimitive.NullSkip;
        }
        if (_i == 3) {
            return Gender_2!=null?Gender_2.toString(): SoapPrimitive.NullSkip;
        }
        if (_i == 4) {
            return WeightCategory_2!=null?WeightCategory_2.toString(): SoapPrimitive.NullSkip;
        }
        if (_i == 5) {
            // Boolean and numeric wrappers are returned as objects, and ksoap2 writes their string
            // forms, so true becomes "true" and 42 becomes "42".
            return Infant!=null?Infant: SoapPrimitive.NullSkip;
        }
        if (_i == 6) {
            return CheckInType_2!=null?CheckInType_2.toString(): SoapPrimitive.NullSkip;
        }
        if (_i == 7) {
            return PassengerNumber!=null?PassengerNumber: SoapPrimitive.NullSkip;
        }
        if (_i == 8) {
            return PassengersOnBooking!=null?PassengersOnBooking: SoapPrimitive.NullSkip;
        }
        if (_i == 9) {
            return PersonID!=null?PersonID: SoapPrimitive.NullSkip;
        }
        if (_i == 10) {
            return CustomerNumber!=null?CustomerNumber: SoapPrimitive.NullSkip;
        }
        if (_i == 11) {
            return DiscountCode!=null?DiscountCode: SoapPrimitive.NullSkip;
        }
        if (_i == 12) {
            // The Date is turned into text here with OPSHelper's date-time format, because this
            // slot is declared as a string. The exact output layout is whatever that format
            // defines.
            return DOB!=null?OPSHelper.getDateTimeFormat().format( DOB): SoapPrimitive.NullSkip;
        }
        if (_i == 13) {
            return Nationality!=null?Nationality: SoapPrimitive.NullSkip;
        }
        if (_i == 14) {
            return ResidentCountry!=null?ResidentCountry: SoapPrimitive.NullSkip;
        }
        if (_i == 15) {
            return CreatedAgentID!=null?CreatedAgentID: SoapPrimitive.NullSkip;
        }
        if (_i == 16) {
            return PassengerID!=null?PassengerID: SoapPrimitive.NullSkip;
        }
        if (_i == 17) {
            return ProfileStatus!=null?ProfileStatus.toString(): SoapPrimitive.NullSkip;
        }
        if (_i == 18) {
            return DocRqmtAPIS!=null?DocRqmtAPIS.toString(): SoapPrimitive.NullSkip;
        }
        if (_i == 19) {
            return DocRqmtAPPS!=null?DocRqmtAPPS: SoapPrimitive.NullSkip;
        }
        if (_i == 20) {
            return PaxAddressRqmt!=null?PaxAddressRqmt: SoapPrimitive.NullSkip;
        }
        if (_i == 21) {
            return ProgramCode!=null?ProgramCode: SoapPrimitive.NullSkip;
        }
        if (_i == 22) {
            return ProgramLevelCode!=null?ProgramLevelCode: SoapPrimitive.NullSkip;
        }
        if (_i == 23) {
            return ProgramNumber!=null?ProgramNumber: SoapPrimitive.NullSkip;
        }
        if (_i == 24) {
            return Name!=null?Name: SoapPrimitive.NullSkip;
        }
        if (_i == 25) {
            return ManifestInfant!=null?ManifestInfant: SoapPrimitive.NullSkip;
        }
        if (_i == 26) {
            // The collection fields are non-null after either constructor unless code assigns null
            // to them, so these slots are normally written, even when the arrays are empty.
            return Comments!=null?Comments: SoapPrimitive.NullSkip;
        }
        if (_i == 27) {
            return Services!=null?Services: SoapPrimitive.NullSkip;
        }
        if (_i == 28) {
            return PassengerTravelDocs!=null?PassengerTravelDocs: SoapPrimitive.NullSkip;
        }
        if (_i == 29) {
            return ManifestQueues!=null?ManifestQueues: SoapPrimitive.NullSkip;
        }
        if (_i == 30) {
            return SourcePOS!=null?SourcePOS: SoapPrimitive.NullSkip;
        }
        if (_i == 31) {
            return PassengerAddresses!=null?PassengerAddresses: SoapPrimitive.NullSkip;
        }
        if (_i == 32) {
            // Same formatting as DOB, for the booking date.
            return BookingDate!=null?OPSHelper.getDateTimeFormat().format(BookingDate): SoapPrimitive.NullSkip;
        }
        if (_i == 33) {
            return BalanceDue!=null?BalanceDue: SoapPrimitive.NullSkip;
        }
        if (_i == 34) {
            return PaidStatus_2!=null?PaidStatus_2.toString(): SoapPrimitive.NullSkip;
        }
        if (_i == 35) {
            return DocumentRequirediAPP!=null?DocumentRequirediAPP: SoapPrimitive.NullSkip;
        }

        // Reached only for an index outside 0 to 35.
        return null;
    }

    /**
     * Must equal the number of slots handled in getProperty and getPropertyInfo. ksoap2 walks the
     * indexes from 0 to this count minus 1, so a larger number would ask for slots that return
     * null.
     */
    public int getPropertyCount() {
        return 36;
    }

    public void setProperty(int arg0, Object arg1) {
    }

    /**
     * Fills in the element name, namespace and declared type for slot _i; the table argument is
     * not used. All slots share one namespace, and the names are the same strings the parsing
     * constructor matches. This is how the _2 fields map back to element names without the suffix.
     * For an index outside 0 to 35, _info is left untouched.
     */
    public void getPropertyInfo(int _i, Hashtable _h, PropertyInfo _info) {

        if (_i == 0) {
            // Enum slots are declared as strings because getProperty hands over their text.
            _info.type = PropertyInfo.STRING_CLASS;
            _info.name = "Status";
            _info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
        if (_i == 1) {
            _info.type = PropertyInfo.STRING_CLASS;
            _info.name = "RecordLocator";
            _info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
        if (_i == 2) {
            _info.type = PropertyInfo.STRING_CLASS;
            _info.name = "PaxType";
            _info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
        if (_i == 3) {
            _info.type = PropertyInfo.STRING_CLASS;
            _info.name = "Gender";
            _info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
        if (_i == 4) {
            _info.type = PropertyInfo.STRING_CLASS;
            _info.name = "WeightCategory";
            _info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
        if (_i == 5) {
            // A Boolean slot: the declared type matches the Boolean object returned by
            // getProperty.
            _info.type = PropertyInfo.BOOLEAN_CLASS;
            _info.name = "Infant";
            _info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
        if (_i == 6) {
            _info.type = PropertyInfo.STRING_CLASS;
            _info.name = "CheckInType";
            _info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
        if (_i == 7) {
            // Slots 7 and 8 are the only INTEGER_CLASS slots, matching the Integer fields they
            // carry.
            _info.type = PropertyInfo.INTEGER_CLASS;
            _info.name = "PassengerNumber";
            _info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
        if (_i == 8) {
            _info.type = PropertyInfo.INTEGER_CLASS;
            _info.name = "PassengersOnBooking";
            _info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
        if (_i == 9) {
            // LONG_CLASS is used for the three identifier slots, 9, 15 and 16.
            _info.type = PropertyInfo.LONG_CLASS;
            _info.name = "PersonID";
            _info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
        if (_i == 10) {
            _info.type = PropertyInfo.STRING_CLASS;
            _info.name = "CustomerNumber";
            _info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
        if (_i == 11) {
            _info.type = PropertyInfo.STRING_CLASS;
            _info.name = "DiscountCode";
            _info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
        if (_i == 12) {
            // Dates are declared as strings because getProperty already formats them.
            _info.type = PropertyInfo.STRING_CLASS;
            _info.name = "DOB";
            _info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
        if (_i == 13) {
            _info.type = PropertyInfo.STRING_CLASS;
            _info.name = "Nationality";
            _info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
        if (_i == 14) {
            _info.type = PropertyInfo.STRING_CLASS;
            _info.name = "ResidentCountry";
            _info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
        if (_i == 15) {
            _info.type = PropertyInfo.LONG_CLASS;
            _info.name = "CreatedAgentID";
            _info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
        if (_i == 16) {
            _info.type = PropertyInfo.LONG_CLASS;
            _info.name = "PassengerID";
            _info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
        if (_i == 17) {
            _info.type = PropertyInfo.STRING_CLASS;
            _info.name = "ProfileStatus";
            _info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
        if (_i == 18) {
            _info.type = PropertyInfo.STRING_CLASS;
            _info.name = "DocRqmtAPIS";
            _info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
        if (_i == 19) {
            _info.type = PropertyInfo.BOOLEAN_CLASS;
            _info.name = "DocRqmtAPPS";
            _info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
        if (_i == 20) {
            _info.type = PropertyInfo.BOOLEAN_CLASS;
            _info.name = "PaxAddressRqmt";
            _info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
        if (_i == 21) {
            _info.type = PropertyInfo.STRING_CLASS;
            _info.name = "ProgramCode";
            _info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
        if (_i == 22) {
            _info.type = PropertyInfo.STRING_CLASS;
            _info.name = "ProgramLevelCode";
            _info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
        if (_i == 23) {
            _info.type = PropertyInfo.STRING_CLASS;
            _info.name = "ProgramNumber";
            _info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
        if (_i == 24) {
            // Complex slots declare their own class, so ksoap2 serializes the nested object's
            // properties in place.
            _info.type = OPSName.class;
            _info.name = "Name";
            _info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
        if (_i == 25) {
            _info.type = OPSManifestInfant.class;
            _info.name = "ManifestInfant";
            _info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
        if (_i == 26) {
            // Collection slots are declared with ksoap2's vector type.
            _info.type = PropertyInfo.VECTOR_CLASS;
            _info.name = "Comments";
            _info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
        if (_i == 27) {
            _info.type = PropertyInfo.VECTOR_CLASS;
            _info.name = "Services";
            _info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
        if (_i == 28) {
            _info.type = PropertyInfo.VECTOR_CLASS;
            _info.name = "PassengerTravelDocs";
            _info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
        if (_i == 29) {
            _info.type = PropertyInfo.VECTOR_CLASS;
            _info.name = "ManifestQueues";
            _info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
        if (_i == 30) {
            // SourcePOS is a single nested object, so it declares its class rather than the vector
            // type.
            _info.type = OPSPointOfSale.class;
            _info.name = "SourcePOS";
            _info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
        if (_i == 31) {
            _info.type = PropertyInfo.VECTOR_CLASS;
            _info.name = "PassengerAddresses";
            _info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
        if (_i == 32) {
            // BookingDate uses the same string declaration as DOB.
            _info.type = PropertyInfo.STRING_CLASS;
            _info.name = "BookingDate";
            _info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
        if (_i == 33) {
            _info.type = PropertyInfo.BOOLEAN_CLASS;
            _info.name = "BalanceDue";
            _info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
        if (_i == 34) {
            _info.type = PropertyInfo.STRING_CLASS;
            _info.name = "PaidStatus";
            _info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
        if (_i == 35) {
            // The final slot; its index must stay below the count returned by getPropertyCount.
            _info.type = PropertyInfo.BOOLEAN_CLASS;
            _info.name = "DocumentRequirediAPP";
            _info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }

    }
}
