/*
 * Holds the parameters of a seat availability query as public fields and converts them to and from
 * SOAP for the ksoap2 library. Incoming data enters through the two-argument constructor, which
 * walks the properties of a decoded SoapObject by name and fills the matching fields, turning text
 * into dates, booleans, an integer and an enum. Outgoing serialization goes through
 * getPropertyCount, getPropertyInfo and getProperty, which together describe 25 numbered slots;
 * the same index must mean the same field in both of the index-based methods. setProperty does
 * nothing, so fields are set only by that constructor or by direct assignment.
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
 * Extends AttributeContainer so it can carry XML attributes, and implements KvmSerializable so the
 * envelope can read it slot by slot. Serializable only succeeds at run time if the array and
 * filter types held in the fields are serializable as well; otherwise Java serialization throws
 * NotSerializableException.
 */
public class OPSSeatAvailabilityRequest extends AttributeContainer implements KvmSerializable,Serializable
    {
    /**
     * Kept as a Date in memory but written as text formatted by OPSHelper.getDateTimeFormat(), and
     * read back through OPSHelper.ConvertFromWebService.
     */
    public Date STD;
    public String DepartureStation;
    public String ArrivalStation;
    /**
     * Boxed rather than primitive so that null can mean not set; every Boolean, Integer, String,
     * Date and enum field here follows this, and getProperty replaces null ones with the NullSkip
     * marker.
     */
    public Boolean IncludeSeatFees;
    /**
     * Bound to the wire name SeatAssignmentMode, without the suffix, in the constructor, in
     * getProperty index 4 and in getPropertyInfo; renaming the field does not change the XML
     * element name.
     */
    public OPSEnums.SeatAssignmentMode SeatAssignmentMode_2;
    public String FlightNumber;
    public String CarrierCode;
    public String OpSuffix;
    public Boolean CompressProperties;
    public Boolean EnforceSeatGroupRestrictions;
    /**
     * Starts as an empty array object rather than null, so a freshly built request returns this
     * object, not NullSkip, for index 10; the same holds for PassengerSeatPreferences,
     * SeatGroupSettings and EquipmentDeviations.
     */
    public OPSArrayOflong PassengerIDs = new OPSArrayOflong();
    public OPSArrayOfPaxSeatPreference PassengerSeatPreferences = new OPSArrayOfPaxSeatPreference();
    /**
     * Parsed with Integer.parseInt when it arrives as text, so "12" becomes 12 while non-numeric
     * text throws NumberFormatException out of the constructor.
     */
    public Integer SeatGroup;
    public OPSArrayOfshort SeatGroupSettings = new OPSArrayOfshort();
    public OPSArrayOfEquipmentDeviation EquipmentDeviations = new OPSArrayOfEquipmentDeviation();
    public Boolean IncludePropertyLookup;
    public String OverrideCarrierCode;
    public String OverrideFlightNumber;
    public String OverrideOpSuffix;
    /**
     * Like STD, written at index 19 as formatted text and declared as STRING_CLASS rather than as
     * a date type.
     */
    public Date OverrideSTD;
    public String OverrideDepartureStation;
    public String OverrideArrivalStation;
    public String CollectedCurrencyCode;
    public Boolean ExcludeEquipmentConfiguration;
    /**
     * Nested complex value with no default instance; it stays null unless assigned and is then
     * replaced by NullSkip on output.
     */
    public OPSSeatAvailabilityFilter SeatAvailabilityFilter;


    /**
     * Leaves every scalar field null and the four array fields empty; callers fill the public
     * fields directly before the request is serialized.
     */
    public OPSSeatAvailabilityRequest ()
        {
        }

    /**
     * Builds a request from a decoded SOAP node, handing the envelope on to nested types so they
     * can decode their own children. A null obj yields the same state as the no-argument
     * constructor.
     */
    public OPSSeatAvailabilityRequest (Object obj, OPSExtendedSoapSerializationEnvelope __envelope)
        {
        if (obj != null)
            {
            // The cast throws ClassCastException if obj is not an AttributeContainer; an
            // AttributeContainer that is not a SoapObject is accepted but contributes no values.
            AttributeContainer inObj = (AttributeContainer) obj;
            if (inObj instanceof SoapObject)
                {
                SoapObject soapObject = (SoapObject) inObj;
                int size = soapObject.getPropertyCount();

                // Walks the properties in their stored order; each is matched by exact,
                // case-sensitive name, names that match no branch are skipped, and if a name
                // occurs twice the later value overwrites the earlier one.
                for (int i = 0; i < size; i++)
                    {
                    PropertyInfo info = soapObject.getPropertyInfo(i);
                    // The value is either a SoapPrimitive holding raw text or an already typed
                    // object; each scalar branch below accepts both forms and ignores any other
                    // type, leaving the field at its prior value.
                    Object obj2 = info.getValue();
                    if (info.name.equals("STD"))
                        {
                        // Compares the exact class, so a subclass of SoapPrimitive falls through
                        // to the instanceof Date test instead of being parsed as text.
                        if (obj2!=null && obj2.getClass().equals(SoapPrimitive.class))
                            {
                            SoapPrimitive j =(SoapPrimitive) obj2;
                            // When the primitive's text is null the field is left as it was
                            // instead of being set to null.
                            if (j.toString() != null)
                                {
                                // The text is converted by OPSHelper.ConvertFromWebService, the
                                // reading counterpart of the format getProperty uses for slot 0.
                                STD = OPSHelper.ConvertFromWebService(j.toString());
                                }
                            }
                        else if (obj2 != null && obj2 instanceof Date)
                            {
                            STD = (Date) obj2;
                            }
                        }
                    else if (info.name.equals("DepartureStation"))
                        {
                        if (obj2!=null && obj2.getClass().equals(SoapPrimitive.class))
                            {
                            SoapPrimitive j =(SoapPrimitive) obj2;
                            if (j.toString() != null)
                                {
                                DepartureStation = j.toString();
                                }
                            }
                        else if (obj2 != null && obj2 instanceof String)
                            {
                            // An already decoded String is taken as is; the same two-way pattern
                            // repeats for every String field below.
                            DepartureStation = (String) obj2;
                            }
                        }
                    else if (info.name.equals("ArrivalStation"))
                        {
                        if (obj2!=null && obj2.getClass().equals(SoapPrimitive.class))
                            {
                            SoapPrimitive j =(SoapPrimitive) obj2;
                            if (j.toString() != null)
                                {
                                ArrivalStation = j.toString();
                                }
                            }
                        else if (obj2 != null && obj2 instanceof String)
                            {
                            ArrivalStation = (String) obj2;
                            }
                        }
                    else if (info.name.equals("IncludeSeatFees"))
                        {
                        if (obj2!=null && obj2.getClass().equals(SoapPrimitive.class))
                            {
                            SoapPrimitive j =(SoapPrimitive) obj2;
                            if (j.toString() != null)
                                {
                                // new Boolean(String) yields true only for "true" in any letter
                                // case; "TRUE" gives true, while "1", "yes" or empty text all give
                                // false rather than an error.
                                IncludeSeatFees = new Boolean (j.toString());
                                }
                            }
                        else if (obj2 != null && obj2 instanceof Boolean)
                            {
                            IncludeSeatFees = (Boolean) obj2;
                            }
                        }
                    else if (info.name.equals("SeatAssignmentMode"))
                        {
                        if (obj2!=null && obj2.getClass().equals(SoapPrimitive.class))
                            {
                            SoapPrimitive j =(SoapPrimitive) obj2;
                            if (j.toString() != null)
                                {
                                // Looks the enum up from its text with fromString; the element is
                                // named SeatAssignmentMode in XML but stored in
                                // SeatAssignmentMode_2.
                                SeatAssignmentMode_2 = OPSEnums.SeatAssignmentMode.fromString(j.toString());
                                }
                            }
                        else if (obj2 != null && obj2 instanceof OPSEnums.SeatAssignmentMode)
                            {
                            // Accepts an enum value that the envelope has already decoded.
                            SeatAssignmentMode_2 = (OPSEnums.SeatAssignmentMode) obj2;
                            }
                        }
                    else if (info.name.equals("FlightNumber"))
                        {
                        if (obj2!=null && obj2.getClass().equals(SoapPrimitive.class))
                            {
                            SoapPrimitive j =(SoapPrimitive) obj2;
                            if (j.toString() != null)
                                {
                                FlightNumber = j.toString();
                                }
                            }
                        else if (obj2 != null && obj2 instanceof String)
                            {
                            FlightNumber = (String) obj2;
                            }
                        }
                    else if (info.name.equals("CarrierCode"))
                        {
                        if (obj2!=null && obj2.getClass().equals(SoapPrimitive.class))
                            {
                            SoapPrimitive j =(SoapPrimitive) obj2;
                            if (j.toString() != null)
                                {
                                CarrierCode = j.toString();
                                }
                            }
                        else if (obj2 != null && obj2 instanceof String)
                            {
                            CarrierCode = (String) obj2;
                            }
                        }
                    else if (info.name.equals("OpSuffix"))
                        {
                        if (obj2!=null && obj2.getClass().equals(SoapPrimitive.class))
                            {
                            SoapPrimitive j =(SoapPrimitive) obj2;
                            if (j.toString() != null)
                                {
                                OpSuffix = j.toString();
                                }
                            }
                        else if (obj2!= null && obj2 instanceof String)
                            {
                            OpSuffix = (String) obj2;
                            }
                        }
                    else if (info.name.equals("CompressProperties"))
                        {
                        if (obj2!=null && obj2.getClass().equals(SoapPrimitive.class))
                            {
                            SoapPrimitive j =(SoapPrimitive) obj2;
                            if (j.toString() != null)
                                {
                                // Parsed the same way as IncludeSeatFees, so only the text "true"
                                // in any case sets it to true.
                                CompressProperties = new Boolean (j.toString());
                                }
                            }
                        else if (obj2!= null && obj2 instanceof Boolean)
                            {
                            CompressProperties = (Boolean) obj2;
                            }
                        }
                    else if (info.name.equals("EnforceSeatGroupRestrictions"))
                        {
                        if (obj2!=null && obj2.getClass().equals(SoapPrimitive.class))
                            {
                            SoapPrimitive j =(SoapPrimitive) obj2;
                            if (j.toString() != null)
                                {
                                EnforceSeatGroupRestrictions = new Boolean (j.toString());
                                }
                            }
                        else if (obj2!= null && obj2 instanceof Boolean)
                            {
                            EnforceSeatGroupRestrictions = (Boolean) obj2;
                            }
                        }
                    else if (info.name.equals("PassengerIDs"))
                        {
                        // Array properties are rebuilt unconditionally from the raw value,
                        // including null, with the envelope passed on so the array type can decode
                        // each item; any earlier contents of the field are replaced.
                        obj2 = info.getValue();
                        PassengerIDs= new OPSArrayOflong ((Object)obj2, __envelope);
                        }
                    else if (info.name.equals("PassengerSeatPreferences"))
                        {
                        obj2 = info.getValue();
                        // Same pattern as PassengerIDs; the array type receives the whole element
                        // and decodes the individual preferences itself.
                        PassengerSeatPreferences= new OPSArrayOfPaxSeatPreference ((Object)obj2, __envelope);
                        }
                    else if (info.name.equals("SeatGroup"))
                        {
                        if (obj2!=null && obj2.getClass().equals(SoapPrimitive.class))
                            {
                            SoapPrimitive j =(SoapPrimitive) obj2;
                            if (j.toString() != null)
                                {
                                // parseInt turns "3" into 3; text with spaces or a decimal point
                                // throws NumberFormatException, which aborts construction so no
                                // object is returned and later properties are never read.
                                SeatGroup= Integer.parseInt(j.toString());
                                }
                            }
                        else if (obj2!= null && obj2 instanceof Integer)
                            {
                            SeatGroup = (Integer) obj2;
                            }
                        }
                    else if (info.name.equals("SeatGroupSettings"))
                        {
                        obj2 = info.getValue();
                        // Same pattern as PassengerIDs; the array type decodes the list of short
                        // values.
                        SeatGroupSettings= new OPSArrayOfshort ((Object)obj2, __envelope);
                        }
                    else if (info.name.equals("EquipmentDeviations"))
                        {
                        obj2 = info.getValue();
                        // Same pattern again; each deviation entry is decoded by the array type
                        // using the envelope.
                        EquipmentDeviations= new OPSArrayOfEquipmentDeviation ((Object)obj2, __envelope);
                        }
                    else if (info.name.equals("IncludePropertyLookup"))
                        {
                        if (obj2!=null && obj2.getClass().equals(SoapPrimitive.class))
                            {
                            SoapPrimitive j =(SoapPrimitive) obj2;
                            if (j.toString() != null)
                                {
                                IncludePropertyLookup = new Boolean (j.toString());
                                }
                            }
                        else if (obj2!= null && obj2 instanceof Boolean)
                            {
                            IncludePropertyLookup = (Boolean) obj2;
                            }
                        }
                    else if (info.name.equals("OverrideCarrierCode"))
                        {
                        if (obj2!=null && obj2.getClass().equals(SoapPrimitive.class))
                            {
                            SoapPrimitive j =(SoapPrimitive) obj2;
                            if (j.toString() != null)
                                {
                                OverrideCarrierCode = j.toString();
                                }
                            }
                        else if (obj2 != null && obj2 instanceof String)
                            {
                            OverrideCarrierCode = (String) obj2;
                            }
                        }
                    else if (info.name.equals("OverrideFlightNumber"))
                        {
                        if (obj2!=null && obj2.getClass().equals(SoapPrimitive.class))
                            {
                            SoapPrimitive j =(SoapPrimitive) obj2;
                            if (j.toString() != null)
                                {
                                OverrideFlightNumber = j.toString();
                                }
                            }
                        else if (obj2 != null && obj2 instanceof String)
                            {
                            OverrideFlightNumber = (String) obj2;
                            }
                        }
                    else if (info.name.equals("OverrideOpSuffix"))
                        {
                        if (obj2!=null && obj2.getClass().equals(SoapPrimitive.class))
                            {
                            SoapPrimitive j =(SoapPrimitive) obj2;
                            if (j.toString() != null)
                                {
                                OverrideOpSuffix = j.toString();
                                }
                            }
                        else if (obj2 != null && obj2 instanceof String)
                            {
                            OverrideOpSuffix = (String) obj2;
                            }
                        }
                    else if (info.name.equals("OverrideSTD"))
                        {
                        if (obj2!=null && obj2.getClass().equals(SoapPrimitive.class))
                            {
                            SoapPrimitive j =(SoapPrimitive) obj2;
                            if (j.toString() != null)
                                {
                                // Same conversion as STD, so both dates must arrive in the text
                                // form that OPSHelper.ConvertFromWebService accepts.
                                OverrideSTD = OPSHelper.ConvertFromWebService(j.toString());
                                }
                            }
                        else if (obj2 != null && obj2 instanceof Date)
                            {
                            OverrideSTD = (Date) obj2;
                            }
                        }
                    else if (info.name.equals("OverrideDepartureStation"))
                        {
                        if (obj2!=null && obj2.getClass().equals(SoapPrimitive.class))
                            {
                            SoapPrimitive j =(SoapPrimitive) obj2;
                            if (j.toString() != null)
                                {
                                OverrideDepartureStation = j.toString();
                                }
                            }
                        else if (obj2 != null && obj2 instanceof String)
                            {
                            OverrideDepartureStation = (String) obj2;
                            }
                        }
                    else if (info.name.equals("OverrideArrivalStation"))
                        {
                        if (obj2!=null && obj2.getClass().equals(SoapPrimitive.class))
                            {
                            SoapPrimitive j =(SoapPrimitive) obj2;
                            if (j.toString() != null)
                                {
                                OverrideArrivalStation = j.toString();
                                }
                            }
                        else if (obj2 != null && obj2 instanceof String)
                            {
                            OverrideArrivalStation = (String) obj2;
                            }
                        }
                    else if (info.name.equals("CollectedCurrencyCode"))
                        {
                        if (obj2!=null && obj2.getClass().equals(SoapPrimitive.class))
                            {
                            SoapPrimitive j =(SoapPrimitive) obj2;
                            if (j.toString() != null)
                                {
                                CollectedCurrencyCode = j.toString();
                                }
                            }
                        else if (obj2 != null && obj2 instanceof String)
                            {
                            CollectedCurrencyCode = (String) obj2;
                            }
                        }
                    else if (info.name.equals("ExcludeEquipmentConfiguration"))
                        {
                        if (obj2!=null && obj2.getClass().equals(SoapPrimitive.class))
                            {
                            SoapPrimitive j =(SoapPrimitive) obj2;
                            if (j.toString() != null)
                                {
                                // Parsed with the same Boolean rule as the other flags.
                                ExcludeEquipmentConfiguration = new Boolean (j.toString());
                                }
                            }
                        else if (obj2!= null && obj2 instanceof Boolean)
                            {
                            ExcludeEquipmentConfiguration = (Boolean) obj2;
                            }
                        }
                    else if (info.name.equals("SeatAvailabilityFilter"))
                        {
                        obj2 = info.getValue();
                        // The envelope decodes the nested value, and the result is cast to
                        // OPSSeatAvailabilityFilter, so any other returned type throws
                        // ClassCastException.
                        SeatAvailabilityFilter= (OPSSeatAvailabilityFilter)__envelope.get(obj2,OPSSeatAvailabilityFilter.class);
                        }
                    }
                }
            }
        }


    /**
     * Returns the value written for slot propertyIndex, numbered the same way as getPropertyInfo.
     * Null fields become SoapPrimitive.NullSkip, a marker distinct from null, and any index
     * outside 0 to 24 falls through to plain null.
     */
    public Object getProperty(int propertyIndex)
        {
            // Dates are formatted to text and the enum is turned into its string, matching the
            // STRING_CLASS type declared for slots 0, 4 and 19; booleans, the integer and nested
            // objects are returned as they are. For example, with STD unset index 0 yields
            // NullSkip, and with SeatGroup set to 5 index 12 yields the Integer 5.
            return propertyIndex==0? STD!=null ? OPSHelper.getDateTimeFormat().format(STD) :SoapPrimitive.NullSkip:
              propertyIndex==1? DepartureStation!=null ? DepartureStation :SoapPrimitive.NullSkip:
            	propertyIndex==2? ArrivalStation!=null ? ArrivalStation :SoapPrimitive.NullSkip:
            	propertyIndex==3?IncludeSeatFees!=null ? IncludeSeatFees :SoapPrimitive.NullSkip:
            	propertyIndex==4? SeatAssignmentMode_2!=null ? SeatAssignmentMode_2.toString() :SoapPrimitive.NullSkip:
                propertyIndex==5? FlightNumber!=null ? FlightNumber :SoapPrimitive.NullSkip:
                propertyIndex==6? CarrierCode!=null ? CarrierCode :SoapPrimitive.NullSkip:
                propertyIndex==7? OpSuffix!=null ? OpSuffix :SoapPrimitive.NullSkip:
                propertyIndex==8? CompressProperties!=null ? CompressProperties :SoapPrimitive.NullSkip:
                propertyIndex==9? EnforceSeatGroupRestrictions!=null ? EnforceSeatGroupRestrictions :SoapPrimitive.NullSkip:
                propertyIndex==10? PassengerIDs!=null ? PassengerIDs :SoapPrimitive.NullSkip:
                propertyIndex==11?PassengerSeatPreferences!=null ? PassengerSeatPreferences :SoapPrimitive.NullSkip:
                propertyIndex==12?SeatGroup!=null ? SeatGroup :SoapPrimitive.NullSkip:
                propertyIndex==13?SeatGroupSettings!=null ? SeatGroupSettings :SoapPrimitive.NullSkip:
                propertyIndex==14?EquipmentDeviations!=null ? EquipmentDeviations :SoapPrimitive.NullSkip:
                propertyIndex==15? IncludePropertyLookup!=null ? IncludePropertyLookup :SoapPrimitive.NullSkip:
                propertyIndex==16? OverrideCarrierCode!=null ? OverrideCarrierCode :SoapPrimitive.NullSkip:
                propertyIndex==17? OverrideFlightNumber!=null ? OverrideFlightNumber :SoapPrimitive.NullSkip:
                propertyIndex==18? OverrideOpSuffix!=null ? OverrideOpSuffix :SoapPrimitive.NullSkip:
                propertyIndex==19? OverrideSTD!=null ? OPSHelper.getDateTimeFormat().format(OverrideSTD) :SoapPrimitive.NullSkip:
                propertyIndex==20? OverrideDepartureStation!=null ? OverrideDepartureStation :SoapPrimitive.NullSkip:
                propertyIndex==21? OverrideArrivalStation!=null ? OverrideArrivalStation :SoapPrimitive.NullSkip:
                propertyIndex==22? CollectedCurrencyCode!=null ? CollectedCurrencyCode :SoapPrimitive.NullSkip:
                propertyIndex==23? ExcludeEquipmentConfiguration!=null ? ExcludeEquipmentConfiguration :SoapPrimitive.NullSkip:
                propertyIndex==24? SeatAvailabilityFilter!=null ? SeatAvailabilityFilter :SoapPrimitive.NullSkip:
                null;
        }



    /**
     * Must equal the number of slots handled by getProperty and getPropertyInfo, indexes 0 to 24;
     * adding a field means raising this value and extending both methods at the same new index.
     */
    public int getPropertyCount()
        {
        // Changing this without matching slots makes the serializer ask for indexes that return
        // null or leave info unfilled.
        return 25;
        }

    /**
     * Fills name, namespace and type for one slot so the serializer can name and encode the
     * element; the Hashtable argument is not read. Each block is a separate if rather than an
     * else-if, but the indexes are distinct, so at most one block runs, and an index outside 0 to
     * 24 leaves info unchanged.
     */
    public void getPropertyInfo(int propertyIndex, Hashtable arg1, PropertyInfo info)
        {
        if (propertyIndex==0)
            {
            // Declared as a string because getProperty hands STD over as preformatted text, not as
            // a Date.
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "STD";
            // Every slot uses the same Booking data-contract namespace, so all child elements are
            // qualified identically.
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
            }
        if (propertyIndex==1)
            {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "DepartureStation";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
            }
        if (propertyIndex==2)
            {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "ArrivalStation";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
            }
        if (propertyIndex==3)
            {
            // BOOLEAN_CLASS matches the boxed Boolean that getProperty returns unchanged for this
            // slot.
            info.type = PropertyInfo.BOOLEAN_CLASS;
            info.name = "IncludeSeatFees";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
            }
        if (propertyIndex==4)
            {
            // Wire name without the _2 suffix; the value supplied is the enum's toString() text,
            // hence STRING_CLASS.
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "SeatAssignmentMode";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
            }
        if (propertyIndex==5)
            {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "FlightNumber";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
            }
        if (propertyIndex==6)
            {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "CarrierCode";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
            }
        if (propertyIndex==7)
            {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "OpSuffix";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
            }
        if (propertyIndex==8)
            {
            info.type = PropertyInfo.BOOLEAN_CLASS;
            info.name = "CompressProperties";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
            }
        if (propertyIndex==9)
            {
            info.type = PropertyInfo.BOOLEAN_CLASS;
            info.name = "EnforceSeatGroupRestrictions";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
            }
        if (propertyIndex==10)
            {
            // VECTOR_CLASS marks the four collection slots, indexes 10, 11, 13 and 14, whose
            // values are the array objects themselves.
            info.type = PropertyInfo.VECTOR_CLASS;
            info.name = "PassengerIDs";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
            }
        if (propertyIndex==11)
            {
            info.type = PropertyInfo.VECTOR_CLASS;
            info.name = "PassengerSeatPreferences";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
            }
         if (propertyIndex==12)
            {
            // Declared INTEGER_CLASS to match the boxed Integer returned for SeatGroup.
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "SeatGroup";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
            }
         if (propertyIndex==13)
            {
            info.type = PropertyInfo.VECTOR_CLASS;
            info.name = "SeatGroupSettings";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
            }
         if (propertyIndex==14)
            {
            info.type = PropertyInfo.VECTOR_CLASS;
            info.name = "EquipmentDeviations";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
            }
         if (propertyIndex==15)
            {
            info.type = PropertyInfo.BOOLEAN_CLASS;
            info.name = "IncludePropertyLookup";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
            }
         if (propertyIndex==16)
            {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "OverrideCarrierCode";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
            }
         if (propertyIndex==17)
            {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "OverrideFlightNumber";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
            }
         if (propertyIndex==18)
            {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "OverrideOpSuffix";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
            }
         if (propertyIndex==19)
            {
            // A string type for the same reason as STD: getProperty formats OverrideSTD to text
            // before returning it.
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "OverrideSTD";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
            }
         if (propertyIndex==20)
            {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "OverrideDepartureStation";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
            }
         if (propertyIndex==21)
            {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "OverrideArrivalStation";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
            }
         if (propertyIndex==22)
            {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "CollectedCurrencyCode";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
            }
         if (propertyIndex==23)
            {
            info.type = PropertyInfo.BOOLEAN_CLASS;
            info.name = "ExcludeEquipmentConfiguration";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
            }
         if (propertyIndex==24)
            {
            // Unlike the other slots the type is the concrete class, so the filter is written as a
            // nested complex object with its own properties.
            info.type = OPSSeatAvailabilityFilter.class;
            info.name = "SeatAvailabilityFilter";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
            }
        }

    /**
     * Ignores every write; instances are filled through the SoapObject constructor instead, so any
     * caller that relies on setProperty leaves all fields unchanged.
     */
    public void setProperty(int arg0, Object arg1)
        {
        // NOP
        }
    }
