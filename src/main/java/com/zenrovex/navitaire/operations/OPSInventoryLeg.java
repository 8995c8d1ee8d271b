/*
 * Maps one inventory leg between ksoap2's SOAP object tree and plain public fields, with one path
 * for reading and another for writing. The two-argument constructor walks the properties of an
 * incoming SoapObject by name and converts each value into its field. Text becomes dates, enums,
 * numbers and booleans, and nested values are handed to the envelope or to the cross-reference
 * array. For writing, ksoap2 asks getPropertyCount for 44 slots, then calls getPropertyInfo and
 * getProperty for each index, so those two methods must keep the same index-to-field order.
 * setProperty ignores its input, so values reach the fields only through the reading constructor
 * or direct assignment.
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
 * Holds one leg's data as public, nullable fields. A null field means the value was absent or
 * could not be matched to a branch while reading. When writing, getProperty turns a null field
 * into SoapPrimitive.NullSkip, so the element is left out rather than sent empty. Fields can be
 * assigned directly by callers, and no method here checks them against one another.
 */
public class OPSInventoryLeg extends AttributeContainer implements KvmSerializable, Serializable {
    /**
     * String fields such as this one are copied verbatim from the primitive's text when read. No
     * trimming, case change or length check is applied, and they are returned unchanged by
     * getProperty when written.
     */
    public String ArrivalStation;
    public String DepartureStation;
    /**
     * Date fields such as this one arrive as text parsed by OPSHelper.ConvertFromWebService and
     * leave as text produced by OPSHelper.getDateTimeFormat. Both helpers therefore have to agree
     * on one format for a value to survive a read followed by a write.
     */
    public Date STA;
    public Date STD;
    /**
     * Nested objects such as this one are built through the envelope's get method while reading.
     * When writing, the object itself is returned at its index so the serializer can expand it
     * into a child element.
     */
    public OPSFlightDesignator FlightDesignator;
    public String InventoryLegKey;
    /**
     * Read from text through LegStatus.fromString and written back as toString text, so the enum's
     * two conversions together decide how a status is spelled on the wire.
     */
    public OPSEnums.LegStatus Status;
    public String EquipmentType;
    public String EquipmentTypeSuffix;
    public String PRBCCode;
    public Date PaxSTD;
    /**
     * DeptLTV and ArrvLTV are plain Integer values read with parseInt. They are written back
     * unchanged, with no arithmetic applied to them in this class.
     */
    public Integer DeptLTV;
    public String DepartureTerminal;
    public Date PaxSTA;
    public Integer ArrvLTV;
    public String ArrivalTerminal;
    public String ScheduleServiceType;
    public String OnTime;
    /**
     * Boolean fields read from text follow the Boolean(String) rule: only a case-insensitive
     * "true" gives true. So "1", "yes" or empty text all give false rather than null.
     */
    public Boolean ETicket;
    public Boolean IROP;
    public Boolean FLIFOUpdated;
    public Boolean SubjectToGovtApproval;
    /**
     * Integer fields read from text go through Integer.parseInt, which throws
     * NumberFormatException on text such as "12.0", " 5" or a number beyond the int range. That
     * exception leaves the constructor, so the caller receives no leg at all.
     */
    public Integer Capacity;
    public Integer Lid;
    public Integer AdjustedCapacity;
    /**
     * Sold and the three Sold counts that follow it are independent fields. Nothing in this class
     * derives one from the others or checks that they add up.
     */
    public Integer Sold;
    public Integer SoldNonStop;
    public Integer SoldThru;
    public Integer SoldConnect;
    public String JointOpInfo;
    public String CodeShareIndicator;
    public String OperatingCarrier;
    public String OperatingFlightNumber;
    public String OperatingOPSuffix;
    public String OperatedByText;
    public Integer TransitLayover;
    public Integer OutMoveDays;
    public Integer BackMoveDays;
    /**
     * Starts as an empty collection rather than null, so a leg built with the no-argument
     * constructor still writes this element at index 38. The reading constructor replaces it with
     * a fresh instance only when the property is present in the response.
     */
    public OPSArrayOfInventoryLegCrossReference InventoryLegCrossReferences = new OPSArrayOfInventoryLegCrossReference();
    public OPSInventoryOperationsInfo OperationsInfo;
    public Integer TransitDays;
    public Boolean ChangeOfDirection;
    public OPSInventoryLegMoveControls InventoryLegMoveControls;
    /**
     * Parsed with Long(String), which accepts only decimal digits with an optional sign and throws
     * NumberFormatException otherwise. Being 64-bit, it holds values that would overflow the
     * Integer fields.
     */
    public Long InventoryLegID;

