/*
 * Maps one property-type record between ksoap2 SOAP objects and 28 public fields. The two-argument
 * constructor walks the child elements of an incoming SoapObject and matches each one by name. It
 * turns text primitives into booleans, longs, integers, dates, enums or strings, and it keeps
 * values that already have the right type as they are. For output, ksoap2 calls getPropertyCount
 * and then getPropertyInfo and getProperty with the same index from 0 to 27, so the index-to-field
 * mapping in those two methods must stay in step. Null fields are returned as NullSkip so the
 * serializer leaves them out, and dates and enums are turned into text on the way out.
 */
package com.zenrovex.navitaire.schedule;

import java.util.Date;
import java.util.Hashtable;

/**
 * Implements KvmSerializable so ksoap2 can write the fields by index; incoming data is read only
 * by the two-argument constructor, not through setProperty.
 */
public class SCHPropertyType extends org.ksoap2.serialization.AttributeContainer implements
      org.ksoap2.serialization.KvmSerializable
{

    /**
     * Wire index 0, a boolean; like the other scalar fields it stays null until the constructor
     * finds a matching element, and while null it is left out of the output.
     */
    public Boolean Active;

    /**
     * Wire index 1, a boolean read and written like Active.
     */
    public Boolean CompartmentProperty;

    /**
     * Wire index 2, parsed with new Long, so text that is not a whole number within long range
     * throws NumberFormatException out of the constructor.
     */
    public Long CreatedUserID;

    /**
     * Wire index 3; held as a Date but declared to ksoap2 as a string and written as text
     * formatted by SCHHelper.getDateTimeFormat().
     */
    public java.util.Date CreatedUTC;

    /**
     * Wire index 4; parsed with Integer.parseInt, so "12" gives 12 while "12.5" or any value above
     * 2147483647 throws.
     */
    public Integer DisplayPriority;

    /**
     * Wire index 5, a boolean.
     */
    public Boolean EquipmentProperty;

    /**
     * Wire index 6; the element text is stored as given, with no conversion.
     */
    public String IconContentName;

    /**
     * Wire index 7, a boolean.
     */
    public Boolean InventoryProperty;

    /**
     * Wire index 8; read through SCHEnums.EquipmentCategory.fromString, declared as a string and
     * written back as the enum's toString text.
     */
    public SCHEnums.EquipmentCategory MandatoryCategories;

    /**
     * Wire index 9, a boolean.
     */
    public Boolean MarketingProperty;

    /**
     * Wire index 10, a long parsed the same way as CreatedUserID.
     */
    public Long ModifiedUserID;

    /**
     * Wire index 11, a date handled the same way as CreatedUTC.
     */
    public java.util.Date ModifiedUTC;

    /**
     * Wire index 12, plain text.
     */
    public String Name;

    /**
     * Wire index 13, using the same EquipmentCategory conversion as MandatoryCategories.
     */
    public SCHEnums.EquipmentCategory OptionalCategories;

    /**
     * Wire index 14, a boolean.
     */
    public Boolean PhysicalProperty;

    /**
     * Wire index 15, declared as a vector; it starts as an empty list, so a response without this
     * element still yields a non-null list, but the constructor replaces it whenever the element
     * appears.
     */
    public SCHArrayOfProperty PropertyList = new SCHArrayOfProperty();

    /**
     * Wire index 16, plain text.
     */
    public String PropertyTypeCode;

    /**
     * Wire index 17, a boolean.
     */
    public Boolean Searchable;

    /**
     * Wire index 18; read with SCHEnums.MessageState.fromString and written as its toString text.
     */
    public SCHEnums.MessageState State;

    /**
     * Wire index 19; inside this class the simple name System refers to this field, so
     * java.lang.System has to be written out in full here.
     */
    public Boolean System;

    /**
     * Wire index 20, plain text.
     */
    public String TerminalDisplay;

    /**
     * Wire index 21, an integer parsed like DisplayPriority.
     */
    public Integer TerminalDisplayPriority;

    /**
     * Wire index 22, a boolean.
     */
    public Boolean UnitProperty;

    /**
     * Wire index 23, an integer parsed like DisplayPriority.
     */
    public Integer ValueMax;

    /**
     * Wire index 24, an integer parsed independently of ValueMax.
     */
    public Integer ValueMin;

    /**
     * Wire index 25; read with SCHEnums.PropertyValueType.fromString and written as its toString
     * text.
     */
    public SCHEnums.PropertyValueType ValueType;

    /**
     * Wire index 26, a boolean.
     */
    public Boolean Default;
    
    /**
     * Wire index 27, the last one; a field added after it needs a larger getPropertyCount and a
     * new case in both getProperty and getPropertyInfo.
     */
    public Boolean Optimal;

    /**
     * Leaves every field null except PropertyList, which its initializer sets to an empty list;
     * suits building an instance by assigning fields directly.
     */
    public SCHPropertyType()
    {
    }

    /**
     * Fills the fields from a parsed element; the envelope plays no part in the scalar fields and
     * is only passed on to the SCHArrayOfProperty constructor.
     */
    public SCHPropertyType(Object paramObject, SCHExtendedSoapSerializationEnvelope soapEnvelope)
    {
        // A null element leaves the object exactly as the no-argument constructor would, with
        // PropertyList empty.
        if (paramObject == null)
        {
            return;
        }
        // The cast runs before any type check, so an argument that is not an AttributeContainer
        // throws ClassCastException rather than being ignored.
        org.ksoap2.serialization.AttributeContainer inObj = (org.ksoap2.serialization.AttributeContainer) paramObject;

        // Only a SoapObject is read; any other AttributeContainer leaves every field at its
        // default.
        if (inObj instanceof org.ksoap2.serialization.SoapObject)
        {
            org.ksoap2.serialization.SoapObject soapObject = (org.ksoap2.serialization.SoapObject) inObj;
            // Counts only the child elements that are present; absent elements are never visited,
            // so their fields stay null.
            int size = soapObject.getPropertyCount();

            // Children are handled in document order; if a name repeats, the later value
            // overwrites the earlier one, and an unknown name falls through every branch and is
            // skipped.
            for (int i = 0; i < size; i++)
            {
                org.ksoap2.serialization.PropertyInfo info = soapObject.getPropertyInfo(i);

                // The value is either a SoapPrimitive holding the element text or an object the
                // envelope has already converted; each branch below accepts both forms.
                Object obj = info.getValue();

                // Names are compared case-sensitively, so an element called "active" would not
                // match this branch.
                if (info.name.equals("Active"))
                {
                    // getClass().equals matches SoapPrimitive exactly, so a subclass of
                    // SoapPrimitive falls to the instanceof branch and, not being a Boolean, is
                    // ignored.
                    if (obj != null && obj.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class))
                    {
                        org.ksoap2.serialization.SoapPrimitive j = (org.ksoap2.serialization.SoapPrimitive) obj;

                        // A primitive whose text is null leaves the field as it was, whether null
                        // or a value from an earlier duplicate element.
                        if (j.toString() != null)
                        {
                            // new Boolean(String) gives true only for "true" in any letter case,
                            // so "TRUE" becomes true and "1", "yes" or an empty string become
                            // false.
                            Active = new Boolean(j.toString());
                        }
                    }
                    else if (obj != null && obj instanceof Boolean)
                    {
                        // An already-typed value is stored as it is; a value of any other type is
                        // dropped without error.
                        Active = (Boolean) obj;
                    }
                }
                else if (info.name.equals("CompartmentProperty"))
                {
                    if (obj != null && obj.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class))
                    {
                        org.ksoap2.serialization.SoapPrimitive j = (org.ksoap2.serialization.SoapPrimitive) obj;

                        if (j.toString() != null)
                        {
                            CompartmentProperty = new Boolean(j.toString());
                        }
                    }
                    else if (obj != null && obj instanceof Boolean)
                    {
                        CompartmentProperty = (Boolean) obj;
                    }
                }
                else if (info.name.equals("CreatedUserID"))
                {
                    if (obj != null && obj.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class))
                    {
                        org.ksoap2.serialization.SoapPrimitive j = (org.ksoap2.serialization.SoapPrimitive) obj;

                        if (j.toString() != null)
                        {
                            // new Long throws NumberFormatException for text such as "12a" or an
                            // empty string, and the exception leaves the constructor, so no object
                            // is produced.
                            CreatedUserID = new Long(j.toString());
                        }
                    }
                    else if (obj != null && obj instanceof Long)
                    {
                        // Only a Long passes this test; an Integer from the envelope is dropped,
                        // not widened.
                        CreatedUserID = (Long) obj;
                    }
                }
                else if (info.name.equals("CreatedUTC"))
                {
                    if (obj != null && obj.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class))
                    {
                        org.ksoap2.serialization.SoapPrimitive j = (org.ksoap2.serialization.SoapPrimitive) obj;

                        if (j.toString() != null)
                        {
                            // SCHHelper.ConvertFromWebService turns the text into a date, while
                            // output uses SCHHelper.getDateTimeFormat(), so a date survives a
                            // round trip only if those two agree.
                            CreatedUTC = SCHHelper.ConvertFromWebService(j.toString());
                        }
                    }
                    else if (obj != null && obj instanceof  Date)
                    {
                        // A Date that the envelope has already built is stored as the same
                        // reference, because a cast does not copy.
                        CreatedUTC = ( Date) obj;
                    }
                }
                else if (info.name.equals("DisplayPriority"))
                {
                    if (obj != null && obj.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class))
                    {
                        org.ksoap2.serialization.SoapPrimitive j = (org.ksoap2.serialization.SoapPrimitive) obj;

                        if (j.toString() != null)
                        {
                            // Integer.parseInt accepts an optional sign, so "-3" gives -3, while
                            // "3.0" or "2147483648" throws NumberFormatException out of the
                            // constructor.
                            DisplayPriority = Integer.parseInt(j.toString());
                        }
                    }
                    else if (obj != null && obj instanceof Integer)
                    {
                        // Only an Integer passes; a Long or a plain String value here is dropped.
                        DisplayPriority = (Integer) obj;
                    }
                }
                else if (info.name.equals("EquipmentProperty"))
                {
                    if (obj != null && obj.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class))
                    {
                        org.ksoap2.serialization.SoapPrimitive j = (org.ksoap2.serialization.SoapPrimitive) obj;

                        if (j.toString() != null)
                        {
                            EquipmentProperty = new Boolean(j.toString());
                        }
                    }
                    else if (obj != null && obj instanceof Boolean)
                    {
                        EquipmentProperty = (Boolean) obj;
                    }
                }
                else if (info.name.equals("IconContentName"))
                {
                    if (obj != null && obj.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class))
                    {
                        org.ksoap2.serialization.SoapPrimitive j = (org.ksoap2.serialization.SoapPrimitive) obj;

                        if (j.toString() != null)
                        {
                            // The text is stored as delivered; nothing here trims or checks it.
                            IconContentName = j.toString();
                        }
                    }
                    else if (obj != null && obj instanceof String)
                    {
                        // A plain String value, not wrapped in a SoapPrimitive, is accepted as
                        // well.
                        IconContentName = (String) obj;
                    }
                }
                else if (info.name.equals("InventoryProperty"))
                {
                    if (obj != null && obj.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class))
                    {
                        org.ksoap2.serialization.SoapPrimitive j = (org.ksoap2.serialization.SoapPrimitive) obj;

                        if (j.toString() != null)
                        {
                            InventoryProperty = new Boolean(j.toString());
                        }
                    }
                    else if (obj != null && obj instanceof Boolean)
                    {
                        InventoryProperty = (Boolean) obj;
                    }
                }
                else if (info.name.equals("MandatoryCategories"))
                {
                    if (obj != null && obj.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class))
                    {
                        org.ksoap2.serialization.SoapPrimitive j = (org.ksoap2.serialization.SoapPrimitive) obj;

                        if (j.toString() != null)
                        {
                            // SCHEnums.EquipmentCategory.fromString maps the text to the enum, and
                            // how it treats unknown text decides what ends up in this field.
                            MandatoryCategories = SCHEnums.EquipmentCategory.fromString(j.toString());
                        }
                    }
                    else if (obj != null && obj instanceof SCHEnums.EquipmentCategory)
                    {
                        MandatoryCategories = (SCHEnums.EquipmentCategory) obj;
                    }
                }
                else if (info.name.equals("MarketingProperty"))
                {
                    if (obj != null && obj.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class))
                    {
                        org.ksoap2.serialization.SoapPrimitive j = (org.ksoap2.serialization.SoapPrimitive) obj;

                        if (j.toString() != null)
                        {
                            MarketingProperty = new Boolean(j.toString());
                        }
                    }
                    else if (obj != null && obj instanceof Boolean)
                    {
                        MarketingProperty = (Boolean) obj;
                    }
                }
                else if (info.name.equals("ModifiedUserID"))
                {
                    if (obj != null && obj.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class))
                    {
                        org.ksoap2.serialization.SoapPrimitive j = (org.ksoap2.serialization.SoapPrimitive) obj;

                        if (j.toString() != null)
                        {
                            ModifiedUserID = new Long(j.toString());
                        }
                    }
                    else if (obj != null && obj instanceof Long)
                    {
                        ModifiedUserID = (Long) obj;
                    }
                }
                else if (info.name.equals("ModifiedUTC"))
                {
                    if (obj != null && obj.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class))
                    {
                        org.ksoap2.serialization.SoapPrimitive j = (org.ksoap2.serialization.SoapPrimitive) obj;

                        if (j.toString() != null)
                        {
                            ModifiedUTC = SCHHelper.ConvertFromWebService(j.toString());
                        }
                    }
                    else if (obj != null && obj instanceof  Date)
                    {
                        ModifiedUTC = ( Date) obj;
                    }
                }
                else if (info.name.equals("Name"))
                {
                    if (obj != null && obj.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class))
                    {
                        org.ksoap2.serialization.SoapPrimitive j = (org.ksoap2.serialization.SoapPrimitive) obj;

                        if (j.toString() != null)
                        {
                            Name = j.toString();
                        }
                    }
                    else if (obj != null && obj instanceof String)
                    {
                        Name = (String) obj;
                    }
                }
                else if (info.name.equals("OptionalCategories"))
                {
                    if (obj != null && obj.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class))
                    {
                        org.ksoap2.serialization.SoapPrimitive j = (org.ksoap2.serialization.SoapPrimitive) obj;

                        if (j.toString() != null)
                        {
                            // Uses the same conversion as MandatoryCategories, so both fields
                            // accept the same set of texts.
                            OptionalCategories = SCHEnums.EquipmentCategory.fromString(j.toString());
                        }
                    }
                    else if (obj != null && obj instanceof SCHEnums.EquipmentCategory)
                    {
                        OptionalCategories = (SCHEnums.EquipmentCategory) obj;
                    }
                }
                else if (info.name.equals("PhysicalProperty"))
                {
                    if (obj != null && obj.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class))
                    {
                        org.ksoap2.serialization.SoapPrimitive j = (org.ksoap2.serialization.SoapPrimitive) obj;

                        if (j.toString() != null)
                        {
                            PhysicalProperty = new Boolean(j.toString());
                        }
                    }
                    else if (obj != null && obj instanceof Boolean)
                    {
                        PhysicalProperty = (Boolean) obj;
                    }
                }
                else if (info.name.equals("PropertyList"))
                {
                    // Unlike the other branches, this one checks neither null nor type; the raw
                    // value, possibly null, goes straight to the SCHArrayOfProperty constructor.
                    Object sd = obj;

                    // The initial empty list is replaced, not appended to; the envelope is passed
                    // along so the list constructor can convert each entry.
                    PropertyList = new SCHArrayOfProperty(sd, soapEnvelope);
                }
                else if (info.name.equals("PropertyTypeCode"))
                {
                    if (obj != null && obj.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class))
                    {
                        org.ksoap2.serialization.SoapPrimitive j = (org.ksoap2.serialization.SoapPrimitive) obj;

                        if (j.toString() != null)
                        {
                            PropertyTypeCode = j.toString();
                        }
                    }
                    else if (obj != null && obj instanceof String)
                    {
                        PropertyTypeCode = (String) obj;
                    }
                }
                else if (info.name.equals("Searchable"))
                {
                    if (obj != null && obj.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class))
                    {
                        org.ksoap2.serialization.SoapPrimitive j = (org.ksoap2.serialization.SoapPrimitive) obj;

                        if (j.toString() != null)
                        {
                            Searchable = new Boolean(j.toString());
                        }
                    }
                    else if (obj != null && obj instanceof Boolean)
                    {
                        Searchable = (Boolean) obj;
                    }
                }
                else if (info.name.equals("State"))
                {
                    if (obj != null && obj.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class))
                    {
                        org.ksoap2.serialization.SoapPrimitive j = (org.ksoap2.serialization.SoapPrimitive) obj;

                        if (j.toString() != null)
                        {
                            // MessageState has its own fromString, separate from the category enum
                            // used above.
                            State = SCHEnums.MessageState.fromString(j.toString());
                        }
                    }
                    else if (obj != null && obj instanceof SCHEnums.MessageState)
                    {
                        State = (SCHEnums.MessageState) obj;
                    }
                }
                else if (info.name.equals("System"))
                {
                    if (obj != null && obj.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class))
                    {
                        org.ksoap2.serialization.SoapPrimitive j = (org.ksoap2.serialization.SoapPrimitive) obj;

                        if (j.toString() != null)
                        {
                            // Assigns the field named System, not anything in java.lang.System.
                            System = new Boolean(j.toString());
                        }
                    }
                    else if (obj != null && obj instanceof Boolean)
                    {
                        System = (Boolean) obj;
                    }
                }
                else if (info.name.equals("TerminalDisplay"))
                {
                    if (obj != null && obj.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class))
                    {
                        org.ksoap2.serialization.SoapPrimitive j = (org.ksoap2.serialization.SoapPrimitive) obj;

                        if (j.toString() != null)
                        {
                            TerminalDisplay = j.toString();
                        }
                    }
                    else if (obj != null && obj instanceof String)
                    {
                        TerminalDisplay = (String) obj;
                    }
                }
                else if (info.name.equals("TerminalDisplayPriority"))
                {
                    if (obj != null && obj.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class))
                    {
                        org.ksoap2.serialization.SoapPrimitive j = (org.ksoap2.serialization.SoapPrimitive) obj;

                        if (j.toString() != null)
                        {
                            TerminalDisplayPriority = Integer.parseInt(j.toString());
                        }
                    }
                    else if (obj != null && obj instanceof Integer)
                    {
                        TerminalDisplayPriority = (Integer) obj;
                    }
                }
                else if (info.name.equals("UnitProperty"))
                {
                    if (obj != null && obj.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class))
                    {
                        org.ksoap2.serialization.SoapPrimitive j = (org.ksoap2.serialization.SoapPrimitive) obj;

                        if (j.toString() != null)
                        {
                            UnitProperty = new Boolean(j.toString());
                        }
                    }
                    else if (obj != null && obj instanceof Boolean)
                    {
                        UnitProperty = (Boolean) obj;
                    }
                }
                else if (info.name.equals("ValueMax"))
                {
                    if (obj != null && obj.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class))
                    {
                        org.ksoap2.serialization.SoapPrimitive j = (org.ksoap2.serialization.SoapPrimitive) obj;

                        if (j.toString() != null)
                        {
                            // Set independently of ValueMin, so the order of the two elements in
                            // the response makes no difference.
                            ValueMax = Integer.parseInt(j.toString());
                        }
                    }
                    else if (obj != null && obj instanceof Integer)
                    {
                        ValueMax = (Integer) obj;
                    }
                }
                else if (info.name.equals("ValueMin"))
                {
                    if (obj != null && obj.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class))
                    {
                        org.ksoap2.serialization.SoapPrimitive j = (org.ksoap2.serialization.SoapPrimitive) obj;

                        if (j.toString() != null)
                        {
                            ValueMin = Integer.parseInt(j.toString());
                        }
                    }
                    else if (obj != null && obj instanceof Integer)
                    {
                        ValueMin = (Integer) obj;
                    }
                }
                else if (info.name.equals("ValueType"))
                {
                    if (obj != null && obj.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class))
                    {
                        org.ksoap2.serialization.SoapPrimitive j = (org.ksoap2.serialization.SoapPrimitive) obj;

                        if (j.toString() != null)
                        {
                            // PropertyValueType text is mapped by its own fromString, just as for
                            // the other two enum types.
                            ValueType = SCHEnums.PropertyValueType.fromString(j.toString());
                        }
                    }
                    else if (obj != null && obj instanceof SCHEnums.PropertyValueType)
                    {
                        ValueType = (SCHEnums.PropertyValueType) obj;
                    }
                }
                else if (info.name.equals("Default"))
                {
                    if (obj != null && obj.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class))
                    {
                        org.ksoap2.serialization.SoapPrimitive j = (org.ksoap2.serialization.SoapPrimitive) obj;

                        if (j.toString() != null)
                        {
                            Default = new Boolean(j.toString());
                        }
                    }
                    else if (obj != null && obj instanceof Boolean)
                    {
                        Default = (Boolean) obj;
                    }
                }
                else if (info.name.equals("Optimal"))
                {
                    if (obj != null && obj.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class))
                    {
                        org.ksoap2.serialization.SoapPrimitive j = (org.ksoap2.serialization.SoapPrimitive) obj;

                        if (j.toString() != null)
                        {
                            // Optimal is the last name the constructor knows; it follows Default
                            // here and in both output methods.
                            Optimal = new Boolean(j.toString());
                        }
                    }
                    else if (obj != null && obj instanceof Boolean)
                    {
                        Optimal = (Boolean) obj;
                    }
                }
            }

        }
    }

    /**
     * Supplies the value ksoap2 writes at an index, while getPropertyInfo supplies that index's
     * name and type, so both methods must use the same order.
     */
    @Override
    public Object getProperty(int propertyIndex)
    {
        // Nested conditionals pick the field by index: index 3 with CreatedUTC set returns
        // formatted text, index 3 with a null date returns NullSkip, and index 28 or -1 falls
        // through to null.
        return propertyIndex == 0 ? Active != null ? Active : org.ksoap2.serialization.SoapPrimitive.NullSkip
                : propertyIndex == 1 ? CompartmentProperty != null ? CompartmentProperty : org.ksoap2.serialization.SoapPrimitive.NullSkip
                : propertyIndex == 2 ? CreatedUserID != null ? CreatedUserID : org.ksoap2.serialization.SoapPrimitive.NullSkip
                : propertyIndex == 3 ? CreatedUTC != null ? SCHHelper.getDateTimeFormat().format(CreatedUTC) : org.ksoap2.serialization.SoapPrimitive.NullSkip
                : propertyIndex == 4 ? DisplayPriority != null ? DisplayPriority : org.ksoap2.serialization.SoapPrimitive.NullSkip
                : propertyIndex == 5 ? EquipmentProperty != null ? EquipmentProperty : org.ksoap2.serialization.SoapPrimitive.NullSkip
                : propertyIndex == 6 ? IconContentName != null ? IconContentName : org.ksoap2.serialization.SoapPrimitive.NullSkip
                : propertyIndex == 7 ? InventoryProperty != null ? InventoryProperty : org.ksoap2.serialization.SoapPrimitive.NullSkip
                : propertyIndex == 8 ? MandatoryCategories != null ? MandatoryCategories.toString() : org.ksoap2.serialization.SoapPrimitive.NullSkip
                : propertyIndex == 9 ? MarketingProperty != null ? MarketingProperty : org.ksoap2.serialization.SoapPrimitive.NullSkip
                : propertyIndex == 10 ? ModifiedUserID != null ? ModifiedUserID : org.ksoap2.serialization.SoapPrimitive.NullSkip
                : propertyIndex == 11 ? ModifiedUTC != null ? SCHHelper.getDateTimeFormat().format(ModifiedUTC) : org.ksoap2.serialization.SoapPrimitive.NullSkip
                : propertyIndex == 12 ? Name != null ? Name : org.ksoap2.serialization.SoapPrimitive.NullSkip
                : propertyIndex == 13 ? OptionalCategories != null ? OptionalCategories.toString() : org.ksoap2.serialization.SoapPrimitive.NullSkip
                : propertyIndex == 14 ? PhysicalProperty != null ? PhysicalProperty : org.ksoap2.serialization.SoapPrimitive.NullSkip
                : propertyIndex == 15 ? PropertyList != null ? PropertyList : org.ksoap2.serialization.SoapPrimitive.NullSkip
                : propertyIndex == 16 ? PropertyTypeCode != null ? PropertyTypeCode : org.ksoap2.serialization.SoapPrimitive.NullSkip
                : propertyIndex == 17 ? Searchable != null ? Searchable : org.ksoap2.serialization.SoapPrimitive.NullSkip
                : propertyIndex == 18 ? State != null ? State.toString() : org.ksoap2.serialization.SoapPrimitive.NullSkip
                : propertyIndex == 19 ? System != null ? System : org.ksoap2.serialization.SoapPrimitive.NullSkip
                : propertyIndex == 20 ? TerminalDisplay != null ? TerminalDisplay : org.ksoap2.serialization.SoapPrimitive.NullSkip
                : propertyIndex == 21 ? TerminalDisplayPriority != null ? TerminalDisplayPriority : org.ksoap2.serialization.SoapPrimitive.NullSkip
                : propertyIndex == 22 ? UnitProperty != null ? UnitProperty : org.ksoap2.serialization.SoapPrimitive.NullSkip
                : propertyIndex == 23 ? ValueMax != null ? ValueMax : org.ksoap2.serialization.SoapPrimitive.NullSkip
                : propertyIndex == 24 ? ValueMin != null ? ValueMin : org.ksoap2.serialization.SoapPrimitive.NullSkip
                : propertyIndex == 25 ? ValueType != null ? ValueType.toString() : org.ksoap2.serialization.SoapPrimitive.NullSkip
                : propertyIndex == 26 ? Default != null ? Default : org.ksoap2.serialization.SoapPrimitive.NullSkip
                : propertyIndex == 27 ? Optimal!=null ? Optimal : org.ksoap2.serialization.SoapPrimitive.NullSkip
                : null;
    }

    /**
     * ksoap2 uses this count to decide how many indexes to ask for, starting at 0.
     */
    @Override
    public int getPropertyCount()
    {
        // Must equal the number of indexes handled by getProperty and getPropertyInfo, 0 through
        // 27; a smaller number would stop output before Optimal.
        return 28;
    }

    /**
     * Describes the element at an index by filling in the caller's PropertyInfo; an index outside
     * 0 to 27 leaves info untouched.
     */
    @Override
    public void getPropertyInfo(int propertyIndex, Hashtable metadata, org.ksoap2.serialization.PropertyInfo info)
    {
        // These are separate if statements rather than else-if, so each call tests all 28 indexes,
        // but at most one of them matches.
        if (propertyIndex == 0)
        {
            // Each branch sets the type, the name and the shared namespace; the name must match
            // the one the constructor looks for, or a written field would not be read back.
            info.type = org.ksoap2.serialization.PropertyInfo.BOOLEAN_CLASS;
            info.name = "Active";
            // Every element uses the same namespace string, so changing it means changing all 28
            // branches.
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Schedule";
        }
        if (propertyIndex == 1)
        {
            info.type = org.ksoap2.serialization.PropertyInfo.BOOLEAN_CLASS;
            info.name = "CompartmentProperty";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Schedule";
        }
        if (propertyIndex == 2)
        {
            // LONG_CLASS matches the Long value that getProperty returns for index 2.
            info.type = org.ksoap2.serialization.PropertyInfo.LONG_CLASS;
            info.name = "CreatedUserID";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Schedule";
        }
        if (propertyIndex == 3)
        {
            // Declared as a string because getProperty returns the date already formatted as text,
            // not the Date itself.
            info.type = org.ksoap2.serialization.PropertyInfo.STRING_CLASS;
            info.name = "CreatedUTC";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Schedule";
        }
        if (propertyIndex == 4)
        {
            info.type = org.ksoap2.serialization.PropertyInfo.INTEGER_CLASS;
            info.name = "DisplayPriority";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Schedule";
        }
        if (propertyIndex == 5)
        {
            info.type = org.ksoap2.serialization.PropertyInfo.BOOLEAN_CLASS;
            info.name = "EquipmentProperty";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Schedule";
        }
        if (propertyIndex == 6)
        {
            info.type = org.ksoap2.serialization.PropertyInfo.STRING_CLASS;
            info.name = "IconContentName";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Schedule";
        }
        if (propertyIndex == 7)
        {
            info.type = org.ksoap2.serialization.PropertyInfo.BOOLEAN_CLASS;
            info.name = "InventoryProperty";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Schedule";
        }
        if (propertyIndex == 8)
        {
            // Enum-backed fields are declared as strings, since getProperty hands over their
            // toString text.
            info.type = org.ksoap2.serialization.PropertyInfo.STRING_CLASS;
            info.name = "MandatoryCategories";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Schedule";
        }
        if (propertyIndex == 9)
        {
            info.type = org.ksoap2.serialization.PropertyInfo.BOOLEAN_CLASS;
            info.name = "MarketingProperty";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Schedule";
        }
        if (propertyIndex == 10)
        {
            info.type = org.ksoap2.serialization.PropertyInfo.LONG_CLASS;
            info.name = "ModifiedUserID";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Schedule";
        }
        if (propertyIndex == 11)
        {
            info.type = org.ksoap2.serialization.PropertyInfo.STRING_CLASS;
            info.name = "ModifiedUTC";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Schedule";
        }
        if (propertyIndex == 12)
        {
            info.type = org.ksoap2.serialization.PropertyInfo.STRING_CLASS;
            info.name = "Name";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Schedule";
        }
        if (propertyIndex == 13)
        {
            info.type = org.ksoap2.serialization.PropertyInfo.STRING_CLASS;
            info.name = "OptionalCategories";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Schedule";
        }
        if (propertyIndex == 14)
        {
            info.type = org.ksoap2.serialization.PropertyInfo.BOOLEAN_CLASS;
            info.name = "PhysicalProperty";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Schedule";
        }
        if (propertyIndex == 15)
        {
            // PropertyList is the only field declared as VECTOR_CLASS; for it, getProperty returns
            // the SCHArrayOfProperty object itself.
            info.type = org.ksoap2.serialization.PropertyInfo.VECTOR_CLASS;
            info.name = "PropertyList";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Schedule";
        }
        if (propertyIndex == 16)
        {
            info.type = org.ksoap2.serialization.PropertyInfo.STRING_CLASS;
            info.name = "PropertyTypeCode";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Schedule";
        }
        if (propertyIndex == 17)
        {
            info.type = org.ksoap2.serialization.PropertyInfo.BOOLEAN_CLASS;
            info.name = "Searchable";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Schedule";
        }
        if (propertyIndex == 18)
        {
            info.type = org.ksoap2.serialization.PropertyInfo.STRING_CLASS;
            info.name = "State";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Schedule";
        }
        if (propertyIndex == 19)
        {
            info.type = org.ksoap2.serialization.PropertyInfo.BOOLEAN_CLASS;
            info.name = "System";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Schedule";
        }
        if (propertyIndex == 20)
        {
            info.type = org.ksoap2.serialization.PropertyInfo.STRING_CLASS;
            info.name = "TerminalDisplay";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Schedule";
        }
        if (propertyIndex == 21)
        {
            info.type = org.ksoap2.serialization.PropertyInfo.INTEGER_CLASS;
            info.name = "TerminalDisplayPriority";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Schedule";
        }
        if (propertyIndex == 22)
        {
            info.type = org.ksoap2.serialization.PropertyInfo.BOOLEAN_CLASS;
            info.name = "UnitProperty";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Schedule";
        }
        if (propertyIndex == 23)
        {
            info.type = org.ksoap2.serialization.PropertyInfo.INTEGER_CLASS;
            info.name = "ValueMax";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Schedule";
        }
        if (propertyIndex == 24)
        {
            info.type = org.ksoap2.serialization.PropertyInfo.INTEGER_CLASS;
            info.name = "ValueMin";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Schedule";
        }
        if (propertyIndex == 25)
        {
            info.type = org.ksoap2.serialization.PropertyInfo.STRING_CLASS;
            info.name = "ValueType";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Schedule";
        }
        if (propertyIndex == 26)
        {
            info.type = org.ksoap2.serialization.PropertyInfo.BOOLEAN_CLASS;
            info.name = "Default";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Schedule";
        }
        // This last index must stay equal to getPropertyCount minus one.
        if (propertyIndex == 27)
        {
            info.type = org.ksoap2.serialization.PropertyInfo.BOOLEAN_CLASS;
            info.name = "Optimal";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Schedule";
        }


    }

    /**
     * Ignores both arguments, so ksoap2 cannot fill this object by index; values arrive only
     * through the two-argument constructor or direct field assignment.
     */
    @Override
    public void setProperty(int propertyIndex, Object value)
    {
    }
}
