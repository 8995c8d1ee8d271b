/*
 * Carries a property record between ksoap2 SOAP objects and typed Java fields, in both directions.
 * The parsing constructor walks the children of an incoming SoapObject and fills each field whose
 * element name matches. Text is converted through Long, Integer, Boolean, SCHHelper or the enum
 * parser, and the nested SSR permission list is handed to its own array type. For outgoing
 * messages ksoap2 asks getPropertyCount for the number of slots, then getPropertyInfo and
 * getProperty for each index, so those three methods must agree on one fourteen-slot order. Dates
 * and enum values travel as text both ways.
 */
package com.zenrovex.navitaire.schedule;

import java.util.Date;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

/**
 * Extends AttributeContainer so XML attributes can be held beside the element values, and
 * implements KvmSerializable so ksoap2 can read and write the record by slot index.
 */
public class SCHProperty extends AttributeContainer implements KvmSerializable
{
    /**
     * Every field is a boxed or reference type, so null means no value was read or set, and
     * getProperty turns each null into SoapPrimitive.NullSkip instead of sending a value.
     */
    public Boolean Active;
    public Long CreatedUserID;
    /**
     * Kept as a Date here but parsed from text by SCHHelper.ConvertFromWebService and formatted
     * back by SCHHelper.getDateTimeFormat, so a value only round-trips unchanged if the two
     * helpers agree on the format.
     */
    public Date CreatedUTC;
    public String IconContentName;
    public Long ModifiedUserID;
    public Date ModifiedUTC;
    public String Name;
    public String PropertyCode;
    /**
     * Starts as a new instance, so a record built by the no-argument constructor, or a parsed one
     * whose message had no such element, still sends slot 8 as an object rather than NullSkip.
     */
    public SCHArrayOfPropertySSRPermission PropertySSRPermissions = new SCHArrayOfPropertySSRPermission();
    public Integer Sequence;


	/**
	 * Read with MessageState.fromString and written with toString, so those two must map each
	 * value to the same text.
	 */
	public SCHEnums.MessageState State;

    public String TerminalDisplay;

	/** Returns true if this entry is the default choice in a list; else false. */
	public Boolean Default;

	/** Returns true if this entry is the optimal choice; else false. */
	public Boolean Optimal;

    /**
     * Builds a record for outgoing requests; every field except PropertySSRPermissions stays null
     * until set.
     */
    public SCHProperty()
    {
        super();
    }