    /**
     * Leaves every field null except InventoryLegCrossReferences. This is the starting point for
     * building a leg in code before sending it.
     */
    public OPSInventoryLeg()
    {
    }

    /**
     * 
     * copies the representations from SoapObject object
     * @param soapObject
     * @param envelope
     */
    public OPSInventoryLeg(Object soapObject, OPSExtendedSoapSerializationEnvelope envelope)
    {
        // A null source returns immediately, giving a leg with every field at its default, the
        // same as the no-argument constructor.
        if (soapObject == null)
            return;
        // Holds the current property's value for one loop pass. Each branch inspects its runtime
        // type before converting it.
        Object obj;
        // The cast throws ClassCastException for a source that is not an AttributeContainer. An
        // AttributeContainer that is not a SoapObject passes the cast but fills nothing, because
        // the block below is skipped.
        AttributeContainer inObj = (AttributeContainer) soapObject;
        if (inObj instanceof SoapObject)
        {
            SoapObject soapobj = (SoapObject)inObj;
            int size = soapobj.getPropertyCount();
            // Properties are matched by name, not position, so their order in the response does
            // not matter. A name that no branch lists is skipped silently, and a name that appears
            // twice lets the later value overwrite the earlier one.
            for (int i = 0 ; i < size; i++)
            {
                PropertyInfo info = (PropertyInfo)soapobj.getPropertyInfo(i);
                obj = info.getValue();
                // Each text branch accepts either a SoapPrimitive, whose string form becomes the
                // value, or an object already of the field's type. The getClass().equals test
                // requires the exact SoapPrimitive class, so a subclass falls to the instanceof
                // branch and, not being a String, is ignored.
                if (info.name.equals("ArrivalStation"))
                {
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class)){;
                        SoapPrimitive j =(SoapPrimitive) obj;
                        // When the primitive's text is null the field keeps its earlier value,
                        // which for a newly constructed leg is null.
                        if (j.toString() != null){
                            this.ArrivalStation = j.toString();
                        }
                    }
                    else if (obj!= null && obj instanceof String){
                        // A value already of type String is taken directly. Any other object type
                        // leaves ArrivalStation untouched.
                        this.ArrivalStation = (String) obj;
                    }
                }
                else if (info.name.equals("DepartureStation"))
                {
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class)){;
                        SoapPrimitive j =(SoapPrimitive) obj;
                        if (j.toString() != null){
                            this.DepartureStation = j.toString();
                        }
                    }
                    else if (obj!= null && obj instanceof String){
                        this.DepartureStation = (String) obj;
                    }
                }
                else if (info.name.equals("STA"))
                {
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class)){;
                        SoapPrimitive j =(SoapPrimitive) obj;
                        if (j.toString() != null){
                            // A primitive's text is parsed by the helper into a Date. How
                            // unparsable text is handled is decided inside ConvertFromWebService,
                            // not in this class.
                            this.STA = OPSHelper.ConvertFromWebService(j.toString());
                        }
                    }else if (obj!= null && obj instanceof Date){
                        // The Date branch covers a value that another deserializer already
                        // produced, which is stored without reparsing. A plain String date, not
                        // wrapped in a SoapPrimitive, reaches neither branch and leaves STA null.
                        this.STA = ((Date)obj);
                    }
                }
                else if (info.name.equals("STD"))
                {
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class)){;
                        SoapPrimitive j =(SoapPrimitive) obj;
                        if (j.toString() != null){
                            this.STD = OPSHelper.ConvertFromWebService(j.toString());
                        }
                    }else if (obj!= null && obj instanceof Date){
                        this.STD = ((Date)obj);
                    }
                }
                else if (info.name.equals("FlightDesignator"))
                {
                    // Nested complex values are not parsed here. The raw value and the target
                    // class go to the envelope's get method, and its result is cast, so a return
                    // of any other type throws ClassCastException at this line.
                    this.FlightDesignator = (OPSFlightDesignator) envelope.get(obj, OPSFlightDesignator.class);
                }
                else if (info.name.equals("InventoryLegKey"))
                {
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class)){;
                        SoapPrimitive j =(SoapPrimitive) obj;
                        if (j.toString() != null){
                            this.InventoryLegKey = j.toString();
                        }
                    }
                    else if (obj!= null && obj instanceof String){
                        this.InventoryLegKey = (String) obj;
                    }
                }
                else if (info.name.equals("Status"))
                {
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class)){;
                        SoapPrimitive j =(SoapPrimitive) obj;
                        if (j.toString() != null){
                            // Text matching a LegStatus name becomes that constant through
                            // fromString. What happens with unmatched text is decided by
                            // fromString, not here.
                            this.Status = OPSEnums.LegStatus.fromString(j.toString());
                        }
                    }else if (obj!= null && obj instanceof OPSEnums.LegStatus){
                        // An existing LegStatus value is kept as is. Any other non-primitive
                        // object, such as a plain String, leaves Status unset.
                        this.Status = ((OPSEnums.LegStatus)obj);
                    }
                }
                else if (info.name.equals("EquipmentType"))
                {
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class)){;
                        SoapPrimitive j =(SoapPrimitive) obj;
                        if (j.toString() != null){
                            this.EquipmentType = j.toString();
                        }
                    }
                    else if (obj!= null && obj instanceof String){
                        this.EquipmentType = (String) obj;
                    }
                }
                else if (info.name.equals("EquipmentTypeSuffix"))
                {
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class)){;
                        SoapPrimitive j =(SoapPrimitive) obj;
                        if (j.toString() != null){
                            this.EquipmentTypeSuffix = j.toString();
                        }
                    }
                    else if (obj!= null && obj instanceof String){
                        this.EquipmentTypeSuffix = (String) obj;
                    }
                }
                else if (info.name.equals("PRBCCode"))
                {
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class)){;
                        SoapPrimitive j =(SoapPrimitive) obj;
                        if (j.toString() != null){
                            this.PRBCCode = j.toString();
                        }
                    }
                    else if (obj!= null && obj instanceof String){
                        this.PRBCCode = (String) obj;
                    }
                }
                else if (info.name.equals("PaxSTD"))
                {
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class)){;
                        SoapPrimitive j =(SoapPrimitive) obj;
                        if (j.toString() != null){
                            this.PaxSTD = OPSHelper.ConvertFromWebService(j.toString());
                        }
                    }else if (obj!= null && obj instanceof Date){
                        this.PaxSTD = ((Date)obj);
                    }
                }
                else if (info.name.equals("DeptLTV"))
                {
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class)){;
                        SoapPrimitive j =(SoapPrimitive) obj;
                        if (j.toString() != null){
                            // For example, text "-120" yields DeptLTV -120, since parseInt accepts
                            // a leading minus sign. Text "abc" throws NumberFormatException out of
                            // the constructor.
                            this.DeptLTV = Integer.parseInt(j.toString());
                        }
                    }else if (obj!= null && obj instanceof Integer){
                        // Only an Integer object is accepted here. A Long or Short holding the
                        // same number fails the instanceof test and leaves the field null.
                        this.DeptLTV = ((Integer)obj);
                    }
                }
                else if (info.name.equals("DepartureTerminal"))
                {
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class)){;
                        SoapPrimitive j =(SoapPrimitive) obj;
                        if (j.toString() != null){
                            this.DepartureTerminal = j.toString();
                        }
                    }
                    else if (obj!= null && obj instanceof String){
                        this.DepartureTerminal = (String) obj;
                    }
                }
                else if (info.name.equals("PaxSTA"))
                {
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class)){;
                        SoapPrimitive j =(SoapPrimitive) obj;
                        if (j.toString() != null){
                            this.PaxSTA = OPSHelper.ConvertFromWebService(j.toString());
                        }
                    }else if (obj!= null && obj instanceof Date){
                        this.PaxSTA = ((Date)obj);
                    }
                }
                else if (info.name.equals("ArrvLTV"))
                {
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class)){;
                        SoapPrimitive j =(SoapPrimitive) obj;
                        if (j.toString() != null){
                            this.ArrvLTV = Integer.parseInt(j.toString());
                        }
                    }else if (obj!= null && obj instanceof Integer){
                        this.ArrvLTV = ((Integer)obj);
                    }
                }
                else if (info.name.equals("ArrivalTerminal"))
                {
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class)){;
                        SoapPrimitive j =(SoapPrimitive) obj;
                        if (j.toString() != null){
                            this.ArrivalTerminal = j.toString();
                        }
                    }
                    else if (obj!= null && obj instanceof String){
                        this.ArrivalTerminal = (String) obj;
                    }
                }
                else if (info.name.equals("ScheduleServiceType"))
                {
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class)){;
                        SoapPrimitive j =(SoapPrimitive) obj;
                        if (j.toString() != null){
                            this.ScheduleServiceType = j.toString();
                        }
                    }
                    else if (obj!= null && obj instanceof String){
                        this.ScheduleServiceType = (String) obj;
                    }
                }
                else if (info.name.equals("OnTime"))
                {
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class)){;
                        SoapPrimitive j =(SoapPrimitive) obj;
                        if (j.toString() != null){
                            this.OnTime = j.toString();
                        }
                    }
                    else if (obj!= null && obj instanceof String){
                        this.OnTime = (String) obj;
                    }
                }
                else if (info.name.equals("ETicket"))
                {
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class)){;
                        SoapPrimitive j =(SoapPrimitive) obj;
                        if (j.toString() != null){
                            // For example, text "TRUE" gives true, and text "false" or "0" gives
                            // false. A null ETicket results only when the property is missing or
                            // its value is neither a SoapPrimitive nor a Boolean.
                            this.ETicket = new Boolean(j.toString());
                        }
                    }
                    else if (obj!= null && obj instanceof Boolean){
                        // A String "true" that is not wrapped in a SoapPrimitive is ignored here,
                        // since only Boolean instances pass this test.
                        this.ETicket = (Boolean)obj;
                    }
                }
                else if (info.name.equals("IROP"))
                {
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class)){;
                        SoapPrimitive j =(SoapPrimitive) obj;
                        if (j.toString() != null){
                            this.IROP = new Boolean(j.toString());
                        }
                    }
                    else if (obj!= null && obj instanceof Boolean){
                        this.IROP = (Boolean)obj;
                    }
                }
                else if (info.name.equals("FLIFOUpdated"))
                {
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class)){;
                        SoapPrimitive j =(SoapPrimitive) obj;
                        if (j.toString() != null){
                            this.FLIFOUpdated = new Boolean(j.toString());
                        }
                    }
                    else if (obj!= null && obj instanceof Boolean){
                        this.FLIFOUpdated = (Boolean)obj;
                    }
                }
                else if (info.name.equals("SubjectToGovtApproval"))
                {
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class)){;
                        SoapPrimitive j =(SoapPrimitive) obj;
                        if (j.toString() != null){
                            this.SubjectToGovtApproval = new Boolean(j.toString());
                        }
                    }
                    else if (obj!= null && obj instanceof Boolean){
                        this.SubjectToGovtApproval = (Boolean)obj;
                    }
                }
                else if (info.name.equals("Capacity"))
                {
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class)){;
                        SoapPrimitive j =(SoapPrimitive) obj;
                        if (j.toString() != null){
                            // Stored exactly as read, with no range check. Text such as
                            // "3000000000" exceeds the int range and makes parseInt throw, while
                            // "-5" is accepted as is.
                            this.Capacity = Integer.parseInt(j.toString());
                        }
                    }else if (obj!= null && obj instanceof Integer){
                        this.Capacity = ((Integer)obj);
                    }
                }
                else if (info.name.equals("Lid"))
                {
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class)){;
                        SoapPrimitive j =(SoapPrimitive) obj;
                        if (j.toString() != null){
                            this.Lid = Integer.parseInt(j.toString());
                        }
                    }else if (obj!= null && obj instanceof Integer){
                        this.Lid = ((Integer)obj);
                    }
                }
                else if (info.name.equals("AdjustedCapacity"))
                {
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class)){;
                        SoapPrimitive j =(SoapPrimitive) obj;
                        if (j.toString() != null){
                            this.AdjustedCapacity = Integer.parseInt(j.toString());
                        }
                    }else if (obj!= null && obj instanceof Integer){
                        this.AdjustedCapacity = ((Integer)obj);
                    }
                }
                else if (info.name.equals("Sold"))
                {
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class)){;
                        SoapPrimitive j =(SoapPrimitive) obj;
                        if (j.toString() != null){
                            this.Sold = Integer.parseInt(j.toString());
                        }
                    }else if (obj!= null && obj instanceof Integer){
                        this.Sold = ((Integer)obj);
                    }
                }
                else if (info.name.equals("SoldNonStop"))
                {
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class)){;
                        SoapPrimitive j =(SoapPrimitive) obj;
                        if (j.toString() != null){
                            this.SoldNonStop = Integer.parseInt(j.toString());
                        }
                    }else if (obj!= null && obj instanceof Integer){
                        this.SoldNonStop = ((Integer)obj);
                    }
                }
                else if (info.name.equals("SoldThru"))
                {
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class)){;
                        SoapPrimitive j =(SoapPrimitive) obj;
                        if (j.toString() != null){
                            this.SoldThru = Integer.parseInt(j.toString());
                        }
                    }else if (obj!= null && obj instanceof Integer){
                        this.SoldThru = ((Integer)obj);
                    }
                }
                else if (info.name.equals("SoldConnect"))
                {
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class)){;
                        SoapPrimitive j =(SoapPrimitive) obj;
                        if (j.toString() != null){
                            this.SoldConnect = Integer.parseInt(j.toString());
                        }
                    }else if (obj!= null && obj instanceof Integer){
                        this.SoldConnect = ((Integer)obj);
                    }
                }
                else if (info.name.equals("JointOpInfo"))
                {
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class)){;
                        SoapPrimitive j =(SoapPrimitive) obj;
                        if (j.toString() != null){
                            this.JointOpInfo = j.toString();
                        }
                    }
                    else if (obj!= null && obj instanceof String){
                        this.JointOpInfo = (String) obj;
                    }
                }
                else if (info.name.equals("CodeShareIndicator"))
                {
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class)){;
                        SoapPrimitive j =(SoapPrimitive) obj;
                        if (j.toString() != null){
                            this.CodeShareIndicator = j.toString();
                        }
                    }
                    else if (obj!= null && obj instanceof String){
                        this.CodeShareIndicator = (String) obj;
                    }
                }
                else if (info.name.equals("OperatingCarrier"))
                {
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class)){;
                        SoapPrimitive j =(SoapPrimitive) obj;
                        if (j.toString() != null){
                            this.OperatingCarrier = j.toString();
                        }
                    }
                    else if (obj!= null && obj instanceof String){
                        this.OperatingCarrier = (String) obj;
                    }
                }
                else if (info.name.equals("OperatingFlightNumber"))
                {
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class)){;
                        SoapPrimitive j =(SoapPrimitive) obj;
                        if (j.toString() != null){
                            this.OperatingFlightNumber = j.toString();
                        }
                    }
                    else if (obj!= null && obj instanceof String){
                        this.OperatingFlightNumber = (String) obj;
                    }
                }
                else if (info.name.equals("OperatingOPSuffix"))
                {
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class)){;
                        SoapPrimitive j =(SoapPrimitive) obj;
                        if (j.toString() != null){
                            this.OperatingOPSuffix = j.toString();
                        }
                    }
                    else if (obj!= null && obj instanceof String){
                        this.OperatingOPSuffix = (String) obj;
                    }
                }
                else if (info.name.equals("OperatedByText"))
                {
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class)){;
                        SoapPrimitive j =(SoapPrimitive) obj;
                        if (j.toString() != null){
                            this.OperatedByText = j.toString();
                        }
                    }
                    else if (obj!= null && obj instanceof String){
                        this.OperatedByText = (String) obj;
                    }
                }
                else if (info.name.equals("TransitLayover"))
                {
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class)){;
                        SoapPrimitive j =(SoapPrimitive) obj;
                        if (j.toString() != null){
                            this.TransitLayover = Integer.parseInt(j.toString());
                        }
                    }else if (obj!= null && obj instanceof Integer){
                        this.TransitLayover = ((Integer)obj);
                    }
                }
                else if (info.name.equals("OutMoveDays"))
                {
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class)){;
                        SoapPrimitive j =(SoapPrimitive) obj;
                        if (j.toString() != null){
                            this.OutMoveDays = Integer.parseInt(j.toString());
                        }
                    }else if (obj!= null && obj instanceof Integer){
                        this.OutMoveDays = ((Integer)obj);
                    }
                }
                else if (info.name.equals("BackMoveDays"))
                {
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class)){;
                        SoapPrimitive j =(SoapPrimitive) obj;
                        if (j.toString() != null){
                            this.BackMoveDays = Integer.parseInt(j.toString());
                        }
                    }else if (obj!= null && obj instanceof Integer){
                        this.BackMoveDays = ((Integer)obj);
                    }
                }
                else if (info.name.equals("InventoryLegCrossReferences"))
                {
                    // Unlike the other nested values, the array builds itself from the raw value
                    // and the envelope, replacing the empty default. When this property is absent,
                    // the default empty collection stays in place.
                    this.InventoryLegCrossReferences = new OPSArrayOfInventoryLegCrossReference(obj, envelope);
                }
                else if (info.name.equals("OperationsInfo"))
                {
                    // Handled like FlightDesignator: the envelope's get converts the raw value and
                    // the result is cast to the target class.
                    this.OperationsInfo = (OPSInventoryOperationsInfo) envelope.get(obj, OPSInventoryOperationsInfo.class);
                }
                else if (info.name.equals("TransitDays"))
                {
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class)){;
                        SoapPrimitive j =(SoapPrimitive) obj;
                        if (j.toString() != null){
                            this.TransitDays = Integer.parseInt(j.toString());
                        }
                    }else if (obj!= null && obj instanceof Integer){
                        this.TransitDays = ((Integer)obj);
                    }
                }
                else if (info.name.equals("ChangeOfDirection"))
                {
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class)){;
                        SoapPrimitive j =(SoapPrimitive) obj;
                        if (j.toString() != null){
                            this.ChangeOfDirection = new Boolean(j.toString());
                        }
                    }
                    else if (obj!= null && obj instanceof Boolean){
                        this.ChangeOfDirection = (Boolean)obj;
                    }
                }
                else if (info.name.equals("InventoryLegMoveControls"))
                {
                    // Handled like the other nested objects, with the same cast on whatever the
                    // envelope's get returns.
                    this.InventoryLegMoveControls = (OPSInventoryLegMoveControls) envelope.get(obj, OPSInventoryLegMoveControls.class);
                }
                else if (info.name.equals("InventoryLegID"))
                {
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class)){;
                        SoapPrimitive j =(SoapPrimitive) obj;
                        if (j.toString() != null){
                            // For example, text "9876543210" fits here, though the same text would
                            // overflow parseInt for an Integer field.
                            this.InventoryLegID = new Long(j.toString());
                        }
                    }else if (obj!= null && obj instanceof Long){
                        // A Long object is stored directly. An Integer object fails instanceof
                        // Long, so an ID delivered that way leaves InventoryLegID null.
                        this.InventoryLegID = ((Long)obj);
                    }
                }
            }
        }

    }

    /**
     * Index order here is the wire order, from 0 for ArrivalStation to 43 for InventoryLegID, and
     * must match getPropertyInfo slot for slot. A null field returns SoapPrimitive.NullSkip, the
     * ksoap2 marker that makes the writer omit the element. An index outside 0 to 43 returns null.
     */
    @Override
    public Object getProperty(int propertyIndex) {
        // Dates are returned as already formatted strings and Status as its toString text,
        // matching the STRING_CLASS types declared for those indexes. Nested objects and the
        // cross-reference array are returned as objects for the serializer to expand. For example,
        // with STA null and STD set, index 2 gives NullSkip and index 3 gives the formatted STD
        // text.
        return (propertyIndex == 0) ? (this.ArrivalStation!= null)? this.ArrivalStation: SoapPrimitive.NullSkip
                : (propertyIndex == 1) ? (this.DepartureStation!= null)? this.DepartureStation: SoapPrimitive.NullSkip
                : (propertyIndex == 2) ? (this.STA!= null)? OPSHelper.getDateTimeFormat().format(this.STA): SoapPrimitive.NullSkip
                : (propertyIndex == 3) ? (this.STD!= null)? OPSHelper.getDateTimeFormat().format(this.STD): SoapPrimitive.NullSkip
                : (propertyIndex == 4) ? (this.FlightDesignator!= null)? this.FlightDesignator: SoapPrimitive.NullSkip
                : (propertyIndex == 5) ? (this.InventoryLegKey!= null)? this.InventoryLegKey: SoapPrimitive.NullSkip
                : (propertyIndex == 6) ? (this.Status!= null)? this.Status.toString(): SoapPrimitive.NullSkip
                : (propertyIndex == 7) ? (this.EquipmentType!= null)? this.EquipmentType: SoapPrimitive.NullSkip
                : (propertyIndex == 8) ? (this.EquipmentTypeSuffix!= null)? this.EquipmentTypeSuffix: SoapPrimitive.NullSkip
                : (propertyIndex == 9) ? (this.PRBCCode!= null)? this.PRBCCode: SoapPrimitive.NullSkip
                : (propertyIndex == 10) ? (this.PaxSTD!= null)? OPSHelper.getDateTimeFormat().format(this.PaxSTD): SoapPrimitive.NullSkip
                : (propertyIndex == 11) ? (this.DeptLTV!= null)? this.DeptLTV: SoapPrimitive.NullSkip
                : (propertyIndex == 12) ? (this.DepartureTerminal!= null)? this.DepartureTerminal: SoapPrimitive.NullSkip
                : (propertyIndex == 13) ? (this.PaxSTA!= null)? OPSHelper.getDateTimeFormat().format(this.PaxSTA): SoapPrimitive.NullSkip
                : (propertyIndex == 14) ? (this.ArrvLTV!= null)? this.ArrvLTV: SoapPrimitive.NullSkip
                : (propertyIndex == 15) ? (this.ArrivalTerminal!= null)? this.ArrivalTerminal: SoapPrimitive.NullSkip
                : (propertyIndex == 16) ? (this.ScheduleServiceType!= null)? this.ScheduleServiceType: SoapPrimitive.NullSkip
                : (propertyIndex == 17) ? (this.OnTime!= null)? this.OnTime: SoapPrimitive.NullSkip
                : (propertyIndex == 18) ? (this.ETicket!= null)? this.ETicket: SoapPrimitive.NullSkip
                : (propertyIndex == 19) ? (this.IROP!= null)? this.IROP: SoapPrimitive.NullSkip
                : (propertyIndex == 20) ? (this.FLIFOUpdated!= null)? this.FLIFOUpdated: SoapPrimitive.NullSkip
                : (propertyIndex == 21) ? (this.SubjectToGovtApproval!= null)? this.SubjectToGovtApproval: SoapPrimitive.NullSkip
                : (propertyIndex == 22) ? (this.Capacity!= null)? this.Capacity: SoapPrimitive.NullSkip
                : (propertyIndex == 23) ? (this.Lid!= null)? this.Lid: SoapPrimitive.NullSkip
                : (propertyIndex == 24) ? (this.AdjustedCapacity!= null)? this.AdjustedCapacity: SoapPrimitive.NullSkip
                : (propertyIndex == 25) ? (this.Sold!= null)? this.Sold: SoapPrimitive.NullSkip
                : (propertyIndex == 26) ? (this.SoldNonStop!= null)? this.SoldNonStop: SoapPrimitive.NullSkip
                : (propertyIndex == 27) ? (this.SoldThru!= null)? this.SoldThru: SoapPrimitive.NullSkip
                : (propertyIndex == 28) ? (this.SoldConnect!= null)? this.SoldConnect: SoapPrimitive.NullSkip
                : (propertyIndex == 29) ? (this.JointOpInfo!= null)? this.JointOpInfo: SoapPrimitive.NullSkip
                : (propertyIndex == 30) ? (this.CodeShareIndicator!= null)? this.CodeShareIndicator: SoapPrimitive.NullSkip
                : (propertyIndex == 31) ? (this.OperatingCarrier!= null)? this.OperatingCarrier: SoapPrimitive.NullSkip
                : (propertyIndex == 32) ? (this.OperatingFlightNumber!= null)? this.OperatingFlightNumber: SoapPrimitive.NullSkip
                : (propertyIndex == 33) ? (this.OperatingOPSuffix!= null)? this.OperatingOPSuffix: SoapPrimitive.NullSkip
                : (propertyIndex == 34) ? (this.OperatedByText!= null)? this.OperatedByText: SoapPrimitive.NullSkip
                : (propertyIndex == 35) ? (this.TransitLayover!= null)? this.TransitLayover: SoapPrimitive.NullSkip
                : (propertyIndex == 36) ? (this.OutMoveDays!= null)? this.OutMoveDays: SoapPrimitive.NullSkip
                : (propertyIndex == 37) ? (this.BackMoveDays!= null)? this.BackMoveDays: SoapPrimitive.NullSkip
                : (propertyIndex == 38) ? (this.InventoryLegCrossReferences!= null)? this.InventoryLegCrossReferences: SoapPrimitive.NullSkip
                : (propertyIndex == 39) ? (this.OperationsInfo!= null)? this.OperationsInfo: SoapPrimitive.NullSkip
                : (propertyIndex == 40) ? (this.TransitDays!= null)? this.TransitDays: SoapPrimitive.NullSkip
                : (propertyIndex == 41) ? (this.ChangeOfDirection!= null)? this.ChangeOfDirection: SoapPrimitive.NullSkip
                : (propertyIndex == 42) ? (this.InventoryLegMoveControls!= null)? this.InventoryLegMoveControls: SoapPrimitive.NullSkip
                : (propertyIndex == 43) ? (this.InventoryLegID!= null)? this.InventoryLegID: SoapPrimitive.NullSkip
                : null;
    }

    /**
     * Must equal the number of indexes that getProperty and getPropertyInfo handle, 0 through 43.
     * A larger count would make ksoap2 request an index that returns null with info left unfilled.
     * A smaller count would drop InventoryLegID and any other slots past the cut.
     */
    @Override
    public int getPropertyCount() {
        return 44;
    }

    /**
     * Fills the name, namespace and type that ksoap2 uses to write the element at each index. The
     * Hashtable argument is never read, and an index outside 0 to 43 leaves info as it was passed
     * in.
     */
    @Override
    public void getPropertyInfo(int propertyIndex, Hashtable arg1, PropertyInfo info) {
        // Each test is a separate if, but only one can match a given index, so the order of the
        // blocks carries no meaning. What matters is that each index value lines up with the same
        // field in getProperty.
        if (propertyIndex == 0) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "ArrivalStation";
            // The same namespace string is set at every index. Changing it at one index would put
            // that element in a different XML namespace from its siblings.
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
        if (propertyIndex == 1) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "DepartureStation";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
        if (propertyIndex == 2) {
            info.type = PropertyInfo.STRING_CLASS; // we want to make the date representation to the same representation as the webservice
            info.name = "STA";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
        if (propertyIndex == 3) {
            info.type = PropertyInfo.STRING_CLASS; // we want to make the date representation to the same representation as the webservice
            info.name = "STD";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
        if (propertyIndex == 4) {
            // Complex slots are declared with their own class rather than a primitive type, so the
            // serializer writes the object returned at this index as a nested element rather than
            // as text.
            info.type = OPSFlightDesignator.class;
            info.name = "FlightDesignator";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
        if (propertyIndex == 5) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "InventoryLegKey";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
        if (propertyIndex == 6) {
            // Declared as a string because getProperty returns the enum's toString text, not the
            // enum constant itself.
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "Status";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
        if (propertyIndex == 7) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "EquipmentType";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
        if (propertyIndex == 8) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "EquipmentTypeSuffix";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
        if (propertyIndex == 9) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "PRBCCode";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
        if (propertyIndex == 10) {
            info.type = PropertyInfo.STRING_CLASS; // we want to make the date representation to the same representation as the webservice
            info.name = "PaxSTD";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
        if (propertyIndex == 11) {
            // Integer, Boolean and Long slots hand the boxed field itself to ksoap2, which writes
            // it as text. Only the dates and Status are converted to strings before they are
            // returned.
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "DeptLTV";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
        if (propertyIndex == 12) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "DepartureTerminal";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
        if (propertyIndex == 13) {
            info.type = PropertyInfo.STRING_CLASS; // we want to make the date representation to the same representation as the webservice
            info.name = "PaxSTA";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
        if (propertyIndex == 14) {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "ArrvLTV";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
        if (propertyIndex == 15) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "ArrivalTerminal";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
        if (propertyIndex == 16) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "ScheduleServiceType";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
        if (propertyIndex == 17) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "OnTime";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
        if (propertyIndex == 18) {
            // Boolean slots are declared BOOLEAN_CLASS and return the boxed Boolean, so the
            // element text is true or false.
            info.type = PropertyInfo.BOOLEAN_CLASS;
            info.name = "ETicket";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
        if (propertyIndex == 19) {
            info.type = PropertyInfo.BOOLEAN_CLASS;
            info.name = "IROP";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
        if (propertyIndex == 20) {
            info.type = PropertyInfo.BOOLEAN_CLASS;
            info.name = "FLIFOUpdated";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
        if (propertyIndex == 21) {
            info.type = PropertyInfo.BOOLEAN_CLASS;
            info.name = "SubjectToGovtApproval";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
        if (propertyIndex == 22) {
            // For example, with Capacity 180, this index declares INTEGER_CLASS under the name
            // Capacity, getProperty returns 180, and the element is written with the text 180.
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "Capacity";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
        if (propertyIndex == 23) {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "Lid";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
        if (propertyIndex == 24) {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "AdjustedCapacity";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
        if (propertyIndex == 25) {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "Sold";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
        if (propertyIndex == 26) {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "SoldNonStop";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
        if (propertyIndex == 27) {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "SoldThru";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
        if (propertyIndex == 28) {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "SoldConnect";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
        if (propertyIndex == 29) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "JointOpInfo";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
        if (propertyIndex == 30) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "CodeShareIndicator";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
        if (propertyIndex == 31) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "OperatingCarrier";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
        if (propertyIndex == 32) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "OperatingFlightNumber";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
        if (propertyIndex == 33) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "OperatingOPSuffix";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
        if (propertyIndex == 34) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "OperatedByText";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
        if (propertyIndex == 35) {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "TransitLayover";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
        if (propertyIndex == 36) {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "OutMoveDays";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
        if (propertyIndex == 37) {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "BackMoveDays";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
        if (propertyIndex == 38) {
            // Declared as VECTOR_CLASS for the cross-reference array returned at index 38, so the
            // serializer treats that value as a list of items rather than a single value.
            info.type = PropertyInfo.VECTOR_CLASS;
            info.name = "InventoryLegCrossReferences";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
        if (propertyIndex == 39) {
            info.type = OPSInventoryOperationsInfo.class;
            info.name = "OperationsInfo";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
        if (propertyIndex == 40) {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "TransitDays";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
        if (propertyIndex == 41) {
            info.type = PropertyInfo.BOOLEAN_CLASS;
            info.name = "ChangeOfDirection";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
        if (propertyIndex == 42) {
            info.type = OPSInventoryLegMoveControls.class;
            info.name = "InventoryLegMoveControls";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
        if (propertyIndex == 43) {
            // LONG_CLASS matches the Long returned at index 43, the last slot counted by
            // getPropertyCount.
            info.type = PropertyInfo.LONG_CLASS;
            info.name = "InventoryLegID";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
    }

    /**
     * Does nothing, so ksoap2 cannot fill this class through the KvmSerializable setter. Incoming
     * data reaches the fields only through the two-argument constructor or direct assignment.
     */
    @Override
    public void setProperty(int arg0, Object arg1) {
        //We do not need to set any  property as this is is the class got from the web service,
        //we do not need a reverse transformation here
    }
}
