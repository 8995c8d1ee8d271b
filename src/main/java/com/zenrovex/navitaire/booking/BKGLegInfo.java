/*
 * Maps one flight-leg record between a ksoap2 SOAP tree and typed public fields, adding 32
 * properties after those of the BKGStateMessage parent. The parsing constructor lets the parent
 * read its own data first, then walks the SoapObject children by name, converting each text value
 * into an Integer, String, Boolean, enum, Date or nested array wrapper. For outgoing messages,
 * getPropertyCount, getProperty and getPropertyInfo share one index layout: the parent's
 * properties come first, and this class's properties occupy the 32 slots after them. A field added
 * here must be added to all four methods at the same offset.
 */
package com.zenrovex.navitaire.booking;

import java.io.Serializable;
import java.util.Date;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

/**
 * Fields are boxed types so that null can mean "not received" or "do not send", which getProperty
 * turns into an omitted element.
 */
public class BKGLegInfo extends BKGStateMessage implements KvmSerializable,Serializable {
	/**
	 * Wire slot parent count + 0, typed as INTEGER_CLASS. Remains null unless the response carried
	 * a parsable value.
	 */
	public Integer AdjustedCapacity;
	public String EquipmentType;
	public String EquipmentTypeSuffix;
	public String ArrivalTerminal;
	public Integer ArrvLTV;
	public Integer Capacity;
	public String CodeShareIndicator;
	public String DepartureTerminal;
	public Integer DeptLTV;
	/**
	 * Wire slot parent count + 9. The text "true" in any letter case becomes true, and any other
	 * non-null text becomes false.
	 */
	public Boolean ETicket;
	public Boolean FlifoUpdated;
	public Boolean IROP;
	/**
	 * Held as an enum in memory but sent as its toString() text, which is why getPropertyInfo
	 * declares this slot as STRING_CLASS.
	 */
	public BKGEnums.LegStatus Status;
	public Integer Lid;
	public String OnTime;
	/**
	 * Parsed through BKGHelper.ConvertFromWebService and sent as text from
	 * BKGHelper.getDateTimeFormat(). PaxSTD below follows the same rule.
	 */
	public java.util.Date PaxSTA;
	public java.util.Date PaxSTD;
	public String PRBCCode;
	public String ScheduleServiceType;
	public Integer Sold;
	public Integer OutMoveDays;
	public Integer BackMoveDays;
	/**
	 * Starts as an empty wrapper, so a fresh instance or a response without this element still
	 * yields a non-null collection in getProperty slot count + 22.
	 */
	public BKGArrayOfLegNest LegNests = new BKGArrayOfLegNest();
	/**
	 * Starts as an empty wrapper like LegNests. It is replaced only when a "LegSSRs" element is
	 * present, and it is sent from slot count + 23.
	 */
	public BKGArrayOfLegSSR LegSSRs = new BKGArrayOfLegSSR();
	public String OperatingFlightNumber;
	public String OperatedByText;
	public String OperatingCarrier;
	public String OperatingOpSuffix;
	public Boolean SubjectToGovtApproval;
	public String MarketingCode;
	public Boolean ChangeOfDirection;
	public Boolean MarketingOverride;
	