    /**
     * Fills fields from a parsed SOAP response. A null source yields a record with only the
     * default permission list, and an AttributeContainer that is not a SoapObject leaves every
     * field unset the same way. Children with unrecognised names are skipped, and a repeated name
     * overwrites the earlier value because the loop assigns in document order.
     */
    public SCHProperty(Object __source, SCHExtendedSoapSerializationEnvelope __envelope)
    {
        super();
        if (__source == null)
        {
            return;
        }
        // The cast comes before the instanceof test, so a source that is not an AttributeContainer
        // throws ClassCastException here.
        AttributeContainer inObj = (AttributeContainer)__source;
        if (inObj instanceof SoapObject)
        {
            SoapObject soapObject = (SoapObject)inObj;
            int size = soapObject.getPropertyCount();
            // Walks every child by position; the if-else chain matches on element name, so the
            // order of elements in the message does not affect the result except for repeats.
            for (int i0 = 0; i0 < size; i0++)
            {
                PropertyInfo info = soapObject.getPropertyInfo(i0);
                Object obj = info.getValue();
                if (info.name.equals("Active"))
                {
                    // The exact-class check sends only plain SoapPrimitive values to the text
                    // branch; a subclass of SoapPrimitive fails both tests and leaves the field as
                    // it was. A value the envelope already decoded to Boolean is taken as is
                    // below.
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class))
                    {
                        SoapPrimitive j = (SoapPrimitive) obj;
                        if (j.toString() != null)
                        {
                            // Boolean's String constructor yields true only for the text true in
                            // any letter case, so "TRUE" gives true while "1" or "yes" give false.
                            this.Active = new Boolean(j.toString());
                        }
                    }
                    else if (obj != null && obj instanceof Boolean)
                    {
                        this.Active = (Boolean)obj;
                    }
                }
                else if (info.name.equals("CreatedUserID"))
                {
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class))
                    {
                        SoapPrimitive j = (SoapPrimitive) obj;
                        if (j.toString() != null)
                        {
                            // Non-numeric text such as "12a" makes the Long constructor throw
                            // NumberFormatException, which escapes this constructor and ends the
                            // whole parse.
                            this.CreatedUserID = new Long(j.toString());
                        }
                    }
                    else if (obj != null && obj instanceof Long)
                    {
                        this.CreatedUserID = (Long)obj;
                    }
                }
                else if (info.name.equals("CreatedUTC"))
                {
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class))
                    {
                        SoapPrimitive j = (SoapPrimitive) obj;
                        if (j.toString() != null)
                        {
                            // Text timestamps go through SCHHelper.ConvertFromWebService; a Date
                            // already produced by the envelope is used directly in the next
                            // branch.
                            this.CreatedUTC = SCHHelper.ConvertFromWebService(j.toString());
                        }
                    }
                    else if (obj != null && obj instanceof Date)
                    {
                            this.CreatedUTC = (Date)obj;

                    }
                }
                else if (info.name.equals("IconContentName"))
                {
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class))
                    {
                        SoapPrimitive j = (SoapPrimitive) obj;
                        if (j.toString() != null)
                        {
                            this.IconContentName = j.toString();
                        }
                    }
                    else if (obj != null && obj instanceof String)
                    {
                        this.IconContentName = (String)obj;
                    }
                }
                else if (info.name.equals("ModifiedUserID"))
                {
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class))
                    {
                        SoapPrimitive j = (SoapPrimitive) obj;
                        if (j.toString() != null)
                        {
                            this.ModifiedUserID = new Long(j.toString());
                        }
                    }
                    else if (obj != null && obj instanceof Long)
                    {
                        this.ModifiedUserID = (Long)obj;
                    }
                }
                else if (info.name.equals("ModifiedUTC"))
                {
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class))
                    {
                        SoapPrimitive j = (SoapPrimitive) obj;
                        if (j.toString() != null)
                        {
                            this.ModifiedUTC = SCHHelper.ConvertFromWebService(j.toString());
                        }
                    }
                    else if (obj != null && obj instanceof Date)
                    {
                        this.ModifiedUTC = (Date)obj;
                    }
                }
                else if (info.name.equals("Name"))
                {
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class))
                    {
                        SoapPrimitive j = (SoapPrimitive) obj;
                        if (j.toString() != null)
                        {
                            this.Name = j.toString();
                        }
                    }
                    else if (obj != null && obj instanceof String)
                    {
                        this.Name = (String)obj;
                    }
                }
                else if (info.name.equals("PropertyCode"))
                {
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class))
                    {
                        SoapPrimitive j = (SoapPrimitive) obj;
                        if (j.toString() != null)
                        {
                            this.PropertyCode = j.toString();
                        }
                    }
                    else if (obj != null && obj instanceof String)
                    {
                        this.PropertyCode = (String)obj;
                    }
                }
                else if (info.name.equals("PropertySSRPermissions"))
                {
                    // Unlike the scalar fields, this branch has no type or null check: whatever
                    // the child holds, including null, goes to the array's own parsing constructor
                    // and replaces the default instance.
                    this.PropertySSRPermissions = new SCHArrayOfPropertySSRPermission(obj, __envelope);
                }
                else if (info.name.equals("Sequence"))
                {
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class))
                    {
                        SoapPrimitive j = (SoapPrimitive) obj;
                        if (j.toString() != null)
                        {
                            // Integer.parseInt throws NumberFormatException for text outside the
                            // int range or with a decimal point, for example "3.0".
                            this.Sequence = Integer.parseInt(j.toString());
                        }
                    }
                    else if (obj != null && obj instanceof Integer)
                    {
                        this.Sequence = (Integer)obj;
                    }
                }
                else if (info.name.equals("State"))
                {
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class))
                    {
                        SoapPrimitive j = (SoapPrimitive) obj;
                        if (j.toString() != null)
                        {
                            this.State = SCHEnums.MessageState.fromString(j.toString());
                        }
                    }
                    else if (obj != null && obj instanceof SCHEnums.MessageState)
                    {
                        this.State = (SCHEnums.MessageState)obj;
                    }
                }
                else if (info.name.equals("TerminalDisplay"))
                {
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class))
                    {
                        SoapPrimitive j = (SoapPrimitive) obj;
                        if (j.toString() != null)
                        {
                            this.TerminalDisplay = j.toString();
                        }
                    }
                    else if (obj != null && obj instanceof String)
                    {
                        this.TerminalDisplay = (String)obj;
                    }
                }
                else if (info.name.equals("Default"))
                {
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class))
                    {
                        SoapPrimitive j = (SoapPrimitive) obj;
                        if (j.toString() != null)
                        {
                            this.Default = new Boolean(j.toString());
                        }
                    }
                    else if (obj != null && obj instanceof Boolean)
                    {
                        this.Default = (Boolean)obj;
                    }
                }
                else if (info.name.equals("Optimal"))
                {
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class))
                    {
                        SoapPrimitive j = (SoapPrimitive) obj;
                        if (j.toString() != null)
                        {
                            this.Optimal = new Boolean(j.toString());
                        }
                    }
                    else if (obj != null && obj instanceof Boolean)
                    {
                        this.Optimal = (Boolean)obj;
                    }
                }
            }
        }
    }

    /**
     * Returns the value ksoap2 writes for slot arg0, in the same order as getPropertyInfo. Each
     * nested ternary first picks the slot, then swaps a null field for SoapPrimitive.NullSkip,
     * which ksoap2 leaves out of the request; dates are formatted to text and State turned into
     * its string. For example arg0 = 2 with CreatedUTC unset gives NullSkip, while arg0 = 14 or -1
     * matches no slot and gives null.
     */
    @Override
    public Object getProperty(int arg0)
    {
        return (
            arg0 == 0 ? Active != null ? Active : SoapPrimitive.NullSkip :
            arg0 == 1 ? CreatedUserID != null ? CreatedUserID : SoapPrimitive.NullSkip :
            arg0 == 2 ? CreatedUTC != null ? SCHHelper.getDateTimeFormat().format(CreatedUTC) : SoapPrimitive.NullSkip :
            arg0 == 3 ? IconContentName != null ? IconContentName : SoapPrimitive.NullSkip :
            arg0 == 4 ? ModifiedUserID != null ? ModifiedUserID : SoapPrimitive.NullSkip :
            arg0 == 5 ? ModifiedUTC != null ? SCHHelper.getDateTimeFormat().format(ModifiedUTC) : SoapPrimitive.NullSkip :
            arg0 == 6 ? Name != null ? Name : SoapPrimitive.NullSkip :
            arg0 == 7 ? PropertyCode != null ? PropertyCode : SoapPrimitive.NullSkip :
            arg0 == 8 ? this.PropertySSRPermissions != null ? this.PropertySSRPermissions : SoapPrimitive.NullSkip :
            arg0 == 9 ? this.Sequence != null ? this.Sequence : SoapPrimitive.NullSkip :
            arg0 == 10 ? this.State != null ? this.State.toString() : SoapPrimitive.NullSkip :
            arg0 == 11 ? this.TerminalDisplay != null ? this.TerminalDisplay : SoapPrimitive.NullSkip :
            arg0 == 12 ? this.Default != null ? this.Default : SoapPrimitive.NullSkip :
            arg0 == 13 ? this.Optimal != null ? this.Optimal : SoapPrimitive.NullSkip :
            null
        );
    }

    /**
     * Must equal the number of slots handled by getProperty and getPropertyInfo; ksoap2 iterates
     * indices below this value, so a field added without raising it is never sent.
     */
    @Override
    public int getPropertyCount()
    {
        return 14;
    }

    /**
     * Describes slot indx for ksoap2: element name, namespace and declared type. The names must
     * match the ones the parsing constructor compares against, or a value written here is not read
     * back. An index outside 0 to 13 matches no branch and leaves info unchanged, and the
     * Hashtable argument is not used.
     */
    @Override
    public void getPropertyInfo(int indx, @SuppressWarnings("rawtypes") Hashtable arg1, PropertyInfo info)
    {
        if (indx == 0)
        {
            info.type = PropertyInfo.BOOLEAN_CLASS;
            info.name = "Active";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Schedule";
        }
        if (indx == 1)
        {
            info.type = PropertyInfo.LONG_CLASS;
            info.name = "CreatedUserID";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Schedule";
        }
        if (indx == 2)
        {
            // Declared as a string because getProperty hands the date over already formatted as
            // text.
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "CreatedUTC";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Schedule";
        }
        if (indx == 3)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "IconContentName";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Schedule";
        }
        if (indx == 4)
        {
            info.type = PropertyInfo.LONG_CLASS;
            info.name = "ModifiedUserID";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Schedule";
        }
        if (indx == 5)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "ModifiedUTC";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Schedule";
        }
        if (indx == 6)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "Name";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Schedule";
        }
        if (indx == 7)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "PropertyCode";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Schedule";
        }
        if (indx == 8)
        {
            // Declared as a vector type rather than a scalar, since getProperty returns the
            // permission array object itself, not text.
            info.type = PropertyInfo.VECTOR_CLASS;
            info.name = "PropertySSRPermissions";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Schedule";
        }
        if (indx == 9)
        {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "Sequence";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Schedule";
        }
        if (indx == 10)
        {
            // State is sent as the enum's toString text, hence the string type.
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "State";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Schedule";
        }
        if (indx == 11)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "TerminalDisplay";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Schedule";
        }
        if (indx == 12)
        {
            info.type = PropertyInfo.BOOLEAN_CLASS;
            info.name = "Default";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Schedule";
        }
        if (indx == 13)
        {
            info.type = PropertyInfo.BOOLEAN_CLASS;
            info.name = "Optimal";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Schedule";
        }
    }

    @Override
    public void setProperty(int index, Object arg1) {
    }
}