	/**
	 * Leaves every scalar field null and both array fields empty. Properties left null are skipped
	 * when this object is serialized.
	 */
	public BKGLegInfo() {
	}
	/**
	 * Fills the fields from a response node. legInfo is expected to be a ksoap2
	 * AttributeContainer, and the envelope is passed down to the parent and to the nested array
	 * constructors.
	 */
	public BKGLegInfo(Object legInfo, BKGExtendedSoapSerializationEnvelope envelope)
	{
		// The parent must run first, and it runs even for null input, so its inherited fields are
		// set before this class looks at the node.
		super(legInfo, envelope);
		// With null input the object keeps the same state as the default constructor: scalars are
		// null and the two arrays are empty.
		if (legInfo == null) return;
		// A non-null argument that is not an AttributeContainer throws ClassCastException here,
		// before any field of this class is set.
		AttributeContainer inObj = (AttributeContainer)legInfo;
        // Only SoapObject nodes are read. Another AttributeContainer, such as a bare
        // SoapPrimitive, leaves every field of this class at its default.
        if (inObj instanceof SoapObject)
        {
        	SoapObject soapObject = (SoapObject)inObj;
            // Children are visited by index in document order. The count is read once, so the node
            // must not change during the loop.
            int size = soapObject.getPropertyCount();
            for (int i = 0; i < size; i++)
            {
                PropertyInfo info = soapObject.getPropertyInfo(i);
                // The value may be a SoapPrimitive holding raw text, an already-converted Java
                // object, or null for an empty or nil element. Each branch below handles these
                // cases in that order.
                Object obj = info.getValue();

                // Names are compared exactly, including case. Unknown names fall through every
                // branch and are ignored. If a name repeats, each later occurrence overwrites the
                // earlier value.
                if (info.name.equals("AdjustedCapacity"))
                {
                    // The class is compared with equals rather than instanceof, so a subclass of
                    // SoapPrimitive falls to the typed branch below and is ignored there unless it
                    // happens to match that type.
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class))
                    {
                        SoapPrimitive j =(SoapPrimitive) obj;
                        // If the text is null, the field keeps its current value (null here)
                        // instead of being parsed.
                        if (j.toString() != null)
                        {
                        	// For example, text "180" gives 180. Empty or non-numeric text such as
                        	// "" or "18.0" throws NumberFormatException, which ends the
                        	// constructor and discards the whole object.
                        	AdjustedCapacity = Integer.parseInt(j.toString());
                        }
                    }
                    else if (obj != null && obj instanceof Integer )
                    {
                    	// Reached when the envelope has already produced an Integer. A value of
                    	// any other type, such as a Long or a SoapObject, matches neither branch
                    	// and leaves the field unchanged.
                    	AdjustedCapacity = (Integer)obj;
                    }
                }
                else if (info.name.equals("EquipmentType"))
                {
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class))
                    {
                        SoapPrimitive j =(SoapPrimitive) obj;
                        if (j.toString() != null)
                        {
                        	// String fields store the text exactly as received. An empty element
                        	// gives an empty string, not null, when the primitive's text is empty.
                        	EquipmentType = j.toString();
                        }
                    }
                    else if (obj != null && obj instanceof String )
                    {
                    	EquipmentType = (String)obj;
                    }
                }
                else if (info.name.equals("EquipmentTypeSuffix"))
                {
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class))
                    {
                        SoapPrimitive j =(SoapPrimitive) obj;
                        if (j.toString() != null)
                        {
                        	EquipmentTypeSuffix = j.toString();
                        }
                    }
                    else if (obj != null && obj instanceof String )
                    {
                    	EquipmentTypeSuffix = (String)obj;
                    }
                }
                else if (info.name.equals("ArrivalTerminal"))
                {
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class))
                    {
                        SoapPrimitive j =(SoapPrimitive) obj;
                        if (j.toString() != null)
                        {
                        	ArrivalTerminal = j.toString();
                        }
                    }
                    else if (obj != null && obj instanceof String )
                    {
                    	ArrivalTerminal = (String)obj;
                    }
                }
                else if (info.name.equals("ArrvLTV"))
                {
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class))
                    {
                        SoapPrimitive j =(SoapPrimitive) obj;
                        if (j.toString() != null)
                        {
                            ArrvLTV = Integer.parseInt(j.toString());;
                        }
                    }
                    else if (obj != null && obj instanceof Integer)
                    {
                        ArrvLTV = (Integer)obj;
                    }
                }
                else if (info.name.equals("Capacity"))
                {
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class))
                    {
                        SoapPrimitive j =(SoapPrimitive) obj;
                        if (j.toString() != null)
                        {
                            // Follows the AdjustedCapacity rule. Note that the typed branch
                            // accepts only Integer, so a numeric value delivered as another Number
                            // type is dropped silently.
                            Capacity = Integer.parseInt(j.toString());;
                        }
                    }
                    else if (obj != null && obj instanceof Integer)
                    {
                        Capacity = (Integer)obj;
                    }
                }
                else if (info.name.equals("CodeShareIndicator"))
                {
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class))
                    {
                        SoapPrimitive j =(SoapPrimitive) obj;
                        if (j.toString() != null)
                        {
                        	CodeShareIndicator = j.toString();
                        }
                    }
                    else if (obj != null && obj instanceof String )
                    {
                    	CodeShareIndicator = (String)obj;
                    }
                }
                else if (info.name.equals("DepartureTerminal"))
                {
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class))
                    {
                        SoapPrimitive j =(SoapPrimitive) obj;
                        if (j.toString() != null)
                        {
                        	DepartureTerminal = j.toString();
                        }
                    }
                    else if (obj != null && obj instanceof String )
                    {
                    	DepartureTerminal = (String)obj;
                    }
                }
                else if (info.name.equals("DeptLTV"))
                {
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class))
                    {
                        SoapPrimitive j =(SoapPrimitive) obj;
                        if (j.toString() != null)
                        {
                        	DeptLTV = Integer.parseInt(j.toString());;
                        }
                    }
                    else if (obj != null && obj instanceof Integer)
                    {
                    	DeptLTV = (Integer)obj;
                    }
                }
                else if (info.name.equals("ETicket"))
                {
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class))
                    {
                        SoapPrimitive j =(SoapPrimitive) obj;
                        if (j.toString() != null)
                        {
                            // new Boolean(String) returns true only for "true" ignoring case, so
                            // "True" gives true, while "1" or "yes" gives false rather than an
                            // error.
                            ETicket =  new Boolean(j.toString());
                        }
                    }
                    else if (obj != null && obj instanceof Boolean)
                    {
                        ETicket = (Boolean)obj;
                    }
                }
                else if (info.name.equals("FlifoUpdated"))
                {
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class))
                    {
                        SoapPrimitive j =(SoapPrimitive) obj;
                        if (j.toString() != null)
                        {
                            FlifoUpdated =  new Boolean(j.toString());
                        }
                    }
                    else if (obj != null && obj instanceof Boolean)
                    {
                        FlifoUpdated = (Boolean)obj;
                    }
                }
                else if (info.name.equals("IROP"))
                {
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class))
                    {
                        SoapPrimitive j =(SoapPrimitive) obj;
                        if (j.toString() != null)
                        {
                            IROP =  new Boolean(j.toString());
                        }
                    }
                    else if (obj != null && obj instanceof Boolean)
                    {
                        IROP = (Boolean)obj;
                    }
                }
                else if (info.name.equals("Status"))
                {
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class))
                    {
                        SoapPrimitive j =(SoapPrimitive) obj;
                        if (j.toString() != null)
                        {
                        	// Conversion is left to LegStatus.fromString. An enum value that the
                        	// envelope already mapped is taken as-is in the branch below.
                        	Status = BKGEnums.LegStatus.fromString(j.toString());
                        }
                    }
                    else if (obj != null && obj instanceof BKGEnums.LegStatus )
                    {
                    	Status = (BKGEnums.LegStatus)obj;
                    }
                }
                else if (info.name.equals("Lid"))
                {
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class))
                    {
                        SoapPrimitive j =(SoapPrimitive) obj;
                        if (j.toString() != null)
                        {
                            Lid = Integer.parseInt(j.toString());;
                        }
                    }
                    else if (obj != null && obj instanceof Integer)
                    {
                        Lid = (Integer)obj;
                    }
                }
                else if (info.name.equals("OnTime"))
                {
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class))
                    {
                        SoapPrimitive j =(SoapPrimitive) obj;
                        if (j.toString() != null)
                        {
                        	OnTime = j.toString();
                        }
                    }
                    else if (obj != null && obj instanceof String )
                    {
                    	OnTime = (String)obj;
                    }
                }
                else if (info.name.equals("PaxSTA"))
                {
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class))
                    {
                        SoapPrimitive j =(SoapPrimitive) obj;
                        if (j.toString() != null)
                        {
                        	// Text dates go through BKGHelper.ConvertFromWebService. A value the
                        	// envelope already turned into a java.util.Date is stored directly.
                        	PaxSTA = BKGHelper.ConvertFromWebService(j.toString());
                        }
                    }
                    else if (obj != null && obj instanceof Date)
                    {
                    	PaxSTA = (Date)obj;
                    }
                }
                else if (info.name.equals("PaxSTD"))
                {
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class))
                    {
                        SoapPrimitive j =(SoapPrimitive) obj;
                        if (j.toString() != null)
                        {
                        	// Uses the same conversion as PaxSTA. The two dates are parsed
                        	// independently, so one may be set while the other stays null.
                        	PaxSTD = BKGHelper.ConvertFromWebService(j.toString());
                        }
                    }
                    else if (obj != null && obj instanceof Date)
                    {
                    	PaxSTD = (Date)obj;
                    }
                }
                else if (info.name.equals("PRBCCode"))
                {
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class))
                    {
                        SoapPrimitive j =(SoapPrimitive) obj;
                        if (j.toString() != null)
                        {
                        	PRBCCode = j.toString();
                        }
                    }
                    else if (obj != null && obj instanceof String )
                    {
                    	PRBCCode = (String)obj;
                    }
                }
                else if (info.name.equals("ScheduleServiceType"))
                {
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class))
                    {
                        SoapPrimitive j =(SoapPrimitive) obj;
                        if (j.toString() != null)
                        {
                        	ScheduleServiceType = j.toString();
                        }
                    }
                    else if (obj != null && obj instanceof String )
                    {
                    	ScheduleServiceType = (String)obj;
                    }
                }
                else if (info.name.equals("Sold"))
                {
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class))
                    {
                        SoapPrimitive j =(SoapPrimitive) obj;
                        if (j.toString() != null)
                        {
                            // Parsed like the other integer slots. A bad number here also aborts
                            // the whole constructor, even after earlier fields were filled.
                            Sold = Integer.parseInt(j.toString());;
                        }
                    }
                    else if (obj != null && obj instanceof Integer)
                    {
                        Sold = (Integer)obj;
                    }
                }
                else if (info.name.equals("OutMoveDays"))
                {
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class))
                    {
                        SoapPrimitive j =(SoapPrimitive) obj;
                        if (j.toString() != null)
                        {
                            OutMoveDays = Integer.parseInt(j.toString());;
                        }
                    }
                    else if (obj != null && obj instanceof Integer)
                    {
                        OutMoveDays = (Integer)obj;
                    }
                }
                else if (info.name.equals("BackMoveDays"))
                {
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class))
                    {
                        SoapPrimitive j =(SoapPrimitive) obj;
                        if (j.toString() != null)
                        {
                            BackMoveDays = Integer.parseInt(j.toString());;
                        }
                    }
                    else if (obj != null && obj instanceof Integer)
                    {
                        BackMoveDays = (Integer)obj;
                    }
                }
                else if (info.name.equals("LegNests"))
                {
                    
                	// obj is passed to the wrapper's constructor unchecked, even if it is null.
                	// Whatever that constructor builds replaces the empty default.
                	LegNests = new BKGArrayOfLegNest(obj, envelope);
                }
                else if (info.name.equals("LegSSRs"))
                {
                    
                	// Uses the same pattern as LegNests, with the same envelope. If the element is
                	// absent, the empty instance from the field initializer is kept.
                	LegSSRs = new BKGArrayOfLegSSR(obj, envelope);

                }
                else if (info.name.equals("OperatingFlightNumber"))
                {
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class))
                    {
                        SoapPrimitive j =(SoapPrimitive) obj;
                        if (j.toString() != null)
                        {
                        	OperatingFlightNumber = j.toString();
                        }
                    }
                    else if (obj != null && obj instanceof String )
                    {
                    	OperatingFlightNumber = (String)obj;
                    }
                }
                else if (info.name.equals("OperatedByText"))
                {
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class))
                    {
                        SoapPrimitive j =(SoapPrimitive) obj;
                        if (j.toString() != null)
                        {
                        	OperatedByText = j.toString();
                        }
                    }
                    else if (obj != null && obj instanceof String )
                    {
                    	OperatedByText = (String)obj;
                    }
                }
                else if (info.name.equals("OperatingCarrier"))
                {
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class))
                    {
                        SoapPrimitive j =(SoapPrimitive) obj;
                        if (j.toString() != null)
                        {
                        	OperatingCarrier = j.toString();
                        }
                    }
                    else if (obj != null && obj instanceof String )
                    {
                    	OperatingCarrier = (String)obj;
                    }
                }
                else if (info.name.equals("OperatingOpSuffix"))
                {
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class))
                    {
                        SoapPrimitive j =(SoapPrimitive) obj;
                        if (j.toString() != null)
                        {
                        	OperatingOpSuffix = j.toString();
                        }
                    }
                    else if (obj != null && obj instanceof String )
                    {
                    	OperatingOpSuffix = (String)obj;
                    }
                }
                else if (info.name.equals("SubjectToGovtApproval"))
                {
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class))
                    {
                        SoapPrimitive j =(SoapPrimitive) obj;
                        if (j.toString() != null)
                        {
                        	// Uses the same Boolean rule as ETicket: only "true" in any case
                        	// becomes true.
                        	SubjectToGovtApproval = new Boolean (j.toString());
                        }
                    }
                    else if (obj != null && obj instanceof Boolean )
                    {
                    	SubjectToGovtApproval = (Boolean)obj;
                    }
                }
                else if (info.name.equals("MarketingCode"))
                {
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class))
                    {
                        SoapPrimitive j =(SoapPrimitive) obj;
                        if (j.toString() != null)
                        {
                        	MarketingCode = j.toString();
                        }
                    }
                    else if (obj != null && obj instanceof String )
                    {
                    	MarketingCode = (String)obj;
                    }
                }
                else if (info.name.equals("ChangeOfDirection"))
                {
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class))
                    {
                        SoapPrimitive j =(SoapPrimitive) obj;
                        if (j.toString() != null)
                        {
                        	ChangeOfDirection = new Boolean (j.toString());
                        }
                    }
                    else if (obj != null && obj instanceof Boolean )
                    {
                    	ChangeOfDirection = (Boolean)obj;
                    }
                }
                else if (info.name.equals("MarketingOverride"))
                {
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class))
                    {
                        SoapPrimitive j =(SoapPrimitive) obj;
                        if (j.toString() != null)
                        {
                        	// This is the last recognized name. Any child name not matched by the
                        	// chain above is skipped without error.
                        	MarketingOverride = new Boolean (j.toString());
                        }
                    }
                    else if (obj != null && obj instanceof Boolean )
                    {
                    	MarketingOverride = (Boolean)obj;
                    }
                }
            }
        }
	}
	/**
	 * Returns the value to serialize for a flat index. The indices below the parent's count, and
	 * any index past this class's 32 slots, are left to the parent.
	 */
	@Override
	public Object getProperty(int arg0) {
        // The parent's count is the base offset, so this class's slots move if the parent gains or
        // loses properties.
        int count = super.getPropertyCount();
        // For example, with a parent count of 5: index 5 gives AdjustedCapacity, index 17 gives
        // Status, index 36 gives MarketingOverride, and index 3 goes to the parent.
        if (arg0 == count + 0)
        {
            // NullSkip is the ksoap2 marker that makes the envelope omit the element, so unset
            // fields are not sent as empty or nil tags.
            return AdjustedCapacity!=null? AdjustedCapacity : SoapPrimitive.NullSkip;
        }
        else if (arg0 == count + 1)
        {
            return EquipmentType != null? EquipmentType: SoapPrimitive.NullSkip;
        }
        else if (arg0 == count + 2)
        {
            return EquipmentTypeSuffix != null ? EquipmentTypeSuffix : SoapPrimitive.NullSkip;
        }
        else if (arg0 == count + 3)
        {
            return ArrivalTerminal != null ? ArrivalTerminal : SoapPrimitive.NullSkip;
            
        }
        else if (arg0 == count + 4)
        {
            return ArrvLTV != null ? ArrvLTV  : SoapPrimitive.NullSkip;
        }
        else if (arg0 == count + 5)
        {
            return Capacity != null ? Capacity  : SoapPrimitive.NullSkip;
        }
        else if (arg0 == count + 6)
        {
            return CodeShareIndicator != null ? CodeShareIndicator  : SoapPrimitive.NullSkip;
        }
        else if (arg0 == count + 7)
        {
            return DepartureTerminal != null ? DepartureTerminal  : SoapPrimitive.NullSkip;
        }
        else if (arg0 == count + 8)
        {
            return DeptLTV != null ? DeptLTV  : SoapPrimitive.NullSkip;
        }
        else if (arg0 == count + 9)
        {
            return ETicket != null ? ETicket  : SoapPrimitive.NullSkip;
        }
        else if (arg0 == count + 10)
        {
            return FlifoUpdated != null ? FlifoUpdated  : SoapPrimitive.NullSkip;
        }
        else if (arg0 == count + 11)
        {
            return IROP != null ? IROP  : SoapPrimitive.NullSkip;
        }
        else if (arg0 == count + 12)
        {
            // The enum's toString() text is sent, which matches the STRING_CLASS type declared for
            // slot count + 12.
            return Status != null ? Status.toString() : SoapPrimitive.NullSkip;
        }
        else if (arg0 == count + 13)
        {
            return Lid != null ? Lid  : SoapPrimitive.NullSkip;
        }
        else if (arg0 == count + 14)
        {
            return OnTime != null ? OnTime  : SoapPrimitive.NullSkip;
        }
        else if (arg0 == count + 15)
        {
            // Dates go out as formatted strings. This must stay consistent with
            // ConvertFromWebService if a value is to survive a round trip.
            return PaxSTA != null? BKGHelper.getDateTimeFormat().format(PaxSTA) : SoapPrimitive.NullSkip;
        }
        else if (arg0 == count + 16)
        {
            return PaxSTD != null ? BKGHelper.getDateTimeFormat().format(PaxSTD) : SoapPrimitive.NullSkip;
            
        }
        else if (arg0 == count + 17)
        {
            return PRBCCode != null ? PRBCCode : SoapPrimitive.NullSkip;
            
        }
        else if (arg0 == count + 18)
        {
            return ScheduleServiceType != null ? ScheduleServiceType  : SoapPrimitive.NullSkip;
        }
        else if (arg0 == count + 19)
        {
            return Sold != null ? Sold  : SoapPrimitive.NullSkip;
        }
        else if (arg0 == count + 20)
        {
            return OutMoveDays != null ? OutMoveDays  : SoapPrimitive.NullSkip;
        }
        else if (arg0 == count + 21)
        {
            return BackMoveDays != null ? BackMoveDays  : SoapPrimitive.NullSkip;
        }
        else if (arg0 == count + 22)
        {
            // Because the field starts as an empty wrapper, this slot returns NullSkip only if the
            // field was later set to null.
            return LegNests != null ? LegNests  : SoapPrimitive.NullSkip;
        }
        else if (arg0 == count + 23)
        {
            return LegSSRs != null ? LegSSRs  : SoapPrimitive.NullSkip;
        }
        else if (arg0 == count + 24)
        {
            return OperatingFlightNumber != null ? OperatingFlightNumber : SoapPrimitive.NullSkip;
        }
        else if (arg0 == count + 25)
        {
            return OperatedByText != null ? OperatedByText  : SoapPrimitive.NullSkip;
        }
        else if (arg0 == count + 26)
        {
            return OperatingCarrier != null ? OperatingCarrier  : SoapPrimitive.NullSkip;
        }
        else if (arg0 == count + 27)
        {
            return OperatingOpSuffix != null ? OperatingOpSuffix  : SoapPrimitive.NullSkip;
        }
        else if (arg0 == count + 28)
        {
            return SubjectToGovtApproval != null ? SubjectToGovtApproval  : SoapPrimitive.NullSkip;
        }
        else if (arg0 == count + 29)
        {
            return MarketingCode != null ? MarketingCode  : SoapPrimitive.NullSkip;
        }
        else if (arg0 == count + 30)
        {
            return ChangeOfDirection != null ? ChangeOfDirection  : SoapPrimitive.NullSkip;
        }
        else if (arg0 == count + 31)
        {
            // Slot count + 31 is the highest one. It must stay one below the + 32 in
            // getPropertyCount.
            return MarketingOverride != null ? MarketingOverride  : SoapPrimitive.NullSkip;
        }
        else
        {
            // Indices outside this class's range, including the parent's own slots, are answered
            // by the parent.
            return super.getProperty(arg0);
        }
	}

	@Override
	public int getPropertyCount() {
		// The value 32 must equal the number of slots handled by getProperty and getPropertyInfo.
		// A mismatch would make the envelope ask for indices that have no value or no name.
		return super.getPropertyCount() + 32;
	}

	/**
	 * Describes a slot's element name, namespace and ksoap2 type for the envelope. arg2 is filled
	 * in place, and the slots and order are the same as in getProperty.
	 */
	@Override
	public void getPropertyInfo(int arg0, Hashtable arg1, PropertyInfo arg2) {
        // This uses the same base offset as getProperty, so both methods agree on which field each
        // index refers to.
        int count = super.getPropertyCount();
        // These are independent if statements, not an else-if chain. Because every index is
        // distinct, at most one block matches a call.
        if (arg0 == count + 0)
        {
            // Integer slots use INTEGER_CLASS, which matches the Integer values or NullSkip
            // returned by getProperty.
            arg2.type = PropertyInfo.INTEGER_CLASS;
            arg2.name = "AdjustedCapacity";
            arg2.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if (arg0 == count + 1)
        {
            arg2.type = PropertyInfo.STRING_CLASS;
            arg2.name = "EquipmentType";
            arg2.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if (arg0 == count + 2)
        {
            arg2.type = PropertyInfo.STRING_CLASS;
            arg2.name = "EquipmentTypeSuffix";
            arg2.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if (arg0 == count + 3)
        {
            arg2.type = PropertyInfo.STRING_CLASS;
            arg2.name = "ArrivalTerminal";
            arg2.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if (arg0 == count + 4)
        {
            arg2.type = PropertyInfo.INTEGER_CLASS;
            arg2.name = "ArrvLTV";
            arg2.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if (arg0 == count + 5)
        {
            arg2.type = PropertyInfo.INTEGER_CLASS;
            arg2.name = "Capacity";
            arg2.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if (arg0 == count + 6)
        {
            arg2.type = PropertyInfo.STRING_CLASS;
            arg2.name = "CodeShareIndicator";
            arg2.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if (arg0 == count + 7)
        {
            arg2.type = PropertyInfo.STRING_CLASS;
            arg2.name = "DepartureTerminal";
            arg2.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if (arg0 == count + 8)
        {
            arg2.type = PropertyInfo.INTEGER_CLASS;
            arg2.name = "DeptLTV";
            arg2.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if (arg0 == count + 9)
        {
            arg2.type = PropertyInfo.BOOLEAN_CLASS;
            arg2.name = "ETicket";
            arg2.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if (arg0 == count + 10)
        {
            arg2.type = PropertyInfo.BOOLEAN_CLASS;
            arg2.name = "FlifoUpdated";
            arg2.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if (arg0 == count + 11)
        {
            arg2.type = PropertyInfo.BOOLEAN_CLASS;
            arg2.name = "IROP";
            arg2.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if (arg0 == count + 12)
        {
            // The enum is declared as a string because getProperty sends its text form.
            arg2.type = PropertyInfo.STRING_CLASS;
            arg2.name = "Status";
            arg2.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if (arg0 == count + 13)
        {
            arg2.type = PropertyInfo.INTEGER_CLASS;
            arg2.name = "Lid";
            arg2.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if (arg0 == count + 14)
        {
            arg2.type = PropertyInfo.STRING_CLASS;
            arg2.name = "OnTime";
            arg2.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if (arg0 == count + 15)
        {
            // Both date slots are declared as strings because getProperty formats them before
            // sending.
            arg2.type = PropertyInfo.STRING_CLASS;
            arg2.name = "PaxSTA";
            arg2.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if (arg0 == count + 16)
        {
            arg2.type = PropertyInfo.STRING_CLASS;
            arg2.name = "PaxSTD";
            arg2.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if (arg0 == count + 17)
        {
            arg2.type = PropertyInfo.STRING_CLASS;
            arg2.name = "PRBCCode";
            arg2.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if (arg0 == count + 18)
        {
            arg2.type = PropertyInfo.STRING_CLASS;
            arg2.name = "ScheduleServiceType";
            arg2.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if (arg0 == count + 19)
        {
            arg2.type = PropertyInfo.INTEGER_CLASS;
            arg2.name = "Sold";
            arg2.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if (arg0 == count + 20)
        {
            arg2.type = PropertyInfo.INTEGER_CLASS;
            arg2.name = "OutMoveDays";
            arg2.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if (arg0 == count + 21)
        {
            arg2.type = PropertyInfo.INTEGER_CLASS;
            arg2.name = "BackMoveDays";
            arg2.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if (arg0 == count + 22)
        {
            // The two nested collections are declared as VECTOR_CLASS and are returned by
            // getProperty as their wrapper objects.
            arg2.type = PropertyInfo.VECTOR_CLASS;
            arg2.name = "LegNests";
            arg2.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if (arg0 == count + 23)
        {
            arg2.type = PropertyInfo.VECTOR_CLASS;
            arg2.name = "LegSSRs";
            arg2.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if (arg0 == count + 24)
        {
            arg2.type = PropertyInfo.STRING_CLASS;
            arg2.name = "OperatingFlightNumber";
            arg2.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if (arg0 == count + 25)
        {
            arg2.type = PropertyInfo.STRING_CLASS;
            arg2.name = "OperatedByText";
            arg2.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if (arg0 == count + 26)
        {
            arg2.type = PropertyInfo.STRING_CLASS;
            arg2.name = "OperatingCarrier";
            arg2.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if (arg0 == count + 27)
        {
            arg2.type = PropertyInfo.STRING_CLASS;
            arg2.name = "OperatingOpSuffix";
            arg2.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if (arg0 == count + 28)
        {
            arg2.type = PropertyInfo.BOOLEAN_CLASS;
            arg2.name = "SubjectToGovtApproval";
            arg2.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if (arg0 == count + 29)
        {
            arg2.type = PropertyInfo.STRING_CLASS;
            arg2.name = "MarketingCode";
            arg2.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if (arg0 == count + 30)
        {
            arg2.type = PropertyInfo.BOOLEAN_CLASS;
            arg2.name = "ChangeOfDirection";
            arg2.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if (arg0 == count + 31)
        {
            // MarketingOverride fills the last slot, count + 31, as a Boolean.
            arg2.type = PropertyInfo.BOOLEAN_CLASS;
            arg2.name = "MarketingOverride";
            arg2.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        // This runs for every index, after the blocks above. For this class's indices, the parent
        // receives an arg2 that has already been filled in.
        super.getPropertyInfo(arg0, arg1, arg2);
	}
	@Override
	public void setProperty(int arg0, Object arg1) {

	}

}
